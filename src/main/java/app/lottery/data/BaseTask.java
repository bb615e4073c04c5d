package app.lottery.data;

import message.HandlerRequest;
import message.RequestQueue;

import network.HttpRequest;

import java.nio.charset.StandardCharsets;

/**
 * An HTTP task of the request queue. Running it builds its HttpRequest and hands it to the queue's
 * handler, which sends it; the reply body comes back as text to the parse hook and transport
 * failures to the failure hook. Results go to the listener: parsed data through onProgress,
 * failures through onStatus.
 *
 * The subclasses name the hooks differently, so each hook below forwards to the next name:
 * send / requestSale (or an execute override), parseResponse / handleResponse / onResponse,
 * onFailure / reportResult / sendResult / onResult, onError / onException.
 */
public abstract class BaseTask extends HandlerRequest {

    /**
     * Set while a multi-stage task has re-queued itself, so the finished stage does not remove it.
     */
    private boolean stageContinues;

    protected BaseTask(RequestQueue queue, int type) {
        super(queue, type);
    }

    // ---- the request code ----

    public int getTaskId() {
        return type;
    }

    public int getTaskCode() {
        return type;
    }

    public int getRequestType() {
        return type;
    }

    public int requestType() {
        return type;
    }

    // ---- sending ----

    @Override
    public void perform() {
        send();
    }

    public void send() {
        requestSale();
    }

    public void requestSale() {
    }

    /**
     * Hands the request to the queue's response handler, which sends it and routes the reply back
     * to this task.
     */
    protected void sendRequest(HttpRequest request) {
        notifyHandler(request);
    }

    // ---- replies ----

    @Override
    public void handleBytes(byte[] data) {
        parseResponse(data == null ? "" : new String(data, StandardCharsets.UTF_8));
    }

    /**
     * The reply of an upload stage, parsed like any reply; the parser then calls restartStage.
     */
    protected void uploadBytes(byte[] data) {
        parseResponse(data == null ? "" : new String(data, StandardCharsets.UTF_8));
    }

    /**
     * Runs this task again for its next stage: it stays pending and is queued once more.
     */
    protected void restartStage() {
        stageContinues = true;
        getQueue().dispatchRequest(getSequenceNumber());
    }

    @Override
    protected void deliverBytes(byte[] payload) {
        stageContinues = false;
        handleBytes(payload);
        if (!stageContinues) {
            getQueue().removeRequest(this);
        }
    }

    public void parseResponse(String response) {
        handleResponse(response);
    }

    public void handleResponse(String response) {
        onResponse(response);
    }

    public void onResponse(String response) {
    }

    /**
     * A transport failure: the code and the error body, if any.
     */
    @Override
    public void handleResult(int code, Object result) {
        onFailure(code, result);
    }

    public void onFailure(int code, Object msg) {
        reportResult(code, msg);
    }

    public void reportResult(int code, Object msg) {
        sendResult(code, msg);
    }

    public void sendResult(int code, Object msg) {
        onResult(code, msg);
    }

    public void onResult(int code, Object msg) {
        notifyFailure(code, getTaskId(), -1, msg);
    }

    @Override
    public void onError(Exception e) {
        onException(e);
    }

    public void onException(Exception e) {
    }

    // ---- results to the listener ----

    protected void notifyResult(int status, int type, int extra, Object data) {
        notifyEvent(status, type, extra, data);
    }

    protected void postResult(int status, int type, int extra, Object data) {
        notifyEvent(status, type, extra, data);
    }

    protected void deliverResult(int status, int type, int extra, Object data) {
        notifyEvent(status, type, extra, data);
    }

    protected void dispatchResult(int status, int type, int extra, Object data) {
        notifyEvent(status, type, extra, data);
    }

    protected void notifyFailure(int status, int type, int extra, Object data) {
        notifyEventProtected(status, type, extra, data);
    }

    protected void deliverError(int status, int type, int extra, Object data) {
        notifyEventProtected(status, type, extra, data);
    }
}
