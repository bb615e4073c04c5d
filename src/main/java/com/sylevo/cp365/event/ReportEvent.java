/*
 * Exposes nickName and avatar strings through getters; nothing here assigns them.
 */
package com.sylevo.cp365.event;

public class ReportEvent {
    private String nickName;
    private String avatar;

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
