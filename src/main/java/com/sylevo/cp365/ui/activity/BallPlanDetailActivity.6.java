package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.HeaderBallPlanDetailBinding;
import com.sylevo.cp365.dialog.PopSetMealView;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.corelib.http.bean.PlanDetailData;
import com.valrovo.expert.R;
import com.valrovo.expert.data.ApplyForCutBean;
import com.valrovo.expert.databinding.ActivityBallPlanDetailBinding;

import app.net.api.ApiRequests;
import app.util.DateFormatUtil;
import app.util.DialogUtils;
import util.NumberParser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.common.text.StringUtil2;
import org.jetbrains.annotations.NotNull;

import api.banner.ExpertApiClient;

import popup.SharePopup;
import api.banner.ErrorToastConsumer;
import event.AttentionEvent;
import event.BuyPlanEvent;
import popup.PopupBuilder;
import app.dialog2.HintDialogs;
import bus.EventHub;
import app.common.PermissionUtil;
import app.common.ExpertHelper;

public class BallPlanDetailActivity extends BaseStaticsActivity implements View.OnClickListener {

    /**
     * Holds "<date>_<count>" for how many times the set-meal popup was shown that day.
     */
    private static final String KEY_PLAN_MEAL_HINT = "key_plan_meal_hint";
    /**
     * Holds the threshold that currentTab2 must stay below for the popup to appear, stored as a
     * string.
     */
    private static final String KEY_PLAN_SETMEAL_HINT = "key_plan_setmeal_hint";
    private String orderId;
    private String expertId = "";
    private String matchName = "";
    private String matchInfo = "";
    private String matchIdCode = "";
    private boolean followed;
    private int currentTab = 0;
    private boolean isFirstLoad = true;//首次加载需要一个转圈的loading
    private boolean hasNewUserCoupon = false;
    private List<NewUserRedBean.NewUserCouponListBean> couponList = new ArrayList<>();
    private String coinBalance = "";
    private String lotteryName = "";
    private int currentTab2 = 0;
    private String planTitle = "";
    private String extraInfo = "";
    private boolean hasPendingUnlock = false;
    private boolean isHistory = false;
    private SharePopup itemAdapter;
    private boolean followPending;
    private CutPriceDetailActivity.CutPriceCountDownTimer cutPriceCallback;
    private PlanDetailData.DataBean planData;
    private LinearLayout bottomSbLl;
    private TextView bottomSbLeftTv, bottomSbRightTv;
    private String expertDetails;
    private PermissionUtil presenter;
    private TextView closeDateText;
    private Disposable refreshDisposable;
    private ActivityBallPlanDetailBinding binding;
    private HeaderBallPlanDetailBinding headerBinding;

    /**
     * 显示状态和串关
     */
    private void showStatusBunch(String status, int count) {
        if (!TextUtils.isEmpty(status)) {
            headerBinding.planStatusIcon.setVisibility(View.VISIBLE);
            headerBinding.planStatusIcon.setBackgroundResource(com.valrovo.corelib.R.drawable.icon_plan_status_bunch);
            headerBinding.planStatusText.setVisibility(View.VISIBLE);
            // The text is the count followed by "中" and the status. For example, count 3 and
            // status "4" give "3中4".
            headerBinding.planStatusText.setText(count + "中" + status);
        } else {
            headerBinding.planStatusIcon.setVisibility(View.GONE);
            headerBinding.planStatusText.setVisibility(View.GONE);
        }
    }

