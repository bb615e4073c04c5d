// Stand-in for TUIMessageBean of Tencent TUIKit / TIMCommon (com.tencent.qcloud.tuikit.timcommon),
// which no registry serves.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

/**
 * One chat message as the kit shows it. Subclasses read their own content in onProcessMessage.
 */
public abstract class TUIMessageBean implements Serializable {
    private transient V2TIMMessage v2TIMMessage;
    private String extra;

    /**
     * The text that stands for the message in lists and notifications.
     */
    public abstract String onGetDisplayString();

    /**
     * Reads the message's content.
     */
    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    /**
     * Takes the message's sender and the like, before onProcessMessage reads the content.
     */
    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    /**
     * The bean that quotes this message in a reply; null when it cannot be quoted.
     */
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }

    /**
     * A short text for the message, such as its title.
     */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * The sender's name: the IM service keeps no profiles, so the sender's id.
     */
    public String getNickName() {
        return v2TIMMessage == null ? null : v2TIMMessage.getSender();
    }

    /**
     * Whether this user sent the message.
     */
    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }
}
