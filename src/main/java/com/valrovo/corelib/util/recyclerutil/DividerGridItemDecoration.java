/*
 * Fixed 1px grey grid lines: getItemOffsets reserves 1px below each cell and to the right of every
 * cell except the last column, and onDraw paints lines into those gaps.
 */
package com.valrovo.corelib.util.recyclerutil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线: a 1px grey line below each cell and right of each cell but the last column.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final Paint paint = new Paint();

    public DividerGridItemDecoration(Context context, int spanCount) {
        this.spanCount = Math.max(1, spanCount);
        paint.setColor(0xfff2f2f2);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 3 columns, positions 2 and 5 get no right gap; a position of -1 gives -1 % 3 = -1,
        // so it keeps one.
        outRect.set(0, 0, position % spanCount == spanCount - 1 ? 0 : 1, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Reaching one pixel past the right edge fills the corner where the two lines meet.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + 1, child.getBottom() + 1, paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + 1, child.getBottom(), paint);
        }
    }
}
