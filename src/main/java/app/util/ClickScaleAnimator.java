/*
 * Animates a view's press feedback: pressDown shrinks the view to 0.8 scale and drops its
 * translationZ to zero, and release springs it back to scale 1 and to its saved elevation. The
 * elevation the view had before its first press is stored in a view tag keyed by a string resource
 * id. pressDown must therefore run before release for the view to get back a nonzero elevation.
 * Each animation reports its end through the optional AnimationCallback.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.sylevo.caibo.R;

/**
 * One instance can drive several views, because the saved elevation lives in each view's own tag,
 * while the interpolator and listener are shared by every view it animates.
 */
public class ClickScaleAnimator {

    /**
     * 动画时长
     */
    public final int duration = 300;
    /**
     * z轴位移值
     */
    private final float translationZOffset = 7;
    /**
     * 插值器
     */
    public OvershootInterpolator interpolator = new OvershootInterpolator(3);
    /**
     * 点击后缩放值
     */
    private final float pressedScale = 0.8f;

    /**
     * Target elevation of the press animation, so a pressed view casts no shadow.
     */
    private final float restTranslationZ = 0.0f;
    /**
     * 回调
     */
    public AnimationCallback listener;

    public ClickScaleAnimator() {
    }


    /**
     * 按下缩小、移除阴影
     */
    public void pressDown(View view) {
        try {
            // The tag keeps the elevation from before the first press. It is written only when
            // absent, so a second press made while the view is already lowered does not replace it
            // with the lowered value.
            Object tag = view.getTag(R.string.anim_click_tag_key_translation_z);
            float currentTranslationZ = view.getTranslationZ();
            if (tag == null || !(tag instanceof Float)) {
                view.setTag(R.string.anim_click_tag_key_translation_z, currentTranslationZ);
            }

            // 点击后缩小动画
            PropertyValuesHolder translationZHolder = PropertyValuesHolder.ofFloat("translationZ", currentTranslationZ, restTranslationZ);
            // Each animation starts from the view's current scale rather than from 1, so it moves
            // on from whatever state the view is in.
            PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", view.getScaleX(), pressedScale);
            PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", view.getScaleY(), pressedScale);
            ObjectAnimator animatorEnd = ObjectAnimator.ofPropertyValuesHolder(view, translationZHolder, scaleXHolder, scaleYHolder)
                    .setDuration(duration);

            // Tension 3 makes the values pass beyond their target before settling, so on press the
            // scale briefly dips below 0.8.
            animatorEnd.setInterpolator(interpolator);
            animatorEnd.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {

                    // The listener is read when the animation ends, so a listener set while the
                    // animation runs still gets this callback.
                    if (listener != null) {
                        listener.onPressed();
                    }
                }
            });

            // 开启点击后动画
            animatorEnd.start();
        } catch (Exception e) {
        }

    }


    /**
     * 抬起恢复、增加阴影
     */
    public void release(View view) {
        try {
            Object tag = view.getTag(R.string.anim_click_tag_key_translation_z);

            float currentTranslationZ = view.getTranslationZ();

            // 抬起恢复动画
            PropertyValuesHolder translationZHolder = PropertyValuesHolder.ofFloat("translationZ", currentTranslationZ, tag != null && tag instanceof Float ? (float) tag : 0);
            // Animates back to the elevation saved by pressDown, or to 0 if the view was never
            // pressed. The tag is never cleared, so the first saved elevation stays the resting
            // value for every later press.
            PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", view.getScaleX(), 1f);
            PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", view.getScaleY(), 1f);
            ObjectAnimator animatorEnd = ObjectAnimator.ofPropertyValuesHolder(view, translationZHolder, scaleXHolder, scaleYHolder)
                    .setDuration(duration);


            animatorEnd.setInterpolator(interpolator);
            animatorEnd.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {

                    if (listener != null) {
                        listener.onRelease();
                    }
                }
            });

            // 开启抬起恢复动画
            animatorEnd.start();
        } catch (Exception e) {
        }
    }

    public void setListener(AnimationCallback listener) {
        this.listener = listener;
    }

    public interface AnimationCallback {
        /**
         * 按下动画结束
         */
        void onPressed();

        /**
         * 抬起动画结束
         */
        void onRelease();

    }
}
