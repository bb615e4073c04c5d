/*
 * Settings screen that shows account bindings, password and verification state, app version and
 * cache size, and handles logout, update checks and WeChat or Weibo binding. onCreate wires the
 * views, then starts a background HandlerThread; its cacheHandler runs the cache size and cache
 * clear tasks, which report back through settingHandler on the main thread. Binding flags come
 * from checkAccountBind, and mobile state comes from user info with a preference fallback;
 * hasSingleBinding combines them so the last login method is not removed. WeChat binding goes
 * through the SDK auth request, an ItemFooter event carrying the code, the token exchange in
 * WechatTokenTask, and then bindAccount. Logout revokes on the server, then logs out of IM, then
 * closes the screen.
 */
package com.sylevo.cp365.ui.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivitySettingBinding;
import com.sylevo.caibo.service.FloatVideoWindowService;
import com.sylevo.common.wxapi.MyConstants;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.CheckAccountBindData;
import com.sylevo.cp365.caibodata.IsHadPassword;
import com.sylevo.cp365.caibodata.UpdateData;
import com.sylevo.cp365.dialog.ShowTipsDialog;
import com.valrovo.corelib.http.bean.BaseResponseData;

import app.util.DialogUtils;

import log.Logger;
import app.util2.SettingsPrefs;

