/*
 * Shows a basketball match's statistics: a quarter or half score grid with overtime columns, a
 * team-comparison list, guest and host player tables with sortable columns and scope tabs, and
 * event tabs with live text. Nothing loads until the fragment first becomes visible. That first
 * load starts the tab, report and detail requests plus a repeating timer, whose ticks refresh the
 * comparison list and each side's player statistics for its chosen scope. EventBus score events
 * rewrite the score grid directly. Each side's player list is shared by a name adapter and a stat
 * adapter, so one sort or rebuild reorders both tables.
 */
package com.sylevo.cp365.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentBasketballCountBinding;
import com.sylevo.caibo.databinding.ItemMatchGroupTeamBinding;
import com.sylevo.caibo.databinding.ItemMatchGroupTeamItemBinding;
import com.sylevo.cp365.adapter.MatchLiveBasKetAdapter;
import com.sylevo.cp365.caibodata.BallDetailMatchData;
import com.sylevo.cp365.caibodata.BallDetailMatchData.LqBean.HostPlayerListBean;
import com.valrovo.corelib.http.bean.LiveTextData;
import com.valrovo.corelib.http.bean.LiveTextTabData;
import com.valrovo.corelib.http.bean.RefreshMatchBasketData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.net.api.ApiRequests;

import app.util2.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.common.text.StyledTextParser;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import app.event.DataStateEvent;

import org.greenrobot.eventbus.EventBus;

import app.util2.DisplayUtils;

import app.util.NumberParser;

/**
 * mAppClient, bindToLifecycle and doClickType are not declared here, so they come from the
 * superclass chain. The onVisibleToUserChanged callback that triggers the first load is also
 * declared there.
 */
public class BasketballCountFragment extends BaseVisiableFragment {


    /**
     * Set in onCreateView. Every view update goes through it, including the network and EventBus
     * callbacks.
     */
    FragmentBasketballCountBinding binding;
    private String playId;
    private String issue;
    /**
     * Match state from the arguments. When it equals "2", showMatchDetail and showLiveData dispose
     * the refresh timer after each valid response.
     */
    private String state;
    private TeamCompareAdapter compareAdapter;
    private PlayerListAdapter guestPlayerAdapter;
    private PlayerListAdapter hostPlayerAdapter;
    private PlayerStatAdapter guestStatAdapter;
    private PlayerStatAdapter hostStatAdapter;
    /**
     * The current polling subscription. startRefreshTimer disposes it before replacing it, onStop
     * disposes it, and valid responses dispose it while state is "2".
     */
    private Disposable refreshDisposable;
    /**
     * Backing list of TeamCompareAdapter. It is only cleared and refilled, never reassigned,
     * because the adapter holds this same object.
     */
    private ArrayList<BallDetailMatchData.DataBean> compareList = new ArrayList();
    /**
     * Backing list for both guestPlayerAdapter and guestStatAdapter. Once filled, index 0 is a
     * synthetic header bean that carries the column titles and the sort flags, and the real
     * players follow it.
     */
    private ArrayList<BallDetailMatchData.LqBean.HostPlayerListBean> guestPlayers = new ArrayList<>();
    /**
     * Host counterpart of guestPlayers, shared in the same way by hostPlayerAdapter and
     * hostStatAdapter.
     */
    private ArrayList<BallDetailMatchData.LqBean.HostPlayerListBean> hostPlayers = new ArrayList<>();
    private int[] tabLocation = new int[2];
    /**
     * Read from the arguments. Together with tzPosition, it is used only by the first-visibility
     * skip rule in onVisibleToUserChanged.
     */
    private int currentPosition;
    private int tzPosition;
    private boolean firstLoad = true;
    /**
     * Wall-clock milliseconds of the latest scope-tab selection on either side.
     */
    long lastTabClickTime = 0;
    /**
     * Makes showMatchDetail reveal contentLayout only on its first valid response.
     */
    private boolean firstDataLoad = true;

