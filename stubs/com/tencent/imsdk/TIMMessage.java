// Stand-in for TIMMessage of the Tencent IM SDK (com.tencent.imsdk), which cannot load here: one
// message of the in-process message store (see TIMManager), made of its elements.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class TIMMessage {
    private static final AtomicLong lastId = new AtomicLong();

    private final List<TIMElem> elements = new ArrayList<>();
    private TIMConversation conversation;
    private String sender;
    private boolean self;
    private long id;
    private long timestamp;

    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    /**
     * Sent or delivered: the message gets its id and time.
     */
    void setSender(String sender, boolean self) {
        this.sender = sender;
        this.self = self;
        id = lastId.incrementAndGet();
        timestamp = System.currentTimeMillis() / 1000;
    }

    void setConversation(TIMConversation conversation) {
        this.conversation = conversation;
    }

    /**
     * The conversation the message is in; null until it is sent or delivered.
     */
    public TIMConversation getConversation() {
        return conversation;
    }

    public String getSender() {
        return sender;
    }

    /**
     * Whether the signed-in user sent it.
     */
    public boolean isSelf() {
        return self;
    }

    /**
     * Grows with each message sent or delivered, so it also orders them.
     */
    public long getMsgUniqueId() {
        return id;
    }

    public String getMsgId() {
        return String.valueOf(id);
    }

    /**
     * When it was sent or delivered, in seconds.
     */
    public long timestamp() {
        return timestamp;
    }

    /**
     * Messages are never deleted or failed once in a conversation.
     */
    public TIMMessageStatus status() {
        return TIMMessageStatus.SendSucc;
    }
}
