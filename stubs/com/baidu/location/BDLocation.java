// Stand-in for BDLocation of the Baidu location SDK (com.baidu.location), which no registry
// serves. The stand-in LocationClient makes only failed fixes: getLocType() tells the failure and
// no position is held.
package com.baidu.location;

public class BDLocation {
    /** The location service could not give a fix. */
    public static final int TypeServerError = 167;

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
