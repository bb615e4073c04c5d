// Stand-in for GeoCodeResult of the Baidu map SDK (com.baidu.mapapi), which no registry serves.
// The stand-in GeoCoder makes only failed results.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    GeoCodeResult() {
    }

    /** Null: a failed search found no place. */
    public LatLng getLocation() {
        return null;
    }
}
