/*
 * Shows one sports-betting expert's profile: avatar, stats, week and month rankings, league
 * histogram, new plans and history plans, with collapsible sections and a follow button. initView
 * reads the expert name, class codes, order id and type from the launching Intent. initData builds
 * the service and the ranking adapters and requests expert info, as do onStart and the two tab
 * clicks. bindExpertData then fills every view from expertDetail, so that bean must hold a result
 * first. Follow and unfollow share the isFocusRequesting guard, and an EventBus "lineCount" event
 * decides whether the introduction's expand link shows.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.pridavio.expert.recommend.app.model.BettingExpertDetailBean;
import com.valrovo.expert.data.UserBaseInfo;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.LineCountHelper;
import log.Logger;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.pridavio.expert.recommend.app.view.BettingTabSwitcher;
import com.valrovo.expert.customview.CircleTransform;
import com.pridavio.expert.recommend.app.view.ContentDialog;
import com.pridavio.expert.recommend.app.view.HistogramView;
import com.pridavio.expert.recommend.app.view.ListViewForScrollView;
import com.pridavio.expert.recommend.app.view.ProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：运动竞猜专家页面
 */
public class ProfessorDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Starts as an empty bean; bindExpertData reads getResult() from it without a null check, so
     * it has to be filled with a server response before binding.
     */
    BettingExpertDetailBean expertDetail = new BettingExpertDetailBean();

    private ImageView avatarImage;
    private TextView nameText, simpleIntroText, openIntroText, totalRecommendText, weekWinText, monthWinText;
    TextView attentionText;
    private ImageView noRecommendImage;
    ImageView attentionImage;
    private RelativeLayout newRecommendLayout;
    private ListView newPlanListView;
    private ListViewForScrollView rankingNameList, rankingWeekList, rankingMonthList;
    private HistogramView histogramView;
    private TextView historyContentText;

    private LinearLayout recommendArrowLayout, honorArrowLayout, winArrowLayout, historyArrowLayout, attentionLayout;
    private LinearLayout bettingDetailLayout;
    private RelativeLayout includeLayout;
    private ImageView recommendArrow, honorArrow, winArrow, historyArrow, vipImage;
    private LinearLayout honorLayout, honorTitleLayout;
    private LinearLayout winRecommendLayout;
    private ListView historyListView;
    private LinearLayout starLayout;
    private View twoView, honorLineView;

    private TextView bettingTabText, asiaTabText;
    private TextView guessText, describeText, historyText;
    private View bettingIndicator, asiaIndicator;

    private TextView titleText;//标题栏
    private ScrollView scrollView;

    ProgressDialog loadingDialog3;
    private Intent schemeIntent;
    ContentDialog notPayDialog;

    private ServiceRequest expertService;
    /**
     * Defaults only: initView overwrites orderId with the Intent extra even when it is absent
     * (getStringExtra then gives null), while type keeps "0" unless a "type" extra exists.
     */
    private String orderId = "", type = "0";
    /**
     * isFocused mirrors the follow state shown on screen; isFocusRequesting blocks a second follow
     * or unfollow request until something resets it, otherwise every later tap on the follow
     * button does nothing.
     */
    boolean isFocused = false, isFocusRequesting = false;
    /**
     * False means the introduction is clamped to 2 lines, true means up to 20; onClick flips it
     * together with the link text.
     */
    private boolean introExpanded = false;

    private UserBaseInfo.UserInfo userInfo;

    private List<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> newPlanList = new ArrayList<>();
    BettingExpertDetailBean.ResultEntity.ExpertBaseInfoEntity expertBaseInfo;
    String expertsName, expertsClassCode, loginUserName, expertsAvatarUrl, lotteryTypeName;
    /**
     * "-201" selects the betting tab and "202" the asia tab; initView replaces this default with
     * the Intent extra, and the tab clicks set it again.
     */
    String lotteryClassCode = "-201";

    /**
     * Created in initData and refilled by bindExpertData with exactly three entries each, in the
     * same order as the title column.
     */
    private List<String> weekRankList, monthRankList;
    private RankAdapter weekRankAdapter, monthRankAdapter;

    private String backType = "";

    /**
     * Colours everything from numberStart to the end of fullText red and returns it. Callers pass
     * the label length, so only the value is coloured. For "总推荐数  " the four characters plus two
     * spaces give 6. A start beyond the text length makes setSpan throw.
     */
    final SpannableStringBuilder buildHighlightedText(String fullText, int numberStart) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(fullText);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_tv_red87)),
                numberStart, fullText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }


    /**
     * Marks one tab active (blue text, visible indicator) and the other inactive (black text,
     * INVISIBLE so the indicator keeps its space in the layout).
     */
    private void switchTab(TextView activeText, View activeIndicator, TextView inactiveText, View inactiveIndicator) {
        activeText.setTextColor(getResources().getColor(R.color.color_text_blue));
        activeIndicator.setVisibility(View.VISIBLE);
        inactiveText.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        inactiveIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * Asks the expert service for the given user's login info; the response is handled by
     * LoginUserInfoCallback, which gets this activity.
     */
    final void loadLoginUserInfo(String loginUserName) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("loginUserName", loginUserName);
        expertService.request("expertService,getLoginUserInfo", params, new LoginUserInfoCallback(this));
    }

    /**
     * Sends a purchase for one plan: the order number goes under the "erAgintOrderId" key, with
     * clientType "1", an empty orderSource and the app's publish version. The callback is given
     * the user, class code and order number, so it has them when handling the reply.
     */
    final void buyPlan(String loginUserName2, String orderNo, String classCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("loginUserName", loginUserName2);
        params.put("erAgintOrderId", orderNo);
        params.put("orderSource", "");
        params.put("clientType", "1");
        params.put("publishVersion", UserManager.getPublishVersion(context));
        params.put("lotteryClassCode", classCode);
        expertService.request("commonExpertService,buyPlan", params, new BuyPlanCallback2(this, loginUserName2, classCode, orderNo));
    }

    /**
     * Shows the loading dialog before the request. The order id and type come from fields rather
     * than arguments, so callers must set orderId first; the tab clicks clear it to "". The class
     * code is also passed to the callback.
     */
    final void loadExpertInfo(String expertsName2, String expertsClassCode2, String loginUserName2, String lotteryClassCode2) {
        startLoadingDialog();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("expertsName", expertsName2);
        params.put("expertsClassCode", expertsClassCode2);
        params.put("loginUserName", loginUserName2);
        params.put("erAgintOrderId", orderId);
        params.put("type", type);
        params.put("lotteryClassCode", lotteryClassCode2);
        Logger.log("竞彩专家详情lotteryClassCode = " + lotteryClassCode2 + ",params = " + params.toString());
        expertService.request("expertService,getExpertInfo", params, new ExpertInfoCallback3(this, lotteryClassCode2));
    }

    /**
     * Maps the current class code to a lottery_type extra: "-201" gives 0 and "202" gives 5. Any
     * other code leaves that extra unset, and only scheme_id is sent.
     */
    final void openSchemeDetail(String orderIdOther) {
        schemeIntent = new Intent(context, SchemeDetailsActivity.class);
        if ("-201".equals(lotteryClassCode)) {
            schemeIntent.putExtra("lottery_type", 0);
        } else if ("202".equals(lotteryClassCode)) {
            schemeIntent.putExtra("lottery_type", 5);
        }
        schemeIntent.putExtra("scheme_id", orderIdOther);
        startActivity(schemeIntent);
    }

    /**
     * Resets text and lists first, so binding again (after onStart or a tab switch) replaces data
     * instead of appending. It needs weekRankList and monthRankList from initData and the adapters
     * bound there.
     */
    final void bindExpertData(String expertCode) {
        historyContentText.setText("");
        newPlanList.clear();
        weekRankList.clear();
        monthRankList.clear();

        expertBaseInfo = expertDetail.getResult().getExpertBaseInfo();
        nameText.setText(expertBaseInfo.getExpertsNickName());

        // Source "0" shows the VIP badge and hides the whole honour block (content, title and
        // divider). Other sources show the block and leave the badge's visibility unchanged.
        if (expertBaseInfo.getSource().equals("0")) {
            vipImage.setVisibility(View.VISIBLE);
            honorLayout.setVisibility(View.GONE);
            honorTitleLayout.setVisibility(View.GONE);
            honorLineView.setVisibility(View.GONE);
        } else {
            honorLayout.setVisibility(View.VISIBLE);
            honorTitleLayout.setVisibility(View.VISIBLE);
            honorLineView.setVisibility(View.VISIBLE);
        }

        // Any status other than "0", null included, switches the button to followed. A "0" status
        // does not reset an earlier followed look or isFocused.
        if (!"0".equals(expertBaseInfo.getFocusStatus())) {
            this.isFocused = true;
            this.attentionText.setText(R.string.str_have_focus);
            this.attentionText.setTextColor(Color.RED);
            this.attentionImage.setImageResource(R.drawable.icon_expert_attention);
        }

        // the number after the label is highlighted
        totalRecommendText.setText(buildHighlightedText("总推荐数  " + expertBaseInfo.getTotalRecommend(), 6));
        // The "%" is appended after the rate, so the red span from index 5 covers it too: a rate
        // of 60 gives "周胜率  60%" with "60%" in red (3 characters plus 2 spaces put the value at
        // 5).
        weekWinText.setText(buildHighlightedText("周胜率  " + expertBaseInfo.getWeekRate() + "%", 5));
        monthWinText.setText(buildHighlightedText("月胜率  " + expertBaseInfo.getMonthRate() + "%", 5));

        // Three rows in the order hit rate, reward rate, heat, which matches the title column
        // built in initData; each rank goes through formatRank.
        weekRankList.add("周榜：" + formatRank(expertBaseInfo.getHitRateWeekRank()));
        weekRankList.add("周榜：" + formatRank(expertBaseInfo.getRewardRateWeekRank()));
        weekRankList.add("周榜：" + formatRank(expertBaseInfo.getHeatWeekRank()));
        // The adapter holds this same list object, so notifying it is enough to redraw the rows.
        weekRankAdapter.notifyDataSetChanged();

        monthRankList.add("月榜：" + formatRank(expertBaseInfo.getHitRateMonthRank()));
        monthRankList.add("月榜：" + formatRank(expertBaseInfo.getRewardRateMonthRank()));
        monthRankList.add("月榜：" + formatRank(expertBaseInfo.getHeatMonthRank()));
        monthRankAdapter.notifyDataSetChanged();

        List<BettingExpertDetailBean.ResultEntity.ExpertBaseInfoEntity.LeagueMatch> datas = expertBaseInfo.getLeagueMatch();
        // invalidate forces a redraw with the new league data in case setData does not trigger one
        // itself.
        histogramView.setData(datas);
        histogramView.invalidate();

        simpleIntroText.setText(expertBaseInfo.getExpertsIntroduction());
        // Measures the introduction's lines; onEventMainThread later reads
        // LineCountHelper.getLineCount() on a "lineCount" event to show or hide the expand link.
        new LineCountHelper(simpleIntroText, expertBaseInfo.getExpertsIntroduction());// 计算行数

        // Loads the avatar with a cross-fade, a placeholder while loading, a circular crop, and
        // disk caching of both the source and the transformed image.
        com.bumptech.glide.Glide.with(context).load(expertBaseInfo.getHeadPortrait()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.user_img_bg)
                .transform(new CircleTransform(context)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(avatarImage);

        // A fresh adapter is built on every bind from the result's history list, so a reload never
        // keeps rows from the previous response.
        HistoryPlanAdapter adapter = new HistoryPlanAdapter(this, context, expertDetail.getResult().getHistoryPlanList());
        historyListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        Logger.log(expertCode + ",size = " + expertDetail.getResult().getNewPlanList().size());

        // The no-plans image shows only when the server list is empty. If every plan is later
        // filtered out, the list stays visible with an empty adapter and the image stays hidden.
        if (expertDetail.getResult().getNewPlanList().size() > 0) {
            newPlanListView.setVisibility(View.VISIBLE);
            noRecommendImage.setVisibility(View.GONE);
            for (int i = 0; i < expertDetail.getResult().getNewPlanList().size(); i++) {
                // Plans with null or empty matches are removed from the bean's own list and i is
                // stepped back, so the element that moved into slot i is checked next. For
                // [A(empty), B], i=0 removes A, i becomes -1 then 0, and B is kept.
                if (expertDetail.getResult().getNewPlanList().get(i).getMatchs() == null || expertDetail.getResult().getNewPlanList().get(i).getMatchs().size() == 0) {
                    expertDetail.getResult().getNewPlanList().remove(i);
                    i--;
                } else {
                    newPlanList.add(expertDetail.getResult().getNewPlanList().get(i));
                }
            }
            NewPlanAdapter newPlanAdapter = new NewPlanAdapter(this, context, newPlanList, expertCode);
            newPlanListView.setAdapter(newPlanAdapter);
            newPlanAdapter.notifyDataSetChanged();
        } else {
            newPlanListView.setVisibility(View.GONE);
            noRecommendImage.setVisibility(View.VISIBLE);
        }

        BettingExpertDetailBean.ResultEntity.LeastTenInfoEntity tenInfo = expertDetail.getResult().getLeastTenInfo();
        // The block is skipped when the total is "0", so the text keeps the empty value set at the
        // top. Otherwise the hit rate string is parsed, multiplied by 100 and given two decimals:
        // "0.6" shows as "60.00%".
        if (!tenInfo.getTenTotalNum().equals("0")) {
            historyContentText.setText("近10场"
                    + tenInfo.getTenTotalNum() + "发"
                    + tenInfo.getTenHitNum() + "中，胜率"
                    + String.format("%.2f", Float.parseFloat(tenInfo.getTenHitRate()) * 100) + "%");
        }
    }

    /**
     * Only digit-only ranks from 1 to 50 are shown as numbers. Empty, null, "0", "51" and signed
     * values such as "-3" all become "--".
     */
    private String formatRank(String rank) {
        if (!TextUtils.isEmpty(rank) && TextUtils.isDigitsOnly(rank)) {
            int number = Integer.parseInt(rank);
            if (number <= 50 && number > 0)
                return String.valueOf(number);
        }
        return "--";
    }

    private void initTitleBar() {
        ImageView returnImage = (ImageView) findViewById(R.id.title_return_iv);
        ImageView shareImage = (ImageView) findViewById(R.id.title_share_iv);
        // The share icon is shown unless the app's package name equals one of the three package
        // names held in string resources; otherwise it keeps its layout default.
        if (!getString(R.string.str_packageName_win).equals(getPackageName())
                && !getString(R.string.str_packageName_forecast).equals(getPackageName())
                && !getString(R.string.str_packageName_know).equals(getPackageName())) {
            shareImage.setVisibility(View.VISIBLE);
        }

        returnImage.setOnClickListener(new BackClickListener(ProfessorDetailActivity.this));
        shareImage.setOnClickListener(new ShareClickListener2(this));
    }

    /**
     * Sends a follow request with the class code fixed at "001" and the user name from
     * UserManager's stored user info. The guard flag is set before sending so a repeat tap is
     * ignored while this one is pending.
     */
    private void focusExpert() {
        if (!isFocusRequesting) {
            isFocusRequesting = true;

            Map<String, Object> params = new HashMap<String, Object>();
            params.put("expertName", expertsName);
            params.put("expertClassCode", "001");
            params.put("userName", UserManager.getUserInfo(this).getExpertsname());

            expertService.request("zjtjIndexService,focusExpert", params, new FocusCallback2(this));
        }
    }

    /**
     * The unfollow twin of focusExpert, with the same fixed "001" class code, user source and
     * guard flag; FocusCallback2 and CancelFocusCallback2 handle the replies.
     */
    private void cancelFocusExpert() {
        if (!isFocusRequesting) {
            isFocusRequesting = true;

            Map<String, Object> params = new HashMap<String, Object>();
            params.put("expertName", expertsName);
            params.put("expertClassCode", "001");
            params.put("userName", UserManager.getUserInfo(this).getExpertsname());
            expertService.request("zjtjIndexService,cancelFocusExpert", params, new CancelFocusCallback2(this));
        }
    }

    /**
     * Uses the same string for title, content and button text, and shows only the centre button;
     * NotPayConfirmListener handles its click.
     */
    final void showNotPayDialog() {
        notPayDialog.setTitleText(resources.getString(R.string.str_dia_not_pay));
        notPayDialog.setContentText(resources.getString(
                R.string.str_dia_not_pay));
        notPayDialog.getLeftButton().setVisibility(View.GONE);
        notPayDialog.getCenterButton().setVisibility(View.VISIBLE);
        notPayDialog.getRightButton().setVisibility(View.GONE);
        notPayDialog.setButtonText(resources.getString(
                R.string.str_dia_not_pay));
        notPayDialog.setOnButtonClickListener(new NotPayConfirmListener(this));
        notPayDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_professor_detail;
    }

    /**
     * Reads all launch extras into fields before finding views. lotteryClassCode is taken as
     * given, so a missing extra makes it null and neither tab is highlighted in initData.
     */
    @Override
    protected void initView() {
        userInfo = UserManager.getUserInfo(context);

        Intent intent = getIntent();
        expertsName = intent.getStringExtra("expertsName");
        expertsClassCode = intent.getStringExtra("expertsClassCode");
        loginUserName = intent.getStringExtra("loginUserName");
        orderId = intent.getStringExtra("orderId");
        backType = intent.getStringExtra("back_type");
        if (intent.hasExtra("type"))
            type = intent.getStringExtra("type");
        lotteryClassCode = intent.getStringExtra("lotteryClassCode");

        Logger.log(lotteryClassCode + "");

        avatarImage = (ImageView) findViewById(R.id.iv_act_prodetail_icon);
        avatarImage.setFocusable(true);
        avatarImage.setFocusableInTouchMode(true);
        avatarImage.requestFocus();

        nameText = (TextView) findViewById(R.id.tv_act_professor_name);
        guessText = (TextView) findViewById(R.id.tv_act_professor_guess);
        simpleIntroText = (TextView) findViewById(R.id.tv_simple_introduction);
        openIntroText = (TextView) findViewById(R.id.tv_open_introduction);
        totalRecommendText = (TextView) findViewById(R.id.tv_all_recommend);
        monthWinText = (TextView) findViewById(R.id.tv_month_win);
        weekWinText = (TextView) findViewById(R.id.tv_week_win);
        attentionText = (TextView) findViewById(R.id.tv_attention);
        describeText = (TextView) findViewById(R.id.tv_act_professor_describe);
        noRecommendImage = (ImageView) findViewById(R.id.iv_act_prodetail_norecomment);
        attentionImage = (ImageView) findViewById(R.id.iv_attention);
        recommendArrow = (ImageView) findViewById(R.id.iv_arrow_recommend);
        honorArrow = (ImageView) findViewById(R.id.iv_arrow_honor);
        winArrow = (ImageView) findViewById(R.id.iv_arrow_win);
        historyArrow = (ImageView) findViewById(R.id.iv_arrow_history);
        includeLayout = (RelativeLayout) findViewById(R.id.include);
        newRecommendLayout = (RelativeLayout) findViewById(R.id.rl_new_recommend);
        twoView = findViewById(R.id.view_two);
        honorLineView = findViewById(R.id.view_honor_line);

        historyText = (TextView) findViewById(R.id.tv_act_prodetail_history);
        historyListView = (ListView) findViewById(R.id.lv_act_prodetail);

        titleText = (TextView) findViewById(R.id.title_name_tv);
        scrollView = (ScrollView) findViewById(R.id.sv_container);
        starLayout = (LinearLayout) findViewById(R.id.ll_star);
        recommendArrowLayout = (LinearLayout) findViewById(R.id.ll_recommend_arrow);
        honorArrowLayout = (LinearLayout) findViewById(R.id.ll_honor_arrow);
        winArrowLayout = (LinearLayout) findViewById(R.id.ll_win_recommend_arrow);
        historyArrowLayout = (LinearLayout) findViewById(R.id.ll_history_recommend_arrow);
        attentionLayout = (LinearLayout) findViewById(R.id.ll_attention);
        honorLayout = (LinearLayout) findViewById(R.id.ll_honor);
        winRecommendLayout = (LinearLayout) findViewById(R.id.ll_recommend_win);
        honorTitleLayout = (LinearLayout) findViewById(R.id.ll_honor_title);
        newPlanListView = (ListView) findViewById(R.id.lv_new_recomment);
        vipImage = (ImageView) findViewById(R.id.iv_v);
        histogramView = (HistogramView) findViewById(R.id.view_histogram);
        historyContentText = (TextView) findViewById(R.id.tv_act_prodetail_history_content);
        rankingNameList = (ListViewForScrollView) findViewById(R.id.lv_ranking_name);
        rankingWeekList = (ListViewForScrollView) findViewById(R.id.lv_ranking_week);
        rankingMonthList = (ListViewForScrollView) findViewById(R.id.lv_ranking_month);

        recommendArrowLayout.setOnClickListener(this);
        honorArrowLayout.setOnClickListener(this);
        winArrowLayout.setOnClickListener(this);
        historyArrowLayout.setOnClickListener(this);
        attentionLayout.setOnClickListener(this);
        openIntroText.setOnClickListener(this);

        bettingDetailLayout = (LinearLayout) findViewById(R.id.betting_detail_linearLayout);
        // The tab switcher gets the detail container and the scroll view; the field is declared
        // just below this method.
        tabSwitcher = new BettingTabSwitcher(activity, bettingDetailLayout, scrollView);

        bettingTabText = (TextView) findViewById(R.id.three_personal_title_betting_tv);
        asiaTabText = (TextView) findViewById(R.id.three_personal_title_asia_tv);
        bettingIndicator = findViewById(R.id.three_personal_title_betting_indicator);
        asiaIndicator = findViewById(R.id.three_personal_title_asia_indicator);
    }

    BettingTabSwitcher tabSwitcher;

    /**
     * The service must exist before loadExpertInfo runs. The request is issued before the rank
     * lists exist, so bindExpertData depends on the rest of this method having run by the time it
     * is called.
     */
    @Override
    protected void initData() {
        expertService = new ServiceRequest(context);

        if ("-201".equals(lotteryClassCode)) {
            switchTab(bettingTabText, bettingIndicator, asiaTabText, asiaIndicator);
        } else if ("202".equals(lotteryClassCode)) {
            switchTab(asiaTabText, asiaIndicator, bettingTabText, bettingIndicator);
        }
        loadExpertInfo(expertsName, expertsClassCode, loginUserName, lotteryClassCode);

        titleText.setText(R.string.str_act_prodetail_title_name);
        initTitleBar();
        // Scrolls the container back to the top so the page opens at the header.
        scrollView.smoothScrollTo(0, 0);
        loadingDialog3 = new ProgressDialog(this);
        notPayDialog = new ContentDialog(this);

        // Fixed titles for the ranking's first column; their order must match the order
        // bindExpertData uses to fill the week and month rows.
        List<String> titles = new ArrayList<>();
        titles.add("命中率排行");
        titles.add("回报率排行");
        titles.add("人气度排行");

        weekRankList = new ArrayList<>();
        weekRankAdapter = new RankAdapter(this, weekRankList, true, 3);

        monthRankList = new ArrayList<>();
        monthRankAdapter = new RankAdapter(this, monthRankList, true, 3);

        rankingNameList.setAdapter(new RankAdapter(this, titles, false, 0));
        rankingWeekList.setAdapter(weekRankAdapter);
        rankingMonthList.setAdapter(monthRankAdapter);

        // expertBaseInfo is set only by bindExpertData, so this analytics event is sent only if a
        // bind already happened before this point.
        if (expertBaseInfo != null) {
            com.umeng.analytics.MobclickAgent.onEvent(this, "", expertBaseInfo.getExpertsNickName());
        }
    }

    @Override
    protected void setListener() {

    }

    /**
     * Only a RESULT_OK reply to request code 51 is passed to UserManager.handleLoginResult; other
     * results are ignored apart from the base handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 51) {
            UserManager.handleLoginResult(ProfessorDetailActivity.this, data);
        }
    }

    /**
     * Sets RESULT_OK before finishing, so a caller that used startActivityForResult always sees OK
     * when the user leaves with the back key.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
        super.onBackPressed();
    }

    /**
     * The four section headers each toggle one block between VISIBLE and GONE and swap their arrow
     * to match (up when open, down when closed).
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_recommend_arrow) {
            if (newRecommendLayout.getVisibility() == View.VISIBLE) {
                recommendArrow.setImageResource(R.drawable.icon_arraw_down);
                newRecommendLayout.setVisibility(View.GONE);
            } else {
                recommendArrow.setImageResource(R.drawable.icon_arraw_up);
                newRecommendLayout.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.ll_honor_arrow) {
            if (honorLayout.getVisibility() == View.VISIBLE) {
                honorLayout.setVisibility(View.GONE);
                honorArrow.setImageResource(R.drawable.icon_arraw_down);
            } else {
                honorArrow.setImageResource(R.drawable.icon_arraw_up);
                honorLayout.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.ll_win_recommend_arrow) {
            if (winRecommendLayout.getVisibility() == View.VISIBLE) {
                winArrow.setImageResource(R.drawable.icon_arraw_down);
                winRecommendLayout.setVisibility(View.GONE);
            } else {
                winArrow.setImageResource(R.drawable.icon_arraw_up);
                winRecommendLayout.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.ll_history_recommend_arrow) {
            if (historyListView.getVisibility() == View.VISIBLE) {
                historyArrow.setImageResource(R.drawable.icon_arraw_down);
                historyListView.setVisibility(View.GONE);
            } else {
                historyArrow.setImageResource(R.drawable.icon_arraw_up);
                historyListView.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.ll_attention) {
            // Following needs a cached user with a non-empty experts name; without one the login
            // screen opens instead. The request itself takes the user name from UserManager, not
            // from this cache.
            UserBaseInfo.UserInfo userBaseInfo = (UserBaseInfo.UserInfo) aCache.getAsObject("user_info");
            if (userBaseInfo != null && !TextUtils.isEmpty(userBaseInfo.getExpertsname())) {
                if (this.isFocused) {
                    cancelFocusExpert();
                } else {
                    focusExpert();
                }
            } else {
                UserManager.startLogin(this);
            }
        } else if (view.getId() == R.id.tv_open_introduction) {
            simpleIntroText.getLineCount();
            // Expanding allows up to 20 lines and collapsing goes back to 2; the link text
            // switches between collapse and expand to match.
            if (!introExpanded) {
                simpleIntroText.setMaxLines(20);
                openIntroText.setText("收起");
                introExpanded = true;
            } else {
                simpleIntroText.setMaxLines(2);
                openIntroText.setText("展开");
                introExpanded = false;
            }
        } else if (view.getId() == R.id.three_personal_title_betting) {
            // Switching tabs clears orderId so the reload is not tied to the order the page was
            // opened with, then requests the expert again for the new class code.
            switchTab(bettingTabText, bettingIndicator, asiaTabText, asiaIndicator);
            lotteryClassCode = "-201";
            orderId = "";
            loadExpertInfo(expertsName, expertsClassCode, loginUserName, lotteryClassCode);
        } else if (view.getId() == R.id.three_personal_title_asia) {
            switchTab(asiaTabText, asiaIndicator, bettingTabText, bettingIndicator);
            lotteryClassCode = "202";
            orderId = "";
            loadExpertInfo(expertsName, expertsClassCode, loginUserName, lotteryClassCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering needs at least one @Subscribe method in the class, which onEventMainThread
        // supplies; onDestroy unregisters so the bus drops its reference to this finished
        // activity.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Handles only the "lineCount" string: more than 2 measured lines shows the expand link,
     * otherwise it is hidden. All other strings are ignored.
     */
    @Subscribe
    public void onEventMainThread(String from) {
        if ("lineCount".equals(from)) {
            if (LineCountHelper.getLineCount() > 2) {
                openIntroText.setVisibility(View.VISIBLE);
            } else {
                openIntroText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests the expert again each time the activity starts, for example after returning from
     * the login or scheme detail screen, so the follow state and plans are rebound from fresh
     * data.
     */
    @Override
    protected void onStart() {
        super.onStart();
        loadExpertInfo(expertsName, expertsClassCode, loginUserName, lotteryClassCode);
    }
}
