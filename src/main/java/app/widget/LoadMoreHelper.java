/*
 * Adds infinite-scroll paging to a RecyclerView by appending a progress footer through
 * HeaderViewRecyclerAdapter and watching scroll events. When the last laid-out position reaches
 * the final adapter position and no load is pending, it sets the loading flag, shows the spinner
 * and calls LoadMoreCallback.onLoadMore. The caller then reports the outcome through
 * finishLoadMore, setNoMoreData, showMessage, showRetry or one of their aliases, and no further
 * load fires until one of them clears the flag. In the retry state, a tap on the footer text
 * starts the load again.
 */
package app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valrovo.corelib.R;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;

public class LoadMoreHelper {
    RecyclerView recyclerView;
    View footerView;
    LoadMoreCallback callback;

    /**
     * Blocks duplicate onLoadMore calls. The scroll and retry paths set it; only the caller's
     * finish, retry or enable calls clear it.
     */
    private boolean loading = false;

    TextView loadMoreText;
    ProgressBar progressBar;
    private RelativeLayout rootLayout;

    /**
     * The highest adapter position currently laid out, recomputed on every scroll event before the
     * trigger check.
     */
    private int lastVisiblePosition;


    public LoadMoreHelper(LoadMoreCallback callback, RecyclerView recyclerView, RecyclerView.Adapter adapter) {

        this.callback = callback;

        this.recyclerView = recyclerView;

        // The scroll listener casts any manager that isn't staggered to LinearLayoutManager, so a
        // default one is installed when none is set.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }

        footerView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.progress_loadmore, recyclerView, false);
        loadMoreText = footerView.findViewById(R.id.loadmore_tv_loadmore);
        progressBar = footerView.findViewById(R.id.loadmore_progress);
        rootLayout = footerView.findViewById(R.id.rl_bg);

        loadMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the retry text set by showRetry makes a tap start a load; a footer showing
                // any other message ignores taps.
                if (loadMoreText.getText().toString().equals(loadMoreText.getContext().getResources().getString(R.string.loadmore_retry)) && !loading) {

                    loading = true;
                    loadMoreText.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    callback.onLoadMore();
                }
            }
        });

        // An existing wrapper is reused, so its headers stay. Either way the wrapper replaces the
        // RecyclerView's adapter, and a later setAdapter would drop the footer while the listener
        // kept reading the old wrapper's counts.
        HeaderViewRecyclerAdapter headerViewRecyclerAdapter;
        if (adapter instanceof HeaderViewRecyclerAdapter) {

            headerViewRecyclerAdapter = (HeaderViewRecyclerAdapter) adapter;

        } else {
            headerViewRecyclerAdapter = new HeaderViewRecyclerAdapter(adapter);
        }

        headerViewRecyclerAdapter.addFooterView(footerView);

        recyclerView.setAdapter(headerViewRecyclerAdapter);

        HeaderViewRecyclerAdapter finalHeaderViewRecyclerAdapter = headerViewRecyclerAdapter;

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {

                super.onScrolled(rv, dx, dy);

                if (rv.getLayoutManager() instanceof StaggeredGridLayoutManager) {

                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) rv.getLayoutManager();

                    // Each span reports its own last position and the largest is kept; for
                    // example, spans ending at 7 and 9 give 9.
                    int[] findLastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(new int[layoutManager.getSpanCount()]);

                    int m = findLastVisibleItemPositions[0];
                    for (int i = 0; i < findLastVisibleItemPositions.length; i++) {
                        int n = findLastVisibleItemPositions[i];
                        if (n > m) {
                            m = n;
                        }
                    }
                    lastVisiblePosition = m;

                } else {

                    lastVisiblePosition = ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();
                }

                RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
                int visibleCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();

                // Needing more children than headers plus footers stops a list that shows only the
                // footer from loading. With 10 items and one footer the total is 11, so the load
                // fires once position 10, the footer, is laid out.
                if (visibleCount > finalHeaderViewRecyclerAdapter.getHeaderCount() + finalHeaderViewRecyclerAdapter.getFooterCount() && lastVisiblePosition >= totalItemCount - 1 && !loading) {

                    loading = true;

                    loadMoreText.setVisibility(View.INVISIBLE);
                    footerView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    LoadMoreHelper.this.recyclerView.stopScroll();

                    callback.onLoadMore();
                }
            }
        });
    }

    /* Description: 隐藏待加载的item*/
    public void hideFooter() {
        // Collapses the footer to zero height but leaves it in the adapter; nothing here restores
        // the height, and setFooterVisible changes only visibility.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) footerView.getLayoutParams();
        layoutParams.height = 0;
        footerView.setLayoutParams(layoutParams);
    }

    /**
     * Passing false re-arms the scroll trigger, which makes the footer visible again when it next
     * fires.
     */
    public void finishLoadMore(boolean loading) {
        footerView.setVisibility(View.GONE);
        this.loading = loading;
    }

    /**
     * The context and dataSize arguments don't change the result; passing true keeps the
     * end-of-list text showing by blocking later loads.
     */
    public void showNoMoreData(Context context, boolean loading, int dataSize) {
        footerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        loadMoreText.setVisibility(View.VISIBLE);

        loadMoreText.setText("— 到底啦 —");
        this.loading = loading;
    }

    public void showMessage(boolean loading, String message) {
        footerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        loadMoreText.setVisibility(View.VISIBLE);
        loadMoreText.setText(message);


        // This grey text color stays through later state changes, since no other method resets it.
        loadMoreText.setTextColor(Color.parseColor("#888888"));
        this.loading = loading;

        // The two empty-state messages, no reviews and no data, get an empty icon above the text
        // on a white background; any other message clears the icon and uses a light grey
        // background.
        if ("暂无评价".equals(message) || "暂无数据".equals(message)) {
            Drawable drawable = loadMoreText.getContext().getResources().getDrawable(R.drawable.ic_empty);
            loadMoreText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            loadMoreText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            rootLayout.setBackgroundColor(Color.parseColor("#f4f4f4"));
        }
    }

    public void showRetry() {
        // Clearing the flag lets both a retry tap and the next scroll to the end start a load.
        loading = false;
        progressBar.setVisibility(View.INVISIBLE);
        loadMoreText.setText(loadMoreText.getResources().getString(R.string.loadmore_retry));
        loadMoreText.setVisibility(View.VISIBLE);

    }

    public void setFooterVisible(boolean visiable){
        footerView.setVisibility(visiable?View.VISIBLE:View.GONE);
    }

    /**
     * true shows the end-of-list footer and keeps further loads blocked; false hides the footer
     * and allows the next load.
     */
    public void setNoMoreData(boolean noMore) {
        if (noMore) {
            showNoMoreData(footerView.getContext(), true, 0);
        } else {
            finishLoadMore(false);
        }
    }

    /**
     * This method and the ones after it through loadMoreFinished are other names that all lead to
     * setNoMoreData.
     */
    public void setNoMore(boolean noMore) {
        setNoMoreData(noMore);
    }

    public void loadMoreFinish(boolean noMore) {
        setNoMoreData(noMore);
    }

    public void setLoadComplete(boolean noMore) {
        setNoMoreData(noMore);
    }

    /**
     * The background is applied before the footer state, so it also shows behind the end-of-list
     * text.
     */
    public void finishLoad(boolean noMore, int backgroundRes) {
        setBackgroundRes(backgroundRes);
        setNoMoreData(noMore);
    }

    public void finishLoad(boolean noMore) {
        setNoMoreData(noMore);
    }

    public void loadMoreFinished(boolean noMore) {
        setNoMoreData(noMore);
    }

    public void setBackgroundRes(int colorRes) {
        rootLayout.setBackgroundResource(colorRes);
    }

    /**
     * false hides the footer and blocks the scroll trigger until it is enabled again.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        loading = !enabled;
        setFooterVisible(enabled);
    }

    /**
     * Every failure-named method from here through showLoadMoreError only calls showRetry.
     */
    public void loadFailed() {
        showRetry();
    }

    public void loadMoreError() {
        showRetry();
    }

    public void loadMoreFailed() {
        showRetry();
    }

    public void onLoadFailed() {
        showRetry();
    }

    public void onLoadMoreError() {
        showRetry();
    }

    public void onLoadMoreFailed() {
        showRetry();
    }

    public void setLoadFailed() {
        showRetry();
    }

    public void showLoadMoreError() {
        showRetry();
    }

    /**
     * A retry tap also arrives as onLoadMore; nothing in the helper calls onRetry.
     */
    public interface LoadMoreCallback {
        void onLoadMore();

        void onRetry();
    }

    /**
     * Paging callbacks with a no-op retry; onRefresh, onReload and onLoadStart are for the
     * caller's own refresh code, the helper calls only onLoadMore.
     */
    public interface LoadMoreListener extends LoadMoreCallback {
        default void onRetry() {
        }

        default void onRefresh() {
        }

        default void onReload() {
        }

        default void onLoadStart() {
        }
    }

}
