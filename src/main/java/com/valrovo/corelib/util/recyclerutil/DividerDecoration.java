/*
 * Reserves a gap of height pixels below each row in getItemOffsets and fills it with paint in
 * onDraw; both skip the row that isLast picks out. The many setters are aliases: five set the
 * colour and eight set the left or right inset.
 */
package com.valrovo.corelib.util.recyclerutil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线: a coloured gap below every row but the last. The height is given in dp (0 means
 * one pixel); the colour is a colour resource; the margins inset the line on either side.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private final Paint paint = new Paint();
    private final int height;
    private int marginLeft;
    private int marginRight;

    public DividerDecoration(Context context, int heightDp) {
        this.context = context;
        // Density 3 turns 1dp into 3px; 0 or a negative dp gives 1px.
        this.height = heightDp <= 0 ? 1 : Math.round(heightDp * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xfff2f2f2);
    }

    public void setDividerColor(int colorRes) {
        // The colour resource is resolved once, at call time, through the stored context.
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    public void setColor(int colorRes) {
        setDividerColor(colorRes);
    }

    public void setColorRes(int colorRes) {
        setDividerColor(colorRes);
    }

    public void setColorResource(int colorRes) {
        setDividerColor(colorRes);
    }

    public void setDividerColorRes(int colorRes) {
        setDividerColor(colorRes);
    }

    public void setMarginLeft(int px) {
        marginLeft = px;
    }

    public void setMarginRight(int px) {
        marginRight = px;
    }

    /**
     * Start and end map straight to left and right, with no change for right-to-left layouts.
     */
    public void setMarginStart(int px) {
        marginLeft = px;
    }

    public void setMarginEnd(int px) {
        marginRight = px;
    }

    public void setPaddingLeft(int px) {
        marginLeft = px;
    }

    public void setPaddingRight(int px) {
        marginRight = px;
    }

    public void setLeftPadding(int px) {
        marginLeft = px;
    }

    public void setRightPadding(int px) {
        marginRight = px;
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // No adapter counts as last, so that row gets no gap; with 5 items, position 4 is last. A
        // position of -1 counts as last only when the adapter is empty.
        return adapter == null || parent.getChildAdapterPosition(view) >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + marginLeft;
        // The line spans the parent's inner width, shortened by the two insets.
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // Starts below the child's bottom margin, where the gap from getItemOffsets begins.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
