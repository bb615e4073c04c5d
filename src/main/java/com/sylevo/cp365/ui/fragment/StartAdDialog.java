/*
 * Shows a single ad view full screen in a dialog whose content is one container filling the
 * window.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Full-screen dialog that holds the splash ad view over the current screen. The ad's close
 * callback dismisses it.
 */
public class StartAdDialog extends Dialog {
    private final FrameLayout adContainer;

    public StartAdDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        adContainer = new FrameLayout(context);
        setContentView(adContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addAdView(View adView) {
        // A view can have only one parent, and addView throws while it still has one, so the ad is
        // detached first.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // Only the latest ad stays in the container.
        adContainer.removeAllViews();
        adContainer.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
