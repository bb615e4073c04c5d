// Stand-in for TRTCLiveRoomDef of the TRTC live-room scene (com.tencent.liteav.liveroom), which
// no registry serves.
package com.tencent.liteav.liveroom.model;

public class TRTCLiveRoomDef {
    /**
     * Login settings. The stand-in room never connects, so they are not kept.
     */
    public static class TRTCLiveRoomConfig {
        public TRTCLiveRoomConfig(boolean useCdnFirst, String cdnPlayDomain) {
        }
    }

    /**
     * What a new room is called and shows.
     */
    public static class TRTCCreateRoomParam {
        public String roomName;
        public String coverUrl;
    }
}
