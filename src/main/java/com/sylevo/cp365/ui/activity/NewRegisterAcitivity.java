/*
 * Drives phone-number registration: the user requests an SMS code, types it and a password, and
 * submits, after which the returned session and profile are saved locally and the app moves on. A
 * shared TextWatcher keeps the register button's enabled state in step with the three fields.
 * Focus listeners warn about a bad phone length or weak password when a field loses focus, and a
 * second phone watcher wipes code and password on single-character edits. requestVerifyCode and
 * register each run a network call on an IO thread and handle the answer on the main thread, bound
 * to the activity lifecycle. VerifyCodeTimer keeps the get-code button locked during the 60-second
 * countdown after a successful code request.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.sylevo.cp365.event.BindStatusEvent;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.service.ExpertLoginIntentService;
import com.sylevo.cp365.service.LoginSaveIntentService;
import com.sylevo.know.R;
import com.zentarex.common.ActivityUtil;
import com.zentarex.common.util.StringUtils;
import com.valrovo.corelib.util.DensityUtils;
import app.util.AppUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;

public class NewRegisterAcitivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etVerification;
    @BindView(R.id.tv_get_code)
    TextView btnGetcode;
    @BindView(R.id.et_pass)
    EditText etPassword;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;

    private boolean firstInput = true;

    /**
     * Attached to all three inputs. updateButtonState sets the register button from emptiness
     * alone, and enableRegisterIfValid can only enable it afterward. The net state is therefore
     * enabled exactly when all three fields are non-empty; e.g. phone "138", code "1", password
     * "a" leaves it enabled.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateButtonState();
            enableRegisterIfValid();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Runs after register() has rejected empty fields. Returns true only when the phone starts
     * with "1" and checkPasswordStrength returns 0. On a password failure it shows the message for
     * the returned string resource and shakes the password field.
     */
    private boolean validateInputs(String phoneNumber, String password, String verifiCode) {
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(password) || TextUtils.isEmpty(verifiCode)) {
            showToast("手机号、验证码或密码不能为空");
        }
        if (!phoneNumber.startsWith("1")) {
            showToast("手机号不正确");
            return false;
        }
        //支持6~16位密码，字符限制数字、小写字母及下划线，不能全部为数字、相同数字或连续数字
        int strResID = checkPasswordStrength(password);
        // 0 means every strength rule passed; any other value is the string resource ID of the
        // first rule that failed.
        if (strResID == 0) {
            return true;
        }
        showToast(getString(strResID).toString());
        Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.register_psw_shake);
        etPassword.startAnimation(shakeAnimation);
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_register);
        setupViews();
        logEvent(ActivityUtil.getEventId(this));
    }

    private void setupViews() {
        // When AppUtils.isCpVersion reports true the launcher icon is used as the logo, otherwise
        // the home logo drawable.
        if(AppUtils.isCpVersion(this)){
            iv_logo.setImageResource(R.mipmap.ic_launcher_cp);
        } else {
            iv_logo.setImageResource(R.drawable.ic_home_logo);
        }

        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // The agreement title is wrapped by dataHelper.wrapSized in colour #444444 at 12dp
        // converted to pixels, and the result is parsed into styled text for the TextView.
        String protocol = "《"+AppUtils.getAppName(this)+"用户服务协议》";
        protocol = "登录即代表同意"+dataHelper.wrapSized("#444444", DensityUtils.dip2px(12),protocol);
        tvProtocol.setText(dataHelper.parse(protocol));
        tvProtocol.setOnClickListener(view -> {
            startActivity(CustomWebActivity.createIntent(this,
                    "http://www.protocol.example/appxieyi/yhxy.shtml", "用户协议-"+AppUtils.getAppName(this)));
        });
        // One watcher instance serves all three fields because the button state depends on them
        // together.
        etPhone.addTextChangedListener(textWatcher);
        etVerification.addTextChangedListener(textWatcher);
        etPassword.addTextChangedListener(textWatcher);

        // 手机号逐字修改时清空验证码和密码
        etPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted. Typing one character gives 1
                // and deleting one gives 0, so both wipe the code and password, while pasting 11
                // characters at once keeps them. The setText calls also fire the shared watcher on
                // those fields, which disables the register button.
                if (count == 0 || count == 1) {
                    etVerification.setText("");
                    etPassword.setText("");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only warns when leaving a non-empty phone field whose trimmed length is not 11;
                // e.g. 10 digits warns, while an empty field stays silent.
                if (!hasFocus && etPhone.getText().toString().trim().length() > 0 && etPhone.getText().toString().trim().length() != 11) {
                    showToast("手机号位数不对，请重输~");
                }
            }
        });
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs the same strength check as submission when focus leaves a non-empty
                // password, so the problem shows before the user taps register.
                if (!hasFocus && !TextUtils.isEmpty(etPassword.getText())) {
                    int strResID = checkPasswordStrength(etPassword.getText().toString());
                    if (strResID != 0) {
                        showToast(getString(strResID).toString());
                        Animation shakeAnimation = AnimationUtils.loadAnimation(NewRegisterAcitivity.this, R.anim.register_psw_shake);
                        etPassword.startAnimation(shakeAnimation);
                    }
                }
            }
        });
    }

    private void requestVerifyCode() {
        String phone = StringUtils.removeBlank(etPhone.getText().toString());
        // After StringUtils.removeBlank the number must be non-null, start with "1" and be exactly
        // 11 characters long.
        if (phone == null || !phone.startsWith("1") || phone.length() != 11) {
            showToast("手机号有误，请输入正确号码");
            return;
        }

        // Disabled before the request so a second tap cannot send another code while one is in
        // flight. The error path and a non-"0000" status re-enable it, and after a "0000" status VerifyCodeTimer keeps it
        // disabled until the countdown ends.
        btnGetcode.setEnabled(false);

        // This non-cancelable waiting dialog covers the screen until one of the two callbacks
        // below dismisses it.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage("正在获取，请稍候...");
        dialogBuilder.setCancelable(false);
        final AlertDialog dialog = dialogBuilder.show();

        appClient.getVerifyCode(phone).compose(bindToLifecycle()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<GetVerifiCodeData>() {

            @Override
            public void accept(GetVerifiCodeData result) {
                dismissLoadingDialog();
                dialog.dismiss();

                // Status "0000" means the code was sent: a 60 000 ms timer ticking every 1 000 ms
                // starts and the button stays disabled. Any other status or a null result
                // re-enables the button at once. In both cases a server message, when present,
                // replaces the fixed text.
                if (result != null && result.getStatus().equals("0000")) {

                    new VerifyCodeTimer(60 * 1000, 1000).start();
                    if (result != null && !TextUtils.isEmpty(result.getMessage())) {
                        showToast(result.getMessage());
                    } else {
                        showToast("获取成功");
                    }

                } else {
                    btnGetcode.setEnabled(true);
                    if (result != null && !TextUtils.isEmpty(result.getMessage())) {
                        showToast(result.getMessage());
                    } else {
                        showToast("获取失败");
                    }
                }
            }

        }, new ErrorHandler(this) {
            @Override
            public void accept(Throwable e) {
                super.accept(e);
                // 请求失败时关闭不可取消的等待框并恢复按钮
                dialog.dismiss();
                btnGetcode.setEnabled(true);
            }
        });


    }

    private void register() {
        // Empty fields are rejected here before validateInputs, so checkPasswordStrength never
        // receives an empty password.
        if (StringUtils.isEmpty(etPhone.getText()) || StringUtils.isEmpty(etPassword.getText()) || StringUtils.isEmpty(etVerification.getText())) {
            showToast("手机号、验证码或密码不能为空");
            return;
        }
        String phoneNumber = etPhone.getText().toString();
        String password = etPassword.getText().toString();
        String verifiCode = etVerification.getText().toString();

        if (!validateInputs(phoneNumber, password, verifiCode)) return;

        // onRequestStart shows the loading state; both callbacks below call dismissLoadingDialog
        // to end it.
        onRequestStart("注册中，请稍候");

        appClient.registerByPhone(phoneNumber, verifiCode, password).compose(
                bindToLifecycle()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer<FastLoginData>() {

            @Override
            public void accept(FastLoginData result) {
                dismissLoadingDialog();
                // Code "0" marks success, and the access token and session ID are stored on the
                // app instance before the profile is handled.
                if (result != null && result.code != null && result.code.equals("0")) {
                    showToast("注册成功");
                    CaiboApp.getInstance().setAccessToken(result.accesstoken);
                    CaiboApp.getInstance().setSessionId(result.sessionId);
                    UserInfo user = result.userInfo;
                    // Profile saving, navigation and service start-up happen only when the
                    // response carries userInfo; without it, only the token and session are kept.
                    if (user != null) {
                        Log.e("RegisterAcitivity","-注册-userInfo.nick_name--"+user.nick_name);
                        Account accountData = new Account();
                        accountData.image = user.image;
                        accountData.big_img = user.big_image;
                        accountData.mid_image = user.mid_image;
                        accountData.small_image = user.sma_image;
                        accountData.trueName = user.true_name;
                        accountData.identitynumber = user.id_number;
                        accountData.userId = user.id;
                        accountData.userName = user.user_name;
                        accountData.nickName = user.nick_name;
                        accountData.unionStatus = user.unionStatus;
                        // Falls back to the number the user typed when the server returns no
                        // mobile.
                        if (!TextUtils.isEmpty(user.mobile)) {
                            accountData.mobile = user.mobile;
                        } else {
                            accountData.mobile = phoneNumber;
                        }
                        accountData.register_source = user.register_source;
                        accountData.authentication = user.authentication;
                        accountData.isBindMobile = user.isbindmobile;
                        dataSource.saveAccount(accountData);
                        // Records the new account's userId as current, its nickname as the last
                        // login name, and logintype "0".
                        PrefsHelper.putString(NewRegisterAcitivity.this, "current_account", accountData.userId);
                        PrefsHelper.putString(NewRegisterAcitivity.this, "lastAccout_loginname", accountData.nickName);
                        PrefsHelper.putString(NewRegisterAcitivity.this, "logintype", "0");
                        // A user who already has a nickname goes straight to the home tabs;
                        // otherwise the avatar and gender screen receives the profile fields in a
                        // bundle with an empty loginSource.
                        if (!TextUtils.isEmpty(user.nick_name)) {
                            Intent intent = new Intent(NewRegisterAcitivity.this, BallHomeTabActivity.class);
                            startActivity(intent);
                        }
                        else{
                            Intent intent = new Intent(NewRegisterAcitivity.this, AvatarAndGenderActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("loginSource", "");
                            bundle.putString("nickname", user.nick_name);
                            bundle.putString("sex", user.sex);
                            bundle.putString("image", user.mid_image);
                            bundle.putString("userId", user.id);
                            bundle.putString("userName", user.user_name);
                            if (!TextUtils.isEmpty(user.nick_name)) {
                                bundle.putString("oldUser", "0");
                            } else {
                                bundle.putString("oldUser", "3");
                            }
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                        // Three services start after navigation begins, and RESULT_OK is set for
                        // the caller; this activity is not finished here.
                        Intent intentSave = new Intent(NewRegisterAcitivity.this, LoginSaveIntentService.class);
                        startService(intentSave);

                        Intent intentBg = new Intent(NewRegisterAcitivity.this, BackgroundService.class);
                        startService(intentBg);
                        Intent intentFather = new Intent(NewRegisterAcitivity.this, ExpertLoginIntentService.class);
                        startService(intentFather);
                        setResult(RESULT_OK);
                    }
                } else {
                    // A server message is preferred over the fixed failure text.
                    if (result != null && !TextUtils.isEmpty(result.msg)) {
                        showToast(result.msg);
                    } else {
                        showToast("注册失败");
                    }
                }
            }

        }, new ErrorHandler(this) {
            @Override
            public void accept(Throwable e) {
                super.accept(e);
                dismissLoadingDialog();
            }

        });
    }

    /**
     * Any BindStatusEvent closes this screen.
     */
    @Subscribe
    public void onEvent(BindStatusEvent event) {
        finish();
    }

    private void updateButtonState() {
        if (StringUtils.isEmpty(etPhone.getText()) || StringUtils.isEmpty(etPassword.getText()) || StringUtils.isEmpty(etVerification.getText())) {
            btnRegister.setEnabled(false);
        } else {
            btnRegister.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When request code 3 returns, all three inputs are cleared, which also disables the
        // register button through the shared watcher.
        if (requestCode == 3) {
            etPhone.setText(null);
            etPassword.setText(null);
            etVerification.setText(null);
        }
    }

    /**
     * Counts down after a successful code request, showing the remaining seconds on the get-code
     * button and restoring it when the time is up.
     */
    class VerifyCodeTimer extends CountDownTimer {

        public VerifyCodeTimer(long millInFuture, long countDownInterval) {
            super(millInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnGetcode.setText("重新获取");
            btnGetcode.setEnabled(true);
        }

        @Override
        public void onTick(final long millisUntilFinished) {
            // Stops the countdown once the activity is finishing, so later ticks no longer touch
            // its views.
            if (isFinishing()) {
                cancel();
                return;
            }
            btnGetcode.setEnabled(false);
            // Whole seconds left, truncated: a millisUntilFinished of 59400 gives 59400 / 1000 =
            // 59 followed by a double quote.
            btnGetcode.setText(millisUntilFinished / 1000 + "\"");
        }
    }

    /**
     * Returns 0 when the password passes, otherwise the string resource of the first failed rule.
     * The order of the branches decides which message wins; e.g. "1111111" reports same-number
     * rather than all-digits, and "Abc12" reports upper case before its short length. Expects a
     * non-empty string, since for length 0 the repeat count in the first pattern would be -1.
     */
    public int checkPasswordStrength(String psw) {
        //支持6~16位密码，字符限制数字、小写字母及下划线，不能全部为数字、相同数字或连续数字
        int strResID = 0;
        // Matches one digit repeated across the whole string; e.g. "888888" builds the pattern
        // with {5}, requiring five repeats after the first digit.
        if (psw.matches("([0-9])\\1{" + (psw.length() - 1) + "}")) {
            strResID = R.string.password_same_number;
        } else if (psw.matches(".*[A-Z].*")) {
            strResID = R.string.password_upper_case;
        } else if (psw.matches("[0-9]*")) {
            strResID = R.string.password_allnum;
        } else if (!psw.matches("[a-z0-9_]+")) {
            strResID =R.string.password_char_limit;
        } else if (isSequential(psw, -1) || isSequential(psw, 1)) {
            strResID = R.string.password_consecutive_number;
        } else if (psw.length() < 6 || psw.length() > 16) {
            strResID = R.string.password_length_limit;
        }
        return strResID;
    }

    /**
     * Returns true when every character is a digit and each differs from the previous one by desc:
     * 1 for ascending such as "3456", -1 for descending such as "6543". Any non-digit returns
     * false, and a single digit returns true because the loop does not run. Expects a non-empty
     * string.
     */
    private boolean isSequential(String num, int desc) {
        int first = num.charAt(0);
        if (!(first >= '0' && first <= '9')) {
            return false;
        }
        first = first - '0';
        int last = 0;
        for (int i = 1; i < num.length(); i++) {
            last = num.charAt(i);
            if (!(last >= '0' && last <= '9')) {
                return false;
            }
            last = last - '0';
            if (last != first + desc) {
                return false;
            }
            first = last;
        }
        return true;
    }

    /**
     * Only ever enables the button. With an 11-character phone, a password of at least 6 and a
     * 6-character code it calls setEnabled(true); otherwise it leaves the state that
     * updateButtonState set.
     */
    public void enableRegisterIfValid() {
        if (etPhone.getText().length() != 11
                || etPassword.getText().length() < 6
                || etVerification.getText().length() != 6) {
            return;
        }

        btnRegister.setEnabled(true);
    }

    @OnClick({R.id.tv_get_code, R.id.btn_register, R.id.id_back, R.id.pwd_login})
    public void onViewClicked(View view) {
        // The ids match those the binding attaches this handler to; password login opens the
        // fast-login screen without finishing this one.
        switch (view.getId()) {
            case R.id.tv_get_code:
                requestVerifyCode();
                break;
            case R.id.btn_register:
                register();
                break;
            case R.id.id_back:
                finish();
                break;
            case R.id.pwd_login:
                Intent intent = new Intent(this, NewLoginFastActivity.class);
                startActivity(intent);
                break;
        }
    }

}
