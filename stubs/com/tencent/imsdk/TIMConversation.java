// Stand-in for TIMConversation of the Tencent IM SDK (com.tencent.imsdk), which cannot load here:
// one conversation of the in-process message store (see TIMManager).
package com.tencent.imsdk;

import com.tencent.imsdk.ext.message.TIMMessageDraft;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    /** Given when nobody is signed in to send a message. */
    private static final int ERR_NOT_LOGGED_IN = 6014;

    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();
    private String groupName;
    private long unread;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    /**
     * The other user of a one-to-one conversation, or the group.
     */
    public String getPeer() {
        return peer;
    }

    /**
     * The group's name as the app opened the group with it; null until then.
     */
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Drafts are not kept.
     */
    public boolean hasDraft() {
        return false;
    }

    public TIMMessageDraft getDraft() {
        return null;
    }

    synchronized void add(TIMMessage message) {
        message.setConversation(this);
        messages.add(message);
        if (!message.isSelf()) {
            unread++;
        }
    }

    /**
     * Sends message from the signed-in user: it joins the conversation at once.
     */
    public void sendMessage(TIMMessage message, TIMValueCallBack<TIMMessage> callback) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user == null) {
            TIMManager.post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        message.setSender(user, true);
        add(message);
        TIMManager.post(() -> {
            callback.onSuccess(message);
            TIMManager.getInstance().refresh(this);
        });
    }

    /**
     * Up to count messages older than lastMessage (null: the newest), newest first.
     */
    public void getMessage(int count, TIMMessage lastMessage, TIMValueCallBack<List<TIMMessage>> callback) {
        List<TIMMessage> page = new ArrayList<>();
        synchronized (this) {
            int end = lastMessage == null ? messages.size() : messages.indexOf(lastMessage);
            for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                page.add(messages.get(i));
            }
        }
        TIMManager.post(() -> callback.onSuccess(page));
    }

    public synchronized TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized long getUnreadMessageNum() {
        return unread;
    }

    /**
     * Marks the whole conversation read (the message given is not needed for that).
     */
    public void setReadMessage(TIMMessage lastRead, TIMCallBack callback) {
        synchronized (this) {
            unread = 0;
        }
        TIMManager.post(() -> {
            TIMManager.getInstance().refresh(this);
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }
}
