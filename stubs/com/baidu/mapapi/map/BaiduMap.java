// Stand-in for BaiduMap of the Baidu map SDK (com.baidu.mapapi), which no registry serves. The map
// draws nothing: overlays and camera moves are dropped, and no marker click or map move ever
// happens, so its listeners are never called.
package com.baidu.mapapi.map;

public class BaiduMap {
    BaiduMap() {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
    }

    public void setMapStatus(MapStatusUpdate update) {
    }

    public void addOverlay(OverlayOptions options) {
    }

    public void clear() {
    }

    /** Never called: no marker is ever drawn. */
    public interface OnMarkerClickListener {
    }

    /** Never called: the map never moves. */
    public interface OnMapStatusChangeListener {
    }
}
