/*
 * Shows the activity's displayedResults as two-line rows from the platform simple_list_item_2
 * layout. The list is read from the activity on each call, not copied. The activity owns it, and
 * SearchResultClickListener reads the same list by position.
 */
package com.sylevo.caibo.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.caibo.db.MapResultData;

/**
 * Rows of the places around the map point: name over address.
 */
class SearchResultAdapter extends BaseAdapter {
    private final BaiduMapActivity activity;

    SearchResultAdapter(BaiduMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Read live from the activity, so a refilled list shows once the adapter is notified.
        return activity.displayedResults.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.displayedResults.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent without attaching keeps the list's layout parameters
            // for the row.
            convertView = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        MapResultData data = activity.displayedResults.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(data.name);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(data.address);
        return convertView;
    }
}
