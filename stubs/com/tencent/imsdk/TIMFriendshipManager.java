// Stand-in for TIMFriendshipManager of the Tencent IM SDK (com.tencent.imsdk), which cannot load
// here. Nobody reads the user's profile from the in-process message store, so a change is only
// answered.
package com.tencent.imsdk;

import java.util.HashMap;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callback) {
        TIMManager.post(callback::onSuccess);
    }
}
