/*
 * Shows one spot order, whose id comes from the launch intent, and lets the user buy it, unlock it
 * with a compensate card, follow its expert or share it. onCreate binds the views and calls
 * loadOrderDetail. Each successful response goes through bindOrderData, which fills the expert
 * header, refreshes the single-item order list and the bottom pay bar, and builds the share link;
 * startCountdown then ticks the adapter once a second against the server time. Login results,
 * event-bus events and a successful compensate-card unlock all reload the detail the same way.
 * Later clicks read the fields this load sets, such as orderData, isBought, isFollowing and
 * shareBitmap.
 */
package com.sylevo.cp365.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.adapter.PlanTempDetailAdapter;
import com.sylevo.cp365.dialog.PopDoBuyView;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.TempOrderDetailData;
import com.valrovo.expert.R;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.databinding.ActivityBallPlanTempBinding;

import app.net.api.ApiRequests;

import app.util.DialogUtils;
import app.util.NumberParser;

import app.util2.DisplayUtils;
import log.Logger;
import app.util2.SettingsPrefs;

import app.image.ImageLoader;

import app.buy.BuyPayController2;

import app.dialog2.HintDialogs;

import event.CompensateCardUsedEvent;
import event.PlanPayEvent;
import app.event.ItemTag;
import event.ExpertGuideEvent;

import popup.SharePopup;

import api.banner.ApiConfig;
import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import app.common.DateUtil;
import app.common.ExpertHelper;
import app.common.PermissionUtil;
import app.common.UrlConfig;

import ptr.AbstractRefreshChecker;

import statusbar.StatusBarUtil;

import popup.PopupBuilder;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import event.BuyPlanEvent;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is also the click listener for the bottom buttons, the VIP guide and both follow
 * icons, and onClick dispatches on the view id.
 */
public class BallPlanTempActivity extends BaseStaticsActivity implements View.OnClickListener {

    private ActivityBallPlanTempBinding binding;
    private ConstraintLayout bottomLayout, bottomSbRightLayout;
    private LinearLayout detailPayLayout;
    private RelativeLayout vipGuideLayout, explainLayout;
    private ImageView explainIv;
    private TextView vipGuideLeftTv, vipGuideRightTv;
    private TextView detailPayHintTv, subHintTv;
    /**
     * bottomSbRightTv's text doubles as state: onClick compares it with the labels that
     * updateBottomBar writes to decide what a tap on the right button does.
     */
    private TextView bottomSbLeftTv, bottomSbRightTv, returnOrderTv, bottomSbRightTimeTv, bottomPriceDescTv,
            bottomPriceElideTv;
    private View whiteView;
    private PlanTempDetailAdapter detailAdapter;
    /**
     * Order id from the detail_orderId extra; the detail request, the buy and compensate calls,
     * the report link and the share URL all use it.
     */
    private String orderId;
    public String sourceText = "";
    public String shareLinkText = "";
    /**
     * Time of the last accepted tap on the right bottom button; onClick ignores taps that come
     * within 1000 ms of it.
     */
    private long lastClickTime;
    /**
     * Order from the latest successful detail response, set in bindOrderData; it stays null until
     * the first one arrives.
     */
    private TempOrderDetailData.DataBean orderData;

    private boolean isFirstLoad = true;
    /**
     * Set in bindOrderData from buyStatus "1"; when true, refreshOrderList hides the pay bar
     * instead of rebuilding it.
     */
    private boolean isBought;
    /**
     * True when the signed-in user name equals the order's expert name; it hides the pay bar the
     * same way isBought does.
     */
    private boolean isSelfExpert;
    /**
     * Raised in showBuyPopup and lowered in the next onResume.
     */
    private boolean isPaying;
    private String entrySource;
    private PopDoBuyView doBuyPopup;
    /**
     * Per-second ticker from startCountdown; it is replaced on each reload and disposed when every
     * deadline has passed or in onDestroy.
     */
    private Disposable countdownDisposable;
    private ObjectAnimator redPacketAnimator;
    /**
     * Server time string from the last detail response, in yyyy-MM-dd HH:mm:ss form; the countdown
     * counts from it instead of reading the device clock.
     */
    private String serverTime = "";

    private PermissionUtil wxShareHelper;
    private SharePopup sharePopup;
    /**
     * Expert avatar fetched at 120x120 on a background thread and used as the WeChat share
     * thumbnail; it may still be null when the user shares.
     */
    private Bitmap shareBitmap;
    /**
     * isFollowing mirrors the expert's attention flag and later follow results; isFollowRequesting
     * blocks overlapping follow and unfollow calls.
     */
    private boolean isFollowing, isFollowRequesting;
    private String expertName = "";
    private String payHintText = "";
    private String cachedText = "";
    /**
     * Action type for an ordinary reload, which shows the wait dialog; pull-to-refresh passes 2
     * instead.
     */
    public static final int DEFAULT_CODE = 0;

