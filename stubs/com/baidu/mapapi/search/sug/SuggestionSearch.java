// Stand-in for SuggestionSearch of the Baidu map SDK (com.baidu.mapapi), which no registry serves.
// Nothing asks it for suggestions, so its listener is never called.
package com.baidu.mapapi.search.sug;

public class SuggestionSearch {
    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
    }

    public void destroy() {
    }
}
