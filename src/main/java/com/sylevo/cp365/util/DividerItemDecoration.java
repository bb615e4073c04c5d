package com.sylevo.cp365.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.DisplayUtils;

/**
 * Draws a divider after every child, including the last one. Dividers go below rows when
 * orientation is 1 and to the right of columns when it is 0.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable divider;
    private int dividerResId;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;

    private int dividerSize = DisplayUtils.dpToPxRounded(1);

    /**
     * Current orientation. Either 0 (horizontal) or 1 (vertical).
     */
    private int orientation;

    private final Rect bounds = new Rect();

    /**
     * Creates a divider {@link RecyclerView.ItemDecoration} that can be used with a
     * {@link androidx.recyclerview.widget.LinearLayoutManager}.
     *
     * @param context     Current context, it will be used to access resources.
     * @param orientation Divider orientation. Should be 0 (horizontal) or 1 (vertical).
     */
    public DividerItemDecoration(Context context, int orientation, int dividerResId, int paddingLeft, int paddingTop,
            int paddingRight, int paddingBottom) {
        this.dividerResId = dividerResId;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;

        // The drawable comes from dividerResId, not from the theme attribute. If it is null,
        // nothing is drawn and no offsets are reserved.
        divider = context.getResources().getDrawable(dividerResId);

        if (divider == null) {
            Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this "
                    + "DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        setOrientation(orientation);
    }

    /**
     * Sets the orientation for this divider. This should be called if
     * {@link RecyclerView.LayoutManager} changes orientation.
     *
     * @param orientation 0 (horizontal) or 1 (vertical)
     */
    public void setOrientation(int orientation) {
        // Only 0 and 1 are accepted, so the constructor also throws on any other orientation.
        if (orientation != 0 && orientation != 1) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        if (orientation == 1) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // Paired with the restore below so the clip applies only to this drawing pass.
        canvas.save();
        final int left;
        final int right;
        //noinspection AndroidLintNewApi - NewApi lint fails to handle overrides.
        if (parent.getClipToPadding()) {
            // The horizontal extent uses this decoration's own padding, while the clip uses the
            // parent's vertical padding.
            left = paddingLeft;
            right = parent.getWidth() - paddingRight;
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Adding the translation keeps the divider attached to items that are moving during
            // animations.
            final int bottom1 = bounds.bottom + Math.round(child.getTranslationY());
            // The strip is dividerSize tall and ends at the item's bottom edge, which matches
            // the dividerSize reserved in getItemOffsets.
            final int bottom2 = bottom1 - dividerSize;
            divider.setBounds(left, bottom2, right, bottom1);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        //noinspection AndroidLintNewApi - NewApi lint fails to handle overrides.
        if (parent.getClipToPadding()) {
            top = paddingTop;
            bottom = parent.getHeight() - paddingBottom;
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            final int right = bounds.right + Math.round(child.getTranslationX());
            // The width here is dividerSize, which getItemOffsets also reserves.
            final int left = right - dividerSize;
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == 1) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }
}
