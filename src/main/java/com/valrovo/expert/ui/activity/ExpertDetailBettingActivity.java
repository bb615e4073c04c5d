/*
 * Shows one expert's detail screen for one of three categories, chosen by the class code.
 * createIntent puts the expert name, order id and class code into extras; onCreate runs initViews,
 * which reads them back and binds the views, and then initData, which marks the active tab, starts
 * the expert-info request and builds the rank-table adapters. Requests run on the io scheduler and
 * answer on the main thread through callback objects that receive this activity. bindData then
 * fills every section from expertDetailBean and hides or shows sections by class code and expert
 * source. Clicks fold sections open or shut, follow or unfollow the expert, and switch categories,
 * which resets orderId and reloads.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrovo.expert.R;
import com.valrovo.expert.customview.CircleTransform;
import com.valrovo.expert.customview.HistogramView;
import com.pridavio.expert.recommend.app.view.ListViewForScrollView;
import com.valrovo.expert.data.BettingExpertDetailBean;
import com.valrovo.expert.data.BettingExpertDetailBean.ResultEntity.LeastTenInfoEntity;
import com.valrovo.expert.data.BettingExpertDetailBean.ResultEntity.NewPlanListEntity;
import com.sylevo.cp365.callback.ErrorAction;
import com.valrovo.expert.util.ActivityResultHelper;
import com.valrovo.expert.util.TextLineHelper;
import com.valrovo.expert.api.ExpertApi;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Clicks from the section headers, the follow row and the intro toggle all arrive at the single
 * onClick, which branches on the view id.
 */
