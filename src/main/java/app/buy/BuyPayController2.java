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
import com.sylevo.cp365.caibodata.BuyPartnerData;
import com.sylevo.cp365.caibodata.PayOkData;
import com.sylevo.cp365.caipiaodata.RechargeControl;
import com.sylevo.cp365.dialog.DialogHelper;
import com.sylevo.cp365.dialog.PopPayOkView;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.ui.activity.DoBuyActivity;
import com.sylevo.cp365.ui.activity.NewCouponFromBuyActivity;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.data.PayDiscountTypeData;
import com.valrovo.expert.data.PayOddsTypeData;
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
import java.util.UUID;

import app.common.text.StyledTextParser;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.ContentRecord;
import app.event.H5CommandEvent;
import app.event.DirectBuyEvent;
import app.event.ItemCaption;
import app.event.TextPair;
import app.event.ItemTag;
import app.event.ItemNote;
import app.event.PaymentEvent;
import app.event.LoginEvent;

import message.CouponChooseEvent;
import app.payevent.SameOddsEvent;
import event.ActivityFinishEvent;
import com.sylevo.cp365.event.RefreshEvent;
import event.BuyItemEvent;
import event.CouponPickEvent;

import api.banner.ExpertApiClient;

import app.common.ExpertHelper;

import org.greenrobot.eventbus.EventBus;

import popup.PopupBuilder;

public class BuyPayController2 implements View.OnClickListener, BuyPayView {
    /**
     * Receives onDismiss from notifyDismiss. While it is null, every dismiss request is dropped:
     * close button, top spacer, success popups, direct purchase and activity finish event.
     */
    private DismissListener dismissCallback;
    /**
     * View binding that every method writes through for text, visibility and adapters, so the
     * controller must only be used while the bound layout is alive.
     */
    private ActivityDoBuyBinding binding;
    /**
     * Created in the constructor with this controller as its view. It holds the pay order id that
     * the combined buy requests read and then clear, the recharge ways and their adapter, and the
     * recharge amount used when the balance is short.
     */
    private PayManager payManager;
    private BuyModel buyModel;
    private Activity activity;
    /**
     * Source of the user name and id sent with every request, and of the progress indicator shown
     * around order submissions.
     */
    private BuyView userInfo;
    /**
     * Copied from the constructor's type. 1 selects the embedded layout, which shows the recharge
     * list inline instead of the recharge-way row and skips close-button tracking.
     */
    private int layoutMode = 0;

    /**
     * Shortfall to recharge, as text. updatePriceView writes it only when the balance is below the
     * total, and onClick hands it to PayManager before recharging.
     */
    private String payAmount = "0";
    /**
     * Content price after the applied coupon, kept as text. applyCoupon, resetCoupon and
     * resetCouponSelection set it, and updatePriceView uses it as the whole amount when no add-on
     * is selected. It stays empty until one of those runs, and parseFloatSafe reads empty as 0.
     */
    private String discountPrice = "";
    /**
     * Total to pay as a trimmed decimal string such as "17.5" or "20". updatePriceView rebuilds
     * it, and the combined buy, same-odds, forecast and type 15 requests send it as the amount.
     */
    private String amount = "";
    /**
     * Available balance text from loadBalance, taken from the cash field or the valid-fee field
     * depending on the model's money type. It is empty before the response arrives, which
     * updatePriceView parses as 0, so a recompute that early reports the balance as insufficient.
     */
    private String balance = "";
    /**
     * Coupon id and subtype sent with the order. They are cleared together wherever a coupon is
     * dropped. The subtype also selects the matching entry in the new-user and saver pack lists
     * inside updatePriceView.
     */
    private String couponId = "";
    private String couponType = "";                              // 红包
    /**
     * Amount the current coupon takes off, and the minimum price it needs. updatePriceView
     * compares the price with couponLimitMoney before subtracting couponMinusMoney, and
     * showPaySuccess subtracts couponMinusMoney again for the popup text.
     */
    private String couponMinusMoney = "";
    private String couponLimitMoney = "";
    /**
     * Never assigned in this class, so submitBuyOrder sends cut_id as an empty string.
     */
    private String cutId = "";
    /**
     * Set by bindView. When it is not empty, the id goes into combined and same-odds orders, and a
     * successful combined buy posts a ContentRecord for it.
     */
    private String videoId;

    /**
     * Written on every updatePriceView pass. onClick reads it to choose between starting a
     * recharge and submitting the order directly.
     */
    private boolean payReady;                                        // 余额不足，需要充值
    /**
     * Set from bindView's openDetail. Only a successful submitBuyOrder reads it, then opens the
     * lottery plan detail for expert class 002 and the plan detail otherwise.
     */
    private boolean needNavigate;                                    // 购买成功后跳转详情页

    /**
     * Null means the list has not been requested yet. applyVipCoupon and updatePriceView fetch it
     * through loadCanUseCoupons, which sets a non-null list on success, on a failed code and on
     * error, so the fetch is not repeated.
     */
    private List<NewUserRedBean.NewUserCouponListBean> canUseCoupons; // 可用优惠券
    /**
     * Built lazily by getRechargeDialog and reused for every later show and dismiss.
     */
    private AlertDialog rechargeDialog;
    /**
     * Becomes true on the first CouponChooseEvent and is never reset. For lottery class 209, a VIP
     * coupon is only subtracted once it is set. restoreCouponState no longer resets the coupon
     * after it is set.
     */
    private boolean couponEventReceived = false;
    /**
     * Marks that a recharge was started from the confirm button. resumePage consumes it to submit
     * the order, and opening the coupon picker clears it, so returning from that screen does not
     * submit.
     */
    private boolean pendingPay;

    /**
     * Tags for the content kind and each selected add-on. They are joined without separators as
     * the analytics label when the user confirms or a purchase succeeds, and each updatePriceView
     * pass clears and rebuilds them.
     */
    private List<String> payTags = new ArrayList<>();
    /**
     * Add-on rows shown in discountRecyclerView and passed to PayDiscountAdapter. Row type 1 is an
     * author subscription, 2 a meal card group, 3 VIP with a second yearly entry, 4 the new-user
     * coupon pack, 5 upgrade VIP and 6 the saver pack. Each row keeps its own selection flags and,
     * for groups, a selected index. Code that mutates entries calls notifyDataSetChanged
     * afterwards.
     */
    private List<PayDiscountTypeData.DataBeanParent> discountItems = new ArrayList<>();

    /**
     * True after applyCoupon receives subtype 1, 8, 14 or 25, which it treats as covering the full
     * price. restoreCouponState does not reset such a coupon.
     */
    private boolean fixedCoupon = false;
    private StyledTextParser spanFormatter;
    /**
     * Remembers that a VIP add-on made the VIP price row appear, so that deselecting VIP puts the
     * regular price row back; it is not cleared afterwards.
     */
    private boolean vipDiscountShown = false;
    /**
     * Whether a coupon from the picker or from automatic selection applies to the content price.
     * It also adds the coupon tag to payTags and is sent to the forecast request as "1" or "0".
     */
    private boolean useRedPacket;
    /**
     * Client for the discount lists and the combined and same-odds buy requests; the other
     * requests go through ApiRequests or ExpertApiClient.
     */
    private AppClient apiClient;

    /**
     * Static flag set whenever the confirm button is tapped; nothing in this class resets it, so
     * other classes can read it after the panel is gone.
     */
    public static boolean sConfirmClicked = false;

    public BuyPayController2(int type, AppClient client, ActivityDoBuyBinding binding, BuyModel buyModel,
                             Activity activity, BuyView userInfo, int arg) {
        this.apiClient = client;
        this.binding = binding;
        this.buyModel = buyModel;
        this.activity = activity;
        this.userInfo = userInfo;
        this.layoutMode = type;
        // Type 1 is the embedded layout: it shows a top spacer and uses rounded backgrounds for
        // the content and bottom areas. Other types keep the layout's defaults.
        if (type == 1) {
            binding.topSpace.setVisibility(View.VISIBLE);
            binding.contentLayout.setBackgroundResource(R.drawable.app_circle_ffffff_half_10);
            binding.bottomLayout.setBackgroundResource(R.drawable.app_rec_00ffffff_10);

            // A positive arg sets the spacer height in pixels; 0 or less keeps the height from the
            // layout.
            if (arg > 0) {
                binding.topSpace.getLayoutParams().height = arg;
            }
        }
        // PayManager gets this controller as its BuyPayView, so its callbacks (hideLoading,
        // startIntent, onRechargeWaySelected, getContextActivity) come back to the methods below.
        payManager = new PayManager(this, client);
        spanFormatter = new StyledTextParser();
        // Registering here means the onEvent handlers receive events from construction on, and the
        // default bus holds this object until registerBus unregisters it.
        EventBus.getDefault().register(this);

        // Content type 6 hides only the coupon row. Alliance content and types 12, 15, 16 and 17
        // also hide the line under it, and loadCoupons resets the coupon for those same types.
        if ("6".equals(buyModel.getType())) {
            binding.couponView.setVisibility(View.GONE);
        } else if ("1".equals(buyModel.getAlliance()) || "12".equals(buyModel.getType()) || "15".equals(buyModel.getType())
                || "16".equals(buyModel.getType()) || "17".equals(buyModel.getType())) {
            binding.couponView.setVisibility(View.GONE);
            binding.couponLine.setVisibility(View.GONE);
        }
    }

