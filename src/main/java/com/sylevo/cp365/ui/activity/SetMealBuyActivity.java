/*
 * Shows one set-meal offer and pays for it from the user's balance, starting a recharge first when
 * the balance is short. onCreate reads the launch extras, sets up PayManager's recharge-way list,
 * then starts three parallel requests: balance, set-meal detail and pay hint text. init compares
 * price with balance to pick between the pay-directly and recharge-then-pay layouts, so it has to
 * run once both values are known, which is why both the balance and detail callbacks call it. The
 * buy button either calls paySetMeal or starts a recharge; on return, onResume reloads the balance
 * and retries the payment when needRefresh was set.
 */
package com.sylevo.cp365.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.ActivitySetmealBuyBinding;
import com.sylevo.cp365.caibodata.PayOkData;
import com.sylevo.cp365.caipiaodata.RechargeControl;
import com.sylevo.cp365.dialog.PopPayOkView;
import com.valrovo.expert.R;
import com.valrovo.expert.data.ChargeHintData;
import com.valrovo.expert.data.SetMealByIdEntity;
import com.valrovo.expert.data.SetMealPay;
import com.valrovo.expert.data.UserMoney;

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

import app.event.CloseEvent;
import app.event.ContentRecord;

import api.banner.ErrorToastConsumer;

import api.banner.ExpertApiClient;

import org.greenrobot.eventbus.EventBus;

import app.common.ExpertHelper;

import app.common.UrlConfig;

import statusbar.StatusBarUtil;

/**
 * 套餐购买页面
 */

public class SetMealBuyActivity extends BaseActivity implements BuyPayView {
    /**
     * Video the purchase is tied to. Empty, null or "-1000" routes paySetMeal to the plain
     * set-meal endpoint and any other value to the video endpoint; "-1000" also makes the success
     * dialog post CloseEvent on dismiss.
     */
    public String mVideoId = "";
    /**
     * 套餐ID
     */
    private static String keyId = "key_id";
    /**
     * 套餐价格
     */
    private static String keyPrice = "key_price";
    /**
     * 套餐类型
     */
    private static String keyType = "key_type";
    /**
     * 套餐code
     */
    private static String keyClassCode = "key_class_code";
    /**
     * Shortfall to recharge, set by init to the price minus the balance with two decimals; only
     * read while the balance is insufficient.
     */
    private String payAmount = "0"; //支付金额

    /**
     * Stays empty until loadUserBalance succeeds; loadSetMealDetail checks for emptiness to tell
     * whether the balance has already arrived.
     */
    private String userValidFee = "";//用户余额

    public String sourceTag = "";

    private RechargeControl.RechargeWayEntity selectedRechargeWay = null;//当前选中的充值方式
    private List<RechargeControl.RechargeWayEntity> rechargeWayList = new ArrayList<>();
    /**
     * Created in onCreate, before any listener or onResume uses it; supplies the recharge-way
     * adapter, the selected way and the recharge flow.
     */
    private PayManager rechargePresenter;

    /**
     * Filled from the intent, then replaced by the server's values in loadSetMealDetail;
     * paySetMeal sends setMealId, setMealPrice and classCode.
     */
    private String setMealId = "";
    private String setMealPrice = "";
    private String setMealType = "";
    private String classCode = "";
    /**
     * onCreate overwrites this default with the "expertCode" extra whenever extras exist, so a
     * missing extra leaves it null (Bundle.getString returns null for absent keys).
     */
    private String expertCode = "001";

    /**
     * Package-visible so PayResultConsumer can read the set-meal name from hint1Tv.
     */
    ActivitySetmealBuyBinding binding;

