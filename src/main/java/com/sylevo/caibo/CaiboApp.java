package com.sylevo.caibo;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.BaseResponse;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.umeng.message.entity.UMessage;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.network.AppClient;
import com.valrovo.corelib.http.bean.RefreshFlutterMatchData;
import com.valrovo.corelib.http.bean.RefreshMatchBasketData;
import com.valrovo.corelib.http.bean.RefreshMatchFootData;
import com.valrovo.expert.data.AdData;

import app.net.api.App;

import app.db.LeagueDatabase;
import app.util.DialogUtils;

import app.util2.DisplayUtils;
import app.util2.Logger;
import app.util2.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;
import org.json.JSONObject;

import app.event.AbTestChangedEvent;
import app.event.LinkedSdkParams;

import app.ui.DrawableUtils;

import app.util.AccountManager;
import app.live.LoginHelper;
import app.callback.ResultCallback;
import app.rx.ApiUrls;
import app.net.NetClient;
import app.net.api.ApiRequests;
import api.banner.ExpertApiClient;
import api.banner.ApiConfig;
import app.analytics.AdReporter;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.di.module.AppModule;
import app.permission.PermissionRequest;

/**
 * This Application subclass is also an uncaught-exception handler. It holds process-wide state:
 * the live-score socket, the heartbeat, AB test setup and host overrides.
 */
public class CaiboApp extends Application implements Thread.UncaughtExceptionHandler {
    private static String sUserId;
    public static LeagueDatabase leagueDb;
    static CaiboApp mInstance;
    static HashMap<String, HashMap<Integer, BaseResponse>> cacheMap;
    private static final String TAG = Logger.tagFor(CaiboApp.class);
    private static String deviceUid = "";
    private String channel;
    private String sessionKey;
    boolean initialized;
    boolean inForeground;
    private TTAdNative mAdNative;
    private int showRoomId;
    private String groupId;
    ServiceConnection serviceConnection;
    private WebSocket mWebSocket;
    private AppComponent mCaiboAppComponent;
    @Inject
    AccountManager         dataManager;
    @Inject
    AppClient appClient;
    Hashtable<Integer, List<Handler>> handlerTable;
    public String pendingRoute;
    private boolean furl;
    Activity currentActivity;
    private Disposable mHeartBeatDisposable;
    private int flavorsNumber;
    private DrawableUtils hmsConnection;
    boolean flag = false;
    int[] mTabIndexes = null;
    private boolean mSkipLogin = false;
    private int counter = 0;
    public boolean debugFlag = false;
    private long lastActiveTime = 0L;
    private long lastMessageTime = 0L;
    private boolean firstLaunch = true;
    private AdData.AdBean adBean = null;
    private int adOpenMode = -1;
    private List<PermissionRequest> mPendingItems = new ArrayList<>();
    private String advertisingId = "";
    public String deviceId = "000000000000";
    private int limitCount = 100;
    private int defaultCount = 4;
    private int selectedIndex = -1;
    private long startTime = 0L;
    private String deviceName = "";
    private String loginName = "";
    private String appKey = "";
    private String mAbTestSsid = "";
    private String chatGroupId = "";
    private String chatGroupName = "";
    private String pendingMessage = "";
    private boolean mPrivacyShown = false;
    private boolean mSettingClicked = false;
    private boolean mBackgroundHandled = false;
    private boolean adReady = false;
    private String pendingScheme = "";
    private int mUnreadCount = 0;
    private String pendingParams = "";
    /**
     * These are the match ids whose live updates are posted as per-match events. When the set is
     * empty, only the raw message is posted.
     */
    private Set<String> mSubscribedMatchIds = new HashSet<String>();

    /**
     * The client sends a ping every 20 seconds. A missing pong fails the socket, which goes
     * through onFailure and so reconnects.
     */
    private OkHttpClient mHttpClient = new OkHttpClient.Builder().pingInterval(20L, TimeUnit.SECONDS).build();

    private int mReconnectIntervalMs = 2500;

