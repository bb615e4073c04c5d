/*
 * Drives a login screen with four routes: account and password, mobile number and SMS code gated
 * by a slider captcha, one-key carrier login through GenAuthnHelper's auth page, and WeChat
 * authorization followed by a union login. Each route's success goes through handleLoginResult.
 * That method saves the account and preferences, starts services, finishes the activity, and then
 * opens redirectUrl or posts LoginSuccessEvent. isPasswordLogin picks which fields are shown, and
 * isLogging and loginSucceeded tell the auth page's callback whether to close only itself or the
 * whole activity. EventBus events carry the WeChat code in, and they also resume a union login
 * that is waiting on mobile binding.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import delay.DelayUtil;

import com.blankj.utilcode.util.Utils;
import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.GenTokenListener;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenBackPressedListener;
import com.cmic.gen.sdk.view.GenCheckBoxListener;
import com.cmic.gen.sdk.view.GenCheckedChangeListener;
import com.cmic.gen.sdk.view.GenLoginClickListener;
import com.cmic.gen.sdk.view.GenLoginPageInListener;
import com.huawei.hms.framework.common.NetworkUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityTheLoginBinding;
import com.sylevo.caibo.service.BackgroundService;
import com.sylevo.common.wxapi.MyConstants;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.CheckNicknameData;
import com.sylevo.cp365.customview.BannerView2;
import com.sylevo.cp365.customview.BannerViewOnekey;
import com.sylevo.cp365.service.ExpertLoginIntentService;
import com.sylevo.cp365.service.LiveLoginIntentService;
import com.valrovo.corelib.http.bean.LoginUserData;
import com.valrovo.expert.data.AdData;

import app.net.api.ApiRequests;

import com.jakewharton.rxbinding2.view.RxView;

import app.util.PopupManager;
import app.util.DialogUtils;
import app.util.NumberParser;

import app.util2.DisplayUtils;
import app.util2.Base64Bitmaps;
import log.Logger;
import app.util2.SettingsPrefs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import event.OtherLoginEvent;

import app.common.text.StringUtil2;

import app.common.ExpertHelper;
import app.common.ToastUtil2;
import app.common.UrlConfig;

import app.rx.ApiUrls;
import api.banner.ErrorToastConsumer;

import app.event.LoginSuccessEvent;
import app.event.CloseLoginEvent;
import app.event.ItemTip;
import app.event.ItemUrl;
import app.event.SizeHolder;

import app.analytics.AdReporter;

import api.banner.ExpertApiClient;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.SystemDefaultHttpClient;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import json.JsonException;
import json.JsonObject2;

import org.greenrobot.eventbus.EventBus;

public class TheLoginActivity extends BaseActivity {

    /**
     * When non-empty at a successful login, this URL is opened with hdapp and userName query
     * parameters instead of posting LoginSuccessEvent. It is then reset to "", so it applies to
     * one login only.
     */
    public static String redirectUrl = "";

    /**
     * Intent extra that onCreate reads with a default of true. While true, the first post after
     * layout runs checkPhoneInfo and stores the agreement flags.
     */
    private static final String SHOW_PERMISSION_KEY = "showPermision";

    /**
     * Package-private so CaptchaListener and ShowKeyboardListener can reach the captcha view, the
     * code field and the captcha panel.
     */
    ActivityTheLoginBinding binding;
    /**
     * false means SMS-code mode, which is how onCreate starts. The change-way click flips it
     * before switchLoginMode redraws the fields.
     */
    private boolean isPasswordLogin = false;
    private boolean showPermission = true;

    private GenAuthnHelper authHelper;
    private RelativeLayout bannerRootView;
    private BannerViewOnekey bannerView;

    private IWXAPI wxApi;
    private String lastInputAccount = "";
    /**
     * true while a login request is in flight. The auth page's page-in handler reads it together
     * with loginSucceeded.
     */
    private boolean isLogging = false;
    private boolean loginSucceeded = false;
    /**
     * Stops showAuthPage from opening a second auth page. It is only reset when the page-in result
     * 200087 arrives.
     */
    private boolean authPageShowing = false;
    /**
     * Union-login result kept while BindMobile2Activity runs. onEvent(ItemUrl) completes it once a
     * mobile is bound.
     */
    private LoginUserData pendingLoginData;

    /**
     * At most one countdown exists: startCountDown cancels the old one first, and cancelCountDown
     * nulls the field.
     */
    private CutPriceDetailActivity.CutPriceCountDownTimer countDownTimer;

    /**
     * When true, neither loadTopBanner nor loadVipBanner is called.
     */
    public static boolean skipBanners = false;

    /**
     * Nulling the field makes repeated calls harmless. It is called by startCountDown, the
     * change-way click and onDestroy.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Runs 60 seconds with one-second ticks and keeps the request-code button disabled until
     * onFinish re-enables it with the retry text.
     */
    private void startCountDown() {
        cancelCountDown();
        countDownTimer = new CutPriceDetailActivity.CutPriceCountDownTimer(60 * 1000, 1000, new CutPriceDetailActivity.CutPriceCountDownTimer.CountDownCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.requestCodeTv.setEnabled(false);
                // Integer division truncates, so 59,999 ms left shows as 59".
                binding.requestCodeTv.setText((millisUntilFinished / 1000) + "\"");
            }

            @Override
            public void onFinish() {
                binding.requestCodeTv.setText("重新获取");
                binding.requestCodeTv.setEnabled(true);
            }
        });
        countDownTimer.start();
    }

    /**
     * Asks the server whether the typed name exists. Code "0000" means found, so nothing is shown.
     * Any other code shows the server message or the not-registered fallback text. A null body is
     * ignored, and errors go to ErrorToastConsumer.
     */
    private void checkNickName() {
        String nick = binding.edit0.getText().toString().trim();
        appClient.checkNickname(nick)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CheckNicknameData>() {
                    @Override
                    public void accept(CheckNicknameData data) {
                        if (data == null) return;
                        if ("0000".equals(data.getCode())) {
                            return;
                        }
                        if (!TextUtils.isEmpty(data.getMessage())) {
                            showToast(data.getMessage());
                        } else {
                            showToast("该手机号（昵称）还没有注册过哦");
                        }
                    }
                }, new ErrorToastConsumer());
    }

    /**
     * Login button handler. If the agreement box is unchecked, it shows a bubble and stops. In
     * password mode it also shows the agreement dialog. With the box checked, it checks the
     * network and then calls passwordLogin or codeLogin depending on the mode.
     */
    private void onLoginClick2() {
        hideKeyboard(binding.edit0);
        if (!binding.selectProtocal.isChecked()) {
            PopupManager.showGuideLeft(this, "", binding.selectProtocal);
            if (isPasswordLogin) {
                DialogUtils.showUserAgreementDialog(this, 3,
                        data -> logHdEventWithValue("thelogin_prootcal_select_1", "不同意")
                        , data -> {
                            logHdEventWithValue("thelogin_prootcal_select_3", "同意并登录");
                            binding.selectProtocal.setChecked(true);
                            // Accepting the dialog checks the box first, so this click re-enters
                            // onLoginClick2 and passes the gate.
                            binding.doLoginTv.performClick();
                        });
            }
            return;
        }
        if (NetworkUtil.isNetworkAvailable(this)) {
            if (isPasswordLogin) {
                logHdEvent("thelogin_password_login");
                passwordLogin(this);
            } else {
                logHdEvent("thelogin_code_login");
                codeLogin();
            }
        } else {
            ToastUtil2.showToastText(this, "网络未连接");
        }

    }

    /**
     * Resumes a union login after mobile binding. The pending data is marked as bound, gets the
     * event's url value as its mobile, and is finished as a WeChat login (action 3). The event
     * does nothing when no login is pending.
     */
    @Subscribe
    public void onEvent(ItemUrl bean) throws JSONException {
        if (pendingLoginData != null) {
            pendingLoginData.getData().getStatusMap().setIsbindmobile("1");
            pendingLoginData.getData().getUserMap().setMobile(bean.getUrl());
            handleLoginResult(3, pendingLoginData);
        }
    }

    /**
     * Lets other screens close this one. The isFinishing check avoids a second finish.
     */
    @Subscribe
    public void onEvent(CloseLoginEvent event) {
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Runs on the main thread with the WeChat authorization code in tip. The wait dialog opened
     * here is closed on every ending of WechatTokenTask or doUnionLogin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginEvent(ItemTip tip) {
        onRequestStart(getString(com.valrovo.expert.R.string.str_please_wait));
        new WechatTokenTask().execute(tip.getTip());
    }

    /**
     * Kept as a field so a banner click at position n opens the nth ad bean. The image list is
     * built in the same order.
     */
    private ArrayList<AdData.AdBean> topAds = new ArrayList<>();

    /**
     * Loads carousel "308" for the stored banner location into the top banner. The banner is
     * hidden when the response is null, its result code is not "0000", or the list is empty.
     * Errors are ignored and leave the banner as it was.
     */
    private void loadTopBanner() {
        ExpertApiClient.getInstance().getCarouselImages("308", PreferenceHelper.getStringOrDefault(this, "key_bannerlocation", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adData -> {
                    if (adData == null || !"0000".equals(adData.getResultCode())) {
                        binding.bannerRootView.setVisibility(View.INVISIBLE);
                        return;
                    }
                    topAds.clear();
                    topAds.addAll(adData.getResult());
                    if (!topAds.isEmpty()) {
                        binding.bannerRootView.setVisibility(View.VISIBLE);
                        List<String> ads = new ArrayList<>();
                        for (AdData.AdBean it : topAds) {
                            ads.add(it.getAndroidImgUrl());
                        }
                        binding.banner.setData(ads);
                        binding.banner.setListener(new BannerView2.OnBannerClickListener() {
                            @Override
                            public void onClick(int position) {
                                logHdEventWithValue("login_banner", String.valueOf(position));
                                CaiboApp.getInstance().openAdLoggedIn(topAds.get(position));
                            }
                        });
                    } else {
                        binding.bannerRootView.setVisibility(View.INVISIBLE);
                    }
                }, error -> {
                });
    }

    /**
     * Same index mapping as topAds, but for the banner inside the auth page.
     */
    private ArrayList<AdData.AdBean> vipCenterAds = new ArrayList<>();

    /**
     * Same request as loadTopBanner, but it fills bannerRootView and bannerView. showAuthPage
     * assigns those fields from the inflated auth view, so this must run after them, as
     * showAuthPage does at its end.
     */
    private void loadVipBanner() {
        ExpertApiClient.getInstance().getCarouselImages("308", PreferenceHelper.getStringOrDefault(this, "key_bannerlocation", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adData -> {
                    if (adData == null || !"0000".equals(adData.getResultCode())) {
                        bannerRootView.setVisibility(View.INVISIBLE);
                        return;
                    }
                    vipCenterAds.clear();
                    vipCenterAds.addAll(adData.getResult());
                    if (!vipCenterAds.isEmpty()) {
                        bannerRootView.setVisibility(View.VISIBLE);
                        List<String> ads = new ArrayList<>();
                        for (AdData.AdBean it : vipCenterAds) {
                            ads.add(it.getAndroidImgUrl());
                        }
                        bannerView.setBannerData(ads);
                        bannerView.setListener(new BannerViewOnekey.OnBannerClickListener() {
                            @Override
                            public void onClick(int position) {
                                logHdEventWithValue("vip_center_banner", String.valueOf(position));
                                CaiboApp.getInstance().openAdLoggedIn(vipCenterAds.get(position));
                            }
                        });
                    } else {
                        bannerRootView.setVisibility(View.INVISIBLE);
                    }
                }, error -> {
                });
    }

    /**
     * Called by CaptchaListener after a drag, with the captcha id and the unscaled drop position.
     * Only +86 numbers are checked (11 characters, leading 1); other area codes pass as typed. On
     * code "0" the countdown starts and the keyboard is shown one second later. On failure or
     * error a fresh captcha is loaded.
     */
    final void sendSmsCode(String randomId, String position) {
        String mobile = StringUtil2.trimInput(binding.edit2.getPhoneText());
        if (binding.areaCode.getText().toString().trim().equals("+86")) {
            if (!binding.areaCode.getText().toString().trim().equals("+86") || TextUtils.isEmpty(mobile) || !mobile.startsWith("1") || mobile.length() != 11) {
                showToast("手机号有误，请输入正确号码");
                return;
            }
        }
        showDialog(com.valrovo.expert.R.string.str_please_wait);
        // The area code is sent without its plus sign, so "+86" becomes "86".
        ApiRequests.getVerifyCodeByMobile("", mobile, "999", binding.areaCode.getText().toString().trim().replace("+", ""), position, randomId,
                data -> {
                    onRequestFinish();
                    if ("0".equals(data.getCode())) {
                        startCountDown();
                        if (!TextUtils.isEmpty(data.getMsg())) {
                            showToast(data.getMsg());
                        } else {
                            showToast("验证成功");
                        }
                        binding.captcha.l();
                        DelayUtil.runDelayed(1000, new ShowKeyboardListener(this));
                    } else {
                        loadCaptcha();
                        if (!TextUtils.isEmpty(data.getMsg())) {
                            showToast(data.getMsg());
                        } else {
                            showToast("获取失败");
                        }
                    }
                }, error -> {
                    loadCaptcha();
                });
    }

    /**
     * Fetches a captcha and, on "0000", shows the panel. The background is scaled to the screen
     * width minus 40dp. For example, on a 1080 px screen at density 3, maxWidth is 960, so a
     * 320×160 image gives radio 3.0 and imgHeight 480. Each load installs a new CaptchaListener
     * with the new randomId. Other codes and errors change nothing.
     */
    final void loadCaptcha() {
        appClient.fetchImageVerifyCodeForActivity(this, data -> {
            if ("0000".equals(data.getCode())) {
                binding.verifyRl.setVisibility(View.VISIBLE);
                String randomId = data.getData().getRandomId();
                Bitmap bitmap1 = Base64Bitmaps.decodeBitmap(data.getData().getBigImage());
                int maxWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(40);
                // The same ratio scales the puzzle piece and is later divided back out of the drop
                // position by CaptchaListener.
                float radio = maxWidth * 1.0F / bitmap1.getWidth();
                float imgHeight = bitmap1.getHeight() * maxWidth * 1.0F / bitmap1.getWidth();
                binding.captcha.setImgHeight((int) imgHeight);
                binding.captcha.setBitmap(bitmap1);

                Bitmap bitmap3 = Base64Bitmaps.decodeBitmap(data.getData().getSmallImage());
                Matrix matrix = new Matrix();
                matrix.postScale(radio, radio);
                // The piece is scaled by radio so that it lines up with the enlarged background.
                // Its new width becomes the block size.
                bitmap3 = Bitmap.createBitmap(bitmap3, 0, 0, bitmap3.getWidth(), bitmap3.getHeight(), matrix, true);
                binding.captcha.setCropBitmap(bitmap3);
                binding.captcha.setBlockSize(bitmap3.getWidth());

                // A missing or non-numeric yHeight becomes 0. The value is then scaled by
                // imgHeight / image height (equal to radio), so 50 becomes 150 in the example
                // above.
                int num = NumberParser.parseIntSafe(data.getData().getyHeight(), 0);
                num = (int) (num * imgHeight / bitmap1.getHeight());
                binding.captcha.setInfoTop(num);
                binding.captcha.setCaptchaListener(new CaptchaListener(this, radio, randomId));
            }
        }, error -> {
        });

    }

    /**
     * Opens the carrier auth page with a custom content view. type 1 uses bind-style button text
     * and higher offsets; any other value uses the login layout. A token result leads to
     * oneKeyLogin. The page's own close, back and other-login actions only quit the auth page or
     * restart this activity.
     */
    private void showAuthPage(final int type) {
        binding.sinaIv.setVisibility(View.VISIBLE);
        if (authPageShowing) {
            return;
        }
        authPageShowing = true;
        if (authHelper == null) {
            authHelper = GenAuthnHelper.getInstance(this);
        }
        authHelper.setPageInListener(new GenLoginPageInListener() {
            @Override
            public void onLoginPageInComplete(String s) {
                // On page-in result 200087, a login that is in flight or done closes only the auth
                // page. Otherwise the whole activity finishes. Either way the guard is cleared.
                if (s.equals("200087")) {
                    Logger.logMessage("initSDK page in---------------" + isLogging);
                    if (isLogging || loginSucceeded) {
                        authHelper.quitAuthActivity();
                    } else {
                        finish();
                    }
                    authPageShowing = false;
                }
            }
        });

        final View authView = LayoutInflater.from(this).inflate(R.layout.login_custom, null, false);
        authView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView closePage = authView.findViewById(R.id.close_page);
        TextView otherTv = authView.findViewById(R.id.other_tv);
        ConstraintLayout bgPreView = authView.findViewById(R.id.bg_pre);
        ImageView topLogo = authView.findViewById(R.id.top_logo);
        bannerRootView = authView.findViewById(R.id.banner_root_view);
        bannerView = authView.findViewById(R.id.banner);
        topLogo.setVisibility(View.VISIBLE);
        // getLoginStyle decides the logo. Any value other than 2, 3 or 4 gets the style-1 image.
        if (getLoginStyle() == 4) {
            topLogo.setImageResource(R.drawable.app_login_quick_top_4);
        } else if (getLoginStyle() == 3) {
            topLogo.setImageResource(R.drawable.app_login_quick_top_3);
        } else if (getLoginStyle() == 2) {
            topLogo.setImageResource(R.drawable.app_login_quick_top_2);
        } else {
            topLogo.setImageResource(R.drawable.app_login_quick_top_1);
        }
        // Copies the login root's current height. This is 0 before the first layout, which is why
        // onCreate reaches here through rootView.post.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bgPreView.getLayoutParams();
        layoutParams.height = binding.loginRoot.getHeight();
        bgPreView.setLayoutParams(layoutParams);

        closePage.setOnClickListener(view -> authHelper.quitAuthActivity());

        //点击其他登录方式
        RxView.clicks(otherTv).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
            EventBus.getDefault().post(new OtherLoginEvent());
            startWithPermission(this, false);
            authHelper.quitAuthActivity();
        });

        //自定义授权页面样式
        GenAuthThemeConfig.Builder builder = new GenAuthThemeConfig.Builder();

        // Offsets are design values passed through scaleByScreenWidthRounded, and type 1 raises
        // both the number field and the button. The status bar color has alpha 0x99 over black.
        builder.setStatusBar(0x99000000, false)
                .setAuthContentView(authView)
                .setClauseLayoutResID(R.layout.title_layout, "close_page")
                .setNavTextSize(20)
                .setNavTextColor(Color.BLACK)
                .setNavColor(Color.WHITE)

                .setNumberSize(30, false)
                .setNumberColor(0xff333333)
                .setNumberOffsetX(0)
                .setNumFieldOffsetY_B(DisplayUtils.scaleByScreenWidthRounded(1 == type ? 440 : 328))

                .setLogBtnText(1 == type ? "本机号码一键绑定" : "本机号码一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath("bg_login_btn")
                .setLogBtnText(" ", Color.WHITE, 15, false)
                .setLogBtnOffsetY_B(DisplayUtils.scaleByScreenWidthRounded(1 == type ? 355 : 266))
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
                    @Override
                    public void onLoginClick(Context context, JSONObject jsonObject) {
                        Logger.logMessage("点击了登录按钮");
                        EventBus.getDefault().post(new SizeHolder(1));
                    }
                })
                .setGenCheckedChangeListener(new GenCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(boolean b) {
                        Logger.logMessage("是否勾选协议:" + b);
                        logHdEventWithValue("thelogin_check_prootcal", b ? "勾选" : "取消勾选");
                    }
                })
                .setCheckedImgPath("icon_check_true")
                .setUncheckedImgPath("icon_check_false")
                .setCheckBoxImgPath("icon_check_true", "icon_check_false", 20, 20)

                .setPrivacyState(false)
                .setPrivacyAlignment("同意$$运营商条款$$用户服务协议和隐私协议并授权"
                        + ExpertHelper.getAppLabel(CaiboApp.getInstance().getApplicationContext())
                        + "获取本机号码", "用户服务协议", SettingsPrefs.getString3(CaiboApp.getInstance().getApplicationContext(), "key_app_protocol", UrlConfig.protocolUrl), "隐私协议", SettingsPrefs.getString3(CaiboApp.getInstance().getApplicationContext(), "key_app_privacy", UrlConfig.privacyUrl), "", "", "", "")
                .setPrivacyText(10, 0xff666666, 0xff0085d0, false, false)
                .setClauseColor(0xffa5a2a5, 0xff58b1d1)
                .setPrivacyMargin(42, 38)
                .setPrivacyOffsetY_B(DisplayUtils.scaleByScreenWidthRounded(95))
                .setCheckBoxLocation(1)
                .setAppLanguageType(0)
                .setBackButton(true)
                .setWebDomStorage(true)
                .setPrivacyAnimation("umcsdk_anim_shake")
                .setPrivacyBookSymbol(true)


        ;

        authHelper.setAuthThemeConfig(builder.build());

        // Only result code 103000 is acted on, which the code treats as a token obtained. Any
        // other result is ignored, and so is any exception thrown while starting oneKeyLogin.
        authHelper.loginAuth(ApiUrls.appId, ApiUrls.appSecret, new GenTokenListener() {
            @Override
            public void onGetTokenComplete(int i, JSONObject jsonObject) {
                String resultCode = jsonObject.optString("resultCode");
                if ("103000".equalsIgnoreCase(resultCode)) {
                    //获取token成功
                    try {
                        CaiboApp.getInstance().trackHdEvent("login_page_shanyan_login");
                        oneKeyLogin(type, ApiUrls.appId, jsonObject.optString("token"));
                    } catch (Exception e) {
                    }
                }
            }
        });
        // Loaded after authView's banner views have been assigned above.
        if (!skipBanners) {
            loadVipBanner();
        }
    }

    /**
     * Registers the app id so that wechatLogin can send authorization requests through wxApi.
     */
    private void initWechat() {
        String WEIXIN_APP_ID = MyConstants.WeChat_APP_ID;
        wxApi = WXAPIFactory.createWXAPI(this, WEIXIN_APP_ID, false);
        wxApi.registerApp(WEIXIN_APP_ID);
    }

    // Header style of the one-key login page, chosen by channel.
    private int getLoginStyle() {
        String channel = CaiboApp.getInstance().getChannel();
        // Channels not listed here use style 1.
        if ("27003100102".equals(channel)) {
            return 3;
        } else if ("27003100104".equals(channel) || "27003100105".equals(channel)) {
            return 2;
        }
        return 1;
    }

    /**
     * Both fields are trimmed and must be non-empty. The login name is saved before the request,
     * so switchLoginMode can refill it later. An all-digit password, or one equal to the login
     * name (for example "123456"), gets a change-password toast but still logs in as action 1.
     */
    private void passwordLogin(final Context context) {
        final String loginName = StringUtil2.trimInput(this.binding.edit0.getText().toString());
        final String password = StringUtil2.trimInput(this.binding.edit1.getText().toString());
        if (TextUtils.isEmpty(loginName) || TextUtils.isEmpty(password)) {
            showToast("用户名或密码不能为空");
            return;
        }
        PreferenceHelper.putString(this, "lastAccout_loginname", loginName);
        onRequestStart(getString(com.valrovo.expert.R.string.str_please_wait));
        isLogging = true;
        ApiRequests.loginByPassword(CaiboApp.getInstance().getUserAgent(), CaiboApp.getInstance().getDeviceName(), loginName, password,
                data -> {
                    if ("0".equals(data.getCode()) && (ExpertHelper.isNumeric(password) || password.equals(loginName))) {
                        showToast("需要修改密码");
                    }
                    handleLoginResult(1, data);
                }, error -> {
                    // The error path must clear isLogging itself, because handleLoginResult is not
                    // reached here.
                    onRequestFinish();
                    showToast("登录失败，请重试");
                    isLogging = false;
                });
    }

    /**
     * Logs in with the phone field and the code field. The only format check is a leading 1;
     * length is not checked here. The area code is sent without "+", and a response is finished as
     * action 0.
     */
    private void codeLogin() {

        final String loginName = StringUtil2.trimInput(this.binding.edit2.getPhoneText());
        final String password = StringUtil2.trimInput(this.binding.edit1.getText().toString());
        if (TextUtils.isEmpty(loginName) || TextUtils.isEmpty(password)) {
            showToast("手机号或验证码不能为空");
            return;
        }
        if (!loginName.startsWith("1")) {
            showToast("手机号有误，请重新输入");
            return;
        }
        onRequestStart(getString(com.valrovo.expert.R.string.str_please_wait));
        isLogging = true;
        ApiRequests.loginByMobileCode(CaiboApp.getInstance().getUserAgent(), CaiboApp.getInstance().getDeviceName(),
                loginName, password, binding.areaCode.getText().toString().trim().replace("+", ""),
                data -> {
                    handleLoginResult(0, data);
                }, error -> {
                    onRequestFinish();
                    showToast("登录失败，请重试");
                    isLogging = false;
                });

    }

    /**
     * Same agreement gate as the login button, but accepting re-clicks the WeChat icon. With
     * WeChat installed, it sends a userinfo-scope authorization request whose state is a random
     * UUID plus a fixed suffix, so each request differs. The reply is not handled in this method.
     */
    private void wechatLogin() {
        logHdEvent("thelogin_login_wechat");
        if (!binding.selectProtocal.isChecked()) {
            PopupManager.dismissAll();
            PopupManager.showGuideLeft(TheLoginActivity.this, "", binding.selectProtocal);
            DialogUtils.showUserAgreementDialog(this, 3,
                    data -> logHdEventWithValue("thelogin_prootcal_select_1", "不同意")
                    , data -> {
                        logHdEventWithValue("thelogin_prootcal_select_3", "同意并登录");
                        binding.selectProtocal.setChecked(true);
                        binding.wechatIv.performClick();
                    });
            return;
        }
        isLogging = true;

        if (wxApi != null && wxApi.isWXAppInstalled()) {
            final SendAuth.Req authReq = new SendAuth.Req();
            authReq.scope = "snsapi_userinfo";
            authReq.state = UUID.randomUUID() + "wechat_login_byCp365";
            wxApi.sendReq(authReq);
        } else {
            showToast("未安装微信");
        }
    }

    /**
     * Exchanges the carrier token for a login as action 2 and then closes the auth page. type is
     * not used. Errors are ignored, so the auth page stays open.
     */
    private void oneKeyLogin(int type, String appId, String token) {
        ApiRequests.loginCmccFast(CaiboApp.getInstance().getUserAgent(), CaiboApp.getInstance().getDeviceName(), appId, token,
                data -> {
                    handleLoginResult(2, data);
                    authHelper.quitAuthActivity();
                }, error -> {
                });
    }

    /**
     * If the app is not ready, it first queries phone info. Only on 103000 does it set the
     * personal flag and open the auth page, and only if the activity is alive and the user has
     * neither focused nor filled any of the three fields. This way the page does not cover a login
     * the user has started. Otherwise it opens the page directly.
     */
    private void checkPhoneInfo(int type) {
        if (!CaiboApp.getInstance().isReady()) {
            authHelper = GenAuthnHelper.getInstance(this);
            authHelper.getPhoneInfo(ApiUrls.appId, ApiUrls.appSecret, (code, jsonObject) -> {
                Logger.logMessage("GenAuthnHelper:" + jsonObject.toString());
                String resultCode = jsonObject.optString("resultCode");
                if ("103000".equalsIgnoreCase(resultCode)) {
                    //当前sim可用
                    CaiboApp.getInstance().setPersonalFlag(true);
                    if (!isFinishing() && !binding.edit0.hasFocus() && !binding.edit1.hasFocus() && !binding.edit2.hasFocus() && TextUtils.isEmpty(binding.edit0.getText().toString().trim()) && TextUtils.isEmpty(binding.edit1.getText().toString().trim()) && TextUtils.isEmpty(binding.edit2.getPhoneText())) {
                        showAuthPage(type);
                    }
                }
            });

        } else {
            showAuthPage(type);
        }
    }

    /**
     * Common end of every login route; action selects the labels below. Code "0" stores the access
     * token and sign. If a user map is present, it saves the account and preferences, starts three
     * services and finishes. Without a user map nothing is saved and the activity stays open. Any
     * other code clears isLogging and shows the server message or a fallback.
     */
    private void handleLoginResult(int action, LoginUserData data) throws JSONException {
        // Runs first so the wait dialog closes whatever the outcome.
        onRequestFinish();
        if ("0".equals(data.getCode())) {
            loginSucceeded = true;
            LoginUserData.DataBean.StatusMapBean userStatusBean = data.getData().getStatusMap();
            data.getData().getUserVipMap();
            data.getData().getComUserMap();
            LoginUserData.DataBean.UserMapBean userInfo = data.getData().getUserMap();
            data.getData().getAccountMap();
            CaiboApp.getInstance().saveUserPassword(userStatusBean.getAccessToken());
            CaiboApp.getInstance().saveUserSign(userStatusBean.getLoginSign());
            if (userInfo != null) {
                Account account = new Account();
                account.image = userInfo.getMid_image();
                account.big_img = userInfo.getBig_image();
                Logger.logMessage("-+-+userInfo.mid_image" + userInfo.getMid_image());
                //头像中图地址
                account.mid_image = userInfo.getMid_image();
                //头像小图地址
                account.small_image = userInfo.getSma_image();
                //用户真实姓名
                account.trueName = "";
                //用户身份证
                account.identitynumber = "";
                //用户id
                account.userId = userInfo.getUser_id();
                //用户名
                account.userName = userInfo.getUser_name();
                //用户昵称
                account.nickName = userInfo.getNick_name();
                account.nickNameNew = userInfo.getNick_name_new();
                account.unionStatus = "";
                if (!TextUtils.isEmpty(userInfo.getMobile())) {
                    account.mobile = userInfo.getMobile();
                } else {
                    account.mobile = "";
                }
                account.register_source = userInfo.getRegister_source();
                account.authentication = userStatusBean.getAuthentication();
                account.isBindMobile = userStatusBean.getIsbindmobile();
                account.registerTime = userInfo.getRegister_date();
                dataSource.saveAccount(account);
                PreferenceHelper.putString(CaiboApp.getInstance().getApplicationContext(), "key_current_login_type", "1");
                PreferenceHelper.putString(CaiboApp.getInstance().getApplicationContext(), "current_account", userInfo.getUser_id());
                PreferenceHelper.putString(CaiboApp.getInstance().getApplicationContext(), "lastAccout_loginname", userInfo.getNick_name());
                PreferenceHelper.putString(CaiboApp.getInstance().getApplicationContext(), "logintype", "0");
                // isadmin is true only when ComBlogAdmin is exactly "1".
                PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "isadmin", userStatusBean.getComBlogAdmin().equals("1"));
                startService(new Intent(CaiboApp.getInstance().getApplicationContext(), BackgroundService.class));
                Intent commenttypeService = new Intent(CaiboApp.getInstance().getApplicationContext(), ExpertLoginIntentService.class);
                //        “0”：验证码登录 “1”：账号密码登录 “2”：一键登录（中国移动）“3”：微信登录
                String mType = "验证码";
                String ms = "code";
                // An action outside 0–3 keeps the code-login labels set just above.
                switch (action) {
                    case 0:
                        mType = "验证码";
                        ms = ("code");
                        break;
                    case 1:
                        mType = "账号";
                        ms = ("account");
                        break;
                    case 2:
                        mType = "一键登录";
                        ms = ("onekey");
                        break;
                    case 3:
                        mType = "微信登录";
                        ms = ("wechat");
                        break;
                }
                commenttypeService.putExtra("type", mType);
                startService(commenttypeService);

                showToast("登录成功");
                setResult(Activity.RESULT_OK);
                // The register report fires only for users whose IsNewUser is "1". It uses the
                // short route name, for example "wechat" for action 3.
                if (!TextUtils.isEmpty(userStatusBean.getIsNewUser()) && "1".equals(userStatusBean.getIsNewUser())) {
                    AdReporter.reportRegister(ms);
                }
                startService(new Intent(CaiboApp.getInstance().getApplicationContext(), LiveLoginIntentService.class));
                SettingsPrefs.putString(this, "key_head_wear", userInfo.getHeadwearUrl());
                finish();
                if (!TextUtils.isEmpty(redirectUrl)) {
                    // Picks the separator from the URL. "page" becomes
                    // "page?hdapp=hd&userName=<name>", and "page?a=1" becomes
                    // "page?a=1&hdapp=hd&userName=<name>".
                    startActivity(CustomWebActivity.getNormalWithoutTitle(this, redirectUrl + (redirectUrl.contains("?") ? "&" : "?") + "hdapp=hd&userName=" + CaiboApp.getInstance().getCurrentAccount().userName));
                    redirectUrl = "";
                } else {
                    EventBus.getDefault().post(new LoginSuccessEvent());
                }
            }
            isLogging = false;
            CaiboApp.getInstance().refreshVipStatus();
        } else {
            isLogging = false;
            if (!TextUtils.isEmpty(data.getMsg())) {
                showToastAnyThread(data.getMsg());
            } else {
                onRequestFinish();
                showToastAnyThread("登录失败");
            }
        }
        // Runs after both success and failure whenever the youmengtoken preference is still empty.
        if (TextUtils.isEmpty(SettingsPrefs.getString3(Utils.getApp().getApplicationContext(), "youmengtoken", ""))) {
            CaiboApp.getInstance().startTaskOnThread(1);
        }
    }

    /**
     * Clears all three inputs and lays out the current mode. Password mode refills the account
     * from lastInputAccount, or else from the saved login name. action is 1 only for user toggles,
     * which are the only ones logged. The code watcher is added in code mode and removed in
     * password mode. Modes alternate, so it is attached at most once.
     */
    private void switchLoginMode(int action) {
        binding.edit0.setText("");
        binding.edit1.setText("");
        binding.edit2.setText("");
        if (isPasswordLogin) {
            if (action == 1) {
                logHdEvent("thelogin_change_code");
            }
            binding.loginTitleTv.setText("账户密码登录");
            binding.edit0.setVisibility(View.VISIBLE);
            binding.edit2.setVisibility(View.GONE);
            binding.edit1.setHint("请输入密码");
            binding.requestCodeTv.setText("");
            binding.forgetPassword.setVisibility(View.VISIBLE);
            binding.changeWayTv.setText("验证码登录");
            binding.edit0.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.edit1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            String userNameByPerf = PreferenceHelper.getStringOrDefault(this, "lastAccout_loginname", "");
            if (!TextUtils.isEmpty(lastInputAccount)) {
                binding.edit0.setText(lastInputAccount);
                binding.edit0.setSelection(lastInputAccount.length());
            } else if (!TextUtils.isEmpty(userNameByPerf)) {
                binding.edit0.setText(userNameByPerf);
                binding.edit0.setSelection(userNameByPerf.length());
            }
            binding.areaCode.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
            // Without this removal, typing a password whose length matches the code length could
            // fire the auto-submit.
            binding.edit1.removeTextChangedListener(codeTextWatcher);
        } else {
            if (action == 1) {
                logHdEvent("thelogin_change_password");
            }
            binding.loginTitleTv.setText("验证码登录");
            binding.edit0.setVisibility(View.GONE);
            binding.edit2.setVisibility(View.VISIBLE);
            binding.edit1.setHint("请输入验证码");
            binding.requestCodeTv.setText("获取验证码");
            binding.forgetPassword.setVisibility(View.GONE);
            binding.changeWayTv.setText("密码登录");
            binding.edit1.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (!TextUtils.isEmpty(lastInputAccount)) {
                binding.edit2.setText(lastInputAccount);
            }
            binding.areaCode.setVisibility(View.VISIBLE);
            binding.line.setVisibility(View.VISIBLE);
            binding.edit1.addTextChangedListener(codeTextWatcher);
        }
        // setOnCheckedChangeListener replaces the previous listener, so calling this on every mode
        // switch does not stack listeners. The checked state is stored under key_private_type.
        binding.selectProtocal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isChecked) {
                    //显示气泡
                    PreferenceHelper.putBoolean(TheLoginActivity.this, "key_private_type", false);
                    PopupManager.showGuideLeft(TheLoginActivity.this, "", binding.selectProtocal);
                } else {
                    //关气泡
                    PreferenceHelper.putBoolean(TheLoginActivity.this, "key_private_type", true);
                    PopupManager.dismissAll();
                }
                if (isPasswordLogin) {
                    logHdEventWithValue("thelogin_check_prootcal", isChecked ? "勾选" : "取消勾选");
                } else {
                    logHdEventWithValue("thelogin_check_code_true", isChecked ? "勾选" : "取消勾选");
                }
            }
        });
    }

    /**
     * Auto-submits the SMS code. The hint check limits it to code mode. The button-text check
     * skips it until a code has been requested, because after that the button shows a countdown or
     * retry text.
     */
    private TextWatcher codeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if ("请输入验证码".equals(binding.edit1.getHint())) {
                if ("获取验证码".equals(binding.requestCodeTv.getText().toString().trim())) {
                    return;
                }
                // The length comes from key_auth_code_length, default 4. With 6 stored, the sixth
                // digit clicks the login button, which runs onLoginClick2.
                if (s.toString().length() == PreferenceHelper.getIntOrDefault(TheLoginActivity.this, "key_auth_code_length", 4)) {
                    binding.doLoginTv.performClick();
                }
            }
        }
    };

    /**
     * On every layout pass, it treats a gap of more than 200 px between the root height and the
     * visible bottom as an open keyboard. For example, 2340 − 1500 = 840 means the keyboard is up.
     * While the keyboard is up or the captcha panel is visible, the agreement bubble is dismissed.
     * Otherwise the bubble is shown only while the box is unchecked.
     */
    private void setKeyboardListener() {
        binding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                binding.rootView.getWindowVisibleDisplayFrame(r);
                int heightDiff = binding.rootView.getRootView().getHeight() - r.bottom;

                if (heightDiff <= 200 && binding.verifyRl.getVisibility() != View.VISIBLE) {
                    if (!binding.selectProtocal.isChecked()) {
                        try {
                            PopupManager.showGuideLeft(TheLoginActivity.this, "", binding.selectProtocal);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        PopupManager.dismissAll();
                    }
                } else {
                    PopupManager.dismissAll();
                }
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity context. With false, the new
     * instance skips checkPhoneInfo.
     */
    public static void startWithPermission(Context context, boolean showPermission) {
        Intent intent = new Intent(context, TheLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOW_PERMISSION_KEY, showPermission);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Checks the phone field (non-empty, leading 1, and 11 characters for +86), hides the keyboard
     * and bubbles, then loads a captcha. The SMS itself is requested later by sendSmsCode, once
     * the captcha is solved. If the agreement is unchecked, the captcha loads only after the
     * dialog is accepted.
     */
    private void onGetCodeClick() {
        String userName = StringUtil2.trimInput(binding.edit2.getPhoneText());
        if (TextUtils.isEmpty(userName)) {
            showToast("手机号不能为空");
            return;
        }
        if (!userName.startsWith("1")) {
            showToast("手机号有误，请重新输入");
            return;
        }

        if (binding.areaCode.getText().toString().trim().equals("+86")) {
            if (!binding.areaCode.getText().toString().trim().equals("+86") || TextUtils.isEmpty(userName) || !userName.startsWith("1") || userName.length() != 11) {
                showToast("手机号有误，请输入正确号码");
                return;
            }
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        PopupManager.dismissAll();
        if (binding.selectProtocal.isChecked()) {
            loadCaptcha();
        } else {
            DialogUtils.showUserAgreementDialog(this, 2,
                    data -> logHdEventWithValue("thelogin_prootcal_select_2", "不同意")
                    , data -> {
                        logHdEventWithValue("thelogin_prootcal_select_2", "同意并继续");
                        binding.selectProtocal.setChecked(true);
                        loadCaptcha();
                    });
        }
    }

    /**
     * Passes no SHOW_PERMISSION_KEY, so onCreate keeps showPermission true.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TheLoginActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Turns a third-party identity into an account login; the WeChat path passes type "10". On
     * "0", a bind-status of "1" stores the result and opens mobile binding, and anything else
     * finishes as action 3. Code "2000" opens binding with the open id and token. Every path
     * except a finished login clears isLogging itself. userName, gender, iconUrl and context are
     * not sent.
     */
    public void doUnionLogin(final String type, final String uin, final String access_token, final String userName, final String gender, final String iconUrl, final Context context) {
        isLogging = true;
        Logger.logMessage("doUnionLoginBySSO");

        ApiRequests.loginByUnion(CaiboApp.getInstance().getUserAgent(), CaiboApp.getInstance().getDeviceName(), uin, access_token, type
                , data -> {
                    onRequestFinish();
                    if ("0".equals(data.getCode())) {
                        if ("1".equals(data.getData().getStatusMap().getIsBindMobileStatus())) {
                            isLogging = false;
                            pendingLoginData = data;
                            BindMobile2Activity.start(this, 2, data.getData().getUserMap().getUser_name());
                        } else {
                            handleLoginResult(3, data);
                        }
                    } else if ("2000".equals(data.getCode())) {
                        isLogging = false;
                        BindMobile2Activity.startWithOpenId(this, 1, uin, access_token);
                    } else if (!TextUtils.isEmpty(data.getMsg())) {
                        isLogging = false;
                        showToast(data.getMsg());
                    } else {
                        isLogging = false;
                        showToast("登录失败");
                    }
                }, error -> {
                    onRequestFinish();
                    showToast("登录失败，请重试");
                    isLogging = false;
                });
    }

    /**
     * Exchanges the WeChat code for an access token on a background thread. It returns the
     * response body, or the sentinels "error" (non-200) or "exception" (I/O failure).
     * onPostExecute stores the openid and token, fetches the user info, and passes them to
     * doUnionLogin.
     */
    public class WechatTokenTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... params) {
            String code = params[0];
            String tokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?" +
                    "appid=" + MyConstants.WeChat_APP_ID +
                    "&secret=" + MyConstants.WeChat_AppSecret +
                    "&code=" + code +
                    "&grant_type=authorization_code";
            HttpGet httpGet = new HttpGet(tokenUrl);
            httpGet.getParams().getParameter("true");
            HttpClient httpClient = new SystemDefaultHttpClient();

            try {
                HttpResponse response = httpClient.execute(httpGet);
                // 获取响应码
                int responseCode = response.getStatusLine().getStatusCode();
                if (200 == responseCode) {
                    // 获取响应消息
                    InputStream is = response.getEntity().getContent();
                    BufferedReader br = new BufferedReader(new InputStreamReader(is));
                    String results = "";
                    String readLine = null;
                    // Lines are joined without separators, which keeps a JSON body intact.
                    while ((readLine = br.readLine()) != null) {
                        results += readLine;
                    }
                    is.close();
                    br.close();
                    return results;
                } else {
                    return "error";
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                return "exception";
            } catch (IOException e) {
                e.printStackTrace();
                return "exception";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Only the two sentinels count as failure. Any other body, including an error JSON,
            // goes on to parsing.
            if (result.equals("error") || result.equals("exception")) {
                onRequestFinish();
                showToast("登录失败，请重试");
                return;
            }
            try {
                JsonObject2 json = new JsonObject2(result);
                String access_token1 = json.getString("access_token");
                String uin = json.getString("openid");
                PreferenceHelper.putString(TheLoginActivity.this, "wechatopenid", uin);
                PreferenceHelper.putString(TheLoginActivity.this, "wechattoken", access_token1);

                String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token1 + "&openid=" + uin;

                // 创建 OkHttpClient 对象
                OkHttpClient client = new OkHttpClient();

                // 创建请求对象
                Request request = new Request.Builder()
                        .url(url)
                        .build();

                // 异步执行请求
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // OkHttp calls back on a background thread, so dialog and toast work is
                        // posted to the UI thread.
                        runOnUiThread(() -> {
                            onRequestFinish();
                            showToast("登录失败，请重试");
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            JsonObject2 info = new JsonObject2(response.body().string());
                            String nickname = info.optString("nickname");
                            // A missing or non-numeric sex field throws and ends in the failure
                            // toast instead of a login.
                            int sex = Integer.parseInt(info.get("sex").toString());
                            String headimgurl = info.optString("headimgurl");
                            doUnionLogin("10", uin, access_token1, nickname, String.valueOf(sex), headimgurl, TheLoginActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(() -> {
                                onRequestFinish();
                                showToast("登录失败");
                            });
                        }
                    }
                });
            } catch (JsonException e) {
                e.printStackTrace();
                onRequestFinish();
                showToast("登录失败");
            }
        }
    }

    /**
     * True for the large and xlarge screen-size buckets. It only raises the bottom protocol
     * margin.
     */
    public boolean isPad(Context mContext) {
        boolean isXLarge = ((mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean isLarge = ((mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (isXLarge || isLarge);
    }

    /**
     * Every finish route, including the one in handleLoginResult, gets the slide-down exit
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code used by the area-code click. The returned "code" extra is
        // shown as-is, and "+" is stripped only when it is sent.
        if (requestCode == 10001 && data != null && data.getExtras() != null) {
            String signCode = data.getExtras().getString("code");
            binding.areaCode.setText(signCode);
        }
    }

    /**
     * The binding must exist before setKeyboardListener and every listener below.
     * switchLoginMode(0) draws code mode, because isPasswordLogin starts false.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarDarkFont(false).init();
        binding = ActivityTheLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setKeyboardListener();
        if (getIntent().getExtras() != null) {
            // An intent without this key keeps the default of true. A RELOGIN extra only adds a
            // toast.
            showPermission = getIntent().getExtras().getBoolean(SHOW_PERMISSION_KEY, true);
            boolean isRelogin = getIntent().getExtras().getBoolean("RELOGIN", false);
            if (isRelogin) {
                showToast("基于安全因素，请重新登录");
            }
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        if (ExpertHelper.hidesOneKeyLogin(this)) {
            binding.loginChange.setVisibility(View.VISIBLE);
            binding.sinaIv.setVisibility(View.GONE);
        } else if (ExpertHelper.isPartnerPackage(this)) {
            binding.loginChange.setVisibility(View.INVISIBLE);
        } else {
            binding.loginChange.setVisibility(View.VISIBLE);
        }
        switchLoginMode(0);
        initWechat();
        // Builds "我已阅读同意" plus the two colored agreement titles, then makes each title clickable.
        // The span offsets assume the parsed text keeps that six-character prefix.
        String loginPrivacyText = "我已阅读同意" + dataHelper.coloredText("#333333", DisplayUtils.spToPx(12), "《" + ExpertHelper.getAppLabel(this) + "用户服务协议》《隐私协议》");
        Spannable s = dataHelper.parse(loginPrivacyText);
        View.OnClickListener protocalClickListener = v -> startActivity(CustomWebActivity.getNormalWebIntent(this,
                SettingsPrefs.getString3(CaiboApp.getInstance().getApplicationContext(), "key_app_protocol", UrlConfig.protocolUrl)
                , "用户协议-" + ExpertHelper.getAppLabel(this)));
        View.OnClickListener privacyClickListener = v -> startActivity(CustomWebActivity.getNormalWebIntent(this,
                SettingsPrefs.getString3(CaiboApp.getInstance().getApplicationContext(), "key_app_privacy", UrlConfig.privacyUrl)
                , "隐私协议-" + ExpertHelper.getAppLabel(this)));
        String uProtocal = "《" + ExpertHelper.getAppLabel(this) + "用户服务协议》";
        int len1 = uProtocal.length();
        // Example: with a four-character app label, uProtocal has 1 + 4 + 6 + 1 = 12 characters.
        // The first span is then 6–18 and the privacy span is 18–24, covering the six characters
        // of "《隐私协议》".
        s.setSpan(new ProtocolSpan(protocalClickListener), 6, 6 + len1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        s.setSpan(new ProtocolSpan(privacyClickListener), 6 + len1, 6 + len1 + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.agreementTv.setText(s);
        binding.agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.loginXIv.setOnClickListener(v -> {
            logHdEvent("thelogin_close");
            finish();
        });
        binding.verifyXIv.setOnClickListener(view -> binding.verifyRl.setVisibility(View.GONE));
        binding.loginSpaceView.setOnClickListener(v -> finish());
        // Throttled to 300 ms. It stops the countdown, re-enables the code button, and remembers
        // the current account for the other mode. In password mode the account is kept only if it
        // is a mobile number. Then it flips the mode.
        RxView.clicks(binding.changeWayTv).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            cancelCountDown();
            binding.requestCodeTv.setEnabled(true);
            if (isPasswordLogin) {
                String account = binding.edit0.getText().toString().trim();
                if (!TextUtils.isEmpty(account) && StringUtil2.isMobileNumber(account)) {
                    lastInputAccount = account;
                } else {
                    lastInputAccount = "";

                }
            } else {
                String account = binding.edit2.getPhoneText();

                if (!TextUtils.isEmpty(account)) {
                    lastInputAccount = account;
                } else {
                    lastInputAccount = "";
                }

            }
            isPasswordLogin = !isPasswordLogin;
            switchLoginMode(1);
        });

        RxView.clicks(binding.requestCodeTv).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(v -> {
            logHdEvent("thelogin_getcode");
            onGetCodeClick();
        });
        RxView.clicks(binding.forgetPassword).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(v -> {
            logHdEvent("thelogin_forget_password");
            startActivity(new Intent(this, NewForgetPassWordActivity.class));
        });
        // On losing focus in password mode with +86, empty text gets a toast. Text starting with 1
        // must have 11 characters before checkNickName runs.
        binding.edit0.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (isPasswordLogin && !hasFocus && binding.areaCode.getText().toString().trim().equals("+86")) {
                    if (!TextUtils.isEmpty(binding.edit0.getText().toString().trim())) {
                        //判断是否手机号
                        if (binding.edit0.getText().toString().trim().startsWith("1")) {
                            //判断手机号位数是否正确
                            if (binding.edit0.getText().toString().trim().length() == 11) {
                                checkNickName();
                            } else {
                                showToast("手机号位数不对，请重新输入");
                            }
                        } else if (!binding.edit0.getText().toString().trim().startsWith("\\d")) {
                            checkNickName();
                        }
                    } else {
                        showToast("手机号/昵称不能为空");
                    }
                }
            }
        });
        // Posting waits for the first layout, so showAuthPage reads a real loginRoot height. The
        // agreement flags are stored only when showPermission is true.
        binding.rootView.post(() -> {
            if (showPermission) {
                checkPhoneInfo(0);
                PreferenceHelper.putBoolean(this, "key_is_agree_private", true);
                PreferenceHelper.putBoolean(this, "key_is_agree_pangolin", true);
                AdReporter.checkBaiduChannel(true);
            }
        });
        if (CaiboApp.getInstance().isReady()) {
            binding.sinaIv.setVisibility(View.VISIBLE);
        }
        if (isPad(this)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.bottomProtocolLl.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtils.scaleToPxRounded(150);
        }
        // Opens the auth page only when the app is ready. It clears isLogging first, so closing
        // the page without logging in finishes this activity.
        binding.sinaIv.setOnClickListener(v -> {
            logHdEvent("thelogin_login_weibo");
            if (!CaiboApp.getInstance().isReady()) {
                showToast("未获取到手机卡，请使用验证码登录");
                return;
            }
            isLogging = false;
            showAuthPage(0);
        });
        binding.doLoginTv.setOnClickListener(v -> onLoginClick2());
        // The chosen area code comes back through onActivityResult under request code 10001.
        binding.areaCode.setOnClickListener(v -> {
            Intent mAreaIntent = new Intent(this, SelectCountryActivity.class);
            mAreaIntent.putExtra("type", 0);
            startActivityForResult(mAreaIntent, 10001);
        });
        binding.wechatIv.setOnClickListener(v -> wechatLogin());

        Logger.logMessage(".......login page event 2");
        if (!skipBanners) {
            loadTopBanner();
        }
    }


    /**
     * Stops the countdown so its callbacks no longer write to the button after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCountDown();
    }

    /**
     * Clickable text span that forwards clicks to the given listener. It draws in 0xff333333 with
     * no underline, matching the "#333333" given to coloredText.
     */
    public static class ProtocolSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;

        public ProtocolSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(0xff333333);
            ds.setUnderlineText(false);
        }

    }

}
