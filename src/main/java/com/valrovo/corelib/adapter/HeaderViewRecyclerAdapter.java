/*
 * Wraps another RecyclerView adapter and shows a list of fixed header views before its items and
 * fixed footer views after them. Positions run as headers, then inner items shifted by the header
 * count, then footers. A registered observer re-sends the inner adapter's change events shifted
 * the same way. View types are moved into separate negative ranges so onCreateViewHolder can tell
 * header, footer and inner types apart, and attach and detach callbacks are passed on to the inner
 * adapter.
 */
package com.valrovo.corelib.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 包含头尾部View的RecyclerView适配器
 */
public class HeaderViewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RecyclerView.Adapter wrappedAdapter;

    /**
     * Holder for header and footer views; the window attach and detach callbacks test for this
     * type to keep these holders away from the inner adapter.
     */
    public static class StaticViewHolder extends RecyclerView.ViewHolder {
        public StaticViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Registered on the current inner adapter; each range event is re-sent with the header count
     * added, so an inner insert at 0 with two headers becomes an insert at position 2.
     */
    private RecyclerView.AdapterDataObserver datasetObserver = new RecyclerView.AdapterDataObserver() {
        public void onChanged() {
            super.onChanged();
            notifyDataSetChanged();
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            int headerViewsCountCache = getHeaderCount();
            int fromPosOffset = fromPosition + headerViewsCountCache;
            int toPosOffset = toPosition + headerViewsCountCache;
            // RecyclerView reports a move one item at a time, so itemCount is 1.
            notifyItemMoved(fromPosOffset, toPosOffset);
        }
    };


    private List<View> headerViews = new ArrayList<View>();
    private List<View> footerViews = new ArrayList<View>();
    /**
     * Maps each inner adapter class to the base added to its view types; adapters of the same
     * class share one base.
     */
    private Map<Class, Integer> viewTypeOffsets = new HashMap<>();


    private int getTypeOffset()//用于区分头尾部视图类型与内容视图类型
    {
        return viewTypeOffsets.get(wrappedAdapter.getClass());
    }


    /**
     * The first class gets Integer.MIN_VALUE + 20, the next MIN_VALUE + 120 and so on, leaving
     * MIN_VALUE to MIN_VALUE + 19 for header and footer types; an inner type of 3 under the first
     * base becomes MIN_VALUE + 23.
     */
    private void assignTypeOffset(Class klass) {
        viewTypeOffsets.put(klass, viewTypeOffsets.size() * 100 - 2147483628); // MIN_VALUE + 20
    }


    /**
     * Unregisters the observer from the old adapter before switching, so only the current adapter
     * drives notifications; a class gets its type base once and keeps it on later swaps.
     */
    private void setInnerAdapter(RecyclerView.Adapter rcvAdapter) {
        if (wrappedAdapter != null) {
            wrappedAdapter.unregisterAdapterDataObserver(datasetObserver);
        }
        wrappedAdapter = rcvAdapter;
        Class key = rcvAdapter.getClass();
        if (!viewTypeOffsets.containsKey(key)) {
            assignTypeOffset(key);
        }
        wrappedAdapter.registerAdapterDataObserver(datasetObserver);
    }

    public HeaderViewRecyclerAdapter(RecyclerView.Adapter rcvAdapter) {
        setInnerAdapter(rcvAdapter);
    }

    public void addFooterView(View footerView) {
        footerViews.add(footerView);
    }

    public void addHeaderView(View headerView) {
        headerViews.add(headerView);
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getWrappedItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getWrappedItemCount();
    }

    /**
     * Example with two headers, five inner items and one footer: position 1 gives MIN_VALUE + 1,
     * position 3 maps to inner position 1 and gives the base plus that item's type, and position 7
     * gives MIN_VALUE + 10 + 7 - 2 - 5, that is MIN_VALUE + 10, the first footer.
     */
    public int getItemViewType(int position) {
        int numHeaders = getHeaderCount();
        if (position < numHeaders) {
            return position + Integer.MIN_VALUE; //作为头部视图不能做任何绑定和回收动作
        }
        int adjPosition = position - numHeaders;
        int adapterCount = 0;
        adapterCount = wrappedAdapter.getItemCount();  //内容视图
        if (adjPosition < adapterCount) {
            return getTypeOffset() + wrappedAdapter.getItemViewType(adjPosition); //作为内容视图每回收有绑定
        }
        return Integer.MIN_VALUE + 10 + position - numHeaders - adapterCount; //作为尾部视图不能做任何绑定和回收动作

    }


    /**
     * Reports the old inner range as removed and the new one as inserted, both starting after the
     * headers, instead of a full refresh; the removal is sent before setInnerAdapter so the count
     * read is still the old adapter's.
     */
    public void swapAdapter(RecyclerView.Adapter newInnerVRCAdapter) {
        if (wrappedAdapter != null && wrappedAdapter.getItemCount() > 0) {
            notifyItemRangeRemoved(getHeaderCount(), wrappedAdapter.getItemCount());
        }
        setInnerAdapter(newInnerVRCAdapter);
        notifyItemRangeInserted(getHeaderCount(), wrappedAdapter.getItemCount());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (wrappedAdapter != null) {
            wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int adjPosition = position - getHeaderCount();
        if (adjPosition >= 0 && adjPosition < wrappedAdapter.getItemCount()) {
            wrappedAdapter.onBindViewHolder(holder, adjPosition);
        }
    }


    /**
     * Reverses getItemViewType: types below MIN_VALUE plus the header count index headerViews,
     * types below MIN_VALUE + 10 plus the footer count index footerViews, and any other type has
     * the class base subtracted before it reaches the inner adapter; with one header and one
     * footer, MIN_VALUE + 10 fails the first test and returns footer 0.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < getHeaderCount() + Integer.MIN_VALUE) {
            return new StaticViewHolder(headerViews.get(viewType - Integer.MIN_VALUE));
        } else if (viewType < getFooterCount() - 2147483638) {
            return new StaticViewHolder(footerViews.get(viewType - (-2147483638)));
        }
        return wrappedAdapter.onCreateViewHolder(parent, viewType - getTypeOffset());
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (wrappedAdapter != null) {
            wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only inner holders are passed on, since StaticViewHolder instances are created here and
        // not by the inner adapter.
        if (wrappedAdapter != null && !(holder instanceof StaticViewHolder)) {
            wrappedAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (wrappedAdapter != null && !(holder instanceof StaticViewHolder)) {
            // Same filter as on attach, so the inner adapter sees matching attach and detach calls
            // for its own holders only.
            wrappedAdapter.onViewDetachedFromWindow(holder);
        }
    }
}
