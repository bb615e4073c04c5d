/*
 * Shows joined chat groups with an image, a name and a select mark, and changes selection when a
 * row is tapped. In mode 0 a tap makes the tapped group the only selected one; in other modes each
 * tap toggles that group alone. Selection is stored on the data beans, so it survives rebinding.
 * After each change the registered listener gets the row position.
 */
package com.sylevo.cp365.adapter;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemChatGroupJoinedBinding;
import com.valrovo.corelib.http.bean.ChatGroupJoinedListData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import java.util.List;

public class ChatGroupJoinedAdapter extends DataBoundAdapter<ItemChatGroupJoinedBinding> {
    private List<ChatGroupJoinedListData.DataBean> items;
    private int mode;
    private ItemClickListener itemClickListener;

    public ChatGroupJoinedAdapter(List<ChatGroupJoinedListData.DataBean> items, int mode) {
        super(R.layout.item_chat_group_joined);
        this.items = items;
        this.mode = mode;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemChatGroupJoinedBinding> holder, int position) {
        ChatGroupJoinedListData.DataBean data = items.get(position);
        ImageUtils.loadImage(holder.binding.img.getContext(), data.getImg(), holder.binding.img, -1, -1);
        holder.binding.name.setText(data.getName());

        // The mark is chosen from isSelectEd on every bind, so the notify calls in the tap handler
        // are what redraw it.
        if (data.isSelectEd()) {
            holder.binding.select.setImageResource(com.valrovo.corelib.R.drawable.item_chat_select_deal);
        } else {
            holder.binding.select.setImageResource(com.valrovo.corelib.R.drawable.item_chat_select_empty);
        }

        ChatGroupJoinedAdapter adapter = ChatGroupJoinedAdapter.this;

        holder.binding.root.setOnClickListener((v) -> {
            // Single choice: every item is cleared, then the tapped one is set, so tapping an
            // already selected group keeps it selected. A full notify is needed because the row
            // that was selected before may be anywhere.
            if (adapter.mode == 0) {
                for (ChatGroupJoinedListData.DataBean item : items) {
                    item.setSelectEd(false);
                }
                data.setSelectEd(true);
                adapter.notifyDataSetChanged();
            } else {
                // Multi choice: tapping the same row twice selects it and then deselects it. Only
                // this row is redrawn, using the position captured when it was bound.
                data.setSelectEd(!data.isSelectEd());
                adapter.notifyItemChanged(position);
            }

            if (null != itemClickListener) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * This shares one listener slot with setItemClickListener, so whichever is called last wins.
     */
    public void setOnSelectChangedListener(ItemClickListener listener) {
        setItemClickListener(listener);
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
