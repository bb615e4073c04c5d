/*
 * Turns a Baidu map place search into MapResultData entries in the activity's poiResults, then
 * opens the result list. A failed search, or one with no place list, only shows a toast and leaves
 * the earlier results as they were. SearchButtonAdapter renders the list, and
 * SearchButtonClickListener handles a tap on it.
 */
package com.sylevo.caibo.activity;

import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiResult;
import com.sylevo.caibo.db.MapResultData;

/**
 * Takes the places found by the search button: they fill poiResults and show in the button's
 * result list, whose button now reads 取消 and closes the list.
 */
class PoiSearchListener implements OnGetPoiSearchResultListener {
    private final BaiduMapActivity activity;

    PoiSearchListener(BaiduMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getAllPoi() == null) {
            Toast.makeText(activity, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        // Clearing first makes a new search replace the old results rather than add to them.
        activity.poiResults.clear();
        for (PoiInfo info : result.getAllPoi()) {
            MapResultData data = new MapResultData();
            data.name = info.name;
            data.address = info.address;
            data.location = info.location;
            // A place without coordinates leaves lat and lon unset and its location null, and
            // SearchButtonClickListener ignores taps on such a row.
            if (info.location != null) {
                data.lat = info.location.latitude;
                data.lon = info.location.longitude;
            }
            activity.poiResults.add(data);
        }
        // The adapter reads poiResults directly, so it must be told of the change before the list
        // is made visible.
        activity.buttonSearchAdapter.notifyDataSetChanged();
        activity.searchButtonLayout.setVisibility(View.VISIBLE);
        activity.searchButton.setText("取消");
    }
}
