/*
 * Shows red packet detail rows. Each row has a nickname, an amount followed by a fixed suffix, and
 * a status view that is visible only when the status is the string "1". Rows have no click
 * handling.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemRedPacketRecordDetailBinding;
import com.sylevo.cp365.caibodata.RedRecordDetailData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class RedPacketRecordDetailAdapter extends DataBoundAdapter<ItemRedPacketRecordDetailBinding> {

    private List<RedRecordDetailData.DataBean> records;

    public RedPacketRecordDetailAdapter(List<RedRecordDetailData.DataBean> records) {
        super(R.layout.item_red_packet_record_detail);
        this.records = records;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemRedPacketRecordDetailBinding> holder, final int position) {
        RedRecordDetailData.DataBean bean = records.get(position);
        holder.binding.nickNameText.setText(bean.getNick_name());
        holder.binding.amountText.setText(bean.getAmount() + "球币");
        // Putting the literal first keeps a null status from throwing; any value other than "1",
        // including null, hides the view, so recycled rows are reset.
        if ("1".equals(bean.getStatus())) {
            holder.binding.statusView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.statusView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return records == null || records.isEmpty() ? 0 : records.size();
    }
}
