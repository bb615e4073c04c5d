// Stand-in for V2TIMGroupMemberInfo of the Tencent IM SDK (com.tencent.imsdk), which cannot load
// here.
package com.tencent.imsdk.v2;

/**
 * A group message's sender; as for V2TIMUserInfo, only the id is known.
 */
public class V2TIMGroupMemberInfo extends V2TIMUserInfo {
    V2TIMGroupMemberInfo(String userID) {
        super(userID);
    }
}
