/*
 * Shows one published plan: the expert's avatar and name, a single match with its odds, the
 * recommended pick or picks styled against the match result, the recommendation text, a denial
 * reason and a bet button. onCreate inflates the layout and calls initViews, which reads the
 * intent extras, finds the shared views and prepares either the athletics block (type 0) or the
 * asia block (type 5). It then calls initData, which styles the texts and starts the plan request
 * unless the intent carries "fromAlreadyRelease". loadPlanInfo fetches the plan off the main
 * thread. On result code "0000" it stores the response in fields, posts a RefreshEvent2 and hands
 * the data to bindExpertInfo and to the binder for the same lottery type. The binders write only
 * to views looked up during init and read the schemeType and closeStatus fields, so init must
 * finish before any response is bound; onDestroy disposes the pending request.
 */
package com.valrovo.expert.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrovo.expert.R;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.customview.CircleTransform;
import com.valrovo.expert.data.SchemeAthleticsDetailInfo;
import sc.RefreshEvent2;
import com.valrovo.expert.util.DateUtils;
import com.valrovo.corelib.util.DensityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

/**
 * expertApi, userManager and showMessage are used below but are not declared in this class.
 */
public class SchemeDetailsActivity extends BaseActivity {

    private ScrollView scrollView;
    private View userInfoView;
    private View athleticsView;
    private View asiaView;
    private LinearLayout notPassLayout;
    private View recommendReasonView;
    private TextView recommendContent;
    private TextView recommendTitle;
    private View specialSuggestionView;
    private TextView specialSuggestionTitle;
    private TextView specialSuggestionContent;
    private ImageView iconImage;
    private ImageView vImage;
    private TextView nameText;
    private TextView issueNum;
    private TextView competitionName;
    private TextView competitionTime;
    private TextView teamOne;
    private TextView teamTwo;
    private TextView playMethod;
    private TextView win;
    private TextView deuce;
    private TextView lost;
    private TextView asiaIssueNum;
    private TextView asiaPlayCompany;
    private TextView asiaCompetitionName;
    private TextView asiaCompetitionTime;
    private TextView asiaTeamOne;
    private TextView asiaTeamTwo;
    private TextView asiaWin;
    private TextView asiaDeuce;
    private TextView asiaLost;
    private TextView notPassReason;
    /**
     * Null until a successful response is stored by loadPlanInfo.
     */
    private SchemeAthleticsDetailInfo.ExpertInfo expertInfo = null;
    private LinearLayout asiaPlayMethodLayout;
    private View asiaPlayMethodLine;
    /**
     * Also set only by a successful response; the bind methods receive it as a parameter that
     * shadows this field.
     */
    private SchemeAthleticsDetailInfo.PlanInfo planInfo = null;
    private SchemeAthleticsDetailInfo detailInfo;

    private Button betButton;
    /**
     * Holds -1 only until initViews replaces it with the "lottery_type" extra, which defaults to
     * 0; the same value picks both the layout and the binder.
     */
    private int lotteryType = -1;
    /**
     * Replaced by the "scheme_id" extra and sent as the plan id of the request.
     */
    private String schemeId = "";
    private String systemTime = "";
    /**
     * Both start as "0", may be replaced by intent extras, and are overwritten by the server
     * values before binding; only the pair "3" and "1" reveals the denial reason.
     */
    private String schemeType = "0";
    private String closeStatus = "0";
    private int releaseNumBet = 0;
    private int releaseNumAsia = 0;
    /**
     * Holds the plan subscription so that onDestroy can dispose it; each loadPlanInfo call
     * reassigns it.
     */
    private Disposable planDisposable;



    /**
     * Only types 0 and 5 prepare a match block. Any other type leaves both blocks and their view
     * fields unset, and bindPlanInfoByType ignores such a type in the same way.
     */
    private void initLayoutByLotteryType(int lotteryType) {
        switch (lotteryType){
            case 0:  //竞彩
                initAthleticsViews(athleticsView);
                break;
            case 5:     //亚值
                initAsiaViews();
                break;
        }
    }


