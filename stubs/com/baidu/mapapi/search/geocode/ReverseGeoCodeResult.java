// Stand-in for ReverseGeoCodeResult of the Baidu map SDK (com.baidu.mapapi), which no registry
// serves. The stand-in GeoCoder makes only failed results, which hold no address or place.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    ReverseGeoCodeResult() {
    }

    /** Null: a failed search found no address. */
    public String getAddress() {
        return null;
    }

    /** Null: a failed search found no address. */
    public AddressComponent getAddressDetail() {
        return null;
    }

    /** Null: a failed search found no place. */
    public LatLng getLocation() {
        return null;
    }

    /** Null: a failed search found no place. */
    public List<PoiInfo> getPoiList() {
        return null;
    }

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
    }
}
