package com.sylevo.caibo;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import request.BaseResponse;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;
import com.umeng.message.entity.UMessage;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.service.FloatMatchWindowService;
import com.sylevo.cp365.caibodata.SyncFloatMatchData;
import com.sylevo.cp365.caibodata.UseUrlBean;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.ui.activity.LiveObsActivity;
import com.sylevo.cp365.ui.activity.TheLoginActivity;
import com.sylevo.cp365.ui.fragment.StartAdDialog;
import com.valrovo.corelib.http.bean.MatchFloatData;
import com.valrovo.corelib.http.bean.PushStatusBean;

import api.ApiHostConfig;
import app.net.api.ApiRequests;
import app.net.NetClient;
import api.banner.ApiConfig;
import api.banner.ExpertApiClient;
import app.rx.ApiUrls;
import app.common.DateUtil;
import app.common.ExpertHelper;
import app.common.NetworkUtils2;

import ad.AdManager;
import app.util.AccountManager;
import app.util.DialogUtils;

import app.util2.Logger;
import tools.SystemUtil;
import app.di.AppComponent;
import event.LinkedSdkEvent;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import javax.inject.Inject;
import okhttp3.WebSocket;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import hms.HmsChannelClient;

public class CaiboApp extends Application implements Thread.UncaughtExceptionHandler {
    static HashMap<String, HashMap<Integer, BaseResponse>> callbackMap;
    private static final String TAG = Logger.tagFor(CaiboApp.class);
    private static String deviceUid = "";

    public String appFlavor;
    @Inject
    AccountManager dataManager;
    @Inject
    AppClient appClient;
    private static String sUserId;
    private String channel;

    static CaiboApp instance;

    private AppComponent cacheStore;
    private WebSocket mWebSocket;
    private int counter = 0;

    //ad
    private TTAdNative mAdNative;

    boolean initialized;
    Hashtable<Integer, List<Handler>> handlersByType;

    Activity currentActivity;

    boolean launched = false;
    private long firstTime = 0L;
    private long lastTime = 0L;
    private int currentIndex = -1;
    private String advertisingId = "";
    private boolean mPrivacyShown = false;
    private boolean shownOnce = false;

    private HmsChannelClient hmsConnection;
    private int mRetryInterval;

    private int mReconnectIntervalMs = 2500;

