// Stand-in for ChatView of Tencent TUIKit / TUIChat (com.tencent.qcloud.tuikit.tuichat), which no
// registry serves: the chat page's layout, on the IM service stand-in (TIMManager, the in-process
// message store).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.IChatLayout;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's name over its messages (each shown by the row holder of its kind) and a text input
 * that sends. The messages are read again whenever the conversation changes, and read messages
 * are marked read.
 */
public class ChatView extends LinearLayout implements IChatLayout {
    private final TextView titleView;
    private final RecyclerView messageList;
    private final EditText inputText;
    private final MessageAdapter adapter = new MessageAdapter();
    private TIMConversation conversation;

    private final TIMRefreshListener refreshListener = conversations -> {
        if (conversations.contains(conversation)) {
            loadMessages();
        }
    };

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.rgb(0xF2, 0xF3, 0xF5));
        int padding = ScreenUtil.dip2px(10);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.BLACK);
        titleView.setBackgroundColor(Color.WHITE);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageList = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);
        addView(messageList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputBar.setBackgroundColor(Color.WHITE);
        inputBar.setPadding(padding, padding, padding, padding);
        inputText = new EditText(context);
        inputBar.addView(inputText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button sendButton = new Button(context);
        sendButton.setText(R.string.send);
        sendButton.setOnClickListener(v -> sendText());
        inputBar.addView(sendButton);
        addView(inputBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Opens the chat: its conversation, with a group keeping the name it was opened with.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        boolean named = !TextUtils.isEmpty(chatInfo.getChatName());
        titleView.setText(named ? chatInfo.getChatName() : chatInfo.getId());
        boolean group = chatInfo.getType() == ChatInfo.TYPE_GROUP;
        conversation = TIMManager.getInstance().getConversation(group ? TIMConversationType.Group : TIMConversationType.C2C, chatInfo.getId());
        if (group && named) {
            conversation.setGroupName(chatInfo.getChatName());
        }
        loadMessages();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TIMManager.getInstance().addRefreshListener(refreshListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        TIMManager.getInstance().removeRefreshListener(refreshListener);
        super.onDetachedFromWindow();
    }

    private void loadMessages() {
        // Reads every message of the conversation in one call and rebuilds the whole list each
        // time, unlike TUIKit's chat, which loads history a page at a time as the list is
        // scrolled.
        conversation.getMessage(Integer.MAX_VALUE, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                adapter.messages.clear();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    adapter.messages.add(ChatMessageParser.parseMessage(new V2TIMMessage(messages.get(i))));
                }
                adapter.notifyDataSetChanged();
                messageList.scrollToPosition(adapter.getItemCount() - 1);
                if (conversation.getUnreadMessageNum() > 0) {
                    conversation.setReadMessage(null, null);
                }
            }
        });
    }

    private void sendText() {
        String text = inputText.getText().toString();
        if (text.trim().isEmpty()) {
            return;
        }
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("发送失败：" + desc);
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                inputText.setText("");
            }
        });
    }

    /**
     * One view type per row holder class, in the order first seen.
     */
    private static class MessageAdapter extends RecyclerView.Adapter<MessageContentHolder> {
        final List<TUIMessageBean> messages = new ArrayList<>();
        private final List<Class<? extends MessageContentHolder>> holderClasses = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            Class<? extends MessageContentHolder> holderClass = TUIChatService.getViewHolderClass(messages.get(position).getClass());
            if (!holderClasses.contains(holderClass)) {
                holderClasses.add(holderClass);
            }
            return holderClasses.indexOf(holderClass);
        }

        @NonNull
        @Override
        public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            try {
                return holderClasses.get(viewType).getConstructor(View.class).newInstance(new LinearLayout(parent.getContext()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
            holder.layoutViews(messages.get(position), position);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
