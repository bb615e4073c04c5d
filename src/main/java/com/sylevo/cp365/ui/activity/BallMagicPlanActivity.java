/*
 * Shows one paid plan, chosen by the order id passed in the intent. The screen has an expert
 * header, a one-row list with a live deadline countdown, and a bottom purchase bar priced for VIP
 * or ordinary users with an optional coupon. onCreate reads the extras and calls loadPlanDetail.
 * Its reply stores serverTime, configures the adapter, starts loadCoupons and calls bindPlanData,
 * which sets planData and drives refreshUserInfo, refreshPlanList, refreshPriceView and
 * loadVipStatus. The coupon reply binds the same data again so prices reflect couponList. Clicks
 * lead to follow, cancelFollow or checkBuyNotice, doBuy and startBuy, and login round trips return
 * through onEventReceived as integer flags that choose how to reload.
 */
package com.sylevo.cp365.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.adapter.MagicPlanDetailAdapter;
import com.sylevo.cp365.dialog.PopDoBuyView;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.MagicPlanDetailData;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.expert.R;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.databinding.ActivityBallPlanOrderBinding;

import app.util.CouponHelper;
import app.util.NumberParser;

import app.util2.DisplayUtils;
import log.Logger;
import app.util2.SettingsPrefs;

import app.common.DateUtil;
import app.common.ExpertHelper;
import common.SharedPrefs;

import app.net.api.ApiRequests;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import popup.PopupBuilder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.image.ImageLoader;

import app.buy.BuyPayController;

import org.greenrobot.eventbus.Subscribe;

import app.event.ItemCaption;
import event.PlanDetailEvent;
import app.event.ExpertFirstEvent;

import event.BuyPlanEvent;

import org.greenrobot.eventbus.EventBus;

import app.dialog2.HintDialogs;

import statusbar.StatusBarHelper;

import ptr.AbstractRefreshChecker;

/**
 * Acts as its own click listener for the bottom buttons, the VIP guide and both follow icons;
 * other views get inline listeners in onCreate. The deadline ticker, coupon timer and invite
 * animation it starts are all released in onDestroy.
 */
public class BallMagicPlanActivity extends BaseStaticsActivity implements View.OnClickListener {
    /**
     * Mode passed to loadPlanDetail for the first load from onCreate; with value 0 the loading
     * dialog is shown and the buy flow is not opened afterwards.
     */
    public static final int STATISTICS_INDEX = 0;
    private ActivityBallPlanOrderBinding binding;
    /**
     * Handle for the once-per-second deadline ticker; startDeadlineCountdown disposes any previous
     * one before replacing it, and the ticker disposes itself once every row has passed its
     * deadline.
     */
    private Disposable countdownDisposable;
    /**
     * Coupon expiry timer shown on the buy button; only one runs at a time because
     * startCouponCountdown cancels the old one before creating a new one.
     */
    private CutPriceDetailActivity.CutPriceCountDownTimer cutPriceTimer;
    private ConstraintLayout bottomActivityLayout;
    private TextView vipGuideRightTv;
    private TextView priceDescTv;
    private ConstraintLayout rightButtonLayout;
    private TextView rightTimeTv;
    private TextView priceElideTv;
    private TextView rightButtonTv;
    private TextView leftButtonTv;
    private TextView payHintTv;
    private TextView subHintTv;
    private ImageView explainIv;
    private RelativeLayout explainLayout;
    private LinearLayout payView;
    private View whiteView;
    private RelativeLayout vipGuideView;
    private TextView vipGuideLeftTv;
    /**
     * Backing list shared with the adapter by reference, so it is cleared and refilled in place
     * rather than replaced; after a bind it holds exactly the current planData.
     */
    List<MagicPlanDetailData.DataBean> planList = new ArrayList<>();
    private PopDoBuyView buyView;
    private String orderId;
    private MagicPlanDetailAdapter adapter;
    private MagicPlanDetailData.DataBean planData;
    private MagicPlanDetailData.UserMsgBean userMsg;
    private String expertUserName = "";
    /**
     * Guards the follow and unfollow requests so a second tap while one is in flight does nothing;
     * every success, error and failure path resets it.
     */
    private boolean isRequesting;
    private boolean isFollowed;
    public String sourceTag = "";
    public String pageTag = "";
    private String sourceName;
    private boolean isFirst_load = true;
    /**
     * True when the server's buy status is "1"; a bought plan hides the pay bar, skips the coupon
     * countdown and skips the automatic buy after a login.
     */
    private boolean isBought = false;
    private boolean isFromItems = false;
    /**
     * Time of the last accepted tap on the buy button, used for the one-second debounce in
     * onClick.
     */
    private long lastClickTime;
    /**
     * Coupons usable for this order; emptied at the start of each loadCoupons call and filled only
     * when the coupon reply has code "0".
     */
    private List<NewUserRedBean.NewUserCouponListBean> couponList = new ArrayList<>();
    /**
     * Server clock as "yyyy-MM-dd HH:mm:ss", taken from the detail and coupon replies; both
     * countdowns measure deadlines against it instead of the device clock, except that
     * startCouponCountdown falls back to the device clock while it is empty.
     */
    private String serverTime = "";
    /**
     * Set when the buy popup is opened and cleared again in onResume.
     */
    private boolean canBuy = false;
    private String titleText = "";
    private String subtitleText = "";
    private String hintText = "";
    private String noticeText = "";
    /**
     * Integer form of the normal amount, parsed in refreshPriceView with 0 passed as the fallback.
     */
    private int priceInt = 0;

