// Stand-in for TIMGroupBaseInfo of the Tencent IM SDK (com.tencent.imsdk), which cannot load here.
package com.tencent.imsdk.ext.group;

public class TIMGroupBaseInfo {
    private final String groupId;
    private final String groupType;

    public TIMGroupBaseInfo(String groupId, String groupType) {
        this.groupId = groupId;
        this.groupType = groupType;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupType() {
        return groupType;
    }
}
