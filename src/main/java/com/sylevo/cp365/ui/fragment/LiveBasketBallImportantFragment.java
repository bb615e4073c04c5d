/*
 * Shows a paged list of basketball matches with a header of news items, and keeps the scores
 * current while the screen is shown. onActivityCreated picks the league, fetches the latest issue,
 * loads page 1 of the matches and starts a timer. On each tick the timer either merges live scores
 * into the loaded rows or, once the day has changed, fetches the issue again and reloads from page
 * 1. matchList and the sticky-header adapter hold the same rows and are always changed together.
 * Follow and unfollow actions update one row and post EventBus events, and events from other
 * screens that follow or unfollow a match are applied to matching rows here.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentFootballLiveAllBinding;
import com.sylevo.caibo.databinding.HeaderNormalChannelNewsBinding;
import com.sylevo.cp365.adapter.LiveBasketballWithStickyHeaderAdapter;
import com.sylevo.cp365.adapter.WorldCupNewsAdapter;
import com.sylevo.cp365.caibodata.LiveBasketballMatchData;
import com.sylevo.cp365.caibodata.SportsHomeInfo;
import com.sylevo.cp365.caibodata.SyncBasketBallListData;
import com.sylevo.cp365.customview.FullyLinearLayoutManager;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;

import app.event.ActiveHolder;
import app.event.CountChangeEvent;
import app.event.FocusUpdateEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import listener.FocusActionListener;
import listener.ItemActionListener;
import listener.ItemClickListener;

import app.util2.LogUtils;

import org.greenrobot.eventbus.Subscribe;

import ptr.AbstractRefreshChecker;

import api.banner.ErrorToastConsumer;

import app.util.ModeFlags;

import app.widget.LoadMoreHelper;

/**
 * Takes list clicks through ItemClickListener (onItemClose) and follow toggles through
 * FocusActionListener (onFocusChanged); the sticky adapter is given this instance for both.
 */
public class LiveBasketBallImportantFragment extends AbstractBallFragment implements ItemClickListener, FocusActionListener {

    /**
     * Sent as the source of every FocusUpdateEvent this class posts, so that its own subscriber
     * can skip those events.
     */
    public static final String TAG = "LiveBasketBallImportantFragment";
    /**
     * Id used to fetch the header news; when it is empty the news list is collapsed to a height of
     * 1 pixel.
     */
    private String infoId = "";
    /**
     * League id passed in through the arguments; when it is set it replaces the remembered
     * footballLeagueId in requests and switches the adapter to type 1.
     */
    private String leagueId = "";
    private String tabName;

    /**
     * 加载第几页数据
     */
    private int pageIndex = 1;
    /**
     * League remembered in preferences for today; it stays empty on the first launch of a new day.
     */
    private String footballLeagueId = "";
    /**
     * Sort value sent with every match list request; no shown code changes it.
     */
    private String sortType = "1";
    FragmentFootballLiveAllBinding binding;

    /**
     * Source for score merges, focus updates and removals; it must stay in the same order as the
     * adapter, because positions from the adapter are used to index it.
     */
    List<LiveBasketballMatchData.DataBean> matchList = new ArrayList<>();
    LoadMoreHelper loadMoreHelper;
    LiveBasketballWithStickyHeaderAdapter adapter;
    /**
     * List status from the arguments, 5 when absent, sent as a string in match requests.
     */
    int status;
    /**
     * Set by reloadFirstPage and cleared only when a refresh succeeds, so it stays true after a
     * failed reload.
     */
    private boolean pendingRefresh = false;
    private FullyLinearLayoutManager layoutManager;
    private int firstVisiblePosition = -1;
    private int lastVisiblePosition = -1;
    /**
     * True from the first drag or settle until the next idle state, so Glide requests are only
     * resumed after the scrolling paused them.
     */
    private boolean scrolling;
    private WorldCupNewsAdapter newsAdapter;
    private HeaderNormalChannelNewsBinding headerBinding;
    private ArrayList<SportsHomeInfo.DataEntity> newsList = new ArrayList<>();
    /**
     * Set by ActiveHolder events; while false the timer ticks do nothing.
     */
    private boolean visible = true;
    /**
     * Next news page to request; it goes up by one after each non-empty news response and is never
     * reset.
     */
    private int newsPage = 1;

