// Stand-in for Tencent of the QQ connect SDK (com.tencent.tauth), which no registry serves.
// QQ sharing and QQ sign-in are not rebuilt: a share answers through its listener that it was not
// done, and nothing is ever signed in.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /**
     * Nothing is handed to QQ: the listener hears at once that the share was not done.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError());
        }
    }

    /**
     * No QQ account is ever signed in here, so there is nothing to sign out.
     */
    public void logout(Context context) {
    }

    /**
     * No request was sent to QQ, so no result belongs to it: returns false (not handled).
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /**
     * Returns false: no QQ result is handled (see onActivityResultData).
     */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
