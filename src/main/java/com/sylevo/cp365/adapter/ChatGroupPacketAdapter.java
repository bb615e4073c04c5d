/*
 * Binds packet-record entries into rows showing the avatar, nickname, time and amount, all taken
 * directly from each bean. It has no click handling; the caller's list is kept by reference and
 * read on each bind.
 */
package com.sylevo.cp365.adapter;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemChatGroupPacketBinding;
import com.valrovo.corelib.http.bean.ChatGroupPacketRecordListData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import java.util.List;

public class ChatGroupPacketAdapter extends DataBoundAdapter<ItemChatGroupPacketBinding> {

    private List<ChatGroupPacketRecordListData.DataBean> items;

    public ChatGroupPacketAdapter(List<ChatGroupPacketRecordListData.DataBean> items) {
        super(R.layout.item_chat_group_packet);
        this.items = items;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemChatGroupPacketBinding> holder, int i) {
        ChatGroupPacketRecordListData.DataBean bean = items.get(i);

        ImageUtils.loadImage(holder.binding.iconView.getContext(), bean.getHeadPortrait(), holder.binding.iconView, -1, -1);
        holder.binding.contentView.setText(bean.getNickName());
        holder.binding.extraView.setText(bean.getTime());
        // The amount is joined to the coin-unit suffix as the getter returns it, with no number
        // formatting.
        holder.binding.titleView.setText(bean.getAmount() + "球币");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
