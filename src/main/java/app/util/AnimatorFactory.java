/*
 * Builds property animators for a count display and for sliding views, but never starts them. Each
 * call returns a new ObjectAnimator that the caller starts or adjusts further. Durations and
 * delays are in milliseconds, and the view keeps the end values once an animation finishes.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

public class AnimatorFactory {

    /**
     * 透明度动画
     */
    public static ObjectAnimator fadeAnimator(TextView mTextViewCountUp) {
        // Fades the text in from fully transparent to opaque over 50 ms at constant speed.
        ObjectAnimator oa = ObjectAnimator.ofFloat(mTextViewCountUp, "alpha", 0.0f, 1.0f).setDuration(50);
        oa.setInterpolator(new LinearInterpolator());
        return oa;
    }


    /**
     * 放大缩小动画
     */
    public static ObjectAnimator scaleAnimator(TextView mTextViewCount) {
        PropertyValuesHolder et1 = PropertyValuesHolder.ofFloat("scaleX", 1.8f, 1.0f);
        PropertyValuesHolder et2 = PropertyValuesHolder.ofFloat("scaleY", 1.8f, 1.0f);
        // Both axes start at 1.8 times normal size and shrink back to 1 over 50 ms, which gives a
        // pop effect. No interpolator is set, so the animator's default easing applies.
        return ObjectAnimator.ofPropertyValuesHolder(mTextViewCount, et1, et2).setDuration(50);

    }

    /**
     * 纵向平移并淡出的动画
     */
    public static ObjectAnimator translateFadeAnimator(View mViewAnimateCount, float from, float to, int duration, int startDelay) {
        // Moves the view vertically from from to to while it fades from opaque to invisible; both
        // run over the same duration, after startDelay.
        ObjectAnimator translateY = ObjectAnimator.ofPropertyValuesHolder(mViewAnimateCount,
                PropertyValuesHolder.ofFloat("translationY", from, to),
                PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f));
        translateY.setStartDelay(startDelay);
        translateY.setDuration(duration);
        return translateY;
    }

    /**
     * Slides the view horizontally from from to to, with easing supplied by the caller.
     */
    public static ObjectAnimator translateXAnimator(View gameView, float from, float to, int duration, TimeInterpolator interpolator) {
        ObjectAnimator translateY = ObjectAnimator.ofFloat(gameView, "translationX", from, to);
        translateY.setInterpolator(interpolator);
        translateY.setDuration(duration);
        return translateY;
    }
}
