// Stand-in for TUIMessageBean of Tencent TUIKit / TIMCommon (com.tencent.qcloud.tuikit.timcommon),
// which no registry serves. The kit's chat, which builds message beans from received messages and
// fills in their sender, is not rebuilt: no sender is known here.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

/**
 * One chat message as the kit shows it. Subclasses read their own content in onProcessMessage.
 */
public abstract class TUIMessageBean implements Serializable {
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
     * The sender's nickname; null, since no sender is known (see above).
     */
    public String getNickName() {
        return null;
    }

    /**
     * Whether this user sent the message; false, since no sender is known (see above).
     */
    public boolean isSelf() {
        return false;
    }
}
