/*
 * Runs a bank-card top-up screen. The user enters or picks a whole-number amount, may choose a yhm
 * entry from a list filtered by that amount, and submits a recharge request. Server replies arrive
 * in ResponseSuccess by request id: 1423 fills the balance, 1635 loads yhmList, and 1604 returns
 * an AllinpayOrder that startPay turns into a PayOrder and hands to MobileSecurePayer. The payer
 * reports back through the handler field with what 1, and that JSON result decides which dialog
 * appears and whether the screen finishes with RESULT_OK. The amount watcher, the yhm dialog and
 * submitRecharge share yhmList, availableYhmList and the yhm button's text, which holds the chosen
 * entry.
 */
package com.sylevo.caibo.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.adapter.BrandListAdapter;
import com.sylevo.caibo.db.NewAccountSkimInfo;
import com.sylevo.caibo.llytutil.BaseHelper;
import com.sylevo.caibo.llytutil.MobileSecurePayer;
import com.sylevo.caibo.llytutil.PayOrder;
import com.sylevo.caibo.llytutil.ResultChecker;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.protocol.model.YhmItem;
import com.sylevo.protocol.request.AccountSkimRequest;
import com.sylevo.protocol.request.PayRequestBean;
import com.sylevo.pay.order.AllinpayOrder;
import com.sylevo.protocol.response.CouponListResult;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 银行卡充值Activity
 */
