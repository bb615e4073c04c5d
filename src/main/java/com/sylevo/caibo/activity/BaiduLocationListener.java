package com.sylevo.caibo.activity;

import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

/**
 * Takes the fix of the place picker: the client is stopped after one answer, the map goes to the
 * place and the places around it are looked up for the result list. A failed fix is told to the
 * user.
 */
class BaiduLocationListener extends BDAbstractLocationListener {
    private final BaiduMapActivity activity;

    BaiduLocationListener(BaiduMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (activity.locationClient != null) {
            activity.locationClient.stop();
        }
        if (location == null || (location.getLocType() != BDLocation.TypeGpsLocation
                && location.getLocType() != BDLocation.TypeNetWorkLocation
                && location.getLocType() != BDLocation.TypeOffLineLocation
                && location.getLocType() != BDLocation.TypeCacheLocation)) {
            Toast.makeText(activity, "定位失败", Toast.LENGTH_SHORT).show();
            return;
        }
        LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
        activity.baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(point));
        activity.returnResult = false;
        activity.geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point));
    }
}
