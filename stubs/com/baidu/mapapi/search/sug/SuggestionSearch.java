// Stand-in for SuggestionSearch of the Baidu map SDK (com.baidu.mapapi), which no registry serves.
// Search is not rebuilt: each request is answered, on the main thread after the caller returns,
// with a result whose error says the SDK is not authorised, and nothing is found.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class SuggestionSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public void requestSuggestion(SuggestionSearchOption option) {
        handler.post(() -> {
            if (listener != null) {
                SuggestionResult result = new SuggestionResult();
                result.error = SearchResult.ERRORNO.PERMISSION_UNFINISHED;
                listener.onGetSuggestionResult(result);
            }
        });
    }

    /** Answers still pending after this are dropped. */
    public void destroy() {
        listener = null;
    }
}
