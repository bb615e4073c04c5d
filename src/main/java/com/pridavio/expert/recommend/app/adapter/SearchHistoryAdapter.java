/*
 * Puts each search keyword in the TextView of an inflated history row, in the order the list holds
 * them.
 */
package com.pridavio.expert.recommend.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;

import java.util.List;

/**
 * Past search keywords, newest first, one a row.
 */
public class SearchHistoryAdapter extends BaseAdapter {

    private final Context context;

    private final List<String> keywords;

    public SearchHistoryAdapter(Context context, List<String> keywords) {
        this.context = context;
        this.keywords = keywords;
    }

    @Override
    public int getCount() {
        // The keyword list must be non-null; its size is used as is.
        return keywords.size();
    }

    @Override
    public Object getItem(int position) {
        return keywords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row layout is inflated once per new view; recycled rows only get their text
        // replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_search_history_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.search_history_item_text)).setText(keywords.get(position));
        // Returns the same view it filled, so recycling works.
        return convertView;
    }
}
