package hms;


public class HmsChannelClient {
    private Object callback;

    public void setCallback(Object callback) {
        this.callback = callback;
    }


    public interface ChannelCallback {
        void onSuccess(String referrer, long installTime, long clickTime);
        void onFail(String reason);
    }
}