public class Recharge_lianliantong extends BaseActivity implements
        View.OnClickListener {

    /**
     * Filled by refreshUserInfo from getUserName and sent with both the account and recharge
     * requests, so a recharge relies on a refresh having run first, which onResume does.
     */
    String userName;

    /**
     * Parsed from the 1423 response; only accountBalance is shown on screen, freezeCash is just
     * kept in its field.
     */
    double accountBalance;
    double freezeCash;
    TextView usernameTv;
    TextView usermoneyTv;

    TextView llytTv;
    LinearLayout llytLayout;
    LinearLayout shuomingLayout;
    LinearLayout btnOneLayout;
    LinearLayout btnTwoLayout;
    LinearLayout btnThreeLayout;
    LinearLayout btnFourLayout;
    AlertDialog shuomingDialog;

    RelativeLayout shuomingImgRl;

    EditText amountEdit;

    /**
     * The yhm button's visible text doubles as selection state: the done handler writes '已选择' plus
     * the name, the amount watcher resets it, and submitRecharge strips the prefix to look the
     * name up.
     */
    Button yhmBtn, tijiaoBtn;

    /**
     * 快捷金额按钮
     */
    Button btn20, btn30, btn50, btn100, btn150, btn200, btn300, btn500;
    Button closeBtn, okBtn;

    /**
     * Binds the views of the layout set in onCreate and routes taps to onClick, so it must run
     * after setContentView. Only the first two quick-amount rows are shown, the llyt text panel is
     * shown and the shuoming panel is hidden.
     */
    private void initViews() {

        setTitle("银行卡支付");
        setTitleLeftImageButton(R.drawable.title_btn_back,
                new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        finish();
                    }
                });
        setTitleRightButton("首页", this);

        // Clears the right title button's background so only its text shows.
        baseLayout.rightButton.setBackgroundDrawable(null);

        llytTv = (TextView) findViewById(R.id.llyt_tv);
        llytLayout = (LinearLayout) findViewById(R.id.llyt_ll);
        btnOneLayout = (LinearLayout) findViewById(R.id.btn_one);
        btnTwoLayout = (LinearLayout) findViewById(R.id.btn_two);
        btnThreeLayout = (LinearLayout) findViewById(R.id.btn_three);
        btnFourLayout = (LinearLayout) findViewById(R.id.btn_four);
        shuomingLayout = (LinearLayout) findViewById(R.id.linea_shuoming);

        amountEdit = (EditText) findViewById(R.id.recharge_unionpayplug_jine);
        // Attached here so every change, including text set by the quick-amount buttons,
        // re-filters the yhm list.
        amountEdit.addTextChangedListener(amountWatcher);

        usernameTv = (TextView) findViewById(R.id.recharge_username);
        usermoneyTv = (TextView) findViewById(R.id.recharge_usermoney);

        tijiaoBtn = (Button) findViewById(R.id.tijiao_btn);

        btnOneLayout.setVisibility(View.VISIBLE);
        btnTwoLayout.setVisibility(View.VISIBLE);
        btnThreeLayout.setVisibility(View.GONE);
        btnFourLayout.setVisibility(View.GONE);
        btn20 = (Button) findViewById(R.id.btn_20_new);
        btn30 = (Button) findViewById(R.id.btn_30_new);
        btn50 = (Button) findViewById(R.id.btn_50_new);
        btn100 = (Button) findViewById(R.id.btn_100_new);
        btn150 = (Button) findViewById(R.id.btn_150_new);
        btn200 = (Button) findViewById(R.id.btn_200_new);
        btn300 = (Button) findViewById(R.id.btn_300_new);
        btn500 = (Button) findViewById(R.id.btn_500_new);
        shuomingImgRl = (RelativeLayout) findViewById(R.id.shuoming_imgbtn_rl);
        tijiaoBtn.setOnClickListener(this);
        btn20.setOnClickListener(this);
        btn30.setOnClickListener(this);
        btn50.setOnClickListener(this);
        btn100.setOnClickListener(this);
        btn150.setOnClickListener(this);
        btn200.setOnClickListener(this);
        btn300.setOnClickListener(this);
        btn500.setOnClickListener(this);
        shuomingImgRl.setOnClickListener(this);

        llytLayout.setVisibility(View.VISIBLE);
        shuomingLayout.setVisibility(View.GONE);

        llytTv.setText(Html.fromHtml("充值后，消费充值金额的 <font color='red'>30%</font> 可提现"));

        yhmBtn = (Button) findViewById(R.id.yhm_btn);
        yhmBtn.setOnClickListener(this);
    }

    /**
     * Checks the amount against the chosen yhm entry and sends the recharge request; the resulting
     * order comes back as response 1604.
     */
    private void submitRecharge() {

        String amount = amountEdit.getText().toString();

        // Without the prefix the name stays empty, matches no entry, and the lookups below give an
        // empty code and amount "0".
        String selectedYhmName = "";
        if (yhmBtn.getText().toString().contains("已选择")) {
            selectedYhmName = yhmBtn.getText().toString().replace("已选择", "");
        }

        String yhmCode = getYhmCodeByName(selectedYhmName);
        // The yhm lookup runs before the amount check and reads minAmount of the entry whose name
        // matches.
        int yhmAmount = Integer.parseInt(getYhmAmountByName(selectedYhmName));

        // Only whole numbers of 1 or more pass; an empty field or 0 shows the toast and stops.
        if (amount.equals("") || Integer.parseInt(amount) < 1) {
            showToast("限整数,最少充1元");
            return;
        }

        // With no code or a zero minimum the request carries an empty code. Otherwise the amount
        // must reach the minimum: with a minimum of 50, an amount of 30 stops here with the toast,
        // while 50 goes through.
        if (StringUtils.isEmpty((Object) yhmCode) || yhmAmount == 0) {
            yhmCode = "";
        } else {
            if (Integer.parseInt(amount) < yhmAmount) {
                showToast("至少充值" + yhmAmount + "元才能使用该优惠码！");
                return;
            }
        }

        // The literal "1" is passed as-is to createRechargeRequest; the reply arrives in
        // ResponseSuccess under id 1604.
        RequestSender.send(getClassName(), RequestFactory.createRechargeRequest(
                getHandler(), getClientInfo(), amount, userName, "1", yhmCode));
        showDialog(this, null);

        MobclickAgent.onEvent(context, "event_wodecaipiao_chongzhi_queren_fangshi", "银联卡充值");
    }

    /**
     * Reloads userName and requests account info; the 1423 reply updates the balance labels. Runs
     * on every onResume and when a view with the reflesh id is tapped.
     */
    private void refreshUserInfo() {
        userName = getUserName();
        RequestSender.send(getClassName(),
                RequestFactory.createAccountRequest(getHandler(), getClientInfo(), userName));
        showDialog(this, null);
    }

    /**
     * Builds the Handler that MobileSecurePayer.pay posts to; startPay passes what 1, which is the
     * only case acted on.
     */
    private Handler createResultHandler() {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 支付结果消息
                String response = (String) msg.obj;
                switch (msg.what) {
                    case 1:

                        String strRet = response;
                        // The payer's reply is a JSON string. Any ret_code other than "0000" or
                        // "2008" shows ret_msg with the code in a dialog and stops there.
                        JSONObject objContent = BaseHelper.string2JSON(strRet);
                        String retCode = objContent.optString("ret_code");
                        String retMsg = objContent.optString("ret_msg");
                        if (!"0000".equals(retCode) && !"2008".equals(retCode)) {
                            new ConfirmDialog(Recharge_lianliantong.this.context, 2,
                                    new DialogCallback() {
                                        @Override
                                        public boolean onDialogResult(int id, final Object... params) {
                                            return true;
                                        }
                                    }, "充值提醒", retMsg + "，交易状态码:" + retCode)
                                    .show();
                            break;
                        }

                        // 验签结果不影响后续处理
                        ResultChecker resultChecker = new ResultChecker(response);
                        resultChecker.checkSign();
                        // Past the code check, result_pay decides: SUCCESS or PROCESSING, in any
                        // letter case, both count as paid; anything else shows the same message
                        // dialog as a failing code.
                        String result_pay = objContent
                                .optString("result_pay");
                        if ("SUCCESS".equalsIgnoreCase(result_pay)
                                || "PROCESSING".equalsIgnoreCase(result_pay)) {
                            ConfirmDialog confirm = new ConfirmDialog(
                                    Recharge_lianliantong.this.context, 1,
                                    new DialogCallback() {
                                        @Override
                                        public boolean onDialogResult(int id, final Object... params) {
                                            // When the callback reports id 0 the screen ends with
                                            // RESULT_OK; any other id leaves it open.
                                            if (id == 0) {
                                                setResult(RESULT_OK);
                                                finish();
                                            }
                                            return true;
                                        }
                                    }, "充值提醒", "支付成功");
                            confirm.setCancelButtonText("关闭");
                            confirm.setConfirmButtonText("完成");
                            confirm.show();
                        } else {
                            new ConfirmDialog(Recharge_lianliantong.this.context, 2,
                                    new DialogCallback() {
                                        @Override
                                        public boolean onDialogResult(int id, final Object... params) {
                                            return true;
                                        }
                                    }, "充值提醒", retMsg + "，交易状态码:" + retCode)
                                    .show();
                        }
                        break;
                    default:
                        break;
                }
                super.handleMessage(msg);
            }
        };
    }

    /**
     * Field initializers run in order at construction, so the handler exists before any startPay
     * call can pass it on.
     */
    private Handler handler = createResultHandler();

    /**
     * Rebuilds availableYhmList on every edit. It assumes yhmList is ordered by rechargeLimit from
     * largest first to smallest last, as the inline comments say.
     */
    TextWatcher amountWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Any edit drops the earlier selection, so a chosen entry only counts if it was picked
            // after the last change to the amount.
            yhmBtn.setText("使用优惠码");
            // 这个地方需要作一个最小充值金额限制
            if (yhmList != null && yhmList.size() > 0) {
                int jine = 0;
                int minAmount = 0;
                int maxAmount = 0;
                // An empty field counts as 0; parsing uses the inherited parseInteger.
                if (!StringUtils.isEmpty((Object) amountEdit.getText().toString())) {
                    jine = parseInteger(amountEdit.getText().toString());
                }

                // If the last entry has an empty rechargeLimit, both bounds stay 0.
                if (!StringUtils.isEmpty((Object) yhmList
                        .get(yhmList.size() - 1).rechargeLimit)) {
                    // 序列中最小的优惠码就是可选择的充值的最小额度
                    minAmount = parseInteger(yhmList.get(yhmList.size() - 1).rechargeLimit);
                    // 序列中最大的优惠码就是可选择的充值的最大额度
                    maxAmount = parseInteger(yhmList.get(0).rechargeLimit);
                }

                // Below the smallest limit no entry applies, so the button is disabled.
                if (jine < minAmount) {
                    yhmBtn.setBackgroundResource(R.drawable.cal_bouns_noclick);
                    yhmBtn.setEnabled(false);
                } else if (jine >= minAmount && jine <= maxAmount) {
                    availableYhmList.clear();

                    int startPoint = 0;
                    for (int i = 0; i < yhmList.size(); i++) {
                        int kindAmount = parseInteger(yhmList.get(i).rechargeLimit);
                        if (jine >= kindAmount) {
                            startPoint = i;
                            break;
                        }
                    }

                    for (int j = startPoint; j < yhmList.size(); j++) {
                        availableYhmList.add(j - startPoint, yhmList.get(j));
                    }
                    yhmBtn.setEnabled(true);
                    yhmBtn.setBackgroundResource(R.drawable.yhm_btn_bg);
                } else {
                    availableYhmList.clear();
                    availableYhmList.addAll(yhmList);
                    yhmBtn.setEnabled(true);
                    yhmBtn.setBackgroundResource(R.drawable.yhm_btn_bg);
                }
            } else {
                // With no entries loaded the button is disabled whatever the amount.
                yhmBtn.setBackgroundResource(R.drawable.cal_bouns_noclick);
                yhmBtn.setEnabled(false);
            }

        }

        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Re-sends the stored request bean for ids 1423 and 1604; any other id, or no stored bean,
     * does nothing.
     */
    @Override
    public void NeedResend(int id, Message msg) {
        RequestBean mRequest = getRequestBean(id);
        if (mRequest != null) {
            if (id == 1423) {
                AccountSkimRequest req = (AccountSkimRequest) mRequest;
                RequestSender.send(getClassName(), req);
            } else if (id == 1604) {
                PayRequestBean req = (PayRequestBean) mRequest;
                RequestSender.send(getClassName(), req);
            }
        }
    }

    @Override
    public void ResponseError(int id, Message msg, boolean isNeedResend) {
    }

    /**
     * Dispatches server replies by request id; ids other than the three below are ignored.
     */
    @Override
    public void ResponseSuccess(int id, Message msg) {
        switch (id) {
            // 账户信息
            case 1423:
                NewAccountSkimInfo info = (NewAccountSkimInfo) msg.obj;
                String accountBalance = info.accountBalance;
                String freezeCash = info.freezeCash;
                // Strings are parsed to doubles; the label shows the double's default text form,
                // for example 100.0 for a balance of 100.
                this.accountBalance = Double.parseDouble(accountBalance);
                this.freezeCash = Double.parseDouble(freezeCash);

                usermoneyTv.setText("" + this.accountBalance);
                usernameTv.setText(CaiboApp.getInstance().getCurrentUser().nickName);
                break;
            // 充值订单
            case 1604:
                // The returned order goes straight to startPay, which opens the payment flow.
                AllinpayOrder order = (AllinpayOrder) msg.obj;
                startPay(order);
                break;
            // 优惠码列表
            case 1635:
                CouponListResult result = (CouponListResult) msg.obj;
                // yhmList is replaced by the server's list, and an empty list hides the yhm
                // button. availableYhmList is not touched here; only the amount watcher rebuilds
                // it.
                yhmList = new ArrayList<YhmItem>();
                yhmList = result.couponList;
                if (yhmList.size() == 0) {
                    yhmBtn.setVisibility(View.GONE);
                } else {
                    yhmBtn.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * yhmList holds every entry from the 1635 reply; availableYhmList holds the subset the current
     * amount qualifies for, which the dialog lists and the name lookups search.
     */
    public ArrayList<YhmItem> yhmList = new ArrayList<YhmItem>();
    public ArrayList<YhmItem> availableYhmList = new ArrayList<YhmItem>();

    /**
     * Linear search of availableYhmList by exact name; returns the first match's code, or an empty
     * string when nothing matches.
     */
    public String getYhmCodeByName(String yhmName) {
        String yhmCode = "";
        for (int i = 0; i < availableYhmList.size(); i++) {
            if (yhmName.equals(availableYhmList.get(i).getName())) {
                yhmCode = availableYhmList.get(i).getCode();
                break;
            }
        }

        return yhmCode;
    }

    AlertDialog brandDialog;
    BrandListAdapter brandAdapter;
    TextView doneTv, cancelTv;
    ListView brandListView;

    /**
     * These two fields carry the tapped row from the list's item listener to the done handler.
     */
    boolean brandSelected = false;
    String selectedYhmName = "";

    /**
     * Opens a full-width dialog at the bottom of the screen listing availableYhmList. Tapping a
     * row only records it; done writes it to the yhm button, while cancel, or done with no tap
     * since opening, leaves the button as it was.
     */
    public void showYhmDialog() {
        brandSelected = false;
        // The custom layout is set on the window after show(), replacing the dialog's own content.
        brandDialog = new AlertDialog.Builder(context).show();
        brandDialog.getWindow()
                .setContentView(R.layout.yhm_dialog_layout);

        WindowManager.LayoutParams params = brandDialog.getWindow()
                .getAttributes();
        params.width = LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        brandDialog.getWindow().setAttributes(params);
        brandDialog.setCanceledOnTouchOutside(false);

        doneTv = (TextView) brandDialog.getWindow().findViewById(R.id.done_tv);
        cancelTv = (TextView) brandDialog.getWindow().findViewById(
                R.id.cancle_tv);
        brandListView = (ListView) brandDialog.getWindow().findViewById(
                R.id.brand_cat_listview);
        brandAdapter = new BrandListAdapter(context, availableYhmList);
        brandListView.setAdapter(brandAdapter);
        brandListView.setSelector(new ColorDrawable(Color.GRAY));
        brandAdapter.notifyDataSetChanged();
        brandListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
                                            long arg3) {
                        brandSelected = true;
                        selectedYhmName = availableYhmList.get(pos).getName();
                    }
                });

        doneTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // A name with a parenthesis is split: the part before '(' is wrapped at 18sp and
                // the part from '(' on at 12sp, both white; for "A(B)" that gives "A" and "(B)". A
                // name without '(' is wrapped whole at 18sp.
                if (brandSelected) {
                    String yhmHtml = "已选择"
                            + helper
                            .wrapSized(
                                    "#ffffff",
                                    getDensityBySP(18),
                                    selectedYhmName
                                            .contains("(") ? selectedYhmName
                                            .substring(0,
                                                    selectedYhmName
                                                            .indexOf("("))
                                            + helper
                                            .wrapSized("#ffffff",
                                                    getDensityBySP(12),
                                                    selectedYhmName
                                                            .substring(selectedYhmName
                                                                    .indexOf("(")))
                                            : selectedYhmName) + "";
                    // The prefix stays in the button text so submitRecharge can tell that a
                    // selection was made.
                    yhmBtn.setText(helper.toHtml(yhmHtml));
                    brandDialog.dismiss();
                } else {
                    brandDialog.dismiss();
                }
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                brandDialog.dismiss();
            }
        });

    }

    /**
     * Shows the shuoming_llyt layout in a dialog whose two buttons both just dismiss it.
     */
    public void showShuomingDialog(Context context) {
        shuomingDialog = new AlertDialog.Builder(context).show();
        shuomingDialog.getWindow()
                .setContentView(R.layout.shuoming_llyt);
        closeBtn = (Button) shuomingDialog.getWindow().findViewById(
                R.id.shuoming_close_btn);
        okBtn = (Button) shuomingDialog.getWindow().findViewById(
                R.id.shuoming_ok_btn);

        closeBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                shuomingDialog.dismiss();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                shuomingDialog.dismiss();
            }
        });
    }

    /**
     * Copies the server-built AllinpayOrder into a PayOrder and launches MobileSecurePayer with
     * the handler and what 1, so the outcome arrives in the handler's case 1.
     */
    public void startPay(AllinpayOrder allin) {
        PayOrder order = new PayOrder();
        order.setBusi_partner(allin.busiPartner);
        order.setNo_order(allin.noOrder);
        order.setDt_order(allin.dtOrder);
        order.setOid_partner(allin.oidPartner);
        order.setInfo_order(allin.infoOrder);
        order.setMoney_order(allin.moneyOrder);
        order.setName_goods(allin.nameGoods);
        order.setNotify_url(allin.notifyUrl);
        order.setSign_type(allin.signType);
        order.setRisk_item(allin.riskItem);

        // sortParam over the fields set so far is only used for the log line; the payload actually
        // sent is built below.
        String content = BaseHelper.sortParam(order);
        Log.i(Recharge_lianliantong.class.getSimpleName(), "content:{" + content
                + "}");

        // The identity, account name, user id and server-supplied sign are added next, with
        // id_type "0" and flag_modify "1" fixed, then the whole order is serialised to JSON.
        order.setId_type("0");
        order.setId_no(allin.idNo);
        order.setAcct_name(allin.acctName);
        order.setFlag_modify("1");
        order.setUser_id(allin.userId);
        order.setSign(allin.sign);

        content = BaseHelper.toJSONString(order);
        Log.i(Recharge_lianliantong.class.getSimpleName(), "RQF_PAY");
        // The boolean from pay is only logged; the payment outcome itself comes through the
        // handler.
        boolean result = new MobileSecurePayer().pay(content, handler,
                1, this);
        Log.i(Recharge_lianliantong.class.getSimpleName(), String.valueOf(result));
    }

    /**
     * Same search as getYhmCodeByName but returns minAmount, defaulting to "0" when no name
     * matches, which submitRecharge treats as no yhm.
     */
    public String getYhmAmountByName(String yhmName) {
        String yhmAmount = "0";
        for (int i = 0; i < availableYhmList.size(); i++) {
            if (yhmName.equals(availableYhmList.get(i).getName())) {
                yhmAmount = availableYhmList.get(i).getMinAmount();
                break;
            }
        }

        return yhmAmount;
    }

    /**
     * The right title button check runs first and apart from the switch, which then routes by view
     * id.
     */
    @Override
    public void onClick(View v) {
        if (v.equals(this.getRightButton())) {
            openBallHome();
        }
        switch (v.getId()) {
            case R.id.tijiao_btn:
                submitRecharge();
                break;
            case R.id.yhm_btn:
                // The dialog needs an amount because only the amount watcher fills
                // availableYhmList; with an empty field a prompt dialog appears instead.
                if (!StringUtils.isEmpty(amountEdit.getText())) {
                    showYhmDialog();
                } else {
                    new ConfirmDialog(context, 2, new DialogCallback() {
                        @Override
                        public boolean onDialogResult(int i, Object... arg1) {
                            return true;
                        }
                    }, "", "亲，请先输入金额再选择优惠码").show();
                }
                break;
            case R.id.shuoming_imgbtn_rl:
                showShuomingDialog(this);
                break;
            case R.id.reflesh:
                refreshUserInfo();
                break;
            case R.id.btn_20_new:
            case R.id.btn_30_new:
            case R.id.btn_50_new:
            case R.id.btn_100_new:
            case R.id.btn_150_new:
            case R.id.btn_200_new:
            case R.id.btn_300_new:
            case R.id.btn_500_new:
                // The quick-amount button's own label becomes the amount and the cursor moves to
                // its end; setText also fires the amount watcher.
                String s_inputBtn = ((Button) v).getText().toString();
                amountEdit.setText(s_inputBtn);
                amountEdit.setSelection(s_inputBtn.length());
                break;
        }
    }

    /**
     * Sets the layout before initViews, whose findViewById calls depend on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alipay);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Account info is reloaded each time the screen comes back to the foreground.
        refreshUserInfo();
        if (isInGoucaiArray(10)) {
            requestLotteryData();
        }
    }

}
