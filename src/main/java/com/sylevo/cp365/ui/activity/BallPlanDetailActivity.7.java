package com.sylevo.cp365.ui.activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sylevo.caibo.databinding.HeaderBallPlanDetailBinding;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.FindGiftBean;
import com.sylevo.cp365.caibodata.GiveAgintBean;
import com.sylevo.cp365.caibodata.PayOkData;
import com.sylevo.cp365.dialog.PopGiftListView;
import com.sylevo.cp365.dialog.PopPayOkView;
import com.sylevo.cp365.ui.fragment.BettingExpertPlanFragment;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.corelib.http.bean.PlanDetailData;
import com.valrovo.corelib.http.bean.PlanMultiSelectData;
import com.valrovo.expert.R;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.data.SetMealBuyPlan;
import com.valrovo.expert.databinding.ActivityBallPlanDetailBinding;

import app.bus.EventDispatcher;
import app.event.BuyPlanEvent;
import app.event.RefreshEvent;
import app.graphics.BlurUtil;
import app.util.PopupManager;
import app.util.GiftShowHelper;
import app.util.NumberParser;

import app.util2.DisplayUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

import app.rx.ErrorToastConsumer;

import api.banner.ExpertApiClient;

import app.common.PermissionUtil;
import app.common.ExpertHelper;
import app.common.DateUtil;
import app.util2.Logger;

/**
 * Activity that displays plan details (lottery recommendation) and handles purchase, gift, follow actions.
 */
public class BallPlanDetailActivity extends BaseStaticsActivity implements View.OnClickListener {
    private String orderId;
    private String lotteryClassCode;
    private PlanDetailData.DataBean planData;
    private boolean followed;
    private boolean followPending;
    private long lastClickTime;
    private Bitmap shareBitmap;
    private boolean hasPendingUnlock = false;
    private boolean isHistory = false;
    private CutPriceDetailActivity.CutPriceCountDownTimer cutPriceDialog;
    private CutPriceDetailActivity.CutPriceCountDownTimer cutPriceCallback;
    private ActivityBallPlanDetailBinding binding;
    private TextView bottomTextDes;
    private HeaderBallPlanDetailBinding headerBinding;
    private LinearLayout bottomSbLl;
    private TextView bottomSbRightTv, bottomSbRightTime;
    private TextView bottomPriceDescTv;
    private boolean isAuthorSubscribed = false;
    private PopGiftListView giftPopup;
    private String expertId = "";
    private String tipText = "";
    public  String planSource = "";
    private List<PlanMultiSelectData> multiSelectList = new ArrayList<>();
    private boolean isFirstPage = true;
    private BettingExpertPlanFragment.NewAdapter expertPlanAdapter;
    private ArrayList<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean> expertPlanList = new ArrayList<>();
    private String serverTime = "";
    private boolean adsVisible = false;
    private String momentShareTitle;
    private String couponCode2 = "";
    private String orderCutStatus = "";
    public FindGiftBean.DataBean giftData;
    private GiveAgintBean.DataBean giftDataBean = new GiveAgintBean.DataBean();
    private boolean isExpanded = false;
    private PermissionUtil presenter;

