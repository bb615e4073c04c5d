/*
 * Shows a live football match's statistics panel: host and guest comparison bars, a list of extra
 * stat rows, a match report card, and two child fragments switched by tabs. Nothing loads until
 * the fragment first becomes visible. At that point startRefreshing polls loadDetails every 60
 * seconds and loadReport fetches the report once, handing it to ReportConsumer. Responses arrive
 * on the main thread: bindStatistics fills the fixed rows, and the shared dataList feeds
 * MatchLiveCountAdapter. Polling stops in onStop and onDestroy and restarts in onResume once
 * loaded. In state "2" it also stops after the first accepted response, and ScoreHolder events
 * pick between the stats and an empty placeholder.
 */
package com.sylevo.cp365.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentMatchDetailsLiveCountBinding;
import com.sylevo.caibo.databinding.ItemMatchLiveCountBinding;
import com.sylevo.cp365.caibodata.BallDetailMatchData;
import com.sylevo.cp365.caibodata.MatchReportData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util2.DisplayUtils;
import log.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.util.NumberParser;

import org.greenrobot.eventbus.Subscribe;

import app.event.ScoreHolder;
import app.event.DataStateEvent;

import org.greenrobot.eventbus.EventBus;

public class MatchDetailsLiveCountFragment extends BaseVisiableFragment {

    /**
     * Package-visible so ReportConsumer can write the report views directly; it is set in
     * onCreateView, so nothing may touch it before the view exists.
     */
    FragmentMatchDetailsLiveCountBinding binding;
    /**
     * Read from the arguments and used only in onVisibleToUserChanged, together with
     * currentPosition, to decide whether the first visible callback is skipped.
     */
    private int tzPosition;
    private int currentPosition;

    private MatchLiveCountAdapter adapter;
    /**
     * The same list instance is passed to the adapter, so clearing and refilling it here and then
     * notifying the adapter is how rows get updated.
     */
    private ArrayList<BallDetailMatchData.DataBean> dataList = new ArrayList<>();
    private MatchLiveCountFragment countFragment;
    private MatchLiveEventFragment eventFragment;
    private FragmentManager fragmentManager;
    /**
     * Reused: every tab click and every score-0 event starts a fresh transaction from
     * fragmentManager and stores it here.
     */
    private FragmentTransaction transaction;
    /**
     * Lets exactly one early visible callback pass without loading; it is cleared the first time
     * that skip happens.
     */
    private boolean firstLoadPending = true;
    /**
     * Stays true until the first load starts, and onResume restarts polling only after it turns
     * false.
     */
    private boolean notLoaded = true;

    /**
     * Handle for the 60-second poll; it is disposed before being replaced, in onStop and
     * onDestroy, and after the first accepted load in state "2".
     */
    private Disposable refreshDisposable;

    private String playId = "";
    private String lotteryClassCode = "";
    private String state = "";
    private String issue = "";
    private String hostName = "";
    private String guestName = "";

    /**
     * Returns the host side of a "host_guest" value, for example "7_3" gives "7"; an empty input
     * gives "" because split yields one empty element.
     */
    public static String firstPart(String value) {
        String[] parts = value.split("_");
        String value1 = "";
        if (parts.length > 0) {
            value1 = parts[0];
        }
        return value1;
    }

    /**
     * Returns the guest side, for example "7_3" gives "3"; "7" or "7_" give "" because split drops
     * trailing empty strings and leaves one part.
     */
    public static String secondPart(String value) {
        String[] parts = value.split("_");
        String value1 = "";
        if (parts.length > 1) {
            value1 = parts[1];
        }
        return value1;
    }

    /**
     * Whole-percent share of the first argument, with unparsable values counted as 0. For example
     * ("4","6") gives 4*100/10 = 40, and integer division truncates ("1","2") to 33. Both zero
     * returns 50, which avoids dividing by zero.
     */
    private static int barPercent(String part, String other) {
        int value = NumberParser.parseInt(part, 0);
        int sum = value + NumberParser.parseInt(other, 0);
        return sum == 0 ? 50 : value * 100 / sum;
    }

