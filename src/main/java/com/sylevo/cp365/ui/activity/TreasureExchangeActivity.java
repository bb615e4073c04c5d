/*
 * Lets the user pick an amount to exchange, either from five preset check boxes or by typing it,
 * then sends it to the server after a confirm dialog. The amount field is the shared state:
 * moneyClicked writes a preset, the text-change subscription and the focus listener write the
 * typed text, and doExchange reads it. A successful exchange opens TreasureExchangeResultActivity,
 * which later posts a CloseEvent that CloseSelf handles by finishing this screen. onResume
 * re-fetches the account balance into balance each time the screen is shown.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.sylevo.cp365.caibodata.TreasureDoExchangeData;
import com.sylevo.cp365.caibodata.TreasureExchangeInfo;
import com.sylevo.cp365.caibodata.TreasurePersonCenterData;
import com.sylevo.cp365.network.ErrorHandler;
import app.event.CloseEvent;
import com.sylevo.know.R;
import com.valrovo.corelib.util.dialog.OnDialogClickListener;
import callbacks.ChoiceCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 金币兑换
 */
public class TreasureExchangeActivity extends BaseActivity {

    @BindView(R.id.treasureexchange_et_other)
    EditText et_other;
    @BindView(R.id.treasureexchange_btn_exchange)
    Button btn_exchange;
    @BindView(R.id.exchange_info)
    TextView tv_exchangeinfo;
    /**
     * The list follows the order written here (fifty, ten, tweenty, hundred, twohundred), not the
     * order of value, so index 1 is the ten box.
     */
    @BindViews({R.id.treasureexchange_cb_fifty, R.id.treasureexchange_cb_ten, R.id.treasureexchange_cb_tweenty,
            R.id.treasureexchange_cb_hundred, R.id.treasureexchange_cb_twohundred})
    List<CheckBox> mCheckBoxes;

    //金额(元)
    String amount;
    /**
     * Text-change subscription on et_other; it is disposed by hand in onDestroy because, unlike
     * the network calls, it is not bound to the lifecycle.
     */
    Disposable subscription;