    /**
     * Sends an unfollow request ("0") for the plan's author. On a "0000" reply it clears
     * isFollowed and restores the follow icon and the collapsed-header follow button, the same
     * unfollowed look refreshUserInfo draws; any other code shows the server message. A failure
     * only releases isRequesting.
     */
    private void cancelFollow() {
        logHdEventWithValue("plan_detail_focus", "取消关注");
        if (!isRequesting) {
            isRequesting = true;
            appClient.setAttention(this, getUserName(), expertUserName, "0", status -> {
                if ("0000".equals(status.getCode())) {
                    isFollowed = false;
                    binding.detailAttentionIv.setImageResource(R.drawable.icon_expert_follow_on);
                    binding.detailAttentionIvTop.setVisibility(View.VISIBLE);
                    showToast("已取消关注");
                    // Released here because the early return skips the shared reset below.
                    isRequesting = false;
                    return;
                }
                isRequesting = false;
                showToast(status.getMessage());
            }, t -> {
                isRequesting = false;
            });
        }
    }

    /**
     * Emits 0, 1, 2 and so on once per second, starting at once, on the io scheduler and delivers
     * each tick on the main thread. Each tick recomputes every row's remaining time from its
     * deadline, serverTime and the elapsed ticks, so serverTime must already be set, as
     * loadPlanDetail does before calling this.
     */
    private void startDeadlineCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Logger.logMessage("倒计时走了：" + aLong);

