/*
 * Feeds a list view from coupon beans, one text row each showing getInfo. A row view passed back
 * for reuse is kept and only its text reset; a null list gives no rows.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.cp365.caipiaodata.YhmList;
import com.sylevo.know.R;

import java.util.List;

/**
 * The coupons that can be used for a recharge, one per row with its description.
 */
public class YhmListAdapter extends BaseAdapter {

    private final Context context;
    private final List<YhmList.YouHuiMaListBean> coupons;

    public YhmListAdapter(Context context, List<YhmList.YouHuiMaListBean> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws for a null list or an index outside it; the list view asks only for 0 to getCount
        // minus 1.
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they name a row, not a coupon, and change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_yhm_list, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.yhm_info_tv)).setText(coupons.get(position).getInfo());
        return convertView;
    }
}
