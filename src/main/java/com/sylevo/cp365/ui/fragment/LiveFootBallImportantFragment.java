/*
 * Shows football matches in a paged list with sticky headers and a news block above it. It
 * refreshes scores on a timer and lets the user follow or unfollow a match. Arguments from the
 * factory methods fix the status, league and news ids. onViewCreated builds the adapters, the
 * layout manager and the load-more helper, and onActivityCreated then uses them to fetch the
 * issue, load page 1, start the timer and load news. loadMatches calls one of two endpoints
 * depending on whether a league id was given, and keeps the matches list in step with the
 * adapter's items. The timer either patches scores in that list in place or reloads everything,
 * and follow changes are exchanged with other screens through EventBus.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.LoadMoreHelper;

import com.bumptech.glide.Glide;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentFootballLiveAllBinding;
import com.sylevo.caibo.databinding.HeaderNormalChannelNewsBinding;
import com.sylevo.cp365.adapter.LiveFootballWithStickyHeaderAdapter;
import com.sylevo.cp365.adapter.WorldCupNewsAdapter;
import com.sylevo.cp365.caibodata.LiveFootballMatchData;
import com.sylevo.cp365.caibodata.SportsHomeInfo;
import com.sylevo.cp365.caibodata.SyncFootBallListData;
import com.sylevo.cp365.customview.FullyLinearLayoutManager;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;

import app.util.ModeFlags;

import log.Logger;

import app.util2.DisplayUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import listener.ItemClickListener;
import listener.FocusActionListener;
import listener.ItemActionListener;

import app.common.text.StringUtil2;

import org.greenrobot.eventbus.Subscribe;

import app.event.ActiveHolder;
import app.event.BadgeEvent;
import app.event.FocusUpdateEvent;

import api.banner.ErrorToastConsumer;

import org.greenrobot.eventbus.EventBus;

import ptr.AbstractRefreshChecker;

/**
 * Acts as its own focus listener and ad listener for the match adapter, so follow toggles and row
 * removals come back into toggleFocus and removeItem with indexes into matches.
 */
public class LiveFootBallImportantFragment extends AbstractBallFragment implements ItemClickListener, FocusActionListener {

    public static final String TAG = "LiveFootBallImportantFragment";

    /**
     * Tab status from the arguments. It is sent as the status of both match queries, and when it
     * is 0 it also switches the league-list query to use ModeFlags.modeThree.
     */
    int status;
    LiveFootballWithStickyHeaderAdapter adapter;
    LoadMoreHelper loadMoreHelper;
    FragmentFootballLiveAllBinding binding;
    private HeaderNormalChannelNewsBinding headerBinding;
    private String infoId = "";
    private String leagueId = "";
    /**
     * Match page number, 1-based. Load-more raises it before fetching, a refresh resets it to 1,
     * and a failed load-more in the league-list branch lowers it again.
     */
    private int page = 1;
    private String footballLeagueId = "";
    /**
     * Sort order sent unchanged to both match queries.
     */
    private String sortType = "2";
    private boolean scrolling;
    /**
     * Mirror of the rows in the match adapter. Every change here is paired with a matching change
     * there, because positions from the adapter callbacks are used as indexes into this list.
     */
    List<LiveFootballMatchData.DataBean> matches = new ArrayList<>();
    private boolean refreshing = false;

    private WorldCupNewsAdapter newsAdapter;
    private int firstVisiblePosition = -1;
    private int lastVisiblePosition = -1;
    private ArrayList<SportsHomeInfo.DataEntity> newsList = new ArrayList<>();
    /**
     * Cleared and set by ActiveHolder events. The refresh timer does nothing while this is false.
     */
    private boolean visible = true;
    /**
     * Issue taken from the last screening-time entry. It is sent with each score sync and stays
     * null until fetchIssue succeeds.
     */
    private String issue;
    private FullyLinearLayoutManager layoutManager;
    private String tabName;
    /**
     * News page requested next. It only goes up after a non-empty news response.
     */
    private int newsPage = 1;
    /**
     * Subscription for the periodic refresh. It is disposed in onDestroyView so that ticks stop
     * once the binding's views are gone.
     */
    private Disposable refreshTimer;

