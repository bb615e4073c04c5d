// Stand-in for TUIConversationConfigClassic of Tencent TUIKit / TUIConversation
// (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves. The conversation list here
// shows no avatars, so their corner radius has nothing to apply to.
package com.tencent.qcloud.tuikit.tuiconversation.config.classicui;

public class TUIConversationConfigClassic {
    public static void setAvatarCornerRadius(int radiusPx) {
    }
}
