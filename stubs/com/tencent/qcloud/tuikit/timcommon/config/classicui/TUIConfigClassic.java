// Stand-in for TUIConfigClassic of Tencent TUIKit / TIMCommon (com.tencent.qcloud.tuikit.timcommon),
// which no registry serves: how the message list looks.
package com.tencent.qcloud.tuikit.timcommon.config.classicui;

import com.tencent.qcloud.tuicore.util.ScreenUtil;

public class TUIConfigClassic {
    private static int messageListAvatarSize = ScreenUtil.dip2px(40);

    /**
     * The avatars are plain squares here, so a corner radius has nothing to round.
     */
    public static void setMessageListAvatarRadius(int radiusPx) {
    }

    public static void setMessageListAvatarSize(int sizePx) {
        messageListAvatarSize = sizePx;
    }

    public static int getMessageListAvatarSize() {
        return messageListAvatarSize;
    }
}
