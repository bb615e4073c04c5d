// Stand-in for TUIConfigClassic of Tencent TUIKit / TIMCommon (com.tencent.qcloud.tuikit.timcommon),
// which no registry serves. The kit's message list that these settings shape is not rebuilt, so
// there is nothing to apply them to.
package com.tencent.qcloud.tuikit.timcommon.config.classicui;

public class TUIConfigClassic {
    public static void setMessageListAvatarRadius(int radiusPx) {
    }

    public static void setMessageListAvatarSize(int sizePx) {
    }
}