    private void showCutCountDown(String endTime) {
        headerBinding.n.setVisibility(View.GONE);
        headerBinding.s.setVisibility(View.VISIBLE);
        headerBinding.t.setVisibility(View.VISIBLE);
        headerBinding.u.setVisibility(View.VISIBLE);
        headerBinding.g.setVisibility(View.VISIBLE);
        headerBinding.i.setVisibility(View.VISIBLE);
        headerBinding.h.setVisibility(View.VISIBLE);
        headerBinding.j.setVisibility(View.VISIBLE);
        headerBinding.k.setVisibility(View.VISIBLE);
        // The views above are shown even when no timer starts. Only a non-empty end time on a plan
        // with no pending unlock that is not history gets a countdown.
        if (!TextUtils.isEmpty(endTime) && !hasPendingUnlock && !isHistory) {
            // Any earlier timer is cancelled first, so two timers never write to the same header
            // views.
            if (cutPriceDialog != null) {
                cutPriceDialog.cancel();
                cutPriceDialog = null;
            }
            long mCurrentTime = System.currentTimeMillis();
            // When the server sent its time, that time is used as "now" instead of the device
            // clock. Both times are parsed with the same pattern.
            if (!TextUtils.isEmpty(serverTime)) {
                mCurrentTime = DateUtil.toMillis(serverTime, "yyyy-MM-dd HH:mm:ss");
            }
            long remaining = DateUtil.toMillis(endTime, "yyyy-MM-dd HH:mm:ss");
            // An end time at or before the current time gives a zero countdown instead of a
            // negative one. For example, current time 12:00:00 and end time 12:01:30 give 90000
            // ms, or 90 ticks of one second.
            long countDown = remaining <= mCurrentTime ? 0 : remaining - mCurrentTime;
            cutPriceDialog = new CutPriceDetailActivity.CutPriceCountDownTimer(countDown, 1000,
                    new CutPriceDetailActivity.CutPriceCountDownTimer.CountDownCallback() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            headerBinding.g.setText(DateUtil.formatHours(millisUntilFinished));
                            headerBinding.h.setText(DateUtil.formatMinutes(millisUntilFinished));
                            headerBinding.k.setText(DateUtil.formatSeconds(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            headerBinding.n.setVisibility(View.VISIBLE);
                            headerBinding.s.setVisibility(View.GONE);
                            headerBinding.t.setVisibility(View.GONE);
                            headerBinding.u.setVisibility(View.GONE);
                            headerBinding.g.setText("00");
                            headerBinding.h.setText("00");
                            headerBinding.k.setText("00");
                            headerBinding.g.setVisibility(View.GONE);
                            headerBinding.i.setVisibility(View.GONE);
                            headerBinding.h.setVisibility(View.GONE);
                            headerBinding.j.setVisibility(View.GONE);
                            headerBinding.k.setVisibility(View.GONE);
                        }
                    });

            cutPriceDialog.start();
        }

    }

