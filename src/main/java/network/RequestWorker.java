/*
 * Runs queued HTTP requests one at a time on a background thread that the first enqueue starts.
 * run takes each request and retries it on WML replies or, when allowed, on IO errors, and it
 * reports failures as codes 6001 to 6004. performRequest opens the connection, reads the reply and
 * passes it to the request's callback as bytes, a stream or an error. The connection field is
 * shared by openConnection, performRequest and closeConnection, and it is closed after every
 * attempt.
 */
package network;

import app.common.text.SpanQueue;
import com.sylevo.caibo.CaiboApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import net.jalvovia.ApacheHttpConnection;

public class RequestWorker implements Runnable {
	static int sequence;
	
	Thread thread;
	
	/**
	 * Each enqueue call overwrites this, so the last caller's choice applies to every request
	 * still queued.
	 */
	boolean retryOnError;
	
	// 为 true 时停止工作线程并取消所有请求
	boolean cancelled = false;
	
	SpanQueue queue = new SpanQueue();

    app.net2.HttpRequest connection;
	
	/**
	 * Close errors are only printed; the field is cleared either way, so the next attempt starts
	 * fresh.
	 */
	private void closeConnection() {
		if (connection != null) {
			try {
				connection.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			connection = null;
		}
	}
	
	/**
	 * Returns the HTTP status, or -1 for a WML reply, which makes run retry. A normal request gets
	 * the whole body through onData on 200, and onError with the status otherwise. A readBody
	 * request with 200 gets onStream and must read the stream inside the callback, because it is
	 * closed right after.
	 */
	private int performRequest(HttpRequest request) throws IOException {
        int responseCode;
        try {
            this.connection = openConnection(request);
            responseCode = this.connection.getResponseCode();
            if (isCancelled(request)) {
                return responseCode;
            }
            String contentType = this.connection.getHeaderField("Content-Type");
            if (contentType != null && contentType.indexOf("vnd.wap.wml") >= 0) {
                return -1;
            }
            if (!request.isReadBody() || responseCode != 200) {
                if (!isCancelled(request)) {
                    if (responseCode == 200) {
                        byte[] data = readResponseBytes(this.connection, request);
                        notifyData(request, data, this.connection);
                    } else {
                        notifyError(request, responseCode, null, this.connection);
                        // The status is also recorded as an event, e.g. 404 becomes "404".
                        CaiboApp.getInstance().trackEvent(responseCode + "");
                    }
                }
            } else {
                InputStream stream = null;
                try {
                    // 3145728 is 3 x 1024 x 1024 bytes. A larger GIF gets a null stream with the
                    // reported length. A non-numeric Content-Length throws NumberFormatException,
                    // which run reports as 6003.
                    String contentLength = this.connection.getHeaderField("Content-Length");
                    // 超过 3MB 的 GIF 不打开数据流
                    if (contentType != null && "image/gif".equals(contentType.trim())
                            && contentLength != null && Long.parseLong(contentLength) > 3145728) {
                        notifyStream(request, null, this.connection.getContentLength(), this.connection);
                    } else {
                        stream = this.connection.openInputStream();
                        notifyStream(request, stream, this.connection.getContentLength(), this.connection);
                    }
                } finally {
                    if (stream != null) {
                        stream.close();
                    }
                }
            }
        } catch (IOException e) {
            throw e;
        } finally {
            closeConnection();
        }
        return responseCode;
    }
	
	/**
	 * Post-increment, so the first call returns 0 and the next returns 1; synchronized so that two
	 * callers never get the same number.
	 */
	public static synchronized int nextSequence() {
		return sequence ++;
	}
	
	private boolean isCancelled(HttpRequest request) {
		return cancelled || request.isCancelled();
	}
	
	private void notifyError(HttpRequest request, int errorCode, byte[] data, app.net2.HttpRequest connection) {
		if (request.getListener() != null)
			request.getListener().onError(request.getSequence(), errorCode, data, connection);
	}
	
	private void notifyStream(HttpRequest request, InputStream data, long size, app.net2.HttpRequest connection) {
		if (request.getListener() != null)
			request.getListener().onStream(request.getSequence(), data, size, connection);
	}
	
	private void notifyData(HttpRequest request, byte[] data, app.net2.HttpRequest connection) {
		if (request.getListener() != null)
			request.getListener().onData(request.getSequence(), data, connection);
	}
	
	/**
	 * Buffers the whole body in memory. With a Content-Length header, copyStream stops at that
	 * many bytes. Without one, it reads 1 KB chunks until end of stream, until cancellation, or
	 * until 5000 ms of empty reads have passed, sleeping 50 ms between them.
	 */
	private byte[] readResponseBytes(app.net2.HttpRequest connection, HttpRequest request) throws IOException {
        InputStream is = null;
        try {
            is = connection.openInputStream();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            if (connection.getHeaderField("Content-Length") != null) {
                copyStream(request, is, bos, (int) connection.getContentLength());
            } else {
                long startTime = System.currentTimeMillis();
                byte[] buffer = new byte[1024];
                while (!isCancelled(request)) {
                    int len = is.read(buffer, 0, 1024);
                    long curTime = System.currentTimeMillis();
                    if (len < 0) {
                        break;
                    }
                    if (len == 0) {
                        if (curTime - startTime > 5000) {
                            break;
                        }
                        sleep(50);
                    } else {
                        startTime = curTime;
                        bos.write(buffer, 0, len);
                    }
                }
            }
            byte[] toByteArray = bos.toByteArray();
            return toByteArray;
        } finally {
            if (is != null) {
                is.close();
            }
        }
    }

	/**
	 * Copies one byte at a time. With a requestedLen of 3 on a 10-byte stream, it writes exactly 3
	 * bytes; a length of 0 or less never matches, so the copy runs to end of stream.
	 */
	private void copyStream(HttpRequest request, InputStream is, OutputStream os, int requestedLen) throws IOException {  
        int ch = is.read();  
        int length = 0;
        int available = is.available();
        while (ch != -1) {
            os.write(ch);
            ch = is.read();
            length ++;
            if (length == requestedLen) {
            	break;
            }
        }
	}

	/**
	 * An interrupt ends the sleep early and is then discarded, and the caller carries on.
	 */
	private void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (Exception e) {
		}
	} 

