/*
 * Renders each item of the inherited list as a padded TextView holding the item's String.valueOf
 * text, so a null item shows "null".
 */
package com.valrovo.expert.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 发布号码方案时可选的推荐项, one row per item name.
 */
public class LotteryNumberAdapter extends BaseListAdapter {

    public LotteryNumberAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        // The padding is set again on every call, so a reused row always gets 12 dp, truncated to
        // whole pixels.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(String.valueOf(getItem(position)));
        return textView;
    }
}
