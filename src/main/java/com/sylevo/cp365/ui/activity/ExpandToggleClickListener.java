/*
 * Handles taps on the expand toggle. It finds the first tab whose id is "62", "61" or "-2". If
 * that tab is the current page and arrowView is visible, it animates the arrow icon and
 * panelLayout open or closed and flips isPanelVisible. In every case where such a tab exists, that
 * tab is then selected in tabLayout.
 */
package com.sylevo.cp365.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import app.util2.DisplayUtils;

class ExpandToggleClickListener implements View.OnClickListener {
    final MatchAnalysisActivity activity;
    final ImageView arrowIcon;

    ExpandToggleClickListener(MatchAnalysisActivity matchActivity, ImageView imageView) {
        activity = matchActivity;
        arrowIcon = imageView;
    }

    @Override
    public void onClick(View v) {
        // This is a linear search, compared ignoring case. i ends at the first matching index, or
        // at -1 when no tab id matches.
        int i = 0;
        while (true) {
            if (i >= activity.tabBeans.size()) {
                i = -1;
                break;
            }
            if ("62".equalsIgnoreCase(activity.tabBeans.get(i).getId()) || "61".equalsIgnoreCase(activity.tabBeans.get(i).getId()) || "-2".equalsIgnoreCase(activity.tabBeans.get(i).getId())) {
                break;
            }
            i++;
        }
        // With no match i is -1, which never equals a page index, so the panel is left untouched.
        if (i == activity.binding.contentViewPager.getCurrentItem() && activity.arrowView.getVisibility() == View.VISIBLE) {
            if (activity.isPanelVisible) {
                // Closing turns the arrow from 180 to 360 while the panel slides up by 50 scaled
                // px. Its visibility is not changed here.
                ObjectAnimator.ofFloat(arrowIcon, View.ROTATION, 180, 360).setDuration(250).start();
                ObjectAnimator.ofFloat(activity.binding.panelLayout, View.TRANSLATION_Y, 0, -DisplayUtils.scaleToPxRounded(50)).setDuration(250).start();
            } else {
                ObjectAnimator.ofFloat(arrowIcon, View.ROTATION, 0, 180).setDuration(250).start();
                // Opening slides the panel from -50 scaled px back to 0 and makes it visible as
                // the animation starts.
                ObjectAnimator animator = ObjectAnimator.ofFloat(activity.binding.panelLayout, View.TRANSLATION_Y, -DisplayUtils.scaleToPxRounded(50), 0).setDuration(250);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation, boolean isReverse) {
                        activity.binding.panelLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation, boolean isReverse) {

                    }
                });
                animator.start();

            }
            // The flag flips at once rather than when the animation ends, so a quick second tap
            // animates from the new state.
            activity.isPanelVisible = !activity.isPanelVisible;
        }
        if (i >= 0) {
            activity.binding.tabLayout.getTabAt(i).select();
        }
    }
}
