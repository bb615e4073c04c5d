// Stand-in for KsgLikeView (com.kaisengao:likeview, not served by any registry).
package com.kaisengao.likeview.like;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Random;

/**
 * Live-room likes: each addLike sends one of the given drawables (a coloured bubble while none is
 * given) up from the bottom, drifting sideways and fading out.
 */
public class KsgLikeView extends FrameLayout {
    private static final int[] COLORS = {0xFFFF5A5F, 0xFFFFB400, 0xFF00A699, 0xFF7B68EE};
    private final Random random = new Random();
    private int[] drawables = new int[0];

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawables(int... resIds) {
        drawables = resIds;
    }

    public void addLike() {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        Drawable image;
        if (drawables.length > 0) {
            image = getContext().getDrawable(drawables[random.nextInt(drawables.length)]);
        } else {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setShape(GradientDrawable.OVAL);
            bubble.setColor(COLORS[random.nextInt(COLORS.length)]);
            image = bubble;
        }
        final View view = new View(getContext());
        view.setBackground(image);
        addView(view, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        view.animate()
                .translationY(-Math.max(getHeight() - size, size))
                .translationX((random.nextFloat() - 0.5f) * getWidth())
                .alpha(0f)
                .setDuration(2500)
                .withEndAction(() -> removeView(view))
                .start();
    }
}
