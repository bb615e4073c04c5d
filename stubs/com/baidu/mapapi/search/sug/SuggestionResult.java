// Stand-in for SuggestionResult of the Baidu map SDK (com.baidu.mapapi), which no registry serves.
// The stand-in SuggestionSearch finds no suggestion, so none is made.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class SuggestionResult extends SearchResult {
    SuggestionResult() {
    }

    /** Null: no suggestion is ever found. */
    public List<SuggestionInfo> getAllSuggestions() {
        return null;
    }

    public static class SuggestionInfo {
        public String key;
    }
}
