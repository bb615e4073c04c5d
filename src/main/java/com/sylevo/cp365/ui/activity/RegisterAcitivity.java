/*
 * Runs phone-number registration. The phone, SMS-code and password fields are watched so that the
 * register button's enabled state follows their contents. Tapping the get-code view requests an
 * SMS code and turns that view into a 60-second countdown. Tapping register validates the input
 * and calls the registration endpoint. On success the token, session and profile are stored in the
 * app singleton, the local account store and preferences, and the next screen depends on whether a
 * nick name came back. Both network calls subscribe on the IO scheduler and deliver on the main
 * thread, so their callbacks update views directly.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.caibo.service.BackgroundService;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.FastLoginData;
import com.sylevo.cp365.caibodata.GetVerifiCodeData;
import com.sylevo.cp365.caibodata.UserInfo;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.event.BindStatusEvent;
import com.sylevo.cp365.service.LoginSaveIntentService;
import com.sylevo.know.R;
import com.zentarex.common.ActivityUtil;
import com.zentarex.common.util.StringUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;

/**
 * 注册页面
 */
public class RegisterAcitivity extends BaseActivity {


    /**
     * These view fields are package-private so the companion binding class can assign them, and
     * clear them again, directly.
     */
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etVerification;
    @BindView(R.id.tv_get_code)
    TextView btnGetcode;
    @BindView(R.id.et_psw)
    EditText etPassword;
    @BindView(R.id.iv_eye)
    ImageView btnPswClose;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;


    /**
     * Starts true. A tap on the eye icon while it is true reveals the password and sets it false,
     * so true corresponds to the masked state.
     */
    private boolean passwordVisible = true;