    /**
     * 查询是否有可用的免费券
     */
    private boolean hasFreeCoupon() {
        // An empty list returns false. A coupon counts only when its type is "0" or "1" and isFree
        // is "1".
        if (couponList.size() > 0) {
            for (int i = 0; i < couponList.size(); i++) {
                if ("0".equals(couponList.get(i).getType()) || "1".equals(couponList.get(i).getType())) {
                    if ("1".equals(couponList.get(i).getIsFree())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 方案的附子单控制
     */
    private void bindFzPanels(View head, PlanDetailData.DataBean.PlanInfoBean.ContentInfoBean resultContentInfo, PlanDetailData.DataBean.PlanInfoBean planInfo) {
        LinearLayout fzTitle = head.findViewById(R.id.fz_title);
        ConstraintLayout fzBfContent = head.findViewById(R.id.fz_bf_content);
        RelativeLayout fzDxContent = head.findViewById(R.id.fz_dx_content);
        ConstraintLayout fzBqcContent = head.findViewById(R.id.fz_bqc_content);
        ConstraintLayout fzAllcContent = head.findViewById(R.id.fz_all_content);
        TextView fzZjqAllTitle = head.findViewById(R.id.fz_zjq_all_title);
        TextView fzBfAllTitle = head.findViewById(R.id.fz_bf_all_title);
        TextView fzDxAllTitle = head.findViewById(R.id.fz_dx_all_title);
        TextView fzBqcAllTitle = head.findViewById(R.id.fz_bqc_all_title);
        ConstraintLayout fzBfLayoutTitle1 = head.findViewById(R.id.fz_bf_layout_title_1);
        TextView fzBfViewTitle1 = head.findViewById(R.id.fz_bf_view_title1);
        ImageView fzBfMethod1Bid1 = head.findViewById(R.id.fz_bf_method1_bid1);
        ImageView fzBfMethod1Label11 = head.findViewById(R.id.fz_bf_label_method1_1);
        ConstraintLayout fzBfLayoutTitle2 = head.findViewById(R.id.fz_bf_layout_title_2);
        TextView fzBfViewTitle2 = head.findViewById(R.id.fz_bf_view_title2);
        ImageView fzBfMethod1Bid2 = head.findViewById(R.id.fz_bf_method1_bid2);
        ImageView fzBfMethod1Label2 = head.findViewById(R.id.fz_bf_label_method1_2);
        ImageView fzBfStatus1 = head.findViewById(R.id.fz_bf_status);
        TextView fzDxViewTitle1 = head.findViewById(R.id.fz_dx_view_title1);
        TextView fzDxViewTitle11 = head.findViewById(R.id.fz_dx_method1_tv1);
        ImageView fzDxMethod1Bid1 = head.findViewById(R.id.fz_dx_method1_bid1);
        ImageView fzDxStatus1 = head.findViewById(R.id.fz_dx_status);
        TextView fzBqcViewTitle1 = head.findViewById(R.id.fz_bqc_view_title1);
        ImageView fzBqcMethod1Bid1 = head.findViewById(R.id.fz_bqc_method1_bid1);
        ImageView fzBqcStatus1 = head.findViewById(R.id.fz_bqc_status);

        // There are two modes. An unlocked or history plan gets the full per-market panels.
        // Otherwise only the summary row is shown, listing which extra markets exist. Both
        // branches use the same "has any extra" test: a non-empty zjq list, or any of the bf, bqc
        // or dxq flags equal to "1".
        if (hasPendingUnlock || isHistory) {
            fzAllcContent.setVisibility(View.GONE);
            if (!((resultContentInfo.getZjqRecList() != null && resultContentInfo.getZjqRecList().size() > 0) || "1".equals(planInfo.getFzBfFlag()) || "1".equals(planInfo.getFzBqcFlag()) || "1".equals(planInfo.getFzDxqFlag()))) {
                fzTitle.setVisibility(View.GONE);
                fzBfContent.setVisibility(View.GONE);
                fzDxContent.setVisibility(View.GONE);
                fzBqcContent.setVisibility(View.GONE);
            } else {
                fzTitle.setVisibility(View.VISIBLE);
                updateZjqPanel(head, resultContentInfo.getZjqRecList(), resultContentInfo.getZjqHitStatus(), hasPendingUnlock || isHistory);

                //比分
                if ("1".equals(planInfo.getFzBfFlag())) {
                    fzBfContent.setVisibility(View.VISIBLE);
                    // The content is space-separated. Token 0 is the main pick and token 1 is the
                    // secondary pick; further tokens are ignored. For example, "2:1 1:1" fills
                    // both rows and shows both labels. A single token fills only row 1 and shows
                    // no labels.
                    String[] zhutuiContent = resultContentInfo.getFzBfContent().split(" ");
                    String bifenVictory = resultContentInfo.getFzBfHitResult();
                    // The hit markers and labels are hidden first because the same views are
                    // rebound on every refresh. Only the matching ones are then turned back on.
                    fzBfMethod1Bid1.setVisibility(View.GONE);
                    fzBfMethod1Bid2.setVisibility(View.GONE);
                    fzBfMethod1Label11.setVisibility(View.GONE);
                    fzBfMethod1Label2.setVisibility(View.GONE);
                    // A pick is marked as hit only when the hit result text equals that token
                    // exactly. An empty hit result marks nothing.
                    if (!TextUtils.isEmpty(bifenVictory) && bifenVictory.equals(zhutuiContent[0])) {
                        fzBfMethod1Bid1.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(bifenVictory) && zhutuiContent.length >= 2 && bifenVictory.equals(zhutuiContent[1])) {
                        fzBfMethod1Bid2.setVisibility(View.VISIBLE);
                    }
                    if (zhutuiContent.length == 1) {
                        fzBfLayoutTitle1.setVisibility(View.VISIBLE);
                        fzBfLayoutTitle2.setVisibility(View.GONE);
                        fzBfViewTitle1.setText(zhutuiContent[0]);
                    } else {
                        fzBfLayoutTitle1.setVisibility(View.VISIBLE);
                        fzBfLayoutTitle2.setVisibility(View.VISIBLE);
                        fzBfViewTitle1.setText(zhutuiContent[0]);
                        fzBfViewTitle2.setText(zhutuiContent[1]);
                        fzBfMethod1Label11.setVisibility(View.VISIBLE);
                        fzBfMethod1Label2.setVisibility(View.VISIBLE);
                        fzBfMethod1Label11.setImageResource(com.valrovo.corelib.R.drawable.label_zhutui);
                        fzBfMethod1Label2.setImageResource(com.valrovo.corelib.R.drawable.label_citui);
                    }
                    // The bf panel handles hit statuses "1", "2", "4" and "5". The dxq and bqc
                    // panels below handle only "1" and "2". Any other value hides the icon.
                    if ("1".equals(resultContentInfo.getFzBfHitStatus())) {
                        fzBfStatus1.setVisibility(View.VISIBLE);
                        fzBfStatus1.setImageResource(R.drawable.expert_plan_fz_deal);
                    } else if ("2".equals(resultContentInfo.getFzBfHitStatus())) {
                        fzBfStatus1.setVisibility(View.VISIBLE);
                        fzBfStatus1.setImageResource(R.drawable.expert_plan_fz_undeal);
                    } else if ("4".equals(resultContentInfo.getFzBfHitStatus())) {
                        fzBfStatus1.setVisibility(View.VISIBLE);
                        fzBfStatus1.setImageResource(R.drawable.expert_asia_zou);
                    } else if ("5".equals(resultContentInfo.getFzBfHitStatus())) {
                        fzBfStatus1.setVisibility(View.VISIBLE);
                        fzBfStatus1.setImageResource(R.drawable.expert_double_zou);
                    } else {
                        fzBfStatus1.setVisibility(View.GONE);
                    }
                } else {
                    fzBfContent.setVisibility(View.GONE);
                }

                //大小球
                if ("1".equals(planInfo.getFzDxqFlag())) {
                    fzDxContent.setVisibility(View.VISIBLE);
                    fzDxViewTitle1.setText(resultContentInfo.getFzDxqContent());
                    fzDxViewTitle11.setText(resultContentInfo.getFzDxqHadicap());
                    fzDxMethod1Bid1.setVisibility(View.GONE);

                    if ("1".equals(resultContentInfo.getFzDxqHitStatus())) {
                        fzDxMethod1Bid1.setVisibility(View.VISIBLE);
                        fzDxStatus1.setVisibility(View.VISIBLE);
                        fzDxStatus1.setImageResource(R.drawable.expert_plan_fz_deal);
                    } else if ("2".equals(resultContentInfo.getFzDxqHitStatus())) {
                        fzDxStatus1.setVisibility(View.VISIBLE);
                        fzDxStatus1.setImageResource(R.drawable.expert_plan_fz_undeal);
                    } else {
                        fzDxStatus1.setVisibility(View.GONE);
                    }
                } else {
                    fzDxContent.setVisibility(View.GONE);
                }

                //半全场
                if ("1".equals(planInfo.getFzBqcFlag())) {
                    fzBqcContent.setVisibility(View.VISIBLE);
                    fzBqcViewTitle1.setText(resultContentInfo.getFzBqcContent());
                    fzBqcMethod1Bid1.setVisibility(View.GONE);

                    if ("1".equals(resultContentInfo.getFzBqcHitStatus())) {
                        fzBqcMethod1Bid1.setVisibility(View.VISIBLE);
                        fzBqcStatus1.setVisibility(View.VISIBLE);
                        fzBqcStatus1.setImageResource(R.drawable.expert_plan_fz_deal);
                    } else if ("2".equals(resultContentInfo.getFzBqcHitStatus())) {
                        fzBqcStatus1.setVisibility(View.VISIBLE);
                        fzBqcStatus1.setImageResource(R.drawable.expert_plan_fz_undeal);
                    } else {
                        fzBqcStatus1.setVisibility(View.GONE);
                    }
                } else {
                    fzBqcContent.setVisibility(View.GONE);
                }
            }
        } else {
            if ((resultContentInfo.getZjqRecList() != null && resultContentInfo.getZjqRecList().size() > 0) || "1".equals(planInfo.getFzBfFlag()) || "1".equals(planInfo.getFzBqcFlag()) || "1".equals(planInfo.getFzDxqFlag())) {
                fzAllcContent.setVisibility(View.VISIBLE);
                fzTitle.setVisibility(View.VISIBLE);
                if (resultContentInfo.getZjqRecList() != null && resultContentInfo.getZjqRecList().size() > 0) {
                    fzZjqAllTitle.setVisibility(View.VISIBLE);
                } else {
                    fzZjqAllTitle.setVisibility(View.GONE);
                }
                if ("1".equals(planInfo.getFzBfFlag())) {
                    fzBfAllTitle.setVisibility(View.VISIBLE);
                } else {
                    fzBfAllTitle.setVisibility(View.GONE);
                }
                if ("1".equals(planInfo.getFzDxqFlag())) {
                    fzDxAllTitle.setVisibility(View.VISIBLE);
                } else {
                    fzDxAllTitle.setVisibility(View.GONE);
                }
                if ("1".equals(planInfo.getFzBqcFlag())) {
                    fzBqcAllTitle.setVisibility(View.VISIBLE);
                } else {
                    fzBqcAllTitle.setVisibility(View.GONE);
                }
            } else {
                fzTitle.setVisibility(View.GONE);
                fzAllcContent.setVisibility(View.GONE);
                fzBfContent.setVisibility(View.GONE);
                fzDxContent.setVisibility(View.GONE);
                fzBqcContent.setVisibility(View.GONE);
            }
        }


    }

    /**
     * 显示状态icon
     */
    private void showStatusIcon(String status) {
        if (!TextUtils.isEmpty(status)) {
            headerBinding.planStatusIcon.setVisibility(View.VISIBLE);
            // The drawable is looked up by name as icon_plan_status_<status>. If no such drawable
            // exists, getIdentifier returns 0 and the background is cleared, so the view stays
            // visible but empty.
            int icon = getResources().getIdentifier("icon_plan_status_" + status, "drawable", getPackageName());
            headerBinding.planStatusIcon.setBackgroundResource(icon);
        } else {
            headerBinding.planStatusIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否需要弹出套餐购买效果
     */
    private void maybeShowSetMealPopup() {
        // The popup is only considered when the viewer is not the alliance owner and the plan is
        // not marked isWenDan "1".
        if ((planData.getPlanInfo().getAllianceMsg() == null || !"1".equals(planData.getPlanInfo().getAllianceMsg().getIsOwner())) && !"1".equals(planData.getPlanInfo().getIsWenDan())) {
            //非本人，非稳胆
            if (bottomSbRightTv.getText().toString().trim().equals("立即购买")) {
                //按钮为立即购买时才弹出
                int hint = NumberParser.parseIntSafe(PreferenceHelper.getStringOrDefault(this, KEY_PLAN_SETMEAL_HINT, "0"), 0);
                // A user holding a new-user coupon never gets the set-meal popup.
                if (!hasNewUserCoupon) {//没有新人红包券
                    // The threshold is read from KEY_PLAN_SETMEAL_HINT and defaults to "0". With
                    // that default and currentTab2 at 0, the check fails and no popup is shown. A
                    // free coupon of type "0" or "1" also suppresses it.
                    if (currentTab2 < hint && !hasFreeCoupon()) {
                        String today = DateFormatUtil.formatToday();
                        String info = PreferenceHelper.getStringOrDefault(this, KEY_PLAN_MEAL_HINT, "");
                        if (info.contains(today)) {//如果含有今天日期的时候
                            // The stored value has the form "<today>_<count>". The first popup of
                            // a day writes "_1" and the second writes "_2". Once the count reaches
                            // 2, nothing more is shown until the date changes, so the popup
                            // appears at most twice a day.
                            int count = NumberParser.parseIntSafe(info.split("_")[1], 0);
                            if (count < 2) {
                                PreferenceHelper.putString(this, KEY_PLAN_MEAL_HINT, today + "_2");
                                showSetMealPopup();
                            }
                        } else {
                            PreferenceHelper.putString(this, KEY_PLAN_MEAL_HINT, today + "_1");
                            showSetMealPopup();
                        }
                    }
                }

            }
        }
    }

    /**
     * 弹出套餐购买窗口
     */
    private void showSetMealPopup() {
        PopSetMealView mealView = new PopSetMealView(this);
        PopupBuilder
                .with(this)
                .asCustom(mealView)
                .show("setMealPackage");
    }


    private void showPlanStatusIcon(String status) {
        if ("1".equals(status)) {//命中
            headerBinding.planStatusIcon.setVisibility(View.VISIBLE);
            headerBinding.planStatusIcon.setImageResource(com.valrovo.corelib.R.drawable.icon_plan_status_deal);
        } else if ("2".equals(status)) {//未命中
            headerBinding.planStatusIcon.setVisibility(View.VISIBLE);
            headerBinding.planStatusIcon.setImageResource(com.valrovo.corelib.R.drawable.icon_plan_status_undeal);
        } else if ("4".equals(status)) {//走
            headerBinding.planStatusIcon.setVisibility(View.VISIBLE);
            headerBinding.planStatusIcon.setImageResource(com.valrovo.corelib.R.drawable.icon_plan_status_zou);
        } else if ("5".equals(status)) {//走21
            headerBinding.planStatusIcon.setVisibility(View.VISIBLE);
            headerBinding.planStatusIcon.setImageResource(com.valrovo.corelib.R.drawable.icon_plan_status_21);
        } else {
            headerBinding.planStatusIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 服务协议的弹出
     */
    private void showAgreementDialog() {
        // If planData is null, the purchase continues without the dialog. If planData is set but
        // planInfo is null, nothing happens. An empty tipsText skips the agreement dialog.
        if (planData != null) {
            if (planData.getPlanInfo() != null) {
                if (TextUtils.isEmpty(planData.getPlanInfo().getTipsText())) {
                    agreeAndContinue();
                } else {
                    HintDialogs.showContinueBuyDialog(this, 3, "我已阅读并同意《服务协议》", orderId,
                            planData.getPlanInfo().getTipsText(), (view) -> {
                                agreeAndContinue();
                            });
                }
            }
        } else {
            agreeAndContinue();
        }
    }

    private void requestApplyForCut() {
        ExpertApiClient.getInstance()
                .applyOrderCut(getUserName(), orderId, ExpertHelper.getChannel(this))
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApplyForCutBean>() {
                    @Override
                    public void accept(ApplyForCutBean data) {
                        // A null body or null result is ignored silently. "0000" opens the cut
                        // detail. "1008" shows a dialog the user must acknowledge. Any other code
                        // only toasts the description.
                        if (null != data && null != data.getResult()) {
                            if ("0000".equals(data.getResult().getResultCode())) {
                                ExpertHelper.startCutPriceDetail(BallPlanDetailActivity.this, data.getResult().getCutId(), orderId);
                            } else {
                                if ("1008".equals(data.getResult().getResultCode())) {
                                    createKnowDialog(BallPlanDetailActivity.this, data.getResult().getResultDesc()).show();

                                } else {
                                    showToast(data.getResult().getResultDesc());
                                }
                            }
                        }
                    }
                }, new ErrorToastConsumer(BallPlanDetailActivity.this));
    }

    /**
     * Uses the same status-to-icon mapping as the bf panel in bindFzPanels: "1" hit, "2" miss, "4"
     * and "5" zou variants. Any other value hides the view.
     */
    private void setFzStatusIcon(String hitStatus, ImageView mFzTagTv) {
        if ("1".equals(hitStatus)) {//命中
            mFzTagTv.setVisibility(View.VISIBLE);
            mFzTagTv.setImageResource(R.drawable.expert_plan_fz_deal);
        } else if ("2".equals(hitStatus)) {//未命中
            mFzTagTv.setVisibility(View.VISIBLE);
            mFzTagTv.setImageResource(R.drawable.expert_plan_fz_undeal);
        } else if ("4".equals(hitStatus)) {//走
            mFzTagTv.setVisibility(View.VISIBLE);
            mFzTagTv.setImageResource(R.drawable.expert_asia_zou);
        } else if ("5".equals(hitStatus)) {//走21
            mFzTagTv.setVisibility(View.VISIBLE);
            mFzTagTv.setImageResource(R.drawable.expert_double_zou);
        } else {
            mFzTagTv.setVisibility(View.GONE);
        }
    }

    /**
     * 点击套餐效果购买
     */
    private void onBuySetMeal() {
        if (hasSetMeal()) {
            logHdEventWithValue("ball_plan_buy_setmeal", "套餐卡解锁");
            // The remaining count is lotteryName parsed as an int, minus one. For example, "3"
            // gives "解锁后还剩2次".
            String setmeal = "解锁后还剩" + (ExpertHelper.parseIntSafe(lotteryName) - 1) + "次";
            String onLine = "";
            // A non-empty balance that fails to parse falls back to 0f, which still passes the >=
            // 0 test, so the raw text is shown.
            if (!TextUtils.isEmpty(coinBalance) && NumberParser.parseFloatSafe(coinBalance, 0f) >= 0) {
                onLine = "到手" + coinBalance + "球币";
            }
            // The first listener logs "在线支付" and purchases. The second calls cancelPurchase.
            DialogUtils.showOptionalTextDialog(this, "确认使用套餐卡解锁吗?", setmeal, onLine, "在线支付", "套餐卡解锁", view -> {
                logHdEventWithValue("ball_plan_buy_setmeal", "在线支付");
                purchasePlan(isVipPlan());
            }, view -> cancelPurchase());
        } else {
            // Without a set meal, the purchase goes straight through with no confirmation dialog.
            purchasePlan(isVipPlan());
        }
    }


    final void loadPlanDetail(final int updateCoupon) {
        if (isFirstLoad) {
            isFirstLoad = false;
            // The spinner is only requested after a 500 ms timer, and only on the first call. The
            // response handler disposes the timer, so a reply faster than 500 ms never shows the
            // loading dialog.
            refreshDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(@NotNull Object o) throws Exception {
                            onRequestStart(getString(R.string.str_please_wait));
                        }
                    });
        }

        ApiRequests.getExpertPlanDetail(getUserName(), orderId, matchInfo, matchIdCode, "0", "", dataBean -> {
            // This cancels the pending spinner timer before dismissing, so the timer cannot fire
            // after the response and reopen the dialog.
            if(null != refreshDisposable) {
                refreshDisposable.dispose();
                refreshDisposable = null;
            }
            dismissLoadingDialog();
            if ("0".equals(dataBean.getCode())) {//成功的数据
                // The review row is shown only when the expert map, its blog message and a
                // non-empty blog id are all present.
                if (dataBean.getData().getExpertMap() != null && dataBean.getData().getExpertMap().getOrderBlogMsg() != null && !TextUtils.isEmpty(dataBean.getData().getExpertMap().getOrderBlogMsg().getBlogId())) {
                    binding.planReviewLayout.setVisibility(View.VISIBLE);
                    binding.planReviewContent.setText(dataBean.getData().getExpertMap().getOrderBlogMsg().getContent());
                    binding.planReviewLayout.setOnClickListener(v -> {
                        logHdEventWithValue("plan_detail_plan_review", BaseActivity.isLogin() ? "登录" : "未登录");
                        PostContentActivity.start(v.getContext(), dataBean.getData().getExpertMap().getOrderBlogMsg().getBlogId());
                    });
                } else {
                    binding.planReviewLayout.setVisibility(View.GONE);
                }

                // When tab 1 is active and the plan is already bought, the tab falls back to 0 and
                // an AttentionEvent "5" is posted.
                if (currentTab == 1 && "1".equals(dataBean.getData().getPlanInfo().getIsBuy())) {
                    currentTab = 0;
                    EventHub.getDefault().post(new AttentionEvent("5"));
                }
                headerBinding.planContentHint.setText(dataBean.getData().getMsgMap().getResule_content());
                loadCoupons(dataBean.getData(), updateCoupon);

                StringUtil2.setStyledText(closeDateText, dataBean.getData().getPlanInfo().getVip_main_str(), 12,
                        "#FFE3DE", 12, "#FFE3DE");

                // The animation is only started here, on "1". Nothing in this handler stops it on
                // a later refresh.
                if ("1".equals(dataBean.getData().getBaseMap().getShareRedPacketLogo())) {
                    startRotateAnimation();
                }

            } else {
                showToast(dataBean.getMsg());
            }

        }, err-> {

        });
        // This runs right after the detail request is sent. It does not wait for the response.
        refreshComments();
    }

    /**
     * 取消关注专家
     */
    private void unfollowExpert() {
        logHdEventWithValue("plan_detail_focus", "取消关注");
        // This flag blocks a second cancel request while it is set. This method sets it and does
        // not clear it.
        if (!followPending) {
            followPending = true;
            ExpertApiClient.getInstance()
                    .cancelFocusExpert(expertId, getUserName(), "001")
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        if (data != null && "0000".equals(data.getResultCode())) {
                            showToast("已取消关注");
                            // The event carries 0 and the expert's nickname so other screens can
                            // update their follow state.
                            EventHub.getDefault().post(new BuyPlanEvent(0, planData.getExpertMap().getExpertsNickName()));
                        }
                    }, new ErrorToastConsumer(this));

        }
    }

    private void unlockOtherOrder(PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean bean) {
        String erAgintOrderId = bean.getER_AGINT_ORDER_ID();
        FootballApi.checkFreeUnlock(this, getUserName(), erAgintOrderId,
                data -> {
                    // On "0000", a surplus count of "0" shows dialog type 2 with the second title.
                    // Any other count shows dialog type 1 with that count. "0721" opens the order
                    // directly, and any other code toasts the message.
                    if ("0000".equals(data.getCode())) {
                        if ("0".equals(data.getData().getSurplusCount())) {
                            DialogUtils.showOptionDialog(BallPlanDetailActivity.this, 2,
                                    data.getData().getTitle(),
                                    data.getData().getTitle1(),
                                    new FreeLimitCloseListener(BallPlanDetailActivity.this, bean, erAgintOrderId),
                                    new FreeLimitOpenVipListener(BallPlanDetailActivity.this, bean, erAgintOrderId));
                        } else {
                            DialogUtils.showOptionDialog(BallPlanDetailActivity.this, 1,
                                    data.getData().getTitle(),
                                    data.getData().getSurplusCount(),
                                    new FreeLimitUnlockListener(BallPlanDetailActivity.this, bean, erAgintOrderId),
                                    new FreeLimitUnlockOpenVipListener(BallPlanDetailActivity.this, bean, erAgintOrderId));
                        }
                    } else if ("0721".equals(data.getCode())) {
                        openOtherOrder(bean);
                    } else {
                        showToast(data.getMessage());
                    }
                }, err -> showToast("解锁失败，请重试"));

    }
}
