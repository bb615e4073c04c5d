// Stand-in for C2CChatInfo of Tencent TUIKit / TUIChat (com.tencent.qcloud.tuikit.tuichat), which
// no registry serves.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * A one-to-one chat: id is the other user's IM id. The chat never connects, so the id is not kept.
 */
public class C2CChatInfo implements Serializable {
    public void setId(String id) {
    }
}
