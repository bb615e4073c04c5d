// Stand-in for TTAdNative of the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which no registry
// serves. The ad SDK is not rebuilt: every load fails at once through the listener it was given,
// and no ad is ever handed out.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class TTAdNative {
    /** Error code of every failed load. */
    private static final int ERROR_NO_AD = -1;

    TTAdNative() {
    }

    private static String noAd(AdSlot adSlot) {
        return "no ad for code id " + (adSlot == null ? null : adSlot.codeId)
                + ": the ad SDK is not in this build";
    }

    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        listener.onSplashLoadFail(new CSJAdError(noAd(adSlot)));
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        listener.onError(ERROR_NO_AD, noAd(adSlot));
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        listener.onError(ERROR_NO_AD, noAd(adSlot));
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        listener.onError(ERROR_NO_AD, noAd(adSlot));
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        listener.onError(ERROR_NO_AD, noAd(adSlot));
    }

    public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener) {
        listener.onError(ERROR_NO_AD, noAd(adSlot));
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
