/*
 * Binds each HeMaiItem to Android's built-in two-line row (text1 over text2) and reuses recycled
 * rows. getView alone decides, for each position, whether the second line is shown, so every
 * binding has to set its visibility.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.core.util.LotteryUtil;
import com.sylevo.net.response.HeMaiListResponse.HeMaiItem;

import java.util.List;

/**
 * Rows of a joint purchase (合买) list: a header row shows its date, a purchase row its lottery
 * and title over its amount.
 */
class HeMaiAdapter extends BaseAdapter {
    private final List<HeMaiItem> items;
    private final Context context;
    final boolean isOther;

    HeMaiAdapter(List<HeMaiItem> items, Context context, boolean isOther) {
        this.items = items;
        this.context = context;
        this.isOther = isOther;
    }

    @Override
    public int getCount() {
        // A null list counts as no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so the same item gets a new id when earlier items are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when none is offered for reuse; passing false lets the parent
            // size the row without attaching it.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        HeMaiItem item = items.get(position);
        TextView first = (TextView) convertView.findViewById(android.R.id.text1);
        TextView second = (TextView) convertView.findViewById(android.R.id.text2);
        if (item.isHeader) {
            first.setText(item.date);
            // A header row uses only the first line.
            second.setVisibility(View.GONE);
        } else {
            // The first line is the lottery name looked up from the id, two spaces, then the
            // title; a null title shows as nothing.
            first.setText(LotteryUtil.getLotteryName(item.lotteryId) + "  " + (item.title == null ? "" : item.title));
            // A recycled row may come from a header, where text2 was set to GONE, so it has to be
            // made visible again here.
            second.setVisibility(View.VISIBLE);
            // The amount is followed by 元, so an amount of 50 reads "50元".
            second.setText(item.amount + "元");
        }
        return convertView;
    }
}
