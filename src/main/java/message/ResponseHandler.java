/*
 * Receives replies from HandlerRequest.notifyHandler through onResponse and cancellation notices
 * through onRequestDone, and holds the queue it serves.
 */
package message;

public abstract class ResponseHandler {

	protected RequestQueue queue;
	
	public abstract void onResponse(Object message, BaseRequest request);
	public abstract void onRequestDone(BaseRequest request);
	
	public ResponseHandler(RequestQueue queue) {
		this.queue = queue;
	}
	
	
}
