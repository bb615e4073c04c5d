// Stand-in for C2CChatInfo of Tencent TUIKit / TUIChat (com.tencent.qcloud.tuikit.tuichat), which
// no registry serves.
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * A one-to-one chat: id is the other user's IM id.
 */
public class C2CChatInfo extends ChatInfo {
}
