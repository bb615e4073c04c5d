// Stand-in for ReverseGeoCodeOption of the Baidu map SDK (com.baidu.mapapi), which no registry
// serves. The stand-in GeoCoder sends no request, so the setting is not kept.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    public ReverseGeoCodeOption location(LatLng location) {
        return this;
    }
}
