/*
 * Shows one expert's profile screen. It requests the expert's detail for the current lottery class
 * code, then fills the header, win-rate texts, week and month ranking lists, league histogram,
 * recent-plan list and history list from the response. Every request goes through
 * loadExpertDetail, whose success callback replaces expertDetail and calls bindExpertDetail, so
 * the bound views are rebuilt from the latest response. The two tabs at the top change
 * lotteryClassCode and reload, and the plan adapters use that code to format match ids and to
 * choose the lottery_type or pay type. Each plan button either opens the scheme detail screen,
 * sends the user to login, starts a payment dialog or does nothing, depending on price, close
 * status, ownership and paid status.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valrovo.expert.R;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.customview.CircleTransform;
import com.valrovo.expert.customview.HistogramView;
import com.pridavio.expert.recommend.app.view.ListViewForScrollView;
import com.valrovo.expert.data.BettingExpertDetailBean;
import sc.RefreshEvent2;
import com.valrovo.expert.ui.dialog.PaymentDialog;
import app.util.AppUtils;
import com.valrovo.expert.util.DateUtils;
import com.pridavio.expert.recommend.app.util.LineCountHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Handles clicks for the four collapsible section headers, the introduction toggle and both type
 * tabs, all registered in initViews and told apart by view id.
 */
public class ProfessorDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView nameText;
    private TextView introText;
    private TextView totalRecommendText;
    private TextView weekWinText;
    private TextView monthWinText;
    private TextView describeText;
    private TextView openIntroText;

    private TextView historyTitleText;
    private TextView historyContent;

    private ListViewForScrollView rankingNameList;
    private ListViewForScrollView rankingWeekList;
    private ListViewForScrollView rankingMonthList;

    private ImageView headIcon;
    private ImageView noRecommendIcon;
    private ImageView recommendArrowIcon;
    private ImageView honorArrowIcon;
    private ImageView winArrowIcon;
    private ImageView historyArrowIcon;

    private ImageView verifiedIcon;
    private LinearLayout honorArrowLayout;

    private RelativeLayout newRecommendLayout;

    private LinearLayout honorLayout;
    private LinearLayout honorTitleLayout;
    private View honorLineView;
    private View separatorView;

    /**
     * Created in initData and shared by reference with weekRankAdapter and monthRankAdapter;
     * bindExpertDetail clears and refills each with three entries.
     */
    private List<String> weekRankItems;
    private List<String> monthRankItems;

    private RankingAdapter weekRankAdapter;
    private RankingAdapter monthRankAdapter;

    private LinearLayout recommendArrowLayout;
    private LinearLayout winArrowLayout;
    private LinearLayout historyArrowLayout;

    private ListView historyListView;

    private ScrollView scrollContainer;
    private LinearLayout winRecommendLayout;

    private HistogramView histogram;
    private ListView newRecommendListView;
    /**
     * Replaced by each successful response; bindExpertDetail reads its result sections and removes
     * plans without matches from its new-plan list in place.
     */
    private BettingExpertDetailBean expertDetail = new BettingExpertDetailBean();

    /**
     * Base info of the expert currently bound. It is set in bindExpertDetail and read later by the
     * paid-plan click handler, so it is only filled once a response has arrived.
     */
    private BettingExpertDetailBean.ResultEntity.ExpertBaseInfoEntity expertInfo;

    private PaymentDialog paymentDialog;
    /**
     * Filled from the EXPERTSNAME extra and sent as the expertsName argument of every request.
     */
    private String professorName = "";
    /**
     * Passed in the deviceNum slot of loadExpertDetail; nothing in this class changes it.
     */
    private String periodCode = "001";
    /**
     * Stays empty unless the user is logged in when initViews runs. It is also compared with the
     * bound expert's name, so an expert can open their own paid plans directly.
     */
    private String loginExpertName = "";
    private String expertCode = "";
    private String matchDate = "";
    /**
     * Comes from the ORDERID extra and goes out with each request until a tab is tapped, which
     * clears it.
     */
    private String orderId = "";
    private String sourceType = "0";

    private boolean hasLoaded = false;
    private boolean isResumed = false;
