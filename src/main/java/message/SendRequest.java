/*
 * Request of type -1. On the queue's worker thread, its perform hands a byte payload through
 * RequestQueue.deliverBytes to the pending HandlerRequest stored under requestId.
 */
package message;

public class SendRequest extends BaseRequest {

    Short requestId;
    byte[] payload;

    public SendRequest(RequestQueue queue, Short requestId, byte[] payload) {
        super(queue, -1);
        this.requestId = requestId;
        this.payload = payload;
    }

    @Override
    public void perform() {
        getQueue().deliverBytes(requestId, payload);
    }

    @Override
    public void onError(Exception e) {

    }

}
