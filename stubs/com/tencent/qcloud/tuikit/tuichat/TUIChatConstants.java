// Stand-in for TUIChatConstants of Tencent TUIKit / TUIChat (com.tencent.qcloud.tuikit.tuichat),
// which no registry serves.
package com.tencent.qcloud.tuikit.tuichat;

public class TUIChatConstants {
    /** The version of the custom-message JSON that this client writes (4: shared by all clients). */
    public static int version = 4;
}
