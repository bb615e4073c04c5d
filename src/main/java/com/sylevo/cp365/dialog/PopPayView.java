/*
 * Shows a bottom payment popup that offers membership price tiers, a balance deduction, a coupon
 * discount and payment channels, then hands the chosen payment to a PayClickListener or to
 * PayManager. Callers set the type, info beans, price lists, selected position and listener
 * through the setters before the popup content is built, because initPopupContent binds the layout
 * and calls setData, which branches on payType to configure sections, adapters and the initial
 * selection. Tapping a tier runs updatePayAmount, which takes the amount minus the coupon minus
 * the balance with BigDecimal and writes the remainder into PayManager and the buttons. Coupons
 * are fetched once, cached, and the largest deductible one is applied, and a CouponExchangeEvent
 * from EventBus replaces it. The view registers on EventBus in its constructor and unregisters in
 * dismiss, and confirmPay checks the stored agreement flag and the checkbox before it dispatches
 * by payType.
 */
package com.sylevo.cp365.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.PopPayBinding;
import com.sylevo.cp365.caipiaodata.RechargeControl;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.activity.NewCouponFromBuyActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.corelib.http.bean.VipAdMsgData;
import com.valrovo.corelib.http.bean.VipAiMsgData;
import com.valrovo.corelib.http.bean.VipMsgData;
import com.valrovo.corelib.http.bean.VipPricesData;

import app.util.ImageUtils;
import app.util.NumberParser;

import app.util2.AnimResources;
import app.util2.DisplayUtils;
import app.util2.SettingsPrefs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.buy.BuyPayView;
import app.buy.PayManager;

import app.common.text.StyledTextParser;
import app.common.text.StringUtil2;

import org.greenrobot.eventbus.Subscribe;

import app.event.CountFlagRecord;
import app.event.VipPriceSelectedEvent;

import api.banner.ExpertApiClient;

import org.greenrobot.eventbus.EventBus;

import app.common.ExpertHelper;
import app.common.NetworkUtils2;
import app.common.ToastUtil2;
import app.common.UrlConfig;

import app.net.api.ApiRequests;

import popup.PopupBuilder;

import app.event.CouponExchangeEvent;

/**
 * 支付底部弹窗视图
 */
public class PopPayView extends BottomPopupView implements BuyPayView {

    /**
     * Context given to the constructor; startIntent starts activities with it, and loadPayInfo
     * uses it to show the protocol popup.
     */
    private final Context context;
    /**
     * Host activity; setData reads its window's visible display frame for the top margin, and
     * getContextActivity returns it.
     */
    private final BaseActivity activity;
    /**
     * Assigned only in initPopupContent. Every method that updates the UI dereferences it, so none
     * of them can run before the popup content has been built.
     */
    private PopPayBinding binding;
    /**
     * Receives the final payment request; while it is null, the payment paths only dismiss the
     * popup.
     */
    private PayClickListener payClickListener;
    private final StyledTextParser textParser = new StyledTextParser();
    /**
     * Created in setData only for payType 1, 2 and 7, so it stays null for the other types; that
     * is why the selection helpers null-check it.
     */
    private VIPCenterBuyActivity.VIPInfoAdapter vipAdapter;
    /**
     * Created in setData only for payType 6 and otherwise null.
     */
    private VIPCenterBuyActivity.VIPInfoAdapter2 aiVipAdapter;
    /**
     * Holds the amount still owed after deductions as a string, the channel list adapter and the
     * selected channel; the "0" or empty checks in the payment paths read its amount.
     */
    private PayManager payManager;

    /** 支付类型 */
    private int payType = 0;

    /**
     * Read by setData for payType 1 and 2 (VIP status) and 4 (upgrade message). For type 4 it is
     * dereferenced without a null check, so it must be set first.
     */
    private VipMsgData.DataBean vipInfoBean;
    /**
     * Used for payType 6; its user VIP message decides the initial checkbox state.
     */
    private VipAiMsgData.DataBean aiInfoBean;
    /**
     * Used for payType 7; setupAdPriceSelection returns early while it is null.
     */
    private VipAdMsgData.DataBean adInfoBean;

    /**
     * Tier list shared by reference with vipAdapter. setPriceList clears and refills this same
     * list, so an adapter built on it keeps seeing the current data.
     */
    private ArrayList<VipPricesData.DataBean> priceList = new ArrayList<>();
    /**
     * AI tier list, shared by reference with aiVipAdapter in the same way.
     */
    private ArrayList<VipAiMsgData.DataBean.VipListBean> aiVipList = new ArrayList<>();

    /**
     * Null until a selection step or a tap runs. payVipPrice, confirmPay type 7 and the coupon row
     * click all dereference it.
     */
    private VipPricesData.DataBean selectedPriceItem;
    /**
     * AI counterpart of selectedPriceItem; payAiVip and the type 6 coupon click dereference it.
     */
    private VipAiMsgData.DataBean.VipListBean selectedAiItem;

    /**
     * One index used for both priceList and aiVipList. It is set by setSelectedPosition, by the
     * cycle lookup, or by a tap.
     */
    private int selectedPosition = 0;
    /**
     * Order total given to the constructor. The tap handlers replace it with the tapped tier's
     * amount, and getVipCouponsMoney and the balance row compute from it.
     */
    private String totalAmount;
    /**
     * Balance string from the constructor; when it is empty, setData hides the whole balance
     * section.
     */
    private String availableBalance;
    /**
     * Passed unchanged as the second argument when the coupon picker activity is launched.
     */
    private String emptyText = "";
    // ===================== 红包相关 =====================
    /** 可抵扣球币 */
    private String couponMinusMoney = "";
    /** 当前使用的红包ID */
    private String couponId = "";
    /** 会员周期类型: "0"年,"1"季,"2"月会员 */
    private String cycleType;
    /** 缓存的红包列表 */
    private List<NewUserRedBean.NewUserCouponListBean> cachedCoupons = null;

    /**
     * Precomputes the cash part when the balance cannot cover the total: balance "3" and amount
     * "10" give 10 − 3 = 7.0, which is formatted and stored in PayManager. When the balance is
     * larger, PayManager keeps whatever amount it starts with. Both values fall back to 0 when
     * they can't be parsed.
     */
    public PopPayView(@NonNull Context ctx, BaseActivity activity, String balance, String amount) {
        super(ctx);
        context = ctx;
        this.activity = activity;
        availableBalance = balance;
        totalAmount = amount;
        // PayManager gets this view as its BuyPayView, together with the app client.
        payManager = new PayManager(this, CaiboApp.getInstance().getAppClient());

        if (NumberParser.parseDoubleSafe(availableBalance, 0) <= NumberParser.parseDoubleSafe(totalAmount, 0)) {
            payManager.setPayAmount(
                    ExpertHelper.formatPriceTrimmed(
                            String.valueOf(
                                    NumberParser.parseDoubleSafe(totalAmount, 0)
                                            - NumberParser.parseDoubleSafe(availableBalance, 0))));
        }
        // Registered here and unregistered in dismiss, so coupon events reach this instance only
        // while it is live.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getImplLayoutId() {
        // Layout inflated by the popup base; initPopupContent binds it.
        return R.layout.pop_pay;
    }

  // ===================== DataBinding 绑定 =====================

    @Override
    protected void initPopupContent() {
        // super must run first so that getPopupImplView returns the inflated layout that
        // DataBindingUtil binds.
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        // Exposes this view to the layout's binding variable; setData must come after it because
        // it uses binding throughout.
        binding.setView(this);
        setData();
    }
  
