/*
 * Row holder for the channel item layout. It looks up the title, delete and drag icon views once
 * and shows or hides the two icons together.
 */
package com.sylevo.cp365.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.caibo.R;

public class CrazyDragViewHolder extends CrazyBaseDragViewHolder {

    public TextView titleView;
    public ImageView deleteView;
    public ImageView dragIconView;

    public CrazyDragViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.channel_item_tv);
        deleteView = (ImageView) itemView.findViewById(R.id.channel_item_del);
        dragIconView = (ImageView) itemView.findViewById(R.id.channel_item_iv);
        // Both controls start hidden; only showControls, called by the drag adapter in edit mode,
        // reveals them.
        deleteView.setVisibility(View.GONE);
        dragIconView.setVisibility(View.GONE);
    }

    /**
     * Selection and clear callbacks leave the row unchanged.
     */
    @Override
    public void onItemSelected() {

    }

    @Override
    public void onItemClear() {

    }

    @Override
    public void showControls() {
        deleteView.setVisibility(View.VISIBLE);
        dragIconView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideControls() {
        deleteView.setVisibility(View.GONE);
        dragIconView.setVisibility(View.GONE);
    }
}
