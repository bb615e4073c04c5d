package com.sylevo.cp365.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the data tip only after its animation finishes, so the view stays on screen while it
 * animates.
 */
class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    final MatchAnalysisActivity activity;

    HideOnAnimationEndListener(MatchAnalysisActivity matchActivity) {
        activity = matchActivity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.binding.dataTipView.setVisibility(View.GONE);
    }
}
