// Stand-in for PoiSearch of the Baidu map SDK (com.baidu.mapapi), which no registry serves. Search
// is not rebuilt: each request is answered, on the main thread after the caller returns, with a
// result whose error says the SDK is not authorised, and nothing is found.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public void searchInCity(PoiCitySearchOption option) {
        handler.post(() -> {
            if (listener != null) {
                PoiResult result = new PoiResult();
                result.error = SearchResult.ERRORNO.PERMISSION_UNFINISHED;
                listener.onGetPoiResult(result);
            }
        });
    }

    /** Answers still pending after this are dropped. */
    public void destroy() {
        listener = null;
    }
}
