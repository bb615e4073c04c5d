package app.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A tap on an item of the drag-sort grid (outside edit mode). Two names for the one event: the
 * grid calls onItemClick, which hands on to onDragStateChanged unless it is overridden.
 */
public interface DragStateListener {
    default void onItemClick(RecyclerView.ViewHolder holder, int adapterPosition) {
        onDragStateChanged(holder, adapterPosition);
    }

    default void onDragStateChanged(RecyclerView.ViewHolder holder, int fromPos) {
    }
}
