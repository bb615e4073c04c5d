/*
 * Handles login by phone number or nickname. When the name field loses focus, the input is
 * screened and, if plausible, the server is asked whether the name exists. The login button checks
 * both fields, stores the name, and sends the login request off the main thread. A successful
 * reply sets the app's access token and session, saves an Account and several preferences, starts
 * two services and posts LoginSuccessEvent. It then routes the user to profile setup, to the home
 * tab, or back to the caller, depending on the nickname and the "sex" extra. Back navigation
 * always lands on the home tab.
 */
package com.sylevo.cp365.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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
import com.sylevo.cp365.caibodata.CheckNicknameData;
import com.sylevo.cp365.caibodata.LoginData;
import com.sylevo.cp365.caibodata.UserInfo;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.service.LoginSaveIntentService;
import com.sylevo.know.R;
import com.zentarex.common.util.StringUtils;
import app.event.LoginSuccessEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class AccountLoginActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_psw)
    EditText etPassword;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;

    /**
     * Read from the optional "sex" extra in onCreate; it stays false when the activity is started
     * without extras.
     */
    boolean male;

    /**
     * Lets a plain View.OnClickListener drive a span; LinkMovementMethod calls the span's onClick
     * when the spanned text is tapped.
     */
    class ClickableLinkSpan extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener listener;

        public ClickableLinkSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }

    }

    /**
     * Offers cancel and register buttons; AlertDialog closes itself after either one is pressed.
     */
    private void showMessageDialog(String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(content);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("去注册", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    private void setupViews() {
        // Without LinkMovementMethod the ClickableLinkSpan would be drawn but would never receive
        // taps.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString("登录即代表同意 星河比分 用户服务协议");
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = CustomWebActivity.createIntent(AccountLoginActivity.this, "http://www.xinghe.example/appxieyi/yhxy.shtml", "用户协议-星河比分");
                startActivity(intent);
            }
        };
        // characters 13..19 are the "用户服务协议" link text
        spannableString.setSpan(new ClickableLinkSpan(listener), 13, 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Uses the same range as the link span, so the colour and the tap area stay in step if the
        // text changes.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_999999)), 13, 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvProtocol.setText(spannableString);
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checks run only when focus leaves the field. Worked examples after trimming: ""
                // gives the empty-name toast; "13800000000" starts with 1 and has 11 characters,
                // so the name is checked on the server; "1380" gets the wrong-length toast; "abc"
                // falls to the last branch and is checked too.
                if (!hasFocus) {
                    if (etName.getText().toString().trim().length() == 0) {
                        showToast("手机号/昵称不能为空哦~");
                    } else if (etName.getText().toString().trim().startsWith("1")) {
                        if (etName.getText().toString().trim().length() == 11) {
                            checkNickName();
                        } else {
                            showToast("手机号位数不对，请重输~");
                        }
                    } else if (!(etName.getText().toString().trim().startsWith("\\d")) && !TextUtils.isEmpty(etName.getText())) {
                        checkNickName();
                    }
                }
            }
        });
    }

    private boolean isNumeric(String str) {
        // The pattern allows zero digits, so the empty string counts as numeric; "123456" is
        // numeric and "12a" is not.
        return str.matches("[0-9]*");
    }

    private boolean isEqual(String name, String pwd) {
        return name.equals(pwd);
    }

    /**
     * Sends the trimmed text on the io scheduler and handles the reply on the main thread. A reply
     * code other than "0000" is shown in a dialog, using the server message or a default text,
     * while a null reply or code "0000" shows nothing.
     */
    private void checkNickName() {
        String nickName = etName.getText().toString().trim();
        appClient.checkNickname(nickName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CheckNicknameData>() {
                    @Override
                    public void accept(CheckNicknameData loginCheckNickNameData) throws Exception {
                        if (loginCheckNickNameData != null && !loginCheckNickNameData.getCode().equals("0000")) {
                            if (!TextUtils.isEmpty(loginCheckNickNameData.getMessage())) {
                                showMessageDialog(loginCheckNickNameData.getMessage());
                            } else {
                                showMessageDialog("该手机号（昵称）还没有注册过哦~");
                            }
                        }
                    }
                }, new ErrorHandler(this));
    }

    /**
     * Returns true once the request has been sent, not when it succeeds; false means checkInput
     * rejected the fields and nothing was sent.
     */
    private boolean login() {
        if (checkInput()) {
            final String username = StringUtils.normalize(etName.getText().toString());
            String password = StringUtils.normalize(etPassword.getText().toString());
            // Saved before the request, so onCreate prefills this name next time even if the login
            // fails; a successful login later overwrites it with the nickname.
            PrefsHelper.putString(this, "lastAccout_loginname", username);

            onRequestStart("正在登录");
            appClient.login(username, password)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<LoginData>() {
                               @Override
                               public void accept(final LoginData loginData) throws Exception {
                                   dismissLoadingDialog();
                                   // Login success is code "0", unlike the "0000" used by the
                                   // nickname check. A null reply or any other code ends here with
                                   // the server message or a default toast.
                                   if (loginData == null || !loginData.code.equals("0")) {
                                       if (loginData != null && !TextUtils.isEmpty(loginData.msg)) {
                                           showToast(loginData.msg);
                                       } else {
                                           showToast("密码有误，请重试~");
                                       }
                                       return;
                                   }
                                   // Token and session are stored before userInfo is checked, so a
                                   // reply without userInfo still sets them but saves no account
                                   // and leaves this screen open.
                                   CaiboApp.getInstance().setAccessToken(loginData.accesstoken);
                                   CaiboApp.getInstance().setSessionId(loginData.sessionId);
                                   final UserInfo info = loginData.userInfo;
                                   if (info != null) {
                                       Account account = new Account();
                                       account.image = info.image;
                                       account.big_img = info.big_image;
                                       account.mid_image = info.mid_image;
                                       account.small_image = info.sma_image;
                                       account.trueName = info.true_name;
                                       account.identitynumber = info.id_number;
                                       account.userId = info.id;
                                       account.userName = info.user_name;
                                       account.nickName = info.nick_name;
                                       account.unionStatus = info.unionStatus;
                                       account.mobile = info.mobile;
                                       account.register_source = info.register_source;
                                       account.authentication = info.authentication;
                                       account.isBindMobile = info.isbindmobile;
                                       dataSource.saveAccount(account);
                                       // current_account holds the user id, and logintype "0" is
                                       // written on every successful login from this screen.
                                       PrefsHelper.putString(AccountLoginActivity.this, "current_account", info.id);
                                       PrefsHelper.putString(AccountLoginActivity.this, "lastAccout_loginname", info.nick_name);
                                       PrefsHelper.putString(AccountLoginActivity.this, "logintype", "0");

                                       Intent intent = new Intent(AccountLoginActivity.this, LoginSaveIntentService.class);
                                       startService(intent);

                                       Intent backgroundService = new Intent(AccountLoginActivity.this, BackgroundService.class);
                                       startService(backgroundService);
                                       EventBus.getDefault().post(new LoginSuccessEvent());
                                       showToast("登录成功");
                                       setResult(RESULT_OK);
                                       // Uses the raw field text, not the normalized values sent
                                       // to the server. A password such as "123456", or one equal
                                       // to the name, triggers the change-password toast.
                                       if (isNumeric(etPassword.getText().toString())
                                               || isEqual(etName.getText().toString(), etPassword.getText().toString())) {
                                           showToast("需要修改密码");
                                       }
                                       // Users without a nickname go to AvatarAndGenderActivity.
                                       // Inside this branch nick_name is empty or null, so oldUser
                                       // is always "3" and "nickname" carries that empty value.
                                       if (TextUtils.isEmpty(info.nick_name)) {
                                           Intent modifyIntent = new Intent(AccountLoginActivity.this, AvatarAndGenderActivity.class);
                                           Bundle modifyBundle = new Bundle();
                                           modifyBundle.putString("nickname", info.nick_name);
                                           modifyBundle.putString("image", info.mid_image);
                                           modifyBundle.putString("userId", info.id);
                                           modifyBundle.putString("userName", info.user_name);
                                           modifyBundle.putString("loginSource", "");
                                           if (!TextUtils.isEmpty(info.nick_name)) {
                                               modifyBundle.putString("oldUser", "0");
                                           } else {
                                               modifyBundle.putString("oldUser", "3");
                                           }
                                           modifyIntent.putExtras(modifyBundle);
                                           startActivity(modifyIntent);
                                           finish();
                                       } else {
                                           // With a nickname, a true "sex" extra just closes this
                                           // screen, while false opens the home tab before
                                           // closing.
                                           if (male) {
                                               finish();
                                           } else {
                                               startActivity(BallHomeTabActivity.newIntent(AccountLoginActivity.this));
                                               finish();
                                           }

                                       }
                                   }
                               }
                           }
                            , new ErrorHandler(this) {
                                // Overrides ErrorHandler.accept so a failed request closes the
                                // loading dialog opened by onRequestStart and shows a retry toast.
                                @Override
                                public void accept(Throwable e) {
                                    dismissLoadingDialog();
                                    showToast("登录失败，请重试~");
                                }
                            });

        } else {
            return false;
        }
        return true;
    }

    /**
     * Checks for empty fields only, on untrimmed text, so a name made of spaces passes here.
     */
    private boolean checkInput() {
        String username = etName.getText().toString();
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            showToast("用户名和密码不能为空");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Back never returns to the previous screen; it opens the home tab and closes login.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, BallHomeTabActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_login);
        // setupViews dereferences the bound view fields, so it has to run after the layout is set.
        setupViews();
        // From Lollipop on, the layout is drawn under transparent status and navigation bars. The
        // translucent flags are cleared because the bar colours set below take effect only without
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        if (getIntent().getExtras() != null) {
            male = getIntent().getExtras().getBoolean("sex", false);
        }
        // This is the same key that login writes, first with the typed name and then with the
        // nickname on success.
        final String cacheName = PrefsHelper.getString(this, "lastAccout_loginname");
        if (!TextUtils.isEmpty(cacheName)) {
            etName.setText(cacheName);
        }
    }

    @OnClick({R.id.btn_back, R.id.tv_register, R.id.btn_login, R.id.tv_forget})
    public void onViewClicked(View view) {
        // btn_back goes through onBackPressed so that the on-screen button and system back both
        // land on the home tab.
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterAcitivity.class));
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetPassWordActivity.class));
                break;
        }
    }
}