import app.net.api.ApiRequests;
import app.event.ItemLabel;
import app.event.ItemFooter;
import app.common.ExpertHelper;
import app.common.UrlConfig;
import app.api.AppUpdater;
import api.banner.ErrorToastConsumer;
import app.dialog.ResultCallback;
import statusbar.StatusBarUtil;
import common.FileUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;
import java.util.UUID;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.SystemDefaultHttpClient;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity {

    /**
     * Generated once per class load from a random UUID, so every WeChat auth request in one app
     * run carries the same state, and a new run gets a different one.
     */
    public static final String WECHAT_LOGIN_STATE = UUID.randomUUID() + "wechat_login_byCp365";

    private ActivitySettingBinding binding;

    /**
     * Union IDs and login sources are only overwritten by nonempty values from checkAccountBind,
     * so an earlier value survives a blank response; they are passed back to bindAccount when
     * unbinding.
     */
    private String weixinUnionId;
    private String weiboUnionId;
    private String weixinLoginSource;
    private String weiboLoginSource;
    /**
     * Bound flags are set by refreshBindStatus and flipped by bindAccount; otherBindingFlag only
     * changes there, for source "3". Together with mobileBound they feed hasSingleBinding.
     */
    private boolean weixinBound;
    private boolean weiboBound;
    private boolean otherBindingFlag;
    private boolean mobileBound;
    /**
     * String flag where only "1" means a mobile is bound; refreshMobileState fills it from user
     * info or the cached preference, and the ItemLabel event sets it directly.
     */
    private String isBindMobileFlag;
    private String mobileNumber;
    /**
     * Set by checkUpdate before the update dialog appears, and read by downloadUpdate when the
     * user accepts.
     */
    private String updateDownloadUrl = "";
    private IWXAPI wxApi;

    TextView passwordStatusText;
    TextView bindMobileHintText;
    TextView mobileNumberText;
    TextView weixinUnboundText;
    TextView weixinBoundText;
    TextView weiboUnboundText;
    TextView weiboBoundText;
    TextView versionText;
    TextView cacheSizeText;
    RelativeLayout mobileBindRow;
    TextView aboutText;
    RelativeLayout mobileBoundRow;
    LinearLayout loggedInLayout;
    TextView logoutButtonView;
    ImageView avatarImage;
    TextView authStatusText;
    /**
     * Handler on cacheThread's looper; both cache tasks are posted here so the file work stays off
     * the main thread.
     */
    Handler cacheHandler;
    HandlerThread cacheThread;


    /**
     * Runs on cacheThread. It clears Glide's disk cache, which Glide requires off the main thread,
     * then deletes the cache subfolder inside the app cache dir and, when external storage is
     * mounted, the app's cache folder on external storage.
     */
    Runnable clearCacheTask = new Runnable() {
        public void run() {
            try {
                Glide.get(SettingActivity.this).clearDiskCache();
                File cacheDir = new File(getCacheDir(), "/cache");
                if (cacheDir.exists()) {
                    FileUtils.deleteDir(cacheDir);
                }
                if (Environment.getExternalStorageState().equals("mounted")) {
                    File diskCacheDir = new File(Environment.getExternalStorageDirectory(), "/sylevo/caibo/cache");
                    if (diskCacheDir.exists()) {
                        FileUtils.deleteDir(diskCacheDir);
                    }
                }
            } catch (Exception e) {
                // A failure is only printed; execution still reaches the message below, so the
                // clearing state always ends.
                e.printStackTrace();
            }
            // The message comes from cacheHandler's pool, but sending it through settingHandler
            // retargets it, so what 2 is handled on the main thread, ending the request state and
            // recalculating the size.
            SettingActivity.this.settingHandler.sendMessage(cacheHandler.obtainMessage(2));
        }
    };

    /**
     * Runs on cacheThread and sums the byte sizes of the Glide photo cache, the internal cache
     * subfolder and the external cache folder, then posts the total with what 1.
     */
    Runnable calculateCacheTask = new Runnable() {

        @Override
        public void run() {
            double fileSize = 0L;
            // An exception partway through skips the remaining folders, but the partial sum
            // gathered so far is still posted.
            try {
                File glideCache = Glide.getPhotoCacheDir(SettingActivity.this);
                if (glideCache.exists()) {
                    fileSize += FileUtils.getFolderSize(glideCache);
                }
                File cacheDir = new File(getCacheDir(), "/cache");
                if (cacheDir.exists()) {
                    fileSize += FileUtils.getFolderSize(cacheDir);
                }
                if (Environment.getExternalStorageState().equals("mounted")) {
                    File diskCacheDir = new File(Environment.getExternalStorageDirectory(), "/sylevo/caibo/cache");
                    if (diskCacheDir.exists()) {
                        fileSize += FileUtils.getFolderSize(diskCacheDir);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The double is autoboxed into the Double that CacheSizeHandler casts back for
            // display.
            SettingActivity.this.settingHandler.sendMessage(cacheHandler.obtainMessage(1, fileSize));
        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), true);
        this.binding = ActivitySettingBinding.inflate(getLayoutInflater());
        View rootView = this.binding.getRoot();
        setContentView(rootView);
        this.passwordStatusText = binding.passwordTv;
        this.bindMobileHintText = binding.tvPhoneUnbind;
        this.mobileNumberText = binding.tvPhone;
        this.weixinUnboundText = binding.tvWechatUnbind;
        this.weixinBoundText = binding.tvWechatBind;
        this.weiboUnboundText = binding.tvWeiboUnbind;
        this.weiboBoundText = binding.tvWeiboBind;
        this.versionText = binding.tvVersion;
        this.cacheSizeText = binding.tvCache;
        this.mobileBindRow = binding.rlPhone;
        this.aboutText = binding.aboutDescTv;
        this.mobileBoundRow = binding.rlPswChange;
        this.loggedInLayout = binding.userLl;
        this.logoutButtonView = binding.tvLogout;
        this.avatarImage = binding.switchNewMessageIv;
        this.authStatusText = binding.authStatus;
        // settingHandler must exist before the size task is posted, because the task sends its
        // result to it; since it is created here on the main thread, it uses the main looper.
        settingHandler = new CacheSizeHandler(this);
        cacheThread = new HandlerThread("cachethread");
        cacheThread.start();
        // Creates cacheHandler on the started thread's looper and queues the first size
        // calculation; getLooper needs start to have run first.
        startCacheThread(cacheThread);
        aboutText.setText("关于" + ExpertHelper.getAppLabel(this));
        versionText.setText("当前版本 v" + CaiboApp.getInstance().getAppVersion());
        // Shows or hides the logged-in parts, fills the mobile state and starts the binding fetch;
        // the WeChat API is registered next, before any click can reach loginWithWechat.
        refreshBindStatus();
        registerWechat();
        loadAuthStatus();
        bindAccountClicks();
        bindBasicClicks();
    }

    private void bindBasicClicks(){
        // The agreement address is read from settings, with UrlConfig.USER_PROTOCOL_URL as the
        // fallback when nothing is stored.
        this.binding.rlUserAgreement.setOnClickListener(view ->{
            startActivity(CustomWebActivity.getNormalWebIntent(this,
                    SettingsPrefs.getString(CaiboApp.getInstance().getApplicationContext(), "key_app_protocol", UrlConfig.USER_PROTOCOL_URL),"用户协议" + "-" + ExpertHelper.getAppLabel(this)));
        });
        this.binding.rlPrivacyAgreement.setOnClickListener(view ->{
            PrivacySettingActivity.start(this);
        });
        this.binding.rlLoginEquipment.setOnClickListener(view ->{
            SettingLoginInfoActivity.start(this);
        });
    }

    private void bindAccountClicks(){
        this.binding.rlAuth.setOnClickListener(view ->{
            AuthenticationActivity.start(this);
        });
        this.binding.rlSwitchNewMessage.setOnClickListener(view ->{
            logHdEvent(("setting_notifacation_setting"));
            startActivity(new Intent(this, GoalSettingActivity.class).putExtra("type", 1));
        });;
        this.binding.rlLogoff.setOnClickListener(view ->{
            logHdEventWithValue("setting_logoff", userRole);
            LogOffActivity.start(this);
        });
        this.binding.ballMatchReturn.setOnClickListener(view ->{
            finish();
        });
        this.binding.rlPswChange.setOnClickListener(view ->{
            startActivity(new Intent(this, NewForgetPassWordActivity.class));
        });
        this.binding.rlUserInfo.setOnClickListener(view ->{
            startActivity(CompleteInfoActivity.createIntent(this));
        });
        this.binding.rlPhone.setOnClickListener(view ->{
            BindMobile2Activity.start(this, 2, getUserName());
        });
        // If bound and not the only login method, unbind with the stored source and union ID
        // (operate "2"). If bound and the only one, prompt to bind a mobile instead. If not bound,
        // start WeChat auth, whose result returns through onWechatLoginEvent.
        this.binding.rlWechat.setOnClickListener(view ->{
            if (weixinBound) {
                if (hasSingleBinding()) {
                    showBindMobileDialog();
                } else {
                    bindAccount(weixinLoginSource, weixinUnionId, "", "2");
                }
            } else {
                loginWithWechat();
            }
        });
        // Same rule as WeChat, except that an unbound Weibo goes to loginWithWeibo.
        this.binding.rlWeibo.setOnClickListener(view ->{
            if (weiboBound) {
                if (hasSingleBinding()) {
                    showBindMobileDialog();
                } else {
                    bindAccount(weiboLoginSource, weiboUnionId, "", "2");
                }
            } else {
                loginWithWeibo();
            }
        });

        this.binding.rlAbout.setOnClickListener(view ->{
            startActivity(new Intent(this, HongDanAboutUsActivity.class));
        });
        this.binding.rlUpdate.setOnClickListener(view ->{
            checkUpdate();
        });
        this.binding.rlClear.setOnClickListener(view ->{
            showClearCacheDialog();
        });
        this.binding.tvLogout.setOnClickListener(view ->{
            logHdEventWithValue("setting_logout", userRole);
            String title = "提示";
            String message = "确定退出当前账号?";
            // LogoutConfirmListener calls logout only when the dialog returns 1.
            showConfirmDialog(message, title, new LogoutConfirmListener(SettingActivity.this));
        });

    }

    /**
     * 检查版本更新
     */
    private void checkUpdate() {
        // The request runs on the io scheduler, is bound to this activity's lifecycle and delivers
        // on the main thread. isUpdate "0" means no update; any other value stores the download
        // address and offers the dialog.
        appClient.checkUpdate()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateData>() {
                    @Override
                    public void accept(@NonNull UpdateData updateData) {
                        if (updateData.getIsUpdate().equals("0")) {
                            showToast("已是最新版本");
                        } else {
                            updateDownloadUrl = updateData.getAdd();
                            showUpdateDialog();
                        }
                    }
                }, new ErrorToastConsumer(this) {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                });
    }

    /**
     * 微信登陆
     */
    private void loginWithWechat() {
        // If WeChat is not installed or the API was not created, only a toast is shown.
        if (wxApi != null && wxApi.isWXAppInstalled()) {
            //发起授权请求
            SendAuth.Req req = new SendAuth.Req();
            //用于设置授权作用域
            req.scope = "snsapi_userinfo";
            //授权请求之后所有调用者可以拿到此state参数，用来标记身份
            req.state = WECHAT_LOGIN_STATE;
            // The auth result does not come back here; onWechatLoginEvent later passes an
            // ItemFooter string to WechatTokenTask as the auth code.
            wxApi.sendReq(req);
        } else {
            this.showToast("用户未安装微信");
        }
    }

    /**
     * 微博登录
     */
    private void loginWithWeibo() {
        // If isPrivacyAgreed reports true, the dialog is skipped. Otherwise declining only toasts,
        // and accepting stores key_is_agree_private_two as true before calling onPrivacyAgreed.
        if (isPrivacyAgreed()) {
            onPrivacyAgreed();
            return;
        }
        DialogUtils.showPrivacyAgreement(SettingActivity.this,
                view -> {
                    showToast("请先同意协议");
                    logHdEventWithValue("ballhometab_private_dialog", "不同意");
                },
                view -> {
                    logHdEventWithValue("ballhometab_private_dialog", "同意");
                    PreferenceHelper.putBoolean(SettingActivity.this, "key_is_agree_private_two", true);
                    onPrivacyAgreed();
                    logHdEvent(("thelogin_login_weibo"));
                }
        );
    }

    private void onPrivacyAgreed() {
    }

    /**
     * 判断当前用户是否设置过密码，如果成功则设置密码状态
     */
    private void refreshPasswordStatus() {
        // Only a response with code "0000" and isPassWord "0" shows the set-password label; a null
        // body, another code or another value shows the change-password label. Errors go to
        // ErrorToastConsumer and leave the text as it was.
        appClient.isHdUserPassWord(getUserName())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IsHadPassword>() {
                    @Override
                    public void accept(IsHadPassword ihp) throws Exception {
                        if (ihp != null && "0000".equals(ihp.getCode()) && "0".equals(ihp.getIsPassWord())) {
                            passwordStatusText.setText("设置密码");
                        } else {
                            passwordStatusText.setText("修改密码");
                        }
                    }
                }, new ErrorToastConsumer());
    }


    /**
     * 刷新绑定状态
     */
    private void refreshBindStatus() {
        // For logged-out users the account section and logout button are hidden, but the binding
        // request below is still sent.
        if (!isLogin()) {
            loggedInLayout.setVisibility(View.GONE);
            logoutButtonView.setVisibility(View.GONE);
        } else {
            loggedInLayout.setVisibility(View.VISIBLE);
            logoutButtonView.setVisibility(View.VISIBLE);
        }

        refreshMobileState();

        // Each platform's views and bound flag follow bindstatus "Y"; any other value counts as
        // unbound. A code other than "0000" shows the server message and leaves the flags
        // unchanged, and a null body is ignored.
        appClient.checkAccountBind(getUserName(), getUserID())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CheckAccountBindData>() {
                    @Override
                    public void accept(CheckAccountBindData couponCategoryListBean) {
                        if (couponCategoryListBean != null) {
                            if (couponCategoryListBean.getCode().equals("0000")) {
                                if (couponCategoryListBean.getData().getWeixin().getBindstatus().equals("Y")) {
                                    weixinBoundText.setVisibility(View.VISIBLE);
                                    weixinUnboundText.setVisibility(View.GONE);
                                    weixinBound = true;
                                } else {
                                    weixinBound = false;
                                    weixinBoundText.setVisibility(View.GONE);
                                    weixinUnboundText.setVisibility(View.VISIBLE);
                                }
                                if (!TextUtils.isEmpty(couponCategoryListBean.getData().getWeixin().getUnionid())) {
                                    weixinUnionId = couponCategoryListBean.getData().getWeixin().getUnionid();
                                }
                                if (!TextUtils.isEmpty(couponCategoryListBean.getData().getWeixin().getLoginsource())) {
                                    weixinLoginSource = couponCategoryListBean.getData().getWeixin().getLoginsource();
                                }
                                if (couponCategoryListBean.getData().getWeibo().getBindstatus().equals("Y")) {
                                    weiboBoundText.setVisibility(View.VISIBLE);
                                    weiboUnboundText.setVisibility(View.GONE);
                                    weiboBound = true;
                                } else {
                                    weiboBound = false;
                                    weiboBoundText.setVisibility(View.GONE);
                                    weiboUnboundText.setVisibility(View.VISIBLE);
                                }
                                if (!TextUtils.isEmpty(couponCategoryListBean.getData().getWeibo().getUnionid())) {
                                    weiboUnionId = couponCategoryListBean.getData().getWeibo().getUnionid();
                                }
                                if (!TextUtils.isEmpty(couponCategoryListBean.getData().getWeibo().getLoginsource())) {
                                    weiboLoginSource = couponCategoryListBean.getData().getWeibo().getLoginsource();
                                }
                            } else {
                                showToast(couponCategoryListBean.getMessage());
                            }
                        }
                    }
                }, new ErrorToastConsumer(this));
    }

    /**
     * 启动缓存计算任务
     *
     * @param ht
     */
    private void startCacheThread(HandlerThread ht) {
        // The looper must belong to a started HandlerThread, otherwise getLooper returns null.
        cacheHandler = new Handler(ht.getLooper());
        cacheHandler.post(calculateCacheTask);
    }

    private void registerWechat() {
        String appId = MyConstants.WeChat_APP_ID;

        // 通过WXAPIFactory工厂获取IWXApI的示例
        wxApi = WXAPIFactory.createWXAPI(this, appId, false);
        // 将应用的appId注册到微信
        wxApi.registerApp(appId);
    }

    // 静态内部类，弱引用Activity，避免持有Activity造成内存泄漏
    public static class CacheSizeHandler extends Handler {

        /**
         * The weak reference lets the activity be collected while messages are still queued; each
         * case checks for null before touching it.
         */
        private WeakReference<SettingActivity> activityRef;

        public CacheSizeHandler(SettingActivity activity) {
            // 弱引用Activity,使其在GC时能被回收
            activityRef = new WeakReference<SettingActivity>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            SettingActivity activity = activityRef.get();
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (activity == null) return;
                    double si = (Double) msg.obj;
                    String caSi = "";
                    // msg.obj is the byte total from calculateCacheTask, and br is kilobytes.
                    // Above 1024 KB it shows megabytes with two decimals: 3145728 bytes gives br
                    // 3072 and "3.00M". Exactly 0 bytes gives "0K". Otherwise it shows kilobytes:
                    // 512000 bytes gives "500.00K".
                    double br = si / 1024;
                    DecimalFormat decimalFormat = new DecimalFormat("#.00");
                    if (br > 1024) {
                        caSi = decimalFormat.format(br / 1024) + "M";
                    } else if (si == 0) {
                        caSi = "0K";
                    } else {
                        caSi = decimalFormat.format(br) + "K";
                    }

                    if (activity.cacheSizeText != null)
                        activity.cacheSizeText.setText("包括图片、安装包缓存 (缓存" + caSi + ")");
                    break;
                case 2:

                    // After clearing, this ends the request state started in showClearCacheDialog
                    // and queues a fresh size calculation, which updates the text through case 1.
                    if (activity != null && activity.cacheHandler != null) {
                        activity.onRequestFinish();
                        activity.cacheHandler.post(activity.calculateCacheTask);
                    }
                    break;
            }

        }
    }

    /**
     * 缓存大小消息处理
     */
    public CacheSizeHandler settingHandler;

    /**
     * 判断是否绑定了单一账号
     */
    private boolean hasSingleBinding() {
        // True when exactly one of the four login methods is bound, for example mobile bound with
        // WeChat and Weibo unbound and no other binding. Callers then show the bind-mobile dialog
        // instead of unbinding. Zero bindings, or two or more, return false.
        boolean mobileSingleBinding = mobileBound && !weixinBound && !weiboBound && !otherBindingFlag;
        boolean weixinSingleBinding = !mobileBound && weixinBound && !weiboBound && !otherBindingFlag;
        boolean weiboSingleBinding = !mobileBound && !weixinBound && weiboBound && !otherBindingFlag;
        boolean otherSingleBinding = !mobileBound && !weixinBound && !weiboBound && otherBindingFlag;
        if (mobileSingleBinding || weixinSingleBinding || weiboSingleBinding || otherSingleBinding) {
            return true;
        }
        return false;
    }

    private boolean isServiceRunning(String s) {
        ActivityManager activityManager = (ActivityManager) this
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager
                .getRunningServices(Integer.MAX_VALUE);
        // Scans every running service the system reports and matches on the full class name,
        // logging each name along the way.
        for (ActivityManager.RunningServiceInfo serviceInfo : serviceList) {
            Logger.logMessage("service name :" + serviceInfo.service.getClassName());
            if (s.equals(serviceInfo.service.getClassName()))
                return true;
        }
        return false;
    }


    private void logoutIm() {
        // Both the error and the success callbacks end in onLogoutFinished, so a failed IM logout
        // does not block the app logout.
        TUILogin.logout(new TUICallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.logMessage("logout start im error");
                onLogoutFinished();
            }

            @Override
            public void onSuccess() {
                Logger.logMessage("logout start im ok");
                onLogoutFinished();
            }
        });
    }


    /**
     * 退出登录
     */
    void logout() {
        Logger.logMessage("logout start 1");
        // The server revoke runs first. Only code "0000", in any letter case, moves on to the IM
        // logout; any other code toasts the server message and the user stays on this screen.
        appClient.revokePrivacy(SettingActivity.this, CaiboApp.getInstance().getAppTypeId(), "-1", (BaseStatus status) -> {
            Logger.logMessage("logout start interface ok");
            if ("0000".equalsIgnoreCase(status.getCode())) {
                logoutIm();
            } else {
                showToast(status.getMessage());
            }
        }, (Throwable throwable) -> {
            showToast("退出失败请重试");
        });
        // This check runs right after the request is issued, not after it returns, so the floating
        // video service is stopped even when the revoke later fails.
        if (isServiceRunning("com.sylevo.caibo.service.FloatVideoWindowService")) {
            stopService(new Intent(SettingActivity.this, FloatVideoWindowService.class));
        }
    }

    /**
     * 退出登录完成后关闭页面
     */
    private void onLogoutFinished() {
        // Reached from the IM callback after a successful revoke: sets the static
        // BallHomeTabActivity.isFirstResume, calls the app's logout2, then closes this screen.
        BallHomeTabActivity.isFirstResume = true;
        CaiboApp.getInstance().logout2();
        Logger.logMessage("logout start reStartPage");
        finish();
    }


    /**
     * 刷新手机状态
     */
    private void refreshMobileState() {
        // Only runs for logged-in users. Each value prefers user info and falls back to the cached
        // preference; when both are empty, the field keeps its previous value, such as one set
        // earlier by onEvent.
        boolean hasBinding = false;
        if (isLogin()) {
            String cacheBindMobile = PreferenceHelper.getStringOrDefault(this, "isbindmobile_str", "");
            String realBindMobile = app.getUserInfo().isBindMobile;
            if (!TextUtils.isEmpty(realBindMobile)) {
                isBindMobileFlag = realBindMobile;
            } else {
                if (!TextUtils.isEmpty(cacheBindMobile)) {
                    isBindMobileFlag = cacheBindMobile;
                }
            }
            // Only the exact string "1" counts as bound; null or any other value means unbound.
            mobileBound = "1".equals(isBindMobileFlag);

            String cacheMobileNumber = PreferenceHelper.getStringOrDefault(this, "mobilephonenum", "");
            String realMobileNumber = app.getUserInfo().mobile;
            if (!TextUtils.isEmpty(realMobileNumber)) {
                mobileNumber = realMobileNumber;
            } else {
                if (!TextUtils.isEmpty(cacheMobileNumber)) {
                    mobileNumber = cacheMobileNumber;
                }
            }

            if (!mobileBound) {
                mobileBoundRow.setVisibility(View.GONE);
                bindMobileHintText.setVisibility(View.VISIBLE);
                mobileNumberText.setVisibility(View.GONE);
                mobileBindRow.setEnabled(true);
                hasBinding = false;
            } else {
                hasBinding = true;
                mobileBoundRow.setVisibility(View.VISIBLE);
                bindMobileHintText.setVisibility(View.GONE);
                mobileNumberText.setVisibility(View.VISIBLE);
            }
            if (hasBinding) {
                // Numbers longer than 10 characters are masked, keeping indexes 0 to 2 and 7 to
                // 10, so "12345678901" shows as "123****8901", and the row's click is disabled.
                // Shorter numbers leave both the old text and the row's enabled state unchanged.
                if (!TextUtils.isEmpty(mobileNumber) && mobileNumber.length() > 10) {
                    String numberStart = mobileNumber.substring(0, 3);
                    String numberEnd = mobileNumber.substring(7, 11);
                    String displayNumber = numberStart + "****" + numberEnd;
                    mobileNumberText.setText(displayNumber);
                    mobileBindRow.setEnabled(false);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending size and clear results are removed so none reach the handler after destroy;
        // quitting the thread discards tasks still queued on cacheHandler.
        if (settingHandler != null) {
            settingHandler.removeMessages(1);
            settingHandler.removeMessages(2);
        }
        if (cacheThread != null) {
            cacheThread.quit();
        }
    }

    /**
     * 手机号绑定回调
     */
    @Subscribe
    public void onEvent(ItemLabel event) {
        // Taken as the newly bound number. refreshMobileState prefers values from
        // app.getUserInfo(), so the user info update is placed before it.
        mobileNumber = event.getLabel();
        mobileBound = true;
        isBindMobileFlag = "1";
        app.updateUserInfo("mobile," + event.getLabel(), "isbindmobile," + 1);
        refreshMobileState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results reach the base class; cancelled or other results stop here.
        if (resultCode != RESULT_OK) return;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        // Refreshes mobile, password and verification state each time the screen comes back to the
        // front; binding status is fetched only in onCreate and after bindAccount succeeds.
        super.onResume();
        refreshMobileState();
        refreshPasswordStatus();
        loadAuthStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginEvent(ItemFooter event) {
        // Runs on the main thread, which AsyncTask requires for execute; the footer string becomes
        // the code in the token exchange.
        new WechatTokenTask().execute(event.getFooter());
    }

    private void loadAuthStatus() {

        // Only code "0" updates the label. Statuses "0" to "3" map to four texts, any other status
        // keeps the previous text, and errors are ignored.
        ApiRequests.getAuthenticationStatus(authenticationStatusData -> {
            if ("0".equals(authenticationStatusData.getCode())) {
                if ("0".equals(authenticationStatusData.getData().getStatus())) {
                    //1：已实名 0：未实名
                    authStatusText.setText("未认证");
                } else if ("1".equals(authenticationStatusData.getData().getStatus())) {
                    //1：已实名 0：未实名
                    authStatusText.setText("已认证");
                } else if ("2".equals(authenticationStatusData.getData().getStatus())) {
                    authStatusText.setText("认证失败");

                } else if ("3".equals(authenticationStatusData.getData().getStatus())) {
                    authStatusText.setText("认证中");

                }
            }
        }, throwable -> {
        });
    }

    /**
     * 微信授权后获取token
     */
    public class WechatTokenTask extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... params) {
            // Exchanges the code for an access token at WeChat's OAuth endpoint. It returns the
            // raw body on HTTP 200, "error" on any other status, and "exception" on a protocol or
            // IO failure.
            String wxCode = params[0];
            String getTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?" + "appid=" + MyConstants.WeChat_APP_ID + "&secret="
                    + MyConstants.WeChat_AppSecret + "&code=" + wxCode + "&grant_type=authorization_code";

            HttpGet httpGet = new HttpGet(getTokenUrl);
            httpGet.getParams().getParameter("true");

            HttpClient getClient = new SystemDefaultHttpClient();
            HttpResponse response;
            String token = "";
            try {
                response = getClient.execute(httpGet);
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();
                    //获取接口返回的值
                    InputStream inputStream = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line = null;

                    // Lines are joined without separators, which does not affect parsing a JSON
                    // body.
                    while ((line = reader.readLine()) != null) {
                        token = token + line;
                    }

                    inputStream.close();
                    reader.close();
                } else {
                    token = "error";
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                token = "exception";
            } catch (IOException e) {
                e.printStackTrace();
                token = "exception";
            } finally {
                // Shutting down the connection manager in finally releases the connection on every
                // path.
                getClient.getConnectionManager().shutdown();
            }

            return token;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // "error" stops here. "exception" is not a JSON object, so the parse below throws and
            // is caught, and neither case binds anything.
            if (result.equals("error")) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                // optString returns an empty string for a missing field, so a body without these
                // fields still reaches bindAccount, with empty values.
                String access_token = jsonObject.optString("access_token");
                String openid = jsonObject.optString("openid");

                PreferenceHelper.putString(SettingActivity.this, "wechatopenid", openid);
                PreferenceHelper.putString(SettingActivity.this, "wechattoken", access_token);

                // The openid and token are saved to preferences first, and the openid used for
                // binding is read back from there.
                String openId = PreferenceHelper.getString(SettingActivity.this, "wechatopenid");
                // If already bound, the call unbinds with the stored union ID (operate "2");
                // otherwise it binds with the new openid and token (operate "1").
                if (weixinBound) {
                    bindAccount(weixinLoginSource, weixinUnionId, "", "2");
                } else {
                    bindAccount(weixinLoginSource, openId, access_token, "1");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 绑定账号.
     *
     * @param bindSource bindSource 绑定账号来源 1：微博,10:微信
     * @param bindId     绑定账号ID
     * @param bindToken  绑定token
     * @param operate    操作 1：绑定 2：解绑
     */
    private void bindAccount(final String bindSource, final String bindId, String bindToken, final String operate) {
        // The server message is toasted for every response. On code "0" a fresh binding fetch
        // starts, and the local flag for the source is flipped at once, since bind and unbind both
        // succeed with the same code; the later fetch resets the WeChat and Weibo flags from
        // server data. Sources "1", "3" and "10" map to Weibo, other and WeChat; any other source
        // flips nothing, and errors are ignored.
        ApiRequests.bindUserUnion(getUserName(), bindId, bindSource, bindToken, operate, (BaseResponseData baseResponseData) -> {
            showToast(baseResponseData.getMsg());
            if ("0".equals(baseResponseData.getCode())) {
                //绑定成功
                refreshBindStatus();
                if (bindSource.equals("1")) {//微博
                    weiboBound = weiboBound ? false : true;
                } else if (bindSource.equals("3")) {
                    otherBindingFlag = otherBindingFlag ? false : true;
                } else if (bindSource.equals("10")) {//微信
                    weixinBound = weixinBound ? false : true;
                }
            }
        }, (Throwable throwable) -> {
        });
    }


    /**
     * 弹出手机绑定提示对话框
     */
    private void showBindMobileDialog() {
        new ShowTipsDialog(this, new ResultCallback() {
            @Override
            public boolean onResult(int cmd, Object... args) {
                // cmd 0 is the accepting branch and opens mobile binding, passing 2 and the
                // current user name.
                if (cmd == 0) {
                    BindMobile2Activity.start(SettingActivity.this, 2, getUserName());
                }
                return true;
            }
        }, "提示", "至少需要绑定一个社交账号或手机号，否则无法登录。" + "立刻绑定手机号？").show();
    }

    private void showClearCacheDialog() {
        new ShowTipsDialog(this, new ResultCallback() {
            @Override
            public boolean onResult(int cmd, Object... args) {
                if (cmd == 0) {
                    onRequestStart("清除中...");
                    // Clearing runs on cacheThread; the request state started here is ended by
                    // case 2 of CacheSizeHandler once clearCacheTask finishes.
                    cacheHandler.post(clearCacheTask);
                }
                return true;
            }
        }, "提示", "是否清空缓存?").show();
    }

    /**
     * 显示版本更新对话框
     */
    private void showUpdateDialog() {
        new ShowTipsDialog(this, new ResultCallback() {
            @Override
            public boolean onResult(int cmd, Object... args) {
                if (cmd == 0) {
                    downloadUpdate();
                }
                return true;
            }
        }, "发现新版本", "是否立即下载更新?").show();
    }

    private void downloadUpdate() {
        // Uses the updateDownloadUrl saved by checkUpdate.
        AppUpdater.getInstance().downloadInBackground(this, updateDownloadUrl);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        // NEW_TASK lets callers start this screen from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
