/*
 * Request whose execute only calls perform, so it stays pending until a reply arrives.
 * deliverResult or deliverBytes hands the reply to handleResult or handleBytes and then drops the
 * request from the queue. Cancelling also notifies the ResponseHandler that RequestQueue.send
 * attached.
 */
package message;

public abstract class HandlerRequest extends BaseRequest {
	
	public abstract void handleResult(int requestId, Object result);
	public abstract void handleBytes(byte[] payload);
	
	protected void deliverResult(int requestId, Object result) {
		handleResult(requestId, result);
		queue.removeRequest(this);
	}
	
	protected void deliverBytes(byte[] payload) {
		handleBytes(payload);
		queue.removeRequest(this);
	}
	
	protected HandlerRequest(RequestQueue queue, int type) {
		super(queue, type);
	}
	
	@Override
	public void cancel() {
		super.cancel();
		if (handler != null) {
			handler.onRequestDone(this);
		}
	}
	
	@Override
	public void execute() {
		perform();
	}
	
	ResponseHandler handler;
	protected void notifyHandler(Object message) {
		if (handler != null) {
			handler.onResponse(message, this);
		}
	}
	
	public void setHandler(ResponseHandler handler) {
		this.handler = handler;
	}
}
