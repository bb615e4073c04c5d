/*
 * Builds each grid cell in code as a centred TextView, with no layout file, and recolours it from
 * the item's selected flag on every bind, so a changed selection shows once the adapter is told
 * its data changed.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentarex.control.ChooseItem;

import java.util.List;

/**
 * Cells of a choice grid (amounts, banks, provinces, cities): each shows its value, and the
 * selected one is drawn in red.
 */
class ChooseItemAdapter extends BaseAdapter {
    private final Context context;
    private final List<ChooseItem> items;

    ChooseItemAdapter(Context context, List<ChooseItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because every view handed back for recycling was created below as a
        // TextView.
        TextView cell = (TextView) convertView;
        if (cell == null) {
            // 10 dp turned into pixels, e.g. 20 px on a screen of density 2.
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(padding, padding, padding, padding);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ChooseItem item = items.get(position);
        cell.setText(String.valueOf(item.getValue()));
        // Selected state and colour are both set on every call, since a recycled cell keeps those
        // of its former item.
        cell.setSelected(item.selected);
        cell.setTextColor(item.selected ? Color.RED : Color.DKGRAY);
        return cell;
    }
}
