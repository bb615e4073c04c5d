// Stand-in for PoiResult of the Baidu map SDK (com.baidu.mapapi), which no registry serves. The
// stand-in PoiSearch makes only failed results.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    PoiResult() {
    }

    /** Null: no place is ever found. */
    public List<PoiInfo> getAllPoi() {
        return null;
    }
}
