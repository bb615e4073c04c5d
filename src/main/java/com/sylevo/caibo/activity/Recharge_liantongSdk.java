/*
 * Runs a recharge screen that pays through an external SDK activity. The user types or picks an
 * amount, and a text watcher narrows the loaded coupon list to the coupons whose limitAmount that
 * amount reaches. A bottom dialog then lets the user pick one of those coupons, and its name is
 * written into the coupon button's text. On submit, the name is read back from that text and
 * mapped to a code and a minimum amount, and a recharge request is sent. A successful order
 * response starts AiPayActivity, and a broadcast receiver registered in onCreate and removed in
 * onDestroy shows the payment outcome as a toast; the account balance is requested again on every
 * resume.
 */
package com.sylevo.caibo.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.asiainfo.whf.sdk.AiPayActivity;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.protocol.model.YhmItem;
import com.sylevo.protocol.request.AccountSkimRequest;
import com.sylevo.api.request.RechargeOrderRequest;
import com.sylevo.protocol.response.CouponListResult;
import com.sylevo.api.response.PayOrderResult;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.adapter.BrandListAdapter;
import com.sylevo.caibo.db.NewAccountSkimInfo;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;

import java.util.ArrayList;

public class Recharge_liantongSdk extends BaseActivity implements
        View.OnClickListener {
    public static String appId = "YOUR_APP_ID";
    public static String merchantName = "鸿支付测试商户";
    /**
     * Built once, when the instance is created, from the fixed prefix plus appId; only broadcasts
     * with exactly this action reach payResultReceiver, and a later change to appId does not
     * change it.
     */
    private String payResultAction = "android.com.hft.broadcastreceiver.HFTACTION"
            + appId;
    TextView cancelText;
    TextView userNameText;
    TextView tipText;
    TextView moneyText;
    EditText amountInput;
    Button submitButton;
    Button amount5Button;
    Button amount10Button;
    Button amount15Button;
    Button amount20Button;
    Button amount30Button;
    Button amount50Button;
    Button amount100Button;
    Button amount150Button;
    Button amount200Button;
    Button amount300Button;
    RelativeLayout explainLayout;
    Button yhmButton;
    AlertDialog yhmDialog;
    TextView doneText;
    BrandListAdapter brandAdapter;
    ListView brandListView;
    String userName;
    /**
     * Both values are filled from the account response by parsing its strings as decimals; only
     * balance is shown on screen.
     */
    double balance = 0.00;
    double frozenCash = 0.00;
    /**
     * Reset to false each time the coupon dialog opens and set to true on a list tap, so pressing
     * done without a tap leaves the button text unchanged.
     */
    boolean brandSelected = false;
    /**
     * Full coupon list from the coupon response; the watcher treats index 0 as the highest
     * limitAmount and the last index as the lowest, so the list is expected in descending limit
     * order.
     */
    public ArrayList<YhmItem> yhmList = new ArrayList<YhmItem>();
    /**
     * Subset of yhmList offered for the current amount; the dialog's adapter is built on this same
     * list instance, and getBrandName and getMinRecharge search it.
     */
    public ArrayList<YhmItem> availableYhmList = new ArrayList<YhmItem>();
    String selectedBrand = "";

    /**
     * Reads the user name afresh, queues the recharge request with the amount and the coupon code
     * (empty when no coupon applies), shows a progress dialog and records an analytics event.
     */
    private void submitRecharge(String amount, String youhuima) {
        userName = getUserName();
        RequestSender.send(getClassName(), RequestFactory.createRechargeRequest(getHandler(), getClientInfo(), amount, userName, youhuima));
        showDialog(Recharge_liantongSdk.this, null);
        MobclickAgent.onEvent(context, "event_wodecaipiao_chongzhi_queren_fangshi", "联通SDK充值");
    }

    /**
     * onDestroy unregisters this same receiver object, so the two calls stay paired once per
     * activity instance.
     */
    private void registerPayReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(payResultAction);
        registerReceiver(payResultReceiver, filter);
    }

    private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing payType extra yields 3, which falls to the default branch and shows the
            // no-status message; 0, 1 and 2 map to success, user went back, and failure. The
            // receiver only shows a toast and changes no state.
            int stateCode = intent.getIntExtra("payType", 3);
            String receiveMessage = null;
            switch (stateCode) {
                case 0:
                    receiveMessage = "支付成功";
                    break;
                case 1:
                    receiveMessage = "用户点击了返回";
                    break;
                case 2:
                    receiveMessage = "支付失败";
                    break;
                default:
                    receiveMessage = "未得到支付状态码";
                    break;
            }
            showToast(receiveMessage);
        }
    };

    private void initTitle() {
        setTitle("联通充值");
        setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
        // The right button is routed to this activity's onClick, which recognises it by comparing
        // the view with getRightButton rather than by id.
        setTitleRightButton("首页", this);
        baseLayout.rightButton.setBackgroundDrawable(null);
    }

    private void initViews() {
        amountInput = (EditText)findViewById(R.id.recharge_unionpayplug_jine);
        // Every change to the amount, including one made by the preset buttons, re-runs the coupon
        // filter in amountWatcher.
        amountInput.addTextChangedListener(amountWatcher);
        userNameText = (TextView)findViewById(R.id.recharge_username);
        tipText = (TextView) findViewById(R.id.weixin_tixing_tv);
        moneyText = (TextView)findViewById(R.id.recharge_usermoney);
        submitButton = (Button)findViewById(R.id.tijiao_btn);
        amount5Button = (Button)findViewById(R.id.btn_5);
        amount10Button = (Button)findViewById(R.id.btn_10);
        amount15Button = (Button)findViewById(R.id.btn_15);
        amount20Button = (Button)findViewById(R.id.btn_20);
        amount30Button = (Button)findViewById(R.id.btn_30);
        amount50Button = (Button)findViewById(R.id.btn_50);
        amount100Button = (Button)findViewById(R.id.btn_100);
        amount150Button = (Button)findViewById(R.id.btn_150);
        amount200Button = (Button)findViewById(R.id.btn_200);
        amount300Button = (Button)findViewById(R.id.btn_300);
        explainLayout = (RelativeLayout)findViewById(R.id.shuoming_imgbtn_rl);
        explainLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // The preset amount buttons, the submit button and the coupon button all share this
        // activity as listener, and onClick tells them apart by id.
        amount5Button.setOnClickListener(this);
        amount10Button.setOnClickListener(this);
        amount15Button.setOnClickListener(this);
        amount20Button.setOnClickListener(this);
        amount30Button.setOnClickListener(this);
        amount50Button.setOnClickListener(this);
        amount100Button.setOnClickListener(this);
        amount150Button.setOnClickListener(this);
        amount200Button.setOnClickListener(this);
        amount300Button.setOnClickListener(this);
        Spanned text = Html.fromHtml("充值后，消费充值金额的<font color=\'red\'>30%</font>可提现");
        tipText.setText(text);
        yhmButton = (Button)findViewById(R.id.yhm_btn);
        yhmButton.setOnClickListener(this);
    }

    /**
     * Called from onResume, so the balance and nickname are reloaded every time the screen comes
     * back to the front, for example after the payment activity closes.
     */
    private void requestAccountInfo() {
        userName = getUserName();
        RequestSender.send(getClassName(), RequestFactory.createAccountSkimRequest(getHandler(),getClientInfo(), userName));
        showDialog(Recharge_liantongSdk.this, null);
    }

    @Override
    public void NeedResend(final int action, Message msg) {
        RequestBean request = getRequestBean(action);
        if (request != null) {
            if (action == 1423) {  // 账户信息
                final AccountSkimRequest request1 = (AccountSkimRequest) request;
                RequestSender.send(getClassName(), request1);
            } else if (action == 1616) {
                final RechargeOrderRequest request1 = (RechargeOrderRequest) request;
                RequestSender.send(getClassName(), request1);
            }
        }
    }

    @Override
    public void ResponseError(final int action, final Message msg, boolean isParseError) {

    }

    @Override
    public void ResponseSuccess(final int action, final Message msg) {
        // Each case casts msg.obj to the result type that belongs to its action, so each code must
        // arrive with the matching object.
        switch (action) {
            case 1653:
                PayOrderResult returnInfo = (PayOrderResult)msg.obj;
                // A "0000" result code starts AiPayActivity with the returned post data, the URL
                // and appId; any other code shows the returned data text as a toast.
                if (returnInfo.resultCode.equals("0000")) {
                    Intent intent = new Intent(
                            Recharge_liantongSdk.this,
                            AiPayActivity.class);
                    intent.putExtra("postData", returnInfo.data);
                    intent.putExtra("url", returnInfo.url);
                    intent.putExtra("appid", appId);
                    startActivity(intent);
                } else {
                    showToast(returnInfo.data);
                }
                break;
            case 1423:
                // 加载完成后在填充账户信息的相关内容
                NewAccountSkimInfo newInfo = (NewAccountSkimInfo)msg.obj;
                String balanceString = newInfo.accountBalance;
                String frozenString = newInfo.freezeCash;
                // The balance is shown as the double's default text, so an account string of
                // "12.50" is displayed as "12.5".
                balance = Double.parseDouble(balanceString);
                frozenCash = Double.parseDouble(frozenString);
                moneyText.setText("" + balance);
                userNameText.setText(CaiboApp.getInstance().getCurrentUser().nickName);
                break;
            case 1635:
                CouponListResult couponListResult = (CouponListResult) msg.obj;
                yhmList = new ArrayList<YhmItem>();
                // The new list replaces the old one outright; the coupon button is hidden when no
                // coupons came back and shown otherwise.
                yhmList = couponListResult.coupons;
                if (yhmList.size() == 0) {
                    yhmButton.setVisibility(View.GONE);
                } else {
                    yhmButton.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Returns the code of the first offered coupon whose name equals hostId, or "" when none
     * matches, for example with the empty hostId passed when the button shows no selection.
     */
    public String getBrandName(String hostId) {
        String result = "";
        for (int i = 0; i < availableYhmList.size(); i++) {
            if (hostId.equals(availableYhmList.get(i).getName())) {
                result = availableYhmList.get(i).getCode();
                break;
            }
        }
        return result;
    }

    /**
     * Rebuilds the dialog and its views on each call; the adapter wraps availableYhmList as the
     * watcher last left it for the current amount.
     */
    public void showYhmDialog() {
        brandSelected = false;
        yhmDialog = new AlertDialog.Builder(context).show();
        yhmDialog.getWindow().setContentView(R.layout.yhm_dialog_layout);// 添加布局
        final WindowManager.LayoutParams params = yhmDialog.getWindow()
                .getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽全屏
        params.gravity = Gravity.BOTTOM;// 设置重心
        yhmDialog.getWindow().setAttributes(params);// 设置生效
        yhmDialog.setCanceledOnTouchOutside(false);// 点击外部区域不关闭
        doneText = (TextView) yhmDialog.getWindow().findViewById(R.id.done_tv);
        cancelText = (TextView) yhmDialog.getWindow().findViewById(R.id.cancle_tv);
        brandListView = (ListView) yhmDialog.getWindow().findViewById(
                R.id.brand_cat_listview);
        brandAdapter = new BrandListAdapter(context, availableYhmList);
        brandListView.setAdapter(brandAdapter);
        brandListView.setSelector(new ColorDrawable(Color.GRAY));
        brandAdapter.notifyDataSetChanged();
        brandListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                brandSelected = true;
                // Only the name is kept here; the coupon's code and minimum are looked up again by
                // this name at submit time.
                selectedBrand = availableYhmList.get(position).getName();
            }
        });
        doneText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (brandSelected) {
                    String tmp = "";
                    // For a name like "A(B)", the part from the first "(" onward is wrapped by
                    // helper.coloredText at 12sp, then the whole text at 18sp, both in white,
                    // before the prefix is added.
                    if (selectedBrand.contains("(")) {
                        int index = selectedBrand.indexOf("(");
                        tmp = selectedBrand.substring(0, index)
                                + helper.coloredText("#ffffff", getDensityBySP(12),
                                selectedBrand.substring(index));
                    } else {
                        tmp = selectedBrand;
                    }
                    tmp = helper.coloredText("#ffffff", getDensityBySP(18), tmp);
                    String content = "已选择" + tmp + "";
                    // onClick later strips the prefix from this text to recover the selected name,
                    // so the visible text must keep the name's characters exactly.
                    yhmButton.setText(helper.fromHtml(content));
                    yhmDialog.dismiss();
                } else {
                    yhmDialog.dismiss();
                }
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                yhmDialog.dismiss();
            }
        });
    }

    TextWatcher amountWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Any edit drops an earlier selection by resetting the button text, so the user must
            // pick a coupon again for the new amount.
            yhmButton.setText("使用优惠码");
            if (yhmList != null && yhmList.size() > 0) {
                int amount = 0;
                int lowestPrice = 0;
                int highestPrice = 0;
                if (!StringUtils.isEmpty((Object) amountInput.getText()
                        .toString())) {
                    amount = parseInteger(amountInput.getText()
                            .toString());
                }
                // If the last coupon's limitAmount is empty, both bounds stay 0, so only an amount
                // of 0 falls in range and any positive amount is offered the whole list.
                if (!StringUtils
                        .isEmpty((Object) yhmList.get(yhmList.size() - 1).limitAmount)) {
                    lowestPrice = parseInteger(yhmList
                            .get(yhmList.size() - 1).limitAmount);
                    highestPrice = parseInteger(yhmList.get(0).limitAmount);
                }
                // Worked case: limits 100, 50 and 20 with an amount of 60 give bounds 20 and 100;
                // the loop stops at index 1 because 60 ≥ 50, so the 50 and 20 coupons are offered.
                // An amount above 100 takes the last branch and offers every coupon, and one below
                // 20 disables the button.
                if (amount >= lowestPrice && amount <= highestPrice) {
                    availableYhmList.clear();
                    int i = 0;
                    int j = 0;
                    for (i = 0; i < yhmList.size(); i++) {
                        if (amount >= parseInteger(yhmList
                                .get(i).limitAmount)) {
                            break;
                        }
                    }
                    // no threshold matched: offer the whole list
                    if (i >= yhmList.size()) {
                        i = 0;
                    }
                    for (j = i; j < yhmList.size(); j++) {
                        // Copies yhmList from index i to the end into the front of the cleared
                        // list, keeping the order.
                        availableYhmList
                                .add(j - i, yhmList.get(j));
                    }
                    yhmButton.setEnabled(true);
                    yhmButton
                            .setBackgroundResource(R.drawable.yhm_btn_bg);
                } else if (amount < lowestPrice) {
                    yhmButton
                            .setBackgroundResource(R.drawable.cal_bouns_noclick);
                    yhmButton.setEnabled(false);

                } else {
                    availableYhmList.clear();
                    availableYhmList.addAll(yhmList);
                    yhmButton.setEnabled(true);
                    yhmButton
                            .setBackgroundResource(R.drawable.yhm_btn_bg);
                }
            } else {
                yhmButton
                        .setBackgroundResource(R.drawable.cal_bouns_noclick);
                yhmButton.setEnabled(false);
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
     * Returns the minimum amount of the first offered coupon with this name, or "0" when none
     * matches; onClick treats 0 as no coupon.
     */
    public String getMinRecharge(String hostId) {
        String result = "0";
        for (int i = 0; i < availableYhmList.size(); i++) {
            if (hostId.equals(availableYhmList.get(i).getName())) {
                result = availableYhmList.get(i).getMinAmount();
                break;
            }
        }
        return result;
    }

    @Override
    public void onClick(View arg0) {
        if(arg0.equals(getRightButton())){
            openBallHome();
        }
        switch (arg0.getId()) {
            case R.id.tijiao_btn:
                String amount = amountInput.getText().toString();
                String youhuima = "";
                // The coupon name is recovered from the button's text by deleting the prefix; with
                // no selection youhuima stays empty and both lookups fall back to their defaults.
                if (yhmButton.getText().toString()
                        .contains("已选择")) {
                    youhuima = yhmButton.getText()
                            .toString().replace("已选择", "");
                }
                String brandName = getBrandName(youhuima);
                int minRecharge = Integer.parseInt(getMinRecharge(youhuima));
                // The amount must be non-empty and at least 1. A coupon is sent only when both a
                // code and a non-zero minimum were found; with a minimum of 50 and an amount of
                // 30, the toast is shown and the break leaves the switch before submitRecharge
                // runs.
                if (!amount.equals("") && Integer.parseInt(amount) >= 1) {
                    if (StringUtils.isEmpty((Object) brandName)
                            || minRecharge == 0) {
                        brandName = "";
                    } else if (Integer.parseInt(amount) < minRecharge) {
                        showToast("至少充值" + minRecharge + "元才能使用该优惠码！");
                        break;
                    }
                    submitRecharge(amount, brandName);
                } else {
                    showToast("限整数,最少充1元");
                }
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
                // The button's label becomes the amount and the cursor moves to its end; setText
                // also fires amountWatcher.
                String btnValue = ((Button) arg0).getText().toString();
                amountInput.setText(btnValue);
                amountInput.setSelection(btnValue.length());
                break;
            case R.id.yhm_btn:
                // The dialog needs an amount because its list is filtered by it; with none, a
                // notice dialog is shown whose callback simply returns true.
                if (!StringUtils.isEmpty(amountInput.getText())) {
                    showYhmDialog();
                } else {
                    new ConfirmDialog(context,2, new DialogCallback() {
                        @Override
                        public boolean onResult(int flag, Object... params) {
                            return true;
                        }
                    }, "", "亲，请先输入金额再选择优惠码").show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_weixin);
        initTitle();
        initViews();
        // Registered here and unregistered in onDestroy, so the receiver lives for the whole
        // activity, not only while it is in front.
        registerPayReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(payResultReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestAccountInfo();
        if(isInGoucaiArray(14)) {
            requestLotteryData();
        }
    }
}
