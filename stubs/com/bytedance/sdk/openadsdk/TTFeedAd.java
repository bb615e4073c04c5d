// Stand-in for TTFeedAd of the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which no registry
// serves. No feed ad ever loads, so nothing implements it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public interface TTFeedAd {
    View getAdView();

    int getAdViewWidth();

    int getAdViewHeight();

    void setActivityForDownloadApp(Activity activity);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void setDownloadListener(TTAppDownloadListener listener);

    int getInteractionType();

    void render();

    void destroy();
}