    /**
     * Latest issue from the screening-time call; the last entry of the returned list supplies it.
     */
    private String issue;

    public LiveBasketBallImportantFragment() {
    }

    /**
     * The same preference key supplies the first delay and the period, so with the default of 10
     * the first tick comes after 10 seconds and then one comes every 10 seconds. bindToLifecycle
     * ends the timer with the fragment's lifecycle.
     */
    private void startAutoRefresh() {
        Observable.interval(PreferenceHelper.getIntOrDefault(getActivity(), "key_basketball_list", 10), PreferenceHelper.getIntOrDefault(getActivity(), "key_basketball_list", 10), TimeUnit.SECONDS).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Long time) -> {
            try {
                // Ticks only act on tab 1 while the screen is visible; otherwise they are dropped.
                if (selectedTab == 1 && visible) {
                    // If today's formatted date still equals dateString, only the scores are
                    // merged; otherwise a new day has begun and the issue is checked, and
                    // checkIssueAndReload moves dateString forward.
                    if (formatToday().equalsIgnoreCase(dateString)) {
                        updateMatchScores();
                    } else {
                        checkIssueAndReload();
                    }
                }
            } catch (Exception e) {
                LogUtils.logMessage(getClass().getSimpleName() + "刷新异常：5" + e.toString());
            }
        });
    }

    /**
     * Fetches live basketball scores and writes them into the matching rows in place instead of
     * reloading the list.
     */
    private void updateMatchScores() {
        mAppClient
                .getHdsynLanQiuMatch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(syncBasketBallListData -> {
                    if (syncBasketBallListData != null && syncBasketBallListData.getData() != null && syncBasketBallListData.getData().size() > 0) {
                        LogUtils.logMessage("has  data");
                        List<SyncBasketBallListData.DataBean> tmpListWeb = syncBasketBallListData.getData();
                        int mSize = matchList.size();
                        // For each loaded row every live entry is compared, so the cost is rows
                        // times entries, for example 50 × 40 = 2000 comparisons.
                        for (int i = 0; i < mSize; i++) {
                            // Any row still at status "1" is first set to "2" with its label
                            // string; a live entry with the same id then overwrites it with the
                            // server's status.
                            if ("1".equalsIgnoreCase(matchList.get(i).getMatch_status())) {
                                matchList.get(i).setMatch_status("2");
                                matchList.get(i).setMatch_status_str("已完场");
                            }
                            int webSize = tmpListWeb.size();
                            for (int j = 0; j < webSize; j++) {
                                // Rows match on the play id compared to the live match id,
                                // ignoring case; rows with an empty id are never updated.
                                if (!TextUtils.isEmpty(matchList.get(i).getPaly_id()) && matchList.get(i).getPaly_id().equalsIgnoreCase(tmpListWeb.get(j).getMatchId())) {
                                    matchList.get(i).setHome_score(tmpListWeb.get(j).getScoreHost());
                                    matchList.get(i).setGuest_score(tmpListWeb.get(j).getAwayHost());
                                    matchList.get(i).setMatch_status(tmpListWeb.get(j).getStart());
                                    matchList.get(i).setMatch_status_str(tmpListWeb.get(j).getStatus());
                                }
                            }
                        }
                    }
                    // Runs even when the response is empty, so the view is redrawn after every
                    // response that does not fail.
                    adapter.notifyDataSetChanged();
                }, new ErrorToastConsumer());

    }

    /**
     * Stores only the newest issue; the response is ignored unless its code is "0000", and errors
     * are dropped without notice.
     */
    private void loadLatestIssue() {
        mAppClient.getHdScreeningTime(this,"2",
                hdScreeningTime -> {
                    if ("0000".equals(hdScreeningTime.getCode()))
                    {
                        issue=hdScreeningTime.getData().get(hdScreeningTime.getData().size() - 1).getIssue();
                    }},e->{});
    }

    /**
     * Packs the four values into the arguments Bundle that onCreate reads back; leagueId decides
     * whether the adapter uses type 1.
     */
    public static LiveBasketBallImportantFragment newInstance(int status, String infoid, String leagueId, String tabName) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("infoid", infoid);
        bundle.putString("leagueid", leagueId);
        bundle.putString("tabName", tabName);
        LiveBasketBallImportantFragment fm = new LiveBasketBallImportantFragment();
        fm.setArguments(bundle);
        return fm;
    }

    /**
     * Resets the page counter and requests page 1 with a scroll to the top; a successful response
     * clears the old rows first.
     */
    private void reloadFirstPage() {
        pageIndex = 1;
        pendingRefresh = true;
        loadMatches(true, true);
    }

    /**
     * Handles the day change: on a "0000" response it saves today's date into dateString, stores
     * the newest issue and reloads page 1. On any other response dateString is not moved, so the
     * next tick tries again.
     */
    private void checkIssueAndReload() {
        mAppClient.getHdScreeningTime(this, "2",
                hdScreeningTime -> {
                    if ("0000".equals(hdScreeningTime.getCode()))
                    {
                        dateString=formatToday();
                        issue = hdScreeningTime.getData().get(hdScreeningTime.getData().size() - 1).getIssue();
                        reloadFirstPage();

                    }}, throwable->{});
    }

    /**
     * Requests 50 rows: page 1 on a refresh, otherwise the page after pageIndex. When no league id was passed in, the league remembered for
     * today is used. Only status 0 sends ModeFlags.modeThree; every other status sends "0".
     */
    public void loadMatches(boolean refresh, boolean scrollToTop) {
        // Hides the error view before each request; the error handler shows it again only when no
        // rows are loaded.
        binding.loadErrorView.setVisibility(View.GONE);
        // Example: with pageIndex 3, a load-more asks for page 4; pageIndex becomes 4 only after a
        // successful response, so after a failure the next attempt asks for page 4 again.
        final int page = refresh ? 1 : pageIndex + 1;
        mAppClient.getHdBasketballLeagueList(this, String.valueOf(status), "",
                (status == 0 ? String.valueOf(ModeFlags.modeThree) : "0")
                , TextUtils.isEmpty(leagueId) ? footballLeagueId : leagueId, getUserName(), sortType, page, 50, 0, liveBasketballMatchData -> {
                    // Both handlers end the pull-to-refresh and hide the spinner, so neither stays
                    // showing after a response.
                    binding.ptrFrameLayout.refreshComplete();
                    binding.loadingView.setVisibility(View.GONE);
                    // A response with another code or no data changes nothing in the list and does
                    // not call finishLoadMore.
                    if ("0000".equals(liveBasketballMatchData.getCode()) && liveBasketballMatchData.getData() != null) {
                        if (refresh) {
                            pendingRefresh = false;
                            // Clearing happens only after a successful refresh, so the old rows
                            // stay on screen while the request is in flight or when it fails.
                            matchList.clear();
                            adapter.clear();
                        }
                        // The same rows go to matchList and to the adapter, keeping their
                        // positions in step.
                        matchList.addAll(liveBasketballMatchData.getData());
                        adapter.addAll(liveBasketballMatchData.getData());
                        pageIndex = page;
                        if (scrollToTop) {
                            layoutManager.scrollToPositionWithOffset(0, 0);
                        }
                        loadMoreHelper.finishLoadMore(true);
                    }
                }, throwable -> {
                    binding.ptrFrameLayout.refreshComplete();
                    binding.loadingView.setVisibility(View.GONE);
                    if (matchList.isEmpty()) {
                        binding.loadErrorView.setVisibility(View.VISIBLE);
                    }
                    loadMoreHelper.finishLoadMore(true);
                });
        // The header news is fetched only on refreshes, not on load-more.
        if (refresh) {
            if (!TextUtils.isEmpty(infoId)) {
                mAppClient.getInfoPostList(true, infoId, "1", newsPage, 4, "")
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<SportsHomeInfo>() {
                            @Override
                            public void accept(SportsHomeInfo sportsHomeInfo) {
                                // A non-empty "0000" response replaces the whole news list and
                                // lets the header grow to fit it; every other response, and any
                                // error, collapses it to 1 pixel.
                                if ("0000".equals(sportsHomeInfo.getCode()) && sportsHomeInfo.getData().size() > 0) {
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

    }

    @Override
    public void onItemClose(int position) {
        // Closing a row resets ModeFlags.modeThree to 0, so later status-0 requests send 0 for
        // that value.
        ModeFlags.modeThree = 0;
        // The adapter is rebuilt from matchList after the removal, so the two lists stay the same
        // length and order.
        matchList.remove(position);
        adapter.clear();
        adapter.addAll(matchList);
    }

    @Override
    public void onFocusChanged(String type, int position) {
        doClickType("home_match_focus_0",userType);
        String userid = CaiboApp.getInstance().getCurrentAccount().userId;
        switch (type) {
            case "1":
                // position is read again when the response arrives, so the row changed is
                // whichever one holds that index at that time.
                mAppClient.cancelAttentionMatchNew(userid, matchList.get(position).getPaly_id(), "2")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseStatus -> {
                            if (baseStatus != null && baseStatus.getCode().equals("0000")) {
                                showToast("取消关注成功");
                                matchList.get(position).setIs_focus("0");
                                adapter.notifyDataSetChanged();
                                //更新我的关注缓存数量
                                EventBus.getDefault().post(new CountChangeEvent(-1,-1));
                                //更新不同type数据
                                EventBus.getDefault().post(new FocusUpdateEvent(matchList.get(position).getIs_focus(), matchList.get(position).getPaly_id(), TAG));
                            } else {
                                showToast("取消关注失败");
                            }
                        }, new ErrorToastConsumer());
                break;
            case "0":
                mAppClient.attentionMatch(userid, matchList.get(position).getPaly_id(), "2",
                        matchList.get(position).getMatch_time(), matchList.get(position).getLeague_id())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(baseStatus -> {
                            if (baseStatus != null && baseStatus.getCode().equals("0000")) {
                                showToast("关注成功");
                                matchList.get(position).setIs_focus("1");
                                adapter.notifyDataSetChanged();
                                //更新我的关注缓存数量
                                EventBus.getDefault().post(new CountChangeEvent(1,-1));
                                //更新不同type数据
                                EventBus.getDefault().post(new FocusUpdateEvent(matchList.get(position).getIs_focus(), matchList.get(position).getPaly_id(), TAG));
                            } else {
                                showToast("关注失败");
                            }
                        }, new ErrorToastConsumer());
                break;
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.loadingView.setVisibility(View.VISIBLE);
        // Today's date in yyyyMMdd form, compared with the date saved under key_matchsortdate.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String date = sdf.format(new Date(System.currentTimeMillis()));

        // On the first run of a new day the date is saved and footballLeagueId stays empty; later
        // runs on the same day reuse the saved league id.
        if (!date.equals(PreferenceHelper.getStringOrDefault(getActivity(), "key_matchsortdate", ""))) {
            PreferenceHelper.putString(getActivity(), "key_matchsortdate", date);

        } else {
            footballLeagueId = PreferenceHelper.getStringOrDefault(getActivity(), "key_footballeagueid", "");
        }
        // These calls start together; loadMatches does not wait for the issue request, and the
        // timer starts right after.
        loadLatestIssue();
        loadMatches(true, true);
        startAutoRefresh();//自动刷新

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no "status" argument the value is 5, which is not 0, so requests send "0" for the
        // mode value.
        status = getArguments().getInt("status", 5);
        infoId = getArguments().getString("infoid");
        this.leagueId = getArguments().getString("leagueid");
        tabName = getArguments().getString("tabName");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_football_live_all, container, false);
        return binding.getRoot();
    }

    @Subscribe
    public void onEvent(ActiveHolder activeEvent) {
        // Updates the flag that turns timer ticks on or off.
        visible = activeEvent.isActive();
        LogUtils.logMessage("visiable is :" + visible);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onLoginSuccess(int type) {
        super.onLoginSuccess(type);
        // After a login the list is reloaded from page 1, since the rows sent back can depend on
        // getUserName.
        reloadFirstPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume merges fresh scores into the rows already loaded.
        updateMatchScores();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPtrFrame(binding.ptrFrameLayout);
        // Pulling down reloads page 1 but keeps the current scroll position.
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                doClickType("home_match_refresh");
                loadMatches(true, false);
            }
        });

        adapter = new LiveBasketballWithStickyHeaderAdapter(getActivity());
        // Type 1 is used only when a league id was passed in; otherwise type 0 is kept.
        adapter.setType(0);
        if (!TextUtils.isEmpty(leagueId)) {
            adapter.setType(1);
        }
        adapter.setFocusListener(this);
        adapter.setAdClickListener(this);
        adapter.setItemListener(new ItemActionListener() {
            @Override
            public void onDetailClick(int position) {
                doClickType("home_match_detail_1", tabName);
            }

            @Override
            public void onCommentClick(int position) {
                doClickType("home_match_comment_1", userType);
            }

        });

        // Draws the sticky section headers that the adapter provides.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        binding.recyclerView.addItemDecoration(headersDecor);

        layoutManager = new FullyLinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
            }
        });

        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_normal_channel_news, binding.recyclerView, false);
        // Wraps the match adapter so the news list appears as the first item; LoadMoreHelper is
        // given this wrapper together with the RecyclerView.
        HeaderViewRecyclerAdapter headerRecyclerAdapter = new HeaderViewRecyclerAdapter(adapter);
        headerRecyclerAdapter.addHeaderView(headerBinding.getRoot());
        // Nested scrolling is turned off so the inner news list does not scroll apart from the
        // outer match list.
        headerBinding.newsRecyclerView.setNestedScrollingEnabled(false);
        headerBinding.newsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsAdapter = new WorldCupNewsAdapter(getActivity(), newsList);
        newsAdapter.setListener(new WorldCupNewsAdapter.ItemActionListener() {
            @Override
            public void onLinkOpen() {
                doClickType("home_match_ad_1", tabName);
            }

            @Override
            public void onAdClose(int position) {
                doClickType("home_match_ad_close_1", tabName);
                // Removes the closed news item from the shared newsList that the news adapter was
                // built from.
                newsList.remove(position);
                newsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDetailOpen() {
                doClickType("home_match_news_1", tabName);
            }
        });
        headerBinding.newsRecyclerView.setAdapter(newsAdapter);


        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {

            @Override
            public void onLoadMore() {
                // Load-more asks for the page after pageIndex and keeps the scroll position.
                loadMatches(false, false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, headerRecyclerAdapter);

        // Tapping the error view reloads page 1 and scrolls to the top.
        binding.loadErrorView.setOnClickListener(v -> loadMatches(true, true));

        binding.refreshButton.setVisibility(View.GONE);

        binding.refreshButton.setOnClickListener(v -> {
            doMobClick("home_match_refreshing");
            // The reload runs 100 ms after the tap on the main thread's Handler.
            new Handler().postDelayed(() -> reloadFirstPage(), 100);
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading is paused during drag and fling and resumed on idle, and only when
                // the activity exists and is not finishing.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    scrolling = true;
                    if (getActivity() != null && !getActivity().isFinishing())
                        Glide.with(getActivity()).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (scrolling && getActivity() != null && !getActivity().isFinishing())
                        Glide.with(getActivity()).resumeRequests();

                    scrolling = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);

                // Tracks the first and last visible positions, logging the first only when it
                // changes.
                if (layoutManager != null) {
                    int first = layoutManager.findFirstVisibleItemPosition();
                    int last = layoutManager.findLastVisibleItemPosition();

                    if (firstVisiblePosition != first) {
                        LogUtils.logMessage("position:" + first + "........" + last);
                        firstVisiblePosition = first;
                    }

                    if (lastVisiblePosition != last) {
                        lastVisiblePosition = last;
                    }

                }

            }
        });
    }


    @Subscribe
    public void onEvent(FocusUpdateEvent focusUpdateEvent) {
        // Events posted by this fragment are skipped; for the others, each row whose play id
        // equals the event's match id takes the new follow state and the view is redrawn.
        if (!TAG.equals(focusUpdateEvent.getSource())) {
            for (int i = 0; i < matchList.size(); i++) {
                if (focusUpdateEvent.getMatchId().equals(matchList.get(i).getPaly_id())) {
                    matchList.get(i).setIs_focus(focusUpdateEvent.getIsFocus());
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }

}
