/*
 * Runs the detail screen for one plan order. It loads the order from the server, fills the header,
 * plan list and bottom purchase bar, and runs a per-plan countdown. It also handles following,
 * buying, sharing and reporting. onCreate wires the views and calls loadOrderDetail, whose success
 * callback stores serverTime, calls bindOrderData (which runs updateHeader, then updatePlanList,
 * then updateBottomBar and updateVipGuide) and restarts the countdown. The fields planOrder,
 * planList, isSelf, isBought and isAttention are shared across these methods and must be set
 * before the update methods read them. Login results come back through onEventReceived, which
 * reloads the order and, for code 17, also follows the expert.
 */
package com.sylevo.cp365.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.adapter.PlanOderDetailAdapter;
import com.sylevo.cp365.dialog.PopDoBuyView;
import com.sylevo.cp365.dialog.PopWebView;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.PlanOrderDetailData;
import com.valrovo.expert.R;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.databinding.ActivityBallPlanOrderBinding;

import app.util.NumberParser;

import app.util2.DisplayUtils;
import log.Logger;
import app.util2.SettingsPrefs;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.image.ImageLoader;

import app.buy.BuyPayController2;

import org.greenrobot.eventbus.Subscribe;

import app.event.TextPair;
import app.event.PlanOrderEvent;
import app.event.ExpertFirstEvent;

import popup.SharePopup;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;
import api.banner.ApiConfig;

import app.net.api.ApiRequests;

import app.dialog2.HintDialogs;

import org.greenrobot.eventbus.EventBus;

import event.BuyPlanEvent;

import app.common.DateUtil;
import app.common.ExpertHelper;
import app.common.PermissionUtil;
import app.common.UrlConfig;

import ptr.AbstractRefreshChecker;

import popup.PopupBuilder;

import statusbar.StatusBarUtil;

/**
 * Acts as the click listener for the bottom bar views, the VIP guide and both follow icons;
 * onCreate registers it on each of them.
 */
public class BallPlanOrderActivity extends BaseStaticsActivity implements View.OnClickListener {
    private RelativeLayout vipGuideView;
    private TextView vipGuideLeftTv;
    private TextView vipGuideRightTv;
    private TextView subHintTv;
    private LinearLayout detailPayView;
    private TextView detailPayHintTv;
    private TextView bottomSbLeftTv;
    private TextView bottomSbRightTv;
    private TextView bottomSbRightTime;
    private TextView bottomPriceDescTv;
    private TextView bottomPriceElideTv;
    private ConstraintLayout bottomSbRightRl;
    private ConstraintLayout bottomLayoutActivity;
    private RelativeLayout explainRl;
    private View whiteView;
    private ImageView explainIv;
    /**
     * Time of the last accepted tap on the buy button, used to ignore repeat taps within 1000 ms.
     */
    private long lastClickTime;
    public int[] tagIcons = new int[]{com.valrovo.corelib.R.drawable.label_zhutui, com.valrovo.corelib.R.drawable.label_citui, com.valrovo.corelib.R.drawable.label_motui};
    private SharePopup shareDialog;
    private PermissionUtil wxShareHelper;
    private ActivityBallPlanOrderBinding binding;
    private PlanOderDetailAdapter adapter;
    /**
     * Follow state read from the server in updateHeader and flipped by follow and cancelFollow;
     * onClick uses it to choose which of the two requests to send.
     */
    private boolean isAttention = false;
    public static final int ZERO_FLAG = 0;
    private String expertName = "";
    public String shareSubtitle = "";
    public String shareIconUrl = "";
    private Bitmap headBitmap;
    /**
     * Issue id read from the intent extra "detail_orderId"; it is sent in the detail request and
     * appended to the share and report URLs.
     */
    private String orderId;
    private String source;
    private boolean isSelf = false;
    /**
     * Set in bindOrderData; together with isSelf it decides whether the purchase bar is hidden.
     */
    private boolean isBought = false;
    private boolean firstLoad = true;
    /**
     * The same list instance is given to the adapter in onCreate, so updatePlanList refills it in
     * place and then notifies the adapter instead of replacing it.
     */
    List<PlanOrderDetailData.DataBean.PlanListBean> planList = new ArrayList<>();
    private PlanOrderDetailData.DataBean planOrder;
    private String circleShareTitle = "作者计划单上新推荐";
    private String wechatShareTitle = "作者计划单上新推荐";
    private String shareDesc = "";
    private String shareUrl = "";
    private PopDoBuyView doBuyPopView;
    /**
     * Server time string from the last successful response, parsed as "yyyy-MM-dd HH:mm:ss" and
     * used as the base for every countdown tick.
     */
    private String serverTime = "";
    /**
     * Keeps only one follow or unfollow request in flight; every success, failure and error path
     * resets it to false.
     */
    private boolean followRequesting;
    /**
     * Handle of the running one-second countdown; startCountdown and onDestroy dispose it, and the
     * countdown disposes it itself once every plan has closed.
     */
    private Disposable countdownDisposable;
    private ObjectAnimator redPacketAnimator;
    private String missReturnDesc = "";
    /**
     * Order price as an int, falling back to 0 when the amount string cannot be parsed.
     */
    private int amountValue = 0;

