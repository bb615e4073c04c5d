// Stand-in for V2TIMUserInfo of the Tencent IM SDK (com.tencent.imsdk), which cannot load here.
package com.tencent.imsdk.v2;

/**
 * A message's sender. The message store keeps no profiles, so only the id is known.
 */
public class V2TIMUserInfo {
    private final String userID;

    V2TIMUserInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return "";
    }

    public String getFaceUrl() {
        return "";
    }
}
