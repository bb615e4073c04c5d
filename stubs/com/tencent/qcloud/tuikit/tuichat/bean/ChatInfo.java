// Stand-in for ChatInfo of Tencent TUIKit / TUIChat (com.tencent.qcloud.tuikit.tuichat), which no
// registry serves.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * A chat: one-to-one with another user, or a group; id is the other user's or the group's IM id.
 */
public class ChatInfo implements Serializable {
    public static final int TYPE_C2C = 1;
    public static final int TYPE_GROUP = 2;

    private int type = TYPE_C2C;
    private String id;
    private String chatName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The name shown over the chat; when it is empty the id is shown.
     */
    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
