/*
 * Concrete drag adapter for info channel entries. It inflates the shared channel item layout and
 * binds each entry's name, delete button and title color.
 */
package com.sylevo.cp365.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.InfoChannelListData;

import drag.DragStarter;

public class CrazyDragAdapter extends CrazyBaseDragAdapter<InfoChannelListData.DataBean.HiddenBean, CrazyDragViewHolder> {

    public CrazyDragAdapter(DragStarter dragStarter) {
        super(dragStarter);
    }

    @Override
    public CrazyDragViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_item_drag_layout, parent, false);
        return new CrazyDragViewHolder(view);
    }

    @Override
    protected void bindItem(final CrazyDragViewHolder holder, final int position) {
        // The title is read by the holder's adapter position, while the color test below uses the
        // position argument.
        holder.titleView.setText(items.get(holder.getAdapterPosition()).getChannel_name());
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete goes through the base onItemRemoved, which removes the entry only when a
                // remove listener is set.
                onItemRemoved(holder.getAdapterPosition());
            }
        });
        // Rows inside the fixed count get the #999999 title and the others get #333333; with
        // fixedCount 1, only the first row takes the #999999 color.
        if (position < fixedCount) {
            holder.titleView.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.titleView.setTextColor(Color.parseColor("#333333"));
        }

    }


}
