/*
 * Shows a paged, sticky-header list of basketball matches, built from a status passed in at
 * creation and an optional league filter. The first load runs in onActivityCreated, after
 * onViewCreated has created the adapter and layout manager. Later pages are appended by
 * LoadMoreHelper (mode 1), and earlier pages are prepended by pull-to-refresh (mode -1). A timer
 * polls for score updates, or reloads everything once the date changes. The matches list mirrors
 * the adapter's contents by position. PageScrollListener and RefreshRunnable read and write this
 * fragment's package-level fields directly.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentBasketballLiveAllBinding;
import com.sylevo.cp365.adapter.LiveBasketballWithStickyHeaderAdapter;
import com.sylevo.cp365.caibodata.LiveBasketballMatchData;
import com.sylevo.cp365.caibodata.SyncBasketBallListData;
import com.sylevo.cp365.customview.FullyLinearLayoutManager;

import app.util.ModeFlags;

import app.event.ActiveHolder;
import app.event.CountChangeEvent;
import app.event.FocusChangedEvent;
import app.event.LeagueChangeEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import listener.FocusActionListener;
import listener.ItemActionListener;
import listener.ItemClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ptr.AbstractRefreshChecker;

import api.banner.ErrorToastConsumer;
import io.reactivex.functions.Consumer;

import app.util2.DisplayUtils;
import log.Logger;

import app.widget.LoadMoreHelper;

public class LiveBasketballAllFragment extends AbstractBallFragment implements ItemClickListener,
        FocusActionListener {
    public static final String TAG = "LiveBasketballAllFragment";
    /**
     * Set true by PageScrollListener while dragging or settling, so that Glide requests are
     * resumed only after a real scroll.
     */
    boolean isScrolling;
    FragmentBasketballLiveAllBinding binding;
    LiveBasketballWithStickyHeaderAdapter adapter;
    FullyLinearLayoutManager layoutManager;
    int status;
    /**
     * Created in onViewCreated; its onLoadMore callback requests mode 1, and loadMatches tells it
     * whether more pages remain.
     */
    LoadMoreHelper loadMoreHelper;
    private String lastDate;
    private boolean isLoadingMore = false;
    /**
     * Next page for mode 0 and 1 requests; it advances only after a full page of 50 comes back.
     */
    private int page = 1;
    /**
     * Page requested by pull-to-refresh (mode -1); it steps down from -1 after each full page, to
     * -2, -3 and so on.
     */
    private int previousPage = -1;
    private int offset = 0;
    /**
     * Only consulted in mode -1: it becomes false once a previous page returns fewer than 50
     * matches, after which pull-to-refresh just shows a toast.
     */
    private boolean hasMore = true;
    private boolean isReset = false;
    /**
     * Both start at -1 so that the first onScrolled call in PageScrollListener always counts as a
     * change and sets the back-to-latest view.
     */
    int firstVisiblePosition = -1;
    int lastVisiblePosition = -1;

    /**
     * Empty means no league filter; onActivityCreated restores a saved id on the same day, and
     * LeagueChangeEvent replaces it together with leagueType.
     */
    private String leagueId = "";
    private String leagueType = "2";

    /**
     * Kept in the same order as the adapter, so a position from the adapter or the layout manager
     * indexes this list directly.
     */
    List<LiveBasketballMatchData.DataBean> matches =
            new ArrayList<LiveBasketballMatchData.DataBean>();
    /**
     * Issue of the newest screening entry; PageScrollListener compares it with match_date to
     * decide whether the list is showing the latest day.
     */
    String issue = "";
    /**
     * When true, PageScrollListener consumes it on the next idle scroll state and triggers
     * ptrFrame.autoRefresh.
     */
    boolean hasPendingRefresh = false;
    /**
     * Toggled by the ActiveHolder event; polling ticks do nothing while it is false.
     */
    private boolean isEnabled = true;
    private Disposable pollingDisposable;
    private void startPolling() {
        // The stored "key_basketball_list" value, 10 seconds by default, is both the first delay
        // and the period; ticks are handled on the main thread because they touch the views.
        pollingDisposable = Observable.interval(PreferenceHelper.getIntOrDefault(getActivity(), "key_basketball_list", 10), PreferenceHelper.getIntOrDefault(getActivity(), "key_basketball_list", 10), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    try {
                        Logger.logMessage("========2222222222:::"+isVisible+"....."+isEnabled+"...."+it);
                        if (isVisible && isEnabled) {
                            // The same day only needs a score sync, but once formatToday() no
                            // longer matches lastDate, checkDateAndReload fetches the new issue
                            // and reloads from page 1.
                            if (formatToday().equalsIgnoreCase(lastDate)) {
                                syncMatchStatus();
                            } else {
                                checkDateAndReload();
                            }

                        }
                    } catch (Exception e) {
                        // Exceptions inside a tick are only logged, so that one failure does not
                        // end the interval subscription.
                        Logger.logMessage(this.getClass().getSimpleName() + "刷新异常：10" + e.toString());
                    }
                });
    }

    /**
     * Merges live scores into the loaded matches in place, matched by play id against the sync
     * list's matchId.
     */
    private void syncMatchStatus() {
        mAppClient.getHdsynLanQiuMatch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(syncData -> {
                    if (syncData != null && syncData.getData() != null && syncData.getData().size() > 0) {
                        Logger.logMessage("has  data");
                        List<SyncBasketBallListData.DataBean> list = syncData.getData();
                        for (int i = 0, count = matches.size(); i < count; i++) {
                            // Every match with status "1" is first marked finished. If it also
                            // appears in the sync data, the loop below overwrites it with the
                            // reported status, so only in-progress matches missing from the sync
                            // data stay finished.
                            if ("1".equalsIgnoreCase(matches.get(i).getMatch_status())) {
                                matches.get(i).setMatch_status("2");
                                matches.get(i).setMatch_status_str("已完场");
                            }
                            for (int j = 0, lenght = list.size(); j < lenght; j++) {
                                if (!TextUtils.isEmpty(matches.get(i).getPaly_id()) && matches.get(i).getPaly_id().equalsIgnoreCase(list.get(j).getMatchId())) {
                                    matches.get(i).setHome_score(list.get(j).getScoreHost());
                                    matches.get(i).setGuest_score(list.get(j).getAwayHost());
                                    matches.get(i).setMatch_status(list.get(j).getStart());
                                    matches.get(i).setMatch_status_str(list.get(j).getStatus());
                                }
                            }
                        }
                    }
                    // Runs even when the sync returned nothing, which also fires the observer that
                    // invalidates the sticky headers.
                    adapter.notifyDataSetChanged();
                }, new ErrorToastConsumer());
    }

    private void loadLatestIssue() {
        mAppClient.getHdScreeningTime(this, "2", data -> {
            if ("0000".equals(data.getCode())) {
                // Takes the issue of the last entry in the returned list; it is only stored and
                // does not trigger a reload.
                issue = data.getData().get(data.getData().size() - 1).getIssue();
            }
        }, error -> {

        });
    }

    /**
     * The status goes into the arguments so it survives recreation; onCreate reads it back,
     * defaulting to 5.
     */
    public static LiveBasketballAllFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        LiveBasketballAllFragment fragment = new LiveBasketballAllFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Resets all paging state to the first page before a mode 0 load. isReset stays true until
     * that load succeeds.
     */
    final void reloadList(boolean isManual) {
        binding.backToLatestView.setVisibility(View.GONE);
        isLoadingMore = false;
        offset = 0;
        previousPage = -1;
        page = 1;
        hasMore = true;
        isReset = true;
        loadMatches(0);
    }

    private void checkDateAndReload() {
        mAppClient.getHdScreeningTime(this, "2", data -> {
            if ("0000".equals(data.getCode())) {
                // lastDate only advances after a successful response, so a failed request is
                // retried on the next polling tick.
                lastDate = formatToday();
                issue = data.getData().get(data.getData().size() - 1).getIssue();
                reloadList(true);
            }
        }, error -> {

        });
    }

    @Override
    public void removeItem(int position) {
        // Clears ModeFlags.modeTwo, which later list requests send as a parameter, then rebuilds
        // the adapter from matches so both stay aligned.
        ModeFlags.modeTwo = 0;
        matches.remove(position);
        adapter.clear();
        adapter.addAll(matches);
    }

    @Override
    public void onFocusClick(String is_focus, int position) {
        doClickType("home_match_focus_1", userType);
        String userId = CaiboApp.getInstance().getCurrentAccount().userId;
        switch (is_focus) {
            case "0":
                mAppClient.attentionMatch(userId, matches.get(position).getPaly_id(), "2", matches.get(position).getMatch_time(), matches.get(position).getLeague_id())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(results -> {
                            if (results != null && results.getCode().equals("0000")) {
                                showToast("关注成功");
                                matches.get(position).setIs_focus("1");
                                adapter.notifyDataSetChanged();
                                // The count event carries +1 here and -1 on unfollow.
                                // FocusChangedEvent is tagged with TAG so that this fragment's own
                                // handler ignores it, while other lists update the same match.
                                EventBus.getDefault().post(new CountChangeEvent(1, -1));
                                EventBus.getDefault().post(new FocusChangedEvent(matches.get(position).getIs_focus(), matches.get(position).getPaly_id(), TAG));
                            } else {
                                showToast("关注失败");
                            }
                        }, new ErrorToastConsumer());
                break;
            case "1":
                mAppClient.cancelAttentionMatchNew(userId, matches.get(position).getPaly_id(), "2")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(results -> {
                            if (results != null && results.getCode().equals("0000")) {
                                showToast("取消关注成功");
                                matches.get(position).setIs_focus("0");
                                adapter.notifyDataSetChanged();
                                EventBus.getDefault().post(new CountChangeEvent(-1, -1));
                                EventBus.getDefault().post(new FocusChangedEvent(matches.get(position).getIs_focus(), matches.get(position).getPaly_id(), TAG));
                            } else {
                                showToast("取消关注失败");
                            }
                        }, new ErrorToastConsumer());
                break;
            default:
                break;
        }
    }

    // mode: 0 reloads, 1 appends the next page, -1 prepends the previous page
    public void loadMatches(final int mode) {

        binding.emptyView.setVisibility(View.GONE);
        mAppClient.getHdBasketballLeagueList(this, String.valueOf(status), "", String.valueOf(ModeFlags.modeTwo), leagueId, getUserName(), leagueType, mode == -1 ? previousPage : page, 50, offset, new Consumer<LiveBasketballMatchData>() {
                    @Override
                    public void accept(@NonNull LiveBasketballMatchData data) {
                        binding.ptrFrame.refreshComplete();
                        binding.loadingView.setVisibility(View.GONE);
                        if ("0000".equals(data.getCode())) {
                            if (mode == 0) {
                                // Mode 0 replaces everything, so the old rows are cleared only
                                // once the new data has arrived, and the empty view shows for a
                                // zero-length result.
                                isReset = false;
                                matches.clear();
                                adapter.clear();
                                if (data.getData().size() == 0) {
                                    binding.emptyView.setVisibility(View.VISIBLE);
                                }
                            }
                            if (mode == 0 || mode == 1) {
                                matches.addAll(data.getData());
                                adapter.addAll(data.getData());
                                // On the first page, the list scrolls to the first match whose
                                // status is "0" or "1". If that match has status "0", the scroll
                                // backs up two rows, so that index 5 scrolls to 3 and indexes 0 or
                                // 1 scroll to 0.
                                if (1 == page) {
                                    int scrollPosition = 0;
                                    for (int i = 0, size = matches.size(); i < size; i++) {
                                        String matchStatus = matches.get(i).getMatch_status();
                                        if (!TextUtils.isEmpty(matchStatus)
                                                && "01".contains(matchStatus)) {
                                            scrollPosition = i;
                                            break;
                                        }
                                    }
                                    if (!matches.isEmpty() && "0".equals(matches.get(scrollPosition).getMatch_status())) {
                                        if (scrollPosition > 1) {
                                            scrollPosition = scrollPosition - 2;
                                        } else {
                                            scrollPosition = 0;
                                        }
                                    }
                                    binding.recyclerView.scrollToPosition(scrollPosition);
                                    // The offset of 25dp leaves room above the target row,
                                    // presumably for the sticky header.
                                    layoutManager.scrollToPositionWithOffset(scrollPosition, DisplayUtils.dpToPxRounded(25));
                                }


                                // A short page means the end has been reached. A full page
                                // advances page, so a later mode 1 load fetches the next one.
                                if (data.getData().size() < 50) {
                                    loadMoreHelper.finishLoadMore(true);
                                } else {
                                    page++;
                                    loadMoreHelper.finishLoadMore(false);
                                }
                            } else {
                                if (hasMore) {
                                    // Prepending shifts every old row down, so the list scrolls to
                                    // the last inserted item to keep the previous view roughly in
                                    // place; for 50 new rows that is index 49.
                                    matches.addAll(0, data.getData());
                                    adapter.addAllAt(0, data.getData());
                                    binding.recyclerView.scrollToPosition(data.getData().size() - 1);
                                    layoutManager.scrollToPositionWithOffset(data.getData().size() - 1, DisplayUtils.dpToPxRounded(28));
                                    if (data.getData().size() < 50) {
                                        // A short previous page stops further prepending. A full
                                        // one moves previousPage down one step, for example from
                                        // -1 to -2.
                                        hasMore = false;
                                    } else {
                                        hasMore = true;
                                        previousPage--;
                                    }

                                } else {
                                    showToast("暂无更多比赛");
                                }
                            }
                        } else {
                            binding.ptrFrame.refreshComplete();
                        }
                    }
                }, error -> {
                    // On a network error the back-to-latest button is shown as a way to retry, and
                    // the empty view appears only if nothing was loaded before.
                    binding.backToLatestView.setVisibility(View.VISIBLE);
                    binding.ptrFrame.refreshComplete();
                    binding.loadingView.setVisibility(View.GONE);
                    if (matches.size() == 0)
                        binding.emptyView.setVisibility(View.VISIBLE);
                }
        );
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.loadingView.setVisibility(View.VISIBLE);
        // Stores today's date as yyyyMMdd; on the first run of a new day the stored league filter
        // is skipped, so leagueId stays empty, while later runs on the same day restore it.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date(System.currentTimeMillis());
        String dateStr = format.format(date);
        if (!dateStr.equals(PreferenceHelper.getStringOrDefault(getActivity(), "key_matchsortdate", ""))) {
            PreferenceHelper.putString(getActivity(), "key_matchsortdate", dateStr);
        } else {
            leagueId = PreferenceHelper.getStringOrDefault(getActivity(), "key_basketleagueid", "");
        }
        // Loading starts here rather than in onCreate because onViewCreated has already created
        // the adapter, layout manager and loadMoreHelper that the callbacks use.
        loadLatestIssue();
        loadMatches(0);
        startPolling();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getArguments().getInt("status", 5);
        lastDate = formatToday();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_basketball_live_all, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Stops the polling ticks so they no longer touch the binding or adapter after the view is
        // gone.
        if (pollingDisposable != null) {
            pollingDisposable.dispose();
            pollingDisposable = null;
        }
        super.onDestroyView();
    }


    @Subscribe
    public void onEvent(ActiveHolder event) {
        Logger.logMessage("========2222222222:" + event.isActive());
        isEnabled = event.isActive();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes scores on each return to the foreground; the adapter already exists, because
        // onViewCreated runs before onResume.
        syncMatchStatus();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setPtrFrame(binding.ptrFrame, "下拉即可加载更多", "松开即可加载", "正在加载");

        binding.ptrFrame.setPtrHandler(
                new AbstractRefreshChecker() {
                    @Override
                    public void onRefreshStart(PtrFrameLayout frame) {
                        doClickType("home_match_refresh");
                        // Pull-to-refresh loads earlier matches (mode -1) rather than reloading
                        // the list.
                        loadMatches(-1);
                    }
                });

        //建立Adapter和分类标题
        adapter = new LiveBasketballWithStickyHeaderAdapter(getActivity());
        adapter.setLargeIcons(!whetherSports());
        adapter.setAdClickListener(this);
        adapter.setFocusListener(this);
        adapter.setItemListener(new ItemActionListener() {
            @Override
            public void onDetailClick(int position) {
                doClickType("home_match_detail_1", "全部");
            }

            @Override
            public void onCommentClick(int position) {
                doClickType("home_match_comment_1", userType);
            }
        });
        final StickyRecyclerHeadersDecoration decoration =
                new StickyRecyclerHeadersDecoration(adapter);
        binding.recyclerView.addItemDecoration(decoration);

        layoutManager = new FullyLinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // notifyDataSetChanged fires onChanged, and the cached sticky headers must be rebuilt
        // then, or they show stale dates.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                decoration.invalidateHeaders();
            }
        });

        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                isLoadingMore = false;
                loadMatches(1);
            }

            @Override
            public void onRetry() {
            }
        }, binding.recyclerView, adapter);


        // Uses mode 0 with the current paging fields, whereas reloadList resets them first.
        binding.emptyView.setOnClickListener(v -> loadMatches(0));

        binding.backToLatestView.setVisibility(View.GONE);

        binding.backToLatestView.setOnClickListener(v -> {
            doMobClick("home_match_refreshing");
            Animation myAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.refresh_img);
            myAnimation.setInterpolator(new LinearInterpolator());
            binding.backToLatestIcon.startAnimation(myAnimation);
            // The 300 ms delay lets the spin animation start before RefreshRunnable calls
            // reloadList(false).
            new Handler().postDelayed(new RefreshRunnable(LiveBasketballAllFragment.this), 300);
        });

        binding.recyclerView.addOnScrollListener(new PageScrollListener(this));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FocusChangedEvent events) {
        // Events posted by this fragment carry TAG and are skipped, since onFocusClick has already
        // updated its own rows.
        if (!TAG.equals(events.getSource())) {
            for (int i = 0; i < matches.size(); i++) {
                if (events.getPlayId().equals(matches.get(i).getPaly_id())) {
                    matches.get(i).setIs_focus(events.getIsFocus());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeagueChangeEvent events) {
        leagueId = events.getLeagueId();
        leagueType = events.getLeagueType();
        // Persists only the league id; onActivityCreated restores it on the same day, while
        // leagueType returns to "2" when the fragment is recreated.
        PreferenceHelper.putString(getActivity(), "key_basketleagueid", events.getLeagueId());
        reloadList(false);
    }
}
