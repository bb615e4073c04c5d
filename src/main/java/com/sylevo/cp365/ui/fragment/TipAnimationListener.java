package com.sylevo.cp365.ui.fragment;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

class TipAnimationListener implements Animation.AnimationListener {
    final LiveFootBallFragment fragment;
    final TranslateAnimation translateAnimation;
    final RotateAnimation rotateAnimation;

    TipAnimationListener(LiveFootBallFragment fragment, RotateAnimation rotateAnimation, TranslateAnimation translateAnimation) {
        this.fragment = fragment;
        this.rotateAnimation = rotateAnimation;
        this.translateAnimation = translateAnimation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.binding.goalTipA.clearAnimation();
        fragment.binding.goalIconA.clearAnimation();

        fragment.binding.goalIconA.startAnimation(rotateAnimation);
        Handler handler = new Handler();

        handler.postDelayed(new DelayedTipShowRunnable(this), 3000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