    private void initUmengPush(final int pushMode) {
        UMConfigure.setLogEnabled(false);
        // The channel gets the "_fk" suffix for Umeng only.
        UMConfigure.init(getApplicationContext(), ExpertHelper.getAppKey(), getChannel() + "_fk", UMConfigure.DEVICE_TYPE_PHONE, ExpertHelper.getSecretKey());

        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setDisplayNotificationNumber(0);
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context context, UMessage uMessage) {
                Logger.logMessage("message receive1:" + uMessage.getRaw().toString());
                handlePushMessage(uMessage);
            }

            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                Logger.logMessage("message receive2:" + uMessage.getRaw().toString());
                return super.getNotification(context, uMessage);
            }
        });
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage uMessage) {
                Logger.logMessage("message receive5:" + uMessage.getRaw().toString());
            }

            @Override
            public void openActivity(Context context, UMessage uMessage) {
                Logger.logMessage("message receive4:" + uMessage.getRaw().toString());
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                Logger.logMessage("message receive3:" + uMessage.getRaw().toString());
                handlePushMessage2(uMessage);
            }

            @Override
            public void dismissNotification(Context context, UMessage uMessage) {
                Logger.logMessage("message receive6:" + uMessage.getRaw().toString());
            }
        });
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Logger.logMessage("device token: " + deviceToken);
                // The token is stored with a "youmeng_" prefix. Readers must expect that prefix.
                PreferenceHelper.putString(CaiboApp.instance, "youmengtoken", "youmeng_" + deviceToken);
                pushAgent.enable(new UPushSettingCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                    }
                });

                // Push mode 1 also requests the user's push status once a token exists.
                if (pushMode == 1) {
                    requestPushStatus();
                }
                // 厂商通道
                registerVendorPush();
            }

            @Override
            public void onFailure(String s, String s1) {
                Logger.logMessage("device token :" + s + "..." + s1);
            }
        });
        pushAgent.setResourcePackageName("com.sylevo.know");
    }

    /**
     * Joins the play ids with commas, e.g. ids "a" and "b" give "a,b". A comma is added only once
     * the builder already holds text, so empty leading ids leave no stray comma.
     */
    private void updateFloatMatchData(final List<MatchFloatData> idList) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < idList.size(); i++) {
            if (TextUtils.isEmpty(sb.toString())) {
                sb.append(idList.get(i).getPlayId());
            } else {
                sb.append(",");
                sb.append(idList.get(i).getPlayId());
            }
        }
        getInstance().getAppClient().syncFloatMatches(sb.toString(), result -> {
            for (int i = 0; i < idList.size(); i++) {
                // Every entry takes the server's systime as its current time, so the age check
                // below uses server time, not the device clock.
                idList.get(i).setCurrentTime(DateUtil.parseToMillis(result.getSystime(), "yyyy-MM-dd HH:mm:ss"));
            }
            if (result.getOldList() != null && result.getOldList().size() > 0) {
                List<SyncFloatMatchData.OldListBean> oldList = result.getOldList();
                for (int i = 0; i < idList.size(); i++) {
                    for (int j = 0; j < oldList.size(); j++) {
                        // Scores and status are copied only onto entries whose non-empty play id
                        // matches a returned match id, ignoring case. Entries with no match keep
                        // their cached values.
                        if (!TextUtils.isEmpty(idList.get(i).getPlayId()) && idList.get(i).getPlayId().equalsIgnoreCase(oldList.get(j).getMatchId())) {
                            idList.get(i).setHostScore(oldList.get(j).getScoreHost());
                            idList.get(i).setGuestScore(oldList.get(j).getAwayHost());
                            idList.get(i).setTime(oldList.get(j).getStatus());
                            idList.get(i).setMatchStatus(oldList.get(j).getStart());
                        }
                    }
                }
            }
            List<Integer> deleteList = new ArrayList<>();
            //开赛超过5小时的比赛从缓存中删除

            for (int i = 0; i < idList.size(); i++) {
                long t = DateUtil.parseToMillis(idList.get(i).getMatchStartTime(), "yyyy-MM-dd HH:mm:ss");
                // 5 * 60 * 60 * 1000 = 18,000,000 ms, so a match is dropped once five hours have
                // passed since its start time.
                if (idList.get(i).getCurrentTime() - t >= 5 * 60 * 60 * 1000) {
                    deleteList.add(i);
                }
            }
            if (deleteList.size() > 0) {
                // Indices were collected in ascending order and are removed from the end, so each
                // removal leaves the indices still pending unchanged. intValue() selects
                // remove(int index) rather than remove(Object).
                for (int i = deleteList.size() - 1; i >= 0; i--) {
                    idList.remove(deleteList.get(i).intValue());
                }
            }
            // Binding with BIND_AUTO_CREATE creates the service. Starting it as well keeps it
            // running after the binding is dropped.
            if (idList.size() > 0) {
                Intent serviceIntent = new Intent(CaiboApp.this, FloatMatchWindowService.class);
                floatServiceConnection = new FloatMatchConnection(CaiboApp.this, idList);
                bindService(serviceIntent, floatServiceConnection, Context.BIND_AUTO_CREATE);
                startService(serviceIntent);
            } else {
                // Nothing is left to show, so the stored list is cleared and no later restore
                // rebuilds it.
                PreferenceHelper.putString(CaiboApp.this, "key_float_match_data", "");
            }
        }, error -> {
        });
    }

    ServiceConnection floatServiceConnection;

    private boolean isServiceRunning(String name) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no cap on the list, so the match is found however many services
        // are running.
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo service : runningServices) {
            Logger.logMessage("service name :" + service.service.getClassName());
            // Compares the fully qualified class name exactly, so the caller must pass the full
            // name.
            if (name.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private boolean isAdSdkClass(String serviceName) {
        // Null or empty names are never treated as ad SDK classes. All other names are matched by
        // package prefix only.
        return !TextUtils.isEmpty(serviceName) && (serviceName.startsWith("com.qq.e.ads")
                || serviceName.startsWith("com.kwad.sdk.api.proxy.app")
                || serviceName.startsWith("com.sigmob.sdk.base.common")
                || serviceName.startsWith("com.baidu.mobads.sdk.api")
                || serviceName.startsWith("com.bytedance")
                || serviceName.startsWith("com.byted.live.lite")
                || serviceName.startsWith("com.byazt")
        );
    }

    private void initSplashAd(Activity activity) {
        // A stored VIP flag of true skips the splash ad entirely.
        boolean isShowAd = !NetworkUtils2.getBoolean(this, "share_pre_vip_statue", false);
        if (!isShowAd) {
            return;
        }
        if (AdManager.getAdManager() != null) {
            mAdNative = AdManager.getAdManager().createAdNative(activity);
        }
        // If no ad manager exists, mAdNative stays null. The slot is still built, but nothing is
        // loaded.
        requestSplashAd();
    }

    private void requestSplashAd() {
        Logger.logMessage("后台加载开屏1广告");
        Logger.logMessage("........width:" + SystemUtil.getScreenWidth() + ".......height:" + SystemUtil.getScreenHeight() + "........" + SystemUtil.dpToPxRounded(130));
        String codeId = ExpertHelper.getSplashAdId();
        String adKeyParams = PreferenceHelper.getString2(CaiboApp.this, "key_ad_params");
        String appId = "YOUR_GDT_APP_ID";
        String codeId2 = "YOUR_GDT_CODE_ID";
        String appKey = "";
        String adType = "gdt";
        // The defaults above apply only when no params are stored or the JSON fails to parse.
        // optString returns "" for a missing key, so a "reSplash" object lacking a field replaces
        // that default with "". A failure partway through keeps the fields already read.
        if (!TextUtils.isEmpty(adKeyParams)) {
            try {
                JSONObject splashJsonObject = new JSONObject(adKeyParams).getJSONObject("reSplash");
                codeId = splashJsonObject.optString("codeId");
                adType = splashJsonObject.optString("safeType");
                appId = splashJsonObject.optString("safeId");
                codeId2 = splashJsonObject.optString("safeCodeId");
                appKey = splashJsonObject.optString("safeKey");
            } catch (Exception e) {
            }
        }
        // The accepted image height leaves 110 scaled units of the screen height free below the
        // ad.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId)
                .setImageAcceptedSize(SystemUtil.getScreenWidth(), SystemUtil.getScreenHeight() - SystemUtil.scaleToPxRounded(110))
                .setMediationAdSlot(
                        new MediationAdSlot.Builder().setMediationSplashRequestInfo(
                                new MediationSplashRequestInfo(adType, codeId2, appId, appKey) {
                                }).build())
                .build();
        if (mAdNative != null) {
            mAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                @Override
                public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                    Logger.logMessage("开屏1广告请求成功");
                }

                @Override
                public void onSplashLoadFail(CSJAdError csjAdError) {
                    Logger.logMessage("开屏1广告请求失败：" + csjAdError.getMsg());
                }

                @Override
                public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                    if (csjSplashAd != null) {
                        Logger.logMessage("开屏1广告渲染成功");
                        View adView2 = csjSplashAd.getSplashView();
                        // The ad is only shown over a live activity, and never on the login
                        // screen.
                        if (adView2 != null && getCurrentActivity() != null && !(getCurrentActivity() instanceof TheLoginActivity)) {
                            final StartAdDialog startAdDialog = new StartAdDialog(getCurrentActivity());
                            startAdDialog.show();
                            // The close listener is set before the view is added, so a close at
                            // any point dismisses the dialog.
                            csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                                @Override
                                public void onSplashAdShow(CSJSplashAd csjSplashAd) {

                                }

                                @Override
                                public void onSplashAdClick(CSJSplashAd csjSplashAd) {

                                }

                                @Override
                                public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                                    if (startAdDialog != null && startAdDialog.isShowing()) {
                                        try {
                                            Window window = startAdDialog.getWindow();
                                            if (window != null) {
                                                // Dismissing a dialog whose window is no longer
                                                // attached throws. The window token check and the
                                                // catch guard against that case.
                                                if (window.getDecorView() != null && window.getDecorView().getWindowToken() != null) {
                                                    startAdDialog.dismiss();
                                                }
                                            }
                                        } catch (Exception e) {
                                            Logger.logMessage("dismiss StartAdFragment error: " + e.getMessage());
                                        }
                                    }
                                    //释放资源
                                    if (null != csjSplashAd && null != csjSplashAd.getMediationManager()) {
                                        // The mediation resources are released on every close,
                                        // whether or not the dialog was still showing.
                                        csjSplashAd.getMediationManager().destroy();
                                    }
                                }
                            });
                            startAdDialog.addAdView(adView2);
                        }
                    }

                }

                @Override
                public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {

                }
            }, 3000);

        }
    }

    private void requestPushStatus() {
        ApiRequests.loginByUserInfo(getUserName(), entity -> {
        }, error -> {
        });
    }

    public String getUnloginId() {
        return PreferenceHelper.getString2(this, "unloginid");
    }

    @Subscribe
    private void initLinkedSdk(LinkedSdkEvent event) {

    }

    /**
     * Throws until onCreate has set the instance. Callers can rely on a non-null result.
     */
    public static CaiboApp getInstance() {
        if (instance == null) {
            throw new NullPointerException("app not create or be terminated!");
        }
        return instance;
    }

    /**
     * The delay doubles on each call, capped at 40 s. Starting from 2500 it runs 5000, 10000,
     * 20000, 40000, 40000. Nothing here resets it. Close code 1000 is the WebSocket normal-closure
     * code.
     */
    private void scheduleReconnect() {
        if (mWebSocket != null) {
            mWebSocket.close(1000, "Normal closure");
        }
        mReconnectIntervalMs *= 2;
        if (mReconnectIntervalMs > 40 * 1000) {
            mReconnectIntervalMs = 40 * 1000;
        }
        Logger.logMessage("websocket reConnectTime:" + mReconnectIntervalMs);
        new Handler(Looper.getMainLooper()).postDelayed(() -> connectWebSocket(), mReconnectIntervalMs);
    }

    /**
     * Called only after Umeng registration succeeds, so vendor channels are registered only once a
     * device token exists.
     */
    private void registerVendorPush() {
        MiPushRegistar.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        HuaWeiRegister.register(this);
        OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        VivoRegister.register(this);
        HonorRegister.register(this);
    }


    /**
     * Returns null when either the key or the request type is absent.
     */
    public static BaseResponse getCallback(String key, int type) {
        if (getCallbackMap().containsKey(key)) {
            return getCallbackMap().get(key).get(type);
        }
        return null;
    }

    public static void removeCallbacks(String key) {
        getCallbackMap().remove(key);
    }

    public static void removeCallback(String key, int type) {
        if (getCallbackMap().containsKey(key)) {
            getCallbackMap().get(key).remove(Integer.valueOf(type));
        }
    }

    private void restartHeartBeat() {
        Logger.logDebug(TAG, "restartHeartBeat");
        startHeartBeat();
    }

    private static HashMap<String, HashMap<Integer, BaseResponse>> getCallbackMap() {
        if (callbackMap == null) {
            callbackMap = new HashMap<String, HashMap<Integer, BaseResponse>>();
        }
        return callbackMap;
    }

    /**
     * Callbacks are grouped by key and then by request type. A second callback with the same key
     * and type replaces the first.
     */
    public static void putCallback(String key, BaseResponse callback) {
        HashMap<Integer, BaseResponse> callbacks = getCallbackMap().get(key);
        if (callbacks == null) {
            callbacks = new HashMap<Integer, BaseResponse>();
            callbacks.put((int) callback.getRequestType(), callback);
            getCallbackMap().put(key, callbacks);
        } else {
            callbacks.put((int) callback.getRequestType(), callback);
        }
    }

    public String buildUrlParams() {
        // The user id and user name are each sent under two spellings. The string begins with "?",
        // so it must be appended to a URL that has no query yet.
        return "?userid=" + getUserId() + "&userId=" + getUserId()
                + "&username=" + getUserName() + "&userName=" + getUserName()
                + "&newversion=android_15.9" + "&source=72" + "&sid=" + getChannel()
                + "&loginSign=" + getUserSign()
                + "&version=" + CaiboApp.getInstance().getAppVersion() + "&from=match_android";
    }

    public static String getDeviceUid() {
        return deviceUid;
    }

    public static void setDeviceUid(String deviceUid) {
        CaiboApp.deviceUid = deviceUid;
    }

    /**
     * The token lives in sUserId. This returns "" rather than null when none is set.
     */
    public static String getToken() {
        return TextUtils.isEmpty(sUserId) ? "" : sUserId;
    }

    public void setToken(String token) {
        sUserId = token;
    }

    private void fetchUseUrls(final int requestType) {
        // Request type 0 is tried first. A non-"0000" code or an error falls back once to type 1.
        appClient.getUseUrl(requestType, entity -> {
            if ("0000".equals(entity.getCode())) {
                UseUrlBean.DataBean dataBean = entity.getData();
                // Each endpoint is overwritten only when the server sends a non-empty value, so a
                // blank field keeps the current address.
                if (!TextUtils.isEmpty(dataBean.getCpapi())) {
                    ApiUrls.backupApiUrl = dataBean.getCpapi();
                }
                if (!TextUtils.isEmpty(dataBean.getMoapi())) {
                    ApiUrls.moApiUrl = dataBean.getMoapi();
                }
                if (!TextUtils.isEmpty(dataBean.getUpload())) {
                    ApiUrls.uploadUrl = dataBean.getUpload();
                }
                if (!TextUtils.isEmpty(dataBean.getWap())) {
                    ApiUrls.wapChargeUrl = dataBean.getWap();
                }
                // cpapi feeds both backupApiUrl and ApiConfig.apiBaseUrl, and is compared against
                // two stored keys below.
                if (!TextUtils.isEmpty(dataBean.getCpapi())) {
                    ApiConfig.apiBaseUrl = dataBean.getCpapi();
                }
                if (!TextUtils.isEmpty(dataBean.getTup())) {
                    ApiUrls.imageBaseUrl = dataBean.getTup();
                }
                if (!TextUtils.isEmpty(dataBean.getNewPay())) {
                    ApiUrls.payUrl = dataBean.getNewPay();
                }
                if (!TextUtils.isEmpty(dataBean.getHdapi())) {
                    ApiHostConfig.hdApiUrl = dataBean.getHdapi();
                }
                if (!TextUtils.isEmpty(dataBean.getSocketApi())) {
                    ApiHostConfig.socketApiUrl = dataBean.getSocketApi();
                }
                String oldHost = PreferenceHelper.getString2(CaiboApp.this.getApplicationContext(), "net_caibo_host");
                String oldMoApi = PreferenceHelper.getString2(CaiboApp.this.getApplicationContext(), "net_caipiao_host");
                String oldUpload = PreferenceHelper.getString2(CaiboApp.this.getApplicationContext(), "net_newupload_host");
                String oldWap = PreferenceHelper.getString2(CaiboApp.this.getApplicationContext(), "net_rechargeurl");
                String oldCpApi = PreferenceHelper.getString2(CaiboApp.this.getApplicationContext(), "net_server_url");
                String oldTup = PreferenceHelper.getString2(CaiboApp.this.getApplicationContext(), "net_nurseupload");
                String oldPayUrl = PreferenceHelper.getString2(CaiboApp.this.getApplicationContext(), "net_newpay");
                String oldHdApi = PreferenceHelper.getString2(CaiboApp.this.getApplicationContext(), "net_hdapi");
                String oldSocketApi = PreferenceHelper.getString2(CaiboApp.this.getApplicationContext(), "net_socket_api");
                // Stored hosts are rewritten and every client is rebuilt only when at least one
                // value differs. An unchanged config therefore causes no rebuild. Empty values are
                // stored as they come, unlike the static fields above.
                if (!dataBean.getCpapi().equals(oldHost) || !dataBean.getMoapi().equals(oldMoApi) || !dataBean.getUpload().equals(oldUpload)
                        || !dataBean.getWap().equals(oldWap) || !dataBean.getCpapi().equals(oldCpApi) || !dataBean.getTup().equals(oldTup)
                        || !dataBean.getNewPay().equals(oldPayUrl) || !dataBean.getHdapi().equals(oldHdApi) || !dataBean.getSocketApi().equals(oldSocketApi)) {
                    PreferenceHelper.putString(CaiboApp.this.getApplicationContext(), "net_caibo_host", dataBean.getCpapi());
                    PreferenceHelper.putString(CaiboApp.this.getApplicationContext(), "net_caipiao_host", dataBean.getMoapi());
                    PreferenceHelper.putString(CaiboApp.this.getApplicationContext(), "net_newupload_host", dataBean.getUpload());
                    PreferenceHelper.putString(CaiboApp.this.getApplicationContext(), "net_rechargeurl", dataBean.getWap());
                    PreferenceHelper.putString(CaiboApp.this.getApplicationContext(), "net_server_url", dataBean.getCpapi());
                    PreferenceHelper.putString(CaiboApp.this.getApplicationContext(), "net_nurseupload", dataBean.getTup());
                    PreferenceHelper.putString(CaiboApp.this.getApplicationContext(), "net_newpay", dataBean.getNewPay());
                    PreferenceHelper.putString(CaiboApp.this.getApplicationContext(), "net_hdapi", dataBean.getHdapi());
                    PreferenceHelper.putString(CaiboApp.this.getApplicationContext(), "net_socket_api", dataBean.getSocketApi());
                    //重置所有的API
                    getInstance().getAppClient().resetRetrofits();
                    //重置专家API
                    ExpertApiClient.getInstance().resetServices();
                    NetClient.getInstance().rebuildRetrofit();
                }
                // Reached after any "0000" response, whether or not anything changed.
                onUseUrlLoaded();
            } else if (requestType == 0) {
                fetchUseUrls(1);
            }
        }, error -> {
                    if (requestType == 0) {
                        fetchUseUrls(1);
                    } else {
                        // When the type 1 request also fails, loading continues with the current
                        // addresses.
                        onUseUrlLoaded();
                    }
                }
        );
    }

    private void restoreFloatMatch() {
        try {
            String matchData = PreferenceHelper.getStringOrDefault(CaiboApp.this, "key_float_match_data", "");
            // Restores only when saved data exists, overlay drawing is allowed, and the service is
            // not already running. Without the last check the window would be bound a second time.
            if (!TextUtils.isEmpty(matchData) && LiveObsActivity.canDrawOverlay(CaiboApp.this) && !isServiceRunning("com.sylevo.caibo.service.FloatMatchWindowService")) {
                Gson gson = new GsonBuilder().serializeNulls().create();
                Type listType = new TypeToken<List<MatchFloatData>>() {
                }.getType();

                List<MatchFloatData> matchFloatDataList = gson.fromJson(matchData, listType);
                if (matchFloatDataList != null && matchFloatDataList.size() > 0) {
                    updateFloatMatchData(matchFloatDataList);
                }
            }
        } catch (Exception e) {

        }
    }

    public void bindHmsService() {
        hmsConnection = new HmsChannelClient();
        hmsConnection.setCallback(new HmsChannelClient.ChannelCallback() {
            @Override
            public void onSuccess(String referrer, long installTime, long clickTime) {
                Logger.logMessage("HMS connect ads kit ok......" + referrer + "......." + installTime + "......." + clickTime);
                PreferenceHelper.putString(CaiboApp.this, "hw_referrer", referrer);
                appClient.reportHuaWeiAdvers(advertisingId, referrer, String.valueOf(installTime), String.valueOf(clickTime), loginRecord -> {
                    Logger.logMessage("HMS connect result is" + loginRecord.getCode());
                }, error -> {

                });
            }

            @Override
            public void onFail(String reason) {
                Logger.logMessage("HMS connect getChannelInfo RemoteException:" + reason);
                // mRetryInterval counts retries, not a time. It is shared by bind failures and
                // callback failures and never resets here, so at most three retries happen for the
                // life of the process.
                if (mRetryInterval < 3) {
                    mRetryInterval++;
                    bindHmsService();
                }
            }
        });
        Intent intent = new Intent("com.huawei.android.hms.CHANNEL_SERVICE");
        intent.setPackage("com.huawei.hwid");
        // Binding targets the HMS package by action. A false result means the service could not be
        // bound, for example because the package is absent.
        boolean flag = bindService(intent, hmsConnection, BIND_AUTO_CREATE);
        if (!flag) {
            //最多重试三次
            if (mRetryInterval < 3) {
                mRetryInterval++;
                bindHmsService();
            }
        }
        Logger.logMessage("HMS connect bindService result: " + flag);
    }

    protected void checkNotificationPermission(int type) {
        // Type 0 checks every time. Type 1 checks only once, since the flag is saved before any
        // dialog is shown.
        if (type == 0 || (type == 1 && !PreferenceHelper.getBooleanOrDefault(CaiboApp.this, "key_show_notifaction", false))) {
            if (type == 1) {
                PreferenceHelper.putBoolean(CaiboApp.this, "key_show_notifaction", true);
            }
            //是否开启通知
            boolean enable = SystemUtil.isNotificationEnabled2(this);
            // The system-settings dialog needs an activity. When there is none, or notifications
            // are already on, the server push settings are checked instead.
            if (!enable && currentActivity != null) {
                DialogUtils.showNotificationOpenDialog(currentActivity, new DialogUtils.ClickCallback() {
                    @Override
                    public void onClick() {
                        CaiboApp.this.mPrivacyShown = true;
                        trackHdEventWithLabel("mynewslist_setting_dialog", "开启");
                        SystemUtil.enableNotifications(CaiboApp.this.getCurrentActivity());
                    }
                }, new DialogUtils.ClickCallback() {
                    @Override
                    public void onClick() {
                        trackHdEventWithLabel("mynewslist_setting_dialog", "关闭");
                    }
                });
            } else {
                ApiRequests.getUserPushStatus(getUserName(), entity -> {
                    PushStatusBean.DataBean dataBean = entity.getData();
                    //获取用户的推送设置状态
                    if ("0".equals(entity.getCode())) {
                        if (!"1".equals(dataBean.getHdAllOn())) {
                            DialogUtils.showNotificationOpenDialog(currentActivity,
                                    new PushAllOnConfirmListener(CaiboApp.this, dataBean),
                                    new PushAllOnCancelListener(CaiboApp.this));
                        } else {
                            // The focus-match prompt is shown only when all-on is already "1", so
                            // at most one dialog appears per call.
                            if (!"1".equals(dataBean.getFocusMatchStatus())) {
                                DialogUtils.showNotificationOpenDialog(currentActivity,
                                        new FocusMatchConfirmListener(CaiboApp.this),
                                        new FocusMatchCancelListener(CaiboApp.this));
                            }
                        }
                    }
                }, error -> {
                });
            }
        }
    }


    public String appendUrlParams(String url) {
        // Null or empty input yields "". A URL that already has a query gets buildUserParams, and
        // any other URL gets buildUrlParams, which starts with "?".
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                return url + buildUserParams();
            } else {
                return url + buildUrlParams();
            }
        } else {
            return "";
        }

    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
