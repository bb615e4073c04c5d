/*
 * Activity for topping up the user's account through the QQ Wallet app, with an optional coupon.
 * When the launching Intent carries a data string, onCreate treats it as a payment result, shows a
 * toast and finishes; otherwise the activity shows the amount form, and each onResume refreshes
 * the balance. Typing an amount filters yhmList into filteredYhmList, which feeds the coupon
 * dialog; the chosen coupon survives only as the yhmButton text, which the submit handler parses
 * back into a name. Submitting sends a pay request, and a successful reply hands the returned
 * order string to QQWalletHelper.pay.
 */
package com.sylevo.caibo.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.payment.qq.QQWalletHelper;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import adapter.CouponAdapter;
import com.sylevo.caibo.db.NewAccountSkimInfo;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.protocol.data.CouponInfo;
import com.sylevo.net.request.AccountInfoRequest;
import com.sylevo.protocol.request.QQPayRequest;
import com.sylevo.protocol.response.CouponListInfo;
import com.sylevo.protocol.response.QQPayInfo;
import app.common.text.StringUtil;
import com.zentarex.control.PromptDialog;
import com.zentarex.control.PromptDialogListener;

import java.util.ArrayList;

/**
 * Implements View.OnClickListener itself, so initViews registers this activity as the single click
 * handler for the preset, submit, explain and coupon buttons, and onClick dispatches on the view
 * id.
 */
public class Recharge_PayByQQ extends BaseActivity implements View.OnClickListener {
    ImageView userHeaderImage;
    EditText amountEdit;
    TextView tipView;
    TextView userNameView;
    TextView userMoneyView;
    String userName;

    Button submitButton, button5, button10, button15, button20, button30, button50,
            button100, button150, button200, button300;

    RelativeLayout explainLayout;

    /**
     * Parsed from the account-info reply; only accountBalance is displayed, freezeCash is stored
     * without further use here.
     */
    double accountBalance, freezeCash;
    //优惠码
    Button yhmButton;
    // 优惠码dialog
    AlertDialog yhmDialog;
    ListView brandListView;
    TextView doneView, cancelView;
    CouponAdapter yhmAdapter;

