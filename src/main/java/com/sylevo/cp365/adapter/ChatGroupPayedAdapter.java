/*
 * Binds purchase records into rows with the buyer's avatar, nickname, purchase time and coin
 * amount. Tapping any row opens BallHomeTabActivity in home-tab mode, always with the same fixed
 * arguments.
 */
package com.sylevo.cp365.adapter;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemChatGroupPayedBinding;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.valrovo.corelib.http.bean.ChatGroupPayedListData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import java.util.List;

import app.event.ViewMode;

public class ChatGroupPayedAdapter extends DataBoundAdapter<ItemChatGroupPayedBinding> {

    private List<ChatGroupPayedListData.DataBean> items;

    public ChatGroupPayedAdapter(List<ChatGroupPayedListData.DataBean> items) {
        super(R.layout.item_chat_group_payed);
        this.items = items;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemChatGroupPayedBinding> holder, int i) {
        ChatGroupPayedListData.DataBean bean = items.get(i);

        ImageUtils.loadImage(holder.binding.headerView.getContext(), bean.getHeadPortrait(), holder.binding.headerView, -1, -1);
        holder.binding.nameView.setText(bean.getNickName());
        // The time is prefixed with the purchase-time label; a null time is appended as the text
        // "null" by string concatenation.
        holder.binding.timeView.setText("购买时间 " + bean.getTime());
        holder.binding.countView.setText(bean.getAmount() + "球币");

        // Every row opens the same screen with the same mode and the fixed value 6; the row's bean
        // is not passed.
        holder.binding.rootLayout.setOnClickListener(v ->
                BallHomeTabActivity.start(holder.binding.rootLayout.getContext(), ViewMode.HOME_TAB_MODE, 6));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