    /**
     * Each stat arrives as a "host_guest" string. When present, it is split, the bar is set and
     * both texts are filled, with "0" for an empty side. When missing, the bar goes to 50 and both
     * texts to "0". Corners and cards have text only.
     */
    private void bindStatistics(BallDetailMatchData.ZqBean zq) {
        if (!TextUtils.isEmpty(zq.getJgcs())) {
            binding.tvAttackHost.setTextSize(14.0F / DisplayUtils.getHalfScale());
            binding.tvAttackGuest.setTextSize(14.0F / DisplayUtils.getHalfScale());
            String max = firstPart(zq.getJgcs());
            String min = secondPart(zq.getJgcs());
            // The attack bar shows the guest share: "6_4" gives barPercent("4","6") = 40. Equal
            // sides skip the division and give 50.
            int percent1 = max.equals(min) ? 50 : barPercent(min, max);
            binding.progressAttack.setProgress(percent1);
            binding.tvAttackHost.setText(TextUtils.isEmpty(max) ? "0" : max);
            binding.tvAttackGuest.setText(TextUtils.isEmpty(min) ? "0" : min);
        } else {
            binding.progressAttack.setProgress(50);
            binding.tvAttackHost.setText("0");
            binding.tvAttackGuest.setText("0");
        }
        if (!TextUtils.isEmpty(zq.getWxjgcs())) {
            binding.tvDangerAttackHost.setTextSize(14.0F / DisplayUtils.getHalfScale());
            binding.tvDangerAttackGuest.setTextSize(14.0F / DisplayUtils.getHalfScale());
            String max = firstPart(zq.getWxjgcs());
            String min = secondPart(zq.getWxjgcs());
            int percent1 = max.equals(min) ? 50 : barPercent(min, max);
            binding.progressDangerAttack.setProgress(percent1);
            binding.tvDangerAttackHost.setText(TextUtils.isEmpty(max) ? "0" : max);
            binding.tvDangerAttackGuest.setText(TextUtils.isEmpty(min) ? "0" : min);
        } else {
            binding.progressDangerAttack.setProgress(50);
            binding.tvDangerAttackHost.setText("0");
            binding.tvDangerAttackGuest.setText("0");
        }
        if (!TextUtils.isEmpty(zq.getKql())) {
            binding.tvPossessionHost.setTextSize(14.0F / DisplayUtils.getHalfScale());
            binding.tvPossessionGuest.setTextSize(14.0F / DisplayUtils.getHalfScale());
            // Percent signs are stripped before parsing and display, so "55%_45%" shows 55 and 45
            // and sets the bar to 45.
            String max = firstPart(zq.getKql()).replace("%", "");
            String min = secondPart(zq.getKql()).replace("%", "");
            int percent1 = max.equals(min) ? 50 : barPercent(min, max);
            binding.progressPossession.setProgress(percent1);
            binding.tvPossessionHost.setText(TextUtils.isEmpty(max) ? "0" : max);
            binding.tvPossessionGuest.setText(TextUtils.isEmpty(min) ? "0" : min);
        } else {
            binding.progressPossession.setProgress(50);
            binding.tvPossessionHost.setText("0");
            binding.tvPossessionGuest.setText("0");
        }

        // Compares the shown text with "-" and picks grey #999999 on a match, otherwise #484848.
        binding.tvPossessionHost.setTextColor("-".equals(binding.tvPossessionHost.getText()) ? Color.parseColor("#999999") : Color.parseColor("#484848"));
        binding.tvPossessionGuest.setTextColor("-".equals(binding.tvPossessionGuest.getText()) ? Color.parseColor("#999999") : Color.parseColor("#484848"));

        if (!TextUtils.isEmpty(zq.getShoot_target_count())) {
            String max = firstPart(zq.getShoot_target_count());
            String min = secondPart(zq.getShoot_target_count());
            // Shot bars pass the host value first, so "6_4" gives 60, the opposite orientation to
            // the attack and possession bars above.
            int percent1 = max.equals(min) ? 50 : barPercent(max, min);
            binding.progressShootTarget.setProgress(percent1);
            binding.tvShootTargetHost.setText(TextUtils.isEmpty(max) ? "0" : max);
            binding.tvShootTargetGuest.setText(TextUtils.isEmpty(min) ? "0" : min);
        } else {
            binding.progressShootTarget.setProgress(50);
            binding.tvShootTargetHost.setText("0");
            binding.tvShootTargetGuest.setText("0");
        }

        if (!TextUtils.isEmpty(zq.getShoot_count())) {
            String max = firstPart(zq.getShoot_count());
            String min = secondPart(zq.getShoot_count());
            int percent1 = max.equals(min) ? 50 : barPercent(max, min);
            binding.progressShoot.setProgress(percent1);
            binding.tvShootHost.setText(TextUtils.isEmpty(max) ? "0" : max);
            binding.tvShootGuest.setText(TextUtils.isEmpty(min) ? "0" : min);
        } else {
            binding.progressShoot.setProgress(50);
            binding.tvShootHost.setText("0");
            binding.tvShootGuest.setText("0");
        }

        binding.tvShootHost.setTextColor("-".equals(binding.tvShootHost.getText()) ? Color.parseColor("#999999") : Color.parseColor("#484848"));
        binding.tvShootGuest.setTextColor("-".equals(binding.tvShootGuest.getText()) ? Color.parseColor("#999999") : Color.parseColor("#484848"));

        // Corners, red cards and yellow cards have no progress bar, only the two counts and their
        // colour.
        if (!TextUtils.isEmpty(zq.getCorner())) {
            String max = firstPart(zq.getCorner());
            String min = secondPart(zq.getCorner());
            binding.tvCornerHost.setText(TextUtils.isEmpty(max) ? "0" : max);
            binding.tvCornerGuest.setText(TextUtils.isEmpty(min) ? "0" : min);
        } else {
            binding.tvCornerHost.setText("0");
            binding.tvCornerGuest.setText("0");
        }

        binding.tvCornerHost.setTextColor("-".equals(binding.tvCornerHost.getText()) ? Color.parseColor("#999999") : Color.parseColor("#484848"));
        binding.tvCornerGuest.setTextColor("-".equals(binding.tvCornerGuest.getText()) ? Color.parseColor("#999999") : Color.parseColor("#484848"));

        if (!TextUtils.isEmpty(zq.getRed_card())) {
            String max = firstPart(zq.getRed_card());
            String min = secondPart(zq.getRed_card());
            binding.tvRedCardHost.setText(TextUtils.isEmpty(max) ? "0" : max);
            binding.tvRedCardGuest.setText(TextUtils.isEmpty(min) ? "0" : min);
        } else {
            binding.tvRedCardHost.setText("0");
            binding.tvRedCardGuest.setText("0");
        }

        binding.tvRedCardHost.setTextColor("-".equals(binding.tvRedCardHost.getText()) ? Color.parseColor("#999999") : Color.parseColor("#484848"));
        binding.tvRedCardGuest.setTextColor("-".equals(binding.tvRedCardGuest.getText()) ? Color.parseColor("#999999") : Color.parseColor("#484848"));

        if (!TextUtils.isEmpty(zq.getYellow_card())) {
            String max = firstPart(zq.getYellow_card());
            String min = secondPart(zq.getYellow_card());
            binding.tvYellowCardHost.setText(TextUtils.isEmpty(max) ? "0" : max);
            binding.tvYellowCardGuest.setText(TextUtils.isEmpty(min) ? "0" : min);
        } else {
            binding.tvYellowCardHost.setText("0");
            binding.tvYellowCardGuest.setText("0");
        }
        binding.tvYellowCardHost.setTextColor("-".equals(binding.tvYellowCardHost.getText()) ? Color.parseColor("#999999") : Color.parseColor("#484848"));
        binding.tvYellowCardGuest.setTextColor("-".equals(binding.tvYellowCardGuest.getText()) ? Color.parseColor("#999999") : Color.parseColor("#484848"));
    }

