package com.sylevo.caibo;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.valrovo.corelib.http.bean.MatchFloatData;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Hands the restored matches to the float window once its service is up. The service takes each
 * match as an event; it was also started, so it keeps running after this binding is dropped.
 */
class FloatMatchConnection implements ServiceConnection {
    private final CaiboApp app;
    private final List<MatchFloatData> matches;

    FloatMatchConnection(CaiboApp app, List<MatchFloatData> matches) {
        this.app = app;
        this.matches = matches;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        for (MatchFloatData match : matches) {
            EventBus.getDefault().post(match);
        }
        app.unbindService(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
