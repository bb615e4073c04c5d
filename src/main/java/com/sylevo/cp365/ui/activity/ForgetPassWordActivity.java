/*
 * Lets a user reset a forgotten password by phone number. The user first requests a verification
 * code for the entered number, then submits the number, the code and a new password to
 * appClient.resetPassword. The three text fields share one TextWatcher that re-checks the submit
 * button on every change. A CodeCountDownTimer locks the get-code button for a minute after a
 * successful code request. Before the reset is sent, validateInputs checks the number prefix and
 * runs checkPasswordStrength, whose string resource ids are also the error messages; on success
 * with user info, the token, session and account are stored, two services are started and
 * AccountLoginActivity opens.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.caibo.service.BackgroundService;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.FastLoginData;
import com.sylevo.cp365.caibodata.GetVerifiCodeData;
import com.sylevo.cp365.caibodata.UserInfo;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.service.LoginSaveIntentService;
import com.sylevo.know.R;
import com.zentarex.common.util.StringUtils;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ForgetPassWordActivity extends BaseActivity {


    /**
     * These view fields are filled by the ForgetPassWordActivity_ViewBinding constructor from the
     * layout ids, and its unbind sets them back to null.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etVerification;
    @BindView(R.id.et_psw)
    EditText etPassword;
    @BindView(R.id.tv_get_code)
    TextView btnGetcode;
    @BindView(R.id.btn_login)
    TextView btnOk;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    /**
     * When true, the next tap on the eye icon switches the password field to plain text; when
     * false, it switches back to masked text.
     */
    private boolean passwordHidden = true;
    /**
     * All three input fields share this watcher, so typing in any of them re-checks the submit
     * button.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This runs before enableSubmitIfValid, which can only enable the button. The end
            // result therefore depends only on whether the fields are empty: phone "138", code "1"
            // and password "a" already enable it.
            updateSubmitState();
            enableSubmitIfValid();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * Enables btnOk only when phone, password and verification code are all non-empty, and
     * disables it otherwise.
     */
    private void updateSubmitState() {

        if (StringUtils.isEmpty(etPhone.getText()) ||
                StringUtils.isEmpty(etPassword.getText()) || StringUtils.isEmpty(etVerification.getText())) {
            btnOk.setEnabled(false);
        } else {
            btnOk.setEnabled(true);
        }
    }

    /**
     * Reads the three fields, cleans the phone number, validates the input, then sends the reset
     * request; the result is handled on the main thread by the consumer below.
     */
    private void submitReset() {
        // Returns before any parsing or network call when a field is empty.
        if (StringUtils.isEmpty(etPhone.getText())
                || StringUtils.isEmpty(etPassword.getText())
                || StringUtils.isEmpty(etVerification.getText())) {
            showToast("手机号、验证码或密码不能为空");
            return;
        }

        // The cleaned number is used for the request and also as the account's mobile number when
        // the server sends none.
        String mobile = StringUtils.cleanPhoneNumber(etPhone.getText().toString());
        String loginPass = etPassword.getText().toString();
        String validateCode = etVerification.getText().toString();

        if (validateInputs(mobile, loginPass, validateCode)) {
            onRequestStart("重置中，请稍候");
            // subscribeOn affects the upstream call wherever it sits in the chain, so the request
            // runs on the io scheduler while observeOn delivers the result on the main thread.
            appClient.resetPassword(mobile, validateCode, loginPass)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<FastLoginData>() {
                        @Override
                        public void accept(FastLoginData fastLoginData) {
                            // Both this consumer and the error handler call dismissLoadingDialog,
                            // however the request ends.
                            dismissLoadingDialog();
                            // Success means a non-null response whose code is exactly the string
                            // "0"; a null code goes to the failure branch.
                            if (fastLoginData != null && fastLoginData.code != null && fastLoginData.code.equals("0")) {
                                showToast("重置成功");
                                // The token and session are stored whenever code is "0", but the
                                // account is saved and the screen changes only when userInfo is
                                // present.
                                CaiboApp.getInstance().setAccessToken(fastLoginData.accesstoken);
                                CaiboApp.getInstance().setSessionId(fastLoginData.sessionId);
                                if (fastLoginData.userInfo != null) {
                                    UserInfo userInfo = fastLoginData.userInfo;
                                    // Copies server fields into an Account whose field names
                                    // differ, for example sma_image goes to small_image and
                                    // id_number goes to identitynumber.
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
                                    // Prefers the server's mobile number; if it is empty, the
                                    // number the user typed (after cleaning) is used.
                                    if (!TextUtils.isEmpty(userInfo.mobile)) {
                                        account.mobile = userInfo.mobile;
                                    } else {
                                        account.mobile = mobile;
                                    }
                                    account.register_source = userInfo.register_source;
                                    account.authentication = userInfo.authentication;
                                    account.isBindMobile = userInfo.isbindmobile;

                                    dataSource.saveAccount(account);

                                    // Marks this account as current and stores its nickname as the
                                    // last login name. fillLastAccount later reads that key but
                                    // puts it in the phone field only when it is all digits.
                                    PrefsHelper.putString(ForgetPassWordActivity.this, "current_account", account.userId);
                                    PrefsHelper.putString(ForgetPassWordActivity.this, "lastAccout_loginname", account.nickName);
                                    PrefsHelper.putString(ForgetPassWordActivity.this, "logintype", "0");

                                    // Both services are started before AccountLoginActivity opens.
                                    // setResult runs before finish, so a caller waiting for a
                                    // result receives RESULT_OK.
                                    Intent i = new Intent(ForgetPassWordActivity.this, LoginSaveIntentService.class);
                                    startService(i);
                                    Intent in = new Intent(ForgetPassWordActivity.this, BackgroundService.class);
                                    startService(in);
                                    setResult(Activity.RESULT_OK);
                                    startActivity(new Intent(ForgetPassWordActivity.this, AccountLoginActivity.class));
                                    finish();
                                }


                            } else {
                                // A message from the server is shown in preference to the generic
                                // failure toast.
                                if (fastLoginData != null && !TextUtils.isEmpty(fastLoginData.msg)) {
                                    showToast(fastLoginData.msg);
                                } else {
                                    showToast("重置失败");
                                }
                            }
                        }
                    }, new ErrorHandler(ForgetPassWordActivity.this) {
                        @Override
                        public void accept(Throwable e) {
                            // ErrorHandler handles the throwable first, then the loading state is
                            // cleared.
                            super.accept(e);
                            ForgetPassWordActivity.this.dismissLoadingDialog();
                        }
                    });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass_word);
        // From Lollipop on, clears the translucent flags and lets content draw behind transparent
        // status and navigation bars; older versions keep the theme's bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        // initViews runs first, so the text set by fillLastAccount passes through the TextWatcher
        // and updates the button.
        initViews();
        fillLastAccount();
    }


    private void fillLastAccount() {
        String lastAccout_loginname = PrefsHelper.getString(this, "lastAccout_loginname");
        // The pattern "\d*" keeps only all-digit names, so "13800000000" fills the field but "tom"
        // does not. An empty string would also match, which is why the isEmpty check comes first.
        if (!TextUtils.isEmpty(lastAccout_loginname) && lastAccout_loginname.matches("\\d*")) {
            etPhone.setText(lastAccout_loginname);
        }
    }

    private void initViews() {
        // The button label is a fixed prefix followed by the app name from AppUtils.
        btnOk.setText("进入"+AppUtils.getAppName(this));
        etPhone.addTextChangedListener(textWatcher);
        etVerification.addTextChangedListener(textWatcher);
        etPassword.addTextChangedListener(textWatcher);

        // Each tap swaps the password field between plain and masked text and changes the eye icon
        // to match.
        ivEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passwordHidden) {
                    ivEye.setBackgroundResource(R.drawable.ic_info_eye_open);
                    passwordHidden = false;
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivEye.setBackgroundResource(R.drawable.ic_info_eye_close);
                    passwordHidden = true;
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

            }
        });
    }

    /**
     * Returns true only when the number starts with "1" and checkPasswordStrength returns 0; each
     * rejection shows a toast.
     */
    private boolean validateInputs(String number, String psw, String code) {
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(psw) || TextUtils.isEmpty(code)) {
            showToast("手机号、验证码或密码不能为空");
        }

        if (!number.startsWith("1")) {
            showToast("手机号不正确");
            return false;
        }

        // A non-zero id is a string resource naming the password problem. It is shown as the toast
        // text, and the password field shakes.
        int id = checkPasswordStrength(psw);
        if (id != 0) {
            showToast(getString(id).toString());
            Animation animShake = AnimationUtils.loadAnimation(this, R.anim.register_psw_shake);
            etPassword.startAnimation(animShake);
            return false;
        }

        return true;
    }

    /**
     * Controls the get-code button during the cooldown: each tick keeps it unclickable and shows
     * the seconds left, and onFinish makes it clickable again with a retry label.
     */
    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnGetcode.setText("重新获取");
            btnGetcode.setBackgroundResource(R.drawable.ic_info_get_code_red);
            btnGetcode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Once the activity is finishing, the button is not touched; only enableSubmitIfValid
            // runs.
            if (!isFinishing()) {
                btnGetcode.setClickable(false);
                btnGetcode.setBackgroundResource(R.drawable.ic_info_get_code);
                // Integer division drops the fraction, so 59400 ms remaining shows as 59.
                btnGetcode.setText(millisUntilFinished / 1000 + "秒");
            } else {
                enableSubmitIfValid();
            }
        }
    }

    /**
     * A code is requested only when the cleaned number starts with "1" and is 11 characters long,
     * such as "13800000000"; any other input gets an error toast and no request.
     */
    private void requestVerifyCode() {
        CharSequence str = etPhone.getText().toString();
        str = StringUtils.cleanPhoneNumber(str.toString());
        if (str != null && str.toString().startsWith("1") && str.length() == 11) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("正在获取，请稍候...");
            builder.setCancelable(false);
            // The dialog cannot be cancelled, so it stays up until the result consumer or the
            // error handler dismisses it.
            final AlertDialog dialog = builder.show();
            appClient.getResetPasswordCode(str.toString())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<GetVerifiCodeData>() {
                        @Override
                        public void accept(GetVerifiCodeData getVerifiCodeData) {
                            dismissLoadingDialog();
                            dialog.dismiss();
                            // Success here is status "0000", not the reset call's "0"; only then
                            // does the 60-second timer start, ticking every 1000 ms.
                            if (getVerifiCodeData != null && getVerifiCodeData.getStatus().equals("0000")) {
                                CodeCountDownTimer timer = new CodeCountDownTimer(60000, 1000);
                                timer.start();
                                if (getVerifiCodeData != null && !TextUtils.isEmpty(getVerifiCodeData.getMessage())) {
                                    showToast(getVerifiCodeData.getMessage());
                                } else {
                                    showToast("获取成功");
                                }

                            } else {
                                if (getVerifiCodeData != null && !TextUtils.isEmpty(getVerifiCodeData.getMessage())) {
                                    showToast(getVerifiCodeData.getMessage());
                                } else {
                                    showToast("获取失败");
                                }

                            }
                        }
                    }, new ErrorHandler(this) {
                        @Override
                        public void accept(Throwable e) {
                            super.accept(e);
                            dialog.dismiss();
                        }
                    });
        } else {
            showToast("手机号有误，请输入正确号码");
        }

    }

    // Returns the string resource describing what is wrong with the password, or 0 if it is acceptable.
    public int checkPasswordStrength(String pDh) {
        String tmp;
        // The backreference matches a string made of one repeated digit, such as "111111".
        tmp = "^((\\d)\\2*)$";
        if (pDh.matches(tmp)) {
            return R.string.password_same_number;
        }
        // Any uppercase letter is rejected before the character-set check, so "AB" gets this
        // message rather than the length message.
        tmp = ".*[A-Z].*";
        if (pDh.matches(tmp)) {
            return R.string.password_upper_case;
        }
        // "[0-9]*" also matches the empty string, so "" stops here as all-numeric before the
        // length check is reached.
        tmp = "[0-9]*";
        if (pDh.matches(tmp)) {
            return R.string.password_allnum;
        }
        // Only lowercase letters, digits and underscore are allowed, so "abc-12" fails here.
        tmp = "[a-z0-9_]+";
        if (!pDh.matches(tmp)) {
            return R.string.password_char_limit;
        }
        if (isSequential(pDh, -1)) {
            return R.string.password_consecutive_number;
        }
        if (isSequential(pDh, 1)) {
            return R.string.password_consecutive_number;
        }
        // Length is checked last: a 5-character "abc12" passes every earlier rule and gets the
        // length message here.
        if (pDh.length() < 6 || pDh.length() > 16) {
            return R.string.password_length_limit;
        }

        return 0;
    }

    // Whether every character is a digit that differs from the previous one by step.
    private boolean isSequential(String pass, int step) {
        boolean bIsSequential = true;
        // pass must be non-empty because charAt(0) is read first; if the first character is not a
        // digit, the method returns false at once.
        int oldCh = pass.charAt(0);
        if (oldCh >= '0' && oldCh <= '9') {
            oldCh -= '0';
            for (int i = 1; i < pass.length(); i++) {
                int newCh = pass.charAt(i);
                if (newCh >= '0' && newCh <= '9') {
                    newCh -= '0';
                    // With step 1, "345" moves 3→4→5 and stays true, while "346" breaks at 6.
                    if (newCh == oldCh + step) {
                        oldCh = newCh;
                    } else {
                        bIsSequential = false;
                        break;
                    }
                } else {
                    bIsSequential = false;
                    break;
                }
            }
        } else {
            bIsSequential = false;
        }

        return bIsSequential;
    }

    /**
     * Single click handler for the back, submit and get-code views, wired by the binding class.
     */
    @OnClick({R.id.btn_back,R.id.tv_get_code,R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_login:
                submitReset();
                break;
            case R.id.tv_get_code:
                requestVerifyCode();
                break;
        }
    }

    /**
     * Can only enable the button: it does so when the phone has 11 characters, the password at
     * least 6 and the code exactly 6. It never disables the button; updateSubmitState does that.
     */
    public void enableSubmitIfValid() {
        if (etPhone.getText().length() == 11
                && etPassword.getText().length() >= 6
                && etVerification.getText().length() == 6) {
            btnOk.setEnabled(true);
        }
    }
}