    private String circleShareTitle = "作者临场上新推荐";
    private String wxShareTitle = "作者临场上新推荐";
    private String shareContent = "";
    private String shareUrl = "";

    public int[] labelDrawables = {com.valrovo.corelib.R.drawable.label_zhutui,
            com.valrovo.corelib.R.drawable.label_citui, com.valrovo.corelib.R.drawable.label_motui};
    private String pendingSource = "";

    private String lastOrderId = "";
    private String priceText = "";
    private int discountPrice = 0;

    /**
     * Backing list shared with detailAdapter; refreshOrderList leaves exactly one entry in it, and
     * the countdown's item positions index into it.
     */
    List<TempOrderDetailData.DataBean> orderList = new ArrayList<>();

    @Override
    public void onClick(View v) {
        // The left button only logs analytics when signed in; otherwise it opens login without a
        // request code.
        if (v.getId() == R.id.bottom_sb_left_tv) {
            logEvent("plan_detail_kanjia");
            if (BaseActivity.isLogin()) {
                logEvent("plan_cutprice_buy");
            } else {
                ExpertHelper.login(this);
            }
        } else if (v.getId() == R.id.bottom_sb_right_rl) {
            // 立即购买或补单卡解锁
            if (TextUtils.equals("立即购买", bottomSbRightTv.getText().toString().trim())) {
                long currentClickTime = System.currentTimeMillis();
                // Debounce: a tap counts only when more than 1000 ms have passed since the last
                // accepted one. For example, taps at 0 and 800 ms count once, and a third tap at
                // 1200 ms counts again.
                if (currentClickTime - lastClickTime > 1000L) {
                    lastClickTime = currentClickTime;
                    if (!BaseActivity.isLogin()) {
                        // With request code 4, onEventReceived reloads the detail with action type
                        // 1 once login returns.
                        ExpertHelper.loginForResult(this, 4);
                        return;
                    }
                    // When the match has started (isStart "1") and the server sent a text3 notice,
                    // the user must confirm that notice in a dialog, and the dialog's callback
                    // opens the buy popup.
                    if ("1".equals(orderData.getIsStart()) && !TextUtils.isEmpty(orderData.getText3())) {
                        HintDialogs.showContinueBuyDialog(this, 9,
                                "我已阅读并同意《服务协议》",
                                orderId, orderData.getText3(), v12 -> showBuyPopup(isVip()));
                    } else {
                        showBuyPopup(isVip());
                    }
                }
            } else if (TextUtils.equals("补单卡解锁", bottomSbRightTv.getText().toString().trim())) {
                long currentClickTime = System.currentTimeMillis();
                if (currentClickTime - lastClickTime > 1000L) {
                    lastClickTime = currentClickTime;
                    if (BaseActivity.isLogin()) {
                        // Both choices stay open: the left button pays online through the same
                        // started-match check, and the right one spends the compensate card.
                        DialogUtils.showSimpleDialog(BallPlanTempActivity.this, "确认使用补单卡解锁吗",
                                "在线支付", "补单卡解锁", v16 -> {
                                    logHdEventWithValue("ball_plan_buy_setmeal", "在线支付");
                                    if ("1".equals(orderData.getIsStart()) && !TextUtils.isEmpty(orderData.getText3())) {
                                        HintDialogs.showContinueBuyDialog(BallPlanTempActivity.this, 9,
                                                "我已阅读并同意《服务协议》",
                                                orderId, orderData.getText3(), v13 -> showBuyPopup(isVip()));
                                    } else {
                                        showBuyPopup(isVip());
                                    }
                                }, v17 -> useCompensateCard());
                    } else {
                        ExpertHelper.loginForResult(this, 4);
                    }
                }
            }
        } else if (v.getId() == R.id.vip_guide_view) {
            logEvent("plan_detail_vip_free");
            VIPCenterBuyActivity.start(this, 66, "方案详情_开通会员");
        } else if (v.getId() == R.id.detail_attention_iv) {
            logEvent("plan_detail_focus");
            if (BaseActivity.isLogin()) {
                // isFollowing, read from the expert map in bindExpertInfo and updated by follow
                // results, decides whether this tap unfollows or follows.
                if (isFollowing) {
                    cancelFollow();
                } else {
                    follow();
                }
            } else {
                // With request code 17, onEventReceived reloads the detail and then calls follow()
                // after login.
                ExpertHelper.loginForResult(this, 17);
            }
        } else if (v.getId() == R.id.detail_attention_iv_top) {
            // The collapsed-toolbar follow icon behaves exactly like the header icon above and
            // differs only in its analytics event.
            logEvent("plan_detail_focus_top");
            if (BaseActivity.isLogin()) {
                if (isFollowing) {
                    cancelFollow();
                } else {
                    follow();
                }
            } else {
                ExpertHelper.loginForResult(this, 17);
            }
        }
    }

