/*
 * Shows the signed-in user's followed football matches in a paged, pull-to-refresh list with
 * sticky section headers, and lets the user drop a match from it. matchList holds the same rows in
 * the same order as the adapter; a reset load clears both and every successful page appends to
 * both. Loads are started by onActivityCreated, lazyLoad, pull-to-refresh, the empty view and the
 * load-more helper, and all go through loadData. Unfollows are posted on EventBus tagged with TAG,
 * and FocusUpdateEvents from other sources remove the matching rows here.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.LoadMoreHelper;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentLiveFootballAttentionBinding;
import com.sylevo.cp365.adapter.LiveFootballWithStickyHeaderAdapter;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.LiveFootballMatchData;

import app.util.NumberParser;

import app.event.BadgeEvent;
import app.event.FocusUpdateEvent;

import api.banner.ErrorToastConsumer;
import io.reactivex.functions.Consumer;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import listener.FocusActionListener;
import listener.ItemActionListener;

import org.greenrobot.eventbus.Subscribe;

import ptr.AbstractRefreshChecker;

import org.greenrobot.eventbus.EventBus;

public class LiveFootBallAttentionFragment extends BaseVisiableFragment implements FocusActionListener {

    /**
     * Stamped as the source on posted FocusUpdateEvents and compared in onEvent, so this fragment
     * ignores its own broadcasts.
     */
    public static final String TAG = "LiveFootBallAttentionFragment";
    FragmentLiveFootballAttentionBinding binding;
    private LiveFootballWithStickyHeaderAdapter adapter;
    private LoadMoreHelper paginationHelper;
    /**
     * onFocusClick resolves an adapter position with matchList.get(position), so rows must be
     * added to and removed from this list and the adapter together and in the same order.
     */
    List<LiveFootballMatchData.DataBean> matchList = new ArrayList<>();
    /**
     * Page number for the next request: loadData sets it to 1 on a reset load and increments it
     * after every successful response.
     */
    private int page;
    /**
     * Set in onActivityCreated; lazyLoad will not load before then.
     */
    boolean hasActivityCreated;
    private boolean isFirstLoad = true;

    public static LiveFootBallAttentionFragment newInstance() {
        Bundle bundle = new Bundle();
        LiveFootBallAttentionFragment fragment = new LiveFootBallAttentionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // Loads only after onActivityCreated has run and while isVisible is set; every call that
        // passes this check reloads from page 1.
        if (hasActivityCreated && isVisible) {
            loadData(true);
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hasActivityCreated = true;
        // The first load is started here whether or not the fragment is visible.
        loadData(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_football_attention, container, false);
        return binding.getRoot();
    }

    @Subscribe
    public void onEvent(FocusUpdateEvent event) {
        // Events from other sources remove the rows whose play id matches, from both the adapter
        // and matchList, and show the empty view once no rows remain; the focus state carried by
        // the event is not checked.
        if (!TAG.equals(event.getSourceTag())) {
            for (int i = 0; i < matchList.size(); i++) {
                if (event.getPlayId().equals(matchList.get(i).getPaly_id())) {
                    adapter.removeItem(matchList.get(i));
                    matchList.remove(i);
                    if (matchList.size() <= 0) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }

                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout ptrFrameLayout) {
                // Pull-to-refresh reports a click type and then reloads from page 1.
                doClickType("home_match_refresh");
                loadData(true);
            }
        });
        adapter = new LiveFootballWithStickyHeaderAdapter(getActivity());
        adapter.setFocusListener(this);
        adapter.setCallback(new ItemActionListener() {
            @Override
            public void onDetailClick(int position) {
                // Detail and comment taps only report a click type from this fragment; the
                // position is not used.
                doClickType("home_match_detail_0", "关注");
            }

            @Override
            public void onCommentClick(int position) {
                doClickType("home_match_comment_0", userType);
            }
        });
        //增加悬浮头
        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        binding.recyclerView.addItemDecoration(headersDecor);

        // you may need this code to ReCalculate the sticky header if adapter's data is changed
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // loadData ends with notifyDataSetChanged, which reaches onChanged here and makes
                // the decoration recompute which header each row belongs to.
                headersDecor.invalidateHeaders();
            }
        });
        paginationHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                // Load-more requests the current value of page, which the last successful response
                // already advanced.
                loadData(false);
            }

            @Override
            public void onRetry() {
                // Retry restarts from page 1 rather than re-requesting the failed page.
                loadData(true);
            }
        }, binding.recyclerView, adapter);

        binding.emptyView.setOnClickListener((View v) -> {
            loadData(true);
        });
    }

    public void loadData(boolean reset) {
        // When not logged in, only the login prompt is shown and the adapter emptied; otherwise
        // page is requested with a page size of 20, and every other argument is fixed except the
        // user name.
        if (isLogin()) {
            binding.notLoginView.setVisibility(View.GONE);
            if (reset) {
                page = 1;
            }
            mAppClient.getHdFootballLeagueList(this,
                    "5",
                    "",
                    "0",
                    "",
                    getUserName(), "", page, 20, 0, new Consumer<LiveFootballMatchData>() {
                        @Override
                        public void accept(@NonNull LiveFootballMatchData liveFootballMatchData) {

                            // Stopped before the code check, so the indicator also stops when the
                            // code is not "0000" or the data is null.
                            binding.ptrFrameLayout.refreshComplete();
                            if ("0000".equals(liveFootballMatchData.getCode())) {
                                if (liveFootballMatchData.getData() != null) {
                                    // Existing rows are cleared only when reset is true. Every
                                    // page is merged and advances the page counter.
                                    if (reset) {
                                        matchList.clear();
                                        adapter.clearItems();
                                        if (liveFootballMatchData.getData().size() <= 0) {
                                            binding.emptyView.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.emptyView.setVisibility(View.GONE);
                                        }
                                    }
                                    // Sent on every successful page, not just the first; the
                                    // response count goes through NumberParser.parseIntSafe with 0
                                    // as the fallback argument.
                                    EventBus.getDefault().post(new BadgeEvent(0, NumberParser.parseIntSafe(liveFootballMatchData.getCount(), 0)));
                                    page++;
                                    // The response-level is_focus flag, compared with "1", sets
                                    // whether the adapter's star control is enabled.
                                    adapter.setStarEnabled("1".equals(liveFootballMatchData.getIs_focus()));
                                    matchList.addAll(liveFootballMatchData.getData());
                                    adapter.addItems(liveFootballMatchData.getData());
                                    adapter.notifyDataSetChanged();
                                    // Passes true when the page has fewer than 20 rows: a full
                                    // page of 20 passes false and leaves page at 2 for the next
                                    // load-more, while 7 rows passes true.
                                    paginationHelper.finishLoadMore(liveFootballMatchData.getData().size() < 20);
                                }
                            }
                        }
                    }, throwable -> {
                        // A failed load-more shows the helper's retry item; a failed reset load
                        // only stops the pull-to-refresh indicator and keeps the rows already
                        // shown.
                        if (!reset) {
                            paginationHelper.showRetry();
                        } else {
                            binding.ptrFrameLayout.refreshComplete();
                        }
                    });
        } else {
            // Shows the login prompt in place of the list and hides the empty and loading views.
            binding.notLoginView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            binding.ptrFrameLayout.refreshComplete();
            binding.loadingView.setVisibility(View.GONE);
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFocusClick(String focusState, int position) {
        doClickType("home_match_focus_0", userType);
        // Requires a current account, since userId is read straight from getCurrentAccount().
        String userID = CaiboApp.getInstance().getCurrentAccount().userId;
        final LiveFootballMatchData.DataBean item = matchList.get(position);
        mAppClient.cancelAttentionMatchNew(userID, item.getPaly_id(), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseStatus status) -> {
                    if (status != null && status.getCode().equals("0000")) {
                        showToast("取消关注成功");
                        EventBus.getDefault().post(new BadgeEvent(-1, -1));
                        // The event uses the row captured at click time.
                        // It carries this TAG so this fragment's own onEvent skips it.
                        EventBus.getDefault().post(new FocusUpdateEvent("0", item.getPaly_id(), TAG));
                        // A reset load may have replaced the rows while the request was running;
                        // then the captured item is no longer listed and nothing is removed.
                        if (matchList.contains(item)) {
                            adapter.removeItem(item);
                            matchList.remove(item);
                        }
                        if (matchList.size() <= 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                    // A null status or any code other than "0000" shows the failure toast; request
                    // errors go to ErrorToastConsumer instead.
                    showToast("取消关注失败");
                }, new ErrorToastConsumer());
    }

}