    /**
     * Must receive the same type that initLayoutByLotteryType received, because each binder writes
     * only to the views that the matching init method looked up.
     */
    private void bindPlanInfoByType(int lotteryType, SchemeAthleticsDetailInfo.PlanInfo pInfo) {
        switch (lotteryType){
            case 0:  //竞彩
                bindAthleticsPlanInfo(pInfo);
                break;
            case 5:     //亚值
                bindAsiaPlanInfo(pInfo);
                break;
        }
    }

    //竞彩
    private void initAthleticsViews(View view) {
        // Looks up the athletics cells inside the container passed in and shows it; the win, deuce
        // and lost cells found here are the ones applyResultColors restyles later. recommendTitle
        // must already be found, which initViews ensures by calling this last.
        recommendTitle.setText("推荐理由");
        view.setVisibility(View.VISIBLE);
        issueNum = (TextView) view.findViewById(R.id.tv_issue_num);
        competitionName = (TextView) view.findViewById(R.id.tv_competition_name);
        competitionTime = (TextView) view.findViewById(R.id.tv_competition_time);
        teamOne = (TextView) view.findViewById(R.id.tv_competition_team_one);
        teamTwo = (TextView) view.findViewById(R.id.tv_competition_team_two);
        playMethod = (TextView) view.findViewById(R.id.tv_play_method);
        win = (TextView) view.findViewById(R.id.tv_win);
        deuce = (TextView) view.findViewById(R.id.tv_deuce);
        lost = (TextView) view.findViewById(R.id.tv_lost);
        // Gives the recommendation block a top padding of 10 dp converted for the screen density,
        // for example 30 px at a density of 3.
        int dpValue = 10;
        int pxValue = DensityUtils.dpToPx(getApplicationContext(), dpValue);
        recommendReasonView.setPadding(0, pxValue, 0, 0);
    }



    //亚值
    private void initAsiaViews() {
        // Unlike the athletics variant, searches the whole activity layout by the scheme_detail
        // ids instead of a passed container, and only afterwards makes the block visible.
        recommendTitle.setText("推荐理由");
        asiaPlayCompany = (TextView) findViewById(R.id.scheme_detail_play_company);
        asiaView = findViewById(R.id.include_scheme_detail_asia);
        asiaIssueNum = (TextView) findViewById(R.id.scheme_detail_issue_num);
        asiaCompetitionName = (TextView) findViewById(R.id.scheme_detail_competition_name);
        asiaCompetitionTime = (TextView) findViewById(R.id.scheme_detail_competition_time);
        asiaTeamOne = (TextView) findViewById(R.id.scheme_detail_team_one);
        asiaTeamTwo = (TextView) findViewById(R.id.scheme_detail_team_two);
        asiaWin = (TextView) findViewById(R.id.scheme_detail_win);
        asiaDeuce = (TextView) findViewById(R.id.scheme_detail_deuce);
        asiaLost = (TextView) findViewById(R.id.scheme_detail_lost);
        asiaPlayMethodLayout = (LinearLayout) findViewById(R.id.scheme_detail_play_method_layout);
        asiaPlayMethodLine = findViewById(R.id.scheme_detail_play_method_line);
        asiaView.setVisibility(View.VISIBLE);

        int dpValue = 10;
        int pxValue = DensityUtils.dpToPx(getApplicationContext(), dpValue);
        recommendReasonView.setPadding(0, pxValue, 0, 0);
    }