    /**
     * refreshOrderList calls this for users who neither bought the order nor own it, so the guide
     * stays hidden for them after each load.
     */
    private void hideVipGuide() {
        vipGuideLayout.setVisibility(View.GONE);
    }

    /**
     * Unfollows the current expert through ExpertApiClient with class code 001. The request runs
     * on the io scheduler, is bound to the activity lifecycle and reports on the main thread.
     */
    private void cancelFollow() {
        logHdEventWithValue("plan_detail_focus", "取消关注");
        // isFollowRequesting stops a second follow or unfollow request while one is in flight; it
        // is cleared once the request finishes.
        if (!isFollowRequesting) {
            isFollowRequesting = true;
            ExpertApiClient.getInstance().cancelFocusExpert(expertName, getUserName(), "001").subscribeOn(
                    Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                isFollowRequesting = false;
                // Only result code 0000 counts as success: the icon switches back to the follow
                // image and the toolbar follow icon reappears. Other codes change nothing and show
                // no message.
                if (data != null && "0000".equals(data.getResultCode())) {
                    isFollowing = false;
                    binding.detailAttentionIv.setImageResource(R.drawable.icon_expert_follow_on);
                    binding.detailAttentionIvTop.setVisibility(View.VISIBLE);
                    showToast("已取消关注");
                    isFollowRequesting = false;
                }
            }, throwable -> {
                // The flag is cleared on error too, so the user can try again.
                isFollowRequesting = false;
                new ErrorToastConsumer(BallPlanTempActivity.this).accept(throwable);
            });
        }
    }

    /**
     * Mirror of cancelFollow. On success it also posts BuyPlanEvent(1, expertName) on the default
     * EventBus.
     */
    private void follow() {
        logHdEventWithValue("plan_detail_focus", "关注");
        if (!isFollowRequesting) {
            isFollowRequesting = true;
            ExpertApiClient.getInstance().focusExpert(expertName, getUserName(),
                    "001").subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                isFollowRequesting = false;
                if (data != null && "0000".equals(data.getResultCode())) {
                    isFollowing = true;
                    binding.detailAttentionIv.setImageResource(R.drawable.icon_expert_follow_off);
                    binding.detailAttentionIvTop.setVisibility(View.GONE);
                    showToast("关注成功");
                    isFollowRequesting = false;
                    EventBus.getDefault().post(new BuyPlanEvent(1, expertName));
                } else {
                    showToast(data.getResultDesc());
                }
            }, throwable -> {
                isFollowRequesting = false;
                new ErrorToastConsumer(BallPlanTempActivity.this).accept(throwable);
            });
        }
    }

    /**
     * Restarts the per-second countdown for the items in orderList. Each tick works out remaining
     * time from the stored server time plus the number of elapsed ticks, not from the device
     * clock.
     */
    private void startCountdown() {
        // The old ticker is disposed first, so repeated reloads never run two tickers over the
        // same list.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(pass -> {
            Logger.debug("倒计时走了：" + pass);
            long baseLine = DateUtil.parseMillis(serverTime, "yyyy-MM-dd HH:mm:ss");
            boolean anyUnderCount = false;
            for (int i = 0; i < orderList.size(); i++) {
                long target = DateUtil.parseMillis(orderList.get(i).getAppendDeadLineTime(), "yyyy-MM-dd HH:mm:ss");
                // Remaining ms = deadline − server time − elapsed ticks × 1000. For example, a
                // deadline of 20:00:10, a server time of 20:00:00 and tick 3 give 10000 − 3000 =
                // 7000.
                long currentCount = target - baseLine - pass * 1000;
                if (currentCount >= 0) {
                    anyUnderCount = true;
                    // Only items still counting are updated, with the remaining milliseconds
                    // passed as a string payload to notifyItemChanged.
                    detailAdapter.notifyItemChanged(i, String.valueOf(currentCount));
                }
            }
            // 所有条目倒计时都已结束，停止计时
            if (!anyUnderCount) {
                // Disposing inside the callback stops further ticks, and the next reload starts a
                // new ticker. An empty list ends the ticker on its first tick, at zero delay.
                countdownDisposable.dispose();
                countdownDisposable = null;
            }
        });
    }

    /**
     * Builds a BuyModel of type 15 with the spot order id, the normal and VIP prices and expert
     * class 001, and shows PopDoBuyView with it through PopupBuilder.
     */
    private void showBuyPopup(boolean isVip) {
        isPaying = true;

        if (BaseActivity.isLogin()) {
            BuyModel buyInfo = new BuyModel();
            buyInfo.setType("15");
            buyInfo.setPrice(orderData.getAmount());
            buyInfo.setBuyByVIP(isVip);
            buyInfo.setOrderId(orderData.getSpotOrderId());
            buyInfo.setVipPrice(orderData.getVipAmount());
            buyInfo.setExpertClassCode("001");
            doBuyPopup = new PopDoBuyView(BallPlanTempActivity.this, this, buyInfo);
            PopupBuilder.with(BallPlanTempActivity.this).asCustom(doBuyPopup).show();
        } else {
            // A signed-out user is sent to login with request code 71 instead of seeing the popup.
            Navigator.goLogin(BallPlanTempActivity.this, 71);
        }
    }

    /**
     * Loads the image with Glide's blocking submit(120, 120).get() inside an AsyncTask, so the
     * wait stays off the main thread. The result is stored in shareBitmap; a failure only prints a
     * stack trace and leaves the field as it was.
     */
    private void loadShareBitmap(String url) {

        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                try {
                    shareBitmap =
                            Glide.with(getApplicationContext()).asBitmap().load(url).centerCrop().submit(120,
                                            120).get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Exception e) {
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
     * An ItemTag event on the bus reloads the order with the default action type.
     */
    @Subscribe
    public void onEvent(ItemTag event) {
        loadOrderDetail(DEFAULT_CODE);
    }

    @Subscribe
    public void onEvent(PlanPayEvent event) {
    }


    /**
     * Buys the order at the compensate price with payment mode "2". Code "0" means success: a
     * CompensateCardUsedEvent is posted and the detail is reloaded, so the bar shows the new buy
     * status. Request errors go only to the debug log.
     */
    private void useCompensateCard() {
        ApiRequests.buySpotOrder(getUserName(), orderId, orderData.getCompensateAmount(), "2",
                data -> {
                    if ("0".equals(data.getCode())) {
                        EventBus.getDefault().post(new CompensateCardUsedEvent());
                        loadOrderDetail(DEFAULT_CODE);
                    } else {
                        showToast(data.getMsg());
                    }
                }, throwable -> Logger.debug("error:" + throwable));
    }

    /**
     * Rebuilds the bottom pay bar from orderData for a user who has not bought the order. It first
     * resets every optional view, then picks one state: closed (grey, 已截止), compensate card
     * available (red, card price with the usual price struck through), or normal purchase (red,
     * 立即购买).
     */
    private void updateBottomBar(boolean isEnd) {
        // payHintText is reset on every rebuild.
        payHintText = "";

        if (orderData != null) {
            returnOrderTv.setVisibility(View.GONE);
            detailPayLayout.setVisibility(View.VISIBLE);
            bottomSbRightTimeTv.setVisibility(View.GONE);
            // The normal amount is parsed as an int, with 0 as the default NumberParser is given.
            discountPrice = NumberParser.parseIntTrimmed(orderData.getAmount(), 0);
            explainLayout.setVisibility(View.GONE);
            explainIv.setVisibility(View.GONE);

            // The strip behind the bar gets the opaque background colour while the VIP guide is
            // gone and turns transparent while the guide shows.
            if (View.GONE == vipGuideLayout.getVisibility()) {
                whiteView.setBackgroundResource(com.valrovo.corelib.R.color.background);
            } else {
                whiteView.setBackgroundResource(com.sylevo.caibo.R.color.transparent);
            }

            bottomSbLeftTv.setVisibility(View.GONE);

            bottomSbRightLayout.setVisibility(View.VISIBLE);
            bottomPriceElideTv.setVisibility(View.INVISIBLE);

            // A closed order still shows its price, but the grey button's label matches neither
            // branch in onClick, so the button is inert.
            if (isEnd) {
                bottomSbRightTv.setText("已截止");
                bottomSbRightLayout.setBackgroundColor(0xFFCCCCCC);

                // VIP users see the VIP price large, with the normal price struck through beside
                // it; other users see only the normal price.
                if (isVip()) {
                    bottomPriceDescTv.setText(dataHelper.parse("VIP "
                            + dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.spToPx(20), orderData.getVipAmount())
                            + dataHelper.wrapSized("#ffce160e", DisplayUtils.spToPx(14), "球币")));

                    bottomPriceElideTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                            | Paint.ANTI_ALIAS_FLAG);
                    bottomPriceElideTv.setText(orderData.getAmount() + getString(R.string.str_unit));
                    bottomPriceElideTv.setVisibility(View.VISIBLE);
                } else {
                    bottomPriceDescTv.setText(dataHelper.parse(dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.spToPx(20),
                            orderData.getAmount()) + dataHelper.wrapSized("#ffce160e", DisplayUtils.spToPx(14), "球币")));

                }
                explainLayout.setVisibility(View.GONE);
                explainIv.setVisibility(View.GONE);
            } else {
                // Only buyStatus "0" is handled here. Any other status keeps whatever label the
                // layout or an earlier update left on the button.
                if (TextUtils.equals("0", orderData.getBuyStatus())) {
                    // A missed-compensate flag offers the card unlock in place of a direct
                    // purchase.
                    if(orderData.getHasMissCompensate()){
                        bottomSbRightTv.setText("补单卡解锁");
                        returnOrderTv.setVisibility(View.VISIBLE);
                        // The card price is shown as the amount paid, next to the price the user
                        // would otherwise pay (VIP or normal), struck through.
                        bottomPriceDescTv.setText(dataHelper.parse(
                                dataHelper.wrapSized("#ffce160e",
                                        DisplayUtils.spToPx(14), "到手")
                                        + dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.spToPx(20),
                                        orderData.getCompensateAmount()) + dataHelper.wrapSized(
                                        "#ffce160e", DisplayUtils.spToPx(14), "球币")));

                        bottomPriceElideTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                                | Paint.ANTI_ALIAS_FLAG);
                        bottomPriceElideTv.setText(
                                (isVip() ? orderData.getVipAmount() : orderData.getAmount())
                                        + getString(R.string.str_unit));
                        bottomPriceElideTv.setVisibility(View.VISIBLE);
                        bottomSbRightLayout.setBackgroundColor(0xFFCE1A0E);
                    }else {
                        bottomSbRightTv.setText("立即购买");
                        bottomSbRightLayout.setBackgroundColor(0xFFCE1A0E);
                        if (isVip()) {
                            bottomPriceDescTv.setText(dataHelper.parse("VIP "
                                    + dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.spToPx(20), orderData.getVipAmount())
                                    + dataHelper.wrapSized("#ffce160e", DisplayUtils.spToPx(14), "球币")));

                            bottomPriceElideTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                                    | Paint.ANTI_ALIAS_FLAG);
                            bottomPriceElideTv.setText(orderData.getAmount() + getString(R.string.str_unit));
                            bottomPriceElideTv.setVisibility(View.VISIBLE);
                        } else {
                            bottomPriceDescTv.setText(dataHelper.parse(dataHelper.wrapCustomFont("#ffce160e", DisplayUtils.spToPx(20),
                                    orderData.getAmount()) + dataHelper.wrapSized("#ffce160e", DisplayUtils.spToPx(14), "球币")));

                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPaying) {
            isPaying = false;
        }
        if (BuyPayController2.sConfirmClicked) {
            BuyPayController2.sConfirmClicked = false;
            if (doBuyPopup != null) {
                doBuyPopup.onResume();
            }
        }
    }

    /**
     * Fills the header and the collapsed toolbar with the expert's avatar, nickname and fan count,
     * and sets the follow state. When the signed-in user is the expert, the headwear URL saved in
     * local settings replaces the one from the server.
     */
    private void bindExpertInfo() {
        expertName = orderData.getExpertsMap().getExpertsName();
        isFollowing = "1".equals(orderData.getExpertsMap().getIsAttention());

        // 顶部作者信息
        ImageLoader.loadImageNoCatch(this, orderData.getExpertsMap().getHeadImage(), binding.headIv,
                R.drawable.user_img_bg, R.drawable.user_img_bg);

        ImageLoader.loadImageNoCatch(this, orderData.getExpertsMap().getHeadImage(), binding.headIvTop,
                R.drawable.user_img_bg, R.drawable.user_img_bg);

        // 头像框
        if (CaiboApp.getInstance().getUserName().equals(orderData.getExpertsMap().getExpertsName())) {
            String headwear = SettingsPrefs.getString3(CaiboApp.getInstance().getApplicationContext(),
                    "key_head_wear", "");
            orderData.setHeadwearUrl(headwear);
        }
        RelativeLayout.LayoutParams lParams =
                (RelativeLayout.LayoutParams) binding.headIv.getLayoutParams();
        // With a headwear frame, the avatar is sized to 45dp; without one, to 50dp.
        if (!TextUtils.isEmpty(orderData.getHeadwearUrl())) {
            binding.headwearIv.setVisibility(View.VISIBLE);
            ImageLoader.loadImageNoCatch(this, orderData.getHeadwearUrl(), binding.headwearIv, -1, -1);
            lParams.width = DisplayUtils.dpToPx(45);
            lParams.height = DisplayUtils.dpToPx(45);
        } else {
            binding.headwearIv.setVisibility(View.GONE);
            lParams.width = DisplayUtils.dpToPx(50);
            lParams.height = DisplayUtils.dpToPx(50);
        }
        binding.headIv.setLayoutParams(lParams);

        binding.expertTagLayout.setVisibility(View.GONE);
        binding.fansLayout.setVisibility(View.VISIBLE);
        binding.fansCountTv.setText(orderData.getExpertsMap().getTotalFans());
        binding.nickNameTv.setText(orderData.getExpertsMap().getNickName());
        binding.nickNameTvTop.setText(orderData.getExpertsMap().getNickName());
        // The header follow icon is hidden when the signed-in user is the order's expert.
        binding.detailAttentionIv.setVisibility(getUserName().equals(orderData.getExpertsMap().getExpertsName()) ? View.GONE : View.VISIBLE);
        binding.detailAttentionIvTop.setVisibility(getUserName().equals(orderData.getExpertsMap().getExpertsName()) ? View.GONE : View.VISIBLE);
        binding.detailAttentionIv.setImageResource(isFollowing ? R.drawable.icon_expert_follow_off : R.drawable.icon_expert_follow_on);
        // These lines run after the self check above, so they alone decide the toolbar icon's
        // final visibility: shown while not following, hidden while following.
        if (isFollowing) {
            binding.detailAttentionIvTop.setVisibility(View.GONE);
        } else {
            binding.detailAttentionIvTop.setVisibility(View.VISIBLE);
        }

        // The share thumbnail is fetched only when there is an avatar URL; otherwise shareBitmap
        // keeps its previous value.
        if (!TextUtils.isEmpty(orderData.getExpertsMap().getHeadImage())) {
            loadShareBitmap(orderData.getExpertsMap().getHeadImage());
        }
    }

    /**
     * Replaces the adapter's list with this single order. The pay bar is rebuilt only for users
     * who neither bought nor own the order, and for them isDeadLine "1" selects the closed state;
     * buyers and the expert get no pay bar.
     */
    private void refreshOrderList(TempOrderDetailData.DataBean data) {
        // Returns before touching the list when no order is bound.
        if (orderData == null) {
            return;
        }
        orderList.clear();
        orderList.add(data);
        detailAdapter.notifyDataSetChanged();
        if (!isBought && !isSelfExpert) {
            boolean isAllClosed = "1".equals(data.getIsDeadLine());
            updateBottomBar(isAllClosed);
            hideVipGuide();
        } else {
            detailPayLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rocks the red packet icon through 0, 30, 0, −30 and 0 degrees once per second, repeating
     * without end. Any running animator is cancelled first, so reloads never stack animations, and
     * onDestroy cancels the last one.
     */
    private void playRedPacketAnimation() {
        binding.redPacketIv.setVisibility(View.VISIBLE);
        if (redPacketAnimator != null) {
            redPacketAnimator.cancel();
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.redPacketIv, "rotation", 0F, 30, 0F, -30, 0F);
        redPacketAnimator = animator;
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * Stores the order and derives isSelfExpert and isBought before calling bindExpertInfo and
     * refreshOrderList, which read these fields; moving those calls earlier would use the previous
     * order's values.
     */
    private void bindOrderData(TempOrderDetailData.DataBean data) {
        this.orderData = data;
        isSelfExpert = getUserName().equals(data.getExpertsMap().getExpertsName());
        isBought = "1".equals(data.getBuyStatus());
        if (isBought) {
            binding.reportLayout.setVisibility(View.VISIBLE);
        } else {
            binding.reportLayout.setVisibility(View.GONE);
        }
        // The report listener is set again on each load. It opens the report URL from the
        // key_url_report_detail preference, with sourceType 2 and the order id added, or sends a
        // signed-out user to login.
        binding.reportLayout.setOnClickListener(v -> {
            if (BaseActivity.isLogin()) {
                String url = PreferenceHelper.getStringOrDefault(this, "key_url_report_detail", "");
                CustomWebActivity.startNoTitleWebNoneRefresh(this,
                        CaiboApp.getInstance().appendUrlParams(url) + "&sourceType=2&orderId=" + orderId);
            } else {
                ExpertHelper.login(this);
            }
        });

        bindExpertInfo();
        refreshOrderList(data);

        if (isFirstLoad) {
            isFirstLoad = false;
        }
        // A red packet flag of "1" shows the animated icon, and its visibility also decides which
        // share menu showShareMenu builds.
        if ("1".equals(data.getShareRedPacketLogo())) {
            playRedPacketAnimation();
        } else {
            binding.redPacketIv.setVisibility(View.GONE);
        }

        shareContent = "作者" + data.getExpertsMap().getNickName() + "在疯狂红单发布了临场，快来看!";

        // The share link targets the H5 spot-order page and carries the order id, source 72, the
        // app version and the channel as sid.
        shareUrl = ApiConfig.backupHostUrl
                + "/module/hdH5/h5/index.html#/pages/spotOrder/spotdetil"
                + "?spotOrderId=" + orderId
                + "&source=72"
                + "&newVersion=" + ExpertApiClient.getInstance().getAppVersion()
                + "&sid=" + ExpertApiClient.getInstance().getSid();
    }

    /**
     * VIP status comes from the order response's isVip flag; before any order is loaded it is
     * false.
     */
    private boolean isVip() {
        if (orderData != null) {
            return "1".equals(orderData.getIsVip());
        } else {
            return false;
        }
    }

    /**
     * Fetches the order for the signed-in user. Action type 2 (pull-to-refresh) skips the wait
     * dialog, and any other value shows it. Both callbacks end the refresh and dismiss the dialog.
     */
    private void loadOrderDetail(int actionType) {
        if (2 != actionType) {
            onRequestStart(getString(R.string.str_please_wait));
        }
        ApiRequests.getSpotOrderDetail(getUserName(), orderId, data -> {
            binding.ptrFrameLayout.refreshComplete();
            dismissLoadingDialog();
            // Code "0" is success. The server time and the text3 and text4 notices go to the
            // adapter before binding, then the countdown restarts from the new server time. Any
            // other code shows the message and keeps the old data; a request error changes nothing
            // else.
            if ("0".equals(data.getCode())) {
                serverTime = data.getTime();
                detailAdapter.setServerTime(data.getTime());
                detailAdapter.setStartText(data.getData().getText3());
                detailAdapter.setStatusText(data.getData().getText4());
                bindOrderData(data.getData());
                startCountdown();
            } else {
                showToast(data.getMsg());
            }
        }, throwable -> {
            binding.ptrFrameLayout.refreshComplete();
            dismissLoadingDialog();
        });
    }

    /**
     * Picks the share menu by the red packet icon's visibility. With the icon shown, the
     * show_hide_group setting sends the user straight to Flutter page 9; otherwise the menu offers
     * invite and group. Without the icon, the menu offers WeChat chat and Moments with shareUrl
     * and the avatar thumbnail, plus group unless show_hide_group is set.
     */
    private void showShareMenu() {
        if (binding.redPacketIv.getVisibility() == View.VISIBLE) {
            boolean bHideGroup = SettingsPrefs.getBoolean3(this, "show_hide_group", false);
            if (bHideGroup) {
                logHdEventWithValue("plan_detail_share", "邀请");
                FlutterCommonActivity.start(this, 9);
                return;
            }

            // The popup is created once and reused, so whichever branch runs first fixes its items
            // and callbacks; a later change in the red packet state does not rebuild it.
            if (sharePopup != null) {
                sharePopup.show(binding.rootLayout);
            } else {
                sharePopup = new SharePopup(BallPlanTempActivity.this, (v, pos) -> {
                    // Callback positions: 10 opens the invite page, and 9 opens the joined-group
                    // list with source 5 and the expert name.
                    if (pos == 10) {
                        logHdEventWithValue("plan_detail_share", "邀请");
                        FlutterCommonActivity.start(BallPlanTempActivity.this, 9);
                    } else if (pos == 9) {
                        logHdEventWithValue("plan_detail_share", "社群");
                        ChatGroupJoinedListActivity.start(this, orderId, 5, expertName);
                    }
                });

                sharePopup.setCircleGroupVisibility(View.VISIBLE);
                sharePopup.setWechatVisibility(View.GONE);
                sharePopup.setCircleVisibility(View.GONE);
                sharePopup.setInviteVisibility(View.VISIBLE);
                sharePopup.show(binding.rootLayout);
            }

            return;
        }
        if (sharePopup != null) {
            sharePopup.show(binding.rootLayout);
        } else {

            IWXAPI mWxApi = WXAPIFactory.createWXAPI(BallPlanTempActivity.this, UrlConfig.getWxAppId());
            wxShareHelper = new PermissionUtil(BallPlanTempActivity.this, mWxApi);

            sharePopup = new SharePopup(BallPlanTempActivity.this, (v, pos) -> {
                // Position 1 shares to Moments with the title only; 0 shares to a WeChat chat with
                // both title and description. The last argument equals the position.
                if (pos == 1) {
                    logHdEventWithValue("plan_detail_share", "朋友圈");
                    wxShareHelper.shareToWx(shareBitmap, circleShareTitle, shareUrl, "", 1);
                } else if (pos == 0) {
                    logHdEventWithValue("plan_detail_share", "微信");
                    wxShareHelper.shareToWx(shareBitmap, wxShareTitle, shareUrl, shareContent, 0);
                } else if (pos == 9) {
                    logHdEventWithValue("plan_detail_share", "社群");
                    ChatGroupJoinedListActivity.start(this, orderId, 5, expertName);
                }
            });

            boolean bHideGroup = SettingsPrefs.getBoolean3(this, "show_hide_group", false);
            if (!bHideGroup) {
                sharePopup.setCircleGroupVisibility(View.VISIBLE);
            }
            sharePopup.show(binding.rootLayout);
        }
    }

    /**
     * Starts this activity for an order. NEW_TASK lets callers pass a context that is not an
     * activity.
     */
    public static void startPlanDetail(Context context, String orderId, String entrySource) {
        Intent intent = new Intent(context, BallPlanTempActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("detail_orderId", orderId);
        bundle.putString("source", entrySource);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ball_plan_temp);

        orderId = getIntent().getStringExtra("detail_orderId");
        entrySource = getIntent().getStringExtra("source");
        if (TextUtils.isEmpty(entrySource)) {
            entrySource = "其他";
        }

        initToolbar().setNavigationIcon(R.drawable.icon_fanhui_black);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));


        detailAdapter = new PlanTempDetailAdapter(orderList);
        binding.recyclerView.setAdapter(detailAdapter);

        setupPullToRefresh(binding.ptrFrameLayout);
        // Pull-to-refresh reloads with action type 2, which skips the wait dialog.
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadOrderDetail(2);
            }
        });

        // Pull-to-refresh works only while the app bar is fully expanded (offset 0). When fully
        // collapsed, the compact top bar replaces the title layout; offsets in between keep the
        // last choice.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                if (offset >= 0) {
                    binding.ptrFrameLayout.setEnabled(true);
                } else {
                    binding.ptrFrameLayout.setEnabled(false);
                }

                if (offset == 0) {
                    binding.topBarLayout.setVisibility(View.GONE);
                    binding.titleLayout.setVisibility(View.VISIBLE);
                } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
                    binding.topBarLayout.setVisibility(View.VISIBLE);
                    binding.titleLayout.setVisibility(View.GONE);
                }
            }
        });

        whiteView = findViewById(R.id.white_view);
        detailPayLayout = findViewById(R.id.detail_pay_view);
        vipGuideLayout = findViewById(R.id.vip_guide_view);
        vipGuideLeftTv = findViewById(R.id.vip_guide_left_tv);
        subHintTv = findViewById(R.id.sub_hint);
        // Text sizes are divided by DisplayUtils' font scale; for example, 12 at a scale of 1.5
        // gives 8.
        subHintTv.setTextSize(11.0f / DisplayUtils.getFontScale());
        vipGuideLeftTv.setTextSize(12.0f / DisplayUtils.getFontScale());

        vipGuideRightTv = findViewById(R.id.vip_guide_right_tv);
        vipGuideRightTv.setTextSize(12.0f / DisplayUtils.getFontScale());

        detailPayHintTv = findViewById(R.id.detail_pay_hint);
        explainIv = findViewById(R.id.explain);
        bottomPriceDescTv = findViewById(R.id.bottom_price_desc_tv);
        bottomPriceDescTv.setTextSize(14.0f / DisplayUtils.getFontScale());
        bottomPriceElideTv = findViewById(R.id.bottom_price_elide_tv);
        bottomSbLeftTv = findViewById(R.id.bottom_sb_left_tv);
        bottomSbRightTv = findViewById(R.id.bottom_sb_right_tv);
        returnOrderTv = findViewById(R.id.returnOrder);
        bottomSbRightTimeTv = findViewById(R.id.bottom_sb_right_time);
        bottomSbRightLayout = findViewById(R.id.bottom_sb_right_rl);

        bottomSbRightTv.setTextSize(16.0f / DisplayUtils.getFontScale());
        bottomSbRightTimeTv.setTextSize(12.0f / DisplayUtils.getFontScale());
        returnOrderTv.setTextSize(12.0f / DisplayUtils.getFontScale());

        bottomLayout = findViewById(R.id.bottom_layout_activity);
        // The outer bottom layout starts hidden; the pay bar views inside it are set up in
        // updateBottomBar.
        bottomLayout.setVisibility(View.GONE);

        explainLayout = findViewById(R.id.explain_rl);
        explainLayout.setPadding(0, 0, DisplayUtils.dipToPx(5), 0);

        // The activity itself handles these five clicks in onClick.
        bottomSbLeftTv.setOnClickListener(this);
        bottomSbRightLayout.setOnClickListener(this);
        vipGuideLayout.setOnClickListener(this);
        binding.detailAttentionIv.setOnClickListener(this);
        binding.detailAttentionIvTop.setOnClickListener(this);

        // Tapping the expert header opens the expert's page, tagged with the 临场详情-顶部 source.
        binding.topExpertInfoLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                logEvent("plan_detail_head");
                ExpertHelper.startBallBettingDetailByTeam(v.getContext(), expertName,
                        "临场详情-顶部");
            }
        });

        // The first load starts before the share button is wired, so a share tap before the
        // response arrives finds shareUrl still empty.
        loadOrderDetail(DEFAULT_CODE);

        binding.shareIv.setVisibility(View.VISIBLE);
        binding.shareIv.setOnClickListener(v -> {
            showShareMenu();
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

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
        if (!PreferenceHelper.getBooleanOrDefault(this, "key_expert_first", false)) {
            EventBus.getDefault().post(new ExpertGuideEvent());
        }
    }

    @Override
    protected void onEventReceived(int requestCode) {
        super.onEventReceived(requestCode);
        if (requestCode == 4) {
            loadOrderDetail(1);
        } else if (requestCode == 17) {
            loadOrderDetail(0);
            follow();
        } else if (requestCode == 18) {
            loadOrderDetail(0);
        } else {
            loadOrderDetail(0);
        }
    }

}
