/*
 * Shows a match analysis: win/draw/loss records, a chart, recent matches for the host and guest,
 * and the head-to-head history, each as a row of match cells beside a row of odds cells.
 * onViewCreated calls refreshData for the analysis that fits the current filters, and
 * onActivityCreated calls lazyLoad for the full match detail. Both answers come back through
 * handleResponse, keyed by action number. Two radio groups set selectedSide and matchScope, and
 * together these form the key of analysisCache, so a filter already seen is redrawn without a new
 * request. A match detail also sets the team ids and names that the row colouring and the chart
 * read, and it marks the fragment as loaded.
 */
package com.sylevo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.caibo.activity.ForcastLunciActivity;
import com.sylevo.caibo.entity.MatchAnalysis;
import app.response.MatchDetail;
import com.sylevo.caibo.entity.RangeData;
import com.sylevo.caibo.entity.RecentMatchItem;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.know.R;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import com.zentarex.control.InfoDialog;
import com.zentarex.widget.ForcastCharting;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * isLoaded, displayMetrics, layoutInflater, getCallback, showLoading, hideLoading, getColorValue
 * and matchInfoListener are not declared here, so they are inherited from ForcastBaseFragment.
 */
public class ForcastAnalyseFragment extends ForcastBaseFragment {
    private int position;

    /**
     * Maps selectedSide + matchScope to an analysis, for example "" + "0" = "0" for the defaults
     * and "host" + "1" = "host1". Entries are added in showMatchInfo and by action 827, and none
     * are ever removed.
     */
    HashMap<String, MatchAnalysis> analysisCache = new HashMap<String, MatchAnalysis>();
    /**
     * 主队
     */
    TextView hostNameView;
    /**
     * 客队
     */
    TextView guestNameView;
    /**
     * 主队战绩TextView
     */
    TextView hostInfoView;
    /**
     * 客队战绩TextView
     */
    TextView guestInfoView;
    /**
     * 历史交锋TextView
     */
    TextView historyView;
    /**
     * 图标水平方向滚动的View
     */
    HorizontalScrollView chartingScroll;
    /**
     * 主/客队实时战绩水平方向滚动的View
     */
    HorizontalScrollView recentHostScroll;
    /**
     * Guest counterpart of recentHostScroll. It gets its own TouchScrollListener in bindViews.
     */
    HorizontalScrollView recentGuestScroll;
    /**
     * 历史交锋水平方向滚动的View
     */
    HorizontalScrollView historyScroll;
    /**
     * 筛选立即选中范围 。 全部/主队/客队选中项
     */
    RadioGroup hostGuestGroup;
    /**
     * 筛选范围。 主客/本场补中选中项
     */
    RadioGroup matchGroup;

    /**
     * Read from the "playid" argument in onCreate. It is sent with both the analysis request and
     * the match-info request.
     */
    String playId;
    /**
     * 选中的哪一队
     */
    public String selectedSide = "";
    /**
     * "0" for all matches or "1" for the current match, set by matchGroup. It forms the second
     * part of cacheKey.
     */
    public String matchScope = "0";
    /**
     * 图标布局LinearLayout
     */
    LinearLayout chartingLayout;
    /**
     * 图标提示信息布局
     */
    LinearLayout chartingTipsLayout;
    /**
     * 主队近期战况详细布局
     */
    LinearLayout recentHostLayout;
    /**
     * 主队近期赔率详细布局
     */
    LinearLayout recentHostOddsLayout;

    /**
     * 客队近期战况详细布局
     */
    LinearLayout recentGuestLayout;
    /**
     * 客队近期赔率详细布局
     */
    LinearLayout recentGuestOddsLayout;
    /**
     * 历史交锋战况详细布局
     */
    LinearLayout historyLayout;
    /**
     * 历史交锋赔率详细布局
     */
    LinearLayout historyOddsLayout;
    /**
     * 历史交锋布局
     */
    RelativeLayout headToHeadLayout;
    /**
     * Kept so that handleResponse can post the match-detail drawing onto this view's message
     * queue.
     */
    View rootView;

    @Override
    public void lazyLoad() {
        // isLoaded turns true once a match detail has been drawn. After that, repeated lazyLoad
        // calls send no new request.
        if (!isLoaded) {
            requestAnalysis();
        }
    }

