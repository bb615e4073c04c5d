// Stand-in for IChatLayout of Tencent TUIKit / TUIChat (com.tencent.qcloud.tuikit.tuichat), which
// no registry serves.
package com.tencent.qcloud.tuikit.tuichat.classicui.interfaces;

/**
 * The chat page's layout (message list and input), which the app's card pickers are given (see
 * ChatView). No member of it is used.
 */
public interface IChatLayout {
}