    //账户余额
    double balance = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasureexchange);

        // Gaining focus switches to typed input: every preset box is unchecked and amount takes
        // whatever text is already in the field, so a chosen preset is dropped even if the field
        // is empty; losing focus changes nothing.
        et_other.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    for (CheckBox checkBox : mCheckBoxes) {
                        checkBox.setChecked(false);
                    }
                    amount = et_other.getText().toString();
                }
            }
        });

        // RxBinding's textChanges emits the current text on subscribe and then every edit, so
        // amount mirrors the last edit, including an empty string after the text is cleared.
        subscription = RxTextView.textChanges(et_other)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        amount = charSequence.toString();
                    }
                });
        // With the click bindings in place, this goes through moneyClicked, checking the ten box
        // (index 1) and setting amount to "10"; it runs after the subscription above, so the
        // preset replaces the initial empty text.
        mCheckBoxes.get(1).performClick();

       // Fetched once per creation; a failure shows a network-error toast.
       appClient.getTreasureExchangeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TreasureExchangeInfo>() {
                    @Override
                    public void accept(TreasureExchangeInfo xx) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast("网络异常，请稍后重试");
                    }
                });
    }

    @OnClick({R.id.treasureexchange_cb_ten, R.id.treasureexchange_cb_tweenty, R.id.treasureexchange_cb_fifty,
            R.id.treasureexchange_cb_hundred, R.id.treasureexchange_cb_twohundred})
    void moneyClicked(CheckBox checkBox) {
        for (CheckBox checkBox1 : mCheckBoxes) {
            if (checkBox1.getId() == checkBox.getId()) {
                checkBox1.setChecked(true);
            } else {
                checkBox1.setChecked(false);
            }
        }
        switch (checkBox.getId()) {
            case R.id.treasureexchange_cb_tweenty:
                amount = "20";
                break;
            case R.id.treasureexchange_cb_ten:
                amount = "10";
                break;
            case R.id.treasureexchange_cb_fifty:
                amount = "50";
                break;
            case R.id.treasureexchange_cb_hundred:
                amount = "100";
                break;
            case R.id.treasureexchange_cb_twohundred:
                amount = "200";
                break;
        }
        // Clearing focus and hiding the keyboard leaves et_other's text visible but no longer in
        // amount; typing again or refocusing the field replaces the preset.
        et_other.clearFocus();//取消焦点
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//收起键盘
        imm.hideSoftInputFromWindow(et_other.getWindowToken(), 0);
    }

    @OnClick(R.id.treasureexchange_btn_exchange)
    void doExchange(Button button) {
        if (TextUtils.isEmpty(amount)) {
            showToast("请选择金额");
        } else {
            if (amount.equals("0")) {
                showToast("请输入大于0的金额");
            } else {
                // Worked example: amount "50" gives money 500, which is sent as the string "500"
                // while the dialog still shows 50.
                final int money = Integer.valueOf(amount) * 10;
                showConfirmDialog("是否确认兑换" + amount + "元？", getString(R.string.common_tips),
                        new ChoiceCallback() {
                    @Override
                    public void onChoice(int which) {
                        // Only choice 1 of the dialog starts the request; any other choice leaves
                        // the screen as it is.
                        if (which == 1) {
                            onRequestStart("请稍候");
                            // bindToLifecycle ties the request to this activity's lifecycle, and
                            // results arrive on the main thread so the UI can be touched directly.
                            appClient.redeemNow
                                    (getUserName(), money + "")
                                    .compose(bindToLifecycle())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<TreasureDoExchangeData>() {
                                        @Override
                                        public void accept(TreasureDoExchangeData xx) throws Exception {
                                            if (xx != null) {
                                                // Code "0000" is success, "0205" leads to a recharge
                                                // prompt, and any other code shows the server's
                                                // message.
                                                switch (xx.getCode()) {
                                                    case "0000":
                                                        // The returned balance string is floored to a whole
                                                        // number, e.g. "123.9" becomes 123; an empty balance
                                                        // is passed on as "0".
                                                        int moneyy=0;
                                                        if (!TextUtils.isEmpty(xx.getData().getAccount_balance())){
                                                            moneyy= (int) Math.floor(Double.parseDouble(xx.getData().getAccount_balance()));
                                                        }

                                                        Intent intent = TreasureExchangeResultActivity.createIntent(TreasureExchangeActivity.this, xx.getData().getExchange_amount(), String.valueOf(moneyy));
                                                        startActivity(intent);
                                                        break;
                                                    case "0205":
                                                        // Choice 1 opens RechargeActivity; this screen stays
                                                        // open underneath.
                                                        showConfirmDialog("账户余额不足，请充值", getString(R.string.common_tips), new ChoiceCallback() {
                                                            @Override
                                                            public void onChoice(int which) {
                                                                if (which == 1) {
                                                                    Intent     intent = new Intent(TreasureExchangeActivity.this, RechargeActivity.class);
                                                                    startActivity(intent);
                                                                }
                                                            }
                                                        });
                                                        break;
                                                    default:
                                                        showToast(xx.getMessage());
                                                        break;
                                                }
                                            }
                                        }
                                    }, new ErrorHandler(TreasureExchangeActivity.this), new Action() {
                                        // Runs only on normal completion, so the loading dialog
                                        // started by onRequestStart is closed here on the success
                                        // path; errors go to ErrorHandler instead.
                                        @Override
                                        public void run() throws Exception {
                                            dismissLoadingDialog();
                                        }
                                    });

                        }
                    }
                });
            }
        }
    }

    /**
     * Handles the CloseEvent that TreasureExchangeResultActivity posts after its delay, so this
     * screen finishes too once the event is delivered.
     */
    @Subscribe
    public void CloseSelf(CloseEvent closeEvent) {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //每次进入此界面是后重新请求一下账户情况
        appClient.getTreasurePersonCenter(getUserName())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TreasurePersonCenterData>() {
                    @Override
                    public void accept(TreasurePersonCenterData treasurePersonCenterData) throws Exception {
                        // balance changes only for code "0000" with a non-empty balance string,
                        // e.g. "88.5" becomes 88.5; otherwise it keeps its earlier value, which is
                        // -1 before any successful fetch.
                        if (treasurePersonCenterData != null) {
                            if (treasurePersonCenterData.getCode().equals("0000")) {
                                if(!TextUtils.isEmpty(treasurePersonCenterData.getData().getAccount_balance()))
                                balance = Double.valueOf(treasurePersonCenterData.getData().getAccount_balance());
                            } else {
                                showToast(treasurePersonCenterData.getMsg());
                            }
                        }
                    }
                }, new ErrorHandler(this), new Action() {
                    // Nothing to do on completion, since this refresh shows no loading dialog.
                    @Override
                    public void run() throws Exception {

                    }
                });
    }
}
