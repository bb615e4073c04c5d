/*
 * Base adapter for a list whose entries cannot be dragged. Tapping a row reports the row to the
 * click listener and then removes it from this list. New entries go to the front through addItem.
 * Subclasses provide view creation and bindItem.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.customview.CrazyDragRecyclerView;
import com.sylevo.cp365.customview.CrazyUnsignedRecyclerView;

import listener.AdapterListener;

public abstract class CrazyBaseUnsignedAdapter<T, VH extends RecyclerView.ViewHolder> extends CrazyBaseRecyclerAdapter<T, VH> {

    private AdapterListener clickListener;

    public CrazyBaseUnsignedAdapter() {
    }

    @Override
    public boolean onItemMove(int from, int to) {
        // 未选择中禁止拖动
        return false;
    }

    /**
     * Inserts at position 0, so the most recently added entry shows first.
     */
    public void addItem(T item, CrazyUnsignedRecyclerView fromRecyclerView, CrazyDragRecyclerView toRecyclerView) {
        insertItem(0, item, fromRecyclerView, toRecyclerView);
    }

    public void insertItem(int position, T item, CrazyUnsignedRecyclerView fromRecyclerView, CrazyDragRecyclerView toRecyclerView) {
        items.add(position, item);
        notifyDataSetChanged();
    }

    public void setClickListener(AdapterListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        bindItem(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on holders that have lost their position (-1), or taps with no listener
                // set, are ignored. The listener receives the item before it is removed.
                if (clickListener != null && -1 != holder.getAdapterPosition()) {
                    clickListener.onItemMoved(holder.getAdapterPosition(), items.get(holder.getAdapterPosition()));
                    onItemRemoved(holder.getAdapterPosition());
                }
            }
        });
    }

    protected abstract void bindItem(VH holder, int position);

    @Override
    public void onItemRemoved(int position) {
        //移除后数据源的数据也跟着移动了。
        items.remove(position);
        notifyItemRemoved(position);
        // Rebinds from the removed position onward, so the following rows, each now one index
        // lower, refresh their bindings.
        notifyItemRangeChanged(position,items.size());
    }

}
