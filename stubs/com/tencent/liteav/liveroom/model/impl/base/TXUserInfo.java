// Stand-in for TXUserInfo of the TRTC live-room scene (com.tencent.liteav.liveroom), which no
// registry serves.
package com.tencent.liteav.liveroom.model.impl.base;

/**
 * Who sent a room message.
 */
public class TXUserInfo {
    public String userId;
    public String userName;
    public String avatarURL;
}
