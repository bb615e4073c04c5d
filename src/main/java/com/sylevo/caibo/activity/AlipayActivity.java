/*
 * Lets a signed-in user top up their account balance through the Alipay SDK, with an optional
 * coupon. Typing or tapping a preset amount runs amountWatcher, which narrows the server coupon
 * list into filteredCoupons and enables or disables the coupon button. The coupon dialog writes
 * the chosen name into that button's text. submitRecharge reads the amount and that text back and
 * sends a recharge request; the order reply reaching onRequestSuccess starts startAlipayPay on a
 * worker thread, whose result returns to payHandler for a toast. Balance is requested on every
 * onResume and again after "continue recharge", and the balance reply fills the name and money
 * views.
 */
package com.sylevo.caibo.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pay.PayResult;

import com.alipay.sdk.app.PayTask;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.NewAccountSkimInfo;

import app.api.LotteryDataManager;
import app.common.text.StringUtil2;
import app.data.BriefItem;
import app.dialog.AlertDialogView;
import app.dialog.ResultCallback;
import app.lottery.text.MoneyValidator;
import app.lottery2.EventNames;
import app.message.AddressInfo;
import app.message.ContactInfo2;
import app.message.EntryList;
import app.response.StatusMsgResult;

import net.BaseResponse;
import request.ChangePasswordRequest;

import entity.BalanceInfo;
import entity.RechargeOrder;

import adapter.CouponAdapter;

import java.util.ArrayList;

public class AlipayActivity extends BaseActivity implements View.OnClickListener {

    EditText amountEdit;
    Button submitButton;
    Button btn5;
    Button btn10;
    Button btn15;
    Button btn20;
    Button btn30;
    Button btn50;
    Button btn100;
    Button btn150;
    Button btn200;
    Button btn300;
    Button couponButton;
    ImageButton helpButton;
    Button closeButton;
    Button successButton;
    Button continueRechargeButton;
    ImageButton problemButton;

    RelativeLayout noticeLayout;
    RelativeLayout phoneLayout;
    AlertDialog rechargeDialog;
    AlertDialog noticeDialog;
    TextView doneTv;
    TextView cancelTv;
    ListView brandListView;
    AlertDialog couponDialog;
    CouponAdapter couponAdapter;

    String handleError;
    TextView usernameTv;
    TextView moneyTv;

    TextView noticeTv;
    TextView creditTv;

    /**
     * Parsed from the balance reply (event 1423) in onRequestSuccess; nothing else here writes
     * accountBalance or freezeCash.
     */
    double accountBalance;
    double freezeCash;
    /**
     * 是否已在列表中选中优惠码
     */
    boolean brandSelected = false;
    /**
     * Name of the coupon last tapped in the dialog list; it becomes the button text only when done
     * is pressed while brandSelected is true.
     */
    String selectedBrand = "";

    /**
     * Coupon list from the event 1635 reply, replaced whole on each reply; it stays null until
     * then, and the watcher treats that as no coupons.
     */
    public ArrayList<BriefItem> coupons;
    /**
     * Subset of coupons the current amount qualifies for. The dialog adapter and both name lookups
     * read this same list, so the watcher must rebuild it before the dialog opens.
     */
    public ArrayList<BriefItem> filteredCoupons = new ArrayList<>();


