/*
 * Drives a password-reset screen where the user enters a phone number, a verification code and a
 * new password, and the confirm button is enabled only while all three are non-empty. The code
 * button checks a "+86" number, hides the keyboard and opens a VerifyCodeView popup. A
 * VerifyCodeSentEvent then starts a 60-second resend countdown. Confirm applies the strength rules
 * in checkPassword and, if they pass, sends phone, code and password through ApiRequests, stores
 * the returned access token and closes. The country code in countryCodeText comes back from
 * SelectCountryActivity and decides whether the "+86" phone checks apply.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.NewActivityForgetPassWordBinding;
import com.sylevo.cp365.dialog.VerifyCodeView;

import app.net.api.ApiRequests;

import app.res.LogoProvider;

import app.util2.DisplayUtils;

import popup.PopupBuilder;

import java.util.concurrent.TimeUnit;

import app.common.text.TextHelper;

import org.greenrobot.eventbus.Subscribe;

import event.VerifyCodeSentEvent;

import app.util.AppUtils;

public class NewForgetPassWordActivity extends BaseActivity {

    private NewActivityForgetPassWordBinding binding;
    /**
     * The running resend timer, or null. cancelCountDown clears it so that only one timer drives
     * getCodeButton at a time.
     */
    private CutPriceDetailActivity.CutPriceCountDownTimer countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewActivityForgetPassWordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        ((LinearLayout.LayoutParams) binding.headerLayout.getLayoutParams()).topMargin = DisplayUtils.getStatusBarHeight();
        // The shared layout's bind form belongs to BindMobile2Activity.
        binding.topView.setVisibility(View.GONE);

        // initView attaches the text watcher before initData prefills the phone, so the prefilled
        // text already passes through updateConfirmButton.
        initView();
        initData();

    }

    /**
     * Shared by all three inputs, so an edit in any of them re-evaluates the confirm button.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void updateConfirmButton() {
        // Each field is read fresh on every edit. For example, with phone and code filled but the
        // password empty, the button stays disabled.
        if (TextHelper.isEmpty(binding.phoneInput.getPhoneText()) || TextHelper.isEmpty(binding.passwordEdit.getText()) || TextHelper.isEmpty(binding.verifyCodeEdit.getText())) {
            binding.confirmButton.setEnabled(false);
        } else {
            binding.confirmButton.setEnabled(true);
        }
    }

    private void initData() {
        // The last login name is copied only when it is non-empty and all digits. For example,
        // "13800000000" is filled in, while "abc123" is left out.
        String username = PreferenceHelper.getString(this, "lastAccout_loginname", "");
        if (!TextUtils.isEmpty(username) && username.matches("\\d*")) {
            binding.phoneInput.setText(username);
        }
    }

    private void initView() {
        if (AppUtils.isAltTheme(this)) {
            binding.logoImage.setImageResource(LogoProvider.getLogoRes());
        } else {
            binding.logoImage.setImageResource(LogoProvider.getLogoRes());
        }

        binding.phoneInput.addTextChangedListener(textWatcher);
        binding.verifyCodeEdit.addTextChangedListener(textWatcher);
        binding.passwordEdit.addTextChangedListener(textWatcher);

        // throttleFirst passes only the first tap within each one-second window, so rapid taps
        // open at most one code popup per second.
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.getCodeButton).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // 点击获取验证码
                    logHdEvent("newforgetpassword_getcode");
                    requestVerifyCode();
                });

        binding.backButton.setOnClickListener(view -> finish());
        binding.confirmButton.setOnClickListener(view -> submitReset());
        binding.countryCodeText.setOnClickListener(view -> {
            Intent intent = new Intent(NewForgetPassWordActivity.this, SelectCountryActivity.class);
            intent.putExtra("type", 1);
            // Request code 10001 is the one onActivityResult matches to read the chosen country
            // code.
            startActivityForResult(intent, 10001);
        });
    }

    private void startCountDown() {
        // Cancelling first means a second VerifyCodeSentEvent restarts the countdown instead of
        // leaving two timers writing to the button.
        cancelCountDown();
        // The timer runs 60 seconds with 1-second ticks. Each tick keeps the button disabled and
        // shows whole seconds left, so 59999 ms shows 59". onFinish restores the retry label and
        // re-enables the button.
        countDown = new CutPriceDetailActivity.CutPriceCountDownTimer(60 * 1000, 1000, new CutPriceDetailActivity.CutPriceCountDownTimer.CountDownCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.getCodeButton.setEnabled(false);
                binding.getCodeButton.setText(millisUntilFinished / 1000 + "\"");
            }

            @Override
            public void onFinish() {
                binding.getCodeButton.setText("重新获取");
                binding.getCodeButton.setEnabled(true);
            }
        });
        countDown.start();
    }

    private void cancelCountDown() {
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
    }

    private void submitReset() {
        // Blanks are removed from the formatted phone text before it is checked and sent.
        String phoneNum = TextHelper.removeBlank(binding.phoneInput.getPhoneText());
        String newpasswordStr = binding.passwordEdit.getText().toString();
        String verificateNumStr = binding.verifyCodeEdit.getText().toString();

        // Repeats the button's enable rule, because submitReset reads the fields directly and can
        // be reached with any of them empty.
        if (TextHelper.isEmpty(phoneNum) || TextHelper.isEmpty(newpasswordStr) || TextHelper.isEmpty(verificateNumStr)) {
            showToast("手机号、验证码或密码不能为空");
            return;
        }

        if (checkInput(phoneNum, newpasswordStr, verificateNumStr)) {
            onRequestStart(getString(com.valrovo.expert.R.string.str_please_wait));
            // On code "0" the access token from the result's status map is stored in CaiboApp and
            // the screen closes. Other codes show the server message, or a generic failure text if
            // that is empty. A thrown error shows a retry toast. The loading dialog is dismissed
            // on both paths.
            ApiRequests.loginByMobilePassword(phoneNum, verificateNumStr, newpasswordStr, result -> {
                dismissLoadingDialog();
                if ("0".equals(result.getCode())) {
                    showToast("重置成功");
                    CaiboApp.getInstance().setAccessToken(result.getData().getStatusMap().getAccessToken());
                    finish();
                } else
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        showToast(result.getMsg());
                    } else {
                        showToast("重置失败");
                    }
            }, throwable -> {
                showToast("设置失败，请重试");
                dismissLoadingDialog();
            });
        }

    }

    private boolean checkInput(String phoneNum, String newpasswordStr, String verificateNumStr) {
        //判断输入是否为空
        if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(newpasswordStr) || TextUtils.isEmpty(verificateNumStr)) {
            showToast("手机号、验证码或密码不能为空");
        }
        //判断手机号是否合法
        if (binding.countryCodeText.getText().toString().trim().equals("+86") && !phoneNum.startsWith("1")) {
            showToast("手机号不正确");
            return false;
        }
        // A non-zero result is a string resource id. It is shown as a toast and the password field
        // shakes.
        int es = checkPassword(newpasswordStr);
        if (es == 0) {
            return true;
        } else {
            showToast(getString(es));
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.register_psw_shake);
            binding.passwordEdit.startAnimation(shake);
            return false;
        }
    }

    private void requestVerifyCode() {
        String phoneNum = TextHelper.removeBlank(binding.phoneInput.getPhoneText());
        // With "+86", the number must start with 1 and be 11 characters long. "13812345678"
        // passes, while "1381234567" is rejected. Other country codes pass without checks.
        if (binding.countryCodeText.getText().toString().trim().equals("+86") &&
                !(binding.countryCodeText.getText().toString().trim().equals("+86") && !TextUtils.isEmpty(phoneNum) && phoneNum.startsWith("1") && phoneNum.length() == 11)) {
            showToast("手机号有误，请输入正确号码");
            return;
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

        // The plus sign is stripped before the code goes to the popup, so "+86" becomes "86".
        String countryCode = binding.countryCodeText.getText().toString().trim().replace("+", "");

        VerifyCodeView verifyCodeView = new VerifyCodeView(this);
        verifyCodeView.setParams(getUserName(), 1, phoneNum, countryCode);
        PopupBuilder.with(this)
                .setContent(verifyCodeView)
                .show("pay");
    }

    /**
     * 密码强度校验
     *
     * @param password
     * @return 0：校验成功 其他：校验失败
     */
    public int checkPassword(String password) {
        // The rules run in order and the first match wins. The first regex matches one digit
        // repeated across the whole length, so "777777" is rejected. After that: any uppercase
        // letter is rejected, all-digit input is rejected, and only lowercase letters, digits and
        // "_" are allowed before the consecutive-digit and 6–16 length checks. So "abc_12" returns
        // 0, "abc" fails on length, and "Abc123" fails on uppercase.
        if (password.matches("([0-9])\\1{" + (password.length() - 1) + "}")) {
            // 全为相同数字组合的密码
            return R.string.password_same_number;
        } else if (password.matches(".*[A-Z].*")) {
            // 包含大写字母
            return R.string.password_upper_case;
        } else if (password.matches("[0-9]*")) {
            // 全为数字
            return R.string.password_allnum;
        } else if (password.matches("[a-z0-9_]+")) {
            //含有数字或字母
            if (isConsecutiveDigits(password, 1) || isConsecutiveDigits(password, -1)) {
                // 为连续的数字
                return R.string.password_consecutive_number;
            } else if (password.length() < 6 || password.length() > 16) {
                // 长度限制
                return R.string.password_length_limit;
            } else {
                return 0;
            }
        } else {
            //6-16位密码，只允许数字和小写英文字母及下划线“_”
            return R.string.password_char_limit;
        }
    }

    // 判断是否全为数字且相邻数字之差均为 diff
    private boolean isConsecutiveDigits(String psw, int diff) {
        // Any non-digit returns false at once. Each neighbour must differ from the previous digit
        // by exactly diff, so "1234" with 1 and "4321" with -1 are true, while "1235" is false. A
        // single digit is true.
        char[] pswCharArray = psw.toCharArray();
        char start = pswCharArray[0];
        if (start < 48 || start > 57) {
            return false;
        }
        int startDigit = start - '0';
        for (int i = 1; i < pswCharArray.length; i++) {
            start = pswCharArray[i];
            if (start < 48 || start > 57) {
                return false;
            }
            int currDigit = start - '0';
            if (currDigit - startDigit != diff) {
                return false;
            }
            startDigit = currDigit;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the country selector's result is handled. If the extras are missing, the current
        // code is kept.
        if (requestCode == 10001) {
            if (data != null && data.getExtras() != null) {
                String code = data.getExtras().getString("code");
                binding.countryCodeText.setText(code);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is stopped so that no tick touches getCodeButton after the screen is
        // destroyed.
        cancelCountDown();
    }

    @Subscribe
    public void onEvent(VerifyCodeSentEvent event) {
        // Starts the resend countdown and moves focus to the code field so the user can type the
        // code right away.
        startCountDown();
        binding.verifyCodeEdit.requestFocus();
    }
}
