// Stand-in for GeoCodeOption of the Baidu map SDK (com.baidu.mapapi), which no registry serves.
// The stand-in GeoCoder sends no request, so the settings are not kept.
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    public GeoCodeOption city(String city) {
        return this;
    }

    public GeoCodeOption address(String address) {
        return this;
    }
}
