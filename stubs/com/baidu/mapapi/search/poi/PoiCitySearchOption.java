// Stand-in for PoiCitySearchOption of the Baidu map SDK (com.baidu.mapapi), which no registry
// serves. The stand-in PoiSearch sends no request, so the settings are not kept.
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
    public PoiCitySearchOption city(String city) {
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        return this;
    }

    public PoiCitySearchOption pageCapacity(int pageCapacity) {
        return this;
    }
}