    // ===================== 初始化与数据配置 =====================

    /**
     * 根据支付类型加载支付说明信息。
     */
    private void loadPayInfo(int payType) {
        // Fetches on the IO scheduler and updates views on the main thread. Errors are swallowed,
        // and the views change only when the result code equals "0000". The parameter shadows the
        // payType field: setData passes 4, 8 or 10, and only 10 makes the content clickable.
        ExpertApiClient.getInstance()
                .getPayInfo(payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            if ("0000".equalsIgnoreCase(data.getResultCode())) {
                                binding.payInfoTitleTv.setText(data.getResult().getTitle());
                                // Compares the parameter, not the field, so this is true only for
                                // the call made for field payType 7.
                                if (10 == payType) {
                                    StringUtil2.setClickableText(
                                            binding.payInfoContentTv, data.getResult().getContent(), "#FF15407B",
                                            view -> {
                                                // A tap on the highlighted text opens the auto-renew
                                                // protocol inside a PopWebView rather than a
                                                // separate activity.
                                                PopWebView popWebView =
                                                        new PopWebView(context, UrlConfig.AUTO_RENEW_PROTOCOL_URL, "自动续费服务协议");
                                                PopupBuilder.with(context).asCustom(popWebView).show("protocol");
                                            });
                                } else {
                                    StringUtil2.setColoredText(binding.payInfoContentTv, data.getResult().getContent(), 12, "#333333", "#ce160e");
                                }
                            }
                        },
                        throwable -> {});
    }

    /**
     * 广告会员价格选择。
     */
    private void setupAdPriceSelection() {
        // selectedPosition must index priceList whenever the list is non-empty.
        if (adInfoBean == null) return;
        // Used for payType 7. It re-enables selection on both adapters, clears every tier flag and
        // then marks only the tier at selectedPosition.
        if (vipAdapter != null) vipAdapter.setSelectionEnabled(true);
        if (aiVipAdapter != null) aiVipAdapter.setSelectionEnabled(true);
        for (VipPricesData.DataBean dataBean : priceList) {
            dataBean.setSelected(false);
        }
        if (priceList.size() > 0) {
            priceList.get(selectedPosition).setSelected(true);
            selectedPriceItem = priceList.get(selectedPosition);
            // Passes the tier's auto-pay flag, so for an auto-pay tier updatePayAmount ends by
            // showing the full tier amount with no coupon or balance deduction.
            updatePayAmount(selectedPriceItem.getAmount(), selectedPriceItem.isAutoPay());
            if (selectedPriceItem.isAutoPay()) {
                binding.autoRenewProtocolTv.setVisibility(View.VISIBLE);
            } else {
                binding.autoRenewProtocolTv.setVisibility(View.GONE);
            }
        }
        // The adapters are notified only after the flags change, so the list redraws with a single
        // selected tier.
        if (vipAdapter != null) vipAdapter.notifyDataSetChanged();
        if (aiVipAdapter != null) aiVipAdapter.notifyDataSetChanged();
        if (priceList.size() > 0) StringUtil2.setColoredText(binding.remarkTv, priceList.get(selectedPosition).getRemark(), 12, "#999999", "#ce160e");
    }

    /**
     * AI会员价格选择。
     */
    private void setupAiSelection() {
        // Used for payType 6; it returns without touching the views while aiInfoBean is null.
        if (aiInfoBean == null) return;
        if (aiVipAdapter != null) aiVipAdapter.setSelectionEnabled(true);
        for (VipAiMsgData.DataBean.VipListBean bean : aiVipList) {
            bean.setSelected(false);
        }
        TextUtils.isEmpty(cycleType);
        // With an empty list, selectedAiItem stays null and the amount, remark and protocol link
        // keep their previous state.
        if (aiVipList.size() > 0) {
            aiVipList.get(selectedPosition).setSelected(true);
            selectedAiItem = aiVipList.get(selectedPosition);
            // Always passes false here, so the first display of an auto-pay AI tier still shows
            // the balance and coupon deduction; the auto-renew link is toggled separately below.
            updatePayAmount(selectedAiItem.getAmount(), false);
            if (selectedAiItem.isAutoPay()) {
                binding.autoRenewProtocolTv.setVisibility(View.VISIBLE);
            } else {
                binding.autoRenewProtocolTv.setVisibility(View.GONE);
            }
        }
        if (aiVipAdapter != null) aiVipAdapter.notifyDataSetChanged();
        // Reads aiVipList at selectedPosition only when the list is non-empty, so a non-empty list
        // must hold that index.
        if (aiVipList.size() > 0) StringUtil2.setColoredText(binding.remarkTv, aiVipList.get(selectedPosition).getRemark(), 12, "#999999", "#ce160e");
    }

    /**
     * 根据会员类型选择对应价格档（年/季/月）。
     */
    private void setupPriceSelectionByCycle() {
        // Used for payType 1 and 2. It picks the tier whose title contains the character for
        // cycleType: "0" matches 年, "1" 季 and "2" 月. When cycleType is empty, selectedPosition
        // keeps the value from the setter or from an earlier tap.
        if (vipInfoBean == null) return;
        if (vipAdapter != null) vipAdapter.setSelectionEnabled(true);
        if (aiVipAdapter != null) aiVipAdapter.setSelectionEnabled(true);
        for (VipPricesData.DataBean bean : priceList) {
            bean.setSelected(false);
        }
        if (!TextUtils.isEmpty(cycleType)) {
            // Trace with cycleType "1" and titles 年卡, 季卡, 月卡: at i=0 nothing matches and the
            // position becomes 0; at i=1 the title contains 季, so the position becomes 1 and the
            // loop breaks.
            for (int i = 0; i < priceList.size(); i++) {
                VipPricesData.DataBean bean = priceList.get(i);
                if ("0".equals(cycleType) && bean.getTitle().contains("年")) {
                    selectedPosition = i;
                    break;
                } else if ("1".equals(cycleType) && bean.getTitle().contains("季")) {
                    selectedPosition = i;
                    break;
                } else if ("2".equals(cycleType) && bean.getTitle().contains("月")) {
                    selectedPosition = i;
                    break;
                }
                // Runs after each non-matching item, so when no title matches, the position ends
                // at 0 rather than at the value set by the setter.
                selectedPosition = 0;
            }
        }
        if (priceList.size() > 0) {
            priceList.get(selectedPosition).setSelected(true);
            selectedPriceItem = priceList.get(selectedPosition);
            // Passes false even for an auto-pay tier; the protocol link visibility below is the
            // only auto-pay effect on the first display.
            updatePayAmount(selectedPriceItem.getAmount(), false);
            if (selectedPriceItem.isAutoPay()) {
                binding.autoRenewProtocolTv.setVisibility(View.VISIBLE);
            } else {
                binding.autoRenewProtocolTv.setVisibility(View.GONE);
            }
        }
        if (vipAdapter != null) vipAdapter.notifyDataSetChanged();
        if (aiVipAdapter != null) aiVipAdapter.notifyDataSetChanged();
        if (priceList.size() > 0) StringUtil2.setColoredText(binding.remarkTv, priceList.get(selectedPosition).getRemark(), 12, "#999999", "#ce160e");
    }

  // ===================== 支付流程 - Payment flow =====================

    /**
     * 支付VIP价格。
     */
    private void payVipPrice(int useBalance) {
        // When PayManager owes "0" or nothing, the balance covers everything and useBalance is
        // forced to 1. Otherwise PayManager's useBalance runs and the caller's value (0 from
        // confirmPay) is passed on.
        if ("0".equals(payManager.getPayAmount()) || TextUtils.isEmpty(payManager.getPayAmount())) {
            useBalance = 1;
        } else {
            payManager.useBalance();
        }
        // dismiss also unregisters from EventBus, so coupon events stop once the payment is handed
        // off.
        dismiss();
        // Needs selectedPriceItem to be non-null; a tier with an empty type is dropped without a
        // callback.
        if (payClickListener != null && !TextUtils.isEmpty(selectedPriceItem.getType())) {
            String payAmount = selectedPriceItem.getAmount();
            if (!TextUtils.isEmpty(couponMinusMoney) && !TextUtils.isEmpty(couponId)) {
                // Only the coupon is subtracted here, not the balance: amount "30" and coupon "5"
                // give 25.0, formatted as "25.00".
                float remaining = NumberParser.parseFloatSafe(selectedPriceItem.getAmount(), 0)
                                - NumberParser.parseFloatSafe(couponMinusMoney, 0);
                payAmount = new DecimalFormat("#0.00").format(remaining);
            }
            // For payType 7 the third value is "1" or "0" depending on the tier's auto-pay flag;
            // the other types always send "1". The order of values is type, that flag, coupon id
            // and amount.
            if (7 == payType) {
                payClickListener.onPayClick(
                        useBalance, selectedPriceItem.getType(),
                        selectedPriceItem.isAutoPay() ? "1" : "0",
                        couponId, payAmount);
            } else {
                payClickListener.onPayClick(useBalance, selectedPriceItem.getType(), "1", couponId, payAmount);
            }
        }
    }

    /**
     * 支付AI会员。
     */
    private void payAiVip(int useBalance) {
        // Same balance rule as payVipPrice: a zero or empty owed amount means the balance pays the
        // whole order (useBalance 1).
        if ("0".equals(payManager.getPayAmount()) || TextUtils.isEmpty(payManager.getPayAmount())) {
            useBalance = 1;
        } else {
            payManager.useBalance();
        }
        dismiss();
        // Needs selectedAiItem to be non-null; an empty type skips the callback, and the popup is
        // already dismissed by then.
        if (payClickListener != null && !TextUtils.isEmpty(selectedAiItem.getType())) {
            String payAmount = selectedAiItem.getAmount();
            if (!TextUtils.isEmpty(couponMinusMoney) && !TextUtils.isEmpty(couponId)) {
                // Float subtraction formatted to two decimals, for example 19.9 − 3 gives "16.90".
                float remaining = NumberParser.parseFloatSafe(selectedAiItem.getAmount(), 0)
                                - NumberParser.parseFloatSafe(couponMinusMoney, 0);
                payAmount = new DecimalFormat("#0.00").format(remaining);
            }
            // Always sends "1" as the third value, whatever the AI tier's auto-pay flag is.
            payClickListener.onPayClick(useBalance, selectedAiItem.getType(), "1", couponId, payAmount);
        }
    }

    /**
     * 更新支付金额相关UI
     */
    private void updatePayAmount(String itemAmount, boolean isAutoPay) {
        // Empty strings count as zero, but a non-numeric string makes the BigDecimal constructor
        // throw a NumberFormatException.
        BigDecimal balance = new BigDecimal(TextUtils.isEmpty(availableBalance) ? "0" : availableBalance);
        BigDecimal amount = new BigDecimal(TextUtils.isEmpty(itemAmount) ? "0" : itemAmount);
        BigDecimal couponAmount = new BigDecimal(TextUtils.isEmpty(couponMinusMoney) ? "0" : couponMinusMoney);
        // Owed cash = item − coupon − balance. Item 30, coupon 5 and balance 10 give 15, so the
        // first branch runs. Item 12, coupon 5 and balance 10 give −3, so the second branch runs.
        double payAmount = amount.subtract(couponAmount).subtract(balance).doubleValue();

        if (payAmount > 0) {
            // When cash is still owed, the whole balance is shown as used, and the channel list is
            // shown so the rest can be paid.
            binding.balanceDeductTv.setText("-" + availableBalance + "球币");
            binding.payTipView.setVisibility(View.GONE);
            binding.payWayTitleView.setVisibility(View.VISIBLE);
            binding.payWayRecycler.setVisibility(View.VISIBLE);
            String finalAmt = ExpertHelper.formatPriceTrimmed(String.valueOf(payAmount));
            payManager.setPayAmount(finalAmt);
            // These types carry a service agreement, so their button names it together with the
            // amount.
            if (payType == 1 || payType == 2 || payType == 4 || payType == 6 || payType == 7) {
                binding.confirmPayTv.setText("确认协议并支付" + payManager.getPayAmount() + "元");
            }
            binding.payAmountTv.setText(payManager.getPayAmount());
            binding.payAmountTv.setVisibility(View.VISIBLE);
            binding.payAmountUnitTv.setVisibility(View.VISIBLE);
        } else {
            // When the balance covers the order, only item − coupon is shown as the deduction:
            // item 12 and coupon 5 show "-7球币".
            String finalAmt = ExpertHelper.formatPriceTrimmed(
                    String.valueOf(amount.subtract(couponAmount).doubleValue()));
            binding.balanceDeductTv.setText("-" + finalAmt + "球币");
            binding.payTipView.setVisibility(View.GONE);
            binding.payWayTitleView.setVisibility(View.GONE);
            binding.payWayRecycler.setVisibility(View.GONE);
            // "0" is the value that the payment paths and setData treat as "balance pays
            // everything".
            payManager.setPayAmount("0");
            binding.confirmPayTv.setText("确认支付");
            binding.payAmountTv.setVisibility(View.GONE);
            binding.payAmountUnitTv.setVisibility(View.GONE);
        }
        // Auto-pay overrides both branches: the owed amount becomes the raw tier amount, ignoring
        // coupon and balance, and the channel list is shown again.
        if (isAutoPay) {
            binding.confirmPayTv.setText("确认协议并支付" + itemAmount + "元");
            payManager.setPayAmount(itemAmount);
            binding.payWayRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 按红包抵扣更新支付金额，返回确认按钮文案。
     */
    private String getVipCouponsMoney() {
        // Runs the same arithmetic as updatePayAmount, but on totalAmount instead of a tier
        // amount; the tap handlers keep the two equal. It also writes the owed amount into
        // PayManager as a side effect.
        BigDecimal balance = new BigDecimal(TextUtils.isEmpty(availableBalance) ? "0" : availableBalance);
        BigDecimal amount = new BigDecimal(TextUtils.isEmpty(totalAmount) ? "0" : totalAmount);
        BigDecimal couponAmount = new BigDecimal(TextUtils.isEmpty(couponMinusMoney) ? "0" : couponMinusMoney);
        double payAmount = amount.subtract(couponAmount).subtract(balance).doubleValue();
        String finalAmt = ExpertHelper.formatPriceTrimmed(String.valueOf(payAmount));

        String result;
        // Total 30, coupon 5 and balance 10 give "确认协议并支付15元". When the result is zero or less,
        // the text carries no amount and PayManager owes "0".
        if (payAmount > 0) {
            result = "确认协议并支付" + finalAmt + "元";
            payManager.setPayAmount(finalAmt);
            binding.balanceDeductTv.setText("-" + availableBalance + "球币");
        } else {
            payManager.setPayAmount("0");
            String amt = ExpertHelper.formatPriceTrimmed(
                    String.valueOf(amount.subtract(couponAmount).doubleValue()));
            binding.balanceDeductTv.setText("-" + amt + "球币");
            result = "确认协议并支付";
        }
        return result;
    }

  // ===================== 红包逻辑 - Coupon logic =====================

    /**
     * 查找最优红包。
     */
    @Nullable
    private NewUserRedBean.NewUserCouponListBean findBestCoupon(
            String amount, List<NewUserRedBean.NewUserCouponListBean> coupons, boolean isAutoPay) {
        // Type "3" coupons always qualify, type "4" only for auto-pay tiers and type "5" only for
        // non-auto-pay tiers. A coupon with isFree "1" may deduct the whole amount; any other
        // coupon needs amount ≥ limitMoney and deducts minusMoney. The chosen deduction is written
        // into each qualifying coupon object, so cached coupons are rewritten for the current
        // amount on every call.
        List<NewUserRedBean.NewUserCouponListBean> matches = new ArrayList<>();
        for (int i = 0; i < coupons.size(); i++) {
            if ("3".equals(coupons.get(i).getType())) {
                if ("1".equals(coupons.get(i).getIsFree())) {
                    coupons.get(i).setCanMinusMoney(amount);
                    matches.add(coupons.get(i));
                } else if (NumberParser.parseFloatSafe(amount, 0) >= NumberParser.parseFloatSafe(coupons.get(i).getLimitMoney(), 0)) {
                    coupons.get(i).setCanMinusMoney(coupons.get(i).getMinusMoney());
                    matches.add(coupons.get(i));
                }
            } else if (isAutoPay && "4".equals(coupons.get(i).getType())) {
                if ("1".equals(coupons.get(i).getIsFree())) {
                    coupons.get(i).setCanMinusMoney(amount);
                    matches.add(coupons.get(i));
                } else if (NumberParser.parseFloatSafe(amount, 0) >= NumberParser.parseFloatSafe(coupons.get(i).getLimitMoney(), 0)) {
                    coupons.get(i).setCanMinusMoney(coupons.get(i).getMinusMoney());
                    matches.add(coupons.get(i));
                }
            } else if (!isAutoPay && "5".equals(coupons.get(i).getType())) {
                if ("1".equals(coupons.get(i).getIsFree())) {
                    coupons.get(i).setCanMinusMoney(amount);
                    matches.add(coupons.get(i));
                } else if (NumberParser.parseFloatSafe(amount, 0) >= NumberParser.parseFloatSafe(coupons.get(i).getLimitMoney(), 0)) {
                    coupons.get(i).setCanMinusMoney(coupons.get(i).getMinusMoney());
                    matches.add(coupons.get(i));
                }
            }
        }
        if (matches.size() > 0) {
            int bestIdx = -1;
            // Starting at −1 means the first coupon with a deduction of 0 or more wins the first
            // comparison. The strict ">" keeps the earliest coupon when two deduct the same
            // amount.
            float maxMoney = -1;
            for (int i = 0; i < matches.size(); i++) {
                if (NumberParser.parseFloatSafe(matches.get(i).getCanMinusMoney(), 0) > maxMoney) {
                    maxMoney = NumberParser.parseFloatSafe(matches.get(i).getCanMinusMoney(), 0);
                    bestIdx = i;
                }
            }
            // Amount 30 with a free coupon (deducts 30) and a coupon with limit 20 and minus 5:
            // the free coupon is returned.
            return matches.get(bestIdx);
        }
        return null;
    }

    /**
     * 应用红包到UI。
     */
    private void applyCoupon(
            String amount, List<NewUserRedBean.NewUserCouponListBean> coupons, boolean isAutoPay) {
        // Sets or clears both coupon fields together; payVipPrice and payAiVip apply a discount
        // only when both are non-empty.
        NewUserRedBean.NewUserCouponListBean best = findBestCoupon(amount, coupons, isAutoPay);
        if (best != null) {
            couponMinusMoney = best.getCanMinusMoney();
            couponId = best.getCouponId();
            binding.couponTv.setText("-" + best.getCanMinusMoney() + "球币");
            binding.couponTv.setTextColor(-3271154);
        } else {
            couponMinusMoney = "";
            couponId = "";
            // This exact text also disables the coupon row's click handler in setData.
            binding.couponTv.setText("无可用红包");
            binding.couponTv.setTextColor(-6710887);
        }
        // Recomputed after the coupon fields change, so the button reflects the new deduction.
        binding.confirmPayTv.setText(getVipCouponsMoney());
    }

    /**
     * 加载并应用红包。
     */
    private void loadCouponsAndApply(String amount, boolean isAutoPay) {
        // The list is cached only after a response with code "0" and non-null data. Failures and
        // other codes apply an empty list, which clears the coupon, and leave the cache null so
        // the next call fetches again.
        if (cachedCoupons == null) {
            ApiRequests.getCouponList(
                            CaiboApp.getInstance().getUserName(), "", "2", "1", "000",
                            data -> {
                                if ("0".equals(data.getCode()) && data.getData() != null) {
                                    cachedCoupons = data.getData();
                                    applyCoupon(amount, cachedCoupons, isAutoPay);
                                } else {
                                    applyCoupon(amount, new ArrayList<>(), isAutoPay);
                                }
                            },
                            throwable -> applyCoupon(amount, new ArrayList<>(), isAutoPay));
        } else {
            // With the cache filled, a tier change is applied without another request, using the
            // same list objects that findBestCoupon rewrites.
            applyCoupon(amount, cachedCoupons, isAutoPay);
        }
    }

  // ===================== EventBus 事件 =====================

    @Subscribe
    public void onEvent(CouponExchangeEvent event) {
        // An empty coupon id means the user chose no coupon: both fields are cleared and "不使用红包"
        // is shown instead of "无可用红包", so the coupon row stays clickable.
        if (TextUtils.isEmpty(event.getCouponId())) {
            couponMinusMoney = "";
            couponId = "";
            binding.couponTv.setText("不使用红包");
            binding.couponTv.setTextColor(-3271154);
        } else {
            // The event's minus amount is taken as given; it is not checked against the current
            // tier.
            couponMinusMoney = event.getMinusMoney();
            couponId = event.getCouponId();
            binding.couponTv.setText("-" + event.getMinusMoney() + "球币");
            binding.couponTv.setTextColor(-3271154);
        }
        // The button text is based on totalAmount, which matches the last tapped tier or the
        // constructor value.
        binding.confirmPayTv.setText(getVipCouponsMoney());
    }

    /**
     * 设置AI会员价格列表
     */
    public void setAiVipList(List<VipAiMsgData.DataBean.VipListBean> list) {
        // Refills the existing list instead of replacing it, so an adapter created earlier keeps
        // its reference; a null list makes addAll throw.
        aiVipList.clear();
        aiVipList.addAll(list);
    }

    /**
     * 设置会员价格列表
     */
    public void setPriceList(List<VipPricesData.DataBean> list) {
        // Same in-place refill as setAiVipList, for the regular tier list.
        priceList.clear();
        priceList.addAll(list);
    }

 // ===================== Setter / 数据绑定 =====================

    /** 设置界面数据 - 初始化VIP列表和UI */
    public void setData() {
        // Configures the popup once per bind. The switch sets up the sections for each type, then
        // the shared code below sets the balance row, the pay channels, the pay info, the coupon
        // row and the protocol links; later steps override text that the switch wrote.
        switch (payType) {
            case 1:
            case 2:
                binding.agreementLayout.setVisibility(View.VISIBLE);
                // A user whose VIP status is "1" starts with the box unchecked; everyone else gets
                // the shared static flag.
                if (vipInfoBean != null && "1".equals(vipInfoBean.getVipStatus())) {
                    binding.agreementCheckBox.setChecked(false);
                } else {
                    binding.agreementCheckBox.setChecked(ExpertHelper.enableFlagTwo);
                }
                binding.agreementCheckBox.setOnCheckedChangeListener(
                        new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton btn, boolean checked) {
                                // Reports every change of the agreement box with id 1; types 6 and
                                // 7 post ids 2 and 3.
                                EventBus.getDefault().post(new CountFlagRecord(1, checked));
                            }
                        });
                binding.agreementPrefixTv.setText("我已阅读并同意");
                binding.priceRecycler.setVisibility(View.VISIBLE);
                binding.vipOnlyView.setVisibility(View.VISIBLE);
                // The top of the visible display frame is used as the top margin of the content
                // layout.
                Rect frame = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                int statusBarHeight = frame.top;
                ConstraintLayout.LayoutParams imgLp = (ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams();
                imgLp.setMargins(0, statusBarHeight, 0, 0);
                binding.priceRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                // The tap handler clears cycleType, moves the single selection flag and makes the
                // tapped tier the new totalAmount. It then recomputes the amounts, reloads coupons
                // for the new amount, toggles the auto-renew link, logs a tracking event and posts
                // VipPriceSelectedEvent.
                vipAdapter =
                        new VIPCenterBuyActivity.VIPInfoAdapter(
                                0, priceList, position -> {
                                    cycleType = "";
                                    selectedPosition = position;
                                    for (VipPricesData.DataBean bean : priceList) {
                                        bean.setSelected(false);
                                    }
                                    priceList.get(position).setSelected(true);
                                    selectedPriceItem = priceList.get(position);
                                    totalAmount = selectedPriceItem.getAmount();
                                    vipAdapter.notifyDataSetChanged();
                                    // Runs before the coupon reload, so at first it still
                                    // subtracts the previous coupon; applyCoupon then replaces the
                                    // coupon and the confirm text.
                                    updatePayAmount(priceList.get(position).getAmount(), false);
                                    StringUtil2.setColoredText(
                                            binding.remarkTv, priceList.get(position).getRemark(), 12, "#999999", "#ce160e");
                                    loadCouponsAndApply(
                                            selectedPriceItem.getAmount(), selectedPriceItem.isAutoPay());
                                    if (selectedPriceItem.isAutoPay()) {
                                        binding.autoRenewProtocolTv.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.autoRenewProtocolTv.setVisibility(View.GONE);
                                    }
                                    CaiboApp.getInstance().trackHdEventWithLabel(
                                            "vip_center_pay_select", selectedPriceItem.getTitle());
                                    EventBus.getDefault().post(new VipPriceSelectedEvent());
                                });
                binding.priceRecycler.setAdapter(vipAdapter);
                // Finds the tier already flagged in the incoming data, before
                // setupPriceSelectionByCycle resets the flags. Only indexes 3 and above trigger a
                // scroll.
                int selCycleIdx0 = -1;
                for (int i = 0; i < priceList.size(); i++) {
                    if (priceList.get(i).isSelected()) {
                        selCycleIdx0 = i;
                        break;
                    }
                }
                if (selCycleIdx0 >= 3) {
                    binding.priceRecycler.scrollToPosition(selCycleIdx0);
                }
                // Runs after the adapter is attached, so notifyDataSetChanged inside it redraws
                // the new selection.
                setupPriceSelectionByCycle();
                break;

            case 3:
                binding.vipSectionLayout.setVisibility(View.GONE);
                // Plain payment: no tier list, and the constructor's total drives the amount.
                updatePayAmount(totalAmount, false);
                break;

            case 4:
                binding.agreementLayout.setVisibility(View.VISIBLE);
                // Type 4 always starts unchecked, and its change listener does nothing.
                binding.agreementCheckBox.setChecked(false);
                binding.agreementCheckBox.setOnCheckedChangeListener(
                        new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton btn, boolean checked) {}
                        });
                binding.agreementPrefixTv.setText("续费前请阅读");
                ConstraintLayout.LayoutParams imgLp4 =
                        (ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams();
                // Fixed 228dp top margin for this layout variant, instead of the status bar height
                // used by the tier types.
                imgLp4.setMargins(0, DisplayUtils.dpToPxRounded(228), 0, 0);
                binding.upYearLayout.setVisibility(View.VISIBLE);
                binding.normalHeaderLayout.setVisibility(View.GONE);
                binding.headerTitleView.setVisibility(View.INVISIBLE);
                // Dereferences vipInfoBean and its upgrade message without a check, so both must
                // be present for type 4.
                binding.upYearAmountTv.setText(vipInfoBean.getUpYearVipMsg().getNeedAmount() + "球币");
                binding.upYearExpireTv.setText(vipInfoBean.getUpYearVipMsg().getExpireDay());
                binding.upYearIconIv.setImageResource(
                        vipInfoBean.isIsAutoPay()
                                ? R.drawable.app_up_year_auto_icon
                                : R.drawable.app_up_year_icon);
                ImageUtils.loadRemoteImage(
                        getContext(), vipInfoBean.getUpYearVipMsg().getUpYearUrl(), binding.upYearImageIv, -1, -1);
                updatePayAmount(totalAmount, false);
                break;

            case 5:
                binding.vipSectionLayout.setVisibility(View.GONE);
                binding.defaultHeaderView.setVisibility(View.GONE);
                binding.standardHeaderView.setVisibility(View.VISIBLE);
                // Sets the typeface of the amount text from a font file in the app assets.
                binding.payAmountTv.setTypeface(
                        Typeface.createFromAsset(
                                CaiboApp.getInstance().getAssets(), "fonts/HarmonyOS_Sans_SC_Bold.ttf"));
                updatePayAmount(totalAmount, false);
                break;

            case 6:
                binding.protocolTv.setText("AI会员服务协议");
                binding.agreementLayout.setVisibility(View.VISIBLE);
                // Dereferences getUserVipMsg of aiInfoBean without a check once aiInfoBean is
                // non-null.
                if (aiInfoBean != null && "1".equals(aiInfoBean.getUserVipMsg().getVipStatus())) {
                    binding.agreementCheckBox.setChecked(false);
                } else {
                    binding.agreementCheckBox.setChecked(ExpertHelper.enableFlagThree);
                }
                binding.agreementCheckBox.setOnCheckedChangeListener(
                        new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton btn, boolean checked) {
                                EventBus.getDefault().post(new CountFlagRecord(2, checked));
                            }
                        });
                binding.agreementPrefixTv.setText("我已阅读并同意");
                binding.priceRecycler.setVisibility(View.VISIBLE);
                binding.vipOnlyView.setVisibility(View.GONE);
                Rect frame2 = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame2);
                int statusBarHeight2 = frame2.top;
                ConstraintLayout.LayoutParams imgLp2 =
                        (ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams();
                imgLp2.setMargins(0, statusBarHeight2, 0, 0);
                binding.priceRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                // Mirrors the type 1 and 2 tap handler on aiVipList, including the coupon reload;
                // the shared selectedPosition now indexes the AI list.
                aiVipAdapter =
                        new VIPCenterBuyActivity.VIPInfoAdapter2(
                                0, aiVipList, position -> {
                                    cycleType = "";
                                    selectedPosition = position;
                                    for (VipAiMsgData.DataBean.VipListBean bean : aiVipList) {
                                        bean.setSelected(false);
                                    }
                                    aiVipList.get(position).setSelected(true);
                                    selectedAiItem = aiVipList.get(position);
                                    totalAmount = selectedAiItem.getAmount();
                                    aiVipAdapter.notifyDataSetChanged();
                                    updatePayAmount(aiVipList.get(position).getAmount(), false);
                                    StringUtil2.setColoredText(
                                            binding.remarkTv, aiVipList.get(position).getRemark(), 12, "#999999", "#ce160e");
                                    loadCouponsAndApply(
                                            selectedAiItem.getAmount(), selectedAiItem.isAutoPay());
                                    if (selectedAiItem.isAutoPay()) {
                                        binding.autoRenewProtocolTv.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.autoRenewProtocolTv.setVisibility(View.GONE);
                                    }
                                    CaiboApp.getInstance().trackHdEventWithLabel(
                                            "vip_center_pay_select", selectedAiItem.getTitle());
                                    EventBus.getDefault().post(new VipPriceSelectedEvent());
                                });
                binding.priceRecycler.setAdapter(aiVipAdapter);
                int selCycleIdx = -1;
                for (int i = 0; i < aiVipList.size(); i++) {
                    if (aiVipList.get(i).isSelected()) {
                        selCycleIdx = i;
                        break;
                    }
                }
                if (selCycleIdx >= 3) {
                    binding.priceRecycler.scrollToPosition(selCycleIdx);
                }
                setupAiSelection();
                break;

            case 7:
                binding.agreementLayout.setVisibility(View.VISIBLE);
                // Same rule as type 1 and 2: VIP status "1" starts unchecked, otherwise the shared
                // static flag is used.
                if (adInfoBean != null && "1".equals(adInfoBean.getUserVipMsg().getVipStatus())) {
                    binding.agreementCheckBox.setChecked(false);
                } else {
                    binding.agreementCheckBox.setChecked(ExpertHelper.enableFlagFour);
                }
                binding.agreementCheckBox.setOnCheckedChangeListener(
                        new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton btn, boolean checked) {
                                EventBus.getDefault().post(new CountFlagRecord(3, checked));
                            }
                        });
                binding.agreementPrefixTv.setText("我已阅读并同意");
                binding.priceRecycler.setVisibility(View.VISIBLE);
                binding.vipOnlyView.setVisibility(View.VISIBLE);
                Rect frame3 = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame3);
                int statusBarHeight3 = frame3.top;
                ConstraintLayout.LayoutParams imgLp3 =
                        (ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams();
                imgLp3.setMargins(0, statusBarHeight3, 0, 0);
                binding.priceRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                // The type 7 tap handler passes the auto-pay flag into updatePayAmount and does
                // not reload coupons. Instead it hides or shows the balance rows and switches the
                // PayManager channel setting between "1" and "0".
                vipAdapter =
                        new VIPCenterBuyActivity.VIPInfoAdapter(
                                0, priceList, position -> {
                                    cycleType = "";
                                    selectedPosition = position;
                                    for (VipPricesData.DataBean bean : priceList) {
                                        bean.setSelected(false);
                                    }
                                    priceList.get(position).setSelected(true);
                                    selectedPriceItem = priceList.get(position);
                                    totalAmount = selectedPriceItem.getAmount();
                                    vipAdapter.notifyDataSetChanged();
                                    updatePayAmount(
                                            priceList.get(position).getAmount(),
                                            selectedPriceItem.isAutoPay());
                                    StringUtil2.setColoredText(
                                            binding.remarkTv, priceList.get(position).getRemark(), 12, "#999999", "#ce160e");
                                    if (selectedPriceItem.isAutoPay()) {
                                        binding.autoRenewProtocolTv.setVisibility(View.VISIBLE);
                                        binding.balanceLayout.setVisibility(View.GONE);
                                        binding.balanceAvailableTv.setVisibility(View.GONE);
                                        binding.balanceDeductTv.setVisibility(View.GONE);
                                        // Auto-pay tiers set the second channel argument to "1";
                                        // the initial state below uses the same rule.
                                        payManager.setPayChannel(1, "1");
                                    } else {
                                        binding.autoRenewProtocolTv.setVisibility(View.GONE);
                                        binding.balanceLayout.setVisibility(View.VISIBLE);
                                        binding.balanceAvailableTv.setVisibility(View.VISIBLE);
                                        binding.balanceDeductTv.setVisibility(View.VISIBLE);
                                        payManager.setPayChannel(1, "0");
                                    }
                                    CaiboApp.getInstance().trackHdEventWithLabel(
                                            "vip_center_pay_select", selectedPriceItem.getTitle());
                                    EventBus.getDefault().post(new VipPriceSelectedEvent());
                                });
                binding.priceRecycler.setAdapter(vipAdapter);
                int selCycleIdx7 = -1;
                for (int i = 0; i < priceList.size(); i++) {
                    if (priceList.get(i).isSelected()) {
                        selCycleIdx7 = i;
                        break;
                    }
                }
                if (selCycleIdx7 >= 3) {
                    binding.priceRecycler.scrollToPosition(selCycleIdx7);
                }
                setupAdPriceSelection();
                break;

            default:
                binding.vipSectionLayout.setVisibility(View.GONE);
                break;
        }

        // The balance shown as deducted is the smaller of balance and total: balance 5 and total
        // 12 show "-5球币". This overwrites the deduction text that updatePayAmount set during the
        // switch.
        if (!TextUtils.isEmpty(availableBalance)) {
            binding.balanceLayout.setVisibility(View.VISIBLE);
            binding.balanceDeductTv.setVisibility(View.VISIBLE);
            binding.balanceAvailableTv.setText("(可用" + availableBalance + "球币)");
            if (NumberParser.parseDoubleSafe(availableBalance, 0) < NumberParser.parseDoubleSafe(totalAmount, 0)) {
                binding.balanceDeductTv.setText("-" + availableBalance + "球币");
            } else {
                binding.balanceDeductTv.setText("-" + totalAmount + "球币");
            }
            // Reads the owed amount PayManager holds after the switch; "0" leaves the amount out
            // of the button text.
            binding.confirmPayTv.setText(
                    "确认支付"
                            + ("0".equals(payManager.getPayAmount()) ? "" : payManager.getPayAmount() + "元"));
            if ("0".equals(payManager.getPayAmount())) {
                binding.payAmountTv.setVisibility(View.GONE);
                binding.payAmountUnitTv.setVisibility(View.GONE);
            } else {
                binding.payAmountTv.setText(payManager.getPayAmount());
                binding.payAmountTv.setVisibility(View.VISIBLE);
                binding.payAmountUnitTv.setVisibility(View.VISIBLE);
            }
            // The agreement types replace the text just set with their agreement wording.
            if (payType == 1 || payType == 2 || payType == 4 || payType == 6 || payType == 7) {
                binding.confirmPayTv.setText(
                        "确认协议并支付"
                                + ("0".equals(payManager.getPayAmount()) ? "" : payManager.getPayAmount() + "元"));
            }
        } else {
            binding.balanceLayout.setVisibility(View.GONE);
            binding.balanceAvailableTv.setVisibility(View.GONE);
            binding.balanceDeductTv.setVisibility(View.GONE);
        }

        // init runs before its adapter is read, and the adapter is attached to the channel list.
        payManager.init();
        binding.payWayRecycler.setAdapter(payManager.getAdapter());
        binding.payWayRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        // Maps the popup type to the pay info type that is requested: 1, 2 and 4 request 4, type 6
        // requests 8, and type 7 requests 10.
        if (payType == 1 || payType == 2 || payType == 4) {
            binding.payInfoLayout.setVisibility(View.VISIBLE);
            loadPayInfo(4);
            payManager.setPayChannel(1, "0");
        } else if (payType == 6) {
            binding.payInfoLayout.setVisibility(View.VISIBLE);
            payManager.setPayChannel(1, "0");
            loadPayInfo(8);
        } else if (payType == 7) {
            binding.payInfoLayout.setVisibility(View.VISIBLE);
            loadPayInfo(10);
            // Reads the flagged tier after setupAdPriceSelection has left at most one flag set. An
            // auto-pay tier hides the balance rows that the balance block above just made visible.
            boolean isAutoPay = false;
            for (int i = 0; i < priceList.size(); i++) {
                if (priceList.get(i).isSelected()) {
                    isAutoPay = priceList.get(i).isAutoPay();
                }
            }
            if (isAutoPay) {
                binding.balanceLayout.setVisibility(View.GONE);
                binding.balanceAvailableTv.setVisibility(View.GONE);
                binding.balanceDeductTv.setVisibility(View.GONE);
                payManager.setPayChannel(1, "1");
            } else {
                payManager.setPayChannel(1, "0");
            }
        } else {
            binding.payInfoLayout.setVisibility(View.GONE);
            payManager.setPayChannel(1, "0");
        }

        // Only types 1, 2 and 6 offer coupons. The click opens the picker unless the row shows
        // "无可用红包", passing 2 for an auto-pay tier and 3 otherwise.
        if (payType == 1 || payType == 2) {
            binding.couponLayout.setVisibility(View.VISIBLE);
            binding.couponLayout.setOnClickListener(
                    view -> {
                        if (!"无可用红包".equals(binding.couponTv.getText().toString().trim())) {
                            NewCouponFromBuyActivity.launch(
                                    getContext(), emptyText, selectedPriceItem.getAmount(),
                                    selectedPriceItem.isAutoPay() ? 2 : 3);
                        }
                    });
            // The initial coupon is chosen for the tier that is flagged after the selection step;
            // with no flagged tier, no coupon request is made.
            int idx = -1;
            for (int i = 0; i < priceList.size(); i++) {
                if (priceList.get(i).isSelected()) {
                    idx = i;
                    break;
                }
            }
            if (idx != -1) {
                loadCouponsAndApply(
                        priceList.get(idx).getAmount(), priceList.get(idx).isAutoPay());
            }
        } else if (payType == 6) {
            binding.couponLayout.setVisibility(View.VISIBLE);
            binding.couponLayout.setOnClickListener(
                    view -> {
                        if (!"无可用红包".equals(binding.couponTv.getText().toString().trim())) {
                            NewCouponFromBuyActivity.launch(
                                    getContext(), emptyText, selectedAiItem.getAmount(),
                                    selectedAiItem.isAutoPay() ? 2 : 3);
                        }
                    });
            int idx = -1;
            for (int i = 0; i < aiVipList.size(); i++) {
                if (aiVipList.get(i).isSelected()) {
                    idx = i;
                    break;
                }
            }
            if (idx != -1) {
                loadCouponsAndApply(aiVipList.get(idx).getAmount(), aiVipList.get(idx).isAutoPay());
            }
        } else {
            binding.couponLayout.setVisibility(View.GONE);
        }

        // Type 6 opens the AI protocol, and every other type opens the general membership
        // protocol.
        binding.protocolTv.setOnClickListener(
                view -> {
                    if (6 == payType) {
                        CustomWebActivity.startNormalWeb(
                                getContext(), UrlConfig.AI_VIP_PROTOCOL_URL, "AI会员服务协议", false, "");
                    } else {
                        CustomWebActivity.startNormalWeb(
                                getContext(), UrlConfig.VIP_PROTOCOL_URL, "会员服务协议", false, "");
                    }
                });

        binding.autoRenewProtocolTv.setOnClickListener(
                view ->
                        CustomWebActivity.startNormalWeb(
                                getContext(), UrlConfig.AUTO_RENEW_PROTOCOL_URL, "自动续费服务协议", false, ""));
    }

    /**
     * The BuyPayView callbacks below are empty in this popup, except startIntent and
     * getContextActivity.
     */
    @Override
    public void onRefresh() {}

    @Override
    public void hideLoading() {}

    @Override
    public void startIntent(Intent intent) {
        // Starts the activity with the constructor's context instead of the popup's own context.
        context.startActivity(intent);
    }

    @Override
    public void dismiss() {
        // Every path that closes the popup goes through here, which keeps the EventBus
        // registration from outliving the popup.
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading(String message) {}

    @Override
    public void onRechargeWaySelected(RechargeControl.RechargeWayEntity rechargeWayEntity) {}

    @Override
    public Activity getContextActivity() {
        return activity;
    }

  // ===================== 类型 / 回调 / 外部Setter =====================

    /** 支付点击回调接口 */
    public interface PayClickListener {
        /**
         * The VIP paths send type, auto-pay flag, coupon id and amount; types 3, 4, 5 and the
         * default branch send only PayManager's owed amount.
         */
        void onPayClick(int useBalance, String... params);
    }

    // ===================== 事件处理 - Click event handlers =====================

    /** 点击打开用户协议 */
    public void openUserAgreement() {
        // Dismisses first, then opens the URL stored under "key_app_protocol", falling back to
        // USER_PROTOCOL_URL; the title adds the app label.
        dismiss();
        Intent intent =
                CustomWebActivity.getNormalWebIntent(
                        getContext(),
                        SettingsPrefs.getString3(
                                getContext(), "key_app_protocol", UrlConfig.USER_PROTOCOL_URL),
                        "用户协议-" + ExpertHelper.getAppLabel(getContext()));
        getContext().startActivity(intent);
    }

    /** 切换协议勾选状态 */
    public void toggleAgreement() {
        // Flips the persisted "isAgreement" flag (default true) and swaps the toggle icon to
        // match; confirmPay reads the same flag.
        if (NetworkUtils2.getBooleanValue(getContext(), "isAgreement", true)) {
            NetworkUtils2.putBooleanValue(getContext(), "isAgreement", false);
            Drawable icon =
                    binding.agreementToggleTv.getContext().getResources().getDrawable(R.drawable.icon_select_false);
            binding.agreementToggleTv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        } else {
            Drawable icon =
                    binding.agreementToggleTv.getContext().getResources().getDrawable(R.drawable.icon_select_true);
            binding.agreementToggleTv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            NetworkUtils2.putBooleanValue(getContext(), "isAgreement", true);
        }
    }

    /** 确认支付 - 根据支付类型分发支付请求 */
    public void confirmPay() {
        // The persisted flag gates every type. The checkbox is a second gate, checked only for
        // types 1, 2, 4, 6 and 7.
        if (NetworkUtils2.getBooleanValue(getContext(), "isAgreement", true)) {
            switch (payType) {
                case 1:
                case 2:
                    // The visible auto-renew link decides only which warning is shown; both
                    // branches need the checkbox before payVipPrice runs.
                    if (binding.autoRenewProtocolTv.getVisibility() == View.VISIBLE) {
                        if (binding.agreementCheckBox.isChecked()) {
                            payVipPrice(0);
                        } else {
                            Animation shake =
                                    AnimationUtils.loadAnimation(
                                            getContext(),
                                            AnimResources.getAnimResId(getContext(), "umcsdk_anim_shake"));
                            binding.agreementLayout.startAnimation(shake);
                            ToastUtil2.showCustomToast(
                                    getContext(), "请仔细阅读并勾选同意《会员服务协议》《自动续费服务协议》");
                        }
                    } else if (binding.agreementCheckBox.isChecked()) {
                        payVipPrice(0);
                    } else {
                        Animation shake =
                                AnimationUtils.loadAnimation(
                                        getContext(),
                                        AnimResources.getAnimResId(getContext(), "umcsdk_anim_shake"));
                        binding.agreementLayout.startAnimation(shake);
                        ToastUtil2.showCustomToast(getContext(), "请仔细阅读并勾选同意《会员服务协议》");
                    }
                    break;
                case 3:
                    // useBalance is 1 when nothing is owed in cash. Otherwise PayManager's
                    // useBalance runs and 0 is sent together with the owed amount.
                    int useBalance3 = 1;
                    if ("0".equals(payManager.getPayAmount())
                            || TextUtils.isEmpty(payManager.getPayAmount())) {
                        useBalance3 = 1;
                    } else {
                        payManager.useBalance();
                        useBalance3 = 0;
                    }
                    dismiss();
                    if (payClickListener != null) {
                        payClickListener.onPayClick(useBalance3, payManager.getPayAmount());
                    }
                    break;
                case 4:
                    // Type 4 returns early on an unchecked box, so the popup stays open.
                    if (!binding.agreementCheckBox.isChecked()) {
                        Animation shake =
                                AnimationUtils.loadAnimation(
                                        getContext(),
                                        AnimResources.getAnimResId(getContext(), "umcsdk_anim_shake"));
                        binding.agreementLayout.startAnimation(shake);
                        ToastUtil2.showCustomToast(
                                getContext(), "请仔细阅读并勾选同意《会员服务协议》");
                        return;
                    }
                    int useBalance4 = 1;
                    if ("0".equals(payManager.getPayAmount())
                            || TextUtils.isEmpty(payManager.getPayAmount())) {
                        useBalance4 = 1;
                    } else {
                        payManager.useBalance();
                        useBalance4 = 0;
                    }
                    dismiss();
                    if (payClickListener != null) {
                        payClickListener.onPayClick(useBalance4, payManager.getPayAmount());
                    }
                    break;
                case 5:
                    int useBalance5 = 1;
                    if ("0".equals(payManager.getPayAmount())
                            || TextUtils.isEmpty(payManager.getPayAmount())) {
                        useBalance5 = 1;
                    } else {
                        payManager.useBalance();
                        useBalance5 = 0;
                    }
                    dismiss();
                    if (payClickListener != null) {
                        payClickListener.onPayClick(useBalance5, payManager.getPayAmount());
                    }
                    break;
                case 6:
                    if (binding.autoRenewProtocolTv.getVisibility() == View.VISIBLE) {
                        if (binding.agreementCheckBox.isChecked()) {
                            payAiVip(0);
                        } else {
                            Animation shake =
                                    AnimationUtils.loadAnimation(
                                            getContext(),
                                            AnimResources.getAnimResId(getContext(), "umcsdk_anim_shake"));
                            binding.agreementLayout.startAnimation(shake);
                            ToastUtil2.showCustomToast(
                                    getContext(), "请仔细阅读并勾选同意《AI会员服务协议》《自动续费服务协议》");
                        }
                    } else if (binding.agreementCheckBox.isChecked()) {
                        payAiVip(0);
                    } else {
                        Animation shake =
                                AnimationUtils.loadAnimation(
                                        getContext(),
                                        AnimResources.getAnimResId(getContext(), "umcsdk_anim_shake"));
                        binding.agreementLayout.startAnimation(shake);
                        ToastUtil2.showCustomToast(getContext(), "请仔细阅读并勾选同意《AI会员服务协议》");
                    }
                    break;
                case 7:
                    if (binding.autoRenewProtocolTv.getVisibility() == View.VISIBLE) {
                        if (binding.agreementCheckBox.isChecked()) {
                            // An auto-pay type 7 tier starts the payment in PayManager with the
                            // tier's business code, without calling the listener, and dismisses
                            // afterward.
                            payManager.startPayment(selectedPriceItem.getBusinessCode());
                            dismiss();
                        } else {
                            Animation shake =
                                    AnimationUtils.loadAnimation(
                                            getContext(),
                                            AnimResources.getAnimResId(getContext(), "umcsdk_anim_shake"));
                            binding.agreementLayout.startAnimation(shake);
                            ToastUtil2.showCustomToast(
                                    getContext(), "请仔细阅读并勾选同意《会员服务协议》《自动续费服务协议》");
                        }
                    } else if (binding.agreementCheckBox.isChecked()) {
                        // A non-auto-pay type 7 tier goes through payVipPrice, which sends the
                        // tier's auto-pay flag as "0".
                        payVipPrice(0);
                    } else {
                        Animation shake =
                                AnimationUtils.loadAnimation(
                                        getContext(),
                                        AnimResources.getAnimResId(getContext(), "umcsdk_anim_shake"));
                        binding.agreementLayout.startAnimation(shake);
                        ToastUtil2.showCustomToast(getContext(), "请仔细阅读并勾选同意《会员服务协议》");
                    }
                    break;
                default:
                    // Types with no special case use the same balance rule as type 3.
                    int useBalanceD = 1;
                    if ("0".equals(payManager.getPayAmount())
                            || TextUtils.isEmpty(payManager.getPayAmount())) {
                        useBalanceD = 1;
                    } else {
                        payManager.useBalance();
                        useBalanceD = 0;
                    }
                    dismiss();
                    if (payClickListener != null) {
                        payClickListener.onPayClick(useBalanceD, payManager.getPayAmount());
                    }
                    break;
            }
        } else {
            // Shown when the persisted flag was turned off with toggleAgreement.
            ToastUtil2.showCustomToast(getContext(), "请先同意服务协议");
        }
    }

    /** 设置支付点击回调 */
    public void setOnClicklistener(PayClickListener listener) {
        // Replaces any earlier listener; pass null to make payments only dismiss.
        payClickListener = listener;
    }

    /**
     * These setters only store values; setData reads them when the popup content is bound, so they
     * must be called before the popup is shown.
     */
    public void setInfoBean(VipMsgData.DataBean bean) { vipInfoBean = bean; }
    public void setInfoAiBean(VipAiMsgData.DataBean bean) { aiInfoBean = bean; }
    public void setInfoAdBean(VipAdMsgData.DataBean bean) { adInfoBean = bean; }
    public void setType(int type) { payType = type; }
    /**
     * Must be a valid index into the list used by the popup's type once that list is non-empty,
     * because the selection helpers read that index directly.
     */
    public void setSelectedPosition(int i) { selectedPosition = i; }
}
