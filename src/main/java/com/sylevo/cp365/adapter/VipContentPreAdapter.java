/*
 * Binds a list of strings into adapter_vip_content_pre rows, one string per row in contentTv.
 * Every row's tagView gets one tint, picked by the type set through setType. A separator line
 * shows under every row except the last. setType only stores the value, so rows already on screen
 * keep their old tint until they are bound again.
 */
package com.sylevo.cp365.adapter;

import android.content.res.ColorStateList;
import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.AdapterVipContentPreBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class VipContentPreAdapter extends DataBoundAdapter<AdapterVipContentPreBinding> {

    public List<String> items;
    private int type;

    public VipContentPreAdapter(List<String> items) {
        super(R.layout.adapter_vip_content_pre);
        this.items = items;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<AdapterVipContentPreBinding> holder, int position) {
        String item = items.get(position);
        holder.binding.contentTv.setText(item);
        // Types 0, 1 and 2 each map to a fixed tint with alpha 0x8A. Any other type sets no tint,
        // so a recycled view keeps whatever tint it had before.
        if (type == 0) {
            holder.binding.tagView.setBackgroundTintList(ColorStateList.valueOf(0x8AD93635));
        } else if (1 == type) {
            holder.binding.tagView.setBackgroundTintList(ColorStateList.valueOf(0x8A427EFF));
        } else if (2 == type) {
            holder.binding.tagView.setBackgroundTintList(ColorStateList.valueOf(0x8AFF8200));
        }
        if (position < items.size()-1) {
            holder.binding.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.lineView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    public void setType(int type) {
        this.type = type;
    }
}
