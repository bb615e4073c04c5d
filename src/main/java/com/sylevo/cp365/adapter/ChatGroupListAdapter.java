/*
 * Renders a list of chat groups, one row per item, from a list the caller owns. Each row shows an
 * avatar, name and description, an optional content line, an optional slogan with its fire icon,
 * and a join-state button. Row clicks go to a listener that can be registered at any time, because
 * the click handler reads it only when a click happens.
 */
package com.sylevo.cp365.adapter;

import android.text.TextUtils;
import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemChatGroupListBinding;
import com.valrovo.corelib.http.bean.ChatGroupListData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

import app.image.ImageLoader;

public class ChatGroupListAdapter extends DataBoundAdapter<ItemChatGroupListBinding> {

    /**
     * Stored by reference, not copied, so getItemCount and bindItem see whatever the caller's list
     * holds now; the caller must notify the adapter after changing it.
     */
    private List<ChatGroupListData.DataBean> items;
    /**
     * Null until setOnItemClickListener is called; until then, row clicks do nothing.
     */
    private OnGroupClickListener listener;

    public ChatGroupListAdapter(List<ChatGroupListData.DataBean> items) {
        super(R.layout.item_chat_group_list);
        this.items = items;
    }

    public interface OnGroupClickListener{
        void onItemClick(int position, ChatGroupListData.DataBean bean);
    }


    @Override
    protected void bindItem(DataBoundViewHolder<ItemChatGroupListBinding> holder, int i) {
        ChatGroupListData.DataBean bean = items.get(i);

        // The default_match drawable is passed for both fallback arguments, so a row with no image
        // or a failed load shows the same default picture.
        ImageLoader.loadImageNoCatch(holder.binding.header.getContext(), bean.getImg(), holder.binding.header,
                R.drawable.default_match, R.drawable.default_match);
        holder.binding.name.setText(bean.getName());
        holder.binding.describe.setText(bean.getDescription());
        // Visibility is set in both branches because row views are reused, and a reused row would
        // otherwise keep the last row's content state.
        if (!TextUtils.isEmpty(bean.getContent())) {
            holder.binding.content.setText(bean.getContent());
            holder.binding.content.setVisibility(View.VISIBLE);
        } else {
            holder.binding.content.setVisibility(View.GONE);
        }

        // The slogan and the fire icon are shown or hidden together, so the icon never appears
        // without slogan text.
        if (!TextUtils.isEmpty(bean.getSlogan())) {
            holder.binding.slogan.setText(bean.getSlogan());
            holder.binding.slogan.setVisibility(View.VISIBLE);
            holder.binding.fire.setVisibility(View.VISIBLE);
        } else {
            holder.binding.slogan.setVisibility(View.GONE);
            holder.binding.fire.setVisibility(View.GONE);
        }

        // The flags "1" and "2" give the same chat label, custom_color text and light background;
        // any other value, including null, gives the join label in white on the solid background.
        if ("1".equals(bean.getJoinFlag())) {
            //加入
            holder.binding.add.setText("去聊天");
            holder.binding.add.setTextColor(holder.binding.add.getContext().getResources().getColor(com.valrovo.corelib.R.color.custom_color));
            holder.binding.add.setBackgroundResource(com.valrovo.corelib.R.drawable.app_bg_0000b331_2);
        } else if ("2".equals(bean.getJoinFlag())){
            holder.binding.add.setText("去聊天");
            holder.binding.add.setTextColor(holder.binding.add.getContext().getResources().getColor(com.valrovo.corelib.R.color.custom_color));
            holder.binding.add.setBackgroundResource(com.valrovo.corelib.R.drawable.app_bg_0000b331_2);
        } else {
            //未加入
            holder.binding.add.setText("加入社群");
            holder.binding.add.setTextColor(holder.binding.add.getContext().getResources().getColor(com.valrovo.corelib.R.color.white));
            holder.binding.add.setBackgroundResource(com.valrovo.corelib.R.drawable.app_bg_ff00b331_2);
        }

        // The lambda captures the bind-time position i and its bean, so the listener gets the row
        // as it was when last bound.
        holder.binding.root.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(i, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

}
