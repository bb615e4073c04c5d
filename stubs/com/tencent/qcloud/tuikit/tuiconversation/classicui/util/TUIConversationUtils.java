// Stand-in for TUIConversationUtils of Tencent TUIKit / TUIConversation
// (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves: opens the kit's chat
// screens.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import android.content.Context;
import android.content.Intent;

import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class TUIConversationUtils {
    public static void startChatGroupActivity(String groupId, String groupName) {
        Intent intent = new Intent(ServiceInitializer.getAppContext(), TUIGroupChatActivity.class);
        intent.putExtra("chatId", groupId);
        intent.putExtra("chatName", groupName);
        start(intent);
    }

    public static void startChatActivity(ConversationInfo conversationInfo) {
        if (conversationInfo.isGroup()) {
            startChatGroupActivity(conversationInfo.getId(), conversationInfo.getTitle());
        } else {
            // Unlike the kit's version, the one-to-one chat gets only chatId, with no chatName, so
            // its screen has no title passed in.
            Intent intent = new Intent(ServiceInitializer.getAppContext(), TUIC2CChatActivity.class);
            intent.putExtra("chatId", conversationInfo.getId());
            start(intent);
        }
    }

    private static void start(Intent intent) {
        Context context = ServiceInitializer.getAppContext();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
