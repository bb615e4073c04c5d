/*
 * Runs the purchase screen for one set-meal item. The start extras fix the item, its price (the
 * content2 extra, kept in coinAmount) and its type, and onCreate fills the views, sets up the
 * pay-way list and sends one request for the user's balance and one for a hint text. When the
 * balance arrives, init compares it with the price and shows either the pay-way section with the
 * shortfall or a plain balance payment. A tap on pay either starts a top-up through PayManager,
 * raising paySuccess, or submits the order at once; onResume catches the return from a top-up,
 * reloads the balance and submits. A successful order shows a popup whose dismissal closes the
 * screen.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.ActivitySetmealBuyServerBinding;
import com.sylevo.cp365.caibodata.PayOkData;
import com.sylevo.cp365.caipiaodata.RechargeControl;
import com.sylevo.cp365.dialog.PopPayOkView;
import com.valrovo.expert.data.UserMoney;

import app.net.api.ApiRequests;

import app.util.ImageUtils;

import app.util2.DisplayUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import popup.PopupBuilder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.buy.PayManager;
import app.buy.BuyPayView;

import app.common.text.StringUtil2;

import statusbar.StatusBarUtil;

import rx.ThrowableConsumer;

import api.banner.ExpertApiClient;

import app.common.ExpertHelper;

import app.common.UrlConfig;

public class SetMealBuyServerActivity extends BaseActivity implements BuyPayView {
    private ActivitySetmealBuyServerBinding binding;
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Holds the pay-way list and its adapter, carries out the top-up payment and supplies the pay
     * channel that submitOrder sends for types other than 1.
     */
    private PayManager payListAdapter;
    /**
     * Sent with every hint request.
     */
    private String channelCode = "001";
    /**
     * Set to true just before a top-up is started; onResume resets it when it submits the order,
     * so each started payment leads to at most one submission from onResume.
     */
    private boolean paySuccess;
    /**
     * User's balance as text, filled by each successful balance response; it stays empty until the
     * first one arrives.
     */
    private String cashAmount = "";
    private String name;
    private String goodsId;
    private String content1;
    private String content3;
    /**
     * Item price from the content2 extra; used in the price/balance comparison, as the amount of
     * the type-1 order and in the success popups.
     */
    private String coinAmount = "";
    /**
     * 1 selects the payServerGoods path and hint type 7; any other value selects payServerSp and
     * hint type 6.
     */
    private int type = 1;
    /**
     * Only sent on the payServerSp path.
     */
    private String uniquenessKey = "";
    private String imageUrl;

    /**
     * Packs every argument into the extras that onCreate reads back; content2 becomes the price.
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen.
     */
    public static void start(Context context, int type, String name, String goodsId, String imageUrl, String content1, String content2, String content3, String uniquenessKey) {
        Intent intent = new Intent(context, SetMealBuyServerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("name", name);
        bundle.putString("content1", content1);
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("content2", content2);
        bundle.putString("goodsId", goodsId);
        bundle.putString("content3", content3);
        bundle.putString("uniquenessKey", uniquenessKey);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setmeal_buy_server);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Without extras the fields keep their defaults: type 1 and an empty price.
        if (getIntent().getExtras()!=null) {
            type = getIntent().getExtras().getInt("type");
            name = getIntent().getExtras().getString("name");
            goodsId = getIntent().getExtras().getString("goodsId");
            imageUrl = getIntent().getExtras().getString("imageUrl");
            content1 = getIntent().getExtras().getString("content1");
            coinAmount = getIntent().getExtras().getString("content2");
            content3 = getIntent().getExtras().getString("content3");
            uniquenessKey = getIntent().getExtras().getString("uniquenessKey");
        }

        binding.balanceLabelTv.setText("余额");

        binding.payRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        payListAdapter = new PayManager(this, appClient);
        // The pay-way list is refreshed and given its initial selection before its adapter is
        // attached to the RecyclerView.
        payListAdapter.refresh();
        payListAdapter.selectPayWay(0, "0");
        binding.payRecyclerView.setAdapter(payListAdapter.getAdapter());
        ImageUtils.loadImage(binding.logoIv.getContext(), imageUrl, binding.logoIv, -1, -1);
        binding.nameTv.setText(name);
        binding.contentTv.setText(content1);
        binding.coinTv.setText(coinAmount);
        // The balance response calls init, which picks the payment layout and the pay button text.
        loadUserBalance();
        if (type == 1) {
            loadChargeHint(this.goodsId, 7);
        } else {
            loadChargeHint(this.goodsId, 6);
        }
        // The price is drawn with a custom font loaded from assets.
        Typeface typeFace = Typeface.createFromAsset(this.getAssets(), "fonts/score_type.ttf");
        binding.coinTv.setTypeface(typeFace);

        binding.agreementTv.setOnClickListener(v-> startActivity(CustomWebActivity.getNormalWebIntent(SetMealBuyServerActivity.this, UrlConfig.SERVICE_AGREEMENT_URL, "用户购买服务协议")));
        // When the price exceeds the balance, a top-up of payAmount (the shortfall set in init) is
        // started through the selected way and paySuccess is raised so onResume submits the order
        // on return; otherwise the order is paid from the balance straight away.
        binding.payTv.setOnClickListener(v -> {
            if (isBalanceInsufficient()) {
                if (payListAdapter.getSelectedWay() != null) {
                    paySuccess = true;
                    payListAdapter.setPayAmount(payAmount);
                    payListAdapter.pay();
                } else {
                    showToast("请选择充值方式");
                }
            } else {
               submitOrder(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pay-way list is refreshed each time the screen comes back to the front.
        if (payListAdapter != null)
            payListAdapter.refresh();
        // the pay way with code 138 does not resubmit the order
        if (payListAdapter.getSelectedWay() != null && String.valueOf(138).equals(payListAdapter.getSelectedWay().getCode()))
            return;

        // back from a started payment: reload the balance and buy again
        if (binding.payWayLayout.getVisibility() == View.VISIBLE
                && paySuccess) {
            // Cleared before submitting so a later resume does not submit the same order again.
            paySuccess = false;
            loadUserBalance();
            submitOrder(false);
        }
    }

    /**
     * Shortfall between price and balance, formatted by formatDifference in init; handed to
     * PayManager as the top-up amount.
     */
    private String payAmount = "";

    /**
     * Fills the hint title and coloured content only when the result code is "0000"; any other
     * code and any error leave the hint views as they are.
     */
    private void loadChargeHint(String goodId, int typeId) {
        ExpertApiClient.getInstance().getPayInfoBySetMeal(typeId, channelCode, goodId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chargeHintData -> {
                    if ("0000".equalsIgnoreCase(chargeHintData.getResultCode())) {
                        binding.hintTitleTv.setText(chargeHintData.getResult().getTitle());
                        StringUtil2.setColoredText(binding.hintContentTv, chargeHintData.getResult().getContent()
                                , 12, "#333333", "#ce160e");
                    }
                }, throwable -> {
                });
    }

    /**
     * Runs after each balance response. Example: price "30", balance "12.5" gives payAmount
     * "17.50", shows the pay-way section, shows the 12.5 balance as the deduction and asks for
     * 17.50 in cash; otherwise the section is hidden and the whole price is deducted from the
     * balance.
     */
    private void init() {
        if (isBalanceInsufficient()) {
            payAmount = formatDifference(coinAmount, cashAmount);
            if (payListAdapter != null)
                payListAdapter.selectPayWay(0, "0");
            binding.payWayLayout.setVisibility(View.VISIBLE);
            binding.deductTv.setVisibility(View.VISIBLE);
            String payStr = "确认协议并支付 " + payAmount + " 元";
            binding.payTv.setText(dataHelper.parseSized("#FFFFFF",  DisplayUtils.fontSizeToPx(16), payStr));
            binding.deductTv.setText("- " + cashAmount + " " + getString(com.valrovo.expert.R.string.str_unit));
        } else {
            binding.payWayLayout.setVisibility(View.GONE);
            binding.deductTv.setText("- " + coinAmount + " " + getString(com.valrovo.expert.R.string.str_unit));
            String payStr = "确认协议并支付 " + coinAmount + " 球币";
            binding.payTv.setText(dataHelper.parse(dataHelper.wrapSized("#FFFFFF",  DisplayUtils.fontSizeToPx(16), payStr)));
        }

    }

    /**
     * True only when the price is strictly greater than the balance, so price 10 with balance 10
     * is paid from the balance.
     */
    private boolean isBalanceInsufficient() {
        return ExpertHelper.parseDoubleSafe(coinAmount) > ExpertHelper.parseDoubleSafe(cashAmount);
    }

    /**
     * Bound to the activity lifecycle, then on code "0000" stores the balance, updates its label
     * and calls init; other codes show resultDesc, a null response is ignored and errors go to
     * ThrowableConsumer.
     */
    private void loadUserBalance() {
        ExpertApiClient.getInstance().getLoginUserInfo(getUserName()).subscribeOn(Schedulers.io())
                .compose(SetMealBuyServerActivity.this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserMoney>() {
                    @Override
                    public void accept(UserMoney result) {
                        if (result != null) {
                            if ("0000".equals(result.getResultCode())) {
                                cashAmount = result.getResult().getCashAmount();
                                binding.balanceTv.setText("(可用" + cashAmount + getString(com.valrovo.expert.R.string.str_unit) + ")");
                                init();
                            } else
                                showToast(result.getResultDesc());
                        }
                    }
                }, new ThrowableConsumer());
    }

    /**
     * Returns the absolute difference rounded half-up to two places, so argument order does not
     * matter. Example: "10" and "3.333" give 6.667, rounded to "6.67"; equal inputs give "0.00"
     * because the pattern keeps one integer digit and two decimals.
     */
    private String formatDifference(String coin,String cash) {
        double difference;
        if (ExpertHelper.parseDoubleSafe(coin) > ExpertHelper.parseDoubleSafe(cash))
            difference = new BigDecimal(ExpertHelper.parseDoubleSafe(coin) - ExpertHelper.parseDoubleSafe(cash)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        else
            difference = new BigDecimal(ExpertHelper.parseDoubleSafe(cash) - ExpertHelper.parseDoubleSafe(coin)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        DecimalFormat df2 = new DecimalFormat("#0.00");
        return df2.format(difference);
    }

    /**
     * BuyPayView callbacks map loading start and end onto the activity's request indicator.
     */
    @Override
    public void hideLoading() {
        onRequestFinish();
    }

    @Override
    public void startIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onRechargeWaySelected(RechargeControl.RechargeWayEntity rechargeWayEntity) {

    }

    @Override
    public Context getContextActivity() {
        return this;
    }

    @Override
    public void showLoading(String payType) {
        onRequestStart("正在联网，请稍候...");
    }

    /**
     * Type 1 posts a goods order with the fixed value "2", goodsId and the price; other types post
     * the pay channel from PayManager, goodsId and uniquenessKey. Code "0" shows the matching
     * success popup, other codes show the returned message, and request failures show nothing.
     */
    private void submitOrder(boolean force) {
        if (1 == type) {
            ApiRequests.payServerGoods(getUserName(), "2", goodsId, coinAmount, data -> {
                if ("0".equals(data.getCode())) {
                    showPurchaseSuccessPopup();
                } else {
                    showToast(data.getMsg());
                }
            }, throwable -> {

            });
        } else {
            ApiRequests.payServerSp(getUserName(), payListAdapter.getPayChannel(), goodsId, uniquenessKey, data -> {
                if ("0".equals(data.getCode())) {
                    showOrderSuccessPopup();
                } else {
                    showToast(data.getMsg());
                }
            }, throwable -> {

            });
        }
    }

    /**
     * Shows the item name and price in 球币 with kind 13 and a hint about where the item can be
     * found; dismissing the popup finishes the activity.
     */
    private void showPurchaseSuccessPopup() {
        PayOkData data = new PayOkData(binding.nameTv.getText().toString().trim(), "查看详情", coinAmount + "球币", 13);
        List<PayOkData> datas = new ArrayList<>();
        datas.add(data);
        PopPayOkView payOkView = new PopPayOkView(this, datas, coinAmount, "稍后可前往【我的】-【红包卡券】查看");
        payOkView.setOnPopDismissListener(()-> finish());
        PopupBuilder.with(this)
                .asCustom(payOkView)
                .show("set_meal_buy");
    }

    /**
     * Same popup as for type 1 but with kind 14 and a hint pointing to the orders page.
     */
    private void showOrderSuccessPopup() {
        PayOkData data = new PayOkData(binding.nameTv.getText().toString().trim(), "查看详情", coinAmount + "球币", 14);
        List<PayOkData> datas = new ArrayList<>();
        datas.add(data);
        PopPayOkView payOkView = new PopPayOkView(this, datas, coinAmount, "稍后可前往【我的】-【更多订单】查看");
        payOkView.setOnPopDismissListener(()-> finish());
        PopupBuilder.with(this)
                .asCustom(payOkView)
                .show("set_meal_buy");
    }

    @Override
    public void onRefresh() {

    }
}
