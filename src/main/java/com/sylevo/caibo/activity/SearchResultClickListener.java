package com.sylevo.caibo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.sylevo.caibo.db.MapResultData;

/**
 * Picks one of the places around the map point: it is handed back to the caller under the same
 * keys as a searched place, and the picker closes.
 */
class SearchResultClickListener implements AdapterView.OnItemClickListener {
    private final BaiduMapActivity activity;

    SearchResultClickListener(BaiduMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MapResultData data = activity.displayedResults.get(position);
        Bundle bundle = new Bundle();
        bundle.putDouble("Lan", data.lat);
        bundle.putDouble("Lon", data.lon);
        bundle.putString("Address", data.address);
        bundle.putString("province", data.province);
        bundle.putString("district", data.district);
        bundle.putString("city", data.city);
        bundle.putString("name", data.name);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
