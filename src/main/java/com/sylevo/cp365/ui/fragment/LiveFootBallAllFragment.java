/*
 * Shows a paged list of live football matches for one issue, with filter tabs, pull-down loading
 * of earlier pages, scroll-triggered loading of later pages and periodic live-score refresh. When
 * status is 1, loadIssues picks the issue flagged as the current day, sets issue and the league
 * filter, and calls loadMatches(0), which fills matches and the adapter together. Item positions
 * passed back from the adapter (focus clicks, removals) are used as indexes into matches, so both
 * must change in step. startPolling then either patches live fields in place through
 * syncMatchStatus or, once the date no longer matches dateString, reloads through
 * loadCurrentIssue. Tab clicks, KeywordEvent and the refresh button all restart paging through
 * resetAndLoad, and focus changes are shared between instances over EventBus.
 */
package com.sylevo.cp365.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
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

import app.widget.LoadMoreHelper;

import com.bumptech.glide.Glide;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentFootballLiveAllBinding;
import com.sylevo.cp365.adapter.LiveFootballWithStickyHeaderAdapter;
import com.sylevo.cp365.caibodata.LiveFootballMatchData;
import com.sylevo.cp365.caibodata.LiveIssueData;
import com.sylevo.cp365.caibodata.SyncFootBallListData;
import com.sylevo.cp365.customview.FullyLinearLayoutManager;

import app.util.ModeFlags;

import ptr.AbstractRefreshChecker;

import app.util2.DisplayUtils;
import log.Logger;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import listener.ItemClickListener;
import listener.FocusActionListener;
import listener.ItemActionListener;

import app.common.text.StringUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.event.ActiveHolder;
import app.event.KeywordEvent;
import app.event.BadgeEvent;
import app.event.FocusUpdateEvent;

import api.banner.ErrorToastConsumer;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with the adapter as both its focus listener and its ad listener, so star clicks
 * arrive in onFocusClick.
 */
public class LiveFootBallAllFragment extends AbstractBallFragment implements ItemClickListener, FocusActionListener {
    public static final String TAG = "LiveFootBallAllFragment";
    /**
     * Static, so every instance shares it, and the last writer wins (onCreate, a tab click or a
     * KeywordEvent). Its value picks the league filter in getLeagueId and is sent as the list type
     * in loadMatches.
     */
    public static String currentType = "1";
    private FullyLinearLayoutManager layoutManager;
    /**
     * Read from the "status" argument, defaulting to 5. Only 1 fetches issues and polls for a new
     * day, and only 0 sends ModeFlags.modeThree as the league id.
     */
    int status;
    private String issue = "";
    private int page = 1;
    /**
     * Page index for earlier matches, starting at -1 and decreasing by one after each full earlier
     * page.
     */
    private int prevPage = -1;
    private String leagueIdAll = "";
    private String leagueIdCup = "";
    private String leagueIdSingle = "";
    private String leagueIdFourteen = "";
    FragmentFootballLiveAllBinding binding;
    LiveFootballWithStickyHeaderAdapter adapter;
    List<LiveFootballMatchData.DataBean> matches = new ArrayList<>();
    LoadMoreHelper loadMoreHelper;

    /**
     * Sent as the offset of every list request; it is only ever set to 0 here.
     */
    private int offset = 0;
    private boolean loadingMore = false;
    /**
     * Cleared after an earlier-page response shorter than 50 items, after which a pull-down shows
     * a toast instead of prepending. Only resetAndLoad sets it back to true.
     */
    private boolean canLoadEarlier = true;
    private boolean needsClear = false;
    private boolean isScrolling;
    /**
     * Last seen visible positions, so that onScrolled re-checks match dates only when the first or
     * last visible item changes.
     */
    private int firstVisiblePos = -1;
    private int lastVisiblePos = -1;
    List<LiveIssueData.DataBean> issues = new ArrayList<>();
    /**
     * Set from ActiveHolder events, and polling does nothing while it is false.
     */
    private boolean visible = true;
    /**
     * Held so that onDestroyView can stop the timer before the binding it touches is gone.
     */
    private Disposable pollingDisposable;

