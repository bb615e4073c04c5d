/*
 * Draws headers over a RecyclerView and reserves room for them between items. The constructor
 * gives one orientation provider to the header provider, the position calculator and the drawer,
 * so all three read layout direction the same way. getItemOffsets pads each item that starts a new
 * header by that header's measured size. onDrawOver then walks the visible children and draws a
 * header for each one that is sticky or starts a new header. Both passes get the header view from
 * the same provider.
 */
package com.valrovo.corelib.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.calculation.DimensionCalculator;

import decor.ChildDecorator;

import com.timehop.stickyheadersrecyclerview.HeaderPositionCalculator;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import com.timehop.stickyheadersrecyclerview.util.LinearLayoutOrientationProvider;
import com.timehop.stickyheadersrecyclerview.util.OrientationProvider;

import com.timehop.stickyheadersrecyclerview.caching.HeaderProvider;
import com.timehop.stickyheadersrecyclerview.caching.HeaderViewCache;

public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    private HeaderPositionCalculator headerPolicy;
    private DimensionCalculator marginCalculator;
    private OrientationProvider orientationHelper;
    private HeaderProvider headerProvider;
    private ChildDecorator headerDrawer;
    private StickyRecyclerHeadersAdapter adapter;
    /**
     * Bounds are kept per adapter position and reused across frames, so a Rect is allocated only
     * the first time a position draws a header. Entries are never removed here, so the map grows
     * with the number of positions drawn.
     */
    private SparseArray<Rect> headerRects;
    private Rect margins;

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
        this.orientationHelper = new LinearLayoutOrientationProvider();
        this.marginCalculator = new DimensionCalculator();
        this.headerProvider = new HeaderViewCache(adapter, this.orientationHelper);
        this.headerPolicy = new HeaderPositionCalculator(adapter, this.headerProvider, this.orientationHelper, this.marginCalculator);
        this.headerDrawer = new ChildDecorator(this.orientationHelper);
        this.headerRects = new SparseArray<>();
        this.margins = new Rect();
    }

    /**
     * Sets one side of the offset instead of adding to it. A header 48 px high with top and bottom
     * margins of 4 and 2 gives rect.top = 48 + 4 + 2 = 54, replacing whatever the superclass put
     * there.
     */
    private void applyHeaderOffset(Rect rect, View view, int direction){
        this.marginCalculator.initMargins(this.margins, view);
        // direction 1: reserve the header height above the item, otherwise its width to the left
        if (direction == 1) {
            rect.top = view.getHeight() + this.margins.top + this.margins.bottom;
        } else {
            rect.left = view.getWidth() + this.margins.left + this.margins.right;
        }
    }

    public View getHeaderView(RecyclerView recyclerView, int i) {
        return this.headerProvider.getHeader(recyclerView, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // A view without an adapter position gets no header space.
        int adapterPosition = recyclerView.getChildAdapterPosition(view);
        // NO_POSITION is tested first because a child that is being removed or is not yet bound
        // has no adapter index to ask about.
        if (adapterPosition != RecyclerView.NO_POSITION && this.headerPolicy.hasNewHeader(adapterPosition, this.orientationHelper.isReverseLayout(recyclerView))) {
            applyHeaderOffset(rect, getHeaderView(recyclerView, adapterPosition), this.orientationHelper.getOrientation(recyclerView));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        int count = recyclerView.getChildCount();
        if (count > 0) {
            // Children can still be attached while the adapter reports no items, so in that case
            // nothing is drawn.
            if (this.adapter.getItemCount() <= 0) {
                return;
            }
            for (int i = 0; i < count; i++) {
                View child = recyclerView.getChildAt(i);
                int adapterPosition = recyclerView.getChildAdapterPosition(child);
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    boolean sticky = this.headerPolicy.hasStickyHeader(child, this.orientationHelper.getOrientation(recyclerView), adapterPosition);
                    // The sticky test and the new-header test are separate, and either one passing
                    // is enough for a header to be drawn for this child.
                    if (sticky || this.headerPolicy.hasNewHeader(adapterPosition, this.orientationHelper.isReverseLayout(recyclerView))) {
                        View headerView = this.headerProvider.getHeader(recyclerView, adapterPosition);
                        Rect rect = this.headerRects.get(adapterPosition);
                        Rect bounds = rect != null ? rect : new Rect();
                        this.headerRects.put(adapterPosition, bounds);
                        // Bounds are filled before drawChild uses them. The sticky flag and the
                        // owning child go to the calculator along with the header view.
                        this.headerPolicy.initHeaderBounds(bounds, recyclerView, headerView, child, sticky);
                        this.headerDrawer.drawChild(recyclerView, canvas, headerView, bounds);
                        headerView.setOnClickListener(v -> { });
                    }
                }
            }
        }
    }
}
