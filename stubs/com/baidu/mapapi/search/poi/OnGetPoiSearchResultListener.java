// Stand-in for OnGetPoiSearchResultListener of the Baidu map SDK (com.baidu.mapapi), which no
// registry serves.
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);
}
