/*
 * Drives the sign-in screen: a password login and several third-party paths, each aiming to store
 * an Account, save preferences and finish the screen. For a password login, checkLoginInput
 * validates the fields, then login sends the request on an Rx io thread and handles the LoginData
 * on the main thread. WeChat login is a chain: sendWxAuth sends an SDK request, the receiver
 * registered in initWxReceiver gets a broadcast carrying a code, WxTokenTask trades that code for
 * a token over HTTP, and ssoLogin finishes the sign-in. The other providers open BindSinaActivity
 * with a key_loginsource value. The reLogin flag set in onCreate decides, on both success paths,
 * whether HomeTabActivity is started before this screen finishes.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CP365UseProAgreeActivity;
import com.sylevo.caibo.activity.FindPassWordLogin;
import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.caibo.service.BackgroundService;
import com.sylevo.common.wxapi.Constants;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.LoginData;
import com.sylevo.caibo.db.SSOUnionLoginData;
import com.sylevo.cp365.caibodata.UserInfo;
import com.sylevo.cp365.customview.EditTextWithCloseIcon;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.event.BindStatusEvent;
import app.event.LoginEvent;
import com.sylevo.cp365.service.LoginSaveIntentService;
import com.sylevo.cp365.service.SessionIdIntentService;
import com.sylevo.know.R;
import json.JsonException;
import json.JsonObject2;
import com.zentarex.common.util.StringUtils;
import com.zentarex.common.ActivityUtil;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.UUID;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.SystemDefaultHttpClient;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Hidden while the other-login dialog is shown; the dismiss paths wired in onClick set it back
	 * to VISIBLE.
	 */
	LinearLayout loginIncludeLayout ;
	LinearLayout otherLoginLayout ;
	/**
	 * These dialog rows stay null until the dialog branch of onClick looks them up.
	 * animationHandler reads the two rows, which works because its messages are sent only after
	 * the lookups.
	 */
	LinearLayout otherLoginLayoutOne ;
	LinearLayout otherLoginLayoutTwo ;
	
    /**
     * Rebuilt on every click of loginIncludeLayout, and the text views below are looked up again
     * from its window each time.
     */
    Dialog otherLoginDialog;
    TextView sinaTextView;
    TextView qqTextView;
    TextView alipayTextView;
    TextView wechatTextView;
    /**
     * Created and registered in onCreate before the layout is set, and unregistered in onDestroy.
     */
    BroadcastReceiver wxAuthReceiver;

  
    /**
     * True when the starting intent carried RELOGIN. Both login and ssoLogin read it on success to
     * open HomeTabActivity before finishing.
     */
    boolean reLogin = false;

    /**
     * Built once when the class loads, so every auth request in the same process sends the same
     * state: a random UUID followed by a fixed suffix.
     */
    public static final String WX_LOGIN_STATE = UUID.randomUUID() + "wechat_login_byCp365";

    private EditText passwordEditText;
	private Button loginButton;
	private Button registerButton;
	private TextView protocolLink;
	private ImageView protocolCheckImage;
	private RelativeLayout sinaLoginLayout;
	private RelativeLayout alipayLoginLayout;
	private RelativeLayout qqLoginLayout;
	private RelativeLayout usernameLayout;
	private RelativeLayout passwordLayout;
	private RelativeLayout wechatLoginLayout;
	private RelativeLayout forgetPasswordLayout;
    /**
     * 用户名输入自带清除按钮组件
     */
    private EditTextWithCloseIcon userNameEditText;
    /**
     * Works as a toggle: clicking it flips protocolCheckImage between VISIBLE and GONE, and
     * checkLoginInput treats GONE as not agreed.
     */
    private ImageView agreeCheckImage;
    /**
     * Created in initWxReceiver. initViews and the dialog branch of onClick use it to decide
     * whether the WeChat entry is shown, and sendWxAuth sends through it.
     */
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before initViews, which reads wxApi; swapping the two calls would leave wxApi
        // null there.
        initWxReceiver();

        setContentView(R.layout.login);

        initViews();

        if (getIntent().getExtras() != null) {
            // Defaults to false when the extra is missing; a true value also shows a toast
            // straight away.
            reLogin = getIntent().getExtras().getBoolean("RELOGIN", false);
            if (reLogin) {
                showToast("\u57fa\u4e8e\u5b89\u5168\u56e0\u7d20\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
            }
        }

        // Pre-fills the last saved login name. login stores the typed name before its request and
        // overwrites it with the nickname on success, so a later visit may show the nickname.
        // setText also fires the username watchers, so the button state is recomputed here.
        String loginName = PrefsHelper.getString(this,
                "lastAccout_loginname");
        if (!TextUtils.isEmpty(loginName)) {
            userNameEditText.setText(loginName);
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is set in initWxReceiver, so after onCreate this check always passes.
        if (wxAuthReceiver != null) {
            unregisterReceiver(wxAuthReceiver);
        }
        super.onDestroy();
    }

    /**
     * Any BindStatusEvent delivered while this activity is a subscriber closes the login screen.
     */
    @Subscribe
    public void onEvent(BindStatusEvent bindStatusEvent) {
        finish();
    }

    private void onRegister() {
    }

    /**
     * 主页登录按钮响应事件
     *
     * @return 输入有效并已发起登录请求时返回true
     */
    private boolean login() {

        // True means a request was sent, not that login succeeded; the outcome only arrives in the
        // callbacks below.
        boolean result = false;

        // Invalid input returns false without a request, because checkLoginInput has already told
        // the user why.
        if (checkLoginInput()) {
            // Both values are normalized before they are sent, while the password checks further
            // down read the raw field text.
            String userName = StringUtils.normalize(userNameEditText.getText()
                    .toString());
            String password = StringUtils.normalize(passwordEditText.getText()
                    .toString());

            // Saved before the request, so the typed name is kept even when the login fails.
            PrefsHelper.putString(LoginActivity.this,
                    "lastAccout_loginname", userName);

            // Paired with dismissLoadingDialog, which each callback below calls first.
            onRequestStart("\u6b63\u5728\u767b\u5f55");
            // The network call runs on an io thread, and both callbacks run on the main thread, so
            // the view and preference work inside them happens on the UI thread.
            appClient.login(userName, password)
                    .compose(bindToLifecycle())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<LoginData>() {
                        @Override
                        public void accept(LoginData data) {
                            dismissLoadingDialog();
                            // Success needs a non-null result with code "0"; any other code, or a
                            // null result, goes to the else branch.
                            if (data != null && data.code.equals("0")) {
                                // Tokens are stored even when userInfo is null; in that case only
                                // the loading dialog is closed and the screen stays open.
                                CaiboApp.getInstance().setAccessToken(data.accesstoken);
                                CaiboApp.getInstance().setSessionId(data.sessionId);
                                UserInfo userInfo = data.userInfo;
                                if (userInfo != null) {
                                    // Copies the server's UserInfo into the stored Account field
                                    // by field; note that sma_image maps to small_image and
                                    // id_number maps to identitynumber.
                                    Account account = new Account();
                                    account.image = userInfo.image;
                                    account.big_img = userInfo.big_image;
                                    account.mid_image = userInfo.mid_image;
                                    account.small_image = userInfo.sma_image;
                                    account.trueName = userInfo.true_name;
                                    account.identitynumber = userInfo.id_number;
                                    account.userId = userInfo.id;
                                    account.userName = userInfo.user_name;
                                    account.nickName = userInfo.nick_name;
                                    account.unionStatus = userInfo.unionStatus;
                                    account.mobile = userInfo.mobile;
                                    account.register_source = userInfo.register_source;
                                    account.authentication = userInfo.authentication;
                                    account.isBindMobile = userInfo.isbindmobile;

                                    // The account is saved, then current_account points at its
                                    // userId, and logintype "0" marks a password login, where
                                    // ssoLogin stores the provider source instead.
                                    dataSource.saveAccount(account);
                                    PrefsHelper.putString(LoginActivity.this,
                                            "current_account",
                                            account.userId);
                                    PrefsHelper.putString(LoginActivity.this,
                                            "lastAccout_loginname",
                                            account.nickName);
                                    PrefsHelper.putString(LoginActivity.this,
                                            "logintype", "0");
                                    // Both services are started only after the account and
                                    // preferences are saved.
                                    Intent intent = new Intent(
                                            LoginActivity.this,
                                            LoginSaveIntentService.class);
                                    startService(intent);

                                    Intent serviceIntent = new Intent(
                                            LoginActivity.this,
                                            BackgroundService.class);
                                    startService(serviceIntent);

                                    showToast("\u767b\u5f55\u6210\u529f");
                                    // Subscribers are told of the login before RESULT_OK is set
                                    // and the activity finishes.
                                    EventBus.getDefault().post(new LoginEvent());
                                    setResult(RESULT_OK);
                                    // An extra toast is shown, and the login still completes, when
                                    // the password is all digits or equals the user name, e.g.
                                    // password "84261" or user "bob" with password "bob".
                                    if (isNumeric(passwordEditText.getText()
                                            .toString())
                                            || isSameText(userNameEditText
                                            .getText().toString(),
                                            passwordEditText.getText()
                                                    .toString())) {
                                        showToast("\u9700\u8981\u4fee\u6539\u5bc6\u7801");
                                    }
                                    if (TextUtils.isEmpty(account.nickName)) {
                                        showToast(getString(R.string.nonicknametips));
                                    }
                                    // A forced re-login opens HomeTabActivity before this screen
                                    // finishes; a normal login only returns RESULT_OK to the
                                    // caller.
                                    if (reLogin) {
                                        Intent homeIntent = new Intent(
                                                LoginActivity.this,
                                                HomeTabActivity.class);
                                        LoginActivity.this
                                                .startActivity(homeIntent);
                                    }
                                    finish();
                                }
                            } else {
                                // The server's message is preferred; a null result or an empty msg
                                // falls back to a generic failure toast.
                                if (data != null
                                        && !TextUtils.isEmpty(data.msg)) {
                                    showToast(data.msg);
                                } else {
                                    showToast("\u767b\u5f55\u5931\u8d25");

                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Network and mapping errors end here and show the same generic toast as a
                        // failed login that has no message.
                        @Override
                        public void accept(Throwable throwable) {
                            dismissLoadingDialog();
                            showToast("\u767b\u5f55\u5931\u8d25");
                        }
                    });

            result = true;
        }
        return result;
    }

    /**
     * Returns true only when both fields are non-empty and the agreement mark is visible. The
     * emptiness test uses the raw text, before login normalizes it.
     */
    private boolean checkLoginInput() {

        boolean result = false;
        String userName = userNameEditText.getText().toString();
        String password = passwordEditText.getText().toString();

        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            result = true;
            // GONE means the user cleared the agreement through agreeCheckImage; the starting
            // visibility comes from the layout.
            if (protocolCheckImage.getVisibility() == View.GONE) {
                showToast("\u8bf7\u540c\u610f\u4f7f\u7528\u534f\u8bae");
                result = false;
            }
        } else {
            // Empty fields open a confirm dialog and leave result false, so login sends nothing.
            showConfirmDialog(getString(R.string.notnull), getString(R.string.common_tips), new callbacks.ChoiceCallback());
        }

        return result;
    }

    /**
     * The regex [0-9]* must match the whole string, so "84261" is true, "a1" is false and the
     * empty string is true; login calls it only after checkLoginInput has rejected an empty
     * password.
     */
    private boolean isNumeric(String str) {
        return str.matches("[0-9]*");
    }

    /**
     * Exact, case-sensitive comparison: "Bob" and "bob" count as different.
     */
    private boolean isSameText(String accnount, String password) {
        boolean result = false;
        if (accnount.equals(password)) {
            result = true;
        }
        return result;
    }

    /**
     * Enabled only when both fields have text. initViews calls it before any watcher is attached,
     * so the button starts out matching the empty fields.
     */
    private void updateLoginButtonState() {
        if (StringUtils.isEmpty(passwordEditText.getText())
                || StringUtils.isEmpty(userNameEditText.getText())) {
            loginButton.setEnabled(false);
        } else {
            loginButton.setEnabled(true);
        }

    }

    /**
     * Shared by both text fields. On each change it sets the button state twice, and
     * checkLoginInputs runs last, so its length test decides the final state.
     */
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            updateLoginButtonState();
            checkLoginInputs();

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable arg0) {
        }
    };

    private void initWxReceiver() {
        // The false argument turns off the SDK's signature check.
        wxApi = WXAPIFactory.createWXAPI(this, Constants.APP_ID, false);

        wxAuthReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The code extra goes straight to WxTokenTask, which runs the token exchange off
                // the main thread.
                String code = intent.getStringExtra("code");
                new WxTokenTask().execute(code);
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with this action reach the receiver, and the sender must put the auth
        // code under the key "code".
        intentFilter.addAction("com.sylevo.o2o.customer.weixinauth.RECEIVER_ACTION");
        // From API 33 a runtime receiver must state whether it is exported; RECEIVER_NOT_EXPORTED
        // limits delivery to broadcasts from this app. Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(wxAuthReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(wxAuthReceiver, intentFilter);
        }
    }

    private void sendWxAuth() {
        // The scope requests user-info access. The result does not come back from sendReq; it
        // arrives later through the broadcast handled in initWxReceiver.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = WX_LOGIN_STATE;

        wxApi.sendReq(req);
    }

    /**
     * Used by both alipay entries: it opens BindSinaActivity with login source "4", where the sina
     * entries use "1" and the qq entries use "3".
     */
    private void goBindSina() {
        Intent i = new Intent();
        i.setClass(LoginActivity.this, BindSinaActivity.class);
        i.putExtra("key_loginsource", "4");
        startActivity(i);
    }

    /**
     * Looks up views, routes their clicks to onClick and attaches the text watchers. wxApi must
     * already exist, because the WeChat entry is hidden here when both checks fail.
     */
    public void initViews() {
        usernameLayout = (RelativeLayout) findViewById(R.id.relative_username);
        passwordLayout = (RelativeLayout) findViewById(R.id.relative_userpwd);
        userNameEditText = (EditTextWithCloseIcon) findViewById(R.id.UserName);
        passwordEditText = (EditText) findViewById(R.id.edit_loginpwd);
        loginButton = (Button) findViewById(R.id.btn_login);

        sinaLoginLayout = (RelativeLayout) findViewById(R.id.relative_login_bysina);
        alipayLoginLayout = (RelativeLayout) findViewById(R.id.relative_login_byalipay);
        qqLoginLayout = (RelativeLayout) findViewById(R.id.relative_login_byqq);
        wechatLoginLayout = (RelativeLayout) findViewById(R.id.relative_login_bywechat);

        forgetPasswordLayout = (RelativeLayout) findViewById(R.id.login_wangjimima);
        loginIncludeLayout = (LinearLayout) findViewById(R.id.xbp_login_logininclude_ll);
        protocolLink = (TextView) findViewById(R.id.link_protocl);

        protocolCheckImage = (ImageView) findViewById(R.id.xbp_register_register_img_protocal);
        agreeCheckImage = (ImageView) findViewById(R.id.shifoutongyi);

        updateLoginButtonState();

        userNameEditText.setMaxWidth(10);
        userNameEditText.setMaxEms(10);
        // Both fields share textWatcher, and the username field also gets the password-clearing
        // watcher added below; both fire on every change.
        passwordEditText.addTextChangedListener(textWatcher);
        userNameEditText.addTextChangedListener(textWatcher);

        loginButton.setOnClickListener(this);
        sinaLoginLayout.setOnClickListener(this);
        qqLoginLayout.setOnClickListener(this);
        alipayLoginLayout.setOnClickListener(this);
        wechatLoginLayout.setOnClickListener(this);
        protocolCheckImage.setOnClickListener(this);
        agreeCheckImage.setOnClickListener(this);

        // The same test is repeated for the dialog's WeChat entry in onClick.
        if (!(wxApi.isWXAppInstalled() || wxApi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.SDK_INT)) { // 两项检测都不通过时隐藏微信登录
            wechatLoginLayout.setVisibility(View.GONE);
        }
        forgetPasswordLayout.setOnClickListener(this);
        loginIncludeLayout.setOnClickListener(this);

        usernameLayout.setOnClickListener(this);
        passwordLayout.setOnClickListener(this);

        registerButton = (Button) findViewById(R.id.relative_login_register);
        registerButton.setOnClickListener(this);
        protocolLink.setOnClickListener(this);

        // 用户名变化时清空密码
        userNameEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // count is the number of characters just inserted: typing one character (1) or
                // deleting (0) clears the password, while pasting "abc" over a selection (3)
                // leaves it.
                if (count == 0 || count == 1) {
                    passwordEditText.setText("");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        passwordEditText = (EditText) findViewById(R.id.edit_loginpwd);
        passwordEditText.setOnClickListener(this);
    }

    /**
     * Applies the same rule as updateLoginButtonState through lengths: a one-character name with
     * an empty password disables the button.
     */
    public void checkLoginInputs() {
        if (userNameEditText.getText().length() > 0
                && passwordEditText.getText().length() > 0) {
            loginButton.setEnabled(true);
        } else {
            loginButton.setEnabled(false);
        }
    }

    // 其他登录方式对话框动画的handler
    Handler animationHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Code 600 reveals the first row of the other-login dialog and 900 the second, each
            // with the otherlogin animation; any other code has no effect.
            if (message.what == 600) {
                Animation animation = AnimationUtils.loadAnimation(
                        LoginActivity.this, R.anim.otherlogin);
                otherLoginLayoutOne.startAnimation(animation);
                otherLoginLayoutOne.setVisibility(View.VISIBLE);
            } else if (message.what == 900) {
                Animation animation = AnimationUtils.loadAnimation(
                        LoginActivity.this, R.anim.otherlogin);
                otherLoginLayoutTwo.startAnimation(animation);
                otherLoginLayoutTwo.setVisibility(View.VISIBLE);
            }

        }
    };

    @Override
    public void onClick(View v) {

        // Dispatches on which registered view was clicked; the views are distinct, so at most one
        // branch runs.
        if (v.equals(registerButton)) {
            onRegister();
        } else if (v.equals(agreeCheckImage)) {
            // Flips the agreement mark, whose visibility checkLoginInput reads before any request
            // is sent.
            if (protocolCheckImage.getVisibility() == View.VISIBLE) {
                protocolCheckImage.setVisibility(View.GONE);
            } else {
                protocolCheckImage.setVisibility(View.VISIBLE);
            }
        } else if (v.equals(loginButton)) {

            // The analytics event is logged before the attempt, whether or not the input turns out
            // to be valid.
            MobclickAgent.onEvent(LoginActivity.this, "event_denglujiemian_denglu");
            login();// 进行登录操作

        } else if (v.equals(sinaLoginLayout)) {
            // The sina and qq entries both open BindSinaActivity, and only key_loginsource
            // differs: "1" here and "3" for qq.
            Intent i = new Intent();
            i.setClass(LoginActivity.this, BindSinaActivity.class);
            i.putExtra("key_loginsource", "1");
            startActivity(i);

        } else if (v.equals(qqLoginLayout)) {
            Intent i = new Intent();
            i.setClass(LoginActivity.this, BindSinaActivity.class);
            i.putExtra("key_loginsource", "3");
            startActivity(i);
        } else if (v.equals(alipayLoginLayout)) {
            goBindSina();
        } else if (v.equals(wechatLoginLayout)) {
            // Only starts WeChat auth; the reply arrives later through the broadcast receiver.
            sendWxAuth();
        } else if (v.equals(forgetPasswordLayout)) {
            // 忘记密码
            logEvent(ActivityUtil.getEventId(forgetPasswordLayout.getId()));
            Intent i = new Intent();
            i.setClass(LoginActivity.this, FindPassWordLogin.class);
            startActivity(i);

        } else if (v.equals(usernameLayout)) {
            // Tapping the row makes the field focusable, focuses it and asks the input method to
            // show the keyboard; the password row below does the same.
            userNameEditText.setFocusable(true);
            userNameEditText.setFocusableInTouchMode(true);
            userNameEditText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) userNameEditText
                    .getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(userNameEditText, 0);
        } else if (v.equals(passwordLayout)) {
            passwordEditText.setFocusable(true);
            passwordEditText.setFocusableInTouchMode(true);
            passwordEditText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) passwordEditText
                    .getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(passwordEditText, 0);
        } else if (v.equals(loginIncludeLayout)) {
            // Hidden while the dialog is open; each dialog listener that dismisses it sets this
            // layout back to VISIBLE.
            loginIncludeLayout.setVisibility(View.INVISIBLE);
            otherLoginDialog = new Dialog(LoginActivity.this,
                    R.style.login_noback_dialog);
            // The window is sized to the full display before the content is set and the dialog
            // shown.
            otherLoginDialog.getWindow().setLayout(
                    getWindowManager().getDefaultDisplay().getWidth(),
                    getWindowManager().getDefaultDisplay().getHeight());
            otherLoginDialog.getWindow().setContentView(
                    R.layout.xbp_otherlogin_layout);
            otherLoginDialog.show();
            otherLoginDialog.setCanceledOnTouchOutside(true);
            otherLoginDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface arg0, int keyCode,
                                     KeyEvent event) {
                    // Returns true for every key, so the dialog consumes all key events; only Back
                    // restores the layout and dismisses.
                    switch (event.getKeyCode()) {
                        case KeyEvent.KEYCODE_BACK:
                            loginIncludeLayout.setVisibility(View.VISIBLE);
                            otherLoginDialog.dismiss();
                            break;
                    }
                    return true;
                }
            });

            otherLoginDialog.getWindow().setWindowAnimations(
                    R.style.xbp_dialog_anim);// 添加动画
            otherLoginLayout = (LinearLayout) otherLoginDialog.getWindow()
                    .findViewById(R.id.xbp_otherlogin_ll);
            otherLoginLayoutOne = (LinearLayout) otherLoginDialog.getWindow()
                    .findViewById(R.id.otherlogin_ll_one);
            otherLoginLayoutTwo = (LinearLayout) otherLoginDialog.getWindow()
                    .findViewById(R.id.otherlogin_ll_two);
            // The rows appear 600 ms and 750 ms after the dialog opens; handleMessage acts only on
            // codes 600 and 900.
            animationHandler.sendEmptyMessageDelayed(600, 600); // 动画分步变化 延迟处理
            animationHandler.sendEmptyMessageDelayed(900, 750);
            animationHandler.sendEmptyMessageDelayed(1100, 850);
            sinaTextView = (TextView) otherLoginDialog.getWindow().findViewById(
                    R.id.xbp_otherlogin_sina_tv);
            qqTextView = (TextView) otherLoginDialog.getWindow().findViewById(
                    R.id.xbp_otherlogin_qq_tv);
            wechatTextView = (TextView) otherLoginDialog.getWindow()
                    .findViewById(R.id.xbp_otherlogin_wechat_tv);

            if (!(wxApi.isWXAppInstalled() || wxApi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.SDK_INT)) {
                wechatTextView.setVisibility(View.GONE);
            }

            alipayTextView = (TextView) otherLoginDialog.getWindow()
                    .findViewById(R.id.xbp_otherlogin_zfb_tv);
            // Each dialog entry mirrors the matching button on the main screen, then restores
            // loginIncludeLayout and dismisses the dialog.
            sinaTextView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent i = new Intent();
                    i.setClass(LoginActivity.this, BindSinaActivity.class);
                    i.putExtra("key_loginsource", "1");
                    startActivity(i);
                    loginIncludeLayout.setVisibility(View.VISIBLE);
                    otherLoginDialog.dismiss();
                }
            });
            qqTextView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent i = new Intent();
                    i.setClass(LoginActivity.this, BindSinaActivity.class);
                    i.putExtra("key_loginsource", "3");
                    startActivity(i);
                    loginIncludeLayout.setVisibility(View.VISIBLE);
                    otherLoginDialog.dismiss();
                }
            });
            alipayTextView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    goBindSina();
                    loginIncludeLayout.setVisibility(View.VISIBLE);
                    otherLoginDialog.dismiss();
                }
            });

            // The WeChat entry keeps the dialog open while auth is sent, unlike the other entries.
            wechatTextView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    sendWxAuth();
                }
            });
            // Tapping the dialog's outer layout closes it the same way Back does.
            otherLoginLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    loginIncludeLayout.setVisibility(View.VISIBLE);
                    otherLoginDialog.dismiss();
                }
            });
        } else if (v.equals(protocolLink)) {
            // Opens the agreement screen; viewing it does not change the agreement mark.
            Intent i = new Intent();
            i.setClass(LoginActivity.this, CP365UseProAgreeActivity.class);
            startActivity(i);
        }

    }

    /**
     * 第三方登录
     *
     * @param loginSource 第三方认证来源，10为微信
     * @param openId      第三方认证ID
     * @param token       第三方认证鉴权token
     */
    public void ssoLogin(final String loginSource, String openId, String token) {

        // Called with loginSource "10" from WxTokenTask. It shows the loading state, then branches
        // on the result's type.
        onRequestStart("\u6b63\u5728\u767b\u5f55");
        appClient.unionLogin(loginSource, openId, token)
                .compose(bindToLifecycle()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SSOUnionLoginData>() {
                    @Override
                    public void accept(SSOUnionLoginData data) {
                        // The token is stored only when present, and before type is examined, so a
                        // failing type still leaves a returned token in place.
                        if (!StringUtils.isEmpty((Object) data.accesstoken)) {
                            CaiboApp.getInstance().setAccessToken(data.accesstoken);

                        }
                        // Type "1" means no linked account yet: the partner fields and loginSource
                        // go to BindSinaFinishInformation and this screen finishes. Type "0" means
                        // a linked account, saved much like a password login. Any other value is a
                        // failure.
                        if (data.type.equals("1")) {
                            Intent rightAwayIntent = new Intent(
                                    LoginActivity.this,
                                    BindSinaFinishInformation.class);
                            rightAwayIntent.putExtra("wb_name", data.wbName);
                            rightAwayIntent.putExtra("partenerid", data.partenerId);
                            rightAwayIntent.putExtra("loginSource", loginSource);
                            rightAwayIntent.putExtra("unionId", data.unionId);
                            Toast.makeText(LoginActivity.this,
                                    R.string.login_succeed, Toast.LENGTH_LONG)
                                    .show();
                            startActivity(rightAwayIntent);
                            finish();
                        } else if (data.type.equals("0")) {
                            // 用户已经绑定了帐号信息
                            Account account = new Account();
                            // Only these six fields come from the union result; the image and
                            // identity fields set by login stay unset here.
                            account.userId = data.userId;
                            account.nickName = data.nickName;
                            account.unionStatus = data.untion_status;
                            account.userName = data.userName;
                            account.trueName = data.trueName;
                            account.isBindMobile = data.isBindMobile;
                            dataSource
                                    .saveAccount(account);
                            PrefsHelper.putString(LoginActivity.this,
                                    "current_account",
                                    account.userId);
                            // 设置sessionid
                            startService(new Intent(LoginActivity.this,
                                    SessionIdIntentService.class));
                            // 将登录信息加入进程序中
                            startService(new Intent(LoginActivity.this,
                                    LoginSaveIntentService.class));
                            // Stores the provider source, e.g. "10" for WeChat, which keeps it
                            // apart from the "0" written by the password login.
                            PrefsHelper.putString(LoginActivity.this,
                                    "logintype",
                                    loginSource);
                            // Ends like login does: a toast, a LoginEvent, HomeTabActivity for
                            // reLogin, then finish; no RESULT_OK is set on this path.
                            showToast(getString(R.string.login_succeed));
                            EventBus.getDefault().post(new LoginEvent());
                            if (reLogin) {
                                Intent homeIntent = new Intent(
                                        LoginActivity.this,
                                        HomeTabActivity.class);
                                LoginActivity.this.startActivity(homeIntent);
                            }
                            finish();

                        } else {
                            dismissLoadingDialog();
                            showToast("\u767b\u5f55\u5931\u8d25");
                        }
                    }
                }, new ErrorHandler(this) {
                    // ErrorHandler handles the error first, then the loading dialog is closed.
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * doInBackground makes the HTTP token call on a worker thread, and onPostExecute parses the
     * reply on the main thread and hands it to ssoLogin.
     */
    public class WxTokenTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            return requestAccessToken(params);
        }

        @Override
        protected void onPostExecute(String result) {
            handleTokenResponse(result);
        }

        protected String requestAccessToken(String... params) {
            // The return value is either the response body, "error" for a non-200 status, or
            // "exception" for a client or I/O failure; handleTokenResponse checks for these two
            // values.
            String result = "";
            String code = params[0];

            // Authorization-code grant: the app id, app secret and received code go in the query
            // string.
            String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + Constants.APP_ID + "&secret="
                    + Constants.AppSecret + "&code=" + code + "&grant_type=authorization_code";

            HttpGet httpRequest = new HttpGet(url);
            httpRequest.getParams().getParameter("true");
            // A new client is built for each call, and its connection manager is shut down in
            // finally whatever the outcome.
            HttpClient httpclient = new SystemDefaultHttpClient();

            try {
                HttpResponse httpResponse = httpclient.execute(httpRequest);
                if (httpResponse.getStatusLine().getStatusCode() == 200) {
                    InputStream inputStream = httpResponse.getEntity().getContent();

                    BufferedReader bis = new BufferedReader(new InputStreamReader(inputStream));

                    String ss = "";
                    // Lines are joined without separators, so a two-line body "{a" and "}" becomes
                    // "{a}"; JSON parsing does not need the line breaks.
                    while ((ss = bis.readLine()) != null) {
                        result += ss;
                    }

                    inputStream.close();
                    bis.close();
                } else {
                    result = "error";
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                result = "exception";

            } catch (IOException e) {
                e.printStackTrace();
                result = "exception";
            } finally {
                httpclient.getConnectionManager().shutdown();
            }

            return result;
        }

        protected void handleTokenResponse(String result) {
            super.onPostExecute(result);

            // Any text other than the two failure values is parsed as JSON, and a body that fails
            // to parse shows a failure toast.
            if (!result.equals("error") && !result.equals("exception")) {
                try {
                    JsonObject2 json = new JsonObject2(result);

                    String access_token = json.optString("access_token");
                    String openId = json.optString("openid");

                    // "10" is the source value for WeChat that ssoLogin receives, with openid as
                    // the user id and access_token as the credential.
                    ssoLogin("10", openId, access_token);
                } catch (JsonException e) {
                    e.printStackTrace();
                    showToast("\u767b\u5f55\u5931\u8d25");
                }
            } else {
                showToast("\u767b\u5f55\u5931\u8d25");
            }
        }
    }
}
