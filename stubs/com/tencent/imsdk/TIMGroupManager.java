// Stand-in for TIMGroupManager of the Tencent IM SDK (com.tencent.imsdk), which cannot load here.
// Groups are the in-process message store's (see TIMManager): joining one needs no approval, and
// nobody in one is ever muted.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TIMGroupManager {
    /** Given when nobody is signed in. */
    private static final int ERR_NOT_LOGGED_IN = 6014;
    /** Given when quitting a group the user is not in. */
    private static final int ERR_NOT_MEMBER = 10007;

    private static final TIMGroupManager instance = new TIMGroupManager();

    /** The groups the signed-in user joined, in order. */
    private final Set<String> joined = new LinkedHashSet<>();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            TIMManager.post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        synchronized (joined) {
            joined.add(groupId);
        }
        TIMManager.post(callback::onSuccess);
    }

    public void quitGroup(String groupId, TIMCallBack callback) {
        boolean was;
        synchronized (joined) {
            was = joined.remove(groupId);
        }
        if (was) {
            TIMManager.post(callback::onSuccess);
        } else {
            TIMManager.post(() -> callback.onError(ERR_NOT_MEMBER, "not a group member"));
        }
    }

    /**
     * The groups joined. Their type is not known here, so it is given as "".
     */
    public void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> callback) {
        List<TIMGroupBaseInfo> groups = new ArrayList<>();
        synchronized (joined) {
            for (String groupId : joined) {
                groups.add(new TIMGroupBaseInfo(groupId, ""));
            }
        }
        TIMManager.post(() -> callback.onSuccess(groups));
    }

    public void getGroupMembersInfo(String groupId, List<String> users, TIMValueCallBack<List<TIMGroupMemberInfo>> callback) {
        List<TIMGroupMemberInfo> members = new ArrayList<>();
        for (String user : users) {
            members.add(new TIMGroupMemberInfo(user));
        }
        TIMManager.post(() -> callback.onSuccess(members));
    }
}
