package com.sylevo.cp365.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the drag-sort lists. The touch helper calls onItemSelected when the row is picked up and
 * onItemClear when it is let go; the adapter calls showControls in edit mode and hideControls
 * outside it.
 */
public abstract class CrazyBaseDragViewHolder extends RecyclerView.ViewHolder {

    public CrazyBaseDragViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onItemSelected();

    public abstract void onItemClear();

    public abstract void showControls();

    public abstract void hideControls();
}
