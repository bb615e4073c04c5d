/*
 * Sizes gaps in getItemOffsets and paints them in onDraw from the same offsets, so the drawing
 * matches the layout. The column comes from position modulo the GridLayoutManager span count, or 1
 * for any other manager. The last column gets no right gap, and with showLastLine off the last row
 * gets no bottom gap. The Builder collects colour, gap sizes and the flag before build.
 */
package com.valrovo.corelib.util.recyclerutil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间隔: gaps of the given sizes between the cells of a grid, filled with a colour; without
 * showLastLine the last row gets no gap below.
 */
public class DividerGridDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;

    private DividerGridDecoration(Builder builder) {
        paint.setColor(builder.color);
        horizontalSpan = builder.horizontalSpan;
        verticalSpan = builder.verticalSpan;
        showLastLine = builder.showLastLine;
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean inLastRow(int position, RecyclerView parent) {
        int span = spanCount(parent);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Rows by rounding up: 7 items in 3 columns gives (7 + 2) / 3 = 3 rows, so positions 6 and
        // up are in the last row.
        int rows = (count + span - 1) / span;
        // With no items, rows is 0, so every position counts as being in the last row.
        return position / span >= rows - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int span = spanCount(parent);
        // With 3 columns, positions 2 and 5 end a row and get no right gap.
        int right = position % span == span - 1 ? 0 : horizontalSpan;
        int bottom = !showLastLine && inLastRow(position, parent) ? 0 : verticalSpan;
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            // Reusing getItemOffsets makes the painted strips match the reserved gaps exactly.
            getItemOffsets(offsets, child, parent, state);
            // The right strip is extended by the bottom gap to fill the corner.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom() + offsets.bottom, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom, paint);
        }
    }

    public static class Builder {
        /**
         * Transparent until setColor is called, so the gaps show whatever is behind the list.
         */
        private int color = Color.TRANSPARENT;
        private int horizontalSpan;
        private int verticalSpan;
        private boolean showLastLine = true;

        public Builder(Context context) {
        }

        public Builder setColor(String color) {
            // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for text it cannot read.
            this.color = Color.parseColor(color);
            return this;
        }

        public Builder setHorizontalSpan(int px) {
            this.horizontalSpan = px;
            return this;
        }

        public Builder setHorizontalSpace(int px) {
            return setHorizontalSpan(px);
        }

        public Builder setVerticalSpan(int px) {
            this.verticalSpan = px;
            return this;
        }

        public Builder setVerticalSpace(int px) {
            return setVerticalSpan(px);
        }

        public Builder setShowLastLine(boolean show) {
            this.showLastLine = show;
            return this;
        }

        public Builder setShowLastDivider(boolean show) {
            return setShowLastLine(show);
        }

        public DividerGridDecoration build() {
            return new DividerGridDecoration(this);
        }
    }
}
