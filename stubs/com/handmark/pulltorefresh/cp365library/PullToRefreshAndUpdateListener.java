// Stand-in for PullToRefreshAndUpdateListener of the pull-to-refresh library
// (com.handmark.pulltorefresh, in the app's cp365library build), which no registry serves.
package com.handmark.pulltorefresh.cp365library;

/**
 * Told when a pull-to-refresh view is pulled to refresh.
 */
public interface PullToRefreshAndUpdateListener {
    void onPullRefresh();
}
