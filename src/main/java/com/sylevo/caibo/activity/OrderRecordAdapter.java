/*
 * Adapts a list of booked orders to the platform's two-line list rows. A title entry shows only
 * its createtime on the first line and hides the second; an order entry joins lottery name, issue
 * and amount on the first line, with time and status on the second.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.caibo.db.OrderList;
import com.sylevo.core.util.LotteryUtil;

import java.util.List;

/**
 * Rows of the booked orders (预约) list: a title row shows its date, an order row its lottery,
 * issue and amount over its time and state.
 */
class OrderRecordAdapter extends BaseAdapter {
    private final List<OrderList> orders;
    private final Context context;

    OrderRecordAdapter(List<OrderList> orders, Context context) {
        this.orders = orders;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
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
        OrderList order = orders.get(position);
        TextView first = (TextView) convertView.findViewById(android.R.id.text1);
        TextView second = (TextView) convertView.findViewById(android.R.id.text2);
        if (order.isTitle) {
            first.setText(order.createtime);
            second.setVisibility(View.GONE);
        } else {
            // For issue "123" and amount 10 this reads the lottery name, then "123期", then "10元";
            // a null issue leaves that part blank.
            first.setText(LotteryUtil.getLotteryName(order.lotteryType) + "  " + (order.issue == null ? "" : order.issue + "期")
                    + "  " + order.amount + "元");
            // Made visible again because a recycled row may come from a title entry that hid it.
            second.setVisibility(View.VISIBLE);
            second.setText((order.createtime == null ? "" : order.createtime) + "  " + (order.status == null ? "" : order.status));
        }
        return convertView;
    }
}