    private void requestPlanOperation() {
        // The success response is not inspected; only errors surface, as a toast.
        appClient.submitPlanOperation(getUserName(), orderId)
                .subscribeOn(Schedulers.io())
                .compose(BallPlanDetailActivity.this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseStatus>() {
                    @Override
                    public void accept(BaseStatus bean) {
                    }
                }, new ErrorToastConsumer());
    }
    private void showDiscountCountDown(String endTime) {
        if (!TextUtils.isEmpty(endTime) && !hasPendingUnlock && !isHistory) {
            // Any earlier discount timer is cancelled first, so only one timer updates
            // bottomSbRightTime.
            if (cutPriceCallback != null) {
                cutPriceCallback.cancel();
                cutPriceCallback = null;
            }
            bottomSbRightTime.setVisibility(View.VISIBLE);
            long mCurrentTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(serverTime)) {
                mCurrentTime = DateUtil.toMillis(serverTime, "yyyy-MM-dd HH:mm:ss");
            }
            long remaining = DateUtil.toMillis(endTime, "yyyy-MM-dd HH:mm:ss");
            long countDown = remaining <= mCurrentTime ? 0 : remaining - mCurrentTime;
            cutPriceCallback = new CutPriceDetailActivity.CutPriceCountDownTimer(countDown, 1000,
                    new CutPriceDetailActivity.CutPriceCountDownTimer.CountDownCallback() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            isExpanded = true;
                            bottomSbRightTime.setText("优惠剩余 " + DateUtil.formatTotalHours(millisUntilFinished) + ":" + DateUtil.formatMinutes(millisUntilFinished) + ":" + DateUtil.formatSeconds(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            bottomSbRightTime.setText("00:00:00");
                            // The reload only runs if the timer has ticked since the last reload.
                            // isExpanded is set on every tick and cleared here, so a finish
                            // without any tick after it does not call loadPlanDetail again.
                            if (!isExpanded) return;
                            isExpanded = false;
                            loadPlanDetail(0);
                        }
                    });
            cutPriceCallback.start();
        }

    }
    public static void startPlanDetail(Context context, String orderId, String lotteryClassCode) {
        Intent intent = new Intent(context, BallPlanDetailActivity.class);
        // These extra keys must match the ones the activity reads its order id and lottery code
        // from.
        Bundle b = new Bundle();
        b.putString("detail_orderId", orderId);
        b.putString("detail_lotteryClassCode", lotteryClassCode);
        intent.putExtras(b);
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Alliance owners are checked first, then WenDan plans, then author subscription, then the
     * set-meal card. In the first two branches nothing happens unless the button label equals the
     * purchase label exactly.
     */
    private void handleBuyClick() {
        if (planData.getPlanInfo().getAllianceMsg() != null
                && "1".equals(planData.getPlanInfo().getAllianceMsg().getIsOwner())) {
            //联盟并且是队长
            if ("立即购买".equals(bottomSbRightTv.getText().toString().trim())) {
                openBuyFlow(false);
            }
        } else {
            if ("1".equals(planData.getPlanInfo().getIsWenDan())) {
                if ("立即购买".equals(bottomSbRightTv.getText().toString().trim())) {
                    openBuyFlow(false);
                }
            } else if (isAuthorSubscribed) {
                buyByAuthorSubscription();
            } else {
                onBuySetMeal();
            }
        }
    }

    private void blurAfterDraw(final View v, final ImageView target) {
        v.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first, so the blur runs on only one pre-draw
                        // pass. Returning true lets that frame draw.
                        v.getViewTreeObserver().removeOnPreDrawListener(this);
                        v.buildDrawingCache();

                        Bitmap bmp = v.getDrawingCache();
                        // The blur runs only while the target is visible. Blur failures are only
                        // logged.
                        if (target.getVisibility() == View.VISIBLE) {
                            try {
                                BlurUtil.blur(target.getContext(), bmp, target);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return true;
                    }
                });
    }

    private void toggleNewPlanSelection(ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean newPlanListBean) {
        if (newPlanListBean.isSelect()) {
            newPlanListBean.setSelect(false);
            expertPlanAdapter.notifyDataSetChanged();
        } else {
            newPlanListBean.setSelect(true);
            expertPlanAdapter.notifyDataSetChanged();
        }
        // The selection list is rebuilt from scratch on every toggle. Its order follows
        // expertPlanList, not the order of clicks.
        multiSelectList.clear();
        for (ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean : expertPlanList) {
            if (bean.isSelect()) {
                PlanMultiSelectData info = new PlanMultiSelectData(bean.getErAgintOrderId(), bean.getPrice(),
                        bean.getComboPrice());
                multiSelectList.add(info);
            }
        }
        // Prices that cannot be parsed count as 0. For example, selected plans priced "10" and
        // "8.5" with combo prices "6" and "5" give init 18.5 and comb 11.0, passed as "11.0" and
        // "18.5".
        float init = 0, comb = 0;
        for (int i = 0; i < multiSelectList.size(); i++) {
            init += NumberParser.parseFloatSafe(multiSelectList.get(i).getInitPrice(), 0);
            comb += NumberParser.parseFloatSafe(multiSelectList.get(i).getCombinePrice(), 0);
        }
        updatePriceView(String.valueOf(comb), String.valueOf(init));
    }

    private void followExpert() {
        logHdEventWithValue("plan_detail_focus", "关注");
        // While followPending is set, further taps send no new follow request.
        if (!followPending) {
            followPending = true;
            ExpertApiClient.getInstance().focusExpert(expertId, getUserName(), "001")
                    .subscribeOn(Schedulers.io())
                    .compose(BallPlanDetailActivity.this.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(focusExpert -> {
                        if (focusExpert != null && "0000".equals(focusExpert.getResultCode())) {
                            showToast("关注成功");
                            EventDispatcher.getDefault().post(new BuyPlanEvent(1, planData.getExpertMap().getExpertsNickName()));
                        } else {
                            showToast(focusExpert.getResultDesc());
                        }
                    }, new api.banner.ErrorToastConsumer(BallPlanDetailActivity.this));
        }
    }

    private void openBuyFlow(boolean useVipDiscount) {
        PlanDetailData.DataBean.PlanInfoBean info = planData.getPlanInfo();
        BuyModel buyModel = new BuyModel();
        // The buy model is priced at the discount price, with the VIP price stored alongside it.
        buyModel.setPrice(info.getDiscountPrice());
        buyModel.setOrderId(orderId);
        buyModel.setLotteryClassCode(lotteryClassCode);
        buyModel.setExpertClassCode("001");
        buyModel.setExpertNickname(planData.getExpertMap().getExpertsNickName());
        buyModel.setRecommendTitle(info.getRecommendTitle());
        buyModel.setBuyByVIP(useVipDiscount);
        buyModel.setVipPrice(info.getVipPric());
        buyModel.setIsWenDan(planData.getPlanInfo().getIsWenDan());

        // An alliance owner never buys at the VIP price, whatever useVipDiscount was.
        if (planData.getPlanInfo().getAllianceMsg() != null
                && "1".equals(planData.getPlanInfo().getAllianceMsg().getIsOwner())) {
            buyModel.setAlliance("1");
            buyModel.setBuyByVIP(false);
        }
        // "205" plans carry a deadline and issue. "201" plans need at least two content entries,
        // and both match slots are filled or neither is. Every other code fills the first slot
        // only if there is an entry.
        if ("205".equals(lotteryClassCode)) {
            buyModel.setDeadline("截止日期  " + DateUtil.formatDate(info.getCloseTime(), "MM-dd HH:mm"));
            buyModel.setIssue(info.getErIssue());
        } else if ("201".equals(lotteryClassCode)) {
            if (info.getContentInfo().size() > 1) {
                buyModel.setLeagueInfo1(info.getContentInfo().get(0).getLeagueName() + "  "
                        + info.getContentInfo().get(0).getMatchesId() + "  "
                        + DateUtil.formatDate(info.getContentInfo().get(0).getMatchTime(), "MM-dd HH:mm"));
                buyModel.setHostName1(info.getContentInfo().get(0).getHomeName());
                buyModel.setGuestName1(info.getContentInfo().get(0).getAwayName());
                buyModel.setHostLogo1(info.getContentInfo().get(0).getHostLogo());
                buyModel.setGuestLogo1(info.getContentInfo().get(0).getAwayLogo());

                buyModel.setLeagueInfo2(info.getContentInfo().get(1).getLeagueName() + "  "
                        + info.getContentInfo().get(1).getMatchesId() + "  "
                        + DateUtil.formatDate(info.getContentInfo().get(1).getMatchTime(), "MM-dd HH:mm"));
                buyModel.setHostName2(info.getContentInfo().get(1).getHomeName());
                buyModel.setGuestName2(info.getContentInfo().get(1).getAwayName());
                buyModel.setHostLogo2(info.getContentInfo().get(1).getHostLogo());
                buyModel.setGuestLogo2(info.getContentInfo().get(1).getAwayLogo());
            }
        } else {
            if (info.getContentInfo().size() > 0) {
                buyModel.setLeagueInfo1(info.getContentInfo().get(0).getLeagueName() + "  "
                        + info.getContentInfo().get(0).getMatchesId() + "  "
                        + DateUtil.formatDate(info.getContentInfo().get(0).getMatchTime(), "MM-dd HH:mm"));
                buyModel.setHostName1(info.getContentInfo().get(0).getHomeName());
                buyModel.setGuestName1(info.getContentInfo().get(0).getAwayName());
                buyModel.setHostLogo1(info.getContentInfo().get(0).getHostLogo());
                buyModel.setGuestLogo1(info.getContentInfo().get(0).getAwayLogo());
            }
        }
        adsVisible = true;
        //组合
        if (multiSelectList.size() > 0) {
            if (multiSelectList.size() > 0) {
                buyModel.setComPlanId1(multiSelectList.get(0).getOrderId());
                buyModel.setComPlanPrice1(multiSelectList.get(0).getCombinePrice());
                buyModel.setComPlanInitPrice1(multiSelectList.get(0).getInitPrice());
            }
            if (multiSelectList.size() > 1) {
                buyModel.setComPlanId2(multiSelectList.get(1).getOrderId());
                buyModel.setComPlanPrice2(multiSelectList.get(1).getCombinePrice());
                buyModel.setComPlanInitPrice2(multiSelectList.get(1).getInitPrice());
            }

            buyModel.setComType("1");

        }

        // A non-empty tipText sends the purchase through the video variant. Otherwise the plain
        // detail purchase starts.
        if (!TextUtils.isEmpty(tipText)) {
            ExpertHelper.startDoBuyWithVideo(this, buyModel, false, tipText);
        } else {
            ExpertHelper.startDoBuyWithDetail(this, buyModel, false);
        }
    }

    private void adjustCardLayout() {
        binding.c.w.setVisibility(View.VISIBLE);
        ConstraintSet set2 = new ConstraintSet();
        set2.clone(binding.c.b);
        // Both horizontal constraints of ward_cl are cleared before it is anchored to the parent's
        // end, so it sits against the right edge. The two views below get a fixed width of 90 in
        // scaled pixels.
        set2.clear(R.id.ward_cl, ConstraintSet.START);
        set2.clear(R.id.ward_cl, ConstraintSet.END);
        set2.connect(R.id.ward_cl,ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END);
        set2.applyTo(binding.c.b);
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) binding.c.o.getLayoutParams();
        params1.width = DisplayUtils.scaleToPxRounded(90);
        binding.c.o.setLayoutParams(params1);

        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) binding.c.q.getLayoutParams();
        params2.width = DisplayUtils.scaleToPxRounded(90);
        binding.c.q.setLayoutParams(params2);
    }

    private void buySetMealPlan() {
        ExpertApiClient.getInstance().payUseSetMealCart("", getUserName(), couponCode2, orderId, expertId)
                .subscribeOn(Schedulers.io())
                .compose(BallPlanDetailActivity.this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SetMealBuyPlan>() {
                    @Override
                    public void accept(SetMealBuyPlan setMealBuyPlan) {
                        // A null response or a null result does nothing. On "0000", a type-1
                        // RefreshEvent for this order is posted before the plan reloads.
                        if (setMealBuyPlan != null && setMealBuyPlan.getResult() != null) {
                            if ("0000".equals(setMealBuyPlan.getResult().getResultCode())) {
                                RefreshEvent refreshEvent = new RefreshEvent(orderId);
                                refreshEvent.setType(1);
                                EventDispatcher.getDefault().post(refreshEvent);
                                loadPlanDetail(0);
                            } else {
                                showToast(setMealBuyPlan.getResult().getResultDesc());
                            }
                        }
                    }
                });
    }

    private void showRewardDialog() {
        // The "record" popup is dismissed before the "reward" popup opens, so the two are never
        // stacked.
        PopupManager.with(this).dismiss("record");
        giftPopup = new PopGiftListView(BallPlanDetailActivity.this, giftData, giftDataBean);
        giftPopup.setOnClicklistener((giftName, giftAmount, from) -> {
            Logger.logMessage("打赏 - " + giftName + "  --  " + giftAmount);
            logHdEvent("plan_detail_reward_pay");
            // planSource is kept in a field because the pay-ok dismiss handler later reads it to
            // show the gift.
            planSource = from;
            rewardExpert(expertId, giftName, planSource, 0);
        });
        PopupManager.with(this).setContent(giftPopup).showWithTag("reward");
    }

    private void loadShareBitmap(final String url) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    // This runs on a background thread and writes the field directly. If loading
                    // fails, the field keeps its previous value, which may be null. The image is
                    // requested at 120 by 120.
                    shareBitmap = (Bitmap) ((RequestBuilder) Glide.with(BallPlanDetailActivity.this.getApplicationContext())
                            .asBitmap().load(url).c()).submit(120, 120).get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return shareBitmap;
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                super.onPostExecute(result);

            }
        }.execute();
    }

    final void showPayOkDialog(String rechargePoints) {
        List<PayOkData> dataList = new ArrayList<>();
        PayOkData data = new PayOkData("方案打赏", "查看详情 ", rechargePoints + "球币", 11);
        dataList.add(data);

        PopPayOkView popPayOk = new PopPayOkView(this, dataList, rechargePoints, "稍后可前往【我的】-【钱包】查看");
        popPayOk.setOnPopDismissListener(new PopPayOkView.OnDismissListener() {
            @Override
            public void onDismiss() {
                loadPlanDetail(0);
                GiftShowHelper.showGift(BallPlanDetailActivity.this, planSource);
                loadGiftInfoForOrder(expertId);

            }
        });
        PopupManager.with(this).setContent(popPayOk).show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bottom_sb_left_tv) {
            logHdEvent("plan_detail_kanjia");
            if (!BaseActivity.isLogin()) {
                ExpertHelper.login(this);
            } else {
                // Only cut status "0" (apply) and "2" (open the cut-price detail) act. Any other
                // status does nothing after login.
                if ("0".equals(orderCutStatus)) {
                    requestApplyForCut();
                    logHdEvent("plan_cutprice_applyfor");
                }else if ("2".equals(orderCutStatus)){
                    startActivity(CutPriceDetailActivity.buildIntent(view.getContext(), planData.getPlanInfo().getOrder_cut_id(), planData.getPlanInfo().getErAgintOrderId(),false));
                    logHdEvent("plan_cutprice_buy");
                }
            }
        } else if (view.getId() == R.id.bottom_sb_right_rl) {
            long time = System.currentTimeMillis();
            // The buy button ignores taps within one second of the last accepted tap.
            // lastClickTime moves only when a tap passes this check.
            if (time - lastClickTime > 1000) {
                lastClickTime = time;
                if (!BaseActivity.isLogin()) {
                    // The buy login uses request code 4, and both follow buttons use 17.
                    ExpertHelper.loginForResult(this,4);
                } else {
                    // The logged value is the price description, unless the button shows one of
                    // the two unlock labels. In either case the share title is appended.
                    String logStr = bottomPriceDescTv.getText().toString().trim();
                    if ("套餐卡解锁".equals(bottomSbRightTv.getText().toString().trim())) {
                        logStr = "套餐卡解锁";
                    } else if ("作者订阅解锁".equals(bottomSbRightTv.getText().toString().trim())) {
                        logStr = "作者订阅解锁";
                    }
                    logHdEventWithValue("plan_detail_buy_immediately", logStr + "_" + momentShareTitle);
                    showAgreementDialog();
                }
            }
        } else if (view.getId() == R.id.vip_guide_view) {
            logHdEvent("plan_detail_vip_free");
            VIPCenterBuyActivity.start(this, 66, "方案详情_开通会员");
        } else if (view.getId() == R.id.detail_attention_iv) {
            logHdEvent("plan_detail_focus");
            if (!BaseActivity.isLogin()) {
                ExpertHelper.loginForResult(this,17);
            } else {
                // Both follow buttons toggle on the same followed flag, so they stay consistent.
                if (followed) {
                    unfollowExpert();
                } else {
                    followExpert();
                }
            }
        } else if (view.getId() == R.id.detail_attention_iv_top) {
            logHdEvent("plan_detail_focus_top");
            if (!BaseActivity.isLogin()) {
                ExpertHelper.loginForResult(this,17);
            } else {
                if (followed) {
                    unfollowExpert();
                } else {
                    followExpert();
                }
            }
        }
    }
}