    /**
     * Sends the unfollow request for expertName. On result code "0000" it swaps the icon back to
     * the follow image and shows the collapsed-header follow icon again. Any other result clears
     * the guard without a message, and errors go to ErrorToastConsumer.
     */
    private void cancelFollow() {
        logHdEventWithValue("plan_detail_focus", "取消关注");
        if (!followRequesting) {
            followRequesting = true;
            ExpertApiClient.getInstance().cancelFocusExpert(expertName, getUserName(), "001")
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseData -> {
                        if (baseData != null && "0000".equals(baseData.getResultCode())) {
                            isAttention = false;
                            binding.detailAttentionIv.setImageResource(R.drawable.icon_expert_follow_on);
                            binding.detailAttentionIvTop.setVisibility(View.VISIBLE);
                            showToast("已取消关注");
                            followRequesting = false;
                        } else {
                            followRequesting = false;
                        }
                    }, e -> {
                        followRequesting = false;
                        new ErrorToastConsumer(BallPlanOrderActivity.this).accept(e);
                    });
        }
    }

    /**
     * Runs a timer that fires right away and then every second on the main thread. On each tick it
     * pushes the remaining milliseconds of every still-open plan to the adapter.
     */
    private void startCountdown() {
        // Cancels any earlier timer so that a reload or pull-to-refresh restarts the count from
        // tick 0 instead of running two timers.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Logger.logMessage("倒计时走了：" + aLong);
                    boolean changed = false;
                    // The string is parsed again on each tick, so a reload that updates serverTime
                    // and restarts the timer moves the base forward.
                    long serverTime = DateUtil.toMillis(BallPlanOrderActivity.this.serverTime, "yyyy-MM-dd HH:mm:ss");
                    for (int i = 0; i < planList.size(); i++) {
                        // Remaining time is closeTime minus server time minus elapsed ticks; for
                        // example, close 20:00:10, server 20:00:00 and tick 3 give 10000 - 3000 =
                        // 7000 ms.
                        long timeRest = DateUtil.toMillis(planList.get(i).getCloseTime(), "yyyy-MM-dd HH:mm:ss") - serverTime - aLong * 1000;
                        if (timeRest >= 0) {
                            // The remaining time is passed as a payload string so the adapter can
                            // rebind only the countdown of that row.
                            adapter.notifyItemChanged(i, String.valueOf(timeRest));
                            changed = true;
                        }
                    }
                    // When no plan has time left (or the list is empty), the timer stops itself
                    // after this tick.
                    if (!changed) {
                        countdownDisposable.dispose();
                        countdownDisposable = null;
                    }
                });
    }

    /**
     * Sends the follow request, mirroring cancelFollow. On success it also posts a BuyPlanEvent
     * with 1 and the expert name to EventBus subscribers; on a non-success result it shows the
     * server's result description.
     */
    private void follow() {
        logHdEventWithValue("plan_detail_focus", "关注");
        if (!followRequesting) {
            followRequesting = true;
            ExpertApiClient.getInstance().focusExpert(expertName, getUserName(), "001")
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseData -> {
                        if (baseData != null && "0000".equals(baseData.getResultCode())) {
                            isAttention = true;
                            binding.detailAttentionIv.setImageResource(R.drawable.icon_expert_follow_off);
                            binding.detailAttentionIvTop.setVisibility(View.GONE);
                            showToast("关注成功");
                            followRequesting = false;
                            EventBus.getDefault().post(new BuyPlanEvent(1, expertName));
                        } else {
                            followRequesting = false;
                            showToast(baseData.getResultDesc());
                        }
                    }, e -> {
                        followRequesting = false;
                        new ErrorToastConsumer(BallPlanOrderActivity.this).accept(e);
                    });
        }
    }

    /**
     * Opens the purchase popup for a logged-in user, or otherwise sends the user to login with
     * code 71. The BuyModel carries type "12", the issue id as order id, the normal price, the VIP
     * price, the VIP flag and the class code "001".
     */
    private void showBuyDialog(boolean isVip) {
        if (isLogin()) {
            BuyModel buyModel = new BuyModel();
            buyModel.setType("12");
            buyModel.setPrice(planOrder.getAmount());
            buyModel.setBuyByVIP(isVip);
            buyModel.setOrderId(planOrder.getIssueId());
            String planId = "";
            // Takes the id of the first plan whose sale status is "1" or "2"; with statuses
            // "3","2","1" it picks the second plan, and with no match planId stays empty.
            for (int i = 0; i < planOrder.getPlanList().size(); i++) {
                String status = planOrder.getPlanList().get(i).getSaleStatus();
                if ("1".equals(status) || "2".equals(status)) {
                    planId = planOrder.getPlanList().get(i).getPlanId();
                    break;
                }
            }
            buyModel.setPlanId(planId);
            buyModel.setVipPrice(planOrder.getVipAmount());
            buyModel.setExpertClassCode("001");
            // Kept in a field so onResume can forward a payment confirmation to this popup.
            doBuyPopView = new PopDoBuyView(this, BallPlanOrderActivity.this, buyModel);
            PopupBuilder.create(BallPlanOrderActivity.this).setContent(doBuyPopView).show();
        } else {
            Navigator.goLogin(BallPlanOrderActivity.this, 71);
        }
    }

    /**
     * Preloads the expert portrait as a 120x120 center-cropped bitmap for share thumbnails.
     * Glide's submit().get() blocks, so the load runs in an AsyncTask.
     */
    private void loadHeadBitmap(final String headPortrait) {//分享时使用到的预先加载专家头像
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    // The field is written from the background thread; if loading throws, it keeps
                    // its previous value, which is null until a load succeeds.
                    headBitmap = Glide.with(getApplicationContext())
                            .asBitmap()
                            .load(headPortrait)
                            .centerCrop()
                            .submit(120, 120)
                            .get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return headBitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
            }
        }.execute();
    }

    /**
     * Shows the VIP guide banner only when the order's isVip is "0" and a VIP text is present;
     * otherwise it hides the banner.
     */
    private void updateVipGuide(PlanOrderDetailData.DataBean bindOrderData) {
        if ("0".equals(bindOrderData.getIsVip()) && !TextUtils.isEmpty(bindOrderData.getVipText())) {
            vipGuideView.setVisibility(View.VISIBLE);
            vipGuideLeftTv.setText(bindOrderData.getVipText());
        } else {
            vipGuideView.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the purchase bar for an order the user has not bought. It resets the explanation
     * row and the price text, then styles the bar by issue status: "1" gives a red buy button with
     * the price, and "2" gives a grey button with the no-match text.
     */
    private void updateBottomBar() {
        missReturnDesc = "";
        if (planOrder != null) {
            detailPayView.setVisibility(View.VISIBLE);
            bottomSbRightTime.setVisibility(View.GONE);
            // Unparseable or empty amounts become 0.
            amountValue = NumberParser.parseIntTrimmed(planOrder.getAmount(), 0);
            if (TextUtils.isEmpty(planOrder.getMissReturnDesc())) {
                explainRl.setVisibility(View.GONE);
                explainIv.setVisibility(View.GONE);
            } else {
                explainRl.setVisibility(View.VISIBLE);
                detailPayHintTv.setText(planOrder.getMissReturnDesc());
                explainIv.setVisibility(View.GONE);
            }
            // Reads the VIP banner visibility as it stands now; updatePlanList calls this method
            // before updateVipGuide, so the value comes from the previous bind or the layout
            // default.
            if (View.GONE == vipGuideView.getVisibility()) {
                whiteView.setBackgroundResource(com.valrovo.corelib.R.color.background);
            } else {
                whiteView.setBackgroundResource(com.sylevo.caibo.R.color.transparent);
            }

            // Resets the bar to its base state before branching, so values from an earlier bind do
            // not carry over; issue statuses other than "1" and "2" keep only this reset state.
            bottomSbLeftTv.setVisibility(View.GONE);
            bottomSbRightRl.setVisibility(View.VISIBLE);
            bottomPriceElideTv.setVisibility(View.INVISIBLE);
            bottomPriceElideTv.setText("");
            if ("1".equals(planOrder.getIssueStatus())) {
                bottomSbRightTv.setText("立即购买");
                bottomSbRightRl.setBackgroundColor(0xFFce160e);
                // For VIP plans the VIP price is shown after a "VIP" prefix. In both cases the
                // number is styled at size 20 and the unit at size 14, in the same red.
                if (isVipPlan()) {
                    bottomPriceDescTv.setText(dataHelper.parse("VIP  "
                            + dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.fontSizeToPx(20), planOrder.getVipAmount())
                            + dataHelper.wrapSized("#ffce160e", DisplayUtils.fontSizeToPx(14), "球币")));
                } else {
                    bottomPriceDescTv.setText(dataHelper.parse(
                            dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.fontSizeToPx(20), planOrder.getAmount())
                                    + dataHelper.wrapSized("#ffce160e", DisplayUtils.fontSizeToPx(14), "球币")));
                }
            } else if ("2".equals(planOrder.getIssueStatus())) {//无比赛状态
                bottomSbRightTv.setText("立即购买");
                bottomSbRightRl.setBackgroundColor(0xFFcccccc);

                bottomPriceDescTv.setText(dataHelper.parse(dataHelper.wrapSized("#ff333333", DisplayUtils.fontSizeToPx(12), planOrder.getNoMatchDesc())));

                explainRl.setVisibility(View.GONE);
                explainIv.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Fills both the expanded and collapsed headers from planOrder and stores expertName for the
     * follow, share and header-tap actions. It must run after bindOrderData has set planOrder.
     */
    private void updateHeader() {
        expertName = planOrder.getExpertsName();
        isAttention = "1".equals(planOrder.getIsAttention());
        ImageLoader.loadImageNoCatch(this, planOrder.getHeadPortrait(), binding.headIv, R.drawable.user_img_bg, R.drawable.user_img_bg);
        ImageLoader.loadImageNoCatch(this, planOrder.getHeadPortrait(), binding.headIvTop, R.drawable.user_img_bg, R.drawable.user_img_bg);
        //更新头像框
        if (CaiboApp.getInstance().getUserName().equals(planOrder.getExpertsName())) {
            String headWearUrl = SettingsPrefs.getString(CaiboApp.getInstance().getApplicationContext(), "key_head_wear", "");
            planOrder.setHeadwearUrl(headWearUrl);
        }
        // The portrait shrinks from 50 to 45 scaled units when a head-wear frame is drawn around
        // it; the changed params are set back so the view lays out again.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.headIv.getLayoutParams();
        if (!TextUtils.isEmpty(planOrder.getHeadwearUrl())) {
            binding.headWearIv.setVisibility(View.VISIBLE);
            ImageLoader.loadImageNoCatch(this, planOrder.getHeadwearUrl(), binding.headWearIv, -1, -1);
            layoutParams.width = DisplayUtils.scaleToPxRounded(45);
            layoutParams.height = DisplayUtils.scaleToPxRounded(45);
        } else {
            binding.headWearIv.setVisibility(View.GONE);
            layoutParams.width = DisplayUtils.scaleToPxRounded(50);
            layoutParams.height = DisplayUtils.scaleToPxRounded(50);
        }
        binding.headIv.setLayoutParams(layoutParams);

        binding.planLabelTv.setText(planOrder.getPlanLabel());
        binding.planLabelTv.setVisibility(TextUtils.isEmpty(planOrder.getPlanLabel()) ? View.GONE : View.VISIBLE);

        binding.nickNameTv.setText(planOrder.getExpertsNickName());
        binding.nickNameTvTop.setText(planOrder.getExpertsNickName());
        binding.detailAttentionIv.setVisibility(getUserName().equals(planOrder.getExpertsName()) ? View.GONE : View.VISIBLE);
        binding.detailAttentionIvTop.setVisibility(getUserName().equals(planOrder.getExpertsName()) ? View.GONE : View.VISIBLE);
        binding.detailAttentionIv.setImageResource(isAttention ? R.drawable.icon_expert_follow_off : R.drawable.icon_expert_follow_on);
        // The final state of the collapsed-header follow icon is hidden when already following or
        // when the order is one's own, and visible otherwise.
        if (isAttention) {
            binding.detailAttentionIvTop.setVisibility(View.GONE);
        } else {
            binding.detailAttentionIvTop.setVisibility(getUserName().equals(planOrder.getExpertsName()) ? View.GONE : View.VISIBLE);
        }

        // Starts the share thumbnail preload only when a portrait URL exists, so headBitmap can
        // still be null when sharing.
        if (!TextUtils.isEmpty(planOrder.getHeadPortrait())) {
            loadHeadBitmap(planOrder.getHeadPortrait());
        }
    }

    /**
     * Copies the plans into the shared list, unfolds their reasons where allowed, refreshes the
     * adapter and then shows or hides the purchase bar. The argument is only passed on to
     * updateVipGuide; everything else reads planOrder.
     */
    private void updatePlanList(PlanOrderDetailData.DataBean bindOrderData) {
        if (planOrder == null) {
            return;
        }
        planList.clear();
        planList.addAll(planOrder.getPlanList());
        //判断是否需要折叠理由
        for (int i = 0; i < planList.size(); i++) {
            // Reasons are unfolded only for plans with buy status "1" whose sale status is not
            // "3"; all other plans keep the fold state from the response.
            if ("1".equals(planList.get(i).getBuyStatus()) && !"3".equals(planList.get(i).getSaleStatus())) {
                planList.get(i).setReasonFold(false);
            }
        }
        adapter.notifyDataSetChanged();
        // Bought or own orders hide the whole pay view; otherwise the bar and the VIP banner are
        // rebuilt.
        if (isBought || isSelf) {//已购买或自己的单子，不显示底部购买栏
            detailPayView.setVisibility(View.GONE);
        } else {//未购
            updateBottomBar();
            updateVipGuide(bindOrderData);
        }
    }

    /**
     * Swings the red packet icon through 0, 30, 0, -30 and 0 degrees each second, forever. It
     * cancels any earlier animator first so repeated binds do not stack animations.
     */
    private void startRedPacketAnimation() {
        binding.redPacketView.setVisibility(View.VISIBLE);
        if (redPacketAnimator != null) {
            redPacketAnimator.cancel();
        }
        ObjectAnimator anim = ObjectAnimator.ofFloat(binding.redPacketView, "rotation", 0f, 30f, 0f, -30f, 0f);
        redPacketAnimator = anim;
        anim.setRepeatCount(ValueAnimator.INFINITE);
        //设置动画的插值器，默认为AccelerateDecelerateInterpolator
        anim.setInterpolator(new LinearInterpolator());
        //设置动画的持续时间，单位ms
        anim.setDuration(1000);
        anim.start();
    }

    /**
     * Stores the order and derives isSelf and isBought before calling updateHeader and
     * updatePlanList, which read them. isBought is true for buy status "1" or issue status "3" or
     * "4". The report entry shows only for buy status "1".
     */
    private void bindOrderData(PlanOrderDetailData.DataBean bindOrderData) {
        planOrder = bindOrderData;
        isSelf = getUserName().equals(bindOrderData.getExpertsName());
        isBought = "1".equals(bindOrderData.getBuyStatus())
                || "3".equals(bindOrderData.getIssueStatus())
                || "4".equals(bindOrderData.getIssueStatus());
        if ("1".equals(bindOrderData.getBuyStatus())) {
            binding.reportView.setVisibility(View.VISIBLE);
        } else {
            binding.reportView.setVisibility(View.GONE);
        }
        updateHeader();
        updatePlanList(bindOrderData);
        if (firstLoad) {
            firstLoad = false;
        }
        if ("1".equals(bindOrderData.getShareRedPacketLogo())) {
            startRedPacketAnimation();
        } else {
            binding.redPacketView.setVisibility(View.GONE);
        }

        shareDesc = "作者" + bindOrderData.getExpertsNickName() + "在疯狂红单发布了计划单，快来看!";
        // The share link carries the issue id, source 72, the app version and the session id from
        // ExpertApiClient.
        shareUrl = ApiConfig.backupHostUrl + "/module/hdH5/h5/index.html#/pages/planinfo/planned?"
                + "issueId=" + orderId + "&source=72&newVersion=" + ExpertApiClient.getInstance().getAppVersion()
                + "&sid=" + ExpertApiClient.getInstance().getSid();
    }

    /**
     * Returns false until an order has been loaded.
     */
    private boolean isVipPlan() {
        if (planOrder != null) {
            return "1".equals(planOrder.getIsVip());
        }
        return false;
    }

    /**
     * Requests the order detail. The argument 2 comes from pull-to-refresh, whose header already
     * shows progress, so the waiting dialog is skipped; 0 and 1 show it. The parameter shadows the
     * source field, and only the parameter is read here.
     */
    private void loadOrderDetail(int source) {
        if (2 != source) {
            onRequestStart(getString(R.string.str_please_wait));
        }
        ApiRequests.getPlanOrderDetail(getUserName(),
                orderId,
                data -> {
                    // Both callbacks end the refresh and close the dialog first, so neither can
                    // stay open after a failed request; the error path shows nothing else.
                    binding.ptrFrameLayout.refreshComplete();
                    dismissLoadingDialog();
                    // Only code "0" updates the screen; any other code shows the server message
                    // and leaves the previous data in place.
                    if ("0".equals(data.getCode())) {
                        serverTime = data.getTime();
                        adapter.setCurrentTime(data.getTime());
                        adapter.setExpiredText(data.getData().getOverCloseTimeDesc1());
                        adapter.setExpiredSubText(data.getData().getBuyBonusDesc());
                        bindOrderData(data.getData());
                        startCountdown();
                    } else {
                        showToast(data.getMsg());
                    }
                }, e -> {
                    binding.ptrFrameLayout.refreshComplete();
                    dismissLoadingDialog();
                });

    }

    /**
     * The share button acts in one of two ways depending on whether the red packet icon is
     * visible. Because shareDialog is created once and then reused, the options set when it is
     * first built stay for the life of the activity, even if a later refresh changes the red
     * packet state.
     */
    private void showShareDialog() {
        if (binding.redPacketView.getVisibility() == View.VISIBLE) {
            // When "show_hide_group" is true, the popup is skipped and FlutterCommonActivity opens
            // directly with 9.
            if (SettingsPrefs.getBoolean(BallPlanOrderActivity.this, "show_hide_group", false)) {
                logHdEventWithValue("plan_detail_share", "邀请");
                FlutterCommonActivity.start(BallPlanOrderActivity.this, 9);
            } else {
                if (shareDialog != null) {
                    shareDialog.show(binding.rootLayout);
                } else {
                    shareDialog = new SharePopup(BallPlanOrderActivity.this,
                            (view, id) -> {
                                // In red packet mode only ids 10 and 9 do anything; any other id
                                // is ignored.
                                if (id == 10) {//邀请
                                    logHdEventWithValue("plan_detail_share", "邀请");
                                    FlutterCommonActivity.start(BallPlanOrderActivity.this, 9);
                                } else if (id == 9) {//社群
                                    logHdEventWithValue("plan_detail_share", "社群");
                                    ChatGroupJoinedListActivity.start(BallPlanOrderActivity.this, orderId, 3, expertName);
                                }
                            });
                    shareDialog.setCircleGroupVisibility(View.VISIBLE);
                    shareDialog.setWechatVisibility(View.GONE);
                    shareDialog.setCircleVisibility(View.GONE);
                    shareDialog.setInviteVisibility(View.VISIBLE);
                    shareDialog.show(binding.rootLayout);
                }
            }
        } else {
            if (shareDialog != null) {
                shareDialog.show(binding.rootLayout);
            } else {
                // Builds the share helper from the WX API created with the configured app id. Id 1
                // shares the link without a description and id 0 shares it with shareDesc; both
                // use headBitmap, which is null if the preload has not finished.
                IWXAPI msgApi = WXAPIFactory.createWXAPI(BallPlanOrderActivity.this, UrlConfig.getWxAppId());
                wxShareHelper = new PermissionUtil(BallPlanOrderActivity.this, msgApi);
                shareDialog = new SharePopup(BallPlanOrderActivity.this,
                        (view, id) -> {
                            if (id == 1) {
                                logHdEventWithValue("plan_detail_share", "朋友圈");
                                wxShareHelper.shareWeb(headBitmap, circleShareTitle, shareUrl, "", 1);
                            } else if (id == 0) {
                                logHdEventWithValue("plan_detail_share", "微信");
                                wxShareHelper.shareWeb(headBitmap, wechatShareTitle, shareUrl, shareDesc, 0);
                            } else if (id == 9) {//社群
                                logHdEventWithValue("plan_detail_share", "社群");
                                ChatGroupJoinedListActivity.start(BallPlanOrderActivity.this, orderId, 3, expertName);
                            }
                        });
                // The group entry is made visible here only when "show_hide_group" is false.
                if (!SettingsPrefs.getBoolean(BallPlanOrderActivity.this, "show_hide_group", false)) {
                    shareDialog.setCircleGroupVisibility(View.VISIBLE);
                }
                shareDialog.show(binding.rootLayout);
            }
        }
    }

    /**
     * Starts this screen with the extras that onCreate reads; FLAG_ACTIVITY_NEW_TASK lets a
     * non-activity context start it.
     */
    public static void startPlanDetail(Context context, String orderId, String source) {
        Intent intent = new Intent(context, BallPlanOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("detail_orderId", orderId);
        bundle.putString("source", source);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // updateBottomBar always hides this view, so this branch only logs events or asks for
        // login.
        if (v.getId() == R.id.bottom_sb_left_tv) {//bottom bar
            logHdEvent("plan_detail_kanjia");
            if (!isLogin()) {
                ExpertHelper.login(BallPlanOrderActivity.this);

            } else {
                logHdEvent("plan_cutprice_buy");
            }
        } else if (v.getId() == R.id.bottom_sb_right_rl) {
            // Debounce: with an accepted tap at t=0, a tap at t=800 is ignored and a tap at t=1200
            // is accepted, because lastClickTime moves only on accepted taps.
            long now = System.currentTimeMillis();
            if ((now - lastClickTime) > 1000L) {
                lastClickTime = now;
                if (!isLogin()) {
                    // Uses code 4, the same number for which onEventReceived reloads with
                    // loadOrderDetail(1).
                    ExpertHelper.loginForResult(BallPlanOrderActivity.this, 4);

                } else {
                    // Only issue status "1" opens the purchase flow; the grey status "2" button
                    // does nothing when tapped.
                    if ("1".equals(planOrder.getIssueStatus())) {
                        // When the first plan has sale status "2" and a notice text exists, a
                        // confirmation dialog is shown first, and confirming it opens the buy
                        // popup.
                        if ("2".equals(planOrder.getPlanList().get(0).getSaleStatus()) && !TextUtils.isEmpty(planOrder.getOverCloseTimeDesc2())) {
                            HintDialogs.showContinueBuyDialog(BallPlanOrderActivity.this, 3, "我已阅读并同意《服务协议》", orderId, planOrder.getOverCloseTimeDesc2(), v1 -> {
                                showBuyDialog(isVipPlan());
                            });
                        } else {
                            showBuyDialog(isVipPlan());
                        }
                    }
                }

            }
        } else if (v.getId() == R.id.vip_guide_view) {
            logHdEvent("plan_detail_vip_free");
            VIPCenterBuyActivity.start(BallPlanOrderActivity.this, 66, "方案详情_开通会员");
        } else if (v.getId() == R.id.detail_attention_iv) {
            // Both follow icons behave the same way and differ only in the logged event name; code
            // 17 makes onEventReceived follow after login.
            logHdEvent("plan_detail_focus");
            if (!isLogin()) {
                ExpertHelper.loginForResult(BallPlanOrderActivity.this, 17);
            } else {
                if (isAttention) {
                    cancelFollow();
                } else {
                    follow();
                }
            }
        } else if (v.getId() == R.id.detail_attention_iv_top) {
            logHdEvent("plan_detail_focus_top");
            if (!isLogin()) {
                ExpertHelper.loginForResult(BallPlanOrderActivity.this, 17);
            } else {
                if (isAttention) {
                    cancelFollow();
                } else {
                    follow();
                }
            }
        }
    }

    /**
     * Sets up the screen. The plan list shares planList with the adapter, and loadOrderDetail(0)
     * fetches the data after the views and listeners are wired. Pull-to-refresh reloads with
     * source 2.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), true);
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ball_plan_order);

        orderId = getIntent().getStringExtra("detail_orderId");
        source = getIntent().getStringExtra("source");
        if (TextUtils.isEmpty(source)) {
            source = "其他";
        }
        initToolbar().setNavigationIcon(R.drawable.icon_fanhui_black);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        adapter = new PlanOderDetailAdapter(planList);
        binding.recyclerView.setAdapter(adapter);
        setupPullToRefresh(binding.ptrFrameLayout);
        //设置下拉刷新监听
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                //刷新
                loadOrderDetail(2);
            }

        });
        // Verticaloffset is 0 when the app bar is fully expanded and negative while it collapses,
        // so pull-to-refresh works only at the top. The expanded header shows at 0 and the
        // collapsed header once the whole scroll range is used; offsets in between keep whichever
        // header was last shown.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    binding.ptrFrameLayout.setEnabled(true);
                } else {
                    binding.ptrFrameLayout.setEnabled(false);
                }
                if (verticalOffset == 0) {
                    binding.collapsedTopLayout.setVisibility(View.GONE);
                    binding.expandedTopLayout.setVisibility(View.VISIBLE);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    binding.collapsedTopLayout.setVisibility(View.VISIBLE);
                    binding.expandedTopLayout.setVisibility(View.GONE);
                }
            }
        });
        whiteView = findViewById(R.id.white_view);
        detailPayView = findViewById(R.id.detail_pay_view);
        vipGuideView = findViewById(R.id.vip_guide_view);
        vipGuideLeftTv = findViewById(R.id.vip_guide_left_tv);
        subHintTv = findViewById(R.id.sub_hint);
        // Each base text size is divided by DisplayUtils.getHalfScale(); for example, if it
        // returned 2, a base size of 12 would become 6.
        subHintTv.setTextSize(11.0F / DisplayUtils.getHalfScale());
        vipGuideLeftTv.setTextSize(12.0F / DisplayUtils.getHalfScale());
        vipGuideRightTv = findViewById(R.id.vip_guide_right_tv);
        vipGuideRightTv.setTextSize(12.0F / DisplayUtils.getHalfScale());
        detailPayHintTv = findViewById(R.id.detail_pay_hint);
        explainIv = findViewById(R.id.explain);

        bottomPriceDescTv = findViewById(R.id.bottom_price_desc_tv);
        bottomPriceDescTv.setTextSize(14.0F / DisplayUtils.getHalfScale());
        bottomPriceElideTv = findViewById(R.id.bottom_price_elide_tv);
        bottomSbLeftTv = findViewById(R.id.bottom_sb_left_tv);
        bottomSbRightTv = findViewById(R.id.bottom_sb_right_tv);
        bottomSbRightTime = findViewById(R.id.bottom_sb_right_time);
        bottomSbRightRl = findViewById(R.id.bottom_sb_right_rl);
        bottomSbRightTv.setTextSize(16.0F / DisplayUtils.getHalfScale());
        bottomSbRightTime.setTextSize(12.0F / DisplayUtils.getHalfScale());

        bottomLayoutActivity = findViewById(R.id.bottom_layout_activity);
        // The activity bottom layout is hidden here and is not shown again by the shown code.
        bottomLayoutActivity.setVisibility(View.GONE);
        explainRl = findViewById(R.id.explain_rl);
        explainRl.setPadding(0, 0, DisplayUtils.dpToPxRounded(5), 0);


        bottomSbLeftTv.setOnClickListener(BallPlanOrderActivity.this);
        bottomSbRightRl.setOnClickListener(BallPlanOrderActivity.this);
        vipGuideView.setOnClickListener(BallPlanOrderActivity.this);
        binding.detailAttentionIv.setOnClickListener(BallPlanOrderActivity.this);
        binding.detailAttentionIvTop.setOnClickListener(BallPlanOrderActivity.this);
        // Opens the expert's page using expertName, which stays empty until the first load
        // succeeds.
        binding.topHeadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logHdEvent("plan_detail_head");
                ExpertHelper.startBallBettingDetailByMatch(v.getContext(), expertName, "方案详情-顶部");
            }
        });

        binding.planRuleView.setOnClickListener(v -> {
            // The rule page URL comes from preferences and is empty if none was saved.
            String planRuleUrl = PreferenceHelper.getString(BallPlanOrderActivity.this, "key_plan_rule_url", "");
            PopWebView popWebView = new PopWebView(BallPlanOrderActivity.this, planRuleUrl, "计划单");
            PopupBuilder.create(BallPlanOrderActivity.this).setContent(popWebView).show();
        });

        loadOrderDetail(0);

        binding.reportView.setOnClickListener(v -> {
            if (isLogin()) {
                String url = PreferenceHelper.getString(BallPlanOrderActivity.this, "key_url_report_detail", "");
                // Logged-in users get the report page with the app URL parameters plus
                // sourceType=3 and the issue id; others are sent to login.
                CustomWebActivity.startNoTitleWebNoneRefresh(BallPlanOrderActivity.this, CaiboApp.getInstance().appendUrlParams(url) + "&sourceType=3&orderId=" + orderId);
            } else {
                ExpertHelper.login(BallPlanOrderActivity.this);
            }
        });

        binding.shareView.setVisibility(View.VISIBLE);
        binding.shareView.setOnClickListener(v -> {
            showShareDialog();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Stops the countdown timer and the red packet animator so they no longer touch views after
     * destruction. It then posts ExpertFirstEvent unless the "key_expert_first" preference is
     * true.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        if (redPacketAnimator != null) {
            redPacketAnimator.cancel();
            redPacketAnimator = null;
        }
        if (!PreferenceHelper.getBoolean(BallPlanOrderActivity.this, "key_expert_first", false)) {
            EventBus.getDefault().post(new ExpertFirstEvent());
        }
    }

    /**
     * Any TextPair event triggers a full reload with the waiting dialog.
     */
    @Subscribe
    public void onEvent(TextPair pair) {
        //刷新
        loadOrderDetail(0);
    }

    @Subscribe
    public void onEvent(PlanOrderEvent model) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * BuyPayController2.sConfirmClicked is a static flag; it is cleared here so it is handled
     * once, and then passed on to the buy popup if one was opened.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (BuyPayController2.sConfirmClicked) {
            BuyPayController2.sConfirmClicked = false;
            if (doBuyPopView != null) {
                doBuyPopView.onResume();
            }
        }
    }

    /**
     * Reloads the order after a result. Code 4 reloads with source 1, and code 17 reloads and also
     * calls follow() at once, without waiting for the reload to update isAttention. Code 18 and
     * every other code reload with source 0.
     */
    @Override
    protected void onEventReceived(int resultCode) {
        super.onEventReceived(resultCode);
        if (resultCode == 4) {
            loadOrderDetail(1);
        } else if (resultCode == 17) {//关注
            loadOrderDetail(0);
            follow();
        } else if (resultCode == 18) {
            loadOrderDetail(0);
        } else {
            loadOrderDetail(0);
        }
    }
}
