/*
 * Shows one in-play recommendation scheme, picked by the order id in the launching intent, and
 * requests it again once a minute while the screen is in the foreground. onResume schedules a
 * RefreshTask on a Timer. The task runs on the timer's thread and only posts message 1 to handler,
 * which calls loadDetail on the main thread. loadDetail fetches the detail on an IO thread and
 * passes a successful result to fillData, which shows or hides sections by match status. onPause
 * cancels the task and onDestroy cancels the timer, so polling stops when the screen is left.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrovo.expert.R;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.customview.CircleTransform;
import com.pridavio.expert.recommend.app.model.RollSchemeDetailBean;
import com.valrovo.expert.util.RatingUtils;
import com.valrovo.expert.api.ExpertApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

public class RollSchemeDetailActivity extends BaseActivity {
    private TextView             titleName;

    private ImageView            headImage;
    private ImageView            headVerifyImage;
    private TextView             expertNameText;
    private TextView             gradeText;
    private TextView             issueNumText;
    private TextView             competitionNameText;
    private TextView             competitionTimeText;
    private TextView             homeTeamText;
    private TextView             scoreText;
    private TextView             awayTeamText;
    private TextView             matchTimeText;

    private TextView             oddsBeforeHomeText;
    private TextView             oddsBeforeTypeText;
    private TextView             oddsBeforeAwayText;
    private TextView             oddsNewHomeText;
    private TextView             oddsNewTypeText;
    private TextView             oddsNewAwayText;
    private TextView             oddsReleaseHomeText;
    private TextView             oddsReleaseTypeText;
    private TextView             oddsReleaseAwayText;

    private TextView             recommendReasonText;
    private TextView             recommendUnText;
    private TextView             releaseTimeText;
    private LinearLayout         oddsLayout;
    private LinearLayout         releaseLayout;
    private TextView             releaseTitleText;

    /**
     * Stays empty when the intent has no "orderId" extra; initData then skips its load, but the
     * refresh task still calls loadDetail with this empty id.
     */
    private String               orderId             = "";

    /**
     * Created lazily in onResume and kept across pause and resume; only onDestroy cancels it and
     * clears the field, because a cancelled Timer accepts no new tasks.
     */
    private Timer                timer               = null;
    private RefreshTask          refreshTask         = null;
    /**
     * True until the first response that is not an error, so only the first load shows the
     * progress dialog and the per-minute refreshes update without it.
     */
    private boolean              firstLoad           = true;

    /**
     * The extra key must match the one initData reads.
     */
    public static Intent newIntent(Context context, String id){
        Intent intent = new Intent(context, RollSchemeDetailActivity.class);
        intent.putExtra("orderId", id);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roll_scheme_detail);
        // initViews must run before initData, because the load's result is written straight into
        // the view fields it assigns.
        initViews();
        initData();
    }

    private void initTitleBar(){
        titleName = findViewById(R.id.title_name_tv);
        titleName.setText(R.string.str_roll_scheme_detail);
        findViewById(R.id.title_return_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                RollSchemeDetailActivity.this.finish();
            }
        });
    }

    protected void initViews(){
        initTitleBar();
        headImage = findViewById(R.id.roll_scheme_head);
        headVerifyImage = findViewById(R.id.roll_scheme_head_v);
        expertNameText = findViewById(R.id.roll_scheme_name);
        gradeText = findViewById(R.id.roll_scheme_grade);
        issueNumText = findViewById(R.id.roll_scheme_issue_num);
        competitionNameText = findViewById(R.id.roll_scheme_competition_name);
        competitionTimeText = findViewById(R.id.roll_scheme_competition_time);
        homeTeamText = findViewById(R.id.roll_scheme_team_home);
        scoreText = findViewById(R.id.roll_scheme_team_score);
        awayTeamText = findViewById(R.id.roll_scheme_team_away);
        matchTimeText = findViewById(R.id.roll_scheme_match_time);

        oddsBeforeHomeText = findViewById(R.id.roll_scheme_odds_before_home);
        oddsBeforeTypeText = findViewById(R.id.roll_scheme_odds_before_type);
        oddsBeforeAwayText = findViewById(R.id.roll_scheme_odds_before_away);
        oddsNewHomeText = findViewById(R.id.roll_scheme_odds_new_home);
        oddsNewTypeText = findViewById(R.id.roll_scheme_odds_new_type);
        oddsNewAwayText = findViewById(R.id.roll_scheme_odds_new_away);
        oddsReleaseHomeText = findViewById(R.id.roll_scheme_odds_release_home);
        oddsReleaseTypeText = findViewById(R.id.roll_scheme_odds_release_type);
        oddsReleaseAwayText = findViewById(R.id.roll_scheme_odds_release_away);

        recommendReasonText = findViewById(R.id.roll_scheme_recommend_reason);
        recommendUnText = findViewById(R.id.roll_scheme_recommend_un);
        releaseTimeText = findViewById(R.id.roll_scheme_release_time);
        oddsLayout = findViewById(R.id.roll_scheme_odds_ing);
        releaseLayout = findViewById(R.id.roll_scheme_release_layout);
        releaseTitleText = findViewById(R.id.roll_scheme_release_title);

    }

    protected void initData(){

        // On the first resume the refresh task also fires at delay 0, so opening the screen sends
        // two detail requests close together.
        if(getIntent().hasExtra("orderId")){
            this.orderId = getIntent().getStringExtra("orderId");
            loadDetail();
        }

    }

    @Override
    protected void onPause(){
        super.onPause();
        // Only the task is cancelled, not the timer; a message already queued in handler can still
        // run one loadDetail after this.
        if(refreshTask != null){
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    @Override
    protected void onResume(){
        // A TimerTask can be scheduled only once, so any previous task is cancelled and a fresh
        // RefreshTask is built on every resume. The period of 60000 ms gives one reload per
        // minute, and delay 0 reloads at once on returning to the screen.
        super.onResume();
        if(timer == null){
            timer = new Timer();
        }

        if(refreshTask != null){
            refreshTask.cancel();
        }

        refreshTask = null;
        refreshTask = new RefreshTask();
        timer.schedule(refreshTask, 0, 60000);


    }

    @Override
    protected void onDestroy(){
        // Cancelling the timer drops its scheduled tasks and ends its thread; nulling the field
        // lets a later onResume create a new one.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        refreshTask = null;
        super.onDestroy();
    }


    /**
     * Sections follow getMatchStatus: 0 hides the odds block and the reason and shows the
     * placeholder text instead; 1 and 2 show the live score, the current and release odds and the
     * reason; any other value gets only the fields set after the branch. The expert, match and
     * pre-match odds fields at the end are written for every status.
     */
    private void fillData(RollSchemeDetailBean.RollSchemeResultBean bean){

        int star = 0;
        if( !TextUtils.isEmpty("" + bean.getStar())){
            star = bean.getStar();
        }
        RatingUtils.setGrade(gradeText, RollSchemeDetailActivity.this, star);
        // The portrait is cropped by CircleTransform and cross-faded in, with user_img_bg shown
        // until it arrives; DiskCacheStrategy.ALL keeps both the source and the transformed image
        // on disk.
        Glide.with(this)
                      .load(bean.getHeadPortrait())
                      .transform(new CircleTransform(RollSchemeDetailActivity.this))
                      .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                      .placeholder(R.drawable.user_img_bg)
                      .diskCacheStrategy(DiskCacheStrategy.ALL)
                      .into(headImage);

        if(0 == bean.getMatchStatus()){

            // 未开赛
            scoreText.setText(getString(R.string.str_vs));
            matchTimeText.setText(getString(R.string.str_roll_match_before));

            recommendReasonText.setVisibility(View.GONE);
            recommendUnText.setVisibility(View.VISIBLE);
            oddsLayout.setVisibility(View.GONE);

        }
        else if(1 == bean.getMatchStatus() || 2 == bean.getMatchStatus()){
            //滚球进行中或滚球完成

            oddsLayout.setVisibility(View.VISIBLE);
            // The release block shows only for status "1"; "0" hides it, and any other value
            // leaves it as the last refresh set it. Content "主" or "客" picks which release-odds
            // cell gets the highlight background and white text while the other goes back to black
            // on white; other content leaves the colours unchanged.
            if("1".equals(bean.getRecommendStatus())){
                releaseLayout.setVisibility(View.VISIBLE);
                releaseTitleText.setVisibility(View.VISIBLE);
                releaseTimeText.setText("方案创建于 " + bean.getReleaseTime());

                if("主".equals(bean.getRecommendContent())){
                    oddsReleaseHomeText.setTextColor(getResources().getColor(R.color.color_tv_white));
                    oddsReleaseHomeText.setBackgroundResource(R.color.color_bg_team_release);
                    oddsReleaseAwayText.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                    oddsReleaseAwayText.setBackgroundResource(R.color.color_tv_white);
                }
                else if("客".equals(bean.getRecommendContent())){
                    oddsReleaseHomeText.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                    oddsReleaseHomeText.setBackgroundResource(R.color.color_tv_white);
                    oddsReleaseAwayText.setTextColor(getResources().getColor(R.color.color_tv_white));
                    oddsReleaseAwayText.setBackgroundResource(R.color.color_bg_team_release);
                }
            }
            else if("0".equals(bean.getRecommendStatus())){
                releaseLayout.setVisibility(View.GONE);
                releaseTitleText.setVisibility(View.GONE);
            }


            if(1 == bean.getMatchStatus()){
                // 进行中
                matchTimeText.setText(TextUtils.isEmpty("" + bean.getHasBeenMinutes())?"":bean.getHasBeenMinutes() + "'");
            }
            else if(2 == bean.getMatchStatus()){
                // 完成
                matchTimeText.setText(getString(R.string.str_roll_bought_finish));
            }

            recommendReasonText.setVisibility(View.VISIBLE);
            recommendReasonText.setText(bean.getRecommendExplain());
            recommendUnText.setVisibility(View.GONE);

            // The score is joined as home:away, e.g. 2 and 1 give "2:1"; odds cells wrap the win
            // odds in the side label, e.g. "主(1.85)", and the handicap becomes text by
            // concatenation.
            scoreText.setText(bean.getHomeScore() + ":" + bean.getAwayScore());
            oddsNewHomeText.setText("主(" + bean.getOddsNewHomeWin() + ")");
            oddsNewTypeText.setText("" + bean.getHostRqNew());
            oddsNewAwayText.setText("客(" + bean.getOddsNewAwayWin() + ")");

            oddsReleaseHomeText.setText("主(" + bean.getOddsReleaseHomeWin() + ")");
            oddsReleaseTypeText.setText("" + bean.getHostRqRelease());
            oddsReleaseAwayText.setText("客(" + bean.getOddsReleaseAwayWin() + ")");
        }

        expertNameText.setText(bean.getExpertNickName());
        issueNumText.setText(bean.getDayOfWeek());
        competitionNameText.setText(bean.getLeagueName());
        competitionTimeText.setText(bean.getMatchTime());

        homeTeamText.setText(bean.getHomeName());
        awayTeamText.setText(bean.getAwayName());

        oddsBeforeHomeText.setText("主(" + bean.getOddsBeforeHomeWin() + ")");
        oddsBeforeTypeText.setText("" + bean.getHostRqBefore());
        oddsBeforeAwayText.setText("客(" + bean.getOddsBeforeAwayWin() + ")");

    }

    /**
     * Called on the main thread from initData and from handler; the request runs on an IO thread
     * and its result comes back on the main thread, where views may be touched.
     */
    private void loadDetail(){
        if(firstLoad){
            showProgressDialog();
        }

        ExpertApi.getRollSchemeDetail(this.orderId, getUserName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Consumer<RollSchemeDetailBean>() {
                     @Override
                     public void accept(RollSchemeDetailBean rollSchemeDetailBean) throws Exception{
                         if(rollSchemeDetailBean != null){
                             // "0000" is the success code; any other code shows the server's
                             // description as a toast and leaves the earlier data on screen. A
                             // null body does neither but still ends the first load.
                             if("0000".equals(rollSchemeDetailBean.getResultCode())){
                                 fillData(rollSchemeDetailBean.getResult());
                             }
                             else{
                                 showToast(rollSchemeDetailBean.getResultDesc());
                             }
                         }
                         // On error only ErrorConsumer runs, so firstLoad stays true and the next
                         // refresh shows the progress dialog again.
                         firstLoad = false;
                         dismissProgressDialog();
                     }
                 }, new ErrorConsumer(this));
    }

    /**
     * Runs on the Timer's background thread, where views must not be touched, so it only posts
     * message 1 instead of calling loadDetail itself.
     */
    class RefreshTask extends TimerTask{
        @Override
        public void run(){
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    /**
     * Created without a looper while the activity is built on the main thread, so it is bound to
     * the main looper and handleMessage runs there; codes other than 1 are ignored.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            switch(msg.what){
                case 1:
                    //refresh
                    loadDetail();
                    break;
            }
        }
    };
}
