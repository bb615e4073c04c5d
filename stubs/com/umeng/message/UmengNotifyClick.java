// Stand-in for UmengNotifyClick of the Umeng push SDK (com.umeng.message; see PushAgent). It reads
// the Umeng message that a tapped vendor-channel notification carries in its intent and hands it
// to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {
    /** Handles the intent that opened activity. */
    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    /** Handles an intent delivered to the already open activity. */
    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    /** Called with each intent before its message, if any, is read. */
    public void onMessageReceived(Intent intent) {
    }

    /** Called with the message of a tapped notification. */
    public abstract void onMessage(UMessage message);

    /** For badge-number messages; the stand-in reads none, so it never calls this. */
    protected void onChangeBadgeNumber(UMessage message) {
    }

    private void handle(Intent intent) {
        if (intent == null) {
            return;
        }
        onMessageReceived(intent);
        String body = intent.getStringExtra("body");
        if (TextUtils.isEmpty(body)) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException ignored) {
            // not an Umeng message
        }
    }
}
