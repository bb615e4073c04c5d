/*
 * Draws one child view onto a canvas, shifted by the header margins. The drawing is clipped to the
 * parent's padded area when the layout manager clips to padding. The clip bounds are computed into
 * a single reused Rect.
 */
package decor;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.calculation.DimensionCalculator;

import com.timehop.stickyheadersrecyclerview.util.OrientationProvider;

public class ChildDecorator {
    private final DimensionCalculator offsetCalculator;
    private final OrientationProvider layoutDirection;
    /**
     * Shared by every drawChild call and overwritten each time, so it holds only the latest clip
     * bounds.
     */
    private final Rect tempRect = new Rect();

    private ChildDecorator(OrientationProvider strategy, DimensionCalculator calculator) {
        layoutDirection = strategy;
        offsetCalculator = calculator;
    }

    public ChildDecorator(OrientationProvider strategy) {
        this(strategy, new DimensionCalculator());
    }

    // Padded bounds of the parent, shortened by the child's right or bottom offset.
    private void computeOffsets(Rect bounds, RecyclerView parent, View child) {
        // The rectangle is first filled from the child's margins so that bounds.right or
        // bounds.bottom can be subtracted below. For example, width 1000, right padding 10 and
        // right margin 20 give a right edge of 970.
        offsetCalculator.initMargins(bounds, child);
        if (layoutDirection.getOrientation(parent) == RecyclerView.LAYOUT_DIRECTION_RTL) {
            bounds.set(
                    parent.getPaddingLeft(),
                    parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight() - bounds.right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            bounds.set(
                    parent.getPaddingLeft(),
                    parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight(),
                    parent.getHeight() - parent.getPaddingBottom() - bounds.bottom);
        }
    }

    public void drawChild(
            RecyclerView parent,
            Canvas canvas,
            View child,
            Rect headerMargins) {
        // save and restore bracket the clip and translate so that neither carries over into later
        // drawing on the same canvas.
        canvas.save();

        if (parent.getLayoutManager().getClipToPadding()) {
            // Keep the drawing inside the parent's padding.
            computeOffsets(tempRect, parent, child);
            canvas.clipRect(tempRect);
        }

        canvas.translate(headerMargins.left, headerMargins.top);
        child.draw(canvas);
        canvas.restore();
    }
}
