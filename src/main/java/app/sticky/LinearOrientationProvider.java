/*
 * Gives the sticky-header library the orientation and reverse setting of a RecyclerView. Both come
 * from its layout manager, which must be a LinearLayoutManager.
 */
package app.sticky;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.util.OrientationProvider;

public class LinearOrientationProvider implements OrientationProvider {
    private void checkLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // Fails with IllegalStateException before the cast, including when no layout manager is
        // set (null).
        if (!(layoutManager instanceof LinearLayoutManager)) {
            throw new IllegalStateException("StickyListHeadersDecoration can only be used with a LinearLayoutManager.");
        }
    }

    @Override
    public int getOrientation(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        checkLayoutManager(layoutManager);
        return ((LinearLayoutManager) layoutManager).getOrientation();
    }

    @Override
    public boolean isReverseLayout(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        checkLayoutManager(layoutManager);
        return ((LinearLayoutManager) layoutManager).getReverseLayout();
    }
}
