// Stand-in for TIMManager of the Tencent IM SDK (com.tencent.imsdk). The IM service is a server that
// cannot be had, and the served imsdk's native core cannot load on this host, so the IM service is a
// message store in the app's process: the signed-in user's conversations, kept while the app runs.
// Nothing arrives from anyone else unless deliver is called (by a test standing in for another user,
// or for the app's server, which sends messages in a user's name).
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    /** The conversations by kind and peer, in the order they began. */
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<TIMRefreshListener> refreshListeners = new CopyOnWriteArrayList<>();
    private String loginUser;

    public static TIMManager getInstance() {
        return instance;
    }

    /**
     * Signs userId in. Another user's conversations are dropped: they were that user's own.
     */
    public synchronized void login(String userId) {
        if (!userId.equals(loginUser)) {
            conversations.clear();
        }
        loginUser = userId;
    }

    public synchronized void logout() {
        loginUser = null;
    }

    /**
     * The signed-in user, or null.
     */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    /**
     * The conversations that hold a message, the latest message first.
     */
    public synchronized List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        for (TIMConversation conversation : conversations.values()) {
            if (conversation.getLastMsg() != null) {
                list.add(conversation);
            }
        }
        list.sort((a, b) -> Long.compare(b.getLastMsg().getMsgUniqueId(), a.getLastMsg().getMsgUniqueId()));
        return list;
    }

    /**
     * Hears the messages that arrive from others; the first listener that answers true keeps them
     * from the listeners after it.
     */
    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /**
     * Hears every change of a conversation: a message sent, arrived or read.
     */
    public void addRefreshListener(TIMRefreshListener listener) {
        refreshListeners.add(listener);
    }

    public void removeRefreshListener(TIMRefreshListener listener) {
        refreshListeners.remove(listener);
    }

    /**
     * A message that the IM service brings to the signed-in user in the conversation of the given
     * kind with peer (the other user, or the group): from sender, or, when sender is the signed-in
     * user, sent in the user's name by the app's server. Others' messages are unread until the
     * conversation is read.
     */
    public void deliver(TIMConversationType type, String peer, String sender, TIMMessage message) {
        TIMConversation conversation = getConversation(type, peer);
        message.setSender(sender, sender.equals(getLoginUser()));
        conversation.add(message);
        post(() -> {
            if (!message.isSelf()) {
                List<TIMMessage> messages = Arrays.asList(message);
                for (TIMMessageListener listener : messageListeners) {
                    if (listener.onNewMessages(messages)) {
                        break;
                    }
                }
            }
            refresh(conversation);
        });
    }

    /**
     * Runs action on the main thread, where callbacks and listeners are called, as the app's views
     * need.
     */
    static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    void refresh(TIMConversation conversation) {
        for (TIMRefreshListener listener : refreshListeners) {
            listener.onRefreshConversation(Arrays.asList(conversation));
        }
    }
}
