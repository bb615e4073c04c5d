// Stand-in for TUIConversationConfigClassic of Tencent TUIKit / TUIConversation
// (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves. The conversation list that
// this setting shapes is not rebuilt, so there is nothing to apply it to.
package com.tencent.qcloud.tuikit.tuiconversation.config.classicui;

public class TUIConversationConfigClassic {
    public static void setAvatarCornerRadius(int radiusPx) {
    }
}