    TextWatcher amountWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Any edit resets the label, so a coupon chosen earlier is dropped and submitRecharge
            // sends none until one is picked again.
            couponButton.setText("使用优惠码");
            if (coupons != null && coupons.size() > 0) {
                int amountInput = 0;
                if (!StringUtil2.isEmpty(amountEdit.getText().toString())) {
                    amountInput = parseInteger(amountEdit.getText().toString());
                }

                // The lower bound comes from the last entry and the upper from the first, which
                // fits a list ordered by descending minAmount. If the last entry has no minAmount,
                // both bounds stay 0.
                int minConAmount = 0;
                int maxConAmount = 0;
                if (!StringUtil2.isEmpty(coupons.get(coupons.size() - 1).minAmount)) {
                    minConAmount = parseInteger(coupons.get(coupons.size() - 1).minAmount);
                    maxConAmount = parseInteger(coupons.get(0).minAmount);
                }

                // Example with minAmounts [100, 50, 20]: input 10 is below 20 and disables the
                // button; input 60 lies in 20..100 and keeps the entries from the first whose
                // minimum it meets, giving [50, 20]; input 150 is above 100 and keeps all three.
                if (amountInput < minConAmount) {
                    couponButton.setBackgroundResource(R.drawable.cal_bouns_noclick);
                    couponButton.setEnabled(false);
                } else if (amountInput >= minConAmount && amountInput <= maxConAmount) {
                    filteredCoupons.clear();
                    int startIndex = 0;
                    // An entry with an empty minAmount counts as usable, so the scan stops at the
                    // first such entry or at the first threshold the amount reaches.
                    for (int i = 0; i < coupons.size(); i++) {
                        if (StringUtil2.isEmpty(coupons.get(i).minAmount) || amountInput >= parseInteger(coupons.get(i).minAmount)) {
                            startIndex = i;
                            break;
                        }
                    }
                    // Copies the tail from startIndex onward into filteredCoupons, keeping the
                    // original order.
                    for (int j = startIndex; j < coupons.size(); j++) {
                        filteredCoupons.add(j - startIndex, coupons.get(j));
                    }
                    couponButton.setEnabled(true);
                    couponButton.setBackgroundResource(R.drawable.yhm_btn_bg);
                } else {
                    filteredCoupons.clear();
                    filteredCoupons.addAll(coupons);
                    couponButton.setEnabled(true);
                    couponButton.setBackgroundResource(R.drawable.yhm_btn_bg);
                }
            } else {
                // With a null or empty coupon list the button stays disabled whatever the amount.
                couponButton.setBackgroundResource(R.drawable.cal_bouns_noclick);
                couponButton.setEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Lets the "continue recharge" button trigger a balance refresh by message; every message does
     * the same, whatever its what.
     */
    Handler refreshHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            refreshBalance();
        }
    };


    private String serviceNumber = "4000000000";

    /**
     * Receives the Alipay result string posted by the worker thread in startAlipayPay and handles
     * it on the thread this Handler was created on, so the toast can touch the UI.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // PayResult is built before the switch for every message, so msg.obj must be the SDK's
            // result String.
            PayResult payResult = new PayResult((String) msg.obj);
            switch (msg.what) {
                case 1:
                    String resultStatus = payResult.getResultStatus();
                    // An empty status ends handling silently, with no toast.
                    if (StringUtil2.isEmpty(resultStatus)) {
                        return;
                    }
                    // 判断resultStatus 为“9000”则代表支付成功
                    String showContent = "";
                    // Only status "9000" records the tracking event. A status other than the five
                    // listed reaches showToast with an empty string.
                    if (resultStatus.equals("9000")) {
                        trackEvent(EventNames.eventName(153, "zhifubao"));
                        showContent = "订单支付成功";
                    } else if (resultStatus.equals("8000")) {
                        showContent = "正在处理中";
                    } else if (resultStatus.equals("4000")) {
                        showContent = "订单支付失败";
                    } else if (resultStatus.equals("6001")) {
                        showContent = "用户中途取消";
                    } else if (resultStatus.equals("6002")) {
                        showContent = "网络连接出错";
                    }
                    showToast(showContent);
                    break;
            }

        };
    };

    /**
     * 提交充值
     */
    private void submitRecharge() {
        // Amount as typed; Integer.parseInt runs on it only after MoneyValidator accepts it.
        String jine = amountEdit.getText().toString();
        String coupon = "";
        // Recovers the coupon name by dropping the "已选择" prefix that the dialog's done handler
        // writes. Without that prefix the name is empty and no coupon is looked up.
        String conpon = couponButton.getText().toString().contains("已选择") ? couponButton.getText().toString().replace("已选择", "") : "";
        String conponAmount = getCouponValue(conpon);
        // getCouponMinAmount returns "0" when the name is not in filteredCoupons, so an unmatched
        // name gives conponMin 0 and no coupon is attached.
        int conponMin = StringUtil2.isEmpty(getCouponMinAmount(conpon)) ? 0 : Integer.parseInt(getCouponMinAmount(conpon));

            if (MoneyValidator.validateAmount(this, jine)) {
                if (Integer.parseInt(jine) >= 1) {
                    // The coupon value is sent only when the name matched an entry with a value
                    // and a non-zero minimum. Example: a coupon with minimum 50 and an amount of
                    // 30 shows the "at least 50" toast and returns before any request.
                    if (!StringUtil2.isEmpty(conponAmount) && conponMin != 0) {
                        if (Integer.parseInt(jine) < conponMin) {
                            showToast("至少充值" + conponMin + "元才能使用该优惠码！");
                            return;
                        }
                        coupon = conponAmount;
                    }
                    String userId = getUserName();
                    // Sends the recharge request. The order comes back as event 1686, whose
                    // payload onRequestSuccess hands to startAlipayPay.
                    dataManager.submitParams(getClassName(), ChangePasswordRequest.buildRecharge(getCommonHandler(),
                            getSharedConfig(), userId, jine,  coupon));
                    showNotice(AlipayActivity.this, null);
                    trackEventWithValue("event_wodecaipiao_chongzhi_zhifubao_money", jine);
                } else {
                    showToast("输入金额不能小于1元");
                }
            }
    }

    /**
     * 向支付宝发送支付请求
     */
    private void startAlipayPay(final String orderInfo) {
        final String payInfo = orderInfo;
        // PayTask.pay blocks until the user finishes in the Alipay UI, so it runs on a new thread
        // rather than the UI thread.
        Runnable payRunnable = new Runnable() {

            @Override
			public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(AlipayActivity.this);
                // 调用支付接口
                String result = alipay.pay(payInfo, true);

                // what = 1 is the only case payHandler handles; the raw result string travels in
                // obj for PayResult to parse.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Requests the balance under the current user name, which is kept in handleError. The reply
     * arrives as event 1423 and updates moneyTv and usernameTv in onRequestSuccess.
     */
    private void refreshBalance() {
        handleError = getUserName();
        dataManager.submitParams(getClassName(), ChangePasswordRequest.buildBalance(getCommonHandler(),
                getSharedConfig(), handleError));
        showNotice(AlipayActivity.this, null);
    }

    /**
     * 拨打客服电话
     */
    private void callService() {
        // Item 0 is the label shown to the user and item 1 cancels; the number actually dialled
        // comes from serviceNumber, not from this label.
        String[] arrayNum = new String[]{"400-000-0000", "取消"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("是否要拨打示例客服电话：");
        builder.setItems(arrayNum, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    Intent intent = new Intent();
                    // ACTION_DIAL only opens the dialer with the number filled in, so the user
                    // still confirms the call.
                    intent.setAction("android.intent.action.DIAL");
                    Uri data = Uri.parse("tel:" + serviceNumber);
                    intent.setData(data);
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        builder.show();

    }

    /**
     * Must run after setContentView, since every view is looked up by id in the content layout.
     */
    private void init() {
        setTitleText("支付宝");
        showLeftImageButton(R.drawable.title_btn_back, finishClickListener);
        setRightButtonText("首页", this);
        baseLayout.rightButton.setBackgroundDrawable(null);
        amountEdit = (EditText) findViewById(R.id.recharge_unionpayplug_jine);
        // The watcher reads couponButton, which is looked up only at the end of init, so the
        // amount text must not change before init returns.
        amountEdit.addTextChangedListener(amountWatcher);
        usernameTv = (TextView) findViewById(R.id.recharge_username);
        moneyTv = (TextView) findViewById(R.id.recharge_usermoney);
        submitButton = (Button) findViewById(R.id.tijiao_btn);
        creditTv = (TextView) findViewById(R.id.credit_tv);
        noticeLayout = (RelativeLayout) findViewById(R.id.shuoming_imgbtn_rl);
        btn5 = (Button) findViewById(R.id.btn_5);
        btn10 = (Button) findViewById(R.id.btn_10);
        btn15 = (Button) findViewById(R.id.btn_15);
        btn20 = (Button) findViewById(R.id.btn_20);
        btn30 = (Button) findViewById(R.id.btn_30);
        btn50 = (Button) findViewById(R.id.btn_50);
        btn100 = (Button) findViewById(R.id.btn_100);
        btn150 = (Button) findViewById(R.id.btn_150);
        btn200 = (Button) findViewById(R.id.btn_200);
        btn300 = (Button) findViewById(R.id.btn_300);
        creditTv.setText(Html
                        .fromHtml("充值后，消费充值金额的"
                                + "<font color='red'>30%</font>"
                                + "可提现"
                ));
        helpButton = (ImageButton) findViewById(R.id.shuoming_imgbtn);

        // All these buttons and the notice row route to onClick, which dispatches on view id.
        submitButton.setOnClickListener(this);
        btn5.setOnClickListener(this);
        btn10.setOnClickListener(this);
        btn15.setOnClickListener(this);
        btn20.setOnClickListener(this);
        btn30.setOnClickListener(this);
        btn50.setOnClickListener(this);
        btn100.setOnClickListener(this);
        btn150.setOnClickListener(this);
        btn200.setOnClickListener(this);
        btn300.setOnClickListener(this);
        noticeLayout.setOnClickListener(this);
        couponButton = (Button) findViewById(R.id.yhm_btn);
        couponButton.setOnClickListener(this);
    }

    @Override
    public void onSpecialMessage(int eventId, Message msg) {
        // Responses for events 1423 and 1686 are passed back to dataManager under this class name;
        // event 848 instead reads a StatusMsgResult from msg.obj.
        BaseResponse baseResponse = getLotteryConfig(eventId);
        if (baseResponse != null) {
            if (eventId == 1423) {
                BalanceInfo balanceInfo = (BalanceInfo) baseResponse;
                dataManager.submitParams(getClassName(), balanceInfo);
            } else if (eventId == 1686) {
                dataManager.submitParams(getClassName(), (RechargeOrder) baseResponse);
            } else if (eventId == 848) {
                StatusMsgResult statusMsgResult = (StatusMsgResult) msg.obj;
                String status = statusMsgResult.status;
                String message = statusMsgResult.message;
                // The promo dialog appears only for status "0" while the preference flag still
                // reads true. The flag is cleared first, so the dialog shows once.
                if (status.equals("0") && PreferenceHelper.getBoolean2(this, "key_isfirstclick_rechargebtn")) {
                    PreferenceHelper.putBoolean(this, "key_isfirstclick_rechargebtn", false);
                    AlertDialogView dialogView = new AlertDialogView(context, 2, new ResultCallback() {
                        @Override
                        public boolean onResult(int eventId, Object... params) {
                            return true;
                        }
                    }, "", "");
                    dialogView.show();
                    // Angle brackets are stripped from the server message. A fixed phrase in it is
                    // then wrapped in a red span of 14sp converted to pixels, and the result is
                    // parsed into the message view.
                    String messageSediment = message.replace("<", "").replace(">", "");
                    dialogView.messageView.setText(helper.parse(messageSediment.replace("北京五环内", helper.wrapSized("#ff3b30", (int) (14 * displayMetrics.scaledDensity), "北京五环内"))));
                }
            }
        }
    }

    @Override
    public void onRequestResult(int eventId, Message msg, boolean result) {
        // Whenever event 1635 reports a result here, the coupon button is hidden; onRequestSuccess
        // sets its visibility from the entry count.
        if (eventId == 1635) {
            couponButton.setVisibility(View.GONE);
        }
    }


    @Override
    public void onRequestSuccess(int eventId, Message msg) {
        switch (eventId) {
            case 1451:
                AddressInfo baseInfo = (AddressInfo) msg.obj;
                // Flag 1 shows the success notice; any other value shows the failure notice.
                showNotice(AlipayActivity.this, baseInfo.flag == 1 ? "处理成功" : "处理失败");
                break;
            case 1686:
                ContactInfo2 contactInfo2 = (ContactInfo2) msg.obj;
                // The zipCode of this reply is the order string handed to the Alipay SDK.
                startAlipayPay(contactInfo2.zipCode);
                trackEventWithValue("event_wodecaipiao_chongzhi_queren_fangshi", "支付宝");
                break;
            case 1423:
                NewAccountSkimInfo newAccountSkimInfo = (NewAccountSkimInfo) msg.obj;
                String newAccountBalance = newAccountSkimInfo.accountBalance;
                String newFreeze = newAccountSkimInfo.freezeCash;
                // Both strings must parse as numbers. The doubles are stored, while the display
                // uses BigDecimal.
                accountBalance = Double.parseDouble(newAccountBalance);
                freezeCash = Double.parseDouble(newFreeze);
                // toPlainString avoids exponent form, so "1E+2" shows as "100" and "12.50" keeps
                // its trailing zero.
                moneyTv.setText(new java.math.BigDecimal(newAccountBalance.trim()).toPlainString());
                usernameTv.setText(CaiboApp.getInstance().getCurrentAccount().nickName);
                break;
            case 1635:
                EntryList entryList = (EntryList) msg.obj;
                coupons = new ArrayList<>();
                coupons = entryList.entries;
                // The coupons are replaced, but filteredCoupons keeps its old contents until the
                // amount text next changes.
                if (coupons.size() == 0) {
                    couponButton.setVisibility(View.GONE);
                } else {
                    couponButton.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Matches the exact name in filteredCoupons, and the first match wins. Returns "" when absent,
     * which submitRecharge reads as no coupon.
     */
    public String getCouponValue(String couponName) {
        for (int i = 0; i < filteredCoupons.size(); i++) {
            if (couponName.equals(filteredCoupons.get(i).getName())) {
                return filteredCoupons.get(i).getValue();
            }
        }
        return "";
    }

    /**
     * Same lookup for the minimum; the "0" default makes submitRecharge skip the coupon.
     */
    public String getCouponMinAmount(String couponName) {
        for (int i = 0; i < filteredCoupons.size(); i++) {
            if (couponName.equals(filteredCoupons.get(i).getName())) {
                return filteredCoupons.get(i).getMinAmount();
            }
        }
        return "0";
    }


    /**
     * The dialog is shown before its content is replaced, so its child views exist only after
     * setContentView. Its three buttons route to onClick.
     */
    public void showRechargeDialog(Context context) {
        rechargeDialog = new AlertDialog.Builder(context).show();
        rechargeDialog.getWindow().setContentView(R.layout.response_dialog);
        problemButton = (ImageButton) rechargeDialog
                .findViewById(R.id.chongzhiproblem_imgbtn);
        continueRechargeButton = (Button) rechargeDialog
                .findViewById(R.id.jixuchongzhi_btn);
        successButton = (Button) rechargeDialog
                .findViewById(R.id.succhongzhi_btn);
        problemButton.setOnClickListener(this);
        continueRechargeButton.setOnClickListener(this);
        successButton.setOnClickListener(this);
    }

    public void showCouponDialog() {
        // Resets the flag so that pressing done without tapping an item leaves the button text
        // unchanged.
        brandSelected = false;
        couponDialog = new AlertDialog.Builder(context).show();
        couponDialog.getWindow().setContentView(R.layout.yhm_dialog_layout);
        android.view.WindowManager.LayoutParams params = couponDialog
                .getWindow().getAttributes();
        // Makes a full-width sheet anchored to the bottom that an outside touch does not close.
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        params.gravity = Gravity.BOTTOM;
        couponDialog.getWindow().setAttributes(params);
        couponDialog.setCanceledOnTouchOutside(false);
        doneTv = (TextView) couponDialog.getWindow().findViewById(R.id.done_tv);
        cancelTv = (TextView) couponDialog.getWindow()
                .findViewById(R.id.cancle_tv);
        brandListView = (ListView) couponDialog.getWindow().findViewById(
                R.id.brand_cat_listview);
        // The adapter wraps the shared filteredCoupons list, so it shows whatever the watcher last
        // put there.
        couponAdapter = new CouponAdapter(context, filteredCoupons);
        brandListView.setAdapter(couponAdapter);
        brandListView.setSelector(new ColorDrawable(Color.GRAY));
        couponAdapter.notifyDataSetChanged();

        brandListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
			public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                brandSelected = true;
                selectedBrand = filteredCoupons.get(position).getName();
            }
        });

        doneTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (brandSelected) {
                    // Builds "已选择" plus the name in white at 18dp. A name containing "(" is split
                    // at the first one, and the part from "(" onward is set at 12dp, so "A(B)"
                    // becomes "A" at 18dp and "(B)" at 12dp. submitRecharge later strips the
                    // prefix from the button text and looks the name up again.
                    String spannable = "已选择"+helper.wrapSized("#ffffff",dpToPx(18),selectedBrand.contains("(")?
                            selectedBrand.substring(0,selectedBrand.indexOf("("))+helper.wrapSized("#ffffff",dpToPx(12), selectedBrand.substring(selectedBrand.indexOf("("))):selectedBrand)+"";
                    couponButton.setText(helper.parse(spannable));
                    couponDialog.dismiss();
                } else {
                    couponDialog.dismiss();
                }

            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                couponDialog.dismiss();
            }
        });

    }

    public void showNoticeDialog(Context context) {
        noticeDialog = new AlertDialog.Builder(context).show();
        noticeDialog.getWindow().setContentView(
                R.layout.shuoming_recharge_zhifubao);
        closeButton = (Button) noticeDialog.getWindow().findViewById(
                R.id.shuoming_close_btn);

        phoneLayout = (RelativeLayout) noticeDialog.getWindow().findViewById(
                R.id.relativeLayout_phone);
        noticeTv = (TextView) noticeDialog.findViewById(R.id.textView4);
        noticeTv.setText(Html
                .fromHtml("4.充值后,消费充值金额的" + "<font color='red'>30%</font>"
                        + "可提现"
                ));
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
            }
        });
        // The phone row opens the chooser in callService.
        phoneLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callService();
            }
        });
    }

    /**
     * Any returning activity result, whatever its codes, opens the recharge result dialog; an
     * exception while building it is only printed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            showRechargeDialog(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // The right title button is checked separately before the switch, which dispatches on view
        // id.
        if (view.equals(getRightButton())) {
            openBallHome();
        }
        switch (view.getId()) {
            case R.id.tijiao_btn:
                submitRecharge();
                break;
            case R.id.btn_5:
            case R.id.btn_10:
            case R.id.btn_15:
            case R.id.btn_20:
            case R.id.btn_30:
            case R.id.btn_50:
            case R.id.btn_100:
            case R.id.btn_150:
            case R.id.btn_200:
            case R.id.btn_300:
                // Preset buttons copy their own label into the amount field. setText fires
                // amountWatcher, so the coupon list follows, and the cursor moves to the end.
                String input = ((Button) view).getText().toString();
                amountEdit.setText(input);
                amountEdit.setSelection(input.length());
                break;
            case R.id.shuoming_imgbtn_rl:
                showNoticeDialog(this);
                break;
            case R.id.chongzhiproblem_imgbtn:
                showNoticeDialog(this);
                break;
            case R.id.jixuchongzhi_btn:
                rechargeDialog.dismiss();
                // Closes the result dialog and refreshes the balance through refreshHandler.
                refreshHandler.sendEmptyMessage(0);
                break;
            case R.id.succhongzhi_btn:
                // Reports RESULT_OK to the caller, then closes this screen.
                setResult(RESULT_OK);
                finish();
                rechargeDialog.dismiss();
                break;
            case R.id.yhm_btn:
                // The coupon dialog opens only with a non-empty amount; otherwise a hint dialog
                // appears whose callback just returns true.
                if (!StringUtil2.isEmpty(amountEdit.getText())) {
                    showCouponDialog();
                } else {
                    new AlertDialogView(context, 2, new ResultCallback() {
                        @Override
                        public boolean onResult(int eventId, Object... params) {
                            return true;
                        }
                    }, "", "亲，请先输入金额再选择优惠码").show();
                }
                break;

        }

    }


    public static Intent createIntent(Context context) {
        return new Intent(context, AlipayActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init looks up its views.
        setContentView(R.layout.alipay);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balance on each resume, so returning from payment shows the new amount.
        refreshBalance();
        if (isInGoucaiArray(1)) {
            requestLotteryData();
        }
        // The extra refresh runs only for login type "4" while the first-click flag still reads
        // true.
        if (getLoginType().equals("4") && PreferenceHelper.getBoolean2(this, "key_isfirstclick_rechargebtn")) {
            LotteryDataManager.get().refresh(getCommonHandler());
        }
    }


}
