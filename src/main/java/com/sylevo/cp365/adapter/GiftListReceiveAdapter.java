/*
 * Shows the icons of received gifts, one remote image per row, from the list given to the
 * constructor; a null or empty list gives zero rows.
 */
package com.sylevo.cp365.adapter;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemRewardGiftBinding;
import com.sylevo.cp365.caibodata.GiveAgintBean;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import java.util.List;

public class GiftListReceiveAdapter extends DataBoundAdapter<ItemRewardGiftBinding> {
    private List<GiveAgintBean.DataBean.GiftTotalBean> giftList;

    public GiftListReceiveAdapter(List<GiveAgintBean.DataBean.GiftTotalBean> giftList) {
        super(R.layout.item_reward_gift);
        this.giftList = giftList;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemRewardGiftBinding> holder, final int position) {
        ImageUtils.loadRemoteImage(holder.binding.giftIcon.getContext(), this.giftList.get(position).getGift_logo_location(), holder.binding.giftIcon, -1, -1);

    }

    @Override
    public int getItemCount() {
        if (giftList != null && !giftList.isEmpty()) {
            return this.giftList.size();
        }
        return 0;
    }
}
