/*
 * Shows one expert's profile page: a collapsing header with avatar, stats, follow buttons and a
 * subscription bar, above a tab strip and a pager of eight fragments. The static builders put the
 * expert name and optional order id, lottery code, source, ad and plan flags into the intent.
 * onCreate reads them, and initTabs builds the tabs and pages and picks the start tab from the
 * flags. bindExpertDetail takes the expert's detail data and fills the header, hides tabs the data
 * turns off, builds the share text and loads the group lists. follow, unfollow and onEvent share
 * the follow state through isFollowed and focusRequesting, and onEventCode resumes a subscribe or
 * follow after login codes 2 and 15.
 */
package com.valrovo.expert.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylevo.cp365.ui.activity.ChatGroupJoinedListActivity;
import com.sylevo.cp365.ui.activity.FlutterCommonActivity;
import com.sylevo.cp365.ui.activity.RankActivity;
import com.sylevo.cp365.ui.activity.VideoPlayActivity;
import com.sylevo.cp365.ui.fragment.ChatGroupListFragment;
import com.sylevo.cp365.ui.fragment.ExpertMagicPlanFragment;
import com.sylevo.cp365.ui.fragment.ExpertPlanOrderFragment;
import com.sylevo.cp365.ui.fragment.ExpertPlanTempFragment;
import com.sylevo.cp365.ui.fragment.ExpertRecommendFragment;
import com.sylevo.cp365.ui.fragment.ExpertRecommendNumFragment;
import com.sylevo.cp365.ui.fragment.GoodsClassFragment;
import com.sylevo.cp365.ui.fragment.HDVideoListFragment;
import com.sylevo.cp365.ui.fragment.PersonalPublishFragment;
import com.sylevo.cp365.util.Navigator;
import com.sylevo.cp365.util.UserUtil;
import com.valrovo.corelib.adapter.ExpertGroupFansAdapter;
import com.valrovo.corelib.adapter.ExpertGroupUniqueAdapter;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;
import com.valrovo.corelib.customview.tagLayoutFolder.TagAdapter;
import com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.corelib.http.bean.ExpertGroupInfoData;
import com.valrovo.expert.R;
import com.valrovo.expert.data.DoBuyPlan;
import com.valrovo.expert.data.UploadShareEvent;
import com.valrovo.expert.databinding.ActivityBallBettingDetailBinding;
import com.valrovo.expert.databinding.ExpertLabelItemBinding;
import com.valrovo.expert.photoview.PicPreviewActivity;

