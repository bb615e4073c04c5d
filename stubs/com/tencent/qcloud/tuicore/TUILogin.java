// Stand-in for TUILogin of Tencent TUIKit / TUICore (com.tencent.qcloud.tuicore), which no registry
// serves. Signs in to the IM service stand-in (V2TIMManager, the in-process message store).
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        // context and sdkAppId go unused in this stub, while TUIKit's TUILogin uses them to start
        // the IM SDK before signing in.
        V2TIMManager.getInstance().login(userId, userSig, toV2TIMCallback(callback));
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(toV2TIMCallback(callback));
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginUser() != null;
    }

    private static V2TIMCallback toV2TIMCallback(TUICallback callback) {
        return new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        };
    }
}
