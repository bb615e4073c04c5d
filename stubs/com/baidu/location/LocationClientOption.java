// Stand-in for LocationClientOption of the Baidu location SDK (com.baidu.location), which no
// registry serves. No fix is ever made, so the settings are not kept.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy,
        Device_Sensors
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setLocationMode(LocationMode locationMode) {
    }

    /** Coordinate type of the fixes, e.g. "bd09ll". */
    public void setCoorType(String coorType) {
    }

    /** Milliseconds between fixes. */
    public void setScanSpan(int scanSpan) {
    }
}
