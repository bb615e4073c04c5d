/*
 * Lets a user sign in with a phone number and an SMS verification code. initViews wires the
 * protocol link and the input watchers, which keep the submit button's enabled state in step with
 * both fields and clear any typed code when the phone number is edited. Tapping the get-code view
 * runs requestVerifyCode, which on success starts a 60-second CodeCountDownTimer that locks that
 * view. Tapping the submit button runs doFastLogin, which on success stores the session tokens and
 * account, starts services, posts LoginSuccessEvent and moves on to avatar setup or the home tab.
 * Both network calls run on the io scheduler, deliver to the main thread and are tied to the
 * activity lifecycle.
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
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.zentarex.common.util.StringUtils;
import com.zentarex.common.ActivityUtil;
import app.event.LoginSuccessEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class LoginFastActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etVerification;
    @BindView(R.id.tv_get_code)
    TextView btnGetcode;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;

    /**
     * Gates validateInputLengths inside inputWatcher; it is private and assigned only here, so the
     * length check runs on every edit.
     */
    private boolean shouldValidate = true;

    /**
     * Called from onCreate after setContentView. Sets up the clickable protocol text, the watchers
     * on both inputs and the phone-length warning shown on focus loss.
     */
    private void initViews() {

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan set
        // below, so tapping the protocol text would do nothing.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString ss = new SpannableString("注册即代表同意 示例应用 用户服务协议");

        // Opens the user agreement page in CustomWebActivity. It is wrapped in ProtocolLinkSpan so
        // that only the spanned characters respond to taps.
        View.OnClickListener clickProtocol = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = CustomWebActivity.createIntent(LoginFastActivity.this, "http://www.example-lottery.example/appxieyi/yhxy.shtml", "用户协议-示例应用");
                startActivity(intent);
            }
        };
        // 13..19 为“用户服务协议”所在位置
        ss.setSpan(new ProtocolLinkSpan(clickProtocol), 13, 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Colours the same 13..19 range as the link span; if the sentence text changes, both spans
        // need the same new indices.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_999999)), 13, 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvProtocol.setText(ss);

        // One shared watcher on both fields re-evaluates the submit button after every edit to
        // either field.
        etPhone.addTextChangedListener(inputWatcher);
        etVerification.addTextChangedListener(inputWatcher);
        // Added after inputWatcher, so on a phone edit the button is re-evaluated first. Clearing
        // the code then fires inputWatcher again on etVerification, and the now empty code
        // disables the button.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted: 0 for a deletion and 1 for a
                // typed key. Both clear the code, while pasting several characters at once (count
                // 3, say) leaves it.
                if (count == 0 || count == 1) {
                    etVerification.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checked only when focus leaves the field, after trimming. For example "138"
                // (length 3) shows the warning, while an empty field or 11 characters shows
                // nothing.
                if (!hasFocus) {
                    if (etPhone.getText().toString().trim().length() > 0 && etPhone.getText().toString().trim().length() != 11) {
                        showToast("手机号位数不对，请重输~");
                    }
                }
            }
        });

    }

    /**
     * Runs from the submit button. It validates the input locally, then calls fastLogin and
     * handles the reply on the main thread.
     */
    private void  doFastLogin() {
        if (StringUtils.isEmpty(etPhone.getText()) || StringUtils.isEmpty(etVerification.getText())) {
            showToast("手机号、验证码或密码不能为空");
            return;
        }

        // cleanPhone's result is checked for null and for a leading 1 below; unlike
        // requestVerifyCode, this path does not require 11 digits.
        final String phoneNumber = StringUtils.cleanPhone(etPhone.getText().toString());
        final String verifyCode = etVerification.getText().toString();
        if (phoneNumber == null || !phoneNumber.startsWith("1")) {
            showToast("手机号有误，请重新输入");
            return;
        }

        if (verifyCode.length() <= 0) {
            showToast("验证码不能为空");
            return;
        }

        // compose(bindToLifecycle()) ties the subscription to the activity lifecycle, so the
        // callbacks below are not meant to run against a torn-down screen.
        appClient.fastLogin(phoneNumber, verifyCode)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FastLoginData>() {
                    @Override
                    public void accept(FastLoginData fastLoginData) throws Exception {
                        dismissLoadingDialog();
                        // Only code "0" counts as success. A null body or a null code falls
                        // through to the server-message toast or the generic failure toast.
                        if (fastLoginData != null && fastLoginData.code != null && fastLoginData.code.equals("0")) {
                            // The token and session id are stored before userInfo is examined, so
                            // they are set even when userInfo turns out to be null.
                            CaiboApp.getInstance().setAccessToken(fastLoginData.accesstoken);
                            CaiboApp.getInstance().setSessionId(fastLoginData.sessionId);
                            UserInfo userInfo = fastLoginData.userInfo;


                            Log.e("LoginActivity", "++++fastLoginData.activityGold+++" + fastLoginData.activityGold);
                            if (userInfo != null) {
                                // Copies the server profile into a local Account. Some names
                                // differ, for example sma_image becomes small_image and id_number
                                // becomes identitynumber.
                                Account account = new Account();
                                account.image = userInfo.image;
                                account.big_img = userInfo.big_image;
                                Log.e("LoginActivity", "-+-+userInfo.mid_image" + userInfo.mid_image);
                                account.mid_image = userInfo.mid_image;
                                account.small_image = userInfo.sma_image;
                                account.trueName = userInfo.true_name;
                                account.identitynumber = userInfo.id_number;
                                account.userId = userInfo.id;
                                account.userName = userInfo.user_name;
                                account.nickName = userInfo.nick_name;
                                account.unionStatus = userInfo.unionStatus;
                                // Falls back to the number the user typed when the server sends no
                                // mobile.
                                if (!TextUtils.isEmpty(userInfo.mobile)) {
                                    account.mobile = userInfo.mobile;
                                } else {
                                    account.mobile = phoneNumber;
                                }
                                account.register_source = userInfo.register_source;
                                account.authentication = userInfo.authentication;
                                account.isBindMobile = userInfo.isbindmobile;
                                dataSource.saveAccount(account);

                                // Writes the user id as current_account, the nickname as
                                // lastAccout_loginname and logintype "0" into preferences.
                                PrefsHelper.putString(LoginFastActivity.this, "current_account",
                                        userInfo.id);
                                PrefsHelper.putString(LoginFastActivity.this, "lastAccout_loginname",
                                        userInfo.nick_name);
                                PrefsHelper.putString(LoginFastActivity.this, "logintype", "0");
                                // Both services start only after the account has been saved and
                                // the preferences written.
                                Intent intentSaveIntentService = new Intent(LoginFastActivity.this, LoginSaveIntentService.class);
                                startService(intentSaveIntentService);

                                Intent intent = new Intent(LoginFastActivity.this, BackgroundService.class);
                                startService(intent);

                                // Notifies any EventBus subscribers of the login before this
                                // screen finishes.
                                EventBus.getDefault().post(new LoginSuccessEvent());

                                showToast("登录成功");

                                // RESULT_OK is set before finish() in both branches, so a caller
                                // that started this screen for a result sees success.
                                setResult(RESULT_OK);
                                // 没有昵称时先去设置头像和昵称
                                if (TextUtils.isEmpty(userInfo.nick_name)) {
                                    // The Bundle carries the profile fields by key for the avatar
                                    // screen; loginSource is an empty string for this phone login.
                                    Intent avatarIntent = new Intent(LoginFastActivity.this, AvatarAndGenderActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("nickname", userInfo.nick_name);
                                    bundle.putString("image", userInfo.mid_image);
                                    bundle.putString("userId", userInfo.id);
                                    bundle.putString("userName", userInfo.user_name);
                                    bundle.putString("loginSource", "");
                                    if (!TextUtils.isEmpty(userInfo.nick_name)) {
                                        bundle.putString("oldUser", "0");
                                    } else {
                                        bundle.putString("oldUser", "3");
                                    }
                                    avatarIntent.putExtras(bundle);
                                    startActivity(avatarIntent);
                                    finish();
                                } else {
                                    startActivity(BallHomeTabActivity.newIntent(LoginFastActivity.this));
                                    finish();
                                }
                            }
                        } else if (fastLoginData != null && !TextUtils.isEmpty(fastLoginData.msg)) {
                            showToast(fastLoginData.msg);
                        } else {
                            showToast("登录失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any network or mapping error reaches ErrorHandler after the loading
                        // dialog is dismissed.
                        dismissLoadingDialog();
                        new ErrorHandler(LoginFastActivity.this).accept(throwable);
                    }
                });
    }

    /**
     * Runs from the get-code view. An 11-character number that starts with 1 passes; 10 characters
     * or a leading 2 are refused before any request is sent.
     */
    private void requestVerifyCode() {
        String phoneNum;
        phoneNum = StringUtils.cleanPhone(etPhone.getText().toString());

        if (phoneNum == null ||!phoneNum.startsWith("1") || phoneNum.length() != 11) {
            showToast("手机号有误，请输入正确号码");
            return;
        }

        // This dialog cannot be cancelled and blocks further taps until the request answers. Both
        // the success and the error callbacks dismiss it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("正在获取，请稍候...");
        builder.setCancelable(false);
        final AlertDialog dialog = builder.show();

        appClient.getVerifyCode(phoneNum)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GetVerifiCodeData>() {
                    @Override
                    public void accept(GetVerifiCodeData verifCodeData) {
                        dismissLoadingDialog();
                        dialog.dismiss();
                        // Only status "0000" starts the countdown; any other status shows the
                        // server message or a generic failure toast.
                        if (verifCodeData != null && verifCodeData.getStatus().equals("0000")) {
                            // Runs 60,000 ms in total and ticks every 1,000 ms, so the label
                            // counts down in whole seconds and the view stays unclickable until
                            // onFinish.
                            new CodeCountDownTimer(60 * 1000, 1000).start();

                            if (verifCodeData != null && !TextUtils.isEmpty(verifCodeData.getMessage())) {
                                showToast(verifCodeData.getMessage());
                            } else {
                                showToast("获取成功");
                            }
                        } else if (verifCodeData != null && !TextUtils.isEmpty(verifCodeData.getMessage())) {
                            showToast(verifCodeData.getMessage());
                        } else {
                            showToast("获取失败");
                        }
                    }
                }, new ErrorHandler(LoginFastActivity.this) {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Enables the submit button only when both fields hold text. It runs first in inputWatcher and
     * is the only step that can disable the button.
     */
    private void refreshRegisterState() {
        // 手机号或验证码为空时不能按
        if (!StringUtils.isEmpty(etPhone.getText())
                && !StringUtils.isEmpty(etVerification.getText())) {
            btnRegister.setEnabled(true);
        } else {
            btnRegister.setEnabled(false);
        }
    }

    /**
     * Only ever enables the button. With 11 phone characters and 6 code characters it is switched
     * on; with other lengths (11 and 5, say) it keeps whatever refreshRegisterState set.
     */
    public void validateInputLengths() {
        // 手机号11位且验证码6位时激活按钮
		if(etPhone.getText().length() == 11 && etVerification.getText().length() == 6) {
            btnRegister.setEnabled(true);
		}
    }

    /**
     * Shared by both input fields; only onTextChanged does any work.
     */
    TextWatcher inputWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            refreshRegisterState();

            if(shouldValidate) validateInputLengths();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 3 clears both inputs when a result comes back, whatever the result code is.
        switch (requestCode) {
            case 3:
                etPhone.setText(null);
                etVerification.setText(null);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fastlogin_crazy);

        // On API 21+ the content is laid out behind transparent status and navigation bars. The
        // translucent flags are cleared because they would override the bar colours set below.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // initViews uses the views created by setContentView, so it must run after it.
        initViews();
        // Logs a screen event under the id that ActivityUtil derives for this activity.
        logEvent(ActivityUtil.getEventId(this));
    }

    @Subscribe
    public void onEvent(BindStatusEvent bindStatusEvent) {
        finish();
    }

    @OnClick({R.id.btn_back, R.id.tv_get_code, R.id.btn_register})
    public void onViewClicked(View view) {
        // Dispatches the three clicks wired by the view binding: back closes the screen, get-code
        // requests an SMS and register submits the login.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_get_code:
                requestVerifyCode();
                break;
            case R.id.btn_register:
                doFastLogin();
                break;
        }
    }


    /**
     * Drives the get-code view. While counting down it shows the remaining seconds and cannot be
     * clicked; when done it resets to a retry label and becomes clickable again.
     */
    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The isFinishing check keeps the timer from restyling views while the activity is
            // closing.
            if(!isFinishing()) {
                btnGetcode.setText("重新获取");
                btnGetcode.setClickable(true);
                btnGetcode.setBackgroundResource(R.drawable.ic_info_get_code_red);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if(!isFinishing()) {
                btnGetcode.setClickable(false);
                btnGetcode.setBackgroundResource(R.drawable.ic_info_get_code);
                // Integer division rounds down: 59,400 ms shows "59秒". onFinish then replaces the
                // last label shown.
                btnGetcode.setText((millisUntilFinished / 1000) + "秒");
            } else {
                // Stops further ticks once the activity is finishing; nothing else in this class
                // cancels the timer.
                cancel();
            }
        }
    }


    /**
     * Adapts a View.OnClickListener into a ClickableSpan. Because ClickableSpan.onClick(View) has
     * the same signature as the listener's method, one override serves both types.
     */
    class ProtocolLinkSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;

        public ProtocolLinkSpan(View.OnClickListener l) {
            listener = l;
        }

        @Override
        public void onClick(View v) {
            listener.onClick(v);
        }
    }

}