    // Periodically refreshes live scores, or reloads the list once the day has changed.
    @SuppressLint("CheckResult")
    private void startPolling() {
        // The "key_football_list" preference, 60 seconds by default, is both the initial delay and
        // the period. The first tick therefore comes one full period after onActivityCreated, and
        // ticks are handled on the main thread.
        pollingDisposable = Observable.interval((long) PreferenceHelper.getIntOrDefault(getActivity(), "key_football_list", 60), (long) PreferenceHelper.getIntOrDefault(getActivity(), "key_football_list", 60), TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            try {
                // Acts only on the first tab while visible, and compares today's formatted date
                // with dateString to tell a normal tick from a day change.
                if (selectedTab == 0 && visible) {
                    if (formatToday().equalsIgnoreCase(dateString)) {
                        syncMatchStatus();
                    } else {
                        loadCurrentIssue();
                    }
                }
            }catch (Exception e){
                Logger.logMessage(getClass().getSimpleName() + "刷新异常：" + "14" + e.toString());
            }
        });

    }


    /**
     * Sends the play ids of matches whose status is contained in "01" and copies scores, cards,
     * corners and status from the reply into the matching entries of matches. The list is not
     * rebuilt, so positions and scroll stay put.
     */
    private void syncMatchStatus() {
        String stringIds = collectPlayIds("01");
        String userID = getUserID();
        // With no logged-in user, a fixed id is sent in its place.
        if (TextUtils.isEmpty(userID)) {
            userID = "434861";
        }
        // The second test is always true, so this returns whenever no match qualifies, for example
        // on the first onResume before any page has loaded.
        if (TextUtils.isEmpty(stringIds) && TextUtils.isEmpty("")) {
            return;
        }
        mAppClient.syncMatchList(userID, stringIds, "", "all", issue, "", "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listData -> {
            if (listData != null && listData.getOldList() != null && listData.getOldList().size() > 0) {
                Logger.logMessage("has new data");
                List<SyncFootBallListData.OldListBean> oldData = listData.getOldList();
                int localCount = LiveFootBallAllFragment.this.matches.size();
                // Each local match is compared with every remote entry, with play id and match id
                // compared case-insensitively, so n local by m remote matches cost n×m
                // comparisons.
                for (int j = 0; j < localCount; j++) {
                    int remoteCount = oldData.size();
                    for (int k = 0; k < remoteCount; k++) {
                        if (!TextUtils.isEmpty(LiveFootBallAllFragment.this.matches.get(j).getPaly_id()) && LiveFootBallAllFragment.this.matches.get(j).getPaly_id().equalsIgnoreCase(oldData.get(k).getMatchId())) {
                            LiveFootBallAllFragment.this.matches.get(j).setHome_red(oldData.get(k).getHome_red());
                            LiveFootBallAllFragment.this.matches.get(j).setHome_yellow(oldData.get(k).getHome_yellow());
                            LiveFootBallAllFragment.this.matches.get(j).setGuest_red(oldData.get(k).getGuest_red());
                            LiveFootBallAllFragment.this.matches.get(j).setGuest_yellow(oldData.get(k).getGuest_yellow());
                            LiveFootBallAllFragment.this.matches.get(j).setHome_score_half(oldData.get(k).getHome_score_half());
                            LiveFootBallAllFragment.this.matches.get(j).setGuest_score_half(oldData.get(k).getGuest_score_half());
                            LiveFootBallAllFragment.this.matches.get(j).setHome_cornr(oldData.get(k).getHome_cornr());
                            LiveFootBallAllFragment.this.matches.get(j).setGuest_cornr(oldData.get(k).getGuest_cornr());
                            LiveFootBallAllFragment.this.matches.get(j).setHome_score_penalty(oldData.get(k).getHome_score_penalty());
                            LiveFootBallAllFragment.this.matches.get(j).setGuest_score_penalty(oldData.get(k).getGuest_score_penalty());
                            LiveFootBallAllFragment.this.matches.get(j).setHome_score(oldData.get(k).getScoreHost());
                            LiveFootBallAllFragment.this.matches.get(j).setGuest_score(oldData.get(k).getAwayHost());
                            LiveFootBallAllFragment.this.matches.get(j).setMatch_status(oldData.get(k).getStart());
                            LiveFootBallAllFragment.this.matches.get(j).setMatch_status_str(oldData.get(k).getStatus());
                            LiveFootBallAllFragment.this.matches.get(j).setHome_score_all(oldData.get(k).getHome_score_all());
                            LiveFootBallAllFragment.this.matches.get(j).setGuest_score_all(oldData.get(k).getGuest_score_all());
                            // Rewrites the raw status set just above into a display label. A
                            // numeric status such as "67" becomes a prefix label followed by "
                            // 67", "未" and "完" map to fixed labels, and any other value stays as
                            // the raw status.
                            if (!(oldData.get(k) == null || TextUtils.isEmpty(oldData.get(k).getStatus()))) {
                                if (StringUtil.isNumeric(oldData.get(k).getStatus())) {
                                    LiveFootBallAllFragment.this.matches.get(j).setMatch_status_str("进行中 " + oldData.get(k).getStatus());
                                } else if ("未".equalsIgnoreCase(oldData.get(k).getStatus())) {
                                    LiveFootBallAllFragment.this.matches.get(j).setMatch_status_str("未开赛");
                                } else if ("完".equalsIgnoreCase(oldData.get(k).getStatus())) {
                                    LiveFootBallAllFragment.this.matches.get(j).setMatch_status_str("已完场");
                                }
                            }
                        }
                    }
                }
                // One full refresh after all updates rather than per item. It is skipped when the
                // reply has no old list, leaving the rows as they were.
                LiveFootBallAllFragment.this.adapter.notifyDataSetChanged();
            }
        }, new ErrorToastConsumer(getActivity()));
    }

    /**
     * Initial load for status 1. It requests the issue list and stops at the first entry whose
     * isDay is "1", taking that issue and its stored league filter before loading the first page.
     */
    private void loadIssues() {
        if (status == 1) {
            mAppClient.getHdScreeningTime(LiveFootBallAllFragment.this, "3", data -> {
                if ("0000".equals(data.getCode())) {
                    for (int i = 0; i < data.getData().size(); i++) {
                        if ("1".equals(data.getData().get(i).getIsDay())) {
                            issue = data.getData().get(i).getIssue();
                            try {
                                // The "key_footballeagueid" preference holds a JSON object keyed
                                // by issue. A missing key makes opt return null, and toString then
                                // throws, so a missing key, like malformed JSON, falls back to no
                                // filter.
                                leagueIdAll = new JSONObject(PreferenceHelper.getStringOrDefault(getActivity(), "key_footballeagueid", "")).opt(issue).toString();
                            } catch (Exception e) {
                                leagueIdAll = "";
                            }
                            loadMatches(0);
                            break;
                        }
                    }
                    // The issues are kept in reverse of the server order. When no entry is flagged
                    // as today, nothing is loaded and the loading view stays visible.
                    issues.addAll(data.getData());
                    Collections.reverse(issues);
                }
            }, throwable -> {
                binding.loadingView.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
            });
        }

    }


    /**
     * Each tab keeps its own league filter, so switching tabs restores that tab's last
     * KeywordEvent choice. An unknown type, for example "2", sends an empty filter.
     */
    private String getLeagueId() {
        String str = currentType;
        switch (str) {
            case "1":
                return leagueIdAll;
            case "3":
                return leagueIdCup;
            case "4":
                return leagueIdSingle;
            case "5":
                return leagueIdFourteen;
            default:
                return "";
        }
    }

    /**
     * Joins the play ids of matches whose status is non-empty and contained in needCollectStatus.
     * For statuses "0", "2", "1" with ids a, b, c and "01", it returns "a,c". Because of the
     * contains test, a status of "01" also qualifies.
     */
    private String collectPlayIds(String needCollectStatus) {
        if (matches == null) {
            return "";
        }
        StringBuilder playIdBuilder = new StringBuilder();
        int count = matches.size();
        for (int i = 0; i < count; i++) {
            LiveFootballMatchData.DataBean localItem = matches.get(i);
            String statusCode = localItem.getMatch_status();
            String playId = localItem.getPaly_id();
            if (!TextUtils.isEmpty(statusCode) && needCollectStatus.contains(statusCode)) {
                playIdBuilder.append(playId);
                playIdBuilder.append(",");
            }
        }
        String stringIds = playIdBuilder.toString();
        if (stringIds.length() > 0) {
            // Drops the trailing comma. An empty result stays empty.
            stringIds = stringIds.substring(0, stringIds.length() - 1);
        }
        return stringIds;
    }

    /**
     * The int is read back in onCreate, where it also becomes the shared currentType.
     */
    public static LiveFootBallAllFragment newInstance(int status2) {
        Bundle args = new Bundle();
        args.putInt("status", status2);
        LiveFootBallAllFragment fragment = new LiveFootBallAllFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Puts every paging field back to its start, including canLoadEarlier, which loadMatches(0)
     * alone does not reset, and then reloads the first page.
     */
    private void resetAndLoad() {
        loadingMore = false;
        offset = 0;
        prevPage = -1;
        page = 1;
        canLoadEarlier = true;
        needsClear = true;
        loadMatches(0);
    }

    /**
     * Used by polling after the date changes. It records today in dateString first, so later ticks
     * go back to syncMatchStatus, then takes the issue flagged as today and reloads from the first
     * page. Failures are ignored, so the next tick simply tries again.
     */
    private void loadCurrentIssue() {
        if (this.status == 1) {
            mAppClient.getHdScreeningTime(LiveFootBallAllFragment.this, "3", liveIssueData -> {
                if ("0000".equals(liveIssueData.getCode())) {
                    for (int i = 0; i < liveIssueData.getData().size(); i++) {
                        if ("1".equals(liveIssueData.getData().get(i).getIsDay())) {
                            dateString = formatToday();
                            issue = liveIssueData.getData().get(i).getIssue();
                            resetAndLoad();
                            return;
                        }
                    }
                }
            }, throwable -> {
            });
        }

    }

    /**
     * Puts all four tabs in their unselected look, so a click handler only needs to highlight its
     * own tab.
     */
    private void resetTabColors() {
        binding.allTab.setTextColor(Color.parseColor("#333333"));
        binding.allTab.setBackgroundResource(R.drawable.app_itme_all_off);
        binding.jczqTab.setTextColor(Color.parseColor("#333333"));
        binding.jczqTab.setBackgroundResource(R.drawable.app_itme_all_off);
        binding.singleTab.setTextColor(Color.parseColor("#333333"));
        binding.singleTab.setBackgroundResource(R.drawable.app_itme_all_off);
        binding.fourteenTab.setTextColor(Color.parseColor("#333333"));
        binding.fourteenTab.setBackgroundResource(R.drawable.app_itme_all_off);
    }

    @Override
    public void onDestroyView() {
        // Stops polling before the view and binding go away. Otherwise later ticks would call into
        // binding and adapter.
        if (pollingDisposable != null) {
            pollingDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onItemRemoved(int index) {
        // Resets the league id that status 0 sends. The adapter is refilled from matches after the
        // removal, so both stay aligned.
        ModeFlags.modeThree = 0;
        matches.remove(index);
        adapter.clearItems();
        adapter.addItems(matches);
    }

    @Override
    public void onFocusClick(String isfocus, final int pos) {
        doClickType("home_match_focus_0", userType);
        String id = CaiboApp.getInstance().getCurrentAccount().userId;
        // "0" means not yet followed, so the star follows the match, and "1" unfollows it. Any
        // other value does nothing.
        switch (isfocus) {
            case "0":
                mAppClient.attentionMatchNew(id, matches.get(pos).getPaly_id(), "1", matches.get(pos).getMatch_time(), matches.get(pos).getLeague_id())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(status -> {
                            if (status != null && status.getCode().equals("0000")) {
                                showToast("关注成功");
                                matches.get(pos).setIs_focus("1");
                                adapter.notifyDataSetChanged();
                                // The first BadgeEvent argument is +1 here and -1 on unfollow. The
                                // FocusUpdateEvent carries TAG as its source, so this class's own
                                // handler skips it and only other listeners apply it.
                                EventBus.getDefault().post(new BadgeEvent(1,-1));
                                EventBus.getDefault().post(new FocusUpdateEvent(matches.get(pos).getIs_focus(), matches.get(pos).getPaly_id(),TAG));
                            } else {
                                showToast("关注失败");
                            }

                        }, new ErrorToastConsumer());

                return;
            case "1":
                mAppClient.cancelAttentionMatchNew(id, matches.get(pos).getPaly_id(), "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(status -> {
                            if (status != null && status.getCode().equals("0000")) {
                                showToast("取消关注成功");
                                matches.get(pos).setIs_focus("0");
                                adapter.notifyDataSetChanged();
                                EventBus.getDefault().post(new BadgeEvent(-1,-1));
                                EventBus.getDefault().post(new FocusUpdateEvent(matches.get(pos).getIs_focus(), matches.get(pos).getPaly_id(),TAG));
                            } else {
                                showToast("取消关注失败");
                            }

                        }, new ErrorToastConsumer());
                return;
            default:
                return;
        }
    }


    // model: 0 reloads the first page, 1 loads the next page, -1 loads an earlier page
    public void loadMatches(final int model) {
        // A fresh load always starts at page 1 with earlier pages from -1, but canLoadEarlier is
        // left as it was.
        if (model == 0) {
            page = 1;
            prevPage = -1;
        }

        binding.emptyView.setVisibility(View.GONE);
        String leagueId = "0";
        // Status 0 sends the current ModeFlags.modeThree as the league id, and all other statuses
        // send "0".
        if (status == 0) {
            leagueId = String.valueOf(ModeFlags.modeThree);
        }
        // Pages hold 50 matches, and a pull for earlier matches (model -1) sends prevPage instead
        // of page, with the same issue, type and league filter.
        mAppClient.getHdFootballLeagueList(this, String.valueOf(1), issue, leagueId, getLeagueId(), getUserName(), currentType, model == -1 ? prevPage : page, 50, offset, new Consumer<LiveFootballMatchData>() {
            @Override
            public void accept(@NonNull LiveFootballMatchData response) {
                // Ends the pull-down animation whatever the response code, so a rejected request
                // never leaves the header spinning.
                binding.ptrFrameLayout.refreshComplete();
                binding.loadingView.setVisibility(View.GONE);
                if ("0000".equals(response.getCode())) {

                    // Clears only once the reply arrives, so the old list stays on screen while a
                    // reload is in flight. An empty first page shows the empty view.
                    if (model == 0) {
                        needsClear = false;
                        matches.clear();
                        adapter.clearItems();
                        if (response.getData().size() == 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                    if (model == 0 || model == 1) {
                        adapter.setStarEnabled("1".equals(response.getIs_focus()));
                        matches.addAll(response.getData());
                        adapter.addItems(response.getData());
                        int position = 0;
                        // Runs before the page++ below, so on a first load page is still 1. A
                        // later page keeps page above 1 and does not move the scroll.
                        if (1 == page && matches.size() > 0) {
                            // Scroll to the first match that is not finished
                            int count = matches.size();
                            for (int i = 0; i < count; i++) {
                                String matchStatFiltered = matches.get(i).getMatch_status();
                                if (!TextUtils.isEmpty(matchStatFiltered) && "01".contains(matchStatFiltered)) {
                                    position = i;
                                    break;
                                }
                            }
                            // Steps back two rows when the target's status is "0", so a couple of
                            // earlier matches stay in view. A target at index 5 scrolls to 3, and
                            // one at index 0 or 1 scrolls to 0. If no match qualifies, position
                            // stays 0.
                            if ("0".equals(matches.get(position).getMatch_status())) {
                                position = position > 1 ? position - 2 : 0;
                            }
                            binding.recyclerView.scrollToPosition(position);
                            layoutManager.scrollToPositionWithOffset(position, DisplayUtils.dpToPxRounded(25));
                        }
                        // A short page (fewer than 50) tells the helper there is nothing more. A
                        // full page advances page for the next load-more call.
                        if (response.getData().size() < 50) {
                            loadMoreHelper.finishLoadMore(true);
                        } else {
                            page++;
                            loadMoreHelper.finishLoadMore(false);
                        }
                    } else if (canLoadEarlier) {
                        // Earlier matches go in front of both lists at the same index, so matches
                        // and adapter positions stay aligned.
                        matches.addAll(0, response.getData());
                        adapter.addItemsAt(0, response.getData());
                        // Scrolls to the last prepended row, so the list stays where the user was
                        // rather than jumping to the top. For 50 new rows, that is position 49,
                        // offset by 28 dp.
                        binding.recyclerView.scrollToPosition(response.getData().size() - 1);
                        layoutManager.scrollToPositionWithOffset(response.getData().size() - 1, DisplayUtils.dpToPxRounded(28));
                        // Fewer than 50 earlier matches means the start has been reached. A full
                        // page moves prevPage one further back, for example from -1 to -2.
                        if (response.getData().size() < 50) {
                            canLoadEarlier = false;
                        } else {
                            canLoadEarlier = true;
                            prevPage--;
                        }
                    } else {
                        showToast("暂无更多比赛");
                    }
                } else {
                    binding.ptrFrameLayout.refreshComplete();
                }
            }
        }, throwable -> {
            // On failure every loading indicator is cleared and the refresh button is shown for a
            // retry.
            binding.loadingView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.ptrFrameLayout.refreshComplete();
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.loadingView.setVisibility(View.VISIBLE);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String now = format.format(new Date(System.currentTimeMillis()));
        // Stores today's yyyyMMdd date under "key_matchsortdate" only when it changed since the
        // last stored value.
        if (!now.equals(PreferenceHelper.getStringOrDefault(getActivity(), "key_matchsortdate", ""))) {
            PreferenceHelper.putString(getActivity(), "key_matchsortdate", now);
        }
        // The first page is requested before polling starts, and the first tick only comes one
        // full period later.
        loadIssues();
        startPolling();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a "status" argument it falls back to 5, and the shared type then becomes "5".
        status = getArguments().getInt("status",5);
        currentType = String.valueOf(status);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_football_live_all, container, false);
        return binding.getRoot();
    }

    @Subscribe
    public void onEvent(ActiveHolder activeHolder){
        // Polling reads this flag on every tick, so an inactive holder pauses refreshes without
        // cancelling the timer.
        visible =activeHolder.isActive();
        Logger.logMessage("visiable is :"+visible);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes live fields each time the fragment resumes, and the call returns at once while
        // matches has nothing in progress.
        syncMatchStatus();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each tab resets all tab colours, highlights itself, stores its type code and restarts
        // paging, so the next request carries that tab's league filter.
        binding.allTab.setOnClickListener(v -> {
            resetTabColors();
            doClickType("home_match_all_0", "全部");
            currentType = "1";
            binding.allTab.setTextColor(Color.parseColor("#ffffff"));
            binding.allTab.setBackgroundResource(R.drawable.app_item_all_on);
            resetAndLoad();
        });
        binding.jczqTab.setOnClickListener(v -> {
            resetTabColors();
            doClickType("home_match_all_0", "竞足");
            currentType = "3";
            binding.jczqTab.setTextColor(Color.parseColor("#ffffff"));
            binding.jczqTab.setBackgroundResource(R.drawable.app_item_all_on);
            resetAndLoad();
        });
        binding.singleTab.setOnClickListener(v -> {
            resetTabColors();
            doClickType("home_match_all_0", "单场");
            currentType = "4";
            binding.singleTab.setTextColor(Color.parseColor("#ffffff"));
            binding.singleTab.setBackgroundResource(R.drawable.app_item_all_on);
            resetAndLoad();
        });
        binding.fourteenTab.setOnClickListener(v -> {
            resetTabColors();
            doClickType("home_match_all_0", "14场");
            currentType = "5";
            binding.fourteenTab.setTextColor(Color.parseColor("#ffffff"));
            binding.fourteenTab.setBackgroundResource(R.drawable.app_item_all_on);
            resetAndLoad();
        });
        setPtrFrame(binding.ptrFrameLayout, "下拉即可加载更多", "松开即可加载", "正在加载");
        // Pull-down does not reload but fetches the page before the earliest one loaded, through
        // model -1.
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                doClickType("home_match_refresh");
                loadMatches(-1);
            }
        });
        adapter = new LiveFootballWithStickyHeaderAdapter(getActivity());
        adapter.setFocusListener(this);
        adapter.setAdListener(this);
        adapter.setCallback(new ItemActionListener() {
            @Override
            public void onDetailClick(int pos) {
                doClickType("home_match_detail_0", "全部");
            }

            @Override
            public void onCommentClick(int pos) {
                doClickType("home_match_comment_0", userType);
            }

        });
        StickyRecyclerHeadersDecoration stickyDecoration = new StickyRecyclerHeadersDecoration(adapter);
        binding.recyclerView.addItemDecoration(stickyDecoration);
        layoutManager = new FullyLinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // The registered observer has an empty onChanged, so data changes cause no extra work
        // here.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
            }
        });
        // Scrolling to the end asks for the next page through model 1, and the helper is told
        // whether more pages exist in loadMatches.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadingMore = false;
                loadMatches(1);
            }

            @Override
            public void onRetry() {
            }
        }, binding.recyclerView, adapter);
        // Tapping the empty view reloads the first page without resetting canLoadEarlier.
        binding.emptyView.setOnClickListener(v -> {
            loadMatches(0);
        });
        binding.refreshLayout.setOnClickListener(v -> {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.refresh_img);
            animation.setInterpolator(new LinearInterpolator());
            binding.refreshIcon.startAnimation(animation);
            // The reload waits 300 ms, so the spin animation on the refresh icon is seen before
            // the list changes.
            new Handler().postDelayed(() -> resetAndLoad(), 300L);
        });
        binding.filterLayout.setVisibility(View.VISIBLE);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pause image loading while scrolling, resume when idle
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        isScrolling = true;
                        if (getActivity() != null) {
                            Glide.with(getActivity()).pauseRequests();
                            return;
                        }
                        return;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Requests are resumed only if this listener paused them, and isScrolling
                        // records that.
                        if (isScrolling && getActivity() != null) {
                            Glide.with(getActivity()).resumeRequests();
                        }
                        isScrolling = false;
                        return;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager != null) {

                    // The log call and the re-check run only when the visible range has moved.
                    int firstVisible = layoutManager.findFirstVisibleItemPosition();
                    int laseVisible = layoutManager.findLastVisibleItemPosition();
                    if (firstVisiblePos != firstVisible) {
                        Logger.logMessage("position:" + firstVisible + "........" + laseVisible);
                        firstVisiblePos = firstVisible;

                        if (matches.size() > 0) {
                            // Shows the refresh button when the first or last visible match
                            // belongs to a date other than the current issue. A last position past
                            // the end of matches is clamped to the final item.
                            if (!issue.equalsIgnoreCase(matches.get(firstVisible).getMatch_date()) || !issue.equalsIgnoreCase(laseVisible >= matches.size() ? matches.get(matches.size() - 1).getMatch_date() : matches.get(laseVisible).getMatch_date())) {
                                binding.refreshLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    if (lastVisiblePos != laseVisible) {
                        lastVisiblePos = laseVisible;
                        if (matches.size() > 0) {
                            if (!issue.equalsIgnoreCase(matches.get(firstVisible).getMatch_date()) || !issue.equalsIgnoreCase(laseVisible >= matches.size() ? matches.get(matches.size() - 1).getMatch_date() : matches.get(laseVisible).getMatch_date()))
                                binding.refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Subscribe
    public void onEvent(FocusUpdateEvent event){
        // Skips events posted by this class, since the local entry was already updated, and copies
        // the focus flag onto every match with the same play id.
        if(!TAG.equals(event.getSource())){
            for(int i=0;i<matches.size();i++){
                if(event.getPlayId().equals(matches.get(i).getPaly_id())){
                    matches.get(i).setIs_focus(event.getIsFocus());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeywordEvent event) {
        // Only status 1 reacts. The event sets the shared type and that type's league filter, and
        // then paging restarts from the first page.
        if (status == 1) {
            String s = event.getType();
            // A type outside "1", "3", "4" and "5" is still stored, so getLeagueId then sends an
            // empty filter.
            currentType = s;
            switch (s) {
                case "1":
                    leagueIdAll = event.getLeagueId();
                    break;
                case "3":
                    leagueIdCup = event.getLeagueId();
                    break;
                case "4":
                    leagueIdSingle = event.getLeagueId();
                    break;
                case "5":
                    leagueIdFourteen = event.getLeagueId();
                    break;
                default:
                    break;
            }
            resetAndLoad();
        }

    }


    @Override
    protected void lazyLoad() {
    }
}
