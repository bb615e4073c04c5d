package com.sylevo.caibo.db;

import com.baidu.mapapi.model.LatLng;

/**
 * One place found on the map: its name, address and position.
 */
public class MapResultData {
    public String name;
    public String address;
    public String province;
    public String city;
    public String district;
    public LatLng location;
    public double lat;
    public double lon;
}
