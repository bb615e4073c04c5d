package com.zentarex.widget;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.sylevo.caibo.activity.ItemActionListener;
import com.sylevo.caibo.activity.ItemListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

import widget.ListFooterLoader;

/**
 * A ListFooterLoader (pull to refresh and a load-more footer) that reports to an ItemListener:
 * a pull calls onRefresh, the footer or the end of the list onLoadMore, a row tap onItemClick.
 */
public class PullListHelper extends ListFooterLoader {

    private final ListView listView;
    private final PtrFrameLayout refreshView;
    private boolean hasMoreData;

    public PullListHelper(byte listType, ListView listView, BaseAdapter adapter, final ItemListener listener,
                          PtrFrameLayout refreshView) {
        super(listType, listView, adapter, new ItemActionListener() {
            @Override
            public void onItemAction(ListFooterLoader footer, View v, int pos) {
                if (listener != null) {
                    listener.onItemClick((PullListHelper) footer, v, pos);
                }
            }

            @Override
            public void onSecondaryAction() {
                if (listener != null) {
                    listener.onRefresh();
                }
            }

            @Override
            public void onPrimaryAction() {
                if (listener != null) {
                    listener.onLoadMore();
                }
            }
        }, refreshView);
        this.listView = listView;
        this.refreshView = refreshView;
    }

    @Override
    public void setHasMore(boolean hasMore) {
        hasMoreData = hasMore;
        super.setHasMore(hasMore);
    }

    /**
     * The adapter already holds data (the same list, filled in place): redraws the rows and shows
     * the footer when hasMore.
     */
    public void updateData(boolean hasMore, Object data) {
        onDataChanged(hasMore, data);
        getAdapter().notifyDataSetChanged();
    }

    public void setData(boolean hasMore, Object data) {
        updateData(hasMore, data);
    }

    public void onLoadComplete(boolean hasMore, Object data) {
        updateData(hasMore, data);
    }

    /**
     * Ends the pull-to-refresh animation.
     */
    public void refreshComplete() {
        stopRefresh();
    }

    public void onRefreshComplete() {
        stopRefresh();
    }

    public void finishRefresh() {
        stopRefresh();
    }

    public void finishLoading() {
        stopRefresh();
    }

    public void onLoadComplete() {
        stopRefresh();
    }

    public void setNoMoreData() {
        setHasMore(false);
    }

    /**
     * Off removes the footer, so no further page is asked for; on loads the next page by itself
     * when the list reaches its end.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        setAutoLoad(enabled);
        if (!enabled) {
            setHasMore(false);
        }
    }

    public void setPullEnabled(boolean enabled) {
        refreshView.setEnabled(enabled);
    }

    /**
     * Loading is over (or did not start): the footer asks for the next page again.
     */
    public void setLoading(boolean loading) {
        if (!loading) {
            setHasMore(hasMoreData);
        }
    }

    /**
     * Shows the rows of the data the adapter now holds and ends a pull in progress (the caller has
     * just received the data; starting another pull here would ask for it again without end).
     */
    public void refresh() {
        getAdapter().notifyDataSetChanged();
        stopRefresh();
    }

    /**
     * Puts this page back on its list view (pages that share one list view take turns).
     */
    public void restore() {
        listView.setAdapter(getAdapter());
        setHasMore(hasMoreData);
    }

    public PtrFrameLayout getRefreshView() {
        return refreshView;
    }
}
