/*
 * Lets the user top up their account balance through the BaiduPay SDK, optionally applying a
 * discount coupon. An amount comes from a text field or a preset button, and a text watcher
 * filters the loaded coupon list by that amount into availableCouponList, which the coupon dialog
 * shows. Submitting sends a recharge-order request. When the order succeeds, its order string is
 * turned into a signed parameter string for BaiduPay.doPay, and the SDK's result text is parsed
 * into a toast. Server responses come back through ResponseSuccess, keyed by request code, and
 * these drive the balance display, payment start and coupon button visibility.
 */
package com.sylevo.caibo.activity;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.android.pay.InitCallBack;
import com.baidu.android.pay.PayCallBack;
import com.baidu.paysdk.api.BaiduPay;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.adapter.BrandListAdapter;
import com.sylevo.caibo.db.NewAccountSkimInfo;
import com.sylevo.caibo.pay.PayConfig;
import sign.SignUtil;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.protocol.model.YhmItem;
import com.sylevo.protocol.request.AccountSkimRequest;
import com.sylevo.api.request.RechargeOrderRequest;
import com.sylevo.protocol.response.CouponListResult;
import com.sylevo.protocol.response.RechargeOrderResult;
import com.zentarex.common.ActivityUtil;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 百度钱包充值
 */
