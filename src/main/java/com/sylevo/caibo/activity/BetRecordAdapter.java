/*
 * Fills a two-line system row for each BetItem. The item's isTitle flag picks a heading-only row
 * or a bet row, and isSavedBet, fixed at construction, decides whether the second line carries
 * statuses after the time. The list recycles rows, so getView sets every text and visibility it
 * touches on each call.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.net.response.BetListResponse.BetItem;

import java.util.List;

/**
 * Rows of a bet record list: a title row shows its heading, a bet row its name and amount over
 * its time and state (the state of the bet and of its prize; a saved scheme has none).
 */
public class BetRecordAdapter extends BaseAdapter {
    private final List<BetItem> items;
    private final Context context;
    final byte listType;
    final boolean isOther;
    final boolean isSavedBet;

    public BetRecordAdapter(List<BetItem> items, Context context, byte listType, boolean isOther, boolean isSavedBet) {
        this.items = items;
        this.context = context;
        this.listType = listType;
        this.isOther = isOther;
        this.isSavedBet = isSavedBet;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        BetItem item = items.get(position);
        TextView first = (TextView) convertView.findViewById(android.R.id.text1);
        TextView second = (TextView) convertView.findViewById(android.R.id.text2);
        if (item.isTitle) {
            first.setText(item.name);
            second.setVisibility(View.GONE);
        } else {
            first.setText(item.name + "  " + item.amount + "元");
            // Set back to visible on every bet row, since a recycled view may come from a title
            // row that hid it.
            second.setVisibility(View.VISIBLE);
            // A null time starts the line empty, and each status that is present is added after
            // two spaces; e.g. time t with statuses s1 and null reads "t  s1".
            StringBuilder state = new StringBuilder(item.time == null ? "" : item.time);
            if (!isSavedBet) {
                if (item.betStatus != null) {
                    state.append("  ").append(item.betStatus);
                }
                if (item.winStatus != null) {
                    state.append("  ").append(item.winStatus);
                }
            }
            second.setText(state.toString());
        }
        return convertView;
    }
}
