/*
 * Callbacks of one splash ad request, bound to the splash activity whose fields they set: the ad,
 * whether it was shown and whether it was clicked.
 */
package com.sylevo.caibo;

import android.view.View;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import log.Logger;

/**
 * Puts a loaded splash ad into the splash screen's ad area and starts its countdown. A failed
 * load or render, or closing the ad, leaves the splash.
 */
class SplashAdLoadListener implements TTAdNative.CSJSplashAdListener {
    private final CaiboActivity activity;

    SplashAdLoadListener(CaiboActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
        // Loading alone shows nothing; the ad view is placed only once rendering succeeds.
        Logger.logMessage("splash ad loaded");
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        Logger.logMessage("splash ad load failed: " + error.getMsg());
        activity.goToMain();
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        View splashView = ad == null ? null : ad.getSplashView();
        // A null ad, an ad without a view, or a screen that is already finishing goes straight to
        // the main screen, so nothing is added to a closing activity.
        if (splashView == null || activity.isFinishing()) {
            activity.goToMain();
            return;
        }
        activity.splashAd = ad;
        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                activity.adShown = true;
                // The countdown starts when the ad is really on screen, not when it was rendered.
                activity.startCountdown();
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                activity.adClicked = true;
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                activity.goToMain();
            }
        });
        // Whatever the ad area held before is removed, so only this ad's view shows.
        activity.adView.removeAllViews();
        activity.adView.addView(splashView);
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        activity.goToMain();
    }
}
