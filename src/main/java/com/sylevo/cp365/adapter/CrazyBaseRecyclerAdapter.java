/*
 * Holds the item list shared by the drag and unsigned adapters and bases the item count on it;
 * setDatas replaces the list contents with a copy of the given list and rebinds every row.
 */
package com.sylevo.cp365.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import drag.ItemCollection;

public abstract class CrazyBaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements ItemCollection<T>{

    protected List<T> items = new ArrayList<>();

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setDatas(List<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }
}
