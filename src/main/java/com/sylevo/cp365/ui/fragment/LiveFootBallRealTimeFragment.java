/*
 * Shows a football match list filtered by the status argument, a league id and a match type, with
 * paging, pull-to-refresh, sticky headers and follow or unfollow on each row. The first lazyLoad
 * that finds the fragment visible restores the day's saved league filter, fetches the current
 * issue, loads page 1 and starts a 60-second timer. Each timer tick either syncs scores and
 * statuses of the listed matches in place, or, once today's date no longer equals lastDate,
 * refetches the issue and reloads. Focus changes are posted on EventBus tagged with TAG; events
 * from other sources update is_focus here, KeywordEvent changes the filter and ActiveHolder pauses
 * the timer's work.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentFootballLiveRealTimeBinding;
import com.sylevo.cp365.adapter.LiveFootballWithStickyHeaderAdapter;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.LiveFootballMatchData;
import com.sylevo.cp365.caibodata.LiveIssueData;
import com.sylevo.cp365.caibodata.SyncFootBallListData;
import com.sylevo.cp365.customview.FullyLinearLayoutManager;

import app.util.ModeFlags;
import app.util.NumberParser;

import log.Logger;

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
import listener.ItemClickListener;

import app.common.text.StringUtil2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.ActiveHolder;
import app.event.BadgeEvent;
import app.event.FocusUpdateEvent;
import app.event.KeywordEvent;

import api.banner.ErrorToastConsumer;
import io.reactivex.functions.Consumer;

import ptr.AbstractRefreshChecker;

import org.greenrobot.eventbus.EventBus;

public class LiveFootBallRealTimeFragment extends BaseVisiableFragment implements ItemClickListener, FocusActionListener {
    public static final String TAG = "LiveFootBallRealTimeFragment";
    FragmentFootballLiveRealTimeBinding binding;
    /**
     * Next page to request: set to 1 on a reset load and incremented after every successful
     * response.
     */
    int page;
    /**
     * Read from the "status" argument in onCreate, 5 when absent, and sent as the first filter in
     * loadData; when it is 0 the third filter becomes ModeFlags.modeOne.
     */
    int status;
    LoadMoreHelper paginationHelper;
    LiveFootballWithStickyHeaderAdapter adapter;
    boolean hasActivityCreated;
    /**
     * A yyyyMMdd day string set in onCreate and by checkDateAndLoad; timer ticks compare it with
     * today to choose between a status sync and a full reload. loadIssue sets it to null on error,
     * and since equalsIgnoreCase(null) is false the next tick then takes the reload path.
     */
    private String lastDate;     //最后一天
    /**
     * Issue of the last entry returned by getHdScreeningTime, sent with syncMatchList; null until
     * loadIssue or checkDateAndLoad succeeds.
     */
    private String currentIssue;
    /**
     * Starts as "all"; lazyLoad may replace it from preferences and KeywordEvent replaces it
     * directly.
     */
    private String leagueId = "all";
    private String matchType = "1";
    List<LiveFootballMatchData.DataBean> matchList = new ArrayList<>();
    /**
     * Cleared by the first lazyLoad that passes its checks, so the initial load and the timer
     * start only once per instance.
     */
    boolean isFirstLoad = true;
    /**
     * Set by ActiveHolder events; while false, ticks do nothing but the timer keeps running.
     */
    private boolean autoRefreshEnabled = true;
    /**
     * Held so onDestroy can stop the timer.
     */
    private Disposable autoRefreshDisposable;


    private void startAutoRefresh() {
        // First tick after 60 seconds, then every 60 seconds; ticks are observed on the main
        // thread because they read matchList and update the adapter.
        autoRefreshDisposable = Observable.interval(60, 60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(interval -> {
                    try {
                        // The nested if has no braces, so the whole date check is skipped while
                        // hidden or paused.
                        if (isVisible && autoRefreshEnabled)
                            if (getCurrentDate().equalsIgnoreCase(lastDate)) {//同一天
                                refreshMatchStatus();
                            } else {//不是同一天
                                checkDateAndLoad();
                            }
                    } catch (Exception e) {

                        // Exceptions in a tick are logged and not rethrown, so one failing tick
                        // does not end the interval subscription.
                        Logger.logMessage(getClass().getSimpleName() + "刷新异常：" + 3 + e.toString());
                    }
                });
    }

    /**
     * 刷新赛事状态
     */
    private void refreshMatchStatus() {
        String userID = getUserID();
        // Rows whose match_status is "1" go in one id list and "0" in the other; rows with any
        // other status are not synced.
        String newLottery = joinPlayIdsByStatus("1");
        String range = joinPlayIdsByStatus("0");
        if (TextUtils.isEmpty(userID)) {
            userID = "434861";
        }
        // No request is made when neither list has an id.
        if (!TextUtils.isEmpty(newLottery) || !TextUtils.isEmpty(range)) {
            mAppClient.syncMatchList(userID, newLottery, range, "all", currentIssue, "", "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((SyncFootBallListData response) -> {
                        // Only oldList entries are merged; a null response or an empty or missing
                        // oldList leaves every row unchanged.
                        if (response != null && response.getOldList() != null && response.getOldList().size() > 0) {
                            Logger.logMessage("has new data");
                            List<SyncFootBallListData.OldListBean> oldList = response.getOldList();
                            int listSize = matchList.size();
                            // Every row is compared with every oldList entry; a row matches when
                            // its play id equals the entry's match id ignoring case, and rows with
                            // an empty play id are never matched.
                            for (int j = 0; j < listSize; j++) {
                                for (int k = 0, oldListSize = oldList.size(); k < oldListSize; k++) {
                                    if (!TextUtils.isEmpty(matchList.get(j).getPaly_id()) && matchList.get(j).getPaly_id().equalsIgnoreCase(oldList.get(k).getMatchId())) {
                                        matchList.get(j).setHome_red(oldList.get(k).getHome_red());
                                        matchList.get(j).setHome_yellow(oldList.get(k).getHome_yellow());
                                        matchList.get(j).setGuest_red(oldList.get(k).getGuest_red());
                                        matchList.get(j).setGuest_yellow(oldList.get(k).getGuest_yellow());

                                        matchList.get(j).setHome_score_half(oldList.get(k).getHome_score_half());
                                        matchList.get(j).setGuest_score_half(oldList.get(k).getGuest_score_half());
                                        matchList.get(j).setHome_cornr(oldList.get(k).getHome_cornr());
                                        matchList.get(j).setGuest_cornr(oldList.get(k).getGuest_cornr());
                                        matchList.get(j).setHome_score_penalty(oldList.get(k).getHome_score_penalty());
                                        matchList.get(j).setGuest_score_penalty(oldList.get(k).getGuest_score_penalty());
                                        matchList.get(j).setHome_score(oldList.get(k).getScoreHost());
                                        matchList.get(j).setGuest_score(oldList.get(k).getAwayHost());
                                        // match_status is what joinPlayIdsByStatus groups on, so a
                                        // row whose start value changes is sent in a different
                                        // list on the next tick, or in neither.
                                        matchList.get(j).setMatch_status(oldList.get(k).getStart());
                                        // The raw status is copied first and is replaced below
                                        // only for the recognised values.
                                        matchList.get(j).setMatch_status_str(oldList.get(k).getStatus());
                                        matchList.get(j).setHome_score_all(oldList.get(k).getHome_score_all());
                                        matchList.get(j).setGuest_score_all(oldList.get(k).getGuest_score_all());
                                        if (oldList.get(k) != null) {
                                            if (!TextUtils.isEmpty(oldList.get(k).getStatus())) {
                                                // A status that StringUtil2.isInProgress accepts is
                                                // kept with a label prefixed, "未" and "完" are
                                                // replaced by full labels, and any other value keeps
                                                // the raw status copied above.
                                                if (StringUtil2.isInProgress(oldList.get(k).getStatus())) {//status:进行中
                                                    matchList.get(j).setMatch_status_str("进行中 " + oldList.get(k).getStatus());
                                                } else if ("未".equalsIgnoreCase(oldList.get(k).getStatus())) {//status:未开赛
                                                    matchList.get(j).setMatch_status_str("未开赛");
                                                } else if ("完".equalsIgnoreCase(oldList.get(k).getStatus())) {//status:已完场
                                                    matchList.get(j).setMatch_status_str("已完场");
                                                }
                                            }
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                }

                            }

                        }
                    }, new ErrorToastConsumer(getActivity()));
        }
    }

    /**
     * 获取当前日期
     */
    private String getCurrentDate() {
        // Uses the device clock and default time zone; the yyyyMMdd result is compared as a string
        // with lastDate and with the saved preference date in lazyLoad.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String date = format.format(new Date(System.currentTimeMillis()));
        Logger.logMessage("current date :" + date);
        return date;
    }

    /**
     * 获取期号
     */
    private void loadIssue() {
        // Expects at least one entry in data, because the issue is taken from its last element.
        mAppClient.getHdScreeningTime(this, "2", (LiveIssueData data) -> {
            if ("0000".equals(data.getCode())) {
                currentIssue = data.getData().get(data.getData().size() - 1).getIssue();
            }
        }, err -> {
            // Clearing lastDate sends the next visible tick to checkDateAndLoad, which fetches the
            // issue again.
            lastDate = null;
        });
    }


    //根据赛事状态拼接比赛id
    private String joinPlayIdsByStatus(String status) {
        // Returns play ids joined by commas: rows with ids "11", "12", "13" and statuses "1", "0",
        // "1" give "11,13" for "1" and "12" for "0"; no matching row gives "".
        if (matchList != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < matchList.size(); i++) {
                LiveFootballMatchData.DataBean dataBean = matchList.get(i);
                String matchStatus = dataBean.getMatch_status();
                String paly_id = dataBean.getPaly_id();
                if (status.equals(matchStatus)) {
                    builder.append(paly_id).append(",");
                }
            }
            String joinPlayIdsByStatus = builder.toString();
            // Drops the trailing comma left by the loop, and only when at least one id was
            // appended.
            if (0 < joinPlayIdsByStatus.length()) {
                joinPlayIdsByStatus = joinPlayIdsByStatus.substring(0, joinPlayIdsByStatus.length() - 1);
            }
            return joinPlayIdsByStatus;
        }
        return "";
    }

    public static LiveFootBallRealTimeFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        // Read back in onCreate to set status.
        bundle.putInt("status", status);
        LiveFootBallRealTimeFragment fragment = new LiveFootBallRealTimeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Only a "0000" response moves lastDate to today, so after a failure the date still differs
     * and the next tick tries again; errors are ignored.
     */
    private void checkDateAndLoad() {
        //刷新日期
        mAppClient.getHdScreeningTime(LiveFootBallRealTimeFragment.this, "2", (LiveIssueData data) -> {
            if ("0000".equals(data.getCode())) {
                lastDate = getCurrentDate();
                currentIssue = data.getData().get(data.getData().size() - 1).getIssue();
                // The reload starts only after the issue is updated, so later syncs send the new
                // day's issue.
                loadData(true);
            }
        }, err -> {

        });
    }

    public void loadData(boolean reset) {
        if (reset) {
            // A reset load starts at page 1; a load-more keeps the page advanced by the last
            // successful response.
            page = 1;
        }
        mAppClient.getHdFootballLeagueList(this,
                String.valueOf(status),
                "",
                status == 0 ? String.valueOf(ModeFlags.modeOne) : "0",
                leagueId,
                getUserName(), matchType, page, 20, 0, new Consumer<LiveFootballMatchData>() {
                    @Override
                    public void accept(@NonNull LiveFootballMatchData liveFootballMatchData) {

                        // Indicators are cleared before the code check so they also clear on a
                        // failed or empty response.
                        binding.ptrFrameLayout.refreshComplete();
                        binding.loadingView.setVisibility(View.GONE);
                        if ("0000".equals(liveFootballMatchData.getCode())) {
                            if (liveFootballMatchData.getData() != null) {
                                if (reset) {
                                    matchList.clear();
                                    adapter.clearItems();
                                    if (liveFootballMatchData.getData().size() <= 0) {
                                        binding.emptyView.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.emptyView.setVisibility(View.GONE);
                                    }
                                }
                                // Sent on every successful page; the count goes through
                                // NumberParser.parseIntSafe with 0 as the fallback argument.
                                EventBus.getDefault().post(new BadgeEvent(0, NumberParser.parseIntSafe(liveFootballMatchData.getCount(), 0)));
                                page++;
                                matchList.addAll(liveFootballMatchData.getData());
                                adapter.addItems(liveFootballMatchData.getData());
                                // Passes true when the page has fewer than 20 rows: 20 rows passes
                                // false with page now advanced, 7 rows passes true.
                                paginationHelper.finishLoadMore(liveFootballMatchData.getData().size() < 20);
                            } else {
                                // A null data list or a code other than "0000" shows the empty
                                // view over the rows already loaded and leaves page unchanged.
                                binding.emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }, throwable -> {
                    binding.loadingView.setVisibility(View.GONE);
                    // A failed load-more shows the retry item, whose retry reloads from page 1; a
                    // failed reset load only stops the pull-to-refresh indicator.
                    if (!reset) {
                        paginationHelper.showRetry();
                    } else {
                        binding.ptrFrameLayout.refreshComplete();
                    }
                });
    }

    @Override
    public void onItemRemoved(int position) {
        // ModeFlags.modeOne is written through the class, so it sets the third filter of every
        // later status-0 load.
        ModeFlags.modeOne = 1;
        matchList.remove(position);
        // The adapter is rebuilt from matchList so its positions stay aligned with the list after
        // the removal.
        adapter.clearItems();
        adapter.addItems(matchList);
    }

    @Override
    public void onFocusClick(String focusState, int position) {
        String userId = CaiboApp.getInstance().getCurrentAccount().userId;
        switch (focusState) {
            case "0": // 关注
                mAppClient.attentionMatch(userId, matchList.get(position).getPaly_id(), "1", matchList.get(position).getMatch_time(), matchList.get(position).getLeague_id())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe((BaseStatus status) -> {
                            if (status != null && status.getCode().equals("0000")) {
                                showToast("关注成功");
                                matchList.get(position).setIs_focus("1");
                                // Only the changed row is redrawn on follow; the unfollow branch
                                // calls notifyDataSetChanged, which also reaches the header
                                // observer.
                                adapter.notifyItemChanged(position);
                                EventBus.getDefault().post(new BadgeEvent(1, -1));
                                // The event carries the state just written to the row, "1" here,
                                // and TAG so this fragment's own onEvent skips it.
                                EventBus.getDefault().post(new FocusUpdateEvent(matchList.get(position).getIs_focus(), matchList.get(position).getPaly_id(), TAG));
                                return;
                            }
                            showToast("关注失败");
                        }, new ErrorToastConsumer());
                break;
            case "1": // 取消关注
                mAppClient.cancelAttentionMatchNew(userId, matchList.get(position).getPaly_id(), "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((BaseStatus status) -> {
                            if (status != null && status.getCode().equals("0000")) {
                                showToast("取消关注成功");
                                matchList.get(position).setIs_focus("0");
                                adapter.notifyDataSetChanged();
                                EventBus.getDefault().post(new BadgeEvent(-1, -1));
                                // Carries "0" read back from the row, so other fragments can clear
                                // their copy of the focus state.
                                EventBus.getDefault().post(new FocusUpdateEvent(matchList.get(position).getIs_focus(), matchList.get(position).getPaly_id(), TAG));
                                return;
                            }
                            showToast("取消关注失败");
                        }, new ErrorToastConsumer());
                break;
            default:
                // Any other state sends no request and only shows a toast.
                showToast("该比赛异常");
        }
    }

    @Override
    protected void lazyLoad() {
        // Runs once per instance: isFirstLoad is cleared before any work, so later visibility
        // changes do not restart the timer.
        if (hasActivityCreated && isVisible && isFirstLoad) {
            isFirstLoad = false;
            binding.loadingView.setVisibility(View.VISIBLE);
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            String date = format.format(new Date(System.currentTimeMillis()));
            // A local that hides the lastDate field; it is the day saved in preferences, "" when
            // none has been saved.
            String lastDate = PreferenceHelper.getStringOrDefault(getActivity(), "key_matchsortdate", "");
            // On the first visit of a day, today is saved and leagueId keeps its current value; on
            // later visits that day the league id saved by KeywordEvent is restored, "" if none
            // was saved.
            if (!date.equals(lastDate)) {//点击的联赛id只做当天有效
                PreferenceHelper.putString(getActivity(), "key_matchsortdate", date);
            } else {
                leagueId = PreferenceHelper.getStringOrDefault(getActivity(), "key_footballeagueid", "");
            }
            //刷新日期
            loadIssue();
            loadData(true);
            startAutoRefresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is read without a null check; newInstance always sets a Bundle.
        status = getArguments().getInt("status", 5);
        // Set here rather than in onActivityCreated, so lazyLoad's check only waits for
        // visibility.
        hasActivityCreated = true;
        // Seeded with today, so ticks on the same day sync statuses rather than reload.
        lastDate = getCurrentDate();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_football_live_real_time, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Null when lazyLoad never started the timer.
        if (autoRefreshDisposable != null) {
            autoRefreshDisposable.dispose();
        }
        super.onDestroy();
    }


    /**
     * 记录是否允许自动刷新
     */
    @Subscribe
    public void onEvent(ActiveHolder activeHolder){
         // While the holder reports inactive, timer ticks skip both the sync and the reload.
         autoRefreshEnabled = activeHolder.isActive();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout ptrFrameLayout) {
                loadData(true);
            }
        });
        adapter = new LiveFootballWithStickyHeaderAdapter(getActivity());
        adapter.setFocusListener(this);
        //增加悬浮头
        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        binding.recyclerView.addItemDecoration(headersDecor);
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // you may need this code to ReCalculate the sticky header if adapter's data is changed
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });
        paginationHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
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
        binding.emptyView.setOnClickListener((View v) -> {
            loadData(true);
        });
    }


    @Subscribe
    public void onEvent(FocusUpdateEvent event) {
        // Events from other sources copy their focus state into every row with a matching play id;
        // this fragment's own events are skipped.
        if (!TAG.equals(event.getSourceTag())) {
            for (int i = 0; i < matchList.size(); i++) {
                if (event.getPlayId().equals(matchList.get(i).getPaly_id())) {
                    matchList.get(i).setIs_focus(event.getFocusState());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeywordEvent event) {
        leagueId = event.getLeagueId();
        matchType = event.getMatchType();
        PreferenceHelper.putString(getActivity(), "key_footballeagueid", event.getLeagueId());
        loadData(true);
    }

}
