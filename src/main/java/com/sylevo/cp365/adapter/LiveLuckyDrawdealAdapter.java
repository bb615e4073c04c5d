/*
 * Shows one row per award winner, with only the nickname bound. A null list shows no rows.
 */
package com.sylevo.cp365.adapter;

import com.sylevo.caibo.databinding.ItemLiveLuckyDrawDealUserBinding;
import com.sylevo.cp365.caibodata.HdLiveDrawRecordDetailData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class LiveLuckyDrawdealAdapter extends DataBoundAdapter<ItemLiveLuckyDrawDealUserBinding> {

    private List<HdLiveDrawRecordDetailData.DataBean.AwardUserBean> awardUsers;


    @Override
    protected void bindItem(DataBoundViewHolder<ItemLiveLuckyDrawDealUserBinding> holder, int position) {
        // An exception during binding is caught and dropped, leaving the row's previous text in
        // place.
        try {
            HdLiveDrawRecordDetailData.DataBean.AwardUserBean data = awardUsers.get(position);
            holder.binding.tvNickName.setText(data.getNick_name());
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return awardUsers == null ? 0 : awardUsers.size();
    }

    protected LiveLuckyDrawdealAdapter() {
        super(0);
    }

}
