/*
 * Adds a loading footer to a RecyclerView and calls onLoadMore when scrolling stops with the last
 * item in view. The given adapter is wrapped in a HeaderViewRecyclerAdapter unless it already is
 * one, and the footer is added as its last item. A single loading flag blocks repeated requests.
 * After onLoadMore, the caller must clear the flag through setLoadingState or finishLoadMore with
 * false. Alternatively, showRetry turns the footer into a tap-to-retry button.
 */
package app.util;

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

import app.util2.ViewFinder;

public class LoadMoreHelper {
    View footerView;
    RecyclerView recyclerView;
    RelativeLayout footerContainer;
    /**
     * Updated on every scroll event and read when scrolling stops.
     */
    private int lastVisiblePosition;

    private boolean loading=false;

    public interface OnLoadMoreListener {
        public void onLoadMore();
    }

    TextView footerText;
    ProgressBar progressBar;

    OnLoadMoreListener listener;

    public LoadMoreHelper(final OnLoadMoreListener backward, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        this.listener = backward;
        this.recyclerView = recyclerView;
        // A default LinearLayoutManager is needed because onScrolled casts any non-staggered
        // manager to LinearLayoutManager.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        footerView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.progress_loadmore, recyclerView, false);
        footerText = (TextView) ViewFinder.findChildView(footerView, R.id.loadmore_tv_loadmore);
        progressBar = (ProgressBar) ViewFinder.findChildView(footerView, R.id.loadmore_progress);
        footerContainer = (RelativeLayout) ViewFinder.findChildView(footerView, com.sylevo.caibo.R.id.rl_bg);
        footerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap counts only when the footer shows the retry text set by showRetry and no
                // load is running.
                if (!loading && footerText.getText().toString().equals(footerText.getContext().getResources().getString(R.string.loadmore_retry))) {
                    loading=true;
                    footerText.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    backward.onLoadMore();
                }
            }
        });
        HeaderViewRecyclerAdapter rpAdapter;
        if (adapter instanceof HeaderViewRecyclerAdapter) {
            rpAdapter = ((HeaderViewRecyclerAdapter) adapter);
        } else {
            rpAdapter = new HeaderViewRecyclerAdapter(adapter);
        }
        // The footer becomes the last item, so reaching position itemCount - 1 means the footer is
        // on screen.
        rpAdapter.addFooterView(footerView);
        recyclerView.setAdapter(rpAdapter);
        final HeaderViewRecyclerAdapter rpAdapterFinal = rpAdapter;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();

                // Fires only when all of these hold: scrolling has settled, more children than
                // headers are laid out, the last visible position reaches the final item, and no
                // load is running. With one header, 20 rows and the footer, itemCount is 22, so
                // position 21 must be visible.
                if (visibleItemCount > rpAdapterFinal.getHeaderCount()
                        && newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisiblePosition >= totalItemCount - 1
                        && !loading) {
                    loading=true;
                    footerText.setVisibility(View.INVISIBLE);
                    footerView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    backward.onLoadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                    // Each span reports its own last visible position, and the largest is kept.
                    int[] lastVisibleItemPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(new int[staggeredGridLayoutManager.getSpanCount()]);
                    int tmp = lastVisibleItemPositions[0];
                    for (int i = 0; i < lastVisibleItemPositions.length; i++) {
                        int pos = lastVisibleItemPositions[i];
                        if (pos > tmp) {
                            tmp = pos;
                        }
                    }
                    lastVisiblePosition=tmp;
                } else {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.
                            getLayoutManager();
                    lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                }

            }
        });
    }
    public View getFooterContainer(){
        if(null!=footerContainer){
            return footerContainer;
        }
        return null;
    }

    public void setLoadingState(boolean loading) {
        // Hides the whole footer whichever value is passed.
        footerView.setVisibility(View.GONE);
        this.loading=loading;
    }

    /**
     * Same as setLoadingState: true keeps further loads blocked (no more data), false allows the
     * next one.
     */
    public void finishLoadMore(boolean loading) {
        setLoadingState(loading);
    }

    public void showRetry() {
        // Clears the flag so the retry tap is accepted. The text set here is the one the click
        // handler compares against.
        loading=false;
        progressBar.setVisibility(View.INVISIBLE);
        footerText.setText(footerText.getResources().getString(R.string.loadmore_retry));
        footerText.setVisibility(View.VISIBLE);
    }
}
