/*
 * Base for work items run by RequestQueue. Each request gets a wrapping sequence number that the
 * queue uses as its pending-table key. It runs perform through execute on the queue's worker
 * thread, then removes itself from the queue. A cancel flag silences the optional ProgressListener
 * callbacks.
 */
package message;

public abstract class BaseRequest {

	protected int type;
  protected boolean enabled = true;
	
	private short sequenceNumber;
	private boolean cancelled;
    RequestQueue queue;
	
	protected BaseRequest(RequestQueue queue, int type) {
		this.type = type;
    sequenceNumber = nextSequence();
    this.queue = queue;
	}

	public abstract void perform();   
	public abstract void onError(Exception e);

    /**
     * The class-level lock stops concurrent constructors from getting the same value. Numbers
     * cycle from 0 to 998: returning 998 leaves the counter at 999, so the next call resets it and
     * returns 0.
     */
    private static synchronized short nextSequence() {
        if (sequenceCounter >= 999) {
            sequenceCounter = 0;
        }
        return sequenceCounter++;
    }

    /**
     * Only sets the flag that makes notifyEvent and notifyEventProtected drop callbacks. Taking
     * the request out of the queue is done by RequestQueue.cancelRequest.
     */
    public void cancel() {
		cancelled = true;
	}
	
	public short getSequenceNumber() {
		return sequenceNumber;
	}

    public RequestQueue getQueue() {
        return queue;
    }

    public int getType() {
        return type;
    }

	public boolean isEnabled() {
	  return enabled;
  }

	public void notifyEvent(int progress, int status, int duration, Object message) {
		if (listener != null && !cancelled) { 
			listener.onProgress(progress, status, duration, message);
		}
	}

	protected void notifyEventProtected(int progress, int status, int duration, Object message) {
	  if (listener != null && !cancelled) {
		listener.onStatus(progress, status, duration, message);
      }
	}
	
	/**
	 * perform runs before removal, so the request stays in the pending table while it executes. If
	 * perform throws, RequestQueue.run does the cleanup.
	 */
	public void execute() {
		perform();
        queue.removeRequest(this);
	}

	static short sequenceCounter = 0;

	ProgressListener listener;
	public void setListener(ProgressListener listener) {
		this.listener = listener;
	}

    public void setQueue(RequestQueue requestQueue) {
        this.queue = requestQueue;
    }
}
