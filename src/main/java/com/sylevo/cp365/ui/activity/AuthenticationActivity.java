/*
 * Shows a real-name verification screen. On creation it fills in the masked phone number, wires up
 * the buttons and a hint that links to customer service, then asks the server for the current
 * verification status and shows either the entry form or a status panel. Tapping get-code opens a
 * captcha popup. When a VerifyCodeEvent arrives, the code button counts down 60 seconds and the
 * keyboard is raised on the code field. Submitting checks the name, the ID number and its format,
 * and the code locally before sending them, and closes the page on a "0" response code.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import delay.DelayUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityAuthenticationBinding;
import com.sylevo.cp365.dialog.VerifyCodeView;

import app.common.text.StringUtil2;
import app.common.text.StyledTextParser;
import event.VerifyCodeEvent;
import app.net.api.ApiRequests;
import app.util.DialogUtils;
import app.util2.DisplayUtils;

import popup.PopupBuilder;

import timer.TimerCallback;

import org.greenrobot.eventbus.Subscribe;

public class AuthenticationActivity extends BaseActivity {

    /**
     * Package-visible so ResetStatusClickListener can switch the auth and status panels directly.
     */
    ActivityAuthenticationBinding binding;
    /**
     * Raw bind flag taken from user info or preferences; only the value "1" makes isBindMobile
     * true.
     */
    private String bindMobile;
    private boolean isBindMobile;
    private String mobile;
    private InputMethodManager inputMethodManager;
    /**
     * At most one countdown exists at a time: startCountDown sets it, and cancelCountDown stops it
     * and resets it to null.
     */
    private CutPriceDetailActivity.CutPriceCountDownTimer countDownTimer;

    /**
     * Checks the name, ID presence, ID format and code in that order, and stops at the first
     * failure with a toast, so the request is sent only when all four pass. Trimmed values are
     * sent. Response code "0" finishes the activity, any other code shows the server message, and
     * a network error shows a retry toast.
     */
    private void submitAuthentication() {
        if (TextUtils.isEmpty(binding.nameContent.getText().toString().trim())) {
            showToast("请填写真实姓名");
            return;
        }

        String idCard = binding.cardContent.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            showToast("请填写身份证号");
            return;
        }

        if (!StringUtil2.isValidIdCard(idCard)) {
            showToast("请输入正确的身份证号码");
            return;
        }

        if (TextUtils.isEmpty(binding.codeContent.getText().toString().trim())) {
            showToast("请填写验证码");
            return;
        }
        ApiRequests.submitAuthentication(binding.nameContent.getText().toString().trim(),
                idCard, binding.codeContent.getText().toString().trim(),
                data -> {
            if ("0".equals(data.getCode())) {
                showToast("提交成功");
                finish();
            } else {
                showToast(data.getMsg());
            }
        }, throwable -> {
            showToast("提交失败，请检查网络后重试");
        });
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Cancels any earlier timer first so two timers never write to the button. With 60000 ms at
     * 1000 ms ticks, the button is disabled and shows whole seconds left, e.g. 59500 ms left shows
     * 59", and it is re-enabled with a retry label on finish.
     */
    private void startCountDown() {
        cancelCountDown();
        countDownTimer = new CutPriceDetailActivity.CutPriceCountDownTimer(60000, 1000,
                new CutPriceDetailActivity.CutPriceCountDownTimer.CountDownCallback() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.codeGet.setEnabled(false);
                        binding.codeGet.setText((millisUntilFinished / 1000) + "\"");
                    }

                    @Override
                    public void onFinish() {
                        binding.codeGet.setText("重新获取");
                        binding.codeGet.setEnabled(true);
                    }
                });
        countDownTimer.start();
    }

    /**
     * Sends nothing by itself: it only hides the keyboard and opens the captcha popup, and the
     * countdown starts later in onEvent.
     */
    private void hideKeyboardAndSendCode() {
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }

        showVerifyCodeDialog();
    }

    private void showVerifyCodeDialog() {
        VerifyCodeView verifyCodeView = new VerifyCodeView(this);
        verifyCodeView.loadCaptcha(getUserName(), 2, "", "");
        // A freshly generated id is appended to the popup tag, so each tap gets its own tag.
        PopupBuilder.with(this)
                .setView(verifyCodeView)
                .show("verifyCode" + DelayUtil.generateId());

    }

    private void exitPage() {
        finish();
    }

    /**
     * Status "0" shows the entry form. Statuses "1", "2" and "3" hide it and show the status panel
     * with the returned name and ID number, differing only in icon and text. Any other status or a
     * non-"0" response code leaves the layout as it is, and request failures are ignored.
     */
    private void initData() {
        ApiRequests.getAuthenticationStatus(data -> {
            if ("0".equals(data.getCode())) {
                if ("0".equals(data.getData().getStatus())) {//未认证
                    binding.auth.setVisibility(View.VISIBLE);
                    binding.status.setVisibility(View.GONE);
                } else if ("1".equals(data.getData().getStatus())) {//认证通过
                    binding.auth.setVisibility(View.GONE);
                    binding.status.setVisibility(View.VISIBLE);

                    binding.statusImg.setImageResource(R.drawable.auth_status_ok);
                    binding.statusTv.setText("您已完成实名认证");
                    binding.statusTv.setTextColor(0xFF31B18A);
                    binding.statusNameContent.setText(data.getData().getName());
                    binding.statusCardContent.setText(data.getData().getIdCard());
                } else if ("2".equals(data.getData().getStatus())) {//认证失败
                    binding.auth.setVisibility(View.GONE);
                    binding.status.setVisibility(View.VISIBLE);

                    binding.statusImg.setImageResource(R.drawable.auth_status_error);

                    StyledTextParser styledTextParser = new StyledTextParser();
                    Spannable spannable = styledTextParser.parse("实名认证失败，请" + styledTextParser.wrapSized("#CE160E", DisplayUtils.fontSizeToPx(15), "重新认证"));
                    // The click span covers the last four characters, so it relies on the parsed
                    // text ending with the four-character link word; tapping it brings back the
                    // form through ResetStatusClickListener.
                    spannable.setSpan(new DialogUtils.ClickableLinkSpan(new ResetStatusClickListener(AuthenticationActivity.this)), spannable.length() - 4, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    binding.statusTv.setText(spannable);
                    // Without LinkMovementMethod the clickable span would not receive taps.
                    binding.statusTv.setMovementMethod(LinkMovementMethod.getInstance());

                    binding.statusNameContent.setText(data.getData().getName());
                    binding.statusCardContent.setText(data.getData().getIdCard());
                } else if ("3".equals(data.getData().getStatus())) {//正在认证中
                    binding.auth.setVisibility(View.GONE);
                    binding.status.setVisibility(View.VISIBLE);

                    binding.statusImg.setImageResource(R.drawable.auth_status_ing);
                    binding.statusTv.setText("实名认证中");
                    binding.statusTv.setTextColor(0xFFFF9B12);
                    binding.statusNameContent.setText(data.getData().getName());
                    binding.statusCardContent.setText(data.getData().getIdCard());
                }
            }
        }, throwable -> {
        });
    }

    /**
     * Both the bind flag and the phone prefer in-memory user info and fall back to stored
     * preferences. If both are empty, the fields stay null and isBindMobile stays false.
     */
    private void initView() {
        String isBindMobileStr = PreferenceHelper.getStringOrDefault(this, "isbindmobile_str", "");
        if (!TextUtils.isEmpty(app.getUserInfo().isBindMobile)) {
            bindMobile = app.getUserInfo().isBindMobile;
        } else if (!TextUtils.isEmpty(isBindMobileStr)) {
            bindMobile = isBindMobileStr;
        }
        isBindMobile = "1".equals(bindMobile);

        String mobilephonenumStr = PreferenceHelper.getStringOrDefault(this, "mobilephonenum", "");
        String phoneStr = app.getUserInfo().mobile;
        if (!TextUtils.isEmpty(phoneStr)) {
            mobile = phoneStr;
        } else if (!TextUtils.isEmpty(mobilephonenumStr)) {
            mobile = mobilephonenumStr;
        }

        // Keeps the first three and last four of eleven digits, e.g. 13812345678 becomes
        // 138****5678. The length check guards substring(7, 11), which needs at least 11
        // characters.
        if (isBindMobile && !TextUtils.isEmpty(mobile) && mobile.length() > 10) {
            binding.phoneContent.setText(mobile.substring(0, 3) + "****" + mobile.substring(7, 11));
        }
        binding.complete.setOnClickListener(view -> {
            submitAuthentication();
        });
        binding.ivBack.setOnClickListener(v -> exitPage());
        binding.codeGet.setOnClickListener(v -> hideKeyboardAndSendCode());

        StyledTextParser styledTextParser = new StyledTextParser();
        Spannable spannable = styledTextParser.parse("提示:\n1、每个证件只能绑定一个账号，之前证件已绑定过其他账号，实名信息无法再次绑定\n2、为保障账户以及资金安全，手机号实名信息需与身份信息保持一致\n3、实名认证遇到问题，请联系" + styledTextParser.wrapSized("#527DAF", DisplayUtils.fontSizeToPx(12), "在线客服"));
        spannable.setSpan(new DialogUtils.ClickableLinkSpan(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the service address from preferences with a built-in default, fills in the
                // nickname and user id placeholders, and opens it in the in-app web page.
                String servurl = PreferenceHelper.getStringOrDefault(AuthenticationActivity.this, "key_fkhd_server", "https://webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=&urlTitle=&language=ZHCN&otherParams={\"nickName\":\"nickNamePlaceholder\"}&clientId=userIdPlaceholder");
                if (!TextUtils.isEmpty(servurl)) {
                    servurl = servurl.replace("nickNamePlaceholder", getNickName2()).replace("userIdPlaceholder", getUserID());
                    CustomWebActivity.startNormalWebNoneRefresh(AuthenticationActivity.this, servurl, "客服", true, "TYPE_GAME");
                }

            }
        }), spannable.length() - 4, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.hintMsg.setText(spannable);
        binding.hintMsg.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-activity context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back press and the back icon both leave through exitPage.
        exitPage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authentication);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps its callbacks from touching the views of a destroyed
        // activity.
        cancelCountDown();
    }

    @Subscribe
    public void onEvent(VerifyCodeEvent event) {
        // Restarts the 60-second countdown and moves focus to the code field before the delayed
        // keyboard request.
        startCountDown();

        binding.codeContent.requestFocus();

        // show the keyboard for the code field after a short delay
        DelayUtil.delay(1000, new TimerCallback() {
            @Override
            public void onTimer(long durationSinceCreate) {
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(binding.codeContent, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }
}
