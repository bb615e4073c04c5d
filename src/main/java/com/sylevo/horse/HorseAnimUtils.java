package com.sylevo.horse;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;

/**
 * The animations of the horse race screen: swapping the issue and wait texts, the "ready, go"
 * start, the ranks appearing one by one, the race view sliding back and the horses.
 */
public class HorseAnimUtils {

    /**
     * Slides the shown view up and out while the other one slides up into its place.
     */
    public static void slideSwap(Context context, final View shown, View next) {
        float distance = shown.getHeight() > 0 ? shown.getHeight() : 60 * context.getResources().getDisplayMetrics().density;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(shown, "translationY", 0f, -distance),
                ObjectAnimator.ofFloat(shown, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(next, "translationY", distance, 0f),
                ObjectAnimator.ofFloat(next, "alpha", 0f, 1f));
        set.setDuration(400);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                shown.setVisibility(View.GONE);
                shown.setTranslationY(0f);
                shown.setAlpha(1f);
            }
        });
        next.setVisibility(View.VISIBLE);
        set.start();
    }

    /**
     * "Ready" grows in and fades, then "go" grows in and fades. The returned animation is
     * already running.
     */
    public static Animator playReadyGo(View ready, final View go) {
        AnimatorSet readySet = popIn(ready);
        AnimatorSet goSet = popIn(go);
        goSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                go.setVisibility(View.VISIBLE);
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(readySet, goSet);
        set.start();
        return set;
    }

    private static AnimatorSet popIn(View view) {
        AnimatorSet grow = new AnimatorSet();
        grow.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 0.3f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.3f, 1f),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        grow.setDuration(400);
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        fade.setDuration(300);
        fade.setStartDelay(300);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(grow, fade);
        return set;
    }

    /**
     * Fades a rank row in; each rank starts a little after the one above it. The returned
     * animation is already running.
     */
    public static Animator showRank(View rankView, int rank) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(rankView, "alpha", 0f, 1f);
        animator.setDuration(300);
        animator.setStartDelay((rank - 1) * 300L);
        animator.start();
        return animator;
    }

    /**
     * Moves the race view back to the given offset and the view below it back to its place; the
     * caller starts the returned set.
     */
    public static AnimatorSet backAnimation(View raceView, View belowView, float translationY) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(raceView, "translationY", raceView.getTranslationY(), translationY),
                ObjectAnimator.ofFloat(belowView, "translationY", belowView.getTranslationY(), 0f));
        set.setDuration(500);
        return set;
    }

    /**
     * Puts every horse back at the start line.
     */
    public static void resetHorses(ArrayList<ImageView> horses) {
        for (ImageView horse : horses) {
            horse.setTranslationX(0f);
        }
    }

    /**
     * Stops the running frames of every horse where it stands.
     */
    public static void stopHorses(ArrayList<ImageView> horses) {
        for (ImageView horse : horses) {
            Drawable drawable = horse.getBackground();
            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).stop();
            }
        }
    }

    public static void cancelAnimators(ArrayList<ObjectAnimator> animators) {
        if (animators == null) {
            return;
        }
        for (ObjectAnimator animator : animators) {
            animator.cancel();
        }
    }

    /**
     * Stops a horse's running frames when its run ends: a horse given frame 0 stands on its first
     * frame, one given -1 keeps the frame it stopped on.
     */
    public static class RunListener extends AnimatorListenerAdapter {
        private final int restFrame;

        public RunListener(int restFrame) {
            this.restFrame = restFrame;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!(animation instanceof ObjectAnimator)) {
                return;
            }
            Object target = ((ObjectAnimator) animation).getTarget();
            if (!(target instanceof ImageView)) {
                return;
            }
            Drawable drawable = ((ImageView) target).getBackground();
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable frames = (AnimationDrawable) drawable;
                frames.stop();
                if (restFrame >= 0 && restFrame < frames.getNumberOfFrames()) {
                    frames.selectDrawable(restFrame);
                }
            }
        }
    }
}
