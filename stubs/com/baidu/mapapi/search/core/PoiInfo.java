// Stand-in for PoiInfo of the Baidu map SDK (com.baidu.mapapi), which no registry serves. The
// stand-in searches find nothing, so none is made.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public LatLng location;
}
