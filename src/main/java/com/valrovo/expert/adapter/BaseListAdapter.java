/*
 * Keeps ListView row data in a private list that the adapter owns. setData and clearData replace
 * or empty that list and then notify the view, and subclasses only have to supply getView.
 */
package com.valrovo.expert.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list set with setData; subclasses write getView.
 */
public abstract class BaseListAdapter extends android.widget.BaseAdapter {
    protected final Context context;
    protected final LayoutInflater inflater;
    private final List<Object> data = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not shown until setData is called again. A null argument leaves the list empty, and
     * either way the view is told to redraw.
     */
    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list and redraws.
     */
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the row's position as its id, so ids are not stable across data changes.
        return position;
    }
}
