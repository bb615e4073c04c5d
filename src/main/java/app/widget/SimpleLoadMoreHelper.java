/*
 * Runs a simpler form of the same paging scheme. It wraps the adapter with a footer, watches
 * scroll positions and calls OnLoadMoreListener.onLoadMore once the final adapter position is laid
 * out. The loading flag blocks repeats until finishLoadMore is called with false, which is the
 * only way this class clears it.
 */
package app.widget;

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

public class SimpleLoadMoreHelper {
    RecyclerView recyclerView;
    View footerView;
    OnLoadMoreListener callback;

    /**
     * Only the scroll trigger sets this; after that, only finishLoadMore changes it.
     */
    private boolean loading = false;

    TextView loadMoreText;
    ProgressBar progressBar;
    private RelativeLayout rootLayout;

    private int lastVisiblePosition;

    public SimpleLoadMoreHelper(OnLoadMoreListener callback, RecyclerView recyclerView,
            RecyclerView.Adapter adapter) {

        this.callback = callback;

        this.recyclerView = recyclerView;

        // A default LinearLayoutManager is needed because the scroll listener casts any manager
        // that isn't staggered to that type.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(
                    new LinearLayoutManager(recyclerView.getContext()));
        }

        footerView = LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.progress_loadmore, recyclerView, false);
        loadMoreText = footerView.findViewById(R.id.loadmore_tv_loadmore);
        progressBar = footerView.findViewById(R.id.loadmore_progress);
        rootLayout = footerView.findViewById(R.id.rl_bg);

        loadMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap reloads only while the footer text equals the retry string, and nothing in
                // this class sets that text. Unlike the scroll path, this neither checks nor sets
                // the loading flag, so each tap calls onLoadMore.
                if (loadMoreText.getText().toString().equals(
                        loadMoreText.getContext().getResources().getString(R.string.loadmore_retry))) {
                    callback.onLoadMore();
                }
            }
        });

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
                    StaggeredGridLayoutManager layoutManager =
                            (StaggeredGridLayoutManager) rv.getLayoutManager();

                    // Takes the largest last-visible position across all spans.
                    int[] findLastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(
                            new int[layoutManager.getSpanCount()]);

                    int m = findLastVisibleItemPositions[0];
                    for (int i = 0; i < findLastVisibleItemPositions.length; i++) {
                        int n = findLastVisibleItemPositions[i];
                        if (n > m) {
                            m = n;
                        }
                    }
                    lastVisiblePosition = m;
                } else {
                    lastVisiblePosition = ((LinearLayoutManager) rv.getLayoutManager())
                            .findLastVisibleItemPosition();
                }
                RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();

                int totalItemCount = layoutManager.getItemCount();

                // Counts only the wrapped adapter's own rows. With no rows and one footer, the
                // total is 1 and itemCount is 0, so an empty list never triggers a load even with
                // the footer on screen.
                int itemCount =
                        totalItemCount - finalHeaderViewRecyclerAdapter.getHeaderCount() -
                                finalHeaderViewRecyclerAdapter.getFooterCount();

                // With 20 rows and one footer, the total is 21, so the load fires once position
                // 20, the footer, is laid out and no load is pending.
                if (itemCount>0&&lastVisiblePosition >=totalItemCount - 1 && !loading){

                    loading = true;

                    loadMoreText.setVisibility(View.INVISIBLE);
                    footerView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    SimpleLoadMoreHelper.this.recyclerView.stopScroll();

                    callback.onLoadMore();
                }
            }
        });
    }

    /**
     * Hides the footer; passing false re-arms the scroll trigger, while true keeps loads blocked.
     */
    public void finishLoadMore(boolean loading) {
        footerView.setVisibility(View.GONE);
        this.loading = loading;
    }


    /**
     * Has a single method, so a lambda can be passed to the constructor.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
