// Stand-in for TUIConversationUtils of Tencent TUIKit / TUIConversation
// (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves. The IM chat is not
// rebuilt: opening a chat only tells the user that chat is not available.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class TUIConversationUtils {
    private static final String CHAT_NOT_AVAILABLE = "聊天服务暂不可用";

    public static void startChatGroupActivity(String groupId, String groupName) {
        ToastUtil.toastShortMessage(CHAT_NOT_AVAILABLE);
    }

    public static void startChatActivity(ConversationInfo conversationInfo) {
        ToastUtil.toastShortMessage(CHAT_NOT_AVAILABLE);
    }
}