                    long serverMillis = DateUtil.parseTime(serverTime, "yyyy-MM-dd HH:mm:ss");
                    boolean isStop = true;
                    for (int j = 0; j < planList.size(); j++) {
                        long deadlineMillis = DateUtil.parseTime(planList.get(j).getDeadlineTime(), "yyyy-MM-dd HH:mm:ss");
                        // Example: deadline 20:00:30 and server time 20:00:00 give 30000 ms at
                        // tick 0 and 0 at tick 30; at tick 31 the value is negative, the row is no
                        // longer updated, and with no other row pending the ticker stops.
                        long time = deadlineMillis - serverMillis - aLong * 1000L;
                        if (time >= 0) {
                            // Sends the remaining milliseconds as a RecyclerView partial-update
                            // payload, which lets the row change without a full rebind.
                            adapter.notifyItemChanged(j, String.valueOf(time));
                            isStop = false;
                        }
                    }
                    // An empty planList also ends here on the first tick, since the loop never
                    // clears isStop.
                    if (isStop) {
                        countdownDisposable.dispose();
                        countdownDisposable = null;
                    }
                });
    }

    /**
     * Shows the remaining discount time on the buy button for the coupon chosen in
     * refreshPriceView. It returns early when there is no expiry time, or when the plan is bought
     * or isFromItems is set. The timer length is the expiry minus serverTime, floored at 0 for an
     * expired coupon; example: expiry 12:00:00 and server time 11:58:30 give a 90000 ms timer
     * ticking every 1000 ms.
     */
    private void startCouponCountdown(final String time) {
        if (TextUtils.isEmpty(time) || isBought || isFromItems) {
            return;
        }
        if (cutPriceTimer != null) {
            cutPriceTimer.cancel();
            cutPriceTimer = null;
        }
        rightTimeTv.setVisibility(View.VISIBLE);
        long serverMillis;
        if (!TextUtils.isEmpty(serverTime)) {
            serverMillis = DateUtil.parseTime(serverTime, "yyyy-MM-dd HH:mm:ss");
        } else {
            serverMillis = System.currentTimeMillis();
        }
        long overdueMillis = DateUtil.parseTime(time, "yyyy-MM-dd HH:mm:ss");
        long deadTimeMillis = 0;
        if (overdueMillis > serverMillis) {
            deadTimeMillis = overdueMillis - serverMillis;
        }
        cutPriceTimer = new CutPriceDetailActivity.CutPriceCountDownTimer(deadTimeMillis, 1000, new CutPriceDetailActivity.CutPriceCountDownTimer.CountDownCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Marks that this countdown has ticked, so the matching onFinish triggers a
                // reload.
                overdueFlag = true;
                rightTimeTv.setText("优惠剩余 " + DateUtil.formatHour(millisUntilFinished) + ":" + DateUtil.formatMinute(millisUntilFinished)
                        + ":" + DateUtil.formatSecond(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                rightTimeTv.setText("00:00:00");
                // The flag is cleared before reloading, so one finish causes at most one
                // loadPlanDetail(0) until a later tick sets it again.
                if (overdueFlag) {
                    overdueFlag = false;
                    loadPlanDetail(0);
                }
            }
        });
        cutPriceTimer.start();
    }

    /**
     * Buys at the VIP price when planData marks the user as VIP.
     */
    private void doBuy() {
        startBuy(isVip());
    }

    private void follow() {
        logHdEventWithValue("plan_detail_focus", "关注");
        if (!isRequesting) {
            isRequesting = true;
            appClient.setAttention(this, getUserName(), expertUserName, "1", status -> {
                if ("0000".equals(status.getCode())) {
                    isFollowed = true;
                    binding.detailAttentionIv.setImageResource(R.drawable.icon_expert_follow_off);
                    binding.detailAttentionIvTop.setVisibility(View.GONE);
                    showToast("关注成功");
                    isRequesting = false;
                    EventBus.getDefault().post(new BuyPlanEvent(1, expertUserName));
                } else {
                    isRequesting = false;
                    showToast(status.getMessage());
                }
            }, t -> {
                isRequesting = false;
            });
        }
    }

    /**
     * Opens the buy popup with a BuyModel built from planData and orderId, carrying the normal
     * amount, the VIP amount and the VIP flag. Without a login it opens the login screen with
     * request code 71 instead. planData must already be bound.
     */
    private void startBuy(boolean buyByVIP) {
        canBuy = true;
        if (BaseActivity.isLogin()) {
            BuyModel buyModel = new BuyModel();
            buyModel.setType("13");
            buyModel.setPrice(planData.getAmount());
            buyModel.setBuyByVIP(buyByVIP);
            buyModel.setOrderId(orderId);
            buyModel.setPlanId("");
            buyModel.setVipPrice(planData.getVipAmount());
            buyModel.setExpertClassCode("001");
            buyView = new PopDoBuyView(this, this, buyModel);
            PopupBuilder.with(this).custom(buyView).show();
        } else {
            Navigator.goLogin(this, 71);
        }
    }

    /**
     * Empties couponList, then fetches the coupons for orderId. The success path always stores the
     * reply time into serverTime and binds bean again, so prices are recomputed with whatever
     * coupons came back; the error path binds again with the empty list. Mode 1 continues into
     * checkBuyNotice once coupons are known, so a buy started by a login sees coupon prices.
     */
    private void loadCoupons(MagicPlanDetailData.DataBean bean, int i) {
        couponList.clear();
        ApiRequests.getNewUserCouponsByOrder(getUserName(), orderId, newUserCouponsBean -> {
            serverTime = newUserCouponsBean.getTime();
            if ("0".equals(newUserCouponsBean.getCode())) {
                couponList.addAll(newUserCouponsBean.getData().getCanUseCouponList());
            }
            bindPlanData(bean);
            if (i == 1 && !isBought && !isFromItems) {
                checkBuyNotice();
            }
        }, e -> {
            bindPlanData(bean);
        });
    }

    /**
     * Shows the VIP guide bar, with its text taken from planData, only when the request succeeds
     * and the VIP status is "0". Any other reply hides it, and a failure leaves it as it was.
     * refreshPriceView runs before this reply arrives, so its background choice reads the guide
     * state left by the earlier load.
     */
    private void loadVipStatus() {
        ApiRequests.getVipMsg(getUserName(), vipData -> {
            if ("0".equals(vipData.getCode())) {
                if ("0".equals(vipData.getData().getVipStatus())) {
                    vipGuideView.setVisibility(View.VISIBLE);
                    subHintTv.setVisibility(View.GONE);
                    vipGuideRightTv.setText("去看看");
                    vipGuideLeftTv.setText(planData.getNoticeMsg3());
                } else {
                    vipGuideView.setVisibility(View.GONE);
                }
            } else {
                vipGuideView.setVisibility(View.GONE);
            }
        }, e -> {
        });
    }

    /**
     * Decides whether a buy notice must be confirmed before buying. Without planData, or without
     * notice text, it buys at once; otherwise a confirm dialog shows the notice and buys from its
     * confirm action.
     */
    private void checkBuyNotice() {
        if (planData != null) {
            if (TextUtils.isEmpty(planData.getBuyNotice())) {
                doBuy();
                return;
            }
            String orderIds = SharedPrefs.getString(this, "show_magic_hint", "");

            // The dialog is skipped when the stored "show_magic_hint" text contains orderId; this
            // is a substring test on the whole stored string.
            if (!TextUtils.isEmpty(orderIds) && orderIds.contains(orderId)) {
                doBuy();
            } else {
                HintDialogs.showBuyConfirmDialog(this, "当前神单不再提醒", orderId, planData.getBuyNotice(), v ->
                        doBuy()
                );
            }
        } else {
            doBuy();
        }
    }

    /**
     * Fetches the plan detail for orderId. Mode 2 comes from pull-to-refresh and skips the loading
     * dialog, 1 follows a login started from the buy button, and 0 is used for the other reloads.
     * Both outcomes end the pull refresh and dismiss the dialog. On a "0" reply it feeds the
     * adapter its texts and server time, starts loadCoupons, binds the data and restarts the
     * deadline ticker.
     */
    private void loadPlanDetail(int i) {
        if (2 != i) {
            onRequestStart(getString(R.string.str_please_wait));
        }
        ApiRequests.getForecastPlanInfo(getUserName(), orderId, detailData -> {
            binding.ptrFrameLayout.refreshComplete();
            dismissLoadingDialog();
            if ("0".equals(detailData.getCode())) {
                userMsg = detailData.getData().getUserMsg();
                serverTime = detailData.getTime();
                adapter.setServerTime(detailData.getTime());
                adapter.setClosedText(detailData.getData().getNoticeMsg1());
                adapter.setTopTip(detailData.getData().getNoticeMsg2());
                adapter.setTitlePrefix(detailData.getData().getLyTypeName());
                // loadCoupons empties couponList before its request, and its reply calls
                // bindPlanData again with the fetched coupons, so each successful load binds the
                // plan twice.
                loadCoupons(detailData.getData(), i);
                bindPlanData(detailData.getData());
                startDeadlineCountdown();
            } else {
                showToast(detailData.getMsg());
            }
        }, t -> {
            binding.ptrFrameLayout.refreshComplete();
            dismissLoadingDialog();
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bottom_sb_left_tv) {
            logHdEvent("plan_detail_kanjia");
            if (!BaseActivity.isLogin()) {
                ExpertHelper.login(this);
                return;
            }
            logHdEvent("plan_cutprice_buy");

        } else if (v.getId() == R.id.bottom_sb_right_rl) {
            // Debounce: taps within 1000 ms of the last accepted one are dropped, and
            // lastClickTime starts at 0 so the first tap always passes. Example: taps at 5000,
            // 5600 and 6100 ms accept the first and the third.
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastClickTime > 1000L) {
                lastClickTime = currentTimeMillis;
                if (!BaseActivity.isLogin()) {
                    // onEventReceived handles flag 4 by reloading in mode 1, which continues to
                    // checkBuyNotice after the coupons load.
                    ExpertHelper.loginForResult(this, 4);
                    return;
                }
                checkBuyNotice();
            }
        } else if (v.getId() == R.id.vip_guide_view) {
            logHdEvent("plan_detail_vip_free");
            VIPCenterBuyActivity.start(this, 66, "方案详情_开通会员");
        } else if (v.getId() == R.id.detail_attention_iv) {
            logHdEvent("plan_detail_focus");
            if (!BaseActivity.isLogin()) {
                // onEventReceived handles flag 17 by reloading and then calling follow.
                ExpertHelper.loginForResult(this, 17);
                return;
            }
            if (isFollowed) {
                cancelFollow();
            } else {
                follow();
            }
        } else if (v.getId() == R.id.detail_attention_iv_top) {
            logHdEvent("plan_detail_focus_top");
            if (!BaseActivity.isLogin()) {
                ExpertHelper.loginForResult(this, 17);
                return;
            }
            if (isFollowed) {
                cancelFollow();
            } else {
                follow();
            }
        }
    }

    /**
     * Reads the order id and source from the extras and falls back to a fixed label when the
     * source is empty. It then sets up the toolbar, the list, pull-to-refresh, the collapsing
     * header, the bottom bar views and their listeners, and finally starts the first load and the
     * invite animation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setColor(this, Color.parseColor("#FFFFFF"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ball_plan_order);

        // These keys match the ones startPlanDetail writes.
        orderId = getIntent().getStringExtra("detail_orderId");
        sourceName = getIntent().getStringExtra("source");
        if (TextUtils.isEmpty(sourceName)) {
            sourceName = "其他";
        }

        initToolbar().setNavigationIcon(R.drawable.icon_fanhui_black);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        adapter = new MagicPlanDetailAdapter(planList, getUserName());
        binding.recyclerView.setAdapter(adapter);
        binding.appBar.setBackgroundColor(0xFFF4F4F4);
        binding.contentLayout.setBackgroundResource(com.sylevo.caibo.R.drawable.app_rect_ffffff_6);
        setupPullToRefresh(binding.ptrFrameLayout);
        // Pull-to-refresh reloads in mode 2, so no loading dialog is shown over the pull header.
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout ptrFrameLayout) {
                loadPlanDetail(2);
            }
        });

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh is allowed only while the app bar is fully expanded at offset 0;
                // any collapse gives a negative offset and disables it.
                if (verticalOffset >= 0) {
                    binding.ptrFrameLayout.setEnabled(true);
                } else {
                    binding.ptrFrameLayout.setEnabled(false);
                }
                // The titles swap only at the two ends: fully expanded shows the large header, and
                // fully collapsed, with an offset magnitude of at least the total scroll range,
                // shows the compact top title. Offsets in between keep whichever was shown last.
                if (verticalOffset == 0) {
                    binding.topTitleLayout.setVisibility(View.GONE);
                    binding.headerTitleLayout.setVisibility(View.VISIBLE);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    binding.topTitleLayout.setVisibility(View.VISIBLE);
                    binding.headerTitleLayout.setVisibility(View.GONE);
                }
            }
        });

        whiteView = findViewById(R.id.white_view);
        payView = findViewById(R.id.detail_pay_view);
        vipGuideView = findViewById(R.id.vip_guide_view);
        vipGuideLeftTv = findViewById(R.id.vip_guide_left_tv);
        subHintTv = findViewById(R.id.sub_hint);
        subHintTv.setTextSize(11.0f / DisplayUtils.getHalfScale());
        vipGuideLeftTv.setTextSize(12.0f / DisplayUtils.getHalfScale());
        vipGuideRightTv = findViewById(R.id.vip_guide_right_tv);
        vipGuideRightTv.setTextSize(12.0f / DisplayUtils.getHalfScale());
        payHintTv = findViewById(R.id.detail_pay_hint);
        explainIv = findViewById(R.id.explain);
        priceDescTv = findViewById(R.id.bottom_price_desc_tv);
        priceDescTv.setTextSize(14.0f / DisplayUtils.getHalfScale());
        priceElideTv = findViewById(R.id.bottom_price_elide_tv);
        leftButtonTv = findViewById(R.id.bottom_sb_left_tv);
        rightButtonTv = findViewById(R.id.bottom_sb_right_tv);
        rightTimeTv = findViewById(R.id.bottom_sb_right_time);
        rightButtonLayout = findViewById(R.id.bottom_sb_right_rl);
        rightButtonTv.setTextSize(16.0f / DisplayUtils.getHalfScale());
        rightTimeTv.setTextSize(12.0f / DisplayUtils.getHalfScale());
        bottomActivityLayout = findViewById(R.id.bottom_layout_activity);
        bottomActivityLayout.setVisibility(View.GONE);
        explainLayout = findViewById(R.id.explain_rl);
        explainLayout.setPadding(0, 0, DisplayUtils.dpToPxRounded(5), 0);


        leftButtonTv.setOnClickListener(this);
        rightButtonLayout.setOnClickListener(this);
        vipGuideView.setOnClickListener(this);
        binding.detailAttentionIv.setOnClickListener(this);
        binding.detailAttentionIvTop.setOnClickListener(this);
        // The header opens the expert detail screen when userMsg marks the author as an expert
        // ("1") and a personal page otherwise. Before the detail loads, userMsg is null and
        // expertUserName is empty.
        binding.expertHeadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logHdEvent("plan_detail_head");
                if (userMsg != null && "1".equals(userMsg.getIsExpert())) {
                    ExpertHelper.startBallBettingDetailWithType(view.getContext(), expertUserName, orderId, "",
                            "神单详情-顶部");
                } else {
                    PersonalActivity.start(view.getContext(), expertUserName);
                }
            }
        });
        binding.inviteLayout.setVisibility(View.VISIBLE);
        binding.floatLayout.setVisibility(View.GONE);

        // Logged-in users open a Flutter screen with page code 9; the others go to login.
        binding.inviteLayout.setOnClickListener(view -> {
            if (isLogin()) {
                FlutterCommonActivity.start(BallMagicPlanActivity.this, 9);
            } else {
                Navigator.goLogin(BallMagicPlanActivity.this);
            }

        });
        // The first load uses mode 0, and the invite animation starts without waiting for it.
        loadPlanDetail(STATISTICS_INDEX);
        showInviteShake();

    }

    /**
     * Set by each coupon timer tick and consumed by onFinish, so a finished countdown reloads
     * once.
     */
    private boolean overdueFlag = false;

    /**
     * Infinite rotation started by showInviteShake, kept so onDestroy can cancel it.
     */
    private ObjectAnimator inviteAnimator;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops the deadline ticker, the invite animation and the coupon timer so none of them keeps
     * updating views after destruction. It also posts ExpertFirstEvent whenever the
     * "key_expert_first" preference is false or missing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }

        if (inviteAnimator != null) {
            inviteAnimator.cancel();
            inviteAnimator = null;
        }

        boolean isFirst = PreferenceHelper.getBooleanOrDefault(BallMagicPlanActivity.this, "key_expert_first", false);
        if (!isFirst) {
            EventBus.getDefault().post(new ExpertFirstEvent());
        }

        if (cutPriceTimer != null) {
            cutPriceTimer.cancel();
            cutPriceTimer = null;
        }
    }

    /**
     * Fills the expert header from planData: the author name, follow state, avatar in both the
     * expanded and collapsed headers, headwear, fan count, nickname and both follow icons.
     * planData and its userMsg must be non-null.
     */
    private void refreshUserInfo() {
        expertUserName = planData.getUserName();
        isFollowed = "1".equals(planData.getUserMsg().getIsAttentioned());
        String middleHead = planData.getUserMsg().getHeadImage();
        ImageLoader.loadImageNoCatch(BallMagicPlanActivity.this, middleHead, binding.headIv, R.drawable.user_img_bg,
                R.drawable.user_img_bg);
        String headImage = planData.getUserMsg().getHeadImage();
        ImageLoader.loadImageNoCatch(BallMagicPlanActivity.this, headImage, binding.topHeadIv, R.drawable.user_img_bg,
                R.drawable.user_img_bg);
        // On the viewer's own plan, the headwear comes from the locally saved setting and
        // overwrites the server value in planData.
        if (CaiboApp.getInstance().getUserName().equals(planData.getUserName())) {
            String headwearUrl = SettingsPrefs.getString(CaiboApp.getInstance().getApplicationContext(), "key_head_wear", "");
            planData.getUserMsg().setHeadwearUrl(headwearUrl);
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.headIv.getLayoutParams();

        if (!TextUtils.isEmpty(planData.getUserMsg().getHeadwearUrl())) {
            binding.headwearIv.setVisibility(View.VISIBLE);
            ImageLoader.loadImageNoCatch(BallMagicPlanActivity.this, planData.getUserMsg().getHeadwearUrl(), binding.headwearIv, -1, -1);
            layoutParams.width = DisplayUtils.scaleToPxRounded(45);
            layoutParams.height = DisplayUtils.scaleToPxRounded(45);

        } else {
            binding.headwearIv.setVisibility(View.GONE);
            layoutParams.width = DisplayUtils.scaleToPxRounded(50);
            layoutParams.height = DisplayUtils.scaleToPxRounded(50);

        }
        binding.headIv.setLayoutParams(layoutParams);

        binding.userTagLayout.setVisibility(View.GONE);
        binding.fansLayout.setVisibility(View.VISIBLE);
        binding.fansCountTv.setText(planData.getUserMsg().getFansCount());

        binding.nickNameTv.setText(planData.getUserMsg().getNickName());
        binding.topNickNameTv.setText(planData.getUserMsg().getNickName());

        // Later assignments win: the collapsed-header follow button ends up shown only when not
        // followed. The check after this block then hides both icons on the viewer's own plan,
        // since expertUserName was copied from planData above.
        binding.detailAttentionIv.setVisibility(getUserName().equals(planData.getUserName()) ? View.GONE : View.VISIBLE);
        binding.detailAttentionIvTop.setVisibility(getUserName().equals(planData.getUserName()) ? View.GONE : View.VISIBLE);
        // Matches follow and cancelFollow: followed shows icon_expert_follow_off, unfollowed shows
        // icon_expert_follow_on.
        binding.detailAttentionIv.setImageResource(isFollowed ? R.drawable.icon_expert_follow_off : R.drawable.icon_expert_follow_on);
        binding.detailAttentionIvTop.setVisibility(isFollowed ? View.GONE : View.VISIBLE);

        if (getUserName().equals(expertUserName)) {
            binding.detailAttentionIvTop.setVisibility(View.GONE);
            binding.detailAttentionIv.setVisibility(View.GONE);
        }
    }

    /**
     * Integer part of the coupon-discounted price. It is reset on every refreshPriceView and set
     * only when a coupon is applied; a discounted 15.5 stores "15".
     */
    private String couponMinusPriceString = "";

    /**
     * Rebuilds the bottom pay bar from planData, isVip and couponList. It first resets to the
     * plain buy state with the countdown text hidden, then takes one of four branches: VIP with an
     * applicable coupon, VIP without one, ordinary user with one, ordinary user without. Only the
     * coupon branches show a discounted price and start the coupon countdown.
     */
    private void refreshPriceView() {
        couponMinusPriceString = "";
        if (planData == null) {
            return;
        }
        payView.setVisibility(View.VISIBLE);
        rightTimeTv.setVisibility(View.GONE);
        priceInt = NumberParser.parseIntTrimmed(planData.getAmount(), 0);
        explainLayout.setVisibility(View.GONE);
        explainIv.setVisibility(View.GONE);
        // The strip behind the pay bar takes the background color only when the VIP guide is
        // hidden, and stays transparent otherwise.
        if (View.GONE == vipGuideView.getVisibility()) {
            whiteView.setBackgroundResource(com.valrovo.corelib.R.color.background);
        } else {
            whiteView.setBackgroundResource(com.sylevo.caibo.R.color.transparent);
        }
        leftButtonTv.setVisibility(View.GONE);
        rightButtonLayout.setVisibility(View.VISIBLE);
        priceElideTv.setVisibility(View.INVISIBLE);
        priceElideTv.setText("");
        rightButtonTv.setText("立即购买");
        rightButtonLayout.setBackgroundColor(0xFFCE160E);
        // VIP users see the normal amount struck through next to either the coupon price on the
        // VIP amount or the plain VIP price.
        if (isVip()) {/*是会员*/
            priceElideTv.setVisibility(View.VISIBLE);
            priceElideTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            priceElideTv.setText(planData.getAmount() + getString(R.string.str_unit));
            if (couponList.size() > 0) {  /*有券*/
                // pickBestCoupon is asked for a type "1" coupon against the VIP amount; a null
                // result falls through to the plain VIP price below.
                NewUserRedBean.NewUserCouponListBean bean1 = CouponHelper.pickBestCoupon("1",
                        couponList, planData.getVipAmount());
                if (bean1 != null) {
                    String vipAmount = planData.getVipAmount();
                    float vipamount = NumberParser.parseFloatSafe(vipAmount, 0F);
                    String canMinusMoney = bean1.getCanMinusMoney();
                    float canminusmoney = NumberParser.parseFloatSafe(canMinusMoney, 0F);
                    // Example: VIP amount "18" and a coupon worth "2.5" give 15.5, rounded half up
                    // to two places as 15.50. The "0.##" format drops trailing zeros to "15.5",
                    // which is drawn as a 20px "15" and a 13px ".5". A whole result such as 10
                    // minus 2 prints "8" and takes the branch without a fraction.
                    float subtractNum = vipamount - canminusmoney;
                    BigDecimal result = new BigDecimal(subtractNum).setScale(2, BigDecimal.ROUND_HALF_UP);
                    float originPriceWillShow = result.floatValue();

                    DecimalFormat df = new DecimalFormat("0.##");

                    String priceText = df.format(originPriceWillShow);
                    if (priceText.contains(".")) {
                        String[] strArr = priceText.split("[.]");
                        priceDescTv.setText(dataHelper.parse(
                                dataHelper.colorText("#ce160e", DisplayUtils.fontSizeToPx(13), "到手") +
                                        dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.fontSizeToPx(20), strArr[0]) +
                                        dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.fontSizeToPx(13),
                                                "." + strArr[1]) +
                                        dataHelper.colorText("#ce160e", DisplayUtils.fontSizeToPx(13), getString(R.string.str_unit))));
                        couponMinusPriceString = strArr[0];
                    } else {
                        priceDescTv.setText(dataHelper.parse(
                                dataHelper.colorText("#ce160e", DisplayUtils.fontSizeToPx(13), "到手") +
                                        dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.fontSizeToPx(20), priceText) +
                                        dataHelper.colorText("#ce160e", DisplayUtils.fontSizeToPx(13), getString(R.string.str_unit))));
                        couponMinusPriceString = priceText;
                    }
                    // The countdown text appears only in the coupon branches, since every refresh
                    // first hides it.
                    startCouponCountdown(bean1.getOverdueTime());
                    return;
                }
                // An amount with a dot is split so the fraction is drawn smaller; "9.9" becomes a
                // large "9" and a small ".9".
                if (planData.getVipAmount().contains(".")) {
                    String str = planData.getVipAmount();
                    String[] strArr = str.split("[.]");
                    priceDescTv.setText(dataHelper.parse(
                            dataHelper.colorText("#ce160e", DisplayUtils.fontSizeToPx(13), "VIP") +
                                    dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.fontSizeToPx(20), strArr[0]) +
                                    dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.fontSizeToPx(13),
                                            "." + strArr[1]) +
                                    dataHelper.colorText("#ce160e", DisplayUtils.fontSizeToPx(13), getString(R.string.str_unit))));
                } else {
                    priceDescTv.setText(dataHelper.parse(
                            dataHelper.colorText("#ce160e", DisplayUtils.fontSizeToPx(13), "VIP") +
                                    dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.fontSizeToPx(20), planData.getVipAmount()) +
                                    dataHelper.colorText("#ce160e", DisplayUtils.fontSizeToPx(13), getString(R.string.str_unit))));
                }
                return;
            }
            /*vip且没有券*/
            if (planData.getVipAmount().contains(".")) {
                String str = planData.getVipAmount();
                String[] strArr = str.split("[.]");
                priceDescTv.setText(dataHelper.parse(
                        dataHelper.colorText("#ce160e", DisplayUtils.fontSizeToPx(13), "VIP") +
                                dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.fontSizeToPx(20), strArr[0]) +
                                dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.fontSizeToPx(13),
                                        "." + strArr[1]) +
                                dataHelper.colorText("#ce160e", DisplayUtils.fontSizeToPx(13), getString(R.string.str_unit))));
            } else {
                priceDescTv.setText(dataHelper.parse(
                        dataHelper.colorText("#ce160e", DisplayUtils.fontSizeToPx(13), "VIP") +
                                dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.fontSizeToPx(20), planData.getVipAmount()) +
                                dataHelper.colorText("#ce160e", DisplayUtils.fontSizeToPx(13), getString(R.string.str_unit))));
            }
            return;
        }
        /*不是vip*/
        priceElideTv.setVisibility(View.INVISIBLE);
        priceElideTv.setText("");
        if (couponList.size() > 0) { /*普通用户有券*/
            NewUserRedBean.NewUserCouponListBean bean1 = CouponHelper.pickBestCoupon("1",
                    couponList, planData.getAmount());
            // Same arithmetic as the VIP branch but on the normal amount; "20" minus "5" gives
            // "15" with no fraction part. The normal amount is then shown struck through beside
            // it.
            if (bean1 != null) {
                String amount = planData.getAmount();
                float parseFloatSafe = NumberParser.parseFloatSafe(amount, 0F);
                String canMinusMongy = bean1.getCanMinusMoney();
                float canMinusMoneyFloat = NumberParser.parseFloatSafe(canMinusMongy, 0F);
                float subtractNum = parseFloatSafe - canMinusMoneyFloat;
                BigDecimal result = new BigDecimal(subtractNum).setScale(2, BigDecimal.ROUND_HALF_UP);
                float originPriceWillShow = result.floatValue();

                DecimalFormat df = new DecimalFormat("0.##");
                String priceText = df.format(originPriceWillShow);
                if (priceText.contains(".")) {
                    String[] strArr = priceText.split("[.]");
                    couponMinusPriceString = strArr[0];
                    priceDescTv.setText(dataHelper.parse(
                            dataHelper.colorText("#ce160e", DisplayUtils.fontSizeToPx(13), "到手") +
                                    dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.fontSizeToPx(20), strArr[0]) +
                                    dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.fontSizeToPx(13),
                                            "." + strArr[1]) +
                                    dataHelper.colorText("#ce160e", DisplayUtils.fontSizeToPx(13), getString(R.string.str_unit))));
                } else {
                    couponMinusPriceString = priceText;
                    priceDescTv.setText(dataHelper.parse(
                            dataHelper.colorText("#ce160e", DisplayUtils.fontSizeToPx(13), "到手") +
                                    dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.fontSizeToPx(20), priceText) +
                                    dataHelper.colorText("#ce160e", DisplayUtils.fontSizeToPx(13), getString(R.string.str_unit))));
                }

                priceElideTv.setVisibility(View.VISIBLE);

                priceElideTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                priceElideTv.setText(planData.getAmount() + getString(R.string.str_unit));

                startCouponCountdown(bean1.getOverdueTime());
                return;
            }
            // Coupons exist but pickBestCoupon found none for this amount, so the full amount is
            // shown as the sum to pay, followed by the coin unit label.
            priceDescTv.setText(dataHelper.parse(
                    "需支付:" +
                            dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.fontSizeToPx(20), planData.getAmount()) +
                            dataHelper.colorText("#ffce160e", DisplayUtils.fontSizeToPx(14), "球币")));
            return;
        }
        /*普通用户且没有券*/
        priceDescTv.setText(dataHelper.parse(
                "需支付:" +
                        dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.fontSizeToPx(20), planData.getAmount()) +
                        dataHelper.colorText("#ffce160e", DisplayUtils.fontSizeToPx(14), "球币")));
    }

    /**
     * Returns false until planData is bound, so pricing and the buy mode depend on the detail
     * reply.
     */
    private boolean isVip() {
        if (planData != null) {
            return "1".equals(planData.getIsVip());
        }
        return false;
    }

    /**
     * Replaces the list content with planData alone and refreshes the adapter. For a bought plan,
     * or when isFromItems is set, it hides the pay bar and skips the price and VIP checks.
     */
    private void refreshPlanList(MagicPlanDetailData.DataBean bean) {
        if (planData == null) {
            return;
        }

        planList.clear();
        planList.add(planData);
        adapter.notifyDataSetChanged();

        if (isBought || isFromItems) {
            payView.setVisibility(View.GONE);
            return;
        }

        refreshPriceView();
        loadVipStatus();
    }

    private void showInviteShake() {
        // The preference defaults to true, which hides the invite entry. Otherwise the icon rocks
        // between 30° and -30° once per second, with a repeat count of -1, until onDestroy.
        if (PreferenceHelper.getBooleanOrDefault(this, "key_invite_code", true)) {
            binding.inviteLayout.setVisibility(View.GONE);
        } else {
            binding.inviteIv.setVisibility(View.VISIBLE);
            // Key frames 0, 30, 0, -30, 0 over 1000 ms with a linear interpolator give 250 ms per
            // quarter swing.
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.inviteIv, "rotation", 0F, 30, 0, -30, 0);
            inviteAnimator = animator;
            animator.setRepeatCount(-1);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(1000);
            animator.start();
        }
    }

    /**
     * Stores the bean as planData, resets isFromItems to false and derives isBought from a buy
     * status of "1". It then refreshes the header before the list and the price bar. It is called
     * from loadPlanDetail and from both loadCoupons callbacks.
     */
    private void bindPlanData(MagicPlanDetailData.DataBean bean1) {
        planData = bean1;

        isFromItems = false;
        isBought = "1".equals(bean1.getBuyStatus());

        refreshUserInfo();

        refreshPlanList(bean1);


        if (isFirst_load) {

            isFirst_load = false;
        }
    }

    /**
     * Each posted ItemCaption event reloads the detail in mode 0.
     */
    @Subscribe
    public void onEvent(ItemCaption event) {
        loadPlanDetail(0);
    }

    @Subscribe
    public void onEvent(PlanDetailEvent planDetailEvent) {
    }

    /**
     * Clears canBuy on every resume. BuyPayController.payClicked is a static flag; when it is set,
     * it is cleared and onResume is forwarded to the buy popup, so each set flag is forwarded
     * once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (canBuy) {
            canBuy = false;
        }
        if (BuyPayController.payClicked) {
            BuyPayController.payClicked = false;
            if (buyView != null) {
                buyView.onResume();
            }
        }
    }

    /**
     * Maps event flags to reloads: 4 reloads in mode 1, which leads into checkBuyNotice; 17
     * reloads and sends a follow request; 18 and every other flag reload in mode 0.
     */
    @Override
    protected void onEventReceived(int eventFlag) {
        super.onEventReceived(eventFlag);
        if (eventFlag == 4) {
            loadPlanDetail(1);
        } else if (eventFlag == 17) {
            loadPlanDetail(0);
            // follow runs at once with the expertUserName from the previous bind and does not wait
            // for the reload.
            follow();
        } else if (eventFlag == 18) {
            loadPlanDetail(0);
        } else {
            loadPlanDetail(0);
        }
    }

    /**
     * Starts this screen with the order id and source under the keys onCreate reads.
     * FLAG_ACTIVITY_NEW_TASK lets the caller pass a Context that is not an Activity, such as the
     * application context.
     */
    public static void startPlanDetail(Context context, String orderId, String source) {
        Intent intent = new Intent(context, BallMagicPlanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("detail_orderId", orderId);
        bundle.putString("source", source);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
