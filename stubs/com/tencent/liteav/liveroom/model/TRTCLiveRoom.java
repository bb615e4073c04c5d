// Stand-in for TRTCLiveRoom of the TRTC live-room scene (com.tencent.liteav.liveroom), which no
// registry serves. Signing in and out goes to the IM stand-in (V2TIMManager), as the scene signs
// in to IM; the room itself is not rebuilt: it never connects, and every room action answers
// through its callback that it was not done.
package com.tencent.liteav.liveroom.model;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

public class TRTCLiveRoom {
    /** Code given to every action: the live room service is not available. */
    private static final int CODE_NOT_AVAILABLE = -1;
    private static final String MSG_NOT_AVAILABLE = "live room service is not available";

    private static TRTCLiveRoom sInstance;

    private TRTCLiveRoom() {
    }

    public static synchronized TRTCLiveRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCLiveRoom();
        }
        return sInstance;
    }

    public void login(int sdkAppId, String userId, String userSig,
                      TRTCLiveRoomDef.TRTCLiveRoomConfig config, TRTCLiveRoomCallback.ActionCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, answer(callback));
    }

    public void logout(TRTCLiveRoomCallback.ActionCallback callback) {
        V2TIMManager.getInstance().logout(answer(callback));
    }

    /**
     * Whether a user is signed in to IM.
     */
    public boolean isLogin() {
        return V2TIMManager.getInstance().getLoginUser() != null;
    }

    public void createRoom(int roomId, TRTCLiveRoomDef.TRTCCreateRoomParam param,
                           TRTCLiveRoomCallback.ActionCallback callback) {
        notDone(callback);
    }

    public void enterRoom(int roomId, TRTCLiveRoomCallback.ActionCallback callback) {
        notDone(callback);
    }

    public void exitRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        notDone(callback);
    }

    /** Code 0 for success, else the IM error. */
    private static V2TIMCallback answer(final TRTCLiveRoomCallback.ActionCallback callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCallback(0, "");
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }
        };
    }

    private static void notDone(TRTCLiveRoomCallback.ActionCallback callback) {
        if (callback != null) {
            callback.onCallback(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE);
        }
    }
}
