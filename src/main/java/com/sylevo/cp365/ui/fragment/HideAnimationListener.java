package com.sylevo.cp365.ui.fragment;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

class HideAnimationListener implements Animation.AnimationListener {

    final LiveFootBallFragment fragment;
    final TranslateAnimation translateAnimation;
    final RotateAnimation rotateAnimation;

    HideAnimationListener(LiveFootBallFragment fragment, RotateAnimation rotateAnimation, TranslateAnimation translateAnimation) {
        this.fragment = fragment;
        this.rotateAnimation = rotateAnimation;
        this.translateAnimation = translateAnimation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.binding.goalTipB.clearAnimation();
        fragment.binding.goalIconB.clearAnimation();

        fragment.binding.goalIconB.startAnimation(rotateAnimation);
        Handler handler = new Handler();

        handler.postDelayed(new DelayedShowRunnable(this), 3000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
