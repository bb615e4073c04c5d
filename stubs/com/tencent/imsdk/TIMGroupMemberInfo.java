// Stand-in for TIMGroupMemberInfo of the Tencent IM SDK (com.tencent.imsdk), which cannot load here.
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    private final String user;

    TIMGroupMemberInfo(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }

    /**
     * Until when the member is muted, in seconds: 0, nobody is muted here.
     */
    public long getSilenceSeconds() {
        return 0;
    }
}
