// Stand-in for TTAdManager of the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which no
// registry serves.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
