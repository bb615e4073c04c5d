/*
 * Header/footer wrapper that also fires a listener each time a header row is attached to the
 * window. A row counts as a header when its holder is a StaticViewHolder and its adapter position
 * lies below the header count.
 */
package com.valrovo.corelib.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * HeaderViewRecyclerAdapter that can also tell when one of its header views comes into view.
 */
public class HeaderRecyclerAdapter extends HeaderViewRecyclerAdapter {
    /**
     * Optional; while it is null, attaching a row calls nothing.
     */
    private OnHeaderShowListener onHeaderShowListener;

    public HeaderRecyclerAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    public void addHeader(View headerView) {
        addHeaderView(headerView);
    }

    public void setOnHeaderShowListener(OnHeaderShowListener onHeaderShowListener) {
        this.onHeaderShowListener = onHeaderShowListener;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // With 2 headers, positions 0 and 1 fire, while -1 (no position) and 2 or more do not; a
        // header scrolled out and back fires again.
        if (onHeaderShowListener != null && holder instanceof StaticViewHolder
                && holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < getHeaderCount()) {
            onHeaderShowListener.onHeaderShow();
        }
    }

    public interface OnHeaderShowListener {
        void onHeaderShow();
    }
}
