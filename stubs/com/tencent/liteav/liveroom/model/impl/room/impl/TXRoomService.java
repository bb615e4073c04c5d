// Stand-in for TXRoomService of the TRTC live-room scene (com.tencent.liteav.liveroom), which no
// registry serves. The room never connects (see TRTCLiveRoom), so it is never entered.
package com.tencent.liteav.liveroom.model.impl.room.impl;

public class TXRoomService {
    private static final TXRoomService INSTANCE = new TXRoomService();

    private TXRoomService() {
    }

    public static TXRoomService getInstance() {
        return INSTANCE;
    }

    /**
     * Always false: no room is ever entered.
     */
    public boolean isEnterRoom() {
        return false;
    }
}