    /**
     * 填充主／客队近期战况
     *
     * @param side          1 东道主 2 客队 3 历史交锋
     */
    private void fillRecentList(final ArrayList<RecentMatchItem> listData, LinearLayout contentLayout,
                                LinearLayout oddsLayout, String teamId, int side) {
        // Both layouts are cleared first, so a later call (after a filter change) replaces the
        // rows instead of appending to them. Each match adds one row to contentLayout and one to
        // oddsLayout, so rows at the same index belong together.
        contentLayout.removeAllViews();
        oddsLayout.removeAllViews();

        // With no matches, contentLayout spans the full screen width and holds a centred
        // placeholder. oddsLayout stays empty, without even a title.
        if (listData.size() == 0) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            lp.width = displayMetrics.widthPixels;
            contentLayout.setLayoutParams(lp);
            contentLayout.setGravity(Gravity.CENTER);
            View recentNone = layoutInflater.inflate(R.layout.forcast_nocontent_layout, null);
            contentLayout.addView(recentNone);
        } else {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            // At 1080 px and density 3, the content row becomes 1080 - 30 = 1050 px and the odds
            // row 1080 + 30 = 1110 px.
            lp.width = (int) (displayMetrics.widthPixels - 10 * displayMetrics.density);
            contentLayout.setLayoutParams(lp);
            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) oddsLayout.getLayoutParams();
            lp2.width = (int) (displayMetrics.widthPixels + 10 * displayMetrics.density);
            oddsLayout.setLayoutParams(lp2);
            View contentTitle = layoutInflater.inflate(R.layout.forcast_recent_title, null);
            contentLayout.addView(contentTitle);
            View peiluTitle = layoutInflater.inflate(R.layout.forcast_recent_peilvtitle, null);
            View titleDivider = peiluTitle.findViewById(R.id.forcast_recent_titledivider);
            // Side 1, 2 or 3 picks the host, guest or history colour; any other value leaves the
            // divider at its layout default.
            switch (side) {
                case 1:
                    titleDivider.setBackgroundColor(getColorValue(R.color.forcast_hostcolor));
                    break;
                case 2:
                    titleDivider.setBackgroundColor(getColorValue(R.color.forcast_guestcolor));
                    break;
                case 3:
                    titleDivider.setBackgroundColor(getColorValue(R.color.forcast_history));
                    break;
            }
            oddsLayout.addView(peiluTitle);
            for (final RecentMatchItem enity : listData) {
                View content = layoutInflater.inflate(R.layout.forcast_recent_content, null);
                TextView mLeagueView = (TextView) content.findViewById(R.id.forcast_recentcontent_tv_league);
                TextView hostNameView = (TextView) content.findViewById(R.id.forcast_recentcontent_tv_host);
                TextView guestNameView = (TextView) content.findViewById(R.id.forcast_recentcontent_tv_guest);
                TextView scoreView = (TextView) content.findViewById(R.id.forcast_recentcontent_tv_score);
                ImageView imageView = (ImageView) content.findViewById(R.id.forcast_recentcontent_img_leng);
                LinearLayout firstLayout = (LinearLayout) content.findViewById(R.id.forcast_recentcontent_ll_content);
                ImageView leagueexpandView = (ImageView) content
                        .findViewById(R.id.forcast_recentitem_league_img_plusicon);
                ImageView contentexpandView = (ImageView) content
                        .findViewById(R.id.forcast_recentitem_content_img_plusicon);
                mLeagueView.setText(enity.leagueName);
                hostNameView.setText(enity.hostName);
                guestNameView.setText(enity.guestName);
                scoreView.setText(enity.score);
                // Only the name of the team whose id equals teamId is coloured: "胜" (win) uses
                // forcast_fb001e, "平" (draw) forcast_33a820, "负" (loss) forcast_hostcolor. If
                // teamId is null or matches neither team, neither name is recoloured.
                if (enity.hostTeamId.equals(teamId)) {
                    if (enity.result.equals("胜")) {
                        hostNameView.setTextColor(getColorValue(R.color.forcast_fb001e));
                    } else if (enity.result.equals("平")) {
                        hostNameView.setTextColor(getColorValue(R.color.forcast_33a820));
                    } else if (enity.result.equals("负")) {
                        hostNameView.setTextColor(getColorValue(R.color.forcast_hostcolor));
                    }
                } else if (enity.guestTeamId.equals(teamId)) {
                    if (enity.result.equals("胜")) {
                        guestNameView.setTextColor(getColorValue(R.color.forcast_fb001e));
                    } else if (enity.result.equals("平")) {
                        guestNameView.setTextColor(getColorValue(R.color.forcast_33a820));
                    } else if (enity.result.equals("负")) {
                        guestNameView.setTextColor(getColorValue(R.color.forcast_hostcolor));
                    }
                }
                // Side 3 sets no expand icons, so the history rows keep the layout's default
                // icons.
                switch (side) {
                    case 1:
                        mLeagueView.setBackgroundResource(R.drawable.mnew_forcast_recentinfo_hostleaguebg);
                        mLeagueView.setTextColor(getColorValue(R.color.forcast_hostcolor));
                        firstLayout.setBackgroundResource(R.drawable.mnew_forcast_recentinfo_hostleaguebg);
                        leagueexpandView.setImageResource(R.drawable.forcast_plusicon_host);
                        contentexpandView.setImageResource(R.drawable.forcast_plusicon_host);
                        break;
                    case 2:
                        mLeagueView.setBackgroundResource(R.drawable.mnew_forcast_recentinfo_gueatleaguebg);
                        mLeagueView.setTextColor(getColorValue(R.color.forcast_guestcolor));
                        firstLayout.setBackgroundResource(R.drawable.mnew_forcast_recentinfo_gueatleaguebg);
                        leagueexpandView.setImageResource(R.drawable.forcast_plusicon_guest);
                        contentexpandView.setImageResource(R.drawable.forcast_plusicon_guest);
                        break;
                    case 3:
                        mLeagueView.setBackgroundResource(R.drawable.mnew_forcast_historybord);
                        mLeagueView.setTextColor(getColorValue(R.color.forcast_history));
                        firstLayout.setBackgroundResource(R.drawable.mnew_forcast_historybord);
                        break;
                }
                /**
                 * 列表赛程点击进入赛程详情
                 */
                firstLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap only requests the detail when status is "0"; rows with any other
                        // status ignore it.
                        if (enity.status.equals("0")) {
                            requestMatchDetail(enity.matchId);
                        }
                    }
                });

                /**
                 * 点击联赛名称进入轮次列表
                 */
                mLeagueView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The league name opens the round list for that league, season and round,
                        // passing the league name along.
                        Intent intent = ForcastLunciActivity.createIntent(getActivity(), enity.leagueId, enity.seasonId,
                                enity.roundId, enity.leagueName);
                        startActivity(intent);
                    }
                });
                // The content row is added before its odds row is built, which keeps the two
                // layouts index-aligned.
                contentLayout.addView(content);

                View contentItem = layoutInflater.inflate(R.layout.forcast_recent_peilvitem, null);
                TextView winText = (TextView) contentItem.findViewById(R.id.forcast_peilvitem_tv_winpeilv);
                TextView drawText = (TextView) contentItem.findViewById(R.id.forcast_peilvitem_tv_drawpeilv);
                TextView lostText = (TextView) contentItem.findViewById(R.id.forcast_peilvitem_tv_losepeilv);

                TextView halfText = (TextView) contentItem.findViewById(R.id.forcast_peilvitem_tv_half);
                TextView datetimeText = (TextView) contentItem.findViewById(R.id.forcast_peilvitem_tv_matchtime);
                ImageView winImg = (ImageView) contentItem.findViewById(R.id.forcast_img_host_leng);
                ImageView lostImg = (ImageView) contentItem.findViewById(R.id.forcast_img_guest_leng);
                View dividerViod = contentItem.findViewById(R.id.forcast_peilvitem_divider);
                View vertialView = contentItem.findViewById(R.id.forcast_recent_vertial_divider);
                switch (side) {
                    case 1:
                        dividerViod.setBackgroundColor(getColorValue(R.color.forcast_hostcolor));
                        vertialView.setBackgroundColor(getColorValue(R.color.forcast_hostcolor));
                        break;
                    case 2:
                        dividerViod.setBackgroundColor(getColorValue(R.color.forcast_guestcolor));
                        vertialView.setBackgroundColor(getColorValue(R.color.forcast_guestcolor));
                        break;
                    case 3:
                        dividerViod.setBackgroundColor(getColorValue(R.color.forcast_history));
                        vertialView.setBackgroundColor(getColorValue(R.color.forcast_history));
                        break;
                }
                winText.setText(enity.winOdds);
                drawText.setText(enity.drawOdds);
                lostText.setText(enity.loseOdds);
                halfText.setText(enity.halfScore);
                datetimeText.setText(formatDate(enity.matchTime));
                // Odds type "2" paints all three odds in forcast_oupei_color; any other type keeps
                // the default text colour.
                if (enity.oddsType.equals("2")) {
                    winText.setTextColor(getColorValue(R.color.forcast_oupei_color));
                    drawText.setTextColor(getColorValue(R.color.forcast_oupei_color));
                    lostText.setTextColor(getColorValue(R.color.forcast_oupei_color));
                }
                // For an upset, the marker shows, and the arrow goes to the side with the higher
                // odds. For example, win 3.20 and lose 2.10 shows winImg, while equal odds show
                // lostImg because the test is strictly greater. Non-numeric odds make
                // Float.parseFloat throw NumberFormatException.
                if (enity.isUpset.equals("1")) {
                    imageView.setVisibility(View.VISIBLE);
                    if (!StringUtils.isEmpty((Object) enity.winOdds) && !StringUtils.isEmpty((Object) enity.loseOdds)) {
                        float winPeilu = Float.parseFloat(enity.winOdds);
                        float lostPeilu = Float.parseFloat(enity.loseOdds);
                        if (winPeilu > lostPeilu) {
                            winImg.setVisibility(View.VISIBLE);
                        } else {
                            lostImg.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // The result is read from teamId's point of view, so the highlighted cell is the
                // outcome that actually happened. If teamId is the host and won, the win cell is
                // marked. If teamId is the guest and won, the home side lost, so the lose cell is
                // marked. "负" mirrors this.
                if (enity.result.equals("胜")) {
                    if (enity.hostTeamId.equals(teamId)) {
                        winText.setBackgroundColor(getColorValue(R.color.forcast_yellow));
                    } else {
                        lostText.setBackgroundColor(getColorValue(R.color.forcast_yellow));
                    }
                } else if (enity.result.equals("平")) {
                    drawText.setBackgroundColor(getColorValue(R.color.forcast_yellow));
                } else if (enity.result.equals("负")) {
                    if (enity.hostTeamId.equals(teamId)) {
                        lostText.setBackgroundColor(getColorValue(R.color.forcast_yellow));
                    } else {
                        winText.setBackgroundColor(getColorValue(R.color.forcast_yellow));
                    }
                }
                // The odds row is added after the content row, so both rows share the same index.
                oddsLayout.addView(contentItem);
            }
        }
    }

    private void bindViews(View view) {
        headToHeadLayout = (RelativeLayout) view.findViewById(R.id.lishijiaofeng);

        hostNameView = (TextView) view.findViewById(R.id.forcast_recenttitle_tv_hostName);
        guestNameView = (TextView) view.findViewById(R.id.forcast_recenttitle_tv_guestName);

        hostInfoView = (TextView) view.findViewById(R.id.forcast_recenttitle_tv_hostinfo);
        guestInfoView = (TextView) view.findViewById(R.id.forcast_recenttitle_tv_guestinfo);
        historyView = (TextView) view.findViewById(R.id.forcastAnalyse_tv_history);

        chartingScroll = (HorizontalScrollView) view.findViewById(R.id.forcast_analyse_horizontalscroll_charting);
        historyScroll = (HorizontalScrollView) view.findViewById(R.id.forcast_analyse_horizontalscroll_history);
        recentGuestScroll = (HorizontalScrollView) view.findViewById(R.id.forcast_analyse_horizontalscroll_recentguest);
        recentHostScroll = (HorizontalScrollView) view.findViewById(R.id.forcast_analyse_horizontalscroll_recenthost);

        recentGuestOddsLayout = (LinearLayout) view.findViewById(R.id.forcast_ll_recent_guest_peilv);
        historyLayout = (LinearLayout) view.findViewById(R.id.forcast_ll_history);
        historyOddsLayout = (LinearLayout) view.findViewById(R.id.forcast_ll_history_peilv);
        chartingLayout = (LinearLayout) view.findViewById(R.id.forcast_ll_charting);
        chartingTipsLayout = (LinearLayout) view.findViewById(R.id.forcast_ll_chartingtips);
        recentGuestLayout = (LinearLayout) view.findViewById(R.id.forcast_ll_recent_guest);
        recentHostLayout = (LinearLayout) view.findViewById(R.id.forcast_ll_recent_host);
        recentHostOddsLayout = (LinearLayout) view.findViewById(R.id.forcast_ll_recent_host_peilv);

        hostGuestGroup = (RadioGroup) view.findViewById(R.id.forcast_analyse_rgroup_hostandguest);
        matchGroup = (RadioGroup) view.findViewById(R.id.forcast_analyse_rgroup_match);
        // The defaults are checked before the change listeners are attached, so this setup does
        // not trigger refreshData; onViewCreated makes that first call itself.
        hostGuestGroup.check(R.id.forcast_analyse_rbtn_all);
        matchGroup.check(R.id.forcast_analyse_rbtn_allmatch);


        // Each scroll view gets its own listener instance, so the accumulated distances of one do
        // not leak into another.
        chartingScroll.setOnTouchListener(new TouchScrollListener(this.chartingScroll));
        recentHostScroll.setOnTouchListener(new TouchScrollListener(this.recentHostScroll));
        recentGuestScroll.setOnTouchListener(new TouchScrollListener(this.recentGuestScroll));
        historyScroll.setOnTouchListener(new TouchScrollListener(this.historyScroll));

        hostGuestGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id not listed here leaves selectedSide as it was, but refreshData still runs.
                switch (checkedId) {
                    case R.id.forcast_analyse_rbtn_all:
                        selectedSide = "";
                        break;
                    case R.id.forcast_analyse_rbtn_host:
                        selectedSide = "host";
                        break;
                    case R.id.forcast_analyse_rbtn_guest:
                        selectedSide = "guest";
                        break;
                }
                // refreshData either redraws from analysisCache or sends a request for the new
                // side and scope.
                refreshData();
            }
        });

        matchGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.forcast_analyse_rbtn_allmatch:
                        matchScope = "0";
                        break;
                    case R.id.forcast_analyse_rbtn_curmatch:
                        matchScope = "1";
                        break;
                }
                refreshData();
            }
        });


    }

    /**
     * Message 0 scrolls the chart to its right end, and 1 does the same for the history; in this
     * class only showCharting sends a message, with 0. Going through the handler makes the scroll
     * run after the current UI work, which includes adding the new chart.
     */
    Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    chartingScroll.fullScroll(View.FOCUS_RIGHT);
                    break;
                case 1:
                    historyScroll.fullScroll(View.FOCUS_RIGHT);
                    break;
            }
        }
    };

    /**
     * Draws the records, the chart and both recent lists. The history list is not touched, so a
     * filter change leaves the head-to-head rows as they were.
     */
    private void showAnalysis(MatchAnalysis matchAnalysis) {
        this.hostInfoView.setText(matchAnalysis.hostRecord);
        this.guestInfoView.setText(matchAnalysis.guestRecord);
        this.historyView.setText(matchAnalysis.historyRecord);
        showCharting(matchAnalysis);
        // hostTeamId and guestTeamId come from showMatchInfo. If an analysis is shown before any
        // match detail, they are null and no team name gets coloured.
        this.fillRecentList(matchAnalysis.hostRecentList, this.recentHostLayout, this.recentHostOddsLayout, this.hostTeamId, 1);
        this.fillRecentList(matchAnalysis.guestRecentList, this.recentGuestLayout, this.recentGuestOddsLayout, this.guestTeamId, 2);

    }

    /**
     * Reference team ids for colouring the rows. They are set by showMatchInfo and stay null until
     * then.
     */
    String hostTeamId;
    String guestTeamId;
    /**
     * Chart labels. They are empty strings until a match detail arrives.
     */
    String hostTeamName = "";
    String guestTeamName = "";

    public void showMatchInfo(MatchDetail info) {
        // The ids and names are stored before showAnalysis runs, because fillRecentList and
        // showCharting read these fields.
        this.hostTeamId = info.hostTeamId;
        this.guestTeamId = info.guestTeamId;
        this.hostTeamName = info.hostName;
        this.guestTeamName = info.guestName;
        this.hostNameView.setText(info.hostName);
        this.guestNameView.setText(info.guestName);
        // The first detail's analysis is for the default filters, "" and "0", so it is stored
        // under the key "0" whatever filters are current. Later details are not stored.
        if (!isLoaded) {
            analysisCache.put("0", info.analysis);
        }
        this.showAnalysis(info.analysis);
        // History rows use the host team as the reference, so their win/loss colours are from the
        // host's point of view.
        this.fillRecentList(info.historyList, this.historyLayout, this.historyOddsLayout, info.hostTeamId, 3);
    }

    public void showCharting(MatchAnalysis analysis) {
        chartingLayout.removeAllViews();
        // The tips show when either recent list has at least one match. The chart itself is added
        // even when both lists are empty.
        int max = Math.max(analysis.hostRecentList.size(), analysis.guestRecentList.size());
        if (max > 0) {
            chartingTipsLayout.setVisibility(View.VISIBLE);
        } else {
            chartingTipsLayout.setVisibility(View.GONE);
        }

        // Each call builds a new chart from the team names and chart data; removeAllViews above
        // drops the previous one.
        ForcastCharting chart = new ForcastCharting(getActivity(), this.hostTeamName, this.guestTeamName,
                analysis.hostChartData, analysis.guestChartData);
        chartingLayout.addView(chart);
        ViewGroup.LayoutParams params = chartingLayout.getLayoutParams();
        int margin = (int) (35 * getResources().getDisplayMetrics().density);
        // Example: 1080px wide at density 3 gives a column width of 98 and a margin of 105. With
        // density 3 the height is (98 * 3 + 105) * 2 + 30 = 828 pixels.
        params.height = (getColumnWidth() * 3 + margin) * 2 + (int) (10 * displayMetrics.density);
        chartingLayout.setLayoutParams(params);
        // Queued rather than run at once, so the chart has been added before the scroll view jumps
        // to its right end.
        scrollHandler.sendEmptyMessage(0);
    }

    public void requestMatchDetail(String matchId) {
        // The answer reaches handleResponse or handleFailure through getCallback; both paths call
        // hideLoading.
        showLoading();
        CaiboService.getInstance().getMatchDetail(getCallback(), matchId);
    }

    @Override
    public void handleResponse(int action, Message msg) {

        // The action number picks how msg.obj is cast: 823 a MatchDetail, 827 a MatchAnalysis, 824
        // a RangeData.
        switch (action) {
            case 823: {
                final MatchDetail matchInfo = (MatchDetail) msg.obj;
                if (matchInfoListener != null) {
                    // The header label is the league name plus the round and "轮" (round) when a
                    // round is present; for example league "L" and round "12" give "L12轮".
                    String time = matchInfo.leagueName;
                    if (!StringUtils.isEmpty((Object) matchInfo.round))
                        time = time + matchInfo.round + "轮";
                    matchInfoListener.showMatchHeader(0, matchInfo.hostTeamId, matchInfo.guestTeamId, matchInfo.hostName,
                            matchInfo.guestName, matchInfo.guestScore, matchInfo.hostScore,
                            matchInfo.matchState, matchInfo.matchTime, time);
                }

                // Posting defers the drawing and the isLoaded flag to the view's queue on the UI
                // thread. The head-to-head block below becomes visible before that runnable runs.
                rootView.post(new Runnable() {

                    @Override
                    public void run() {
                        showMatchInfo(matchInfo);
                        // isLoaded becomes true only here, after a detail response has been drawn.
                        // A failed request leaves it false, so lazyLoad asks again next time.
                        isLoaded = true;
                        hideLoading();
                    }
                });
                headToHeadLayout.setVisibility(View.VISIBLE);
            }
            break;

            case 827: {
                hideLoading();
                MatchAnalysis e = ((MatchAnalysis) msg.obj);
                // The entry is stored under the response's own side + scope, not the filters that
                // are current now. A reply that arrives after the filters have changed is still
                // drawn, and it is cached under its own key.
                analysisCache.put(e.side + e.scope, e);
                this.showAnalysis(e);
            }
            break;
            case 824: {
                hideLoading();
                final RangeData b = (RangeData) msg.obj;
                // Type "1" opens an InfoDialog with the data. Any other type shows a dialog titled
                // "提醒" (reminder) with "暂无相关信息" (no related information).
                if (b.type.equals("1")) {
                    new InfoDialog(getActivity(), b).show();
                } else {
                    new ConfirmDialog(getActivity(), 2,
                            new DialogCallback() {
                                @Override
                                public boolean onAction(int action, Object... args) {
                                    return true;
                                }
                            }, "提醒", "暂无相关信息").show();
                }
                headToHeadLayout.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    public void refreshData() {
        // A cache hit redraws at once, with no loading indicator and no request. A miss shows
        // loading and asks for the analysis that fits the current side and scope.
        if (!analysisCache.containsKey(cacheKey())) {
            showLoading();
            CaiboService.getInstance().getAnalysis(getCallback(), 10, playId, this.selectedSide, this.matchScope);
        } else {
            showAnalysis(analysisCache.get(cacheKey()));
        }
    }

    public String cacheKey() {
        // For example, "guest" and "1" give "guest1". The default "" and "0" give "0", which
        // matches the key showMatchInfo stores.
        return selectedSide + matchScope;
    }

    @Override
    public void handleFailure(int action, Message msg, boolean byExp) {
        // A failure only hides loading. isLoaded and the cache are left as they were, so the same
        // filter or the next lazyLoad asks again.
        hideLoading();
    }

    public static ForcastAnalyseFragment newInstance(int position, String playid) {
        // onCreate calls getArguments() without a null check, so the fragment must be created here
        // with both the "position" and "playid" keys.
        ForcastAnalyseFragment f = new ForcastAnalyseFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        b.putString("playid", playid);
        f.setArguments(b);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments().getInt("position");
        playId = getArguments().getString("playid");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.forcast_analyse_layout, container, false);
        // The views are bound before the root is returned, so the fields exist when onViewCreated
        // calls refreshData.
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity exists by now, so lazyLoad's request can show loading and handle its
        // response.
        lazyLoad();
    }

    @Override
    public void onOtherMessage(int action, Message msg) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cache starts empty, so this requests the default analysis, while lazyLoad in
        // onActivityCreated separately requests the full match detail. Whichever response arrives
        // later draws the recent lists last.
        refreshData();
    }

    /**
     * 取日期部分并去掉前两位，如 2013-01-01 12:00 变成 13-01-01
     */
    public String formatDate(String dateTimeString) {
        String result = dateTimeString;
        // A null or empty input gives "".
        if (StringUtils.isEmpty((Object) dateTimeString)) {
            result = "";
        } else {
            // The string is split on single spaces. The date is taken only when there are exactly
            // two parts; otherwise the input comes back unchanged, for example "2013-01-01" with
            // no time part.
            String[] timeArray = dateTimeString.split(" ");
            if (timeArray.length == 2) {
                result = timeArray[0];
                // A date part of two characters or fewer is returned whole.
                if (result.length() > 2) {
                    result = result.substring(2);
                }
            }
        }
        return result;
    }


    public void requestAnalysis() {
        // Requests the full match info for playId. Its answer is drawn in handleResponse, and
        // lazyLoad calls this method only while isLoaded is false.
        showLoading();
        CaiboService.getInstance().getForcastMatchInfo(getCallback(), playId, 10, 20);
    }


    public int getColumnWidth() {
        int columns = 11;
        // Narrower than 600 dp gives 11 columns, otherwise 15. For example, 1080 px at density 3
        // is 360 dp, giving 1080 / 11 = 98. 2560 px at density 2 is 1280 dp, giving 2560 / 15 =
        // 170.
        if (displayMetrics.widthPixels < 600 * displayMetrics.density) {
            columns = 11;
        } else {
            columns = 15;
        }
        return displayMetrics.widthPixels / columns;
    }

    /**
     * 记录触摸时横向与纵向的累计滑动距离，判断是否为横向滑动
     */
    public class TouchScrollListener implements View.OnTouchListener {
        /**
         * The scroll view this listener was attached to. It is stored but not read in onTouch.
         */
        HorizontalScrollView scrollView;
        float lastX;
        float lastY;
        float totalDeltaX;
        float totalDeltaY;
        boolean isHorizontalScroll = false;

        public TouchScrollListener(HorizontalScrollView scrollView) {
            super();
            this.scrollView = scrollView;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // ACTION_DOWN resets the totals. Each ACTION_MOVE adds the absolute step on each axis
            // and then compares the sums. For example, steps (5, 2) then (4, 3) give X 9 against Y
            // 5, so the gesture is horizontal. Equal totals count as not horizontal.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    totalDeltaX = totalDeltaY = 0;
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float curX = event.getX();
                    float curY = event.getY();
                    totalDeltaX += Math.abs(curX - lastX);
                    totalDeltaY += Math.abs(curY - lastY);
                    lastX = curX;
                    lastY = curY;
                    if (totalDeltaX > totalDeltaY)
                        isHorizontalScroll = true;
                    else
                        isHorizontalScroll = false;
                    break;
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the scroll view still handles the
            // touch itself.
            return false;
        }
    }
}
