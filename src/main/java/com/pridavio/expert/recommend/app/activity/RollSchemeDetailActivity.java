/*
 * Shows the detail of one in-play recommendation scheme, identified by an order id taken from the
 * launching Intent. requestDetail sends that id and the current user's expert name to a remote
 * service with a callback built with this activity, and bindDetail fills the expert, match, odds
 * and recommendation views from a RollSchemeResultBean. Which blocks are visible depends on the
 * match status (0, 1 or 2) and on the recommend status ("1" or "0"). As in the list screen,
 * onResume schedules a refresh task on a reused Timer to run now and then every 60 seconds;
 * onPause cancels the task and onDestroy cancels the timer.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.pridavio.expert.recommend.app.model.RollSchemeDetailBean;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.StarUtil;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.valrovo.expert.customview.CircleTransform;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * 滚球方案详情
 *
 */
public class RollSchemeDetailActivity extends BaseActivity {

    /**
     * Keeps its empty default when the Intent has no "orderId" extra, and in that case the request
     * is sent with an empty id.
     */
    private String orderId = "";

    private TextView titleView;
    private ImageView headImage;
    private ImageView verifiedImage;
    private TextView expertNameView;
    private TextView gradeView;
    private TextView issueNumView;
    private TextView competitionNameView;
    private TextView competitionTimeView;
    private TextView homeTeamView;
    private TextView scoreView;
    private TextView awayTeamView;
    private TextView matchTimeView;
    private TextView beforeHomeOddsView;
    private TextView beforeHostRqView;
    private TextView beforeAwayOddsView;
    private TextView newHomeOddsView;
    private TextView newHostRqView;
    private TextView newAwayOddsView;
    private TextView releaseHomeOddsView;
    private TextView releaseHostRqView;
    private TextView releaseAwayOddsView;
    private TextView recommendReasonView;
    private TextView recommendUnView;
    private TextView releaseTimeView;
    private LinearLayout oddsIngLayout;
    private LinearLayout releaseLayout;
    private TextView releaseTitleView;

    private Timer refreshTimer = null;
    private RollSchemeDetailRefreshTask refreshTask = null;
    boolean needLoading = true;
    Handler handler = new RollSchemeDetailHandler(this);

