// Stand-in for PushAgent of the Umeng push SDK (com.umeng.message). The registry serves the push
// SDK only as 6.0.1, which the served common 9.5.6 refuses (see isZyb), and the device push
// service behind it is not rebuilt: this device has no push channel, so registering fails through
// its callback and no message ever arrives.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    // The served common's UMConfigure.init looks this field up by reflection (checkShareSdk): push
    // SDKs that declare it (6.2.0 and later) are accepted; otherwise it shows a toast that asks for
    // a newer push SDK. Its value is never read.
    static boolean isZyb;

    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** No push channel: fails, so no device token is given. */
    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "no push channel");
    }

    /** No push channel: fails. */
    public void enable(IUmengCallback callback) {
        callback.onFailure("-1", "no push channel");
    }

    /** No message arrives, so the handler is never called. */
    public void setMessageHandler(UmengMessageHandler handler) {
    }

    /** No notification is shown, so the handler is never called. */
    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setResourcePackageName(String packageName) {
    }

    /** Reports the app's launch to Umeng in the SDK; nothing is sent here. */
    public void onAppStart() {
    }
}
