// Stand-in for BDLocation of the Baidu location SDK (com.baidu.location), which no registry
// serves. The stand-in LocationClient makes only failed fixes: getLocType() tells the failure and
// no position is held.
package com.baidu.location;

public class BDLocation {
    /** The location service could not give a fix. */
    public static final int TypeServerError = 167;
    /** The SDK's other result codes: fixes by GPS, network, cache and offline; no basis, no network. */
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;

    private final int locType;

    BDLocation(int locType) {
        this.locType = locType;
    }

    public int getLocType() {
        return locType;
    }

    /** No position is held: the SDK's value for none. */
    public double getLatitude() {
        return Double.MIN_VALUE;
    }

    public double getLongitude() {
        return Double.MIN_VALUE;
    }
}
