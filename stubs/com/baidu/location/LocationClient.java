// Stand-in for LocationClient of the Baidu location SDK (com.baidu.location), which no registry
// serves. Location is not rebuilt: each start reports one failed fix to the registered
// listeners, on the main thread after the caller returns, and no position is ever given.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /** No fix is ever made, so the options are not applied. */
    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        started = true;
        handler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation failed = new BDLocation(BDLocation.TypeServerError);
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(failed);
            }
        });
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** No fix is retried after an error, so there is nothing to cancel. */
    public void cancleError() {
    }
}
