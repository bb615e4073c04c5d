/*
 * Owns the match list and the score typeface for subclasses that render matches. insertAll and
 * appendAll ignore a null list; otherwise they, like clear, change the list and then call
 * notifyDataSetChanged, so every change redraws every row. Subclasses reach rows only through
 * getItem and getItemCount.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.graphics.Typeface;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.corelib.http.bean.OddsListData;

import java.util.ArrayList;
import java.util.List;

public abstract class SameOddsMatchListParentAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private ArrayList<OddsListData.DataBean.DataListBean> items = new ArrayList<>();

    protected Typeface scoreTypeface;

    public SameOddsMatchListParentAdapter(Context context) {
        // Stable ids are off: several matches can share a match date, so getItemId is not unique.
        setHasStableIds(false);
        // The font is loaded from assets once per adapter, when it is constructed.
        scoreTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/score_type.ttf");
    }

    /**
     * position must lie between 0 and the current size, as ArrayList.addAll(int, Collection)
     * requires, or it throws IndexOutOfBoundsException.
     */
    public void insertAll(int position, List<OddsListData.DataBean.DataListBean> list) {
        if (list != null) {
            items.addAll(position, list);
            notifyDataSetChanged();
        }
    }

    public void appendAll(List<OddsListData.DataBean.DataListBean> list) {
        if (list != null) {
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public OddsListData.DataBean.DataListBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getMatch_date().hashCode();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
