package com.sylevo.cp365.ui.activity;

import static app.util2.DisplayUtils.fontSizeToPx;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.HeaderBallPlanDetailBinding;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;
import com.valrovo.corelib.customview.tagLayoutFolder.TagAdapter;
import com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.corelib.http.bean.PlanDetailData;
import com.valrovo.expert.R;
import com.valrovo.expert.databinding.ActivityBallPlanDetailBinding;
import com.valrovo.expert.databinding.ExpertLabelItemBinding;

import app.util.ImageUtils;
import app.util.CouponHelper;
import util.NumberParser;

import app.util2.DisplayUtils;
import app.util2.SettingsPrefs;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

import api.banner.ExpertApiClient;

import app.common.PermissionUtil;
import app.common.ExpertHelper;

import app.widget.LoadMoreHelper;

import api.banner.ApiConfig;

public class BallPlanDetailActivity extends BaseStaticsActivity implements View.OnClickListener {

    private ActivityBallPlanDetailBinding binding;
    private HeaderBallPlanDetailBinding headerBinding;
    private View contentBackgroundView;
    private LoadMoreHelper loadMoreHelper;

    // --- Core state ---
    private String orderId;
    /**
     * Holds the expert's account name once the header is bound. It is empty before that.
     */
    private String expertId = "";
    public String currentRoomId = "";
    public String planSource = "";
    private PlanDetailData.DataBean planData;
    private PermissionUtil permissionUtil;

    private boolean hasNewUserCoupon = false;
    private boolean isHistory = false;
    private boolean hasPendingUnlock = false;
    private boolean isAuthorSubscribed = false;
    private boolean followed;
    private boolean isExpanded = false;

    // --- String data ---
    private String matchName = "";
    private String headPortraitUrl;
    private String expertDetails;
    private String recommendTitle = "";
    private String planTitle = "";
    private String momentShareUrl = "";
    /**
     * The price update handles "1", "2" and "0". The value is refreshed from plan info on every
     * price update.
     */
    private String orderCutStatus = "";
    private String couponCode = "";
    private String coinBalance = "";
    private String needPayMoneyText = "";

    /**
     * This list is read only when hasNewUserCoupon is set, and it is matched against the plan
     * discount price.
     */
    private List<NewUserRedBean.NewUserCouponListBean> newUserCoupons = new ArrayList<>();
    /**
     * Holds the general coupons. They are matched against the VIP price for VIP plans and against
     * the discount price otherwise.
     */
    private List<NewUserRedBean.NewUserCouponListBean> couponList = new ArrayList<>();

    private int currentTab2 = 0;

    private TextView issueText;
    private TextView detailPayHintTv;
    private ImageView closeButton;

    private RelativeLayout headerRelativeLayout;
    private LinearLayout bottomSbLl;
    private ConstraintLayout bottomBarLayout;
    private TextView bottomSbLeftTv;
    private TextView bottomPriceDescTv;
    private TextView bottomPriceElideTv;
    private TextView bottomSbRightTv;
    private TextView bottomSbRightTime;



