// Stand-in for ConversationListLayout of Tencent TUIKit / TUIConversation
// (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves: the conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One row a conversation: its title with the unread count beside it (none when all is read), and
 * its last message under it.
 */
public class ConversationListLayout extends RecyclerView {
    private final List<ConversationInfo> conversations = new ArrayList<>();
    private OnConversationAdapterListener listener;

    public ConversationListLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new ConversationAdapter());
    }

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        this.listener = listener;
    }

    public void setConversations(List<ConversationInfo> list) {
        conversations.clear();
        conversations.addAll(list);
        getAdapter().notifyDataSetChanged();
        if (listener != null) {
            listener.onConversationChanged(list);
        }
    }

    private class ConversationAdapter extends Adapter<ConversationHolder> {
        @NonNull
        @Override
        public ConversationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ConversationHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull ConversationHolder holder, int position) {
            ConversationInfo info = conversations.get(position);
            holder.titleView.setText(info.getTitle());
            holder.messageView.setText(info.getLastMessage().onGetDisplayString());
            holder.unreadView.setText(String.valueOf(info.getUnRead()));
            holder.unreadView.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v, position, info);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onItemLongClick(v, info);
                }
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }

    /**
     * Rows here hold only a title, an unread count and the last message, with no avatar and no
     * time, which the kit's conversation rows also show.
     */
    private static class ConversationHolder extends ViewHolder {
        final TextView titleView;
        final TextView unreadView;
        final TextView messageView;

        ConversationHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = ScreenUtil.dip2px(12);
            row.setPadding(padding, padding, padding, padding);
            LinearLayout top = new LinearLayout(context);
            titleView = new TextView(context);
            titleView.setTextColor(Color.BLACK);
            titleView.setTextSize(16);
            top.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            unreadView = new UnreadCountTextView(context, null);
            unreadView.setTextColor(Color.WHITE);
            unreadView.setBackgroundColor(Color.RED);
            unreadView.setPadding(padding / 2, 0, padding / 2, 0);
            top.addView(unreadView);
            row.addView(top);
            messageView = new TextView(context);
            messageView.setTextColor(Color.GRAY);
            messageView.setSingleLine(true);
            row.addView(messageView);
        }
    }
}
