package com.valrovo.corelib.customview;

/**
 * Paging callbacks of ListLoadHelper: doLoadMore when the list reaches its end.
 */
public interface LoadListener {
    void doRefresh();

    void doLoadMore();
}