    /**
     * Puts the id under the "orderId" key, which is the same key initData reads, so the two must
     * stay in step.
     */
    public static Intent newIntent(Context context, String orderId) {
        Intent intent = new Intent(context, RollSchemeDetailActivity.class);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    /**
     * Only writes to views, so initView must have run first. The names, league, match time, team
     * names and initial odds near the end are written for every status. Score, live odds, release
     * odds and the reasoning text are written only for status 1 or 2.
     */
    final void bindDetail(RollSchemeDetailBean.RollSchemeResultBean detail) {
        // 星级，默认为0
        int expertStar = 0;
        if (!(TextUtils.isEmpty(detail.getStar() + ""))) {
            expertStar = detail.getStar();
        }
        // StarUtil renders the star rating into gradeView, with 0 as the starting value.
        StarUtil.setStar(gradeView, context, expertStar);

        // Loads the portrait with Glide, crops it to a circle with CircleTransform, and
        // cross-fades it in over the placeholder drawable. DiskCacheStrategy.ALL keeps both the
        // source and the transformed image on disk.
        com.bumptech.glide.Glide.with(context).load(detail.getHeadPortrait())
                .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleTransform(context)})
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.user_img_bg)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(headImage);

        // Status 0 shows "vs" in place of a score, hides the reasoning and the in-play odds block,
        // and shows the not-yet-available text instead. A status other than 0, 1 or 2 matches no
        // branch, so these views keep whatever a previous bind set.
        if (detail.getMatchStatus() == 0) {
            // 比赛未开始
            scoreView.setText(getString(R.string.str_vs));
            matchTimeView.setText(getString(R.string.str_roll_match_before));
            recommendReasonView.setVisibility(View.GONE);
            recommendUnView.setVisibility(View.VISIBLE);
            oddsIngLayout.setVisibility(View.GONE);
        } else if (1 == detail.getMatchStatus() || 2 == detail.getMatchStatus()) {
            // 比赛进行中 或 已经完场
            oddsIngLayout.setVisibility(View.VISIBLE);
            // Only "1" shows the release block and its creation time. A value other than "1" or
            // "0" leaves the block's visibility as the previous bind left it.
            if ("1".equals(detail.getRecommendStatus())) {
                releaseLayout.setVisibility(View.VISIBLE);
                releaseTitleView.setVisibility(View.VISIBLE);
                releaseTimeView.setText("方案创建于 " + detail.getReleaseTime());

                // The text and background colours are swapped between the two release-odds cells
                // to mark the recommended side. A recommendContent other than "主" or "客" leaves
                // both cells unchanged.
                if ("主".equals(detail.getRecommendContent())) {
                    // 高亮推荐的主队
                    releaseHomeOddsView.setTextColor(getResources().getColor(R.color.color_tv_white));
                    releaseHomeOddsView.setBackgroundResource(R.color.color_bg_team_release);

                    releaseAwayOddsView.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                    releaseAwayOddsView.setBackgroundResource(R.color.color_tv_white);
                } else if ("客".equals(detail.getRecommendContent())) {
                    // 高亮推荐的客队
                    releaseHomeOddsView.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                    releaseHomeOddsView.setBackgroundResource(R.color.color_tv_white);

                    releaseAwayOddsView.setTextColor(getResources().getColor(R.color.color_tv_white));
                    releaseAwayOddsView.setBackgroundResource(R.color.color_bg_team_release);
                }
            } else if ("0".equals(detail.getRecommendStatus())) {
                // 没有推荐时隐藏
                releaseLayout.setVisibility(View.GONE);
                releaseTitleView.setVisibility(View.GONE);
            }

            // For example, hasBeenMinutes 35 is shown as "35'". A finished match shows fixed text
            // instead of a minute count.
            if (1 == detail.getMatchStatus()) {
                // 1 进行中，显示已进行的分钟数
                matchTimeView.setText(TextUtils.isEmpty(detail.getHasBeenMinutes() + "") ? "" : detail.getHasBeenMinutes() + "'");
            } else if (2 == detail.getMatchStatus()) {
                // 2 完场
                matchTimeView.setText(getString(R.string.str_roll_bought_finish));
            }
            // The reasoning replaces the placeholder text once the match is running or finished,
            // which is the reverse of the status-0 branch.
            recommendReasonView.setVisibility(View.VISIBLE);
            recommendReasonView.setText(detail.getRecommendExplain());
            recommendUnView.setVisibility(View.GONE);

            // 以下信息赛事数据相关
            // 主客比分
            scoreView.setText(detail.getHomeScore() + ":" + detail.getAwayScore());
            // 新盘赔率
            newHomeOddsView.setText("主(" + detail.getOddsNewHomeWin() + ")");
            // Odds are wrapped with a side label, so an oddsNewHomeWin of 1.85 reads 主(1.85). The
            // handicap value is printed as-is through string concatenation.
            newHostRqView.setText(detail.getHostRqNew() + "");
            newAwayOddsView.setText("客(" + detail.getOddsNewAwayWin() + ")");
            // 推荐时赔率
            releaseHomeOddsView.setText("主(" + detail.getOddsReleaseHomeWin() + ")");
            // The release odds are written even when recommendStatus is "0" and their layout is
            // hidden, so they are already filled if a later bind shows the block.
            releaseHostRqView.setText(detail.getHostRqRelease() + "");
            releaseAwayOddsView.setText("客(" + detail.getOddsReleaseAwayWin() + ")");
        }

        // These fields and the initial odds below are set whatever the match status, including 0.
        expertNameView.setText(detail.getExpertNickName());
        issueNumView.setText(detail.getDayOfWeek());
        competitionNameView.setText(detail.getLeagueName());
        competitionTimeView.setText(detail.getMatchTime());
        homeTeamView.setText(detail.getHomeName());
        awayTeamView.setText(detail.getAwayName());

        // 以下信息赛事数据相关
        // 初盘赔率
        beforeHomeOddsView.setText("主(" + detail.getOddsBeforeHomeWin() + ")");
        beforeHostRqView.setText(detail.getHostRqBefore() + "");
        beforeAwayOddsView.setText("客(" + detail.getOddsBeforeAwayWin() + ")");
    }

    /**
     * The loading dialog is shown only while needLoading is true. The user name is the stored
     * user's expert name, or an empty string when there is no user or that name is empty. The
     * order id and the reply callback, built with this activity, complete the request.
     */
    final void requestDetail() {
        if (needLoading) {
            startLoadingDialog();
        }
        String mCurrentUserCode = "";
        if (UserManager.getUser(context) != null) {
            mCurrentUserCode = TextUtils.isEmpty(UserManager.getUser(context).getExpertsname()) ? "" : UserManager.getUser(context).getExpertsname();
        }
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("erAgintOrderId", orderId);
        parameters.put("userName", mCurrentUserCode);
        ServiceRequest serviceRequest = new ServiceRequest(context);
        serviceRequest.request("zjtjIndexService,getGqBuyOrderDetail", parameters, new RollSchemeDetailCallback(this));
    }

    private void initTitleBar() {
        titleView = findViewById(R.id.title_name_tv);
        titleView.setText(R.string.str_roll_scheme_detail);
        findViewById(R.id.title_return_iv).setOnClickListener(new RollSchemeDetailBackListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_roll_scheme_detail;
    }

    @Override
    protected void initView() {
        initTitleBar();

        headImage = findViewById(R.id.roll_scheme_head);
        verifiedImage = findViewById(R.id.roll_scheme_head_v);
        expertNameView = findViewById(R.id.roll_scheme_name);
        gradeView = findViewById(R.id.roll_scheme_grade);
        issueNumView = findViewById(R.id.roll_scheme_issue_num);
        competitionNameView = findViewById(R.id.roll_scheme_competition_name);
        competitionTimeView = findViewById(R.id.roll_scheme_competition_time);
        homeTeamView = findViewById(R.id.roll_scheme_team_home);
        scoreView = findViewById(R.id.roll_scheme_team_score);
        awayTeamView = findViewById(R.id.roll_scheme_team_away);
        matchTimeView = findViewById(R.id.roll_scheme_match_time);

        beforeHomeOddsView = findViewById(R.id.roll_scheme_odds_before_home);
        beforeHostRqView = findViewById(R.id.roll_scheme_odds_before_type);
        beforeAwayOddsView = findViewById(R.id.roll_scheme_odds_before_away);

        newHomeOddsView = findViewById(R.id.roll_scheme_odds_new_home);
        newHostRqView = findViewById(R.id.roll_scheme_odds_new_type);
        newAwayOddsView = findViewById(R.id.roll_scheme_odds_new_away);

        releaseHomeOddsView = findViewById(R.id.roll_scheme_odds_release_home);
        releaseHostRqView = findViewById(R.id.roll_scheme_odds_release_type);
        releaseAwayOddsView = findViewById(R.id.roll_scheme_odds_release_away);

        recommendReasonView = findViewById(R.id.roll_scheme_recommend_reason);
        recommendUnView = findViewById(R.id.roll_scheme_recommend_un);
        releaseTimeView = findViewById(R.id.roll_scheme_release_time);
        oddsIngLayout = findViewById(R.id.roll_scheme_odds_ing);
        releaseLayout = findViewById(R.id.roll_scheme_release_layout);
        releaseTitleView = findViewById(R.id.roll_scheme_release_title);
    }

    @Override
    protected void initData() {

        // getStringExtra runs only when the key exists, so a missing extra keeps the empty default
        // rather than null.
        if (getIntent().hasExtra("orderId"))
            orderId = getIntent().getStringExtra("orderId");

    }

    @Override
    protected void setListener() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Cancelling the task stops the periodic refresh while the screen is not in front. The
        // Timer is kept so onResume can schedule on it again.
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        // In the normal lifecycle onPause has already cancelled and cleared the task, so only the
        // timer is left to stop. Nulling the field lets a later onResume create a new Timer.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (refreshTimer == null) {
            refreshTimer = new Timer();
        }
        // A cancelled TimerTask cannot be rescheduled, so a new one is made on each resume. It
        // runs immediately (delay 0) and then every 60000 ms.
        if (refreshTask != null) {
            refreshTask.cancel();
        }
        refreshTask = null;
        refreshTask = new RollSchemeDetailRefreshTask(this);
        refreshTimer.schedule(refreshTask, 0, 60000);
    }

}