    /**
     * Creates a fragment with only a status, so infoId, leagueId and tabName come back null in
     * onCreate. That selects the league-list query and collapses the news header.
     */
    public static LiveFootBallImportantFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);

        LiveFootBallImportantFragment fragment = new LiveFootBallImportantFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates a fragment that also carries a news channel id, a league id and a tab name. A
     * non-empty league id sends loadMatches to the important-match endpoint instead.
     */
    public static LiveFootBallImportantFragment newInstanceWithInfo(
            int status,
            String infoId,
            String leagueid,
            String tabName) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("infoid", infoId);
        args.putString("leagueid", leagueid);
        args.putString("tabName", tabName);

        LiveFootBallImportantFragment fragment = new LiveFootBallImportantFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Full reload from page 1 that also scrolls to the first open match. Used after login, by the
     * refresh button and by the timer when the day has changed.
     */
    private void reloadData() {
        page = 1;
        refreshing = true;
        loadMatches(true, true);
    }

    /**
     * Drops the row at position from matches and rebuilds the adapter from the whole list, so both
     * stay in the same order. It also resets ModeFlags.modeThree to 0, which changes the next
     * status-0 league-list query.
     */
    @Override
    public void removeItem(int position) {
        ModeFlags.modeThree = 0;
        matches.remove(position);
        adapter.clearItems();
        adapter.addItems(matches);

    }

    /**
     * Focus is the row's current state. "0" sends a follow request and "1" sends an unfollow; any
     * other value does nothing. position indexes into matches.
     */
    @Override
    public void toggleFocus(final String focus, final int position) {
        doClickType("home_match_focus_1", userType);
        String userName = CaiboApp.getInstance().getCurrentAccount().userId;
        switch (focus) {
            case "0":
                // Follow request with the match's play id, time and league. On code "0000" the row
                // is marked followed and a +1 BadgeEvent is posted.
                mAppClient.attentionMatchNew(userName, matches.get(position).getPaly_id(), "1", matches.get(position).getMatch_time(), matches.get(position).getLeague_id())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(baseStatus -> {
                            if (baseStatus != null && baseStatus.getCode().equals("0000")) {
                                showToast("关注成功");
                                matches.get(position).setIs_focus("1");
                                adapter.notifyDataSetChanged();
                                EventBus.getDefault().post(new BadgeEvent(1, -1));
                                // Tagged with TAG so that onEvent(FocusUpdateEvent) in any
                                // instance of this class ignores it, while other screens update
                                // their own copy.
                                EventBus.getDefault().post(new FocusUpdateEvent(matches.get(position).getIs_focus(), matches.get(position).getPaly_id(), TAG));
                            } else {
                                showToast("关注失败");
                            }
                        }, new ErrorToastConsumer());
                break;
            case "1":
                // Unfollow request. On success the row's flag goes back to "0" and a -1 BadgeEvent
                // is posted.
                mAppClient.cancelAttentionMatchNew(userName, matches.get(position).getPaly_id(), "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseStatus -> {
                            if (baseStatus != null && baseStatus.getCode().equals("0000")) {
                                showToast("取消关注成功");
                                matches.get(position).setIs_focus("0");
                                adapter.notifyDataSetChanged();
                                EventBus.getDefault().post(new BadgeEvent(-1, -1));
                                EventBus.getDefault().post(new FocusUpdateEvent(matches.get(position).getIs_focus(), matches.get(position).getPaly_id(), TAG));
                            } else {
                                showToast("取消关注失败");
                            }
                        }, new ErrorToastConsumer());
                break;
        }
    }

    /**
     * Loads one page of 50 matches. When refresh is true it starts at page 1 and replaces the list
     * on success; otherwise it appends page page. scrollToFirst asks for a scroll to the first
     * open match after a successful load outside sports mode.
     */
    public void loadMatches(final boolean refresh, final boolean scrollToFirst) {
        // The retry view is hidden before each attempt and shown again only if a league-list load
        // fails while the list is still empty.
        binding.retryView.setVisibility(View.GONE);
        if (refresh) {
            page = 1;
        }
        // A null or empty league id counts as absent here, so fragments from newInstance always
        // take this league-list branch.
        if (TextUtils.isEmpty(leagueId)) {
            mAppClient.getHdFootballLeagueList(this, String.valueOf(status), "",
                            status == 0 ? String.valueOf(ModeFlags.modeThree) : "0",
                            footballLeagueId, getUserName(), sortType, page, 50, 0,
                            data -> {
                                binding.ptrFrameLayout.refreshComplete();
                                binding.loadingView.setVisibility(View.GONE);
                                // Any code other than "0000", or a null data list, leaves the list
                                // and the adapter as they were, and load-more is not finished.
                                if ("0000".equals(data.getCode()) && data.getData() != null) {
                                    // Clearing happens only after a successful response, so a
                                    // failed refresh keeps the old rows on screen.
                                    if (refresh) {
                                        refreshing = false;
                                        matches.clear();
                                        adapter.clearItems();
                                        data.getData().size();
                                    }
                                    matches.addAll(data.getData());
                                    adapter.addItems(data.getData());
                                    // The response's is_focus flag controls whether the follow
                                    // star is shown on the rows.
                                    adapter.setStarEnabled("1".equals(data.getIs_focus()));

                                    if (!whetherSports() && scrollToFirst && !matches.isEmpty()) {
                                        // 定位到第一场未开赛或进行中的比赛
                                        int pos = 0;
                                        int size = matches.size();
                                        for (int i = 0; i < size; i++) {
                                            String matchStatus = matches.get(i).getMatch_status();
                                            if (!TextUtils.isEmpty(matchStatus) && "01"
                                                    .contains(matchStatus)) {
                                                pos = i;
                                                break;
                                            }
                                        }
                                        // For status "0" the list scrolls one row before the
                                        // match, but only when pos > 1. For example, statuses
                                        // 2,2,0 give pos 2 and scroll 1, and a first "1" at index
                                        // 3 scrolls straight to 3.
                                        int scroll = 0;
                                        if (matches.get(pos).getMatch_status().equals("0")) {
                                            if (pos > 1) {
                                                scroll = pos - 1;
                                            }
                                        } else {
                                            scroll = pos;
                                        }
                                        // Leaves a 24 dp gap above the target row.
                                        layoutManager.scrollToPositionWithOffset(scroll,
                                                DisplayUtils.dpToPxRounded(24));
                                    }
                                    loadMoreHelper.finishLoadMore(true);
                                }
                            },
                            e -> {
                                binding.ptrFrameLayout.refreshComplete();
                                binding.loadingView.setVisibility(View.GONE);
                                if (matches.isEmpty()) {
                                    binding.retryView.setVisibility(View.VISIBLE);
                                }
                                // A failed load-more undoes the page++ from onLoadMore, so the
                                // next attempt asks for the same page again.
                                if (!refresh) {
                                    page--;
                                    loadMoreHelper.finishLoadMore(true);
                                }
                            });
        } else {
            // Important-match query for the given league, sent with a fixed type argument of 6. It
            // never scrolls, and on error it only ends the pull-to-refresh.
            mAppClient.getHdZQImportantMatch(this, String.valueOf(6), "", String.valueOf(status), leagueId, getUserName(), sortType, page, 50, 0, new Consumer<LiveFootballMatchData>() {
                @Override
                public void accept(@NonNull LiveFootballMatchData data) {
                    binding.ptrFrameLayout.refreshComplete();
                    binding.loadingView.setVisibility(View.GONE);
                    if ("0000".equals(data.getCode()) && data.getData() != null) {
                        if (refresh) {
                            refreshing = false;
                            matches.clear();
                            adapter.clearItems();
                            data.getData().size();
                        }
                        matches.addAll(data.getData());
                        adapter.addItems(data.getData());
                        adapter.setStarEnabled("1".equals(data.getIs_focus()));

                        loadMoreHelper.finishLoadMore(true);
                    }
                }
            }, e -> {
                binding.ptrFrameLayout.refreshComplete();
            });
        }

    }

    /**
     * Ticks on the main thread. The first delay and the period both come from the
     * key_football_list preference, in seconds, with a default of 60.
     */
    private void startRefreshTimer() {
        refreshTimer = Observable.interval(PreferenceHelper.getIntOrDefault(getActivity(), "key_football_list", 60),
                PreferenceHelper.getIntOrDefault(getActivity(), "key_football_list", 60),
                TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    try {
                        // Runs only while the first tab is selected and the page is active.
                        if (selectedTab == 0 && visible) {
                            //如果是当天的则更新当天的 否则重新加载全部赛事
                            if (formatToday().equalsIgnoreCase(dateString)) {
                                updateMatchScores();
                            } else {
                                fetchIssueAndReload();
                            }
                        }
                    } catch (Exception e) {
                        Logger.logMessage(getClass().getSimpleName()+"刷新异常：16"+e.toString());
                    }

                });
    }

    /**
     * Sends the play ids of matches with status "0" or "1" to syncMatchList along with the current
     * issue. It then copies the returned live values onto the matching rows in place and redraws
     * once.
     */
    private void updateMatchScores() {
        String playIds = collectPlayIds("01");

        String userName = getUserID();
        if (TextUtils.isEmpty(userName)) {
            userName = "434861";
        }
        // Returns without a request when no listed match has status 0 or 1.
        if (TextUtils.isEmpty(playIds) && TextUtils.isEmpty("")) {
            return;
        }

        mAppClient.syncMatchList(userName, playIds, "",
                "all", issue, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(syncFootBallListData -> {
                    // An empty or null old list means nothing has changed, so no rows are touched.
                    if (syncFootBallListData != null && syncFootBallListData.getOldList() != null
                            && syncFootBallListData.getOldList().size() > 0) {
                        Logger.logMessage("has new data");
                        List<SyncFootBallListData.OldListBean> oldListBeans = syncFootBallListData
                                .getOldList();
                        int mariableNum = matches.size();
                        int oldListNum = oldListBeans.size();

                        // Compares every row with every returned entry on play id, ignoring case.
                        // A row whose play id is empty is never updated.
                        for (int i = 0; i < mariableNum; i++) {
                            for (int m = 0; m < oldListNum; m++) {
                                if (!TextUtils.isEmpty(matches.get(i).getPaly_id())
                                        && matches.get(i).getPaly_id().equalsIgnoreCase(oldListBeans
                                        .get(m).getMatchId())) {
                                    matches.get(i)
                                            .setHome_red(oldListBeans.get(m).getHome_red());
                                    matches.get(i)
                                            .setHome_yellow(oldListBeans.get(m).getHome_yellow());
                                    matches.get(i)
                                            .setGuest_red(oldListBeans.get(m).getGuest_red());
                                    matches.get(i)
                                            .setGuest_yellow(oldListBeans.get(m).getGuest_yellow());
                                    matches.get(i).setHome_score_half(
                                            oldListBeans.get(m).getHome_score_half());
                                    matches.get(i).setGuest_score_half(
                                            oldListBeans.get(m).getGuest_score_half());
                                    matches.get(i)
                                            .setHome_cornr(oldListBeans.get(m).getHome_cornr());
                                    matches.get(i)
                                            .setGuest_cornr(oldListBeans.get(m).getGuest_cornr());
                                    matches.get(i).setHome_score_penalty(
                                            oldListBeans.get(m).getHome_score_penalty());
                                    matches.get(i).setGuest_score_penalty(
                                            oldListBeans.get(m).getGuest_score_penalty());
                                    matches.get(i)
                                            .setHome_score(oldListBeans.get(m).getScoreHost());
                                    matches.get(i)
                                            .setGuest_score(oldListBeans.get(m).getAwayHost());
                                    // The numeric status comes from the entry's start field, while
                                    // the display text first takes the raw status and is then
                                    // replaced below.
                                    matches.get(i)
                                            .setMatch_status(oldListBeans.get(m).getStart());
                                    matches.get(i).setMatch_status_str(oldListBeans.get(m)
                                            .getStatus());
                                    matches.get(i)
                                            .setHome_score_all(
                                                    oldListBeans.get(m).getHome_score_all());
                                    matches.get(i)
                                            .setGuest_score_all(
                                                    oldListBeans.get(m).getGuest_score_all());

                                    if (oldListBeans.get(m) != null && !TextUtils
                                            .isEmpty(oldListBeans.get(m).getStatus())) {
                                        // Text that StringUtil2 treats as in progress is prefixed
                                        // with "进行中". "未" and "完" become the full not-started and
                                        // finished labels, and any other text keeps the raw value
                                        // set above.
                                        if (StringUtil2
                                                .isInProgress(oldListBeans.get(m).getStatus())) {
                                            matches.get(i).setMatch_status_str(
                                                    "进行中" + " " + oldListBeans.get(m).getStatus());
                                        } else if ("未".equalsIgnoreCase(
                                                oldListBeans.get(m).getStatus())) {
                                            matches.get(i).setMatch_status_str(
                                                    "未开赛");
                                        } else if ("完".equalsIgnoreCase(
                                                oldListBeans.get(m).getStatus())) {
                                            matches.get(i).setMatch_status_str(
                                                    "已完场");
                                        }
                                    }
                                }
                            }
                        }

                        adapter.notifyDataSetChanged();
                    }
                }, new ErrorToastConsumer(getActivity()));
    }

    /**
     * Joins the play ids of matches whose status is contained in the given string, separated by
     * commas, and trims the trailing comma. For example, statuses 0,2,1 with ids a,b,c give "a,c",
     * and no match gives "".
     */
    private String collectPlayIds(String status) {
        if (matches != null) {
            StringBuilder playIdBuilder = new StringBuilder();
            for (int i = 0; i < matches.size(); i++) {
                LiveFootballMatchData.DataBean match = matches.get(i);
                String matchStatus = match.getMatch_status();
                String playId = match.getPaly_id();
                if (!TextUtils.isEmpty(matchStatus) && status.contains(matchStatus)) {
                    playIdBuilder.append(playId);
                    playIdBuilder.append(",");
                }
            }
            String str = playIdBuilder.toString();
            return str.length() > 0 ? str.substring(0, str.length() - 1) : str;
        } else {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing status defaults to 5. The string arguments are null unless newInstanceWithInfo
        // put them there.
        status = getArguments().getInt("status", 5);
        infoId = getArguments().getString("infoid");
        leagueId = getArguments().getString("leagueid");
        tabName = getArguments().getString("tabName");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_football_live_all, container, false);
        return binding.getRoot();
    }

    // 页面可见状态，定时刷新只在可见时进行
    @Subscribe
    public void onEvent(ActiveHolder activeHolder) {
        visible = activeHolder.isActive();
        Logger.logMessage("visiable is :" + visible);
    }

    /**
     * A login changes the user name sent with each query, so page 1 is loaded again.
     */
    @Override
    protected void onLoginSuccess(int from) {
        super.onLoginSuccess(from);
        reloadData();
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Runs after onViewCreated, so the binding, adapter, layout manager and load-more helper it
     * uses already exist.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.loadingView.setVisibility(View.VISIBLE);
        // The league filter saved under key_footballeagueid is reused only when the stored sort
        // date is today. On the first open of a day the date is saved and the filter stays empty.
        String now = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
        if (!now.equals(PreferenceHelper.getStringOrDefault(getActivity(), "key_matchsortdate", ""))) {
            PreferenceHelper.putString(getActivity(), "key_matchsortdate", now);
        } else {
            footballLeagueId = PreferenceHelper.getStringOrDefault(getActivity(), "key_footballeagueid", "");
        }

        // Fetches the issue asynchronously. loadMatches does not wait for it; only the later score
        // syncs send it.
        fetchIssue();

        loadMatches(true, true);
        startRefreshTimer();
        loadNews();
    }

    /**
     * Keeps the issue of the last screening-time entry. Errors are ignored, so issue keeps its
     * previous value.
     */
    private void fetchIssue() {
        mAppClient.getHdScreeningTime(this, "2", data -> {
            if ("0000".equals(data.getCode())) {
                issue = data.getData().get(data.getData().size() - 1).getIssue();
            }
        }, throwable -> {

        });
    }

    /**
     * Same lookup as fetchIssue, but on success it also marks dateString as today and reloads from
     * page 1. The next tick can then take the score-sync path.
     */
    private void fetchIssueAndReload() {

        mAppClient.getHdScreeningTime(this, "2", data -> {
            if ("0000".equals(data.getCode())) {
                dateString = formatToday();
                issue = data.getData().get(data.getData().size() - 1).getIssue();
                reloadData();
            }
        }, throwable -> {

        });
    }

    /**
     * Requests 4 posts for the news channel and replaces the header list with them. An empty
     * result, an error or a missing infoId collapses the news list to a height of 1.
     */
    private void loadNews() {
        if (!TextUtils.isEmpty(infoId)) {
            mAppClient.getInfoPostList(true, infoId, "1", newsPage, 4, "")
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<SportsHomeInfo>() {
                        @Override
                        public void accept(SportsHomeInfo sportsHomeInfo) {
                            if ("0000".equals(sportsHomeInfo.getCode()) && sportsHomeInfo.getData().size() > 0) {
                                // Raised after each non-empty result, so every pull-to-refresh
                                // asks for the next news page while still replacing what is shown.
                                newsPage++;
                                newsList.clear();
                                newsList.addAll(sportsHomeInfo.getData());
                                newsAdapter.notifyDataSetChanged();
                                headerBinding.newsRecyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            } else {
                                headerBinding.newsRecyclerView.getLayoutParams().height = 1;
                            }
                        }
                    }, throwable -> headerBinding.newsRecyclerView.getLayoutParams().height = 1);
        } else {
            headerBinding.newsRecyclerView.getLayoutParams().height = 1;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPtrFrame(binding.ptrFrameLayout);
        // Pull-to-refresh reloads page 1 without scrolling and reloads the news header.
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {

            @Override
            public void onRefreshStart(final PtrFrameLayout frame) {
                doClickType("home_match_refresh");
                loadMatches(true, false);
                loadNews();
            }
        });

        adapter = new LiveFootballWithStickyHeaderAdapter(getActivity());
        // In sports mode the adapter uses type 0, or type 1 when a league id is set. Otherwise its
        // own default applies.
        if (whetherSports()) {
            adapter.setType(0);
            if (!TextUtils.isEmpty(leagueId)) {
                adapter.setType(1);
            }
        }
        adapter.setFocusListener(this);
        adapter.setAdListener(this);
        adapter.setCallback(new ItemActionListener() {
            @Override
            public void onDetailClick(int position) {
                //点击赛事详情
                doClickType("home_match_detail_0", tabName);
            }

            @Override
            public void onCommentClick(int position) {
                //点击赛事分析
                doClickType("home_match_comment_0", userType);
            }
        });

        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        binding.recyclerView.addItemDecoration(headersDecor);

        layoutManager = new FullyLinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {

            }
        });

        // The news block is a header view wrapped around the match adapter, so it scrolls with the
        // list and sits above every match row.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_normal_channel_news, binding.recyclerView, false);
        HeaderViewRecyclerAdapter headerViewRecyclerAdapter = new HeaderViewRecyclerAdapter(adapter);
        headerViewRecyclerAdapter.addHeaderView(headerBinding.getRoot());

        headerBinding.newsRecyclerView.setNestedScrollingEnabled(false);
        headerBinding.newsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsAdapter = new WorldCupNewsAdapter(getActivity(), newsList);
        newsAdapter.setListener(new WorldCupNewsAdapter.ItemActionListener() {
            @Override
            public void onLinkOpen() {
                //点击广告
                doClickType("home_match_ad_0", tabName);
            }

            @Override
            public void onDetailOpen() {
                //点击新闻详情
                doClickType("home_match_news_0", tabName);
            }

            @Override
            public void onAdClose(int pos) {
                //点击广告关闭
                doClickType("home_match_ad_close_0", tabName);
                // pos indexes into newsList, which the news adapter was built on, so removing from
                // the list and redrawing drops that ad.
                newsList.remove(pos);
                newsAdapter.notifyDataSetChanged();
            }
        });
        headerBinding.newsRecyclerView.setAdapter(newsAdapter);

        // The header adapter and the RecyclerView are handed to the helper together. It calls
        // onLoadMore, and finishLoadMore(true) is what releases it after each page.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                // Load more advances the page and calls loadMatches, which appends, with no
                // clearing and no scrolling.
                page++;
                loadMatches(false, false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, headerViewRecyclerAdapter);
        // Retry is a full refresh from page 1 with scrolling.
        binding.retryView.setOnClickListener(v -> loadMatches(true, true));
        if (whetherSports()) {
            binding.refreshButton.setVisibility(View.GONE);
        }
        binding.refreshButton.setOnClickListener(v -> {
            doMobClick("home_match_refreshing");
            //刷新动画
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.refresh_img);
            LinearInterpolator lir = new LinearInterpolator();
            anim.setInterpolator(lir);
            binding.refreshIcon.startAnimation(anim);
            // The reload starts 100 ms after the icon animation begins.
            new Handler().postDelayed(() -> {
                reloadData();
            }, 100);
        });
        // 滚动时暂停图片加载，停止后恢复
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide requests are paused while the list is dragged or settling. They are
                // resumed on idle only if a scroll was recorded, and only while the activity is
                // alive.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    scrolling = true;
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        Glide.with(getActivity()).pauseRequests();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (scrolling) {
                        //加载图片
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Glide.with(getActivity()).resumeRequests();
                        }
                    }
                    scrolling = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the first and last visible positions current, and logs only when the first
                // one changes.
                if (layoutManager != null) {
                    int first = layoutManager.findFirstVisibleItemPosition();
                    int last = layoutManager.findLastVisibleItemPosition();
                    if (firstVisiblePosition != first) {
                        Logger.logMessage("position:" + first + "........" + last);
                        firstVisiblePosition = first;
                    }
                    if (lastVisiblePosition != last) {
                        lastVisiblePosition = last;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The timer is started on every onActivityCreated, so it is disposed with each view before
        // the binding is released.
        if (refreshTimer != null) {
            refreshTimer.dispose();
        }
        super.onDestroyView();
    }

    @Subscribe
    public void onEvent(FocusUpdateEvent event) {
        // Skips events posted by any instance of this class, including this one. Events from other
        // sources set the follow flag on each row with the same play id.
        if (TAG.equals(event.getSource())) return;
        for (int i = 0; i < matches.size(); i++) {
            if (event.getPlayId().equals(matches.get(i).getPaly_id())) {
                matches.get(i).setIs_focus(event.getFocus());
                adapter.notifyDataSetChanged();
            }
        }

    }
}
