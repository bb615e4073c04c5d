/*
 * Shows the logged-in user's followed basketball matches in a paged, pull-to-refresh list with
 * sticky headers. loadData drives the list: it requests pages of 20 and replaces the contents on
 * refresh or appends them otherwise. It keeps the matches list and the adapter in the same order,
 * because unfollow clicks index matches by adapter position. Unfollowing posts a CountChangeEvent
 * and a FocusChangedEvent tagged with TAG. FocusChangedEvents from other sources either remove a
 * match or trigger a full reload. onViewCreated builds the adapter and pager that
 * onActivityCreated and loadData rely on.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.LoadMoreHelper;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentLiveBasketballAttentionBinding;
import com.sylevo.cp365.adapter.LiveBasketballWithStickyHeaderAdapter;
import com.sylevo.cp365.caibodata.LiveBasketballMatchData;

import app.util.NumberParser;

import app.event.CountChangeEvent;
import app.event.FocusChangedEvent;

import api.banner.ErrorToastConsumer;
import io.reactivex.functions.Consumer;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import listener.FocusActionListener;
import listener.ItemActionListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ptr.AbstractRefreshChecker;

public class LiveBasketBallAttentionFragment extends BaseVisiableFragment implements FocusActionListener {
    /**
     * Used as the source of FocusChangedEvents posted here, so onEvent can recognise and skip its
     * own events.
     */
    public static final String TAG = LiveBasketBallAttentionFragment.class.getSimpleName();
    FragmentLiveBasketballAttentionBinding binding;

    /**
     * Next 1-based page to request: reset to 1 on refresh and advanced only after a successful
     * response.
     */
    private int page;
    /**
     * Mirrors the adapter's rows in the same order; onFocusClick looks rows up here by adapter
     * position.
     */
    List<LiveBasketballMatchData.DataBean> matches = new ArrayList<>();
    private LiveBasketballWithStickyHeaderAdapter adapter;
    private LoadMoreHelper pager;
    /**
     * Set once the views and adapter exist, so lazyLoad never calls loadData before
     * onActivityCreated.
     */
    boolean loaded;
    private boolean autoRefresh = true;

    public LiveBasketBallAttentionFragment() {
        // Required empty public constructor
    }

    public static LiveBasketBallAttentionFragment newInstance() {
        Bundle args = new Bundle();
        LiveBasketBallAttentionFragment fragment = new LiveBasketBallAttentionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_basketball_attention, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated has already run, so adapter and pager are non-null here; this
        // loadData(true) is the first fetch.
        loaded = true;
        loadData(true);
        adapter.setFocusListener(this);
        adapter.setForceShowStar(true);
        adapter.setItemListener(new ItemActionListener() {
            @Override
            public void onDetailClick(int position) {
                doClickType("home_match_detail_1","关注");
            }

            @Override
            public void onCommentClick(int position) {
                doClickType("home_match_comment_1",userType);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                doClickType("home_match_refresh");
                loadData(true);
            }
        });
        adapter = new LiveBasketballWithStickyHeaderAdapter(getActivity());
        // Large icons are used unless whetherSports() returns true.
        adapter.setLargeIcons(!whetherSports());
        final StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);

        binding.recyclerView.addItemDecoration(decoration);
        // Add decoration for dividers between list items
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.custom_divider));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        // The sticky-header decoration caches header views, so it is invalidated on every full
        // data change. Otherwise headers would stay stale after notifyDataSetChanged.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                decoration.invalidateHeaders();
            }
        });

        // Scrolling to the end fetches the next page. A retry restarts from page 1 instead of
        // re-requesting the page that failed.
        pager = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadData(false);
            }

            @Override
            public void onRetry() {
                loadData(true);
            }
        }, binding.recyclerView, adapter);
        // Tapping the empty view reloads from page 1.
        binding.emptyView.setOnClickListener(v -> {
            loadData(true);
        });
    }

    /**
     * A refresh restarts at page 1. page advances after each successful response.
     */
    public void loadData(final boolean refresh) {
        // When logged out, the else branch shows the login tips, stops any pull-to-refresh and
        // empties the adapter.
        if (isLogin()) {
            binding.loginTipsView.setVisibility(View.GONE);
            binding.loggedInLayout.setVisibility(View.VISIBLE);
            if (refresh) {
                page = 1;
            }

            // The page size of 20 passed here must match the 20 used in the finishLoadMore checks
            // below.
            mAppClient.getHdBasketballLeagueList(this, "5", "", "0", "",
                    getUserName(), "", page, 20, 0,
                    new Consumer<LiveBasketballMatchData>() {
                        @Override
                        public void accept(@NonNull LiveBasketballMatchData liveBasketballMatchData) {
                            // The spinner stops on every response, including ones whose code is
                            // not "0000".
                            binding.ptrFrameLayout.refreshComplete();
                            // Any other code, or null data, changes nothing. page is not advanced,
                            // so the next load asks for the same page again.
                            if ("0000".equals(liveBasketballMatchData.getCode()) && liveBasketballMatchData.getData() != null) {
                                if (refresh) {
                                    matches.clear();
                                    adapter.clear();
                                    // The empty view is decided only on refresh, from the size of
                                    // the first page.
                                    if (liveBasketballMatchData.getData().size() <= 0) {
                                        binding.emptyView.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.emptyView.setVisibility(View.GONE);
                                    }
                                    // The total count comes from getCount, parsed with a fallback
                                    // of 0 when it is not a number.
                                    EventBus.getDefault().post(new CountChangeEvent(0, NumberParser.parseIntSafe(liveBasketballMatchData.getCount(), 0)));
                                    // After a refresh page goes from 1 to 2, so the next load-more
                                    // requests page 2.
                                    page++;
                                    matches.addAll(liveBasketballMatchData.getData());
                                    adapter.addAll(liveBasketballMatchData.getData());
                                    adapter.notifyDataSetChanged();
                                    // A short page ends paging: 13 items passes true, while a full
                                    // page of 20 passes false so more can be requested.
                                    pager.finishLoadMore(liveBasketballMatchData.getData().size() < 20);
                                } else {
                                    page++;
                                    matches.addAll(liveBasketballMatchData.getData());
                                    adapter.addAll(liveBasketballMatchData.getData());
                                    adapter.notifyDataSetChanged();
                                    pager.finishLoadMore(liveBasketballMatchData.getData().size() < 20);
                                }
                            }
                        }
                    }, throwable -> {
                        // A failed load-more shows the pager's retry row, and a failed refresh
                        // only stops the spinner. page is left unchanged in both cases.
                        if (!refresh) pager.showRetry();
                        else binding.ptrFrameLayout.refreshComplete();
                    });
        } else {
            binding.loginTipsView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            binding.ptrFrameLayout.refreshComplete();
            binding.loggedInLayout.setVisibility(View.GONE);
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFocusClick(String matchId, final int position) {
        doClickType("home_match_focus_1",userType);
        String userId = CaiboApp.getInstance().getCurrentAccount().userId;
        // position indexes matches, so matches and the adapter must hold the same items in the
        // same order. The cancel call and onEvent both use getPaly_id.
        final LiveBasketballMatchData.DataBean item = matches.get(position);
        // The request runs on the io scheduler, and the result is handled on the main thread so
        // views can be changed.
        mAppClient.cancelAttentionMatchNew(userId, item.getPaly_id(), "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseStatus -> {
                    if (baseStatus != null && baseStatus.getCode().equals("0000")) {
                        showToast("取消关注成功");
                        EventBus.getDefault().post(new CountChangeEvent(-1, -1));
                        // The event is tagged with TAG so this fragment's own onEvent ignores it.
                        // The event and the removal use the row captured at click time.
                        EventBus.getDefault().post(new FocusChangedEvent("0", item.getPaly_id(), TAG));
                        // The row captured at click time may already be gone, for example after a
                        // refresh while the request was pending. In that case nothing is removed.
                        if (matches.contains(item)) {
                            adapter.removeItem(item);
                            matches.remove(item);
                        }
                        // Shows the empty view once the last followed match has been removed.
                        if (matches.size() <= 0) binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        showToast("取消关注失败");

                    }
                }, new ErrorToastConsumer());
    }

    @Subscribe
    public void onEvent(FocusChangedEvent event) {
        // Events carrying this fragment's own TAG are ignored, so an unfollow here is not applied
        // twice.
        if (!TAG.equals(event.getSource())) {
            // status "0" from another screen removes the match here, anything else reloads the list
            if ("0".equals(event.getStatus())) {
                // Rows are matched by getPaly_id and removed from both the adapter and matches, so
                // the two stay aligned.
                for (int i = 0; i < matches.size(); i ++) {
                    if (event.getMatchId().equals(matches.get(i).getPaly_id())) {
                        adapter.removeItem(matches.get(i));
                        matches.remove(i);
                        if (matches.size() <= 0) binding.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }else {
                loadData(true);
            }
        }
    }

    @Override
    protected void lazyLoad() {
        // Reloads on becoming visible, but only after onActivityCreated has set loaded.
        if (loaded && isVisible) {
            loadData(true);
        }
    }
}
