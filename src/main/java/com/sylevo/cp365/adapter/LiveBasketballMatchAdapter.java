/*
 * Abstract RecyclerView adapter that owns a private list of basketball match entries and leaves
 * view creation and binding to subclasses. Every mutator that changes the list then calls
 * notifyDataSetChanged, so the whole list redraws after each change. The add, clear and remove
 * methods each have a second name that simply delegates.
 */
package com.sylevo.cp365.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.caibodata.LiveBasketballMatchData;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveBasketballMatchAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private ArrayList<LiveBasketballMatchData.DataBean> items = new ArrayList<>();

    public LiveBasketballMatchAdapter() {
        // Stable ids are off: several matches can share a match date, so getItemId is not unique.
        setHasStableIds(false);
    }
    /**
     * position must lie between 0 and the current size or ArrayList throws
     * IndexOutOfBoundsException; a null list is ignored and no refresh runs.
     */
    public void addAllAt(int position, List<LiveBasketballMatchData.DataBean> list) {
        if (list != null) {
            items.addAll(position,list);
            notifyDataSetChanged();
        }
    }

    /**
     * A null list is skipped without a refresh; otherwise entries are appended in order.
     */
    public void addAll(List<LiveBasketballMatchData.DataBean> list) {
        if (list != null) {
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public LiveBasketballMatchData.DataBean getItem(int position) {
        return items.get(position);
    }

    public void removeItem(LiveBasketballMatchData.DataBean item) {
        // Removes the first entry equal to item; when none matches the list is unchanged but the
        // full refresh still runs.
        items.remove(item);
        notifyDataSetChanged();
    }

    // The list screens call the three above under these names.

    public void addData(List<LiveBasketballMatchData.DataBean> list) {
        addAll(list);
    }

    public void clearData() {
        clear();
    }

    public void removeData(LiveBasketballMatchData.DataBean item) {
        removeItem(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the hashCode of the entry's match date string, so it depends only on that
        // field.
        return getItem(position).getMatch_date().hashCode();
    }
}
