// Stand-in for UmengNotificationClickHandler of the Umeng push SDK (com.umeng.message), which the
// app extends. No notification is shown here (see PushAgent), so the SDK never calls it.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void launchApp(Context context, UMessage message) {
    }

    public void openActivity(Context context, UMessage message) {
    }

    public void dealWithCustomAction(Context context, UMessage message) {
    }

    public void dismissNotification(Context context, UMessage message) {
    }
}
