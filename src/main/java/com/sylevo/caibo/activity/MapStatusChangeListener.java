package com.sylevo.caibo.activity;

import com.baidu.mapapi.map.BaiduMap;

/**
 * Listens to the moves of the place picker's map.
 */
class MapStatusChangeListener implements BaiduMap.OnMapStatusChangeListener {
    private final BaiduMapActivity activity;

    MapStatusChangeListener(BaiduMapActivity activity) {
        this.activity = activity;
    }
}
