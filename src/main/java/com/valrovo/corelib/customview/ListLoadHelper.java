/*
 * Paging helper. The constructor wraps or reuses the adapter, adds a hidden footer and listens for
 * scroll state changes. When scrolling stops with the last row visible and no load pending, it
 * sets loading, shows a loading footer and calls doLoadMore. The caller must then call
 * setNoMoreData or setNoMore. That clears loading and either shows the end-of-list footer, which
 * stops further loads, or hides the footer.
 */
package com.valrovo.corelib.customview;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;

/**
 * 列表分页: wraps the adapter with a footer and calls doLoadMore once the list, idle, shows its
 * last row. A new page is asked for only after the caller reports the last one through
 * setNoMoreData/setNoMore; with no more data the footer says so and paging stops.
 */
public class ListLoadHelper {
    /**
     * Only doLoadMore is called from here; doRefresh is not.
     */
    private final LoadListener listener;
    private final TextView footerView;
    /**
     * True from doLoadMore until setNoMoreData, so a page is never asked for twice at once.
     */
    private boolean loading;
    /**
     * While true, no load starts until setNoMoreData(false).
     */
    private boolean noMore;

    public ListLoadHelper(LoadListener listener, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        this.listener = listener;
        // The scroll check only works with a LinearLayoutManager, so one is installed when none is
        // set.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        footerView = new TextView(recyclerView.getContext());
        int padding = (int) (12 * recyclerView.getResources().getDisplayMetrics().density);
        footerView.setPadding(0, padding, 0, padding);
        footerView.setGravity(Gravity.CENTER);
        footerView.setTextColor(0xff999999);
        // Full width, so the footer spans the list.
        footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footerView.setVisibility(View.GONE);
        // An adapter that already wraps is reused and keeps its headers; in both cases the footer
        // is added last.
        final HeaderViewRecyclerAdapter wrapAdapter = adapter instanceof HeaderViewRecyclerAdapter
                ? (HeaderViewRecyclerAdapter) adapter : new HeaderViewRecyclerAdapter(adapter);
        wrapAdapter.addFooterView(footerView);
        recyclerView.setAdapter(wrapAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once scrolling rests; a pending load, the end of data or another
                // layout manager type also skip.
                if (newState != RecyclerView.SCROLL_STATE_IDLE || loading || noMore
                        || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The wrapped-count test keeps a list showing only its footer from loading. The
                // position test counts the footer, e.g. 20 rows plus the footer make 21, so a last
                // visible position of 20 triggers.
                if (wrapAdapter.getWrappedItemCount() > 0
                        && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    loading = true;
                    footerView.setText("加载中...");
                    footerView.setVisibility(View.VISIBLE);
                    // Runs on the main thread inside the scroll callback; the listener must later
                    // end the load through setNoMoreData.
                    ListLoadHelper.this.listener.doLoadMore();
                }
            }
        });
    }

    /**
     * Ends the current load; true when the last page has come.
     */
    public void setNoMoreData(boolean noMore) {
        // Loading is cleared whatever the outcome, so calling this with false after a failed page
        // lets scrolling try again.
        this.loading = false;
        this.noMore = noMore;
        if (noMore) {
            footerView.setText("没有更多了");
            footerView.setVisibility(View.VISIBLE);
        } else {
            footerView.setVisibility(View.GONE);
        }
    }

    public void setNoMore(boolean noMore) {
        // Same as setNoMoreData.
        setNoMoreData(noMore);
    }
}