    /**
     * Re-evaluates coupon eligibility on every keystroke and rebuilds filteredYhmList. It assumes
     * yhmList is ordered by descending amount, taking the last entry as the minimum and the first
     * as the maximum.
     */
    TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Any edit resets the label, so a coupon chosen earlier is dropped once the amount
        // changes.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 优惠码初始化
            yhmButton.setText("使用优惠码");
            // With no coupons loaded, the button is greyed out and disabled in the else branch
            // below.
            if (yhmList != null && yhmList.size() > 0) {
                // 输入金额
                int money = 0;
                // 最小金额
                int minmoney = 0;
                // 最大金额
                int maxmoney = 0;
                // 判断输入框金额
                if (!(StringUtil.isEmpty((Object) amountEdit.getText().toString()))) {
                    money = parseInteger(amountEdit.getText().toString());
                }
                // 判断数据中的最大、最小金额
                if (!(StringUtil.isEmpty((Object) yhmList.get(yhmList.size() - 1).amount))) {
                    // Example with amounts [100, 50, 20]: minmoney is 20 and maxmoney is 100.
                    minmoney = parseInteger(yhmList.get(yhmList.size() - 1).amount);
                    maxmoney = parseInteger(yhmList.get(0).amount);

                }

                // Below the smallest threshold, for example 10 with the list above, no coupon can
                // apply, so the button is disabled.
                if (money < minmoney) {
                    yhmButton.setBackgroundResource(R.drawable.cal_bouns_noclick);
                    yhmButton.setEnabled(false);
                } else if (money < minmoney || money > maxmoney) {
                    filteredYhmList.clear();
                    filteredYhmList.addAll(yhmList);
                    yhmButton.setEnabled(true);
                    yhmButton.setBackgroundResource(R.drawable.yhm_btn_bg);
                } else {
                    filteredYhmList.clear();
                    // Finds the first, and so the largest, threshold the amount meets; for 60 this
                    // stops at index 1, the 50 entry.
                    int position = -1;
                    for (int i = 0; i < yhmList.size(); i++) {
                        if (money >= parseInteger(yhmList.get(i).amount)) {
                            position = i;
                            break;
                        }
                    }

                    // Falls back to the full list if no threshold matched.
                    if (position == -1) {
                        position = 0;
                    }

                    // Copies the tail from the match onward, so 60 yields [50, 20] at indices 0
                    // and 1.
                    for (int i = position; i < yhmList.size(); i++) {
                        filteredYhmList.add(i - position, yhmList.get(i));
                    }

                    yhmButton.setEnabled(true);
                    yhmButton.setBackgroundResource(R.drawable.yhm_btn_bg);
                }
            } else {
                yhmButton.setBackgroundResource(R.drawable.cal_bouns_noclick);
                yhmButton.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    // qq钱包支付返回的订单信息
    String orderInfo = "";

    // 选择优惠码
    boolean yhmSelected = false;
    // 优惠码列表信息
    public ArrayList<CouponInfo> yhmList = new ArrayList<CouponInfo>();
    // 过滤后的优惠码列表信息
    public ArrayList<CouponInfo> filteredYhmList = new ArrayList<CouponInfo>();
    /**
     * Set when a list row is tapped and read when the dialog's done button builds the button
     * label.
     */
    String selectedYhmName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with another payment screen; the ids looked up in initViews must
        // exist in it.
        setContentView(R.layout.recharge_baidupay);
        // 初始化titlebar
        initTitleBar();
        initViews();
        Intent intent = getIntent();
        if (intent != null) {
            // A non-empty data string means the activity was opened with a payment result, so the
            // result is reported and the screen closes without loading the account.
            String url = intent.getDataString();
            if (!StringUtil.isEmpty((Object) url)) {
                handlePayResult(url);
                finish();
            }
        }
    }

    private void initTitleBar() {
        setTitle("手机QQ充值");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        setRighttButtonVisiable(false);
    }

    private void initViews() {
        initLogoWaitDialog(true);
        userHeaderImage = (ImageView) findViewById(R.id.user_header_image);
        amountEdit = (EditText) findViewById(R.id.recharge_unionpayplug_jine);
        amountEdit.addTextChangedListener(amountWatcher);
        tipView = (TextView) findViewById(R.id.bd_tixing_tv);
        // The 30% figure is fixed text inside the HTML, not a value computed here.
        tipView.setText(Html
                .fromHtml("充值后，消费充值金额的<font color='red'>30%</font>可提现"));
        userNameView = (TextView) findViewById(R.id.recharge_username);
        userMoneyView = (TextView) findViewById(R.id.recharge_usermoney);
        submitButton = (Button) findViewById(R.id.tijiao_btn);
        button5 = (Button) findViewById(R.id.btn_5);
        button10 = (Button) findViewById(R.id.btn_10);
        button15 = (Button) findViewById(R.id.btn_15);
        button20 = (Button) findViewById(R.id.btn_20);
        button30 = (Button) findViewById(R.id.btn_30);
        button50 = (Button) findViewById(R.id.btn_50);
        button100 = (Button) findViewById(R.id.btn_100);
        button150 = (Button) findViewById(R.id.btn_150);
        button200 = (Button) findViewById(R.id.btn_200);
        button300 = (Button) findViewById(R.id.btn_300);

        explainLayout = (RelativeLayout) findViewById(R.id.shuoming_imgbtn_rl);
        explainLayout.setOnClickListener(this);

        submitButton.setOnClickListener(this);
        button5.setOnClickListener(this);
        button10.setOnClickListener(this);
        button15.setOnClickListener(this);
        button20.setOnClickListener(this);
        button30.setOnClickListener(this);
        button50.setOnClickListener(this);
        button100.setOnClickListener(this);
        button150.setOnClickListener(this);
        button200.setOnClickListener(this);
        button300.setOnClickListener(this);

        // 优惠码
        yhmButton = (Button) findViewById(R.id.yhm_btn);
        yhmButton.setOnClickListener(this);
    }

