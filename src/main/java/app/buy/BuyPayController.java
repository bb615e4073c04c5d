/*
 * Runs the pay sheet of a buy screen. loadUserBalance fetches the balance, then
 * loadCouponsForOrder fetches the order's coupons, and that in turn calls loadPayDiscountTypes to
 * build the optional add-ons (author subscription, package cards, VIP-type items, and new-user and
 * limited-time coupon packs) into discountParents. The current coupon lives in shared string
 * fields that network callbacks and EventBus handlers change, and each change ends in
 * refreshPayAmount, which alone sets payAmountText and canPay from those fields, the add-on rows
 * and userBalance. A confirm click either submits the order through appClient.buyCombine or, when
 * the balance falls short, starts a recharge whose order refreshOnResume submits on return. The
 * constructor registers on EventBus, so unregisterEventBus must be called when the host is torn
 * down.
 */
package app.buy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.adapter.PayDiscountAdapter;
import com.sylevo.cp365.caibodata.PayOkData;
import com.sylevo.cp365.caipiaodata.RechargeControl;
import com.sylevo.cp365.dialog.PopPayOkView;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.ui.activity.DoBuyActivity;
import com.sylevo.cp365.ui.activity.NewCouponFromBuyActivity;
import com.sylevo.cp365.ui.fragment.DialogHelper;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.data.PayCombineData;
import com.valrovo.expert.data.PayDiscountTypeData;
import com.valrovo.expert.data.UserMoney;
import com.valrovo.expert.databinding.ActivityDoBuyBinding;

import app.net.api.ApiRequests;
import app.net.api.AppContextHolder;

import app.util.NumberParser;

import app.util2.DisplayUtils;
import log.Logger;
import app.util2.SettingsPrefs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.common.text.StyledTextParser;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.ContentRecord;

import message.CouponChooseEvent;
import event.CouponPickEvent;
import event.ActivityFinishEvent;
import com.sylevo.cp365.event.RefreshEvent;
import event.BuyItemEvent;

import api.banner.ExpertApiClient;

import app.common.ExpertHelper;

import org.greenrobot.eventbus.EventBus;

import popup.PopupBuilder;