    /**
     * Packs the launch arguments read back in onCreate; id names the set meal and id_new is passed
     * on to loadExpertInfo. No video id is set, so payment uses the plain endpoint.
     */
    public static Intent createIntent(Context ctx, String id, String id_new, String price, String type, String class_code, String expert_code) {
        Intent intent = new Intent(ctx, SetMealBuyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(keyId, id);
        bundle.putString(keyPrice, price);
        bundle.putString(keyType, type);
        bundle.putString(keyClassCode, class_code);
        bundle.putString("expertCode", expert_code);
        bundle.putString("idNew", id_new);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Same as createIntent plus a video id, which sends payment through paySetMealWithVideo unless
     * the id is "-1000".
     */
    public static Intent createIntentWithVideo(Context ctx, String id, String id_new, String price, String type, String class_code, String videoId, String expert_code) {
        Intent intent = new Intent(ctx, SetMealBuyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(keyId, id);
        bundle.putString(keyPrice, price);
        bundle.putString(keyType, type);
        bundle.putString(keyClassCode, class_code);
        bundle.putString("mVideoId", videoId);
        bundle.putString("expertCode", expert_code);
        bundle.putString("idNew", id_new);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Fetches the set meal by setMealId and the given type, copies its id, price, type and class
     * code over the intent values and fills the card. needInit forces init; the change-month
     * button passes true with type "2". A non-"0000" code toasts the server's description and
     * request errors go to ErrorToastConsumer.
     */
    @SuppressLint("CheckResult")
    private void loadSetMealDetail(boolean needInit, String setMealType) {
        ExpertApiClient.getInstance().getSetMealById(setMealId, setMealType, classCode, getUserName()).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SetMealByIdEntity>() {
            @Override
            public void accept(SetMealByIdEntity entity) throws Exception {
                if (null != entity && null != entity.getResult()) {
                    if ("0000".equals(entity.getResult().getResultCode()) && null != entity.getResult().getData()) {
                        SetMealByIdEntity.ResultBean.DataBean data = entity.getResult().getData();
                        // From here on the price shown and paid is the server's, not the one in
                        // the intent.
                        setMealId = data.getSetMeal_id();
                        setMealPrice = data.getSetMeal_price();
                        SetMealBuyActivity.this.setMealType = data.getSetMeal_type();
                        classCode = data.getClass_code();
                        ImageUtils.loadRemoteImage(binding.leagueLogoIv.getContext(), data.getLogo(), binding.leagueLogoIv, -1, -1);
                        binding.hint1Tv.setText(data.getSetMeal_name());
                        binding.hint2Tv.setText(data.getSetMeal_content());
                        binding.priceTv.setText(setMealPrice);
                        binding.hint4Tv.setText(data.getSetMeal_num());

                        binding.titleRlHint.setText(data.getSetMeal_title_content());
                        // Replaces the plain text set just above with a copy whose digits are
                        // coloured to match the title type.
                        binding.titleRlHint.setText(highlightDigits(data.getSetMeal_title_content(), data.getSetMeal_title_type()));

                        // On the first load, init runs here only if the balance has already
                        // arrived; otherwise loadUserBalance runs it.
                        if (needInit || !TextUtils.isEmpty(userValidFee)) {
                            init();
                        }

                        // Title type "001" uses the orange palette and any other type the white
                        // one; the 0xCC colours are the same hues at lower alpha for secondary
                        // text.
                        if("001".equals(data.getSetMeal_title_type())){
                            binding.hint1Tv.setTextColor(0xFFFFBF77);
                            binding.hint3Tv.setTextColor(0xFFFFBF77);
                            binding.hint4Tv.setTextColor(0xFFFFBF77);
                            binding.priceTv.setTextColor(0xFFFFBF77);
                            binding.hint2Tv.setTextColor(0XCCFFBF77);
                            binding.countUnit.setTextColor(0XCCFFBF77);
                            binding.titleRlHint.setTextColor(0XCCFFBF77);
                        }else{
                            binding.hint1Tv.setTextColor(0xFFFFFFFF);
                            binding.hint3Tv.setTextColor(0xFFFFFFFF);
                            binding.hint4Tv.setTextColor(0xFFFFFFFF);
                            binding.priceTv.setTextColor(0xFFFFFFFF);
                            binding.hint2Tv.setTextColor(0XCCFFFFFF);
                            binding.countUnit.setTextColor(0XCCFFFFFF);
                            binding.titleRlHint.setTextColor(0XCCFFFFFF);
                        }

                    } else {
                        showToast(entity.getResult().getResultDesc());
                    }
                }
            }
        }, new ErrorToastConsumer());
    }

    private void hideTopUpEntry() {
    }

    /**
     * Loads the pay hint title and content for this expert and id_new; the content is set through
     * StringUtil2 with highlighted parts. A non-"0000" code leaves the hint as it was, and request
     * errors are swallowed by the empty error consumer.
     */
    private void loadExpertInfo(String id_new) {
        ExpertApiClient.getInstance().getPayInfoBySetMeal(2, expertCode, id_new)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChargeHintData>() {
                    @Override
                    public void accept(ChargeHintData data) throws Exception {
                        if ("0000".equalsIgnoreCase(data.getResultCode())) {
                            binding.payHintTitle.setText(data.getResult().getTitle());
                            StringUtil2.setHighlightText(binding.payHintContent, data.getResult().getContent(), 12, "#333333", "#ce160e");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Reads the user's available balance into userValidFee, shows it next to the unit and runs
     * init so the pay or recharge layout matches it. Called from onCreate and again from onResume
     * after a recharge.
     */
    @SuppressLint("CheckResult")
    private void loadUserBalance() {
        ExpertApiClient.getInstance().getLoginUserInfo(getUserName()).subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserMoney>() {
            @Override
            public void accept(UserMoney userMoney) {
                if (null != userMoney) {
                    if ("0000".equals(userMoney.getResultCode())) {
                        userValidFee = userMoney.getResult().getUserValidFee();
                        binding.balanceTv.setText("(可用" + userValidFee + getString(R.string.str_unit) + ")");
                        init();
                    } else {
                        showToast(userMoney.getResultDesc());
                    }
                }
            }
        }, new ErrorToastConsumer());
    }

    /**
     * Returns the absolute difference of two amount strings with two decimals, whatever their
     * order. Example: price "30" and balance "12.5" give 17.5, formatted as "17.50".
     */
    private String formatDifference(String price, String balance) {
        double bigger;
        double smaller;

        if (ExpertHelper.parseDoubleSafe(price) > ExpertHelper.parseDoubleSafe(balance)) {
            bigger = ExpertHelper.parseDoubleSafe(price);
            smaller = ExpertHelper.parseDoubleSafe(balance);
        } else {
            bigger = ExpertHelper.parseDoubleSafe(balance);
            smaller = ExpertHelper.parseDoubleSafe(price);
        }

        // new BigDecimal(double) keeps the binary error of the subtraction, e.g. 0.3 - 0.1 is
        // 0.19999999999999998; setScale(2, HALF_UP) rounds that to 0.20.
        BigDecimal result = new BigDecimal(bigger - smaller);
        result = result.setScale(2, BigDecimal.ROUND_HALF_UP);
        double df = result.doubleValue();


        // "#0.00" keeps at least one integer digit and exactly two decimals, so 0.5 becomes
        // "0.50".
        DecimalFormat f = new DecimalFormat("#0.00");

        return f.format(df);
    }

    /**
     * 支付套餐.
     *
     * @param vspOpenType 是否为用户确认已完成支付后的再次请求。
     */
    @SuppressLint("CheckResult")
    final void paySetMeal(boolean vspOpenType) {
        // With no video id, or "-1000", the reply goes to PayResultConsumer, which can ask whether
        // payment was completed and call back here with true.
        if (TextUtils.isEmpty(mVideoId) || "-1000".equals(mVideoId)) {
            ExpertApiClient.getInstance().paySetMeal(getUserID(),
                    getUserName(),
                    setMealId,
                    setMealPrice,
                    "",
                    "1",
                    classCode)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PayResultConsumer(this, vspOpenType), new ErrorToastConsumer());
        } else {
            // Video purchase: success posts a TYPE_SIX ContentRecord carrying the video id as its
            // title, then shows the success dialog; failure only toasts the server's description.
            ExpertApiClient.getInstance().paySetMealWithVideo(getUserID(),
                    getUserName(),
                    setMealId,
                    setMealPrice,
                    "",
                    "1",
                    classCode,
                    mVideoId)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<SetMealPay>() {
                        @Override
                        public void accept(SetMealPay data) throws Exception {
                            if (null != data && null != data.getResult()) {
                                if ("0000".equals(data.getResult().getResultCode())) {
                                    if (!TextUtils.isEmpty(mVideoId)) {
                                        ContentRecord contentRecord = new ContentRecord();
                                        contentRecord.setCount(ContentRecord.TYPE_SIX);
                                        contentRecord.setLink("6");
                                        contentRecord.setTitle(mVideoId);
                                        EventBus.getDefault().post(contentRecord);
                                    }
                                    showPaySuccessDialog();
                                } else {
                                    showToast(data.getResult().getResultDesc());
                                }
                            }
                        }
                    }, new ErrorToastConsumer());
        }
    }

    /**
     * True only when the price is strictly greater than the balance, so a balance equal to the
     * price pays directly.
     */
    private boolean isBalanceInsufficient() {
        return ExpertHelper.parseDoubleSafe(setMealPrice) > ExpertHelper.parseDoubleSafe(userValidFee);
    }

    /**
     * Switches the bottom area between the two payment modes. Example: price 30 and balance 12.5
     * show the recharge list, "- 12.5" as the balance deduction and a button for 17.50 元; a
     * balance of 40 hides the list and labels the button with the full 30 球币.
     */
    private void init() {
        if (isBalanceInsufficient()) {
            payAmount = formatDifference(setMealPrice, userValidFee);
            // init can run more than once as balance and detail arrive, so the same default
            // selection that onCreate makes is applied again here.
            if (rechargePresenter != null) {
                rechargePresenter.selectRechargeWay(0, "0");
            }

            binding.rechargeLl.setVisibility(View.VISIBLE);
            binding.balanceHintTv.setVisibility(View.VISIBLE);
            binding.sureIv.setText(dataHelper.parseSized("#FFFFFF", DisplayUtils.fontSizeToPx(16), "确认协议并支付 " + payAmount + " 元"));
            binding.balanceHintTv.setText("- " + userValidFee + " " + getString(R.string.str_unit));
        } else {
            binding.rechargeLl.setVisibility(View.GONE);
            binding.balanceHintTv.setText("- " + setMealPrice + " " + getString(R.string.str_unit));
           binding.sureIv.setText(dataHelper.parse(dataHelper.wrapSized("#FFFFFF", DisplayUtils.fontSizeToPx(16), "确认协议并支付 " + setMealPrice + " 球币")));
        }
    }

    private void bindListeners() {
        // With a shortfall the buy button requires a selected recharge way, sets needRefresh and
        // starts a recharge for payAmount; the purchase itself is then sent from onResume. With
        // enough balance it pays at once with isRetry false.
        binding.sureIv.setOnClickListener(v -> {
            logHdEventWithValue("setmeal_detail_btn_buy", binding.hint1Tv.getText().toString().trim());
            if (isBalanceInsufficient()) {
                if (rechargePresenter.getSelectedRechargeWay() == null) {
                    showToast("请选择充值方式");
                    return;
                }
                needRefresh = true;
                rechargePresenter.setRechargeAmount(payAmount);
                rechargePresenter.startRecharge();
            } else {
                paySetMeal(false);
            }
        });
        // Clears setMealId and reloads the detail with type "2" and needInit true, so init reruns
        // with the new price; the button then hides itself.
        binding.changeMonthTv.setOnClickListener(v -> {
            setMealId = "";
            loadSetMealDetail(true, "2");
            binding.changeMonthTv.setVisibility(View.GONE);
        });
        binding.agreeGoTv.setOnClickListener(v -> startActivity(CustomWebActivity.getNormalWebIntent(SetMealBuyActivity.this, UrlConfig.URL_BUY_AGREEMENT, "用户购买服务协议")));
    }

    /**
     * Shown by both payment paths on success. Dismissing it finishes the activity, and first posts
     * CloseEvent when the video id is "-1000".
     */
    final void showPaySuccessDialog() {
        PayOkData data = new PayOkData(binding.hint1Tv.getText().toString().trim(),"已购套餐",setMealPrice + "球币", 2);
        List<PayOkData> payData = new ArrayList<>();
        payData.add(data);
        PopPayOkView popPayOkView = new PopPayOkView(this, payData,setMealPrice, "稍后可前往【我的】-【已购套餐】查看");
        popPayOkView.setOnPopDismissListener(() -> {
            if ("-1000".equals(mVideoId)) {
                EventBus.getDefault().post(new CloseEvent());
            }
            finish();
        });
        PopupBuilder.of(this).content(popPayOkView).show("set_meal_buy");
    }
    /**
     * Set when the buy button starts a recharge; onResume clears it before retrying the payment,
     * so one recharge leads to one retry.
     */
    private boolean needRefresh;

    /**
     *
     * @param html  待处理内容
     * @param type  标题类型
     * @return 数字着色后的文本
     */
    public SpannableStringBuilder highlightDigits(String html,  String type) {
        // Adds a one-character foreground span on each ASCII digit '0' to '9', orange for type
        // "001" and white otherwise. Example: in "套餐10场" the spans cover indexes 2 and 3. The
        // other characters take the TextView colour, which loadSetMealDetail sets afterwards to
        // the lower-alpha variant.
        SpannableStringBuilder sb = new SpannableStringBuilder(html);
        if("001".equals(type)){
            for (int i = 0; i < html.length(); i++) {
                char c = html.charAt(i);
                if (c >= '0' && c <= '9') {
                    int color = 0xFFFFBF77;
                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                    sb.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }else{
            for (int i = 0; i < html.length(); i++) {
                char c = html.charAt(i);
                if (c >= '0' && c <= '9') {
                    int color =0xFFFFFFFF;
                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                    sb.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return sb;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#ffffff"), true);
        binding = ActivitySetmealBuyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Stays empty when the activity starts without extras; the fields then keep their
        // defaults.
        String idNew = "";
        if (getIntent().getExtras() != null) {
            setMealId = getIntent().getExtras().getString(keyId);
            setMealPrice = getIntent().getExtras().getString(keyPrice);
            setMealType = getIntent().getExtras().getString(keyType);
            classCode = getIntent().getExtras().getString(keyClassCode);
            mVideoId = getIntent().getExtras().getString("mVideoId");

            expertCode = getIntent().getExtras().getString("expertCode");
            idNew = getIntent().getExtras().getString("idNew");
        }
        binding.balanceUnitTv.setText("余额");
        binding.rechargeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The presenter's adapter fills the recharge list, and its default selection is made
        // before any balance is known.
        rechargePresenter = new PayManager(this, appClient);
        rechargePresenter.loadRechargeWays();
        rechargePresenter.selectRechargeWay(0, "0");
        binding.rechargeRecyclerview.setAdapter(rechargePresenter.getAdapter());
        // The change-month button is offered only for set-meal type "4".
        if (!"4".equals(setMealType)) {
            binding.changeMonthTv.setVisibility(View.GONE);
        } else {
            hideTopUpEntry();
        }

        // The three requests run in parallel with no ordering between them.
        loadUserBalance();
        loadSetMealDetail(false, "");
        loadExpertInfo(idNew);

        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recharge ways are reloaded on each resume, including the first one right after onCreate.
        if (rechargePresenter != null) {
            rechargePresenter.loadRechargeWays();
        }
        // After returning from a recharge (needRefresh set and the recharge area visible), reloads
        // the balance and retries the payment, except when the selected way's code is "138". The
        // payment request goes out without waiting for the balance reload.
        if ((rechargePresenter.getSelectedRechargeWay() == null || !String.valueOf(138).equals(rechargePresenter.getSelectedRechargeWay().getCode())) && binding.rechargeLl.getVisibility() == View.VISIBLE && needRefresh) {
            needRefresh = false;
            loadUserBalance();
            paySetMeal(false);
        }
    }

    /**
     * These BuyPayView callbacks map PayManager's loading state onto BaseActivity's request
     * indicator.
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

    /**
     * The message argument is not used; a fixed connecting text is always shown.
     */
    @Override
    public void showLoading(String message) {
        onRequestStart("正在联网，请稍候...");
    }

    @Override
    public Context getContextActivity() {
        return this;
    }

    @Override
    public void onRefresh() {

    }
}
