package com.sylevo.cp365.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A tap on a channel of a channel edit list.
 */
public interface ChannelItemClickListener {
    void onItemClick(RecyclerView.ViewHolder holder, int position);
}
