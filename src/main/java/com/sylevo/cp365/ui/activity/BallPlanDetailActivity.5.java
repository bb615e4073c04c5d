package com.sylevo.cp365.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidkun.xtablayout.XTabLayout;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.HeaderBallPlanDetailBinding;
import com.sylevo.cp365.adapter.BallPlanOtherAdapter;
import com.sylevo.cp365.adapter.GiftListReceiveAdapter;
import com.sylevo.cp365.caibodata.GiveAgintBean;
import com.sylevo.cp365.customview.GlideImageGetter;
import com.sylevo.cp365.customview.ImageTagHandler;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.corelib.http.bean.PlanDetailData;
import com.valrovo.expert.R;
import com.valrovo.expert.data.FlipData;
import com.valrovo.expert.databinding.ActivityBallPlanDetailBinding;

import app.util2.SettingsPrefs;
import java.util.ArrayList;
import java.util.List;

import app.widget.LoadMoreHelper;
import app.common.PermissionUtil;
import app.common.DateUtil;
import app.common.ExpertHelper;

/**
 * Plan detail screen: header with match or plan content, a bottom pay or purchased bar, and tabs
 * for other plans and user appraisals.
 */
public class BallPlanDetailActivity extends BaseStaticsActivity implements View.OnClickListener {
    private TextView bottomPriceDescTv;
    private TextView bottomPriceElideTv;
    private BallPlanOtherAdapter mOtherPlanAdapter;
    private TextView detailPayHintTv;
    private String sourceFrom;
    private TextView detailBottomOddsTipTv;
    private TextView detailBottomOddsTv;
    private String headPortraitUrl;
    private boolean followed;
    private String orderId;
    private String lotteryClassCode;
    private boolean mPayStatusFlag;
    private String expertDetails;
    private PlanDetailData.DataBean mPlanData;
    private PermissionUtil mPresenter;
    private Bitmap mBitmap;
    private CutPriceDetailActivity.CutPriceCountDownTimer cutPriceCallback;
    private CutPriceDetailActivity.CutPriceCountDownTimer cutPriceDialog;
    private GiftListReceiveAdapter giftAdapter;
    private ActivityBallPlanDetailBinding mBinding;
    private HeaderBallPlanDetailBinding mHeaderBinding;
    private LinearLayout mBottomLayout;
    private LoadMoreHelper appraiseEmptyView;
    /*** 计划是否是已购买或者是否已经查看免费方案 */
    private boolean mHasbuyPlanFlag = false;
    private boolean mHasHistoryPlanFlag = false;
    private boolean isAuthorFollowed = false;
    private String mOrderNowType = "";
    private String mExpertHead = "";
    private String mExpertId = "";
    private String momentShareTitle = "";
    private String recommendTitle = "";
    private ArrayList<PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean> otherOrders = new ArrayList<>();
    private String shareContent = "";
    private List<GiveAgintBean.DataBean.GiftTotalBean> giftTotal = new ArrayList<>();
    private boolean isFirstLoad = true;
    private ArrayList<String> tabTextList = new ArrayList<>();
    private int tabState = 0; // 0为历史战绩/其他推荐，2为用户评价
    private String couponCode = "";
    private String lotteryName = "";
    private String couponCode2 = "";
    private String mPlanTitle = "";
    private boolean mCloseStatusFlag = false;

