package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.HeaderBallPlanDetailBinding;
import com.sylevo.cp365.adapter.BallPlanOtherAdapter;
import com.sylevo.cp365.caibodata.FindGiftBean;
import com.sylevo.cp365.caibodata.GiveAgintBean;
import com.sylevo.cp365.dialog.PopGiftRecordView;
import com.sylevo.cp365.ui.fragment.BettingExpertPlanFragment;
import com.sylevo.cp365.util.Navigator;
import com.sylevo.cp365.util.UserUtil;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.customview.RunTextView;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.corelib.http.bean.PlanDetailData;
import com.valrovo.expert.R;
import com.valrovo.expert.data.PayUseSubscribeBean;
import com.valrovo.expert.databinding.ActivityBallPlanDetailBinding;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;
import app.common.DateUtil;
import common.DetailHelper;
import app.common.ExpertHelper;
import app.common.NetworkUtils2;
import app.common.ToastUtil2;
import event.LabelHolder;
import event.TokenHolder;
import app.widget.LoadMoreHelper;
import message.RefreshEvent;
import model.ExpertGuideEvent;
import popup.PopupBuilder;
import ptr.AbstractRefreshChecker;
import statusbar.StatusBarUtil;
import app.util2.DisplayUtils;
import app.util2.Logger;

import in.srain.cube.views.ptr.PtrFrameLayout;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import org.greenrobot.eventbus.Subscribe;

/**
 * 方案详情页
 */
public class BallPlanDetailActivity extends BaseStaticsActivity implements View.OnClickListener {
    private ActivityBallPlanDetailBinding binding;
    private HeaderBallPlanDetailBinding headerBinding;

    private ConstraintLayout bottomBarLayout, bannerLayout;
    private RelativeLayout headerRelativeLayout;
    private TextView closeDateText, priceView, detailPayHintTv;
    private TextView issueText;
    private ImageView closeButton;
    private TextView bottomPriceDescTv, bottomPriceElideTv;
    private TextView bottomSbLeftTv, bottomSbRightTv, bottomSbRightTime;
    private LinearLayout bottomLayout, bottomSbLl;


    private String orderId;
    private boolean hasPendingUnlock = false;
    private boolean isHistory = false;
    private boolean isAuthorSubscribed = false;
    private String expertId = "";
    public String currentRoomId = "";
    private String roomId = "";
    private String matchIdCode = "";
    private String tipText = "";
    private String lotteryClassCode;
    private boolean hasForward;
    private String momentShareTitle;
    private String momentShareUrl = "";
    private String matchInfo = "";
    private String shareContent = "";
    private String shareImageUrl = "";
    private String expertDetails;
    public FindGiftBean.DataBean giftData;
    private GiveAgintBean.DataBean giftDataBean = new GiveAgintBean.DataBean();

    private PlanDetailData.DataBean planData;
    private DetailHelper detailHelper;
    private CutPriceDetailActivity.CutPriceCountDownTimer cutPriceDialog;
    private CountDownTimer countDownTimer;

    private BallPlanOtherAdapter otherPlanAdapter;
    private HeaderViewRecyclerAdapter headerAdapter;
    private TextView bottomTextCountTime;
    private RunTextView bottomTextCountTimeSmall;
    private TextView bottomTextDes;
    private TextView bottomTextNext;
    private Disposable disposable;
    private CutPriceDetailActivity.CutPriceCountDownTimer cutPriceCallback;
    private LoadMoreHelper appraiseEmptyView;
    private BettingExpertPlanFragment.NewAdapter expertPlanAdapter;
    private ArrayList<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean> expertPlanList = new ArrayList<>();
    private View contentBackgroundView;