    /**
     * Assumes plain http when the URL has no scheme. It copies the headers, and for an exact
     * "POST" it writes the body and applies the post data before execute. On failure it closes and
     * clears the half-built connection, then rethrows.
     */
    private app.net2.HttpRequest openConnection(HttpRequest request) throws IOException {
        String url = request.getUrl();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        this.connection = ApacheHttpConnection.create(url, request.getMethod());
        this.connection.setReadTimeout(20000);
        try {
            Hashtable headers = request.getHeaders();
            if (headers != null && headers.size() > 0) {
                Enumeration keys = headers.keys();
                while (keys.hasMoreElements()) {
                    String key = (String) keys.nextElement();
                    String value = (String) headers.get(key);
                    this.connection.setRequestProperty(key, value);
                }
            }
            if (request.getMethod().equals("POST")) {
                if (request.getBody() != null) {
                    this.connection.writeBody(request.getBody());
                }
                if (request.getPostData() != null) {
                    this.connection.setHeaders(request.getPostData(), request.getPostParams());
                }
            }
            this.connection.execute();
        } catch (SecurityException e) {
            this.connection.close();
            this.connection = null;
            throw e;
        } catch (IOException e2) {
            e2.printStackTrace();
            this.connection.close();
            this.connection = null;
            throw e2;
        }
        return this.connection;
    }
	
	/**
	 * Starts the worker thread on the first call only; later calls just add to the queue.
	 */
	public void enqueue(HttpRequest request, boolean retryOnError) {
		queue.offer(request);
		this.retryOnError = retryOnError;
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		}
	}
	
	@Override
	public void run() {
		while(!cancelled) {
			Object o = queue.take();
			
			if (o != null) {
				final HttpRequest request = (HttpRequest)o;
				int retry = 0;
				
				// A -1 reply is retried at once until retry passes 3, which makes four attempts.
				// An IOException is retried twice with 2-second pauses when retryOnError is set.
				// Any other exception ends the loop with a code.
				do {
					try	{
						if (cancelled || retry > 3 || request.isCancelled()) {
							break;
						}
						
						// Hashtable put replaces the value for an existing key, so repeated
						// attempts do not duplicate this header.
						request.addHeader("Accept-Encoding", "gzip");

						int code = performRequest(request);
						if (code == -1) {
							retry ++;
							continue;
						}

						break;
					} catch (IOException e) {
						if (retry < 2 && retryOnError){
							sleep(2000);
							retry ++;
							continue;
						} else {
							notifyError(request, 6002, null, null);
							break;
						}
					} catch (SecurityException se) {
						se.printStackTrace();
						notifyError(request, 6001, null, null);
						break;
					} catch (Exception e) {
						e.printStackTrace();
						notifyError(request, 6003, null, null);
						break;
					}
				} while(true);
				// After the loop, a cancelled request gets 6004, and one that has had four WML
				// replies, leaving retry at 4, gets 6002.
				if (isCancelled(request))
					notifyError(request, 6004, null, null);
				else if (retry > 3)
					notifyError(request, 6002, null, null);
			}
		}
	}

}