    /**
     * 处理支付结果
     */
    private void handlePayResult(String url) {
        // Takes everything after the last "result="; for a url ending in "&result=complete",
        // result is "complete". If the marker is missing, lastIndexOf gives -1 and the substring
        // starts at index 6.
        String result = url.substring(url.lastIndexOf("result=") + 7);
        // Only the decoded form is searched for retmsg; result is matched on the raw url.
        String payResult = Uri.decode(url);
        System.out.println(Uri.decode(url));
        if (result.equals("complete")) {
            if (payResult.contains("retmsg")) {
                // Skips "retmsg" plus two characters and stops at the last "&". For example, a
                // decoded {"retmsg":"ok"}&result=complete gives "ok"} here.
                String retMsgStr = payResult.substring(payResult.indexOf("retmsg") + 8, payResult.lastIndexOf("&"));
                // Strips quotes and braces, so the example above becomes ok, which is shown only
                // if it is not empty.
                String retMsg = retMsgStr.replace("\"", "").replace("}", "").replace("{", "");
                if (!StringUtil.isEmpty((Object) retMsg)) {
                    showToast(retMsg);
                }
            } else {
                showToast("支付成功");
            }
        } else if (result.equals("cancle")) {
            showToast("取消支付");
        } else {
            showToast("支付失败");
        }
    }

    private void requestAccountInfo() {
        userName = getUserName();
        // The reply arrives asynchronously through the handler and ends in ResponseSuccess or
        // ResponseError, which close the wait dialog.
        requestSender.send(getClassName(),
                RequestFactory.createAccountInfoRequest(getHandler(), getClientInfo(), userName));
        showDialog(this, null);
    }

    @Override
    public void NeedResend(int requestCode, Message data) {
        // Resends the stored request for the given code; codes other than 1423 and 1627 are
        // ignored.
        RequestBean requestBase = getRequestBean(requestCode);
        if (requestBase != null) {
            if (requestCode == 1423) {
                // 账户明细信息
                AccountInfoRequest request = (AccountInfoRequest) requestBase;
                requestSender.send(getClassName(), request);
            } else if (requestCode == 1627) {
                // qq钱包支付
                QQPayRequest request = (QQPayRequest) requestBase;
                requestSender.send(getClassName(), request);
            }
        }
    }

    @Override
    public void ResponseError(int requestCode, Message data, boolean needCheckSum) {
        closeLogoWaitDialog();
    }

