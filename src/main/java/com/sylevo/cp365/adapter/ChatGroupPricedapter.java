/*
 * Shows price options as tappable cards and keeps exactly one marked as selected after any tap.
 * The selected state lives on the data items themselves. A tap clears the flag on every item, sets
 * it on the tapped one, rebinds all rows and then tells the listener.
 */
package com.sylevo.cp365.adapter;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemChatGroupPriceBinding;
import com.valrovo.corelib.http.bean.ChatGroupPayData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class ChatGroupPricedapter extends DataBoundAdapter<ItemChatGroupPriceBinding> {

    /**
     * The isSelect flags on these items drive the highlight, so the selection survives rebinds and
     * is visible to the caller, who shares the list.
     */
    private List<ChatGroupPayData.PayInfoData> items;
    private OnPriceSelectListener listener;

    public ChatGroupPricedapter(List<ChatGroupPayData.PayInfoData> items) {
        super(R.layout.item_chat_group_price);
        this.items = items;
    }

    public interface OnPriceSelectListener{
        void onItemClick(int position, ChatGroupPayData.PayInfoData bean);
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemChatGroupPriceBinding> holder, int i) {
        ChatGroupPayData.PayInfoData data = items.get(i);

        holder.binding.nameView.setText(data.getName());
        holder.binding.priceView.setText(data.getPrice());
        // The stroked background marks the selected card; the choice is made from the flag on
        // every bind, so rebinding after a tap redraws all cards correctly.
        if (data.isSelect()) {
            holder.binding.bgView.setImageResource(com.valrovo.corelib.R.drawable.app_bg_fff9f3_6_stroke);
        } else {
            holder.binding.bgView.setImageResource(com.valrovo.corelib.R.drawable.app_bg_fff9f3_6);
        }

        // Every flag is cleared before the tapped one is set, and notifyDataSetChanged then
        // redraws all rows, so only the tapped card keeps its stroke.
        holder.binding.bgView.setOnClickListener(v -> {
            for (ChatGroupPayData.PayInfoData bean : items) {
                bean.setSelect(false);
            }
            data.setSelect(true);
            notifyDataSetChanged();

            if (listener != null) {
                listener.onItemClick(i, data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnPriceSelectListener(OnPriceSelectListener listener) {
        this.listener = listener;
    }
}