    /**
     * The Bundle keys written here must match those read back in onCreate; eventId is carried
     * along with the rest.
     */
    public static MatchDetailsLiveCountFragment newInstance(String playId, String lotteryClassCode, String eventId, String state, String hostName, String guestName, String issue, int tzPosition, int currentPosition) {

        Bundle args = new Bundle();
        MatchDetailsLiveCountFragment fragment = new MatchDetailsLiveCountFragment();
        args.putString("play_id", playId);
        args.putString("lottery_class_code", lotteryClassCode);
        args.putString("event_id", eventId);
        args.putString("state", state);
        args.putString("hostName", hostName);
        args.putString("guestName", guestName);
        args.putString("issue", issue);
        args.putInt("tzPosition", tzPosition);
        args.putInt("currentPosition", currentPosition);


        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getString returns null for a missing key, so these reads can replace the ""
            // defaults with null.
            playId = getArguments().getString("play_id");
            lotteryClassCode = getArguments().getString("lottery_class_code");
            eventId = getArguments().getString("event_id");
            state = getArguments().getString("state");
            hostName = getArguments().getString("hostName");
            guestName = getArguments().getString("guestName");
            issue = getArguments().getString("issue");
            tzPosition = getArguments().getInt("tzPosition");
            currentPosition = getArguments().getInt("currentPosition");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_details_live_count, container, false);
        return binding.getRoot();
    }

    /**
     * Set by the first postDataState call, so only the first load outcome per instance reaches the
     * EventBus.
     */
    private boolean eventSent = false;

    // Posts the data state only once per fragment instance.
    private void postDataState(int dataState) {
        // Later refreshes post nothing, even if the row list goes from empty to filled.
        if (!eventSent) {
            eventSent = true;
            DataStateEvent dataStateEvent = new DataStateEvent();
            dataStateEvent.setState(dataState);
            EventBus.getDefault().post(dataStateEvent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁自动刷新
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
    }

    /**
     * Acts only in state "2". Score 0 hides the stats, shows the empty placeholder and switches to
     * the count child; score 1 shows the stats; other values are ignored. It uses fragmentManager
     * and both children created in onViewCreated.
     */
    @Subscribe
    public void onEvent(ScoreHolder holder) {
        if ("2".equals(state)) {
            if (holder.getScore() == 0) {
                binding.statisticsLayout.setVisibility(View.GONE);
                binding.emptyStatisticsLayout.setVisibility(View.VISIBLE);
                transaction = fragmentManager.beginTransaction();
                // Hiding both children before showing one leaves exactly one visible, whichever
                // was showing before.
                transaction.hide(eventFragment);
                transaction.hide(countFragment);
                transaction.show(countFragment);
                transaction.commit();
            } else if (1 == holder.getScore()) {
                binding.statisticsLayout.setVisibility(View.VISIBLE);
                binding.emptyStatisticsLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the first visible load, polling is started by onVisibleToUserChanged instead.
        if (!notLoaded) {
            startRefreshing();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here means no requests run while the fragment is not started; onResume starts a
        // new poll.
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rvStatistics.setFocusable(false);
        binding.rvStatistics.setNestedScrollingEnabled(false);
        binding.rvStatistics.setLayoutManager(new LinearLayoutManager(binding.rvStatistics.getContext()));
        // The adapter receives dataList itself, not a copy, which loadDetails relies on.
        adapter = new MatchLiveCountAdapter(dataList);
        binding.rvStatistics.setAdapter(adapter);

        binding.ivStatisticsHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWhat("统计", "该场比赛对阵双方攻防数据的统计，包括进攻，射门，控球率等数据");
            }
        });
        // Both children go into the container with id viewPager and start hidden. State "2" shows
        // the count child and highlights the right tab; every other state shows the event child.
        eventFragment = MatchLiveEventFragment.newInstance(playId, "1");
        countFragment = MatchLiveCountFragment.newInstance(playId, lotteryClassCode, issue, hostName, guestName);
        fragmentManager = getChildFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.viewPager, eventFragment);
        transaction.add(R.id.viewPager, countFragment);
        transaction.hide(eventFragment);
        transaction.hide(countFragment);
        if ("2".equals(state)) {
            binding.tvTabRight.setTextColor(0xffce160e);
            binding.ivTabRight.setImageResource(R.drawable.app_match_statistics_tab_right);
            binding.tvTabLeft.setTextColor(0xff999999);
            binding.ivTabLeft.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);
            transaction.show(countFragment);
        } else {
            transaction.show(eventFragment);
        }
        transaction.commit();
        // The left tab highlights itself, greys the right one and shows the event child.
        binding.ivTabLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvTabLeft.setTextColor(0xffce160e);
                binding.ivTabLeft.setImageResource(R.drawable.app_match_statistics_tab_left);

                binding.tvTabRight.setTextColor(0xff999999);
                binding.ivTabRight.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);

                transaction = fragmentManager.beginTransaction();
                transaction.hide(eventFragment);
                transaction.hide(countFragment);
                transaction.show(eventFragment);
                transaction.commit();

                CaiboApp.getInstance().logEvent("match_detail_foot_statistics_live", "文字直播");

            }
        });
        // The right tab does the mirror image and shows the count child.
        binding.ivTabRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvTabRight.setTextColor(0xffce160e);
                binding.ivTabRight.setImageResource(R.drawable.app_match_statistics_tab_right);

                binding.tvTabLeft.setTextColor(0xff999999);
                binding.ivTabLeft.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);

                transaction = fragmentManager.beginTransaction();
                transaction.hide(eventFragment);
                transaction.hide(countFragment);
                transaction.show(countFragment);
                transaction.commit();

                CaiboApp.getInstance().logEvent("match_detail_foot_statistics_live", "比赛事件");
            }
        });

        // In other states the statistics are always shown; in state "2" their visibility waits for
        // a ScoreHolder event.
        if (!"2".equals(state)) {
            binding.statisticsLayout.setVisibility(View.VISIBLE);
            binding.emptyStatisticsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Disposing any earlier poll first keeps a single poll alive. interval emits immediately and
     * then every 60 seconds on the io scheduler. Each tick calls loadDetails, which issues its own
     * request. Exceptions thrown while starting a load are logged, so the interval keeps running.
     */
    public void startRefreshing() {
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
        refreshDisposable = Observable.interval(0, 60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        try {
                            loadDetails();
                        } catch (Exception e) {
                            Logger.logMessage(getClass().getSimpleName() + "刷新异常：7" + e.toString());
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadDetails() {
        mAppClient.getMatchData(playId, lotteryClassCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<BallDetailMatchData>() {
                    @Override
                    public void accept(BallDetailMatchData ballDetailMatchData) {
                        if (ballDetailMatchData != null && "0000".equals(ballDetailMatchData.getCode()) && ballDetailMatchData.getZq() != null) {
                            dataList.clear();
                            bindStatistics(ballDetailMatchData.getZq());
                            dataList.addAll(ballDetailMatchData.getData_list());

                            if (dataList.size() > 0) {
                                postDataState(1);
                            } else {
                                postDataState(0);
                            }

                            adapter.notifyDataSetChanged();
                            // In state "2" one accepted response ends polling; a rejected or
                            // failed response leaves the poll running, so the next tick retries.
                            if ("2".equals(state) && refreshDisposable != null) {
                                refreshDisposable.dispose();
                            }
                        } else {
                            postDataState(0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        postDataState(0);
                    }
                });
    }

    /**
     * Does nothing until onViewCreated has created the event child.
     */
    public void refreshEvents() {
        if (eventFragment != null) {
            eventFragment.loadDataIfNeeded();
        }
    }

    /**
     * Lists the extra stat rows. While collapsed (expandState 0) it shows at most three; when
     * expanded it shows them all, and the last visible row carries the expand or collapse toggle.
     */
    static class MatchLiveCountAdapter extends DataBoundAdapter<ItemMatchLiveCountBinding> {

        private ArrayList<BallDetailMatchData.DataBean> items = new ArrayList<>();
        private int expandState = 0;

        public MatchLiveCountAdapter(ArrayList<BallDetailMatchData.DataBean> items) {
            super(R.layout.item_match_live_count);
            this.items = items;
        }

        @Override
        public int getItemCount() {
            if (expandState == 0) {
                if (items != null) {
                    // For example, 5 items collapsed show 3, while 2 items show 2.
                    return items.size() >= 3 ? 3 : items.size();
                } else {
                    return 0;
                }
            } else {
                return (items == null || items.isEmpty()) ? 0 : items.size();
            }
        }

        @Override
        protected void bindItem(final DataBoundViewHolder<ItemMatchLiveCountBinding> holder, final int position) {
            final BallDetailMatchData.DataBean item = items.get(position);
            // Percent signs are stripped and unparsable values count as 0.
            final float left = NumberParser.parseFloat(item.getHost().replace("%", ""), 0.0F);
            final float right = NumberParser.parseFloat(item.getGuest().replace("%", ""), 0.0F);
            holder.binding.tvName.setText(item.getName());
            holder.binding.tvHost.setText(item.getHost());
            holder.binding.tvGuest.setText(item.getGuest());
            ViewGroup.LayoutParams layoutParams = holder.binding.hostBar.getLayoutParams();
            // The host bar is up to 110 dp wide, scaled by the host share. For "60%" against "40%"
            // that is 60/100*110 = 66 dp, and the guest progress is 40. If both values are 0 the
            // division gives NaN, which Math.round turns into 0.
            layoutParams.width = DisplayUtils.dpToPxRounded(Math.round(left / (left + right) * 110));
            holder.binding.hostBar.setLayoutParams(layoutParams);
            holder.binding.guestProgress.setProgress(Math.round(right * 100 / (left + right)));

            // The toggle appears only on the last visible row, and only when there are more than 3
            // items; its text and arrow follow the current state.
            if (position == getItemCount() - 1) {
                if (items != null && items.size() > 3) {
                    holder.binding.moreLayout.setVisibility(View.VISIBLE);
                    if (expandState == 0) {
                        holder.binding.tvMore.setText("更多数据");
                        holder.binding.ivMoreArrow.setImageResource(R.drawable.app_match_statistics_arrow_down);
                    } else {
                        holder.binding.tvMore.setText("收起");
                        holder.binding.ivMoreArrow.setImageResource(R.drawable.app_match_statistics_arrow_up);
                    }
                } else {
                    holder.binding.moreLayout.setVisibility(View.GONE);
                }
            } else {
                holder.binding.moreLayout.setVisibility(View.GONE);
            }

            // Flipping expandState and notifying changes getItemCount between 3 and the full size.
            holder.binding.moreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (expandState == 0) {
                        expandState = 1;
                        CaiboApp.getInstance().logEvent("match_detail_foot_statistics_data", "更多数据");
                    } else {
                        expandState = 0;
                        CaiboApp.getInstance().logEvent("match_detail_foot_statistics_data", "收起");
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    private String eventId = "";

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeResumeWhenHaveNotInvoke) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeResumeWhenHaveNotInvoke);
        // Runs the first load the first time the fragment becomes visible. It sets the team names,
        // starts polling and fetches the report once. Later visibility changes do nothing because
        // notLoaded is false.
        if (isVisibleToUser && notLoaded) {
            // If this is the first pending load, the two positions differ and currentPosition is
            // 0, this callback is skipped once and the next visible callback loads.
            if (firstLoadPending && tzPosition != currentPosition && currentPosition == 0) {
                firstLoadPending = false;
                return;
            }
            notLoaded = false;
            binding.tvHostName.setText(hostName);
            binding.tvGuestName.setText(guestName);
            startRefreshing();
            loadReport();
        }
    }

    /**
     * ReportConsumer fills or hides the report card on success, and an error hides it.
     */
    private void loadReport() {
        mAppClient.getMatchReport(playId, "1")
                .subscribeOn(Schedulers.io())
                .compose(this.<MatchReportData>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReportConsumer(this), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        binding.reportLayout.setVisibility(View.GONE);
                    }
                });
    }


}