    @Override
    public void ResponseSuccess(int requestCode, Message data) {
        closeLogoWaitDialog();
        // Dispatch on request code: 1627 carries QQPayInfo, 1423 NewAccountSkimInfo and 1635
        // CouponListInfo, each cast from data.obj.
        switch (requestCode) {
            case 1627:
                // qq钱包支付
                QQPayInfo info = (QQPayInfo) data.obj;
                if (!(StringUtil.isEmpty((Object) info.payInfo))) {
                    // 支付信息
                    orderInfo = info.payInfo;
                    // Order strings shorter than 32 characters are treated as a failed order, and
                    // no payment is started.
                    if (orderInfo != null && orderInfo.length() >= 32) {
                        // 可以调支付
                        if (QQWalletHelper.isSupported(getApplicationContext())) {
                            // 判断手机QQ版本是否支持
                            String versionName = QQWalletHelper.getQQVersion(getApplicationContext());
                            // Blocks payment when the QQ version starts with 4.2 on an Android
                            // release older than HONEYCOMB_MR1; both toast branches return without
                            // the break.
                            if (versionName != null && versionName.startsWith("4.2") && Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
                                showToast(getResources().getString(R.string.can_not_support_qq_pay1));
                                return;
                            }
                            QQWalletHelper.pay(getApplicationContext(), orderInfo);
                        } else {
                            showToast(getResources().getString(R.string.can_not_support_qq_pay2));
                            return;
                        }
                    } else {
                        showToast("订单生成失败！");
                    }
                }
                break;
            case 1423:
                // 用户信息
                NewAccountSkimInfo newAccSkimInfo = (NewAccountSkimInfo) data.obj;
                String strAccountBalance = newAccSkimInfo.accountBalance;
                String strFreezeCash = newAccSkimInfo.freezeCash;

                // Both strings go straight into Double.parseDouble, so the reply must supply
                // numeric text for each.
                accountBalance = Double.parseDouble(strAccountBalance);
                freezeCash = Double.parseDouble(strFreezeCash);

                userMoneyView.setText(accountBalance + "");
                userNameView.setText((CaiboApp.getInstance().getCurrentUser()).nickName);

                break;
            // 请求优惠码
            case 1635:
                CouponListInfo newYhmListInfo = (CouponListInfo) data.obj;
                // The new empty list is replaced at once by the reply's list, so yhmList points at
                // the reply's own list.
                yhmList = new ArrayList<CouponInfo>();
                yhmList = newYhmListInfo.coupons;
                // Hiding the button only when the list is empty; filteredYhmList is not rebuilt
                // here, only by the text watcher on the next edit.
                if (yhmList.size() == 0) {
                    yhmButton.setVisibility(View.GONE);
                } else {
                    yhmButton.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    // 通过名字查询优惠吗code
    public String getYhmCodeByName(String yhmName) {
        // Returns the code of the first filtered coupon whose name matches exactly, or an empty
        // string if none matches.
        String result = "";
        for (int i = 0; i < filteredYhmList.size(); i++) {
            if (yhmName.equals(filteredYhmList.get(i).getName())) {
                result = filteredYhmList.get(i).getCode();
                break;
            }
        }
        return result;
    }

    // 选择优惠码的dialog
    public void showYhmDialog() {

        // Cleared on each opening, so pressing done without tapping a row leaves the button label
        // unchanged.
        yhmSelected = false;
        // show() is called before setContentView on the window, so the custom layout replaces the
        // default dialog content.
        yhmDialog = new AlertDialog.Builder(context).show();
        yhmDialog.getWindow().setContentView(R.layout.yhm_dialog_layout);
        // Stretches the dialog to full width and pins it to the bottom of the screen.
        WindowManager.LayoutParams layoutParams = yhmDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        yhmDialog.getWindow().setAttributes(layoutParams);
        yhmDialog.setCanceledOnTouchOutside(false);

        doneView = (TextView) yhmDialog.getWindow().findViewById(R.id.done_tv);
        cancelView = (TextView) yhmDialog.getWindow().findViewById(
                R.id.cancle_tv);

        brandListView = (ListView) yhmDialog.getWindow().findViewById(R.id.brand_cat_listview);
        // The adapter is given filteredYhmList itself, so it lists whatever the watcher last
        // filtered.
        yhmAdapter = new CouponAdapter(context, filteredYhmList);
        brandListView.setAdapter(yhmAdapter);
        brandListView.setSelector(new ColorDrawable(Color.GRAY));
        yhmAdapter.notifyDataSetChanged();
        brandListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // A tap only records the name; nothing changes until done is pressed.
                yhmSelected = true;
                selectedYhmName = filteredYhmList.get(position).getName();
            }
        });
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yhmSelected) {
                    // Puts the part of the name before "(" in 18sp and the bracketed part in 12sp;
                    // names without "(" are shown whole in 18sp. The prefix 已选择 is what the submit
                    // handler later strips to recover the name.
                    String aa = "已选择" + helper.wrapFont("#ffffff", getDensityBySP(18), selectedYhmName.contains("(") ? selectedYhmName.substring(0, selectedYhmName.indexOf("(")) + helper.wrapFont("#ffffff", getDensityBySP(12), selectedYhmName.substring(selectedYhmName.indexOf("("))) : selectedYhmName) + "";
                    yhmButton.setText(helper.toSpanned(aa));
                    yhmDialog.dismiss();
                } else {
                    yhmDialog.dismiss();
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yhmDialog.dismiss();
            }
        });

    }

    // 通过名字查询优惠吗最小充值金额
    public String getYhmMinAmountByName(String yhmName) {
        // Defaults to "0" when no filtered coupon matches, which submit treats as no coupon
        // requirement.
        String result = "0";
        for (int i = 0; i < filteredYhmList.size(); i++) {
            if (yhmName.equals(filteredYhmList.get(i).getName())) {
                result = filteredYhmList.get(i).getMinAmount();
                break;
            }
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reflesh:
                requestAccountInfo();
                break;
            // 优惠码
            case R.id.yhm_btn:
                // 若充值金额未输入
                if (StringUtil.isEmpty(amountEdit.getText())) {
                    // Shown instead of the coupon dialog while the amount field is empty.
                    new PromptDialog(context, 2,
                        new PromptDialogListener() {
                            @Override
                            public boolean onResult(int which, Object... values) {
                                return true;
                            }
                        }, "", "亲，请先输入金额再选择优惠码").show();
                } else {
                    showYhmDialog();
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
                // The preset amount is taken from the button's own label, so each label must be a
                // plain number.
                Button button = (Button) v;
                String money = button.getText().toString();
                amountEdit.setText(money);
                // Puts the cursor after the inserted amount; setText also triggers the watcher,
                // which refilters the coupons.
                amountEdit.setSelection(money.length());
                break;
            case R.id.tijiao_btn:
                String jine = amountEdit.getText().toString();
                String selectedYhmAmount = "";
                // 优惠码名字
                if (yhmButton.getText().toString().contains("已选择")) {
                    // Recovers the coupon name from the label; for a label of 已选择 plus a name,
                    // only the name remains to be looked up.
                    selectedYhmAmount = yhmButton.getText().toString().replace("已选择", "");

                }
                // 优惠码code
                String yhmCode = getYhmCodeByName(selectedYhmAmount);

                // 优惠码要求的最小充值金额
                int yhmMinAmount = Integer.parseInt(getYhmMinAmountByName(selectedYhmAmount));
                // An empty amount shows the hint; otherwise the amount must parse as an integer.
                if (jine.equals("") || Integer.parseInt(jine) < 0) {
                    showToast("限整数,最少充1元");
                } else {
                    // 如果有可选择的优惠码
                    if (!(StringUtil.isEmpty((Object) yhmCode)) && yhmMinAmount != 0) {
                        // 不满足要求
                        if (Integer.parseInt(jine) < yhmMinAmount) {
                            // Leaves the switch without sending, so the wait dialog is not
                            // started.
                            showToast("至少充值" + yhmMinAmount + "元才能使用该优惠码！");
                            break;
                        }
                    } else {
                        // A coupon without a code or with a minimum of 0 is sent as no coupon.
                        yhmCode = "";
                    }

                    String name = getUserName();
                    // Sends the amount as entered together with the user name, the constant "1"
                    // and the coupon code; the reply arrives in ResponseSuccess under code 1627.
                    requestSender.send(getClassName(), RequestFactory.createQQPayRequest(getHandler(), getClientInfo(),
                            jine, name, "1", yhmCode));
                    startLogoWaitDialog();
                    MobclickAgent.onEvent(context, "event_wodecaipiao_chongzhi_queren_fangshi", "QQ钱包充值");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is reloaded each time the screen returns to the foreground.
        requestAccountInfo();
        if (isInGoucaiArray(16)) {
            requestLotteryData();
        }
    }
}