    protected void initViews() {
        // With no "lottery_type" extra the type is 0, so the athletics layout is used.
        lotteryType = getIntent().getIntExtra("lottery_type", 0);
        schemeId = getIntent().getStringExtra("scheme_id");
        // Optional extras overwrite the field defaults only when present; a successful load later
        // overwrites schemeType and closeStatus again.
        if (getIntent().hasExtra("schemeType")){
            schemeType = getIntent().getStringExtra("schemeType");
        }
        if (getIntent().hasExtra("closeStatus")){
            closeStatus = getIntent().getStringExtra("closeStatus");
        }
        if (getIntent().hasExtra("releaseNumBet")){
            releaseNumBet = getIntent().getIntExtra("releaseNumBet",0);
        }
        if (getIntent().hasExtra("releaseNumAsia")){
            releaseNumAsia = getIntent().getIntExtra("releaseNumAsia",0);
        }
        scrollView = (ScrollView) findViewById(R.id.sv);
        userInfoView = findViewById(R.id.include_userinfo);
        athleticsView = findViewById(R.id.include_athletics);
        notPassLayout = (LinearLayout) findViewById(R.id.ll_not_pass_reason);
        recommendReasonView = findViewById(R.id.include_recommend_reason);
        // Both included blocks use the same tv_content and tv_title ids, so each pair is looked up
        // inside its own container to keep them apart.
        recommendContent = (TextView) recommendReasonView.findViewById(R.id.tv_content);
        recommendTitle = (TextView) recommendReasonView.findViewById(R.id.tv_title);
        specialSuggestionView = findViewById(R.id.include_special_suggestion);
        specialSuggestionTitle = (TextView) specialSuggestionView.findViewById(R.id.tv_title);
        specialSuggestionContent = (TextView) specialSuggestionView.findViewById(R.id.tv_content);

        iconImage = (ImageView) userInfoView.findViewById(R.id.iv_icon);
        vImage = (ImageView) userInfoView.findViewById(R.id.iv_v);
        nameText = (TextView) userInfoView.findViewById(R.id.tv_name);
        notPassReason = (TextView) findViewById(R.id.tv_content_not_pass);
        betButton = (Button)findViewById(R.id.btn_bet_scheme);
        // Runs last because the init methods set recommendTitle and the padding of
        // recommendReasonView, both found above.
        initLayoutByLotteryType(lotteryType);
    }

    protected void initData() {
        recommendContent.setTextColor(getResources().getColor(R.color.color_tv_black_54));
        specialSuggestionContent.setTextColor(getResources().getColor(R.color.color_tv_black_54));
        specialSuggestionTitle.setText(R.string.str_act_scheme_details_special_suggestion);
        // When "fromAlreadyRelease" is present, no request is made and every match view keeps its
        // layout content.
        if(!getIntent().hasExtra("fromAlreadyRelease")){
            requestPlanByType(lotteryType);
        }
    }