    // 数据汇总
    private void updatePriceView(int type) {
        // Recomputes the whole price panel from the current fields and discountItems, so callers
        // can run it after any change without tracking what changed. The type argument matters
        // only when a VIP add-on is selected: 1, passed by applyCoupon for a coupon the user
        // picked, stops that coupon from being re-fitted automatically. The pass sums add-on
        // prices into w while rebuilding payTags and the summary text, switches the VIP and
        // regular price rows, adds the content price according to coupon and add-ons, and then
        // formats the amount and decides whether a recharge is needed.
        binding.containTv.setVisibility(View.GONE);
        StringBuilder containText = new StringBuilder();
        payTags.clear();
        // Content types 10, 11 and 13 get their own first tag, and every other type is tagged as a
        // plan.
        if ("10".equals(buyModel.getType())) {
            payTags.add("大数据");
        } else if ("11".equals(buyModel.getType())) {
            payTags.add("同比");
        } else if ("13".equals(buyModel.getType())) {
            payTags.add("神单");
        } else {
            payTags.add("方案");
        }

        if (useRedPacket) {
            payTags.add("+");
            payTags.add("红包");
        }

        // Running total in float. The loop adds each selected add-on's price, and the branches
        // below add the content price, sometimes minus a coupon. Example: a 30 subscription plus a
        // 20 content price with an 8 coupon ends with w = 42.
        float w = 0.0f;
        int newUserPosition = -1;
        boolean vipSelected = false;
        int vipKind = -1;
        boolean isSelectNewUserTpye = false;
        boolean isSaveMoneyType = false;
        boolean subscribeSelect = false;
        boolean setMealSelect = false;

        // The flags set in this loop pick the content-price branch below. vipKind records which
        // VIP entry is selected: 0 for the main entry, 1 for yearly and 2 for upgrade.
        for (int i = 0; i < discountItems.size(); i++) {
            final PayDiscountTypeData.DataBeanParent entity = discountItems.get(i);
            if (entity.isItemSelect()) {
                // Rows with several entries price the one at getSelect(). For example, a group
                // priced 3, 10 and 30 with select 1 adds 10.
                if (1 == entity.getType()) {
                    int position = entity.getSelect();
                    PayDiscountTypeData.DataBean discountEntity = entity.getData().get(position);
                    float discountPrice = NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f);
                    w += discountPrice;
                    containText.append("  ");
                    containText.append("订阅作者");
                    containText.append(discountEntity.getPrice());
                    containText.append(activity.getString(R.string.str_unit));
                    payTags.add("+");
                    payTags.add("订阅");
                    subscribeSelect = true;
                } else if (2 == entity.getType()) {
                    int position = entity.getSelect();
                    PayDiscountTypeData.DataBean discountEntity = entity.getData().get(position);
                    float discountPrice = NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f);
                    w += discountPrice;
                    containText.append("  ");
                    containText.append("套餐卡");
                    containText.append(discountEntity.getPrice());
                    containText.append(activity.getString(R.string.str_unit));
                    payTags.add("+");
                    payTags.add("套餐卡");
                    setMealSelect = true;
                } else if (3 == entity.getType()) {
                    // A VIP coupon placed on the entry by applyVipCouponMoney lowers its price.
                    // Price 30 with coupon money 5.5 adds 24.5 to w, but the summary casts to int
                    // and shows 24.
                    vipSelected = true;
                    int position = entity.getSelect();
                    PayDiscountTypeData.DataBean discountEntity = entity.getData().get(position);
                    if (!TextUtils.isEmpty(discountEntity.getVipCouponMoney())) {
                        w = w + NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f)
                                - NumberParser.parseFloatSafe(discountEntity.getVipCouponMoney(), 0.0f);
                        containText.append("  ");
                        containText.append("VIP");
                        containText.append((int) (NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f)
                                - NumberParser.parseFloatSafe(discountEntity.getVipCouponMoney(), 0.0f)));
                        containText.append(activity.getString(R.string.str_unit));
                    } else {
                        float discountPrice = NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f);
                        w += discountPrice;
                        containText.append("  ");
                        containText.append("VIP");
                        containText.append(discountEntity.getPrice());
                        containText.append(activity.getString(R.string.str_unit));
                    }
                    payTags.add("+");
                    payTags.add("VIP");
                    vipKind = 0;
                } else if (4 == entity.getType()) {
                    // Packs add their own price and record their row index for the coupon lookup
                    // below. If both packs are selected, the later row's index wins.
                    isSelectNewUserTpye = true;
                    newUserPosition = i;
                    String minusMoney = entity.getData2().getNeedPayMoney();
                    float discountPrice = NumberParser.parseFloatSafe(minusMoney, 0.0f);
                    w += discountPrice;
                    containText.append("  ");
                    containText.append("新人红包");
                    containText.append(minusMoney);
                    containText.append(activity.getString(R.string.str_unit));
                    payTags.add("+");
                    payTags.add("新人红包");
                } else if (5 == entity.getType()) {
                    int position = entity.getSelect();
                    PayDiscountTypeData.DataBean discountEntity = entity.getData().get(position);
                    float discountPrice = NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f);
                    w += discountPrice;
                    containText.append("  ");
                    containText.append("升级VIP");
                    containText.append(discountEntity.getPrice());
                    containText.append(activity.getString(R.string.str_unit));
                    payTags.add("+");
                    payTags.add("升级VIP");
                    vipSelected = true;
                    vipKind = 2;
                } else if (6 == entity.getType()) {
                    isSaveMoneyType = true;
                    newUserPosition = i;
                    String minusMoney = entity.getData2().getSaveNeedPayMoney();
                    float discountPrice = NumberParser.parseFloatSafe(minusMoney, 0.0f);
                    w += discountPrice;
                    containText.append("  ");
                    containText.append("限时省钱包");
                    containText.append(minusMoney);
                    containText.append(activity.getString(R.string.str_unit));
                    payTags.add("+");
                    payTags.add("限时省钱包");
                }
            }
            // The yearly VIP entry is read from index 1 and counts whether or not the row's main
            // selection is on, using the same coupon rule as the main entry.
            if (3 == entity.getType() && entity.isItemSelectVip()) {
                int position = 1;
                PayDiscountTypeData.DataBean discountEntity = entity.getData().get(position);
                if (!TextUtils.isEmpty(discountEntity.getVipCouponMoney())) {
                    w = w + NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f)
                            - NumberParser.parseFloatSafe(discountEntity.getVipCouponMoney(), 0.0f);
                    containText.append("  ");
                    containText.append("年VIP");
                    containText.append((int) (NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f)
                            - NumberParser.parseFloatSafe(discountEntity.getVipCouponMoney(), 0.0f)));
                    containText.append(activity.getString(R.string.str_unit));
                } else {
                    float discountPrice = NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f);
                    w += discountPrice;
                    containText.append("  ");
                    containText.append("年VIP");
                    containText.append(discountEntity.getPrice());
                    containText.append(activity.getString(R.string.str_unit));
                }
                payTags.add("+");
                payTags.add("年VIP");
                vipSelected = true;
                vipKind = 1;
            }
        }
        // Lottery class 209, content type 11 and content already sold at the VIP price keep their
        // price rows as they are; bindView already shows the VIP row for the last case.
        if (!"209".equals(buyModel.getLotteryClassCode()) && !"11".equals(buyModel.getType())) {
            if (!buyModel.isBuyByVIP()) {
                // vipSelected covers the type 3 row, its yearly entry and upgrade VIP.
                if (vipSelected) {
                    vipDiscountShown = true;
                    binding.vipPriceLayout.setVisibility(View.VISIBLE);
                    binding.vipPriceTv.setText(buyModel.getVipPrice() + "球币");
                    if ("1".equals(buyModel.getAlliance()) || "12".equals(buyModel.getType()) || "15".equals(buyModel.getType())
                            || "16".equals(buyModel.getType()) || "17".equals(buyModel.getType())) {
                        binding.priceLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.priceLayout.setVisibility(View.GONE);
                    }

                    // While a coupon is in use it is re-fitted to the VIP price, except when this
                    // pass comes from a coupon the user just chose. After VIP is deselected, it is
                    // re-fitted to the regular price. applyVipCoupon changes couponMinusMoney and
                    // couponLimitMoney, and the branches below read them in this same pass.
                    if (useRedPacket && type != 1) {
                        applyVipCoupon(buyModel.getVipPrice());
                    }
                } else if (vipDiscountShown) {
                    binding.vipPriceLayout.setVisibility(View.GONE);
                    binding.priceTv.setText(buyModel.getPrice() + "球币");
                    binding.priceLayout.setVisibility(View.VISIBLE);
                    if (useRedPacket) {
                        applyVipCoupon(buyModel.getPrice());
                    }
                }
            }
        }

        binding.needPayTv.setVisibility(View.VISIBLE);
        boolean currentIsEnough = true;
        // With a pack selected, the coupon comes from the pack's own list: the saver list for type
        // 6 and the new-user list otherwise. selectedIndex is the first entry whose subtype equals
        // couponType, or -1.
        if (isSelectNewUserTpye || isSaveMoneyType) {
            NewUserRedBean.DataBean discountDetailInfoTypeData = discountItems.get(newUserPosition).getData2();
            List<NewUserRedBean.NewUserCouponListBean> newUserCouponListBeans = null;
            if (isSaveMoneyType) {
                newUserCouponListBeans = discountDetailInfoTypeData.getSaveMoneyCouponList();
            } else {
                newUserCouponListBeans = discountDetailInfoTypeData.getNewUserCouponList();
            }
            int selectedIndex = -1;
            if (newUserCouponListBeans != null && newUserCouponListBeans.size() > 0) {
                for (int i = 0; i < newUserCouponListBeans.size(); i++) {
                    if (!TextUtils.isEmpty(couponType) && couponType.equals(newUserCouponListBeans.get(i).getSubType())) {
                        selectedIndex = i;
                        break;
                    }
                }
            }
            // Only the pack is selected. A matching non-free coupon adds discountPrice minus the
            // pack's mostAppropriateValue, a free one adds nothing for the content, and no match
            // adds discountPrice in full. Example: pack 5, discountPrice 20 and value 8 give w = 5
            // + 20 minus 8 = 17.
            if (!vipSelected && !setMealSelect && !subscribeSelect) {
                if (selectedIndex != -1) {
                    if (!"1".equals(newUserCouponListBeans.get(selectedIndex).getIsFree())) {
                        w = w + NumberParser.parseFloatSafe(discountPrice, 0.0f) - NumberParser.parseFloatSafe(discountItems.get(newUserPosition).getData2().getMostAppropriateValue(), 0.0f);
                    }
                } else {
                    w += NumberParser.parseFloatSafe(discountPrice, 0.0f);
                }

                amount = String.valueOf(w);
                if (NumberParser.parseFloatSafe(balance, 0.0f) - w < 0.0f) {
                    currentIsEnough = false;
                }
            } else if (vipSelected && !subscribeSelect && !setMealSelect) {
                float vipPrice = NumberParser.parseFloatSafe(buyModel.getVipPrice(), 0.0f);
                if (selectedIndex != -1) {
                    NewUserRedBean.NewUserCouponListBean newUserCouponListBean = newUserCouponListBeans.get(selectedIndex);
                    if ("1".equals(newUserCouponListBean.getIsFree())) {
                        amount = String.valueOf(w);
                        if (NumberParser.parseFloatSafe(balance, 0.0f) - w < 0.0f) {
                            currentIsEnough = false;
                        }
                    } else {
                        if (vipPrice - NumberParser.parseFloatSafe(newUserCouponListBean.getLimitMoney(), 0.0f) >= 0.0f) {
                            w = w + vipPrice - NumberParser.parseFloatSafe(newUserCouponListBean.getMinusMoney(), 0.0f);
                            amount = String.valueOf(w);
                            if (NumberParser.parseFloatSafe(balance, 0.0f) - w < 0.0f) {
                                currentIsEnough = false;
                            }
                        } else {
                            NewUserRedBean.NewUserCouponListBean newUserCouponListBean1 = findMostAppropriateCoupon(buyModel.getVipPrice(), newUserCouponListBeans);
                            if (newUserCouponListBean1 != null) {
                                couponType = newUserCouponListBean1.getSubType();
                                if ("1".equals(newUserCouponListBean1.getIsFree())) {
                                    discountItems.get(newUserPosition).getData2().setMostAppropriateValue(buyModel.getVipPrice());
                                    couponMinusMoney = buyModel.getVipPrice();
                                    couponLimitMoney = "0";
                                } else {
                                    discountItems.get(newUserPosition).getData2().setMostAppropriateValue(newUserCouponListBean1.getCanMinusMoney());
                                    couponMinusMoney = newUserCouponListBean1.getMinusMoney();
                                    couponLimitMoney = newUserCouponListBean1.getLimitMoney();
                                }
                                w = w + vipPrice - NumberParser.parseFloatSafe(couponMinusMoney, 0.0f);
                                amount = String.valueOf(w);
                                if (NumberParser.parseFloatSafe(balance, 0.0f) - w < 0.0f) {
                                    currentIsEnough = false;
                                }
                            } else {
                                // No coupon fits the VIP price, so the full VIP price is added and
                                // the coupon choice is cleared.
                                w = w + vipPrice;
                                amount = String.valueOf(w);
                                if (NumberParser.parseFloatSafe(balance, 0.0f) - w < 0.0f) {
                                    currentIsEnough = false;
                                }
                                showToast("VIP价格小于所选红包价格，没有合适红包");
                                couponType = "";
                                couponId = "";
                                discountItems.get(newUserPosition).getData2().setMostAppropriateValue("");
                            }
                            // The pack row displays mostAppropriateValue, so the adapter is
                            // refreshed after it changes.
                            if (binding.discountRecyclerView.getAdapter() != null) {
                                binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                } else if ("209".equals(buyModel.getLotteryClassCode())) {
                    amount = String.valueOf(w);
                    if (NumberParser.parseFloatSafe(balance, 0.0f) - w < 0.0f) {
                        currentIsEnough = false;
                    }
                } else {
                    w = w + vipPrice;
                    amount = String.valueOf(w);
                    if (NumberParser.parseFloatSafe(balance, 0.0f) - w < 0.0f) {
                        currentIsEnough = false;
                    }
                }
            } else if (!vipSelected) {
                if (selectedIndex != -1) {
                    NewUserRedBean.NewUserCouponListBean newUserCouponListBean = newUserCouponListBeans.get(selectedIndex);
                    if ("1".equals(newUserCouponListBean.getIsFree())) {
                        amount = String.valueOf(w);
                        if (NumberParser.parseFloatSafe(balance, 0.0f) - w < 0.0f) {
                            currentIsEnough = false;
                        }
                    } else {
                        w = w + NumberParser.parseFloatSafe((buyModel.isBuyByVIP() ? buyModel.getVipPrice() : buyModel.getPrice()), 0.0f)
                                - NumberParser.parseFloatSafe(newUserCouponListBean.getMinusMoney(), 0.0f);
                        amount = String.valueOf(w);
                        if (NumberParser.parseFloatSafe(balance, 0.0f) - w < 0.0f) {
                            currentIsEnough = false;
                        }
                    }
                } else {
                    amount = String.valueOf(w);
                    if (NumberParser.parseFloatSafe(balance, 0.0f) - w < 0.0f) {
                        currentIsEnough = false;
                    }
                }
            } else {
                // Pack, VIP and a subscription or meal card together. This follows the VIP-only
                // rules, except that with no matching coupon nothing is added for the content.
                if (selectedIndex != -1) {
                    NewUserRedBean.NewUserCouponListBean newUserCouponListBean = newUserCouponListBeans.get(selectedIndex);
                    if ("1".equals(newUserCouponListBean.getIsFree())) {
                        amount = String.valueOf(w);
                        if (NumberParser.parseFloatSafe(balance, 0.0f) - w < 0.0f) {
                            currentIsEnough = false;
                        }
                    } else {
                        float vipPrice = NumberParser.parseFloatSafe(buyModel.getVipPrice(), 0.0f);
                        if (vipPrice - NumberParser.parseFloatSafe(newUserCouponListBean.getLimitMoney(), 0.0f) >= 0.0f) {
                            w = w + vipPrice - NumberParser.parseFloatSafe(newUserCouponListBean.getMinusMoney(), 0.0f);
                            amount = String.valueOf(w);
                            if (NumberParser.parseFloatSafe(balance, 0.0f) - w < 0.0f) {
                                currentIsEnough = false;
                            }
                        } else {
                            NewUserRedBean.NewUserCouponListBean newUserCouponListBean1 = findMostAppropriateCoupon(buyModel.getVipPrice(), newUserCouponListBeans);
                            if (newUserCouponListBean1 != null) {
                                couponType = newUserCouponListBean1.getSubType();
                                if ("1".equals(newUserCouponListBean1.getIsFree())) {
                                    discountItems.get(newUserPosition).getData2().setMostAppropriateValue(buyModel.getVipPrice());
                                    couponMinusMoney = buyModel.getVipPrice();
                                    couponLimitMoney = "0";
                                } else {
                                    discountItems.get(newUserPosition).getData2().setMostAppropriateValue(newUserCouponListBean1.getCanMinusMoney());
                                    couponMinusMoney = newUserCouponListBean1.getMinusMoney();
                                    couponLimitMoney = newUserCouponListBean1.getLimitMoney();
                                }
                                w = w + vipPrice - NumberParser.parseFloatSafe(couponMinusMoney, 0.0f);
                                amount = String.valueOf(w);
                                if (NumberParser.parseFloatSafe(balance, 0.0f) - w < 0.0f) {
                                    currentIsEnough = false;
                                }
                            } else {
                                w = w + vipPrice;
                                amount = String.valueOf(w);
                                if (NumberParser.parseFloatSafe(balance, 0.0f) - w < 0.0f) {
                                    currentIsEnough = false;
                                }
                                showToast("VIP价格小于所选红包价格，没有合适红包");
                                couponType = "";
                                couponId = "";
                                discountItems.get(newUserPosition).getData2().setMostAppropriateValue("");
                            }
                            if (binding.discountRecyclerView.getAdapter() != null) {
                                binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    amount = String.valueOf(w);
                    if (NumberParser.parseFloatSafe(balance, 0.0f) - w < 0.0f) {
                        currentIsEnough = false;
                    }
                }
            }
        } else {
            // No pack is selected. For lottery class 209, vipKind picks the rule. The main VIP
            // entry subtracts a coupon only if the user has chosen one in the picker. Yearly and
            // upgrade VIP drop the coupon and set the row text that onClick treats as not
            // clickable.
            if (vipSelected) {
                if ("209".equals(buyModel.getLotteryClassCode())) {
                    if (vipKind == 0) {
                        if (useRedPacket) {
                            if (couponEventReceived) {
                                // diffAmount rounds to two places: VIP price 12 with coupon 3.5
                                // adds 8.5.
                                w = (float) (w + diffAmount(buyModel.getVipPrice(), couponMinusMoney));
                            } else {
                                useRedPacket = false;
                                couponType = "";
                                couponId = "";
                                couponMinusMoney = "";
                                couponLimitMoney = "";
                                binding.couponTv.setText("选择可用红包");
                                setCouponTextDefault();
                            }
                        } else {
                            binding.couponTv.setText("选择可用红包");
                            setCouponTextDefault();
                        }
                    } else {
                        useRedPacket = false;
                        couponType = "";
                        couponId = "";
                        couponMinusMoney = "";
                        couponLimitMoney = "";
                        binding.couponTv.setText("无需使用红包");
                        setCouponTextDefault();
                    }
                    amount = String.valueOf(w);
                    if (NumberParser.parseFloatSafe(balance, 0.0f) - w < 0.0f) {
                        currentIsEnough = false;
                    }
                } else {
                    // Other VIP purchases keep the coupon while the VIP price still meets its
                    // limit, and otherwise re-pick one from canUseCoupons. Example: VIP price 18
                    // with limit 20 gives diffAmount -2.0, so the coupon is re-picked.
                    if (useRedPacket) {
                        if (diffAmount(buyModel.getVipPrice(), couponLimitMoney) >= 0.0d) {
                            w = (float) (w + diffAmount(buyModel.getVipPrice(), couponMinusMoney));
                        } else {
                            // Without the list, this pass adds no content price; loadCanUseCoupons
                            // recomputes when the list arrives.
                            if (canUseCoupons == null) {
                                loadCanUseCoupons();
                            } else {
                                NewUserRedBean.NewUserCouponListBean newUserCouponListBean = findMostAppropriateCoupon(buyModel.getVipPrice(), canUseCoupons);
                                if (newUserCouponListBean != null) {
                                    couponType = newUserCouponListBean.getSubType();
                                    if ("1".equals(newUserCouponListBean.getIsFree())) {
                                        couponMinusMoney = buyModel.getVipPrice();
                                        couponLimitMoney = "0";
                                    } else {
                                        couponMinusMoney = newUserCouponListBean.getMinusMoney();
                                        couponLimitMoney = newUserCouponListBean.getLimitMoney();
                                    }
                                    w = w + NumberParser.parseFloatSafe((buyModel.getVipPrice()), 0.0f) - NumberParser.parseFloatSafe(couponMinusMoney, 0.0f);
                                    binding.couponTv.setTextColor(activity.getResources().getColor(com.sylevo.caibo.R.color.color_d93635));
                                    binding.couponTv.setTextSize(15f);
                                    binding.couponTv.setText("- " + couponMinusMoney + activity.getString(R.string.str_unit));
                                    binding.couponTv.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
                                    // discountPrice follows the new coupon, so showPaySuccess
                                    // later reads the reduced price.
                                    if (buyModel.isBuyByVIP()) {
                                        discountPrice = subtractAmount(buyModel.getVipPrice(), couponMinusMoney);
                                    } else {
                                        discountPrice = subtractAmount(buyModel.getPrice(), couponMinusMoney);
                                    }
                                } else {
                                    w = w + NumberParser.parseFloatSafe((buyModel.getVipPrice()), 0.0f);
                                    showToast("VIP价格小于所选红包价格，没有合适红包");
                                    useRedPacket = false;
                                    couponType = "";
                                    couponId = "";
                                    couponMinusMoney = "";
                                    couponLimitMoney = "";
                                    binding.couponTv.setText("无可用红包");
                                    setCouponTextDefault();
                                }
                            }
                        }
                    } else if (!subscribeSelect && !setMealSelect) {
                        w = w + NumberParser.parseFloatSafe(buyModel.getVipPrice(), 0.0f);
                    }
                    amount = String.valueOf(w);
                    if (NumberParser.parseFloatSafe(balance, 0.0f) - w < 0.0f) {
                        currentIsEnough = false;
                    }
                }
            } else {
                // Only the content is being bought. Every priced selection would have set one of
                // the flags, so w is still 0, and the amount is discountPrice exactly as the
                // coupon methods left it.
                if (!subscribeSelect && !setMealSelect) {
                    amount = discountPrice;
                    if (NumberParser.parseFloatSafe(balance, 0.0f) - NumberParser.parseFloatSafe(discountPrice, 0.0f) < 0.0f) {
                        currentIsEnough = false;
                    }
                } else {
                    // With a subscription or meal card, the content price minus the coupon is
                    // added only while the coupon's limit is met. Without a coupon, the content
                    // adds nothing.
                    if (useRedPacket) {
                        if (diffAmount(!vipSelected && !buyModel.isBuyByVIP() ? buyModel.getPrice() : buyModel.getVipPrice(), couponLimitMoney) >= 0.0d) {
                            w = (float) (w + diffAmount(!vipSelected && !buyModel.isBuyByVIP() ? buyModel.getPrice() : buyModel.getVipPrice(), couponMinusMoney));
                        }
                    }
                    amount = String.valueOf(w);
                    if (NumberParser.parseFloatSafe(balance, 0.0f) - w < 0.0f) {
                        currentIsEnough = false;
                    }
                }
            }
        }

        // rawAmount keeps the unformatted total for the deduction text and the shortfall.
        // Formatting rounds to two places and drops trailing zeros: "17.5" becomes "17.50" and
        // then "17.5", and "20.0" becomes "20". Float noise such as "17.499998" also comes out as
        // "17.5".
        String rawAmount = amount;
        DecimalFormat df = new DecimalFormat("#0.00");
        double format = NumberParser.parseDoubleSafe(amount, 0);
        amount = df.format(format);
        String[] split = amount.split("\\.");
        if (amount.endsWith(".00")) {
            amount = split[0];
        } else {
            String nostring0 = split[0];
            String nostring1 = split[1];
            if (nostring1.endsWith("0")) {
                nostring1 = nostring1.substring(0, nostring1.length() - 1);
            }
            amount = nostring0 + "." + nostring1;
        }
        binding.amountTv.setText(amount + "球币");

        // Every summary entry begins with two spaces, so deleting the first two characters removes
        // only the leading separator.
        if (!TextUtils.isEmpty(containText.toString())) {
            binding.containTv.setVisibility(View.VISIBLE);

            containText.delete(0, 2);
            binding.containTv.setText("含开通" + containText.toString());
        }

        // The balance covers the total. The panel shows 0 to pay, hides both recharge views and
        // shows the whole total as deducted from the balance.
        if (currentIsEnough) {
            payReady = false;
            binding.rechargeWayLayout.setVisibility(View.GONE);
            binding.rechargeRecyclerView.setVisibility(View.GONE);
            binding.needPayTv.setText(spanFormatter.parse(
                    spanFormatter.wrapSized("#ce160e", DisplayUtils.fontSizeToPx(13), " ")
                            + spanFormatter.wrapBigFont("#ffce160e", DisplayUtils.fontSizeToPx(16), "0")
                            + spanFormatter.wrapSized("#ce160e", DisplayUtils.fontSizeToPx(11), "元")));
            binding.needPayTv.setVisibility(View.VISIBLE);
            binding.doBuyTv.setText("确认支付");
            binding.balanceDeductTv.setText("- " + formatPrice(rawAmount) + activity.getString(R.string.str_unit));
        } else {
            // The balance is short. subtractAmount returns the absolute difference, which here is
            // the total minus the balance: a balance of 12 with a total of 30 gives payAmount
            // "18". The embedded layout shows the recharge list and the other layout the
            // recharge-way row, and the whole balance is shown as deducted.
            payReady = true;
            payAmount = subtractAmount(balance, rawAmount);
            if (layoutMode == 1) {
                binding.rechargeRecyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.rechargeWayLayout.setVisibility(View.VISIBLE);
            }
            binding.doBuyTv.setText("确认支付");
            // Trimmed like the amount: "18.50" shows 18 in the large font followed by ".5" in the
            // smaller one.
            String needPay = new DecimalFormat("#0.00").format(NumberParser.parseDoubleSafe(payAmount, 0));
            if (needPay.endsWith(".00")) {
                String intPart = needPay.split("\\.")[0];
                binding.needPayTv.setText(spanFormatter.parse(
                        spanFormatter.wrapSized("#ce160e", DisplayUtils.fontSizeToPx(13), " ")
                                + spanFormatter.wrapBigFont("#ffce160e", DisplayUtils.fontSizeToPx(16), intPart)
                                + spanFormatter.wrapSized("#ce160e", DisplayUtils.fontSizeToPx(13), "元")));
            } else {
                String[] parts = needPay.split("\\.");
                String intPart = parts[0];
                String decimal = parts[1];
                if (decimal.endsWith("0")) {
                    decimal = decimal.substring(0, decimal.length() - 1);
                }
                binding.needPayTv.setText(spanFormatter.parse(
                        spanFormatter.wrapSized("#ce160e", DisplayUtils.fontSizeToPx(13), " ")
                                + spanFormatter.wrapBigFont("#ffce160e", DisplayUtils.fontSizeToPx(16), intPart)
                                + spanFormatter.wrapBigFont("#ffce160e", DisplayUtils.fontSizeToPx(13), "." + decimal)
                                + spanFormatter.wrapSized("#ce160e", DisplayUtils.fontSizeToPx(13), "元")));
            }
            binding.balanceDeductTv.setText("- " + balance + activity.getString(R.string.str_unit));
        }
    }

    /**
     * Same dispatch by content type as the confirm button, used by resumePage after a recharge.
     * Types 1, 10 and empty go to the combined buy request. Unknown types post a PaymentEvent, and
     * unlike onClick this path does not close the panel afterwards.
     */
    private void submitPayByType() {
        String t = buyModel.getType();
        if ("1".equals(t) || "10".equals(t) || TextUtils.isEmpty(t)) {
            submitBuyOrder(buyModel.getOrderId(), buyModel.getLotteryClassCode(), false);
        } else if ("11".equals(t)) {
            submitSameOddsOrder(buyModel.getOrderId(), false);
        } else if ("5".equals(t)) {
            submitDirectOrder();
        } else if ("6".equals(t)) {
            submitOtherOrder(false);
        } else if ("12".equals(t)) {
            submitPlanOrder(false);
        } else if ("13".equals(t)) {
            submitGodOrder(false);
        } else if ("15".equals(t)) {
            submitTempOrder(false);
        } else if ("16".equals(t)) {
            submitRedOrder(false);
        } else if ("17".equals(t)) {
            submitRedOrder(false);
        }else{
            EventBus.getDefault().post(new PaymentEvent(buyModel.getOrderId(), couponId, couponType));
        }
    }

    /**
     * Single exit point for closing the panel, shared by the close button, top spacer, success
     * popups, direct purchase, the PaymentEvent path and ActivityFinishEvent.
     */
    private void notifyDismiss() {
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }

    /**
     * Rounds to two places and drops trailing zeros for the deduction text: "12.5" stays "12.5",
     * "12.30" gives "12.3" and "12" gives "12". Unparseable text becomes "0".
     */
    private String formatPrice(String rawAmount) {
        String formatted = new DecimalFormat("#0.00").format(NumberParser.parseDoubleSafe(rawAmount, 0));
        String[] parts = formatted.split("\\.");
        if (formatted.endsWith(".00")) {
            return parts[0];
        }
        String intPart = parts[0];
        String decimal = parts[1];
        if (decimal.endsWith("0")) {
            decimal = decimal.substring(0, decimal.length() - 1);
        }
        return intPart + "." + decimal;
    }

    /**
     * Keeps every coupon usable at payPrice and returns the one that takes off the most. A free
     * coupon takes off the whole payPrice; any other needs payPrice at or above its limit and
     * takes off its minus money. Ties go to the earlier coupon, because only a strictly larger
     * value replaces the best. Example at price 20: limit 30 minus 10 is skipped, limit 10 minus 5
     * gives 5, and a free coupon gives 20 and wins.
     */
    private NewUserRedBean.NewUserCouponListBean pickBestCoupon(String payPrice, List<NewUserRedBean.NewUserCouponListBean> couponList) {
        List<NewUserRedBean.NewUserCouponListBean> appendlist = new ArrayList<>();
        for (int i = 0; i < couponList.size(); i++) {
            NewUserRedBean.NewUserCouponListBean item = couponList.get(i);
            if ("1".equals(item.getIsFree())) {
                // canMinusMoney is written onto the caller's coupon objects, and callers read it
                // back after this returns.
                item.setCanMinusMoney(payPrice);
                appendlist.add(item);
            } else if (NumberParser.parseFloatSafe(payPrice, 0.0f) >=
                    NumberParser.parseFloatSafe(couponList.get(i).getLimitMoney(), 0.0f)) {
                item.setCanMinusMoney(item.getMinusMoney());
                appendlist.add(item);
            }
        }
        if (appendlist.size() > 0) {
            float maxAmount = -1.0f;
            int index = -1;
            for (int i = 0; i < appendlist.size(); i++) {
                if (NumberParser.parseFloatSafe(appendlist.get(i).getCanMinusMoney(), 0.0f) > maxAmount) {
                    maxAmount = NumberParser.parseFloatSafe(appendlist.get(i).getCanMinusMoney(), 0.0f);
                    index = i;
                }
            }
            return appendlist.get(index);
        }
        // Returns null for an empty list or when no coupon is usable at this price.
        return null;
    }

    /**
     * Fetches the coupons usable on this order into canUseCoupons, then recomputes. The recompute
     * runs the VIP coupon fitting again, now with a list, so the null check in applyVipCoupon and
     * updatePriceView does not fetch again.
     */
    private void loadCanUseCoupons() {
        ApiRequests.getNewUserCouponsByOrder(userInfo.getUserName(),
                buyModel.getOrderId(),
                response -> {
                    if ("0".equals(response.getCode())) {
                        if (response.getData().getCanUseCouponList() != null) {
                            canUseCoupons = response.getData().getCanUseCouponList();
                        } else {
                            canUseCoupons = new ArrayList<>();
                        }
                    } else {
                        canUseCoupons = new ArrayList<>();
                    }
                    updatePriceView(0);
                },
                error -> {
                    canUseCoupons = new ArrayList<>();
                    updatePriceView(0);
                });
    }

    /**
     * Fits the best VIP coupon to every VIP and upgrade VIP entry and writes its id, amount and
     * message onto the entry. updatePriceView, the submit methods and the success popups then
     * subtract that amount from the entry price. The discount adapter must already be set;
     * loadRedPacketList is started only after loadDiscountList or loadSameOddsDiscounts installs
     * it.
     */
    private void applyVipCouponMoney(List<NewUserRedBean.NewUserCouponListBean> couponList) {
        for (int i = 0; i < discountItems.size(); i++) {
            PayDiscountTypeData.DataBeanParent entity = discountItems.get(i);
            if (3 == entity.getType() || 5 == entity.getType()) {
                for (PayDiscountTypeData.DataBean discountEntity : entity.getData()) {
                    NewUserRedBean.NewUserCouponListBean bestCouponEntity = pickVipCoupon(discountEntity.getPrice(), couponList);
                    if (bestCouponEntity != null) {
                        String discountAmount = bestCouponEntity.getCanMinusMoney();
                        discountEntity.setVipCouponId(bestCouponEntity.getCouponId());
                        discountEntity.setVipCouponMoney(discountAmount);
                        discountEntity.setVipCouponMsg("已优惠" + discountAmount + "球币");
                    }
                }
            }
        }
        binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Builds discountItems from the discount response and installs a new adapter. searchSaveMoney
     * is true when loadCoupons did not auto-apply a regular coupon, and only then is the saver
     * pack added. Both packs fit their best coupon to the regular price and store it in the shared
     * coupon fields; the new-user pack starts selected and the saver pack unselected. A
     * non-success code hides the list, and request errors are only logged.
     */
    private void loadDiscountList(boolean searchSaveMoney) {
        apiClient.getPayDiscountType(userInfo.getUserName(), buyModel.getOrderId(), "",
                entity -> {
                    if ("0000".equals(entity.getCode())) {
                        boolean showRed = false;
                        List<PayDiscountTypeData.DataBean> dataBeans = entity.getData();
                        discountItems.clear();
                        PayDiscountTypeData.DataBeanParent subscribeEntity = new PayDiscountTypeData.DataBeanParent();
                        PayDiscountTypeData.DataBeanParent vipEntity = new PayDiscountTypeData.DataBeanParent();
                        PayDiscountTypeData.DataBean2 detailInfoTypeData = entity.getData2();
                        if (detailInfoTypeData != null
                                && "1".equals(detailInfoTypeData.getCouponMap().getIsNewUser())
                                && detailInfoTypeData.getCouponMap().getNewUserCouponList() != null
                                && detailInfoTypeData.getCouponMap().getNewUserCouponList().size() > 0) {
                            CaiboApp.getInstance().trackHdEventWithLabel("buy_page_item_4", "默认勾选");
                            // A pack takes over coupon handling, so the standalone coupon row is
                            // hidden.
                            binding.couponView.setVisibility(View.GONE);
                            PayDiscountTypeData.DataBeanParent dataBeanParentRed = new PayDiscountTypeData.DataBeanParent();
                            dataBeanParentRed.setType(4);
                            dataBeanParentRed.setData2(detailInfoTypeData.getCouponMap());
                            dataBeanParentRed.setItemSelect(true);
                            discountItems.add(dataBeanParentRed);

                            List<NewUserRedBean.NewUserCouponListBean> newUserCouponListBeans = detailInfoTypeData.getCouponMap().getNewUserCouponList();
                            NewUserRedBean.NewUserCouponListBean bestCouponEntity = findMostAppropriateCoupon(buyModel.getPrice(), newUserCouponListBeans);
                            if (bestCouponEntity != null) {
                                showRed = true;
                                couponType = bestCouponEntity.getSubType();
                                // A free coupon shows the whole regular price as its value and
                                // keeps no limit. setHandSelect(false) marks the choice as
                                // automatic, which later selection events may replace.
                                if ("1".equals(bestCouponEntity.getIsFree())) {
                                    detailInfoTypeData.getCouponMap().setMostAppropriateValue(buyModel.getPrice());
                                    detailInfoTypeData.getCouponMap().setFreeRed(true);
                                    detailInfoTypeData.getCouponMap().setHandSelect(false);
                                    couponMinusMoney = buyModel.getPrice();
                                    couponLimitMoney = "0";
                                } else {
                                    detailInfoTypeData.getCouponMap().setMostAppropriateValue(bestCouponEntity.getCanMinusMoney());
                                    detailInfoTypeData.getCouponMap().setHandSelect(false);
                                    detailInfoTypeData.getCouponMap().setFreeRed(false);
                                    couponMinusMoney = bestCouponEntity.getMinusMoney();
                                    couponLimitMoney = bestCouponEntity.getLimitMoney();
                                }
                            }
                        }
                        if (searchSaveMoney) {
                            if (detailInfoTypeData != null
                                    && "0".equals(detailInfoTypeData.getCouponMap().getIsNewUser())
                                    && detailInfoTypeData.getCouponMap().getSaveMoneyCouponList() != null
                                    && detailInfoTypeData.getCouponMap().getSaveMoneyCouponList().size() > 0) {

                                CaiboApp.getInstance().trackHdEventWithLabel("buy_page_item_4", "默认勾选");
                                binding.couponView.setVisibility(View.GONE);
                                PayDiscountTypeData.DataBeanParent dataBeanParentRed = new PayDiscountTypeData.DataBeanParent();
                                dataBeanParentRed.setType(6);
                                dataBeanParentRed.setData2(detailInfoTypeData.getCouponMap());
                                dataBeanParentRed.setItemSelect(false);
                                discountItems.add(dataBeanParentRed);

                                List<NewUserRedBean.NewUserCouponListBean> newUserCouponListBeans = detailInfoTypeData.getCouponMap().getSaveMoneyCouponList();
                                NewUserRedBean.NewUserCouponListBean bestCouponEntity = findMostAppropriateCoupon(buyModel.getPrice(), newUserCouponListBeans);
                                if (bestCouponEntity != null) {
                                    showRed = true;
                                    couponType = bestCouponEntity.getSubType();
                                    if ("1".equals(bestCouponEntity.getIsFree())) {
                                        detailInfoTypeData.getCouponMap().setMostAppropriateValue(buyModel.getPrice());
                                        detailInfoTypeData.getCouponMap().setFreeRed(true);
                                        detailInfoTypeData.getCouponMap().setHandSelect(false);
                                        couponMinusMoney = buyModel.getPrice();
                                        couponLimitMoney = "0";
                                    } else {
                                        detailInfoTypeData.getCouponMap().setMostAppropriateValue(bestCouponEntity.getCanMinusMoney());
                                        detailInfoTypeData.getCouponMap().setHandSelect(false);
                                        detailInfoTypeData.getCouponMap().setFreeRed(false);
                                        couponMinusMoney = bestCouponEntity.getMinusMoney();
                                        couponLimitMoney = bestCouponEntity.getLimitMoney();
                                    }
                                }
                            }
                        }

                        // Server types map to rows. Type 1 gets its own subscription row. Types 2,
                        // 3 and 7 are grouped into one meal card row, placed where the first of
                        // them appears, and 4 and 5 into one VIP row. Type 6 gets its own upgrade
                        // VIP row. payMoney ends as the price of the last VIP-like entry, and any
                        // such entry starts loadRedPacketList.
                        boolean setMealloaded = false;
                        boolean vipLoaded = false;
                        String payMoney = "";
                        for (int i = 0; i < dataBeans.size(); i++) {
                            PayDiscountTypeData.DataBean item = dataBeans.get(i);
                            if ("1".equals(item.getType())) {
                                PayDiscountTypeData.DataBeanParent dataBeanParent = new PayDiscountTypeData.DataBeanParent();
                                dataBeanParent.setType(1);
                                dataBeanParent.getData().add(item);
                                discountItems.add(dataBeanParent);
                            } else if ("7".equals(item.getType())) {
                                subscribeEntity.getData().add(item);
                                subscribeEntity.setType(2);
                                if (!setMealloaded) {
                                    discountItems.add(subscribeEntity);
                                    setMealloaded = true;
                                }
                            } else if ("2".equals(item.getType())) {
                                subscribeEntity.getData().add(item);
                                subscribeEntity.setType(2);
                                if (!setMealloaded) {
                                    discountItems.add(subscribeEntity);
                                    setMealloaded = true;
                                }
                            } else if ("3".equals(item.getType())) {
                                subscribeEntity.getData().add(item);
                                subscribeEntity.setType(2);
                                if (!setMealloaded) {
                                    discountItems.add(subscribeEntity);
                                    setMealloaded = true;
                                }
                            } else if ("4".equals(item.getType())) {
                                vipEntity.setType(3);
                                vipEntity.getData().add(item);
                                if (!vipLoaded) {
                                    discountItems.add(vipEntity);
                                    vipLoaded = true;
                                }
                                payMoney = item.getPrice();
                            } else if ("5".equals(item.getType())) {
                                vipEntity.setType(3);
                                vipEntity.getData().add(item);
                                if (!vipLoaded) {
                                    discountItems.add(vipEntity);
                                    vipLoaded = true;
                                }
                                payMoney = item.getPrice();
                            } else if ("6".equals(item.getType())) {
                                PayDiscountTypeData.DataBeanParent dataBeanParent = new PayDiscountTypeData.DataBeanParent();
                                dataBeanParent.setType(5);
                                dataBeanParent.getData().add(item);
                                discountItems.add(dataBeanParent);
                                payMoney = item.getPrice();
                            }
                        }
                        // Restores the meal card saved by submitBuyOrder. The loop does not stop
                        // at the first match, so if several entries carry that id the last one
                        // wins.
                        String setMealId = PreferenceHelper.getString2(activity, "key_setmeal_default_id");
                        if (!TextUtils.isEmpty(setMealId)) {
                            for (int i = 0; i < discountItems.size(); i++) {
                                if (2 == discountItems.get(i).getType()) {
                                    List<PayDiscountTypeData.DataBean> discountData = discountItems.get(i).getData();
                                    for (int j = 0; j < discountData.size(); j++) {
                                        if (setMealId.equals(discountData.get(j).getSetMealId())) {
                                            discountItems.get(i).setSelect(j);
                                        }
                                    }
                                }
                            }
                        }

                        PayDiscountAdapter adapter = new PayDiscountAdapter(discountItems);
                        adapter.setSource(buyModel.getType());
                        binding.discountRecyclerView.setVisibility(View.VISIBLE);
                        binding.discountRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        binding.discountRecyclerView.setAdapter(adapter);
                        binding.discountRecyclerView.setNestedScrollingEnabled(false);
                        // Recomputes only when a pack coupon was picked; loadCoupons calls
                        // updatePriceView itself right after starting this request.
                        if (showRed) {
                            updatePriceView(0);
                        }

                        if (!TextUtils.isEmpty(payMoney)) {
                            loadRedPacketList();
                        }
                    } else {
                        binding.discountRecyclerView.setVisibility(View.GONE);
                    }
                }, volleyError -> Logger.logMessage("getPayDiscountType:" + volleyError.toString()));
    }

    /**
     * Chooses the coupon for a price from a mixed list. Coupons without an id get a random UUID
     * written onto them. Type 0 goes to redList, 1 to fuwuList and 2 to caizhongList; other types
     * are ignored. Expert class 002 draws from caizhongList and 001 from fuwuList. A redList
     * coupon replaces that result only when it takes off strictly more, so equal amounts keep the
     * class-specific coupon. Other expert classes use redList alone, and the result is null when
     * nothing fits.
     */
    private NewUserRedBean.NewUserCouponListBean findMostAppropriateCoupon(String priceText, List<NewUserRedBean.NewUserCouponListBean> couponList) {
        List<NewUserRedBean.NewUserCouponListBean> redList = new ArrayList<>();
        List<NewUserRedBean.NewUserCouponListBean> caizhongList = new ArrayList<>();
        List<NewUserRedBean.NewUserCouponListBean> fuwuList = new ArrayList<>();

        for (NewUserRedBean.NewUserCouponListBean item : couponList) {
            if (TextUtils.isEmpty(item.getId())) {
                item.setId(UUID.randomUUID().toString());
            }
            if ("0".equals(item.getType())) {
                redList.add(item);
            } else if ("1".equals(item.getType())) {
                fuwuList.add(item);
            } else if ("2".equals(item.getType())) {
                caizhongList.add(item);
            }
        }

        NewUserRedBean.NewUserCouponListBean result = null;
        if ("002".equals(buyModel.getExpertClassCode())) {
            result = pickBestCoupon(priceText, caizhongList);
        } else if ("001".equals(buyModel.getExpertClassCode())) {
            result = pickBestCoupon(priceText, fuwuList);
        }

        if (redList.size() > 0) {
            if (result == null) {
                return pickBestCoupon(priceText, redList);
            } else {
                NewUserRedBean.NewUserCouponListBean bestRed = pickBestCoupon(priceText, redList);
                if (bestRed != null && NumberParser.parseFloatSafe(bestRed.getCanMinusMoney(), 0.0f)
                        > NumberParser.parseFloatSafe(result.getCanMinusMoney(), 0.0f)) {
                    result = bestRed;
                }
            }
        }
        return result;
    }

    /**
     * Same row grouping as loadDiscountList for same-odds content, requested by play and league
     * id. It builds no coupon packs, ignores server type 7, restores no saved meal card and does
     * not recompute the price itself.
     */
    private void loadSameOddsDiscounts() {
        apiClient.getPayDiscountTypeLstb(userInfo.getUserName(), buyModel.getPlayId(), buyModel.getLeagueId(),
                entity -> {
                    if ("0000".equals(entity.getCode())) {
                        List<PayDiscountTypeData.DataBean> dataBeans = entity.getData().getDataList();
                        discountItems.clear();
                        PayDiscountTypeData.DataBeanParent subscribeEntity = new PayDiscountTypeData.DataBeanParent();
                        PayDiscountTypeData.DataBeanParent vipEntity = new PayDiscountTypeData.DataBeanParent();

                        boolean setMealloaded = false;
                        boolean vipLoaded = false;
                        String payMoney = "";
                        for (int i = 0; i < dataBeans.size(); i++) {
                            PayDiscountTypeData.DataBean item = dataBeans.get(i);
                            if ("1".equals(item.getType())) {
                                PayDiscountTypeData.DataBeanParent dataBeanParent = new PayDiscountTypeData.DataBeanParent();
                                dataBeanParent.setType(1);
                                dataBeanParent.getData().add(item);
                                discountItems.add(dataBeanParent);

                            } else if ("2".equals(item.getType())) {
                                subscribeEntity.getData().add(item);
                                subscribeEntity.setType(2);
                                if (!setMealloaded) {
                                    discountItems.add(subscribeEntity);
                                    setMealloaded = true;
                                }
                            } else if ("3".equals(item.getType())) {
                                subscribeEntity.getData().add(item);
                                subscribeEntity.setType(2);
                                if (!setMealloaded) {
                                    discountItems.add(subscribeEntity);
                                    setMealloaded = true;
                                }
                            } else if ("4".equals(item.getType())) {
                                vipEntity.setType(3);
                                vipEntity.getData().add(item);
                                if (!vipLoaded) {
                                    discountItems.add(vipEntity);
                                    vipLoaded = true;
                                }
                                payMoney = item.getPrice();
                            } else if ("5".equals(item.getType())) {
                                vipEntity.setType(3);
                                vipEntity.getData().add(item);
                                if (!vipLoaded) {
                                    discountItems.add(vipEntity);
                                    vipLoaded = true;
                                }
                                payMoney = item.getPrice();
                            } else if ("6".equals(item.getType())) {
                                PayDiscountTypeData.DataBeanParent dataBeanParent = new PayDiscountTypeData.DataBeanParent();
                                dataBeanParent.setType(5);
                                dataBeanParent.getData().add(item);
                                discountItems.add(dataBeanParent);
                                payMoney = item.getPrice();
                            }
                        }

                        PayDiscountAdapter adapter = new PayDiscountAdapter(discountItems);
                        adapter.setSource(buyModel.getType());
                        binding.discountRecyclerView.setVisibility(View.VISIBLE);
                        binding.discountRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        binding.discountRecyclerView.setAdapter(adapter);
                        binding.discountRecyclerView.setNestedScrollingEnabled(false);

                        if (!TextUtils.isEmpty(payMoney)) {
                            loadRedPacketList();
                        }

                    } else {
                        binding.discountRecyclerView.setVisibility(View.GONE);
                    }
                }, volleyError -> Logger.logMessage("getPayDiscountType:" + volleyError.toString()));
    }

    /**
     * Reads the balance on the io scheduler and delivers the result on the main thread. Money type
     * "1" uses the cash amount; empty or other values use the valid fee. The chain goes on to
     * loadCoupons only after a successful balance, with content type 10 passed as "1". A
     * non-success code shows the server message, errors are ignored, and in both cases the coupon
     * and discount steps never start.
     */
    private void loadBalance(boolean updateCoupon) {
        ExpertApiClient.getInstance().getLoginUserInfo(userInfo.getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserMoney>() {
                    @Override
                    public void accept(UserMoney userMoney) {
                        if (userMoney != null) {
                            if ("0000".equals(userMoney.getResultCode())) {
                                if (TextUtils.isEmpty(buyModel.getMoneyType())) {
                                    balance = userMoney.getResult().getUserValidFee();
                                } else {
                                    if ("1".equals(buyModel.getMoneyType())) {
                                        balance = userMoney.getResult().getCashAmount();
                                    } else {
                                        balance = userMoney.getResult().getUserValidFee();
                                    }
                                }
                                binding.balanceTv.setText("(可用" + balance + "球币)");

                                loadCoupons(buyModel.getOrderId(), !"10".equals(buyModel.getType()) ? buyModel.getType() : "1");
                            } else {
                                showToast(userMoney.getResultDesc());
                            }
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Absolute difference of two amounts, rounded half up to two places and trimmed. ("20", "8.5")
     * gives "11.5", ("8", "20") gives "12" and ("20", "8.25") gives "11.75". Callers rely on the
     * absolute value; for the shortfall the balance is the smaller argument. Rounding goes through
     * new BigDecimal(double), which uses the double's exact binary value.
     */
    private String subtractAmount(String param1, String param2) {
        double amount;
        if (ExpertHelper.parseDoubleSafe(param1) > ExpertHelper.parseDoubleSafe(param2)) {
            amount = ExpertHelper.parseDoubleSafe(param1) - ExpertHelper.parseDoubleSafe(param2);
        } else {
            amount = ExpertHelper.parseDoubleSafe(param2) - ExpertHelper.parseDoubleSafe(param1);
        }
        amount = new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        DecimalFormat df = new DecimalFormat("#0.00");
        String resultNum = df.format(amount);
        if (resultNum.endsWith(".00")) {
            DecimalFormat fnum = new DecimalFormat("#0");
            return fnum.format(amount);
        } else if (resultNum.endsWith("0")) {
            DecimalFormat fnum = new DecimalFormat("#0.0");
            return fnum.format(amount);
        }
        return resultNum;
    }

    /**
     * Same choice rule as pickBestCoupon, but it considers only coupons of type 3 or 5 from the
     * list handed in by applyVipCouponMoney. Free ones take off the whole entry price; the rest
     * need the price to meet their limit.
     */
    private NewUserRedBean.NewUserCouponListBean pickVipCoupon(String payPrice, List<NewUserRedBean.NewUserCouponListBean> couponList) {
        List<NewUserRedBean.NewUserCouponListBean> appendlist = new ArrayList<>();
        for (int i = 0; i < couponList.size(); i++) {
            NewUserRedBean.NewUserCouponListBean newUserCouponListBean = couponList.get(i);
            if ("3".equals(newUserCouponListBean.getType())) {
                if ("1".equals(newUserCouponListBean.getIsFree())) {
                    newUserCouponListBean.setCanMinusMoney(payPrice);
                    appendlist.add(newUserCouponListBean);
                } else {
                    if (NumberParser.parseFloatSafe(payPrice, 0.0f) >=
                            NumberParser.parseFloatSafe(couponList.get(i).getLimitMoney(), 0.0f)) {
                        newUserCouponListBean.setCanMinusMoney(newUserCouponListBean.getMinusMoney());
                        appendlist.add(newUserCouponListBean);
                    }
                }
            } else if ("5".equals(newUserCouponListBean.getType())) {
                if ("1".equals(newUserCouponListBean.getIsFree())) {
                    newUserCouponListBean.setCanMinusMoney(payPrice);
                    appendlist.add(newUserCouponListBean);
                } else {
                    if (NumberParser.parseFloatSafe(payPrice, 0.0f) >=
                            NumberParser.parseFloatSafe(couponList.get(i).getLimitMoney(), 0.0f)) {
                        newUserCouponListBean.setCanMinusMoney(newUserCouponListBean.getMinusMoney());
                        appendlist.add(newUserCouponListBean);
                    }
                }
            }
        }
        if (appendlist.size() > 0) {
            float maxAmount = -1.0f;
            int index = -1;
            for (int i = 0; i < appendlist.size(); i++) {
                if (NumberParser.parseFloatSafe(appendlist.get(i).getCanMinusMoney(), 0.0f) > maxAmount) {
                    maxAmount = NumberParser.parseFloatSafe(appendlist.get(i).getCanMinusMoney(), 0.0f);
                    index = i;
                }
            }
            return appendlist.get(index);
        }
        return null;
    }

    /**
     * Requests this order's coupon list with fixed filter arguments and fits VIP coupons on
     * success. A failed code or error leaves the VIP entries without a coupon.
     */
    private void loadRedPacketList() {
        ApiRequests.getCouponList(CaiboApp.getInstance().getUserName(), buyModel.getOrderId(), "2", "1", "000",
                response -> {
                    if ("0".equals(response.getCode()) && response.getData() != null) {
                        applyVipCouponMoney(response.getData());
                    }
                }, throwable -> {
                });
    }

    /**
     * Signed difference rounded half up to two places. Callers treat a negative result as a price
     * below a coupon limit: ("18", "20") gives -2.0.
     */
    private double diffAmount(String param1, String param2) {
        double amount = ExpertHelper.parseDoubleSafe(param1) - ExpertHelper.parseDoubleSafe(param2);
        return new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Submits content types 1, 10 and untyped content together with the selected add-ons. A failed
     * response first asks whether the user has in fact paid; choosing to confirm calls this again
     * with showCheckDialog true, and a second failure shows the server message. Exceptions while
     * building or sending the request are caught and logged.
     */
    private void submitBuyOrder(String orderId, String lotteryClassCode, boolean showCheckDialog) {
        try {
            HashMap map = new HashMap<>();
            map.put("payOrderId", payManager.getPayOrderId());
            // The id is cleared right after it is read, so the retry from the result dialog sends
            // an empty payOrderId unless PayManager has set a new one.
            payManager.setPayOrderId("");
            map.put("amount", amount);
            map.put("userName", userInfo.getUserName());
            map.put("erAgintOrderId", orderId);
            map.put("userId", userInfo.getUserID());
            map.put("orderSource", "10001000");
            map.put("payType", "0");
            map.put("coupon_id", couponId);
            map.put("coupon_type", couponType);
            // VIP purchases send an empty cut id.
            map.put("cut_id", buyModel.isBuyByVIP() || TextUtils.isEmpty(cutId) ? "" : cutId);
            map.put("classCode", "");
            map.put("lotteryClassCode", lotteryClassCode);
            map.put("isNew", "1");
            if (!TextUtils.isEmpty(videoId)) {
                map.put("videoId", videoId);
            }
            // buyType starts with "0" for the content and appends each selected row type, so a
            // subscription plus the VIP row gives "0,1,3". The yearly VIP entry appends another 3.
            StringBuilder buyType = new StringBuilder();
            buyType.append("0");
            for (int i = 0; i < discountItems.size(); i++) {
                PayDiscountTypeData.DataBeanParent dataBeanParent = discountItems.get(i);
                if (dataBeanParent.isItemSelect()) {
                    buyType.append(",");
                    buyType.append(dataBeanParent.getType());
                    if (1 == dataBeanParent.getType()) {
                        PayDiscountTypeData.DataBean discountEntity = dataBeanParent.getData().get(0);
                        map.put("subPriceInfo", discountEntity.getPriceInfo());
                        map.put("subExpertsName", discountEntity.getExpertsName());
                        map.put("subClassCode", discountEntity.getClassCode());
                        map.put("subExpertClassCode", discountEntity.getExpertsClassCode());
                    } else if (2 == dataBeanParent.getType()) {
                        int position = dataBeanParent.getSelect();
                        PayDiscountTypeData.DataBean discountEntity = dataBeanParent.getData().get(position);
                        map.put("mealClassCode", discountEntity.getClassCode());
                        map.put("mealGoule_type", "1");
                        map.put("mealSetMeal_id", discountEntity.getSetMealId());
                        map.put("mealSetMeal_price", discountEntity.getPrice());
                        map.put("useMealExpertsName", discountEntity.getExpertsName());
                        // Saves the chosen meal card so that loadDiscountList preselects it next
                        // time.
                        PreferenceHelper.putString(activity, "key_setmeal_default_id", discountEntity.getSetMealId());
                    } else if (3 == dataBeanParent.getType()) {
                        PayDiscountTypeData.DataBean discountEntity = dataBeanParent.getData().get(0);
                        map.put("vipPayType", "1");
                        map.put("vipClassCode", discountEntity.getClassCode());
                        map.put("vipOrderId", orderId);
                        map.put("vipPriceInfo", discountEntity.getPriceInfo());
                        map.put("vipType", discountEntity.getVipType());
                        map.put("vipAmount", discountEntity.getPrice());
                        // With a VIP coupon the VIP amount is the price minus the coupon,
                        // formatted with two decimals: 30 with a 5 coupon is sent as "25.00".
                        if (!TextUtils.isEmpty(discountEntity.getVipCouponId())) {
                            map.put("vipCouponId", discountEntity.getVipCouponId());
                            float vipAmount = NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f)
                                    - NumberParser.parseFloatSafe(discountEntity.getVipCouponMoney(), 0.0f);
                            map.put("vipAmount", new DecimalFormat("#0.00").format(vipAmount));
                        }
                    } else if (5 == dataBeanParent.getType()) {
                        PayDiscountTypeData.DataBean discountEntity = dataBeanParent.getData().get(0);
                        map.put("vipOrderId", orderId);
                        map.put("upYearVipAmount", discountEntity.getPrice());
                    }
                }
                // The yearly entry at index 1 is sent whenever its own flag is set, so with both
                // VIP entries selected the later one overwrites shared keys such as vipAmount.
                if (3 == dataBeanParent.getType() && dataBeanParent.isItemSelectVip()) {
                    buyType.append(",");
                    buyType.append(dataBeanParent.getType());
                    PayDiscountTypeData.DataBean discountEntity = dataBeanParent.getData().get(1);
                    map.put("vipPayType", "1");
                    map.put("vipClassCode", discountEntity.getClassCode());
                    map.put("vipOrderId", orderId);
                    map.put("vipPriceInfo", discountEntity.getPriceInfo());
                    map.put("vipAmount", discountEntity.getPrice());
                    if (!TextUtils.isEmpty(discountEntity.getVipCouponId())) {
                        map.put("vipCouponId", discountEntity.getVipCouponId());
                        float vipAmount = NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f)
                                - NumberParser.parseFloatSafe(discountEntity.getVipCouponMoney(), 0.0f);
                        map.put("vipAmount", new DecimalFormat("#0.00").format(vipAmount));
                    }
                }
            }
            map.put("buyType", buyType.toString());
            // A/B test values stored in settings are forwarded, empty when missing.
            map.put("new_user_coupon_type", SettingsPrefs.getString(AppContextHolder.getContext(), "key_ab_test_group", ""));
            map.put("abdeviceid", SettingsPrefs.getString(AppContextHolder.getContext(), "key_ab_test_group_did", ""));
            map.put("abssid", SettingsPrefs.getString(AppContextHolder.getContext(), "key_ab_test_group_ssid", ""));
            userInfo.showProgress(activity.getString(R.string.str_please_wait));
            apiClient.buyPlanWithDiscount(map, data -> {
                userInfo.dismissProgress();
                // Success posts a video ContentRecord when a video id is set and a RefreshEvent
                // marked from 1, may open the detail page, tracks with the joined payTags, and
                // shows the popup built from the response's data2.
                if ("0000".equals(data.getCode())) {
                    if (!TextUtils.isEmpty(videoId)) {
                        ContentRecord record = new ContentRecord();
                        record.setType(ContentRecord.TYPE_VIDEO);
                        record.setStatus("1");
                        record.setVideoId(videoId);
                        EventBus.getDefault().post(record);
                    }
                    RefreshEvent refreshEvent = new RefreshEvent(orderId, buyModel.getLotteryClassCode(), couponType);
                    refreshEvent.setFrom(1);
                    EventBus.getDefault().post(refreshEvent);
                    if (needNavigate) {
                        if ("002".equals(buyModel.getExpertClassCode())) {
                            ExpertHelper.openLotteryPlanDetail(activity, orderId, lotteryClassCode);
                        } else {
                            ExpertHelper.openPlanDetail(activity, orderId, lotteryClassCode);
                        }
                    }
                    StringBuilder sb = new StringBuilder();
                    for (String tag : payTags) {
                        sb.append(tag);
                    }
                    if ("209".equals(buyModel.getLotteryClassCode())) {
                        CaiboApp.getInstance().trackHdEventWithLabel("bigdata_detail_confirm_pay_success", sb.toString());
                    } else if ("6".equals(buyModel.getType())) {
                        CaiboApp.getInstance().trackHdEventWithLabel("other_detail_confirm_pay_success", "红单模型");
                    } else {
                        CaiboApp.getInstance().trackHdEventWithLabel("plan_detail_confirm_pay_success", sb.toString());
                    }
                    showPaySuccess(data.getData2());
                    return;
                }
                // The label names the content kind in the result dialog and in its tracking.
                String label;
                if ("209".equals(buyModel.getLotteryClassCode())) {
                    label = "大数据";
                } else if ("6".equals(buyModel.getType())) {
                    label = "红单模型";
                } else {
                    label = "方案";
                }
                if (!showCheckDialog) {
                    DialogHelper.showPayResultDialog(activity, "", "请确认是否已完成支付？", "未支付",
                            "支付完成", dialog -> dialog.dismiss(),
                            dialog -> submitBuyOrder(orderId, lotteryClassCode, true), label);
                    return;
                }
                com.sylevo.cp365.ui.fragment.DialogHelper.getInstance().showHintMoreOneButtonDialog(activity, "我知道了", data.getMessage(), v ->
                        CaiboApp.getInstance().trackHdEventWithLabel("dialog_pay_result_2", label)).show();
            }, error -> {
                userInfo.dismissProgress();
                Logger.logMessage("goBuyactivity = 1 = " + error.getMessage());
            });
        } catch (Exception e) {
            Logger.logMessage("goBuyactivity = 2 = " + e.getMessage());
        }
    }

    /**
     * Same request shape as submitBuyOrder for same-odds content. It adds play and league ids,
     * sends no cut id, and does not save the meal card choice. Success posts a SameOddsEvent for
     * the play, then a RefreshEvent, then shows the popup. The retry flow matches submitBuyOrder.
     */
    private void submitSameOddsOrder(String orderId, boolean showCheckDialog) {
        try {
            HashMap map = new HashMap<>();
            map.put("payOrderId", payManager.getPayOrderId());
            payManager.setPayOrderId("");
            map.put("amount", amount);
            map.put("userName", userInfo.getUserName());
            map.put("erAgintOrderId", orderId);
            map.put("userId", userInfo.getUserID());
            map.put("orderSource", "10001000");
            map.put("payType", "0");
            map.put("coupon_id", couponId);
            map.put("coupon_type", couponType);
            map.put("isNew", "1");
            map.put("playId", buyModel.getPlayId());
            map.put("leagueId", buyModel.getLeagueId());
            if (!TextUtils.isEmpty(videoId)) {
                map.put("videoId", videoId);
            }
            StringBuilder buyType = new StringBuilder();
            buyType.append("0");
            for (int i = 0; i < discountItems.size(); i++) {
                PayDiscountTypeData.DataBeanParent dataBeanParent = discountItems.get(i);
                if (dataBeanParent.isItemSelect()) {
                    buyType.append(",");
                    buyType.append(dataBeanParent.getType());
                    if (1 == dataBeanParent.getType()) {
                        PayDiscountTypeData.DataBean discountEntity = dataBeanParent.getData().get(0);
                        map.put("subPriceInfo", discountEntity.getPriceInfo());
                        map.put("subExpertsName", discountEntity.getExpertsName());
                        map.put("subClassCode", discountEntity.getClassCode());
                        map.put("subExpertClassCode", discountEntity.getExpertsClassCode());
                    } else if (2 == dataBeanParent.getType()) {
                        int position = dataBeanParent.getSelect();
                        PayDiscountTypeData.DataBean discountEntity = dataBeanParent.getData().get(position);
                        map.put("mealClassCode", discountEntity.getClassCode());
                        map.put("mealGoule_type", "1");
                        map.put("mealSetMeal_id", discountEntity.getSetMealId());
                        map.put("mealSetMeal_price", discountEntity.getPrice());
                        map.put("useMealExpertsName", discountEntity.getExpertsName());
                    } else if (3 == dataBeanParent.getType()) {
                        PayDiscountTypeData.DataBean discountEntity = dataBeanParent.getData().get(0);
                        map.put("vipPayType", "1");
                        map.put("vipClassCode", discountEntity.getClassCode());
                        map.put("vipOrderId", orderId);
                        map.put("vipPriceInfo", discountEntity.getPriceInfo());
                        map.put("vipType", discountEntity.getVipType());
                        map.put("vipAmount", discountEntity.getPrice());
                        if (!TextUtils.isEmpty(discountEntity.getVipCouponId())) {
                            map.put("vipCouponId", discountEntity.getVipCouponId());
                            float vipAmount = NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f)
                                    - NumberParser.parseFloatSafe(discountEntity.getVipCouponMoney(), 0.0f);
                            map.put("vipAmount", new DecimalFormat("#0.00").format(vipAmount));
                        }
                    } else if (5 == dataBeanParent.getType()) {
                        PayDiscountTypeData.DataBean discountEntity = dataBeanParent.getData().get(0);
                        map.put("vipOrderId", orderId);
                        map.put("upYearVipAmount", discountEntity.getPrice());
                    }
                }
                if (3 == dataBeanParent.getType() && dataBeanParent.isItemSelectVip()) {
                    buyType.append(",");
                    buyType.append(dataBeanParent.getType());
                    PayDiscountTypeData.DataBean discountEntity = dataBeanParent.getData().get(1);
                    map.put("vipPayType", "1");
                    map.put("vipClassCode", discountEntity.getClassCode());
                    map.put("vipOrderId", orderId);
                    map.put("vipPriceInfo", discountEntity.getPriceInfo());
                    map.put("vipAmount", discountEntity.getPrice());
                    if (!TextUtils.isEmpty(discountEntity.getVipCouponId())) {
                        map.put("vipCouponId", discountEntity.getVipCouponId());
                        float vipAmount = NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f)
                                - NumberParser.parseFloatSafe(discountEntity.getVipCouponMoney(), 0.0f);
                        map.put("vipAmount", new DecimalFormat("#0.00").format(vipAmount));
                    }
                }
            }
            map.put("buyType", buyType.toString());
            map.put("new_user_coupon_type", SettingsPrefs.getString(AppContextHolder.getContext(), "key_ab_test_group", ""));
            map.put("abdeviceid", SettingsPrefs.getString(AppContextHolder.getContext(), "key_ab_test_group_did", ""));
            map.put("abssid", SettingsPrefs.getString(AppContextHolder.getContext(), "key_ab_test_group_ssid", ""));
            userInfo.showProgress(activity.getString(R.string.str_please_wait));
            apiClient.buySameOddsWithDiscount(map, data -> {
                userInfo.dismissProgress();
                if ("0000".equals(data.getCode())) {
                    SameOddsEvent sameOddsEvent = new SameOddsEvent(1);
                    sameOddsEvent.setPlayId(buyModel.getPlayId());
                    EventBus.getDefault().post(sameOddsEvent);
                    StringBuilder sb = new StringBuilder();
                    for (String tag : payTags) {
                        sb.append(tag);
                    }
                    CaiboApp.getInstance().trackHdEventWithLabel("same_odds_detail_confirm_pay_success", sb.toString());
                    RefreshEvent refreshEvent = new RefreshEvent(orderId, buyModel.getLotteryClassCode(), couponType);
                    refreshEvent.setFrom(1);
                    EventBus.getDefault().post(refreshEvent);
                    showSameOddsPaySuccess(data.getData());
                    return;
                }
                if (!showCheckDialog) {
                    DialogHelper.showPayResultDialog(activity, "", "请确认是否已完成支付？", "未支付",
                            "支付完成", dialog -> dialog.dismiss(), dialog -> submitSameOddsOrder(orderId, true), "同比");
                    return;
                }
                com.sylevo.cp365.ui.fragment.DialogHelper.getInstance().showHintMoreOneButtonDialog(activity, "我知道了", data.getMessage(), v ->
                        CaiboApp.getInstance().trackHdEventWithLabel("dialog_pay_result_2", "同比")).show();
            }, error -> {
                userInfo.dismissProgress();
                Logger.logMessage("goBuyactivity = 1 = " + error.getMessage());
            });
        } catch (Exception e) {
            Logger.logMessage("goBuyactivity = 2 = " + e.getMessage());
        }
    }

    /**
     * Buys content type 5 at the model's regular price. Success posts DirectBuyEvent and closes
     * the panel at once; a failed code shows the server message.
     */
    private void submitDirectOrder() {
        userInfo.showProgress(activity.getString(R.string.str_please_wait));
        apiClient.buyByType(userInfo.getUserName(), "5", buyModel.getPrice(), buyModel, status -> {
            userInfo.dismissProgress();
            if ("0000".equals(status.getCode())) {
                EventBus.getDefault().post(new DirectBuyEvent());
                notifyDismiss();
                return;
            }
            showToast(status.getMessage());
        }, error -> userInfo.dismissProgress());
    }

    /**
     * Buys content type 6 using the model's skip URL. On success, a next step other than "2" is
     * posted immediately, while step "2" waits until the success popup is dismissed (see
     * showPartnerPaySuccess). The retry dialog works as in submitBuyOrder.
     */
    private void submitOtherOrder(boolean showCheckDialog) {
        userInfo.showProgress(activity.getString(R.string.str_please_wait));
        apiClient.buyPartnerProduct(userInfo.getUserName(), "6", buyModel.getPrice(), buyModel.getSkipUrl(), data -> {
            userInfo.dismissProgress();
            if ("0000".equals(data.getCode())) {
                CaiboApp.getInstance().trackHdEventWithLabel("other_detail_confirm_pay_success", data.getData().getProductName());
                if (!"2".equals(data.getData().getNextStep())) {
                    EventBus.getDefault().post(new H5CommandEvent(data.getData().getNextStep(), data.getData().getTargetUrl()));
                }
                showPartnerPaySuccess(data.getData());
                return;
            }
            if (!showCheckDialog) {
                DialogHelper.showPayResultDialog(activity, "", "请确认是否已完成支付？", "未支付",
                        "支付完成", dialog -> dialog.dismiss(), dialog -> submitOtherOrder(true), "红单模型");
                return;
            }
            com.sylevo.cp365.ui.fragment.DialogHelper.getInstance().showHintMoreOneButtonDialog(activity, "我知道了", data.getMessage(), v -> {
            }).show();
        }, error -> userInfo.dismissProgress());
    }

    /**
     * Applies a coupon to the content price and recomputes. isNeedFilter true comes from the
     * picker and passes 1 to updatePriceView, so VIP fitting does not replace the user's pick.
     */
    private void applyCoupon(String couponId, String couponType, String couponMoney, String couponCondition, boolean isNeedFilter) {
        useRedPacket = true;
        this.couponId = couponId;
        this.couponType = couponType;

        // Ordinary coupons take off their money: price 20 with coupon 8 gives discountPrice "12",
        // and a 25 coupon on price 20 gives "0" rather than a negative value.
        if (!"1".equals(couponType) && !"8".equals(this.couponType) && !"14".equals(this.couponType) && !"25".equals(this.couponType)) {
            fixedCoupon = false;
            couponMinusMoney = couponMoney;
            couponLimitMoney = couponCondition;
            if (ExpertHelper.parseDoubleSafe(couponMoney) >= ExpertHelper.parseDoubleSafe(buyModel.isBuyByVIP() ? buyModel.getVipPrice() : buyModel.getPrice())) {
                discountPrice = "0";
            } else {
                discountPrice = subtractAmount(buyModel.isBuyByVIP() ? buyModel.getVipPrice() : buyModel.getPrice(), couponMinusMoney);
            }
        } else {
            // Subtypes 1, 8, 14 and 25 count as covering the whole price. The amount taken off is
            // whichever price row is visible, VIP or regular, and the content costs 0.
            fixedCoupon = true;
            if (binding.vipPriceLayout.getVisibility() == View.VISIBLE) {
                couponMinusMoney = buyModel.getVipPrice();
            } else {
                couponMinusMoney = buyModel.getPrice();
            }
            couponLimitMoney = couponCondition;
            discountPrice = "0";
        }
        binding.couponTv.setTextSize(15f);
        binding.couponTv.setTextColor(activity.getResources().getColor(com.sylevo.caibo.R.color.color_d93635));
        binding.couponTv.setText("- " + this.couponMinusMoney + activity.getString(R.string.str_unit));
        binding.couponTv.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
        updatePriceView(isNeedFilter ? 1 : 0);
    }

    /**
     * Records a coupon chosen for a pack row (flag 0 the new-user pack, 1 the saver pack) and
     * writes its value onto that row, marked as a hand choice so that automatic re-fitting leaves
     * it alone. Callers recompute afterwards.
     */
    private void applyCouponToItem(String type, String money, String condition, int flag) {
        couponType = type;
        couponMinusMoney = money;
        couponLimitMoney = condition;
        int index = -1;
        for (int i = 0; i < discountItems.size(); i++) {
            if (flag == 0) {
                if (discountItems.get(i).getType() == 4) {
                    index = i;
                    break;
                }
            } else {
                if (1 == flag) {
                    if (discountItems.get(i).getType() == 6) {
                        index = i;
                        break;
                    }
                }
            }
        }
        if (index != -1) {
            PayDiscountTypeData.DataBeanParent entity = discountItems.get(index);
            // A minus money of "0" marks a free coupon, shown as the full regular price.
            if ("0".equals(couponMinusMoney)) {
                entity.getData2().setMostAppropriateValue(buyModel.getPrice());
                entity.getData2().setHandSelect(true);
                entity.getData2().setFreeRed(true);
            } else {
                entity.getData2().setMostAppropriateValue(couponMinusMoney);
                entity.getData2().setHandSelect(true);
                entity.getData2().setFreeRed(false);
            }
            binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Drops the coupon, restores discountPrice to the full VIP or regular price and recomputes.
     * Flag 1 shows the exchange prompt, which loadCoupons uses when exchange coupons exist; other
     * flags show the no-coupon text.
     */
    private void resetCoupon(int flag) {
        useRedPacket = false;
        discountPrice = buyModel.isBuyByVIP() ? buyModel.getVipPrice() : buyModel.getPrice();
        couponId = "";
        couponType = "";
        couponMinusMoney = "";
        couponLimitMoney = "";
        binding.couponTv.setTextColor(activity.getResources().getColor(R.color.color_ce160e));
        if (1 == flag) {
            binding.couponTv.setText("大米换红包");
            binding.couponTv.setTextSize(11.0f);
            binding.couponTv.setBackgroundResource(com.sylevo.caibo.R.drawable.app_rec_feecec_4);
        } else {
            binding.couponTv.setText("无可用红包");
            setCouponTextDefault();
        }
        updatePriceView(0);
    }

    /**
     * Clears the coupon of a pack row (flag 0 new-user, 1 saver). setHandSelect(true) records the
     * empty choice as the user's, so later selection events do not auto-fill it. Callers recompute
     * afterwards.
     */
    private void clearCouponItem(int flag) {
        couponType = "";
        couponId = "";
        couponMinusMoney = "";
        couponLimitMoney = "";
        int index = -1;
        for (int i = 0; i < discountItems.size(); i++) {
            if ((flag == 0 && discountItems.get(i).getType() == 4) || (flag == 1 && discountItems.get(i).getType() == 6)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            PayDiscountTypeData.DataBeanParent entity = discountItems.get(index);
            entity.getData2().setMostAppropriateValue("");
            entity.getData2().setHandSelect(true);
            entity.getData2().setFreeRed(false);
            binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Clears the coupon after the picker returned none. Unlike resetCoupon(0), it sets
     * couponMinusMoney to "0" and shows the choose-coupon text.
     */
    private void resetCouponSelection() {
        useRedPacket = false;
        discountPrice = buyModel.isBuyByVIP() ? buyModel.getVipPrice() : buyModel.getPrice();
        couponId = "";
        couponType = "";
        couponMinusMoney = "0";
        couponLimitMoney = "";
        binding.couponTv.setText("选择可用红包");
        setCouponTextDefault();
        updatePriceView(0);
    }

    /**
     * Fits the coupon to a new price using canUseCoupons. With no list yet, it starts
     * loadCanUseCoupons and returns; that request's recompute comes back here with the list. When
     * nothing fits, it drops the coupon and shows a toast. Only the coupon amounts, subtype and
     * row text change on success; couponId keeps its value.
     */
    private void applyVipCoupon(String price) {
        if (canUseCoupons == null) {
            loadCanUseCoupons();
            return;
        }
        NewUserRedBean.NewUserCouponListBean bestCouponEntity = findMostAppropriateCoupon(price, canUseCoupons);
        if (bestCouponEntity != null) {
            couponType = bestCouponEntity.getSubType();
            if ("1".equals(bestCouponEntity.getIsFree())) {
                couponMinusMoney = price;
                couponLimitMoney = "0";
            } else {
                couponMinusMoney = bestCouponEntity.getMinusMoney();
                couponLimitMoney = bestCouponEntity.getLimitMoney();
            }
            binding.couponTv.setTextColor(activity.getResources().getColor(com.sylevo.caibo.R.color.color_d93635));
            binding.couponTv.setText("- " + couponMinusMoney + activity.getString(R.string.str_unit));
            binding.couponTv.setTextSize(15f);
        } else {
            showToast("VIP价格小于所选红包价格，没有合适红包");
            useRedPacket = false;
            couponType = "";
            couponId = "";
            couponMinusMoney = "";
            couponLimitMoney = "";
            binding.couponTv.setText("无可用红包");
            setCouponTextDefault();
        }
    }

    /**
     * Re-fits the pack coupon to newPrice as an automatic choice and stores its subtype; flag 0
     * uses the new-user list and any other value the saver list. If nothing fits, the row keeps
     * its previous value. index must be a valid row position.
     */
    private void applyNewUserCoupon(int index, String newPrice, int flag) {
        PayDiscountTypeData.DataBeanParent entity = discountItems.get(index);
        List<NewUserRedBean.NewUserCouponListBean> coupons = null;
        if (flag == 0) {
            coupons = entity.getData2().getNewUserCouponList();
        } else {
            coupons = entity.getData2().getSaveMoneyCouponList();
        }
        NewUserRedBean.NewUserCouponListBean bestCouponEntity = findMostAppropriateCoupon(newPrice, coupons);
        if (bestCouponEntity != null) {
            couponType = bestCouponEntity.getSubType();
            if ("1".equals(bestCouponEntity.getIsFree())) {
                entity.getData2().setMostAppropriateValue(newPrice);
                entity.getData2().setFreeRed(true);
                entity.getData2().setHandSelect(false);
            } else {
                entity.getData2().setMostAppropriateValue(bestCouponEntity.getMinusMoney());
                entity.getData2().setHandSelect(false);
                entity.getData2().setFreeRed(false);
            }
        }
    }

    /**
     * Used when a subscription or meal card is also selected. A free coupon still applies at
     * newPrice; any other coupon is removed from the row and from couponType and couponId.
     */
    private void clearNewUserCoupon(int index, String newPrice, int flag) {
        PayDiscountTypeData.DataBeanParent entity = discountItems.get(index);
        List<NewUserRedBean.NewUserCouponListBean> coupons = null;
        if (flag == 0) {
            coupons = entity.getData2().getNewUserCouponList();
        } else {
            coupons = entity.getData2().getSaveMoneyCouponList();
        }
        NewUserRedBean.NewUserCouponListBean bestCouponEntity = findMostAppropriateCoupon(newPrice, coupons);
        if (bestCouponEntity != null) {
            if ("1".equals(bestCouponEntity.getIsFree())) {
                couponType = bestCouponEntity.getSubType();
                entity.getData2().setMostAppropriateValue(newPrice);
                entity.getData2().setFreeRed(true);
                entity.getData2().setHandSelect(false);
            } else {
                couponType = "";
                couponId = "";
                entity.getData2().setMostAppropriateValue("");
                entity.getData2().setHandSelect(false);
                entity.getData2().setFreeRed(false);
            }
        }
    }

    /**
     * Runs when a subscription or meal card is selected without the saver pack. With a new-user
     * pack row, an automatic non-free coupon is dropped, while free or hand-picked ones stay.
     * Without that row, the coupon is reset unless it covers the full price or the user has
     * already used the picker.
     */
    private void restoreCouponState() {
        int index = -1;
        for (int i = 0; i < discountItems.size(); i++) {
            if (discountItems.get(i).getType() == 4) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            PayDiscountTypeData.DataBeanParent entity = discountItems.get(index);
            if (!entity.getData2().isFreeRed() && !entity.getData2().isHandSelect()) {
                couponType = "";
                couponId = "";
                couponMinusMoney = "";
                couponLimitMoney = "";
                entity.getData2().setMostAppropriateValue("");
                binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
            }
        } else {
            if (!fixedCoupon && !couponEventReceived) {
                resetCouponSelection();
            }
        }
    }

    /**
     * Grey 15sp style with the dotted background, used whenever the coupon row shows a plain
     * message instead of an amount.
     */
    private void setCouponTextDefault() {
        binding.couponTv.setTextColor(activity.getResources().getColor(R.color.color_999999));
        binding.couponTv.setTextSize(15f);
        binding.couponTv.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
    }

    /**
     * Builds the success popup for same-odds orders from the add-ons the server confirmed.
     * resultBuyType is matched by substring, so "0,3" confirms both the content and the VIP row.
     * paid sums what was charged: VIP 30 with a 5 coupon adds 25, and content at discountPrice 12
     * adds 12, shown as "37.0". A first-buy type "3" content entry uses the marker "-103" and adds
     * nothing to paid.
     */
    private void showSameOddsPaySuccess(PayOddsTypeData.DataBean entity) {
        List<PayOkData> list = new ArrayList<>();
        String resultBuyType = entity.getResultBuyType();
        float paid = 0.0f;
        for (int i = 0; i < discountItems.size(); i++) {
            PayDiscountTypeData.DataBeanParent dataBeanParent = discountItems.get(i);
            if (dataBeanParent.isItemSelect()) {
                if (3 == dataBeanParent.getType() && resultBuyType.contains("3")) {
                    PayDiscountTypeData.DataBean discountEntity = dataBeanParent.getData().get(0);
                    PayOkData payOkData = null;
                    if (!TextUtils.isEmpty(discountEntity.getVipCouponMoney())) {
                        paid = paid + NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f)
                                - NumberParser.parseFloatSafe(discountEntity.getVipCouponMoney(), 0.0f);
                        payOkData = new PayOkData("会员", "会员中心", (int) (NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f)
                                - NumberParser.parseFloatSafe(discountEntity.getVipCouponMoney(), 0.0f)) + "球币", 4);
                    } else {
                        float price = NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f);
                        paid += price;
                        payOkData = new PayOkData("会员", "会员中心", discountEntity.getPrice() + "球币", 4);
                    }
                    list.add(payOkData);
                    CaiboApp.getInstance().refreshVipStatus();
                    EventBus.getDefault().post(new LoginEvent());
                } else if (5 == dataBeanParent.getType() && resultBuyType.contains("5")) {
                    PayDiscountTypeData.DataBean discountEntity = dataBeanParent.getData().get(0);
                    float price = NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f);
                    paid += price;
                    PayOkData payOkData = new PayOkData("会员", "会员中心", discountEntity.getPrice() + "球币", 4);
                    list.add(payOkData);
                }
            }
        }

        if (resultBuyType.contains("0")) {
            if ("3".equals(entity.getResultFirstBuyType())) {
                addPayOkItem(list, "-103");
            } else {
                addPayOkItem(list, discountPrice);
                float price = NumberParser.parseFloatSafe(discountPrice, 0.0f);
                paid += price;
            }
        }

        // The hint names a specific page only when the popup holds exactly one entry.
        String textMsg = "稍后可前往【我的】查看";
        if (list.size() == 1) {
            if (list.get(0).getType() == 4) {
                textMsg = "稍后可前往【我的】-【会员中心】查看";
            }
            if (list.get(0).getType() == 5) {
                textMsg = "稍后可前往【我的】-【已购同比】查看";
            }
        }

        PopPayOkView payOk = new PopPayOkView(activity, list, String.valueOf(paid), textMsg);
        payOk.setOnPopDismissListener(() -> notifyDismiss());
        PopupBuilder.with(activity).content(payOk).showWithTag("pay_success");
    }

    /**
     * Popup for the combined buy. Each selected row confirmed in resultBuyType adds its entry and
     * price; the saver pack is confirmed by "7". A confirmed VIP row also refreshes VIP status and
     * posts LoginEvent.
     */
    private void showPaySuccess(PayDiscountTypeData.DataBean2 entity) {
        List<PayOkData> list = new ArrayList<>();
        String resultBuyType = entity.getResultBuyType();
        float paid = 0.0f;
        for (int i = 0; i < discountItems.size(); i++) {
            PayDiscountTypeData.DataBeanParent dataBeanParent = discountItems.get(i);
            if (dataBeanParent.isItemSelect()) {
                if (1 == dataBeanParent.getType() && resultBuyType.contains("1")) {
                    PayDiscountTypeData.DataBean discountEntity = dataBeanParent.getData().get(0);
                    paid += NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f);
                    PayOkData payOkData = new PayOkData("作者订阅-" + discountEntity.getExpertsNickName(), "已订作者", discountEntity.getPrice() + "球币", 3);
                    list.add(payOkData);
                } else if (2 == dataBeanParent.getType() && resultBuyType.contains("2")) {
                    int position = dataBeanParent.getSelect();
                    PayDiscountTypeData.DataBean discountEntity = dataBeanParent.getData().get(position);
                    String type = discountEntity.getType();
                    paid += NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f);
                    String name = "超级月卡套餐";
                    if ("7".equals(type)) {
                        name = "超级日卡套餐";
                    } else if ("2".equals(type)) {
                        name = "超级周卡套餐";
                    }
                    PayOkData payOkData = new PayOkData(name, "已购套餐", discountEntity.getPrice() + "球币", 2);
                    list.add(payOkData);
                } else if (3 == dataBeanParent.getType() && resultBuyType.contains("3")) {
                    PayDiscountTypeData.DataBean discountEntity = dataBeanParent.getData().get(0);
                    PayOkData payOkData = null;
                    if (!TextUtils.isEmpty(discountEntity.getVipCouponMoney())) {
                        paid = paid + NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f)
                                - NumberParser.parseFloatSafe(discountEntity.getVipCouponMoney(), 0.0f);
                        payOkData = new PayOkData("会员", "会员中心", (int) (NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f)
                                - NumberParser.parseFloatSafe(discountEntity.getVipCouponMoney(), 0.0f)) + "球币", 4);
                    } else {
                        paid += NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f);
                        payOkData = new PayOkData("会员", "会员中心", discountEntity.getPrice() + "球币", 4);
                    }
                    list.add(payOkData);
                    CaiboApp.getInstance().refreshVipStatus();
                    EventBus.getDefault().post(new LoginEvent());
                } else if (4 == dataBeanParent.getType() && resultBuyType.contains("4")) {
                    NewUserRedBean.DataBean discountDetailInfoTypeData = dataBeanParent.getData2();
                    float price = NumberParser.parseFloatSafe(discountDetailInfoTypeData.getNeedPayMoney(), 0.0f);
                    paid += price;
                    PayOkData payOkData = new PayOkData("新人红包", "红包卡券", discountDetailInfoTypeData.getNeedPayMoney() + "球币", 1);
                    list.add(payOkData);
                } else if (5 == dataBeanParent.getType() && resultBuyType.contains("5")) {
                    PayDiscountTypeData.DataBean discountEntity = dataBeanParent.getData().get(0);
                    paid += NumberParser.parseFloatSafe(discountEntity.getPrice(), 0.0f);
                    PayOkData payOkData = new PayOkData("会员", "会员中心", discountEntity.getPrice() + "球币", 4);
                    list.add(payOkData);
                } else if (6 == dataBeanParent.getType() && resultBuyType.contains("7")) {
                    NewUserRedBean.DataBean discountDetailInfoTypeData = dataBeanParent.getData2();
                    float price = NumberParser.parseFloatSafe(discountDetailInfoTypeData.getSaveNeedPayMoney(), 0.0f);
                    paid += price;
                    PayOkData payOkData = new PayOkData("限时省钱包", "红包卡券", discountDetailInfoTypeData.getSaveNeedPayMoney() + "球币", 1);
                    list.add(payOkData);
                }
            }
        }

        if (resultBuyType.contains("0")) {
            String isNewUser = entity.getResultFirstBuyType();
            // For first-buy types 4, 6 or 7, a full-price coupon gives the marker "-100". Other
            // coupons give the price minus couponMinusMoney, for example 20 minus 8 shows "12".
            if ("4".equals(isNewUser) || "6".equals(isNewUser) || "7".equals(isNewUser)) {
                String coupon_type = entity.getCoupon_type();
                if ("1".equals(coupon_type) || "8".equals(coupon_type) || "14".equals(coupon_type) || "25".equals(coupon_type)) {
                    addPayOkItem(list, "-100");
                } else {
                    String money = buyModel.isBuyByVIP() || resultBuyType.contains("3") ? buyModel.getVipPrice() : buyModel.getPrice();
                    String backText = subtractAmount(money, couponMinusMoney);
                    float price = NumberParser.parseFloatSafe(backText, 0.0f);
                    paid += price;
                    addPayOkItem(list, backText);
                }
            } else if ("1".equals(isNewUser)) {
                addPayOkItem(list, "-101");
            } else if ("2".equals(isNewUser)) {
                addPayOkItem(list, "-102");
            } else if ("3".equals(isNewUser) && "209".equals(buyModel.getLotteryClassCode())) {
                addPayOkItem(list, "-103");
            } else if ("3".equals(isNewUser) && useRedPacket) {
                String backText = subtractAmount(buyModel.getVipPrice(), couponMinusMoney);
                addPayOkItem(list, backText);
                float money = NumberParser.parseFloatSafe(backText, 0.0f);
                paid += money;
            } else {
                if (buyModel.isBuyByVIP() || resultBuyType.contains("3")) {
                    addPayOkItem(list, buyModel.getVipPrice());
                    float money = NumberParser.parseFloatSafe(buyModel.getVipPrice(), 0.0f);
                    paid += money;
                } else {
                    addPayOkItem(list, discountPrice);
                    float money = NumberParser.parseFloatSafe(discountPrice, 0.0f);
                    paid += money;
                }
            }
        }
        String textMsg = "稍后可前往【我的】查看";
        if (list.size() == 1) {
            if (list.get(0).getType() == 1) {
                textMsg = "稍后可前往【我的】-【红包卡券】查看";
            } else if (list.get(0).getType() == 2) {
                textMsg = "稍后可前往【我的】-【已购套餐】查看";
            } else if (list.get(0).getType() == 3) {
                textMsg = "稍后可前往【我的】-【已订作者】查看";
            } else if (list.get(0).getType() == 4) {
                textMsg = "稍后可前往【我的】-【会员中心】查看";
            } else if (list.get(0).getType() == 5 || list.get(0).getType() == 6) {
                textMsg = "稍后可前往【我的】-【已购内容】查看";
            }
        }

        PopPayOkView payOk = new PopPayOkView(activity, list, String.valueOf(paid), textMsg);
        payOk.setOnPopDismissListener(() -> notifyDismiss());
        PopupBuilder.with(activity).content(payOk).showWithTag("pay_success");
    }

    /**
     * Partner purchase popup showing the regular price and the server's texts. A next step "2" is
     * posted only when the popup is dismissed, just before the panel closes.
     */
    private void showPartnerPaySuccess(BuyPartnerData.DataBean entity) {
        List<PayOkData> list = new ArrayList<>();
        PayOkData payOkData = new PayOkData(entity.getProductName(), entity.getButtonMsg(), buyModel.getPrice() + "球币", 10);
        list.add(payOkData);

        PopPayOkView payOk = new PopPayOkView(activity, list, buyModel.getPrice(), entity.getViewMsg());
        payOk.setOnPopDismissListener(() -> {
            if ("2".equals(entity.getNextStep())) {
                EventBus.getDefault().post(new H5CommandEvent(entity.getNextStep(), entity.getTargetUrl()));
            }
            notifyDismiss();
        });
        PopupBuilder.with(activity).content(payOk).show();
    }

    /**
     * Forecast purchase popup, priced with the computed amount that submitGodOrder sent.
     */
    private void showGodPaySuccess() {
        List<PayOkData> list = new ArrayList<>();
        PayOkData payOkData = new PayOkData("神单", "查看详情", amount + "球币", 15);
        list.add(payOkData);

        PopPayOkView payOk = new PopPayOkView(activity, list, amount, "稍后可前往【我的】-【已购内容】-【神单】查看");
        payOk.setOnPopDismissListener(() -> notifyDismiss());
        PopupBuilder.with(activity).content(payOk).show();
    }

    /**
     * Plan purchase popup, priced with the VIP or regular price, the same value submitPlanOrder
     * sends.
     */
    private void showPlanPaySuccess() {
        List<PayOkData> list = new ArrayList<>();
        PayOkData payOkData = new PayOkData("计划单", "查看详情", (buyModel.isBuyByVIP() ? buyModel.getVipPrice() : buyModel.getPrice()) + "球币", 12);
        list.add(payOkData);

        PopPayOkView payOk = new PopPayOkView(activity, list,
                buyModel.isBuyByVIP() ? buyModel.getVipPrice() : buyModel.getPrice(),
                "稍后可前往【我的】-【已购内容】-【计划单】查看");
        payOk.setOnPopDismissListener(() -> notifyDismiss());
        PopupBuilder.with(activity).content(payOk).show();
    }

    /**
     * Type 15 popup, priced with the computed amount that submitTempOrder sent.
     */
    private void showTempPlanPaySuccess() {
        List<PayOkData> list = new ArrayList<>();
        PayOkData payOkData = new PayOkData("临场方案", "查看详情", amount + "球币", 16);
        list.add(payOkData);

        PopPayOkView payOk = new PopPayOkView(activity, list,
                amount,
                "稍后可前往【我的】-【已购内容】-【临场】查看");
        payOk.setOnPopDismissListener(() -> notifyDismiss());
        PopupBuilder.with(activity).content(payOk).show();
    }

    /**
     * Types 16 and 17 popup, priced with the VIP or regular price and a blank hint.
     */
    private void showRedPaySuccess() {
        List<PayOkData> list = new ArrayList<>();
        PayOkData payOkData = new PayOkData("红单秘报", "查看详情", (buyModel.isBuyByVIP() ? buyModel.getVipPrice() : buyModel.getPrice()) + "球币", 12);
        list.add(payOkData);

        PopPayOkView payOk = new PopPayOkView(activity, list,
                buyModel.isBuyByVIP() ? buyModel.getVipPrice() : buyModel.getPrice(), " ");
        payOk.setOnPopDismissListener(() -> notifyDismiss());
        PopupBuilder.with(activity).content(payOk).show();
    }

    /**
     * Adds the content entry to a success popup. Empty text becomes "0". Lottery class 209,
     * content type 11 and alliance content each get their own title and entry type, and entries
     * outside class 209 also carry the order id and expert class.
     */
    private void addPayOkItem(List<PayOkData> list, String backText) {
        if (TextUtils.isEmpty(backText)) {
            backText = "0";
        }
        PayOkData planOkData = null;
        if ("209".equals(buyModel.getLotteryClassCode())) {
            planOkData = new PayOkData("大数据", "查看详情", backText + "球币", 6);
        } else if ("11".equals(buyModel.getType())) {
            planOkData = new PayOkData("历史同比", "查看详情", backText + "球币", 5);
            planOkData.setOrderId(buyModel.getOrderId());
            planOkData.setPlanType(buyModel.getExpertClassCode());
        } else {
            planOkData = new PayOkData("1".equals(buyModel.getAlliance()) ? "联盟方案" : "作者方案", "查看方案", backText + "球币", 5);
            planOkData.setOrderId(buyModel.getOrderId());
            planOkData.setPlanType(buyModel.getExpertClassCode());
        }
        list.add(planOkData);
    }

    /**
     * Buys forecast content (type 13) for the computed amount, flagging whether a coupon is used.
     * This request treats code "0" as success, unlike the "0000" of the combined buy. Success
     * posts ItemCaption. Failures use the same two-step dialog, and request errors are ignored.
     */
    private void submitGodOrder(boolean showCheckDialog) {
        ApiRequests.buyForecastPlan(userInfo.getUserName(), buyModel.getOrderId(), amount,
                useRedPacket ? "1" : "0", couponId, data -> {
                    if ("0".equals(data.getCode())) {
                        EventBus.getDefault().post(new ItemCaption(buyModel.getOrderId()));
                        showGodPaySuccess();
                    } else {
                        if (!showCheckDialog) {
                            DialogHelper.showPayResultDialog(activity, "", "请确认是否已完成支付？", "未支付",
                                    "支付完成", dialog -> dialog.dismiss(), dialog -> submitGodOrder(true), "神单");
                        } else {
                            com.sylevo.cp365.ui.fragment.DialogHelper.getInstance().showHintMoreOneButtonDialog(activity, "我知道了", data.getMsg(), v ->
                                    CaiboApp.getInstance().trackHdEventWithLabel("dialog_pay_result_2", "神单")).show();
                        }
                    }
                }, error -> {
                });
    }

    /**
     * Buys a plan (type 12) at the VIP or regular price rather than the computed amount;
     * loadCoupons resets the coupon for this type.
     */
    private void submitPlanOrder(boolean showCheckDialog) {
        ApiRequests.buyPlan(userInfo.getUserName(), buyModel.getPlanId(), buyModel.getOrderId(),
                buyModel.isBuyByVIP() ? buyModel.getVipPrice() : buyModel.getPrice(), data -> {
                    if ("0".equals(data.getCode())) {
                        EventBus.getDefault().post(new TextPair(buyModel.getPlanId(), buyModel.getOrderId()));
                        showPlanPaySuccess();
                    } else {
                        if (!showCheckDialog) {
                            DialogHelper.showPayResultDialog(activity, "", "请确认是否已完成支付？", "未支付",
                                    "支付完成", dialog -> dialog.dismiss(), dialog -> submitPlanOrder(true), "计划单");
                        } else {
                            com.sylevo.cp365.ui.fragment.DialogHelper.getInstance().showHintMoreOneButtonDialog(activity, "我知道了", data.getMsg(), v ->
                                    CaiboApp.getInstance().trackHdEventWithLabel("dialog_pay_result_2", "计划单")).show();
                        }
                    }
                }, error -> {

                });
    }

    /**
     * Buys type 15 content for the computed amount with a fixed "1" argument. Success posts
     * ItemTag; request errors are logged.
     */
    private void submitTempOrder(boolean showCheckDialog) {
        ApiRequests.buySpotOrder(userInfo.getUserName(), buyModel.getOrderId(), amount,
                "1", data -> {
                    if ("0".equals(data.getCode())) {
                        EventBus.getDefault().post(new ItemTag(buyModel.getOrderId()));
                        showTempPlanPaySuccess();
                    } else {
                        if (!showCheckDialog) {
                            DialogHelper.showPayResultDialog(activity, "", "请确认是否已完成支付？", "未支付",
                                    "支付完成", dialog -> dialog.dismiss(), dialog -> submitTempOrder(true), "临场");
                        } else {
                            com.sylevo.cp365.ui.fragment.DialogHelper.getInstance().showHintMoreOneButtonDialog(activity, "我知道了", data.getMsg(), v ->
                                    CaiboApp.getInstance().trackHdEventWithLabel("dialog_pay_result_2", "临场")).show();
                        }
                    }
                }, error -> {
                    Logger.logMessage("error:" + error);
                });
    }

    /**
     * Buys types 16 and 17 by play id, match type and buy type at the regular price. Success posts
     * ItemNote; request errors are ignored.
     */
    private void submitRedOrder(boolean showCheckDialog) {
        ApiRequests.buySecretReport(userInfo.getUserName(),
                buyModel.getPlayId(),
                buyModel.getMatchType(),
                buyModel.getBuyType(),
                buyModel.getPrice(),
                data -> {
                    if ("0".equals(data.getCode())) {
                        EventBus.getDefault().post(new ItemNote(buyModel.getPlayId()));
                        showRedPaySuccess();
                    } else {
                        if (!showCheckDialog) {
                            DialogHelper.showPayResultDialog(activity, "", "请确认是否已完成支付？", "未支付",
                                    "支付完成", dialog -> dialog.dismiss(), dialog -> submitRedOrder(true), "秘报");
                        } else {
                            com.sylevo.cp365.ui.fragment.DialogHelper.getInstance().showHintMoreOneButtonDialog(activity, "我知道了", data.getMsg(), v ->
                                    CaiboApp.getInstance().trackHdEventWithLabel("dialog_pay_result_2", "秘报")).show();
                        }
                    }
                }, error -> {
                });
    }

    /**
     * Finds which add-ons are selected and which pack row is, then re-fits the pack coupon. It
     * uses the regular price when only the pack is selected and the VIP price when VIP is the only
     * add-on; otherwise clearNewUserCoupon keeps only a free coupon. type 0 selects the new-user
     * list and 1 the saver list. Callers invoke it only after a pack row was selected, so index
     * points at that row.
     */
    private void refreshCouponByType(int type) {
        boolean isVipSelected = false;
        boolean isSubscribeSelected = false;
        boolean isSetMealSelected = false;
        int index = -1;
        for (int i = 0; i < discountItems.size(); i++) {
            PayDiscountTypeData.DataBeanParent dataBeanParent = discountItems.get(i);
            if (dataBeanParent.isItemSelect()) {
                if (1 == dataBeanParent.getType()) {
                    isSubscribeSelected = true;
                } else if (2 == dataBeanParent.getType()) {
                    isSetMealSelected = true;
                } else if (3 == dataBeanParent.getType()) {
                    isVipSelected = true;
                } else if (4 == dataBeanParent.getType()) {
                    index = i;
                } else if (5 == dataBeanParent.getType()) {
                    isVipSelected = true;
                } else if (6 == dataBeanParent.getType()) {
                    index = i;
                }
            }
            if (3 == dataBeanParent.getType() && dataBeanParent.isItemSelectVip()) {
                isVipSelected = true;
            }
        }
        if (!isSubscribeSelected && !isSetMealSelected && !isVipSelected) {
            applyNewUserCoupon(index, buyModel.getPrice(), type);
        } else if (isVipSelected && !isSubscribeSelected && !isSetMealSelected) {
            applyNewUserCoupon(index, buyModel.getVipPrice(), type);
        } else {
            clearNewUserCoupon(index, buyModel.getPrice(), type);
        }
    }


    /**
     * Binds listeners and fills the price rows, then starts the load chain through loadBalance and
     * refreshes PayManager's recharge state. videoId and openDetail are stored for the submit
     * step. Each call adds another divider to the inline recharge list.
     */
    public void bindView(String videoId, boolean openDetail) {
        this.videoId = videoId;
        this.needNavigate = openDetail;
        binding.doBuyTv.setOnClickListener(this);
        binding.couponView.setOnClickListener(this);
        // VIP purchases show the VIP price; alliance content and types 12, 15, 16 and 17 show the
        // regular price beside it.
        if (buyModel.isBuyByVIP()) {
            binding.vipPriceLayout.setVisibility(View.VISIBLE);
            if ("1".equals(buyModel.getAlliance())
                    || "12".equals(buyModel.getType())
                    || "15".equals(buyModel.getType())
                    || "16".equals(buyModel.getType())
                    || "17".equals(buyModel.getType())) {
                binding.priceTv.setText(buyModel.getPrice() + activity.getString(R.string.str_unit));
                binding.priceLayout.setVisibility(View.VISIBLE);
            } else {
                binding.priceLayout.setVisibility(View.GONE);
            }
            binding.vipPriceTv.setText(buyModel.getVipPrice() + activity.getString(R.string.str_unit));
        } else {
            binding.vipPriceLayout.setVisibility(View.GONE);
            binding.priceLayout.setVisibility(View.VISIBLE);
            binding.priceTv.setText(buyModel.getPrice() + activity.getString(R.string.str_unit));
        }
        loadBalance(true);
        payManager.refresh();
        payManager.loadRechargeWays(2, "0");

        binding.topSpace.setOnClickListener(v -> {
            notifyDismiss();
        });

        // Before any recharge way is loaded, a tap retries the load; afterwards it opens the
        // full-screen picker.
        binding.rechargeWayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payManager.getSelectedWay() == null) {
                    payManager.loadRechargeWays(2, "0");
                } else {
                    getRechargeDialog().show();
                }
            }
        });

        // The inline list and the dialog list share PayManager's adapter, so a choice in either
        // updates the same selection.
        binding.rechargeRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DividerDecoration decor = new DividerDecoration(activity, 0);
        decor.setDividerColor(R.color.color_f1f1f1);
        binding.rechargeRecyclerView.addItemDecoration(decor);
        binding.rechargeRecyclerView.setAdapter(payManager.getAdapter());
        binding.rechargeRecyclerView.setNestedScrollingEnabled(false);

        // Outside the embedded layout, closing is tracked and DoBuyActivity.closedByBack is set
        // before the panel closes.
        binding.closeIv.setOnClickListener(v -> {
            if (layoutMode != 1) {
                CaiboApp.getInstance().trackHdEvent("buy_page_close");
                DoBuyActivity.closedByBack = true;
            }
            notifyDismiss();
        });
    }

    /**
     * Unregisters from the default EventBus, ending the registration made in the constructor, so
     * the onEvent handlers stop receiving events.
     */
    public void registerBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs when the host resumes. It refreshes PayManager and, if a recharge was started from the
     * confirm button, clears the flag first and submits the order once, then posts
     * ContentRecord(8).
     */
    public void resumePage() {
        if (null != payManager) {
            payManager.refresh();
        }
        if (pendingPay) {
            pendingPay = false;
            submitPayByType();
            EventBus.getDefault().post(new ContentRecord(8));
        }
    }

    /**
     * PayManager's progress callbacks map onto the host's progress indicator.
     */
    @Override
    public void hideLoading() {
        userInfo.dismissProgress();
    }

    @Override
    public void startIntent(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public void onRechargeWaySelected(RechargeControl.RechargeWayEntity rw) {
        // Picking a way closes the dialog, creating it first if it was never shown, and puts the
        // way's name on the recharge row.
        getRechargeDialog().dismiss();
        binding.rechargeWayTv.setText(payManager.getSelectedWay().getName());
    }

    /**
     * Builds a full-screen dialog once. Tapping its background or the back icon dismisses it.
     */
    private AlertDialog getRechargeDialog() {
        if (rechargeDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.NoBgDialog);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_buy_recharge, null);
            builder.setView(contentView);
            rechargeDialog = builder.create();
            Window window = rechargeDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            RecyclerView recyclerView = contentView.findViewById(R.id.recharge_recyclerView);
            ImageView ivBack = contentView.findViewById(R.id.recharge_back_iv);
            contentView.setOnClickListener(v -> rechargeDialog.dismiss());
            ivBack.setOnClickListener(v -> rechargeDialog.dismiss());
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            DividerDecoration decor = new DividerDecoration(activity, 0);
            decor.setDividerColor(R.color.color_f1f1f1);
            recyclerView.addItemDecoration(decor);
            recyclerView.setAdapter(payManager.getAdapter());
        }
        return rechargeDialog;
    }

    /**
     * Replaces any earlier callback; passing null makes dismiss requests do nothing.
     */
    public void setDismissCallback(DismissListener dc) {
        this.dismissCallback = dc;
    }

    @Override
    public Context getContextActivity() {
        return activity;
    }

    @Override
    public void onClick(View v) {
        // Confirm tracks the tap, labelled with the joined payTags by content kind. If the balance
        // is short, a recharge way is required; the recharge then starts for payAmount and
        // submission waits for resumePage. Otherwise the order is dispatched as in
        // submitPayByType, and unknown types also close the panel.
        if (v.getId() == R.id.do_buy_tv) {
            sConfirmClicked = true;
            StringBuilder sb = new StringBuilder();
            for (String tag : payTags) {
                sb.append(tag);
            }
            if ("209".equals(buyModel.getLotteryClassCode())) {
                CaiboApp.getInstance().trackHdEventWithLabel("bigdata_detail_confirm_pay", sb.toString());
            } else if ("6".equals(buyModel.getType())) {
                CaiboApp.getInstance().trackHdEventWithLabel("other_detail_confirm_pay", "红单模型");
            } else if ("11".equals(buyModel.getType())) {
                CaiboApp.getInstance().trackHdEventWithLabel("same_odds_detail_confirm_pay", sb.toString());
            } else {
                CaiboApp.getInstance().trackHdEventWithLabel("plan_detail_confirm_pay", sb.toString());
            }
            if (payReady) {
                if (payManager.getSelectedWay() == null) {
                    showToast("请选择充值方式");
                    return;
                }
                pendingPay = true;
                payManager.setRechargeAmount(payAmount);
                payManager.recharge();
                return;
            }
            String t = buyModel.getType();
            if ("1".equals(t) || "10".equals(t) || TextUtils.isEmpty(t)) {
                submitBuyOrder(buyModel.getOrderId(), buyModel.getLotteryClassCode(), false);
            } else if ("11".equals(t)) {
                submitSameOddsOrder(buyModel.getOrderId(), false);
            } else if ("5".equals(t)) {
                submitDirectOrder();
            } else if ("6".equals(t)) {
                submitOtherOrder(false);
            } else if ("12".equals(t)) {
                submitPlanOrder(false);
            } else if ("13".equals(t)) {
                submitGodOrder(false);
            } else if ("15".equals(t)) {
                submitTempOrder(false);
            } else if ("16".equals(t)) {
                submitRedOrder(false);
            } else if ("17".equals(t)) {
                submitRedOrder(false);
            } else {
                EventBus.getDefault().post(new PaymentEvent(buyModel.getOrderId(), couponId, couponType));
                notifyDismiss();
            }
        } else if (v.getId() == com.sylevo.caibo.R.id.coupon_view) {
            // updatePriceView sets this text for lottery class 209 with yearly or upgrade VIP, and
            // it disables the coupon row.
            if ("无需使用红包".equals(binding.couponTv.getText().toString().trim())) {
                return;
            } else {
                if ("大米换红包".equals(binding.couponTv.getText().toString().trim())) {
                    CaiboApp.getInstance().trackHdEvent("buy_page_change_rice_ex_red");
                } else {
                    if ("209".equals(buyModel.getLotteryClassCode())) {
                        CaiboApp.getInstance().trackHdEventWithLabel("buy_page_big_change_redpackage", couponMinusMoney);
                    } else {
                        CaiboApp.getInstance().trackHdEventWithLabel("buy_page_change_redpackage", couponMinusMoney);
                    }
                }
                // Opening the picker cancels a pending recharge submission. The price passed is
                // the VIP price when the VIP row is selected or the content is sold at the VIP
                // price, and the picker opens in mode 1.
                pendingPay = false;
                boolean isSelect = false;
                for (int i = 0; i < discountItems.size(); i++) {
                    PayDiscountTypeData.DataBeanParent dataBeanParent = discountItems.get(i);
                    if (3 == dataBeanParent.getType() && dataBeanParent.isItemSelect()) {
                        isSelect = true;
                        break;
                    }
                }
                NewCouponFromBuyActivity.launchWithOrder(v.getContext(),
                        buyModel.getExpertClassCode(),
                        isSelect || buyModel.isBuyByVIP() ? buyModel.getVipPrice() : buyModel.getPrice(),
                        buyModel.getOrderId(), 1);
            }
        }
    }

    /**
     * Result from the coupon picker for the standalone coupon row. An empty id means no coupon was
     * chosen. Passing true keeps the choice from being replaced by VIP fitting.
     */
    @Subscribe
    public void onEvent(CouponChooseEvent event) {
        couponEventReceived = true;
        String id = event.getCouponId();
        String type = event.getCouponType();
        String money = event.getMinusMoney();
        if (TextUtils.isEmpty(id)) {
            resetCouponSelection();
        } else {
            applyCoupon(id, type, money, event.getLimitMoney(), true);
        }
    }


    @Override
    public void onRefresh() {

    }

    /**
     * Empty messages are skipped; the toast uses the application context rather than the activity.
     */
    public void showToast(String cont) {
        if (!TextUtils.isEmpty(cont)) {
            Toast.makeText(CaiboApp.getInstance().getApplicationContext(), cont, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoading(String msg) {
        userInfo.showProgress("正在联网，请稍候...");
    }

    public void loadCoupons(final String orderId, final String type) {
        // 联盟及以下类型不使用红包
        if ("1".equals(buyModel.getAlliance())
                || "6".equals(buyModel.getType())
                || "12".equals(buyModel.getType())
                || "15".equals(buyModel.getType())
                || "16".equals(buyModel.getType())
                || "17".equals(buyModel.getType())) {
            // These types skip coupons and discount rows; resetCoupon also recomputes the price.
            resetCoupon(0);
            binding.couponTipLayout.setVisibility(View.GONE);
        } else if ("11".equals(buyModel.getType())) {
            resetCoupon(0);
            binding.couponTipLayout.setVisibility(View.GONE);
            binding.couponView.setVisibility(View.GONE);

            loadSameOddsDiscounts();
        } else if ("1".equals(buyModel.getIsWenDan())) {
            resetCoupon(0);
            binding.couponTipLayout.setVisibility(View.GONE);
            binding.couponView.setVisibility(View.GONE);
        } else if ("13".equals(buyModel.getType())) {
            ApiRequests.getNewUserCouponsByOrder(userInfo.getUserName(),
                    buyModel.getOrderId(),
                    response -> {
                        if ("0".equals(response.getCode())) {
                            List<NewUserRedBean.NewUserCouponListBean> data = response.getData().getCanUseCouponList();
                            if (data != null && data.size() > 0) {
                                binding.couponView.setVisibility(View.VISIBLE);
                                binding.couponTipLayout.setVisibility(View.GONE);
                                NewUserRedBean.NewUserCouponListBean bestCouponEntity =
                                        findMostAppropriateCoupon(buyModel.isBuyByVIP() ? buyModel.getVipPrice()
                                                : buyModel.getPrice(), data);
                                if (bestCouponEntity != null) {
                                    if ("1".equals(bestCouponEntity.getIsFree())) {
                                        applyCoupon(bestCouponEntity.getCouponId(), bestCouponEntity.getSubType(),
                                                buyModel.getPrice(), "0", false);
                                    } else {
                                        applyCoupon(bestCouponEntity.getCouponId(), bestCouponEntity.getSubType(),
                                                bestCouponEntity.getMinusMoney(), bestCouponEntity.getLimitMoney(), false);
                                    }
                                } else {
                                    resetCoupon(0);
                                }

                            } else {
                                resetCoupon(0);
                            }
                        } else {
                            resetCoupon(0);
                        }
                        updatePriceView(0);
                    },
                    error -> resetCoupon(0));
        } else {
            // Other content auto-applies the best coupon the same way. loaded records whether one
            // was applied, so loadDiscountList looks for a saver pack only when none was. When
            // nothing fits, available exchange coupons switch the row to the exchange prompt. A
            // non-success code skips the discount list.
            ApiRequests.getNewUserCouponsByOrder(userInfo.getUserName(),
                    buyModel.getOrderId(),
                    response -> {
                        boolean loaded = false;
                        if ("0".equals(response.getCode())) {
                            List<NewUserRedBean.NewUserCouponListBean> data = response.getData().getCanUseCouponList();
                            if (data != null && data.size() > 0) {
                                binding.couponView.setVisibility(View.VISIBLE);
                                binding.couponTipLayout.setVisibility(View.GONE);
                                NewUserRedBean.NewUserCouponListBean bestCouponEntity =
                                        findMostAppropriateCoupon(buyModel.isBuyByVIP() ? buyModel.getVipPrice()
                                                : buyModel.getPrice(), data);
                                if (bestCouponEntity != null) {
                                    if ("1".equals(bestCouponEntity.getIsFree())) {
                                        applyCoupon(bestCouponEntity.getCouponId(), bestCouponEntity.getSubType(),
                                                buyModel.getPrice(), "0", false);
                                    } else {
                                        applyCoupon(bestCouponEntity.getCouponId(), bestCouponEntity.getSubType(),
                                                bestCouponEntity.getMinusMoney(), bestCouponEntity.getLimitMoney(), false);
                                    }
                                    loaded = true;
                                } else {
                                    if (response.getData().getExchangeCouponList() != null && response.getData().getExchangeCouponList().size() > 0) {
                                        resetCoupon(1);
                                    } else {
                                        resetCoupon(0);
                                    }
                                }

                            } else {
                                if (response.getData().getExchangeCouponList() != null && response.getData().getExchangeCouponList().size() > 0) {
                                    resetCoupon(1);
                                } else {
                                    resetCoupon(0);
                                }
                            }
                            loadDiscountList(!loaded);
                        } else {
                            resetCoupon(0);
                        }
                        updatePriceView(0);
                    },
                    error -> resetCoupon(0));
        }
    }

    @Subscribe
    public void onEvent(BuyItemEvent event) {
        // Subscription or meal card toggled. If either is now selected, an automatic saver coupon
        // is dropped and its row notes that no coupon is needed. A hand-picked saver coupon is
        // left alone. Otherwise every saver row, selected or not, gets its coupon re-fitted to the
        // regular price.
        if (event.getItemType() == 1 || event.getItemType() == 2) {
            boolean subscribe = false;
            boolean setMeal = false;
            boolean selectNewUserType = false;
            boolean handSelected = false;
            for (int i = 0; i < discountItems.size(); i++) {
                PayDiscountTypeData.DataBeanParent item = discountItems.get(i);
                if (item.getType() == 6 && item.isItemSelect()) {
                    selectNewUserType = true;
                }
                if (item.isItemSelect()) {
                    if (1 == item.getType()) {
                        subscribe = true;
                    } else if (2 == item.getType()) {
                        setMeal = true;
                    } else if (item.getType() == 6 && item.isItemSelect()) {
                        if (item.getData2().isHandSelect()) {
                            handSelected = true;
                        }
                    }
                }
            }
            if (subscribe || setMeal) {
                for (int i = 0; i < discountItems.size(); i++) {
                    PayDiscountTypeData.DataBeanParent item = discountItems.get(i);
                    if (item.getType() == 6 && item.isItemSelect() && !item.getData2().isHandSelect()) {
                        couponType = "";
                        couponId = "";
                        item.getData2().setMostAppropriateValue("");
                        item.getData2().setDownDisplayContent("无需使用红包，消耗次数");
                        binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            } else if (handSelected) {
                Logger.logMessage("类型为选择了2");
            } else {
                for (int i = 0; i < discountItems.size(); i++) {
                    PayDiscountTypeData.DataBeanParent item = discountItems.get(i);
                    if (item.getType() == 6) {
                        NewUserRedBean.DataBean discountDetailInfoTypeData = item.getData2();
                        List<NewUserRedBean.NewUserCouponListBean> newUserCouponListBeans = null;
                        newUserCouponListBeans = discountDetailInfoTypeData.getSaveMoneyCouponList();
                        NewUserRedBean.NewUserCouponListBean bestCouponEntity = findMostAppropriateCoupon(buyModel.getPrice(), newUserCouponListBeans);
                        if (bestCouponEntity != null) {
                            couponType = bestCouponEntity.getSubType();
                            if ("1".equals(bestCouponEntity.getIsFree())) {
                                discountDetailInfoTypeData.setMostAppropriateValue(buyModel.getPrice());
                                discountDetailInfoTypeData.setFreeRed(true);
                                couponMinusMoney = buyModel.getPrice();
                                couponLimitMoney = "0";
                            } else {
                                discountDetailInfoTypeData.setMostAppropriateValue(bestCouponEntity.getCanMinusMoney());
                                discountDetailInfoTypeData.setFreeRed(false);
                                couponMinusMoney = bestCouponEntity.getMinusMoney();
                                couponLimitMoney = bestCouponEntity.getLimitMoney();
                            }
                        }
                    }
                }
            }
            // Selecting one of them without the saver pack lets restoreCouponState drop or reset
            // automatic coupons.
            if (1 == event.getSelectState() && !selectNewUserType) {
                restoreCouponState();
            }
            updatePriceView(0);
            CaiboApp.getInstance().trackHdEventWithLabel("buy_page_item_" + event.getItemType(), event.getLabel());

        } else if (event.getItemType() == 4) {
            if (event.getSelectState() == 0) {
                couponType = "";
                couponId = "";
            } else {
                refreshCouponByType(0);
            }
            updatePriceView(0);
            CaiboApp.getInstance().trackHdEventWithLabel("buy_page_item_" + event.getItemType(), event.getLabel());
        } else if (event.getItemType() == 6) {
            // Saver pack toggled. Deselecting clears the coupon and the hand-choice mark on every
            // saver row, so the next selection starts with an automatic choice.
            if (event.getSelectState() == 0) {
                couponType = "";
                couponId = "";
                for (int i = 0; i < discountItems.size(); i++) {
                    PayDiscountTypeData.DataBeanParent item = discountItems.get(i);
                    if (item.getType() == 6) {
                        item.getData2().setHandSelect(false);
                    }
                }
            } else {
                // For lottery class 209, the last VIP kind found decides the saver note: the main
                // VIP entry gets the note about VIP uses, and yearly or upgrade VIP get the plain
                // no-coupon note. With no VIP, nothing changes.
                if ("209".equals(buyModel.getLotteryClassCode())) {
                    int type = -1;
                    for (int i = 0; i < discountItems.size(); i++) {
                        PayDiscountTypeData.DataBeanParent dataBeanParent = discountItems.get(i);
                        if (dataBeanParent.isItemSelect()) {
                            if (5 == dataBeanParent.getType()) {
                                type = 2;
                            } else if (3 == dataBeanParent.getType()) {
                                type = 0;
                            }
                        } else {
                            if (dataBeanParent.isItemSelectVip()) {
                                if (3 == dataBeanParent.getType()) {
                                    type = 1;
                                }
                            }
                        }
                    }
                    if (type == 0) {
                        for (int i = 0; i < discountItems.size(); i++) {
                            PayDiscountTypeData.DataBeanParent item = discountItems.get(i);
                            if (item.getType() == 6 && item.isItemSelect()) {
                                couponType = "";
                                couponId = "";
                                item.getData2().setMostAppropriateValue("");
                                item.getData2().setDownDisplayContent("无需使用红包，消耗会员次数");
                                binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (1 == type || 2 == type) {
                            for (int i = 0; i < discountItems.size(); i++) {
                                PayDiscountTypeData.DataBeanParent item = discountItems.get(i);
                                if (item.getType() == 6 && item.isItemSelect()) {
                                    couponType = "";
                                    couponId = "";
                                    item.getData2().setMostAppropriateValue("");
                                    item.getData2().setDownDisplayContent("无需使用红包");
                                    binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
                                }
                            }
                        }
                    }
                } else {
                    // Other classes drop the saver coupon when a subscription or meal card is
                    // selected, and otherwise re-fit it from the saver list.
                    int type = -1;
                    for (int i = 0; i < discountItems.size(); i++) {
                        PayDiscountTypeData.DataBeanParent dataBeanParent = discountItems.get(i);
                        if (dataBeanParent.isItemSelect()) {
                            if (1 == dataBeanParent.getType()) {
                                type = 0;
                            } else if (2 == dataBeanParent.getType()) {
                                type = 1;
                            }
                        }
                    }
                    if (type == 0 || 1 == type) {
                        for (int i = 0; i < discountItems.size(); i++) {
                            PayDiscountTypeData.DataBeanParent item = discountItems.get(i);
                            if (item.getType() == 6 && item.isItemSelect()) {
                                couponType = "";
                                couponId = "";
                                item.getData2().setMostAppropriateValue("");
                                item.getData2().setDownDisplayContent("无需使用红包，消耗次数");
                                binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }
                    } else {
                        refreshCouponByType(1);
                    }
                }
            }
            updatePriceView(0);
            CaiboApp.getInstance().trackHdEventWithLabel("buy_page_item_" + event.getItemType(), event.getLabel());
        } else if (event.getItemType() == 3) {
            // VIP row toggled, acted on only for lottery class 209. Selecting drops the saver
            // coupon; with label "0" a hand-picked coupon survives unless the coupon fields are
            // already empty. Deselecting re-fits the saver coupon to the regular price. Other
            // classes only recompute.
            if ("209".equals(buyModel.getLotteryClassCode())) {
                if (1 == event.getSelectState()) {
                    for (int i = 0; i < discountItems.size(); i++) {
                        PayDiscountTypeData.DataBeanParent item = discountItems.get(i);
                        if ("0".equals(event.getLabel())) {
                            if (item.getType() == 6 && item.isItemSelect()) {
                                if ((TextUtils.isEmpty(couponType) && TextUtils.isEmpty(couponId)) || !item.getData2().isHandSelect()) {
                                    couponType = "";
                                    couponId = "";
                                    item.getData2().setMostAppropriateValue("");
                                    item.getData2().setDownDisplayContent("无需使用红包，消耗会员次数");
                                    binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
                                }
                            }
                        } else {
                            if (item.getType() == 6 && item.isItemSelect()) {
                                couponType = "";
                                couponId = "";
                                item.getData2().setMostAppropriateValue("");
                                item.getData2().setDownDisplayContent("无需使用红包");
                                binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < discountItems.size(); i++) {
                        PayDiscountTypeData.DataBeanParent item = discountItems.get(i);
                        if (item.getType() == 6) {
                            NewUserRedBean.DataBean discountDetailInfoTypeData = item.getData2();
                            List<NewUserRedBean.NewUserCouponListBean> newUserCouponListBeans = null;
                            newUserCouponListBeans = discountDetailInfoTypeData.getSaveMoneyCouponList();
                            NewUserRedBean.NewUserCouponListBean bestCouponEntity = findMostAppropriateCoupon(buyModel.getPrice(), newUserCouponListBeans);
                            if (bestCouponEntity != null) {
                                couponType = bestCouponEntity.getSubType();
                                if ("1".equals(bestCouponEntity.getIsFree())) {
                                    discountDetailInfoTypeData.setMostAppropriateValue(buyModel.getPrice());
                                    discountDetailInfoTypeData.setFreeRed(true);
                                    couponMinusMoney = buyModel.getPrice();
                                    couponLimitMoney = "0";
                                } else {
                                    discountDetailInfoTypeData.setMostAppropriateValue(bestCouponEntity.getCanMinusMoney());
                                    discountDetailInfoTypeData.setFreeRed(false);
                                    couponMinusMoney = bestCouponEntity.getMinusMoney();
                                    couponLimitMoney = bestCouponEntity.getLimitMoney();
                                }
                            }
                        }
                    }
                }
            }
            updatePriceView(0);
            CaiboApp.getInstance().trackHdEventWithLabel("buy_page_item_" + event.getItemType(), event.getLabel());
        } else if (event.getItemType() == 5) {
            // Upgrade VIP toggled. For lottery class 209 this follows the VIP rule without the
            // label check.
            if ("209".equals(buyModel.getLotteryClassCode())) {
                if (1 == event.getSelectState()) {
                    for (int i = 0; i < discountItems.size(); i++) {
                        PayDiscountTypeData.DataBeanParent item = discountItems.get(i);
                        if (item.getType() == 6 && item.isItemSelect()) {
                            couponType = "";
                            couponId = "";
                            item.getData2().setMostAppropriateValue("");
                            item.getData2().setDownDisplayContent("无需使用红包");
                            binding.discountRecyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                } else {
                    for (int i = 0; i < discountItems.size(); i++) {
                        PayDiscountTypeData.DataBeanParent item = discountItems.get(i);
                        if (item.getType() == 6) {
                            NewUserRedBean.DataBean discountDetailInfoTypeData = item.getData2();
                            List<NewUserRedBean.NewUserCouponListBean> newUserCouponListBeans = null;
                            newUserCouponListBeans = discountDetailInfoTypeData.getSaveMoneyCouponList();
                            NewUserRedBean.NewUserCouponListBean bestCouponEntity = findMostAppropriateCoupon(buyModel.getPrice(), newUserCouponListBeans);
                            if (bestCouponEntity != null) {
                                couponType = bestCouponEntity.getSubType();
                                if ("1".equals(bestCouponEntity.getIsFree())) {
                                    discountDetailInfoTypeData.setMostAppropriateValue(buyModel.getPrice());
                                    discountDetailInfoTypeData.setFreeRed(true);
                                    couponMinusMoney = buyModel.getPrice();
                                    couponLimitMoney = "0";
                                } else {
                                    discountDetailInfoTypeData.setMostAppropriateValue(bestCouponEntity.getCanMinusMoney());
                                    discountDetailInfoTypeData.setFreeRed(false);
                                    couponMinusMoney = bestCouponEntity.getMinusMoney();
                                    couponLimitMoney = bestCouponEntity.getLimitMoney();
                                }
                            }
                        }
                    }
                }
            }
            updatePriceView(0);
            CaiboApp.getInstance().trackHdEventWithLabel("buy_page_item_" + event.getItemType(), event.getLabel());
        } else if (event.getItemType() == 11) {
            // Type 11 only recomputes and tracks; every other type is only tracked.
            updatePriceView(0);
            CaiboApp.getInstance().trackHdEventWithLabel("buy_page_item_detail_" + event.getItemType(), event.getLabel());
        } else {
            CaiboApp.getInstance().trackHdEventWithLabel("buy_page_item_detail_" + event.getItemType(), event.getLabel());
        }
    }

    @Subscribe
    public void onEvent(CouponPickEvent event) {
        // Pack rows ask for the picker with actions 0 and 4, passing the action as the mode, and
        // send results with 1 for the new-user pack and 6 for the saver pack. The VIP price is
        // used when the VIP row is selected.
        if (event.getAction() == 0) {
            boolean needVipType = false;
            for (int i = 0; i < discountItems.size(); i++) {
                PayDiscountTypeData.DataBeanParent entity = discountItems.get(i);
                if (3 == entity.getType() && entity.isItemSelect()) {
                    needVipType = true;
                    break;
                }
            }
            NewCouponFromBuyActivity.launchWithOrder(activity,
                    buyModel.getExpertClassCode(),
                    needVipType ? buyModel.getVipPrice() : buyModel.getPrice(),
                    buyModel.getOrderId(), 0);
        } else if (event.getAction() == 1) {
            couponType = "";
            couponId = "";
            // The local named couponId holds the event's coupon subtype. An empty subtype clears
            // the row; anything else applies it before the recompute.
            String couponId = event.getCouponType();
            if (TextUtils.isEmpty(couponId)) {
                clearCouponItem(0);
            } else {
                applyCouponToItem(couponId, event.getMinusMoney(), event.getLimitMoney(), 0);
            }
            updatePriceView(0);
        } else if (event.getAction() == 6) {
            couponType = "";
            couponId = "";
            String couponId = event.getCouponType();
            if (TextUtils.isEmpty(couponId)) {
                clearCouponItem(1);
            } else {
                applyCouponToItem(couponId, event.getMinusMoney(), event.getLimitMoney(), 1);
            }
            updatePriceView(0);
        } else if (event.getAction() == 4) {
            boolean needVipType = false;
            for (int i = 0; i < discountItems.size(); i++) {
                PayDiscountTypeData.DataBeanParent entity = discountItems.get(i);
                if (3 == entity.getType() && entity.isItemSelect()) {
                    needVipType = true;
                    break;
                }
            }
            NewCouponFromBuyActivity.launchWithOrder(activity,
                    buyModel.getExpertClassCode(),
                    needVipType ? buyModel.getVipPrice() : buyModel.getPrice(),
                    buyModel.getOrderId(), 4);
        }
    }

    /**
     * Runs on the main thread and closes the panel unless the activity is already finishing. The
     * other handlers use the default mode, which runs them on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityFinishEvent event) {
        if (!activity.isFinishing()) {
            notifyDismiss();
        }
    }

    /**
     * Callback type stored by setDismissCallback and invoked by notifyDismiss.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
