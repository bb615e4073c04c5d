/*
 * Binds each spread entry into a row showing its name and percent, styling the row by its
 * highlight flag and showing a hit marker by its hit flag. Rows are read by position from the list
 * given to the constructor, and the list is not changed here.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemSpreadBinding;
import com.valrovo.corelib.http.bean.MatchSpreadData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class SpreadItemAdapter extends DataBoundAdapter<ItemSpreadBinding> {


    /**
     * Used for both counting and binding without a null check, so the list passed in must not be
     * null.
     */
    private List<MatchSpreadData.DataBean.PlayTypeDetailBean.DetailArrayBean> items;
    private boolean checked;

    public SpreadItemAdapter(List<MatchSpreadData.DataBean.PlayTypeDetailBean.DetailArrayBean> items) {
        super(R.layout.item_spread);
        this.items = items;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemSpreadBinding> holder, final int position) {
        MatchSpreadData.DataBean.PlayTypeDetailBean.DetailArrayBean bean = items.get(position);
        holder.binding.nameText.setText(bean.getName());
        holder.binding.percentText.setText(bean.getPercent());
       // Only the exact string "1" counts as highlighted, so null or any other value gets the
       // plain styling. Both branches set the background and both text colors so a recycled row
       // never keeps the previous entry's look.
       if ("1".equals(bean.getHighlight())) {
            holder.binding.contentLayout.setBackgroundResource(com.valrovo.corelib.R.drawable.core_rec_f8ebeb_2);
            holder.binding.nameText.setTextColor(0xFFCE160E);
            holder.binding.percentText.setTextColor(0xFFCE160E);
        }else{
            holder.binding.contentLayout.setBackgroundResource(com.valrovo.corelib.R.drawable.core_rec_ebebeb_2);
            holder.binding.nameText.setTextColor(0xFF333333);
            holder.binding.percentText.setTextColor(0xFF666666);
        }
        if ("1".equals(bean.getHitStatus())) {
            holder.binding.hitView.setVisibility(View.VISIBLE);
        }else{
            holder.binding.hitView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
