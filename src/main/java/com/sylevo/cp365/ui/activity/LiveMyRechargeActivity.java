/*
 * Runs a recharge screen for two balance types, charge type 0 and charge type 1. The user picks a
 * preset amount tile or types an amount, chooses a payment way, and pays through PayManager, which
 * holds the selected type, amount and payment way that every method here reads. Network loads for
 * tiles, hint text, balance and banner ads run on the io scheduler and deliver on the main thread.
 * Each balance load is compared with the previous one, so returning after a payment shows a
 * success popup for the increase. Switching the type radio reloads tiles, payment ways, hint and
 * balance together.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.NewbieRedPacketDialog;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityLiveMyRechargeBinding;
import com.sylevo.caibo.databinding.LiveRechargeItemValueBinding;
import com.sylevo.cp365.caibodata.CrystalListData;
import com.sylevo.cp365.caibodata.PayOkData;
import com.sylevo.cp365.caipiaodata.RechargeControl;
import com.sylevo.cp365.customview.BannerView2;
import com.sylevo.cp365.dialog.PopPayOkView;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.data.ChargeHintData;
import com.valrovo.expert.data.UserMoney;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.event.ContentRecord;
import app.event.GoldPayOkDismissEvent;
import app.event.NewbieRechargeDoneEvent;
import app.buy.BuyPayView;
import app.buy.PayManager;
import app.common.ExpertHelper;
import app.common.UrlConfig;
import app.common.text.StringUtil2;
import popup.PopupBuilder;
import api.banner.ErrorToastConsumer;
import app.util.DateFormatUtil;
import app.util.DialogUtils;
import app.util.NumberParser;
import app.util2.AnimResources;
import app.util2.DisplayUtils;

import api.banner.ExpertApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveMyRechargeActivity extends BaseStaticsActivity implements BuyPayView {

    public static final String CHARGE_TYPE="chargeType";
    public static final String YINLIAN = "tag_yinliann";
    private TextView balanceView;//可用球币(金豆)
    private RecyclerView rechargeRecyclerView;//内容
    /**
     * Data-bound view holder set in onCreate; hideKeyboard and loadTips read views from it, so
     * neither may run before onCreate.
     */
    ActivityLiveMyRechargeBinding binding;
    private EditText moneyEditText;
    private TextView moneyUnitView;
    private RelativeLayout bannerRootView;
    private BannerView2 bannerView;
    private PayManager rechargePresenter;
    private CrystalAdapter crystalAdapter;

    /**
     * Shared by reference with CrystalAdapter, so clearing and refilling this list in
     * loadCrystalList changes what the adapter shows once it is notified.
     */
    private ArrayList<CrystalListData.CrystalListBean> crystalList = new ArrayList<>();
    private ArrayList<String> tagList = new ArrayList<>();
    /**
     * Preset amount passed in by startGold; "-1" means none was given, and loadCrystalList then
     * picks the tile the server flags as default.
     */
    private String lastAmount = "-1";

    public static final int REQUESTCODE_ISSUCC = 2;
    public static final byte TYPE_CASHINFO = 2;
    public static boolean isFromNewBieRedPacket = false;

    /**
     * Set when a payment is started and consumed once in onResume, so the ContentRecord event is
     * posted only on the first resume after a charge attempt.
     */
    private boolean chargePending = false;
    /**
     * Balance baseline for type 0, with -1 meaning no balance has been loaded yet; the first load
     * only records it and shows no popup.
     */
    private double lastUserValidFee = -1;
    /**
     * Same baseline rule as lastUserValidFee, kept separately for charge type 1 so switching types
     * never compares one balance with the other.
     */
    private double lastGoldAmount = -1;

    private ArrayList<AdData.AdBean> adList = new ArrayList<>();


    /**
     * Builds the launch Intent with FLAG_ACTIVITY_NEW_TASK, so a caller holding a non-Activity
     * context can start it.
     */
    public static Intent getLiveMyRechargeActivity(Context context) {
        return new Intent(context, LiveMyRechargeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private void resetPayState() {
    }

    /**
     * Does nothing until a payment way is selected. chargePending is set before paying so onResume
     * can tell the screen came back from a payment. Payment way code "6" pays whatever the amount
     * is; any other way pays only when the amount is neither empty nor "0", and otherwise clears
     * chargePending again.
     */
    private void submitCharge() {
        if (rechargePresenter.getSelectedPayWay() != null) {
            chargePending = true;
            logHdEventFull("charge_tab_click", rechargePresenter.getChargeType() == 0 ? "球币" : "金豆", rechargePresenter.getAmount(), rechargePresenter.getSelectedPayWay().code);

            if (String.valueOf(6).equals(rechargePresenter.getSelectedPayWay().code)) {
                rechargePresenter.pay();
            } else if ("0".equals(rechargePresenter.getAmount()) || TextUtils.isEmpty(rechargePresenter.getAmount())) {
                //空或者零金额,不处理
                chargePending = false;
            } else {
                //支付
                rechargePresenter.pay();
            }
        }
    }

    /**
     * Fetches banner ads and shows the banner only when the result code is "0000" and the list is
     * non-empty; in every other successful case the banner root is hidden. Image URLs are added in
     * the same order as adList, so a click position indexes the matching ad directly.
     */
    private void loadAds() {
        ExpertApiClient.getInstance().getCarouselImages("306", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdData>() {
                               @Override
                               public void accept(AdData adData) {
                                   if (null != adData && "0000".equals(adData.getResultCode())) {
                                       adList.clear();
                                       adList.addAll(adData.getResult());
                                       if (adList.size() > 0) {
                                           bannerRootView.setVisibility(View.VISIBLE);
                                       } else {
                                           bannerRootView.setVisibility(View.GONE);
                                           return;
                                       }

                                       //广告数据准备完毕
                                       List<String> bannerData = new ArrayList<>();
                                       for (AdData.AdBean adBean : adList) {
                                           bannerData.add(adBean.getAndroidImgUrl());
                                       }
                                       bannerView.setData(bannerData);
                                       bannerView.setListener(new BannerView2.OnBannerClickListener() {
                                           @Override
                                           public void onClick(int position) {
                                               logHdEventWithValue("vip_center_banner", String.valueOf(position));
                                               CaiboApp.getInstance().openAdLoggedIn(adList.get(position));
                                           }
                                       });

                                   } else {
                                       bannerRootView.setVisibility(View.GONE);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                            }
                        }
                );
    }

    /**
     * Loads the hint text for the current charge type. Each "|" in the content becomes a line
     * break, and the title and content are set as one styled block of size-12 text in two colours.
     * Errors are reported through ErrorToastConsumer.
     */
    private void loadTips() {
        ExpertApiClient.getInstance().getPayInfo(rechargePresenter.getChargeType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChargeHintData>() {
                               @Override
                               public void accept(ChargeHintData chargeHintData) {
                                   if ("0000".equalsIgnoreCase(chargeHintData.getResultCode())) {
                                       String content = chargeHintData.getResult().getContent().replace("|", "\n");
                                       StringUtil2.setStyledText(binding.chargeHintTv,chargeHintData.getResult().getTitle() + "\n" + content,12,"#999999",12
                                               ,"#CE160E");

                                   }
                               }
                           }
                        , new ErrorToastConsumer(this)
                );
    }

    /**
     * Opens the screen with the default charge type 0, since no extras are attached.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LiveMyRechargeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Opens the screen on charge type 1. lastAmount is handed to loadCrystalList, which preselects
     * the first tile whose pay amount is at least this value.
     */
    public static void startGold(Context context, String lastAmount) {
        Intent i = new Intent(context, LiveMyRechargeActivity.class);
        i.putExtra(CHARGE_TYPE, 1);
        i.putExtra("atLastAmount", lastAmount);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Loads the user's balances and shows the one for the charge type current at response time. On
     * non-"0000" codes the description is shown as a toast. After updating the balance it also
     * reloads the ads.
     */
    private void loadBalance() {
        ExpertApiClient.getInstance().getLoginUserInfo(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserMoney>() {
                               @Override
                               public void accept(UserMoney userMoney) {
                                   if (null != userMoney) {
                                       if ("0000".equals(userMoney.getResultCode())) {
                                           if (rechargePresenter.getChargeType() == 0) {
                                               String validFee = userMoney.getResult().getUserValidFee();
                                               double validfee = NumberParser.parseDoubleSafe(validFee, 0);
                                               // Worked example for type 0: with a baseline of 50
                                               // and a new balance of 80, the difference of 30
                                               // shows a popup with "30.00". When the static newbie
                                               // flag is set and the rise is at least 9, for
                                               // example 50 to 60, the newbie event and red packet
                                               // dialog replace the popup, and the flag is cleared
                                               // so this happens only once.
                                               if (lastUserValidFee >= 0) {
                                                   if (isFromNewBieRedPacket && (validfee - lastUserValidFee) >= 9.0d) {
                                                       EventBus.getDefault()
                                                                      .post(new NewbieRechargeDoneEvent());
                                                       startPayment();
                                                       isFromNewBieRedPacket = false;
                                                   } else {
                                                       if (validfee > lastUserValidFee) {
                                                           double pay = validfee - lastUserValidFee;
                                                           DecimalFormat df = new DecimalFormat("#0.00");
                                                           String str = df.format(pay);
                                                           showPayOkPopup(str);
                                                       }
                                                   }
                                               }
                                               // Updated after the comparison, so each load
                                               // compares against the balance seen on the load
                                               // before it.
                                               lastUserValidFee = NumberParser.parseDoubleSafe(validFee, 0);
                                               balanceView.setText(validFee);
                                               loadAds();
                                           } else if (1 == rechargePresenter.getChargeType()) {
                                               String goldAmount = userMoney.getResult().getGoldAmount();
                                               if (lastGoldAmount >= 0) {
                                                   double goldAmountDouble = NumberParser.parseDoubleSafe(goldAmount, 0);
                                                   // Worked example for type 1: going from 100 to 150
                                                   // gives (150 - 100) / 10 = 5, shown as "5.00". A
                                                   // balance that stays the same or falls shows
                                                   // nothing.
                                                   if (goldAmountDouble > lastGoldAmount) {
                                                       double pay =
                                                               (goldAmountDouble - lastGoldAmount) / 10;
                                                       DecimalFormat df = new DecimalFormat("#0.00");
                                                       String str = df.format(pay);
                                                       showPayOkPopup(str);
                                                   }
                                               }
                                               lastGoldAmount = NumberParser.parseDoubleSafe(goldAmount, 0);
                                               balanceView.setText(goldAmount);
                                               loadAds();
                                           }
                                       } else {
                                           showToast(userMoney.getResultDesc());
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                            }
                        }
                );
    }

    /**
     * Requests the newbie red packet data and shows it with NewbieRedPacketDialog.show2. A code
     * other than "0000", or a request error, shows a short toast with the code or the error
     * message instead.
     */
    private void startPayment() {
        appClient.getNewbieRedPacket(this, data -> {
            if (!"0000".equals(data.getCode())) {
                Toast.makeText(LiveMyRechargeActivity.this, "数据错误，请稍后再试" + data.getCode(), Toast.LENGTH_SHORT).show();
                return;
            }
            NewbieRedPacketDialog.show2(LiveMyRechargeActivity.this, data.getData());

        }, throwable -> {
            Toast.makeText(LiveMyRechargeActivity.this, "数据错误，请稍后再试" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Any view attached to this window gives the window token the input method needs, so the hint
     * text view serves here to hide the soft keyboard.
     */
    private void hideKeyboard() {
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
        manager.hideSoftInputFromWindow(binding.chargeHintTv.getWindowToken(), 0);
    }


    /**
     * Builds a one-item list for PopPayOkView. The title joins the presenter's current amount with
     * the unit name for the charge type, and 8 or 9 is passed by type. Only for charge type 1 does
     * dismissing the popup post GoldPayOkDismissEvent.
     */
    private void showPayOkPopup(String amount) {
        List<PayOkData> dataList = new ArrayList<>();
        PayOkData payOkData = new PayOkData("充值" + rechargePresenter.getAmount() + (rechargePresenter.getChargeType() == 0 ? "球币" : "金豆")
                , "查看详情", amount + "球币", rechargePresenter.getChargeType() == 0 ? 8 : 9);
        dataList.add(payOkData);
        PopPayOkView payOkView = new PopPayOkView(this, dataList, amount, "稍后可前往【我的】-【钱包】查看");
        payOkView.setOnPopDismissListener(new PopPayOkView.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (rechargePresenter.getChargeType() == 1)
                    EventBus.getDefault().post(new GoldPayOkDismissEvent());

            }
        });
        PopupBuilder.with(this)
                   .setContent(payOkView)
                   .show();
    }

    @Override
    public void hideLoading() {
        // Ends the loading state that showLoading began through onRequestStart.
        onRequestFinish();
    }

    @Override
    public void startIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * Every finish reports RESULT_OK to the caller, including the toolbar back and the
     * REQUESTCODE_ISSUCC path.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onRechargeWaySelected(RechargeControl.RechargeWayEntity rechargeWayEntity) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK answer to REQUESTCODE_ISSUCC closes this screen; other codes and
        // results fall through to super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUESTCODE_ISSUCC: {
                    finish();
                    break;
                }
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView so the window is created with pan mode,
        // keeping the focused amount field visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_my_recharge);
        setTitle("");
        rechargePresenter = new PayManager(this, appClient);
        initToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                logHdEvent("recharge_page_close");
            }
        });
        // Without extras the presenter keeps its default charge type and lastAmount stays "-1".
        if (getIntent() != null&&getIntent().getExtras() != null) {
            rechargePresenter.setChargeType(getIntent().getExtras().getInt(CHARGE_TYPE, 0));
            lastAmount = getIntent().getExtras().getString("atLastAmount", "-1");
        }
        moneyUnitView = findViewById(R.id.money_unit);
        if (rechargePresenter.getChargeType() == 0) {
            moneyUnitView.setText("球币");
        } else {
            moneyUnitView.setText("金豆");
            // Checked here before chargeTypeGroup gets its listener, so it does not trigger the
            // reload on type change. The first data comes from the loadCrystalList and loadTips
            // calls at the end of onCreate and from loadBalance in onResume.
            binding.firstRb1.setChecked(true);
            binding.firstRb0.setTextSize(CaiboApp.getInstance().scaleFloatByScreenWidth(18));
            binding.firstRb1.setTextSize(CaiboApp.getInstance().scaleFloatByScreenWidth(20));
        }
        // Joins two size-12 spans in different colours into one line. Tapping this text or
        // agreementLinkTv opens the same agreement page.
        binding.agreementTv.setText(dataHelper.parse(dataHelper.wrapSized("#999999", DisplayUtils.spToPx(12), "注：充值即代表同意")
                + dataHelper.wrapSized("#333333", DisplayUtils.spToPx(12), "《用户购买服务协议》")));
        binding.agreementTv.setOnClickListener(v -> startActivity(CustomWebActivity.getNormalWebIntent(v.getContext(), UrlConfig.BUY_AGREEMENT_URL,
                "用户购买服务协议")));
        bannerRootView = findViewById(R.id.banner_root_view);
        bannerView = findViewById(R.id.banner);

        binding.payWayRecyclerview.setFocusable(false);
        binding.payWayRecyclerview.setNestedScrollingEnabled(false);
        binding.payWayRecyclerview.setLayoutManager(new GridLayoutManager(binding.payWayRecyclerview.getContext(), 3));


        balanceView = findViewById(R.id.live_recharge_balance);
        rechargeRecyclerView = findViewById(R.id.live_recharge_recyclerview);
        moneyEditText = findViewById(R.id.recharge_money_edittext);

        binding.payWayRecyclerview.setAdapter(rechargePresenter.getPayWayAdapter());
        rechargeRecyclerView.setFocusable(false);
        rechargeRecyclerView.setNestedScrollingEnabled(false);
        rechargeRecyclerView.setLayoutManager(new GridLayoutManager(rechargeRecyclerView.getContext(), 3));
        crystalAdapter = new CrystalAdapter(crystalList);
        rechargeRecyclerView.setAdapter(crystalAdapter);

        // The edit text is cleared first because its afterTextChanged sets the amount to the empty
        // text. Setting the tile amount afterwards keeps that clearing from wiping the selected
        // amount.
        crystalAdapter.setAmountListener((amount, isOther) -> {
            moneyEditText.setText("");
            rechargePresenter.setAmount(amount);

            resetPayState();
            hideKeyboard();
        });


        binding.rechargeBtn.setOnClickListener(v -> {
            // The first tap each day stores today's date before showing the hint dialog, and the
            // charge is submitted only from its confirm button. Later taps on the same day submit
            // straight away, even if that first dialog was closed without confirming.
            if (binding.agreeCheckbox.isChecked()) {

                String date = DateFormatUtil.formatToday();
                String lastDate = PreferenceHelper.getStringOrDefault(LiveMyRechargeActivity.this, "key_charge_date", "");
                if (!date.equals(lastDate)) {
                    PreferenceHelper.putString(LiveMyRechargeActivity.this, "key_charge_date", date);

                    DialogUtils.showTextConfirm(LiveMyRechargeActivity.this, "充值提示", PreferenceHelper.getStringOrDefault(LiveMyRechargeActivity.this, "key_recharge_hint", "1.疯狂红单非购彩平台，球币或金豆一经充值成功，不支持提现、退款、购彩操作。\n" +
                                    "\n" +
                                    "2.使用本充值服务前，需确认您已年满18周岁，若您为未成年人，你使用本服务的行为将被视为已获得监护人认可。")
                               , "知道了", dialog -> {
                        submitCharge();
                            });
                } else {
                    submitCharge();
                }
            } else {
                // With the agreement unchecked, nothing is charged: the agreement row shakes and a
                // toast asks the user to check it.
                Animation shake = AnimationUtils.loadAnimation(LiveMyRechargeActivity.this,
                        AnimResources.getAnimResId(LiveMyRechargeActivity.this, "umcsdk_anim_shake"));//加载动画
                binding.agreeLayout.startAnimation(shake);
                showCustomToast("请仔细阅读并勾选同意《用户购买服务协议》");
            }
        });


        binding.agreeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checked state lives in a static field, so it carries over to later instances
                // of this screen within the same process.
                ExpertHelper.enableFlagOne = isChecked;
            }
        });
        // The listener is registered first, so this call writes the same value back to the static
        // field.
        binding.agreeCheckbox.setChecked(ExpertHelper.enableFlagOne);



        ViewGroup.LayoutParams layoutParams = moneyEditText.getLayoutParams();
        // With W as screen width minus 10dp padding on both sides, the width is W - (W/3 - 100dp).
        // For example, on a 1080px screen at density 3, W = 1020, W/3 = 340 and 100dp = 300, so
        // the field gets 1020 - 40 = 980px.
        layoutParams.width = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(10) * 2 - ((DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(10) * 2) / 3 - DisplayUtils.dpToPxRounded(100));
        moneyEditText.setLayoutParams(layoutParams);
        moneyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit makes the typed text, trimmed, the amount to pay. Non-empty text
                // clears every tile selection so only one amount source looks active. Empty text,
                // as set by a tile tap, leaves the tiles alone.
                rechargePresenter.setAmount(s.toString().trim());
                resetPayState();
                try {
                    if (!TextUtils.isEmpty(rechargePresenter.getAmount())) {
                        for (CrystalListData.CrystalListBean crystal : crystalList) {
                            crystal.setSelected(false);
                        }
                        crystalAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        binding.accountDetailTv.setOnClickListener((view) -> {
            logHdEvent("charge_account_detail");
            if (isLogin()) {

                // Opens account details for the charge type currently selected; users who are not
                // logged in are sent to login instead.
                AccountDetailActivity.start(this, rechargePresenter.getChargeType());
            } else {
                Navigator.goLogin(this);
            }
        });

        binding.chargeTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both branches set the type, enlarge the checked label to 20 and shrink the other
                // to 18, then reload tiles, payment ways, hint and balance for that type.
                if (checkedId == R.id.first_rb_0) {
                    rechargePresenter.setChargeType(0);
                    binding.firstRb0.setTextSize(CaiboApp.getInstance().scaleFloatByScreenWidth(20));
                    binding.firstRb1.setTextSize(CaiboApp.getInstance().scaleFloatByScreenWidth(18));
                    loadCrystalList();
                    rechargePresenter.loadPayWays(3, "0");
                    loadTips();
                    loadBalance();
                } else if (checkedId == R.id.first_rb_1) {
                    rechargePresenter.setChargeType(1);
                    binding.firstRb0.setTextSize(CaiboApp.getInstance().scaleFloatByScreenWidth(18));
                    binding.firstRb1.setTextSize(CaiboApp.getInstance().scaleFloatByScreenWidth(20));
                    loadCrystalList();
                    rechargePresenter.loadPayWays(3, "0");
                    loadTips();
                    loadBalance();
                }

            }
        });

        binding.feedbackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoastActivity.start(LiveMyRechargeActivity.this, 1);

            }
        });
        binding.customerServiceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The customer service URL comes from preferences, with its nickname and user id
                // placeholders filled in; when nothing is stored, the tap does nothing.
                String kefuUrl = PreferenceHelper.getStringOrDefault(LiveMyRechargeActivity.this, "key_fkhd_server", "");
                if (!TextUtils.isEmpty(kefuUrl)) {
                    kefuUrl = kefuUrl.replace("nickNamePlaceholder", getNickName2()).replace("userIdPlaceholder", getUserID());
                    CustomWebActivity.startNormalWebNoneRefresh(LiveMyRechargeActivity.this, kefuUrl, "客服", true, "TYPE_GAME");
                }
            }
        });
        binding.agreementLinkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CustomWebActivity.getNormalWebIntent(LiveMyRechargeActivity.this, UrlConfig.BUY_AGREEMENT_URL,
                        "用户购买服务协议"));
            }
        });

        loadCrystalList();
        loadTips();
    }

    /**
     * Refreshes payment data and balance but not the amount tiles or hint text.
     */
    @Override
    public void onRefresh() {
        rechargePresenter.refresh();
        rechargePresenter.loadPayWays(3, "0");
        loadBalance();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // chargePending is cleared before posting, so a later resume without a new charge posts
        // nothing. The loadBalance that follows is what detects a balance increase and shows the
        // success popup.
        if (chargePending) {
            chargePending = false;
            EventBus.getDefault()
                           .post(new ContentRecord(8));

        }
        loadBalance();
        rechargePresenter.refresh();
        rechargePresenter.loadPayWays(3, "0");
    }

    @Override
    public Activity getContextActivity() {
        return this;
    }

    @Override
    public void showLoading(String l) {
        // The passed text is ignored; a fixed connecting message is always shown.
        onRequestStart("正在联网，请稍候...");
    }

    /**
     * Requests the tile list for the current charge type. On code "0000" it replaces crystalList,
     * tells the adapter the type, selects one tile and makes its pay amount the presenter's
     * amount. bindToLifecycle ties the request to this screen's lifecycle.
     */
    public void loadCrystalList() {
        appClient.getCrystalList(getUserName(), rechargePresenter.getChargeType(), 20, 1)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CrystalListData>() {
                    @Override
                    public void accept(CrystalListData result) throws Exception {
                        if (null != result && "0000".equals(result.getCode())) {
                            crystalList.clear();
                            crystalList.addAll(result.getData().getCrystal());
                            crystalAdapter.setType(rechargePresenter.getChargeType());

                            if (crystalList.size() > 0) {
                                int defaultIndex = 0;//默认选ui上面第一个
                                // With no preset, the first tile whose defaultFlag is "1" is
                                // chosen, falling back to the first tile.
                                if (lastAmount.equals("-1")) {//直接点，接口返回自带默认值
                                    for (int i = 0; i < crystalList.size(); i++) {
                                        if ("1".equals(crystalList.get(i).getDefaultFlag())) {
                                            defaultIndex = i;
                                            break;
                                        }
                                    }
                                } else {//走别的地方点，选大于等于所需金额的第一项
                                    // Picks the first tile whose pay amount is at least
                                    // lastAmount, both parsed as ints. For example, with pay
                                    // amounts 6, 30, 98 and lastAmount "20", index 1 is chosen.
                                    // With "200" no tile is large enough, so the last tile, index
                                    // 2, is chosen.
                                    boolean flag = false;
                                    int k = 0;
                                    for (int i = 0; i < crystalList.size(); i++) {
                                        if (NumberParser.parseIntSafe(crystalList.get(i).getPayAmount(), 0) >= NumberParser.parseIntSafe(lastAmount, 0)) {
                                            k = i;
                                            flag = true;
                                            break;
                                        }
                                    }
                                    if (!flag) {
                                        k = crystalList.size() - 1;
                                    }
                                    defaultIndex = k;
                                }

                                crystalList.get(defaultIndex).setSelected(true);
                                rechargePresenter.setAmount(crystalList.get(defaultIndex).getPayAmount());
                                // The unit label and the edit text hint follow the chosen tile's
                                // unit, replacing the fixed unit text set in onCreate.
                                moneyUnitView.setText(crystalList.get(defaultIndex).getUnit());//充值单位
                                moneyEditText.setHint("请输入其他数量" + crystalList.get(defaultIndex).getUnit());

                            }
                            crystalAdapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorToastConsumer(this));

    }

    /**
     * Grid adapter for the amount tiles. It shows each tile's label, amount and optional tag,
     * draws the selected tile in bold red on the selected background, and keeps exactly one tile
     * selected after a tap.
     */
    static class CrystalAdapter extends DataBoundAdapter<LiveRechargeItemValueBinding> {
        interface OnAmountSelectListener {
            void onAmountSelected(String amount, boolean isTv);
        }

        /**
         * The constructor replaces this initial list with the activity's list, so both share one
         * instance.
         */
        private ArrayList<CrystalListData.CrystalListBean> crystalItems = new ArrayList<>();
        private OnAmountSelectListener amountListener;
        private int priceType = 0;

        public CrystalAdapter(ArrayList<CrystalListData.CrystalListBean> crystalItems) {
            super(R.layout.live_recharge_item_value);
            this.crystalItems = crystalItems;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<LiveRechargeItemValueBinding> holder, int position) {
            CrystalListData.CrystalListBean bean = crystalItems.get(position);
            // Type 0 labels a tile by its crystal count, and any other type by its pay amount,
            // each followed by the unit.
            if (priceType == 0) {
                holder.binding.valueTv.setText(bean.getCrystal() + bean.getUnit());
            } else {
                holder.binding.valueTv.setText(bean.getPayAmount() + bean.getUnit());
            }
            holder.binding.amountTv.setText(bean.getAmount());
            holder.binding.tagTv.setText(bean.getTag());

            if (TextUtils.isEmpty(bean.getTag())) {
                holder.binding.tagTv.setVisibility(View.GONE);
            } else {
                holder.binding.tagTv.setVisibility(View.VISIBLE);
            }

            Paint textPaint = holder.binding.valueTv.getPaint();

            if (bean.isSelected()) {//设置每一项的选中背景
                holder.binding.itemLayout.setBackgroundResource(R.drawable.bg_pay_select_true);
                textPaint.setFakeBoldText(true);
                holder.binding.valueTv.setTextColor(Color.parseColor("#CE160E"));
            } else {
                holder.binding.itemLayout.setBackgroundResource(R.drawable.bg_pay_select_false);
                textPaint.setFakeBoldText(false);
                holder.binding.valueTv.setTextColor(Color.parseColor("#333333"));
            }
            // A tap clears every selection, selects this tile and redraws all items, then reports
            // the tile's pay amount with isTv always false.
            holder.itemView.setOnClickListener(v -> {
                for (CrystalListData.CrystalListBean i : crystalItems) {
                    i.setSelected(false);
                }
                bean.setSelected(true);
                notifyDataSetChanged();
                if (null != amountListener) {
                    amountListener.onAmountSelected(bean.getPayAmount(), false);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null or empty list gives zero items.
            return null == crystalItems || crystalItems.isEmpty() ? 0 : crystalItems.size();
        }

        public void setAmountListener(OnAmountSelectListener l) {
            this.amountListener = l;
        }

        /**
         * Chooses which field bindItem shows as the tile label; loadCrystalList sets it before
         * notifying, so rebinding uses the new type.
         */
        public void setType(int type) {
            priceType = type;
        }
    }
}
