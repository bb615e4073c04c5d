// Stand-in for TRTCLiveRoom of the TRTC live-room scene (com.tencent.liteav.liveroom), which no
// registry serves. The live room is not rebuilt: it never signs in and never connects, and every
// action answers through its callback that it was not done.
package com.tencent.liteav.liveroom.model;

import android.content.Context;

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
        notDone(callback);
    }

    public void logout(TRTCLiveRoomCallback.ActionCallback callback) {
        notDone(callback);
    }

    /**
     * Always false: no login ever succeeds.
     */
    public boolean isLogin() {
        return false;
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

    private static void notDone(TRTCLiveRoomCallback.ActionCallback callback) {
        if (callback != null) {
            callback.onCallback(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE);
        }
    }
}
