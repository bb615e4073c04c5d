// Stand-in for pager-layoutmanager's PagerGridSnapHelper (com.gcssloop.recyclerview:
// pagerlayoutmanager, not served by any registry).
package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Makes a RecyclerView laid out by PagerGridLayoutManager stop on whole pages; a fling turns one
 * page.
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int page = manager.getPosition(targetView) / manager.getPageSize();
        // This stub returns a y distance of 0 and ignores velocityY, so it snaps only horizontal
        // pages, unlike the library's helper, which also snaps vertical ones.
        return new int[]{page * manager.getPageWidth() - manager.getOffsetX(), 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        if (manager.getPageWidth() <= 0) {
            return null;
        }
        int page = (manager.getOffsetX() + manager.getPageWidth() / 2) / manager.getPageWidth();
        return manager.findViewByPosition(page * manager.getPageSize());
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        if (manager.getPageWidth() <= 0 || manager.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        int page = manager.getOffsetX() / manager.getPageWidth();
        if (velocityX > 0) {
            page++;
        }
        int lastPage = (manager.getItemCount() - 1) / manager.getPageSize();
        return Math.max(0, Math.min(page, lastPage)) * manager.getPageSize();
    }
}
