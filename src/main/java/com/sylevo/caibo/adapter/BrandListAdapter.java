package com.sylevo.caibo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.know.R;
import com.sylevo.protocol.model.YhmItem;

import java.util.List;

/**
 * The coupons (优惠码) a recharge can use, one per row with its name. The list is kept by
 * reference, so the screen's later changes show after notifyDataSetChanged.
 */
public class BrandListAdapter extends BaseAdapter {

    private final Context context;
    private final List<YhmItem> items;

    public BrandListAdapter(Context context, List<YhmItem> items) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_yhm_list, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.yhm_info_tv)).setText(items.get(position).getName());
        return convertView;
    }
}
