/*
 * Button that paints an extra icon drawable after its normal content, centred in the padded area
 * at the icon's intrinsic size. setIconDrawable() installs the drawable and requests layout.
 * onLayout() then recomputes the bounds and a centring matrix from the current size, and onDraw()
 * paints the icon through that matrix.
 */
package com.zentarex.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public class WithIconButton extends Button {
    /**
     * Holds the last id passed to setIconDrawable(int); passing a Drawable directly leaves it
     * unchanged.
     */
    public int iconResId = -1;

    public Drawable iconDrawable = null;

    private Matrix iconMatrix;
    int iconWidth = 0;
    int iconHeight = 0;

    public WithIconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Example: a 48x48 icon in a 200x100 button with 10 px padding on each side has a 180x80 area
     * and a translation of (66, 16). A larger icon gets a negative offset and overhangs equally on
     * both sides. An icon with no positive intrinsic size, such as -1, is stretched over the area
     * and drawn without a matrix.
     */
    private void updateIconBounds() {
        if (iconDrawable == null) {
            return;
        }
        final int drawableWidth = iconWidth;
        final int drawableHeight = iconHeight;
        iconDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
        final int vWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int vHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        if (drawableWidth > 0 && drawableHeight > 0) {
            iconDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
        } else {
            iconDrawable.setBounds(0, 0, vWidth, vHeight);
            iconMatrix = null;
            return;
        }
        if (iconMatrix == null) {
            iconMatrix = new Matrix();
        } else {
            iconMatrix.reset();
        }


        float dx = (vWidth - drawableWidth) * 0.5f;
        float dy = (vHeight - drawableHeight) * 0.5f;

        iconMatrix.setTranslate(dx, dy);
    }

    /**
     * The old drawable loses its callback and scheduled frames so it can no longer invalidate this
     * view. The new one takes this view as callback, and a stateful icon also takes the current
     * drawable state.
     */
    private void applyIcon(Drawable d) {
        if (iconDrawable != null) {
            iconDrawable.setCallback(null);
            unscheduleDrawable(iconDrawable);
        }
        iconDrawable = d;
        if (d != null) {
            d.setCallback(this);
            if (d.isStateful()) {
                d.setState(getDrawableState());
            }
            iconWidth = d.getIntrinsicWidth();
            iconHeight = d.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // An intrinsic size of zero in either dimension skips the icon entirely.
        if (iconDrawable == null || iconWidth == 0 || iconHeight == 0) {
            return;
        }

        final int paddingTop = getPaddingTop();
        final int paddingLeft = getPaddingLeft();

        // Bounds start at 0,0, so the direct draw is used only with no matrix and no top or left
        // padding. Otherwise the canvas is shifted by the padding, then by the matrix, and
        // restored afterwards.
        if (iconMatrix == null && paddingTop == 0 && paddingLeft == 0) {
            iconDrawable.draw(canvas);
        } else {
            int saveCount = canvas.getSaveCount();
            canvas.save();

            canvas.translate(paddingLeft, paddingTop);
            if (iconMatrix != null) {
                canvas.concat(iconMatrix);
            }
            iconDrawable.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateIconBounds();
    }

    public void setIconDrawable(int resId) {
        iconResId = resId;
        Resources resources = getContext().getResources();
        setIconDrawable(resources.getDrawable(resId));
    }

    public void setIconDrawable(Drawable drawable) {
        // Passing the same instance again does nothing; requestLayout() is what leads to
        // onLayout() and the new bounds.
        if (iconDrawable != drawable) {
            applyIcon(drawable);
            requestLayout();
            invalidate();
        }
    }

    public WithIconButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
