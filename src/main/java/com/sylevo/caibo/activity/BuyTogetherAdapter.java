/*
 * Draws each co-buy scheme as a two-line system row: the lottery name, looked up from its id
 * through LotteryUtil, and the nickname over the amount and progress. Every row gets the one
 * shared click listener, which tells rows apart only by the Integer position tag set here.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.core.util.LotteryUtil;
import com.sylevo.net.data.BuyTogetherItem;

import java.util.List;

/**
 * Rows of the co-buy hall, one per scheme in the order the server lists them; a tap on a row goes
 * to the listener with the row's position as the view's tag.
 */
class BuyTogetherAdapter extends BaseAdapter {
    private final Context context;
    private final List<BuyTogetherItem> items;
    private final View.OnClickListener listener;

    BuyTogetherAdapter(Context context, List<BuyTogetherItem> items, View.OnClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // The second line reads e.g. "100元  进度35%" for an amount of 100 and a progress of 35.
        BuyTogetherItem item = items.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(
                LotteryUtil.getLotteryName(item.lotteryId) + "  " + item.nickName);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(
                item.amount + "元  进度" + item.progress + "%");
        // Reset on every call because a recycled view still carries the position of the row it
        // showed before.
        convertView.setTag(position);
        convertView.setOnClickListener(listener);
        return convertView;
    }
}
