/*
 * Concrete non-draggable adapter for info channel entries, reusing the drag row layout and holder.
 */
package com.sylevo.cp365.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.InfoChannelListData;

public class CrazyUnsignedAdapter extends CrazyBaseUnsignedAdapter<InfoChannelListData.DataBean.HiddenBean, CrazyDragViewHolder> {

    @Override
    public CrazyDragViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_item_drag_layout, parent, false);
        return new CrazyDragViewHolder(view);
    }

    @Override
    protected void bindItem(final CrazyDragViewHolder holder, final int position) {
        // The delete and drag icons are hidden on every bind, since this list never shows edit
        // controls.
        holder.hideControls();
        // The channel name is shown with a "+ " prefix.
        holder.titleView.setText("+ "+items.get(holder.getAdapterPosition()).getChannel_name());
    }

}