import app.common.ExpertHelper;
import app.common.PermissionUtil;
import app.common.UrlConfig;
import event.BuyPlanEvent;
import event.ShareTypeEvent;
import app.image.ImageLoader;
import app.net.api.ApiRequests;
import app.util2.DisplayUtils;
import log.Logger;
import app.util2.SettingsPrefs;
import api.banner.ApiConfig;
import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;
import popup.SharePopup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BallBettingDetailActivity extends BaseStaticsActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Starts the page directly with only an expert name; order id and lottery code are put as
     * empty strings. FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as an application
     * context, start it.
     */
    public static void start(Context context, String expertName) {
        Intent intent = new Intent(context, BallBettingDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXPERTSNAME", expertName);
        bundle.putString("ORDERID", "");
        bundle.putString("LOTTERYCLASSCODE", "");
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * Returns the intent instead of starting it. No "ad" extra is set, so onCreate replaces the
     * lottery code with "0": passing "5" still reaches the fragments as "0".
     */
    public static Intent buildOrderIntent(Context context,String expertName, String orderId, String lotteryClassCode) {
        Intent intent = new Intent(context, BallBettingDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXPERTSNAME", expertName);
        bundle.putString("ORDERID", orderId);
        bundle.putString("LOTTERYCLASSCODE", lotteryClassCode);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
    /**
     * The only builder that sets the "ad" extra, so it is the only one whose lottery code survives
     * onCreate, as long as ad is non-empty.
     */
    public static Intent buildAdIntent(Context context,String expertName, String orderId, String lotteryClassCode,String ad, String source) {
        Intent intent = new Intent(context, BallBettingDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXPERTSNAME", expertName);
        bundle.putString("ORDERID", orderId);
        bundle.putString("LOTTERYCLASSCODE", lotteryClassCode);
        bundle.putString("ad", ad);
        bundle.putString("source",source);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Like buildOrderIntent plus a source tag, which onCreate records as an event detail; the
     * lottery code is still reset to "0".
     */
    public static Intent buildSourceIntent(Context context,String expertName, String orderId, String lotteryClassCode, String source) {
        Intent intent = new Intent(context, BallBettingDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXPERTSNAME", expertName);
        bundle.putString("ORDERID", orderId);
        bundle.putString("LOTTERYCLASSCODE", lotteryClassCode);
        bundle.putString("source", source);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
    /**
     * Sets plan_magic to "1", so initTabs opens tab index 3. ORDERID and LOTTERYCLASSCODE are not
     * put, so onCreate reads orderId as null and then sets the lottery code to "0".
     */
    public static Intent buildPlanMagicIntent(Context context, String expertName,String source) {
        Intent intent = new Intent(context, BallBettingDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXPERTSNAME", expertName);
        bundle.putString("plan_magic", "1");
        bundle.putString("source", source);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
    /**
     * Sets plan_order to "1", so initTabs opens tab index 1; it takes priority over plan_temp and
     * plan_magic if several were set.
     */
    public static Intent buildPlanOrderIntent(Context context, String expertName,String source) {
        Intent intent = new Intent(context, BallBettingDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXPERTSNAME", expertName);
        bundle.putString("plan_order", "1");
        bundle.putString("source", source);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Sets plan_temp to "1", so initTabs opens tab index 2, unless plan_order is also "1".
     */
    public static Intent buildPlanTempIntent(Context context, String expertName,String source) {
        Intent intent = new Intent(context, BallBettingDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXPERTSNAME", expertName);
        bundle.putString("plan_temp", "1");
        bundle.putString("source", source);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
    /**
     * The expert's account name, used for every API call and fragment on the page; package-private
     * so the share listeners in this package can read it.
     */
    String expertsName = "";
    private String orderId = "";
    /**
     * Starts at "0" and is reset to "0" in onCreate whenever the intent carries no non-empty "ad"
     * extra.
     */
    private String lotteryClassCode = "0";

    /**
     * Share texts and link, filled by bindExpertDetail and read by the share listeners; they stay
     * empty until then.
     */
    String timelineShareTitle = "";
    String friendShareTitle = "";
    String shareDesc = "";
    String shareUrl = "";
    /**
     * Stays "001" unless the intent extra key_typreviledge_item_layoutpe equals "002". It picks
     * the recommend fragment class, the share popup variant and is passed to the follow requests
     * and startTakeDetail.
     */
    private String planType = "001";
    /**
     * Source tag recorded in onCreate; defaults to "其他" when the intent has none.
     */
    private String sourceTag = "其他";
    private String headPortraitUrl;

    /**
     * Set before a follow or unfollow request, so a second tap is ignored while one is in flight.
     * It is cleared in onEvent, or when a request fails or its reply is not a success.
     */
    private boolean focusRequesting;
    /**
     * Set from the focus status in bindExpertDetail, then changed by onEvent or by an "已关注" follow
     * reply; it decides whether a tap on a follow button follows or unfollows.
     */
    private boolean isFollowed;
    /**
     * All four disposables are disposed in onDestroy, so replies that arrive later do not reach
     * their consumers.
     */
    private Disposable pageDisposable;
    private Disposable unfollowDisposable;
    private Disposable followDisposable;
    private Disposable subscribeDisposable;
    private ObjectAnimator shareHintAnimator;
    private String expertDetailsText;

    /**
     * Each flag is "1" only when its builder set it; in initTabs, plan_order wins over plan_temp,
     * which wins over plan_magic.
     */
    private String planOrderFlag = "0";
    private String planMagicFlag = "0";
    private String planTempFlag = "0";

    /**
     * tabTitles keeps all eight titles in pager order. visibleTabTitles starts with the same eight
     * and loses a title each time bindExpertDetail hides that tab; its size sets the width of tab
     * 1.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<String> visibleTabTitles = new ArrayList<>();

    /**
     * These take-bar views are found by id, not through the binding; bindSubscribeInfo shows and
     * fills them only for tab 0.
     */
    private LinearLayout takeLayout;
    private TextView takeLeftText;
    private TextView takeRightText;
    private TextView labelView;
    /**
     * Created on the first share tap and then reused, so the listener chosen by that first tap
     * stays for the life of the activity.
     */
    private SharePopup sharePopup;
    /**
     * Null until bindExpertDetail runs; tab selection and onEvent check for null before using it.
     */
    private ExpertDetailData.DataBean expertDetail;
    private TagAdapter tagAdapter;
    ActivityBallBettingDetailBinding binding;
    /**
     * Package-private for the share listeners. onCreate creates shareHelper, and initClickActions
     * may replace it. shareBitmap stays null until loadThumbnail finishes.
     */
    PermissionUtil shareHelper;
    Bitmap shareBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below touches views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ball_betting_detail);
        binding.setActivity(this);
        com.gyf.immersionbar.ImmersionBar.with(this).init();

        // Only on status bars taller than 35dp are the buttons moved. With a 40dp status bar,
        // back, problem and share get a 40dp top margin and the share hint 48dp; the toolbar
        // margin and the topStatus height become 25dp.
        int statusBarHeight = DisplayUtils.getStatusBarHeight();
        if (statusBarHeight > DisplayUtils.dpToPxRounded(35)) {
            RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) binding.toolbarBack.getLayoutParams();
            RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) binding.buttonProblem.getLayoutParams();
            RelativeLayout.LayoutParams shareParams = (RelativeLayout.LayoutParams) binding.buttonShare.getLayoutParams();
            RelativeLayout.LayoutParams shareHintParams = (RelativeLayout.LayoutParams) binding.buttonShareHint.getLayoutParams();
            CollapsingToolbarLayout.LayoutParams actionbarParams = (CollapsingToolbarLayout.LayoutParams) binding.toolbarActionbar.getLayoutParams();
            CollapsingToolbarLayout.LayoutParams topParamsStatus = (CollapsingToolbarLayout.LayoutParams) binding.topStatus.getLayoutParams();
            backParams.topMargin = statusBarHeight;
            topParams.topMargin = statusBarHeight;
            shareParams.topMargin = statusBarHeight;
            shareHintParams.topMargin = DisplayUtils.dpToPxRounded(8) + statusBarHeight;
            actionbarParams.topMargin = statusBarHeight - DisplayUtils.dpToPxRounded(15);
            topParamsStatus.height = statusBarHeight - DisplayUtils.dpToPxRounded(15);
            binding.toolbarBack.setLayoutParams(backParams);
            binding.buttonProblem.setLayoutParams(topParams);
            binding.buttonShare.setLayoutParams(shareParams);
            binding.buttonShareHint.setLayoutParams(shareHintParams);
            binding.toolbarActionbar.setLayoutParams(actionbarParams);
            binding.topStatus.setLayoutParams(topParamsStatus);
        }
        // getString without a default returns null for a missing key, so expertsName, orderId and
        // lotteryClassCode can be null here.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            expertsName = bundle.getString("EXPERTSNAME");
            orderId = bundle.getString("ORDERID");
            lotteryClassCode = bundle.getString("LOTTERYCLASSCODE");
            sourceTag = bundle.getString("source", "其他");
            planOrderFlag = bundle.getString("plan_order", "0");
            planMagicFlag = bundle.getString("plan_magic", "0");
            planTempFlag = bundle.getString("plan_temp", "0");
            String ad = bundle.getString("ad");
            String planType2 = bundle.getString("key_typreviledge_item_layoutpe");
            if ("002".equals(planType2)) {
                planType = "002";
            }
            // Without an ad extra the lottery code is always forced to "0", whatever value the
            // intent carried.
            if (TextUtils.isEmpty(ad)) {
                TextUtils.isEmpty(lotteryClassCode);
                lotteryClassCode = "0";
            }
        }
        recordEventWithDetail("ball_betting_detail_source",sourceTag);
        takeLayout = (LinearLayout) findViewById(R.id.detail_take_view);
        takeLeftText = (TextView) findViewById(R.id.detail_take_left_tv);
        takeRightText = (TextView) findViewById(R.id.detail_take_right_tv);
        labelView = (TextView) findViewById(R.id.text_label);

        // Must run after the extras are read: the fragments get the name, order id and lottery
        // code when they are created, and the plan flags pick the start tab.
        initTabs();

        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, UrlConfig.getWechatAppId());
        shareHelper = new PermissionUtil(this, wxapi);

        // initTabs has already selected the start tab before this listener is set, so only later
        // selections are recorded and styled here.
        binding.bettingDetailTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final XTabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView text = (TextView) customView.findViewById(R.id.text_tab);
                recordEventWithDetail("ball_betting_detail_tab",text.getText().toString());
                binding.viewpager.setCurrentItem(tab.getPosition());
                text.setTextColor(Color.parseColor("#CE160E"));
                text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Only tab 0 shows the take bar and label; it rebuilds them from expertDetail each
                // time it is selected, while other tabs hide them.
                if (tab.getPosition() == 0) {
                    if (null != expertDetail) {
                        bindSubscribeInfo(expertDetail);
                    }
                } else {
                    takeLayout.setVisibility(View.GONE);
                    labelView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView text = (TextView) customView.findViewById(R.id.text_tab);
                text.setTextColor(getResources().getColor(R.color.color_333333));
                text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

        // Logged-out users go to login with request code 15; onEventCode then calls follow, so the
        // user does not have to tap again.
        binding.detailAttentionIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordEvent("ball_betting_detail_expert_focus");
                if (isLogin()) {
                    if (isFollowed) {
                        unfollow();
                    } else {
                        follow();
                    }
                } else {
                    ExpertHelper.loginForResult(BallBettingDetailActivity.this, 15);
                }
            }
        });
        // Copy of the follow button for the collapsed toolbar, with the same login and
        // follow/unfollow rules.
        binding.detailAttentionIvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordEvent("ball_betting_detail_expert_focus");
                if (!isLogin()) {
                    ExpertHelper.loginForResult(BallBettingDetailActivity.this, 15);
                    return;
                }
                if (isFollowed) {
                    unfollow();
                } else {
                    follow();
                }

            }
        });


        // verticalOffset is 0 when expanded and grows more negative as the header collapses. Past
        // half the header height, the toolbar alpha is |2t−1|, where t = (|offset| − h/2)/(h/2)
        // and h = header height − 70dp. For a 270dp header, h = 200dp: at −135dp, t = 0.35 and
        // alpha is 0.3; at −150dp alpha is 0; at −200dp alpha is 1.
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Logger.logMessage("page verticalOffset:" + verticalOffset + "........." + binding.detailHeadRl.getHeight());
                if (verticalOffset != 0) {
                    Math.abs(verticalOffset);
                    appBarLayout.getTotalScrollRange();
                    DisplayUtils.dpToPxRounded(45);
                }
                if (verticalOffset <= -binding.detailHeadRl.getHeight() / 2) {// 已经折叠
                    float mAlpha = binding.detailHeadRl.getHeight() * 1.0f - DisplayUtils.dpToPxRounded(70);
                    float toZero = (Math.abs(verticalOffset) - (mAlpha / 2)) / (mAlpha / 2);//偏移1/2时显示toolbar
                    Logger.logMessage("page verticalOffset......:" + toZero);
                    binding.toolbarActionbar.setAlpha(Math.abs(toZero * 2 - 1));
                    binding.topStatus.setAlpha(Math.abs(toZero * 2 - 1));

                    // The status bar font turns dark once the toolbar is more than half opaque, so
                    // it stays readable on the toolbar.
                    if (Math.abs(toZero * 2 - 1) > 0.5) {
                        com.gyf.immersionbar.ImmersionBar.with(BallBettingDetailActivity.this)
                                .statusBarDarkFont(true)
                                .init();
                    } else {
                        com.gyf.immersionbar.ImmersionBar.with(BallBettingDetailActivity.this)
                                .statusBarDarkFont(false)
                                .init();
                    }

                } else {//展开
                    // Expanded, or collapsed less than half: the toolbar is fully transparent and
                    // the status bar font light.
                    com.gyf.immersionbar.ImmersionBar.with(BallBettingDetailActivity.this)
                            .statusBarDarkFont(false)
                            .init();
                    binding.toolbarActionbar.setAlpha(0);
                    binding.topStatus.setAlpha(0);
                }
            }

        });

        // headPortraitUrl is empty until bindExpertDetail sets it, so taps before the data loads
        // do nothing.
        binding.detailHeadIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordEventWithDetail("ball_betting_detail_img","0");
                if (!TextUtils.isEmpty(headPortraitUrl)) {
                    v.getContext().startActivity(PicPreviewActivity.createIntent(v.getContext(), headPortraitUrl));
                }
            }
        });
        binding.detailHeadIvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordEventWithDetail("ball_betting_detail_img","0");
                if (!TextUtils.isEmpty(headPortraitUrl)) {
                    v.getContext().startActivity(PicPreviewActivity.createIntent(v.getContext(), headPortraitUrl));
                }
            }
        });

        takeLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Logged-out users go to login with request code 2, which onEventCode answers by opening
        // the subscription page.
        takeRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordEvent("ball_betting_detail_expert_subscribe");
                if (isLogin()) {
                    ExpertHelper.startTakeDetail(v.getContext(), expertsName, planType, true);
                } else {
                    ExpertHelper.loginForResult(BallBettingDetailActivity.this, 2);
                }
            }
        });
        updateLoading(true);
        // Sets the toolbar as the action bar and wires back, share and problem; it must run after
        // the binding exists.
        initClickActions();
    }

    /**
     * Builds the eight tabs and their pages in one fixed order, so tab index i always matches
     * pager page i. It is called once from onCreate: visibleTabTitles is appended without being
     * cleared, so a second call would hold each title twice.
     */
    private void initTabs() {

        tabTitles.clear();
        tabTitles.add("推荐");
        tabTitles.add("计划单");
        tabTitles.add("临场");
        tabTitles.add("神单");
        tabTitles.add("看料");
        tabTitles.add("帖子");
        tabTitles.add("视频");
        tabTitles.add("精品课");

        visibleTabTitles.add("推荐");
        visibleTabTitles.add("计划单");
        visibleTabTitles.add("临场");
        visibleTabTitles.add("神单");
        visibleTabTitles.add("看料");
        visibleTabTitles.add("帖子");
        visibleTabTitles.add("视频");
        visibleTabTitles.add("精品课");


        // Each tab gets its own inflated item_tab view. The start tab is styled red and bold with
        // the same flag priority as the selection below, and tabs are added unselected so the only
        // selection is the explicit one.
        for (int i = 0; i < tabTitles.size(); i++) {
            View tab = LayoutInflater.from(this).inflate(R.layout.item_tab, null, false);
            TextView tabText = (TextView) tab.findViewById(R.id.text_tab);
            tabText.setText(tabTitles.get(i));
            if ("1".equals(planOrderFlag)) {
                if (i == 1){
                    tabText.setTextColor(Color.parseColor("#CE160E"));
                    tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            } else if ("1".equals(planTempFlag)) {
                if (i == 2){
                    tabText.setTextColor(Color.parseColor("#CE160E"));
                    tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            } else if ("1".equals(planMagicFlag)) {
                if (i == 3){
                    tabText.setTextColor(Color.parseColor("#CE160E"));
                    tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            } else {
                if (i == 0){
                    tabText.setTextColor(Color.parseColor("#CE160E"));
                    tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
            binding.bettingDetailTabLayout.addTab(binding.bettingDetailTabLayout.newTab().setCustomView(tab), false);
        }
        // Selects the start tab only after all eight exist, because getTabAt returns a tab only
        // when its index is already present.
        if ("1".equals(planOrderFlag)) {
            binding.bettingDetailTabLayout.getTabAt(1).select();
        } else if ("1".equals(planTempFlag)) {
            binding.bettingDetailTabLayout.getTabAt(2).select();
        } else if ("1".equals(planMagicFlag)) {
            binding.bettingDetailTabLayout.getTabAt(3).select();
        } else {
            binding.bettingDetailTabLayout.getTabAt(0).select();
        }

        // tab fragments are created reflectively through their static newInstance methods
        List<Fragment> fragments = new ArrayList<>();
        // Page 0 uses the number-recommend fragment when planType is "002" and the plain recommend
        // fragment otherwise; both are built with name, order id and lottery code.
        Fragment fragment1 = null;
        try {
            Class clazz;
            if ("002".equals(planType)) {
                clazz = ExpertRecommendNumFragment.class;
                int tempDefault2 = ExpertRecommendNumFragment.DEFAULT_VALUE;
            } else {
                clazz = ExpertRecommendFragment.class;
                int exDefault = ExpertRecommendFragment.DEFAULT_INDEX;
            }
            Method m = clazz.getMethod("newInstance", String.class, String.class, String.class);
            fragment1 = (Fragment) m.invoke(null, expertsName, orderId, lotteryClassCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragments.add(fragment1);

        Fragment fragment2 = null;
        try {
            int orderType = ExpertPlanOrderFragment.DEFAULT_INDEX;
            Method m = ExpertPlanOrderFragment.class.getMethod("newInstance", String.class, String.class, String.class);
            fragment2 = (Fragment) m.invoke(null, expertsName, orderId, lotteryClassCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragments.add(fragment2);
        Fragment fragment3 = null;
        try {
            int orderType = ExpertPlanTempFragment.DEFAULT_INDEX;
            Method m = ExpertPlanTempFragment.class.getMethod("newInstance", String.class, String.class, String.class);
            fragment3 = (Fragment) m.invoke(null, expertsName, orderId, lotteryClassCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragments.add(fragment3);

        Fragment fragment4 = null;
        try {
            int type = ExpertMagicPlanFragment.DEFAULT_TYPE;
            Method m = ExpertMagicPlanFragment.class.getMethod("newInstance", String.class, String.class, String.class);
            fragment4 = (Fragment) m.invoke(null, expertsName, orderId, lotteryClassCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragments.add(fragment4);

        // Page 4 is a video list built with "10" and the expert name; page 6 below uses the same
        // class with "11".
        Fragment spottingFragment = null;
        try {
            String spotType = HDVideoListFragment.VIDEO_TYPE_HOT;
            Method method3 = HDVideoListFragment.class.getMethod("newInstance", String.class, String.class);
            spottingFragment = (Fragment) method3.invoke(null, "10", expertsName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragments.add(spottingFragment);

        Fragment fragment5 = null;
        try {
            int personalType = PersonalPublishFragment.DEFAULT_TYPE;
            // Page 5 is built from the expert name and false.
            Method method3 = PersonalPublishFragment.class.getMethod("newInstance", String.class, boolean.class);
            fragment5 = (Fragment) method3.invoke(null, expertsName, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragments.add(fragment5);

        Fragment fragment6 = null;
        try {
            String videoType = HDVideoListFragment.VIDEO_TYPE_HOT;
            Method method3 = HDVideoListFragment.class.getMethod("newInstance", String.class, String.class);
            fragment6 = (Fragment) method3.invoke(null, "11", expertsName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragments.add(fragment6);

        Fragment courseFragment = null;
        try {
            int value = GoodsClassFragment.DEFAULT_VALUE;
            // Page 7 is built from the expert name alone.
            Method method3 = GoodsClassFragment.class.getMethod("newInstance", String.class);
            courseFragment = (Fragment) method3.invoke(null, expertsName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragments.add(courseFragment);

        // Each page is added in tab order, even when its creation failed, so the adapter positions
        // stay aligned with the tabs.
        FragmentListAdapter fragmentPagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        // The offscreen limit equals the page count, so once created, all eight pages stay alive
        // while the user swipes.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(fragmentPagerAdapter);
        // Moves the pager to the start page without animation; with no flag set, the pager stays
        // on page 0.
        if ("1".equals(planOrderFlag)) {
            binding.viewpager.setCurrentItem(1,false);
        } else if ("1".equals(planTempFlag)) {
            binding.viewpager.setCurrentItem(2,false);
        } else if ("1".equals(planMagicFlag)) {
            binding.viewpager.setCurrentItem(3,false);
        }
    }

    /**
     * Reads the current user's name through UserUtil.getUserName and returns an empty string on
     * any reflection failure, so callers can call equals on it.
     */
    private String loadCurrentUserName() {
        try {
            return (String) UserUtil.class.getMethod("getUserName").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void initClickActions() {
        setSupportActionBar(binding.toolbarActionbar);
        ActionBar actionBar = getSupportActionBar();
        // Hides the default up arrow; back is handled by backButton, which finishes the activity.
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        binding.backButton.setOnClickListener(view -> finish());
        binding.toolbarProblem.setImageDrawable(getResources().getDrawable(com.valrovo.corelib.R.drawable.corelib_question_black));
        // Checked in order: login first (else login code 16); planType "002" gives a popup limited
        // to friend and timeline sharing; the red-packet flag gives the invite and group popup;
        // everything else gives the default channel popup.
        binding.toolbarShare.setOnClickListener(view -> {
            reportUmengEvent("event_expertdetail_share");
            if (isLogin()) {
                if ("002".equals(planType)) {
                    // A popup built earlier is shown again as it is, even if expertDetail has
                    // changed since.
                    if (sharePopup != null) {
                        sharePopup.show(binding.rootLayout);
                        return;
                    }
                    sharePopup = new SharePopup(this, new ShareWechatClickListener(this));
                    sharePopup.show(binding.rootLayout);
                    return;
                }
                // A null expertDetail skips this branch, so taps before the data loads get the
                // default popup.
                if (expertDetail != null && "1".equals(expertDetail.getBaseMap().getShareRedPacketLogo())) {
                    // With the show_hide_group setting on, the tap skips the popup and opens the
                    // invite page directly with type 8 and the expert's name.
                    if (SettingsPrefs.getBoolean3(this, "show_hide_group", false)) {
                        recordEventWithDetail("plan_detail_share", "邀请");
                        try {
                            int defaultType = FlutterCommonActivity.DEFAULT_TYPE;
                            Method method = FlutterCommonActivity.class.getMethod("start", Context.class, int.class, String.class);
                            method.invoke(null, this, 8, expertDetail.getExpertMap().getExpertsName());
                        } catch (Exception e) {
                            Logger.logMessage("yichang = " + e.getMessage());
                        }
                        return;
                    }
                    if (sharePopup != null) {
                        sharePopup.show(binding.rootLayout);
                        return;
                    }
                    // Replaces the share helper made in onCreate before the popup is built.
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(this, UrlConfig.getWechatAppId());
                    shareHelper = new PermissionUtil(this, wxapi);
                    // Every item tap first posts an UploadShareEvent with "8" and the order id and
                    // a ShareTypeEvent with "20". Position 11 then opens the invite page and
                    // position 9 the joined-group list; other positions only post the events.
                    sharePopup = new SharePopup(this, (selectedView, position) -> {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new UploadShareEvent("8", orderId));
                        org.greenrobot.eventbus.EventBus.getDefault().post(new ShareTypeEvent("20"));
                        if (position == 11) {
                            recordEventWithDetail("plan_detail_share", "邀请");
                            try {
                                int defaultType = FlutterCommonActivity.DEFAULT_TYPE;
                                Method method = FlutterCommonActivity.class.getMethod("start", Context.class, int.class, String.class);
                                method.invoke(null, this, 8, expertDetail.getExpertMap().getExpertsName());
                            } catch (Exception e) {
                                Logger.logMessage("yichang = " + e.getMessage());
                            }
                            return;
                        }
                        if (position == 9) {
                            recordEventWithDetail("plan_detail_share", "社群");
                            try {
                                int defaultType = ChatGroupJoinedListActivity.TYPE_GROUP;
                                Method method = ChatGroupJoinedListActivity.class.getMethod("start", Context.class, String.class, int.class, String.class);
                                Object object = ChatGroupJoinedListActivity.class.newInstance();
                                method.invoke(object, this, expertsName, 1, expertsName);
                            } catch (Exception e) {
                                Logger.logMessage("通用参数异常：" + e.toString());
                            }
                        }
                    });
                    // Group and invite are shown, WeChat
                    // and moments are hidden.
                    sharePopup.setCircleGroupVisibility(View.VISIBLE);
                    sharePopup.setWechatVisibility(View.GONE);
                    sharePopup.setCircleVisibility(View.GONE);
                    sharePopup.setInviteVisibility(View.VISIBLE);
                    sharePopup.show(binding.rootLayout);
                    return;
                }
                if (sharePopup != null) {
                    sharePopup.show(binding.rootLayout);
                    return;
                }
                sharePopup = new SharePopup(this, new ShareChannelClickListener(this));
                // The group entry is shown only when the show_hide_group setting is off; it
                // defaults to off.
                if (!SettingsPrefs.getBoolean3(this, "show_hide_group", false)) {
                    sharePopup.setCircleGroupVisibility(View.VISIBLE);
                }
                sharePopup.show(binding.rootLayout);
                return;
            }
            ExpertHelper.loginForResult(this, 16);
        });
        binding.toolbarProblem.setOnClickListener(view -> openProblemPage());
    }

    /**
     * Rocks the share hint 0°→30°→0°→−30°→0° once per second, repeating without end (repeat count
     * −1). Any earlier animator is cancelled first so repeated binds do not stack, and onDestroy
     * cancels the last one.
     */
    private void startRotateAnimation() {
        binding.buttonShareHint.setVisibility(View.VISIBLE);
        if (null != shareHintAnimator) {
            shareHintAnimator.cancel();
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.buttonShareHint, "rotation", 0.0f, 30.0f, 0.0f, -30.0f, 0.0f);
        shareHintAnimator = animator;
        animator.setRepeatCount(-1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000L);
        animator.start();
    }

    /**
     * Fills the take bar and label from the subscription map; it does nothing for a null bean and
     * expects getSubscribeMap to be non-null.
     */
    private void bindSubscribeInfo(ExpertDetailData.DataBean bean) {
        if (bean != null) {
            ExpertDetailData.DataBean.SubscribeMapBean subscribeMap = bean.getSubscribeMap();
            if ("1".equals(subscribeMap.getIsEnjoy())) {
                labelView.setVisibility(View.VISIBLE);
                labelView.setText(subscribeMap.getButtonStr());
            } else {
                labelView.setVisibility(View.GONE);
            }
            // && binds tighter than ||. The bar hides when this expert is the alliance owner, or
            // when isSubscribeNew is "0" or "3", whether or not allianceMsg exists.
            if (bean.getExpertMap().getAllianceMsg() != null
                    && "1".equals(bean.getExpertMap().getAllianceMsg().getIsOwner())
                    || "0".equals(subscribeMap.getIsSubscribeNew()) || "3".equals(subscribeMap.getIsSubscribeNew())) {
                takeLayout.setVisibility(View.GONE);
                labelView.setVisibility(View.GONE);
                return;
            }
            // "1" shows a subscribe offer with centered text. With countFlag "1" it reads price
            // per N items plus the lowest price per item; otherwise price per period plus a
            // smaller grey line.
            if ("1".equals(subscribeMap.getIsSubscribeNew())) {
                takeLayout.setVisibility(View.VISIBLE);
                takeRightText.setText("订阅作者");
                ((RelativeLayout.LayoutParams) takeLeftText.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
                takeLeftText.setGravity(Gravity.CENTER);
                if ("1".equals(subscribeMap.getCountFlag())) {
                    takeLeftText.setText(SpannableHelper.fromHtml(SpannableHelper.coloredText("#CE160E", DisplayUtils.spToPx(14), subscribeMap.getPrice())
                            + SpannableHelper.coloredText("#333333", DisplayUtils.spToPx(14),
                            getString(R.string.str_unit) + "/" + subscribeMap.getErAgintOrderCount() + "份")
                            + SpannableHelper.coloredText("#333333", DisplayUtils.spToPx(14), "\n订阅作者 低至")
                            + SpannableHelper.coloredText("#CE160E", DisplayUtils.spToPx(14), subscribeMap.getErAgintOrderAvgAmount())
                            + SpannableHelper.coloredText("#333333", DisplayUtils.spToPx(14), getString(R.string.str_unit) + "/份")));
                    return;
                }
                takeLeftText.setBackgroundResource(R.color.color_ffffff);
                takeLeftText.setText(SpannableHelper.fromHtml(SpannableHelper.coloredText("#CE160E", DisplayUtils.spToPx(16), subscribeMap.getPrice())
                        + SpannableHelper.coloredText("#333333", DisplayUtils.spToPx(16), getString(R.string.str_unit) + subscribeMap.getTime())
                        + SpannableHelper.coloredText("#666666", DisplayUtils.spToPx(13), "\n" + subscribeMap.getSubscribeContent())));
                return;
            }
            // "2" shows a renewal: the icon and left-aligned text, then either the usage and time
            // left (countFlag "1"), the plain expiry time, or the new expiry text, red when it
            // contains "仅剩" and black otherwise.
            if ("2".equals(subscribeMap.getIsSubscribeNew())) {
                takeLayout.setVisibility(View.VISIBLE);
                takeRightText.setText("续费订阅");
                takeLeftText.setBackgroundResource(R.color.color_ffffff);
                Drawable drawable = getResources().getDrawable(com.valrovo.corelib.R.mipmap.icon_dingyue_hd);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                takeLeftText.setCompoundDrawables(drawable, null, null, null);
                ((RelativeLayout.LayoutParams) takeLeftText.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                takeLeftText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                if ("1".equals(subscribeMap.getCountFlag())) {
                    takeLeftText.setText(SpannableHelper.fromHtml(SpannableHelper.coloredText("#333333", DisplayUtils.spToPx(14), subscribeMap.getUseCountStr())
                            + SpannableHelper.coloredText("#999999", DisplayUtils.spToPx(14), "\n" + subscribeMap.getLeftTimeStr())));
                    return;
                }
                if (TextUtils.isEmpty(subscribeMap.getNewExpireTime())) {
                    takeLeftText.setText("到期时间：" + subscribeMap.getExpireTime());
                    return;
                }
                if (subscribeMap.getNewExpireTime().contains("仅剩")) {
                    takeLeftText.setTextColor(Color.parseColor("#CE160E"));
                } else {
                    takeLeftText.setTextColor(Color.parseColor("#000000"));
                }
                takeLeftText.setText(subscribeMap.getNewExpireTime());
            }
        }
    }


    /*follow expert*/
    private void follow() {
        // Does nothing while a request is in flight. The request sends the shown expert, the
        // current user's expert name and planType. On "0000" it posts BuyPlanEvent type 1 with the
        // nickname, and onEvent changes the buttons and clears focusRequesting. On another code it
        // shows the reply text and clears the flag, and a reply containing "已关注" is treated as
        // followed. A network error clears the flag through doOnError and is shown as a toast by
        // ErrorToastConsumer.
        if (!focusRequesting) {
            recordEventWithDetail("ball_betting_detail_focus","关注");
            focusRequesting = true;
            followDisposable = apiClient.focusExpert(expertsName,mUserData.getUserInfo().expertsName, planType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> focusRequesting = false)
                    .subscribe(new Consumer<DoBuyPlan>() {
                        @Override
                        public void accept(DoBuyPlan doBuyPlan) throws Exception {
                            if ("0000".equals(doBuyPlan.getResultCode())) {
                                showToast("关注成功");
                                org.greenrobot.eventbus.EventBus.getDefault().post(new BuyPlanEvent(1, expertDetail.getExpertMap().getExpertsNickName()));
                            } else {
                                showToast(doBuyPlan.getResultDesc());
                                focusRequesting = false;
                                if (doBuyPlan.getResultDesc().contains("已关注")) {
                                    isFollowed = true;
                                    binding.detailAttentionIv.setImageResource(R.drawable.icon_expert_follow_off);
                                    binding.detailAttentionIvTop.setImageResource(R.drawable.icon_expert_follow_off);
                                    binding.detailAttentionIvTop.setVisibility(View.GONE);
                                    focusRequesting = false;
                                }
                            }
                        }
                    }, new ErrorToastConsumer(getApplicationContext()));
        }
    }

    /*unfollow expert*/
    private void unfollow() {
        // Mirrors follow: "0000" posts BuyPlanEvent type 0, which onEvent turns into the
        // not-followed buttons; any other reply shows its text and clears focusRequesting.
        if (!focusRequesting) {
            recordEventWithDetail("ball_betting_detail_focus","取消关注");
            focusRequesting = true;
            unfollowDisposable = apiClient.cancelFocusExpert(expertsName,mUserData.getUserInfo().expertsName, planType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> focusRequesting = false)
                    .subscribe(new Consumer<DoBuyPlan>() {
                        @Override
                        public void accept(DoBuyPlan doBuyPlan) throws Exception {
                            if ("0000".equals(doBuyPlan.getResultCode())) {
                                showToast("已取消关注");
                                org.greenrobot.eventbus.EventBus.getDefault().post(new BuyPlanEvent(0, expertDetail.getExpertMap().getExpertsNickName()));
                            } else {
                                showToast(doBuyPlan.getResultDesc());
                                focusRequesting = false;
                                return;
                            }
                        }
                    }, new ErrorToastConsumer(getApplicationContext()));
        }
    }

    /**
     * Loads the avatar as a 120×120 center-cropped bitmap into shareBitmap for the share
     * listeners. The Glide future's get() blocks, so it runs in doInBackground; if it is
     * interrupted or the load fails, shareBitmap keeps its earlier value, null on first use.
     */
    private void loadThumbnail(String url) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                try {
                    shareBitmap = (Bitmap) ((RequestBuilder) com.bumptech.glide.Glide.with(getApplicationContext()).asBitmap().load(url)
                            .centerCrop()).submit(120, 120).get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                return shareBitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
            }
        }.execute();
    }

    /**
     * Runs on the main thread. Events are matched by nickname, so events for other experts are
     * ignored, and nothing happens before expertDetail is bound. Type 1 means followed and hides
     * the top button; any other type shows it. Both clear focusRequesting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BuyPlanEvent event) {
        if (null != expertDetail && expertDetail.getExpertMap().getExpertsNickName().equals(event.getNickName())) {
            if (1 == event.getType()) {
                isFollowed = true;
                binding.detailAttentionIv.setImageResource(R.drawable.icon_expert_follow_off);
                binding.detailAttentionIvTop.setImageResource(R.drawable.icon_expert_follow_off);
                binding.detailAttentionIvTop.setVisibility(View.GONE);
                focusRequesting = false;
            } else {
                isFollowed = false;
                binding.detailAttentionIv.setImageResource(R.drawable.icon_expert_follow_on);
                binding.detailAttentionIvTop.setImageResource(R.drawable.icon_expert_follow_on);
                binding.detailAttentionIvTop.setVisibility(View.VISIBLE);
                focusRequesting = false;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (null != pageDisposable) {
            pageDisposable.dispose();
        }
        if (null != unfollowDisposable) {
            unfollowDisposable.dispose();
        }
        if (null != followDisposable) {
            followDisposable.dispose();
        }
        if (null != subscribeDisposable) {
            subscribeDisposable.dispose();
        }
        if (null != shareHintAnimator) {
            shareHintAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onEventCode(int code) {
        super.onEventCode(code);
        updateLoading(true);
        if (code == 2) {
            ExpertHelper.startTakeDetail(this, expertsName, planType, true);
        } else if (code == 15) {
            follow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void updateLoading(boolean isShow) {
    }

    /**
     * Serves the prebuilt fragments by position. FragmentPagerAdapter calls getItem only when the
     * fragment manager has no fragment for that position yet.
     */
    private static class FragmentListAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public FragmentListAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments) {
            super(supportFragmentManager);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Stores the detail for later share and follow use. The subscription bar is filled only when
     * the pager is on page 0, since other pages keep it hidden.
     */
    public void bindExpertDetail(final ExpertDetailData.DataBean expertDetail) {
        this.expertDetail = expertDetail;
        if (binding.viewpager.getCurrentItem() == 0) {
            bindSubscribeInfo(this.expertDetail);
        }

        // An alliance tag appears only when allianceMsg exists. Tapping it opens that alliance
        // expert's page, unless it is the expert already shown.
        if (null != expertDetail.getExpertMap().getAllianceMsg()) {
            binding.allianceTag.setVisibility(View.VISIBLE);
            ImageLoader.loadImageSilently(binding.allianceTag.getContext(), expertDetail.getExpertMap().getAllianceMsg().getTagurl(), binding.allianceTag, -1, -1);
            binding.allianceTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!expertsName.equals(expertDetail.getExpertMap().getAllianceMsg().getExpertsName())) {
                        ExpertHelper.startBallBettingDetail(v.getContext(), expertDetail.getExpertMap().getAllianceMsg().getExpertsName(), "", "");
                    }
                }
            });
            // For the alliance owner, the header block gets collapse mode off; the tab strip is
            // also hidden below.
            if ("1".equals(expertDetail.getExpertMap().getAllianceMsg().getIsOwner())) {
                //不需要滑动收缩的情况
                CollapsingToolbarLayout.LayoutParams headLayoutParams = (CollapsingToolbarLayout.LayoutParams) binding.collapsingToolbarLayoutLl.getLayoutParams();
                headLayoutParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_OFF);
                binding.collapsingToolbarLayoutLl.setLayoutParams(headLayoutParams);
            }
        } else {
            binding.allianceTag.setVisibility(View.GONE);
        }

        /*设置闪动提示分享图标*/
        if ("1".equals(expertDetail.getBaseMap().getShareRedPacketLogo())) {
            startRotateAnimation();
        }
            /*标签*/
        if (null != expertDetail.getExpertMap().getAllianceMsg() && "1".equals(expertDetail.getExpertMap().getAllianceMsg().getIsOwner())) {
            DisplayUtils.hideTabView(binding.bettingDetailTabLayout.getTabAt(1));
            visibleTabTitles.remove("计划单");
            DisplayUtils.hideTabView(binding.bettingDetailTabLayout.getTabAt(2));
            visibleTabTitles.remove("临场");
            DisplayUtils.hideTabView(binding.bettingDetailTabLayout.getTabAt(3));
            visibleTabTitles.remove("神单");
            DisplayUtils.hideTabView(binding.bettingDetailTabLayout.getTabAt(4));
            visibleTabTitles.remove("看料");
            DisplayUtils.hideTabView(binding.bettingDetailTabLayout.getTabAt(5));
            visibleTabTitles.remove("帖子");
            DisplayUtils.hideTabView(binding.bettingDetailTabLayout.getTabAt(6));
            visibleTabTitles.remove("视频");
            DisplayUtils.hideTabView(binding.bettingDetailTabLayout.getTabAt(7));
            visibleTabTitles.remove("精品课");
            binding.bettingDetailTabLayout.setVisibility(View.GONE);
        } else {
            // Tab 5's custom view gets its live marks only when liveStatus is "1".
            ConstraintLayout layoutStatus = (ConstraintLayout) binding.bettingDetailTabLayout.getTabAt(5).getCustomView();
            View tagSizeLayout = layoutStatus.findViewById(R.id.icon_vi);
            SVGAImageView tagLiving = (SVGAImageView) layoutStatus.findViewById(R.id.living);
            if ("1".equals(expertDetail.getExpertStatusMap().getLiveStatus())) {
                tagSizeLayout.setVisibility(View.VISIBLE);
                tagLiving.setVisibility(View.VISIBLE);
            } else {
                tagSizeLayout.setVisibility(View.GONE);
                tagLiving.setVisibility(View.GONE);
            }
            /*视频*/
            if (!TextUtils.isEmpty(expertDetail.getExpertStatusMap().getPlanningVideoUrl())) {
                binding.subscribeVideo.setVisibility(View.VISIBLE);
                binding.subscribeVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            int defaultType = VideoPlayActivity.DEFAULT_TYPE;
                            Method m = VideoPlayActivity.class.getMethod("start", Context.class, String.class);
                            m.invoke(null, BallBettingDetailActivity.this, expertDetail.getExpertStatusMap().getPlanningVideoUrl());
                        }catch (Exception e) {

                        }
                    }
                });
            } else {
                binding.subscribeVideo.setVisibility(View.GONE);
            }
            if ("0".equals(expertDetail.getExpertStatusMap().getLookInfoStatus())) {
                DisplayUtils.hideTabView(binding.bettingDetailTabLayout.getTabAt(4));
                visibleTabTitles.remove("看料");
            }
            if ("0".equals(expertDetail.getExpertStatusMap().getGoodsClassStatus())) {
                DisplayUtils.hideTabView(binding.bettingDetailTabLayout.getTabAt(7));
                visibleTabTitles.remove("精品课");
            }
            // An empty or "0" plan status hides tab 1; "2" keeps it and shows its badge; "1" keeps
            // it unchanged.
            String planStatusFlag = expertDetail.getExpertStatusMap().getPlanStatusFlag();
            if (TextUtils.isEmpty(planStatusFlag) || "0".equals(planStatusFlag)) {
                /*不显示：没有需要资讯的内容*/
                DisplayUtils.hideTabView(binding.bettingDetailTabLayout.getTabAt(1));
                visibleTabTitles.remove("计划单");
            } else if ("2".equals(planStatusFlag)) {
                /*需要显示新*/
                ConstraintLayout layout = (ConstraintLayout) binding.bettingDetailTabLayout.getTabAt(1).getCustomView();
                ImageView planFragment = (ImageView) layout.findViewById(R.id.plan_order);
                planFragment.setVisibility(View.VISIBLE);
            } else if ("1".equals(planStatusFlag)) {
            }
            String shenDanStatusFlag = expertDetail.getExpertStatusMap().getShenDanStatusFlag();
            // The magic tab needs shenDanStatusFlag "1" and the key_expert_magic setting off; the
            // setting defaults to off.
            boolean magicHidden = SettingsPrefs.getBoolean3(this, "key_expert_magic", false);
            if (!"1".equals(shenDanStatusFlag) || magicHidden) {
                /*不显示：没有需要资讯的内容*/
                DisplayUtils.hideTabView(binding.bettingDetailTabLayout.getTabAt(3));
                visibleTabTitles.remove("神单");
            }
            // This setting defaults to true, so the on-site tab stays hidden unless
            // key_expert_temp has been stored as false and the flag is "1".
            boolean tempHidden = SettingsPrefs.getBoolean3(this, "key_expert_temp", true);
            String lingchangFlag = expertDetail.getExpertStatusMap().getSpotOrderStatusFlag();
            if (!"1".equals(lingchangFlag) || tempHidden) {
                /*不显示：没有需要资讯的内容*/
                DisplayUtils.hideTabView(binding.bettingDetailTabLayout.getTabAt(2));
                visibleTabTitles.remove("临场");
            }

            String postFlag = expertDetail.getExpertStatusMap().getPostStatusFlag();
            if (!"1".equals(postFlag)) {
                /*不显示：没有需要资讯的内容*/
                DisplayUtils.hideTabView(binding.bettingDetailTabLayout.getTabAt(5));
                visibleTabTitles.remove("帖子");
            }

            String fileFlag = expertDetail.getExpertStatusMap().getVideoStatusFlag();
            if (!"1".equals(fileFlag)) {
                /*不显示：没有需要资讯的内容*/
                DisplayUtils.hideTabView(binding.bettingDetailTabLayout.getTabAt(6));
                visibleTabTitles.remove("视频");
            }
            /*设置宽度*/
            if ("2".equals(planStatusFlag) && visibleTabTitles.size() > 5) {
                XTabLayout.Tab tab2 = binding.bettingDetailTabLayout.getTabAt(1);
                try {
                    ViewParent v = tab2.getCustomView().getParent();
                    if (null != v) {
                        ((ViewGroup) v).setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.getScreenWidth() / visibleTabTitles.size() + DisplayUtils.scaleToPxRounded(11), LinearLayout.LayoutParams.MATCH_PARENT));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            binding.bettingDetailTabLayout.setVisibility(View.VISIBLE);
        }

        ExpertDetailData.DataBean.ExpertMapBean expertMapBean = this.expertDetail.getExpertMap();
        expertDetailsText = expertMapBean.getExpertDetails();
        // Only a focus status of "1" counts as followed; any other value, including null, counts
        // as not followed.
        isFollowed = "1".equals(expertDetail.getExpertStatusMap().getFocusStatus());

        binding.detailLabelDes.setText(expertMapBean.getExpertDes());
        ImageLoader.loadImageNoCatch(this, expertMapBean.getHeadPortrait(), binding.detailHeadIv, R.drawable.user_img_bg, -1);
        ImageLoader.loadImageNoCatch(this, expertMapBean.getHeadPortrait(), binding.detailHeadIvTop, R.drawable.user_img_bg, -1);
        // On the user's own page, the locally saved headwear URL replaces the one in the data,
        // which may clear it if the setting is empty.
        if (loadCurrentUserName().equals(expertMapBean.getExpertsName())) {
            String headWear = SettingsPrefs.getString3(this, "key_head_wear", "");
            expertMapBean.setHeadwearUrl(headWear);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.detailHeadIv.getLayoutParams();
        // The avatar shrinks to 45 scaled units to fit inside the headwear frame and is 50 without
        // headwear.
        if (!TextUtils.isEmpty(expertMapBean.getHeadwearUrl())) {
            binding.headWear.setVisibility(View.VISIBLE);
            ImageLoader.loadImageNoCatch(this, expertMapBean.getHeadwearUrl(), binding.headWear, -1, -1);
            params.width = DisplayUtils.scaleToPxRounded(45);
            params.height = DisplayUtils.scaleToPxRounded(45);
        } else {
            binding.headWear.setVisibility(View.GONE);
            params.width = DisplayUtils.scaleToPxRounded(50);
            params.height = DisplayUtils.scaleToPxRounded(50);
        }
        binding.detailHeadIv.setLayoutParams(params);

        // From here on, taps on the avatar open the preview.
        headPortraitUrl = expertMapBean.getHeadPortrait();
        binding.detailNickNameTv.setText(expertMapBean.getExpertsNickName());
        binding.detailNickNameTvTop.setText(expertMapBean.getExpertsNickName());
        binding.detailIntroduceTv.setText(expertMapBean.getExpertsIntroduction());
        binding.detailIntroduceTv.setOnMoreClickListener(new FolderTextCallback(this, expertMapBean));
        // Both follow buttons are hidden on the user's own page.
        binding.detailAttentionIv.setVisibility(getUserName().equals(expertMapBean.getExpertsName()) ? View.GONE : View.VISIBLE);
        binding.detailAttentionIvTop.setVisibility(getUserName().equals(expertMapBean.getExpertsName()) ? View.GONE : View.VISIBLE);

        binding.detailAttentionIv.setImageResource(isFollowed ? R.drawable.icon_expert_follow_off : R.drawable.icon_expert_follow_on);
        binding.detailAttentionIvTop.setImageResource(isFollowed ? R.drawable.icon_expert_follow_off : R.drawable.icon_expert_follow_on);
        // The top button is hidden once followed, so only the header button can unfollow.
        if (isFollowed) {
            binding.detailAttentionIvTop.setVisibility(View.GONE);
        }
        binding.detailFansNumTv.setText(ExpertHelper.formatAmountWan(expertMapBean.getTotalFans()));
        binding.detailFocusNumTv.setText(ExpertHelper.formatAmountWan(expertMapBean.getTotalFocus()));
        // A missing or non-numeric average star value shows as 0 stars.
        binding.ratingBar.setRating(parseRating(expertMapBean.getAvgStar(), 0.0f));
        binding.ratingBar.setIsIndicator(true);
        binding.ratingBar.setVisibility(View.VISIBLE);
        timelineShareTitle = ExpertHelper.getAppName(this) + " - 作者" + expertMapBean.getExpertsNickName() + "推荐页";
        friendShareTitle = "作者详情|" + expertMapBean.getExpertsNickName();
        shareDesc = expertMapBean.getExpertsIntroduction();
        // Builds the share link: expert_id is the expert's account name, source is fixed at 72,
        // and newVersion is the app version.
        shareUrl = ApiConfig.backupHostUrl + "/module/hdH5/h5/index.html#/pages/experts/expert-detail?expert_id=" + expertMapBean.getExpertsName()
                + "&source=72&newVersion=" + ExpertApiClient.getInstance().getAppVersion();
        // The share thumbnail loads only for a non-empty avatar URL; otherwise shares go out with
        // a null bitmap.
        if (!TextUtils.isEmpty(expertMapBean.getHeadPortrait())) {
            loadThumbnail(expertMapBean.getHeadPortrait());
        }

        // Waits 100ms so the header has been laid out, then sizes the blurred background and its
        // mask to the header's measured height.
        Observable.timer(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.detailHeadBg.getLayoutParams();
            params1.height = binding.detailHeadRl.getHeight();
            binding.detailHeadBg.setLayoutParams(params1);
            ImageLoader.loadImage(binding.detailHeadBg.getContext(), expertMapBean.getHeadPortrait(), binding.detailHeadBg, -1, -1);
            binding.detailHeadMask.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams maskParams = binding.detailHeadMask.getLayoutParams();
            maskParams.height = binding.detailHeadRl.getHeight();
            binding.detailHeadMask.setLayoutParams(maskParams);
        });

        /*标签*/
        binding.expertDial.setVisibility(View.GONE);
        // Labels with clickStatus "1" get an arrow and warm colors and open the ranking page with
        // their type and lottery class code; other labels are plain red and do nothing on tap.
        tagAdapter = new TagAdapter<ExpertDetailData.DataBean.LabelListBean>(expertDetail.getExpertMap().getLabelList()) {

            @Override
            public View getView(FlowLayout parent, int position, ExpertDetailData.DataBean.LabelListBean bean) {
                ExpertLabelItemBinding labelItemBinding = ExpertLabelItemBinding.inflate(LayoutInflater.from(parent.getContext()), binding.tagflow, false);
                if ("1".equals(bean.getClickStatus())) {
                    labelItemBinding.arrowIv.setVisibility(View.VISIBLE);
                    labelItemBinding.titleTv.setTextColor(0xFF9B5E39);
                    labelItemBinding.contentLayout.setBackgroundResource(R.drawable.app_circle_fad39e_2);
                } else {
                    labelItemBinding.arrowIv.setVisibility(View.GONE);
                    labelItemBinding.titleTv.setTextColor(0xFFF13C1B);
                    labelItemBinding.contentLayout.setBackgroundResource(R.drawable.app_circle_fbf6f6_2);
                }
                labelItemBinding.titleTv.setText(bean.getTypeText());
                return labelItemBinding.getRoot();
            }
        };
        binding.tagflow.setAdapter(tagAdapter);
        binding.tagflow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes the same label list the adapter was built from, so the two must
                // not be changed separately.
                ExpertDetailData.DataBean.LabelListBean ListBean = BallBettingDetailActivity.this.expertDetail.getExpertMap().getLabelList().get(position);
                if ("1".equals(ListBean.getClickStatus())) {
                    try {
                        int rankDefault = RankActivity.DEFAULT_VALUE;
                        Method m = RankActivity.class.getMethod("start", Context.class, String.class, String.class);
                        m.invoke(null, BallBettingDetailActivity.this, ListBean.getType(), ListBean.getLyClassCode());
                    }catch (Exception e) {

                    }
                }
                return true;
            }
        });
        // Code "0" means success. Fans groups call judgeAddGroup with "0" and paid groups with
        // "1", and both need login. Every outcome, including errors, ends in loadBackgroundImage,
        // because the group lists change the header's height.
        ApiRequests.getExpertGroupInfo(expertsName, expertGroupInfoData -> {
            if ("0".equals(expertGroupInfoData.getCode())) {
                final ExpertGroupInfoData.DataBean data = expertGroupInfoData.getData();
                //粉丝，会员群
                if (!data.getComGroupFansList().isEmpty()) {
                    binding.fansGroup.setVisibility(View.VISIBLE);
                    binding.fansGroup.setLayoutManager(new LinearLayoutManager(BallBettingDetailActivity.this));
                    final ExpertGroupFansAdapter expertGroupFansAdapter = new ExpertGroupFansAdapter(data.getComGroupFansList());
                    binding.fansGroup.setAdapter(expertGroupFansAdapter);
                    expertGroupFansAdapter.setOnItemClickListener((position, item) -> {
                        if (isLogin()) {
                            try {
                                int userNumber = ChatGroupListFragment.DEFAULT_INT;
                                Method method1 = ChatGroupListFragment.class.getMethod("judgeAddGroup",String.class,
                                        String.class, String.class, String.class, String.class);
                                method1.invoke(ChatGroupListFragment.class.newInstance(), "0", item.getJoinFlag(), item.getId(),
                                        item.getTencentGroupId(), item.getName());
                            }catch (Exception e) {
                                Logger.logMessage("通用参数异常：" + e.toString());
                            }
                        } else {
                            ExpertHelper.login(BallBettingDetailActivity.this);
                        }
                    });
                } else {
                    binding.fansGroup.setVisibility(View.GONE);
                }
                //特约群
                if (!data.getComGroupPayList().isEmpty()) {
                    binding.uniqueGroup.setVisibility(View.VISIBLE);
                    binding.uniqueGroup.setLayoutManager(new LinearLayoutManager(BallBettingDetailActivity.this));
                    ExpertGroupUniqueAdapter expertGroupUniqueAdapter = new ExpertGroupUniqueAdapter(data.getComGroupPayList());
                    binding.uniqueGroup.setAdapter(expertGroupUniqueAdapter);
                    expertGroupUniqueAdapter.setOnItemClickListener((position, item) -> {
                        if (isLogin()) {
                            try {
                                int userNumber = ChatGroupListFragment.DEFAULT_INT;
                                Method method1 = ChatGroupListFragment.class.getMethod("judgeAddGroup",String.class,
                                        String.class, String.class, String.class, String.class);
                                method1.invoke(ChatGroupListFragment.class.newInstance(), "1", item.getJoinFlag(), item.getId(), item.getTencentGroupId(), item.getName());
                            }catch (Exception e) {
                                Logger.logMessage("通用参数异常：" + e.toString());
                            }
                        } else {
                            ExpertHelper.login(BallBettingDetailActivity.this);
                        }
                    });
                } else {
                    binding.uniqueGroup.setVisibility(View.GONE);
                }
            } else {
                binding.fansGroup.setVisibility(View.GONE);
                binding.uniqueGroup.setVisibility(View.GONE);
            }
            loadBackgroundImage(expertMapBean.getHeadPortrait());
        }, throwable -> {
            loadBackgroundImage(expertMapBean.getHeadPortrait());
        });
    }

    /**
     * Returns defaultValue on any failure, including a null value: "4.5" gives 4.5, while "abc" or
     * null gives the default.
     */
    public float parseRating(String value, float defaultValue) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * post runs the sizing after the header's next layout pass, so the background and mask match
     * its height once the group lists are shown.
     */
    private void loadBackgroundImage(String url) {
        binding.detailHeadRl.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.detailHeadBg.getLayoutParams();
                params.height = binding.detailHeadRl.getHeight();
                binding.detailHeadBg.setLayoutParams(params);
                ImageLoader.loadImage(binding.detailHeadBg.getContext(), url, binding.detailHeadBg, -1, -1);
                binding.detailHeadMask.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams maskParams = binding.detailHeadMask.getLayoutParams();
                maskParams.height = binding.detailHeadRl.getHeight();
                binding.detailHeadMask.setLayoutParams(maskParams);
            }
        });
    }

    /**
     * Opens the help page through Navigator.goWebProblemActivity by reflection; a failure is only
     * logged.
     */
    public void openProblemPage() {
        try {
            int newuserDefault = Navigator.NEWUSER_PACKAGE;
            Method m = Navigator.class.getMethod("goWebProblemActivity", Context.class);
            m.invoke(null, BallBettingDetailActivity.this);
        }catch (Exception e) {
            Logger.logMessage("yichang = " + e.getMessage());
        }
    }

}
