// Stand-in for ConversationPresenter of Tencent TUIKit / TUIConversation
// (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves. IM never connects here, so
// no conversation is ever loaded and no change is ever heard.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import java.util.List;

public class ConversationPresenter {
    /**
     * A presenter for the conversations with the accounts in userIds.
     */
    public ConversationPresenter(List<String> userIds) {
    }

    public void setConversationListener() {
    }

    public void setShowType(int showType) {
    }

    public void destroy() {
    }
}
