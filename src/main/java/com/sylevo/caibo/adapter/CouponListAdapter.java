/*
 * Adapts a list of CouponItem to rows that show only each coupon's name, and reuses recycled rows;
 * a null list shows no rows.
 */
package com.sylevo.caibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.know.R;
import com.sylevo.net.data.CouponItem;

import java.util.List;

/**
 * The coupons the card payment offers, one per row with its name.
 */
public class CouponListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference, so the caller's later changes show after notifyDataSetChanged.
     */
    private final List<CouponItem> coupons;

    public CouponListAdapter(Context context, List<CouponItem> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Uses the same row layout and yhm_info_tv text view as the recharge coupon list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_yhm_list, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.yhm_info_tv)).setText(coupons.get(position).getName());
        return convertView;
    }
}