public class ExpertDetailBettingActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * The extras keys here must match the ones initViews reads. A null argument is stored as null
     * and, once read back, replaces the field's default.
     */
    public static Intent createIntent(Context context,String expertsName,String orderId,String classCode)
    {
        Intent i = new Intent(context,ExpertDetailBettingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXPERTSNAME", expertsName);
        bundle.putString("ORDERID", orderId);
        bundle.putString("LOTTERYCLASSCODE", classCode);
        i.putExtras(bundle);
        return i;
    }

    /**
     * Holds the parsed expert-info response. bindData reads every section from it, so getResult,
     * the base info and its lists must be non-null when bindData runs.
     */
    BettingExpertDetailBean expertDetailBean = new BettingExpertDetailBean();
    String expertsName = "";// 专家名称
    /**
     * Passed unchanged to the expert-info request. No code in this class assigns it again.
     */
    String playType = "001";// 玩法
    /**
     * Stays empty when no user is logged in. initViews fills it from UserManager only for a
     * logged-in user, and it is sent with the expert-info request.
     */
    String userName = "";// 用户昵称
    /**
     * Sent with the expert-info request. Each tab branch in onClick clears it to an empty string
     * before reloading.
     */
    private String orderId = "";
	/**
	 * Sent as-is with the expert-info request, and never changed in this class.
	 */
	private String sourceType = "0";
    // 专家总信息
    BettingExpertDetailBean.ResultEntity.ExpertBaseInfoEntity expertBaseInfo;

    // 一览表
    private ListViewForScrollView rankingNameList, rankingWeekList, rankingMonthList;

    private HistogramView histogram;///柱状图

    private TextView historyHitDescribe; //最近单子

    /**
     * These lists back the weekly and monthly rank columns. bindData clears them and adds three
     * entries each, in the order of the row labels built in initData. The adapters hold these same
     * list objects, so notifyDataSetChanged shows the new entries.
     */
    private List<String> weekRankItems;
    private List<String> monthRankItems;
    private RankAdapter weekRankAdapter;
    private RankAdapter monthRankAdapter;

    // 竞彩
    com.valrovo.expert.ui.widget.BettingPanel bettingPanel;

    private LinearLayout bettingLayout;
    private TextView bettingTab,
                     asiaTab,
                     basketballTab;
    private View bettingIndicator,
                 asiaIndicator,
                 basketballIndicator;

    //标题
    private TextView titleNameTv;

    // 专家信息
    private TextView nicknameTv,
                     historyTv,
                     totalRecommendTv,
                     weekWinTv,
                     monthWinTv,
                     introTv,
                     openIntroTv;// 展开个人简介
    TextView attentionTv;
    private ImageView
                      portraitIv, // 头像
                      noRecommendIv; // 无推荐
    ImageView attentionIv; // 关注
    private LinearLayout
                      attentionLayout,
                      honorLayout;

    private ImageView recommendArrowIv, honorArrowIv, winArrowIv, historyArrowIv;

    // 关注
    com.valrovo.expert.ui.widget.FocusPresenter focusPresenter;
    /**
     * In this class it is set to true only in bindData. onClick uses it to choose between
     * unfollowing and following.
     */
    boolean isFocused = false; // 默认未关注
    /**
     * Blocks a second follow or unfollow request while one is pending. The two request methods set
     * it, and their error handlers clear it.
     */
    boolean isRequesting = false;// 是否正在请求中

    // 父视图
    private RelativeLayout newRecommendLayout;
    private LinearLayout recommendArrowLayout,
                         honorArrowLayout,
                         winRecommendArrowLayout,
                         historyArrowLayout;
    private View viewTwo,honorLine;
    private LinearLayout recommendWinLayout,/**竞猜胜率*/
            honorTitleLayout,
            recommendWinTitleLayout;
    private ListView newRecommendList,
                     historyList;
    // 展开/收起标识
    private boolean isIntroExpanded = false; //展开个人简介
    /**
     * Holds only the new plans that have at least one match. It is cleared at the start of each
     * bindData, so a reload replaces the earlier category's plans instead of adding to them.
     */
    private List<NewPlanListEntity> newPlanItems = new ArrayList<>();
    private ScrollView scrollContainer; // 子view联动
    private ImageView vIcon;

    /**
     * "-201", "201" and "204" are the values this class branches on. With any other value,
     * initData marks no tab, bindData treats it like "-201", and openSchemeDetails maps it to type
     * 7.
     */
    String lotteryClassCode = "-201";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_detail_betting);
        // initViews must come first, because initData uses the bound views and the class code read
        // from the extras.
        initViews();
        initData();
    }

    protected void initViews()
    {
        // With no extras, the field defaults stay, so the screen loads class "-201" with an empty
        // order id. If the bundle exists but a key is missing, getString returns null and that
        // null replaces the default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            expertsName = bundle.getString("EXPERTSNAME");
            orderId = bundle.getString("ORDERID");
            lotteryClassCode =  bundle.getString("LOTTERYCLASSCODE");
        }
        // userName is only filled for a logged-in user; otherwise it stays empty for the request.
        if (UserManager.isLogin())
        {
            userName = UserManager.getInstance().expertsName;
        }

        titleNameTv = (TextView) findViewById(R.id.title_name_tv);
        initTitleBar();
        portraitIv = (ImageView) findViewById(R.id.iv_act_prodetail_icon);
        portraitIv.setFocusable(true) ;
        portraitIv.setFocusableInTouchMode(true) ;
        portraitIv.requestFocus();
        nicknameTv = (TextView) findViewById(R.id.tv_act_professor_name);
        introTv = (TextView) findViewById(R.id.tv_simple_introduction);
        openIntroTv = (TextView) findViewById(R.id.tv_open_introduction);
        totalRecommendTv = (TextView) findViewById(R.id.tv_all_recommend);
        monthWinTv = (TextView) findViewById(R.id.tv_month_win);
        weekWinTv = (TextView) findViewById(R.id.tv_week_win);
        attentionTv = (TextView) findViewById(R.id.tv_attention);
        noRecommendIv = (ImageView) findViewById(R.id.iv_act_prodetail_norecomment);
        attentionIv = (ImageView) findViewById(R.id.iv_attention);
        recommendArrowIv = (ImageView) findViewById(R.id.iv_arrow_recommend);
        honorArrowIv = (ImageView) findViewById(R.id.iv_arrow_honor);
        winArrowIv = (ImageView) findViewById(R.id.iv_arrow_win);
        historyArrowIv = (ImageView) findViewById(R.id.iv_arrow_history);
        newRecommendLayout = (RelativeLayout) findViewById(R.id.rl_new_recommend);
        viewTwo = findViewById(R.id.view_two);
        honorLine = findViewById(R.id.view_honor_line);
        historyTv = (TextView) findViewById(R.id.tv_act_prodetail_history);
        historyList = (ListView) findViewById(R.id.lv_act_prodetail);
        scrollContainer = (ScrollView) findViewById(R.id.sv_container);
        recommendArrowLayout = (LinearLayout) findViewById(R.id.ll_recommend_arrow);
        honorArrowLayout = (LinearLayout) findViewById(R.id.ll_honor_arrow);
        winRecommendArrowLayout = (LinearLayout) findViewById(R.id.ll_win_recommend_arrow);
        historyArrowLayout = (LinearLayout) findViewById(R.id.ll_history_recommend_arrow);
        attentionLayout = (LinearLayout) findViewById(R.id.ll_attention);
        honorLayout = (LinearLayout) findViewById(R.id.ll_honor);
        recommendWinLayout = (LinearLayout) findViewById(R.id.ll_recommend_win);
        recommendWinTitleLayout = (LinearLayout) findViewById(R.id.ll_recommend_win_title);
        honorTitleLayout = (LinearLayout) findViewById(R.id.ll_honor_title);
        newRecommendList = (ListView) findViewById(R.id.lv_new_recomment);

        vIcon = (ImageView) findViewById(R.id.iv_v);
        histogram = (HistogramView) findViewById(R.id.view_histogram);
        historyHitDescribe = (TextView) findViewById(R.id.history_hit_describe);
        rankingNameList = (ListViewForScrollView) this.findViewById(R.id.lv_ranking_name);
        rankingWeekList = (ListViewForScrollView) this.findViewById(R.id.lv_ranking_week);
        rankingMonthList = (ListViewForScrollView) this.findViewById(R.id.lv_ranking_month);

        // Each of these registrations routes a click to this activity's onClick.
        recommendArrowLayout.setOnClickListener(this);
        honorArrowLayout.setOnClickListener(this);
        winRecommendArrowLayout.setOnClickListener(this);
        historyArrowLayout.setOnClickListener(this);
        attentionLayout.setOnClickListener(this);// 点击关注
        openIntroTv.setOnClickListener(this);

        bettingLayout = (LinearLayout)this.findViewById(R.id.betting_detail_linearLayout);
        bettingPanel = new com.valrovo.expert.ui.widget.BettingPanel(this,bettingLayout,scrollContainer);
        bettingTab = (TextView) this.findViewById(R.id.three_personal_title_betting_tv);
        asiaTab = (TextView) this.findViewById(R.id.three_personal_title_asia_tv);
        basketballTab = (TextView) this.findViewById(R.id.basketball_tv);
        bettingIndicator = this.findViewById(R.id.three_personal_title_betting_indicator);
        asiaIndicator  = this.findViewById(R.id.three_personal_title_asia_indicator);
        basketballIndicator  = this.findViewById(R.id.basketball_indicator);
        focusPresenter = new com.valrovo.expert.ui.widget.FocusPresenter(this);
        // The presenter gets a listener that holds this activity.
        focusPresenter.setListener(new FocusChangeListener(this));
    }

	protected void initData()
	{
        // Shows the indicator for the starting category and makes the other two invisible. An
        // unknown code leaves all three as the layout set them.
        if ("-201".equals(lotteryClassCode))
        {
            showTab(bettingIndicator,asiaIndicator,basketballIndicator);
        }
        else if ("201".equals(lotteryClassCode))
        {
            showTab(asiaIndicator,basketballIndicator,bettingIndicator);
        }
        else if ("204".equals(lotteryClassCode))
        {
            showTab(basketballIndicator,asiaIndicator,bettingIndicator);
        }

        // The request starts before the rank adapters below are created. Its result is posted to
        // the main thread and so runs only after initData returns, which means the adapters
        // already exist when bindData fills their lists.
        loadExpertInfo(expertsName, playType, userName, lotteryClassCode);
        scrollContainer.smoothScrollTo(0, 0);// 滚动到顶部

        // Row labels for the left column: hit rate, return rate and popularity. bindData adds the
        // week and month values in this same order.
        List<String> rankingList = new ArrayList<>();
        rankingList.add("命中率排行");
        rankingList.add("回报率排行");
        rankingList.add("人气度排行");

        weekRankItems = new ArrayList<>();
        weekRankAdapter = new RankAdapter(this,weekRankItems,true,3);

        monthRankItems = new ArrayList<>();
        monthRankAdapter = new RankAdapter(this,monthRankItems,true,3);
        rankingNameList.setAdapter(new RankAdapter(this,rankingList,false, 0));
        rankingWeekList.setAdapter(weekRankAdapter);
        rankingMonthList.setAdapter(monthRankAdapter);
	}

	@Override
    public void onBackPressed()
	{
        // The caller receives RESULT_OK when the user leaves with the back key.
        setResult(RESULT_OK);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v)
    {
        // Each foldable section uses the same pattern. The current visibility decides the action,
        // with no stored flag: a visible section is hidden and its arrow turns down, and a hidden
        // one is shown with the arrow up.
        if (v.getId() == R.id.ll_recommend_arrow) // 点击新推荐
        {
            if (View.VISIBLE == newRecommendLayout.getVisibility())
            {
                recommendArrowIv.setImageResource(R.drawable.icon_arraw_down);
                newRecommendLayout.setVisibility(View.GONE);
            }
            else
            {
                recommendArrowIv.setImageResource(R.drawable.icon_arraw_up);
                newRecommendLayout.setVisibility(View.VISIBLE);
            }
        }
        else if (v.getId() == R.id.ll_honor_arrow) // 点击荣誉
        {
            if (View.VISIBLE == honorLayout.getVisibility())
            {
                honorLayout.setVisibility(View.GONE);
                honorArrowIv.setImageResource(R.drawable.icon_arraw_down);
            }
            else
            {
                honorArrowIv.setImageResource(R.drawable.icon_arraw_up);
                honorLayout.setVisibility(View.VISIBLE);
            }
        }
        else if (v.getId() == R.id.ll_win_recommend_arrow) // 点击竞猜胜率
        {
            if (View.VISIBLE == recommendWinLayout.getVisibility())
            {
                winArrowIv.setImageResource(R.drawable.icon_arraw_down);
                recommendWinLayout.setVisibility(View.GONE);
            }
            else
            {
                winArrowIv.setImageResource(R.drawable.icon_arraw_up);
                recommendWinLayout.setVisibility(View.VISIBLE);
            }
        }
        else if (v.getId() == R.id.ll_history_recommend_arrow) // 点击历史推荐
        {
            if (View.VISIBLE == historyList.getVisibility())
            {
                historyArrowIv.setImageResource(R.drawable.icon_arraw_down);
                historyList.setVisibility(View.GONE);
            }
            else
            {
                historyArrowIv.setImageResource(R.drawable.icon_arraw_up);
                historyList.setVisibility(View.VISIBLE);
            }
        }
        else if (v.getId() == R.id.ll_attention) // 关注
        {
            // A logged-out user is sent to login. Otherwise isFocused picks unfollow or follow,
            // and both requests are guarded by isRequesting.
            if (!UserManager.isLogin())// 未登录
            {
                ActivityResultHelper.goToLogin(this);
            }
            else if (isFocused)
            {
                cancelAttention();
            }
            else
            {
                requestAttention();
            }
        }
        else if (v.getId() == R.id.tv_open_introduction)
        {
            if (!isIntroExpanded)
            {
                // The intro uses 20 lines when expanded and 2 when collapsed. onEventMainThread
                // shows this toggle only when the text takes more than 2 lines, which matches the
                // collapsed limit.
                introTv.setMaxLines(20); // 展开
                openIntroTv.setText("收起");
                isIntroExpanded = true;
            }
            else
            {
                introTv.setMaxLines(2); // 缩起
                openIntroTv.setText("展开");
                isIntroExpanded = false;
            }
        }
        else if (v.getId() == R.id.three_personal_title_betting)
        {
        	// Each tab branch shows its own indicator, sets the class code, clears orderId and
        	// reloads the expert info. bindData then shows or hides sections for the new code.
        	showTab(bettingIndicator,basketballIndicator,asiaIndicator);
            lotteryClassCode = "-201";
            orderId = "";
            loadExpertInfo(expertsName, playType, userName, lotteryClassCode);
        }
        else if (v.getId() == R.id.three_personal_title_asia)
        {
        	showTab(asiaIndicator,basketballIndicator,bettingIndicator);
            lotteryClassCode = "201";
            orderId = "";
            loadExpertInfo(expertsName, playType, userName, lotteryClassCode);
        }
        else if (v.getId() == R.id.basketball_layout)
        {
        	showTab(basketballIndicator,asiaIndicator,bettingIndicator);
            lotteryClassCode = "204";
            orderId = "";
            loadExpertInfo(expertsName, playType, userName, lotteryClassCode);
        }
    }

    /**
     * Colours the text from start to its end, so start must be the length of the label before the
     * value. "总推荐数  " is 4 characters plus 2 spaces, so start 6 colours only the number; "周胜率  "
     * is 3 plus 2, hence 5. A start beyond the text length makes setSpan throw.
     */
    SpannableStringBuilder buildColoredText(String text,int start){
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_tv_ff3b30)),start,text.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden indicators keep their space in the layout.
     */
    private void showTab(View visibleView,View gone1,View gone2){
        visibleView.setVisibility(View.VISIBLE);
        gone1.setVisibility(View.INVISIBLE);
        gone2.setVisibility(View.INVISIBLE);
    }

    /**
     * 请求历史单子
     * @param expertName
     * @param playType
     */
    private void loadHistory(String expertName, final String playType){
        // The request runs on the io scheduler, and its result reaches HistoryCallback on the main
        // thread, along with the expert name and play type. Errors go to ErrorAction.
        ExpertApi.getHistory(expertName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoryCallback(this, expertName, playType), new ErrorAction(this));
    }

    /**
     * 请求专家信息，用户
     * @param expertName 专家名称
     * @param playType 类型
     * @param userName 用户名称
     */
    private void loadExpertInfo(String expertName, String playType,String userName,final String lotteryClassCode)
    {
        // Shows a progress dialog. Nothing in this method hides it, because the method returns
        // before the response arrives.
        showProgress("请稍后");
        // The arguments are positional: service name, expert, play type, viewer name, the orderId
        // field, the sourceType field, the class code and a fixed "0". The result goes to
        // ExpertInfoCallback with the class code this call used.
        ExpertApi.request("expertService,getExpertInfo",expertName, playType, userName,orderId,sourceType,lotteryClassCode,"0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExpertInfoCallback(this,lotteryClassCode), new ErrorAction(getApplicationContext()));
    }

    /**
     * @param playType
     */
    final void loadPlans(String playType)
    {
        // Sends the logged-in user's expertsName from UserManager, not this screen's expertsName
        // field, plus the current lotteryClassCode field.
        ExpertApi.getPlans(UserManager.getInstance().expertsName,playType, ActivityResultHelper.getClientParam(this),lotteryClassCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlansCallback(this,playType),new ErrorAction(this));
    }

    /**
     * @param lotteryClassCode
     */
	final void loadLeastTen(String playType, final String lotteryClassCode)
	{
        // Queries by the logged-in user's name and play type only. The class code is not sent with
        // the request; it is passed only to LeastTenCallback.
        ExpertApi.getLeastTen(UserManager.getInstance().expertsName,playType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LeastTenCallback(this,playType,lotteryClassCode),new ErrorAction(this));
    }

    /**
     * 打开方案详情，类型由当前彩种决定
     * @param schemeId
     */
    final void openSchemeDetails(String schemeId)
    {
        // Maps the current class code to a scheme-detail type: "-201" gives 0, "201" gives 6, and
        // any other code, such as "204", gives 7.
        startActivity(SchemeDetailsBettingActivity.createIntent(this, schemeId,
                "-201".equals(lotteryClassCode) ? 0 : "201".equals(lotteryClassCode) ? 6 : 7));
    }

    /**
     * 填充数据
     * @param lotteryClassCode
     */
    final void bindData(String lotteryClassCode)
    {
		// Resets the per-load text and lists first, so a reload after a tab switch keeps none of
		// the previous category's summary or rows.
		historyHitDescribe.setText("");
		newPlanItems.clear();
		weekRankItems.clear();
		monthRankItems.clear();
        expertBaseInfo = expertDetailBean.getResult().getExpertBaseInfo();
        nicknameTv.setText(expertBaseInfo.getExpertsNickName());
        // Source "0" shows the V badge. The next check also uses it to hide the honour section.
        if(expertBaseInfo.getSource().equals("0")){
            vIcon.setVisibility(View.VISIBLE);
        }else {
            vIcon.setVisibility(View.GONE);
        }
        // The honour section, its title and its line show only when the code is not "201" or "204"
        // and the source is not "0". For example, "-201" with source "1" shows it.
        if ("201".equals(lotteryClassCode) ||
            "204".equals(lotteryClassCode)||expertBaseInfo.getSource().equals("0"))
        {
            honorLayout.setVisibility(View.GONE);
            honorTitleLayout.setVisibility(View.GONE);
            honorLine.setVisibility(View.GONE);
        }
        else
        {
            honorLayout.setVisibility(View.VISIBLE);
            honorTitleLayout.setVisibility(View.VISIBLE);
            honorLine.setVisibility(View.VISIBLE);
        }
        // Class "204" hides the win-rate section, the week and month rate texts and the last-ten
        // summary. Every other code shows them again, so a tab switch back restores them.
        if ("204".equals(lotteryClassCode))
        {
            recommendWinLayout.setVisibility(View.GONE);
            recommendWinTitleLayout.setVisibility(View.GONE);
            weekWinTv.setVisibility(View.GONE);
            monthWinTv.setVisibility(View.GONE);
            historyHitDescribe.setVisibility(View.GONE);
        }
        else
        {
            recommendWinLayout.setVisibility(View.VISIBLE);
            recommendWinTitleLayout.setVisibility(View.VISIBLE);
            weekWinTv.setVisibility(View.VISIBLE);
            monthWinTv.setVisibility(View.VISIBLE);
            historyHitDescribe.setVisibility(View.VISIBLE);
        }
        // Any focusStatus other than "0" counts as followed, including null, because the
        // comparison is called on the literal "0".
        if (!"0".equals(expertBaseInfo.getFocusStatus())) {
            isFocused = true;
            // 已关注
            attentionTv.setText(R.string.str_have_focus);
			attentionIv.setImageResource(R.drawable.icon_expert_attention_sport);
        }

        // Appends the value to a fixed label and colours it, using the prefix lengths worked out
        // in buildColoredText.
        totalRecommendTv.setText(buildColoredText("总推荐数  "+expertBaseInfo.getTotalRecommend(), 6));
        weekWinTv.setText(buildColoredText("周胜率  "+expertBaseInfo.getWeekRate()+"%",5));
        monthWinTv.setText(buildColoredText("月胜率  "+expertBaseInfo.getMonthRate()+"%",5));

        String weekHitRank = expertBaseInfo.getHitRateWeekRank(); //命中率
        String weekRewardRank = expertBaseInfo.getRewardRateWeekRank();
        String weekHeat = expertBaseInfo.getHeatWeekRank();
        // A weekly hit rank of "12" becomes "周榜：12", while "0", "51" or an empty rank becomes
        // "周榜：--".
        weekRankItems.add("周榜："+formatRank(weekHitRank));
        weekRankItems.add("周榜："+formatRank(weekRewardRank));
        weekRankItems.add("周榜："+formatRank(weekHeat));
        weekRankAdapter.notifyDataSetChanged();

        String monthHitRank = expertBaseInfo.getHitRateMonthRank();
        String monthRewardRank = expertBaseInfo.getRewardRateMonthRank();
        String monthHeat = expertBaseInfo.getHeatMonthRank();
        monthRankItems.add("月榜："+formatRank(monthHitRank));
        monthRankItems.add("月榜："+formatRank(monthRewardRank));
        monthRankItems.add("月榜："+formatRank(monthHeat));
        monthRankAdapter.notifyDataSetChanged();

        // The histogram takes the league list, and invalidate redraws it with the new data.
        List<BettingExpertDetailBean.ResultEntity.ExpertBaseInfoEntity.LeagueMatch> leagueMatch = expertBaseInfo.getLeagueMatch();
        histogram.setData(leagueMatch);
        histogram.invalidate();

        introTv.setText(expertBaseInfo.getExpertsIntroduction());
        // After a "lineCount" event, onEventMainThread reads TextLineHelper.getLineCount to decide
        // whether the expand toggle is shown.
        new TextLineHelper(introTv,expertBaseInfo.getExpertsIntroduction());

        // Glide is given the application context, so the load follows the app's lifecycle, not
        // this activity's. The placeholder shows until the image arrives; the image is then
        // cropped to a circle, cross-faded in and cached on disk.
        Glide.with(getApplicationContext()).load(expertBaseInfo.getHeadPortrait()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.user_img_bg)
                .transform(new CircleTransform(getApplicationContext())).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(portraitIv);

        // A new adapter on each bind replaces the previous category's history rows.
        HistoryAdapter adapter = new HistoryAdapter(this,getApplicationContext(),expertDetailBean.getResult().getHistoryPlanList());
        historyList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The size check runs on the raw list, before plans without matches are removed. So if
        // every plan lacks matches, the list stays visible with no rows and the no-recommend image
        // stays hidden.
        if (expertDetailBean.getResult().getNewPlanList().size() > 0)
        {
            newRecommendList.setVisibility(View.VISIBLE);
            noRecommendIv.setVisibility(View.GONE);
            // Plans with null or empty matches are also removed from the bean's own list, so the
            // bean changes as well. For example, [A, empty, B] leaves [A, B] in both the bean and
            // newPlanItems.
            for(int i = 0;i<expertDetailBean.getResult().getNewPlanList().size();i++){
                if(expertDetailBean.getResult().getNewPlanList().get(i).getMatchs() == null||expertDetailBean.getResult().getNewPlanList().get(i).getMatchs().size()==0){
                    expertDetailBean.getResult().getNewPlanList().remove(i);
                    i--; // 删除后下标回退，避免跳过下一项
                }else {
                    newPlanItems.add(expertDetailBean.getResult().getNewPlanList().get(i));
                }
            }
            NewPlanAdapter newPlanAdapter = new NewPlanAdapter(this,getApplicationContext(),newPlanItems,lotteryClassCode);
            newRecommendList.setAdapter(newPlanAdapter);
            newPlanAdapter.notifyDataSetChanged();
        }
        else
        {
            newRecommendList.setVisibility(View.GONE);
            noRecommendIv.setVisibility(View.VISIBLE);
        }
        // A total of "0" leaves the summary blank, as reset at the top of this method. Otherwise
        // the hit rate is read as a fraction: "0.6" times 100 gives 60.00 with %.2f, shown as
        // "近10场10发6中，胜率60.00%".
        LeastTenInfoEntity leastTenInfo = expertDetailBean.getResult().getLeastTenInfo();
        if(!leastTenInfo.getTenTotalNum().equals("0")){
            historyHitDescribe
                    .setText("近10场"+leastTenInfo.getTenTotalNum()+"发"+leastTenInfo.getTenHitNum()+"中，胜率"+
                            String.format("%.2f",Float.parseFloat(leastTenInfo.getTenHitRate()) * 100)+"%");
        }
    }

    /**
     * Shows only ranks from 1 to 50 that are written as plain digits. Null, empty or non-digit
     * text, 0 and anything above 50 all give "--"; for example, "7" gives "7" and "51" gives "--".
     */
    private String formatRank(String rank){
        if(!TextUtils.isEmpty(rank) && TextUtils.isDigitsOnly(rank)){
            int mRank = Integer.parseInt(rank);
            if(mRank<=50 && mRank>0) {
                return String.valueOf(mRank);
            }
        }
        return "--";
    }

    /**
     * 取消关注
     */
    private void cancelAttention()
    {
        // Sets the flag before the request, and a second tap returns while it is still true. This
        // method clears it only in the error handler, before the usual ErrorAction handling; the
        // success path goes to UnfollowCallback, which receives the activity.
        if(!isRequesting){
            isRequesting = true;
        }else {
            return;
        }
        ExpertApi.unfollowExpert(expertsName, UserManager.getInstance().expertsName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnfollowCallback(this), new ErrorAction(getApplicationContext()) {
                    @Override
                    public void call(Throwable t) {
                        isRequesting = false;
                        super.call(t);
                    }
                });
    }

    /**
     * 关注
     */
    private void requestAttention()
    {
        // Uses the same guard as cancelAttention: set on entry, cleared here only on error, with
        // success passed to FollowCallback.
        if(!isRequesting){
            isRequesting = true;
        }else {
            return;
        }
        ExpertApi.followExpert(expertsName, UserManager.getInstance().expertsName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowCallback(this), new ErrorAction(getApplicationContext()) {
                    @Override
                    public void call(Throwable t) {
                        isRequesting = false;
                        super.call(t);
                    }
                });
    }



    /**
     * Handles String events and acts only on "lineCount". When the intro needs more than two
     * lines, it shows the expand toggle; otherwise it hides it.
     */
    @Subscribe
    public void onEventMainThread(String str){
        if("lineCount".equals(str)){
            if(TextLineHelper.getLineCount() > 2){
                openIntroTv.setVisibility(View.VISIBLE);
            }else {
                openIntroTv.setVisibility(View.GONE);
            }
        }
    }
	/**
	 * The share icon is made visible only when the running package name differs from both package
	 * names in the string resources; otherwise it keeps the layout's visibility. Both title
	 * listeners are given this activity.
	 */
	private void initTitleBar() {
		titleNameTv.setText("专家详情");
		ImageView returnIv = (ImageView)findViewById(R.id.title_return_iv);
		ImageView shareIv = (ImageView)findViewById(R.id.title_share_iv);
		if(!getString(R.string.str_packageName_win).equals(getPackageName())&&!getString(R.string.str_packageName_know).equals(getPackageName())) {
			shareIv.setVisibility(View.VISIBLE);
		}
		returnIv.setOnClickListener(new ReturnClickListener(this));
		shareIv.setOnClickListener(new ShareClickListener(this));
	}

}
