/*
 * Shows one row per lucky-draw record: the award name, prefixed by its draw kind, the creation
 * time, and a status icon. The list field is only read here, and a null list shows nothing.
 */
package com.sylevo.cp365.adapter;

import android.view.View;

import com.sylevo.caibo.databinding.ItemLiveLuckyDrawRecordBinding;
import com.sylevo.cp365.caibodata.HdLiveDrawRecordListData;
import com.valrovo.expert.R;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class LiveLuckyDrawRecordAdapter extends DataBoundAdapter<ItemLiveLuckyDrawRecordBinding> {

    private List<HdLiveDrawRecordListData.DataBean> recordlist;


    @Override
    protected void bindItem(DataBoundViewHolder<ItemLiveLuckyDrawRecordBinding> holder, int position) {
        // Any exception thrown while binding a row is caught and dropped. The row keeps whatever
        // its views showed before.
        try {
            HdLiveDrawRecordListData.DataBean data = recordlist.get(position);
            // Only "1" gets the danmaku-draw prefix. Any other value, null included, gets the
            // gift-draw prefix.
            if ("1".equals(data.getDraw_type())) {
                holder.binding.tvAwardName.setText("弹幕抽奖：" + data.getAward_name());
            } else {
                holder.binding.tvAwardName.setText("礼物抽奖：" + data.getAward_name());
            }
            holder.binding.tvCreateTime.setText(data.getCreate_time());
            // Only status "1" shows the deal icon; anything else shows the undeal icon.
            if ("1".equals(data.getStatus())) {
                holder.binding.ivStatus.setImageResource(R.drawable.expert_live_luckydraw_item_deal);
            } else {
                holder.binding.ivStatus.setImageResource(R.drawable.expert_live_luckydraw_item_undeal);
            }
            // The listener has an empty body, so taps on actionView do nothing.
            holder.binding.actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } catch (Exception e) {
        }

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return recordlist == null ? 0 : recordlist.size();
    }

    protected LiveLuckyDrawRecordAdapter() {
        super(0);
    }

}
