/*
 * Runs a recharge screen where the user picks a preset amount or types one, may attach a coupon
 * (yhm) whose minimum amount (czMoney) must be met, and submits. The payCode extra from the
 * launching Intent chooses one of six payment paths. Each path asks appClient for order data on an
 * io thread, parses it on the main thread and hands it to a payment SDK. The field money is shared
 * by the preset clicks, focus changes and text changes, and commitRecharge reads it. yhmList is
 * reloaded on every resume and filtered by moneyWatcher into filteredYhmList, which the coupon
 * dialog shows. Results come back three ways: through payHandler (message 1), through the static
 * rechargeSuccess flag checked in onResume, or through onActivityResult with request code 1356.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.umpay.quickpay.UmpPayInfoBean;
import com.umpay.quickpay.UmpayQuickPay;
import com.sylevo.pay.order.AOrder;
import com.sylevo.pay.order.AllinpayOrder;
import com.sylevo.pay.order.TonglianOrder;
import com.sylevo.pay.order.UnionPayOrder;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.caibo.llytutil.BaseHelper;
import com.sylevo.caibo.llytutil.MobileSecurePayer;
import com.sylevo.caibo.llytutil.PayOrder;
import com.sylevo.caibo.llytutil.ResultChecker;
import com.sylevo.cp365.adapter.YhmListAdapter;
import com.sylevo.cp365.caipiaodata.AccountInfoData;
import com.sylevo.cp365.caipiaodata.TonglianPay;
import com.sylevo.cp365.caipiaodata.YhmList;
import app.rx.ResponseData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.know.R;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import com.valrovo.corelib.util.DensityUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeDetailsActivity extends BaseActivity {

    /**
     * Static, so it outlives this activity instance. payViaTonglianBq sets it as soon as the SDK
     * is launched. onResume for payCode 4 then shows the response dialog, and showResponseDialog
     * clears the flag, so the dialog appears once per launch.
     */
    public static boolean rechargeSuccess = false;

    AlertDialog shuomingDialog;
    Button shuomingCloseBtn;
    Button shuomingOkBtn;
    @BindView(R.id.rechargedetails_balance)
    TextView tvBalance;

    /**
     * Preset amount labels. setMoney and the etMoney focus listener both reset every entry to the
     * normal look before anything else is highlighted.
     */
    @BindViews({R.id.recharge_tv_10, R.id.recharge_tv_50, R.id.recharge_tv_100, R.id.recharge_tv_200, R.id.recharge_tv_500, R.id.recharge_tv_1000, R.id.recharge_tv_5000})
    List<TextView> tvList;
    @BindView(R.id.tv_tips_1)
    TextView tvTips1;
    @BindView(R.id.tv_tips_2)
    TextView tvTips2;
    @BindView(R.id.tv_tips_4)
    TextView tvTips4;
    @BindView(R.id.rechargedetails_username)
    TextView tvUserName;
    @BindView(R.id.recharge_et_money)
    EditText etMoney;
    @BindView(R.id.yhm_btn)
    Button btnYhm;
    @BindView(R.id.tijiao_btn)
    Button btnRecharge;
    /**
     * Stays -1 until initCodeFromIntent runs in onCreate, and becomes 0 when the extra is missing.
     * Only 4, 10, 26, 27, 31 and 32 select a payment path; any other value makes commitRecharge
     * only log the analytics event.
     */
    private int payCode = -1;
    /**
     * The amount string that commitRecharge parses. The textChanges subscription in onCreate emits
     * etMoney's current text at once, so this initial value is replaced before the user acts.
     * Afterwards it follows preset clicks, etMoney gaining focus and every edit.
     */
    private String money = "10";

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread, so handleMessage can touch views. MobileSecurePayer posts its result here
     * with what = 1.
     */
    private Handler payHandler = createHandler();

    /**
     * Expects the Bundle that createIntent puts under the key "code".
     */
    private void initCodeFromIntent() {
        Bundle b = getIntent().getExtras();
        payCode = b.getInt("code", 0);
    }

    private Handler createHandler() {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // msg.obj is cast to String without a check, so every message with a payload must
                // carry the raw JSON result.
                String ret = (String) msg.obj;

                // Only what = 1 is handled. The message 0 sent by the response dialog's continue
                // button falls through to super.handleMessage alone.
                switch (msg.what) {
                    case 1: {
                        JSONObject objContent = BaseHelper.string2JSON(ret);
                        String retCode = objContent.optString("");
                        String retMsg = objContent.optString("");

                        // Only these two return codes go on to the signature check and the
                        // result_pay flag. Any other code shows an error dialog built from retMsg
                        // and retCode.
                        if ("0000".equals(retCode) || "2008".equals(retCode)) {
                            ResultChecker resultChecker = new ResultChecker(
                                    ret);
                            resultChecker.checkSign();

                            String retFlag = objContent.optString("result_pay");
                            // Both SUCCESS and PROCESSING count as a completed recharge, compared
                            // case-insensitively. Every other flag shows the error dialog.
                            if ("SUCCESS".equalsIgnoreCase(retFlag)
                                    || "PROCESSING"
                                    .equalsIgnoreCase(retFlag)) {
                                ConfirmDialog dialog = new ConfirmDialog(RechargeDetailsActivity.this,
                                        1, new DialogCallback() {
                                    @Override
                                    public boolean onAction(int action,
                                                            Object... params) {
                                        // Action 0 returns RESULT_OK to the caller and closes this
                                        // screen. Other actions just let the dialog close.
                                        if (action == 0) {
                                            setResult(Activity.RESULT_OK);
                                            RechargeDetailsActivity.this.finish();
                                        }
                                        return true;
                                    }
                                }, "", "");
                                dialog.setPositiveText("");
                                dialog.setNegativeText("");
                                dialog.show();
                            } else {
                                ConfirmDialog dialog = new ConfirmDialog(RechargeDetailsActivity.this,
                                        2, new DialogCallback() {
                                    @Override
                                    public boolean onAction(int action,
                                                            Object... params) {
                                        return true;
                                    }
                                }, "", retMsg + "" + retCode);
                                dialog.show();
                            }

                        } else {
                            ConfirmDialog dialog = new ConfirmDialog(RechargeDetailsActivity.this,
                                    2, new DialogCallback() {
                                @Override
                                public boolean onAction(int action,
                                                        Object... params) {
                                    return true;
                                }
                            }, "", retMsg + "" + retCode);
                            dialog.show();
                        }
                    }
                    break;
                }

                super.handleMessage(msg);
            }
        };
    }

    /**
     * Builds the launch Intent. The "code" key must match the one read in initCodeFromIntent.
     */
    public static Intent createIntent(Context context, int pay_code) {
        Intent intent = new Intent(context, RechargeDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("code", pay_code);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Only the account name and id go into the UmpPayInfoBean, with the editable flag set to "0".
     * The call uses request code 10000, which onActivityResult does not check. For this path the
     * outcome is picked up through rechargeSuccess in onResume instead.
     */
    private void startUmpPay(String mchntid, int accttype, String head, String acctname, String acctid) {
        UmpPayInfoBean payInfo = new UmpPayInfoBean();
        payInfo.setName(acctname);
        payInfo.setIsEidtable("0");
        payInfo.setId(acctid);
        UmpayQuickPay.requestPayWithBind(RechargeDetailsActivity.this,
                mchntid, "", "", "", payInfo, 10000);
    }

    /**
     * Path for payCode 10. The server's order is parsed into an AllinpayOrder and passed to
     * startMobilePay, whose result comes back through payHandler.
     */
    private void payViaAllinpay(String money, String code, String channelId) {
        // subscribeOn(io) applies wherever it sits in the chain, so the request runs off the main
        // thread. observeOn(mainThread) delivers the consumer where views may be changed.
        appClient.rechargeAllinpay(money, getUserName(), code, channelId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData response) {
                        AllinpayOrder allinpayOrder = AllinpayOrder.parse(response.stream, response.code);
                        startMobilePay(allinpayOrder);
                    }
                }, new ErrorHandler(this));
    }

    /**
     * Path for payCode 4. An order code of 0 launches the quick-pay SDK and raises
     * rechargeSuccess. Any other code only shows the server's message in a toast.
     */
    private void payViaTonglianBq(String money, String code) {
        appClient.rechargeTonglianBq(money, code)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData response) {
                        TonglianOrder order = TonglianOrder.parse(response.stream, response.code);
                        if (order.code == 0) {
                            startUmpPay(order.mchntId, order.acctType, order.head, order.acctName, order.acctId);
                            rechargeSuccess = true;
                        } else {
                            showToast(order.message);
                        }
                    }
                }, new ErrorHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // payCode must be known before the title switch below reads it.
        initCodeFromIntent();
        setContentView(R.layout.activity_rechargedetails);
        // initViews attaches moneyWatcher to etMoney, so it has to run after setContentView has
        // put the layout in place.
        initViews();
        // The tip texts are markup built by dataHelper.wrapSized, with part of the text sized to
        // 12dp, and dataHelper.parse turns that markup into styled text.
        String tips1Text = "" + dataHelper.wrapSized("", DensityUtils.dp2px(12), "1")
                + "";
        tvTips1.setText(dataHelper.parse(tips1Text));
        String tips2Text = ""
                + dataHelper.wrapSized("", DensityUtils.dp2px(12), "30%")
                + "后可提现，中奖金额随意提现。";
        tvTips2.setText(dataHelper.parse(tips2Text));
        // Sets the title per payCode. The fourth tip is hidden for 4, shown for 10 and left as the
        // layout sets it for every other code.
        switch (payCode) {
            case 4:
                setTitle("");
                tvTips4.setVisibility(View.GONE);
                break;
            case 10:
                setTitle("");
                tvTips4.setVisibility(View.VISIBLE);
                break;
            case 26:
                setTitle("");
                break;
            case 27:
                setTitle("");
                break;
            case 31:
                setTitle("");
                break;
            case 32:
                setTitle("");
                break;
            default:
                break;
        }
        InputMethodManager imm = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etMoney.getWindowToken(), 0);
        // When the user moves into the text box, every preset highlight is cleared and the typed
        // text becomes the amount, so a preset chosen earlier no longer applies.
        etMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    for (TextView tv : tvList) {
                        tv.setBackgroundResource(R.drawable.recharge_moneyt_normal);
                        tv.setTextColor(Color.parseColor("#333333"));
                    }
                    money = etMoney.getText().toString();
                }
            }
        });
        // RxBinding's textChanges emits the current text as soon as it is subscribed and then
        // emits on every edit. This keeps money equal to the box's content until a preset is
        // clicked.
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(etMoney).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) {
                money = charSequence.toString();
            }
        });
    }

    /**
     * Handles clicks on every preset label. It resets all of them, highlights the clicked one and
     * takes its text as the amount. etMoney keeps its own text, and moneyWatcher filters coupons
     * by etMoney, not by this value.
     */
    @OnClick({R.id.recharge_tv_10, R.id.recharge_tv_50, R.id.recharge_tv_100, R.id.recharge_tv_200, R.id.recharge_tv_500, R.id.recharge_tv_1000, R.id.recharge_tv_5000})
    public void setMoney(TextView textView) {
        for (int i = 0; i < tvList.size(); i++) {
            tvList.get(i).setBackgroundResource(R.drawable.recharge_moneyt_normal);
            tvList.get(i).setTextColor(Color.parseColor("#333333"));
        }
        textView.setBackgroundResource(R.drawable.recharge_moneyt_select);
        textView.setTextColor(Color.parseColor("#E63B2E"));
        // Clearing focus reaches the focus listener with hasFocus false, which does nothing. So
        // the preset text assigned on the next line is not overwritten.
        etMoney.clearFocus();
        money = textView.getText().toString();
        InputMethodManager imm = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etMoney.getWindowToken(), 0);
    }

    /**
     * Path for payCode 26. It is the only request composed with bindToLifecycle, so its result is
     * dropped once the activity's lifecycle ends the subscription.
     */
    private void payViaTonglian(String money, String code) {
        appClient.rechargeTonglian(getUserName(), money, code)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData response) {
                        TonglianPay pay = TonglianPay.parse(response.stream, response.code);
                        com.a.a.a_2.a(RechargeDetailsActivity.this, pay.payData, "", "");
                    }
                }, new ErrorHandler(this));
    }

    /**
     * Path for payCode 32. An empty order type is passed on as 0; otherwise the type string is
     * parsed as an integer.
     */
    private void payViaJOrder(String money, String code) {
        appClient.rechargeUnionPayOrder(money, getUserName(), "1", "", code)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData response) {
                        UnionPayOrder order = UnionPayOrder.parse(response.stream, response.code);
                        a.a_2.a(RechargeDetailsActivity.this, order.payInfo, TextUtils.isEmpty(order.type) ? 0 : Integer.parseInt(order.type), order.extra);
                    }
                }, new ErrorHandler(this));
    }

    /**
     * Path for payCode 27. The parsed payData is handed to UPPayAssistEx.startPay.
     */
    private void payViaUnionPay(String money, String yhmCode) {
        appClient.rechargeUnionPay(getUserName(), money, yhmCode)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseData>() {
                           @Override
                           public void accept(ResponseData response) {
                               TonglianPay pay = TonglianPay.parse(response.stream, response.code);
                               int ret = com.unionpay.UPPayAssistEx.startPay(RechargeDetailsActivity.this, null, null, pay.payData, "");
                               // A return value of -1 opens a dialog. Its positive button calls
                               // installUPPayPlugin, and its negative button only dismisses.
                               if (ret == -1) {
                                   AlertDialog.Builder builder = new AlertDialog.Builder(RechargeDetailsActivity.this);
                                   builder.setTitle("");
                                   builder.setMessage("");
                                   builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                                       @Override
                                       public void onClick(DialogInterface dialog, int which) {
                                           if (dialog instanceof AlertDialog) {
                                               com.unionpay.UPPayAssistEx.installUPPayPlugin(RechargeDetailsActivity.this);
                                           }
                                       }
                                   });
                                   builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                                       @Override
                                       public void onClick(DialogInterface dialog, int which) {
                                           dialog.dismiss();
                                       }
                                   });
                                   builder.create().show();
                               }
                           }
                       },
                        new ErrorHandler());
    }

    /**
     * Path for payCode 31. An empty order type defaults to 1 here, whereas payViaJOrder defaults
     * to 0.
     */
    private void payViaAOrder(String money, String yhmCode) {
        appClient.rechargeAOrder(money, getUserName(), yhmCode)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ResponseData>() {
                       @Override
                       public void accept(ResponseData response) {
                           AOrder aOrder = AOrder.parse(response.stream, response.code);
                           a.a_2.a(RechargeDetailsActivity.this, aOrder.payInfo, TextUtils.isEmpty(aOrder.type) ? 1 : Integer.parseInt(aOrder.type), aOrder.extra);
                       }
                   },
                        new ErrorHandler(this));
    }

    /**
     * Called on every resume. An empty balance is shown as "--", sized to 30dp through dataHelper.
     * The user name comes from the current account held by CaiboApp, not from the response.
     */
    private void loadAccountInfo() {
        appClient.getAccountInfo(getUserName())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData apiResponse) {
                        if (apiResponse != null) {
                            AccountInfoData info = AccountInfoData.parse(apiResponse.stream, apiResponse.code);
                            String accountBalance = "--";
                            if (!TextUtils.isEmpty(info.accountBalance)) {
                                accountBalance = info.accountBalance;
                            }
                            tvUserName.setText(
                                    CaiboApp.getInstance().getCurrentAccount().nickName);
                            tvBalance.setText(dataHelper.parse(""
                                    + dataHelper.wrapSized("", DensityUtils.dp2px(30), accountBalance)
                                    + ""));
                        }
                    }
                }, new ErrorHandler(this));
    }

    /**
     * Set to true only by a list item click in the coupon dialog. It is reset each time the dialog
     * opens, so pressing Done without a click keeps btnYhm's earlier text.
     */
    boolean yhmSelected = false;

    /**
     * Replaces the whole contents of yhmList with the server's list, which moneyWatcher expects to
     * be ordered from the highest czMoney down.
     */
    private void loadYhmList() {
        appClient.getYhmList("0", (short) 1, (short) 20)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData apiResponse) {
                        if (apiResponse != null) {
                            YhmList info = YhmList.parse(apiResponse.stream, apiResponse.code);
                            yhmList.clear();
                            yhmList.addAll(info.yhmBean);
                            if (info.yhmBean != null && info.yhmBean.size() == 0) {
                                btnYhm.setVisibility(View.GONE);
                            } else {
                                btnYhm.setVisibility(View.GONE);
                            }
                        }
                    }
                }, new ErrorHandler(this));
    }

    /**
     * Validates the amount and the chosen coupon, then sends both to the path for payCode. The
     * coupon is identified by btnYhm's text and looked up in yhmList by its info. When nothing
     * matches, the code is "" and the minimum is "0".
     */
    private void commitRecharge() {
        String m = money;//充值金额

        String yhmSelectedInfo = "";
        String t = btnYhm.getText().toString();
        if (t.contains("")) {
            yhmSelectedInfo = btnYhm.getText().toString().replace("", "");
        }
        String c = getYhmCodeByInfo(yhmSelectedInfo);//用户当前选择的优惠券代码
        // The minimum is parsed before the amount is checked. The "0" returned for an unmatched
        // coupon parses to 0.
        int major = Integer.parseInt(getCzMoneyByInfo(yhmSelectedInfo));
        // The empty check runs first, so an empty amount shows a toast instead of reaching
        // parseInt. Amounts below 1 are rejected as well.
        if (m.equals("") || Integer.parseInt(m) < 1) {
            showToast("");
            return;
        }

        // The coupon is dropped when its code is empty or its minimum is 0. Otherwise, for
        // example, a minimum of 100 with an amount of "50" shows a toast and stops, while "200"
        // keeps the code.
        if (StringUtils.isEmpty((Object) c) || major == 0) {
            c = "";
        } else {
            if (Integer.parseInt(m) < major) {
                showToast("" + major + "元才能使用该优惠码！");
                return;
            }
        }
        switch (payCode) {
            case 4:
                payViaTonglianBq(m, c);
                break;
            case 10:
                payViaAllinpay(m, c, "1");
                break;
            case 26:
                payViaTonglian(m, c);
                break;
            case 27:
                payViaUnionPay(m, c);
                break;
            case 31:
                payViaAOrder(m, c);
                break;
            case 32:
                payViaJOrder(m, c);
                break;
            default:
                break;
        }
        // Logged whenever validation passes, even when payCode matches no case and no payment
        // starts.
        MobclickAgent.onEvent(this, "event_wodecaipiao_chongzhi_queren_fangshi", "");
    }

    @OnClick(R.id.tijiao_btn)
    public void commit(View v) {
        commitRecharge();
    }

    /**
     * Rebuilt every time the coupon dialog opens, always over filteredYhmList.
     */
    YhmListAdapter yhmAdapter;
    private List<YhmList.YouHuiMaListBean> yhmList;
    /**
     * The coupons the current etMoney amount qualifies for. moneyWatcher recomputes it on each
     * edit, and the coupon dialog shows it.
     */
    private List<YhmList.YouHuiMaListBean> filteredYhmList;

    /**
     * Both lists are created before the watcher is attached, so its null checks and list calls
     * always find them.
     */
    private void initViews() {
        yhmList = new ArrayList<>();
        filteredYhmList = new ArrayList<>();
        etMoney.addTextChangedListener(moneyWatcher);
    }

    /**
     * Returns the code of the first coupon whose info equals the given text, so with duplicate
     * info the first one wins. It returns "" when none match, which commitRecharge treats as no
     * coupon.
     */
    public String getYhmCodeByInfo(String info) {
        String yhmCode = "";
        for (int i = 0; i < yhmList.size(); i++) {
            if (info.equals(yhmList.get(i).getInfo())) {
                yhmCode = yhmList.get(i).getYhmCode();
                return yhmCode;
            }
        }
        return yhmCode;
    }

    /**
     * Runs on every etMoney edit and first clears btnYhm's text, so any chosen coupon is dropped
     * until it is picked again. The filter relies on yhmList being ordered by czMoney from high to
     * low: min comes from the last entry and max from the first.
     */
    TextWatcher moneyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            btnYhm.setText("");
            if (yhmList != null && yhmList.size() > 0) {
                // This local shadows the field money. It is 0 when the box is empty, and the field
                // is not changed here.
                int money = 0;
                if (!StringUtils.isEmpty((Object) etMoney.getText().toString())) {
                    money = Integer.parseInt(etMoney.getText().toString());
                }

                int min = 0;
                int max = 0;
                // Only the last entry's czMoney is checked for emptiness. If it is empty, min and
                // max both stay 0.
                if (!StringUtils.isEmpty((Object) yhmList.get(yhmList.size() - 1).czMoney)) {
                    min = Integer.parseInt(yhmList.get(yhmList.size() - 1).czMoney);
                    max = Integer.parseInt(yhmList.get(0).czMoney);
                }
                // Example with czMoney values [500, 100, 50]: min is 50 and max is 500. An amount
                // of 30 is below min, so the button is disabled.
                if (money < min) {
                    btnYhm.setBackgroundResource(R.drawable.cal_bouns_noclick);
                    btnYhm.setEnabled(false);
                } else if (money >= min && money <= max) {
                    filteredYhmList.clear();
                    // the list runs from the highest czMoney down; start at the first coupon the amount reaches
                    int canRemovePos = 0;
                    for (int index = 0; index < yhmList.size(); index++) {
                        if (money >= Integer.parseInt(yhmList.get(index).czMoney)) {
                            canRemovePos = index;
                            break;
                        }
                    }
                    for (int index = canRemovePos; index < yhmList.size(); index++) {
                        // The insert position index - canRemovePos always equals the current size,
                        // so entries are appended in the original order.
                        filteredYhmList.add(index - canRemovePos, yhmList.get(index));
                    }
                    btnYhm.setEnabled(true);
                    btnYhm.setBackgroundResource(R.drawable.yhm_btn_bg);
                } else {
                    // Above max, for example 800, every coupon qualifies. The button's enabled
                    // state is left as the previous edit set it.
                    filteredYhmList.clear();
                    filteredYhmList.addAll(yhmList);
                }
            } else {
                // With no coupons loaded, the button stays disabled whatever the amount is.
                btnYhm.setBackgroundResource(R.drawable.cal_bouns_noclick);
                btnYhm.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    AlertDialog yhmDialog;
    TextView yhmDoneTv;
    TextView yhmCancelTv;
    ListView yhmListView;

    /**
     * Opens a full-width dialog at the bottom of the screen that a touch outside does not close.
     * The dialog is shown first and then given its layout, and its views are looked up only after
     * that.
     */
    public void showYhmDialog() {
        yhmSelected = false;
        yhmDialog = new android.app.AlertDialog.Builder(this)
                .show();
        yhmDialog.getWindow()
                .setContentView(R.layout.yhm_dialog_layout);

        WindowManager.LayoutParams lp = yhmDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        yhmDialog.getWindow().setAttributes(lp);
        yhmDialog.setCanceledOnTouchOutside(false);
        yhmDoneTv = (TextView) yhmDialog.getWindow().findViewById(R.id.done_tv);
        yhmCancelTv = (TextView) yhmDialog.getWindow().findViewById(R.id.cancle_tv);
        yhmListView = (ListView) yhmDialog
                .getWindow().findViewById(R.id.brand_cat_listview);
        yhmAdapter = new YhmListAdapter(this, filteredYhmList);
        yhmListView.setAdapter(yhmAdapter);
        // Uses a gray selector so the clicked coupon stays visibly marked until Done is pressed.
        yhmListView.setSelector(new ColorDrawable(Color.GRAY));
        yhmAdapter.notifyDataSetChanged();
        yhmListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                yhmSelected = true;
                // Only the info text is stored. commitRecharge later finds the coupon again by
                // reading that text back from btnYhm.
                selectedYhmInfo = filteredYhmList.get(i).getInfo();
            }
        });
        yhmDoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yhmSelected) {
                    String tempInfo = "";
                    // Text before the first "(" is sized to 18dp, and the text from "(" on is
                    // sized to 12dp. For example, "A(B)" gives "A" at 18dp and "(B)" at 12dp. Text
                    // without "(" is sized to 18dp as a whole.
                    tempInfo = tempInfo + dataHelper.wrapSized("", DensityUtils.dp2px(18),
                            selectedYhmInfo.contains("(") ?
                                    selectedYhmInfo.substring(0, selectedYhmInfo.indexOf("("))
                                            + dataHelper.wrapSized("",
                                            DensityUtils.dp2px(12), selectedYhmInfo.substring(selectedYhmInfo.indexOf("("))) :
                                    selectedYhmInfo);
                    btnYhm.setText(dataHelper.parse(tempInfo + ""));
                    yhmDialog.dismiss();
                } else {
                    yhmDialog.dismiss();
                }
            }
        });

        yhmCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yhmDialog.dismiss();
            }
        });
    }

    /**
     * Returns the czMoney of the first coupon whose info matches, or "0" when none does.
     * commitRecharge parses the result as the coupon's minimum amount.
     */
    public String getCzMoneyByInfo(String info) {
        String czMoney = "0";
        for (int i = 0; i < yhmList.size(); i++) {
            if (info.equals(yhmList.get(i).getInfo())) {
                czMoney = yhmList.get(i).getCzMoney();
                return czMoney;
            }
        }
        return czMoney;
    }


    /**
     * The info of the last coupon clicked in the dialog. It is read only when Done is pressed
     * after a click.
     */
    String selectedYhmInfo = "";

    /**
     * Copies the server's order fields into a PayOrder, fixing the id type to "0" and flag_modify
     * to "1". It serializes the order to JSON and starts MobileSecurePayer with payHandler and
     * what = 1, so the result arrives in handleMessage case 1.
     */
    public void startMobilePay(AllinpayOrder allinpayOrder) {
        PayOrder pay_order = new PayOrder();
        pay_order.setBusi_partner(allinpayOrder.busiPartner);
        pay_order.setNo_order(allinpayOrder.noOrder);
        pay_order.setDt_order(allinpayOrder.dtOrder);
        pay_order.setOid_partner(allinpayOrder.oidPartner);
        pay_order.setInfo_order(allinpayOrder.infoOrder);
        pay_order.setMoney_order(allinpayOrder.moneyOrder);
        pay_order.setName_goods(allinpayOrder.nameGoods);
        pay_order.setNotify_url(allinpayOrder.notifyUrl);
        pay_order.setSign_type(allinpayOrder.signType);
        pay_order.setRisk_item(allinpayOrder.riskItem);
        pay_order.setId_type("0");
        pay_order.setId_no(allinpayOrder.idNo);
        pay_order.setAcct_name(allinpayOrder.acctName);
        pay_order.setFlag_modify("1");
        pay_order.setUser_id(allinpayOrder.userId);
        pay_order.setSign(allinpayOrder.sign);
        String orderInfo = BaseHelper.toJSONString(pay_order);
        MobileSecurePayer msp = new MobileSecurePayer();
        msp.pay(orderInfo, payHandler, 1, this);
    }

    /**
     * The preference holds codes joined by "_". A code counts only on an exact piece match: with
     * "4_10_26", code 10 gives true and code 1 gives false. An empty or missing preference gives
     * false.
     */
    public boolean isInGoucaiArray(int code) {
        String goucaiCards = PrefsHelper.getString(this, "goucaichongzhiarray");
        if (!StringUtils.isEmpty((Object) goucaiCards)) {
            for (int i = 0; i < goucaiCards.split("_").length; i++) {
                if (goucaiCards.split("_")[i].equals("" + code)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void showResponseDialog(Context context) {
        // The flag is cleared before the dialog is built, so returning to the screen again does
        // not show the dialog a second time.
        rechargeSuccess = false;
        responseDialog = new AlertDialog.Builder(context)
                .show();
        responseDialog.getWindow().setContentView(
                R.layout.response_dialog);
        chongzhiProLayout = (LinearLayout) responseDialog
                .findViewById(R.id.chongzhipro_ll);
        chongzhiProLayout.setVisibility(View.GONE);
        continueRechargeBtn = (Button) responseDialog
                .findViewById(R.id.jixuchongzhi_btn);
        successRechargeBtn = (Button) responseDialog
                .findViewById(R.id.succhongzhi_btn);
        // Continue only dismisses the dialog and sends what = 0 to payHandler, which has no case
        // for it. So the user simply stays on the recharge form.
        continueRechargeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                responseDialog.dismiss();
                payHandler.sendEmptyMessage(0);
            }
        });
        // Returns RESULT_OK and closes the screen. The dialog is dismissed after finish is
        // requested.
        successRechargeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(Activity.RESULT_OK);
                RechargeDetailsActivity.this.finish();
                responseDialog.dismiss();
            }
        });
    }

    LinearLayout chongzhiProLayout;
    Button continueRechargeBtn;
    Button successRechargeBtn;
    AlertDialog responseDialog;

    /**
     * Refreshes the balance and coupon list on every resume, which includes coming back from a
     * payment SDK. When payCode is listed in the preference, the coupon list is requested a second
     * time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadAccountInfo();
        loadYhmList();
        switch (payCode) {
            // Only payCode 4 checks rechargeSuccess, matching payViaTonglianBq, the only place
            // that sets it.
            case 4:
                if (rechargeSuccess) {
                    showResponseDialog(this);
                }
                if (isInGoucaiArray(4)) {
                    loadYhmList();
                }
                break;
            default:
                if (isInGoucaiArray(payCode)) {
                    loadYhmList();
                }
                break;
        }
    }

    /**
     * Both buttons of this dialog only close it.
     */
    public void showShuomingDialog(Context context) {
        shuomingDialog = new AlertDialog.Builder(context)
                .show();
        shuomingDialog.getWindow().setContentView(
                R.layout.shuoming_llyt);
        shuomingCloseBtn = (Button) shuomingDialog
                .getWindow().findViewById(R.id.shuoming_close_btn);
        shuomingOkBtn = (Button) shuomingDialog
                .getWindow().findViewById(R.id.shuoming_ok_btn);
        shuomingCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shuomingDialog.dismiss();
            }
        });
        shuomingOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shuomingDialog.dismiss();
            }
        });
    }

    /**
     * The coupon picker opens only once etMoney has text. An amount chosen only through a preset
     * leaves etMoney empty, so this case shows a confirm dialog instead.
     */
    @OnClick({R.id.yhm_btn})
    public void userYhm(View v) {
        if (!StringUtils.isEmpty(etMoney.getText())) {
            showYhmDialog();
        } else {
            ConfirmDialog dialog = new ConfirmDialog(RechargeDetailsActivity.this,
                    2, new DialogCallback() {
                @Override
                public boolean onAction(int action,
                                        Object... params) {
                    return true;
                }
            }, "", "");
            dialog.show();
        }
    }

    @OnClick({R.id.rechargedetails_shuoming})
    public void shuoming() {
        showShuomingDialog(this);
    }

    /**
     * The null listener lets the positive button simply close the dialog.
     */
    public void showMessage(final String message) {
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton("", null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1356 is handled here, and every result still reaches
        // super.onActivityResult.
        if (1356 == requestCode) {
            if (data != null) {
                String payRes = null;
                String payAmount = null;
                String payTime = null;
                String payOrderId = null;
                try {
                    // getString throws JSONException when a key is missing, which is caught below.
                    // Any field not yet read stays null, so the check and the log line cope with
                    // partial results.
                    JSONObject jsonObj = new JSONObject(data.getExtras().getString("result"));
                    payRes = jsonObj.getString("allinpay_pay_res");
                    payAmount = jsonObj.getString("payAmount");
                    payTime = jsonObj.getString("payTime");
                    payOrderId = jsonObj.getString("payOrderId");
                } catch (JSONException e) {
                    com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                }
                // Only the exact value allinpay_pay_success counts as success. A null or any other
                // value shows the other message.
                if (payRes != null && payRes.equals("allinpay_pay_success")) {
                    showMessage("");
                } else {
                    showMessage("");
                }
                Log.d("payResult", "payRes: " + payRes + "  payAmount: "
                        + payAmount + "  payTime: " + payTime + "  payOrderId: "
                        + payOrderId);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
