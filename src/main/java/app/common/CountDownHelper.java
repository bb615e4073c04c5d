package app.common;


public class CountDownHelper {
    public CountDownHelper(long arg0, long arg1) {
    }

    public void cancel() {
    }

    public void onTick(long time) {
    }

    public void onFinish() {
    }
}
