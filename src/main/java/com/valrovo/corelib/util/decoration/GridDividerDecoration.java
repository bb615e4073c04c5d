/*
 * Reserves gaps between grid cells in getItemOffsets and paints divider drawables into them in
 * onDraw, both keyed on adapter position modulo spanCount. Every cell gets a bottom gap, and cells
 * left of the last column get a right gap. includeEdge adds left gaps to the first column, top
 * gaps to the first row and right gaps to the last column. Gap sizes come from the drawables'
 * intrinsic sizes, or 1px when a drawable reports none.
 */
package com.valrovo.corelib.util.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线: horizontal lines between rows and vertical lines between columns, drawn from the
 * given drawables (1px grey lines by default). With includeEdge the outer edges get lines too.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final Drawable horizontalDivider;
    private final Drawable verticalDivider;
    private boolean includeEdge;

    public GridDividerDecoration(Context context, int spanCount) {
        // Clamping to at least 1 keeps the modulo below from dividing by zero.
        this.spanCount = Math.max(1, spanCount);
        this.horizontalDivider = line();
        this.verticalDivider = line();
    }

    public GridDividerDecoration(Context context, int spanCount, int horizontalRes, int verticalRes) {
        this.spanCount = Math.max(1, spanCount);
        Drawable horizontal = ContextCompat.getDrawable(context, horizontalRes);
        Drawable vertical = ContextCompat.getDrawable(context, verticalRes);
        // A missing resource falls back to the default grey line instead of leaving a null
        // drawable.
        this.horizontalDivider = horizontal != null ? horizontal : line();
        this.verticalDivider = vertical != null ? vertical : line();
    }

    private static Drawable line() {
        ColorDrawable drawable = new ColorDrawable(0xfff2f2f2);
        drawable.setBounds(0, 0, 1, 1);
        return drawable;
    }

    private static int size(Drawable drawable, boolean height) {
        int value = height ? drawable.getIntrinsicHeight() : drawable.getIntrinsicWidth();
        // A ColorDrawable reports no intrinsic size (-1), so the default lines come out 1px wide
        // and 1px tall.
        return value > 0 ? value : 1;
    }

    public void setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no gaps.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        int lineW = size(verticalDivider, false);
        int lineH = size(horizontalDivider, true);
        int left = includeEdge && column == 0 ? lineW : 0;
        int top = includeEdge && position < spanCount ? lineH : 0;
        // With 3 columns and no edge, position 4 (column 1) gets right = lineW and position 5
        // (column 2) gets 0; all positions get bottom = lineH.
        outRect.set(left, top, column < spanCount - 1 || includeEdge ? lineW : 0, lineH);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int lineW = size(verticalDivider, false);
        int lineH = size(horizontalDivider, true);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Widened by lineW so the bottom line also fills the corner under the vertical gap.
            horizontalDivider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + lineW, child.getBottom() + lineH);
            horizontalDivider.draw(c);
            verticalDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + lineW, child.getBottom() + lineH);
            verticalDivider.draw(c);
            int position = parent.getChildAdapterPosition(child);
            // Left edge line for the first column, raised by lineH so it joins the top edge line.
            if (includeEdge && position >= 0 && position % spanCount == 0) {
                verticalDivider.setBounds(child.getLeft() - lineW, child.getTop() - lineH, child.getLeft(), child.getBottom() + lineH);
                verticalDivider.draw(c);
            }
            if (includeEdge && position >= 0 && position < spanCount) {
                horizontalDivider.setBounds(child.getLeft() - lineW, child.getTop() - lineH, child.getRight() + lineW, child.getTop());
                horizontalDivider.draw(c);
            }
        }
    }
}
