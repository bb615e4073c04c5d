/*
 * Attaches a mobile number to an account, either through a one-tap number authentication page
 * opened over the activity or through a phone-plus-SMS-code form. The integer "type" extra picks
 * the flow. Types 1 and 3 log in and then link the session to the openId/token pair. Types 2 and 4
 * bind a number to the user name, and any other value, such as 0 from start(Context), uses the
 * plain bind request. For types 1 and 2 the one-tap page opens right after layout, and its
 * other-number link restarts this screen as type 3 or 4, which shows only the form. The SMS code
 * is requested through a VerifyCodeView popup, a VerifyCodeSentEvent then starts a 60-second
 * resend countdown, and successful logins end in handleLoginResult.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import delay.DelayUtil;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.GenTokenListener;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenBackPressedListener;
import com.cmic.gen.sdk.view.GenCheckBoxListener;
import com.cmic.gen.sdk.view.GenCheckedChangeListener;
import com.cmic.gen.sdk.view.GenLoginClickListener;
import com.cmic.gen.sdk.view.GenLoginPageInListener;
import com.gyf.immersionbar.ImmersionBar;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.NewActivityForgetPassWordBinding;
import com.sylevo.caibo.service.BackgroundService;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.dialog.VerifyCodeView;
import com.sylevo.cp365.service.ExpertLoginIntentService;
import com.sylevo.cp365.service.LiveLoginIntentService;
import com.valrovo.corelib.http.bean.LoginUserData;

import app.analytics.AdReporter;
import app.net.api.ApiRequests;
import org.greenrobot.eventbus.EventBus;
import app.common.ExpertHelper;
import app.common.UrlConfig;
import app.rx.ApiUrls;
import app.event.ItemLabel;
import app.event.ItemUrl;
import event.LoginCompleteEvent;
import event.LoginResponseEvent;
import app.event.SizeHolder;
import event.VerifyCodeSentEvent;
import app.util.AppUtils;
import event.AttentionEvent;
import app.common.text.StringUtil2;
import app.util2.DisplayUtils;
import log.Logger;
import app.util2.SettingsPrefs;

import com.jakewharton.rxbinding2.view.RxView;

import popup.PopupBuilder;

import timer.TimerCallback;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses inherited helpers such as onRequestStart/onRequestFinish, the toast methods, logHdEvent,
 * app and dataSource; the numeric type read in onCreate drives nearly every branch below.
 */
