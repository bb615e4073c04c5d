package com.sylevo.caibo.activity;

import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

/**
 * Takes the fix of the map screen's locate button: the client is stopped after one answer and the
 * button is ready again. A failed fix is told to the user.
 */
class GeoLocationListener extends BDAbstractLocationListener {
    private final GeoMapActivity activity;

    GeoLocationListener(GeoMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (activity.locationClient != null) {
            activity.locationClient.stop();
        }
        activity.reverseGeocodeButton.setText("定位");
        if (location == null || (location.getLocType() != BDLocation.TypeGpsLocation
                && location.getLocType() != BDLocation.TypeNetWorkLocation
                && location.getLocType() != BDLocation.TypeOffLineLocation
                && location.getLocType() != BDLocation.TypeCacheLocation)) {
            Toast.makeText(activity, "定位失败", Toast.LENGTH_SHORT).show();
        }
    }
}
