/*
 * Lists the channels not yet chosen, reusing LeagueDragAdapter's row holder and layout so these
 * rows look like the draggable ones, with each title prefixed by "+ ".
 */
package com.sylevo.cp365.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.HdChannelData;

public class LeagueDataUnsignedAdapter extends CrazyBaseUnsignedAdapter<HdChannelData.DataBean, LeagueDragAdapter.LeagueDragViewHolder> {
    @Override
    public LeagueDragAdapter.LeagueDragViewHolder onCreateViewHolder(final ViewGroup parent,
                                                               final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_item_drag_layout, parent, false);
        return new LeagueDragAdapter.LeagueDragViewHolder(itemView);
    }

    @Override
    protected void bindItem(final LeagueDragAdapter.LeagueDragViewHolder holder, int position) {
        // Hiding the controls on every bind keeps the delete and drag icons off in this list,
        // whatever state a reused holder was left in.
        holder.hideControls();
        holder.titleView.setText("+ " + items.get(holder.getAdapterPosition()).getChannel_name());
    }
}