public class Recharge_baidupay extends BaseActivity implements
        View.OnClickListener {

    private static final String TAG = "Recharge_baidupay";

    TextView doneTv;

    TextView cancelTv;

    ListView brandListView;

    TextView userMoneyTv;

    TextView userNameTv;

    TextView tipTv;

    /**
     * Set from the account response, parsed from the same string that fills userMoneyTv.
     */
    double balance;

    double freezeCash;

    ImageView userHeaderImage;

    EditText amountEt;

    String userName;

    Button yhmBtn;

    /**
     * Each preset button's visible text is used directly as the amount; see the shared case in
     * onClick.
     */
    Button submitBtn, fiveBtn, tenBtn, fifteenBtn, twentyBtn, thirtyBtn,
            fiftyBtn, hundredBtn, hundredFiftyBtn, twoHundredBtn,
            threeHundredBtn;

    RelativeLayout explainLayout;

    AlertDialog yhmDialog;

    BrandListAdapter couponAdapter;

    // 百度商户号
    String spNo = "YOUR_SP_NO";

    /**
     * Runs on every edit of the amount, including edits made by the preset buttons, and rebuilds
     * availableCouponList. couponList is expected in descending rechargeLimit order: the last item
     * gives the minimum and the first the maximum.
     */
    TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Resetting the label drops any earlier coupon choice, because the submit handler only
            // uses a coupon when the label contains the selected prefix.
            yhmBtn.setText("使用优惠码");
            // With no coupons loaded, the button stays disabled whatever the amount.
            if (couponList == null || couponList.size() <= 0) {
                yhmBtn.setBackgroundResource(R.drawable.cal_bouns_noclick);
                yhmBtn.setEnabled(false);
                return;
            }
            // An empty field counts as 0, so the button is disabled whenever the smallest limit is
            // above zero.
            int charge;
            if (!StringUtils.isEmpty((Object) amountEt.getText().toString())) {
                charge = parseInteger(amountEt.getText().toString());
            } else {
                charge = 0;
            }
            int minCharge = 0;
            int maxCharge = 0;
            // If the smallest coupon has an empty limit, both bounds stay 0, and only a charge of
            // 0 falls in the middle branch.
            if (!StringUtils.isEmpty((Object) couponList.get(couponList.size() - 1).rechargeLimit)) {
                //最小值
                minCharge = parseInteger(couponList
                        .get(couponList.size() - 1).rechargeLimit);
                //最大值
                maxCharge = parseInteger(couponList.get(0).rechargeLimit);
            }
            // Example with limits [100, 50, 20]: a charge of 10 is below 20, so the button is
            // disabled.
            if (charge < minCharge) {
                yhmBtn.setBackgroundResource(R.drawable.cal_bouns_noclick);
                yhmBtn.setEnabled(false);
            } else if (charge >= minCharge && charge <= maxCharge) {
                // Charge of 60 with limits [100, 50, 20]: the first limit not above 60 is 50 at
                // index 1, so the list becomes [50, 20], meaning every coupon whose threshold is
                // met.
                availableCouponList.clear();
                int curPosition = 0;
                for (int i = 0; i < couponList.size(); i++) {
                    if (charge >= parseInteger(
                            couponList.get(i).rechargeLimit)) {
                        curPosition = i;
                        break;
                    }
                }
                // Copies the tail from curPosition onward, so the list keeps the descending order.
                for (int i = curPosition; i < couponList.size(); i++) {
                    availableCouponList
                            .add(i - curPosition, couponList.get(i));
                }
                yhmBtn.setEnabled(true);
                yhmBtn.setBackgroundResource(R.drawable.yhm_btn_bg);
            } else {
                // A charge above the largest limit, for example 150, satisfies every coupon, so
                // all of them are offered.
                availableCouponList.clear();
                availableCouponList.addAll(couponList);
                yhmBtn.setEnabled(true);
                yhmBtn.setBackgroundResource(R.drawable.yhm_btn_bg);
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
     * True only after a row is tapped in the current dialog; showYhmDialog resets it so that an
     * older pick is not applied.
     */
    boolean hasSelected = false;

    /**
     * Replaced by the coupon response (request code 1635) and read by amountWatcher.
     */
    public ArrayList<YhmItem> couponList = new ArrayList<YhmItem>();

    /**
     * The filtered coupons for the current amount. The dialog adapter and both name lookups read
     * this list, so positions and names refer to it and not to couponList.
     */
    public ArrayList<YhmItem> availableCouponList = new ArrayList<YhmItem>();

    /**
     * Name of the row last tapped in the coupon dialog.
     */
    String selectedCouponName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.recharge_baidupay);
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        setTitle("百度钱包充值");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        setRighttButtonVisiable(false);
    }

    private void initViews() {
        initLogoWaitDialog(true);
        // 百度支付的商户配置项
        Map<String, String> bdConfig = new HashMap<String, String>();
        bdConfig.put("sp", spNo);
        // The wait dialog started above is closed in the init callback whether or not init
        // succeeded.
        BaiduPay.getInstance().init(this, bdConfig, new InitCallBack() {
            @Override
            public void onComplete(boolean success) {
                closeLogoWaitDialog();
            }
        });
        userHeaderImage = (ImageView) findViewById(R.id.user_header_image);
        amountEt = (EditText) findViewById(R.id.recharge_unionpayplug_jine);
        // 设置EditText字体监听
        amountEt.addTextChangedListener(amountWatcher);
        tipTv = (TextView) findViewById(R.id.bd_tixing_tv);
        tipTv.setText(Html.fromHtml("充值后，消费充值金额的<font color='red'>30%</font>可提现"));
        userNameTv = (TextView) findViewById(R.id.recharge_username);
        userMoneyTv = (TextView) findViewById(R.id.recharge_usermoney);
        submitBtn = (Button) findViewById(R.id.tijiao_btn);
        fiveBtn = (Button) findViewById(R.id.btn_5);
        tenBtn = (Button) findViewById(R.id.btn_10);
        fifteenBtn = (Button) findViewById(R.id.btn_15);
        twentyBtn = (Button) findViewById(R.id.btn_20);
        thirtyBtn = (Button) findViewById(R.id.btn_30);
        fiftyBtn = (Button) findViewById(R.id.btn_50);
        hundredBtn = (Button) findViewById(R.id.btn_100);
        hundredFiftyBtn = (Button) findViewById(R.id.btn_150);
        twoHundredBtn = (Button) findViewById(R.id.btn_200);
        threeHundredBtn = (Button) findViewById(R.id.btn_300);
        explainLayout = (RelativeLayout) findViewById(R.id.shuoming_imgbtn_rl);
        explainLayout.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        fiveBtn.setOnClickListener(this);
        tenBtn.setOnClickListener(this);
        fifteenBtn.setOnClickListener(this);
        twentyBtn.setOnClickListener(this);
        thirtyBtn.setOnClickListener(this);
        fiftyBtn.setOnClickListener(this);
        hundredBtn.setOnClickListener(this);
        hundredFiftyBtn.setOnClickListener(this);
        twoHundredBtn.setOnClickListener(this);
        threeHundredBtn.setOnClickListener(this);
        yhmBtn = (Button) findViewById(R.id.yhm_btn);
        yhmBtn.setOnClickListener(this);
    }

    /**
     * Sends the account summary request and shows a dialog. The reply arrives in ResponseSuccess
     * under code 1423.
     */
    private void requestAccountInfo() {
        userName = getUserName();
        RequestSender
                .send(this.getClassName(), RequestFactory.createAccountSkimRequest(
                        this.getHandler(), getClientInfo(), userName));
        showDialog(this, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so the balance is refreshed after returning from the payment
        // screens.
        requestAccountInfo();
        if (isInGoucaiArray(15)) {
            requestLotteryData();
        }
    }

    /**
     * Builds the two parameter strings the SDK needs. contentBuf is signed and sendContentBuf is
     * sent, and both must list the same keys in the same ascending order. They differ in how the
     * Chinese texts are encoded: UTF-8 bytes in the signed text and GBK URL-encoding in the sent
     * text. The merchant key is appended only to the signed text, so it never goes into the sent
     * body.
     */
    private String buildPayParams(String amount, String orderNo,
                                  String orderCreateTime) {
        // 单价
        BigDecimal totalAmoumt = new BigDecimal(amount);
        // 数量
        BigDecimal b = new BigDecimal("1");
        // Total = unit price × 1. For amount "50" this gives total_amount=50, unit_amount=50 and
        // unit_count=1.
        BigDecimal totalAmoumt2 = totalAmoumt.multiply(b);
        // 参与签名的内容，参数按英文名称首字母升序排列
        StringBuffer contentBuf = new StringBuffer();
        contentBuf.append("currency=1");
        // 附加信息
        contentBuf.append("&extra=");
        // 商品描述
        contentBuf.append("&goods_desc="
                + new String(encodeUtf8("使用百度支付SDK支付的订单")));
        contentBuf.append("&goods_name=" + new String(encodeUtf8("彩票365")));
        contentBuf.append("&input_charset=1");
        contentBuf.append("&order_create_time=" + orderCreateTime);
        contentBuf.append("&order_no=" + orderNo);

        // 支付类型
        //百度钱包支付
        contentBuf.append("&pay_type=2");
        // 接收支付结果通知的URL
        String return_url = "http://pay.shop.example/baiduNotify.action";
        contentBuf.append("&return_url=" + return_url);
        // 业务类型
        contentBuf.append("&service_code=1");
        // 签名方式
        contentBuf.append("&sign_method=1");
        contentBuf.append("&sp_no=" + spNo);
        // 商品总价格
        contentBuf.append("&total_amount=" + totalAmoumt2);
        contentBuf.append("&transport_amount=0");
        // 商品单价
        contentBuf.append("&unit_amount=" + totalAmoumt.toString());
        // 数量
        contentBuf.append("&unit_count=" + b.toString());
        // 协议版本号
        contentBuf.append("&version=2");

        // 发送协议的内容
        StringBuffer sendContentBuf = new StringBuffer();
        sendContentBuf.append("currency=1");
        // 附加信息
        sendContentBuf.append("&extra=");
        try {
            // 商品描述
            sendContentBuf.append("&goods_desc=")
                    .append(URLEncoder.encode("使用百度支付SDK支付的订单", "GBK"));

            sendContentBuf.append("&goods_name=")
                    .append(URLEncoder.encode("彩票365", "GBK"));
            sendContentBuf.append("&input_charset=1");
            sendContentBuf.append("&order_create_time=" + orderCreateTime);
            sendContentBuf.append("&order_no=" + orderNo);
            //百度钱包支付
            sendContentBuf.append("&pay_type=2");
            // 接收支付结果通知的URL
            return_url = "http://pay.shop.example/baiduNotify.action";
            sendContentBuf.append("&return_url=" + return_url);
            // 业务类型
            sendContentBuf.append("&service_code=1");
            // 签名方式
            sendContentBuf.append("&sign_method=1");
            sendContentBuf.append("&sp_no=" + spNo);
            // 商品总价格
            sendContentBuf.append("&total_amount=" + totalAmoumt2);
            sendContentBuf.append("&transport_amount=0");
            // 商品单价
            sendContentBuf.append("&unit_amount=" + totalAmoumt.toString());
            // 数量
            sendContentBuf.append("&unit_count=" + b.toString());
            sendContentBuf.append("&version=2");// 协议版本号
        } catch (UnsupportedEncodingException e) {
            // If GBK is unavailable, the sent string stops at the point of failure but is still
            // signed and returned.
            ThrowableExtension.printStackTrace(e);
        }
        // The signature covers contentBuf plus "&key=" and the configured key, and is attached as
        // the last parameter of the sent body.
        String signMsg = SignUtil.sign(contentBuf.toString() + "&key="
                + PayConfig.signKey);
        String sendBody = sendContentBuf.toString() + "&sign=" + signMsg;
        return sendBody;
    }

    /**
     * orderInfo from the order response must split into exactly three '&' parts: order number,
     * creation time and amount. For example, "A1&20200101120000&50" gives order_no A1 and amount
     * 50. Any other count shows the failure toast and no payment starts.
     */
    private void startBaiduPay(String orderInfo) {
        if (orderInfo.split("&").length == 3) {
            String orderNo = orderInfo.split("&")[0].trim();
            String orderCreateTime = orderInfo.split("&")[1].trim();
            String amount = orderInfo.split("&")[2].trim();
            final String params = buildPayParams(amount, orderNo,
                    orderCreateTime);
            // An empty extra-parameter map is passed to doPay.
            final Map<String, String> bun = new HashMap<String, String>();
            BaiduPay.getInstance().doPay(Recharge_baidupay.this, params,
                    new PayCallBack() {

                        @Override
                        public boolean isHideLoadingDialog() {
                            return false;
                        }

                        @Override
                        public void onPayResult(int resultCode,
                                                String resultDesc) {
                            Log.d(TAG, "rsult=" + resultCode + "#desc="
                                    + resultDesc);
                            // Only resultDesc decides the toast; resultCode is just logged.
                            handlePayResult(resultCode, resultDesc);
                        }

                    }, bun);
        } else {
            showToast("支付失败!");
        }
    }

    /**
     * Pulls the state code out of text shaped like "statecode={0};order_no=…": it starts one
     * character after "statecode=" (skipping "{") and ends before "};order_no=". If either marker
     * is missing, the substring call throws, and the catch shows the failure toast. A code outside
     * 0 to 4 shows nothing.
     */
    private void handlePayResult(int code, String msg) {
        try {
            Log.d(TAG, "msg:" + msg);
            String key = "statecode=";
            String toKey = "};order_no=";
            int startIndex = msg.indexOf(key);
            // 跳过 "statecode=" 之后的 "{"
            String statecode = msg.substring(startIndex + key.length() + 1,
                    msg.indexOf(toKey));
            if ("0".equals(statecode)) {
                Toast.makeText(Recharge_baidupay.this, "支付成功",
                        Toast.LENGTH_SHORT).show();
                // Only a successful payment is reported to analytics.
                doMobClick(ActivityUtil.getEventId(153, "baiduqianbao"));
            } else if ("1".equals(statecode)) {
                Toast.makeText(Recharge_baidupay.this, "支付处理中",
                        Toast.LENGTH_SHORT).show();
            } else if ("2".equals(statecode)) {
                Toast.makeText(Recharge_baidupay.this, "取消",
                        Toast.LENGTH_SHORT).show();
            } else if ("3".equals(statecode)) {
                Toast.makeText(Recharge_baidupay.this, "不支持该种支付方式",
                        Toast.LENGTH_SHORT).show();
            } else if ("4".equals(statecode)) {
                Toast.makeText(Recharge_baidupay.this, "无效的登陆状态",
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.d(TAG, "Exception", e);
            Toast.makeText(Recharge_baidupay.this, "支付失败",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Encodes a string into a byte array in UTF-8 style. Chars below 0x80 take one byte and every
     * other char takes three bytes, so 3 × length bytes is always enough space. For "a" plus one
     * Chinese char, 1 + 3 = 4 bytes are written. The array is then trimmed to the bytes actually
     * written, and an empty string returns an empty array.
     */
    public static byte[] encodeUtf8(String sInput) {
        int size = sInput.length();
        byte[] output = new byte[3 * size];
        int i = 0, p = 0;
        while (i < size) {
            char c = sInput.charAt(i);

            // ASCII 字符占一个字节
            if (c < 0x80 && c >= 0) {
                output[p++] = (byte) c;
            }
            // 其余字符按三个字节编码
            else {
                // Lead byte 1110xxxx carries the top 4 bits of the char, and the two continuation
                // bytes 10xxxxxx carry the next 6 bits and the last 6 bits.
                output[p++] = (byte) (0xe0 | (c >> 12));
                output[p++] = (byte) (0x80 | ((c >> 6) & 0x3F));
                output[p++] = (byte) (0x80 | (c & 0x3F));
            }
            i++;
        }
        // The array is already full only when every char took three bytes. Otherwise it is copied
        // down to p bytes.
        if (p >= output.length) {
        } else {
            byte[] subout = new byte[p];
            System.arraycopy(output, 0, subout, 0, p);
            output = subout;
        }

        return output;
    }

    @Override
    public void ResponseError(int i, Message msg, boolean needResend) {
        // Only closes the wait dialog; no message is shown and nothing is retried here.
        closeLogoWaitDialog();
    }

    @Override
    public void NeedResend(int i, Message msg) {
        // Resends the stored request object for the given code. A missing bean or any other code
        // is ignored.
        RequestBean bean = getRequestBean(i);
        if (bean == null) {
            return;
        }
        if (i == 1423) {
            AccountSkimRequest account = (AccountSkimRequest) bean;
            RequestSender.send(getClassName(), account);

        } else if (i == 1617) {
            RechargeOrderRequest bd = (RechargeOrderRequest) bean;
            RequestSender.send(getClassName(), bd);
        }
    }

    @Override
    public void ResponseSuccess(int i, Message msg) {
        // The wait dialog is closed on every success code, including the order response that goes
        // on to start payment.
        closeLogoWaitDialog();
        NewAccountSkimInfo skim;
        RechargeOrderResult bd;
        switch (i) {
            case 1423:
                skim = (NewAccountSkimInfo) msg.obj;
                String bal = skim.accountBalance;
                String free = skim.freezeCash;
                // Both values go through Double.parseDouble, so a non-numeric string from the
                // server throws here.
                balance = Double.parseDouble(bal);
                freezeCash = Double.parseDouble(free);
                userMoneyTv.setText(new BigDecimal(bal.trim()).toPlainString());
                userNameTv.setText(CaiboApp.getInstance().getCurrentAccount().nickName);
                break;
            case 1617:
                bd = (RechargeOrderResult) msg.obj;
                // Payment starts only when the order call returns code 0 and sends back the order
                // string.
                if (bd.code == 0) {
                    startBaiduPay(bd.orderInfo);
                } else {
                    showToast("充值订单提交失败！");
                }
                break;
            case 1635:
                CouponListResult result = (CouponListResult) msg.obj;
                // The coupon list is replaced by the response's list. The watcher reads the new
                // list only on the next amount edit, so availableCouponList stays unchanged until
                // then.
                couponList = new ArrayList<YhmItem>();
                couponList = result.coupons;
                if (couponList.size() == 0) {
                    yhmBtn.setVisibility(View.GONE);
                } else {
                    yhmBtn.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens a bottom-anchored, full-width dialog listing availableCouponList. The dialog is shown
     * first, and its window content is then replaced with the custom layout. The findViewById
     * lookups must come after setContentView, because the views only exist from that point.
     */
    public void showYhmDialog() {
        hasSelected = false;
        yhmDialog = new AlertDialog.Builder(context).show();
        Window window = yhmDialog.getWindow();
        window.setContentView(R.layout.yhm_dialog_layout);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        yhmDialog.setCanceledOnTouchOutside(false);
        doneTv = (TextView) window.findViewById(R.id.done_tv);
        cancelTv = (TextView) window.findViewById(R.id.cancle_tv);
        brandListView = (ListView) window
                .findViewById(R.id.brand_cat_listview);
        // A new adapter over the live list each time, so the dialog shows the coupons valid for
        // the current amount.
        couponAdapter = new BrandListAdapter(context, availableCouponList);
        brandListView.setAdapter(couponAdapter);
        brandListView.setSelector(new ColorDrawable(Color.GRAY));
        couponAdapter.notifyDataSetChanged();
        brandListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                hasSelected = true;
                selectedCouponName = availableCouponList.get(position).getName();
            }
        });
        doneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a tapped row, Done just closes the dialog and the button label is
                // unchanged.
                if (hasSelected) {
                    String brandName;
                    // For a name like "X(…)", the bracketed tail is styled at 12sp, then the whole
                    // name is styled at 18sp and prefixed with the selected label. The submit
                    // handler gets the name back by removing that prefix from the button text, so
                    // the styled label must keep the name's characters intact.
                    if (selectedCouponName.contains("(")) {
                        StringBuffer strBuffer = new StringBuffer();
                        String beforeStr = selectedCouponName.substring(0,
                                selectedCouponName.indexOf("("));
                        String afterStr = selectedCouponName
                                .substring(selectedCouponName.indexOf("("));
                        afterStr = helper.wrapSized("#ffffff",
                                getDensityBySP(12),
                                afterStr);
                        strBuffer.append(beforeStr).append(afterStr);
                        brandName = strBuffer.toString();
                    } else {
                        brandName = selectedCouponName;
                    }
                    StringBuffer textBuf = new StringBuffer();
                    textBuf.append("已选择").append(
                            helper.wrapSized("#ffffff",
                                    getDensityBySP(18),
                                    brandName)).append("");
                    String selectedText = textBuf.toString();
                    yhmBtn.setText(helper
                            .toSpanned(selectedText));
                    yhmDialog.dismiss();
                } else {
                    yhmDialog.dismiss();
                }
            }

        });

        cancelTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                yhmDialog.dismiss();
            }

        });

    }

    /**
     * Linear search by name; the first match wins. Returns an empty string when nothing matches,
     * which includes the empty name used when no coupon is selected.
     */
    public String getCouponCodeByName(String couponName) {
        String couponCode = "";
        for (int i = 0; i < availableCouponList.size(); i++) {
            if (couponName.equals(availableCouponList.get(i).getName())) {
                couponCode = availableCouponList.get(i).getCode();
                break;
            }
        }
        return couponCode;
    }

    /**
     * Returns "0" when no coupon matches. The submit handler treats 0 as having no coupon and
     * clears the code.
     */
    public String getCouponMinAmountByName(String couponName) {
        String couponAmount = "0";
        for (int i = 0; i < availableCouponList.size(); i++) {
            if (couponName.equals(availableCouponList.get(i).getName())) {
                couponAmount = availableCouponList.get(i).getMinAmount();
                break;
            }
        }
        return couponAmount;
    }

    @Override
    public void onClick(View v) {
        Button clickButton;
        switch (v.getId()) {
            case R.id.yhm_btn:
                // The coupon dialog needs an amount first, because the coupon list is filtered by
                // amount. If the field is empty, an info dialog is shown instead.
                if (!StringUtils.isEmpty(amountEt.getText())) {
                    showYhmDialog();
                } else {
                    String msg = "亲，请先输入金额再选择优惠码";
                    new ConfirmDialog(context,
                            2,
                            new DialogCallback() {

                                @Override
                                public boolean onDialogCallback(int dialogId, Object... param) {
                                    return true;
                                }

                            }, "", msg).show();
                }
                break;
            case R.id.tijiao_btn:
                String amount = amountEt.getText().toString();
                String couponName = "";
                // A coupon name exists only if Done set the selected label and no amount edit has
                // reset it since.
                if (yhmBtn.getText().toString().contains("已选择")) {
                    couponName = yhmBtn.getText().toString()
                            .replace("已选择", "");
                }
                String couponCode = getCouponCodeByName(couponName);
                // Parsed before the amount check, so a non-numeric minimum from a coupon throws
                // here.
                int minAmount = Integer
                        .parseInt(getCouponMinAmountByName(couponName));
                // The amount must be a whole number of at least 1; a non-integer string throws in
                // parseInt.
                if (!amount.equals("")
                        && Integer.parseInt(amount) >= 1) {
                    // The code is dropped when no coupon matched or the coupon has no minimum.
                    // Otherwise the amount must reach the minimum: with a minimum of 100 and an
                    // amount of 50, the toast asks for at least 100 and no order is sent.
                    if (StringUtils.isEmpty((Object) couponCode) || minAmount == 0) {
                        couponCode = "";
                    } else if (Integer.parseInt(amount) < minAmount) {
                        showToast("至少充值" + minAmount + "元才能使用该优惠码！");
                        return;
                    }
                    String userName = getUserName();
                    // The reply comes back in ResponseSuccess under code 1617, which then starts
                    // the BaiduPay payment.
                    RequestSender.send(getClassName(), RequestFactory
                            .createRechargeOrderRequest(getHandler(), getClientInfo(),
                                    amount, userName, "1", "", couponCode));
                    startLogoWaitDialog();
                    MobclickAgent.onEvent(context,
                            "event_wodecaipiao_chongzhi_queren_fangshi",
                            "百度钱包充值");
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
                clickButton = (Button) v;
                String amountStr = clickButton.getText().toString();
                // setText fires amountWatcher, so choosing a preset also refilters the coupons and
                // resets any coupon choice.
                amountEt.setText(amountStr);
                // Puts the cursor after the inserted text.
                amountEt.setSelection(amountStr.length());
                break;
            case R.id.reflesh:
                requestAccountInfo();
                break;
            default:
                break;
        }
    }

}
