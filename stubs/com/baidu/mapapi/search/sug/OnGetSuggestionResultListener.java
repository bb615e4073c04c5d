// Stand-in for OnGetSuggestionResultListener of the Baidu map SDK (com.baidu.mapapi), which no
// registry serves.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
