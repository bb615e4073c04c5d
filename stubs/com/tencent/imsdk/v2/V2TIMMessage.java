// Stand-in for V2TIMMessage of the Tencent IM SDK (com.tencent.imsdk), which cannot load here: a
// message of the in-process message store (see TIMManager) seen through the V2 interface.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

public class V2TIMMessage {
    private final TIMMessage message;

    public V2TIMMessage(TIMMessage message) {
        this.message = message;
    }

    public String getMsgID() {
        return message.getMsgId();
    }

    public String getSender() {
        return message.getSender();
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    /**
     * The message's custom part, or null when it has none.
     */
    public V2TIMCustomElem getCustomElem() {
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem instanceof TIMCustomElem) {
                return new V2TIMCustomElem(((TIMCustomElem) elem).getData());
            }
        }
        return null;
    }

    /**
     * The message's text part, or null when it has none.
     */
    public V2TIMTextElem getTextElem() {
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem instanceof TIMTextElem) {
                return new V2TIMTextElem(((TIMTextElem) elem).getText());
            }
        }
        return null;
    }

    /**
     * Data that the sender's server attaches; none travels through the message store.
     */
    public String getCloudCustomData() {
        return null;
    }
}