public class BuyPayController
        implements View.OnClickListener, BuyPayView {

    /**
     * Order being bought, and the source of every price, order id and class code used below; it is
     * set once in the constructor.
     */
    private BuyModel buyModel;

    /**
     * Host view that supplies the user name and id and shows or hides the progress indicator.
     */
    private BuyView session;

    /**
     * Recharge helper created in the constructor with this as its view; it holds the selected pay
     * way, the pending pay order id and the adapter for the pay-way lists.
     */
    private PayManager rechargeManager;

    /**
     * Built lazily by getRechargeDialog and reused afterwards, so it is null until that method has
     * run once.
     */
    private AlertDialog rechargeDialog;

    /**
     * Total for the main plan plus both companion plans after the main coupon is applied, as a
     * decimal string; applyCoupon, showNoCoupon and resetToDefaultCoupon set it, and
     * refreshPayAmount uses it as the amount due when no add-on is selected.
     */
    private String comPlanPrice = "";

    /**
     * Raw balance string from the server; it stays "" until loadUserBalance succeeds, and every
     * comparison parses it with a default of 0.
     */
    private String userBalance = "";

    /**
     * Current coupon: couponMoney is the deduction, couponLimitMoney the minimum plan price it
     * needs, and couponId and couponSubType are sent as coupon_id and coupon_type by submitPay.
     */
    private String couponId = "", couponMoney = "", couponLimitMoney = "", couponSubType = "";

    private String cutId = "";

    /**
     * Set by setupPayPage; when present it is added to the buy request and a video ContentRecord
     * is posted after a successful buy.
     */
    private String videoId;

    /**
     * Value 1 selects the sheet layout, with the mask view and the inline pay-way list; any other
     * value uses the single pay-way row.
     */
    private int payMode = 0;

    /**
     * True when the balance does not cover the amount due, in which case a confirm click starts a
     * recharge instead of submitting the order.
     */
    private boolean canPay;

    /**
     * Shortfall between balance and amount due, computed by subtractAmount in refreshPayAmount and
     * handed to the recharge helper on confirm.
     */
    private String payAmount = "0";

    /**
     * hasCouponEvent is set by the CouponChooseEvent handler and never cleared here; once true it
     * stops resetFreeRedSelection from falling back to resetToDefaultCoupon.
     */
    private boolean hasCoupon, hasCouponEvent = false;//是否有红包；是否手动选择过红包

    private StyledTextParser spanBuilder;

    /**
     * True only while applyCoupon holds one of the full-free subtypes; resetFreeRedSelection reads
     * it to decide whether to reset the coupon.
     */
    private boolean fullFreeCoupon = false;

    /**
     * Amount due with trailing zeros trimmed, shown in the total and sent as the "amount" request
     * parameter.
     */
    private String payAmountText = "";

    /**
     * When true, a successful buy opens the plan detail screen for the order.
     */
    private boolean jumpAfterPay;

    /**
     * Set when a recharge starts; refreshOnResume consumes it once to submit the order, and a
     * click on the coupon row clears it so returning from the coupon picker does not submit.
     */
    private boolean pendingRefresh;

    /**
     * Labels rebuilt on each refreshPayAmount, such as "方案", "+", "红包"; they are joined without
     * separators as the analytics value on confirm and on success.
     */
    private List<String> payDetails = new ArrayList<>();

    private AppClient appClient;

    private Activity activity;

    private ActivityDoBuyBinding binding;

    /**
     * Rows of the discount list. Type codes used here: 1 author subscription, 2 package card, 3
     * and 5 VIP-type rows, 4 new-user coupon pack, 6 limited-time pack. Handlers change these rows
     * and then call notifyDataSetChanged on the list's adapter.
     */
    private List<PayDiscountTypeData.DataBeanParent> discountParents = new ArrayList<>();

    /**
     * Static flag set to true on every confirm click; nothing in this class resets it.
     */
    public static boolean payClicked;

    private boolean showComPlan = false;

    /**
     * Cache of coupons usable on this order; null means applyVipCouponPrice has not loaded them
     * yet, and after a successful load it is never null.
     */
    private List<NewUserRedBean.NewUserCouponListBean> canUseCoupons;

    /**
     * flag becomes payMode and maxHeight caps the mask height only in sheet mode and only when
     * positive. Registration on EventBus happens last, so events can reach this object as soon as
     * construction finishes.
     */
    public BuyPayController(int flag, AppClient appClient, ActivityDoBuyBinding binding, BuyModel buyModel, Activity activity, BuyView session, int maxHeight) {
        this.appClient = appClient;
        this.binding = binding;
        this.buyModel = buyModel;
        this.activity = activity;
        this.session = session;
        this.payMode = flag;

        // Sheet mode shows the dimming mask and gives the content and bottom bar rounded
        // backgrounds.
        if (payMode == 1) {
            binding.maskView.setVisibility(View.VISIBLE);
            binding.contentLayout.setBackgroundResource(R.drawable.app_circle_ffffff_half_10);
            binding.bottomLayout.setBackgroundResource(R.drawable.app_rec_00ffffff_10);
            if(maxHeight>0){
                binding.maskView.getLayoutParams().height = maxHeight;
            }
        }

        //初始化充值管理类
        rechargeManager = new PayManager(this, this.appClient);
        spanBuilder = new StyledTextParser();
        //注册事件
        EventBus.getDefault().register(this);
    }

    /**
     * Host hook used to close the sheet; notifyDismiss does nothing while it is unset.
     */
    private DismissCallback dismissCallback;

    /**
     * Submits with isSuccess false, so a failed submit after a recharge first asks the user
     * whether payment finished.
     */
    private void payCurrentOrder() {
        submitPay(buyModel.getOrderId(), buyModel.getLotteryClassCode(), false);
    }

    private void notifyDismiss() {
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }

    /**
     * Formats to two decimals and drops trailing zeros: "12.00" gives "12", "12.50" gives "12.5",
     * "12.34" stays. An unparseable string is read as 0 and gives "0".
     */
    private String formatMoney(String s) {
        DecimalFormat df = new DecimalFormat("#0.00");
        String temp = df.format(NumberParser.parseDouble(s, 0.0));
        String[] tem = temp.split("\\.");
        if (temp.endsWith(".00")) {
            return tem[0];
        } else {
            String january = tem[0];
            String february = tem[1];

            // At most one zero can be left to trim here, because the ".00" case returned above.
            if (february.endsWith("0")) {
                january = january + "." + february.substring(0, february.length() - 1);
            } else {
                january = january + "." + february;
            }

            return january;
        }
    }

    /**
     * Records the chosen coupon and recomputes comPlanPrice. For the full-free subtypes the amount
     * argument is ignored: the deduction is the whole VIP or normal price, chosen by which price
     * layout is visible, and comPlanPrice is the companion plans alone. Other coupons deduct
     * amount, with the plan's share floored at zero.
     */
    private void applyCoupon(String id, String subType, String amount, String limit, boolean fromUser) {
        hasCoupon = true;
        couponId = id;
        couponSubType = subType;

        if ("1".equals(couponSubType) || "8".equals(couponSubType)|| "14".equals(couponSubType)|| "25".equals(couponSubType)) {//全免
            fullFreeCoupon = true;
            if (binding.vipPriceLayout.getVisibility() == View.VISIBLE) {
                couponMoney = buyModel.getVipPrice();
            } else {
                couponMoney = buyModel.getPrice();
            }
            couponLimitMoney = limit;
            comPlanPrice = NumberParser.sum(buyModel.getComPlanPrice1(), buyModel.getComPlanPrice2());
        } else {
            fullFreeCoupon = false;
            couponMoney = amount;
            couponLimitMoney = limit;
            // Example: price 38 and coupon 10 gives the companion plans plus 28; a coupon of 40 is
            // at least the price, so only the companion plans remain.
            if (ExpertHelper.toDouble(couponMoney) >= ExpertHelper.toDouble(buyModel.isBuyByVIP() ? buyModel.getVipPrice() : buyModel.getPrice())) {
                comPlanPrice = NumberParser.sum(buyModel.getComPlanPrice1(), buyModel.getComPlanPrice2());
            } else {
                comPlanPrice = NumberParser.sum(buyModel.getComPlanPrice1(), buyModel.getComPlanPrice2(), subtractAmount(buyModel.isBuyByVIP() ? buyModel.getVipPrice() : buyModel.getPrice(), couponMoney));
            }
        }

        // Deduction label in red, for instance "- 10" followed by the unit string.
        binding.couponTv.setTextSize(15);
        binding.couponTv.setTextColor(activity.getResources().getColor(com.sylevo.caibo.R.color.color_d93635));
        binding.couponTv.setText("- " + couponMoney + activity.getString(R.string.str_unit));
        binding.couponTv.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
        // fromUser maps to flag 1 for a coupon picked by the user and 0 for one chosen
        // automatically.
        refreshPayAmount(fromUser ? 1 : 0);
    }

    /**
     * flag 1 means exchangeable coupons exist, so the label invites an exchange; any other value
     * shows the no-coupon label with the grey style.
     */
    private void showNoCoupon(int flag) { //当没有红包时，设置默认标题及未使用时的基本属性
        hasCoupon = false;
        // With no coupon the amount due is the full sum of both companion plans and the VIP or
        // normal plan price.
        comPlanPrice = NumberParser.sum(buyModel.getComPlanPrice1(), buyModel.getComPlanPrice2(), buyModel.isBuyByVIP() ? buyModel.getVipPrice() : buyModel.getPrice());
        couponId = "";
        couponSubType = "";
        couponMoney = "";
        couponLimitMoney = "";
        binding.couponTv.setTextColor(activity.getResources().getColor(R.color.color_ce160e));
        if (1 == flag) {
            binding.couponTv.setText("大米换红包");
            binding.couponTv.setTextSize(11);
            binding.couponTv.setBackgroundResource(com.sylevo.caibo.R.drawable.app_rec_feecec_4);
        } else {
            binding.couponTv.setText("无可用红包");
            setNoCouponStyle();
        }
        refreshPayAmount(0);
    }

    /**
     * Recomputes the amount due. The first loop adds the price of each selected subscription (type
     * 1) and package card (type 2), using the chosen sub-item, and the need-pay money of each
     * selected coupon pack (types 4 and 6), while collecting tip text and analytics labels; type 3
     * and 5 rows are not priced here. The branches below then add the plan's own cost according to
     * which add-ons and which coupon are active, compare the result with userBalance, and set
     * canPay, payAmount and all price labels.
     */
    private void refreshPayAmount(int flag) {
        // The include tip is hidden first and shown again only if some add-on wrote into sb.
        binding.includeTipsTv.setVisibility(View.GONE);
        StringBuilder sb = new StringBuilder();
        payDetails.clear();
        payDetails.add("方案");

        if (hasCoupon) {
            payDetails.add("+");
            payDetails.add("红包");
        }


        float account = 0f;

        boolean isBuySub = false;//是否购买了套餐卡
        boolean isBuyVip = false;//是否订阅了作者
        boolean isBuyPackage = false;//是否选了新人红包
        boolean isBuyAcc = false;//是否选了限时省钱包

        // Index of the last selected pack row, type 4 or 6; it is read only when such a pack is
        // selected.
        int position = 0;
        for (int i = 0; i < discountParents.size(); i++) {
            PayDiscountTypeData.DataBeanParent parent = discountParents.get(i);
            if (parent.isItemSelect()) {
                if (1 == parent.getType()) {
                    isBuyVip = true;
                    int selectSubPos = parent.getSelect();
                    PayDiscountTypeData.DataBean item = parent.getData().get(selectSubPos);
                    account += NumberParser.parseFloat(item.getPrice(), 0.0f);
                    sb.append("  ").append("订阅作者").append(item.getPrice()).append(activity.getString(R.string.str_unit));
                    payDetails.add("+");
                    payDetails.add("订阅");
                } else if (2 == parent.getType()) {
                    isBuySub = true;
                    int selectSubPos = parent.getSelect();
                    PayDiscountTypeData.DataBean item = parent.getData().get(selectSubPos);
                    account += NumberParser.parseFloat(item.getPrice(), 0.0f);
                    sb.append("  ").append("套餐卡").append(item.getPrice()).append(activity.getString(R.string.str_unit));
                    payDetails.add("+");
                    payDetails.add("套餐卡");
                } else if (4 == parent.getType()) {
                    isBuyPackage = true;
                    position = i;
                    // Pack rows carry their price in data2 rather than in the item list used by
                    // the subscription and package rows.
                    String needPrice = parent.getData2().getNeedPayMoney();
                    account += NumberParser.parseFloat(needPrice, 0.0f);
                    sb.append("  ").append("新人红包").append(needPrice).append(activity.getString(R.string.str_unit));
                    payDetails.add("+");
                    payDetails.add("新人红包");
                } else if (6 == parent.getType()) {
                    isBuyAcc = true;
                    position = i;
                    String needPrice = parent.getData2().getSaveNeedPayMoney();
                    account += NumberParser.parseFloat(needPrice, 0.0f);
                    sb.append("  ").append("限时省钱包").append(needPrice).append(activity.getString(R.string.str_unit));
                    payDetails.add("+");
                    payDetails.add("限时省钱包");
                }
            }
        }
        if (!"209".equals(buyModel.getLotteryClassCode()) && !buyModel.isBuyByVIP() && showComPlan) {

            binding.vipPriceLayout.setVisibility(View.GONE);
            binding.priceTv.setText(NumberParser.sum(buyModel.getComPlanPrice1(), buyModel.getComPlanPrice2() + buyModel.getPrice()) + "球币");
            binding.priceLayout.setVisibility(View.VISIBLE);
            if (hasCoupon) {
                applyVipCouponPrice(buyModel.getPrice());
            }
        }

        // The need-pay label is always visible after a refresh; its text depends on whether the
        // balance is enough.
        binding.needPayTv.setVisibility(View.VISIBLE);
        boolean balanceEnough;
        // With a coupon pack selected, the current couponSubType is looked up in that pack's list,
        // the savings list when a type 6 pack is selected and the new-user list otherwise, to
        // decide how much of the plan price is still owed.
        if (isBuyPackage || isBuyAcc) {
            NewUserRedBean.DataBean pushData = discountParents.get(position).getData2();
            List<NewUserRedBean.NewUserCouponListBean> list = isBuyAcc ? pushData.getSaveMoneyCouponList() : pushData.getNewUserCouponList();
            int item = -1;
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (!TextUtils.isEmpty(couponSubType) && couponSubType.equals(list.get(i).getSubType())) {
                        item = i;
                        break;
                    }
                }
            }
            // A subscription or package is also selected: a matching free coupon leaves only the
            // add-ons, a matching paid coupon adds the plan price minus its deduction, and no
            // match leaves the add-ons alone.
            if (isBuySub || isBuyVip) {
                if (item != -1) {
                    NewUserRedBean.NewUserCouponListBean itemVal = list.get(item);
                    if ("1".equals(itemVal.getIsFree())) {
                        payAmountText = String.valueOf(account);
                        balanceEnough = NumberParser.parseFloat(userBalance, 0.0f) - account >= 0;
                    } else {
                        account = account + NumberParser.parseFloat(buyModel.isBuyByVIP() ? buyModel.getVipPrice() : buyModel.getPrice(), 0f) -
                                NumberParser.parseFloat(itemVal.getMinusMoney(), 0f);
                        payAmountText = String.valueOf(account);
                        balanceEnough = NumberParser.parseFloat(userBalance, 0.0f) - account >= 0;
                    }

                } else {
                    payAmountText = String.valueOf(account);
                    balanceEnough = NumberParser.parseFloat(userBalance, 0.0f) - account >= 0;
                }
            } else {
                // Only the pack is selected: a matching paid coupon adds comPlanPrice minus the
                // pack's mostAppropriateValue, a matching free coupon adds nothing for the plan,
                // and no match adds all of comPlanPrice. Example: pack 5, comPlanPrice 38, value
                // 10 gives 33.
                if (item != -1) {
                    if (!"1".equals(list.get(item).getIsFree())){
                        account = account + NumberParser.parseFloat(comPlanPrice, 0.0f) - NumberParser.parseFloat(discountParents.get(position).getData2().getMostAppropriateValue(), 0.0f);
                    }
                } else {
                    account += NumberParser.parseFloat(comPlanPrice, 0.0f);
                }
                payAmountText = String.valueOf(account);
                balanceEnough = NumberParser.parseFloat(userBalance, 0.0f) - account >= 0;
            }
        } else if (isBuySub || isBuyVip) {
            // Without a pack, the plan price minus the coupon is added only when a coupon is held
            // and the price reaches its limit. Example: price 38, limit 30, coupon 10 adds 28;
            // otherwise account holds the add-ons alone.
            if (hasCoupon) {
                if (subtractDouble(buyModel.isBuyByVIP() ? buyModel.getVipPrice() : buyModel.getPrice(), couponLimitMoney) >= 0) {
                    account += subtractDouble(buyModel.isBuyByVIP() ? buyModel.getVipPrice() : buyModel.getPrice(), couponMoney);
                }
            }
            payAmountText = String.valueOf(account);
            balanceEnough = NumberParser.parseFloat(userBalance, 0.0f) - account >= 0;
        } else {
            // No add-on is selected, so the amount due is comPlanPrice as already computed by the
            // coupon methods.
            payAmountText = comPlanPrice;
            balanceEnough = NumberParser.parseFloat(userBalance, 0.0f) - NumberParser.parseFloat(comPlanPrice, 0.0f) >= 0;
        }

        // 未格式化的应付金额，用于余额计算
        String payValue = payAmountText;

        // Same trimming as formatMoney: "33.0" gives "33" and "27.50" gives "27.5".
        DecimalFormat df = new DecimalFormat("#0.00");
        String temp = df.format(NumberParser.parseDouble(payAmountText, 0.0));
        String[] tem = temp.split("\\.");
        if (temp.endsWith(".00")) {
            payAmountText = tem[0];
        } else {
            String january = tem[0];
            String february = tem[1];

            if (february.endsWith("0")) {
                payAmountText = january + "." + february.substring(0, february.length() - 1);
            } else {
                payAmountText = january + "." + february;
            }
        }
        binding.totalPriceTv.setText(payAmountText + "球币");

        // Every segment starts with two spaces, so deleting the first two characters drops only
        // the leading separator.
        if (!TextUtils.isEmpty(sb.toString())) {
            binding.includeTipsTv.setVisibility(View.VISIBLE);
            sb.delete(0, 2);
            binding.includeTipsTv.setText("含开通" + sb.toString());
        }

        // Balance short: payAmount becomes the absolute difference rounded to cents, for example
        // balance "20" against "30" gives "10", and the pay-way picker suited to payMode is shown.
        if (!balanceEnough) {
            canPay = true;
            payAmount = subtractAmount(userBalance, payValue);

            if (payMode == 1) {
                binding.payWayRecyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.payWayLayout.setVisibility(View.VISIBLE);
            }
            binding.doBuyTv.setText("确认支付");

            // The shortfall is split at the decimal point so the fraction can be drawn in a
            // smaller size than the whole part.
            DecimalFormat df1 = new DecimalFormat("#0.00");
            String temp1 = df1.format(NumberParser.parseDouble(payAmount, 0.0));
            if (temp1.endsWith(".00")) {
                tem = temp1.split("\\.");
                temp1 = tem[0];
                binding.needPayTv.setText(spanBuilder.toSpanned(spanBuilder.colorText("#ce160e", DisplayUtils.spToPx(13), " ") + spanBuilder.colorTextBold("#ffce160e", DisplayUtils.spToPx(16), temp1) + spanBuilder.colorText("#ce160e", DisplayUtils.spToPx(11), "元")));
            } else {
                tem = temp1.split("\\.");
                String january = tem[0];
                String february = tem[1];

                if (february.endsWith("0")) {
                    february = february.substring(0, february.length() - 1);
                }

                binding.needPayTv.setText(spanBuilder.toSpanned(spanBuilder.colorText("#ce160e", DisplayUtils.spToPx(13), " ") + spanBuilder.colorTextBold("#ffce160e", DisplayUtils.spToPx(16), january) + spanBuilder.colorTextBold("#ffce160e", DisplayUtils.spToPx(11), "." + february) + spanBuilder.colorText("#ce160e", DisplayUtils.spToPx(13), "元")));
            }
            // When the balance is short the whole balance is shown as deducted.
            binding.balanceDeductTv.setText("- " + userBalance + activity.getString(R.string.str_unit));

        } else {
            // Balance enough: pay-way pickers are hidden, nothing is owed, and the deduction label
            // shows the amount due.
            canPay = false;

            binding.payWayLayout.setVisibility(View.GONE);
            binding.payWayRecyclerView.setVisibility(View.GONE);
            binding.needPayTv.setText(spanBuilder.toSpanned(spanBuilder.colorText("#ce160e", DisplayUtils.spToPx(13), " ") + spanBuilder.colorTextBold("#ffce160e", DisplayUtils.spToPx(16), "0") + spanBuilder.colorText("#ce160e", DisplayUtils.spToPx(11), "元")));
            binding.needPayTv.setVisibility(View.VISIBLE);
            binding.doBuyTv.setText("确认支付");
            binding.balanceDeductTv.setText("- " + formatMoney(payValue) + activity.getString(R.string.str_unit));
        }
    }

    /**
     * Returns the absolute difference of two money strings, rounded half-up to cents with trailing
     * zeros trimmed, so argument order does not matter: ("20","30") gives "10" and ("38","12.5")
     * gives "25.5".
     */
    private String subtractAmount(String amount, String paid) {
        double subDouble;

        if (ExpertHelper.toDouble(amount) > ExpertHelper.toDouble(paid))
            subDouble = ExpertHelper.toDouble(amount) - ExpertHelper.toDouble(paid);
        else
            subDouble = ExpertHelper.toDouble(paid) - ExpertHelper.toDouble(amount);
        BigDecimal b = new BigDecimal(subDouble);
        double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        DecimalFormat df = new DecimalFormat("#0.00");
        String temp = df.format(f1);
        if (temp.endsWith(".00")) {
            df = new DecimalFormat("#0");
            temp = df.format(f1);
        } else if (temp.endsWith("0")) {
            df = new DecimalFormat("#0.0");
            temp = df.format(f1);
        }
        return temp;
    }

    /**
     * Signed difference rounded half-up to cents: ("38","30") gives 8.0 and ("30","38") gives
     * -8.0; refreshPayAmount uses the sign to test a coupon limit.
     */
    private double subtractDouble(String amount, String paid) {
        double subDouble = ExpertHelper.toDouble(amount) - ExpertHelper.toDouble(paid);
        BigDecimal b = new BigDecimal(subDouble);
        double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return f1;
    }

    /**
     * Picks the best coupon at price maVlue from a pack's new-user list (type 0) or savings list
     * (any other type) and stores it on the pack's data: a free coupon's value is the whole price,
     * a paid one's value is its deduction. When nothing fits, state is left as it was. Used by
     * applyCouponForPrice.
     */
    private void applyDiscountParent(int pos, String maVlue, int type) {
        PayDiscountTypeData.DataBeanParent data = discountParents.get(pos);
        NewUserRedBean.DataBean dataVal = data.getData2();
        List<NewUserRedBean.NewUserCouponListBean> tempList = 0 == type ? dataVal.getNewUserCouponList() : dataVal.getSaveMoneyCouponList();
        NewUserRedBean.NewUserCouponListBean maxCoupon = chooseBestCouponForOrder(maVlue, tempList);
        if (maxCoupon != null) {
            couponSubType = maxCoupon.getSubType();
            if ("1".equals(maxCoupon.getIsFree())) {
                data.getData2().setMostAppropriateValue(maVlue);
                data.getData2().setFreeRed(true);
                data.getData2().setHandSelect(false);
            } else {
                data.getData2().setMostAppropriateValue(maxCoupon.getMinusMoney());
                data.getData2().setHandSelect(false);
                data.getData2().setFreeRed(false);
            }
        }
    }

    /**
     * Sorts coupons by their type field: "0" into freeList, "1" into otherList, "2" into vipList,
     * other types dropped. Expert class "002" searches vipList and "001" searches otherList. The
     * best freeList entry then replaces that pick only if its canMinusMoney is strictly larger.
     * Returns null when nothing qualifies.
     */
    private NewUserRedBean.NewUserCouponListBean chooseBestCouponForOrder(String maVlue, List<NewUserRedBean.NewUserCouponListBean> tempList) {
        List<NewUserRedBean.NewUserCouponListBean> freeList = new ArrayList<>();
        List<NewUserRedBean.NewUserCouponListBean> vipList = new ArrayList<>();
        List<NewUserRedBean.NewUserCouponListBean> otherList = new ArrayList<>();
        for (NewUserRedBean.NewUserCouponListBean item : tempList) {
            // Entries without an id get a random UUID, which changes the caller's list items in
            // place.
            if (TextUtils.isEmpty(item.getId())) {
                item.setId(UUID.randomUUID().toString());
            }
            if ("0".equals(item.getType())) {
                freeList.add(item);
            } else if ("1".equals(item.getType())) {
                otherList.add(item);
            } else if ("2".equals(item.getType())) {
                vipList.add(item);
            }
        }
        NewUserRedBean.NewUserCouponListBean maxCoupon = null;

        if ("002".equals(buyModel.getExpertClassCode())) {
            maxCoupon = pickBestCoupon(maVlue, vipList);
        } else if ("001".equals(buyModel.getExpertClassCode())) {
            maxCoupon = pickBestCoupon(maVlue, otherList);
        }

        if (freeList.size() > 0) {
            if (maxCoupon == null) {
                maxCoupon = pickBestCoupon(maVlue, freeList);
            } else {
                NewUserRedBean.NewUserCouponListBean maxUser2 = pickBestCoupon(maVlue, freeList);
                // Example: a vipList pick worth 10 against a freeList pick worth 38 at price 38
                // gives the freeList coupon; at equal values the first pick stays.
                if (maxUser2 != null && NumberParser.parseFloat(maxUser2.getCanMinusMoney(), 0) > NumberParser.parseFloat(maxCoupon.getCanMinusMoney(), 0)) {
                    maxCoupon = maxUser2;
                }
            }
        }
        return maxCoupon;
    }

    /**
     * A coupon qualifies if it is free, valued at the full maVlue, or if maVlue reaches its
     * limitMoney, valued at its minusMoney; the value is written into each item's canMinusMoney.
     * The highest value wins, and the earliest wins a tie. Example at 38: free gives 38, "minus 10
     * limit 30" gives 10, "limit 50" is excluded, so the free coupon wins.
     */
    private NewUserRedBean.NewUserCouponListBean pickBestCoupon(String maVlue, List<NewUserRedBean.NewUserCouponListBean> vipList) {
        List<NewUserRedBean.NewUserCouponListBean> limitTimeCribList = new ArrayList<>();
        for (int i = 0; i < vipList.size(); i++) {
            if ("1".equals(vipList.get(i).getIsFree())) {
                NewUserRedBean.NewUserCouponListBean selectItem = vipList.get(i);
                selectItem.setCanMinusMoney(maVlue);
                limitTimeCribList.add(selectItem);
            } else {
                if (NumberParser.parseFloat(maVlue, 0) >=
                        NumberParser.parseFloat(vipList.get(i).getLimitMoney(), 0)) {
                    NewUserRedBean.NewUserCouponListBean selectItem = vipList.get(i);
                    selectItem.setCanMinusMoney(vipList.get(i).getMinusMoney());
                    limitTimeCribList.add(selectItem);
                }
            }
        }
        if (limitTimeCribList.size() > 0) {
            // Starting at -1 lets a coupon valued at 0 still be returned.
            float maxP = -1;
            int maxItem = -1;
            for (int i = 0; i < limitTimeCribList.size(); i++) {
                if (NumberParser.parseFloat(limitTimeCribList.get(i).getCanMinusMoney(), 0) > maxP) {
                    maxP = NumberParser.parseFloat(limitTimeCribList.get(i).getCanMinusMoney(), 0);
                    maxItem = i;
                }
            }
            return limitTimeCribList.get(maxItem);
        }
        return null;
    }

    /**
     * Same search as applyDiscountParent, but only a free coupon is kept; a paid best coupon
     * clears the coupon id and subtype and empties the pack's value. A null result leaves state as
     * it was. Used when a subscription or package is selected.
     */
    private void clearDiscountParent(int pos, String maVlue, int type) {
        PayDiscountTypeData.DataBeanParent data = discountParents.get(pos);
        NewUserRedBean.DataBean dataVal = data.getData2();
        List<NewUserRedBean.NewUserCouponListBean> tempList = 0 == type ? dataVal.getNewUserCouponList() : dataVal.getSaveMoneyCouponList();
        NewUserRedBean.NewUserCouponListBean maxCoupon = chooseBestCouponForOrder(maVlue, tempList);
        if (maxCoupon != null) {
            if ("1".equals(maxCoupon.getIsFree())) {
                couponSubType = maxCoupon.getSubType();
                data.getData2().setMostAppropriateValue(maVlue);
                data.getData2().setFreeRed(true);
                data.getData2().setHandSelect(false);
            } else {
                couponSubType = "";
                couponId = "";
                data.getData2().setMostAppropriateValue("");
                data.getData2().setHandSelect(false);
                data.getData2().setFreeRed(false);
            }
        }
    }

    /**
     * Fills the coupon fields from the best usable coupon at price maVlue. The first call only
     * starts loadCanUseCoupons and returns, and that load's callback runs refreshPayAmount. A free
     * coupon deducts all of maVlue with limit "0"; when nothing fits, a toast is shown and the
     * coupon is cleared.
     */
    private void applyVipCouponPrice(String maVlue) {
        if (canUseCoupons == null) {
            loadCanUseCoupons();
            return;
        }
        NewUserRedBean.NewUserCouponListBean firstCoupon = chooseBestCouponForOrder(maVlue, canUseCoupons);

        if (firstCoupon != null) {
            couponSubType = firstCoupon.getSubType();
            if ("1".equals(firstCoupon.getIsFree())) {
                couponMoney = maVlue;
                couponLimitMoney = "0";
            } else {
                couponMoney = firstCoupon.getMinusMoney();
                couponLimitMoney = firstCoupon.getLimitMoney();
            }
            binding.couponTv.setTextColor(activity.getResources().getColor(com.sylevo.caibo.R.color.color_d93635));
            binding.couponTv.setText("- " + couponMoney + activity.getString(R.string.str_unit));
            binding.couponTv.setTextSize(15);
        } else {
            showToast("VIP价格小于所选红包价格，没有合适红包");
            hasCoupon = false;
            couponSubType = "";
            couponId = "";
            couponMoney = "";
            couponLimitMoney = "";
            binding.couponTv.setText("无可用红包");
            setNoCouponStyle();
        }
    }

    /**
     * Builds the full-screen recharge-way dialog once; callers must run it before touching
     * rechargeDialog, which is null until then.
     */
    private void getRechargeDialog() {
        if (rechargeDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.NoBgDialog);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_buy_recharge, null);
            builder.setView(contentView);

            rechargeDialog = builder.create();

            Window window = rechargeDialog.getWindow();
            View decorView = window.getDecorView();
            // Zero decor padding together with MATCH_PARENT width and height lets the layout fill
            // the window.
            decorView.setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);

            RecyclerView recyclerView = contentView.findViewById(R.id.recharge_recyclerView);
            ImageView backView = contentView.findViewById(R.id.recharge_back_iv);

            // A tap anywhere on the content view or on the back icon closes the dialog.
            contentView.setOnClickListener(v -> rechargeDialog.dismiss());
            backView.setOnClickListener(v -> rechargeDialog.dismiss());

            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            DividerDecoration itemDecoration = new DividerDecoration(activity, 0);
            itemDecoration.setColorResource(R.color.color_f1f1f1);
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setAdapter(rechargeManager.getAdapter());
        }
    }

    /**
     * The coupon load is chained after the balance so every later refresh compares against the
     * real balance. Until it arrives, an empty userBalance parses as 0. A failure shows the server
     * text. On an error the coupons still load, with the balance counted as 0.
     */
    private void loadUserBalance(boolean onCreate) {
        ExpertApiClient.getInstance().getLoginUserInfo(session.getUserName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserMoney>() {
            @Override
            public void accept(UserMoney data) {
                if (data != null) {
                    if ("0000".equals(data.getResultCode())) {
                        // The balance is stored as received and shown next to the pay button;
                        // refreshPayAmount parses it when comparing.
                        userBalance = data.getResult().getUserValidFee();
                        binding.balanceTv.setText("(可用" + userBalance + "球币)");
                        loadCouponsForOrder(buyModel.getOrderId(), buyModel.getType());
                    } else {
                        showToast(data.getResultDesc());
                    }
                }
            }
        }, throwable -> {
            loadCouponsForOrder(buyModel.getOrderId(), buyModel.getType());
        });
    }

    /**
     * Any non-"0" code or null list leaves an empty list, so after a successful callback the cache
     * is set and no further load starts. On error it stays null; both paths end in
     * refreshPayAmount.
     */
    private void loadCanUseCoupons() {
        ApiRequests.getNewUserCouponsByOrder(session.getUserName(), buyModel.getOrderId(), data -> {
            if ("0".equals(data.getCode())) {
                if (data.getData().getCanUseCouponList() != null) {
                    canUseCoupons = data.getData().getCanUseCouponList();
                } else {
                    canUseCoupons = new ArrayList<>();
                }
            } else {
                canUseCoupons = new ArrayList<>();
            }
            refreshPayAmount(0);
        }, throwable -> refreshPayAmount(0));
    }

    /**
     * Like pickBestCoupon but only considers coupons whose type is "3" or "5", applying the same
     * free or limit rules and the same highest-value, earliest-on-tie choice. Example at item
     * price 68: free gives 68, "minus 20 limit 50" gives 20, so the free one is chosen.
     */
    private NewUserRedBean.NewUserCouponListBean pickVipCoupon(String maVlue,List<NewUserRedBean.NewUserCouponListBean> tempList) {
        List<NewUserRedBean.NewUserCouponListBean> limitTimeCribList = new ArrayList<>();
        for (int i = 0; i < tempList.size(); i++) {
            if("3".equals(tempList.get(i).getType())) {
                if ("1".equals(tempList.get(i).getIsFree())) {
                    NewUserRedBean.NewUserCouponListBean selectItem = tempList.get(i);
                    selectItem.setCanMinusMoney(maVlue);
                    limitTimeCribList.add(selectItem);
                } else {
                    if (NumberParser.parseFloat(maVlue, 0) >=
                            NumberParser.parseFloat(tempList.get(i).getLimitMoney(), 0)) {
                        NewUserRedBean.NewUserCouponListBean selectItem = tempList.get(i);
                        selectItem.setCanMinusMoney(tempList.get(i).getMinusMoney());
                        limitTimeCribList.add(selectItem);
                    }
                }
            }else if("5".equals(tempList.get(i).getType())) {
                if ("1".equals(tempList.get(i).getIsFree())) {
                    NewUserRedBean.NewUserCouponListBean selectItem = tempList.get(i);
                    selectItem.setCanMinusMoney(maVlue);
                    limitTimeCribList.add(selectItem);
                } else {
                    if (NumberParser.parseFloat(maVlue, 0) >=
                            NumberParser.parseFloat(tempList.get(i).getLimitMoney(), 0)) {
                        NewUserRedBean.NewUserCouponListBean selectItem = tempList.get(i);
                        selectItem.setCanMinusMoney(tempList.get(i).getMinusMoney());
                        limitTimeCribList.add(selectItem);
                    }
                }
            }

        }
        if (limitTimeCribList.size() > 0) {
            float maxP = -1;
            int maxItem = -1;
            for (int i = 0; i < limitTimeCribList.size(); i++) {
                if (NumberParser.parseFloat(limitTimeCribList.get(i).getCanMinusMoney(), 0) > maxP) {
                    maxP = NumberParser.parseFloat(limitTimeCribList.get(i).getCanMinusMoney(), 0);
                    maxItem = i;
                }
            }
            return limitTimeCribList.get(maxItem);
        }
        return null;
    }
    /**
     * For every item in type 3 and type 5 rows, finds the best type "3" or "5" coupon at that
     * item's price and stores its id, value and a "saved N" message on the item; items with no fit
     * keep what they had. Only called after loadPayDiscountTypes has set the adapter.
     */
    private void applyCouponsToItems(List<NewUserRedBean.NewUserCouponListBean> tempList) {
        for (int i = 0; i < discountParents.size(); i++) {
            PayDiscountTypeData.DataBeanParent parent = discountParents.get(i);
            if (3 == parent.getType() || 5 == parent.getType()) {
                List<PayDiscountTypeData.DataBean> dataBeans = parent.getData();
                for (PayDiscountTypeData.DataBean bean : dataBeans) {
                    NewUserRedBean.NewUserCouponListBean firstCoupon = pickVipCoupon(bean.getPrice(), tempList);

                    if (firstCoupon != null) {
                        String vipCouponMoney = firstCoupon.getCanMinusMoney();
                        bean.setVipCouponId(firstCoupon.getCouponId());
                        bean.setVipCouponMoney(vipCouponMoney);
                        bean.setVipCouponMsg("已优惠" + vipCouponMoney + "球币");
                    }
                }
            }
        }
        binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Builds the success popup. Each selected row whose type code appears in resultBuyType (a type
     * 6 row is matched against "7") becomes one PayOkData entry and adds its price to pay. When
     * resultBuyType contains "0", the comma-separated resultFirstBuyType describes the main plan,
     * then the first and second companion plans.
     */
    private void showPaySuccess(PayCombineData.DataBean temp) {
        List<PayOkData> list = new ArrayList<>();
        String type = temp.getResultBuyType();
        float pay = 0f;

        for (int i = 0; i < discountParents.size(); i++) {
            PayDiscountTypeData.DataBeanParent parent = discountParents.get(i);
            if (parent.isItemSelect()) {
                if (1 == parent.getType() && type.contains("1")) {
                    // Subscriptions always report their first item; package cards report the
                    // selected one.
                    PayDiscountTypeData.DataBean data = parent.getData().get(0);
                    pay += NumberParser.parseFloat(data.getPrice(), 0.0f);
                    PayOkData item = new PayOkData("作者订阅-" + data.getExpertsNickName(), "已订作者", data.getPrice() + "球币", 3);
                    list.add(item);
                } else if (2 == parent.getType() && type.contains("2")) {
                    int pos = parent.getSelect();
                    PayDiscountTypeData.DataBean data = parent.getData().get(pos);
                    String typeTemp = data.getType();
                    pay += NumberParser.parseFloat(data.getPrice(), 0.0f);
                    // Package titles come from the item type: "7", "2", anything else.
                    PayOkData item = new PayOkData("7".equals(typeTemp) ? "超级日卡套餐" : "2".equals(typeTemp) ? "超级周卡套餐" : "超级月卡套餐", "已购套餐", data.getPrice() + "球币", 2);
                    list.add(item);
                } else if (4 == parent.getType() && type.contains("4")) {
                    pay += NumberParser.parseFloat(parent.getData2().getNeedPayMoney(), 0.0f);
                    PayOkData item = new PayOkData("新人红包", "红包卡券", parent.getData2().getNeedPayMoney() + "球币", 1);
                    list.add(item);
                } else if (6 == parent.getType() && type.contains("7")) {
                    pay += NumberParser.parseFloat(parent.getData2().getSaveNeedPayMoney(), 0.0f);
                    PayOkData item = new PayOkData("限时省钱包", "红包卡券", parent.getData2().getSaveNeedPayMoney() + "球币", 1);
                    list.add(item);
                }
            }
        }
        if (type.contains("0")) {
            String[] orderPlans = temp.getResultFirstBuyType().split(",");
            // These first-plan codes use the coupon: full-free subtypes show a fixed negative
            // marker as price and add nothing to pay; other coupons show and add the VIP or normal
            // price minus the coupon.
            if ("4".equals(orderPlans[0]) || "6".equals(orderPlans[0]) || "7".equals(orderPlans[0])) {
                if ("1".equals(couponSubType) || "8".equals(couponSubType) || "14".equals(couponSubType)|| "25".equals(couponSubType)) {
                    addPayOkItem(list, "-100");
                } else {
                    String last = subtractAmount(!buyModel.isBuyByVIP() && !type.contains("3") ? buyModel.getPrice() : buyModel.getVipPrice(), couponMoney);
                    pay += NumberParser.parseFloat(last, 0.0f);
                    addPayOkItem(list, last);
                }
            } else {
                // Codes "1" and "2", and "3" for class "209", show fixed negative markers as price
                // and add nothing to pay; other cases show and add the plan price after any
                // coupon.
                if ("1".equals(orderPlans[0])) {
                    addPayOkItem(list, "-101");
                } else if ("2".equals(orderPlans[0])) {
                    addPayOkItem(list, "-102");
                } else if ("3".equals(orderPlans[0]) && "209".equals(buyModel.getLotteryClassCode())) {
                    addPayOkItem(list, "-103");
                } else if ("3".equals(orderPlans[0]) && hasCoupon) {
                    String last = subtractAmount(buyModel.getVipPrice(), couponMoney);
                    addPayOkItem(list, last);
                    pay += NumberParser.parseFloat(last, 0.0f);
                } else {
                    if (buyModel.isBuyByVIP() || type.contains("3")) {
                        addPayOkItem(list, buyModel.getVipPrice());
                        pay += NumberParser.parseFloat(buyModel.getVipPrice(), 0.0f);
                    } else {
                        addPayOkItem(list, buyModel.getPrice());
                        pay += NumberParser.parseFloat(buyModel.getPrice(), 0.0f);
                    }
                }
            }
            // Entries two and three, when present, describe the companion plans in the same way.
            if (orderPlans.length > 1) {
                if ("1".equals(orderPlans[1])) {
                    addPlanPayOkItem(list, "-101", buyModel.getComPlanId1());
                } else if ("2".equals(orderPlans[1])) {
                    addPlanPayOkItem(list, "-102", buyModel.getComPlanId1());
                } else {
                    addPlanPayOkItem(list, buyModel.getComPlanPrice1(), buyModel.getComPlanId1());
                    pay += NumberParser.parseFloat(buyModel.getComPlanPrice1(), 0.0f);
                }
            }
            if (orderPlans.length > 2) {
                if ("1".equals(orderPlans[2])) {
                    addPlanPayOkItem(list, "-101", buyModel.getComPlanId2());
                } else if ("2".equals(orderPlans[2])) {
                    addPlanPayOkItem(list, "-102", buyModel.getComPlanId2());
                } else {
                    addPlanPayOkItem(list, buyModel.getComPlanPrice2(), buyModel.getComPlanId2());
                    pay += NumberParser.parseFloat(buyModel.getComPlanPrice2(), 0.0f);
                }
            }
        }

        // A single entry gets a tip naming where that purchase can be found, picked by the entry's
        // type code; several entries keep the generic tip.
        String tips = "稍后可前往【我的】查看";

        if (list.size() == 1) {
            if (list.get(0).getType() == 1) {
                tips = "稍后可前往【我的】-【红包卡券】查看";
            } else if (list.get(0).getType() == 2) {
                tips = "稍后可前往【我的】-【已购套餐】查看";
            } else if (list.get(0).getType() == 3) {
                tips = "稍后可前往【我的】-【已订作者】查看";
            } else if (list.get(0).getType() == 4) {
                tips = "稍后可前往【我的】-【会员中心】查看";
            } else if (list.get(0).getType() == 5 || list.get(0).getType() == 6) {
                tips = "稍后可前往【我的】-【已购内容】查看";
            }
        }

        PopPayOkView payOkView = new PopPayOkView(activity, list, String.valueOf(pay), tips);
        // Closing the popup also closes the sheet through the host callback.
        payOkView.setOnPopDismissListener(() -> notifyDismiss());
        PopupBuilder.with(activity)
                .setView(payOkView)
                .show("pay_success");
    }

    /**
     * An empty price becomes "0". Class "209" gets an entry of type 6, and others get a type 5
     * plan entry tagged with the order id and expert class code.
     */
    private void addPayOkItem(List<PayOkData> list, String item) {
        if (TextUtils.isEmpty(item)) item = "0";
        PayOkData da;
        if ("209".equals(buyModel.getLotteryClassCode())) {
            da = new PayOkData("大数据", "查看详情", item + "球币", 6);
        } else {
            da = new PayOkData("作者方案", "查看方案", item + "球币", 5);
            da.setOrderId(buyModel.getOrderId());
            da.setPlanType(buyModel.getExpertClassCode());
        }
        list.add(da);
    }

    /**
     * Same as addPayOkItem but for a companion plan, whose id is passed to the entry's constructor
     * while setOrderId still takes the main order id.
     */
    private void addPlanPayOkItem(List<PayOkData> list, String item, String orderId) {
        if (TextUtils.isEmpty(item)) item = "0";
        PayOkData da;

        if ("209".equals(buyModel.getLotteryClassCode())) {
            da = new PayOkData("大数据", "查看详情", item + "球币", 6);
        } else {
            da = new PayOkData("作者方案", "查看方案", item + "球币", 5, orderId);
            da.setOrderId(buyModel.getOrderId());
            da.setPlanType(buyModel.getExpertClassCode());
        }
        list.add(da);
    }


    /**
     * Applies a coupon hand-picked for a pack: type 0 targets the first type 4 row and type 1 the
     * first type 6 row. Money "0" is treated as a free coupon worth the whole normal price.
     * Setting handSelect makes the automatic re-picks elsewhere leave this choice alone.
     */
    private void applyCouponSelection(String subType, String money, String limit, int type) {//红包变更
        couponSubType = subType;
        couponMoney = money;
        couponLimitMoney = limit;

        int position = -1;
        for (int i = 0; i < discountParents.size(); i++) {
            if ((0 == type && discountParents.get(i).getType() == 4) || (1 == type && discountParents.get(i).getType() == 6)) {
                position = i;
                break;
            }
        }

        if (position != -1) {
            PayDiscountTypeData.DataBeanParent data = discountParents.get(position);
            if ("0".equals(money)) {
                data.getData2().setMostAppropriateValue(buyModel.getPrice());
                data.getData2().setHandSelect(true);
                data.getData2().setFreeRed(true);
            } else {
                data.getData2().setMostAppropriateValue(money);
                data.getData2().setHandSelect(true);
                data.getData2().setFreeRed(false);
            }
            binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
        }


    }

    /**
     * Clears the coupon after the user picked none for a pack; handSelect is set to true so
     * automatic selection does not refill it.
     */
    private void clearCouponSelection(int type) {
        couponSubType = "";
        couponId = "";
        couponMoney = "";
        couponLimitMoney = "";

        int position = -1;
        for (int i = 0; i < discountParents.size(); i++) {
            if ((0 == type && discountParents.get(i).getType() == 4) || (1 == type && discountParents.get(i).getType() == 6)) {
                position = i;
                break;
            }
        }

        if (position != -1) {
            PayDiscountTypeData.DataBeanParent data = discountParents.get(position);

            data.getData2().setMostAppropriateValue("");
            data.getData2().setHandSelect(true);
            data.getData2().setFreeRed(false);
            binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Chooses how to fill the selected pack's coupon. A type 3 row counts as VIP when selected or
     * when its VIP flag is set. Nothing selected picks at the normal price, VIP alone picks at the
     * VIP price, and any subscription or package keeps only a free coupon. position is the last
     * selected type 4 or 6 row.
     */
    private void applyCouponForPrice(int boolType) {
        int position = -1;
        boolean isVip = false;
        boolean selectBuyTimes = false;
        boolean selectPackage = false;

        for (int i = 0; i < discountParents.size(); i++) {
            PayDiscountTypeData.DataBeanParent parent = discountParents.get(i);
            if (parent.isItemSelect()) {
                if (1 == parent.getType()) {
                    selectBuyTimes = true;
                } else if (2 == parent.getType()) {
                    selectPackage = true;
                } else if (3 == parent.getType()) {
                    isVip = true;
                } else if (4 == parent.getType()) {
                    position = i;
                } else if (5 == parent.getType()) {
                    isVip = true;
                } else if (6 == parent.getType()) {
                    position = i;
                }
            }

            if (3 == parent.getType() && parent.isItemSelectVip()) {
                isVip = true;
            }
        }
        if (!selectBuyTimes && !selectPackage && !isVip) {
            applyDiscountParent(position, buyModel.getPrice(), boolType);
        } else if (isVip && !selectBuyTimes && !selectPackage) {
            applyDiscountParent(position, buyModel.getVipPrice(), boolType);
        } else {
            clearDiscountParent(position, buyModel.getPrice(), boolType);
        }

    }

    /**
     * Grey, full-size, default-background style for the coupon label when no coupon applies.
     */
    private void setNoCouponStyle() {
        binding.couponTv.setTextColor(activity.getResources().getColor(R.color.color_999999));
        binding.couponTv.setTextSize(15);
        binding.couponTv.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
    }

    /**
     * Called after the balance request. Orders with isWenDan "1" get no coupon and hide both
     * coupon rows. Otherwise the best coupon at the effective price is applied automatically, and
     * needLoadCoupons drops to false once one is applied, which keeps the type 6 pack out of the
     * list. A non-success code skips the discount load but still refreshes the amount.
     */
    public void loadCouponsForOrder(String orderId, String type) {
        if ("1".equals(buyModel.getIsWenDan())) {
            showNoCoupon(0);
            binding.couponEmptyView.setVisibility(View.GONE);
            binding.couponView.setVisibility(View.GONE);
        } else {
            ApiRequests.getNewUserCouponsByOrder(session.getUserName(), buyModel.getOrderId(), data -> {
                boolean needLoadCoupons = true;

                if ("0".equals(data.getCode())) {
                    List<NewUserRedBean.NewUserCouponListBean> canUse = data.getData().getCanUseCouponList();
                    if (canUse != null && canUse.size() > 0) {
                        binding.couponView.setVisibility(View.VISIBLE);
                        binding.couponEmptyView.setVisibility(View.GONE);
                        NewUserRedBean.NewUserCouponListBean firstCoupon = chooseBestCouponForOrder(buyModel.isBuyByVIP() ? buyModel.getVipPrice() : buyModel.getPrice(),canUse);

                        if (firstCoupon != null) {
                            needLoadCoupons = false;
                            if ("1".equals(firstCoupon.getIsFree())) {
                                // A free coupon is applied with the normal price as its amount and
                                // limit "0".
                                applyCoupon(firstCoupon.getCouponId(), firstCoupon.getSubType(), buyModel.getPrice(), "0", false);
                            } else {
                                applyCoupon(firstCoupon.getCouponId(), firstCoupon.getSubType(), firstCoupon.getMinusMoney(), firstCoupon.getLimitMoney(), false);
                            }

                        } else {
                            if (data.getData().getExchangeCouponList() != null && data.getData().getExchangeCouponList().size() > 0) {
                                showNoCoupon(1);
                            } else {
                                showNoCoupon(0);
                            }
                        }
                    } else {
                        if (data.getData().getExchangeCouponList() != null && data.getData().getExchangeCouponList().size() > 0) {
                            showNoCoupon(1);
                        } else {
                            showNoCoupon(0);
                        }
                    }

                    loadPayDiscountTypes(needLoadCoupons);
                }
                refreshPayAmount(0);

            }, throwable -> refreshPayAmount(0));
        }
    }

    /**
     * Rebuilds discountParents from the server. A pre-selected type 4 pack is added for a new user
     * with coupons, and an unselected type 6 pack is added when isNeedDoCoupon holds and the user
     * is not new. Items then become rows: type "1" and "6" items each get their own row (types 1
     * and 5), types "7", "2", "3" share one type 2 row, and types "4", "5" share one type 3 row.
     * Shared rows are added at their first item, so row order follows the server's order.
     */
    private void loadPayDiscountTypes(boolean isNeedDoCoupon) {
        appClient.getPayDiscountType(session.getUserName(), buyModel.getOrderId(), "", data -> {
            if ("0000".equals(data.getCode())) {
                List<PayDiscountTypeData.DataBean> temp = data.getData();
                discountParents.clear();

                boolean needRefresh = false;
                String itemPrice = "";

                PayDiscountTypeData.DataBeanParent parentOne = new PayDiscountTypeData.DataBeanParent();
                PayDiscountTypeData.DataBeanParent parentTwo = new PayDiscountTypeData.DataBeanParent();
                PayDiscountTypeData.DataBean2 two = data.getData2();
                if (two != null && "1".equals(two.getCouponMap().getIsNewUser()) && two.getCouponMap().getNewUserCouponList() != null && two.getCouponMap().getNewUserCouponList().size() > 0) {
                    CaiboApp.getInstance().logEventWithValue("buy_page_item_4", "默认勾选");
                    binding.couponView.setVisibility(View.GONE);
                    PayDiscountTypeData.DataBeanParent data2 = new PayDiscountTypeData.DataBeanParent();
                    data2.setType(4);
                    data2.setData2(two.getCouponMap());
                    data2.setItemSelect(true);
                    discountParents.add(data2);

                    List<NewUserRedBean.NewUserCouponListBean> tempList = two.getCouponMap().getNewUserCouponList();
                    // The best coupon at the normal price fills the pack and the coupon fields;
                    // couponId is not set here.
                    NewUserRedBean.NewUserCouponListBean maxCoupon = chooseBestCouponForOrder(buyModel.getPrice(),tempList);

                    if (maxCoupon != null) {
                        couponSubType = maxCoupon.getSubType();
                        if ("1".equals(maxCoupon.getIsFree())) {
                            two.getCouponMap().setMostAppropriateValue(buyModel.getPrice());
                            two.getCouponMap().setFreeRed(true);
                            two.getCouponMap().setHandSelect(false);
                            couponMoney = buyModel.getPrice();
                            couponLimitMoney = "0";
                        } else {
                            two.getCouponMap().setMostAppropriateValue(maxCoupon.getCanMinusMoney());
                            two.getCouponMap().setHandSelect(false);
                            two.getCouponMap().setFreeRed(false);
                            couponMoney = maxCoupon.getMinusMoney();
                            couponLimitMoney = maxCoupon.getLimitMoney();
                        }
                        // A refresh is needed because the coupon fields changed after the last
                        // refreshPayAmount.
                        needRefresh = true;
                    }
                }

                if (isNeedDoCoupon && two != null && "0".equals(two.getCouponMap().getIsNewUser()) && two.getCouponMap().getSaveMoneyCouponList() != null && two.getCouponMap().getSaveMoneyCouponList().size() > 0) {
                    CaiboApp.getInstance().logEventWithValue("buy_page_item_4", "默认勾选");
                    binding.couponView.setVisibility(View.GONE);

                    PayDiscountTypeData.DataBeanParent data2 = new PayDiscountTypeData.DataBeanParent();
                    data2.setType(6);
                    data2.setData2(two.getCouponMap());
                    data2.setItemSelect(false);
                    discountParents.add(data2);

                    List<NewUserRedBean.NewUserCouponListBean> tempList = two.getCouponMap().getSaveMoneyCouponList();
                    NewUserRedBean.NewUserCouponListBean maxCoupon = chooseBestCouponForOrder(buyModel.getPrice(),tempList);

                    if (maxCoupon != null) {
                        couponSubType = maxCoupon.getSubType();
                        if ("1".equals(maxCoupon.getIsFree())) {
                            two.getCouponMap().setMostAppropriateValue(buyModel.getPrice());
                            two.getCouponMap().setFreeRed(true);
                            two.getCouponMap().setHandSelect(false);
                            couponMoney = buyModel.getPrice();
                            couponLimitMoney = "0";
                        } else {
                            two.getCouponMap().setMostAppropriateValue(maxCoupon.getCanMinusMoney());
                            two.getCouponMap().setHandSelect(false);
                            two.getCouponMap().setFreeRed(false);
                            couponMoney = maxCoupon.getMinusMoney();
                            couponLimitMoney = maxCoupon.getLimitMoney();
                        }
                        needRefresh = true;
                    }
                }

                int mainPos = -1;
                int vipPos = -1;

                for (int i = 0; i < temp.size(); i++) {
                    PayDiscountTypeData.DataBean item = temp.get(i);
                    if ("1".equals(item.getType())) {
                        PayDiscountTypeData.DataBeanParent data1 = new PayDiscountTypeData.DataBeanParent();
                        data1.setType(1);
                        data1.getData().add(item);
                        discountParents.add(data1);
                    } else if ("7".equals(item.getType())) {
                        parentOne.getData().add(item);
                        parentOne.setType(2);

                        if (-1 == mainPos) {
                            discountParents.add(parentOne);
                            mainPos = 1;
                        }
                    } else if ("2".equals(item.getType())) {
                        parentOne.getData().add(item);
                        parentOne.setType(2);

                        if (-1 == mainPos) {
                            discountParents.add(parentOne);
                            mainPos = 1;
                        }
                    } else if ("3".equals(item.getType())) {
                        parentOne.getData().add(item);
                        parentOne.setType(2);

                        if (-1 == mainPos) {
                            discountParents.add(parentOne);
                            mainPos = 1;
                        }
                    } else if ("4".equals(item.getType())) {
                        parentTwo.setType(3);
                        parentTwo.getData().add(item);
                        if (-1 == vipPos) {
                            discountParents.add(parentTwo);
                            vipPos = 1;
                        }
                        itemPrice = item.getPrice();
                    } else if ("5".equals(item.getType())) {
                        parentTwo.setType(3);
                        parentTwo.getData().add(item);
                        if (-1 == vipPos) {
                            discountParents.add(parentTwo);
                            vipPos = 1;
                        }
                        itemPrice = item.getPrice();
                    } else if ("6".equals(item.getType())) {
                        PayDiscountTypeData.DataBeanParent data1 = new PayDiscountTypeData.DataBeanParent();
                        data1.setType(5);
                        data1.getData().add(item);
                        discountParents.add(data1);
                        itemPrice = item.getPrice();
                    }
                }

                // Restores the package last bought in submitPay: the type 2 row selects the
                // sub-item with the saved id, and the last match wins.
                String tempSetMealId = PreferenceHelper.getString(activity, "key_setmeal_default_id");
                if (!TextUtils.isEmpty(tempSetMealId)) {
                    for (int i = 0; i < discountParents.size(); i++) {
                        if (2 == discountParents.get(i).getType()) {
                            List<PayDiscountTypeData.DataBean> itemTemp = discountParents.get(i).getData();
                            for (int j = 0; j < itemTemp.size(); j++) {
                                if (tempSetMealId.equals(itemTemp.get(j).getSetMealId())) {
                                    discountParents.get(i).setSelect(j);
                                }
                            }
                        }
                    }
                }

                PayDiscountAdapter adapter = new PayDiscountAdapter(discountParents);
                adapter.setSource(buyModel.getType());
                binding.discountRecyclerView.setVisibility(View.VISIBLE);
                binding.discountRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                binding.discountRecyclerView.setAdapter(adapter);
                binding.discountRecyclerView.setNestedScrollingEnabled(false);

                if (needRefresh) {
                    refreshPayAmount(0);
                }

                // itemPrice is set only by item types "4", "5" and "6", so exchange coupons are
                // loaded only when a VIP-type row exists.
                if (!TextUtils.isEmpty(itemPrice)) {
                    loadExchangeCoupons();
                }
            } else {
                binding.discountRecyclerView.setVisibility(View.GONE);
            }
        }, throwable -> Logger.logMessage("getPayDiscountType:" + throwable.toString()));
    }

    /**
     * Loads exchange coupons with fixed query values and writes the best one into each VIP-type
     * item; failures and non-"0" codes are ignored.
     */
    private void loadExchangeCoupons() {

        ApiRequests.getCouponList(CaiboApp.getInstance().getUserName(), buyModel.getOrderId(), "2", "1", "000", data -> {
            if ("0".equals(data.getCode())) {
                if (data.getData() != null) {
                    applyCouponsToItems(data.getData());
                }
            }
        }, throwable -> {

        });
    }

    /**
     * Empty messages are skipped; the application context lets the toast show even while the
     * activity is going away.
     */
    public void showToast(String s) {
        if (!TextUtils.isEmpty(s)) {
            Toast.makeText(CaiboApp.getInstance().getApplicationContext(), s, Toast.LENGTH_SHORT).show();
        }
    }

    // 提交购买订单
    private void submitPay(String orderId, String type, boolean isSuccess) {
        // Builds the combined buy request. The recharge's payOrderId is read and then cleared, so
        // a later submit does not reuse it.
        try {
            HashMap<String, String> param = new HashMap<>();
            param.put("payOrderId", rechargeManager.getPayOrderId());
            rechargeManager.setPayOrderId("");
            param.put("amount", payAmountText);
            param.put("userName", session.getUserName());
            // The main order id is joined with the companion ids by commas, for example "A,B,C";
            // the first companion id is appended even when empty.
            if (!TextUtils.isEmpty(buyModel.getComPlanId2())) {
                param.put("erAgintOrderId", orderId + "," + buyModel.getComPlanId1() + "," + buyModel.getComPlanId2());
            } else {
                param.put("erAgintOrderId", orderId + "," + buyModel.getComPlanId1());
            }

            param.put("userId", session.getUserID());
            param.put("orderSource", "10001000");
            param.put("payType", "0");
            param.put("coupon_id", couponId);
            param.put("coupon_type", couponSubType);
            param.put("cut_id", buyModel.isBuyByVIP() || TextUtils.isEmpty(cutId) ? "" : cutId);
            param.put("classCode", "");
            param.put("lotteryClassCode", type);
            param.put("isNew", "1");

            if (!TextUtils.isEmpty(videoId)) {
                param.put("videoId", videoId);
            }

            // buyType starts with "0" for the plan and appends each selected row's type, for
            // example "0,1,4"; subscription and package rows also add their item details.
            StringBuilder sb = new StringBuilder();
            sb.append("0");
            for (int i = 0; i < discountParents.size(); i++) {
                PayDiscountTypeData.DataBeanParent parent = discountParents.get(i);
                if (parent.isItemSelect()) {
                    sb.append(",");
                    sb.append(parent.getType());
                    if (1 == parent.getType()) {
                        PayDiscountTypeData.DataBean data = parent.getData().get(0);
                        param.put("subPriceInfo", data.getPriceInfo());
                        param.put("subExpertsName", data.getExpertsName());
                        param.put("subClassCode", data.getClassCode());
                        param.put("subExpertClassCode", data.getExpertsClassCode());
                    } else if (2 == parent.getType()) {
                        int itemPosition = parent.getSelect();
                        PayDiscountTypeData.DataBean data = parent.getData().get(itemPosition);
                        param.put("mealClassCode", data.getClassCode());
                        param.put("mealGoule_type", "1");
                        param.put("mealSetMeal_id", data.getSetMealId());
                        param.put("mealSetMeal_price", data.getPrice());
                        param.put("useMealExpertsName", data.getExpertsName());
                        // The chosen package id is saved so loadPayDiscountTypes can select it
                        // next time.
                        PreferenceHelper.putString(activity, "key_setmeal_default_id", data.getSetMealId());
                    }
                }
            }

            param.put("buyType", sb.toString());
            // A/B test group values stored in settings are forwarded, defaulting to "".
            param.put("new_user_coupon_type", SettingsPrefs.getString(AppContextHolder.get(), "key_ab_test_group",""));
            param.put("abdeviceid", SettingsPrefs.getString(AppContextHolder.get(), "key_ab_test_group_did",""));
            param.put("abssid", SettingsPrefs.getString(AppContextHolder.get(), "key_ab_test_group_ssid",""));

            session.showProgress(activity.getString(R.string.str_please_wait));
            appClient.buyCombine(param, data -> {
                session.hideProgress();

                // Success posts a RefreshEvent with state 1 for listeners of this order, may open
                // the plan detail, logs the joined payDetails and shows the success popup.
                if ("0000".equals(data.getCode())) {
                    if (!TextUtils.isEmpty(videoId)) {
                        ContentRecord record = new ContentRecord();
                        record.setType(ContentRecord.TYPE_VIDEO);
                        record.setState("1");
                        record.setContentId(videoId);
                        EventBus.getDefault().post(record);
                    }
                    RefreshEvent event = new RefreshEvent(orderId, buyModel.getLotteryClassCode(), couponSubType);
                    event.setState(1);
                    EventBus.getDefault().post(event);
                    if (jumpAfterPay) {
                        if ("002".equals(buyModel.getExpertClassCode())) {
                            ExpertHelper.openExpertPlanDetail(activity, orderId, type);
                        } else {
                            ExpertHelper.openPlanDetail(activity, orderId, type);
                        }
                    }

                    StringBuilder builder = new StringBuilder();
                    for (String item : payDetails) {
                        builder.append(item);
                    }

                    if ("209".equals(buyModel.getLotteryClassCode())) {
                        CaiboApp.getInstance().logEventWithValue("bigdata_detail_confirm_pay_success", builder.toString());
                    } else {
                        CaiboApp.getInstance().logEventWithValue("plan_detail_confirm_pay_success", builder.toString());
                    }
                    showPaySuccess(data.getData());

                } else {

                    String tips = "209".equals(buyModel.getLotteryClassCode()) ? "大数据" : "方案";
                    // On the first failure the user is asked whether payment finished, and "支付完成"
                    // re-submits with isSuccess true; a second failure shows the server message
                    // with a single button.
                    if (!isSuccess) {
                        com.sylevo.cp365.dialog.DialogHelper.showPayResultDialog(activity, "",
                                "请确认是否已完成支付？", "未支付", "支付完成",
                                dialog -> dialog.dismiss(), dialog -> submitPay(orderId, type, true),
                                tips);

                    } else {
                        DialogHelper.getInstance().showHintMoreOneButtonDialog(activity, "我知道了",
                                data.getMessage(), i -> CaiboApp.getInstance().logEventWithValue("dialog_pay_result_2", tips)).show();
                    }
                }

            }, throwable -> {
                // Network errors only hide progress and log; no dialog is shown.
                session.hideProgress();
                Logger.logMessage("goBuyactivity = 1 = " + throwable.getMessage());
            });
        } catch (Exception e) {
            Logger.logMessage("goBuyactivity = 2 = " + e.getMessage());
        }
    }


    @Override
    public void hideLoading() {
        session.hideProgress();
    }

    /**
     * Must run once after construction: it stores the video options, wires the clicks, shows the
     * starting price and starts the balance, coupon and discount chain plus the recharge-way load.
     */
    public void setupPayPage(String videoId1, boolean doByVideo) {

        videoId = videoId1;
        jumpAfterPay = doByVideo;
        binding.doBuyTv.setOnClickListener(this);
        binding.couponView.setOnClickListener(this);

        // VIP purchases show the current companion prices plus the VIP price; others show the
        // initial companion prices plus the normal price.
        if (buyModel.isBuyByVIP()) {
            binding.vipPriceLayout.setVisibility(View.VISIBLE);
            binding.priceLayout.setVisibility(View.GONE);
            binding.vipPriceTv.setText(NumberParser.sum(buyModel.getComPlanPrice1(), buyModel.getComPlanPrice2(), buyModel.getVipPrice()) + activity.getString(R.string.str_unit));
        } else {
            binding.vipPriceLayout.setVisibility(View.GONE);
            binding.priceLayout.setVisibility(View.VISIBLE);
            binding.priceTv.setText(NumberParser.sum(buyModel.getComPlanInitPrice1(), buyModel.getComPlanInitPrice2(), buyModel.getPrice()) + activity.getString(R.string.str_unit));
        }
        loadUserBalance(true);
        rechargeManager.refresh();
        rechargeManager.loadRechargeWays(2, "0");

        binding.maskView.setOnClickListener(view -> notifyDismiss());
        // With no pay way selected yet the ways are reloaded; otherwise the dialog of ways is
        // shown.
        binding.payWayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rechargeManager.getSelectedWay() == null) {
                    rechargeManager.loadRechargeWays(2, "0");
                } else {
                    getRechargeDialog();
                    rechargeDialog.show();
                }
            }
        });

        binding.payWayRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DividerDecoration itemDecoration = new DividerDecoration(activity, 0);
        itemDecoration.setColorResource(R.color.color_f1f1f1);
        binding.payWayRecyclerView.addItemDecoration(itemDecoration);
        binding.payWayRecyclerView.setAdapter(rechargeManager.getAdapter());
        binding.payWayRecyclerView.setNestedScrollingEnabled(false);

        // Outside sheet mode a close is logged and flagged on DoBuyActivity before the sheet is
        // dismissed.
        binding.closeIv.setOnClickListener(view -> {
            if (payMode != 1) {
                CaiboApp.getInstance().logEvent("buy_page_close");
                DoBuyActivity.closedByBack = true;
            }
            notifyDismiss();
        });
    }

    @Override
    public void startIntent(Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * Counterpart of the registration in the constructor; without it EventBus keeps a reference to
     * this object.
     */
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refreshes recharge state on each resume. If a recharge was started, the order is submitted
     * once and a ContentRecord with code 8 is posted.
     */
    public void refreshOnResume() {
        if (rechargeManager != null) {
            rechargeManager.refresh();
        }

        if (pendingRefresh) {
            pendingRefresh = false;
            payCurrentOrder();
            EventBus.getDefault().post(new ContentRecord(8));
        }
    }

    @Override
    public void onRechargeWaySelected(RechargeControl.RechargeWayEntity entity) {
        // The dialog is built first so dismiss never runs on a null field; the label shows the
        // manager's selected way.
        getRechargeDialog();
        rechargeDialog.dismiss();
        binding.payWayNameTv.setText(rechargeManager.getSelectedWay().getName());
    }

    @Override
    public Context getContextActivity() {
        return activity;
    }

    public interface DismissCallback {
        void onDismiss();
    }

    public void setDismissCallback(DismissCallback callback) {
        this.dismissCallback = callback;
    }

    @Override
    public void showLoading(String s) {
        session.showProgress("正在联网，请稍候...");

    }

    @Override
    public void onRefresh() {

    }

    /**
     * Confirm logs the joined payDetails. With a shortfall it requires a pay way, marks
     * pendingRefresh, recharges payAmount and leaves the submit to refreshOnResume; otherwise it
     * submits at once. The coupon row is ignored while its label reads "无需使用红包".
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.do_buy_tv) {
            payClicked = true;
            StringBuilder builder=new StringBuilder();
            for (String item : payDetails) {
                builder.append(item);
            }
            if ("209".equals(buyModel.getLotteryClassCode())) {
                CaiboApp.getInstance().logEventWithValue("bigdata_detail_confirm_pay", builder.toString());
            } else {
                CaiboApp.getInstance().logEventWithValue("plan_detail_confirm_pay", builder.toString());
            }
            if (canPay) {
                if (rechargeManager.getSelectedWay() != null) {
                    pendingRefresh = true;
                    rechargeManager.setRechargeAmount(payAmount);
                    rechargeManager.startRecharge();
                } else {
                    showToast("请选择充值方式");
                }

            } else {
                submitPay(buyModel.getOrderId(), buyModel.getLotteryClassCode(), false);
            }
        } else if (v.getId() == com.sylevo.caibo.R.id.coupon_view) {
            if (!"无需使用红包".equals(binding.couponTv.getText().toString().trim())) {

                if ("大米换红包".equals(binding.couponTv.getText().toString().trim())) {
                    CaiboApp.getInstance().logEvent("buy_page_change_rice_ex_red");
                } else if ("209".equals(buyModel.getLotteryClassCode())) {
                    CaiboApp.getInstance().logEventWithValue("buy_page_big_change_redpackage", couponMoney);
                } else {
                    CaiboApp.getInstance().logEventWithValue("buy_page_change_redpackage", couponMoney);
                }

                // Cleared so coming back from the picker does not submit an order.
                pendingRefresh = false;
                boolean isVipPrice = false;
                for (int i = 0; i < discountParents.size(); i++) {
                    PayDiscountTypeData.DataBeanParent data = discountParents.get(i);
                    if (3 == data.getType() && data.isItemSelect()) {
                        isVipPrice = true;
                        break;
                    }
                }
                // The picker gets the VIP price when a selected type 3 row exists or the order is
                // bought by VIP, and mode 1.
                NewCouponFromBuyActivity.start(v.getContext(), buyModel.getExpertClassCode(), isVipPrice || buyModel.isBuyByVIP() ? buyModel.getVipPrice() : buyModel.getPrice(), buyModel.getOrderId(), 1);
            }
        }
    }


    /**
     * Result from the coupon picker, delivered on the posting thread. An empty id means the user
     * chose none, which resets the coupon; otherwise the pick is applied as a user choice.
     */
    @Subscribe
    public void onEvent(CouponChooseEvent event) {
        hasCouponEvent = true;
        String id = event.getCouponId();

        String subType = event.getSubType();
        String money = event.getMoney();

        if (TextUtils.isEmpty(id)) {
            resetToDefaultCoupon();
        } else {
            applyCoupon(id, subType, money, event.getLimitMoney(), true);
        }
    }

    /**
     * Like showNoCoupon but sets couponMoney to "0" and a label inviting a choice.
     */
    private void resetToDefaultCoupon() {
        hasCoupon = false;
        comPlanPrice = NumberParser.sum(buyModel.getComPlanPrice1(), buyModel.getComPlanPrice2(), buyModel.isBuyByVIP() ? buyModel.getVipPrice() : buyModel.getPrice());
        couponId = "";
        couponSubType = "";
        couponMoney = "0";
        couponLimitMoney = "";
        binding.couponTv.setText("选择可用红包");
        setNoCouponStyle();
        refreshPayAmount(0);
    }

    /**
     * Reacts to a toggled discount row. Subscription or package changes clear any auto-chosen pack
     * coupon while one of them is selected, do nothing while a hand-picked pack is selected, and
     * otherwise re-pick the type 6 pack's coupon at the normal price. Pack, VIP and other toggles
     * follow below, and every handled type ends in refreshPayAmount and an analytics event.
     */
    @Subscribe
    public void onEvent(BuyItemEvent event) {
        if (event.getItemType() == 1 || event.getItemType() == 2) {
            // 按位记录选中项：1 订阅作者，2 套餐卡，4 手选的限时省钱包
            int selectFlags = 0;
            boolean isAccType = false;

            for (int i = 0; i < discountParents.size(); i++) {
                PayDiscountTypeData.DataBeanParent data = discountParents.get(i);
                if(data.getType()==6&&data.isItemSelect()){
                    isAccType=true;
                }
                if (data.isItemSelect()) {
                    if (1 == data.getType()) {
                        selectFlags++;
                    } else if (2 == data.getType()) {
                        selectFlags += 2;
                    } else if(data.getType()==6&&data.isItemSelect()&&data.getData2().isHandSelect()){
                        selectFlags += 4;
                    }
                }
            }

            // Example: subscription plus package gives 3, which takes this branch; a hand-selected
            // type 6 pack alone gives 4, which takes the logging branch.
            if ((selectFlags & 1) == 1 || (selectFlags >> 1 & 1) == 1) {
                for (int i = 0; i < discountParents.size(); i++) {
                    PayDiscountTypeData.DataBeanParent data = discountParents.get(i);
                    if (data.getType() == 6 && data.isItemSelect()) {
                        if (!data.getData2().isHandSelect()) {
                            couponSubType = "";
                            couponId = "";
                            data.getData2().setMostAppropriateValue("");
                            data.getData2().setDownDisplayContent("无需使用红包，消耗次数");
                            binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            } else if ((selectFlags >> 2 & 1) == 1) {
                Logger.logMessage("类型为选择了2");
            } else {
                for (int i = 0; i < discountParents.size(); i++) {
                    PayDiscountTypeData.DataBeanParent data = discountParents.get(i);
                    if (data.getType() == 6) {
                        NewUserRedBean.DataBean dataTemp = data.getData2();

                        List<NewUserRedBean.NewUserCouponListBean> tempList = dataTemp.getSaveMoneyCouponList();
                        NewUserRedBean.NewUserCouponListBean maxCoupon = chooseBestCouponForOrder(buyModel.getPrice(),tempList);

                        if (maxCoupon != null) {
                            couponSubType = maxCoupon.getSubType();
                            if ("1".equals(maxCoupon.getIsFree())) {
                                dataTemp.setMostAppropriateValue(buyModel.getPrice());
                                dataTemp.setFreeRed(true);
                                couponMoney = buyModel.getPrice();
                                couponLimitMoney = "0";
                            } else {
                                dataTemp.setMostAppropriateValue(maxCoupon.getCanMinusMoney());
                                dataTemp.setFreeRed(false);
                                couponMoney = maxCoupon.getMinusMoney();
                                couponLimitMoney = maxCoupon.getLimitMoney();
                            }
                        }
                    }
                }
            }

            //没有选中限时省钱包时，检查是否要重选红包
            if (1 == event.getSelect() && !isAccType) {
                resetFreeRedSelection();
            }
            refreshPayAmount(0);
            CaiboApp.getInstance().logEventWithValue("buy_page_item_" + event.getItemType(), event.getValue());
        } else if (event.getItemType() == 4) {
            // Deselecting the new-user pack clears the coupon id and subtype; selecting it re-runs
            // the automatic choice on the new-user list.
            if (event.getSelect() == 0) {
                couponSubType = "";
                couponId = "";
            } else {
                applyCouponForPrice(0);
            }
            refreshPayAmount(0);
            CaiboApp.getInstance().logEventWithValue("buy_page_item_" + event.getItemType(), event.getValue());
        } else if (event.getItemType() == 6) {//加入了限时省钱包
            // Deselecting the type 6 pack also clears handSelect, so later automatic picks may
            // fill it again.
            if (event.getSelect() == 0) {
                couponSubType = "";
                couponId = "";

                for (int i = 0; i < discountParents.size(); i++) {
                    PayDiscountTypeData.DataBeanParent data = discountParents.get(i);
                    if(data.getType()==6){
                        data.getData2().setHandSelect(false);
                    }
                }

            } else {
                // For class "209" the last matching VIP-type row decides the state: a selected
                // type 3 row gives 0, a type 3 row with only its VIP flag gives 1, a selected type
                // 5 row gives 2. Each case clears the pack's coupon with its own label.
                if ("209".equals(buyModel.getLotteryClassCode())) {
                    int selectType = -1;

                    for (int i = 0; i < discountParents.size(); i++) {
                        PayDiscountTypeData.DataBeanParent parent = discountParents.get(i);
                        if (parent.isItemSelect()) {
                            if (5 == parent.getType()) {
                                selectType = 2;
                            } else if (3 == parent.getType()) {
                                selectType = 0;
                            }
                        } else if (parent.isItemSelectVip() && 3 == parent.getType()) {
                            selectType = 1;
                        }
                    }

                    if (selectType == 0) {
                        for (int i = 0; i < discountParents.size(); i++) {
                            PayDiscountTypeData.DataBeanParent parent = discountParents.get(i);
                            if (parent.getType() == 6 && parent.isItemSelect()) {
                                couponSubType = "";
                                couponId = "";
                                parent.getData2().setMostAppropriateValue("");
                                parent.getData2().setDownDisplayContent("无需使用红包，消耗会员次数");
                                binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }
                    } else if (1 == selectType || 2 == selectType) {
                        for (int i = 0; i < discountParents.size(); i++) {
                            PayDiscountTypeData.DataBeanParent parent = discountParents.get(i);
                            if (parent.getType() == 6 && parent.isItemSelect()) {
                                couponSubType = "";
                                couponId = "";
                                parent.getData2().setMostAppropriateValue("");
                                parent.getData2().setDownDisplayContent("无需使用红包");
                                binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    int selectType = -1;
                    for (int i = 0; i < discountParents.size(); i++) {
                        PayDiscountTypeData.DataBeanParent parent = discountParents.get(i);
                        if (parent.isItemSelect()) {
                            if (1 == parent.getType()) {
                                selectType = 0;
                            } else if (2 == parent.getType()) {
                                selectType = 1;
                            }
                        }
                    }
                    // Without a subscription or package, the savings list is searched through
                    // applyCouponForPrice; with one, the pack's coupon is cleared.
                    if (selectType != 0 && 1 != selectType) {
                        applyCouponForPrice(1);
                    } else {
                        for (int i = 0; i < discountParents.size(); i++) {
                            PayDiscountTypeData.DataBeanParent parent = discountParents.get(i);
                            if (parent.getType() == 6 && parent.isItemSelect()) {
                                couponSubType = "";
                                couponId = "";
                                parent.getData2().setMostAppropriateValue("");
                                parent.getData2().setDownDisplayContent("无需使用红包，消耗次数");
                                binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                }

            }
            refreshPayAmount(0);
            CaiboApp.getInstance().logEventWithValue("buy_page_item_" + event.getItemType(), event.getValue());
        } else if (event.getItemType() == 3) {//加入vip
            // For class "209", turning VIP on clears the pack's coupon. With value "0" the clear
            // is skipped only when the pack was hand-selected and a coupon is still held; turning
            // VIP off re-picks at the normal price. Other classes only refresh.
            if ("209".equals(buyModel.getLotteryClassCode())) {
                if (1 == event.getSelect()) {
                    for (int i = 0; i < discountParents.size(); i++) {
                        PayDiscountTypeData.DataBeanParent parent = discountParents.get(i);
                        if ("0".equals(event.getValue())) {
                            if (parent.getType() == 6 && parent.isItemSelect()) {
                                if (TextUtils.isEmpty(couponSubType) && TextUtils.isEmpty(couponId) || !parent.getData2().isHandSelect()) {
                                    couponSubType = "";
                                    couponId = "";
                                    parent.getData2().setMostAppropriateValue("");
                                    parent.getData2().setDownDisplayContent("无需使用红包，消耗会员次数");
                                    binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
                                }
                            }
                        } else {

                            if (parent.getType() == 6 && parent.isItemSelect()) {
                                couponSubType = "";
                                couponId = "";
                                parent.getData2().setMostAppropriateValue("");
                                parent.getData2().setDownDisplayContent("无需使用红包");
                                binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }


                } else {
                    for (int i = 0; i < discountParents.size(); i++) {
                        PayDiscountTypeData.DataBeanParent data = discountParents.get(i);

                        if (data.getType() == 6) {
                            NewUserRedBean.DataBean dataTemp = data.getData2();

                            List<NewUserRedBean.NewUserCouponListBean> tempList = dataTemp.getSaveMoneyCouponList();

                            NewUserRedBean.NewUserCouponListBean maxCoupon = chooseBestCouponForOrder(buyModel.getPrice(),tempList);

                            if (maxCoupon != null) {
                                couponSubType = maxCoupon.getSubType();
                                if ("1".equals(maxCoupon.getIsFree())) {
                                    dataTemp.setMostAppropriateValue(buyModel.getPrice());
                                    dataTemp.setFreeRed(true);
                                    couponMoney = buyModel.getPrice();
                                    couponLimitMoney = "0";
                                } else {
                                    dataTemp.setMostAppropriateValue(maxCoupon.getCanMinusMoney());
                                    dataTemp.setFreeRed(false);
                                    couponMoney = maxCoupon.getMinusMoney();
                                    couponLimitMoney = maxCoupon.getLimitMoney();
                                }
                            }
                        }
                    }

                }
            }
            refreshPayAmount(0);
            CaiboApp.getInstance().logEventWithValue("buy_page_item_" + event.getItemType(), event.getValue());
        } else if (event.getItemType() == 5) {
            // For class "209", selecting a type 5 row clears the pack's coupon, and deselecting
            // re-picks it at the normal price; other classes only refresh.
            if ("209".equals(buyModel.getLotteryClassCode())) {
                if (1 == event.getSelect()) {
                    for (int i = 0; i < discountParents.size(); i++) {
                        PayDiscountTypeData.DataBeanParent data = discountParents.get(i);
                        if (data.getType() == 6 && data.isItemSelect()) {
                            couponSubType = "";
                            couponId = "";
                            data.getData2().setMostAppropriateValue("");
                            data.getData2().setDownDisplayContent("无需使用红包");
                            binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }

                } else {
                    for (int i = 0; i < discountParents.size(); i++) {
                        PayDiscountTypeData.DataBeanParent data = discountParents.get(i);

                        if (data.getType() == 6) {
                            NewUserRedBean.DataBean dataTemp = data.getData2();

                            List<NewUserRedBean.NewUserCouponListBean> tempList = dataTemp.getSaveMoneyCouponList();

                            NewUserRedBean.NewUserCouponListBean maxCoupon = chooseBestCouponForOrder(buyModel.getPrice(),tempList);

                            if (maxCoupon != null) {
                                couponSubType = maxCoupon.getSubType();
                                if ("1".equals(maxCoupon.getIsFree())) {
                                    dataTemp.setMostAppropriateValue(buyModel.getPrice());
                                    dataTemp.setFreeRed(true);
                                    couponMoney = buyModel.getPrice();
                                    couponLimitMoney = "0";
                                } else {
                                    dataTemp.setMostAppropriateValue(maxCoupon.getCanMinusMoney());
                                    dataTemp.setFreeRed(false);
                                    couponMoney = maxCoupon.getMinusMoney();
                                    couponLimitMoney = maxCoupon.getLimitMoney();
                                }
                            }
                        }
                    }

                }
            }
            refreshPayAmount(0);
            CaiboApp.getInstance().logEventWithValue("buy_page_item_" + event.getItemType(), event.getValue());
        } else if (event.getItemType() == 11) {
            refreshPayAmount(0);
            CaiboApp.getInstance().logEventWithValue("buy_page_item_detail_" + event.getItemType(), event.getValue());

        } else {
            CaiboApp.getInstance().logEventWithValue("buy_page_item_detail_" + event.getItemType(), event.getValue());
        }
    }

    /**
     * Drops an automatically chosen paid coupon from the new-user pack when one exists. With no
     * pack, the main coupon is reset unless it is full-free or the user has picked a coupon
     * before.
     */
    private void resetFreeRedSelection() {
        int freeIndex = -1;
        for (int i = 0; i < discountParents.size(); i++) {
            PayDiscountTypeData.DataBeanParent data = discountParents.get(i);
            if (data.getType() == 4) {
                freeIndex = i;
                break;
            }
        }
        if (freeIndex != -1) {
            PayDiscountTypeData.DataBeanParent data = discountParents.get(freeIndex);
            if (!data.getData2().isFreeRed() && !data.getData2().isHandSelect()) {
                couponSubType = "";
                couponId = "";
                couponMoney = "";
                couponLimitMoney = "";
                data.getData2().setMostAppropriateValue("");
                binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
            }
        } else if (!fullFreeCoupon && !hasCouponEvent) {
            resetToDefaultCoupon();
        }
    }

    /**
     * Picker actions: 0 and 4 open the picker for the new-user or savings pack at the VIP price
     * when a selected type 3 row exists. Actions 1 and 6 carry a pick for the type 4 or type 6
     * pack, where an empty subtype means none. Other actions are ignored.
     */
    @Subscribe
    public void onEvent(CouponPickEvent event) {
        if (event.getAction() == 0) {
            boolean isVip = false;
            for (int i = 0; i < discountParents.size(); i++) {
                PayDiscountTypeData.DataBeanParent data = discountParents.get(i);
                if (3 == data.getType() && data.isItemSelect()) {
                    isVip = true;
                    break;
                }
            }
            NewCouponFromBuyActivity.start(activity, buyModel.getExpertClassCode(), isVip ? buyModel.getVipPrice() : buyModel.getPrice(), buyModel.getOrderId(), 0);
        } else if (event.getAction() == 1) {
            couponSubType = "";
            couponId = "";

            String subType = event.getSubType();
            String money = event.getMoney();
            String limit = event.getLimitMoney();

            if (TextUtils.isEmpty(subType)) {
                clearCouponSelection(0);
            } else {
                applyCouponSelection(subType, money, limit, 0);
            }
            refreshPayAmount(0);
        } else if (event.getAction() == 6) {
            couponSubType = "";
            couponId = "";

            String subType = event.getSubType();
            String money = event.getMoney();
            String limit = event.getLimitMoney();

            if (TextUtils.isEmpty(subType)) {
                clearCouponSelection(1);
            } else {
                applyCouponSelection(subType, money, limit, 1);
            }
            refreshPayAmount(0);
        } else if (event.getAction() == 4) {
            boolean isVip = false;
            for (int i = 0; i < discountParents.size(); i++) {
                PayDiscountTypeData.DataBeanParent data = discountParents.get(i);
                if (3 == data.getType() && data.isItemSelect()) {
                    isVip = true;
                    break;
                }
            }
            NewCouponFromBuyActivity.start(activity, buyModel.getExpertClassCode(), isVip ? buyModel.getVipPrice() : buyModel.getPrice(), buyModel.getOrderId(), 4);

        }
    }


    // 收到关闭事件时关闭支付弹层
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityFinishEvent msg) {
        // Skipped while the activity is already finishing.
        if (!activity.isFinishing()) {
            notifyDismiss();
        }
    }
}
