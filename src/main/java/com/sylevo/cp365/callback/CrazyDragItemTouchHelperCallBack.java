/*
 * Connects ItemTouchHelper gestures to an ItemCollection: a long press starts a drag in any of
 * four directions, each accepted hop is passed to adapter.onItemMove as two adapter positions, and
 * onSwiped passes a removal to adapter.onItemRemoved. Holders that extend CrazyBaseDragViewHolder
 * are told when they are picked up and when they are let go, and the released view always gets its
 * alpha set back to fully opaque.
 */
package com.sylevo.cp365.callback;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.adapter.CrazyBaseDragViewHolder;

import drag.ItemCollection;

public class CrazyDragItemTouchHelperCallBack extends ItemTouchHelper.Callback {

    private ItemCollection adapter;
    private int dragMode;

    public CrazyDragItemTouchHelperCallBack(ItemCollection adapter, int mode) {
        this.adapter = adapter;
        dragMode = mode;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Puts opacity back to 1 after the gesture ends, so an alpha change made while the item
        // moved does not stay on a view that will be recycled.
        viewHolder.itemView.setAlpha(1.0f);
        if(viewHolder instanceof CrazyBaseDragViewHolder){
            ((CrazyBaseDragViewHolder)viewHolder).onItemClear();
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Holders whose view type is Integer.MIN_VALUE get no drag and no swipe directions, so
        // they cannot be moved; every other holder may be dragged up, down, left or right, and its
        // swipe directions are zero.
        if (viewHolder.getItemViewType() == Integer.MIN_VALUE) {
            return makeMovementFlags(0, 0);
        } else {
            // drag in all directions, no swipe
            return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT , 0);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Refuses a move between different view types, so an item can only trade places with items
        // of its own type; returning true tells ItemTouchHelper that the adapter has applied the
        // move.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Notifies only when a drag or swipe starts; ItemTouchHelper reports ACTION_STATE_IDLE
        // with a null holder, and the release is handled in clearView instead.
        if(actionState!=ItemTouchHelper.ACTION_STATE_IDLE){
            if(viewHolder instanceof CrazyBaseDragViewHolder){
                ((CrazyBaseDragViewHolder)viewHolder).onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemRemoved(viewHolder.getAdapterPosition());
    }


    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

}
