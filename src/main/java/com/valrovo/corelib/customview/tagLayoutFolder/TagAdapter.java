/*
 * Holds the tag items for a TagFlowLayout and builds one view per item through getView.
 * notifyDataChanged tells the single registered listener, which TagFlowLayout.setAdapter sets, to
 * rebuild all tag views.
 */
package com.valrovo.corelib.customview.tagLayoutFolder;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout; notifyDataChanged rebuilds them.
 */
public abstract class TagAdapter<T> {
    private List<T> datas;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty one, so getCount never fails. A list that is given is kept
        // as the same reference, not copied.
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    /**
     * Replaces the tags and rebuilds the layout's tag views.
     */
    public void setData(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
        notifyDataChanged();
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public void notifyDataChanged() {
        // Until a layout registers, notifications are dropped.
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    interface OnDataChangedListener {
        void onChanged();
    }
}
