/*
 * Bundles three already-parsed responses into one object so they can travel together; the fields
 * are set only by the constructor.
 */
package com.valrovo.expert.data;

public class VipContentMergeData {
    private VipContentBigData bigData;
    private InfoStationData infoStationData;
    private VipContentLastThreeLablesData threeLablesData;

    /**
     * The arguments are positional and stored as given, with no null check, and their order puts
     * threeLablesData before infoStationData.
     */
    public VipContentMergeData(VipContentBigData bigData, VipContentLastThreeLablesData threeLablesData, InfoStationData infoStationData) {
        this.bigData = bigData;
        this.threeLablesData = threeLablesData;
        this.infoStationData = infoStationData;
    }

    public VipContentBigData getBigData() {
        return bigData;
    }

    public InfoStationData getInfoStationData() {
        return infoStationData;
    }

    public VipContentLastThreeLablesData getThreeLablesData() {
        return threeLablesData;
    }
}
