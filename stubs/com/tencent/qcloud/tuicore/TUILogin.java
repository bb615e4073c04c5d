// Stand-in for TUILogin of Tencent TUIKit / TUICore (com.tencent.qcloud.tuicore), which no registry
// serves. Sign-in to the IM kit is not rebuilt: a login answers through its callback that it was
// not done, and nobody is ever signed in.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    /** Code given when the kit cannot do what was asked. */
    private static final int CODE_NOT_AVAILABLE = -1;

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (callback != null) {
            callback.onError(CODE_NOT_AVAILABLE, "IM login is not available");
        }
    }

    /**
     * Nobody is signed in, so there is nothing to sign out.
     */
    public static void logout(TUICallback callback) {
        if (callback != null) {
            callback.onError(CODE_NOT_AVAILABLE, "not logged in");
        }
    }

    /**
     * Always false: no login is ever done.
     */
    public static boolean isUserLogined() {
        return false;
    }
}
