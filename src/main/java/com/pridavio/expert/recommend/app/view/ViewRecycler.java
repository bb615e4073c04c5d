package com.pridavio.expert.recommend.app.view;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Pool of page views taken out of a pager, one heap per view type. A view is handed back first to
 * the position it last showed, else to any position of its type.
 */
public class ViewRecycler {

    private SparseArray<View>[] scrapViews;

    /**
     * Views the pager currently shows; scrapActiveViews moves them into the pool.
     */
    private final SparseArray<View> activeViews = new SparseArray<>();

    private final SparseIntArray activeTypes = new SparseIntArray();

    private int viewTypeCount;

    @SuppressWarnings("unchecked")
    public void setViewTypeCount(int viewTypeCount) {
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        scrapViews = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViews[i] = new SparseArray<>();
        }
        this.viewTypeCount = viewTypeCount;
    }

    public void addScrapView(View view, int position, int viewType) {
        activeViews.remove(position);
        activeTypes.delete(position);
        addScrapViewOnly(view, position, viewType);
    }

    private void addScrapViewOnly(View view, int position, int viewType) {
        scrapViews[viewTypeCount == 1 ? 0 : viewType].put(position, view);
    }

    /**
     * Null when the pool holds no view of that type.
     */
    public View getScrapView(int position, int viewType) {
        SparseArray<View> heap = scrapViews[viewTypeCount == 1 ? 0 : viewType];
        View view = heap.get(position);
        int index = view != null ? heap.indexOfKey(position) : heap.size() - 1;
        if (index < 0) {
            return null;
        }
        view = heap.valueAt(index);
        heap.removeAt(index);
        activeViews.put(position, view);
        activeTypes.put(position, viewType);
        return view;
    }

    /**
     * Puts every shown view back into the pool; they are reused once the pager asks again.
     */
    public void scrapActiveViews() {
        for (int i = 0; i < activeViews.size(); i++) {
            int position = activeViews.keyAt(i);
            addScrapViewOnly(activeViews.valueAt(i), position, activeTypes.get(position));
        }
        activeViews.clear();
        activeTypes.clear();
    }
}