    //竞彩
    private void loadPlanInfo(String planId, final String expertsName) {
        // The request runs on the io scheduler and its callback on the main thread, so views can
        // be changed inside accept; errors go to ErrorConsumer instead of this callback.
        planDisposable = expertApi.getPlanInfo("expertService,getPlanInfo", planId, expertsName, "1").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<SchemeAthleticsDetailInfo>() {
            @Override
            public void accept(SchemeAthleticsDetailInfo value) {
                // "0000" binds the data and "9999" shows resultDesc; any other code leaves the
                // screen unchanged.
                if ("0000".equals(value.getResultCode())){
                    detailInfo = value;
                    systemTime = value.getResult().getPlanInfo().getSystemtime();
                    expertInfo = value.getResult().getExpertInfo();
                    planInfo = value.getResult().getPlanInfo();
                    // The server status values replace those from the intent before binding,
                    // because the binders test schemeType "3" with closeStatus "1" to show the
                    // denial reason.
                    schemeType = planInfo.getOrderStatus();
                    closeStatus = planInfo.getCloseStatus();

                    // Posted on every successful load, before any view is bound.
                    EventBus.getDefault().post(new RefreshEvent2());

                    bindExpertInfo(expertInfo.getHeadPortrait(), expertInfo.getExpertsNickName(),expertInfo.getExpertsLevelValue(),expertInfo.getSource());
                    bindPlanInfoByType(lotteryType, planInfo);
                }else if ("9999".equals(value.getResultCode())){
                    showMessage(value.getResultDesc());
                }
            }
        }, new ErrorConsumer(getApplicationContext()));
    }

    //亚值
    private void bindAsiaPlanInfo(SchemeAthleticsDetailInfo.PlanInfo planInfo) {
        // Only the first content entry is shown, so the list must not be empty.
        SchemeAthleticsDetailInfo.ContentInfo info = planInfo.getContentInfo().get(0);


        // The denial block is only shown here, never hidden, so otherwise it keeps its layout
        // visibility.
        if ("3".equals(schemeType) && "1".equals(closeStatus)){
            notPassLayout.setVisibility(View.VISIBLE);
            notPassReason.setText(planInfo.getDeny_reason());
        }

        String closeTime = planInfo.getCloseTime();

        String systemtime = planInfo.getSystemtime();

        // The bet button is hidden once the close time is not later than the server time sent with
        // the plan, so equal times hide it. Because parseTimeMillis returns 0 for text it cannot
        // parse, an unparseable close time with a valid server time also hides the button.
        long closeTimeLong = parseTimeMillis(closeTime);
        long systemTimeLong = parseTimeMillis(systemtime);
        if (closeTimeLong <= systemTimeLong) betButton.setVisibility(View.GONE);
        String issueNum = info.getMatchesId();
        // Shows only the first two characters of matchesId, which therefore needs at least two
        // characters.
        asiaIssueNum.setText(issueNum.substring(0, 2));
        String company = planInfo.getInfoSource();
        // An empty infoSource keeps the company text from the layout.
        if (!TextUtils.isEmpty(company)){
            asiaPlayCompany.setText(company);
        }
        asiaCompetitionName.setText(info.getLeagueName());
        asiaCompetitionTime.setText(DateUtils.formatDate(info.getMatchTime(), "MM-dd HH:mm"));
        asiaTeamOne.setText(info.getHomeName());
        asiaTeamTwo.setText(info.getAwayName());
        String deuce = info.getRqs();
        // In the asia block the middle cell shows the rqs value, not an odds value.
        asiaDeuce.setText(deuce);

        //亚值玩法
        String oddStr = info.getRqOdds();
        // rqOdds needs at least two space-separated values: "0.95 0.90" shows "主0.95" in the win
        // cell and "客0.90" in the lost cell.
        if (!TextUtils.isEmpty(oddStr)){
            String[] odds = oddStr.split(" ");
            asiaWin.setText("主"+odds[0]);
            asiaLost.setText("客"+odds[1]);
        }

        //赛事结果
        String matchResult = planInfo.getMatchResult();
        //推荐结果
        final String[] results = info.getRecommendContent().split(" ");
        // recommendContent is split on spaces, and only a split of two or three tokens is styled,
        // with the last token as the pick; "a b 胜" yields "胜". Picks other than "胜" and "负" get no
        // styling.
        if (results.length == 2 || results.length == 3) {
            String result =  results[results.length - 1];
            if (!TextUtils.isEmpty(matchResult)) {
                // When the result is "平", no cell gets the result background and only the pick is
                // marked with bg_spf_yellow.
                if ("平".equals(matchResult)){
                    if (result.equals("胜")) {
                        asiaWin.setBackgroundResource(R.drawable.bg_spf_yellow);
                        asiaWin.setTextColor(getResources().getColor(R.color.color_tv_white));
                    }else if (result.equals("负")) {
                        asiaLost.setBackgroundResource(R.drawable.bg_spf_yellow);
                        asiaLost.setTextColor(getResources().getColor(R.color.color_tv_white));
                    }
                }else if (result.equals("胜")) {
                    asiaWin.setTextColor(getResources().getColor(R.color.color_tv_white));
                    if ("胜".equals(matchResult)) {
                        asiaWin.setBackgroundResource(R.drawable.bg_spf_result_yellow);
                    }else if ("负".equals(matchResult)) {
                        asiaWin.setBackgroundResource(R.drawable.bg_spf_yellow);
                        asiaLost.setBackgroundResource(R.drawable.bg_spf_result);
                    }
                }else if (result.equals("负")) {
                    asiaLost.setTextColor(getResources().getColor(R.color.color_tv_white));
                    if ("胜".equals(matchResult)) {
                        asiaLost.setBackgroundResource(R.drawable.bg_spf_yellow);
                        asiaWin.setBackgroundResource(R.drawable.bg_spf_result);
                    }else if ("负".equals(matchResult)) {
                        asiaLost.setBackgroundResource(R.drawable.bg_spf_result_yellow);
                    }
                }
            }else{
                // Without a result yet, the pick is only marked with bg_spf_yellow and white text.
                if (result.equals("胜")) {
                    asiaWin.setBackgroundResource(R.drawable.bg_spf_yellow);
                    asiaWin.setTextColor(getResources().getColor(R.color.color_tv_white));
                } else if (result.equals("负")) {
                    asiaLost.setBackgroundResource(R.drawable.bg_spf_yellow);
                    asiaLost.setTextColor(getResources().getColor(R.color.color_tv_white));
                }
            }
        }

        //推荐理由
        recommendContent.setText(planInfo.getRecommendExplain());
    }


    private void bindExpertInfo(String iconUrl, String name, String levelValue,String source) {
        // Loads the avatar through Glide, cropped by CircleTransform, cross-faded, showing
        // user_img_bg while loading and caching on disk.
        Glide.with(getApplicationContext()).load(iconUrl).transform(new CircleTransform(getApplicationContext())).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.user_img_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into(iconImage);
        nameText.setText(name);
        if (!TextUtils.isEmpty(levelValue)){
            // the level value is only parsed, not shown
            Integer.valueOf(levelValue);
        }
        // vImage is only ever made visible here, so for any other source it keeps its layout
        // visibility.
        if (source.equals("0")) {
            vImage.setVisibility(View.VISIBLE);
        }
    }


    //竞彩
    private void applyResultColors(String matchResult,String[] results ){
        // Styles the athletics cells for the pick in results[0] against matchResult, mapping "胜",
        // "平" and "负" to the win, deuce and lost cells. The picked cell gets white text. If it
        // equals the result it gets bg_spf_result_yellow; otherwise it gets bg_spf_yellow and the
        // result cell gets bg_spf_result with black_87 text. For example, pick "平" with result "负"
        // gives deuce the yellow background and lost the result background. Only results[0] is
        // read, and an unknown value changes nothing.
        if ("胜".equals(results[0])){
            win.setTextColor(getResources().getColor(R.color.color_tv_white));
            if ("胜".equals(matchResult)){
                win.setBackgroundResource(R.drawable.bg_spf_result_yellow);
            }else if ("平".equals(matchResult)){
                win.setBackgroundResource(R.drawable.bg_spf_yellow);
                deuce.setBackgroundResource(R.drawable.bg_spf_result);
                deuce.setTextColor(getResources().getColor(R.color.color_tv_black_87));
            }else if ("负".equals(matchResult)){
                win.setBackgroundResource(R.drawable.bg_spf_yellow);
                lost.setBackgroundResource(R.drawable.bg_spf_result);
                lost.setTextColor(getResources().getColor(R.color.color_tv_black_87));
            }
        }else  if ("平".equals(results[0])){
            deuce.setTextColor(getResources().getColor(R.color.color_tv_white));
            if ("胜".equals(matchResult)){
                deuce.setBackgroundResource(R.drawable.bg_spf_yellow);
                win.setBackgroundResource(R.drawable.bg_spf_result);
                win.setTextColor(getResources().getColor(R.color.color_tv_black_87));
            }else if ("平".equals(matchResult)){
                deuce.setBackgroundResource(R.drawable.bg_spf_result_yellow);
            }else if ("负".equals(matchResult)){
                deuce.setBackgroundResource(R.drawable.bg_spf_yellow);
                lost.setBackgroundResource(R.drawable.bg_spf_result);
                lost.setTextColor(getResources().getColor(R.color.color_tv_black_87));
            }
        }else if ("负".equals(results[0])){
            lost.setTextColor(getResources().getColor(R.color.color_tv_white));
            if ("胜".equals(matchResult)){
                lost.setBackgroundResource(R.drawable.bg_spf_yellow);
                win.setBackgroundResource(R.drawable.bg_spf_result);
                win.setTextColor(getResources().getColor(R.color.color_tv_black_87));
            }else if ("平".equals(matchResult)){
                lost.setBackgroundResource(R.drawable.bg_spf_yellow);
                deuce.setBackgroundResource(R.drawable.bg_spf_result);
                deuce.setTextColor(getResources().getColor(R.color.color_tv_black_87));
            }else if ("负".equals(matchResult)){
                lost.setBackgroundResource(R.drawable.bg_spf_result_yellow);
            }
        }
    }




    private void requestPlanByType(int lotteryType) {
        String expertName = "";
        // An empty expertsName from userManager sends "" as the expert name.
        if (!TextUtils.isEmpty(userManager.getInstance().expertsName)){
            expertName = userManager.getInstance().expertsName;
        }

        // Both supported types send the same request and differ only in the binder chosen later;
        // any other type sends nothing.
        switch (lotteryType){
            case 0:  //竞彩
                loadPlanInfo(schemeId,expertName);
                break;
            case 5://亚值
                loadPlanInfo(schemeId,expertName);
                break;
        }
    }


    private void bindAthleticsPlanInfo(SchemeAthleticsDetailInfo.PlanInfo planInfo) {
        // Like the asia binder, this reads only the first content entry; it also applies the same
        // denial rule and the same bet-button rule.
        String matchesIdStr = planInfo.getContentInfo().get(0).getMatchesId();

        if ("3".equals(schemeType) && "1".equals(closeStatus)){
            notPassLayout.setVisibility(View.VISIBLE);
            notPassReason.setText(planInfo.getDeny_reason());
        }

        String closeTime = planInfo.getCloseTime();
        String systemtime = planInfo.getSystemtime();

        long closeTimeLong = parseTimeMillis(closeTime);
        long systemTimeLong = parseTimeMillis(systemtime);
        if (closeTimeLong <= systemTimeLong) betButton.setVisibility(View.GONE);
        //期号
        issueNum.setText(matchesIdStr.substring(0, 2) + " " + matchesIdStr.substring(2, matchesIdStr.length()));

        //赛事名称
        competitionName.setText(planInfo.getContentInfo().get(0).getLeagueName());

        //时间
        competitionTime.setText(DateUtils.formatDate(planInfo.getContentInfo().get(0).getMatchTime(), "MM-dd HH:mm"));
        teamOne.setText(planInfo.getContentInfo().get(0).getHomeName());

        teamTwo.setText(planInfo.getContentInfo().get(0).getAwayName());
        String playMethodStr = "";

        String playWin = "";
        String playDeuce = "";
        String playLost = "";
        try{
            // Play type "01" reads rqOdds and fills the play-method string with the text that
            // extractInsideParentheses takes from recommendContent; every other code reads the
            // plain odds. Up to three tokens fill win, deuce and lost in order, and any missing
            // token stays "".
            if (planInfo.getContentInfo().get(0).getPlayTypeCode().equals("01")){
                //让球胜平负
                String recommendRQStr = extractInsideParentheses(planInfo.getContentInfo().get(0).getRecommendContent());
                playMethodStr = String.format(getString(R.string.str_rbtn_recommend_playmethod_rqspf), recommendRQStr);
                String[] odds = planInfo.getContentInfo().get(0).getRqOdds().split(" ");
                if (odds.length > 0)
                    playWin = odds[0];

                if (odds.length > 1)
                    playDeuce = odds[1];

                if (odds.length > 2)
                    playLost = odds[2];
            }else{
                //竞彩胜平负
                playMethodStr = getString(R.string.str_rbtn_recommend_playmethod_one);
                String[] odds = planInfo.getContentInfo().get(0).getOdds().split(" ");
                if (odds.length > 0)
                    playWin = odds[0];

                if (odds.length > 1)
                    playDeuce = odds[1];

                if (odds.length > 2)
                    playLost = odds[2];
            }

            //赛事结果
            String matchResult = planInfo.getMatchResult();

            //推荐结果
            final String[] results = planInfo.getContentInfo().get(0).getRecommendContent().split(" ");
            // Takes the last of two or three space-separated tokens and splits it on commas into
            // one or two picks, so "a b 胜,平" gives rs = ["胜","平"]. Three or more picks are not
            // styled.
            if (results.length == 2 || results.length == 3) {
                String result =  results[results.length - 1];
                String[] rs = result.split(",");
                if (1 == rs.length){
                    // A single pick is styled against the result by applyResultColors, or is only
                    // marked yellow when no result exists.
                    if (!TextUtils.isEmpty(matchResult)) {
                     applyResultColors(matchResult, rs);
                    } else {
                        //推荐结果
                        if (rs[0].equals("胜")) {
                            win.setTextColor(getResources().getColor(R.color.color_tv_white));
                            win.setBackgroundResource(R.drawable.bg_spf_yellow);
                        } else if (rs[0].equals("平")) {
                            deuce.setTextColor(getResources().getColor(R.color.color_tv_white));
                            deuce.setBackgroundResource(R.drawable.bg_spf_yellow);
                        } else if (rs[0].equals("负")) {
                            lost.setTextColor(getResources().getColor(R.color.color_tv_white));
                            lost.setBackgroundResource(R.drawable.bg_spf_yellow);
                        }
                    }
                }else if (2 == rs.length){
                    // With two picks, applyResultColors styles the first one and the block below
                    // then styles the second, overwriting any cell both touch. For rs = ["胜","平"]
                    // with result "平", applyResultColors leaves deuce with bg_spf_result and black
                    // text, and the rs[1] branch then sets deuce to white text on
                    // bg_spf_result_yellow.
                    if (!TextUtils.isEmpty(matchResult)) {
                        applyResultColors(matchResult, rs);
                        //推荐结果
                        if (rs[1].equals("胜")) {
                            win.setTextColor(getResources().getColor(R.color.color_tv_white));
                            if ("胜".equals(matchResult)){
                                win.setBackgroundResource(R.drawable.bg_spf_result_yellow);
                            }else if ("平".equals(matchResult)){
                                win.setBackgroundResource(R.drawable.bg_spf_yellow);
                                // When the result equals the first pick, that cell gets the hit
                                // styling, result yellow with white text, instead of the plain
                                // result background.
                                if ("平".equals(rs[0])){
                                    deuce.setBackgroundResource(R.drawable.bg_spf_result_yellow);
                                    deuce.setTextColor(getResources().getColor(R.color.color_tv_white));
                                }else{
                                    deuce.setBackgroundResource(R.drawable. bg_spf_result);
                                    deuce.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                                }
                            }else if ("负".equals(matchResult)){
                                win.setBackgroundResource(R.drawable.bg_spf_yellow);
                                if ("负".equals(rs[0])){
                                    lost.setBackgroundResource(R.drawable.bg_spf_result_yellow);
                                    lost.setTextColor(getResources().getColor(R.color.color_tv_white));
                                }else{
                                    lost.setBackgroundResource(R.drawable.bg_spf_result);
                                    lost.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                                }
                            }
                        } else if (rs[1].equals("平")) {
                            deuce.setTextColor(getResources().getColor(R.color.color_tv_white));
                            if ("胜".equals(matchResult)){
                                deuce.setBackgroundResource(R.drawable.bg_spf_yellow);
                                if ("胜".equals(rs[0])){
                                    win.setBackgroundResource(R.drawable.bg_spf_result_yellow);
                                    win.setTextColor(getResources().getColor(R.color.color_tv_white));
                                }else{
                                    win.setBackgroundResource(R.drawable. bg_spf_result);
                                    win.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                                }
                            }else if ("平".equals(matchResult)){
                                deuce.setBackgroundResource(R.drawable.bg_spf_result_yellow);
                            }else if ("负".equals(matchResult)){
                                deuce.setBackgroundResource(R.drawable.bg_spf_yellow);
                                if ("负".equals(rs[0])){
                                    lost.setBackgroundResource(R.drawable.bg_spf_result_yellow);
                                    lost.setTextColor(getResources().getColor(R.color.color_tv_white));
                                }else{
                                    lost.setBackgroundResource(R.drawable.bg_spf_result);
                                    lost.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                                }
                            }
                        } else if (rs[1].equals("负")) {
                            lost.setTextColor(getResources().getColor(R.color.color_tv_white));
                            if ("胜".equals(matchResult)){
                                lost.setBackgroundResource(R.drawable.bg_spf_yellow);
                                if ("胜".equals(rs[0])){
                                    win.setBackgroundResource(R.drawable.bg_spf_result_yellow);
                                    win.setTextColor(getResources().getColor(R.color.color_tv_white));
                                }else{
                                    win.setBackgroundResource(R.drawable. bg_spf_result);
                                    win.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                                }
                            }else if ("平".equals(matchResult)){
                                lost.setBackgroundResource(R.drawable.bg_spf_yellow);
                                if ("平".equals(rs[0])){
                                    deuce.setBackgroundResource(R.drawable.bg_spf_result_yellow);
                                    deuce.setTextColor(getResources().getColor(R.color.color_tv_white));
                                }else{
                                    deuce.setBackgroundResource(R.drawable. bg_spf_result);
                                    deuce.setTextColor(getResources().getColor(R.color.color_tv_black_87));
                                }
                            }else if ("负".equals(matchResult)){
                                lost.setBackgroundResource(R.drawable.bg_spf_result_yellow);
                            }
                        }
                   }else{
                        // Without a result, every pick is marked yellow with white text.
                        for (String res:rs) {
                            //推荐结果
                            if (res.equals("胜")) {
                                win.setTextColor(getResources().getColor(R.color.color_tv_white));
                                win.setBackgroundResource(R.drawable.bg_spf_yellow);
                            } else if (res.equals("平")) {
                                deuce.setTextColor(getResources().getColor(R.color.color_tv_white));
                                deuce.setBackgroundResource(R.drawable.bg_spf_yellow);
                            } else if (res.equals("负")) {
                                lost.setTextColor(getResources().getColor(R.color.color_tv_white));
                                lost.setBackgroundResource(R.drawable.bg_spf_yellow);
                            }
                        }
                   }
                }
            }

        }catch (Exception e){
            // Any exception stops the styling here, but the play method and odds collected up to
            // that point are still shown by the lines below.
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }


        // Odds text is set after the styling; an empty value keeps the text from the layout.
        playMethod.setText(playMethodStr);
        if (!TextUtils.isEmpty(playWin)){
            win.setText(playWin);
        }
        if (!TextUtils.isEmpty(playDeuce)){
            deuce.setText(playDeuce);
        }
        if (!TextUtils.isEmpty(playLost)){
            lost.setText(playLost);
        }

        //推荐理由
        recommendContent.setText(planInfo.getRecommendExplain());
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device time zone and returns 0 when the text does not
     * parse. Both compared times use this method, so the zone does not change their order; each
     * call creates its own formatter.
     */
    public long parseTimeMillis(String timeStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = sdf.parse(timeStr).getTime();
        } catch (ParseException e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
        return millis;
    }

    /**
     * The greedy first pattern removes everything up to and including the last "(", and the second
     * removes everything from the next ")" onward, so "A(-1) B" gives "-1". Text without
     * parentheses comes back unchanged, and null or empty input is returned as it is.
     */
    public String extractInsideParentheses(String str) {
        if (!TextUtils.isEmpty(str)){
            return str.replaceAll("^.*\\(", "").replaceAll("\\).*","");
        }
        return str;
    }





    /**
     * Reacts only to the bet button, and starts an activity only when the switch on lotteryType
     * has produced an intent.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.btn_bet_scheme) {
            Intent intent = null;
            switch (lotteryType){
                default:
                    break;
            }
            if(intent!=null){
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before initViews, which looks up every view from it; initViews
        // must run before initData, which styles those views.
        setContentView(R.layout.shendan_act_scheme_details);
        setTitle("方案详情");
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy keeps a late response from being bound into the views
        // of a destroyed activity.
        if (planDisposable != null) {
            planDisposable.dispose();
        }
        super.onDestroy();
    }

}
