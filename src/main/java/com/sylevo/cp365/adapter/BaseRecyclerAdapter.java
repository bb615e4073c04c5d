/*
 * Items live in the adapter's own list, which addData appends to and clearData empties; subclasses
 * create and bind the holders and read items through getItem.
 */
package com.sylevo.cp365.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over its own list of items.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<T> items = new ArrayList<>();

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Null adds nothing, and no notify call is made here.
     */
    public void addData(Collection<? extends T> data) {
        if (data != null) {
            items.addAll(data);
        }
    }

    public void clearData() {
        items.clear();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
