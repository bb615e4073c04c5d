package com.pridavio.expert.recommend.app.adapter;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager adapter that passes views removed from the pager back to getView as convertView, with
 * views pooled by view type.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter{

    private final com.pridavio.expert.recommend.app.view.ViewRecycler recycler;

    public RecyclingPagerAdapter(){
        this(new com.pridavio.expert.recommend.app.view.ViewRecycler());
    }

    RecyclingPagerAdapter(com.pridavio.expert.recommend.app.view.ViewRecycler recycler) {
        this.recycler = recycler;
        // This runs inside the constructor, so a subclass override of getViewTypeCount is called
        // before that subclass's own fields are set and must not read them.
        recycler.setViewTypeCount(getViewTypeCount());
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        final int viewType = getItemViewType(position);
        // Positions typed View.NO_ID are dropped rather than pooled, so header or footer views are
        // never handed to another position.
        if (viewType != View.NO_ID) {
            recycler.addScrapView(view, position, viewType);
        }
    }

    /**
     * Returns the view type of the View for the provided position.
     *
     * @param position The position from which to retrieve a view type.
     * @return  A positive integer inclusively between 0 and {@link #getViewTypeCount()} - 1, or
     *          {@code View.NO_ID} if the view will not be recycled (e.g., item is a header or
     *          footer).
     */
    public int getItemViewType(int position) {
        return 0; // By default, assume only one view type.
    }

    /**
     * Returns the number of types of Views that will be created by getView.
     *
     * @return An integer greater than or equal to 1.
     */
    public int getViewTypeCount() {
        return 1; // By default, assume only one view type.
    }

    /**
     * Get a View that displays the specified position in the data set.  You can either create a
     * View manually or inflate it from an XML layout file.
     *
     * @param position The position of the View whose data we want within the adapter's
     *                 dataset.
     * @param convertView The recycled View to reuse.
     * @param parent The parent that this view will eventually be attached to.
     * @return A View corresponding to the data at the specified position.
     */
    public abstract View getView(int position, View convertView, ViewGroup parent);

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        final int viewType = getItemViewType(position);
        // NO_ID positions always get a null convertView and must build a new view.
        View view = getView(position, viewType != View.NO_ID ? recycler.getScrapView(position, viewType) : null, container);
        container.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        // Runs before super.notifyDataSetChanged, so the recycler is updated before the pager asks
        // for items again.
        recycler.scrapActiveViews();
        super.notifyDataSetChanged();
    }
}
