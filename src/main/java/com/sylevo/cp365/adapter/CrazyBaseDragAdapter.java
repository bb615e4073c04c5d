/*
 * Base adapter for a reorderable list that keeps three pieces of state: an edit-mode flag, a count
 * of leading fixed entries, and a changed flag that callers read to learn whether the list was
 * edited. Each bound row gets a TouchListener that turns a long press into edit mode plus a drag
 * through the DragStarter. Once already in edit mode, that listener starts a drag on touch down.
 * Moves and removals arrive through onItemMove and onItemRemoved, which change the inherited items
 * list and notify the RecyclerView. Subclasses supply only view creation and bindItem.
 */
package com.sylevo.cp365.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.sylevo.cp365.customview.CrazyDragRecyclerView;
import com.sylevo.cp365.customview.CrazyUnsignedRecyclerView;

import listener.AdapterListener;
import app.widget.DragStateListener;
import drag.DragStarter;
import app.widget.OnEditModeListener;

public abstract class CrazyBaseDragAdapter<T, VH extends CrazyBaseDragViewHolder> extends CrazyBaseRecyclerAdapter<T, VH> {

    /**
     * Set true by moves, additions and removals; it is reset only by callers, through setChanged
     * or this public field.
     */
    public boolean changed;
    /**
     * Positions below this count get a distinct view type and are skipped when edit controls are
     * shown or hidden.
     */
    protected int fixedCount = 1; // 顶部已经选中的固定栏目的个数
    private boolean editMode = false;
    private DragStateListener dragListener;
    private DragStarter dragStarter;
    private OnEditModeListener longPressListener;
    private AdapterListener<T> removeListener;

    public CrazyBaseDragAdapter(DragStarter dragStarter) {
        this.dragStarter = dragStarter;
    }

    /**
     * 这虽然是一个 adapter，但是并不操作 RecyclerView，而是操作 RecyclerView 中的一个 List<T>
     */
    private void moveItem(int from, int to) {
        // The item is removed by object and reinserted at the target index; moving index 1 to 3 in
        // [a, b, c, d] gives [a, c, d, b].
        if (from == to) {
            return;
        }
        T item = items.get(from);
        items.remove(item);
        items.add(to, item);
    }

    @Override
    public boolean onItemMove(int from, int to) {
        // -1 is RecyclerView's NO_POSITION, reported for a holder that is no longer bound; such
        // moves are refused and nothing changes.
        if (-1 == from) {
            return false;
        }

        moveItem(from, to);
        // The list is reordered before notifying, so the move animation matches the data.
        notifyItemMoved(from, to);
        changed = true;
        return true;
    }

    public boolean isChanged() {
        return changed;
    }

    @Override
    public int getItemViewType(int position) {
        // Integer.MIN_VALUE serves as a marker that onBindViewHolder checks to leave a fixed row's
        // controls untouched; with fixedCount 1, only position 0 gets it.
        if (position <= fixedCount - 1)    //顶部固定栏目设置为固定
        {
            return Integer.MIN_VALUE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        // Binding uses the holder's current adapter position rather than the position argument.
        final int pos = holder.getAdapterPosition();
        bindItem(holder, pos);
        // Fixed rows keep the visibility set when their holder was created; CrazyDragViewHolder
        // starts with its controls hidden.
        if (holder.getItemViewType() != Integer.MIN_VALUE) {
            if (editMode) {
                holder.showControls();
            } else {
                holder.hideControls();
            }
        }
        //设置监听
        holder.itemView.setOnTouchListener(new TouchListener(holder, dragStarter));
    }

    protected abstract void bindItem(VH holder, int position);

    public void addItem(int position, T item, CrazyUnsignedRecyclerView fromRecyclerView, CrazyDragRecyclerView toRecyclerView) {
        items.add(item);
        notifyDataSetChanged();
        changed = true;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    /**
     * Rebinds everything, since view types and title colors depend on this count.
     */
    public void setFixedCount(int count) {
        fixedCount = count;
        notifyDataSetChanged();
    }

    /**
     * Does nothing when already in edit mode, which avoids a needless full rebind.
     */
    public void enterEditMode() {
        if (!editMode) {
            editMode = true;
            notifyDataSetChanged();
        }
    }

    public void exitEditMode() {
        if (editMode) {
            editMode = false;
            notifyDataSetChanged();
        }
    }

    public void setDragListener(DragStateListener listener) {
        dragListener = listener;
    }


    @Override
    public void onItemRemoved(int position) {
        // Without a remove listener, or for position -1, nothing is removed. The listener sees the
        // item before it leaves the list.
        if (removeListener != null && -1 != position) {
            removeListener.onItemMoved(position, items.get(position));
            //移除后数据源的数据也跟着移动了。
            items.remove(position);
            notifyDataSetChanged();
            changed = true;
        }
    }


    public void setRemoveListener(AdapterListener<T> removeListener) {
        this.removeListener = removeListener;
    }

    public void setLongPressListener(OnEditModeListener longPressListener) {
        this.longPressListener = longPressListener;
    }

    /**
     * Per-row touch handling. A press held for the system long-press timeout without moving more
     * than 5 pixels enters edit mode and starts a drag. Any release outside edit mode is reported
     * to the drag listener as a click.
     */
    private class TouchListener implements View.OnTouchListener {

        private CrazyBaseDragViewHolder holder;
        private boolean moved = false;
        /**
         * Touch-down coordinates in the row's own space, compared against later move events.
         */
        private float downX, downY;
        private DragStarter dragStarter;

        /**
         * Posted on touch down. It sets editMode directly rather than through enterEditMode,
         * rebinds all rows so controls appear, starts dragging the pressed row, and then reports
         * entry to the long-press listener.
         */
        private Runnable longPressRunnable = new Runnable() {
            @Override
            public void run() {
                editMode = true;
                notifyDataSetChanged();
                // 长按后开始拖动
                dragStarter.startDrag(holder);
                if (longPressListener != null) {
                    longPressListener.onEnterEditMode();
                }
            }
        };

        public TouchListener(CrazyBaseDragViewHolder holder, DragStarter dragStarter) {
            this.holder = holder;
            this.dragStarter = dragStarter;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // In edit mode, a touch starts the drag at once with no long-press wait.
                    if (editMode) {
                        dragStarter.startDrag(holder);
                    } else {
                        downX = event.getX();
                        downY = event.getY();
                        moved = false;
                        v.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    //当前状态是非编辑模式，且没有移动超过一定距离，那么就可以认为还是要进入编辑模式，
                    //反之则认为是要移动Item位置
                    if (!editMode) {
                        // For example, a press at x=10 that moves to x=16 exceeds 5 and cancels
                        // the pending long press, while a move to x=14 does not.
                        if (!moved && (Math.abs(event.getX() - downX) > 5
                                || Math.abs(event.getY() - downY) > 5)) {//移动距离的认为是去除手的抖动，算作长按事件
                            moved = true;
                            v.removeCallbacks(longPressRunnable);
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                    if (!editMode) {//当前状态非编辑模式，不让其在添加一次编辑模式的点击事件
                        v.removeCallbacks(longPressRunnable);
                        if (dragListener != null)
                            dragListener.onItemClick(holder, holder.getAdapterPosition());
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    v.removeCallbacks(longPressRunnable);
                    break;
                default:

            }
            // Consuming every event keeps the row's own click and long-click handling from
            // running.
            return true;
        }
    }
}
