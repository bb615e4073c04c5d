/*
 * Binds a list of keyword strings to rows inflated from item_searchhistory, one keyword per row.
 * The adapter holds the caller's list by reference, so a change made through getData or a list
 * passed to setData appears only after the caller calls notifyDataSetChanged. Each row's tap and
 * long press go to the single optional OnHistoryListener, along with that row's keyword.
 */
package com.sylevo.caibo.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.caibo.R;

import java.util.ArrayList;

/**
 * The saved search keywords under a search box, one a row. A tap selects the keyword and a long
 * press deletes it, both through the listener.
 */
public class SearchHistoryAdapter extends BaseAdapter {
    private ArrayList<String> history;
    private OnHistoryListener listener;

    public interface OnHistoryListener {
        void onDelete(String content);

        void onSelect(String content);
    }

    public SearchHistoryAdapter(ArrayList<String> history) {
        this.history = history;
    }

    public void setOnHistoryListener(OnHistoryListener listener) {
        this.listener = listener;
    }

    /** The held list itself, not a copy. */
    public ArrayList<String> getData() {
        return history;
    }

    /** Replaces only the reference; the caller notifies the adapter. */
    public void setData(ArrayList<String> history) {
        this.history = history;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view asks getItem and getView for no
        // position at all.
        return history == null ? 0 : history.size();
    }

    @Override
    public Object getItem(int position) {
        return history.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it shifts when a keyword before it is deleted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; its text and both listeners are replaced below, so
        // nothing tied to its old keyword remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searchhistory, parent, false);
        }
        // Final so the handlers below capture this row's keyword. They are set again on each bind,
        // so a reused row reports its new keyword, never the old one.
        final String content = history.get(position);
        ((TextView) convertView.findViewById(R.id.historyitem_tv_content)).setText(content);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelect(content);
                }
            }
        });
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onDelete(content);
                    // Returning true consumes the long press, so no tap follows it. With no
                    // listener, false is returned and the press counts as unhandled.
                    return true;
                }
                return false;
            }
        });
        return convertView;
    }
}
