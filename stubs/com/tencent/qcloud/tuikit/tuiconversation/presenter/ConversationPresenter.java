// Stand-in for ConversationPresenter of Tencent TUIKit / TUIConversation
// (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves: reads the conversations
// of the IM service stand-in (TIMManager, the in-process message store).
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;

import java.util.ArrayList;
import java.util.List;

public class ConversationPresenter {
    private final List<String> userIds;
    private ConversationListLayout listLayout;
    private final TIMRefreshListener refreshListener = conversations -> loadConversations();

    /**
     * A presenter for the conversations with the accounts in userIds; null: all conversations.
     */
    public ConversationPresenter(List<String> userIds) {
        this.userIds = userIds;
    }

    /**
     * Shows the conversations again whenever one changes.
     */
    public void setConversationListener() {
        TIMManager.getInstance().addRefreshListener(refreshListener);
    }

    /**
     * The kind of page; every kind shows the same list here.
     */
    public void setShowType(int showType) {
    }

    public void destroy() {
        TIMManager.getInstance().removeRefreshListener(refreshListener);
    }

    /**
     * Shows the conversations in listLayout.
     */
    public void setListLayout(ConversationListLayout listLayout) {
        this.listLayout = listLayout;
        loadConversations();
    }

    /**
     * Each conversation, latest first, with its title (the group's name, or the other user's id),
     * last message and unread count.
     */
    public void loadConversations() {
        List<ConversationInfo> list = new ArrayList<>();
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            if (userIds != null && !userIds.contains(conversation.getPeer())) {
                continue;
            }
            ConversationInfo info = new ConversationInfo();
            info.setId(conversation.getPeer());
            info.setGroup(conversation.getType() == TIMConversationType.Group);
            info.setTitle(info.isGroup() && conversation.getGroupName() != null ? conversation.getGroupName() : conversation.getPeer());
            info.setLastMessage(ChatMessageParser.parseMessage(new V2TIMMessage(conversation.getLastMsg())));
            info.setUnRead(conversation.getUnreadMessageNum());
            list.add(info);
        }
        if (listLayout != null) {
            listLayout.setConversations(list);
        }
    }
}
