package com.sylevo.caibo.activity;

import com.baidu.mapapi.map.BaiduMap;

/**
 * Listens to the marker of the map screen; the marker already shows the address as its title.
 */
class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
    private final GeoMapActivity activity;

    MarkerClickListener(GeoMapActivity activity) {
        this.activity = activity;
    }
}
