// Stand-in for TTAdSdk of the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which no registry
// serves. The ad SDK is not rebuilt: its manager hands out loaders whose every request fails.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    /**
     * The ad manager; for the app's own ad.AdManager / ads.AdManager, which hand it to every
     * screen that shows ads.
     */
    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /** No ad is ever served, so there is nothing for the new settings to apply to. */
    public static void updateAdConfig(TTAdConfig config) {
    }
}
