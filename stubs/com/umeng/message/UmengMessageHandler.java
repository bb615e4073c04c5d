// Stand-in for UmengMessageHandler of the Umeng push SDK (com.umeng.message), which the app
// extends. No message arrives here (see PushAgent), so the SDK never calls it.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage message) {
    }

    /** As in the SDK: null, for the SDK's own notification. */
    public Notification getNotification(Context context, UMessage message) {
        return null;
    }
}
