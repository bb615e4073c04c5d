package hms;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;


/**
 * Connection to the HMS channel service, which tells where the app was installed from. Its
 * remote interface is not part of this build, so a bound service is answered with a failure.
 */
public class HmsChannelClient implements ServiceConnection {
    private ChannelCallback callback;

    public void setCallback(ChannelCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (callback != null) {
            callback.onFail("channel info interface not available");
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }


    public interface ChannelCallback {
        void onSuccess(String referrer, long installTime, long clickTime);
        void onFail(String reason);
    }
}