    /**
     * The gift row scrolls horizontally over giftTotal.
     */
    private void initGiftList() {
        giftAdapter = new GiftListReceiveAdapter(giftTotal);
        mBinding.bottomBar.giftRecyclerView.setAdapter(giftAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.bottomBar.giftRecyclerView.setLayoutManager(layoutManager);
    }

    private void initClickListeners() {
        mBinding.titleBar.shareView.setOnClickListener(v -> {
            logHdEvent("event_expertdetail_share");
            if (isLogin()) {
                showShareDialog();
            } else {
                // 18 is the request code handed to the login flow for the share action.
                ExpertHelper.loginForResult(this, 18);
            }
        });
        mBinding.titleBar.serviceView.setOnClickListener(v -> {

            // With no configured service URL the click does nothing, and no event is logged.
            String url = "";
            String tempUrl = PreferenceHelper.getStringOrDefault(getApplicationContext(), "key_fkhd_server", url);
            if (TextUtils.isEmpty(tempUrl)) {
                return;
            }
            logHdEvent("event_plandetail_kefu");
            // Replaces every occurrence of each placeholder. A null nickname or user ID would make
            // String.replace throw.
            tempUrl = tempUrl.replace("nickNamePlaceholder", getNickName2());
            tempUrl = tempUrl.replace("userIdPlaceholder", getUserID());
            CustomWebActivity.startNormalWebNoneRefresh(getApplicationContext(), tempUrl, "客服", true, "TYPE_GAME");
        });
        mBinding.titleBar.reportView.setOnClickListener(v -> {
            if (isLogin()) {
                String url = PreferenceHelper.getStringOrDefault(this, "key_url_report_detail", "");
                // orderId is appended as is; a null value becomes the text "null".
                CustomWebActivity.startNoTitleWebNoneRefresh(this, CaiboApp.getInstance().appendUrlParams(url) + "&sourceType=1&orderId=" + orderId);
            } else {
                ExpertHelper.login(this);
            }

        });
    }

    /**
     * Builds the header for lottery class 205. Old rows are removed first so a refresh does not
     * duplicate them. Rows are built only while the "key_plan_match_info" setting is false, which
     * is its default; when it is true the list stays empty.
     */
    private void fillNineMatches() {
        mHeaderBinding.nineMatchLayout.removeAllViews();

        // The share title and recommend title both come from the plan's recommend title.
        recommendTitle = mPlanData.getPlanInfo().getRecommendTitle();
        momentShareTitle = mPlanData.getPlanInfo().getRecommendTitle();


        PlanDetailData.DataBean.PlanInfoBean planInfo = mPlanData.getPlanInfo();

        mHeaderBinding.matchInfoLayout.setVisibility(View.GONE);
        mHeaderBinding.lotteryInfoLayout.setVisibility(View.GONE);
        mHeaderBinding.nineInfoLayout.setVisibility(View.VISIBLE);
        mHeaderBinding.closeDateText.setText("截止日期  "+DateUtil.formatDate(planInfo.getCloseTime(), "MM-dd HH:mm"));
        mHeaderBinding.issueText.setText(planInfo.getErIssue() + "期");
        mHeaderBinding.matchListLayout.setVisibility(View.GONE);
        mHeaderBinding.nineMatchLayout.setVisibility(View.VISIBLE);

        String matchHitFlag = planInfo.getMatchHitCount();
        showStatusIcon(matchHitFlag);
        boolean isOpen = SettingsPrefs.getBoolean3(CaiboApp.getInstance().getApplicationContext(), "key_plan_match_info",
                false);
        //显示九场
        if (!isOpen) {
            // getContentInfo must not be null here, or the for-each loop throws
            // NullPointerException.
            for (PlanDetailData.DataBean.PlanInfoBean.ContentInfoBean contentInfoBean : planInfo.getContentInfo()) {

                TextView[] resultTvs = new TextView[3];
                ImageView[] result_labels = new ImageView[3];

                // Inflated with attachToRoot false so it gets the parent's layout params. It is
                // added explicitly further down.
                View view = LayoutInflater.from(this).inflate(R.layout.item_ball_detail_nine2,
                        mHeaderBinding.nineMatchLayout, false);
                TextView nine_leagueName = view.findViewById(R.id.item_nine_leagueName);
                nine_leagueName.setText(contentInfoBean.getLeagueName());
                TextView item_nine_leagueName = view
                        .findViewById(R.id.item_nine_leagueName);
                TextView item_nine_leagueTime = view
                        .findViewById(R.id.item_nine_leagueTime);
                TextView item_nine_hostName = view
                        .findViewById(R.id.item_nine_hostName);
                TextView item_nine_guestName = view
                        .findViewById(R.id.item_nine_guestName);

                TextView item_nine_id = view
                        .findViewById(R.id.text_num);
                View viewLine = view
                        .findViewById(R.id.view_line);

                TextView nine_result_1 = view
                        .findViewById(R.id.nine_result_1);
                TextView nine_result_2 = view
                        .findViewById(R.id.nine_result_2);
                TextView nine_result_3 = view
                        .findViewById(R.id.nine_result_3);
                ImageView result_label_1 = view
                        .findViewById(R.id.result_label_1);
                ImageView result_label_2 = view
                        .findViewById(R.id.result_label_2);
                ImageView result_label_3 = view
                        .findViewById(R.id.result_label_3);
                result_labels[0] = result_label_1;
                result_labels[1] = result_label_2;
                result_labels[2] = result_label_3;

                TextView nine_title_vs = view.findViewById(R.id.nine_title_vs);
                ImageView nine_result_1_target = view
                        .findViewById(R.id.nine_result_1_target);
                ImageView nine_result_2_target = view
                        .findViewById(R.id.nine_result_2_target);
                ImageView nine_result_3_target = view
                        .findViewById(R.id.nine_result_3_target);


                ((TextView) view.findViewById(R.id.item_nine_leagueTime)).setText(DateUtil.formatDate(contentInfoBean.getMatchTime(), "MM-dd HH:mm"));

                ((TextView) view.findViewById(R.id.item_nine_hostName)).setText(contentInfoBean.getHomeName());
                ((TextView) view.findViewById(R.id.item_nine_guestName)).setText(contentInfoBean.getAwayName());

                resultTvs[0] = nine_result_1;
                resultTvs[1] = nine_result_2;
                resultTvs[2] = nine_result_3;

                // Stays "VS" unless there is recommend content, in which case it becomes the
                // "home-away" score.
                nine_title_vs.setText("VS");

                String recommendContent = contentInfoBean.getRecommendContent();
                if (!TextUtils.isEmpty(recommendContent)) {
                    // split drops trailing empty strings, so content made only of commas gives an
                    // empty array. Then the score, labels and target icons are all skipped and
                    // "VS" stays. For example, "胜,平" gives ["胜","平"], length 2.
                    String[] array = recommendContent.split(",");
                    if (array.length > 0) {
                        nine_title_vs.setText(contentInfoBean.getHome_score() + "-"
                                + contentInfoBean.getAway_score());
                        setResultLabels(result_labels, resultTvs, array);
                    }

                    // The target icon is set only in the column of the actual result (胜 is column
                    // 1, 平 is 2, 负 is 3). It shows the normal icon when that result is among the
                    // picks and the red one when it is not. For example, picks "胜,平" with result
                    // "平" mark column 2 normally, while result "负" marks column 3 red. Four or
                    // more picks, or a result outside the three, leave every target icon unset.
                    // Picks are compared exactly, so "胜, 平" yields " 平", which never matches.
                    if (1 == array.length) {
                        String matchResult3 = contentInfoBean.getMatchResult();

                        if ("胜".equalsIgnoreCase(matchResult3)) {
                            nine_result_1_target
                                    .setImageResource(matchResult3
                                            .equalsIgnoreCase(array[0]) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        } else if ("平".equalsIgnoreCase(matchResult3)) {
                            nine_result_2_target
                                    .setImageResource(matchResult3
                                            .equalsIgnoreCase(array[0]) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        } else if ("负".equalsIgnoreCase(matchResult3)) {
                            nine_result_3_target
                                    .setImageResource(matchResult3
                                            .equalsIgnoreCase(array[0]) ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        }
                    } else if (2 == array.length) {
                        String matchResult3 = contentInfoBean.getMatchResult();
                        if ("胜".equalsIgnoreCase(matchResult3)) {
                            nine_result_1_target.setImageResource(matchResult3.equalsIgnoreCase(array[0])
                                    || matchResult3.equalsIgnoreCase(array[1])
                                    ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        } else if ("平".equalsIgnoreCase(matchResult3)) {
                            nine_result_2_target.setImageResource(matchResult3.equalsIgnoreCase(array[0])
                                    || matchResult3.equalsIgnoreCase(array[1])
                                    ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        } else if ("负".equalsIgnoreCase(matchResult3)) {
                            nine_result_3_target.setImageResource(matchResult3.equalsIgnoreCase(array[0])
                                    || matchResult3.equalsIgnoreCase(array[1])
                                    ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        }
                    } else if (3 == array.length) {
                        String matchResult3 = contentInfoBean.getMatchResult();
                        if ("胜".equalsIgnoreCase(matchResult3)) {
                            nine_result_1_target.setImageResource(matchResult3.equalsIgnoreCase(array[0])
                                    || matchResult3.equalsIgnoreCase(array[1]) || matchResult3.equalsIgnoreCase(array[2])
                                    ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        } else if ("平".equalsIgnoreCase(matchResult3)) {
                            nine_result_2_target.setImageResource(matchResult3.equalsIgnoreCase(array[0])
                                    || matchResult3.equalsIgnoreCase(array[1]) || matchResult3.equalsIgnoreCase(array[2])
                                    ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        } else if ("负".equalsIgnoreCase(matchResult3)) {
                            nine_result_3_target.setImageResource(matchResult3.equalsIgnoreCase(array[0])
                                    || matchResult3.equalsIgnoreCase(array[1]) || matchResult3.equalsIgnoreCase(array[2])
                                    ? R.drawable.icon_football_recommend_sel : R.drawable.icon_football_recommend_sel_red);
                        }
                    }
                }

                view.findViewById(R.id.root_view).setOnClickListener(view1 -> MatchAnalysisActivity.startAnalysis(BallPlanDetailActivity.this,
                        1, contentInfoBean.getPlayId(), "4"));

                item_nine_id.setText(contentInfoBean.getMatchesId());
                // Hide the separator when the row has no match number.
                viewLine.setVisibility(TextUtils.isEmpty(contentInfoBean.getMatchesId()) ? View.GONE : View.VISIBLE);

                mHeaderBinding.nineMatchLayout.addView(view);
                // A separator is appended after every row, including the last.
                LayoutInflater.from(this).inflate(R.layout.ball_detail_line_view, mHeaderBinding.nineMatchLayout, true);


            }
        }
    }

    private void bindPlanInfo(NewUserRedBean.DataBean newUserRedBean) {
        // Stop the refresh indicator before the null check, so it also ends when no plan data
        // arrived.
        mBinding.refreshLayout.refreshComplete();

        if (mPlanData == null) {
            return;
        }

        PlanDetailData.DataBean.PlanInfoBean planInfo = mPlanData.getPlanInfo();
        // Deny-reason views change only for history plans. They show when orderStatus is "3" and
        // stay as they were for other plans.
        if (mHasHistoryPlanFlag) {
            if ("3".equals(mExpertHead)) {
                mHeaderBinding.denyReasonLabel.setVisibility(View.VISIBLE);
                mHeaderBinding.denyReasonText.setVisibility(View.VISIBLE);
                mHeaderBinding.denyReasonText.setText(planInfo.getDenyReason());
            } else {
                mHeaderBinding.denyReasonLabel.setVisibility(View.GONE);
                mHeaderBinding.denyReasonText.setVisibility(View.GONE);
            }
        }

        // Forward explanation is HTML with images loaded through Glide. LinkMovementMethod makes
        // its links tappable.
        if (!TextUtils.isEmpty(planInfo.getForwardExplain())) {
            mHeaderBinding.forwardExplainLayout.setVisibility(View.VISIBLE);
            GlideImageGetter mImageGetter = new GlideImageGetter(this, mHeaderBinding.forwardExplainText);
            ImageTagHandler mImageTagHandler = new ImageTagHandler(this);
            Spanned mSpanned = Html.fromHtml(planInfo.getForwardExplain(), mImageGetter, mImageTagHandler);
            mHeaderBinding.forwardExplainText.setText(mSpanned);
            mHeaderBinding.forwardExplainText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            mHeaderBinding.forwardExplainLayout.setVisibility(View.GONE);
        }

        mHeaderBinding.recommendTitleText.setText(planInfo.getRecommendTitle());

        mHeaderBinding.dateBeforeText.setText(planInfo.getDateBefore());

        //复盘文案
        String str = planInfo.getReplayContent();
        if (!TextUtils.isEmpty(str)) {
            mHeaderBinding.replayTitle.setVisibility(View.VISIBLE);
            mHeaderBinding.replayContentText.setVisibility(View.VISIBLE);
            mHeaderBinding.replayContentText.setText(str);
        } else {
            mHeaderBinding.replayTitle.setVisibility(View.GONE);
            mHeaderBinding.replayContentText.setVisibility(View.GONE);
        }

        // The VIP guide is refreshed unless allianceMsg exists with isOwner "1".
        if (mPlanData.getPlanInfo().getAllianceMsg() == null || !"1".equals(mPlanData.getPlanInfo().getAllianceMsg().getIsOwner())) {
            refreshVipGuide();
        }

        mBottomLayout.setVisibility(View.VISIBLE);
        // Unpaid view: shown only when the plan is neither bought nor a history plan.
        if (!mHasbuyPlanFlag && !mHasHistoryPlanFlag) {
            mBinding.bottomBar.purchasedLayout.setVisibility(View.GONE);
            mBinding.bottomBar.payLayout.setVisibility(View.VISIBLE);

            mHeaderBinding.recommendExplainLayout.setVisibility(View.GONE);

            // The explanation title is hidden only when hasContentFlag is exactly "0".
            if ("0".equals(mPlanData.getPlanInfo().getHasContentFlag())) {
                mHeaderBinding.recommendExplainTitle.setVisibility(View.GONE);
            } else {
                mHeaderBinding.recommendExplainTitle.setVisibility(View.VISIBLE);
            }
            mHeaderBinding.unpaidLayout.setVisibility(View.VISIBLE);

            List<FlipData> data = new ArrayList<>();
            // Each buyer line is the nickname followed directly by its content text, with no
            // separator.
            if (mPlanData.getErBuyOrderList() != null && mPlanData.getErBuyOrderList().size() > 0) {
                mHeaderBinding.buyerFlipLayout.setVisibility(View.VISIBLE);
                for (PlanDetailData.DataBean.ErBuyOrderListBean errBean : mPlanData.getErBuyOrderList()) {
                    data.add(new FlipData(errBean.getNick_name() + errBean.getContent(), errBean.getUser_img()));
                }
                mHeaderBinding.buyerFlipView.setData(data);
            } else {
                mHeaderBinding.buyerFlipLayout.setVisibility(View.GONE);
            }

            mHeaderBinding.recommendExplainText.setVisibility(View.VISIBLE);
            // The unpaid text uses dip, so system font scaling does not change it. The paid branch
            // below uses sp.
            mHeaderBinding.recommendExplainText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
            mHeaderBinding.recommendExplainText.setText(planInfo.getRecommendExplain_new());

            String highestPrize = "0";
            String sellPrice = "0";
            updatePriceView(highestPrize, sellPrice);
        } else {
            mHeaderBinding.unpaidLayout.setVisibility(View.GONE);
            mHeaderBinding.recommendExplainLayout.setVisibility(View.VISIBLE);
            mHeaderBinding.buyerFlipLayout.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(planInfo.getRecommendExplain())) {
                mHeaderBinding.recommendExplainTitle.setVisibility(View.VISIBLE);
                mHeaderBinding.recommendExplainText.setVisibility(View.VISIBLE);
                mHeaderBinding.recommendExplainText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                GlideImageGetter mImageGetter = new GlideImageGetter(this, mHeaderBinding.recommendExplainText);
                ImageTagHandler mImageTagHandler = new ImageTagHandler(this);
                Spanned mSpanned = Html.fromHtml(planInfo.getRecommendExplain(), mImageGetter, mImageTagHandler);
                mHeaderBinding.recommendExplainText.setText(mSpanned);

                mHeaderBinding.recommendExplainText.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                mHeaderBinding.recommendExplainLayout.setVisibility(View.GONE);
                mHeaderBinding.recommendExplainTitle.setVisibility(View.GONE);
            }
            mBinding.bottomBar.purchasedLayout.setVisibility(View.VISIBLE);
            mBinding.bottomBar.payLayout.setVisibility(View.GONE);
        }
        {
            bottomLayoutNotifyChanged();
        }
        // Clear labels and tabs first, because this method can run again on refresh and would
        // otherwise stack duplicate tabs.
        tabTextList.clear();
        mHeaderBinding.tabLayout.removeAllTabs();
        if (!mHasbuyPlanFlag && !mHasHistoryPlanFlag) {
            tabTextList.add("历史战绩  ");
        } else {
            tabTextList.add("其他推荐  ");
        }
        tabTextList.add("  用户评价");
        for (int i = 0; i < tabTextList.size(); i++) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.item_tab, null, false);
            TextView textView1 = view1.findViewById(R.id.text_tab);
            textView1.setText(tabTextList.get(i));

            // Highlight the tab that matches tabState. Any nonzero state maps to index 1.
            if (tabState == 0) {
                if (i == 0) {
                    textView1.setTextColor(Color.parseColor("#CE160E"));
                    textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            } else if (i == 1) {
                textView1.setTextColor(Color.parseColor("#CE160E"));
                textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            mHeaderBinding.tabLayout.addTab(mHeaderBinding.tabLayout.newTab().setCustomView(view1), false);
        }
        // Initial selection happens before the listener below is installed, so the new listener
        // does not load data for it. The block after the listener does the loading for the current
        // tab.
        if (tabState == 0) {
            mHeaderBinding.tabLayout.getTabAt(0).select();
        } else {
            mHeaderBinding.tabLayout.getTabAt(1).select();
        }
        // Tab 0 reuses the cached otherOrders. Tab 1 sets tabState to 2, not 1, and reloads
        // appraisals every time it is selected.
        mHeaderBinding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The item_tab root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout mConstraintLayout = (ConstraintLayout) tab.getCustomView();
                TextView textView2 = (TextView) mConstraintLayout.findViewById(R.id.text_tab);
                textView2.setTextColor(Color.parseColor("#CE160E"));
                textView2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if (tab.getPosition() == 0) {
                    tabState = 0;
                    mOtherPlanAdapter.setViewType(tabState);
                    mOtherPlanAdapter.setOtherOrders(otherOrders);
                    if (otherOrders.size() == 0) {
                        appraiseEmptyView.showMessage(true, "暂无数据");
                    } else {
                        appraiseEmptyView.showMessage(true, "");
                    }
                } else {
                    tabState = 2;
                    loadAppraise(true);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                ConstraintLayout mConstraintLayout = (ConstraintLayout) tab.getCustomView();
                TextView textView2 = (TextView) mConstraintLayout.findViewById(R.id.text_tab);
                textView2.setTextColor(getResources().getColor(R.color.color_333333));
                textView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        mHeaderBinding.otherPlanLayout.setVisibility(View.VISIBLE);
        // Coupons are reset to empty before the usable list is applied, so none from an earlier
        // bind stay. Only users with isNewUser "1" get the new-user coupons, the loading state and
        // the need-to-pay message.
        if ((planInfo.getOtherOrderList() != null && planInfo.getOtherOrderList().size() > 0)) {
            if (newUserRedBean != null) {
                mOtherPlanAdapter.setRecommendLoading(false);
                mOtherPlanAdapter.setRecommendCoupons(new ArrayList<>());
                mOtherPlanAdapter.addRecommendCoupons(new ArrayList<>());
                mOtherPlanAdapter.setRecommendCoupons(newUserRedBean.getCanUseCouponList());
                if ("1".equals(newUserRedBean.getIsNewUser())) {
                    mOtherPlanAdapter.setRecommendLoading(true);
                    mOtherPlanAdapter.addRecommendCoupons(newUserRedBean.getNewUserCouponList());
                    mOtherPlanAdapter.setRecommendMessage(newUserRedBean.getNeedPayMoney());
                } else {
                    mOtherPlanAdapter.setRecommendLoading(false);
                }
            } else {
                mOtherPlanAdapter.setRecommendLoading(false);
            }

            // Only tab 0 refreshes otherOrders from the plan. With the appraisal tab active, the
            // appraisals are reloaded instead, so rebinding keeps the user on the same tab.
            if (tabState == 0) {
                otherOrders.clear();
                otherOrders.addAll(planInfo.getOtherOrderList());
                mOtherPlanAdapter.setViewType(0);
                mOtherPlanAdapter.setOtherOrders(otherOrders);
                appraiseEmptyView.finishLoadMore(true);
            } else {
                loadAppraise(true);
            }
        } else {
            // With no other orders, tab 0 shows the empty message directly instead of rendering a
            // list.
            if (tabState == 0) {
                appraiseEmptyView.showMessage(true, "暂无数据");
            } else {
                loadAppraise(true);
            }
        }

        // A null lotteryClassCode makes this String switch throw NullPointerException. Codes 204
        // and 210 always use the nested layout and 205 uses the nine-match rows. 208 uses the
        // nested layout only when the first content item has itemType "2"; otherwise, and for any
        // other code, it falls back to renderPlanInfo.
        switch (lotteryClassCode) {
            case "204":
            case "210":
                fillNestedMatches();
                break;
            case "205":
                fillNineMatches();
                break;
            case "208": {
                if (planInfo.getContentInfo() != null && planInfo.getContentInfo().size() > 0 && "2".equals(planInfo.getContentInfo().get(0).getItemType())) {
                    fillNestedMatches();
                } else {
                    renderPlanInfo();
                }
            }
            break;
            default: {
                renderPlanInfo();
            }
        }

    }

    /**
     * Swings the icon 0 to 30 to 0 to -30 to 0 degrees once per second, forever. The animator is
     * not kept, so nothing in this class can stop it.
     */
    private void startRotateAnimation() {
        mBinding.titleBar.shakeView.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.titleBar.shakeView, "rotation", 0f, 30f, 0f, -30f, 0f);
        animator.setRepeatCount(ValueAnimator.INFINITE); // 设置为无限次数
        animator.setInterpolator(new LinearInterpolator()); // 线性插值器，保证动画速度一致
        animator.setDuration(1000); // 动画时长
        animator.start(); // 启动动画
    }

    /**
     * Loads the other plan list first, then stores the data, sets the purchase and follow flags,
     * binds header and body, and logs the entry source once.
     */
    private void onPlanLoaded(PlanDetailData.DataBean data, NewUserRedBean.DataBean newUserRedBean) {
        loadPlanList();
        this.mPlanData = data;
        PlanDetailData.DataBean.PlanInfoBean planInfo = data.getPlanInfo();
        data.getExpertMap();
        // subscribeMap must not be null; its flag is read below.
        PlanDetailData.DataBean.SubscribeMapBean subscribeMap = data.getSubscribeMap();

        // A free plan counts as bought. Both flags are set before bindPlanInfo, which reads them
        // to choose the paid or unpaid layout and the first tab label.
        mHasbuyPlanFlag = "1".equals(planInfo.getIsBuy()) || "1".equals(planInfo.getFreeStatus());
        isAuthorFollowed = "1".equals(subscribeMap.getIsSubscribeFlag());

        mExpertHead = planInfo.getOrderStatus();
        mOrderNowType = planInfo.getCloseStatus();

        mOtherPlanAdapter.onRecommendItemChanged(1);
        // Bought or history plans pass 1 here, others pass 2.
        mOtherPlanAdapter.onRecommendItemRemoved(mHasbuyPlanFlag || mHasHistoryPlanFlag ? 1 : 2);
        bindExpertInfo();
        // Only fill the code from the plan when none was set before. This must happen before
        // bindPlanInfo, whose switch reads it.
        if (TextUtils.isEmpty(lotteryClassCode)) {
            lotteryClassCode = planInfo.getLotteryClassCode();
        }

        bindPlanInfo(newUserRedBean);
        updateCloseTime(planInfo.getCloseTime());

        if ("1".equals(planInfo.getPaidStatus())) {
            mBinding.titleBar.reportView.setVisibility(View.VISIBLE);
        } else {
            mBinding.titleBar.reportView.setVisibility(View.GONE);
        }
        // The entry-source event fires only on the first load of this activity. A paid plan is
        // checked first, then bought or history, then on sale; logged-out users get their own
        // event.
        if (isFirstLoad) {
            isFirstLoad = false;
            if (isLogin()) {//已登录
                //已购方案
                if ("1".equals(planInfo.getPaidStatus())) {
                    logHdEventWithValue("ball_plan_detail_source_already_buy", sourceFrom);
                } else if (mHasbuyPlanFlag || mHasHistoryPlanFlag) {//历史
                    logHdEventWithValue("ball_plan_detail_source_already_history", sourceFrom);
                } else {
                    logHdEventWithValue("ball_plan_detail_source_onsale", sourceFrom);
                }
            } else {
                logHdEventWithValue("ball_plan_detail_source_unlogin", sourceFrom);
            }
        }
    }

    /**
     * Besides the check, this overwrites couponCode, lotteryName, couponCode2 and mPlanTitle with
     * the set-meal fields. Without plan data it checks whatever those fields already hold. It
     * returns true only when the set-meal type is non-empty and the set-meal number parses above
     * 0, so "3" gives true and "0" gives false.
     */
    private boolean hasSetMeal() {
        if (mPlanData != null && mPlanData.getPlanInfo() != null) {
            couponCode = mPlanData.getPlanInfo().getSetMealType();
            lotteryName = mPlanData.getPlanInfo().getSetMealNum();
            couponCode2 = mPlanData.getPlanInfo().getSetmealId();
            mPlanTitle = mPlanData.getPlanInfo().getSetmealName();
        }
        if (!TextUtils.isEmpty(couponCode) && ExpertHelper.parseIntSafe(lotteryName) > 0)
            return true;
        return false;
    }

    // 是否为 VIP 方案
    private boolean isVipPlan() {
        // Returns false until plan data with planInfo is available.
        if (mPlanData != null && mPlanData.getPlanInfo() != null) {
            return "1".equals(mPlanData.getPlanInfo().getIsVip());
        }
        return false;
    }

}
