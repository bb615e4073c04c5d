/*
 * Screen for buying a subscription to one expert, optionally tied to a video id. Startup is a
 * chain: the charge hint sets discount and enjoyFlag and may start a countdown, then the expert's
 * price tiers load into a list shared with PriceAdapter and the first tier is selected. A balance
 * load follows, and when onBalanceLoaded fires, init chooses between paying from the balance and
 * recharging first. The pay button either submits the order directly or starts an external payment
 * and sets payPending, so onResume submits the order on return; submitOrder picks BuyCallback or
 * VideoBuyCallback by whether videoId is empty.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.ActivityTakeDetailBinding;
import com.sylevo.caibo.databinding.ItemTakeInfoLayoutBinding;
import com.sylevo.cp365.caibodata.PayOkData;
import com.sylevo.cp365.caipiaodata.RechargeControl;
import com.sylevo.cp365.dialog.PopPayOkView;
import com.valrovo.expert.R;
import com.valrovo.expert.data.TakeDetailBean;

import app.common.DateUtil;
import app.common.UrlConfig;
import app.common.text.StringUtil2;
import app.buy.BuyPayView;
import app.buy.PayManager;
import app.util.AppUtils;
import app.util.ImageUtils;
import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;
import popup.PopupBuilder;
import listener.ItemClickListener2;
import statusbar.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TakeDetailActivity extends BaseRechargeActivity implements BuyPayView {

    public static final int DEFAULT_STATE = 0;

    /**
     * Inflated in onCreate; every method and both purchase callbacks reach the views through it,
     * so nothing may touch it before onCreate sets it.
     */
    ActivityTakeDetailBinding binding;
    /**
     * Expert identifiers from the launch extras, sent with the price and order requests; empty
     * until onCreate reads them.
     */
    private String expertName="";

    private String expertClassCode="";
    private boolean fromExpert;
    //课程id属于内容作者观看付费中的内容 通过判断此id有无来区分是作者观看付费还是内容观看付费
    String videoId="mVideoId";

    /**
     * The same list instance is handed to PriceAdapter, so loadExpertInfo refills it in place with
     * clear and addAll and then notifies the adapter.
     */
    private ArrayList<TakeDetailBean.ResultBean.PriceBean> priceList = new ArrayList<>();
    private PriceAdapter priceAdapter;
    private PayManager payManager;
    /**
     * The tier that init, the pay button, showPaySuccess and submitOrder act on; null until the
     * first price list arrives, which is why the click handler checks it.
     */
    TakeDetailBean.ResultBean.PriceBean selectedPrice;
    /**
     * discount is the rate string passed to the base-class price helpers and stays "1" without an
     * active offer; enjoyFlag is sent with the order and becomes "1" only when the offer's
     * discount differs from "1".
     */
    public String discount="1";
    public String enjoyFlag="0";

    /**
     * At most one timer runs: startCountDown cancels any previous one, and onFinish and onDestroy
     * cancel and clear it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Puts no video id extra, so the order goes through buyExpertsSubscribe and BuyCallback.
     */
    public static void start(Context context, String expertName,String classCode,boolean fromExpert) {
        Intent starter = new Intent(context, TakeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("expert_name", expertName);
        bundle.putString("expert_classCode", classCode);
        bundle.putBoolean("expert_from", fromExpert);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }
    /**
     * A non-empty video id sends the order through buyExpertsSubscribeWithVideo and
     * VideoBuyCallback.
     */
    public static void start(Context context, String expertName,String classCode,boolean fromExpert,String videoId) {
        Intent starter = new Intent(context, TakeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("expert_name", expertName);
        bundle.putString("expert_classCode", classCode);
        bundle.putBoolean("expert_from", fromExpert);
        bundle.putString("mVideoId", videoId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override

    public void hideLoading() {
        onRequestFinish();
    }

    /**
     * The charge hint sets discount and enjoyFlag before the expert info loads, so the first price
     * shown already uses the right rate. On failure the default rate is kept and loadExpertInfo
     * still runs.
     */
    public void loadEnjoyInfo(){

        // A reply whose code is not 0000 changes neither the rate nor the offer row and still
        // falls through to loadExpertInfo.
        appClient.getChargeHint(this, getUserName(), data -> {
            if ("0000".equals(data.getCode())) {
                // 显示倒计时和享受活动的那条View
                if("1".equals(data.getData().getIsEnjoy())){
                    binding.layoutActivity.setVisibility(View.VISIBLE);
                    // An empty discount counts as no discount. Example: discount "0.8" gives
                    // enjoyFlag "1", while "1" gives "0".
                    discount = TextUtils.isEmpty(data.getData().getDiscount())?"1":data.getData().getDiscount();
                    enjoyFlag="1".equals(discount)?"0":"1";


                    startCountDown(data.getData().getPayText(),data.getData().getExpireTime(),data.getData().getServiceTime());
                }else{
                    binding.layoutActivity.setVisibility(View.GONE);
                    discount="1";
                }
            }

            loadExpertInfo();

        },  throwable -> {
            loadExpertInfo();
        });
    }

    public void startCountDown(String payText,String expireTime,String serviceTime) {
        // Without an expiry time no timer is created, and the offer row stays as loadEnjoyInfo set
        // it.
        if (TextUtils.isEmpty(expireTime)) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Both times come from the charge hint reply, so the length does not depend on the device
        // clock; an expiry at or before the service time gives zero.
        long servicetime = DateUtil.parseTime(serviceTime, "yyyy-MM-dd HH:mm:ss");
        long expiretime = DateUtil.parseTime(expireTime, "yyyy-MM-dd HH:mm:ss");
        long countDownTime;
        if (expiretime > servicetime) {
            countDownTime = expiretime - servicetime;
        } else {
            countDownTime = 0;
        }

        // 只显示24小时内的倒计时
        if (countDownTime > 24 * 60 * 60 * 1000) {
            return;
        }

        // Ticks once per second, and each tick rewrites the label as payText followed by the
        // hours, minutes and seconds left.
        countDownTimer = new CountDownTimer(countDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                binding.textCounttime.setText(payText + " "+ DateUtil.formatHours(millisUntilFinished)+ ":"
                        + DateUtil.formatMinutes(millisUntilFinished)+ ":"
                        + DateUtil.formatSeconds(millisUntilFinished) + ".");

                binding.textCounttimeSmall.updateValue(9);
            }

            @Override
            public void onFinish() {
                // Hides the offer row when time runs out and drops the reference, so a later
                // startCountDown or onDestroy finds no timer.
                binding.layoutActivity.setVisibility(View.GONE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        };
        countDownTimer.start();
    }



    private void loadExpertInfo() {
        // The fetch runs on the IO scheduler and results arrive on the main thread;
        // bindToLifecycle ends the stream with the activity, so the callback does not touch views
        // after it is gone.
        ExpertApiClient.getInstance().getSubscribeExpertsPayList(getUserName(), expertName,expertClassCode)
                .subscribeOn(Schedulers.io())
                .compose(TakeDetailActivity.this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TakeDetailBean>() {
                    @Override
                    public void accept(TakeDetailBean o) throws Exception {
                        if (o==null){
                            return;
                        }
                        if ("0000".equals(o.getResultCode()) && o.getResult() != null) {
                            // The balance is requested only after a valid reply, because
                            // onBalanceLoaded calls init, which reads selectedPrice.
                            loadUserBalance();
                            binding.nameTv.setText(o.getResult().getEXPERTS_NICK_NAME());
                            ImageUtils.loadImage(binding.headIv.getContext(), o.getResult().getHEAD_PORTRAIT(), binding.headIv, R.drawable.user_img_bg, R.drawable.user_img_bg);
                            priceList.clear();
                            priceList.addAll(o.getResult().getPrice());
                            // The first tier becomes the default selection; with an empty list
                            // nothing is selected and selectedPrice keeps its previous value.
                            if (priceList.size() > 0) {
                                priceList.get(0).setSelected(true);
                                selectedPrice = priceList.get(0);
                                loadDescription(selectedPrice.getDayCount(), selectedPrice.getPrice());

                            }
                            priceAdapter.notifyDataSetChanged();
                        } else {
                            showToast(o.getResultDesc());
                        }

                    }
                }, new ErrorToastConsumer(this));
    }

    /**
     * Requires selectedPrice. When exceedsBalance holds for the tier's price at the current
     * discount, the recharge section is shown and the button shows selectedFee in yuan; otherwise
     * that section is hidden and the discounted price from multiplyByRate appears both as the
     * balance deduction and on the button, in coins.
     */
    private void init() {
        if (exceedsBalance(selectedPrice.getPrice(),discount)) {
            // selectedFee is also the amount the pay button hands to PayManager, so it is
            // recomputed here whenever the tier or the balance changes.
            selectedFee = diffWithRate(selectedPrice.getPrice(), userBalance,discount);
            binding.rechargeView.setVisibility(View.VISIBLE);
            binding.subtractFromBalanceTv.setText("- " + userBalance + " " + getString(R.string.str_unit));
            binding.sureTv.setText("确认协议并支付 " + selectedFee + " 元");
        } else {
            binding.rechargeView.setVisibility(View.GONE);
            binding.subtractFromBalanceTv.setText("- " + multiplyByRate(selectedPrice.getPrice(),discount) + " " + getString(R.string.str_unit));
            binding.sureTv.setText("确认协议并支付 " + multiplyByRate(selectedPrice.getPrice(),discount) + " 球币");
        }
        binding.textAccount.setText("(可用" + userBalance + "球币)");
    }

    private void bindClicks() {
        binding.sureTv.setOnClickListener(v -> {
            if (selectedPrice == null) {
                return;
            }
            logHdEventWithValue("take_detail_buy", binding.nameTv.getText().toString().trim()+selectedPrice.getPrice());
            // Same test as init: when it holds, no order is submitted here; an external payment
            // starts for selectedFee, and payPending makes onResume submit the order when the user
            // comes back.
            if (exceedsBalance(selectedPrice.getPrice(),discount)) {
                // A recharge way must first be chosen from PayManager's list, otherwise only a
                // toast is shown.
                if (payManager.getSelectedWay() == null) {
                    showToast("请选择充值方式");
                    return;
                }
                payPending = true;
                payManager.setPayAmount(selectedFee);
                payManager.startPay();
                return;
            }
            submitOrder(false);
        });
        binding.agreeGoTv.setOnClickListener(v -> {
            // Clearing payPending before opening the agreement page keeps onResume from submitting
            // an order on return from it.
            payPending = false;
            startActivity(CustomWebActivity.getNormalWebIntent(this, UrlConfig.PURCHASE_AGREEMENT_URL,
                    "用户购买服务协议"));
        });
    }

    /**
     * Called by both purchase callbacks on success; builds a one-item receipt with the discounted
     * price, and dismissing the popup finishes the activity.
     */
    final void showPaySuccess() {
        PayOkData beSubmitData = new PayOkData("作者订阅-" + binding.nameTv.getText().toString().trim(), "已订作者", multiplyByRate(selectedPrice.getPrice(),discount) + "球币", 3);
        List<PayOkData> payOkListData = new ArrayList<>();
        payOkListData.add(beSubmitData);
        final PopPayOkView popPayOkView = new PopPayOkView(this, payOkListData, multiplyByRate(selectedPrice.getPrice(),discount), "稍后可前往【我的】-【已订作者】查看");
        popPayOkView.setOnPopDismissListener(TakeDetailActivity.this::finish);
        PopupBuilder.with(TakeDetailActivity.this).custom(popPayOkView).show();
    }

    /**
     * Set just before an external payment starts; onResume consumes it once, so each payment leads
     * to at most one order submission.
     */
    private boolean payPending;


    /**
     * isRetry is only forwarded to the callback: false on a first attempt, true when the user
     * confirms payment in the code 1016 dialog, so a second 1016 shows the server message instead
     * of asking again.
     */
    final void submitOrder(final boolean isRetry) {
        if (TextUtils.isEmpty(videoId)){
        ExpertApiClient.getInstance().buyExpertsSubscribe(getUserName(), expertName,
                AppUtils.getClientParam(this), selectedPrice.getSubscribeParam(),expertClassCode,enjoyFlag)
                .subscribeOn(Schedulers.io())
                .compose(TakeDetailActivity.this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BuyCallback(this,isRetry), new ErrorToastConsumer(this));
        }else {
            ExpertApiClient.getInstance().buyExpertsSubscribeWithVideo(getUserName(), expertName,
                    AppUtils.getClientParam(this), selectedPrice.getSubscribeParam(),expertClassCode,videoId,enjoyFlag)
                    .subscribeOn(Schedulers.io())
                    .compose(TakeDetailActivity.this.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new VideoBuyCallback(this,isRetry), new ErrorToastConsumer(this));
        }
    }
    /**
     * Fills the payment hint title and highlighted content for one tier, at first load and on each
     * tier click; errors and codes other than 0000 are ignored, so the previous hint stays.
     */
    private void loadDescription(String dayCount ,String price){
        ExpertApiClient.getInstance().getPayInfoBySub(3,dayCount,price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if ("0000".equalsIgnoreCase(result.getResultCode())) {
                        binding.payHintTitle.setText(result.getResult().getTitle());
                        StringUtil2.setHighlightText(binding.payHintContent,result.getResult().getContent(), 12, "#333333", "#ce160e");
                    }
                }, throwable -> {
                });

    }


    @Override
    protected void onBalanceLoaded() {
        // super runs first, then init redraws the totals with the current balance.
        super.onBalanceLoaded();
        init();
    }

    @Override
    public void startIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * Nothing to do here, because the pay button reads the choice from payManager.getSelectedWay
     * when pressed.
     */
    @Override
    public void

    onRechargeWaySelected(RechargeControl.RechargeWayEntity selected) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), true);
        binding = ActivityTakeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("作者订阅");
        // Extras must be read before loadEnjoyInfo, since the later requests send expertName and
        // expertClassCode.
        if (getIntent() != null && getIntent().getExtras() != null) {
            expertName = getIntent().getExtras().getString("expert_name");
            expertClassCode = getIntent().getExtras().getString("expert_classCode");
            fromExpert = getIntent().getExtras().getBoolean("expert_from");
            videoId = getIntent().getExtras().getString("mVideoId");
        }

        // Created before setup, loadRechargeWays and bindClicks, all of which use it.
        payManager = new PayManager(this, appClient);

        binding.takeInfoRecyclerView.setFocusable(false);
        binding.takeInfoRecyclerView.setNestedScrollingEnabled(false);
        binding.rechargeRecyclerview.setFocusable(false);
        binding.rechargeRecyclerview.setNestedScrollingEnabled(false);
        binding.takeInfoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A tier click clears every selection, marks the clicked tier, then redraws the list, the
        // totals through init and the hint through loadDescription.
        priceAdapter = new PriceAdapter(priceList, position -> {
            for (TakeDetailBean.ResultBean.PriceBean priceBean : priceList) {
                priceBean.setSelected(false);
            }
            priceList.get(position).setSelected(true);
            selectedPrice = priceList.get(position);
            priceAdapter.notifyDataSetChanged();
            init();
            loadDescription(selectedPrice.getDayCount(), selectedPrice.getPrice());
        });
        binding.takeInfoRecyclerView.setAdapter(priceAdapter);

        binding.checkBack.setOnClickListener(v -> TakeDetailActivity.this.finish());
        // 作者信息在优惠信息返回后再加载
        loadEnjoyInfo();
        payManager.setup();
        binding.rechargeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.rechargeRecyclerview.setAdapter(payManager.getAdapter());
        payManager.loadRechargeWays(4,"0");
        bindClicks();
    }

    @Override
    public void showLoading(String msg){
        onRequestStart("正在联网，请稍候...");
    }

    @Override
    public Context getContextActivity(){
        return this;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps timer ticks from writing to the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // On return from an external payment the order is submitted once, and only if a payment
        // was started and the recharge section is still shown.
        if (binding.rechargeView.getVisibility() == View.VISIBLE && payPending) {
            payPending = false;
            submitOrder(false);
        }

    }

    /**
     * Shows price tiers from the activity's shared list and reports clicks by position; selection
     * state lives in each PriceBean, not in the adapter.
     */
    static class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.PriceViewHolder> {

        private ArrayList<TakeDetailBean.ResultBean.PriceBean> items;
        private ItemClickListener2 listener;

        public PriceAdapter(ArrayList<TakeDetailBean.ResultBean.PriceBean> items, ItemClickListener2 listener) {
            this.items = items;
            this.listener = listener;
        }

        static class PriceViewHolder extends RecyclerView.ViewHolder {

            private ItemTakeInfoLayoutBinding binding;
            TextView priceText;

            TextView orderCountText;
            TextView avgAmountText;
            TextView validityText;
            ConstraintLayout container;
            TextView discountText;

            public PriceViewHolder(ItemTakeInfoLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                priceText = binding.realNumTv;

                validityText = binding.validTimeTv;
                container = binding.shapeView;
                discountText = binding.discountTv;
                orderCountText = binding.textNum;
                avgAmountText = binding.textDanjia;
            }
        }

        /**
         * The background marks the selected tier, and the discount badge is hidden when the tier
         * has no discount text. A click passes the position captured at bind time, which stays
         * correct because each list change in the activity is followed by notifyDataSetChanged.
         */
        @Override
        public void onBindViewHolder(@NonNull PriceViewHolder priceViewHolder, final int i) {
            TakeDetailBean.ResultBean.PriceBean bean = items.get(i);
            if (bean.isSelected()) {
                priceViewHolder.container.setBackgroundResource(com.sylevo.caibo.R.drawable.bg_item_takeinfo_on);
            } else {
                priceViewHolder.container.setBackgroundResource(com.sylevo.caibo.R.drawable.bg_item_takeinfo_off);
            }
            if(!TextUtils.isEmpty(bean.getDiscountStr())){
                priceViewHolder.discountText.setVisibility(View.VISIBLE);
                priceViewHolder.discountText.setText(bean.getDiscountStr());
            }else{
                priceViewHolder.discountText.setVisibility(View.GONE);
            }
            priceViewHolder.priceText.setText(bean.getPrice() + priceViewHolder.priceText.getResources().getString(R.string.str_unit));
            priceViewHolder.validityText.setText("有效期" + bean.getDayCount() + "天");
            priceViewHolder.orderCountText.setText(bean.getErAgintOrderCount());
            priceViewHolder.avgAmountText.setText(bean.getErAgintOrderAvgAmount() + priceViewHolder.avgAmountText.getResources().getString(R.string.str_unit)+"/份");
            priceViewHolder.itemView.setOnClickListener(v -> {
                if (listener != null) listener.onClick(i);
            });
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        @NonNull
        @Override
        public PriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PriceViewHolder(ItemTakeInfoLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

}
