/*
 * Runs view effects built on Android property and view animations: two independent looping card
 * flips, an endless pulse, press-to-shrink feedback, an SVGA like effect, fly-in and fly-out moves
 * between two views, and a width collapse. The flips and the pulse keep their animators in static
 * fields, so a new start retargets or replaces the running one. The cancel methods are how callers
 * stop those loops. The other methods build fresh animations on every call and keep no state.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

import org.jetbrains.annotations.NotNull;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * 视图动画工具类
 * 提供视图翻转、脉冲、按压缩放与位移缩放动画功能。
 */
public class ViewAnimations {

    /**
     * Animators of the first flip group, created by the first flipViews call and reused until
     * cancelFirstFlip clears them; the listeners read these fields, so nulling them ends the loop.
     */
    private static ObjectAnimator firstFrontAnimator;
    private static ObjectAnimator firstBackAnimator;
    /**
     * Same roles for the second group, used by flipViewsReverse and cleared by cancelSecondFlip.
     */
    private static ObjectAnimator secondFrontAnimator;
    private static ObjectAnimator secondBackAnimator;

    /**
     * 视图翻转动画，两个视图交替翻转并循环进行。
     */
    public static void flipViews(View frontView, View backView, long duration) {
        // Each pass starts with frontView shown and backView hidden; the loop swaps the two roles
        // on every pass.
        frontView.setVisibility(View.VISIBLE);
        backView.setVisibility(View.GONE);
        // Built only once: the listener captures this call's duration, and setDuration and the
        // start delay are set only here. Later calls therefore keep the first duration until
        // cancelFirstFlip resets the fields.
        if (firstFrontAnimator == null) {
            firstFrontAnimator = ObjectAnimator.ofFloat(frontView, "rotationY", 0, 90);
            firstFrontAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // At 90 degrees the front view is edge-on, so it is hidden and the back view
                    // is shown and turned from -91 to 0. Targets are read from the fields, so they
                    // follow any retargeting done by later calls.
                    if (firstFrontAnimator != null) {
                        View view = (View) firstFrontAnimator.getTarget();
                        view.setVisibility(View.GONE);
                    }
                    if (firstBackAnimator != null) {
                        View view = (View) firstBackAnimator.getTarget();
                        view.setVisibility(View.VISIBLE);
                    }
                    if (firstBackAnimator != null) {
                        firstBackAnimator.setDuration(duration).start();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            // The front turn first waits one duration, so a full pass lasts three: with 500 ms the
            // front holds 500 ms, turns 500 ms, then the back turns 500 ms.
            firstFrontAnimator.setDuration(duration).setStartDelay(duration);
        } else {
            // A reused animator is just pointed at the new view; its listener still works because
            // it reads targets from the fields.
            firstFrontAnimator.setTarget(frontView);
        }
        if (firstBackAnimator == null) {
            firstBackAnimator = ObjectAnimator.ofFloat(backView, "rotationY", -91, 0);
            firstBackAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // clearAnimation only stops view Animations on the two views; the rotation is
                    // a property animator and keeps its final value.
                    if (firstFrontAnimator != null) {
                        View view = (View) firstFrontAnimator.getTarget();
                        view.clearAnimation();
                    }
                    if (firstBackAnimator != null) {
                        View view = (View) firstBackAnimator.getTarget();
                        view.clearAnimation();
                    }
                    // Restarts with the views swapped, so the former back view now turns away
                    // first and the two alternate indefinitely. The restart is skipped once a
                    // cancel method has nulled the fields.
                    if (firstFrontAnimator != null && firstBackAnimator != null) {
                        View suba = (View) firstBackAnimator.getTarget();
                        View subb = (View) firstFrontAnimator.getTarget();
                        flipViews(suba, subb, duration);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        } else {
            firstBackAnimator.setTarget(backView);
        }
        // Starting the front animator drives the whole chain; the back animator is only started
        // from the front's end listener.
        firstFrontAnimator.start();
    }

    /**
     * 第二组独立的视图翻转动画，逻辑与 flipViews 相同。
     */
    public static void flipViewsReverse(View frontView, View backView, long duration) {
        // Same chain, rotation ranges and three-duration cycle as flipViews, but on the second
        // field group, so both loops can run at once without sharing animators.
        frontView.setVisibility(View.VISIBLE);
        backView.setVisibility(View.GONE);
        if (secondFrontAnimator == null) {
            secondFrontAnimator = ObjectAnimator.ofFloat(frontView, "rotationY", 0, 90);
            secondFrontAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (secondFrontAnimator != null) {
                        View view = (View) secondFrontAnimator.getTarget();
                        view.setVisibility(View.GONE);
                    }
                    if (secondBackAnimator != null) {
                        View view = (View) secondBackAnimator.getTarget();
                        view.setVisibility(View.VISIBLE);
                    }
                    if (secondBackAnimator != null) {
                        secondBackAnimator.setDuration(duration).start();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            secondFrontAnimator.setDuration(duration).setStartDelay(duration);
        } else {
            // As in flipViews, a reused animator is retargeted and keeps the duration it was built
            // with.
            secondFrontAnimator.setTarget(frontView);
        }
        if (secondBackAnimator == null) {
            secondBackAnimator = ObjectAnimator.ofFloat(backView, "rotationY", -91, 0);
            secondBackAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (secondFrontAnimator != null) {
                        View view = (View) secondFrontAnimator.getTarget();
                        view.clearAnimation();
                    }
                    if (secondBackAnimator != null) {
                        View view = (View) secondBackAnimator.getTarget();
                        view.clearAnimation();
                    }
                    // The restart is skipped once cancelSecondFlip has nulled the fields.
                    if (secondFrontAnimator != null && secondBackAnimator != null) {
                        View suba = (View) secondBackAnimator.getTarget();
                        View subb = (View) secondFrontAnimator.getTarget();
                        flipViewsReverse(suba, subb, duration);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        } else {
            secondBackAnimator.setTarget(backView);
        }
        secondFrontAnimator.start();
    }

    /**
     * The single running pulse; startPulse replaces it and cancelPulse stops and clears it.
     */
    private static AnimatorSet pulseSet;

    /** 取消脉冲动画集合。 */
    public static void cancelPulse() {
        if (pulseSet != null) {
            pulseSet.cancel();
            pulseSet = null;
        }
    }

    /** 取消第一组翻转动画。 */
    public static void cancelFirstFlip() {
        // The fields are nulled before cancel because cancelling a started Animator also calls
        // onAnimationEnd; with the fields null the end listeners neither show the next view nor
        // restart the loop. The views keep whatever rotation and visibility they had.
        ObjectAnimator front = firstFrontAnimator;
        ObjectAnimator back = firstBackAnimator;
        firstFrontAnimator = null;
        firstBackAnimator = null;
        if (front != null) {
            front.cancel();
        }
        if (back != null) {
            back.cancel();
        }
    }

    /** 取消第二组翻转动画。 */
    public static void cancelSecondFlip() {
        // Same null-then-cancel order for the second group.
        ObjectAnimator front = secondFrontAnimator;
        ObjectAnimator back = secondBackAnimator;
        secondFrontAnimator = null;
        secondBackAnimator = null;
        if (front != null) {
            front.cancel();
        }
        if (back != null) {
            back.cancel();
        }
    }

    /**
     * 脉冲缩放动画（无限循环）
     */
    private static void startPulse(View view) {
        // Cancelling first keeps only one pulse running; a previously pulsing view stays at
        // whatever scale it had reached.
        cancelPulse();
        pulseSet = new AnimatorSet();
        ValueAnimator aX = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1.0f, 0.9f);
        ValueAnimator aY = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1.0f, 0.9f);
        // Both children repeat forever, so the set never ends on its own; the set's 1000 ms
        // becomes each child's duration, making one 0.9 to 1.0 to 0.9 cycle last one second.
        aX.setRepeatCount(ValueAnimator.INFINITE);
        aY.setRepeatCount(ValueAnimator.INFINITE);
        pulseSet.setDuration(1000);
        pulseSet.play(aX).with(aY);
        pulseSet.start();
    }

    /**
     * 触摸按压缩放，适用于任意 View。
     */
    public static void addPressScale(View view) {
        // Replaces any touch listener already set on the view. Returning false leaves the event
        // unconsumed, so the view's own touch handling, such as clicks, still runs.
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // 按下缩小
                    Animation scaleAnimation = new ScaleAnimation(
                            1.0f, 0.8f,
                            1.0f, 0.8f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    // Shrinks to 80% about the centre in 200 ms; fill-after is not set, so the
                    // scale is not held after those 200 ms.
                    scaleAnimation.setDuration(200);
                    view.startAnimation(scaleAnimation);
                    break;
                }
                // Release and cancel both animate 0.8 back to 1.0, so an interrupted gesture also
                // restores the view.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    // 抬起恢复
                    Animation scaleAnimation = new ScaleAnimation(
                            0.8f, 1.0f,
                            0.8f, 1.0f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setDuration(200);
                    view.startAnimation(scaleAnimation);
                    break;
                }
            }
            return false;
        });
    }

    /** 与 addPressScale 相似，但缩放作用到另一个视图上 */
    public static void addPressScaleTwo(View touch, View target) {
        // Same gesture handling, but touches on touch animate target, so one view's hit area
        // drives another view's feedback.
        touch.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    Animation scaleAnimation = new ScaleAnimation(
                            1.0f, 0.8f,
                            1.0f, 0.8f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setDuration(200);
                    target.startAnimation(scaleAnimation);
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    Animation scaleAnimation = new ScaleAnimation(
                            0.8f, 1.0f,
                            0.8f, 1.0f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setDuration(200);
                    target.startAnimation(scaleAnimation);
                    break;
                }
            }
            return false;
        });
    }

    /** 
     * 点赞动画：循环播放 dianzan.svga，按压 SVGA 视图时缩放另一个视图，并给该视图加脉冲效果
     */
    public static void playLikeAnimation(final SVGAImageView svgaImageView, View dianzanView) {
        // The drawable is only set in onComplete, looping Integer.MAX_VALUE times. onError does
        // nothing, so a failed decode leaves the view as it was while the press scaling and pulse
        // below are still installed.
        SVGAParser lv = new SVGAParser(svgaImageView.getContext());
        lv.decodeFromAssets("dianzan.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.setLoops(Integer.MAX_VALUE);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
        svgaImageView.setCallback(new com.opensource.svgaplayer.SVGACallback() {
            @Override
            public void onStep(int i, double v) {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
            }
        });
        // Both effects land on dianzanView: presses on the SVGA view shrink it, and the pulse
        // keeps running on it until cancelPulse.
        addPressScaleTwo(svgaImageView, dianzanView);
        startPulse(dianzanView);
    }

    /**
     * 飞入动画：视图从目标位置移回自身位置并放大
     */
    public static void flyToTarget(final View view, final View target, int durMillis) {
        // Both positions are window coordinates of top-left corners, so the offset between the
        // views does not depend on their parents.
        int[] os = new int[2];
        view.getLocationInWindow(os);
        int x1 = os[0];
        int y1 = os[1];
        int[] os2 = new int[2];
        target.getLocationInWindow(os2);
        int x2 = os2[0];
        int y2 = os2[1];

        // 通过AnimationSet动画集合设置 //动画由AanimationSet提供,好处是可以由多个动画组合而成
        AnimationSet animationSet = new AnimationSet(false); //是否使用一个动画插入器

        // 缩放动画  从小变大
        Animation scaleAnimation = new ScaleAnimation(0.1f, 1, 0.1f, 1);

        // Translation runs from the target's offset to zero: a view at (100, 200) with a target at
        // (300, 50) starts drawn 200 px right and 150 px up, then slides home.
        Animation translateAnimation = new TranslateAnimation(x2 - x1, 0, y2 - y1, 0);
        // The four-argument ScaleAnimation pivots on the top-left corner, so growing from 10%
        // spreads right and down, in step with the slide.
        scaleAnimation.setDuration(durMillis);
        translateAnimation.setDuration(durMillis);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        // Fill-after keeps the final transform, which here is the view's own place at full size.
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });
        view.startAnimation(animationSet);
    }

    /**
     * 飞出动画：视图缩小并移向目标位置，结束后隐藏
     */
    public static void flyFromTarget(final View view, final View target, int durMillis) {
        int[] os = new int[2];
        view.getLocationInWindow(os);
        int x1 = os[0];
        int y1 = os[1];
        int[] os2 = new int[2];
        target.getLocationInWindow(os2);
        int x2 = os2[0];
        int y2 = os2[1];

        AnimationSet animationSet = new AnimationSet(false);
        Animation scaleAnimation = new ScaleAnimation(1, 0.1f, 1, 0.1f);

        // Mirror of flyToTarget: the view shrinks toward 10% from its top-left while sliding by
        // the offset to the target.
        Animation translateAnimation = new TranslateAnimation(0, x2 - x1, 0, y2 - y1);
        scaleAnimation.setDuration(durMillis);
        translateAnimation.setDuration(durMillis);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        view.startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // No fill-after is set, so hiding the view at the end keeps it from reappearing in
                // place at full size.
                view.setVisibility(View.GONE);
            }
        });
    }

    /** 宽度折叠动画，结束后隐藏视图并恢复原宽度 */
    public static void collapseWidth(final View view, int durMillis) {
        // Measuring with UNSPECIFIED gives the text's natural width whatever the current layout,
        // e.g. 240 px, which the animator narrows to 0 over durMillis.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(measureSpec, measureSpec);
        final int width = view.getMeasuredWidth();
        // TextView.setWidth pins both the minimum and maximum width, so the current limits are
        // saved here to be restored at the end.
        final int minWidth = ((TextView) view).getMinWidth();
        final int maxWidth = ((TextView) view).getMaxWidth();
        ValueAnimator animator = ValueAnimator.ofFloat(width, 0);
        animator.addUpdateListener(valueAnimator -> {
            float value = (float) valueAnimator.getAnimatedValue();
            // The view must be a TextView; any other view throws ClassCastException before the
            // animation starts.
            TextView mTextView = (TextView) view;
            // Each frame fixes the width to the truncated value, so e.g. 0.6 already becomes 0.
            mTextView.setWidth((int) value);
            mTextView.invalidate();
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The original width limits are restored after hiding, so the view sizes itself
                // normally the next time it is shown.
                view.setVisibility(View.GONE);
                ((TextView) view).setMinWidth(minWidth);
                ((TextView) view).setMaxWidth(maxWidth);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // FastOutLinearIn starts slow and accelerates, so most of the narrowing happens near the
        // end.
        animator.setInterpolator(new FastOutLinearInInterpolator());
        animator.setDuration(durMillis);
        animator.start();
    }
}
