/*
 * Lists red packet records with their content and creation time. Tapping a row hands that row's
 * bean to the OnRecordClickListener set through setListener, so the caller gets the data directly,
 * not a position.
 */
package com.sylevo.cp365.adapter;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemRedPacketRecordBinding;
import com.sylevo.cp365.caibodata.RedRecordData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class RedPacketRecordAdapter extends DataBoundAdapter<ItemRedPacketRecordBinding> {

    private List<RedRecordData.DataBean> records;
    /**
     * May be null; the click handler checks it on each tap, so setListener can be called before or
     * after rows are bound.
     */
    OnRecordClickListener listener;

    public RedPacketRecordAdapter(List<RedRecordData.DataBean> records) {
        super(R.layout.item_red_packet_record);
        this.records = records;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemRedPacketRecordBinding> holder,int position) {
        RedRecordData.DataBean bean = records.get(position);
        holder.binding.contentText.setText(bean.getRed_packet_content());
        holder.binding.timeText.setText(bean.getCreate_time());
        holder.binding.itemLayout.setOnClickListener(v -> {
            if (listener != null) {
                // Passes the bean captured when the row was bound.
                listener.onRecordClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The isEmpty check returns the same 0 that size would; a null list shows no rows.
        return records == null || records.isEmpty() ? 0 : records.size();
    }

    public void setListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecordClickListener {
        void onRecordClick(RedRecordData.DataBean dataBean);
    }
}
