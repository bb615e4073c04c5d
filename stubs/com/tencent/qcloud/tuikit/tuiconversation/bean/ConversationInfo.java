// Stand-in for ConversationInfo of Tencent TUIKit / TUIConversation
// (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import java.io.Serializable;

/**
 * One conversation in the list.
 */
public class ConversationInfo implements Serializable {
    /** Whether this item stands for the folded conversations. */
    private boolean markFold;

    public boolean isMarkFold() {
        return markFold;
    }
}