// 标识——简介是否展开
    private boolean introExpanded = false;
    /**
     * Holds the plans kept after dropping those with null or empty match lists. It is cleared and
     * refilled on each bind and handed to BettingPlanAdapter by reference, so the adapter's
     * first-match lookup finds a match.
     */
    private List<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> validPlans = new ArrayList<>();

    private LinearLayout bettingDetailLayout;
    private TextView bettingTab, asiaTab;
    private View bettingIndicator, asiaIndicator;
    /**
     * "-201" selects the first tab and "202" the second. Any other value selects no tab and sends
     * no lottery_type to the scheme screen.
     */
    private String lotteryClassCode = "-201";

    private Intent schemeIntent;

    /**
     * Collects every request subscription so that onDestroy can dispose of them together.
     */
    private final CompositeDisposable detailDisposables = new CompositeDisposable();

    /**
     * Builds the launch intent. The three keys must match those read back in initViews, and the
     * class code must be "-201" or "202" for a tab to be highlighted on open.
     */
    public static Intent newIntent(Context context, String expertsName, String erAgentOrderId, String classCode) {
        Intent detailIntent = new Intent(context, ProfessorDetailActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("EXPERTSNAME", expertsName);
        mBundle.putString("ORDERID", erAgentOrderId);
        mBundle.putString("LOTTERYCLASSCODE", classCode);
        detailIntent.putExtras(mBundle);
        return detailIntent;
    }

    /**
     * 将文字从startIndex起标红（用于排行和总推荐数据区）
     */
    private SpannableStringBuilder buildColoredText(String tempString, int startIndex) {
        // Example: "周胜率  " is five characters, so with startIndex 5 the text "周胜率  62%" colours
        // only "62%".
        SpannableStringBuilder builder = new SpannableStringBuilder(tempString);
        int mColor = getResources().getColor(R.color.color_tv_red87);
        ForegroundColorSpan span = new ForegroundColorSpan(mColor);
        // The red span runs from startIndex to the end
        // of the string, and startIndex must not exceed the string's length or setSpan throws.
        builder.setSpan(span, startIndex, tempString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 顶部比赛类型切换状态
     */
    private void selectTab(TextView activeTextView, View activeIndicator, TextView textView, View indicator) {
        // Styles the first pair as active (blue text, visible indicator) and the second as
        // inactive (black text). INVISIBLE rather than GONE keeps the inactive indicator's space,
        // so the tab row keeps its size.
        activeTextView.setTextColor(getResources().getColor(R.color.color_text_blue));
        activeIndicator.setVisibility(View.VISIBLE);

        textView.setTextColor(getResources().getColor(R.color.color_tv_black_87));
        indicator.setVisibility(View.INVISIBLE);
    }

    /**
     * 根据比赛类型，获取数据
     */
    private void loadExpertDetail(String expertsName, String deviceNum, String loginNickName, String type) {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // bindExpertDetail can touch views. The subscription is added to detailDisposables so that
        // it is dropped on destroy. The trailing "1" and empty strings are fixed arguments of the
        // call.
        detailDisposables.add(apiService.getExpertInfo("erHdService,getRedPlatExpertInfo", expertsName, deviceNum, loginNickName, orderId, sourceType, type, "1", "", "", "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BettingExpertDetailBean>() {
                    @Override
                    public void accept(BettingExpertDetailBean bettingExpertDetailBean) throws Exception {
                        String resultCodeBetting = bettingExpertDetailBean.getResultCode();
                        // Only "0000" rebinds the screen, and "9999" shows the server's message.
                        // Any other result code leaves the current screen as it is, and request
                        // errors go to ErrorConsumer.
                        if ("0000".equals(resultCodeBetting)) {
                            expertDetail = bettingExpertDetailBean;
                            bindExpertDetail(type);
                        } else if ("9999".equals(resultCodeBetting)) {
                            showToast(bettingExpertDetailBean.getResultDesc());
                        }
                    }
                }, new ErrorConsumer(getApplicationContext())));
    }

    private void openSchemeDetail(String erAgentOrderId) {
        // Kept in a field, but every call builds a fresh intent.
        schemeIntent = new Intent(getApplicationContext(), SchemeDetailsActivity.class);
        // 按当前彩种传入lottery_type
        if ("-201".equals(lotteryClassCode)) {
            schemeIntent.putExtra("lottery_type", 0);
        } else if ("202".equals(lotteryClassCode)) {
            schemeIntent.putExtra("lottery_type", 5);
        }
        schemeIntent.putExtra("scheme_id", erAgentOrderId);
        startActivity(schemeIntent);
    }

    /**
     * @Title: bindExpertDetail
     * @Description: 专家详情
     */
    private void bindExpertDetail(final String type) {
        // Clearing the history line first means that a response whose ten-match total is "0"
        // leaves the line empty instead of showing numbers from an earlier response.
        historyContent.setText("");
        validPlans.clear();

        // These are the same list instances the week and month adapters hold, so they are cleared
        // and refilled rather than replaced. Clearing also stops every reload from appending three
        // more rows.
        weekRankItems.clear();
        monthRankItems.clear();

        expertInfo = expertDetail.getResult().getExpertBaseInfo();
        nameText.setText(expertInfo.getExpertsNickName());
        // Source "0" shows the verified badge and hides the three honor views; any other source
        // shows those honor views.
        if (expertInfo.getSource().equals("0")) {
            verifiedIcon.setVisibility(View.VISIBLE);
            honorLayout.setVisibility(View.GONE);
            honorTitleLayout.setVisibility(View.GONE);
            honorLineView.setVisibility(View.GONE);
        } else {
            honorLayout.setVisibility(View.VISIBLE);
            honorTitleLayout.setVisibility(View.VISIBLE);
            honorLineView.setVisibility(View.VISIBLE);
        }
        // Start indexes count the label plus its two spaces. "总推荐数  " is six characters, and "周胜率
        // " and "月胜率  " are five each, so only the number and the percent sign turn red.
        totalRecommendText.setText(buildColoredText("总推荐数  " + expertInfo.getTotalRecommend(), 6));
        weekWinText.setText(buildColoredText("周胜率  " + expertInfo.getWeekRate() + "%", 5));
        monthWinText.setText(buildColoredText("月胜率  " + expertInfo.getMonthRate() + "%", 5));

        //本周排名列表
        weekRankItems.add("周榜：" + formatRank(expertInfo.getHitRateWeekRank()));
        // Rows follow the order of the name column built in initData: hit rate, reward rate, then
        // heat. Each rank goes through formatRank, so out-of-range values show "--".
        weekRankItems.add("周榜：" + formatRank(expertInfo.getRewardRateWeekRank()));
        weekRankItems.add("周榜：" + formatRank(expertInfo.getHeatWeekRank()));
        // The adapter must be told because its backing list was changed in place.
        weekRankAdapter.notifyDataSetChanged();

        //本月排名列表
        monthRankItems.add("月榜：" + formatRank(expertInfo.getHitRateMonthRank()));
        monthRankItems.add("月榜：" + formatRank(expertInfo.getRewardRateMonthRank()));
        monthRankItems.add("月榜：" + formatRank(expertInfo.getHeatMonthRank()));
        monthRankAdapter.notifyDataSetChanged();

        // 联赛分布
        List<BettingExpertDetailBean.ResultEntity.ExpertBaseInfoEntity.LeagueMatch> leagueMatchList = expertInfo.getLeagueMatch();
        // The histogram gets the league list, and invalidate forces a redraw with the new data.
        histogram.setData(leagueMatchList);
        histogram.invalidate();

        introText.setText(expertInfo.getExpertsIntroduction());
        // The helper gets the intro text and is not kept. The visibility of the "展开" toggle is set
        // later in onEventMainThread, when a "lineCount" string event arrives.
        new LineCountHelper(introText, expertInfo.getExpertsIntroduction());

        // 将专家头像显示为圆形
        Glide.with(getApplicationContext()).load(expertInfo.getHeadPortrait()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.user_img_bg)
                .transform(new BitmapTransformation[]{new CircleTransform(getApplicationContext())})
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(headIcon);

        // 近期方案列表
        HistoryPlanAdapter historyPlanAdapter = new HistoryPlanAdapter(getApplicationContext(),
                expertDetail.getResult().getHistoryPlanList());
        // A new adapter is built on every bind, so the list always reflects the latest response's
        // history plans.
        historyListView.setAdapter(historyPlanAdapter);
        historyPlanAdapter.notifyDataSetChanged();

        // Visibility is decided from the list size before the loop below removes plans without
        // matches.
        if (expertDetail.getResult().getNewPlanList().size() > 0) {
            newRecommendListView.setVisibility(View.VISIBLE);
            noRecommendIcon.setVisibility(View.GONE);
            // Removing entry i shifts the rest left, so i steps back to recheck the same index.
            // For [A(empty), B(empty), C], A and B are both removed at index 0 and C is kept. The
            // size is read again on each pass because the list shrinks.
            for (int i = 0; i < expertDetail.getResult().getNewPlanList().size(); i++) {
                if (expertDetail.getResult().getNewPlanList().get(i).getMatchs() == null || expertDetail.getResult().getNewPlanList().get(i).getMatchs().size() == 0) {
                    expertDetail.getResult().getNewPlanList().remove(i);
                    // 删除后下一项移到当前位置
                    i--;
                } else {
                    validPlans.add(expertDetail.getResult().getNewPlanList().get(i));
                }
            }
            // Passes the type this response was requested for, so the rows keep a matching id
            // format and pay type even if the tab changes later.
            BettingPlanAdapter bettingPlanAdapter = new BettingPlanAdapter(getApplicationContext(),
                    validPlans, type);
            newRecommendListView.setAdapter(bettingPlanAdapter);
            bettingPlanAdapter.notifyDataSetChanged();
        } else {
            newRecommendListView.setVisibility(View.GONE);
            noRecommendIcon.setVisibility(View.VISIBLE);
        }

        BettingExpertDetailBean.ResultEntity.LeastTenInfoEntity tenInfo = expertDetail.getResult().getLeastTenInfo();
        // Example: total "10", hits "6" and rate "0.6" give "近10场10发6中，胜率60.00%". The rate arrives
        // as a fraction and is multiplied by 100 before being printed to two decimals.
        if (!tenInfo.getTenTotalNum().equals("0")) {
            historyContent.setText("近" + "10场"
                    + tenInfo.getTenTotalNum() + "发" + tenInfo.getTenHitNum()
                    + "中，胜率"
                    + String.format("%.2f", Float.parseFloat(tenInfo.getTenHitRate()) * 100) + "%");
        }
    }

    /**
     * 排名格式化
     * 1-50：显示实际数字
     * 其他：显示“--”
     */
    private String formatRank(String rank) {
        // Only a digits-only string that parses to a value from 1 to 50 is shown as a number.
        // Empty text, a non-digit value such as "-3", "0" and "51" all give "--".
        String result = "--";
        if (!TextUtils.isEmpty(rank) && TextUtils.isDigitsOnly(rank)) {
            int tempRank = Integer.parseInt(rank);
            if (tempRank <= 50 && tempRank > 0) {
                result = String.valueOf(tempRank);
            }
        }
        return result;
    }

    /**
     * Must run before initData, which reads lotteryClassCode and the views found here.
     */
    protected void initViews() {
        // 接收上个页面传递过来的数据
        Bundle mBundle = getIntent().getExtras();
        // With no extras, the field defaults stay. If the bundle exists but a key is missing,
        // getString returns null and overwrites the default.
        if (mBundle != null) {
            professorName = mBundle.getString("EXPERTSNAME");
            orderId = mBundle.getString("ORDERID");
            lotteryClassCode = mBundle.getString("LOTTERYCLASSCODE");
        }
        // 已登录时取当前用户的专家名
        if (userManager.isLogin()) {
            loginExpertName = userManager.getUserInfo().expertsName;
        }
        // Making the header icon focusable in touch mode and requesting focus gives it the initial
        // focus on this screen.
        headIcon = (ImageView) findViewById(R.id.iv_act_prodetail_icon);
        headIcon.setFocusable(true);
        headIcon.setFocusableInTouchMode(true);
        headIcon.requestFocus();
        nameText = (TextView) findViewById(R.id.tv_act_professor_name);
        introText = (TextView) findViewById(R.id.tv_simple_introduction);
        openIntroText = (TextView) findViewById(R.id.tv_open_introduction);
        totalRecommendText = (TextView) findViewById(R.id.tv_all_recommend);
        monthWinText = (TextView) findViewById(R.id.tv_month_win);
        weekWinText = (TextView) findViewById(R.id.tv_week_win);
        describeText = (TextView) findViewById(R.id.tv_act_professor_describe);
        noRecommendIcon = (ImageView) findViewById(R.id.iv_act_prodetail_norecomment);

        recommendArrowIcon = (ImageView) findViewById(R.id.iv_arrow_recommend);
        honorArrowIcon = (ImageView) findViewById(R.id.iv_arrow_honor);
        winArrowIcon = (ImageView) findViewById(R.id.iv_arrow_win);
        historyArrowIcon = (ImageView) findViewById(R.id.iv_arrow_history);

        newRecommendLayout = (RelativeLayout) findViewById(R.id.rl_new_recommend);

        separatorView = findViewById(R.id.view_two);
        honorLineView = findViewById(R.id.view_honor_line);

        historyTitleText = (TextView) findViewById(R.id.tv_act_prodetail_history);
        historyListView = (ListView) findViewById(R.id.lv_act_prodetail);

        scrollContainer = (ScrollView) findViewById(R.id.sv_container);

        recommendArrowLayout = (LinearLayout) findViewById(R.id.ll_recommend_arrow);
        honorArrowLayout = (LinearLayout) findViewById(R.id.ll_honor_arrow);
        winArrowLayout = (LinearLayout) findViewById(R.id.ll_win_recommend_arrow);
        historyArrowLayout = (LinearLayout) findViewById(R.id.ll_history_recommend_arrow);

        honorLayout = (LinearLayout) findViewById(R.id.ll_honor);
        winRecommendLayout = (LinearLayout) findViewById(R.id.ll_recommend_win);
        honorTitleLayout = (LinearLayout) findViewById(R.id.ll_honor_title);
        newRecommendListView = (ListView) findViewById(R.id.lv_new_recomment);

        verifiedIcon = (ImageView) findViewById(R.id.iv_v);

        histogram = (HistogramView) findViewById(R.id.view_histogram);
        historyContent = (TextView) findViewById(R.id.tv_act_prodetail_history_content);

        rankingNameList = (ListViewForScrollView) findViewById(R.id.lv_ranking_name);
        rankingWeekList = (ListViewForScrollView) findViewById(R.id.lv_ranking_week);
        rankingMonthList = (ListViewForScrollView) findViewById(R.id.lv_ranking_month);

        // All clickable headers, the intro toggle and both tabs route to this activity's onClick,
        // which branches on view id.
        recommendArrowLayout.setOnClickListener(this);
        honorArrowLayout.setOnClickListener(this);
        winArrowLayout.setOnClickListener(this);
        historyArrowLayout.setOnClickListener(this);

        openIntroText.setOnClickListener(this);

        bettingDetailLayout = (LinearLayout) findViewById(R.id.betting_detail_linearLayout);
        bettingTab = (TextView) findViewById(R.id.three_personal_title_betting_tv);
        asiaTab = (TextView) findViewById(R.id.three_personal_title_asia_tv);
        bettingIndicator = findViewById(R.id.three_personal_title_betting_indicator);
        asiaIndicator = findViewById(R.id.three_personal_title_asia_indicator);
        bettingTab.setOnClickListener(this);
        asiaTab.setOnClickListener(this);
    }

    protected void initData() {
        // Tab styling follows the incoming class code. For any other code both tabs keep the
        // styling from the layout.
        if ("-201".equals(lotteryClassCode)) {
            selectTab(bettingTab, bettingIndicator, asiaTab, asiaIndicator);
        } else if ("202".equals(lotteryClassCode)) {
            selectTab(asiaTab, asiaIndicator, bettingTab, bettingIndicator);
        }

        // The response is delivered through the main-thread scheduler after initData returns, so
        // the ranking lists and adapters created below exist by the time bindExpertDetail runs.
        // onStart sends the same request again, so on first open two responses arrive and each one
        // rebinds the screen.
        loadExpertDetail(professorName, periodCode, loginExpertName, lotteryClassCode);
        scrollContainer.smoothScrollTo(0, 0);

        // 初始化排名布局
        List<String> rankItems = new ArrayList<>();
        // Fixed labels for the name column. Its adapter is built without highlighting, so its zero
        // start index is never applied.
        rankItems.add("命中率排行");
        rankItems.add("回报率排行");
        rankItems.add("人气度排行");

        weekRankItems = new ArrayList<>();
        // Start index 3 skips the "周榜：" or "月榜：" prefix, so only the rank or "--" is red.
        weekRankAdapter = new RankingAdapter(weekRankItems, true, 3);

        monthRankItems = new ArrayList<>();
        monthRankAdapter = new RankingAdapter(monthRankItems, true, 3);

        rankingNameList.setAdapter(new RankingAdapter(rankItems, false, 0));
        rankingWeekList.setAdapter(weekRankAdapter);
        rankingMonthList.setAdapter(monthRankAdapter);
    }

    /**
     * @ClassName: BettingPlanAdapter
     * @Description: 个人页面推荐列表适配器
     */
    class BettingPlanAdapter extends BaseAdapter {

        private Context context;
        private List<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> bettingPlanList = new ArrayList<>();
        /**
         * The type code the list was loaded for. It decides how the match id is cut and which pay
         * type is sent, whatever tab is selected later.
         */
        private String classCode = "";

        public BettingPlanAdapter(Context context,
                                  List<BettingExpertDetailBean.ResultEntity.NewPlanListEntity> bettingPlanList,
                                  String classCode) {
            this.context = context;
            this.bettingPlanList = bettingPlanList;
            this.classCode = classCode;
        }

        /**
         * Attached to each inflated row with setTag, so recycled rows skip the findViewById
         * lookups.
         */
        class BettingViewHolder {
            TextView dateText;
            TextView refundText;
            TextView timeText;
            TextView leagueText;
            TextView homeText;
            TextView awayText;
            TextView detailButton;
            TextView titleText;
            Drawable defaultBackground;
        }

        @Override
        public int getCount() {
            return bettingPlanList.size();
        }

        @Override
        public Object getItem(int position) {
            return bettingPlanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            BettingViewHolder holder;
            if (convertView == null) {
                holder = new BettingViewHolder();
                convertView = ((LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.shendan_item_lv_detail_betting_new, null);

                holder.dateText = (TextView) convertView.findViewById(R.id.personal_betting_new_scheme_date);
                holder.refundText = (TextView) convertView.findViewById(R.id.personal_betting_new_scheme_refund);
                holder.leagueText = (TextView) convertView.findViewById(R.id.tv_act_prodetail_gamename_three);
                holder.homeText = (TextView) convertView.findViewById(R.id.tv_act_prodetail_gamename_left_three);
                holder.awayText = (TextView) convertView.findViewById(R.id.tv_act_prodetail_gamename_right_three);
                holder.timeText = (TextView) convertView.findViewById(R.id.tv_act_prodetail_time_three);
                holder.detailButton = (TextView) convertView.findViewById(R.id.tv_act_prodetail_look_detail_three);
                // The layout's own button background is kept so it can be restored when a recycled
                // row that was greyed out shows an open plan.
                holder.defaultBackground = holder.detailButton.getBackground();
                holder.titleText = (TextView) convertView.findViewById(R.id.personal_betting_new_scheme_name);

                convertView.setTag(holder);
            } else {
                holder = (BettingViewHolder) convertView.getTag();
            }
            // Only the first match of the plan is shown; every plan in validPlans has at least one
            // match.
            BettingExpertDetailBean.ResultEntity.NewPlanListEntity.MatchsEntity match = bettingPlanList.get(position).getMatchs().get(0);
            if ("-201".equals(classCode)) {
                holder.dateText.setText(match.getMatchesId());
            } else if ("202".equals(classCode)) {
                // For "202" only the first two characters of the match id are displayed.
                holder.dateText.setText(match.getMatchesId().substring(0, 2));
            }
            holder.leagueText.setText(match.getLeagueName());
            holder.titleText.setText(bettingPlanList.get(position).getRecommendTitle());
            // free_status 1 shows the refund label; otherwise INVISIBLE hides it but keeps its
            // space.
            if (1 == (bettingPlanList.get(position).getFree_status())) {
                holder.refundText.setVisibility(View.VISIBLE);
            } else {
                holder.refundText.setVisibility(View.INVISIBLE);
            }

            holder.homeText.setText(match.getHomeName());
            holder.awayText.setText(match.getAwayName());
            holder.timeText.setText("比赛时间"
                    + " " + DateUtils.format(match.getMatchTime(),
                    "MM-dd HH:mm"));
            // 对方案进行购买和查看
            final BettingExpertDetailBean.ResultEntity.NewPlanListEntity bean = bettingPlanList.get(position);

            // An empty or "0.00" discount price counts as free, and the button label says so.
            if ("0.00".equals(bean.getDiscountPrice()) || bean.getDiscountPrice().isEmpty()) {
                holder.detailButton.setText("查看方案详情(免费)");
                // Close status "0" or "1" makes the button active; any other value greys it out.
                // Each branch sets both background and listener because rows are recycled, so the
                // no-op listener replaces any handler left from the row's previous plan.
                if ("0".equals(bean.getCloseStatus()) || "1".equals(bean.getCloseStatus())) {
                    holder.detailButton.setBackgroundDrawable(holder.defaultBackground);
                    holder.detailButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openSchemeDetail(bean.getErAgintOrderId());
                        }
                    });
                } else {
                    // Grey background with an empty handler, so a tap on a closed free plan does
                    // nothing.
                    holder.detailButton.setBackgroundResource(R.drawable.bg_btn_long_gray);
                    holder.detailButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
            } else {
                holder.detailButton.setText("查看方案详情");
                if ("0".equals(bean.getCloseStatus()) || "1".equals(bean.getCloseStatus())) {
                    holder.detailButton.setBackgroundDrawable(holder.defaultBackground);
                    holder.detailButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(final View v) {
                            // Checks run in this order: an expert viewing their own plan opens it
                            // directly; a logged-out user is sent to login; an unpaid plan starts
                            // payment; a paid plan opens. The comparison uses the name captured in
                            // initViews, so it is empty if the user logged in after the screen
                            // opened.
                            if (loginExpertName.equals(expertInfo.getExpertsName())) {
                                openSchemeDetail(bean.getErAgintOrderId());
                            } else {
                                if (!userManager.isLogin()) {
                                    AppUtils.toLogin(ProfessorDetailActivity.this);
                                } else {
                                    if (!bean.getPaidStatus().equals("1")) {
                                        // A new dialog is built on each tap with the logged-in
                                        // user's expert name. Pay type is 0 for "-201" and 5 for
                                        // every other code, whereas openSchemeDetail adds
                                        // lottery_type only for "-201" and "202".
                                        paymentDialog = new PaymentDialog(ProfessorDetailActivity.this, apiService, userManager.getUserInfo().expertsName);
                                        if (paymentDialog != null) {
                                            if ("-201".equals(classCode)) {
                                                paymentDialog.pay(bean.getErAgintOrderId(), 0);
                                            } else {
                                                paymentDialog.pay(bean.getErAgintOrderId(), 5);
                                            }
                                        }
                                    } else {
                                        // Same plan as bean, looked up again through the captured
                                        // position at click time.
                                        openSchemeDetail(bettingPlanList.get(position).getErAgintOrderId());
                                    }
                                }
                            }
                        }
                    });
                } else {
                    // Closed paid plans get the same grey, inert button as closed free ones.
                    holder.detailButton.setBackgroundResource(R.drawable.bg_btn_long_gray);
                    holder.detailButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
            }
            return convertView;
        }
    }

    /**
     * @ClassName: HistoryPlanAdapter
     * @Description: 个人页面历史列表适配器
     */
    class HistoryPlanAdapter extends BaseAdapter {

        private Context context;
        private List<BettingExpertDetailBean.ResultEntity.HistoryPlanListEntity> historyPlanList = new ArrayList<>();

        public HistoryPlanAdapter(Context context,
                                  List<BettingExpertDetailBean.ResultEntity.HistoryPlanListEntity> historyPlanList) {
            this.context = context;
            // Holds the response's list by reference; bindExpertDetail creates a new adapter on
            // every bind.
            this.historyPlanList = historyPlanList;
        }

        class HistoryViewHolder {
            TextView dateText;
            TextView refundText;
            TextView leagueText;
            TextView leftTeamText;
            TextView vsText;
            TextView rightTeamText;
            TextView timeText;
            TextView moneyText;
            TextView stateText;

            ImageView iconImage;
        }

        @Override
        public int getCount() {
            return historyPlanList.size();
        }

        @Override
        public Object getItem(int position) {
            return historyPlanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HistoryViewHolder holder;
            if (convertView == null) {
                holder = new HistoryViewHolder();
                convertView = ((LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.shendan_list_prodetail_item, null);

                holder.dateText = (TextView) convertView.findViewById(R.id.tv_act_prodetail_date);
                holder.refundText = (TextView) convertView.findViewById(R.id.tv_act_prodetail_refund);
                holder.stateText = (TextView) convertView
                        .findViewById(R.id.tv_act_prodetail_state);
                holder.leagueText = (TextView) convertView.findViewById(R.id.tv_act_prodetail_gamename);
                holder.leftTeamText = (TextView) convertView
                        .findViewById(R.id.tv_act_prodetail_gamename_left);
                holder.vsText = (TextView) convertView
                        .findViewById(R.id.tv_act_prodetail_gamename_vs);
                holder.rightTeamText = (TextView) convertView
                        .findViewById(R.id.tv_act_prodetail_gamename_right);
                holder.timeText = (TextView) convertView.findViewById(R.id.tv_act_prodetail_time);
                holder.iconImage = (ImageView) convertView.findViewById(R.id.iv_lv_item_recomment);

                holder.moneyText = (TextView) convertView.findViewById(R.id.tv_act_prodetail_money);
                convertView.setTag(holder);
            } else {
                holder = (HistoryViewHolder) convertView.getTag();
            }

            // 没有比赛的方案不显示
            if (historyPlanList.get(position).getMatchs().size() > 0) {
                // The row is set visible again because a recycled view may have been hidden by an
                // earlier plan without matches.
                convertView.setVisibility(View.VISIBLE);
                BettingExpertDetailBean.ResultEntity.HistoryPlanListEntity.MatchsEntity match = historyPlanList.get(position).getMatchs().get(0);
                // Reads the activity's current lotteryClassCode at draw time rather than a code
                // fixed at load time, so the id format follows the tab that is selected.
                if ("-201".equals(lotteryClassCode)) {
                    holder.dateText.setText(match.getMatchesId());
                } else if ("202".equals(lotteryClassCode)) {
                    holder.dateText.setText(match.getMatchesId().substring(0, 2));
                }
                holder.leagueText.setText(match.getLeagueName());
                holder.vsText.setText(match.getScore());
                holder.leftTeamText.setText(match.getHomeName());
                holder.rightTeamText.setText(match.getAwayName());
                holder.timeText.setText("比赛时间" + DateUtils.format(match.getMatchTime(), "MM-dd HH:mm"));
                holder.iconImage.setVisibility(View.VISIBLE);
                // isHit "1" shows the recommentright icon, "4" the recommentwater icon and any
                // other value the recommentwrong icon.
                if (historyPlanList.get(position).getIsHit().equals("1")) {
                    holder.iconImage.setImageResource(R.drawable.recommentright);
                } else if ("4".equals(historyPlanList.get(position).getIsHit())) {
                    holder.iconImage.setImageResource(R.drawable.recommentwater);
                } else {
                    holder.iconImage.setImageResource(R.drawable.recommentwrong);
                }
            } else {
                // A plan without matches keeps its adapter position, but its row view is collapsed
                // with GONE.
                convertView.setVisibility(View.GONE);
            }

            return convertView;
        }
    }

    @Subscribe
    public void event(RefreshEvent2 event) {
        // Reloads with the current name, type and order id whenever a RefreshEvent2 is delivered.
        loadExpertDetail(professorName, periodCode,
                loginExpertName, lotteryClassCode);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before finishing so that the calling screen receives it.
        setResult(RESULT_OK);
        this.finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Each section toggle flips its layout between VISIBLE and GONE and swaps the arrow: down
        // when collapsed, up when expanded.
        if (v.getId() == R.id.ll_recommend_arrow) {
            if (newRecommendLayout.getVisibility() == View.VISIBLE) {
                recommendArrowIcon.setImageResource(R.drawable.icon_arraw_down);
                newRecommendLayout.setVisibility(View.GONE);
            } else {
                recommendArrowIcon.setImageResource(R.drawable.icon_arraw_up);
                newRecommendLayout.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.ll_honor_arrow) {
            if (honorLayout.getVisibility() == View.VISIBLE) {
                honorLayout.setVisibility(View.GONE);
                honorArrowIcon.setImageResource(R.drawable.icon_arraw_down);
            } else {
                honorArrowIcon.setImageResource(R.drawable.icon_arraw_up);
                honorLayout.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.ll_win_recommend_arrow) {
            if (winRecommendLayout.getVisibility() == View.VISIBLE) {
                winArrowIcon.setImageResource(R.drawable.icon_arraw_down);
                winRecommendLayout.setVisibility(View.GONE);
            } else {
                winArrowIcon.setImageResource(R.drawable.icon_arraw_up);
                winRecommendLayout.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.ll_history_recommend_arrow) {
            if (historyListView.getVisibility() == View.VISIBLE) {
                historyArrowIcon.setImageResource(R.drawable.icon_arraw_down);
                historyListView.setVisibility(View.GONE);
            } else {
                historyArrowIcon.setImageResource(R.drawable.icon_arraw_up);
                historyListView.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.tv_open_introduction) {
            // 简介展开功能
            introText.getLineCount();
            // Expanded shows up to 20 lines and collapsed shows two, which matches the
            // more-than-two-lines test in onEventMainThread. introExpanded tracks the state, and
            // the label switches between "收起" and "展开".
            if (!introExpanded) {
                introText.setMaxLines(20);
                openIntroText.setText("收起");
                introExpanded = true;
            } else {
                introText.setMaxLines(2);
                openIntroText.setText("展开");
                introExpanded = false;
            }
        } else if (v.getId() == R.id.three_personal_title_betting_tv) {
            // 顶部类型切换
            selectTab(bettingTab, bettingIndicator, asiaTab, asiaIndicator);
            // The code is updated before loading, so the request and the new plan adapter both use
            // the chosen type. orderId is cleared, so later requests no longer carry the order id
            // from the launch intent.
            lotteryClassCode = "-201";
            orderId = "";
            loadExpertDetail(professorName, periodCode,
                    loginExpertName, lotteryClassCode);
        } else if (v.getId() == R.id.three_personal_title_asia_tv) {
            // 顶部类型切换
            selectTab(asiaTab, asiaIndicator, bettingTab, bettingIndicator);
            lotteryClassCode = "202";
            orderId = "";
            loadExpertDetail(professorName, periodCode,
                    loginExpertName, lotteryClassCode);
        }
    }

    /**
     * Shows one string per row, optionally red from a fixed index onward. It keeps the caller's
     * list reference, so an in-place change followed by notifyDataSetChanged refreshes the rows.
     */
    class RankingAdapter extends BaseAdapter {
        private boolean highlight = false;
        private int highlightStart = 0;

        private List<String> items;

        public RankingAdapter(List<String> items, boolean highlight, int highlightStart) {
            this.items = items;
            this.highlight = highlight;
            this.highlightStart = highlightStart;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RankingViewHolder holder;
            if (convertView == null) {
                // Inflating against the parent with attachToRoot false applies the row's layout
                // params and leaves attaching the row to the ListView.
                convertView = LayoutInflater.from(ProfessorDetailActivity.this).inflate(R.layout.shendan_item_professor_detail_ranking, parent, false);
                holder = new RankingViewHolder();
                holder.contentText = (TextView) convertView.findViewById(R.id.tv_content);
                convertView.setTag(holder);
            } else {
                holder = (RankingViewHolder) convertView.getTag();
            }
            String content = items.get(position);
            if (highlight) {
                // Each row is coloured from highlightStart to its end, so every highlighted string
                // must be at least that long.
                holder.contentText.setText(buildColoredText(content, highlightStart));
            } else {
                holder.contentText.setText(content);
            }
            return convertView;
        }

        class RankingViewHolder {
            private TextView contentText;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews looks up views, and initData needs both those
        // views and the extras that initViews read.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shendan_activity_professor_detail);
        setTitle("专家详情");
        initViews();
        initData();
    }

    @Subscribe
    public void onEventMainThread(String tag) {
        // Only the "lineCount" tag is handled. The toggle appears only when the intro needs more
        // lines than the two shown when collapsed.
        if ("lineCount".equals(tag)) {
            int tempLineCount = LineCountHelper.getLineCount();
            if (tempLineCount > 2) {
                openIntroText.setVisibility(View.VISIBLE);
            } else {
                openIntroText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onStart() {
        // On first launch this request follows the one sent from initData; on later restarts it is
        // the only one.
        super.onStart();
        //每次打开详情页面，都请求数据
        loadExpertDetail(professorName, periodCode, loginExpertName, lotteryClassCode);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending responses from binding into a destroyed
        // activity; clear also leaves the container usable for new subscriptions.
        detailDisposables.clear();
        super.onDestroy();
    }
}