    /**
     * Redraws the bottom purchase bar for the current planData. The price depends on cut status,
     * the VIP flag, the coupon lists, author subscription and set-meal cards. The method does
     * nothing but clear coinBalance when plan info is missing.
     */
    private void updatePriceView(String discountPrice, String originalPrice) {
        // This is cleared first, so a coupon price from an earlier call never survives a call
        // where no coupon is picked or plan info is missing.
        coinBalance = "";
        if (planData == null || planData.getPlanInfo() == null) {
            return;
        }
        bottomSbRightTime.setVisibility(View.GONE);
        final PlanDetailData.DataBean.PlanInfoBean planInfo = planData.getPlanInfo();
        orderCutStatus = planInfo.getOrder_cut_status();

        // Holds the plan price as an int, refreshed on every price update.
        currentTab2 = NumberParser.parseInt(planInfo.getPrice(), 0);

        if (TextUtils.isEmpty(planInfo.getFirst_order_out_str())) {
            detailPayHintTv.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
        } else {
            detailPayHintTv.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
            detailPayHintTv.setText(planInfo.getFirst_order_out_str());
            closeButton.setOnClickListener(v -> {
                // The wen-dan flag is checked before the text match. A wen-dan plan therefore
                // opens its explanation page even if its text contains 首单不中退. Each URL comes from
                // a stored preference, and is "" when none is stored.
                if ("1".equals(planInfo.getIsWenDan())) {
                    logHdEventWithValue("ball_plan_return_fee", "首单不中退");
                    CustomWebActivity.startNormalWebNoneRefresh(BallPlanDetailActivity.this, PreferenceHelper.getStringOrDefault(BallPlanDetailActivity.this, "key_wendan_explain_url", ""), planInfo.getFirst_order_out_str(), true, "");
                } else if (planInfo.getFirst_order_out_str().contains("首单不中退")) {
                    logHdEventWithValue("ball_plan_return_fee", "首单不中退");
                    CustomWebActivity.startNormalWebNoneRefresh(BallPlanDetailActivity.this, PreferenceHelper.getStringOrDefault(BallPlanDetailActivity.this, "key_first_order_refundurl", ""), planInfo.getFirst_order_out_str(), true, "");
                } else {
                    logHdEventWithValue("ball_plan_return_fee", "VIP不中退");
                    CustomWebActivity.startNormalWebNoneRefresh(BallPlanDetailActivity.this, PreferenceHelper.getStringOrDefault(BallPlanDetailActivity.this, "key_vip_missout_refundurl", ""), planInfo.getFirst_order_out_str(), true, "");
                }
            });
        }

        contentBackgroundView.setBackgroundResource(com.valrovo.corelib.R.color.background);

        // For status "1" the order is: alliance owner, then wen-dan, then the regular VIP or
        // coupon layout. Only the last branch sets the left button and the bar visibility.
        if ("1".equals(orderCutStatus)) {
            if (planData.getPlanInfo().getAllianceMsg() != null && "1".equals(planData.getPlanInfo().getAllianceMsg().getIsOwner())) {
                bottomPriceDescTv.setText(SpanHelper.toSpannable("需支付:"
                        + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(20), planInfo.getPrice())
                        + SpanHelper.colorText("#ffce160e", fontSizeToPx(14), "球币")));
                bottomPriceElideTv.setText("");
                bottomSbRightTv.setText("立即购买");
                bottomBarLayout.setBackgroundColor(0xFFCE160E);
            } else if ("1".equals(planData.getPlanInfo().getIsWenDan())) {
                bottomPriceDescTv.setText(SpanHelper.toSpannable("需支付:"
                        + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(20), planInfo.getPrice())
                        + SpanHelper.colorText("#ffce160e", fontSizeToPx(14), "球币")));
                bottomPriceElideTv.setText("");
                // A sold-out wen-dan plan keeps its price shown but turns the bar grey.
                if ("1".equals(planData.getPlanInfo().getSale_out())) {
                    bottomSbRightTv.setText("已售罄");
                    bottomBarLayout.setBackgroundColor(0xFFCCCCCC);
                } else {
                    bottomSbRightTv.setText("立即购买");
                    bottomBarLayout.setBackgroundColor(0xFFCE160E);
                }
            } else {
                bottomSbLeftTv.setVisibility(View.GONE);
                bottomBarLayout.setVisibility(View.VISIBLE);
                if (isVipPlan()) {
                    // The VIP struck-through price is the plan discount price plus originalPrice.
                    bottomPriceElideTv.setVisibility(View.VISIBLE);
                    bottomPriceElideTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    bottomPriceElideTv.setText(NumberParser.addAmounts(planInfo.getDiscountPrice(), originalPrice) + getString(R.string.str_unit));
                    if (couponList.size() > 0) {
                        // For a VIP plan the coupon is matched against the VIP price, not the
                        // discount price.
                        NewUserRedBean.NewUserCouponListBean couponBean = CouponHelper.pickBestCoupon("1", couponList, planInfo.getVipPric());
                        if (couponBean != null) {
                            // This is the amount after the best coupon: the discountPrice argument
                            // plus the VIP price minus the coupon's deduction. With "0", "20" and
                            // a deduction of 5 it gives 15.0, shown as "15". With "0", "18.8" and
                            // 5 it gives 13.8, shown as "13" with a smaller ".8".
                            float minusMoney = NumberParser.parseFloat(discountPrice, 0) + NumberParser.parseFloat(planInfo.getVipPric(), 0) - NumberParser.parseFloat(couponBean.getCanMinusMoney(), 0);
                            // The value is rounded half up to one decimal through BigDecimal. The
                            // "#0.0" format then always emits exactly one fraction digit, and a
                            // ".0" result is trimmed to the integer part.
                            float price = new BigDecimal(minusMoney).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                            String decimalFormat = new DecimalFormat("#0.0").format(price);
                            if (decimalFormat.endsWith(".0")) {
                                String[] split = decimalFormat.split("\\.");
                                decimalFormat = split[0];
                                bottomPriceDescTv.setText(SpanHelper.toSpannable(SpanHelper.colorText("#ce160e", fontSizeToPx(13), "到手")
                                        + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(20), split[0])
                                        + SpanHelper.colorText("#ce160e", fontSizeToPx(13), getString(R.string.str_unit))));
                            } else {
                                String[] split = decimalFormat.split("\\.");
                                bottomPriceDescTv.setText(SpanHelper.toSpannable(SpanHelper.colorText("#ce160e", fontSizeToPx(13), "到手")
                                        + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(20), split[0])
                                        + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(13), "." + split[1])
                                        + SpanHelper.colorText("#ce160e", fontSizeToPx(13), getString(R.string.str_unit))));
                            }
                            // This holds the coupon price as displayed, with any trailing ".0"
                            // removed. It stays "" from the reset at the top whenever no coupon
                            // applies.
                            coinBalance = decimalFormat;
                            setOverdueTime(couponBean.getOverdueTime());
                        } else {
                            // Has coupon list but none usable as VIP
                            if (NumberParser.addAmounts(planInfo.getVipPric(), discountPrice).contains(".")) {
                                // When the VIP sum has a fraction, the integer part is drawn at
                                // size 20 and ".fraction" at size 13. For example, "12.5" becomes
                                // "12" and ".5".
                                String[] split = NumberParser.addAmounts(planInfo.getVipPric(), discountPrice).split("\\.");
                                bottomPriceDescTv.setText(SpanHelper.toSpannable(SpanHelper.colorText("#ce160e", fontSizeToPx(13), "VIP")
                                        + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(20), split[0])
                                        + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(13), "." + split[1])
                                        + SpanHelper.colorText("#ce160e", fontSizeToPx(13), getString(R.string.str_unit))));
                            } else {
                                bottomPriceDescTv.setText(SpanHelper.toSpannable(SpanHelper.colorText("#ce160e", fontSizeToPx(13), "VIP")
                                        + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(20), planInfo.getVipPric())
                                        + SpanHelper.colorText("#ce160e", fontSizeToPx(13), getString(R.string.str_unit))));
                            }
                        }
                    } else {
                        // No coupon list
                        if (NumberParser.addAmounts(planInfo.getVipPric(), discountPrice).contains(".")) {
                            String[] split = NumberParser.addAmounts(planInfo.getVipPric(), discountPrice).split("\\.");
                            bottomPriceDescTv.setText(SpanHelper.toSpannable(SpanHelper.colorText("#ce160e", fontSizeToPx(13), "VIP")
                                    + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(20), split[0])
                                    + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(13), "." + split[1])
                                    + SpanHelper.colorText("#ce160e", fontSizeToPx(13), getString(R.string.str_unit))));
                        } else {
                            bottomPriceDescTv.setText(SpanHelper.toSpannable(SpanHelper.colorText("#ce160e", fontSizeToPx(13), "VIP")
                                    + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(20), planInfo.getVipPric())
                                    + SpanHelper.colorText("#ce160e", fontSizeToPx(13), getString(R.string.str_unit))));
                        }
                    }
                } else {
                    // Normal (non-VIP)
                    bottomPriceElideTv.setVisibility(View.INVISIBLE);
                    bottomPriceElideTv.setText("");
                    // A new-user coupon takes precedence over the general coupon list. If nothing
                    // in the new-user list is usable, the plain discount price is shown and the
                    // general list is not tried.
                    if (hasNewUserCoupon && newUserCoupons.size() > 0) {
                        NewUserRedBean.NewUserCouponListBean newUserBean = CouponHelper.pickBestCoupon("1", newUserCoupons, planInfo.getDiscountPrice());
                        if (newUserBean != null) {
                            // Unlike the other coupon totals, this one also adds needPayMoneyText.
                            // For example, "0", "0", a plan price of "10" and a deduction of 3
                            // give 7.0, shown as "7".
                            float total = NumberParser.parseFloat(discountPrice, 0) + NumberParser.parseFloat(needPayMoneyText, 0) + NumberParser.parseFloat(planInfo.getDiscountPrice(), 0) - NumberParser.parseFloat(newUserBean.getCanMinusMoney(), 0);
                            float price = new BigDecimal(total).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                            String formatted = new DecimalFormat("#0.0").format(price);
                            if (formatted.endsWith(".0")) {
                                String[] split = formatted.split("\\.");
                                formatted = split[0];
                                bottomPriceDescTv.setText(SpanHelper.toSpannable(SpanHelper.colorText("#ce160e", fontSizeToPx(13), "新人")
                                        + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(20), split[0])
                                        + SpanHelper.colorText("#ce160e", fontSizeToPx(13), getString(R.string.str_unit))));
                            } else {
                                String[] split = formatted.split("\\.");
                                bottomPriceDescTv.setText(SpanHelper.toSpannable(SpanHelper.colorText("#ce160e", fontSizeToPx(13), "新人")
                                        + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(20), split[0])
                                        + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(13), "." + split[1])
                                        + SpanHelper.colorText("#ce160e", fontSizeToPx(13), getString(R.string.str_unit))));
                            }
                            coinBalance = formatted;
                            bottomPriceElideTv.setVisibility(View.VISIBLE);
                            bottomPriceElideTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            // In this branch the struck-through price is the plan discount price
                            // alone. The other coupon branches add originalPrice to it.
                            bottomPriceElideTv.setText(planInfo.getDiscountPrice() + getString(R.string.str_unit));
                        } else {
                            // Has coupon list but no usable new-user coupon
                            bottomPriceDescTv.setText(SpanHelper.toSpannable("需支付:"
                                    + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(20), planInfo.getDiscountPrice())
                                    + SpanHelper.colorText("#ffce160e", fontSizeToPx(14), "球币")));
                        }
                    } else if (couponList.size() > 0) {
                        // Here the coupon is matched against the plan discount price. The total is
                        // the discountPrice argument plus the plan discount price minus the
                        // deduction. For example, "2" plus "10" minus 3 gives 9.0, shown as "9".
                        NewUserRedBean.NewUserCouponListBean couponBean = CouponHelper.pickBestCoupon("1", couponList, planInfo.getDiscountPrice());
                        if (couponBean != null) {
                            float maxTotal = NumberParser.parseFloat(discountPrice, 0) + NumberParser.parseFloat(planInfo.getDiscountPrice(), 0) - NumberParser.parseFloat(couponBean.getCanMinusMoney(), 0);
                            float rounded = new BigDecimal(maxTotal).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                            String formatted = new DecimalFormat("#0.0").format(rounded);
                            if (formatted.endsWith(".0")) {
                                String[] split = formatted.split("\\.");
                                formatted = split[0];
                                bottomPriceDescTv.setText(SpanHelper.toSpannable(SpanHelper.colorText("#ce160e", fontSizeToPx(13), "到手")
                                        + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(20), split[0])
                                        + SpanHelper.colorText("#ce160e", fontSizeToPx(13), getString(R.string.str_unit))));
                            } else {
                                String[] split = formatted.split("\\.");
                                bottomPriceDescTv.setText(SpanHelper.toSpannable(SpanHelper.colorText("#ce160e", fontSizeToPx(13), "到手")
                                        + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(20), split[0])
                                        + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(13), "." + split[1])
                                        + SpanHelper.colorText("#ce160e", fontSizeToPx(13), getString(R.string.str_unit))));
                            }
                            coinBalance = formatted;
                            bottomPriceElideTv.setVisibility(View.VISIBLE);
                            bottomPriceElideTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            bottomPriceElideTv.setText(NumberParser.addAmounts(planInfo.getDiscountPrice(), originalPrice) + getString(R.string.str_unit));
                            setOverdueTime(couponBean.getOverdueTime());
                        } else {
                            // Has coupon list but nothing usable
                            bottomPriceDescTv.setText(SpanHelper.toSpannable("需支付:"
                                    + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(20), NumberParser.addAmounts(planInfo.getDiscountPrice(), discountPrice))
                                    + SpanHelper.colorText("#ffce160e", fontSizeToPx(14), "球币")));
                        }
                    } else {
                        // No coupon list
                        bottomPriceDescTv.setText(SpanHelper.toSpannable("需支付:"
                                + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(20), NumberParser.addAmounts(planInfo.getDiscountPrice(), discountPrice))
                                + SpanHelper.colorText("#ffce160e", fontSizeToPx(14), "球币")));
                    }
                }

                // Right button logic
                if (isAuthorSubscribed) {
                    // An author subscription outranks a set-meal card, and a set-meal card
                    // outranks a plain purchase.
                    bottomSbRightTime.setVisibility(View.GONE);
                    bottomSbRightTv.setText("作者订阅解锁");
                } else if (hasSetMeal()) {
                    bottomSbRightTime.setVisibility(View.GONE);
                    bottomSbRightTv.setText("套餐卡解锁");
                } else {
                    // This runs after the price block, so a plan flagged as new-user coupon always
                    // shows a price of 0, replacing any coupon price drawn above. coinBalance is
                    // not changed here.
                    if ("1".equals(planInfo.getNew_user_coupon())) {
                        bottomPriceElideTv.setVisibility(View.INVISIBLE);
                        bottomPriceElideTv.setText("");
                        bottomPriceDescTv.setText(SpanHelper.toSpannable("需支付:"
                                + SpanHelper.sizedColorText("#ffce160e", fontSizeToPx(20), "0")
                                + SpanHelper.colorText("#ffce160e", fontSizeToPx(14), "球币")));
                    }
                    bottomSbRightTv.setText("立即购买");
                }
            }
        } else {
            // For a logged-in user, any status other than "0" and "2", including empty or null,
            // leaves the bar texts as earlier calls set them. A user who is not logged in, or
            // status "0", gets the bargain-purchase layout.
            if (BaseActivity.isLogin() && !"0".equals(orderCutStatus)) {
                if ("2".equals(orderCutStatus)) {
                    // Partial discount
                    bottomSbLeftTv.setVisibility(View.VISIBLE);
                    // For status "2", More_price is shown as the bargained price, and the discount
                    // price is struck through.
                    bottomBarLayout.setVisibility(View.VISIBLE);
                    bottomSbLeftTv.setText("继续砍价");
                    bottomPriceElideTv.setVisibility(View.VISIBLE);
                    bottomPriceElideTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    bottomPriceElideTv.setText(planInfo.getDiscountPrice() + getString(R.string.str_unit));
                    bottomPriceDescTv.setText(SpanHelper.toSpannable("已砍到:"
                            + SpanHelper.colorText("#DB1111", fontSizeToPx(14), planInfo.getMore_price())
                            + getString(R.string.str_unit)));
                    if (hasSetMeal()) {
                        bottomSbRightTv.setText("套餐卡解锁");
                    } else {
                        bottomSbRightTv.setText("立即购买");
                    }
                }
            } else {
                bottomSbLeftTv.setVisibility(View.VISIBLE);
                bottomBarLayout.setVisibility(View.VISIBLE);
                bottomSbLeftTv.setText("砍价购买");

                if (isVipPlan()) {
                    bottomPriceElideTv.setVisibility(View.VISIBLE);
                    bottomPriceElideTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    bottomPriceElideTv.setText(planInfo.getDiscountPrice() + getString(R.string.str_unit));
                    bottomPriceDescTv.setText(SpanHelper.toSpannable("VIP价:"
                            + SpanHelper.colorText("#DB1111", fontSizeToPx(14), planInfo.getVipPric())
                            + getString(R.string.str_unit)));
                } else {
                    bottomPriceElideTv.setVisibility(View.INVISIBLE);
                    bottomPriceElideTv.setText("");
                    bottomPriceDescTv.setText(SpanHelper.toSpannable("需支付:"
                            + SpanHelper.colorText("#ffce160e", fontSizeToPx(14), planInfo.getDiscountPrice()) + getString(R.string.str_unit) + "\n"
                            + SpanHelper.colorText("#333333", fontSizeToPx(12), "最多可砍至免费")));
                }

                if (hasSetMeal()) {
                    bottomSbRightTv.setText("套餐卡解锁");
                } else {
                    // This is the same new-user override as on the status "1" path. It is drawn
                    // after the price, so it wins.
                    if ("1".equals(planInfo.getNew_user_coupon())) {
                        bottomPriceElideTv.setVisibility(View.INVISIBLE);
                        bottomPriceElideTv.setText("");
                        bottomPriceDescTv.setText(SpanHelper.toSpannable("需支付:"
                                + SpanHelper.colorText("#ffce160e", fontSizeToPx(14), "0") + getString(R.string.str_unit)));
                    }
                    bottomSbRightTv.setText("立即购买");
                }
            }
        }
    }

    /**
     * Fills the expert header and the label chips from planData. planData and its expert, status
     * and subscribe maps must be non-null. orderId must already be set, because it goes into the
     * share URL.
     */
    private void bindExpertInfo() {
        final PlanDetailData.DataBean.ExpertMapBean expertMap = planData.getExpertMap();
        PlanDetailData.DataBean.ExpertStatusMapBean expertStatusMap = planData.getExpertStatusMap();
        PlanDetailData.DataBean.SubscribeMapBean subscribeMap = planData.getSubscribeMap();

        // expertId gets the expert's account name, not the nickname. The gift and user-info calls
        // below receive this value.
        expertId = expertMap.getExpertsName();
        followed = "1".equals(expertStatusMap.getFocusStatus());

        ImageLoader.loadImage(BallPlanDetailActivity.this, expertMap.getHeadPortrait(), binding.expertHeadIv, com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);
        ImageLoader.loadImage(BallPlanDetailActivity.this, expertMap.getHeadPortrait(), binding.titleHeadIv, com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);

        // When the viewer is the plan's own expert, the headwear comes from the locally stored
        // setting instead of the server map.
        if (CaiboApp.getInstance().getUserName().equals(expertMap.getExpertsName())) {
            expertMap.setHeadwearUrl(SettingsPrefs.getString(CaiboApp.getInstance().getApplicationContext(), "key_head_wear", ""));
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.expertHeadIv.getLayoutParams();
        // The avatar is 45 scaled units when a headwear frame is shown and 50 without one. The
        // params are written back after this branch.
        if (!TextUtils.isEmpty(expertMap.getHeadwearUrl())) {
            binding.headwearIv.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(BallPlanDetailActivity.this, expertMap.getHeadwearUrl(), binding.headwearIv, -1, -1);
            params.width = DisplayUtils.scaleToPxRounded(45);
            params.height = DisplayUtils.scaleToPxRounded(45);
        } else {
            binding.headwearIv.setVisibility(View.GONE);
            params.width = DisplayUtils.scaleToPxRounded(50);
            params.height = DisplayUtils.scaleToPxRounded(50);
        }
        binding.expertHeadIv.setLayoutParams(params);

        headPortraitUrl = expertMap.getHeadPortrait();

        binding.expertLabelTv.setText(expertMap.getLabel1());
        binding.expertLabelTv.setVisibility(TextUtils.isEmpty(expertMap.getLabel1())
                ? View.GONE : View.VISIBLE);

        if ("1".equals(subscribeMap.getIsSubscribe())) {
            binding.subscribeLayout.setVisibility(View.VISIBLE);
            // The hint is shown only the first time
            if (!PreferenceHelper.getBooleanOrDefault(this, "key_info_hint", false)) {
                PreferenceHelper.setBoolean(this, "key_info_hint", true);
                binding.infoHintView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.subscribeLayout.setVisibility(View.GONE);
        }

        binding.expertNameTv.setText(expertMap.getExpertsNickName());
        binding.titleNameTv.setText(expertMap.getExpertsNickName());
        binding.fansCountTv.setText(ExpertHelper.formatAmountWan(expertMap.getTotalFans()));
        binding.focusCountTv.setText(ExpertHelper.formatAmountWan(expertMap.getTotalFocus()));
        binding.ratingBar.setRating(NumberParser.parseFloat(expertMap.getAvgStar(), 0));
        binding.ratingBar.setIsIndicator(true);
        // This is provisional. The label block at the end decides the final visibility.
        binding.noLabelView.setVisibility(View.VISIBLE);

        binding.followIv.setVisibility(getUserName().equals(expertMap.getExpertsName()) ? View.GONE : View.VISIBLE);
        binding.followHintView.setVisibility(getUserName().equals(expertMap.getExpertsName()) ? View.GONE : View.VISIBLE);
        binding.followIv.setImageResource(followed
                ? com.valrovo.expert.R.drawable.icon_expert_follow_off
                : com.valrovo.expert.R.drawable.icon_expert_follow_on);
        // This replaces the own-plan visibility set just above, so the hint follows the follow
        // state alone.
        if (followed) {
            binding.followHintView.setVisibility(View.GONE);
        } else {
            binding.followHintView.setVisibility(View.VISIBLE);
        }

        matchName = "作者" + expertMap.getExpertsNickName() + "在" + ExpertHelper.getAppLabel(BallPlanDetailActivity.this) + "发布了本场比赛推荐，快来看！";

        momentShareUrl = ApiConfig.backupHostUrl + "/module/hdH5/h5/index.html#/pages/planinfo/planinfo?planid=" + orderId + "&source=72&newVersion="
                + ExpertApiClient.getInstance().getAppVersion() + "&sid=" + ExpertApiClient.getInstance().getSid();

        if (!TextUtils.isEmpty(expertMap.getHeadPortrait())) {
            loadHeadPortrait(expertMap.getHeadPortrait());
        }

        expertDetails = expertMap.getExpertDetails();
        binding.expertDetailTv.setVisibility(View.GONE);
        // Gift info loads only for history plans or a pending unlock. User info loads only when a
        // room id is present.
        if (isHistory || hasPendingUnlock) {
            loadGiftInfo(expertId);
        }
        if (!TextUtils.isEmpty(currentRoomId)) {
            updateUserInfo(expertId, currentRoomId, planSource, 1);
        }

        final List<ExpertDetailData.DataBean.LabelListBean> labels = new ArrayList<ExpertDetailData.DataBean.LabelListBean>();
        // The alliance chip goes first and is marked with plan type "1". Any server label that
        // also has plan type "1" is drawn and routed as an alliance chip.
        if (expertMap.getAllianceMsg() != null) {
            ExpertDetailData.DataBean.LabelListBean labelListBean = new ExpertDetailData.DataBean.LabelListBean();
            labelListBean.setPlanType("1");
            labelListBean.setAllianceUrl(expertMap.getAllianceMsg().getTagurl());
            labelListBean.setAllianceExpertName(expertMap.getAllianceMsg().getExpertsName());
            labels.add(labelListBean);
        }
        // An empty or null server list adds no chips. An alliance with no server labels therefore
        // gives a single chip.
        if (expertMap.getLabelList() != null && (expertMap.getLabelList().size() > 0 || expertMap.getAllianceMsg() != null)) {
            labels.addAll(expertMap.getLabelList());
        }
        if (labels.size() > 0) {
            binding.noLabelView.setVisibility(View.GONE);
            binding.labelFlowLayout.setVisibility(View.VISIBLE);
            TagAdapter labelAdapter = new TagAdapter<ExpertDetailData.DataBean.LabelListBean>(labels) {
                @Override
                public View getView(FlowLayout parent, int position, ExpertDetailData.DataBean.LabelListBean bean) {
                    // The chip is inflated unattached, with the flow layout used only for layout
                    // params.
                    ExpertLabelItemBinding labelBinding = ExpertLabelItemBinding.inflate(LayoutInflater.from(parent.getContext()), binding.labelFlowLayout, false);
                    if ("1".equals(bean.getPlanType())) {
                        labelBinding.allianceIv.setVisibility(View.VISIBLE);
                        labelBinding.labelTv.setVisibility(View.GONE);
                        labelBinding.arrowIv.setVisibility(View.GONE);
                        ImageUtils.loadRemoteImage(labelBinding.allianceIv.getContext(), bean.getAllianceUrl(), labelBinding.allianceIv, -1, -1);
                    } else {
                        if ("1".equals(bean.getClickStatus())) {
                            labelBinding.arrowIv.setVisibility(View.VISIBLE);
                            labelBinding.labelTv.setTextColor(0xFF9B5E39);
                            labelBinding.labelLayout.setBackgroundResource(com.valrovo.expert.R.drawable.app_circle_fad39e_2);
                        } else {
                            labelBinding.arrowIv.setVisibility(View.GONE);
                            labelBinding.labelTv.setTextColor(0xFFF13C1B);
                            labelBinding.labelLayout.setBackgroundResource(com.valrovo.expert.R.drawable.app_circle_fbf6f6_2);
                        }
                        labelBinding.labelTv.setText(bean.getTypeText());
                    }
                    return labelBinding.getRoot();
                }
            };
            binding.labelFlowLayout.setAdapter(labelAdapter);
            binding.labelFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Click positions index the same labels list that was given to the adapter.
                    // Chips with neither marker consume the click without navigating.
                    ExpertDetailData.DataBean.LabelListBean labelBean = labels.get(position);
                    if ("1".equals(labelBean.getPlanType())) {
                        ExpertHelper.startBallBettingDetail(view.getContext(), labelBean.getAllianceExpertName(), "", "");
                    } else if ("1".equals(labelBean.getClickStatus())) {
                        RankActivity.start(view.getContext(), labelBean.getType(), labelBean.getLyClassCode());
                    }
                    return true;
                }
            });
        } else {
            binding.noLabelView.setVisibility(View.VISIBLE);
            binding.labelFlowLayout.setVisibility(View.GONE);
        }
    }
}
