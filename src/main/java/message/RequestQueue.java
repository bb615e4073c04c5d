/*
 * Runs requests one at a time on a single worker thread, started by the first send. Each request
 * is kept in two places, both changed under the pending lock: a SpanQueue of work still to run,
 * and a Hashtable of pending requests keyed by boxed sequence number. Replies find their
 * HandlerRequest in the table by that key. cancelRequest, removeRequest and the error path clear
 * both structures.
 */
package message;

import java.util.Hashtable;

import app.common.text.SpanQueue;

public class RequestQueue implements Runnable {
	
	SpanQueue queue = new SpanQueue();
	Hashtable pending = new Hashtable();
	Thread thread;
	
	public void send(BaseRequest request) {
		if (request == null) {
			return;
		}
    request.setQueue(this);
    synchronized (pending) {
      // The handler is copied at send time, so a later setHandler reaches only requests sent
      // afterwards.
      if (request instanceof HandlerRequest) {
    	  ((HandlerRequest)request).setHandler(handler);
      }
      queue.offer(request);
      Short key = new Short(request.getSequenceNumber());
      pending.put(key, request);
      // The worker thread is started lazily and only once; startThread checks for null again.
      if (thread==null) {
    	  startThread();
      }
    }
  }
	
	private void startThread() {
		if (thread==null) {
			thread = new Thread(this);
			stopped = false;
			thread.start();
		}		
	}
	
	public void cancel(short sequenceNumber) {
		cancelRequest(sequenceNumber);
	}

	public void cancelRequest(short sequenceNumber) {
		synchronized (pending) {
			// A fresh Short matches the stored key because Hashtable compares keys with equals.
			// Unknown numbers are ignored.
			Short key = new Short(sequenceNumber);
			if (pending.containsKey(key)) {
				BaseRequest request = (BaseRequest)pending.remove(key);
				request.cancel();
				queue.remove(request);
			}
		}
	}
  
	public void removeRequest(BaseRequest request) {
		synchronized (pending) {
		Short key = new Short(request.getSequenceNumber());
		if (pending.containsKey(key)) {
			BaseRequest r = (BaseRequest)pending.remove(key);
			queue.remove(r);
		}
	}
	}
	
	public void deliverResult(Short requestId, int returnCode, byte[] payload) {
		HandlerRequest request = null;
		synchronized (pending) {
			// The entry must be a HandlerRequest, or the cast throws. The callback runs after the
			// lock is released, and it then calls removeRequest, which takes the lock again.
			if (pending.containsKey(requestId)) {
				request = ((HandlerRequest)pending.get(requestId));
			}
		}
		if (request != null) {
      request.deliverResult(returnCode, payload);
    }
	}
	
	public void deliverBytes(Short requestId, byte[] payload){
	    HandlerRequest request = null;
	    synchronized (pending) {
	      if (pending.containsKey(requestId)) {
	        request = ((HandlerRequest)pending.get(requestId));
	      }
	    }
	    if (request != null) {
	      request.deliverBytes(payload);
	    }
	}
	
	/**
	 * Offers a request that is still in the table again, so a HandlerRequest awaiting a reply runs
	 * perform once more. Removed or unknown numbers do nothing.
	 */
	public void dispatchRequest(short sequenceNumber) {
		synchronized (pending) {
		Short key = new Short(sequenceNumber);
		if (pending.containsKey(key)) {
			BaseRequest request = (BaseRequest)pending.get(key);
			queue.offer(request);
		}
	  }
	}

	boolean stopped;
	BaseRequest currentRequest;
	boolean executing;
	@Override
	public void run() {    
		while (!stopped) {
			Object task = queue.take();
			if (task != null) {
				BaseRequest request = (BaseRequest)task;
				currentRequest = request;
				executing = true;
				try {
					request.execute();
				} catch (Exception e) {
				  e.printStackTrace();
					request.cancel();
					request.onError(e);
					removeRequest(request);
				}
				executing = false;
				currentRequest = null;
			}
		}
		thread = null;
	}
	
	ResponseHandler handler;
	public void setHandler(ResponseHandler handler) {
		this.handler = handler;
	}
}