    /**
     * Stores the five values under the argument keys that onCreate reads back.
     */
    public static BasketballCountFragment newInstance(String playId, String issue, String state, int tzPosition, int currentPosition) {
        BasketballCountFragment fragment = new BasketballCountFragment();
        Bundle args = new Bundle();
        args.putString("play_id", playId);
        args.putString("issue", issue);
        args.putString("state", state);
        args.putInt("tzPosition", tzPosition);
        args.putInt("currentPosition", currentPosition);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Polls only the comparison data. The response goes to showLiveData, which refills
     * compareList. A failure reports load state 0, which takes effect only if no state has been
     * posted yet.
     */
    private void loadTimelineData() {
        mAppClient.getMatchDataNoStats(playId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BasketballCountFragment.this.bindToLifecycle())
                .subscribe(new Consumer<BallDetailMatchData>() {
                    @Override
                    public void accept(BallDetailMatchData data) {
                        showLiveData(data);
                    }
                }, throwable -> {
                    postLoadState(0);
                });
    }

    /**
     * Cancels any running timer, then polls every allTime seconds, where allTime is a saved
     * preference that defaults to 10. An after of 0 delays the first tick by one full period,
     * because the first-visibility path has just requested the data; any other value ticks at
     * once. With the default, after 0 ticks at 10, 20 and 30 s, and after 1 ticks at 0, 10 and 20
     * s.
     */
    private void startRefreshTimer(int after) {
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
        final int allTime = PreferenceHelper.getIntOrDefault(getContext(), "key_basketball_detail", 10);
        refreshDisposable = Observable.interval(after == 0 ? allTime : 0, allTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // A side's statistics are refreshed only after showMatchDetail has stored
                        // that side's scope code, with "0" passed for host and "1" for guest. An
                        // exception is caught and logged so it does not reach the subscriber and
                        // end the interval.
                        try {
                            if (!TextUtils.isEmpty(homeScopeCode)) {
                                loadStatistics(homeScopeCode, "0");
                            }
                            if (!TextUtils.isEmpty(awayScopeCode)) {
                                loadStatistics(awayScopeCode, "1");
                            }
                            // The comparison list reloads on every tick, whether or not any scope
                            // code is set.
                            loadTimelineData();
                        } catch (Exception e) {
                            LogUtils.logMessage(getClass().getSimpleName() + "刷新异常：11" + e.toString());
                        }
                    }
                });
    }

    /**
     * Fetches the full match detail and hands it to showMatchDetail; a failure reports load state
     * 0. It is called only from the first-visibility block of onVisibleToUserChanged.
     */
    private void loadBallDetail(long after) {
        mAppClient.getMatchData(playId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BasketballCountFragment.this.bindToLifecycle())
                .subscribe(new Consumer<BallDetailMatchData>() {
                    @Override
                    public void accept(BallDetailMatchData detailMatchData) {
                        showMatchDetail(detailMatchData);
                    }
                }, throwable -> {
                    postLoadState(0);
                });
    }

    /**
     * Built in onViewCreated over liveTextList, which loadLiveText refills in place.
     */
    private MatchLiveBasKetAdapter liveTextAdapter;
    private List<LiveTextData.DataBean> liveTextList = new ArrayList<>();

    /**
     * Fetches live text for one event status and fills the list under the event tabs. A response
     * code of "0" shows the list and its title, replaces the contents of liveTextList and passes
     * statusMsg to the adapter as the period. Any other code, or a failure, hides both views so
     * the text of another status is not left showing.
     */
    final void loadLiveText(String statusCode, String statusMsg) {
        ApiRequests.getTextLiveList("2", playId, statusCode, data -> {
            if ("0".equals(data.getCode())) {
                binding.liveTextRecyclerview.setVisibility(View.VISIBLE);
                binding.liveTextTitleLayout.setVisibility(View.VISIBLE);
                liveTextList.clear();
                liveTextList.addAll(data.getData());
                liveTextAdapter.setPeriod(statusMsg);
                liveTextAdapter.notifyDataSetChanged();
            } else {
                binding.liveTextRecyclerview.setVisibility(View.GONE);
                binding.liveTextTitleLayout.setVisibility(View.GONE);
            }
        }, throwable -> {
            binding.liveTextRecyclerview.setVisibility(View.GONE);
            binding.liveTextTitleLayout.setVisibility(View.GONE);
        });
    }

    /**
     * Event tab data in tab order: tab i of eventTabLayout reads tabList.get(i) for its status
     * code and label. loadTabs replaces the contents on each successful response.
     */
    List<LiveTextTabData.DataBean> tabList = new ArrayList<>();

    /**
     * The first call builds every event tab, styles the last one as selected, and then selects it
     * so its live text loads through the listener. The listener is attached after the tabs are
     * added, so TabLayout's automatic selection of the first added tab loads nothing. Later calls
     * with the same tab count reload live text only while the last tab is selected. A longer list
     * appends one tab for each new entry. If the old last tab was selected, it is restyled as a
     * middle tab and its text is reloaded.
     */
    private void loadTabs(int needClick) {
        ApiRequests.getTextLiveTabs("2", playId, data -> {
            if ("0".equals(data.getCode())) {
                // The contents are replaced even when no tab views are rebuilt. Lookups by
                // position therefore read the newest statuses and labels.
                tabList.clear();
                tabList.addAll(data.getData());
                if (!tabList.isEmpty()) {
                    // An empty TabLayout means this is the first successful response with entries;
                    // every later one takes the update branch.
                    if (binding.eventTabLayout.getTabCount() == 0) {
                        for (int i = 0; i < tabList.size(); i++) {
                            binding.eventTabLayout.addTab(binding.eventTabLayout.newTab());
                            // With a null parent, the layout attributes of the item root are not
                            // turned into layout params. setCustomView then places the view in its
                            // tab.
                            @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.match_event_tab_item, null, false);
                            TextView textView = view.findViewById(R.id.tv);
                            // A lone tab gets the middle background and the theme text color. With
                            // several tabs, only the last gets the theme color and left
                            // background; the rest start grey on dotonepix, the same background
                            // onTabUnselected applies later.
                            if(tabList.size() == 1){
                                textView.setTextColor(getResources().getColor(R.color.app_custom_theme_bg));
                                textView.setBackgroundResource(com.valrovo.corelib.R.drawable.core_tab_bg_middle);
                            }else if (i == tabList.size() - 1) {
                                textView.setTextColor(getResources().getColor(R.color.app_custom_theme_bg));
                                textView.setBackgroundResource(com.valrovo.corelib.R.drawable.core_tab_bg_left);
                            } else {
                                textView.setTextColor(getResources().getColor(com.valrovo.expert.R.color.color_999999));
                                textView.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
                            }
                            textView.setText(tabList.get(i).getMatchStatusMsg());
                            // addTab ran first, so index i refers to the tab just added.
                            binding.eventTabLayout.getTabAt(i).setCustomView(view);
                        }

                        binding.eventTabLayout.addOnTabSelectedListener(new tabSelectionListener(this));
                        // Before this call, addTab has already selected index 0, so selecting a
                        // different last tab also fires onTabUnselected for index 0, which keeps
                        // it grey on dotonepix.
                        binding.eventTabLayout.getTabAt(tabList.size() - 1).select();
                    } else {
                        // For example, with three tabs only a selected index 2 triggers a reload.
                        // A user reading index 0 keeps the text already shown.
                        if (binding.eventTabLayout.getTabCount() == tabList.size()) {
                            if (binding.eventTabLayout.getSelectedTabPosition() == binding.eventTabLayout.getTabCount() - 1) {
                                loadLiveText(tabList.get(binding.eventTabLayout.getSelectedTabPosition()).getMatchStatus(), tabList.get(binding.eventTabLayout.getSelectedTabPosition()).getMatchStatusMsg());
                            }
                        } else if (tabList.size() > binding.eventTabLayout.getTabCount()) {
                            // Captured before appending, so the check below compares the selection
                            // with the index that was last before this response.
                            int oldTabCount = binding.eventTabLayout.getTabCount();
                            for (int i = oldTabCount; i < tabList.size(); i++) {
                                binding.eventTabLayout.addTab(binding.eventTabLayout.newTab());
                                @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.match_event_tab_item, null, false);
                                TextView textView = view.findViewById(R.id.tv);
                                // Appended tabs always start in the unselected style, and
                                // appending does not move the selection.
                                textView.setTextColor(getResources().getColor(com.valrovo.expert.R.color.color_999999));
                                textView.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
                                textView.setText(tabList.get(i).getMatchStatusMsg());
                                binding.eventTabLayout.getTabAt(i).setCustomView(view);
                            }

                            // Example: two tabs with index 1 selected, and the server now returns
                            // three. Index 2 is appended, and index 1 stays selected but is no
                            // longer last, so it gets the middle background and its text is
                            // reloaded.
                            if (binding.eventTabLayout.getSelectedTabPosition() == oldTabCount - 1) {
                                // The custom view root is cast to RelativeLayout, as in
                                // tabSelectionListener, so the tab item layout must keep that root
                                // type.
                                RelativeLayout customView = (RelativeLayout) binding.eventTabLayout.getTabAt(binding.eventTabLayout.getSelectedTabPosition()).getCustomView();
                                TextView selectedText = customView.findViewById(R.id.tv);
                                selectedText.setBackgroundResource(com.valrovo.corelib.R.drawable.core_tab_bg_middle);
                                loadLiveText(tabList.get(binding.eventTabLayout.getSelectedTabPosition()).getMatchStatus(), tabList.get(binding.eventTabLayout.getSelectedTabPosition()).getMatchStatusMsg());

                            }
                        }
                    }
                }
            }
        }, throwable -> {
            // A failed tab request is only logged. The existing tabs and tabList keep their last
            // values.
            LogUtils.logMessage("tab throwable:" + throwable.toString());
        });
    }


    /**
     * Requests one side's player statistics for a scope code. Type "0" is host and "1" is guest,
     * as the timer and the scope-tab listeners pass them. The result goes to
     * ThrottledDetailConsumer with that type, and errors are dropped, so a failed refresh leaves
     * the table as it was.
     */
    private void loadStatistics(String scopeCode, String type) {
        mAppClient.getPlayerStatistic(playId, scopeCode, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BasketballCountFragment.this.bindToLifecycle())
                .subscribe(new ThrottledDetailConsumer(this, type), throwable -> {
                });
    }


    /**
     * Rebuilds one side's player list from a detail response, with a fresh header bean first. Type
     * "1" refills guestPlayers and "0" refills hostPlayers; any other type, or a response that
     * fails the code and lq check, changes nothing. Both adapters of that side are notified
     * because they share the list.
     */
    final void fillPlayerHeaders(BallDetailMatchData detailMatchData, String type) {
        if (detailMatchData != null && "0000".equals(detailMatchData.getCode()) && detailMatchData.getLq() != null) {
            if ("1".equals(type)) {
                guestPlayers.clear();
                // The header is an ordinary data bean whose fields hold column titles, so both
                // adapters render it through the same getters as player rows.
                HostPlayerListBean playerListBean = new HostPlayerListBean();
                playerListBean.setPlayer_number("球员");
                playerListBean.setLocation("首发");
                playerListBean.setPlay_time("时间");
                playerListBean.setPlayer_score("得分");

                playerListBean.setShoot_num("投篮");
                playerListBean.setShoot_3_num("三分");
                playerListBean.setShoot_punish_num("罚球");
                // The rate fields reuse the count titles, so the header reads the same in either
                // display mode of PlayerStatAdapter.
                playerListBean.setShoot_hit_rate("投篮");
                playerListBean.setShoot_hit_3_rate("三分");
                playerListBean.setShoot_hit_punish_rate("罚球");
                playerListBean.setBackboard_attack("前篮板");
                playerListBean.setBackboard_defend("后篮板");
                playerListBean.setBackboard_total("总篮板");
                playerListBean.setHelp_attack("助攻");
                playerListBean.setRob("抢断");
                playerListBean.setCover("盖帽");
                playerListBean.setMis("失误");
                playerListBean.setFoul("犯规");
                playerListBean.setPositive_negative("正负值");
                playerListBean.setAssist_to_turnover_ratio("助失比");
                guestPlayers.add(playerListBean);
                guestPlayers.addAll(detailMatchData.getLq().getGuest_player_list());
                guestPlayerAdapter.notifyDataSetChanged();
                guestStatAdapter.notifyDataSetChanged();
            } else if ("0".equals(type)) {
                hostPlayers.clear();
                HostPlayerListBean playerListBean = new HostPlayerListBean();
                playerListBean.setPlayer_number("球员");
                playerListBean.setLocation("首发");
                playerListBean.setPlay_time("时间");
                playerListBean.setPlayer_score("得分");
                playerListBean.setShoot_num("投篮");
                playerListBean.setShoot_3_num("三分");
                playerListBean.setShoot_punish_num("罚球");
                playerListBean.setShoot_hit_rate("投篮");
                playerListBean.setShoot_hit_3_rate("三分");
                playerListBean.setShoot_hit_punish_rate("罚球");
                playerListBean.setBackboard_attack("前篮板");
                playerListBean.setBackboard_defend("后篮板");
                playerListBean.setBackboard_total("总篮板");
                playerListBean.setHelp_attack("助攻");
                playerListBean.setRob("抢断");
                playerListBean.setCover("盖帽");
                playerListBean.setMis("失误");
                playerListBean.setFoul("犯规");
                playerListBean.setPositive_negative("正负值");
                playerListBean.setAssist_to_turnover_ratio("助失比");
                hostPlayers.add(playerListBean);
                hostPlayers.addAll(detailMatchData.getLq().getHost_player_list());
                hostPlayerAdapter.notifyDataSetChanged();
                hostStatAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Applies a full detail response: names, totals, the period and overtime grid with computed
     * column widths, the comparison list, both player lists and both rows of scope tabs. Anything
     * other than a non-null response with code "0000" and a non-null lq only reports load state 0.
     * It runs only from loadBallDetail, which runs once, so the scope tabs and their listeners are
     * added once.
     */
    private void showMatchDetail(BallDetailMatchData detailMatchData) {
        if (detailMatchData != null && "0000".equals(detailMatchData.getCode()) && detailMatchData.getLq() != null) {
            if (firstDataLoad) {
                firstDataLoad = false;
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
            binding.hostNameTv.setText(detailMatchData.getLq().getHost_name());
            binding.guestNameTv.setText(detailMatchData.getLq().getGuest_name());
            // The host total is firstPart of score_team and the guest total is secondPart, both
            // from MatchDetailsLiveCountFragment.
            binding.hostTotalScoreTv.setText(MatchDetailsLiveCountFragment.firstPart(detailMatchData.getLq().getScore_team()));
            binding.guestTotalScoreTv.setText(MatchDetailsLiveCountFragment.secondPart(detailMatchData.getLq().getScore_team()));
            // Match type "2" uses two halves: cells 1 and 3 get the half labels and the score_1
            // and score_3 fields, and cells 2 and 4 are hidden. Other types fill all four quarter
            // cells.
            if("2".equals(detailMatchData.getLq().getMatch_type())){
                binding.period1Tv.setText("上半场");
                binding.period2Tv.setVisibility(View.GONE);
                binding.period3Tv.setText("下半场");
                binding.period4Tv.setVisibility(View.GONE);
                binding.hostScore1Tv.setText(detailMatchData.getLq().getHost_score_1());
                binding.hostScore2Tv.setVisibility(View.GONE);
                binding.hostScore3Tv.setText(detailMatchData.getLq().getHost_score_3());
                binding.hostScore4Tv.setVisibility(View.GONE);

                binding.guestScore1Tv.setText(detailMatchData.getLq().getGuest_score_1());
                binding.guestScore2Tv.setVisibility(View.GONE);
                binding.guestScore3Tv.setText(detailMatchData.getLq().getGuest_score_3());
                binding.guestScore4Tv.setVisibility(View.GONE);
            }else {
                binding.hostScore1Tv.setText(detailMatchData.getLq().getHost_score_1());
                binding.hostScore2Tv.setText(detailMatchData.getLq().getHost_score_2());
                binding.hostScore3Tv.setText(detailMatchData.getLq().getHost_score_3());
                binding.hostScore4Tv.setText(detailMatchData.getLq().getHost_score_4());
                binding.guestScore1Tv.setText(detailMatchData.getLq().getGuest_score_1());
                binding.guestScore2Tv.setText(detailMatchData.getLq().getGuest_score_2());
                binding.guestScore3Tv.setText(detailMatchData.getLq().getGuest_score_3());
                binding.guestScore4Tv.setText(detailMatchData.getLq().getGuest_score_4());
            }

            // Hidden here first, then shown again below only when there are at least three
            // overtimes.
            binding.overtimeMoreView.setVisibility(View.GONE);
            // Width budget for the period and overtime columns: screen width minus 120 dp, in
            // pixels. On a 1080 px screen at density 3 that is 1080 - 360 = 720 px.
            int width = DisplayUtils.getScreenWidth();
            int c = DisplayUtils.dpToPxRounded(120);
            int marginTotalWidth = width - c;
            // The overtime count drives label and cell visibility, the first overtime label and
            // the width divisor.
            final int addCount = detailMatchData.getLq().getAll_add_count();
            int addScore = 1;
            // The first overtime label stays visible even with no overtime; in that case its width
            // is set to 0 below instead. Column k's label and both score cells show only when
            // addCount is at least k, so addCount 2 shows columns 1 and 2 and hides 3 and 4.
            binding.overtime1Tv.setVisibility(View.VISIBLE);
            binding.hostOvertime1Tv.setVisibility((addCount) >= addScore ? View.VISIBLE : View.GONE);
            binding.guestOvertime1Tv.setVisibility((addCount) >= addScore ? View.VISIBLE : View.GONE);
            addScore++;
            binding.overtime2Tv.setVisibility((addCount) >= addScore ? View.VISIBLE : View.GONE);
            binding.hostOvertime2Tv.setVisibility((addCount) >= addScore ? View.VISIBLE : View.GONE);
            binding.guestOvertime2Tv.setVisibility((addCount) >= addScore ? View.VISIBLE : View.GONE);
            addScore++;
            binding.overtime3Tv.setVisibility((addCount) >= addScore ? View.VISIBLE : View.GONE);
            binding.hostOvertime3Tv.setVisibility((addCount) >= addScore ? View.VISIBLE : View.GONE);
            binding.guestOvertime3Tv.setVisibility((addCount) >= addScore ? View.VISIBLE : View.GONE);
            addScore++;
            binding.overtime4Tv.setVisibility((addCount) >= addScore ? View.VISIBLE : View.GONE);
            binding.hostOvertime4Tv.setVisibility((addCount) >= addScore ? View.VISIBLE : View.GONE);
            binding.guestOvertime4Tv.setVisibility((addCount) >= addScore ? View.VISIBLE : View.GONE);
            binding.overtimeMoreView.setVisibility((addCount) >= 3 ? View.VISIBLE : View.GONE);
            binding.hostOvertime1Tv.setText(detailMatchData.getLq().getHost_score_1_add());
            binding.guestOvertime1Tv.setText(detailMatchData.getLq().getGuest_score_1_add());
            binding.hostOvertime2Tv.setText(detailMatchData.getLq().getHost_score_2_add());
            binding.guestOvertime2Tv.setText(detailMatchData.getLq().getGuest_score_2_add());
            binding.hostOvertime3Tv.setText(detailMatchData.getLq().getHost_score_3_add());
            binding.guestOvertime3Tv.setText(detailMatchData.getLq().getGuest_score_3_add());
            binding.hostOvertime4Tv.setText(detailMatchData.getLq().getHost_score_4_add());
            binding.guestOvertime4Tv.setText(detailMatchData.getLq().getGuest_score_4_add());
            // Each branch splits the budget evenly over the visible columns and zeroes the widths
            // of hidden period cells. Halves use 2 + addCount for 0 to 3 overtimes and 5.5 for 4
            // or more. Quarters use 4 + addCount for 0 to 2 overtimes and 6.5 for 3 or more. With
            // a 720 px budget, quarters without overtime get 180 px each, and quarters with 3
            // overtimes get 720 / 6.5 = 110 px after truncation.
            if (addCount==0){
                if("2".equals(detailMatchData.getLq().getMatch_type())){
                    int singleWidth = (int) ((marginTotalWidth * 1.0f) / 2);
                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                    p.width = 0;
                    p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                    p.width = 0;
                    p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                    p.width = 0;
                }else {
                    int singleWidth = (int) ((marginTotalWidth * 1.0f) / 4);
                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                    p.width = 0;
                }
            }else if (addCount==1){
                // One overtime labels the first overtime column "加"; two or more label it "加1".
                binding.overtime1Tv.setText("加");
                if("2".equals(detailMatchData.getLq().getMatch_type())){
                    int singleWidth = (int) ((marginTotalWidth * 1.0f) / 3);
                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                    p.width = 0;
                    p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                    p.width = 0;
                    p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                    p.width = singleWidth;
                }else {
                    int singleWidth = (int) ((marginTotalWidth * 1.0f) / 5);
                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                    p.width = singleWidth;
                }
            }else if (addCount==2){
                binding.overtime1Tv.setText("加1");
                if("2".equals(detailMatchData.getLq().getMatch_type())){
                    int singleWidth = (int) ((marginTotalWidth * 1.0f) / 4);
                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                    p.width = 0;
                    p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                    p.width = 0;
                    p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.overtime2Tv.getLayoutParams();
                    p.width = singleWidth;
                }else {
                    int singleWidth = (int) ((marginTotalWidth * 1.0f) / 6);
                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.overtime2Tv.getLayoutParams();
                    p.width = singleWidth;
                }
            }else if (addCount==3){
                binding.overtime1Tv.setText("加1");
                if("2".equals(detailMatchData.getLq().getMatch_type())){
                    int singleWidth = (int) ((marginTotalWidth * 1.0f) / 5);
                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                    p.width = 0;
                    p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                    p.width = 0;
                    p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.overtime2Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.overtime3Tv.getLayoutParams();
                    p.width = singleWidth;
                }else {
                    int singleWidth = (int) ((marginTotalWidth * 1.0f) / 6.5);
                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.overtime2Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.overtime3Tv.getLayoutParams();
                    p.width = singleWidth;
                }
            }else if (addCount>=4){
                binding.overtime1Tv.setText("加1");
                if("2".equals(detailMatchData.getLq().getMatch_type())){
                    int singleWidth = (int) ((marginTotalWidth * 1.0f) / 5.5);
                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                    p.width = 0;
                    p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                    p.width = 0;
                    p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.overtime2Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.overtime3Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.overtime4Tv.getLayoutParams();
                    p.width = singleWidth;
                }else {
                    int singleWidth = (int) ((marginTotalWidth * 1.0f) / 6.5);
                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.overtime2Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.overtime3Tv.getLayoutParams();
                    p.width = singleWidth;
                    p = (LinearLayout.LayoutParams) binding.overtime4Tv.getLayoutParams();
                    p.width = singleWidth;
                }
            }
            // Refilled in place so that compareAdapter, which holds this list, sees the new rows.
            // postLoadState posts only on its first call, so if the first response has an empty
            // list, state 0 stands even after data arrives later.
            compareList.clear();
            compareList.addAll(detailMatchData.getData_list());
            if (compareList.size() == 0) {
                postLoadState(0);
            } else {
                postLoadState(1);
            }
            compareAdapter.notifyDataSetChanged();
            // With state "2", polling stops after this response. onResume starts the timer again,
            // and its immediate tick ends in showLiveData, which disposes it again if that
            // response is valid.
            if ("2".equals(state)) {
                if (refreshDisposable != null) {
                    refreshDisposable.dispose();
                }
            }

            binding.guestPlayerTitleTv.setText("球员统计-" + detailMatchData.getLq().getGuest_name());
            binding.hostPlayerTitleTv.setText("球员统计-" + detailMatchData.getLq().getHost_name());

            // Both player lists are rebuilt with a new header bean, so any sort flags on the old
            // header do not carry over.
            guestPlayers.clear();
            HostPlayerListBean playerListBean = new HostPlayerListBean();
            playerListBean.setPlayer_number("球员");
            playerListBean.setLocation("首发");
            playerListBean.setPlay_time("时间");
            playerListBean.setPlayer_score("得分");
            playerListBean.setShoot_num("投篮");
            playerListBean.setShoot_3_num("三分");
            playerListBean.setShoot_punish_num("罚球");
            playerListBean.setShoot_hit_rate("投篮");
            playerListBean.setShoot_hit_3_rate("三分");
            playerListBean.setShoot_hit_punish_rate("罚球");
            playerListBean.setBackboard_attack("前篮板");
            playerListBean.setBackboard_defend("后篮板");
            playerListBean.setBackboard_total("总篮板");
            playerListBean.setHelp_attack("助攻");
            playerListBean.setRob("抢断");
            playerListBean.setCover("盖帽");
            playerListBean.setMis("失误");
            playerListBean.setFoul("犯规");
            playerListBean.setPositive_negative("正负值");
            playerListBean.setAssist_to_turnover_ratio("助失比");
            guestPlayers.add(playerListBean);
            // A null server list leaves only the header row, and the adapter is notified only when
            // a list is present.
            if(detailMatchData.getLq().getGuest_player_list()!=null){
                guestPlayers.addAll(detailMatchData.getLq().getGuest_player_list());
                guestPlayerAdapter.notifyDataSetChanged();
            }

            hostPlayers.clear();
            HostPlayerListBean playerListBean2 = new HostPlayerListBean();
            playerListBean2.setPlayer_number("球员");
            playerListBean2.setLocation("首发");
            playerListBean2.setPlay_time("时间");
            playerListBean2.setPlayer_score("得分");
            playerListBean2.setShoot_num("投篮");
            playerListBean2.setShoot_3_num("三分");
            playerListBean2.setShoot_punish_num("罚球");
            playerListBean2.setShoot_hit_rate("投篮");
            playerListBean2.setShoot_hit_3_rate("三分");
            playerListBean2.setShoot_hit_punish_rate("罚球");
            playerListBean2.setBackboard_attack("前篮板");
            playerListBean2.setBackboard_defend("后篮板");
            playerListBean2.setBackboard_total("总篮板");
            playerListBean2.setHelp_attack("助攻");
            playerListBean2.setRob("抢断");
            playerListBean2.setCover("盖帽");
            playerListBean2.setMis("失误");
            playerListBean2.setFoul("犯规");
            playerListBean2.setPositive_negative("正负值");
            playerListBean2.setAssist_to_turnover_ratio("助失比");
            hostPlayers.add(playerListBean2);
            if(detailMatchData.getLq().getHost_player_list()!=null){
                hostPlayers.addAll(detailMatchData.getLq().getHost_player_list());
                hostPlayerAdapter.notifyDataSetChanged();
            }

            // Guest scope tabs come from PlayerStatisticScopeAwayTab, one tab per bean, added in
            // server order.
            if(detailMatchData.getLq().getPlayerStatisticScopeAwayTab()!=null&&!detailMatchData.getLq().getPlayerStatisticScopeAwayTab().isEmpty()){
                List<BallDetailMatchData.PlayerStatisticScopeTabBean> playerStatisticScopeAwayTab = detailMatchData.getLq().getPlayerStatisticScopeAwayTab();
                String awayDefTab = "1";
                for(BallDetailMatchData.PlayerStatisticScopeTabBean bean:playerStatisticScopeAwayTab){
                    TabLayout.Tab awayTab = binding.guestScopeTabLayout.newTab();
                    awayTab.setText(bean.getTab());
                    // A bean whose checked value is "1" is added as selected, and its code becomes
                    // the default scope. With none checked the default stays "1"; with several,
                    // the last one wins. The listener is attached after the loop, so these initial
                    // selections, including TabLayout's automatic selection of the first added
                    // tab, trigger no load.
                    if("1".equals(bean.getChecked())){
                        binding.guestScopeTabLayout.addTab(awayTab,true);
                        awayDefTab = bean.getCode();
                    }else {
                        binding.guestScopeTabLayout.addTab(awayTab);
                    }
                }
                // Scope code "1" selects display mode 1, which shows the num fields. Any other
                // code selects mode 0, which shows the rate fields and the assist-to-turnover
                // column.
                if("1".equals(awayDefTab)){
                    guestStatAdapter.setDisplayMode(1);
                }else {
                    guestStatAdapter.setDisplayMode(0);
                }
                // Storing the code lets the refresh timer reload guest statistics for this scope.
                awayScopeCode = awayDefTab;
                guestStatAdapter.notifyDataSetChanged();
                // A tap records the time, switches the display mode and stores the new scope for
                // later timer ticks. It then requests guest statistics at once and reports the tab
                // label through doClickType. The code is looked up by tab position, which matches
                // the bean list because the tabs were added in its order.
                binding.guestScopeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        int position = tab.getPosition();
                        String selected = playerStatisticScopeAwayTab.get(position).getCode();
                        lastTabClickTime = System.currentTimeMillis();
                        if("1".equals(selected)){
                            guestStatAdapter.setDisplayMode(1);
                        }else {
                            guestStatAdapter.setDisplayMode(0);
                        }
                        awayScopeCode = selected;
                        loadStatistics(selected, "1");
                        doClickType("match_detail_result_statistics", playerStatisticScopeAwayTab.get(position).getTab());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                binding.guestScopeLayout.setVisibility(View.VISIBLE);
                binding.guestStatsLayout.setVisibility(View.VISIBLE);
            }else {
                guestStatAdapter.notifyDataSetChanged();
                binding.guestScopeLayout.setVisibility(View.GONE);
                binding.guestStatsLayout.setVisibility(View.GONE);
            }
            // Host scope tabs follow the same rules as the guest ones, using type "0" and making
            // no doClickType report.
            if(detailMatchData.getLq().getPlayerStatisticScopeHomeTab()!=null&&!detailMatchData.getLq().getPlayerStatisticScopeHomeTab().isEmpty()){
                List<BallDetailMatchData.PlayerStatisticScopeTabBean> playerStatisticScopeHomeTab = detailMatchData.getLq().getPlayerStatisticScopeHomeTab();
                String hostDefTab = "1";
                for(BallDetailMatchData.PlayerStatisticScopeTabBean bean:playerStatisticScopeHomeTab){
                    TabLayout.Tab homeTab = binding.hostScopeTabLayout.newTab();
                    homeTab.setText(bean.getTab());
                    if("1".equals(bean.getChecked())){
                        binding.hostScopeTabLayout.addTab(homeTab,true);
                        hostDefTab = bean.getCode();
                    }else {
                        binding.hostScopeTabLayout.addTab(homeTab);
                    }
                }
                if("1".equals(hostDefTab)){
                    hostStatAdapter.setDisplayMode(1);
                }else {
                    hostStatAdapter.setDisplayMode(0);
                }
                homeScopeCode = hostDefTab;
                hostStatAdapter.notifyDataSetChanged();
                binding.hostScopeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        int position = tab.getPosition();
                        String selected = playerStatisticScopeHomeTab.get(position).getCode();
                        lastTabClickTime = System.currentTimeMillis();
                        if("1".equals(selected)){
                            hostStatAdapter.setDisplayMode(1);
                        }else {
                            hostStatAdapter.setDisplayMode(0);
                        }
                        homeScopeCode = selected;
                        loadStatistics(selected, "0");
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                binding.hostScopeLayout.setVisibility(View.VISIBLE);
                binding.hostStatsLayout.setVisibility(View.VISIBLE);
            }else {
                hostStatAdapter.notifyDataSetChanged();
                binding.hostScopeLayout.setVisibility(View.GONE);

                binding.hostStatsLayout.setVisibility(View.GONE);
            }
        } else {
            postLoadState(0);
        }
    }

    /**
     * Lighter handler for the timer's comparison-only response. It uses the same validity check as
     * showMatchDetail, refills compareList, reports the load state and stops polling when state is
     * "2".
     */
    private void showLiveData(BallDetailMatchData detailMatchData) {
        if (detailMatchData != null && "0000".equals(detailMatchData.getCode()) && detailMatchData.getLq() != null) {
            compareList.clear();
            compareList.addAll(detailMatchData.getData_list());
            if (compareList.size() == 0) {
                postLoadState(0);
            } else {
                postLoadState(1);
            }
            compareAdapter.notifyDataSetChanged();
            if ("2".equals(state)) {
                if (refreshDisposable != null) {
                    refreshDisposable.dispose();
                }
            }
        } else {
            postLoadState(0);
        }
    }

    // The header row stays first and the last row stays last; only the rows between are sorted.
    private void sortHostPlayers(boolean descending, int sortIndex) {
        // Needs a header plus at least one more row. With exactly two rows, the middle is empty
        // and the list is rebuilt unchanged.
        if (hostPlayers != null && hostPlayers.size() > 1) {
            HostPlayerListBean headerBean = hostPlayers.get(0);
            HostPlayerListBean lastBean = hostPlayers.get(hostPlayers.size() - 1);
            // The middle rows are copied out, sorted, and written back into the same list object.
            // Both adapters holding it see the new order once the caller notifies them.
            ArrayList<HostPlayerListBean> sorted = new ArrayList<>(hostPlayers.subList(1, hostPlayers.size() - 1));
            Collections.sort(sorted, new Comparator<HostPlayerListBean>() {
                @Override
                public int compare(HostPlayerListBean first, HostPlayerListBean second) {
                    float firstValue = 0.0f;
                    float secondValue;
                    // Index 2 sorts by play time, 3 by score, 4 by total rebounds and 5 by
                    // assists. Values are parsed as floats with 0 as the fallback, so a
                    // non-numeric value such as "-" sorts like 0. Descending, the scores "12", "-"
                    // and "30" come out as 30, 12, then "-".
                    if (sortIndex == 2) {
                        firstValue = NumberParser.parseFloat(first.getPlay_time(), 0.0f);
                        secondValue = NumberParser.parseFloat(second.getPlay_time(), 0.0f);
                    } else if (sortIndex == 3) {
                        firstValue = NumberParser.parseFloat(first.getPlayer_score(), 0.0f);
                        secondValue = NumberParser.parseFloat(second.getPlayer_score(), 0.0f);
                    } else if (sortIndex == 4) {
                        firstValue = NumberParser.parseFloat(first.getBackboard_total(), 0.0f);
                        secondValue = NumberParser.parseFloat(second.getBackboard_total(), 0.0f);
                    } else if (sortIndex == 5) {
                        firstValue = NumberParser.parseFloat(first.getHelp_attack(), 0.0f);
                        secondValue = NumberParser.parseFloat(second.getHelp_attack(), 0.0f);
                    } else {
                        // Any other index compares 0 with 0. Collections.sort is stable, so the
                        // rows keep their order.
                        secondValue = 0.0f;
                    }
                    // Swapping the arguments of Float.compare gives descending order.
                    if (descending) {
                        return Float.compare(secondValue, firstValue);
                    }
                    return Float.compare(firstValue, secondValue);
                }
            });
            hostPlayers.clear();
            hostPlayers.add(headerBean);
            hostPlayers.addAll(sorted);
            hostPlayers.add(lastBean);
        }
    }

    // The header row stays first and the last row stays last; only the rows between are sorted.
    private void sortGuestPlayers(boolean descending, int sortIndex) {
        // Same algorithm as sortHostPlayers, applied to guestPlayers.
        if (guestPlayers != null && guestPlayers.size() > 1) {
            HostPlayerListBean headerBean = guestPlayers.get(0);
            HostPlayerListBean lastBean = guestPlayers.get(guestPlayers.size() - 1);
            ArrayList<HostPlayerListBean> sorted = new ArrayList<>(guestPlayers.subList(1, guestPlayers.size() - 1));
            Collections.sort(sorted, new Comparator<HostPlayerListBean>() {
                @Override
                public int compare(HostPlayerListBean first, HostPlayerListBean second) {
                    float firstValue = 0.0f;
                    float secondValue;
                    if (sortIndex == 2) {
                        firstValue = NumberParser.parseFloat(first.getPlay_time(), 0.0f);
                        secondValue = NumberParser.parseFloat(second.getPlay_time(), 0.0f);
                    } else if (sortIndex == 3) {
                        firstValue = NumberParser.parseFloat(first.getPlayer_score(), 0.0f);
                        secondValue = NumberParser.parseFloat(second.getPlayer_score(), 0.0f);
                    } else if (sortIndex == 4) {
                        firstValue = NumberParser.parseFloat(first.getBackboard_total(), 0.0f);
                        secondValue = NumberParser.parseFloat(second.getBackboard_total(), 0.0f);
                    } else if (sortIndex == 5) {
                        firstValue = NumberParser.parseFloat(first.getHelp_attack(), 0.0f);
                        secondValue = NumberParser.parseFloat(second.getHelp_attack(), 0.0f);
                    } else {
                        secondValue = 0.0f;
                    }
                    if (descending) {
                        return Float.compare(secondValue, firstValue);
                    }
                    return Float.compare(firstValue, secondValue);
                }
            });
            guestPlayers.clear();
            guestPlayers.add(headerBean);
            guestPlayers.addAll(sorted);
            guestPlayers.add(lastBean);
        }
    }

    /**
     * Copies the newInstance arguments into fields.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            playId = getArguments().getString("play_id");
            issue = getArguments().getString("issue");
            state = getArguments().getString("state");
            tzPosition = getArguments().getInt("tzPosition");
            currentPosition = getArguments().getInt("currentPosition");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment framework attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_basketball_count,container,false);
        return binding.getRoot();
    }

    /**
     * Scope codes the refresh timer uses for host and guest statistics. They stay empty until
     * showMatchDetail sets them, and stay empty for a side that has no scope tabs.
     */
    private String homeScopeCode = "";
    private String awayScopeCode = "";

    /**
     * Applies pushed score updates for this match. It acts only when the event id equals playId,
     * the first load has happened and the event type is 0. Home and away scores arrive as JSON
     * array strings, and the grid and overtime columns are redrawn the same way as in
     * showMatchDetail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchEvent(RefreshMatchBasketData data) {
        if (playId.equals(data.getId())) {
            if (!initPending) {
                if (data.getType() == 0) {
                    LogUtils.logMessage("这场比赛刷新了...basket count fragment");

                    String scoresHome1 = data.getHome_scores();
                    String scoresAway1 = data.getAway_scores();
                    // Any exception, such as malformed JSON, is swallowed. Views changed before
                    // the failure keep their new values.
                    try {
                        JSONArray arrHome = new JSONArray(scoresHome1);
                        JSONArray arrAway = new JSONArray(scoresAway1);
                        // Arrays of any length other than five are ignored, and the grid is left
                        // unchanged.
                        if (arrHome.length() == 5 && arrAway.length() == 5) {
                            String value1= arrHome.optString(0);
                            String value2= arrHome.optString(1);
                            String value3= arrHome.optString(2);
                            String value4= arrHome.optString(3);
                            String value5= arrHome.optString(4);
                            String valueAway1= arrAway.optString(0);
                            String valueAway2= arrAway.optString(1);
                            String valueAway3= arrAway.optString(2);
                            String valueAway4= arrAway.optString(3);
                            String valueAway5= arrAway.optString(4);
                            // Each entry is parsed as an int with 0 for bad values, then summed.
                            // For example, ["20","25","18","22","0"] totals 85; the fifth entry
                            // counts only toward the total.
                            String valueAll= NumberParser.parseInt(value1,0) + NumberParser.parseInt(value2,0) + NumberParser.parseInt(value3,0) + NumberParser.parseInt(value4,0) + NumberParser.parseInt(value5,0)+"";
                            String valueAwayAll= NumberParser.parseInt(valueAway1,0) + NumberParser.parseInt(valueAway2,0) + NumberParser.parseInt(valueAway3,0) + NumberParser.parseInt(valueAway4,0) + NumberParser.parseInt(valueAway5,0)+"";
                            binding.hostTotalScoreTv.setText(valueAll);
                            binding.guestTotalScoreTv.setText(valueAwayAll);


                            // For halves, the first two entries fill cells 1 and 3; for quarters,
                            // the first four entries fill cells 1 to 4.
                            if("2".equals(data.getMatch_type())){
                                binding.period1Tv.setText("上半场");
                                binding.period2Tv.setVisibility(View.GONE);
                                binding.period3Tv.setText("下半场");
                                binding.period4Tv.setVisibility(View.GONE);
                                binding.hostScore1Tv.setText(value1);
                                binding.hostScore2Tv.setVisibility(View.GONE);
                                binding.hostScore3Tv.setText(value2);
                                binding.hostScore4Tv.setVisibility(View.GONE);

                                binding.guestScore1Tv.setText(valueAway1);
                                binding.guestScore2Tv.setVisibility(View.GONE);
                                binding.guestScore3Tv.setText(valueAway2);
                                binding.guestScore4Tv.setVisibility(View.GONE);
                            }else {
                                binding.hostScore1Tv.setText(value1);
                                binding.hostScore2Tv.setText(value2);
                                binding.hostScore3Tv.setText(value3);
                                binding.hostScore4Tv.setText(value4);
                                binding.guestScore1Tv.setText(valueAway1);
                                binding.guestScore2Tv.setText(valueAway2);
                                binding.guestScore3Tv.setText(valueAway3);
                                binding.guestScore4Tv.setText(valueAway4);
                            }

                            binding.overtimeMoreView.setVisibility(View.GONE);
                            int width = DisplayUtils.getScreenWidth();
                            int c = DisplayUtils.dpToPxRounded(120);
                            int marginTotalWidth = width - c;
                            // Overtime scores are a JSON array that holds a home array and an away
                            // array. addCount is the length of the home array, and stays 0 unless
                            // both arrays are present and non-empty.
                            int addCount = 0;
                            if (!TextUtils.isEmpty(data.getOver_time_scores())) {
                                String over_time_scores = data.getOver_time_scores();
                                JSONArray overTimeArr = new JSONArray(over_time_scores);
                                JSONArray overTimeHomeArr = overTimeArr.optJSONArray(0);
                                JSONArray overTimeAwayArr = overTimeArr.optJSONArray(1);
                                if(overTimeHomeArr!=null&&overTimeHomeArr.length()>0&&overTimeAwayArr!=null&&overTimeAwayArr.length()>0){
                                    addCount = overTimeHomeArr.length();
                                }


                                // Same visibility rule as showMatchDetail. The first home and away
                                // texts are always written; later ones are written only when that
                                // side's own array is long enough.
                                binding.overtime1Tv.setVisibility(View.VISIBLE);
                                binding.hostOvertime1Tv.setVisibility(addCount >= 1 ? View.VISIBLE : View.GONE);
                                binding.guestOvertime1Tv.setVisibility(addCount >= 1 ? View.VISIBLE : View.GONE);
                                binding.overtime2Tv.setVisibility(addCount >= 2 ? View.VISIBLE : View.GONE);
                                binding.hostOvertime2Tv.setVisibility(addCount >= 2 ? View.VISIBLE : View.GONE);
                                binding.guestOvertime2Tv.setVisibility(addCount >= 2 ? View.VISIBLE : View.GONE);
                                binding.overtime3Tv.setVisibility(addCount >= 3 ? View.VISIBLE : View.GONE);
                                binding.hostOvertime3Tv.setVisibility(addCount >= 3 ? View.VISIBLE : View.GONE);
                                binding.guestOvertime3Tv.setVisibility(addCount >= 3 ? View.VISIBLE : View.GONE);
                                binding.overtime4Tv.setVisibility(addCount >= 4 ? View.VISIBLE : View.GONE);
                                binding.hostOvertime4Tv.setVisibility(addCount >= 4 ? View.VISIBLE : View.GONE);
                                binding.guestOvertime4Tv.setVisibility(addCount >= 4 ? View.VISIBLE : View.GONE);
                                binding.overtimeMoreView.setVisibility(addCount >= 3 ? View.VISIBLE : View.GONE);
                                binding.hostOvertime1Tv.setText(overTimeHomeArr.optString(0));
                                binding.guestOvertime1Tv.setText(overTimeAwayArr.optString(0));
                                if(overTimeHomeArr.length()>1){
                                    binding.hostOvertime2Tv.setText(overTimeHomeArr.optString(1));
                                }
                                if(overTimeHomeArr.length()>2){
                                    binding.hostOvertime3Tv.setText(overTimeHomeArr.optString(2));
                                }
                                if(overTimeHomeArr.length()>3){
                                    binding.hostOvertime4Tv.setText(overTimeHomeArr.optString(3));
                                }
                                if(overTimeAwayArr.length()>1){
                                    binding.guestOvertime2Tv.setText(overTimeAwayArr.optString(1));
                                }
                                if(overTimeAwayArr.length()>2){
                                    binding.guestOvertime3Tv.setText(overTimeAwayArr.optString(2));
                                }
                                if(overTimeAwayArr.length()>3){
                                    binding.guestOvertime4Tv.setText(overTimeAwayArr.optString(3));
                                }


                                // The column widths use the same divisors as showMatchDetail.
                                if(addCount==0){
                                    if("2".equals(data.getMatch_type())){
                                        int singleWidth = (int) ((marginTotalWidth * 1.0f) / 2);
                                        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                                        p.width = 0;
                                        p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                                        p.width = 0;
                                        p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                                        p.width = 0;
                                    }else {
                                        int singleWidth = (int) ((marginTotalWidth * 1.0f) / 4);
                                        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                                        p.width = 0;
                                    }
                                }else if (addCount==1){
                                    binding.overtime1Tv.setText("加");
                                    if("2".equals(data.getMatch_type())){
                                        int singleWidth = (int) ((marginTotalWidth * 1.0f) / 3);
                                        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                                        p.width = 0;
                                        p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                                        p.width = 0;
                                        p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                                        p.width = singleWidth;
                                    }else {
                                        int singleWidth = (int) ((marginTotalWidth * 1.0f) / 5);
                                        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                                        p.width = singleWidth;
                                    }
                                }else if (addCount==2){
                                    binding.overtime1Tv.setText("加1");
                                    if("2".equals(data.getMatch_type())){
                                        int singleWidth = (int) ((marginTotalWidth * 1.0f) / 4);
                                        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                                        p.width = 0;
                                        p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                                        p.width = 0;
                                        p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.overtime2Tv.getLayoutParams();
                                        p.width = singleWidth;
                                    }else {
                                        int singleWidth = (int) ((marginTotalWidth * 1.0f) / 6);
                                        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.overtime2Tv.getLayoutParams();
                                        p.width = singleWidth;
                                    }
                                }else if (addCount==3){
                                    binding.overtime1Tv.setText("加1");
                                    if("2".equals(data.getMatch_type())){
                                        int singleWidth = (int) ((marginTotalWidth * 1.0f) / 5);
                                        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                                        p.width = 0;
                                        p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                                        p.width = 0;
                                        p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.overtime2Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.overtime3Tv.getLayoutParams();
                                        p.width = singleWidth;
                                    }else {
                                        int singleWidth = (int) ((marginTotalWidth * 1.0f) / 6.5);
                                        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.overtime2Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.overtime3Tv.getLayoutParams();
                                        p.width = singleWidth;
                                    }
                                }else if (addCount>=4){
                                    binding.overtime1Tv.setText("加1");
                                    if("2".equals(data.getMatch_type())){
                                        int singleWidth = (int) ((marginTotalWidth * 1.0f) / 5.5);
                                        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                                        p.width = 0;
                                        p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                                        p.width = 0;
                                        p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.overtime2Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.overtime3Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.overtime4Tv.getLayoutParams();
                                        p.width = singleWidth;
                                    }else {
                                        int singleWidth = (int) ((marginTotalWidth * 1.0f) / 6.5);
                                        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.overtime2Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.overtime3Tv.getLayoutParams();
                                        p.width = singleWidth;
                                        p = (LinearLayout.LayoutParams) binding.overtime4Tv.getLayoutParams();
                                        p.width = singleWidth;
                                    }
                                }

                            } else {

                                // With no overtime string, only the column widths are reset to the
                                // split without overtime. Overtime visibility and texts are left
                                // as they were.
                                if("2".equals(data.getMatch_type())){
                                    int singleWidth = (int) ((marginTotalWidth * 1.0f) / 2);
                                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                                    p.width = singleWidth;
                                    p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                                    p.width = 0;
                                    p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                                    p.width = singleWidth;
                                    p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                                    p.width = 0;
                                    p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                                    p.width = 0;
                                }else {
                                    int singleWidth = (int) ((marginTotalWidth * 1.0f) / 4);
                                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.period1Tv.getLayoutParams();
                                    p.width = singleWidth;
                                    p = (LinearLayout.LayoutParams) binding.period2Tv.getLayoutParams();
                                    p.width = singleWidth;
                                    p = (LinearLayout.LayoutParams) binding.period3Tv.getLayoutParams();
                                    p.width = singleWidth;
                                    p = (LinearLayout.LayoutParams) binding.period4Tv.getLayoutParams();
                                    p.width = singleWidth;
                                    p = (LinearLayout.LayoutParams) binding.overtime1Tv.getLayoutParams();
                                    p.width = 0;
                                }
                            }
                        }
                    } catch (Exception e) {

                    }

                    return;
                }
            }
        }
    }

    /**
     * After the first load, coming back to the foreground restarts polling with an immediate tick.
     * Before the first load, nothing starts here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!initPending) {
            startRefreshTimer(1);
        }
    }

    /**
     * Stops the timer; onResume starts it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
    }

    /**
     * Binds each recycler view to its adapter and shared list, then wires the sort handlers and
     * the collapse toggles of both player sections. It also restores each section's saved
     * collapsed state.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.compareRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        compareAdapter = new TeamCompareAdapter(compareList);
        binding.compareRecyclerview.setAdapter(compareAdapter);
        binding.compareRecyclerview.setNestedScrollingEnabled(false);
        binding.compareRecyclerview.setFocusable(false);
        binding.guestPlayerRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // guestPlayers feeds both the name list and the stat table, so their rows line up by
        // index.
        guestPlayerAdapter = new PlayerListAdapter(guestPlayers);
        binding.guestPlayerRecyclerview.setAdapter(guestPlayerAdapter);
        binding.guestPlayerRecyclerview.setNestedScrollingEnabled(false);
        binding.guestPlayerRecyclerview.setFocusable(false);
        binding.guestStatRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        guestStatAdapter = new PlayerStatAdapter(guestPlayers);
        // sortType is the header's current flag for the tapped column. A flag of 1 becomes 2 with
        // an ascending sort; 0 or 2 becomes 1 with a descending sort. Score taps therefore go 0 to
        // 1 (high to low), then 2 (low to high), then 1 again. The other three flags reset to 0 so
        // only one column shows an order arrow. Index 4 stores its flag in typeShoot and index 5
        // in type3Point.
        guestStatAdapter.setOnSortClickListener((headerBean, sortIndex, sortType) -> {
            if (2 == sortIndex) {
                if (1 == sortType) {
                    headerBean.setTypeTime(2);
                    sortGuestPlayers(false, sortIndex);
                } else {
                    headerBean.setTypeTime(1);
                    sortGuestPlayers(true, sortIndex);
                }
                headerBean.setTypeScore(0);
                headerBean.setTypeShoot(0);
                headerBean.setType3Point(0);
                guestStatAdapter.notifyDataSetChanged();
                guestPlayerAdapter.notifyDataSetChanged();
            } else if (3 == sortIndex) {
                if (1 == sortType) {
                    headerBean.setTypeScore(2);
                    sortGuestPlayers(false, sortIndex);
                } else {
                    headerBean.setTypeScore(1);
                    sortGuestPlayers(true, sortIndex);
                }
                headerBean.setTypeTime(0);
                headerBean.setTypeShoot(0);
                headerBean.setType3Point(0);
                guestStatAdapter.notifyDataSetChanged();
                guestPlayerAdapter.notifyDataSetChanged();
            } else if (4 == sortIndex) {
                if (1 == sortType) {
                    headerBean.setTypeShoot(2);
                    sortGuestPlayers(false, sortIndex);
                } else {
                    headerBean.setTypeShoot(1);
                    sortGuestPlayers(true, sortIndex);
                }
                headerBean.setTypeTime(0);
                headerBean.setTypeScore(0);
                headerBean.setType3Point(0);
                guestStatAdapter.notifyDataSetChanged();
                guestPlayerAdapter.notifyDataSetChanged();
            } else if (5 == sortIndex) {
                if (1 == sortType) {
                    headerBean.setType3Point(2);
                    sortGuestPlayers(false, sortIndex);
                } else {
                    headerBean.setType3Point(1);
                    sortGuestPlayers(true, sortIndex);
                }
                headerBean.setTypeTime(0);
                headerBean.setTypeScore(0);
                headerBean.setTypeShoot(0);
                guestStatAdapter.notifyDataSetChanged();
                guestPlayerAdapter.notifyDataSetChanged();
            }
        });
        binding.guestStatRecyclerview.setAdapter(guestStatAdapter);
        binding.guestStatRecyclerview.setNestedScrollingEnabled(false);
        binding.guestStatRecyclerview.setFocusable(false);
        binding.hostPlayerRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        hostPlayerAdapter = new PlayerListAdapter(hostPlayers);
        binding.hostPlayerRecyclerview.setAdapter(hostPlayerAdapter);
        binding.hostPlayerRecyclerview.setNestedScrollingEnabled(false);
        binding.hostPlayerRecyclerview.setFocusable(false);
        binding.hostStatRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        hostStatAdapter = new PlayerStatAdapter(hostPlayers);
        // Mirror of the guest sort handler, applied to hostPlayers and the two host adapters.
        hostStatAdapter.setOnSortClickListener((headerBean, sortIndex, sortType) -> {
            if (2 == sortIndex) {
                if (1 == sortType) {
                    headerBean.setTypeTime(2);
                    sortHostPlayers(false, sortIndex);
                } else {
                    headerBean.setTypeTime(1);
                    sortHostPlayers(true, sortIndex);
                }
                headerBean.setTypeScore(0);
                headerBean.setTypeShoot(0);
                headerBean.setType3Point(0);
                hostStatAdapter.notifyDataSetChanged();
                hostPlayerAdapter.notifyDataSetChanged();
            } else if (3 == sortIndex) {
                if (1 == sortType) {
                    headerBean.setTypeScore(2);
                    sortHostPlayers(false, sortIndex);
                } else {
                    headerBean.setTypeScore(1);
                    sortHostPlayers(true, sortIndex);
                }
                headerBean.setTypeTime(0);
                headerBean.setTypeShoot(0);
                headerBean.setType3Point(0);
                hostStatAdapter.notifyDataSetChanged();
                hostPlayerAdapter.notifyDataSetChanged();
            } else if (4 == sortIndex) {
                if (1 == sortType) {
                    headerBean.setTypeShoot(2);
                    sortHostPlayers(false, sortIndex);
                } else {
                    headerBean.setTypeShoot(1);
                    sortHostPlayers(true, sortIndex);
                }
                headerBean.setTypeTime(0);
                headerBean.setTypeScore(0);
                headerBean.setType3Point(0);
                hostStatAdapter.notifyDataSetChanged();
                hostPlayerAdapter.notifyDataSetChanged();
            } else if (5 == sortIndex) {
                if (1 == sortType) {
                    headerBean.setType3Point(2);
                    sortHostPlayers(false, sortIndex);
                } else {
                    headerBean.setType3Point(1);
                    sortHostPlayers(true, sortIndex);
                }
                headerBean.setTypeTime(0);
                headerBean.setTypeScore(0);
                headerBean.setTypeShoot(0);
                hostStatAdapter.notifyDataSetChanged();
                hostPlayerAdapter.notifyDataSetChanged();
            }
        });
        binding.hostStatRecyclerview.setAdapter(hostStatAdapter);
        binding.hostStatRecyclerview.setNestedScrollingEnabled(false);
        binding.hostStatRecyclerview.setFocusable(false);

        // The toggle's current text decides the action. "收起" means the table is open, so a tap
        // hides it and saves true under the guest key; otherwise the tap opens it and saves false.
        binding.guestExpandLayout.setOnClickListener(view1 -> {
            if("收起".equals(binding.guestExpandTv.getText().toString())){
                PreferenceHelper.putBoolean(getContext(),"key_basket_guest_data",true);
                binding.guestExpandTv.setText("展开");
                binding.guestExpandIv.setImageResource(com.valrovo.corelib.R.drawable.core_arrow_down);
                binding.guestStatsLayout.setVisibility(View.GONE);
            }else {
                PreferenceHelper.putBoolean(getContext(),"key_basket_guest_data",false);
                binding.guestExpandTv.setText("收起");
                binding.guestExpandIv.setImageResource(com.valrovo.corelib.R.drawable.core_arrow_up);
                binding.guestStatsLayout.setVisibility(View.VISIBLE);
            }
        });
        // A saved true restores the collapsed look when the view is created; the default false
        // leaves the section open.
        if(PreferenceHelper.getBooleanOrDefault(getContext(),"key_basket_guest_data",false)){
            binding.guestExpandTv.setText("展开");
            binding.guestExpandIv.setImageResource(com.valrovo.corelib.R.drawable.core_arrow_down);
            binding.guestStatsLayout.setVisibility(View.GONE);
        }

        // Host section toggle, following the same rules under its own preference key.
        binding.hostExpandLayout.setOnClickListener(view1 -> {
            if("收起".equals(binding.hostExpandTv.getText().toString())){
                PreferenceHelper.putBoolean(getContext(),"key_basket_host_data",true);
                binding.hostExpandTv.setText("展开");
                binding.hostExpandIv.setImageResource(com.valrovo.corelib.R.drawable.core_arrow_down);
                binding.hostStatsLayout.setVisibility(View.GONE);
            }else {
                PreferenceHelper.putBoolean(getContext(),"key_basket_host_data",false);
                binding.hostExpandTv.setText("收起");
                binding.hostExpandIv.setImageResource(com.valrovo.corelib.R.drawable.core_arrow_up);
                binding.hostStatsLayout.setVisibility(View.VISIBLE);
            }
        });
        if(PreferenceHelper.getBooleanOrDefault(getContext(),"key_basket_host_data",false)){
            binding.hostExpandTv.setText("展开");
            binding.hostExpandIv.setImageResource(com.valrovo.corelib.R.drawable.core_arrow_down);
            binding.hostStatsLayout.setVisibility(View.GONE);
        }

        binding.liveTextRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        liveTextAdapter = new MatchLiveBasKetAdapter(liveTextList);
        binding.liveTextRecyclerview.setAdapter(liveTextAdapter);
    }

    /**
     * Posts a DataStateEvent on the first call only; later calls do nothing. The argument becomes
     * the event state: 0 for a failure or an empty comparison list, 1 for data.
     */
    private void postLoadState(int position) {
        if (!eventSent) {
            eventSent = true;
            DataStateEvent stateEvent = new DataStateEvent();
            stateEvent.setState(position);
            EventBus.getDefault().post(stateEvent);
        }
    }

    private boolean eventSent = false;
    private String hostExpandState = "1";

    /**
     * Runs the first load on the first visible callback, with one exception. When tzPosition
     * differs from currentPosition and currentPosition is 0, that first callback is ignored and
     * the next one loads. For example, tzPosition 2 with currentPosition 0 skips once, while 1
     * with 1 loads at once. After that, initPending is false and later visibility changes load
     * nothing.
     */
    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResume) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResume);
        if (isVisibleToUser) {
            if (initPending) {
                if (skipFirstVisit) {
                    if (tzPosition != currentPosition && currentPosition == 0) {
                        skipFirstVisit = false;
                        return;
                    }
                }
                // Cleared before the requests start, so another visible callback cannot start them
                // a second time.
                initPending = false;
                loadTabs(0);
                loadMatchLiveData();
                loadBallDetail(0);
                // Starts polling with a delay of one full period, because detail and tabs were
                // just requested.
                startRefreshTimer(0);
            }
        }
    }

    /**
     * Before the first load this does nothing. The first call after the first load is consumed by
     * skipRefresh. Each later call reloads the event tabs, which can append tabs or reload the
     * text of the selected last tab.
     */
    public void refreshOnShow() {
        if (!initPending) {
            if (skipRefresh) {
                skipRefresh = false;
                return;
            }
            loadTabs(1);
        }
    }

    /**
     * Lets onVisibleToUserChanged ignore one early visible callback under the position rule.
     */
    private boolean skipFirstVisit = true;
    /**
     * True until the first load. It gates onMatchEvent, onResume and refreshOnShow.
     */
    private boolean initPending = true;
    /**
     * Consumes the first refreshOnShow call after the first load.
     */
    private boolean skipRefresh = true;

    /**
     * Requests the match report and passes the result to MatchReportConsumer; a failure hides the
     * report section.
     */
    private void loadMatchLiveData() {
        mAppClient.getMatchReport(playId, "2")
                .subscribeOn(Schedulers.io())
                .compose(BasketballCountFragment.this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MatchReportConsumer(this), e -> {
                    binding.matchReportLayout.setVisibility(View.GONE);
                });
    }

    /**
     * Stat table for one side, bound to that side's shared player list. Row 0 is drawn as the
     * header with four tappable sort columns. displayMode chooses between the count fields and the
     * rate fields for the shooting columns.
     */
    private static class PlayerStatAdapter extends DataBoundAdapter<ItemMatchGroupTeamItemBinding> {

        /**
         * Set from onViewCreated. The header's click listeners check it for null before calling.
         */
        private OnSortClickListener sortListener;

        public void setOnSortClickListener(OnSortClickListener listener) {
            sortListener = listener;
        }

        /**
         * Receives the header bean, the column index (2 time, 3 score, 4 rebounds, 5 assists) and
         * that column's current flag.
         */
        public interface OnSortClickListener {
            void onSortClick(BallDetailMatchData.LqBean.HostPlayerListBean headerBean, int index, int flag);
        }

        private List<BallDetailMatchData.LqBean.HostPlayerListBean> players = new ArrayList<>();

        /**
         * Keeps the caller's list object rather than a copy, so changes to the list show after a
         * notify.
         */
        public PlayerStatAdapter(List<BallDetailMatchData.LqBean.HostPlayerListBean> datas) {
            super(R.layout.item_match_group_team_item);
            this.players = datas;
        }

        /**
         * Flag 0 shows the neutral icon, 1 the downward icon and 2 the upward icon; any other
         * value leaves the icon unchanged.
         */
        private void setSortIcon(int flag, ImageView imageView) {
            if (flag == 0) {
                imageView.setImageResource(R.drawable.app_match_statistics_order);
            } else if (1 == flag) {
                imageView.setImageResource(R.drawable.app_match_statistics_order_down);
            } else if (2 == flag) {
                imageView.setImageResource(R.drawable.app_match_statistics_order_up);
            }
        }

        /**
         * Row 0 gets grey text, visible sort icons and click listeners. Other rows get dark text,
         * hidden icons and cleared listeners; clearing matters because a recycled holder may last
         * have been bound as the header.
         */
        @Override
        protected void bindItem(DataBoundViewHolder<ItemMatchGroupTeamItemBinding> holder, int position) {
            BallDetailMatchData.LqBean.HostPlayerListBean playerListBean = players.get(position);

            if (position == 0) {
                holder.binding.locationTv.setTextColor(Color.parseColor("#999999"));
                holder.binding.playTimeTv.setTextColor(Color.parseColor("#999999"));
                holder.binding.scoreTv.setTextColor(Color.parseColor("#999999"));
                holder.binding.reboundTotalTv.setTextColor(Color.parseColor("#999999"));
                holder.binding.assistTv.setTextColor(Color.parseColor("#999999"));
                holder.binding.shootTv.setTextColor(Color.parseColor("#999999"));
                holder.binding.threePointTv.setTextColor(Color.parseColor("#999999"));
                holder.binding.freeThrowTv.setTextColor(Color.parseColor("#999999"));
                holder.binding.reboundAttackTv.setTextColor(Color.parseColor("#999999"));
                holder.binding.reboundDefendTv.setTextColor(Color.parseColor("#999999"));
                holder.binding.stealTv.setTextColor(Color.parseColor("#999999"));
                holder.binding.blockTv.setTextColor(Color.parseColor("#999999"));
                holder.binding.turnoverTv.setTextColor(Color.parseColor("#999999"));
                holder.binding.foulTv.setTextColor(Color.parseColor("#999999"));
                holder.binding.plusMinusTv.setTextColor(Color.parseColor("#999999"));
                holder.binding.assistTurnoverRatioTv.setTextColor(Color.parseColor("#999999"));

                holder.binding.timeSortIv.setVisibility(View.VISIBLE);
                holder.binding.scoreSortIv.setVisibility(View.VISIBLE);
                holder.binding.reboundSortIv.setVisibility(View.VISIBLE);
                holder.binding.assistSortIv.setVisibility(View.VISIBLE);
                // Each lambda captures the bean bound at row 0, which is the header, and passes
                // its flag at tap time, so the fragment's handler decides the next order.
                holder.binding.timeSortLayout.setOnClickListener(v -> {
                    if (sortListener != null) {
                        sortListener.onSortClick(playerListBean, 2, playerListBean.getTypeTime());
                    }
                });
                holder.binding.scoreSortLayout.setOnClickListener(v -> {
                    if (sortListener != null) {
                        sortListener.onSortClick(playerListBean, 3, playerListBean.getTypeScore());
                    }
                });
                holder.binding.reboundSortLayout.setOnClickListener(v -> {
                    if (sortListener != null) {
                        sortListener.onSortClick(playerListBean, 4, playerListBean.getTypeShoot());
                    }
                });
                holder.binding.assistSortLayout.setOnClickListener(v -> {
                    if (sortListener != null) {
                        sortListener.onSortClick(playerListBean, 5, playerListBean.getType3Point());
                    }
                });

                setSortIcon(playerListBean.getTypeTime(), holder.binding.timeSortIv);
                setSortIcon(playerListBean.getTypeScore(), holder.binding.scoreSortIv);
                setSortIcon(playerListBean.getTypeShoot(), holder.binding.reboundSortIv);
                setSortIcon(playerListBean.getType3Point(), holder.binding.assistSortIv);

            } else {
                holder.binding.locationTv.setTextColor(Color.parseColor("#333333"));
                holder.binding.playTimeTv.setTextColor(Color.parseColor("#333333"));
                holder.binding.scoreTv.setTextColor(Color.parseColor("#333333"));
                holder.binding.reboundTotalTv.setTextColor(Color.parseColor("#333333"));
                holder.binding.assistTv.setTextColor(Color.parseColor("#333333"));
                holder.binding.shootTv.setTextColor(Color.parseColor("#333333"));
                holder.binding.threePointTv.setTextColor(Color.parseColor("#333333"));
                holder.binding.freeThrowTv.setTextColor(Color.parseColor("#333333"));
                holder.binding.reboundAttackTv.setTextColor(Color.parseColor("#333333"));
                holder.binding.reboundDefendTv.setTextColor(Color.parseColor("#333333"));
                holder.binding.stealTv.setTextColor(Color.parseColor("#333333"));
                holder.binding.blockTv.setTextColor(Color.parseColor("#333333"));
                holder.binding.turnoverTv.setTextColor(Color.parseColor("#333333"));
                holder.binding.foulTv.setTextColor(Color.parseColor("#333333"));
                holder.binding.plusMinusTv.setTextColor(Color.parseColor("#333333"));
                holder.binding.assistTurnoverRatioTv.setTextColor(Color.parseColor("#333333"));

                holder.binding.timeSortIv.setVisibility(View.GONE);
                holder.binding.scoreSortIv.setVisibility(View.GONE);
                holder.binding.reboundSortIv.setVisibility(View.GONE);
                holder.binding.assistSortIv.setVisibility(View.GONE);
                holder.binding.timeSortLayout.setOnClickListener(null);
                holder.binding.scoreSortLayout.setOnClickListener(null);
                holder.binding.reboundSortLayout.setOnClickListener(null);
                holder.binding.assistSortLayout.setOnClickListener(null);
            }
            holder.binding.locationTv.setText(playerListBean.getLocation());
            holder.binding.playTimeTv.setText(playerListBean.getPlay_time());
            holder.binding.scoreTv.setText(playerListBean.getPlayer_score());
            holder.binding.reboundTotalTv.setText(playerListBean.getBackboard_total());
            holder.binding.assistTv.setText(playerListBean.getHelp_attack());

            // Mode 1 shows the num fields and hides the assist-to-turnover column; mode 0 shows
            // the rate fields and that column. The header bean has both sets filled, so row 0
            // follows the mode too.
            if(1 == displayMode){
                holder.binding.shootTv.setText(playerListBean.getShoot_num());
                holder.binding.threePointTv.setText(playerListBean.getShoot_3_num());
                holder.binding.freeThrowTv.setText(playerListBean.getShoot_punish_num());
                holder.binding.assistTurnoverRatioTv.setVisibility(View.GONE);
            } else {
                holder.binding.shootTv.setText(playerListBean.getShoot_hit_rate());
                holder.binding.threePointTv.setText(playerListBean.getShoot_hit_3_rate());
                holder.binding.freeThrowTv.setText(playerListBean.getShoot_hit_punish_rate());
                holder.binding.assistTurnoverRatioTv.setVisibility(View.VISIBLE);
            }
            holder.binding.reboundAttackTv.setText(playerListBean.getBackboard_attack());
            holder.binding.reboundDefendTv.setText(playerListBean.getBackboard_defend());
            holder.binding.stealTv.setText(playerListBean.getRob());
            holder.binding.blockTv.setText(playerListBean.getCover());
            holder.binding.turnoverTv.setText(playerListBean.getMis());
            holder.binding.foulTv.setText(playerListBean.getFoul());
            holder.binding.plusMinusTv.setText(playerListBean.getPositive_negative());

            holder.binding.assistTurnoverRatioTv.setText(playerListBean.getAssist_to_turnover_ratio());


        }

        /**
         * Starts at 1. A change takes effect on the next bind, which is why callers notify
         * afterwards.
         */
        private int displayMode = 1;

        public void setDisplayMode(int displayMode) {
            this.displayMode = displayMode;
        }

        @Override
        public int getItemCount() {
            return players.size();
        }
    }


    /**
     * Comparison rows with the guest value on the left, the host value on the right and a bar for
     * the guest share. Collapsed, it shows up to three rows; the last shown row carries a toggle
     * that switches between the full list and the collapsed view.
     */
    static class TeamCompareAdapter extends RecyclerView.Adapter<TeamCompareAdapter.CompareViewHolder> {

        ArrayList<BallDetailMatchData.DataBean> dataList;
        /**
         * 0 means collapsed and 1 expanded. The value lives in the adapter, so it survives data
         * refreshes.
         */
        private int expanded = 0;

        public TeamCompareAdapter(ArrayList<BallDetailMatchData.DataBean> array) {
            this.dataList = array;
        }

        @Override
        public void onBindViewHolder(CompareViewHolder holder, int position) {

            BallDetailMatchData.DataBean compareBean = dataList.get(position);

            String guest = compareBean.getGuest();
            String host = compareBean.getHost();
            // Percent signs are stripped before parsing, with 0 as the fallback. Guest "45%" and
            // host "55%" give 100 * 45 / 100 = 45. When both are 0 the division yields NaN, and
            // Math.round(NaN) is 0, so the bar is empty.
            guest = guest.replace("%", "");
            host = host.replace("%", "");
            float g = NumberParser.parseFloat(guest, 0);
            float h = NumberParser.parseFloat(host, 0);
            float p = 100.0f * g / (g + h);
            holder.describeTv.setText(compareBean.getName());
            holder.rightTv.setText(compareBean.getHost());
            holder.leftTv.setText(compareBean.getGuest());
            holder.indexBar.setProgress(Math.round(p));
            // Only the last visible row shows the toggle. With eight items, that is row 2 when
            // collapsed and row 7 when expanded.
            if (position == getItemCount() - 1) {
                holder.bottomLayout.setVisibility(View.VISIBLE);
                if (expanded == 0) {
                    holder.bottomTv.setText("更多数据");
                    holder.bottomArrow.setImageResource(R.drawable.app_match_statistics_arrow_down);
                } else {
                    holder.bottomTv.setText("收起");
                    holder.bottomArrow.setImageResource(R.drawable.app_match_statistics_arrow_up);
                }
            } else {
                holder.bottomLayout.setVisibility(View.GONE);
            }
            // The listener is set on every row, but only the last row's layout is visible. A tap
            // flips the state, reports an event and rebinds everything, so the item count and the
            // toggle text both change.
            holder.bottomLayout.setOnClickListener(v -> {
                if (expanded == 0) {
                    expanded = 1;
                    CaiboApp.getInstance().trackHdEventWithLabel("match_detail_basket_statistics_data", "更多数据");
                } else {
                    expanded = 0;
                    CaiboApp.getInstance().trackHdEventWithLabel("match_detail_basket_statistics_data", "收起");
                }
                notifyDataSetChanged();
            });
        }

        @Override
        public CompareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.basketball_live_count_item, parent, false);
            return new CompareViewHolder(view);
        }

        /**
         * Collapsed, the count is min(3, size): eight items show 3 and two items show 2. Expanded,
         * every item shows. A null list gives 0 in either state.
         */
        @Override
        public int getItemCount() {
            if (expanded == 0) {
                if (dataList != null) {
                    if (dataList.size() >= 3) {
                        return 3;
                    } else {
                        return dataList.size();
                    }
                } else {
                    return 0;
                }
            } else {
                if (dataList != null && !dataList.isEmpty()) {
                    return dataList.size();
                } else {
                    return 0;
                }
            }
        }

        /**
         * Looks up the row's views once when the holder is created.
         */
        static class CompareViewHolder extends RecyclerView.ViewHolder {
            TextView describeTv;
            TextView leftTv;
            TextView rightTv;
            ProgressBar indexBar;
            RelativeLayout bottomLayout;
            ImageView bottomArrow;
            TextView bottomTv;

            public CompareViewHolder(View itemView) {
                super(itemView);
                describeTv = itemView.findViewById(R.id.describe_tv);
                indexBar = itemView.findViewById(R.id.index_pb);
                leftTv = itemView.findViewById(R.id.left_tv);
                rightTv = itemView.findViewById(R.id.right_tv);
                bottomLayout = itemView.findViewById(R.id.bottom_rl);
                bottomTv = itemView.findViewById(R.id.bottom_tv);
                bottomArrow = itemView.findViewById(R.id.bottom_arrow);
            }
        }
    }

    /**
     * Name column for one side, bound to the same list as that side's PlayerStatAdapter. Row 0
     * shows the header text; other rows show the player number and name.
     */
    private static class PlayerListAdapter extends DataBoundAdapter<ItemMatchGroupTeamBinding> {

        private List<BallDetailMatchData.LqBean.HostPlayerListBean> players = new ArrayList<>();

        public PlayerListAdapter(List<BallDetailMatchData.LqBean.HostPlayerListBean> datas) {
            super(R.layout.item_match_group_team);
            this.players = datas;
        }

        /**
         * One formatter per adapter, reused for every bind.
         */
        private StyledTextParser textFormatter = new StyledTextParser();

        @Override
        protected void bindItem(DataBoundViewHolder<ItemMatchGroupTeamBinding> holder, int position) {
            BallDetailMatchData.LqBean.HostPlayerListBean playerListBean = players.get(position);

            // Without a number, only the name is shown, in #333333 at size 12. With a number, the
            // number in #999999 at size 10 is placed before the name.
            if (TextUtils.isEmpty(playerListBean.getPlayer_number())) {
                holder.binding.playerNameTv.setText(textFormatter.toSpanned(textFormatter.buildStyledText("#333333", DisplayUtils.fontSizeToPx(12), playerListBean.getPlayer_name())));
            } else {
                holder.binding.playerNameTv.setText(textFormatter.toSpanned(textFormatter.buildStyledText("#999999", DisplayUtils.fontSizeToPx(10), playerListBean.getPlayer_number()) + textFormatter.buildStyledText("#333333", DisplayUtils.fontSizeToPx(12), playerListBean.getPlayer_name())));
            }

            // Row 0 hides the name view and shows headerTv with player_number, which in the header
            // bean holds the column title.
            if (position == 0) {
                holder.binding.playerNameTv.setVisibility(View.GONE);
                holder.binding.headerTv.setVisibility(View.VISIBLE);
                holder.binding.headerTv.setText(playerListBean.getPlayer_number());
            } else {
                holder.binding.playerNameTv.setVisibility(View.VISIBLE);
                holder.binding.headerTv.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return players.size();
        }
    }


    /**
     * Styles the event tabs as the selection moves and loads live text for the selected tab. As an
     * inner class, it reads the fragment's binding and tabList directly.
     */
    class tabSelectionListener implements TabLayout.OnTabSelectedListener {
        private BasketballCountFragment pageFragment;

        public tabSelectionListener(BasketballCountFragment pageFragment) {
            this.pageFragment = pageFragment;
        }

        /**
         * On selection it picks a background by position, reports the label and loads that tab's
         * live text from tabList at the same index. It then gives the tab the theme text color.
         */
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            View customView = tab.getCustomView();
            RelativeLayout relativeLayout = (RelativeLayout) customView;
            TextView textView = relativeLayout.findViewById(R.id.tv);



            // With three tabs, index 2 gets the left shape, index 0 the right shape and index 1
            // the middle one. With a single tab, the check below forces the middle shape.
            int tabCount = binding.eventTabLayout.getTabCount();
            if (tab.getPosition() == tabCount - 1) {
                textView.setBackgroundResource(com.valrovo.corelib.R.drawable.core_tab_bg_left);
            } else if (tab.getPosition() == 0) {
                textView.setBackgroundResource(com.valrovo.corelib.R.drawable.core_tab_bg_right);
            } else {
                textView.setBackgroundResource(com.valrovo.corelib.R.drawable.core_tab_bg_middle);
            }
            if(tabCount==1){
                textView.setBackgroundResource(com.valrovo.corelib.R.drawable.core_tab_bg_middle);
            }

            CaiboApp.getInstance().trackHdEventWithLabel("match_detail_basket_event_tab", textView.getText().toString());


            loadLiveText(tabList.get(tab.getPosition()).getMatchStatus(), tabList.get(tab.getPosition()).getMatchStatusMsg());
            // Looks up the same tab's custom view again by position to give its text the theme
            // color.
            RelativeLayout selectedCustomView = (RelativeLayout) binding.eventTabLayout.getTabAt(tab.getPosition()).getCustomView();
            TextView selectedText = selectedCustomView.findViewById(R.id.tv);
            selectedText.setTextColor(getResources().getColor(R.color.app_custom_theme_bg));

        }

        /**
         * An unselected tab goes back to grey text on the dotonepix background.
         */
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {


            View view = tab.getCustomView();
            RelativeLayout relativeLayout = (RelativeLayout) view;
            TextView textView = relativeLayout.findViewById(R.id.tv);
            textView.setTextColor(getResources().getColor(R.color.app_custom_text_99));

            textView.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);


        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }
}
