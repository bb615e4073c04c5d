/*
 * Builds one ranking row per PKData from the list it is given. The row's place is its position
 * plus one, so the first item reads "1. nickname". The second line shows the matches guessed right
 * and the prize, and a null prize reads as 0.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.caibo.db.PKData;

import java.util.List;

/**
 * Rows of one PK ranking (rangeType 1 new, 2 week, 3 month, 4 all): place and nickname over the
 * matches guessed right and the prize.
 */
class PKRankAdapter extends BaseAdapter {
    /**
     * The list is held by reference. Changes made to it elsewhere show in the rows after
     * notifyDataSetChanged.
     */
    private final List<PKData> items;
    private final Context context;
    final byte rangeType;

    PKRankAdapter(List<PKData> items, Context context, byte rangeType) {
        this.items = items;
        this.context = context;
        this.rangeType = rangeType;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused, and the platform's two-line item is inflated only when
            // none is passed in.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        PKData data = items.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText((position + 1) + ". " + data.mNickName);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText("猜中" + data.mRightMatchCount + "场  奖金"
                + (data.mAwardMoney == null ? "0" : data.mAwardMoney) + "元");
        return convertView;
    }
}
