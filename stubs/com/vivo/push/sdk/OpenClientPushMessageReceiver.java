// Stand-in for OpenClientPushMessageReceiver of the vivo push SDK (com.vivo.push), which no
// registry serves. vivo push is not rebuilt: no vivo push service is here, so nothing it receives
// is a vivo message and the callbacks are never called.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public abstract void onNotificationMessageClicked(Context context, UPSNotificationMessage msg);

    public abstract void onReceiveRegId(Context context, String regId);
}
