/*
 * Keeps the adapter's own list of basketball score matches, which subclasses bind by position
 * through getItem; the list only grows through addAll and only empties through clear.
 */
package com.sylevo.cp365.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.caibodata.ScoreliveBasketMatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list of basketball score matches.
 */
public abstract class BaseBasketMatchAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<ScoreliveBasketMatch> matches = new ArrayList<>();

    public ScoreliveBasketMatch getItem(int position) {
        return matches.get(position);
    }

    /**
     * A null collection adds nothing; neither this method nor clear notifies the RecyclerView, so
     * callers must call a notify method afterwards.
     */
    public void addAll(Collection<? extends ScoreliveBasketMatch> data) {
        if (data != null) {
            matches.addAll(data);
        }
    }

    public void clear() {
        matches.clear();
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }
}