    private void initRxErrorHandler() {
        // Setting this handler replaces RxJava's default, which passes undeliverable errors from
        // disposed streams to the uncaught handler and crashes the app.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (throwable instanceof UndeliverableException) {
                    // Undeliverable errors are judged by their cause. A null cause matches no
                    // check below and is dropped.
                    throwable = throwable.getCause();
                }
                // 网络异常与中断被忽略
                if (throwable instanceof IOException) {
                    return;
                }
                if (throwable instanceof SocketException) {
                    return;
                }
                if (throwable instanceof InterruptedException) {
                    return;
                }
                if ((throwable instanceof NullPointerException) || (throwable instanceof IllegalArgumentException)) {
                    // NullPointerException and IllegalArgumentException are handed to the current
                    // thread's uncaught handler, which normally ends the process. Any type not
                    // listed here is dropped silently.
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                    return;
                }
                if (throwable instanceof IllegalStateException) {
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                    return;
                }
            }
        });
    }

    private void showNotificationDialog(int startType) {
        // 只弹一次开启通知的提示
        if (!PreferenceHelper.getBooleanOrDefault(this, "key_show_notifaction2", false)) {
            // The flag is written before the other checks. The prompt is therefore never retried,
            // even if notifications were already on or no activity was showing.
            PreferenceHelper.putBoolean(this, "key_show_notifaction2", true);
            if (!DisplayUtils.isNotificationEnabled2(this)) {
                // The field is copied to a local so the null check and the dialog call see the
                // same activity.
                Activity activity = currentActivity;
                if (activity != null) {
                            DialogUtils.showNotificationOpen2Dialog(activity, new DialogUtils.ClickCallback() {
                                @Override
                                public void onClick() {
                                    mSettingClicked = true;
                                    trackHdEventWithLabel("mynewslist_setting_dialog", "开启");
                                    DisplayUtils.enableNotifications(getCurrentActivity());
                                }
                            }, new DialogUtils.ClickCallback() {
                                @Override
                                public void onClick() {
                                    trackHdEventWithLabel("mynewslist_setting_dialog", "关闭");
                                }
                            });
                }
            }
        }
    }

    private void connectWebSocket() {
        // App.socketHost is read when the connection is opened, so an override from
        // loadHostOverrides applies only to sockets opened after it ran.
        String url = App.socketHost + "/ws/matchRealScoreOdds";
        Logger.logMessage("websocket url is:" + url);
        Request request = new Request.Builder().url(url).build();
        mWebSocket = mHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                Logger.logMessage("websocket onClosing");
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
                super.onFailure(webSocket, t, response);
                Logger.logMessage("websocket onFailure:" + t.toString());
                // Only a failure schedules a reconnect. A close started by the server ends in
                // onClosing, which does not reconnect.
                scheduleReconnect();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                try {
                    Logger.logMessage("websocket onMessage:");
                    // The text must be a JSON array of flat objects with string values. A message
                    // that fails to parse, or parses to null, throws into the catch below, so
                    // nothing from it is posted, not even the raw forward.
                    List<Map<String, String>> messageList = new GsonBuilder().serializeNulls().create().fromJson(text, new TypeToken<List<Map<String, String>>>() {
                    }.getType());
                    for (Map<String, String> mWsMap : messageList) {
                        // messageType "1" becomes type 0 and "3" becomes type 1. Any other
                        // messageType posts no per-match event.
                        if ("1".equals(mWsMap.get("messageType"))) {

                            if (mSubscribedMatchIds.size() > 0) {
                                // matchType "1" maps to the football bean and "2" to the
                                // basketball bean. Other values are skipped.
                                if ("1".equals(mWsMap.get("matchType"))) {
                                    RefreshMatchFootData mFootData = GsonUtils.mapToBean(mWsMap, RefreshMatchFootData.class);
                                    mFootData.setType(0);
                                    for (String matchId : mSubscribedMatchIds) {
                                        // An entry whose id is missing makes getId() null. The
                                        // exception that follows ends the whole message, so later
                                        // entries and the raw forward are skipped.
                                        if(mFootData.getId().equals(matchId)) {
                                            xg.c_2.c().j(mFootData);
                                        }
                                    }
                                } else if ("2".equals(mWsMap.get("matchType"))) {
                                    RefreshMatchBasketData mBasketData = GsonUtils.mapToBean(mWsMap, RefreshMatchBasketData.class);
                                    mBasketData.setType(0);
                                    for (String matchId : mSubscribedMatchIds) {
                                        if(mBasketData.getId().equals(matchId)) {
                                            xg.c_2.c().j(mBasketData);
                                        }
                                    }
                                }
                            }
                        } else if ("3".equals(mWsMap.get("messageType"))){
                            if (mSubscribedMatchIds.size() > 0) {
                                if ("1".equals(mWsMap.get("matchType"))) {
                                    RefreshMatchFootData mFootData = GsonUtils.mapToBean(mWsMap, RefreshMatchFootData.class);
                                    mFootData.setType(1);
                                    for (String matchId : mSubscribedMatchIds) {
                                        if(mFootData.getId().equals(matchId)) {
                                            xg.c_2.c().j(mFootData);
                                        }
                                    }
                                } else if ("2".equals(mWsMap.get("matchType"))) {
                                    RefreshMatchBasketData mBasketData = GsonUtils.mapToBean(mWsMap, RefreshMatchBasketData.class);
                                    mBasketData.setType(1);
                                    for (String matchId : mSubscribedMatchIds) {
                                        if(mBasketData.getId().equals(matchId)) {
                                            xg.c_2.c().j(mBasketData);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The raw text is posted once per message, after any per-match events, whether
                    // or not any match ids are subscribed.
                    xg.c_2.c().j(new RefreshFlutterMatchData(text));
                } catch (Exception e) {
                }

            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                // The reconnect interval goes back to its 2500 ms start value after every
                // successful open.
                mReconnectIntervalMs = 2500;
                Logger.logMessage("websocket open");
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
            }
        });
    }

    private void initOptionalModules() {
    }

    /**
     * 未同意隐私协议时返回 true；同意后仅在主进程返回 true。
     */
    private boolean shouldInitSdk() {
        if (PreferenceHelper.getBooleanOrDefault(this, "key_is_agree_private_two", false)) {
            ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
            List<ActivityManager.RunningAppProcessInfo> processInfo = am.getRunningAppProcesses();
            String mainProcessName = getPackageName();
            int myPid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processInfo) {
                // Only the process named exactly as the package counts as main. Secondary
                // processes carry a suffix and return false.
                if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    private void sendHeartBeat() {
        ApiRequests.sendHeartbeat(r -> {}, e -> {
            Logger.logError(TAG, "heartBeat failed: " + e);
        });
    }

    private void logout() {
        new LoginHelper(this, new ResultCallback() {
            @Override
            public void onSuccess() {
                Logger.logError("logout ==== ", "logoutSucc");
            }

            @Override
            public void onFailure(int status, String msg) {
                Logger.logError("logout ==== ", "logoutFail");
            }
        }).logout3(0);
    }

    private void startHeartBeat() {
        // Stopping first keeps repeated calls from stacking intervals. One beat is sent at once,
        // and the interval's first tick comes a minute later.
        stopHeartBeat();
        sendHeartBeat();
        mHeartBeatDisposable = Observable.interval(1L, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(t -> {
                    sendHeartBeat();
                }, e -> {
                    Logger.logError(TAG, "heartBeat interval error: " + e);
                });
    }

    private void stopHeartBeat() {
        if (mHeartBeatDisposable != null && !mHeartBeatDisposable.isDisposed()) {
            mHeartBeatDisposable.dispose();
            // The field is cleared so a later stop is a no-op until the next start.
            mHeartBeatDisposable = null;
        }
    }

    private void handlePushMessage2(UMessage msg) {
        try {
            // Any exception from handling the push payload is logged here and not passed back to
            // the push callback.
            jumpByPushParams(msg.custom);
        } catch (Exception e) {
            Logger.logMessage("msg exception is 1:" + e.toString());
        }
    }

    private void resumeHeartBeat() {
        // A resume always sends one immediate beat before the one-minute cycle restarts.
        startHeartBeat();
    }

    /**
     * AppLog starts only when the stored flag is "1". Otherwise the three stored AB keys are reset
     * to "" and the change event is still posted, so listeners see the cleared group.
     */
    final void initAbTest(){
        // AB测试
        if ("1".equals(PreferenceHelper.getStringOrDefault(this, "key_ab_test_flag", "0"))) {

            InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", getChannel());
            // 设置访问策略
            config.setUriConfig(0);
            // 是否采集AB测试数据
            config.setAbEnable(true);
            // 是否开启埋点采集
            config.setAutoTrackEnabled(false);
            config.clearABCacheOnUserChange(true);
            // 是否打印日志
            config.setLogEnable(false);
            config.setLogger(new ILogger() {
                @Override
                public void log(String s, Throwable throwable) {
                    Logger.logMessage("AppLog------->: " + s);
                }
            });
            config.clearABCacheOnUserChange(true);
            // 是否获取 mac 地址
            config.setMacEnable(false);
            // 是否获取 imei
            config.setImeiEnable(false);
            // 是否启用OAID
            config.setOaidEnabled(true);
            // 是否获取 iccid
            config.setIccIdEnabled(false);
            // 是否获取 Android ID
            config.setAndroidIdEnabled(true);
            // 开启加密压缩发送
            AppLog.setEncryptAndCompress(true);
            AppLog.init(this, config);
            AppLog.addDataObserver(new IDataObserver() {
                @Override
                public void onAbVidsChange(@NonNull final String vids, @NonNull String triggerVids) {
                    Logger.logMessage("onAbVidsChange：" + vids);
                }

                @Override
                public void onIdLoaded(@NonNull String deviceId, @NonNull String installId, @NonNull String ssID) {
                    Logger.logMessage("onIdLoaded：" + deviceId + "...." + installId + "....." + ssID);
                    // onIdLoaded and onRemoteIdGet both write these two keys from different
                    // fields, so whichever callback runs last wins.
                    PreferenceHelper.putString(getApplicationContext(),"key_ab_test_group_did",deviceId);
                    PreferenceHelper.putString(getApplicationContext(),"key_ab_test_group_ssid",ssID);

                }

                @Override
                public void onRemoteAbConfigGet(boolean isNewUser, @NonNull JSONObject abConfigs) {
                    try {
                        // Without a remote value, "-1" is stored. This is distinct from the ""
                        // stored when AB testing is off.
                        int result = AppLog.getAbConfig("new_user_coupon_type", -1).intValue();
                        Logger.logMessage("getAbConfig：" + result);
                        PreferenceHelper.putString(getApplicationContext(),"key_ab_test_group",String.valueOf(result));
                        xg.c_2.c().j(new AbTestChangedEvent());
                    } catch (Exception e) {
                        Logger.logMessage("ab exception is:" + e.toString());
                    }
                }

                @Override
                public void onRemoteConfigGet(boolean isNewUser, @Nullable JSONObject configs) {
                    Logger.logMessage("onRemoteConfigGet：" + isNewUser);
                }

                @Override
                public void onRemoteIdGet(boolean isNewUser, @Nullable String did, @NonNull String openUdid,
                                          @NonNull String ssid, @NonNull String udid, @NonNull String googleAid, @NonNull String clientUdid) {
                    Logger.logMessage("onRemoteIdGet：" + isNewUser);
                    PreferenceHelper.putString(getApplicationContext(),"key_ab_test_group_did",openUdid);
                    PreferenceHelper.putString(getApplicationContext(),"key_ab_test_group_ssid",clientUdid);



                }

            });
        }
        else {
            PreferenceHelper.putString(getApplicationContext(),"key_ab_test_group","");
            PreferenceHelper.putString(getApplicationContext(),"key_ab_test_group_did","");
            PreferenceHelper.putString(getApplicationContext(),"key_ab_test_group_ssid","");
            xg.c_2.c().j(new AbTestChangedEvent());

        }
        // This channel check runs whether or not AB testing is enabled.
        if("27003100009".equals(getChannel())||"27003100030".equals(getChannel())) {
            onInit();
        }
    }

    /**
     * 加载保存的域名覆盖项，写入各接口地址的静态字段。
     */
    private void loadHostOverrides() {
        String cbHost = PreferenceHelper.getString2(getApplicationContext(), "net_caibo_host");
        if (!TextUtils.isEmpty(cbHost)) {
            ApiUrls.caiboHost = cbHost;
        }
        String cpHost = PreferenceHelper.getString2(getApplicationContext(), "net_caipiao_host");
        if (!TextUtils.isEmpty(cpHost)) {
            ApiUrls.caipiaoHost = cpHost;
        }
        String upHost = PreferenceHelper.getString2(getApplicationContext(), "net_newupload_host");
        if (!TextUtils.isEmpty(upHost)) {
            ApiUrls.newUploadHost = upHost;
        }
        String rechargeUrl = PreferenceHelper.getString2(getApplicationContext(), "net_rechargeurl");
        if (!TextUtils.isEmpty(rechargeUrl)) {
            ApiUrls.rechargeUrl = rechargeUrl;
        }
        String banner = PreferenceHelper.getString2(getApplicationContext(), "net_server_url");
        if (!TextUtils.isEmpty(banner)) {
            ApiConfig.serverUrl = banner;
        }
        String nurse = PreferenceHelper.getString2(getApplicationContext(), "net_nurseupload");
        if (!TextUtils.isEmpty(nurse)) {
            ApiUrls.nurseUploadHost = nurse;
        }

        String newpay  = PreferenceHelper.getString2(getApplicationContext(), "net_newpay");
        if (!TextUtils.isEmpty(newpay)) {
            ApiUrls.newPayHost = newpay;
        }

        String hdapi  = PreferenceHelper.getString2(getApplicationContext(), "net_hdapi");
        if (!TextUtils.isEmpty(hdapi)) {
            App.hdApiHost = hdapi;
        }

        String websocket   = PreferenceHelper.getString2(getApplicationContext(), "net_socket_api");
        if (!TextUtils.isEmpty(websocket)) {
            App.socketHost = websocket;
        }


        // 主要地址全部覆盖后，重建 Retrofit 使其生效
        if (!TextUtils.isEmpty(cbHost) && !TextUtils.isEmpty(cpHost) && !TextUtils.isEmpty(upHost)
                && !TextUtils.isEmpty(rechargeUrl) && !TextUtils.isEmpty(banner) && !TextUtils.isEmpty(nurse)) {
            // getInstance() returns the static instance, so this must run after mInstance is set.
            getInstance().getAppClient().resetRetrofits();
            ExpertApiClient.getInstance().resetServices();
            NetClient.getInstance().rebuildRetrofit();
        }

    }

    /**
     * This is fire-and-forget: both callbacks discard the result. appClient is injected in
     * initComponent, so calling this earlier throws a NullPointerException.
     */
    public void reportUserAction(final String recordMsg,final String type,final String record,final String extra) {
        Logger.logMessage(";;;;;;;;;;;......."+getUserName()+"....."+type+",,,,,,,"+recordMsg);
        appClient.saveCheckStatisticsDetailExtended(getUserName(),type,record,extra,recordMsg, response -> {},error -> {});
    }

    private void initNetworkStats() {
        AdReporter.initTurbo(getApplicationContext());
        AdReporter.reportAppActive();
    }

    /**
     * This must run before any use of dataManager or appClient, which stay null until inject.
     */
    private void initComponent() {
        mCaiboAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        mCaiboAppComponent.inject(this);
    }

    private void initSdks() {
        // Every SDK start below is gated together. Once privacy is agreed, they run only in the
        // main process.
        if (shouldInitSdk()) {
            startTaskOnThread(0);
            initOptionalModules();
            initLinkedSdk(new LinkedSdkParams());
            initNetworkStats();
        }
    }
}
