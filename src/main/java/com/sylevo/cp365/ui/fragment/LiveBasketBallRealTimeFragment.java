/*
 * Shows a paged list of basketball matches for one match status, with sticky headers. The first
 * page loads lazily, once the fragment has been created and is visible, and after that live scores
 * are polled every ten seconds and merged into the loaded rows by match id. Pull-to-refresh, retry
 * and league-change events reload from page one, while scrolling to the end appends the next page
 * of 20. The matches list and the adapter are filled from the same responses in the same order,
 * and focus clicks index matches by their position argument. Focus changes go out on EventBus
 * tagged with this fragment's TAG, so other lists update while this one ignores its own events.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.LoadMoreHelper;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentLiveBasketballRealTimeBinding;
import com.sylevo.cp365.adapter.LiveBasketballWithStickyHeaderAdapter;
import com.sylevo.cp365.caibodata.LiveBasketballMatchData;
import com.sylevo.cp365.caibodata.SyncBasketBallListData;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.CountChangeEvent;
import app.event.FocusChangedEvent;
import app.event.LeagueChangeEvent;
import app.event.ActiveHolder;

import api.banner.ErrorToastConsumer;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import ptr.AbstractRefreshChecker;

public class LiveBasketBallRealTimeFragment extends BaseVisiableFragment implements FocusActionListener {


    /**
     * Rows that score polling and focus actions change in place; cleared and appended together
     * with the adapter so that positions line up.
     */
    List<LiveBasketballMatchData.DataBean> matches = new ArrayList<>();
    FragmentLiveBasketballRealTimeBinding binding;
    LoadMoreHelper loadMoreHelper;
    LiveBasketballWithStickyHeaderAdapter adapter;
    /**
     * League id sent with each list request; stays "all" unless lazyLoad restores a league saved
     * earlier the same day or a LeagueChangeEvent replaces it.
     */
    String leagueFilter = "all";
    /**
     * Match status sent as a string with each list request; read from the arguments in onCreate,
     * with 2 used when none was given.
     */
    int status;
    private String sortMode = "1";
    /**
     * Next page to request: reset to 1 on refresh and increased after each successful response, so
     * after a refresh and one load-more it is 3.
     */
    int pageIndex = 1;
    private String currentDate;
    boolean created;

    /**
     * Cleared on the first real load, so lazyLoad fetches and starts polling only once per
     * instance.
     */
    boolean needsLoad = true;

    public static final String TAG = "LiveBasketBallRealTimeFragment";
    /**
     * Toggled by ActiveHolder events; while false, the polling ticks skip the score request.
     */
    private boolean autoRefresh = true;
    private Disposable autoRefreshDisposable;

    public static LiveBasketBallRealTimeFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        LiveBasketBallRealTimeFragment fragment = new LiveBasketBallRealTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //懒加载
    @Override
    protected void lazyLoad() {
        // Both created (set in onCreate) and isVisible must hold, so the binding and adapter used
        // below must already exist by the time the fragment is visible.
        if (!created || !isVisible || !needsLoad) {
            return;
        } else {
            needsLoad = false;
        }
        binding.loadingView.setVisibility(View.VISIBLE);

        // The preference keeps the day the saved league was chosen. On a new day it is overwritten
        // with today and the current filter is kept. On the same day the saved league id is
        // restored.
        String date = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
        if (!date.equals(PreferenceHelper.getStringOrDefault(getActivity(), "key_matchsortdate", ""))) {//判断时间
            PreferenceHelper.putString(getActivity(), "key_matchsortdate", date);
        } else {
            leagueFilter = PreferenceHelper.getStringOrDefault(getActivity(), "key_basketleagueid", "all");
        }
        loadData(true);
        // Started right after the first load; because needsLoad is already false, later lazyLoad
        // calls never start a second interval.
        startAutoRefresh();
    }


    private void startAutoRefresh() {
        // The first tick fires after 10 seconds and then every 10 seconds. Ticks are delivered on
        // the main thread, so matches and the adapter are only touched there.
        autoRefreshDisposable = Observable.interval(10L, 10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Catching here keeps an exception in one tick from ending the interval
                    // subscription.
                    try {
                        if (isVisible && autoRefresh) {
                            refreshScores();
                        }
                    } catch (Exception e) {
                        Logger.logMessage(getClass().getSimpleName() + "刷新异常：15" + e.toString());
                    }
                });
    }

    /**
     * Fetches the live score feed and copies scores and status onto loaded rows whose id matches;
     * an empty or null response leaves every row unchanged.
     */
    private void refreshScores() {
        mAppClient.getHdsynLanQiuMatch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mScoreList -> {
                    if (mScoreList != null && mScoreList.getData() != null && mScoreList.getData().size() > 0) {
                        Logger.logMessage("has  data");
                        List<SyncBasketBallListData.DataBean> scoresList = mScoreList.getData();
                        int size = matches.size();
                        for (int i = 0; i < size; i++) {
                            // A row in status "1" is first marked finished ("2"/"完"). It goes back
                            // to the feed's status only if the feed still lists its id, so a match
                            // that has dropped out of the feed shows as ended.
                            if ("1".equalsIgnoreCase(matches.get(i).getMatch_status())) {
                                //状态为"1"的赛事先置为完场，再由同步数据覆盖
                                matches.get(i).setMatch_status("2");
                                matches.get(i).setMatch_status_name("完");
                            }
                            int resultSize = scoresList.size();
                            for (int k = 0; k < resultSize; k++) {
                                //比分
                                if (!TextUtils.isEmpty(matches.get(i).getPaly_id()) && matches.get(i).getPaly_id().equalsIgnoreCase(scoresList.get(k).getMatchId())) {
                                    matches.get(i).setHome_score(scoresList.get(k).getScoreHost());
                                    matches.get(i).setGuest_score(scoresList.get(k).getAwayHost());
                                    matches.get(i).setMatch_status(scoresList.get(k).getStart());
                                    matches.get(i).setMatch_status_name(scoresList.get(k).getStatus());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }
                }, new ErrorToastConsumer());
    }

    @NonNull
    private String getToday() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        Logger.logMessage("current date :" + date);
        return date;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments set by newInstance; 2 is used if the key is absent.
        status = getArguments().getInt("status", 2);
        created = true;
        currentDate = getToday();

    }

    @Override
    public void onDestroy() {
        // Stops the polling interval; it is null if lazyLoad never ran.
        if (autoRefreshDisposable != null) {
            autoRefreshDisposable.dispose();
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated and every response handler reach
        // the views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_basketball_real_time, container, false);

        return binding.getRoot();
    }


    @Subscribe
    public void onEvent(ActiveHolder e) {

        Logger.logMessage("========111111111:" + e.isActive());
        autoRefresh = e.isActive();

    }

    /**
     * Requests one page of 20 with the current status, league filter and sort mode. On success it
     * appends to both matches and the adapter, and after a refresh it clears them first.
     */
    public void loadData(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        }
        mAppClient.getHdBasketballLeagueList(this, String.valueOf(status), "", "0", leagueFilter, getUserName(), sortMode, pageIndex, 20, 0, new Consumer<LiveBasketballMatchData>() {
            @Override
            public void accept(@NonNull LiveBasketballMatchData matchData) {
                // Ends the pull animation for both refresh and load-more responses.
                binding.ptrFrame.refreshComplete();
                binding.loadingView.setVisibility(View.GONE);
                if ("0000".equals(matchData.getCode()) && matchData.getData() != null) {
                    if (refresh) {
                        // Both lists are cleared before the new page is appended so that indexes
                        // stay aligned.
                        matches.clear();
                        adapter.clear();
                        if (matchData.getData().size() <= 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyView.setVisibility(View.GONE);
                        }

                    }
                    // Publishes the total from the response as the second value; a count that
                    // can't be parsed becomes 0.
                    EventBus.getDefault().post(new CountChangeEvent(0, NumberParser.parseIntSafe(matchData.getCount(), 0)));
                    pageIndex += 1;
                    matches.addAll(matchData.getData());
                    adapter.addAll(matchData.getData());
                    adapter.notifyDataSetChanged();
                    // A short page ends paging: for example, 13 rows (13 < 20) tells the helper
                    // there is nothing more to load.
                    loadMoreHelper.finishLoadMore(matchData.getData().size() < 20);

                } else {
                    // A non-"0000" code or null data shows the empty view but keeps rows already
                    // loaded.
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        }, throwable -> {
            binding.loadingView.setVisibility(View.GONE);
            // A failed load-more offers a retry row, and a failed refresh only stops the pull
            // animation.
            if (!refresh) {
                loadMoreHelper.showRetry();
            } else {
                binding.ptrFrame.refreshComplete();
            }
        });
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPtrFrame(binding.ptrFrame);
        binding.ptrFrame.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadData(true);
            }
        });
        adapter = new LiveBasketballWithStickyHeaderAdapter(getActivity());
        adapter.setLargeIcons(!whetherSports());
        adapter.setFocusListener(this);
        StickyRecyclerHeadersDecoration b = new StickyRecyclerHeadersDecoration(adapter);
        binding.recyclerView.addItemDecoration(b);
        DividerItemDecoration decoration1 = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration1.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.custom_divider));
        binding.recyclerView.addItemDecoration(decoration1);
        // Sticky headers are cached by the decoration, so they are rebuilt on every full data
        // change or they would show stale group titles.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                b.invalidateHeaders();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadData(false);
            }

            @Override
            public void onRetry() {
                // Retry reloads from page 1 rather than repeating the failed page.
                loadData(true);
            }
        }, binding.recyclerView, adapter);
    }



    //关注或取消关注
    @Override
    public void onFocusClicked(String isFocus, int position) {
        String userId = CaiboApp.getInstance().getCurrentAccount().userId;
        // "1" means the row is already followed, so the click unfollows it, and "0" follows it;
        // any other value does nothing.
        switch (isFocus) {
            case "1":
                mAppClient.cancelAttentionMatchNew(userId, matches.get(position).getPaly_id(), "2")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(focusActionResult -> {
                            if (focusActionResult != null && focusActionResult.getCode().equals("0000")) {
                                showToast("取消关注成功");
                                matches.get(position).setIs_focus("0");
                                adapter.notifyDataSetChanged();
                                // An unfollow posts -1 as the first value where a follow posts 1.
                                EventBus.getDefault().post(new CountChangeEvent(-1, -1));
                                // Tagged with TAG so this fragment's own FocusChangedEvent handler
                                // skips it, while other lists update the same match.
                                EventBus.getDefault().post(new FocusChangedEvent(matches.get(position).getIs_focus(),
                                        matches.get(position).getPaly_id(), TAG));
                            } else {
                                showToast("取消关注失败");
                            }

                        }, new ErrorToastConsumer());


                break;
            case "0":
                // Following also sends the match time and league id of the row.
                mAppClient.attentionMatchNew(userId, matches.get(position).getPaly_id(), "2", matches.get(position).getMatch_time(), matches.get(position).getLeague_id())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(focusActionResult -> {
                            if (focusActionResult != null && focusActionResult.getCode().equals("0000")) {
                                showToast("关注成功");
                                matches.get(position).setIs_focus("1");
                                adapter.notifyDataSetChanged();
                                EventBus.getDefault().post(new CountChangeEvent(1, -1));
                                EventBus.getDefault().post(new FocusChangedEvent(matches.get(position).getIs_focus(),
                                        matches.get(position).getPaly_id(), TAG));
                            } else {
                                showToast("关注失败");

                            }

                        },new ErrorToastConsumer());

                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FocusChangedEvent e) {

        // Applies focus changes made elsewhere to every row with the same id; an event with no
        // matching row changes nothing.
        if (!TAG.equals(e.getSource())) {
            for (int i = 0; i < matches.size(); i++) {
                if (e.getMatchId().equals(matches.get(i).getPaly_id())) {
                    matches.get(i).setIs_focus(e.getIsFocus());
                    adapter.notifyDataSetChanged();
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeagueChangeEvent e) {
        leagueFilter = e.getLeagueId();
        sortMode = e.getSortType();
        // The saved league lets lazyLoad restore this choice the same day; the list then reloads
        // from page 1 with the new filter and sort.
        PreferenceHelper.putString(getActivity(), "key_basketleagueid", e.getLeagueId());
        loadData(true);
    }


}