public class BindMobile2Activity extends BaseActivity {
    /**
     * Created lazily by prepareAuth or showAuthPage; quitAuthActivity is called on it only along
     * paths that started from the one-tap page or its own listeners.
     */
    private GenAuthnHelper authHelper;
    private NewActivityForgetPassWordBinding binding;
    /**
     * Flow selector from the intent, default 0: 1/3 login-and-link, 2/4 bind to userName, anything
     * else plain bind; only 1 and 2 open the one-tap page.
     */
    private int type = 0;
    /**
     * openId and token are sent only by bindUnionAndLogin and are forwarded when the one-tap page
     * restarts this screen as type 3.
     */
    private String openId;
    private String token;
    /**
     * Cleared on every failure path and at the end of handleLoginResult; the page-in listener
     * reads it with loginSucceeded to choose between finishing the activity and closing only the
     * auth page.
     */
    private boolean isLogging = false;
    /**
     * Both watchers only re-evaluate the confirm button, so typing in either field enables it once
     * both are non-blank.
     */
    TextWatcher phoneWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateConfirmButton();
        }

        public void afterTextChanged(Editable s) {
        }
    };
    private TextWatcher codeWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateConfirmButton();
        }

        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * Sent by bindMobileOnly and bindCmccToken and passed to the captcha popup; it stays null when
     * the intent carries no userName extra, as with startWithOpenId.
     */
    private String userName;
    /**
     * Resend countdown; replaced on each start and cancelled in onDestroy so ticks stop touching
     * the views.
     */
    private CutPriceDetailActivity.CutPriceCountDownTimer countDownTimer;

    /**
     * Prepares the shared layout for binding: hides the password field and header, wires the
     * watchers and the get-code button, then defers the one-tap page. onCreate calls it after
     * reading the extras because the posted prepareAuth branches on type.
     */
    private void initView() {
        binding.etPass.setVisibility(View.GONE);
        // The shared layout's reset form belongs to NewForgetPassWordActivity.
        binding.headerLayout.setVisibility(View.GONE);
        if (ExpertHelper.isPartnerPackage(this)) {
            binding.ivLogo.setImageResource(AppUtils.getLauncherIconRes());
        } else {
            binding.ivLogo.setImageResource(AppUtils.getLauncherIconRes());
        }

        binding.etPhone.addTextChangedListener(phoneWatcher);
        binding.etCode.addTextChangedListener(codeWatcher);

        // throttleFirst lets the first tap in each one-second window through and drops the rest,
        // so a double tap opens a single captcha popup. Types 1 and 3 request with flag 1, all
        // others with 0.
        RxView.clicks(binding.tvGetCode).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            logHdEvent("newforgetpassword_getcode");
            if (1 == type || 3 == type) {
                sendVerifyCode(1);
            } else if (2 == type || 4 == type) {
                sendVerifyCode(0);
            } else {
                sendVerifyCode(0);
            }
        });

        // post queues prepareAuth on the view's message queue, so it runs after onCreate returns
        // and the layout is attached; the argument 1 is what showAuthPage later receives as
        // hasSafePhone.
        binding.tvGetCode.post(() -> {
            prepareAuth(1);
        });
    }


    /**
     * 绑定联合认证
     */
    private void bindUnionAndLogin(String username, int loginType, LoginUserData data) {
        // Second step of the type-1/3 flows: the user name returned by login is linked to openId
        // and token. Only a "0" code continues to handleLoginResult with the earlier login data;
        // loginType 2 marks the one-tap path, whose auth page is still on top and is closed here.
        // Any other code dismisses the progress dialog and shows the server message, while a
        // network error only toasts and clears isLogging.
        ApiRequests.bindUserUnion(username, openId, "10", token, "1", it -> {
            if ("0".equals(it.getCode())) {
                handleLoginResult(loginType, data);
                if (loginType == 2) {
                    authHelper.quitAuthActivity();
                }
            } else {
                onRequestFinish();
                isLogging = false;
                showToastAnyThread(it.getMsg());
            }
        }, error -> {
            showToastAnyThread("绑定失败，请重试");
            isLogging = false;
        });
    }

    private void cancelCountDown() {
        // Nulling the field makes repeated calls no-ops; it runs both before a new countdown
        // starts and in onDestroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startCountDown() {
        // Any running countdown is cancelled first so two timers never write to the button at
        // once.
        cancelCountDown();
        countDownTimer = new CutPriceDetailActivity.CutPriceCountDownTimer(60 * 1000, 1000, new CutPriceDetailActivity.CutPriceCountDownTimer.CountDownCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvGetCode.setEnabled(false);
                // Counts 60 000 ms in 1000 ms ticks; integer division drops the fraction, so 59
                // 400 ms left shows 59". The button stays disabled while ticks arrive.
                binding.tvGetCode.setText(millisUntilFinished / 1000 + "\"");
            }

            @Override
            public void onFinish() {
                // At the end the button is re-enabled and relabelled for another request.
                binding.tvGetCode.setText("重新获取");
                binding.tvGetCode.setEnabled(true);
            }
        });
        countDownTimer.start();
    }

    /**
     * Confirm action for types 2 and 4: binds the entered number and code to the userName field. A
     * "0" response posts ItemUrl with the mobile returned by the server and closes the screen; no
     * progress dialog is shown, and failures only toast.
     */
    private void bindMobileOnly() {
        ApiRequests.bindUserMobile(StringUtil2.normalizePhone(binding.etPhone.getPhoneText()), binding.etCode.getText().toString(),
                userName, it -> {
                    if ("0".equals(it.getCode())) {
                        EventBus.getDefault().post(new ItemUrl(it.getData().getUserMobile()));
                        finish();
                    } else {
                        showToast(it.getMsg());
                    }
                }, error -> {
                    showToastAnyThread("绑定失败，请重试");
                });
    }

    /**
     * Confirm action for types 1 and 3: logs in with number, code and area code without its "+"
     * ("+86" becomes "86"), then hands a "0" result to bindUnionAndLogin with loginType 0, which
     * handleLoginResult reports as a code login.
     */
    private void loginByMobileCode() {
        String mobile = StringUtil2.normalizePhone(binding.etPhone.getPhoneText());
        String verifyCode = binding.etCode.getText().toString();
        ApiRequests.loginByMobileCode(CaiboApp.getInstance().getDeviceName(),
                CaiboApp.getInstance().deviceId, mobile, verifyCode,
                binding.areaCode.getText().toString().trim().replace("+", ""),
                data -> {
                    if ("0".equals(data.getCode())) {
                        bindUnionAndLogin(data.getData().getUserMap().getUser_name(), 0, data);
                    } else {
                        isLogging = false;
                        showToast(data.getMsg());
                    }
                }, error -> {
                    showToast("绑定失败，请重试");
                    isLogging = false;
                });
    }

    /**
     * Default confirm action for any type other than 1-4, such as 0 from start(Context): checks
     * the fields, shows a progress dialog and binds the number to getUserName().
     */
    private void submitBindMobile() {
        String str_phone = StringUtil2.normalizePhone(binding.etPhone.getPhoneText());
        String str_code = binding.etCode.getText().toString();
        // Both values are checked after normalisation; a blank one stops the request before any
        // network call.
        if (StringUtil2.isBlank(str_phone) || StringUtil2.isBlank(str_code)) {
            showToast("手机号、验证码或密码不能为空");
            return;
        }
        if (!validateInput(str_phone, str_code)) {
            return;
        }
        // onRequestFinish runs first in both callbacks, so the dialog is dismissed whatever the
        // outcome.
        onRequestStart(getString(com.valrovo.expert.R.string.str_please_wait));
        ApiRequests.bindUserMobile(str_phone, str_code, getUserName(), result -> {
            onRequestFinish();
            if ("0".equals(result.getCode())) {

                showToast("绑定成功");
                // On success the number is broadcast through ItemLabel and AttentionEvent("3"),
                // written to the user info and to the preferences "mobilephonenum" and
                // "isbindmobile_str", and only then is the activity finished.
                EventBus.getDefault().post(new ItemLabel(str_phone));
                EventBus.getDefault().post(new AttentionEvent("3"));
                app.updateUserInfo("mobile," + str_phone, "isbindmobile,1");
                PreferenceHelper.putString(this, "mobilephonenum", str_phone);
                PreferenceHelper.putString(this, "isbindmobile_str", "1");
                BindMobile2Activity.this.finish();
            } else {
                // An empty server message produces no toast.
                if (!TextUtils.isEmpty(result.getMsg())) {
                    showToast(result.getMsg());
                }
            }
        }, throwable -> {
            onRequestFinish();
            showToastAnyThread("绑定失败，请重试");
        });
    }

    /**
     * Callers have already rejected blank values; a number not starting with "1", such as "2345",
     * shows a toast and returns false.
     */
    private boolean validateInput(String str_phone, String str_code) {
        if (TextUtils.isEmpty(str_phone) || TextUtils.isEmpty(str_code)) {
            showToast("手机号、验证码不能为空");
        }
        if (!str_phone.startsWith("1")) {
            showToast("手机号不正确");
            return false;
        }
        return true;
    }
    //获取短信验证码

    private void sendVerifyCode(int type) {
        // Opens the captcha popup that requests the SMS code; the int argument is forwarded to
        // loadCaptcha unchanged.
        String phone = StringUtil2.normalizePhone(binding.etPhone.getPhoneText());
        // Format checks apply only when the area code is "+86": the number must start with "1" and
        // have exactly 11 characters, so a 10-digit number is rejected with a toast. Other area
        // codes go straight to the popup.
        if (binding.areaCode.getText().toString().trim().equals("+86")) {

            if (!binding.areaCode.getText().toString().trim().equals("+86")
                    || TextUtils.isEmpty(phone) || (!phone.startsWith("1")
                    || !(phone.length() == 11))) {
                showToast("手机号有误，请输入正确号码");
                return;
            }
        }
        // The soft keyboard is hidden before the popup is shown.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        // The area code is sent without its "+", as in loginByMobileCode.
        String area_code = binding.areaCode.getText().toString().trim();
        area_code = area_code.replace("+", "");
        VerifyCodeView verifyCodeView = new VerifyCodeView(this);
        verifyCodeView.loadCaptcha(userName, type, phone, area_code);
        PopupBuilder.from(this)
                .setView(verifyCodeView)
                .show("pay");
    }

    //获取一键登录
    private void showAuthPage(int hasSafePhone) {
        // Builds and opens the one-tap authentication page. hasSafePhone selects the full-screen
        // variant with the bind wording and higher offsets, and the only call path passes 1. An
        // existing helper from prepareAuth is reused.
        if (authHelper == null) {
            authHelper = GenAuthnHelper.getInstance(this);
        }

        // For the page-in code "200087" the activity finishes if no login is running and none has
        // succeeded; otherwise only the auth page is closed.
        authHelper.setPageInListener(new GenLoginPageInListener() {
            @Override
            public void onLoginPageInComplete(String code) {
                if (code.equals("200087")) {
                    Logger.logMessage("initSDK page in---------------" + isLogging);
                    if (!isLogging && !loginSucceeded) {
                        finish();
                    } else {
                        authHelper.quitAuthActivity();
                    }
                }

            }
        });

        // Custom content for the auth page; the close, other-number and other-login views are
        // looked up by id.
        View view = LayoutInflater.from(this).inflate(R.layout.login_custom, null, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView ivClose = view.findViewById(R.id.close_page);
        TextView tvOther = view.findViewById(R.id.other_tv);
        TextView tvOtherLogin = view.findViewById(R.id.other_login);
        // Full-screen variant: the background is stretched to screen height, the title is shown,
        // and the close icon is swapped and pinned to the parent's top-start corner. The
        // other-login row is moved to 255 dp above the bottom and hidden with INVISIBLE, so it
        // still takes up its space.
        if (1 == hasSafePhone) {
            ConstraintLayout constraintLayout = view.findViewById(R.id.bg_pre);
            TextView tvTitle = view.findViewById(R.id.title);

            ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) constraintLayout.getLayoutParams();
            ConstraintLayout.LayoutParams tvOtherLoginParams = (ConstraintLayout.LayoutParams) tvOtherLogin.getLayoutParams();

            tvOther.setText("其他手机号绑定");
            constraintLayoutParams.height = DisplayUtils.getScreenHeight();
            constraintLayout.setLayoutParams(constraintLayoutParams);

            tvTitle.setVisibility(View.VISIBLE);
            ivClose.setImageResource(R.drawable.icon_ball_return);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            constraintSet.connect(R.id.close_page, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(R.id.close_page, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.applyTo(constraintLayout);

            tvOtherLoginParams.bottomMargin = DisplayUtils.dpToPxRounded(255);
            tvOtherLogin.setLayoutParams(tvOtherLoginParams);
            tvOtherLogin.setVisibility(View.INVISIBLE);
        }

        // The close icon only quits the auth page.
        ivClose.setOnClickListener(v -> authHelper.quitAuthActivity());
        // Other-number link: closes the auth page and restarts this screen as the form-only type.
        // Type 1 becomes 3 with openId and token, type 2 becomes 4 with userName, and other types
        // only close the page.
        tvOther.setOnClickListener(v -> {
            authHelper.quitAuthActivity();
            CaiboApp.getInstance().trackHdEvent("bind_page_shanyan_other");
            if (1 == type) {
                startWithOpenId(this, 3, openId, token);
            } else if (2 == type) {
                start(this, 4, userName);
            }

        });

        // Offsets depend on hasSafePhone: the number field sits at 440 or 250 from the bottom and
        // the button at 355 or 165, so the gap is 85 in both cases (440 - 355 and 250 - 165). The
        // agreement and privacy links come from the "key_app_protocol" and "key_app_privacy"
        // settings, falling back to the UrlConfig defaults, and the app label is inserted into the
        // consent sentence.
        GenAuthThemeConfig.Builder builder = new GenAuthThemeConfig.Builder()
                .setStatusBar(0x99000000, false)
                .setAuthContentView(view)
                .setClauseLayoutResID(R.layout.title_layout, "close_page")
                .setNavTextSize(20)
                .setNavTextColor(Color.BLACK)
                .setNavColor(Color.WHITE)
                .setNumberSize(30, false)
                .setNumberColor(0xFF333333)
                .setNumberOffsetX(0)
                .setNumFieldOffsetY_B(1 == hasSafePhone ? 440 : 250)
                .setLogBtnText(1 == hasSafePhone ? "本机号码一键绑定" : "本机号码一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath("bg_login_btn")
                .setLogBtnText(" ", Color.WHITE, 15, false)
                .setLogBtnOffsetY_B(1 == hasSafePhone ? 355 : 165)
                .setLogBtn(320, 48)
                .setLogBtnMargin(50, 50)
                .setCheckTipText("请同意协议")
                .setGenBackPressedListener(new GenBackPressedListener() {
                    @Override
                    public void onBackPressed() {
                        Logger.logMessage("返回键回调");
                    }
                })
                .setLogBtnClickListener(new GenLoginClickListener() {
                    @Override
                    public void onLoginClickStart(Context context, JSONObject jsonObject) {

                    }

                    @Override
                    public void onLoginClickComplete(Context context, JSONObject jsonObject) {
                    }
                })
                .setGenCheckBoxListener(new GenCheckBoxListener() {
                    // Tapping the login button posts SizeHolder(1), and every checkbox toggle is
                    // logged as an event.
                    @Override
                    public void onLoginClick(Context context, JSONObject jsonObject) {
                        Logger.logMessage("点击了登录按钮");
                        EventBus.getDefault().post(new SizeHolder(1));
                    }
                })
                .setGenCheckedChangeListener(new GenCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(boolean isChecked) {
                        Logger.logMessage("是否勾选协议:" + isChecked);
                        logHdEventWithValue("thelogin_check_prootcal", isChecked ? "勾选" : "取消勾选");
                    }
                })
                .setCheckedImgPath("icon_check_true")
                .setUncheckedImgPath("icon_check_false")
                .setCheckBoxImgPath("icon_check_true", "icon_check_false", 20, 20)
                .setPrivacyState(false)
                .setPrivacyAlignment("同意$$运营商条款$$用户服务协议和隐私协议并授权" + ExpertHelper.getAppLabel(CaiboApp.getInstance().getApplicationContext()) + "获取本机号码",
                        "用户服务协议", SettingsPrefs.getString3(CaiboApp.getInstance().getApplicationContext(),
                                "key_app_protocol", UrlConfig.PROTOCOL_URL),
                        "隐私协议", SettingsPrefs.getString3(CaiboApp.getInstance().getApplicationContext(), "key_app_privacy", UrlConfig.PRIVACY_URL),
                        "", "", "", "")
                .setPrivacyText(10, 0xFF666666, 0xFF0085D0, false, false)
                .setClauseColor(0xFFA5A2A5, 0xFF58B1D1)
                .setPrivacyMargin(42, 38)
                .setPrivacyOffsetY_B(60)
                .setCheckBoxLocation(1)
                .setAppLanguageType(0)
                .setBackButton(true)
                .setWebDomStorage(true)
                .setPrivacyAnimation("umcsdk_anim_shake")
                .setPrivacyBookSymbol(true);


        // The theme is applied before loginAuth opens the page.
        authHelper.setAuthThemeConfig(builder.build());

        // Only a resultCode of "103000" continues, passing the returned token to bindCmccToken;
        // other results lead to no bind request.
        authHelper.loginAuth(ApiUrls.appId, ApiUrls.appSecret, new GenTokenListener() {
            @Override
            public void onGetTokenComplete(int rCode, JSONObject object) {
                if ("103000".equalsIgnoreCase(object.optString("resultCode"))) {
                    try {
                        CaiboApp.getInstance().trackHdEvent("bind_page_shanyan_bind");
                        bindCmccToken(hasSafePhone, ApiUrls.appId, object.optString("token"));
                    } catch (Exception e) {

                    }
                }


            }
        });
    }

    /**
     * Called on every text change in either field; the button is enabled only when both phone and
     * code are non-blank, so a phone with an empty code leaves it disabled.
     */
    private void updateConfirmButton() {
        boolean hasPhone = !StringUtil2.isBlank(binding.etPhone.getText());
        boolean hasCode = !StringUtil2.isBlank(binding.etCode.getText());
        boolean canEnable = hasPhone && hasCode;
        if (canEnable) {
            binding.btnRegister.setEnabled(true);

        } else {
            binding.btnRegister.setEnabled(false);

        }

    }

    /**
     * Opens the default flow (type 0) for the current user; FLAG_ACTIVITY_NEW_TASK lets a
     * non-activity context start it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BindMobile2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userName", CaiboApp.getInstance().getUserName());
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //绑定中国移动号码
    private void bindCmccToken(int type, String appId, String token) {
        // Branches on the activity's type field. Type 1 logs in with the one-tap token and then
        // links openId through bindUnionAndLogin with loginType 2. Type 2 binds the token's number
        // to userName, posts ItemUrl and closes the auth page. Other types send nothing.
        if (1 == this.type) {
            ApiRequests.loginCmccFast(CaiboApp.getInstance().getDeviceName(),
                    CaiboApp.getInstance().deviceId, appId, token,
                    data -> {
                        if ("0".equals(data.getCode())) {
                            bindUnionAndLogin(data.getData().getUserMap().getUser_name(), 2, data);
                        } else {
                            isLogging = false;
                            showToastAnyThread(data.getMsg());
                        }

                    }, error -> {
                        showToastAnyThread("绑定失败，请重试");
                        isLogging = false;
                    });
        } else if (2 == this.type) {
            ApiRequests.bindCmccMobile(token, appId, userName, it -> {
                if ("0".equals(it.getCode())) {
                    EventBus.getDefault().post(new ItemUrl(it.getData().getUserMobile()));
                    authHelper.quitAuthActivity();
                } else {
                    showToastAnyThread(it.getMsg());
                }
            }, error -> {
                showToastAnyThread("绑定失败，请重试");
            });
        }

    }

    /**
     * When the app reports it is not ready, phone info is fetched first, and the page opens only
     * after a "103000" result, which also sets the personal flag. The isFinishing check stops a
     * late callback from opening the page over a closing activity. Otherwise the page opens at
     * once. Only types 1 and 2 get it, and the argument rather than the field is forwarded as
     * hasSafePhone.
     */
    private void prepareAuth(int type) {
        if (!CaiboApp.getInstance().isReady()) {
            authHelper = GenAuthnHelper.getInstance(this);
            authHelper.getPhoneInfo(ApiUrls.appId, ApiUrls.appSecret, new GenTokenListener() {
                @Override
                public void onGetTokenComplete(int rCode, JSONObject jsonObject) {
                    if ("103000".equalsIgnoreCase(jsonObject.optString("resultCode"))) {
                        CaiboApp.getInstance().setPersonalFlag(true);
                        if (isFinishing()) {
                            return;
                        }
                        if (1 == BindMobile2Activity.this.type || 2 == BindMobile2Activity.this.type) {
                            showAuthPage(type);
                        }
                    }
                }
            });
        } else {
            if (1 == this.type || 2 == this.type) {
                showAuthPage(type);
            }
        }

    }

    // 处理登录结果并保存账号信息
    private void handleLoginResult(int loginType, LoginUserData data) throws JSONException {
        // Its only caller passes data already checked for code "0"; LoginResponseEvent is posted
        // and the progress dialog dismissed before anything else.
        EventBus.getDefault().post(new LoginResponseEvent());
        onRequestFinish();
        if ("0".equals(data.getCode())) {
            // From here on the page-in listener closes only the auth page instead of finishing the
            // activity.
            loginSucceeded = true;
            LoginUserData.DataBean.StatusMapBean statusMap = data.getData().getStatusMap();
            data.getData().getUserVipMap();
            data.getData().getComUserMap();
            LoginUserData.DataBean.UserMapBean userMap = data.getData().getUserMap();
            data.getData().getAccountMap();
            // The access token and login sign are saved even when userMap is null; the account
            // record, services and redirect need userMap.
            CaiboApp.getInstance().setAccessToken(statusMap.getAccessToken());
            CaiboApp.getInstance().saveUserSign(statusMap.getLoginSign());
            if (userMap != null) {
                // Copies images and ids from userMap and flags from statusMap; real name, ID
                // number and union status are blanked, and a missing mobile becomes an empty
                // string.
                Account account = new Account();
                account.image = userMap.getMid_image();
                account.big_img = userMap.getBig_image();
                Logger.logMessage("-+-+userInfo.mid_image" + userMap.getMid_image());
                account.mid_image = userMap.getMid_image();
                account.small_image = userMap.getSma_image();
                account.trueName = "";
                account.identitynumber = "";
                account.userId = userMap.getUser_id();
                account.userName = userMap.getUser_name();
                account.nickName = userMap.getNick_name();
                account.nickNameNew = userMap.getNick_name_new();
                account.unionStatus = "";
                if (!TextUtils.isEmpty(userMap.getMobile())) {
                    account.mobile = userMap.getMobile();
                } else {
                    account.mobile = "";
                }
                account.register_source = userMap.getRegister_source();
                account.authentication = statusMap.getAuthentication();
                account.isBindMobile = statusMap.getIsbindmobile();
                account.registerTime = userMap.getRegister_date();
                dataSource.saveAccount(account);
                PreferenceHelper.putString(CaiboApp.getInstance().getApplicationContext(), "key_current_login_type", "1");
                PreferenceHelper.putString(CaiboApp.getInstance().getApplicationContext(), "current_account", userMap.getUser_id());
                PreferenceHelper.putString(CaiboApp.getInstance().getApplicationContext(), "lastAccout_loginname", userMap.getNick_name());
                PreferenceHelper.putString(CaiboApp.getInstance().getApplicationContext(), "logintype", "0");
                startService(new Intent(CaiboApp.getInstance().getApplicationContext(), BackgroundService.class));
                Intent intent = new Intent(CaiboApp.getInstance().getApplicationContext(), ExpertLoginIntentService.class);
                // Login-type mapping with the code login as default: 0 gives "验证码"/"code", 1
                // "account", 2 "onekey" and 3 "wechat". The name goes to ExpertLoginIntentService
                // and the code to AdReporter, so a new user on the one-tap path (2) is reported as
                // "onekey".
                String loginTypeName = "验证码";
                String loginTypeCode = "code";
                if (loginType == 1) {
                    loginTypeName = "账号";
                    loginTypeCode = "account";
                } else if (loginType == 2) {
                    loginTypeName = "一键登录";
                    loginTypeCode = "onekey";
                } else if (loginType == 3) {
                    loginTypeName = "微信登录";
                    loginTypeCode = "wechat";
                }
                intent.putExtra("type", loginTypeName);
                startService(intent);
                showToast("登录成功");
                setResult(RESULT_OK);
                // Registration is reported only when isNewUser is exactly "1".
                if (!TextUtils.isEmpty(statusMap.getIsNewUser()) && "1".equals(statusMap.getIsNewUser())) {
                    AdReporter.reportRegister(loginTypeCode);
                }
                startService(new Intent(CaiboApp.getInstance().getApplicationContext(), LiveLoginIntentService.class));
                // finish() only schedules the close, so the redirect or LoginCompleteEvent below
                // still runs.
                finish();
                // A pending redirect is opened once with the user name appended after "?" or "&",
                // as "hdapp=hd&userName=" + name, and then cleared. Without one, LoginCompleteEvent
                // is posted instead.
                if (!TextUtils.isEmpty(TheLoginActivity.redirectUrl)) {
                    startActivity(CustomWebActivity.getNormalWithoutTitle(this,
                            TheLoginActivity.redirectUrl + (TheLoginActivity.redirectUrl.contains("?") ? "&" : "?") + "hdapp=hd&userName=" + CaiboApp.getInstance().getCurrentAccount().userName));
                    TheLoginActivity.redirectUrl = "";
                } else {
                    EventBus.getDefault().post(new LoginCompleteEvent());
                }
            }
            isLogging = false;
            return;
        }
        // Failure path: clears isLogging and shows the server message, or a generic bind-failed
        // toast when that message is empty.
        isLogging = false;
        if (!TextUtils.isEmpty(data.getMsg())) {
            showToast(data.getMsg());
            return;
        }
        showToast("绑定失败");
    }

    /**
     * Set only in handleLoginResult and read by the page-in listener.
     */
    private boolean loginSucceeded =false;
    /**
     * Reacts to a VerifyCodeSentEvent delivered through EventBus. The keyboard request is deferred
     * by 1000 ms and uses SHOW_IMPLICIT, so the system may decline it.
     */
    @Subscribe
    public void onEvent(VerifyCodeSentEvent eventLogin) {
        // 启动60秒倒计时
        startCountDown();
        // 获取焦点
        binding.etCode.requestFocus();
        // 唤醒软键盘
        long delay = 1000;
        DelayUtil.runDelayed(delay, new TimerCallback() {
            @Override
            public void onTimer(long millisUntilFinished) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(binding.etCode, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    /**
     * Entry for the openId flows (types 1 and 3); no userName extra is added, so that field stays
     * null.
     */
    public static void startWithOpenId(Context context, int type, String openId, String token) {
        Intent intent = new Intent(context, BindMobile2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("openId", openId);
        bundle.putString("token", token);

        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Entry for the user-name flows (types 2 and 4); openId and token stay null.
     */
    public static void start(Context context, int type, String userName) {
        Intent intent = new Intent(context, BindMobile2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("userName", userName);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void setListeners() {
        binding.ivClose.setOnClickListener(v -> {
            logHdEvent("newforgetpassword_close");
            finish();
        });

        // Confirm dispatches by type with the same grouping as the get-code button: 1/3 login by
        // code, 2/4 bind only, anything else plain bind.
        binding.btnRegister.setOnClickListener(v -> {
            logHdEvent("newforgetpassword_confirm");
            if (1 == type || 3 == type) {
                loginByMobileCode();
            } else if (2 == type || 4 == type) {
                bindMobileOnly();
            } else {
                submitBindMobile();
            }
        });

        // The area-code picker is started with request code 10001, which onActivityResult matches.
        binding.areaCode.setOnClickListener(v -> {
            Intent intent = new Intent(BindMobile2Activity.this, SelectCountryActivity.class);
            intent.putExtra("type", 1);
            startActivityForResult(intent, 10001);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying extras updates the area code; its "code" extra, such as "+86",
        // replaces the text that sendVerifyCode and loginByMobileCode read.
        if (requestCode == 10001 && data != null && data.getExtras() != null) {
            String code = data.getExtras().getString("code");
            binding.areaCode.setText(code);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding is created before anything touches binding.
        binding = NewActivityForgetPassWordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // The status-bar height becomes topView's top margin, so content starts below the white
        // status bar set by ImmersionBar.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.topView.getLayoutParams();
        lp.topMargin = DisplayUtils.getStatusBarHeight();

        // Extras are read before initView because the posted prepareAuth and the click handlers
        // branch on type and use openId, token and userName; missing extras leave type at 0.
        if (getIntent() != null && getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type", 0);
            openId = getIntent().getExtras().getString("openId");
            token = getIntent().getExtras().getString("token");
            userName = getIntent().getExtras().getString("userName");
        }


        // 设置导航条
        binding.title.setText("绑定手机号");

        binding.btnRegister.setText("绑定");

        initView();
        initData();
        setListeners();
    }

    private void initData() {


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown here stops later ticks from updating the destroyed views.
        cancelCountDown();
    }
}