    private boolean isFirstPage = true;
    private int currentTab = 0;
    private int expandState = 0;
    private boolean adsVisible = false;
    private String statisticsTag = "";
    private int requestCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ball_plan_detail);
        // FLAG_SECURE keeps this window's content out of screenshots, screen recordings and the
        // recent-apps preview, so the watermarked plan content stays on the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        initToolbar().setNavigationContentDescription(null);
        orderId = getIntent().getStringExtra("detail_orderId");
        // getStringExtra returns null for a missing extra, so these three fields lose their ""
        // defaults whenever the caller leaves them out.
        try {
            roomId = getIntent().getStringExtra("roomId");
            matchIdCode = getIntent().getStringExtra("placeId");
            tipText = getIntent().getStringExtra("key_video_id");
        } catch (Exception e) {
            e.printStackTrace();
        }

        lotteryClassCode = getIntent().getStringExtra("detail_lotteryClassCode");
        momentShareTitle = getIntent().getStringExtra("source");
        // A missing or empty source falls back to "其他". Later code can therefore rely on a
        // non-empty source label.
        if (TextUtils.isEmpty(momentShareTitle)) {
            momentShareTitle = "其他";
        }
        hasForward = getIntent().getBooleanExtra("isVip", false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        otherPlanAdapter = new BallPlanOtherAdapter();

        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), com.sylevo.caibo.R.layout.header_ball_plan_detail, null, false);
        headerAdapter = new HeaderViewRecyclerAdapter(otherPlanAdapter);
        // The watermark shows the current user id on the header that is added to the list below.
        headerBinding.watermarkView.setName(getUserID());
        headerAdapter.addHeaderView(headerBinding.getRoot());

        // Reaching the end of the list pages in appraisals only when expandState is 2. In every
        // other state the callback does nothing.
        appraiseEmptyView = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                if (expandState == 2) {
                    loadAppraise(false);
                }
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, headerAdapter);
        setupPullToRefresh(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadPlanDetail(0);
            }
        });
        // The offset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Pull-to-refresh is enabled only when fully expanded. Otherwise a downward drag
                // would be taken as a refresh instead of expanding the bar.
                if (i >= 0) {
                    //全部展开
                    binding.ptrFrameLayout.setEnabled(true);
                } else {
                    binding.ptrFrameLayout.setEnabled(false);
                }

                // The titles swap only at the two extremes. For example, with a scroll range of
                // 300 and an offset of -150, neither branch runs and whichever title was showing
                // stays.
                if (i == 0) {
                    binding.collapsedTitleLayout.setVisibility(View.GONE);
                    binding.expandedTitleLayout.setVisibility(View.VISIBLE);
                } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    binding.collapsedTitleLayout.setVisibility(View.VISIBLE);
                    binding.expandedTitleLayout.setVisibility(View.GONE);
                }

            }

        });

        contentBackgroundView = findViewById(R.id.white_view);
        bottomLayout = (LinearLayout) findViewById(R.id.detail_pay_view);
        bottomSbLl = (LinearLayout) findViewById(R.id.bottom_sb_ll);
        headerRelativeLayout = (RelativeLayout) findViewById(R.id.vip_guide_view);
        closeDateText = (TextView) findViewById(R.id.vip_guide_left_tv);
        issueText = (TextView) findViewById(R.id.sub_hint);
        issueText.setTextSize(11.0F / DisplayUtils.getHalfScale());
        closeDateText.setTextSize(12.0F / DisplayUtils.getHalfScale());
        priceView = (TextView) findViewById(R.id.vip_guide_right_tv);
        priceView.setTextSize(12.0F / DisplayUtils.getHalfScale());
        detailPayHintTv = (TextView) findViewById(R.id.detail_pay_hint);
        closeButton = (ImageView) findViewById(R.id.explain);
        bottomPriceDescTv = (TextView) findViewById(R.id.bottom_price_desc_tv);
        bottomPriceDescTv.setTextSize(14.0F / DisplayUtils.getHalfScale());

        bottomPriceElideTv = (TextView) findViewById(R.id.bottom_price_elide_tv);

        bottomSbLeftTv = (TextView) findViewById(R.id.bottom_sb_left_tv);
        bottomSbRightTv = (TextView) findViewById(R.id.bottom_sb_right_tv);
        bottomSbRightTime = (TextView) findViewById(R.id.bottom_sb_right_time);

        bottomBarLayout = (ConstraintLayout) findViewById(R.id.bottom_sb_right_rl);
        bottomSbRightTv.setTextSize(16.0F / DisplayUtils.getHalfScale());
        bottomSbRightTime.setTextSize(12.0F / DisplayUtils.getHalfScale());

        bannerLayout = (ConstraintLayout) findViewById(R.id.bottom_layout_activity);
        bottomTextCountTime = (TextView) findViewById(R.id.bottom_text_counttime);
        bottomTextCountTimeSmall = (RunTextView) findViewById(R.id.bottom_text_counttime_small);
        bottomTextDes = (TextView) findViewById(R.id.bottom_text_des);
        bottomTextNext = (TextView) findViewById(R.id.bottom_text_next);

        bottomSbLeftTv.setOnClickListener(this);
        bottomBarLayout.setOnClickListener(this);
        headerRelativeLayout.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);

        binding.expertHeadLayout.setOnClickListener(new View.OnClickListener() {//专家详情
            @Override
            public void onClick(View v) {
                logHdEvent("plan_detail_head");
                ExpertHelper.goExpertDetail(v.getContext(), expertId, orderId, lotteryClassCode, "方案详情-顶部");
            }
        });

        otherPlanAdapter.setOrderClickListener(new BallPlanOtherAdapter.OrderClickListener() {
            @Override
            public void onOrderClick(int position, PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean bean) {
                // Plans from a special identity go straight to unlockOtherOrder. They skip the
                // number-lottery and VIP checks below but still require login.
                if (ExpertHelper.isSpecialIdentity(bean.getUserIdentity())) {
                    if (isLogin()) {
                        unlockOtherOrder(bean);
                    } else {
                        Navigator.goLogin(BallPlanDetailActivity.this, 58);
                    }
                } else {
                    if (isLogin()) {
                        // The source label depends on page state. With no pending unlock and not
                        // history it reads "方案详情-历史战绩", otherwise "方案详情-其他在售方案".
                        String label = !hasPendingUnlock && !isHistory ? "方案详情-历史战绩" : "方案详情-其他在售方案";
                        if (ExpertHelper.isNumberLottery(bean.getLOTTEY_CLASS_CODE())) {
                            startActivity(SchemeDetailNumberActivity.createIntent(BallPlanDetailActivity.this, bean.getER_AGINT_ORDER_ID(), bean.getLOTTEY_CLASS_CODE(), false, label));
                        } else {
                            // A plan flagged "1" for vipMissOut is checked with the server first,
                            // unless the "no_show_vip" preference is set. In that case it opens
                            // directly, like any other plan.
                            if ("1".equals(bean.getVipMissOut())) {
                                if (!NetworkUtils2.getBoolean(BallPlanDetailActivity.this, "no_show_vip", false)) {
                                    checkPlanPermission(getUserName(), bean, label);
                                } else {
                                    startActivity(BallPlanDetailActivity.getIntentWithSource(BallPlanDetailActivity.this, bean.getER_AGINT_ORDER_ID(), bean.getLOTTEY_CLASS_CODE(), label));
                                }
                            } else {
                                startActivity(BallPlanDetailActivity.getIntentWithSource(BallPlanDetailActivity.this, bean.getER_AGINT_ORDER_ID(), bean.getLOTTEY_CLASS_CODE(), label));
                            }
                        }

                    } else {
                        Navigator.goLogin(BallPlanDetailActivity.this, 58);
                    }
                }
            }
        });
        binding.expertInfoLayout.setOnClickListener(v -> {
            logHdEvent("plan_detail_information");
            if (!TextUtils.isEmpty(expertDetails)) {
                ExpertHelper.goExpertInfo(v.getContext(), expertDetails);
            }
        });

        headerBinding.homeScoreView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/score_type.ttf"));//赛果数字
        headerBinding.awayScoreView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/score_type.ttf"));//赛果数字
        headerBinding.scoreDividerView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/score_type.ttf"));//赛果数字
        headerBinding.halfHomeScoreView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/score_type.ttf"));//赛果数字
        headerBinding.halfAwayScoreView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/score_type.ttf"));//赛果数字

        binding.bottomActionBar.commentButton.setOnClickListener(v -> {//评价
            logHdEventWithValue("plan_detail_comment", userRole);
            // Opening the comment screen is deferred until judgeAuthStatus runs the callback.
            UserUtil.judgeAuthStatus(() -> BetCommentActivity.start(BallPlanDetailActivity.this, orderId), "方案评价");
        });
        initBottomBar();
        binding.hintCloseButton.setOnClickListener(v -> {
            logHdEvent("plan_detail_hint_close");
            binding.hintLayout.setVisibility(View.GONE);
        });
        binding.bottomActionBar.rewardButton.setOnClickListener(new View.OnClickListener() {//专家打赏
            @Override
            public void onClick(View v) {
                logHdEvent("plan_detail_reward");
                if (isLogin()) {
                    onRewardClick();
                } else {
                    Navigator.goLogin(v.getContext());
                }
            }
        });
        binding.bottomActionBar.rewardRecordButton.setOnClickListener(new View.OnClickListener() {// 查看打赏记录
            @Override
            public void onClick(View v) {
                logHdEvent("plan_detail_reward_record");
                if (isLogin()) {
                    showRewardRecord();
                } else {
                    Navigator.goLogin(v.getContext());
                }
            }
        });

        initGiftList();

        initClickListeners();

        headerBinding.expertPlanRecyclerView.setLayoutManager(new LinearLayoutManager(headerBinding.expertPlanRecyclerView.getContext()));
        expertPlanAdapter = new BettingExpertPlanFragment.NewAdapter(expertPlanList);
        headerBinding.expertPlanRecyclerView.setAdapter(expertPlanAdapter);
        expertPlanAdapter.setType(3);

        expertPlanAdapter.setClickListener(new BettingExpertPlanFragment.NewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean newPlanListBean) {
                Intent intent = getPlanIntent(BallPlanDetailActivity.this, newPlanListBean.getErAgintOrderId(), newPlanListBean.getLotteryClassCode());
                startActivity(intent);
            }
        });
        expertPlanAdapter.setSelectListener(new BettingExpertPlanFragment.NewAdapter.OnSelectListener() {
            @Override
            public void onSelect(ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean) {
                onPlanSelected(bean);
            }
        });
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // The three timers are cancelled here. A running CountDownTimer keeps posting ticks to the
        // main thread and would keep touching this activity's views after it is gone.
        super.onDestroy();
        if (cutPriceDialog != null) {
            cutPriceDialog.cancelTimer();
            cutPriceDialog = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (cutPriceCallback != null) {
            cutPriceCallback.cancelTimer();
            cutPriceCallback = null;
        }
        // The expert guide event is posted on every destroy until "key_expert_first" becomes true.
        if (!PreferenceHelper.getBooleanOrDefault(this, "key_expert_first", false)) {
            xg.c_2.c().j(new ExpertGuideEvent());
        }
    }

    /**
     * Only the event whose token equals this page's orderId hides the comment entry. A null token
     * throws here.
     */
    @Subscribe
    public void onEvent(TokenHolder event) {
        if (event.getToken().equals(orderId)) {
            binding.bottomActionBar.commentButton.setVisibility(View.GONE);
            binding.bottomActionBar.commentHintView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    /**
     * The detail reloads on every resume, so returning from payment or login shows fresh state.
     * The banner loads only once per instance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The tab must switch to 1 before loadPlanDetail runs, and adsVisible is cleared only
        // afterwards.
        if (adsVisible) {
            currentTab = 1;
        }

        loadPlanDetail(0);

        if (isFirstPage) {
            isFirstPage = false;

            loadBanner();
        }

        xg.c_2.c().j(new LabelHolder(orderId));

        // DoBuyActivity.closedByBack is a static flag. It is read before being cleared, so the
        // set-meal popup appears at most once per return, and only when adsVisible was set.
        if (adsVisible && DoBuyActivity.closedByBack) {
            maybeShowSetMealPopup();
        }
        if (adsVisible) {
            adsVisible = false;
        }

        if (DoBuyActivity.closedByBack) {
            DoBuyActivity.closedByBack = false;
        }

    }

    public void checkPlanPermission(String userName, PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean bean, String label) {
        // Any earlier VIP check is disposed, so only the latest request delivers its
        // VipCheckConsumer result.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = ExpertApiClient.getInstance().getVipMissOrderDes(userName).subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipCheckConsumer(BallPlanDetailActivity.this, bean, label), new ErrorToastConsumer(this));
    }

    /**
     * The orderId parameter shadows the field. The purchase uses the parameter, while the refresh
     * event below carries this page's own orderId.
     */
    public void buyPlan(String orderId, String payType) {
        onRequestStart(getString(R.string.str_please_wait));
        ExpertApiClient.getInstance().payUseSubscribe(getUserName(), orderId, payType, tipText).subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PayUseSubscribeBean>() {
            @Override
            public void accept(PayUseSubscribeBean payUseSubscribeBean) throws Exception {
                onRequestFinish();
                // The result description is toasted whatever the result code.
                ToastUtil2.showToastText(BallPlanDetailActivity.this, payUseSubscribeBean.getResultDesc());
                // Only code "0000" with a non-null result counts as a purchase. It triggers a type
                // 1 refresh event and a reload.
                if (payUseSubscribeBean.getResultCode().equals("0000") && payUseSubscribeBean.getResult() != null) {
                    RefreshEvent event = new RefreshEvent(BallPlanDetailActivity.this.orderId);
                    event.setType(1);
                    xg.c_2.c().j(event);

                    loadPlanDetail(0);
                }
            }
        }, new ErrorToastConsumer(BallPlanDetailActivity.this));
    }

    public void showRewardRecord() {
        if (giftDataBean != null) {
            // Any open "reward" popup is dismissed before the "record" popup is shown. planData
            // must already be loaded, because its expert map supplies the name and avatar.
            PopupBuilder.with(this).dismiss("reward");

            PopGiftRecordView pgrv = new PopGiftRecordView(this, giftDataBean, planData.getExpertMap().getExpertsNickName(), planData.getExpertMap().getHeadPortrait());
            PopupBuilder.with(this).addView(pgrv).show("record");
        }
    }

    /**
     * Both times are expected as "yyyy-MM-dd HH:mm:ss". An empty expireTime returns before
     * cancelling, so a timer that is already running keeps going.
     */
    public void startCountDown(String expireTime, String currentTime) {
        if (TextUtils.isEmpty(expireTime)) {
            return;
        }
        // Only one countdown may run at a time, so any previous timer is cancelled first.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        long currentTimeMillis = DateUtil.parseTime(currentTime, "yyyy-MM-dd HH:mm:ss");
        long countDownTimeMillis = DateUtil.parseTime(expireTime, "yyyy-MM-dd HH:mm:ss");
        // An expiry at or before the server time is clamped to zero remaining. The timer then
        // finishes at once and hides the banner.
        if ((countDownTimeMillis - currentTimeMillis) <= 0) {
            countDownTimeMillis = currentTimeMillis;
        }
        long millisInFuture = countDownTimeMillis - currentTimeMillis;
        // More than 24 h left (86,400,000 ms) shows the raw expire string with no timer. For
        // example, 10:00:00 now and 09:00:00 the next day gives 82,800,000 ms, which counts down.
        if (millisInFuture > 24 * 3600 * 1000) {
            // The target view follows the same rule as refreshVipGuide. The bottom banner is used
            // with no pending unlock and not history, and the header banner otherwise.
            if (!hasPendingUnlock && !isHistory) {
                bottomTextCountTime.setText(expireTime);
            } else {
                headerBinding.vipCountdownText.setText(expireTime);
            }
        } else {
            countDownTimer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onFinish() {
                    if (!hasPendingUnlock && !isHistory) {
                        bannerLayout.setVisibility(View.GONE);
                    } else {
                        headerBinding.vipBannerLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onTick(long l) {
                    if (!hasPendingUnlock && !isHistory) {
                        // The tick text is hours:minutes:seconds followed by ".", and the small
                        // run text continues after it.
                        bottomTextCountTime.setText(DateUtil.formatHours(l) + ":"
                                + DateUtil.formatMinutes(l) + ":" + DateUtil.formatSeconds(l) + ".");
                        bottomTextCountTimeSmall.startRun(9);
                    } else {
                        headerBinding.vipCountdownText.setText(DateUtil.formatHours(l) + ":"
                                + DateUtil.formatMinutes(l) + ":" + DateUtil.formatSeconds(l) + ".");
                        headerBinding.vipCountdownRunText.startRun(9);
                    }
                }
            };
            countDownTimer.start();
        }
    }

    public void refreshVipGuide() {
        // Only code "0000" changes the banners. Other codes leave them as they were, and failures
        // are only logged.
        FootballApi.getVipGuideInfo(this, getUserName(), bean -> {
            if ("0000".equals(bean.getCode())) {
                if (!hasPendingUnlock && !isHistory) {
                    //专家栏目开通会员banner
                    if ("1".equals(bean.getData().getIsEnjoy())) {
                        bannerLayout.setVisibility(View.VISIBLE);
                        bottomTextDes.setText(bean.getData().getPlanText());
                        startCountDown(bean.getData().getExpireTime(), bean.getData().getServiceTime());
                        bannerLayout.setOnClickListener(v -> {
                            logHdEvent("ball_plan_open_vip");
                            ExpertSubscribeActivity.start(BallPlanDetailActivity.this);
                        });
                    } else {
                        bannerLayout.setVisibility(View.GONE);
                    }
                } else {
                    if ("1".equals(bean.getData().getIsEnjoy())) {
                        headerBinding.vipBannerLayout.setVisibility(View.VISIBLE);
                        headerBinding.vipPlanText.setText(bean.getData().getPlanText());
                        headerBinding.vipBannerLayout.setOnClickListener(v -> {
                            logHdEvent("ball_plan_open_vip");
                            ExpertSubscribeActivity.start(BallPlanDetailActivity.this);
                        });
                        startCountDown(bean.getData().getExpireTime(), bean.getData().getServiceTime());
                    } else {
                        headerBinding.vipBannerLayout.setVisibility(View.GONE);
                    }
                    // Whenever the header banner is in use, the bottom banner is always hidden.
                    bannerLayout.setVisibility(View.GONE);
                }

            }
        }, e -> {
            Logger.logMessage("error:" + e.toString());
        });
    }

    public void onRewardClick() {
        // Gift data that is cached but has an empty gift list does nothing. Gift data that is not
        // cached is fetched, and no dialog is shown on this tap.
        if (giftData != null) {
            if (giftData.getGift_list().size() > 0) {
                showGiftDialog();// 显示打赏窗口
            }
        } else {
            loadExpertGift(planData.getExpertMap());
        }
    }

    @Override
    protected void onEventReceived(int eventType) {
        super.onEventReceived(eventType);
        if (eventType == 4) {
            loadPlanDetail(1);
        } else if (eventType == 17) {
            loadPlanDetail(0);
            reloadExtraData();
        } else if (eventType == 18) {
            loadPlanDetail(0);
            showShareDialog();
        } else {
            loadPlanDetail(0);
        }
    }

    /**
     * This array is public and mutable. setResultLabels replaces it on each call.
     */
    public int[] labelIcons = new int[]{com.valrovo.corelib.R.drawable.label_zhutui, com.valrovo.corelib.R.drawable.label_citui, com.valrovo.corelib.R.drawable.label_motui};

    /**
     * Each result's position picks its icon and its text picks its slot: "胜" goes to 0, "平" to 1
     * and "负" to 2. The results must hold at most three entries, and both view arrays need at
     * least three.
     */
    public void setResultLabels(ImageView[] resultImgs, TextView[] resultTvs, String[] results) {
        // A single result uses the same recommend icon in every slot. With several results, the
        // first gets label_zhutui, the second label_citui and the third label_motui.
        if (results.length == 1) {
            labelIcons = new int[]{com.valrovo.corelib.R.drawable.label_tuijian, com.valrovo.corelib.R.drawable.label_tuijian, com.valrovo.corelib.R.drawable.label_tuijian};
        } else {
            labelIcons = new int[]{com.valrovo.corelib.R.drawable.label_zhutui, com.valrovo.corelib.R.drawable.label_citui, com.valrovo.corelib.R.drawable.label_motui};
        }

        for (int i = 0; i < results.length; i++) {
            // For example, {"平","胜"} gives slot 1 the first icon and slot 0 the second. Slots are
            // only ever switched on here, so earlier highlights are never cleared.
            if ("胜".equals(results[i])) {
                resultImgs[0].setVisibility(View.VISIBLE);
                resultImgs[0].setImageResource(labelIcons[i]);
                resultTvs[0].setBackgroundColor(Color.parseColor("#FE3C3E"));
                resultTvs[0].setTextColor(Color.parseColor("#ffffff"));
            } else if ("平".equals(results[i])) {
                resultImgs[1].setVisibility(View.VISIBLE);
                resultImgs[1].setImageResource(labelIcons[i]);
                resultTvs[1].setBackgroundColor(Color.parseColor("#FE3C3E"));
                resultTvs[1].setTextColor(Color.parseColor("#ffffff"));
            } else if ("负".equals(results[i])) {
                resultImgs[2].setVisibility(View.VISIBLE);
                resultImgs[2].setImageResource(labelIcons[i]);
                resultTvs[2].setBackgroundColor(Color.parseColor("#FE3C3E"));
                resultTvs[2].setTextColor(Color.parseColor("#ffffff"));
            }
        }
    }


}
