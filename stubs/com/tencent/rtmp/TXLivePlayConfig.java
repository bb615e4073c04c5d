// Stand-in for TXLivePlayConfig of the LiteAV SDK, whose native part can't load on this host.
// The stand-in player plays nothing, so the cache settings change nothing.
package com.tencent.rtmp;

public class TXLivePlayConfig {
    public void setAutoAdjustCacheTime(boolean autoAdjustCacheTime) {
    }

    public void setMaxAutoAdjustCacheTime(float maxAutoAdjustCacheTime) {
    }

    public void setMinAutoAdjustCacheTime(float minAutoAdjustCacheTime) {
    }
}
