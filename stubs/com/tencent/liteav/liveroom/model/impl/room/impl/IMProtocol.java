// Stand-in for IMProtocol of the TRTC live-room scene (com.tencent.liteav.liveroom), which no
// registry serves.
package com.tencent.liteav.liveroom.model.impl.room.impl;

import org.json.JSONObject;

public class IMProtocol {
    /**
     * A room command message. The room it would steer never connects here (see TRTCLiveRoom), so
     * the command is not acted on.
     */
    public static void parseCusMsg(JSONObject message) {
    }
}
