package com.zentarex.widget;

import android.widget.BaseAdapter;

import com.handmark.pulltorefresh.cp365library.PullToRefreshBase;
import com.handmark.pulltorefresh.cp365library.PullToRefreshListView;

/**
 * Drives a PullToRefreshListView whose pull asks for the next page: the pull reaches the listener
 * only while more pages remain; updateData shows the page and ends the pull.
 */
public class ListController {

    private final PullToRefreshListView listView;
    private final BaseAdapter adapter;
    private boolean hasMore = true;

    public ListController(byte listType, PullToRefreshListView listView, BaseAdapter adapter,
                          final PullToRefreshBase.OnRefreshListener listener) {
        this.listView = listView;
        this.adapter = adapter;
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (hasMore && listener != null) {
                    listener.onRefresh();
                } else {
                    ListController.this.listView.onRefreshComplete();
                }
            }
        });
    }

    /**
     * A fresh list starts over: more pages may follow.
     */
    public void reset() {
        hasMore = true;
    }

    public void updateData(boolean hasMore, Object data) {
        this.hasMore = hasMore;
        adapter.notifyDataSetChanged();
        listView.onRefreshComplete();
    }
}
