/*
 * Completes a collapse after the list slides out. It docks the 52dp tab on the window's current
 * side, hides the list and fold button, then shows the tab with the item count.
 */
package com.sylevo.caibo.service;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.sylevo.caibo.R;

import app.util2.DisplayUtils;

class CollapseEndListener extends AnimatorListenerAdapter {
    private final FloatMatchWindowService service;

    CollapseEndListener(FloatMatchWindowService service) {
        this.service = service;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // With END gravity x counts from the right edge, so x above 10 means the left side. Screen
        // width minus 52dp (e.g. 1080 - 156 = 924 at density 3) puts the tab flush left.
        if (service.windowParams.x > 10) {
            service.windowParams.x = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(52);
            service.windowManager.updateViewLayout(service.floatView, service.windowParams);
            service.expandLayout.setBackgroundResource(R.drawable.app_bg_99000000_16_right);
        } else {
            service.expandLayout.setBackgroundResource(R.drawable.app_bg_99000000_16_left);
        }
        service.rootLayout.getLayoutParams().width = DisplayUtils.scaleToPxRounded(52);
        service.foldLayout.setVisibility(View.GONE);
        service.recyclerView.setVisibility(View.GONE);

        service.rootLayout.postDelayed(() -> {
            service.expandLayout.setVisibility(View.VISIBLE);
            service.expandCount.setText(service.matchList.size() + ("个"));
        }, 100);
    }
}
