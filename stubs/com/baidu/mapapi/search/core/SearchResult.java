// Stand-in for SearchResult of the Baidu map SDK (com.baidu.mapapi), which no registry serves.
// The stand-in searches never reach a server, so every result they give carries an error.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error;

    public enum ERRORNO {
        NO_ERROR,
        /** The SDK's key check never completed (the stand-in has none). */
        PERMISSION_UNFINISHED
    }
}
