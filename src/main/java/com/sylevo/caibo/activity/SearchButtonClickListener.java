package com.sylevo.caibo.activity;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

/**
 * Picks a place of the search results: its address is looked up, and the answer is handed back
 * to the caller (returnResult), named after the picked place.
 */
class SearchButtonClickListener implements AdapterView.OnItemClickListener {
    private final BaiduMapActivity activity;

    SearchButtonClickListener(BaiduMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.poiResults.get(position).location == null) {
            return;
        }
        activity.selectedIndex = position;
        activity.returnResult = true;
        activity.geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(activity.poiResults.get(position).location));
    }
}
