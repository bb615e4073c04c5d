// Stand-in for SuggestionSearchOption of the Baidu map SDK (com.baidu.mapapi), which no registry
// serves. The stand-in SuggestionSearch sends no request, so the settings are not kept.
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {
    public SuggestionSearchOption keyword(String keyword) {
        return this;
    }

    public SuggestionSearchOption city(String city) {
        return this;
    }
}
