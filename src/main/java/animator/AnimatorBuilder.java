package animator;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Property animators of a view (scaleX, rotation...), through the given values; the caller sets
 * the duration and starts them.
 */
public class AnimatorBuilder {
    public static ObjectAnimator create(View view, String property, float... values) {
        return ObjectAnimator.ofFloat(view, property, values);
    }
}
