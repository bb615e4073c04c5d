/*
 * Connects the request queue to an HTTP worker and routes results back. sendRequest records, under
 * the pendingRequests lock, which queue sequence number belongs to each HTTP request id and which
 * HTTP request belongs to each sequence number. The data and error callbacks look up the id, drop
 * both entries and post the outcome to the queue. onRequestDone cancels an HTTP request whose
 * queue request has finished.
 */
package app.lottery;

import java.io.InputStream;
import java.util.Hashtable;

import message.BaseRequest;
import message.ResponseHandler;
import message.RequestQueue;
import message.SendRequest;

import network.DownloadCallback;
import network.HttpRequest;
import network.RequestWorker;


import net.jalvovia.GzipUtils;

public class ResponseDispatcher extends ResponseHandler implements DownloadCallback {
    RequestWorker responseHandler;
    /**
     * Maps HTTP request id to queue sequence number; all access to both tables is synchronized on
     * this table.
     */
    Hashtable pendingRequests = new Hashtable();
    /**
     * Maps queue sequence number to the HttpRequest sent for it, so it can be cancelled.
     */
    Hashtable sentRequests = new Hashtable();

    public ResponseDispatcher(RequestQueue queue, RequestWorker worker) {
        super(queue);
        this.responseHandler = worker;
    }

    @Override
    public void onData(int id, byte[] data, app.net2.HttpRequest response) {
        try {
            // Decompression happens outside the lock; if it fails, the failure is reported as
            // error 603 and the data is dropped.
            String encoding = response.getHeaderField("Content-Encoding");
            if (encoding != null && encoding.equals("gzip")) {
                data = GzipUtils.gunzip(data);
            }
        } catch (Exception e) {
            this.onError(id, 603, null, response);
            e.printStackTrace();
            return;
        }

        synchronized (this.pendingRequests) {
            Integer requestId = new Integer(id);
            // An id no longer in the table, such as one cancelled by onRequestDone, is ignored.
            if (this.pendingRequests.containsKey(requestId)) {
                Short sequence = (Short) this.pendingRequests.remove(requestId);
                this.sentRequests.remove(sequence);
                SendRequest result = new SendRequest(this.queue, sequence, data);
                this.queue.send(result);
            }
        }
    }

    @Override
    public void onError(int id, int code, byte[] data, app.net2.HttpRequest response) {
        if (data != null && response != null) {
            try {
                String encoding = response.getHeaderField("Content-Encoding");
                if (encoding != null && encoding.equals("gzip")) {
                    data = GzipUtils.gunzip(data);
                }
            } catch (Exception e) {
                data = null;
                code = 603;
                e.printStackTrace();
            }
        }

        // Map transport error codes to the codes delivered to the queue
        switch (code) {
            // For example, 6004 becomes 601 and any unlisted code such as 500 becomes 604; the 603
            // set after a failed unzip stays 603.
            case 6002:
                code = 602;
                break;
            case 603:
            case 6003:
                code = 603;
                break;
            default:
                code = 604;
                break;
            case 6004:
                code = 601;
        }

        synchronized (this.pendingRequests) {
            Short sequence = (Short) this.pendingRequests.remove(new Integer(id));
            // Both entries are removed before the result is delivered, so a later callback for the
            // same id finds nothing.
            if (sequence != null) {
                this.sentRequests.remove(sequence);
                this.queue.deliverResult(sequence, code, data);
            }

        }
    }

    @Override
    public void onRequestDone(BaseRequest request) {
        synchronized (this.pendingRequests) {
            // If the HTTP request for the finished queue request is still outstanding, it is
            // cancelled and both of its entries are removed.
            Short sequence = new Short(request.getSequenceNumber());
            if (this.sentRequests.containsKey(sequence)) {
                HttpRequest httpRequest = (HttpRequest) this.sentRequests.remove(sequence);
                httpRequest.cancel();
                this.pendingRequests.remove(new Integer(httpRequest.getSequence()));
            }

        }
    }

    @Override
    public void onResponse(Object object, BaseRequest request) {
        if (object instanceof HttpRequest) {
            this.sendRequest((HttpRequest) object, request);
        } else {
            // Anything other than an HttpRequest is rejected, with an IllegalArgumentException
            // passed to the request.
            request.onError(new IllegalArgumentException());
        }
    }

    public void sendRequest(HttpRequest request, BaseRequest base) {
        synchronized (this.pendingRequests) {
            Short sequence = new Short(base.getSequenceNumber());
            boolean enabled = base.isEnabled();
            Integer requestId = new Integer(request.getSequence());
            // Both entries are stored before the enqueue and under the same lock the callbacks
            // take, so no callback can look them up before they exist.
            this.pendingRequests.put(requestId, sequence);
            this.sentRequests.put(sequence, request);
            request.setListener(this);
            this.responseHandler.enqueue(request, enabled);
        }
    }

    @Override
    public void onStream(int id, InputStream stream, long length, app.net2.HttpRequest response) {
    }
}
