/*
 * Backs the lottery choice popup with its own list of names. setData replaces them, clear empties
 * them, and setSelectedPosition marks one row. Each of these calls notifyDataSetChanged so the
 * popup redraws at once, and getView styles every row from selectedPosition.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The number lotteries of the choice popup; the chosen one is drawn selected.
 */
class LotteryTypeListAdapter extends BaseAdapter {

    final ReleaseNumberFirActivity activity;

    final Context context;

    /**
     * Filled by copying in setData, so later changes to the caller's list show only after setData
     * is called again.
     */
    private final List<String> names = new ArrayList<>();

    /**
     * -1 matches no position, so no row is drawn selected.
     */
    private int selectedPosition = -1;

    LotteryTypeListAdapter(ReleaseNumberFirActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    void setData(List<String> data) {
        names.clear();
        names.addAll(data);
        notifyDataSetChanged();
    }

    void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    void clear() {
        names.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lottery_type, parent, false);
        }
        TextView nameText = (TextView) convertView.findViewById(R.id.tv_lottery_type_name);
        nameText.setText(names.get(position));
        // Selected state and colour are set on every bind, because a recycled row may still carry
        // the other state.
        nameText.setSelected(position == selectedPosition);
        nameText.setTextColor(position == selectedPosition ? 0xff2f7be5 : 0xff333333);
        return convertView;
    }
}
