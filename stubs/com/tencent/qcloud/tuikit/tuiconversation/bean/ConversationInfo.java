// Stand-in for ConversationInfo of Tencent TUIKit / TUIConversation
// (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.io.Serializable;

/**
 * One conversation in the list: with another user or a group (id is its IM id), its last message
 * and how many messages are unread.
 */
public class ConversationInfo implements Serializable {
    private String id;
    private String title;
    private boolean group;
    private TUIMessageBean lastMessage;
    private long unRead;
    /** Whether this item stands for the folded conversations; nothing is folded here. */
    private boolean markFold;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public TUIMessageBean getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(TUIMessageBean lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getUnRead() {
        return unRead;
    }

    public void setUnRead(long unRead) {
        this.unRead = unRead;
    }

    public boolean isMarkFold() {
        return markFold;
    }
}