    /**
     * One watcher instance is shared by all three input fields, so any edit in any of them
     * re-evaluates the register button.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // updateButtonState can only enable the button and never disables it, so whenever a
            // field is empty the disabled state set here stands.
            updateRegisterButton();
            updateButtonState();


        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 判断是否是连续的数字字符串
     */
    private boolean isSequential(String input, int diff) {
        // Expects a non-empty string, because the first character is read unconditionally. Codes
        // 48 to 57 are the ASCII digits '0' to '9', and any non-digit makes the result false.
        int current = input.charAt(0);

        if (current >= 48 && current <= 57) {
            current -= 48;
            for (int i = 1; i < input.length(); i++) {
                int next = input.charAt(i);
                if (next < 48 || next > 57) {
                    return false;
                }
                next -= 48;
                // Each digit must differ from the previous one by exactly diff. "3456" passes with
                // diff 1 and "6543" with diff -1, while "3457" fails at the 7.
                if (!(next == current + diff)) {
                    return false;
                }
                current = next;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * 输入合法性检查
     */
    private boolean validateInput(String phone, String password, String code) {
        // This branch only shows a message and does not return. doRegister has already rejected
        // empty fields before calling here.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password) || TextUtils.isEmpty(code)) {
            showToast("手机号、验证码或密码不能为空");
        }
        // The phone must begin with "1". The result is true only when the phone check passes and
        // checkPasswordStrength returns 0.
        if (!phone.startsWith("1")) {
            showToast("手机号不正确");
        } else {
            int rez = checkPasswordStrength(password);
            if (rez == 0) {
                return true;
            } else {
                showToast(this.getString(rez).toString());
                // The shake gives visual feedback on the password field together with the toast
                // naming the broken rule.
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.register_psw_shake);
                etPassword.startAnimation(anim);
            }

        }
        return false;
    }

    private void setupViews() {
        // A LinkMovementMethod is required for the ClickableSpan below to receive taps inside the
        // TextView.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString protocolText = new SpannableString("注册即代表同意 星河赛事 用户服务协议");
        View.OnClickListener protocolClickListener = new View.OnClickListener() {
            public void onClick(View v) {

                // 用户协议
                Intent startCustomWebActivity = CustomWebActivity.createIntent(RegisterAcitivity.this, "http://www.sample-app.example/appxieyi/yhxy.shtml", "用户协议-星河赛事");
                startActivity(startCustomWebActivity);
            }
        };
        // Indices 13 to 19, end exclusive, cover the last six characters of the text, the
        // agreement title after the second space. Editing the text means recounting these offsets.
        protocolText.setSpan(new SpanClickListener(protocolClickListener), 13, 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        protocolText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_999999)), 13, 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvProtocol.setText(protocolText);


        etPhone.addTextChangedListener(textWatcher);
        etVerification.addTextChangedListener(textWatcher);
        etPassword.addTextChangedListener(textWatcher);
        // A second watcher on the phone field only; it runs in addition to the shared one.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // count is the number of characters just inserted, so typing or deleting one
                // character clears the code and password, while a multi-character paste keeps
                // them. Clearing them fires the shared watcher, which disables the register
                // button.
                if (count == 0 || count == 1) {
                    etVerification.setText("");
                    etPassword.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Checked only when focus leaves the field. A trimmed entry of 7 characters
                    // shows the warning; an empty field shows nothing.
                    if (etPhone.getText().toString().trim().length() > 0 && etPhone.getText().toString().trim().length() != 11) {

                        showToast("手机号位数不对，请重输~");
                    }
                }
            }
        });
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs the same strength rules as registration as soon as focus leaves a non-empty
                // password field, so the user sees the problem before submitting.
                if (!hasFocus && !TextUtils.isEmpty(etPassword.getText())) {
                    int rez = checkPasswordStrength(etPassword.getText().toString());
                    if (rez != 0) {
                        showToast(RegisterAcitivity.this.getString(rez).toString());
                        Animation anim = AnimationUtils.loadAnimation(RegisterAcitivity.this, R.anim.register_psw_shake);
                        etPassword.startAnimation(anim);
                    }

                }
            }
        });
    }

    /**
     * 注册接口调动的方法
     * 注冊前進行合法性檢查，然後才是网络请求
     */
    private void doRegister() {
        // Empty fields are rejected here, so validateInput only ever sees non-empty values.
        if (StringUtils.isEmpty(etPhone.getText()) || StringUtils.isEmpty(etPassword.getText()) || StringUtils.isEmpty(etVerification.getText())) {
            showToast("手机号、验证码或密码不能为空");
        } else {
            final String phone = etPhone.getText().toString();
            final String password = etPassword.getText().toString();
            final String code = etVerification.getText().toString();
            // The phone, password and code strings are final so the asynchronous callback can
            // still use the typed phone after the request returns.
            if (validateInput(phone, password, code)) {
                onRequestStart("注册中，请稍候");
                // The call subscribes on the IO scheduler and is observed on the main thread, so
                // the callbacks below can touch views and start activities.
                appClient.registerByPhone(phone, code, password).compose(bindToLifecycle())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(new Consumer<FastLoginData>() {
                            @Override
                            public void accept(FastLoginData datas) {
                                dismissLoadingDialog();

                                //注册成功
                                if (datas != null && datas.code != null && datas.code.equals("0")) {

                                    showToast("注册成功");
                                    // The token and session id are stored before the profile is
                                    // checked, so they are set even when userInfo is null.
                                    CaiboApp.getInstance().setAccessToken(datas.accesstoken);
                                    CaiboApp.getInstance().setSessionId(datas.sessionId);
                                    UserInfo userInfo = datas.userInfo;
                                    // With a null userInfo the success toast is shown but no
                                    // account is saved, no screen is opened and no result is set.
                                    if (userInfo != null) {


                                        Log.e("RegisterAcitivity", "-注册-userInfo.nick_name--" + userInfo.nick_name);

                                        Account account = new Account();
                                        account.image = userInfo.image;
                                        account.big_img = userInfo.big_image;
                                        account.mid_image = userInfo.mid_image;
                                        account.small_image = userInfo.sma_image;
                                        account.trueName = userInfo.true_name;
                                        account.identitynumber = userInfo.id_number;
                                        account.userId = userInfo.id;
                                        account.userName = userInfo.user_name;//用户名
                                        account.nickName = userInfo.nick_name;
                                        account.unionStatus = userInfo.unionStatus;
                                        // Falls back to the phone number the user typed when the
                                        // server returns no mobile.
                                        if (!TextUtils.isEmpty(userInfo.mobile)) {
                                            account.mobile = userInfo.mobile;
                                        } else {
                                            account.mobile = phone;
                                        }

                                        account.register_source = userInfo.register_source;
                                        account.authentication = userInfo.authentication;
                                        account.isBindMobile = userInfo.isbindmobile;

                                        // The account is persisted first, then its id, nick name
                                        // and login type "0" are written to preferences for later
                                        // sessions.
                                        dataSource.saveAccount(account);
                                        PrefsHelper.put(RegisterAcitivity.this, "current_account", account.userId);
                                        PrefsHelper.put(RegisterAcitivity.this, "lastAccout_loginname", account.nickName);
                                        PrefsHelper.put(RegisterAcitivity.this, "logintype", "0");

                                        // A non-empty nick name leads straight to the home tabs;
                                        // otherwise the user is sent to the avatar-and-gender
                                        // screen to complete the profile.
                                        if (!TextUtils.isEmpty(userInfo.nick_name)) {

                                            Intent toHomeIntent = new Intent(RegisterAcitivity.this, BallHomeTabActivity.class);
                                            startActivity(toHomeIntent);
                                        } else {

                                            Intent intent = new Intent(RegisterAcitivity.this, AvatarAndGenderActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("loginSource", "");
                                            bundle.putString("nickname", userInfo.nick_name);
                                            bundle.putString("sex", userInfo.sex);
                                            bundle.putString("image", userInfo.mid_image);
                                            bundle.putString("userId", userInfo.id);
                                            bundle.putString("userName", userInfo.user_name);

                                            // Inside this branch the nick name is always empty, so
                                            // oldUser is set to "3".
                                            if (!TextUtils.isEmpty(userInfo.nick_name)) {
                                                bundle.putString("oldUser", "0");
                                            } else {
                                                bundle.putString("oldUser", "3");
                                            }
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                        // Both services are started only on a successful
                                        // registration that returned a profile.
                                        Intent loginSaveIntent = new Intent(RegisterAcitivity.this, LoginSaveIntentService.class);
                                        startService(loginSaveIntent);
                                        Intent backgroundServiceIntent = new Intent(RegisterAcitivity.this, BackgroundService.class);
                                        startService(backgroundServiceIntent);

                                        // RESULT_OK is set for the caller, but this screen is not
                                        // finished here.
                                        setResult(RESULT_OK);

                                    }

                                } else {
                                    // A server-supplied message takes priority over the generic
                                    // failure text.
                                    if (datas != null && !TextUtils.isEmpty(datas.msg)) {
                                        showToast(datas.msg);
                                    } else {
                                        showToast("注册失败");
                                    }
                                }
                            }
                        }, new ErrorHandler(this) {
                            @Override
                            public void accept(Throwable e) {
                                // The shared error handler deals with the throwable first, then
                                // the loading dialog opened by onRequestStart is closed.
                                super.accept(e);
                                dismissLoadingDialog();
                            }
                        });
            }
        }
    }

    /**
     * Turns the get-code view into a countdown. It is disabled while ticking and becomes clickable
     * again, with a retry label, when the countdown finishes.
     */
    class GetCodeCountDown extends CountDownTimer {

        public GetCodeCountDown(long l, long i) {
            super(l, i);
        }

        @Override
        public void onFinish() {

            btnGetcode.setText("重新获取");
            btnGetcode.setClickable(true);
            btnGetcode.setBackgroundResource(R.drawable.ic_info_get_code_red);
        }

        @Override
        public void onTick(long l) {
            // Once the activity is finishing, the timer cancels itself so no further ticks update
            // views.
            if (!isFinishing()) {

                btnGetcode.setClickable(false);
                btnGetcode.setBackgroundResource(R.drawable.ic_info_get_code);
                // Integer division truncates, so a remaining time of 59,500 ms shows as 59
                // seconds.
                btnGetcode.setText(l / 1000 + "秒");
            } else {
                cancel();
            }
        }
    }

    /**
     * 获取验证码接口
     */
    private void requestVerifyCode() {
        // The normalized phone must start with "1" and be exactly 11 characters; anything else
        // only shows an error toast and sends no request.
        String phone = StringUtils.normalize(etPhone.getText().toString());
        if (phone != null &&
                phone.startsWith("1") &&
                phone.length() == 11) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(
                    this);
            builder.setMessage("正在获取，请稍候...");
            builder.setCancelable(false);
            // A non-cancelable dialog blocks input during the request; both the success callback
            // and the error callback dismiss it.
            final AlertDialog dialog = builder.show();
            appClient.getVerifyCode(phone)
                    .compose(bindToLifecycle())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<GetVerifiCodeData>() {
                        @Override
                        public void accept(GetVerifiCodeData codeData) {
                            dismissLoadingDialog();
                            dialog.dismiss();
                            // Success is status "0000". Only then does the 60-second countdown
                            // start, so a failed request leaves the button usable.
                            if (codeData != null &&
                                    codeData.getStatus().equals("0000")) {

                                // The countdown is 60,000 ms in total with a tick every 1,000 ms,
                                // which gives about sixty label updates.
                                GetCodeCountDown getCodeCount = new GetCodeCountDown(60000, 1000);
                                getCodeCount.start();

                                if (codeData != null && !TextUtils.isEmpty(codeData.getMessage())) {
                                    showToast(codeData.getMessage());
                                } else {
                                    showToast("获取成功");
                                }

                            } else {
                                if (codeData != null && !TextUtils.isEmpty(codeData.getMessage())) {
                                    showToast(codeData.getMessage());
                                } else {
                                    showToast("获取失败");
                                }
                            }

                        }
                    }, new ErrorHandler(this) {
                        @Override
                        public void accept(Throwable throwable) {
                            super.accept(throwable);
                            // On failure only the blocking dialog is closed, and no countdown
                            // starts.
                            dialog.dismiss();
                        }
                    });

        } else {

            showToast("手机号有误，请输入正确号码");
        }
    }

    /**
     * 注册按钮可用与否的处理
     */
    private void updateRegisterButton() {

        // The button is enabled whenever all three fields are non-empty, whatever their length.
        if (StringUtils.isEmpty(etPhone.getText()) || StringUtils.isEmpty(etPassword.getText()) || StringUtils.isEmpty(etVerification.getText())) {
            btnRegister.setEnabled(false);
        } else {
            btnRegister.setEnabled(true);
        }
    }

    /**
     * 密码不合规时返回提示文字的资源 id，合规时返回 0
     */
    public int checkPasswordStrength(String input) {
        // The pattern is built from the input length, so for 6 characters it is ([0-9])\1{5},
        // which matches "111111" and rejects "111112".
        if (input.matches("([0-9])\\1{" + (input.length() - 1) + "}")) {
            return R.string.password_same_number;
        } else if (input.matches(".*[A-Z].*")) {
            return R.string.password_upper_case;
        } else if (input.matches("[0-9]*")) {
            return R.string.password_allnum;
        } else if (!input.matches("[a-z0-9_]+")) {
            return R.string.password_char_limit;
        } else if (isSequential(input, -1) || isSequential(input, 1)) {
            return R.string.password_consecutive_number;
        } else if (input.length() < 6 || input.length() > 16) {
            return R.string.password_length_limit;
        } else {
            return 0;
        }
    }

    public void updateButtonState() {
        // Requires exactly 11 phone characters, at least 6 password characters and exactly 6 code
        // characters, and never disables the button.
        if (etPhone.getText().length() == 11 && etPassword.getText().length() >= 6 && etVerification.getText().length() == 6) {
            btnRegister.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 3 clears all three fields, and the watchers then disable the register
        // button.
        if (requestCode == 3) {
            etPhone.setText(null);
            etPassword.setText(null);
            etVerification.setText(null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);
        // From Lollipop onward the content is laid out behind transparent status and navigation
        // bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // setupViews uses the view fields, so it runs after the layout is set.
        setupViews();
        logEvent(ActivityUtil.getEventId(this));
    }


    @Subscribe
    public void onEvent(BindStatusEvent bindStatusEvent) {
        finish();
    }


    @OnClick({R.id.btn_back, R.id.tv_get_code, R.id.btn_register, R.id.iv_eye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_get_code:
                requestVerifyCode();
                break;
            case R.id.btn_register:

                doRegister();
                break;
            case R.id.iv_eye:
                // The eye image and the transformation method are switched together, so the icon
                // always matches the current masking.
                if (passwordVisible) {
                    btnPswClose.setBackgroundResource(R.drawable.ic_info_eye_open);
                    passwordVisible = false;
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    btnPswClose.setBackgroundResource(R.drawable.ic_info_eye_close);
                    passwordVisible = true;
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }

    /**
     * Adapts a plain View.OnClickListener into a ClickableSpan. Its single onClick serves both the
     * span and the listener interface and forwards the tapped view.
     */
    class SpanClickListener extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;

        public SpanClickListener(View.OnClickListener v) {
            listener = v;
        }

        public void onClick(View v) {
            this.listener.onClick(v);
        }
    }

}
