// Stand-in for GeoCoder of the Baidu map SDK (com.baidu.mapapi), which no registry serves. Search
// is not rebuilt: each request is answered, on the main thread after the caller returns, with a
// result whose error says the SDK is not authorised, and nothing is found.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void geocode(GeoCodeOption option) {
        handler.post(() -> {
            if (listener != null) {
                GeoCodeResult result = new GeoCodeResult();
                result.error = SearchResult.ERRORNO.PERMISSION_UNFINISHED;
                listener.onGetGeoCodeResult(result);
            }
        });
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        handler.post(() -> {
            if (listener != null) {
                ReverseGeoCodeResult result = new ReverseGeoCodeResult();
                result.error = SearchResult.ERRORNO.PERMISSION_UNFINISHED;
                listener.onGetReverseGeoCodeResult(result);
            }
        });
    }

    /** Answers still pending after this are dropped. */
    public void destroy() {
        listener = null;
    }
}
