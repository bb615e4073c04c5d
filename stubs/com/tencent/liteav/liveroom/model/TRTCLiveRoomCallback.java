// Stand-in for TRTCLiveRoomCallback of the TRTC live-room scene (com.tencent.liteav.liveroom),
// which no registry serves.
package com.tencent.liteav.liveroom.model;

public class TRTCLiveRoomCallback {
    /**
     * The outcome of a room action: code 0 means done, anything else gives the reason in msg.
     */
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }
}
