/*
 * Application object that brings the process up and holds the state that other screens share.
 * onCreate builds the injected graph and loads stored API host overrides. It then asks the server
 * for fresh hosts; once they are settled, onUseUrlLoaded opens the live-score WebSocket, starts a
 * one-minute heartbeat and copies server feature switches into preferences. The push, analytics,
 * AB-test and ad SDKs are set up from onCreate or setPrivacyAgreeState once the stored privacy
 * consent flag is true. An activity lifecycle callback keeps currentActivity pointing at the
 * resumed activity; the dialog, ad-routing and push-routing methods launch from it and fall back
 * to the application context when it is null. Shared state also includes per-index unread counters
 * with their Handler listeners, the match ids whose socket updates are forwarded, static
 * request-callback maps and an ad remembered across a login, and much of the work reaches other
 * code as EventBus posts.
 */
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

import net.BaseResponse;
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

import app.util.DialogUtils;

import app.util2.DisplayUtils;
import log.Logger;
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
import permission.PermissionRequest;
import com.sylevo.cp365.caibodata.ShieldBean;
import app.util2.SettingsPrefs;
import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.google.gson.Gson;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.IUmengCallback;
import com.sylevo.caibo.service.FloatMatchWindowService;
import com.sylevo.caibo.service.LoadDataService;
import com.sylevo.cp365.caibodata.SyncFloatMatchData;
import com.sylevo.cp365.caibodata.UseUrlBean;
import com.sylevo.cp365.ui.activity.LiveObsActivity;
import com.sylevo.cp365.ui.activity.TheLoginActivity;
import com.sylevo.cp365.ui.fragment.StartAdDialog;
import com.valrovo.corelib.http.bean.MatchFloatData;
import com.valrovo.corelib.http.bean.PushStatusBean;
import api.ApiHostConfig;
import app.common.DateUtil;
import app.common.ExpertHelper;
import app.common.NetworkUtils2;
import ad.AdManager;
import event.LinkedSdkEvent;
import java.lang.reflect.Type;
import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.greenrobot.eventbus.Subscribe;
import hms.HmsChannelClient;
import android.webkit.WebSettings;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.util.encryp.CipherUtil;
import app.analytics.EventLogger;
import android.Manifest;
import delay.DelayUtil;
import com.sylevo.caibo.activity.BounsCalActivity;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.cp365.service.LiveLoginIntentService;
import com.sylevo.cp365.suixinbo.model.MySelfInfo;
import com.sylevo.cp365.ui.activity.AskAnswerListActivity;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.ui.activity.CardActivity;
import com.sylevo.cp365.ui.activity.CrazyInfoDetailsActivity;
import com.sylevo.cp365.ui.activity.ExpertSubscribeActivity;
import com.sylevo.cp365.ui.activity.FlutterCommonActivity;
import com.sylevo.cp365.ui.activity.FootballDataActivity;
import com.sylevo.cp365.ui.activity.KnowledgeListActivity;
import com.sylevo.cp365.ui.activity.LiveActivity;
import com.sylevo.cp365.ui.activity.LiveMyRechargeActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.NewbieRedPackageActivity;
import com.sylevo.cp365.ui.activity.PlanOrderListActivity;
import com.sylevo.cp365.ui.activity.PlanSpreadListActivity;
import com.sylevo.cp365.ui.activity.PredictionActivity;
import com.sylevo.cp365.ui.activity.RankActivity;
import com.sylevo.cp365.ui.activity.RedpacketDetailActivity;
import com.sylevo.cp365.ui.activity.SameOddsListActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.ui.activity.VideoActivity;
import app.util.LocationHelper;
import app.event.ItemCode;
import event.TabRefreshEvent;
import app.event.ViewMode;
import app.common.PermissionRequester;
import app.common.UrlConfig;
import app.callback.LoginCallback;
import timer.TimerCallback;
import permission.PermissionManager;
import android.app.NotificationManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.LoginSaveData;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.BallPlanTempActivity;
import com.sylevo.cp365.ui.activity.BoughtPackageListActivity;
import com.sylevo.cp365.ui.activity.ChatC2CActivity;
import com.sylevo.cp365.ui.activity.CompleteInfoActivity;
import com.valrovo.expert.ui.activity.ExpertCouponActivity;
import com.sylevo.cp365.ui.activity.MyNewsDetailActivity;
import com.sylevo.cp365.ui.activity.MyNewsListActivity;
import com.sylevo.cp365.ui.activity.PersonalActivity;
import com.sylevo.cp365.ui.activity.PostContentActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.sylevo.cp365.ui.activity.VideoProjectActivity;
import com.valrovo.expert.provider.AccountCache;
import app.util.NumberParser;
import app.util2.ActivityStack;
import event.CloseActivityEvent;
import app.event.SixFieldRecord;
import sc.RefreshEvent2;
import app.common.SharedPrefsUtil;
import android.content.ContentValues;
import android.os.Message;
import android.provider.Settings;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.sylevo.cp365.caibodata.CommunityByIdBean;
import com.sylevo.cp365.caibodata.CrazyState;
import db.DbBuilder;
import db.DbErrorListener;
import db.DbUpgradeListener;
import app.util.ImageUtils;
import app.util2.LotteryNames;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.json.JSONArray;
import app.common.ToastUtil2;
import app.api.LotteryDataManager;
import app.event.ItemSlogan;
import message.ProgressListener;
import api.banner.ErrorToastConsumer;
import sign.SignUtil;
import app.common.text.StringUtil;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import com.blankj.utilcode.util.Utils;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.huawei.hms.framework.common.NetworkUtil;
import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.sylevo.cp365.ui.fragment.CommentRedPackageDialogFragment;
import com.valrovo.corelib.http.bean.LoginUserData;
import com.valrovo.expert.data.AppraiseCountData;
import com.valrovo.expert.data.StaticsData;
import com.valrovo.expert.data.UploadShareEvent;
import client.ClientInfo;
import sdk.SdkInitializer;
import app.util2.ActivityTracker;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.UUID;
import app.event.ChatLoginEvent;
import event.CommentResultEvent;
import event.IndexHolder;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.ThreadMode;
import app.event.FocusUpdateEvent;
import event.MatchFocusHintEvent;
import app.event.ItemAlias;
import event.DelayedActionEvent;
import app.event.ItemDetail;
import app.event.AmountHolder;
import event.BuyPlanEvent;
import event.SelectedCodesEvent;
import event.AttentionEvent;
import event.UserNameEvent;
import action.PermissionEvent;
import action.TabSelectEvent2;
import org.greenrobot.eventbus.EventBus;
import app.live.LiveBootstrap;
import app.dialog2.HintDialogs;
import app.common.text.DataStringReader;
import app.lottery2.LotteryViews;
import event.EventCenter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.sylevo.cp365.dialog.DialogQueue;
import com.sylevo.cp365.dialog.PopShowWardView;
import com.sylevo.cp365.ui.activity.InterestSelectActivity;
import app.popup.ContinueBlackDialog;
import app.popup.ContinueRedDialog;
import app.popup.HeadWearDialogTask;
import app.popup.HeadShareDialog;
import app.event.EmptyModelN3;
import app.event.SizeHolder;
import event.RiceEarnEvent;
import popup.PopupBuilder;
import event.ShareTypeEvent;
import event.UserInfoEvent;
import java.lang.reflect.Field;

/**
 * This Application subclass is also an uncaught-exception handler. It holds process-wide state:
 * the live-score socket, the heartbeat, AB test setup and host overrides.
 *
 * Application that also serves as the uncaught-exception handler. It builds the login-dependent
 * request parameters, tracks "hd_" events and remembers the last ad it was asked to open.
 *
 * Process-wide application object. Other code reaches the injected AccountManager and AppClient,
 * and shared state such as the current activity and tab values, through getInstance().
 */
public class CaiboApp extends Application implements Thread.UncaughtExceptionHandler {
    /**
     * Static session token shared by every caller in the process. setToken and setSessionId both
     * write it, getToken turns null or empty into "", getSessionSuffix builds a URL suffix from
     * it, fetchUserData can replace it from a binary server reply, and logout2 sets it back to
     * null.
     */
    private static String sUserId;
    /**
     * Static handle to the league database. initLeagueDb assigns it during onCreate, so it is null
     * before that point.
     */
    public static DbBuilder leagueDb;
    static CaiboApp mInstance;
    static HashMap<String, HashMap<Integer, BaseResponse>> cacheMap;
    private static final String TAG = Logger.tagFor(CaiboApp.class);
    /**
     * Static device id with an empty default, written and read only through setDeviceUid and
     * getDeviceUid.
     */
    private static String deviceUid = "";
    /**
     * Written by setChannel and returned by getUserToken. getChannel does not use it; it reads the
     * channel from the installed package on each call.
     */
    private String channel;
    private String sessionKey;
    /**
     * Set to true by reloginLive and to any value by setLoginFlag.
     */
    boolean initialized;
    /**
     * Cleared by reloginLive and set through setInForeground.
     */
    boolean inForeground;

    //ad
    private TTAdNative mAdNative;
    private int showRoomId;
    private String groupId;
    ServiceConnection serviceConnection;
    /**
     * The socket that connectWebSocket opened most recently. scheduleReconnect closes it before it
     * opens a replacement, so older sockets do not keep delivering frames.
     */
    private WebSocket mWebSocket;
    /**
     * Dependency graph built by initComponent and handed out by getConfigStore.
     */
    private AppComponent mCaiboAppComponent;
    /**
     * Filled by the inject call in initComponent. Until onCreate reaches that call it is null, so
     * getCurrentAccount, isLoggedIn and every method built on them must not run before
     * initComponent.
     */
    @Inject
    AccountManager         dataManager;
    /**
     * Injected in the same step as dataManager. loadHostOverrides, fetchUseUrls and the other
     * request helpers rely on it, which is why onCreate runs initComponent before them.
     */
    @Inject
    AppClient appClient;
    /**
     * Login data that the server returned, stored by saveLoginData.
     */
    private LoginSaveData loginData;
    Hashtable<Integer, List<Handler>> handlerTable;
    public String pendingRoute;
    private boolean furl;
    /**
     * The resumed activity, or null between its onActivityPaused and the next onActivityResumed,
     * including the whole time the app is in the background. Dialogs need it, and ad and push
     * routing use it as the launch context before falling back to the application context.
     */
    Activity currentActivity;
    /**
     * Subscription of the running heartbeat interval. stopHeartBeat disposes it and sets it to
     * null, so at most one interval is active.
     */
    private Disposable mHeartBeatDisposable;
    /**
     * Shield-config version sent to the server: the stored "flavors_number" plus one. It is
     * written back only after a successful reply that has data. Example: stored 4, so the request
     * sends 5; after a good reply 5 is stored, and after a failed one the next launch sends 5
     * again.
     */
    private int flavorsNumber;
    private HmsChannelClient hmsConnection;
    boolean flag = false;
    /**
     * Unread counters by index. onCreate creates 41 slots (indices 0 to 40). setValueAndNotify and
     * recordStat check the range, but getUnreadCount does not, so an index outside 0..40 throws
     * there.
     */
    int[] mTabIndexes = null;
    private boolean mSkipLogin = false;
    /**
     * Call count for countTick. It is reset to 0 each time it reaches 10.
     */
    private int counter = 0;
    public boolean debugFlag = false;
    /**
     * Time at which the last activity paused and the activity stack became empty.
     * onActivityResumed uses it to measure how long the app was in the background; 0 means that
     * has not happened yet.
     */
    private long lastActiveTime = 0L;
    /**
     * Set once in onCreate. handlePushMessage drops custom messages that arrive less than 10
     * seconds after this time.
     */
    private long lastMessageTime = 0L;
    /**
     * True until the first onActivityResumed, which restores the floating match window.
     * setFirstLaunch can set it again so that the next resume restores the window once more.
     */
    private boolean firstLaunch = true;
    /**
     * openAd stores the ad here before its login check. After a login, UserInfoEvent type 6
     * reopens it with adOpenMode and then clears both fields.
     */
    private AdData.AdBean adBean = null;//广告数据
    /**
     * Mode passed on to onAdClick when the remembered ad is reopened. -1 together with a null
     * adBean means no ad is waiting.
     */
    private int adOpenMode = -1;//广告打开方式
    private List<PermissionRequest> mPendingItems = new ArrayList<>();
    /**
     * Advertising id that fetchAdvertisingId reads on an io thread. It stays "" until that
     * succeeds and is sent with the install-referrer report in bindHmsService.
     */
    private String advertisingId = "";
    public String deviceId = "000000000000";
    private int limitCount = 100;
    private int defaultCount = 4;
    private int selectedIndex = -1;
    private long startTime = 0L;
    private String deviceName = "";
    private String loginName = "";
    private String appKey = "";

    // Cached user role label for event tracking
    private String mAbTestSsid = "";
    /**
     * Group chat remembered by push type 139 while the chat SDK is not logged in. It is opened
     * from the ChatLoginEvent handler if that event arrives within 5 seconds.
     */
    private String chatGroupId = "";
    private String chatGroupName = "";
    private String pendingMessage = "";
    /**
     * Set when the user taps enable in the checkNotificationPermission dialog. The next
     * onActivityResumed clears it and reports hdAllOn=1 if notifications are now on.
     */
    private boolean mPrivacyShown = false;
    /**
     * Set by the enable button of showNotificationDialog. The next onActivityResumed handles it
     * the same way as mPrivacyShown.
     */
    private boolean mSettingClicked = false;
    /**
     * Returned by isReady and written by setPersonalFlag.
     */
    private boolean mBackgroundHandled = false;
    private boolean adReady = false;
    private String pendingScheme = "";
    /**
     * Smallest screen width in dp, read on first use by scaleByScreenWidth or
     * scaleFloatByScreenWidth. 0 means it has not been read yet. Later configuration changes do
     * not refresh it.
     */
    private int mUnreadCount = 0;
    private String pendingParams = "";
    /**
     * These are the match ids whose live updates are posted as per-match events. When the set is
     * empty, only the raw message is posted.
     *
     * Keys are removed through removePendingKey. Removing a key that is absent does nothing.
     */
    private Set<String> mSubscribedMatchIds = new HashSet<String>();

    /**
     * The socket's client. Its 20-second ping lets OkHttp detect a dead connection and call
     * onFailure, which starts the reconnect loop. The client is built when the instance is
     * created, after the static block has run.
     */
    private OkHttpClient mHttpClient = new OkHttpClient.Builder().pingInterval(20L, TimeUnit.SECONDS).build();

    /**
     * Reconnect delay in milliseconds. scheduleReconnect doubles it before waiting and caps it at
     * 40000, and onOpen puts it back to 2500. Example: after repeated failures the waits are 5000,
     * 10000, 20000, 40000, 40000 and so on.
     */
    private int mReconnectIntervalMs = 2500;

    public String appFlavor;
    /**
     * Handlers listening on each unread index, created in onCreate. addUnreadHandler fills it and
     * setValueAndNotify messages the listed handlers.
     */
    Hashtable<Integer, List<Handler>> handlersByType;
    /**
     * Static map from a key to (request type to response). getCallbackMap creates it lazily on
     * first use.
     */
    static HashMap<String, HashMap<Integer, BaseResponse>> callbackMap;


    /**
     * The application instance, assigned at the start of onCreate. getInstance throws until then.
     */
    static CaiboApp instance;

    boolean launched = false;
    private long firstTime = 0L;
    private long lastTime = 0L;
    private int currentIndex = -1;
    private boolean shownOnce = false;
    /**
     * Count of retries of the HMS referrer binding, up to 3. Nothing here resets it, so later
     * calls to bindHmsService share the same three retries.
     */
    private int mRetryInterval;

    /**
     * Connection that updateFloatMatchData uses to bind the floating match window service.
     */
    ServiceConnection floatServiceConnection;

	// Cached user agent for web requests
	private String mPushToken = "";
    private String cachedUserId = "", cachedSessionId = "", cachedPhone = "";
    /**
     * True while an activity is resumed and false after it pauses. handlePushMessage posts live
     * score events only while it is true.
     */
    private boolean flagPending;
    /**
     * 139 marks a pending group-chat push and -1 marks none. The ChatLoginEvent handler consumes
     * it.
     */
    private int mCurrentRequestId = -1;
    /**
     * Time at which the pending group-chat push arrived. It starts the 5-second window checked by
     * the ChatLoginEvent handler.
     */
    private long mStartTime = 0L;
    /**
     * Cached Android id, filled by getAndroidId after consent.
     */
    private String androidId = "";

  /**
   * The state value last passed to setPrivacyAgreeState.
   */
  private int stateCode;
  /**
   * When true and loginName is not empty, the next onActivityResumed clears it and posts an
   * AttentionEvent for loginName.
   */
  private boolean pendingLoginEvent = false;
    /**
     * Set by the ShareTypeEvent handler.
     */
    private boolean shareTypeSet = false;

    /**
     * Installs the process-wide RxJava error handler for errors that reach no subscriber. Network
     * and interrupt errors are dropped, programming errors are rethrown through the thread's
     * handler, and other types fall through and are dropped.
     */
    private void initRxErrorHandler() {
        // RxJava sends errors that have no subscriber left here; without a handler it would pass
        // them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (throwable instanceof UndeliverableException) {
                    // RxJava wraps errors it could not deliver, for example after the subscriber
                    // was disposed, so the cause is unwrapped once and the checks below test the
                    // real error.
                    throwable = throwable.getCause();
                }
                // 网络异常与中断被忽略
                if (throwable instanceof IOException) {
                    // I/O failures from dropped or cancelled network calls are common and are
                    // ignored.
                    return;
                }
                if (throwable instanceof SocketException) {
                    return;
                }
                if (throwable instanceof InterruptedException) {
                    return;
                }
                if ((throwable instanceof NullPointerException) || (throwable instanceof IllegalArgumentException)) {
                    // Null and argument errors are handed to the current thread's
                    // uncaught-exception handler, as if they had been thrown on that thread.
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

    /**
     * Shows the prompt to enable notifications at most once per install. The flag is written
     * before anything is checked, so a first call made while notifications are on or no activity
     * is resumed still uses up the one chance.
     */
    private void showNotificationDialog(int startType) {
        // 只弹一次开启通知的提示
        if (!PreferenceHelper.getBooleanOrDefault(this, "key_show_notifaction2", false)) {
            PreferenceHelper.putBoolean(this, "key_show_notifaction2", true);
            // The dialog is needed only when system notifications are off for the app.
            if (!DisplayUtils.isNotificationEnabled2(this)) {
                // Read into a local so that a pause between the check and the dialog call does not
                // change the activity used.
                Activity activity = currentActivity;
                if (activity != null) {
                            DialogUtils.showNotificationOpen2Dialog(activity, new DialogUtils.ClickCallback() {
                                @Override
                                public void onClick() {
                                    // Marks that the user went to the settings screen, so the next
                                    // onActivityResumed checks whether notifications were really
                                    // turned on and reports it.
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

    /**
     * Opens the live-score WebSocket. Frames are JSON arrays of string maps: messageType "1" or
     * "3" becomes a typed football or basketball update for the subscribed match ids, and every
     * frame that parses is then posted as raw text. Failures reconnect through scheduleReconnect.
     */
    private void connectWebSocket() {
        // App.socketHost is read on each call, so a host changed by loadHostOverrides or the
        // stored overrides is used by the next reconnect.
        String url = App.socketHost + "/ws/matchRealScoreOdds";
        Logger.logMessage("websocket url is:" + url);
        Request request = new Request.Builder().url(url).build();
        // OkHttp runs these callbacks on its own background thread, so the EventBus posts below
        // happen off the main thread.
        mWebSocket = mHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Closing by the server only logs here. Reconnection starts from onFailure.
                super.onClosing(webSocket, code, reason);
                Logger.logMessage("websocket onClosing");
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
                super.onFailure(webSocket, t, response);
                Logger.logMessage("websocket onFailure:" + t.toString());
                // Any failure, such as a refused connect, a dropped connection or a missed ping,
                // schedules a new connect with the next backoff delay.
                scheduleReconnect();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                try {
                    Logger.logMessage("websocket onMessage:");
                    // A frame that is not an array of flat objects throws here, and the catch
                    // below drops the whole frame, raw post included.
                    List<Map<String, String>> messageList = new GsonBuilder().serializeNulls().create().fromJson(text, new TypeToken<List<Map<String, String>>>() {
                    }.getType());
                    // Example: a frame holding {"messageType":"1","matchType":"2","id":"88"}, with
                    // "88" subscribed, posts one RefreshMatchBasketData with type 0 and then the
                    // raw text.
                    for (Map<String, String> mWsMap : messageList) {
                        // messageType "1" becomes update type 0 and "3" becomes type 1. Other
                        // message types post only the raw text.
                        if ("1".equals(mWsMap.get("messageType"))) {

                            // With no subscribed ids the typed objects are not even built.
                            if (mSubscribedMatchIds.size() > 0) {
                                if ("1".equals(mWsMap.get("matchType"))) {
                                    RefreshMatchFootData mFootData = GsonUtils.mapToBean(mWsMap, RefreshMatchFootData.class);
                                    // Type 0 marks updates that came as messageType "1".
                                    mFootData.setType(0);
                                    // The set holds no duplicates, so a matching update is posted
                                    // once. A null id throws, and the catch then drops the rest of
                                    // the frame.
                                    for (String matchId : mSubscribedMatchIds) {
                                        if(mFootData.getId().equals(matchId)) {
                                            org.greenrobot.eventbus.EventBus.getDefault().post(mFootData);
                                        }
                                    }
                                } else if ("2".equals(mWsMap.get("matchType"))) {
                                    RefreshMatchBasketData mBasketData = GsonUtils.mapToBean(mWsMap, RefreshMatchBasketData.class);
                                    mBasketData.setType(0);
                                    for (String matchId : mSubscribedMatchIds) {
                                        if(mBasketData.getId().equals(matchId)) {
                                            org.greenrobot.eventbus.EventBus.getDefault().post(mBasketData);
                                        }
                                    }
                                }
                            }
                        } else if ("3".equals(mWsMap.get("messageType"))){
                            if (mSubscribedMatchIds.size() > 0) {
                                if ("1".equals(mWsMap.get("matchType"))) {
                                    RefreshMatchFootData mFootData = GsonUtils.mapToBean(mWsMap, RefreshMatchFootData.class);
                                    // Type 1 marks updates that came as messageType "3"; the
                                    // mapping and matching are otherwise the same as above.
                                    mFootData.setType(1);
                                    for (String matchId : mSubscribedMatchIds) {
                                        if(mFootData.getId().equals(matchId)) {
                                            org.greenrobot.eventbus.EventBus.getDefault().post(mFootData);
                                        }
                                    }
                                } else if ("2".equals(mWsMap.get("matchType"))) {
                                    RefreshMatchBasketData mBasketData = GsonUtils.mapToBean(mWsMap, RefreshMatchBasketData.class);
                                    mBasketData.setType(1);
                                    for (String matchId : mSubscribedMatchIds) {
                                        if(mBasketData.getId().equals(matchId)) {
                                            org.greenrobot.eventbus.EventBus.getDefault().post(mBasketData);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The raw frame is posted after the typed updates, whether or not any match is
                    // subscribed.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshFlutterMatchData(text));
                } catch (Exception e) {
                }

            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                // A successful open resets the backoff, so the next failure waits 5000 ms again.
                mReconnectIntervalMs = 2500;
                Logger.logMessage("websocket open");
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                // Binary frames are not used.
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
        // Before consent it returns true without looking at the process; onCreate and
        // setPrivacyAgreeState check consent themselves before calling initSdks.
        if (PreferenceHelper.getBooleanOrDefault(this, "key_is_agree_private_two", false)) {
            ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
            List<ActivityManager.RunningAppProcessInfo> processInfo = am.getRunningAppProcesses();
            String mainProcessName = getPackageName();
            int myPid = android.os.Process.myPid();
            // The main process is the one whose pid is ours and whose name equals the package
            // name. Service processes carry a ":suffix" and fail the name test.
            for (ActivityManager.RunningAppProcessInfo info : processInfo) {
                if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Only the process named exactly as the package is the main one.
     */
    private boolean isMainProcess() {
        // Returns false when no running process has our pid.
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == myPid) {
                return getPackageName().equals(info.processName);
            }
        }
        return false;
    }

    /**
     * Sends one heartbeat request. Success is ignored and failure is only logged.
     */
    private void sendHeartBeat() {
        ApiRequests.getHeartbeat(r -> {}, e -> {
            Logger.logError(TAG, "heartBeat failed: " + e);
        });
    }

    /**
     * Server-side logout through LoginHelper. logout2 calls it after the local account data is
     * already gone, and both results are only logged.
     */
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

    /**
     * Restarts the heartbeat: it stops any running interval, sends one beat at once, then one beat
     * per minute on an io thread. Example: started at 10:00:00, beats go out at 10:00:00, 10:01:00
     * and 10:02:00.
     */
    private void startHeartBeat() {
        stopHeartBeat();
        sendHeartBeat();
        // The first interval tick comes after one minute, which is why sendHeartBeat is called
        // just before.
        mHeartBeatDisposable = Observable.interval(1L, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(t -> {
                    sendHeartBeat();
                }, e -> {
                    Logger.logError(TAG, "heartBeat interval error: " + e);
                });
    }

    /**
     * Disposes the heartbeat interval if one is running and clears the field.
     */
    private void stopHeartBeat() {
        if (mHeartBeatDisposable != null && !mHeartBeatDisposable.isDisposed()) {
            mHeartBeatDisposable.dispose();
            mHeartBeatDisposable = null;
        }
    }

    /**
     * Handles a tap on a custom-action notification by routing its custom JSON through
     * jumpByPushParams.
     */
    private void handlePushMessage2(UMessage msg) {
        try {
            jumpByPushParams(msg.custom);
        } catch (Exception e) {
            Logger.logMessage("msg exception is 1:" + e.toString());
        }
    }

    /**
     * Starts the heartbeat from the host-settled path in applyShieldConfig.
     */
    private void resumeHeartBeat() {
        startHeartBeat();
    }

    /**
     * When the stored flag is "1", sets up the AppLog SDK, whose observer writes the AB group,
     * device id and ssid into preferences and posts AbTestChangedEvent. Otherwise it clears those
     * three values and posts the event, so listeners fall back to no group. fetchAppConfig calls
     * this after storing the flag, if consent was given.
     */
    final void initAbTest(){
        // AB测试
        if ("1".equals(PreferenceHelper.getStringOrDefault(this, "key_ab_test_flag", "0"))) {

            // The channel read from the package is the AppLog channel.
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
            // The observer callbacks write preferences that buildFlutterParams sends on as
            // abtestssid, abtestdeviceid and newusertype.
            AppLog.addDataObserver(new IDataObserver() {
                @Override
                public void onAbVidsChange(@NonNull final String vids, @NonNull String triggerVids) {
                    Logger.logMessage("onAbVidsChange：" + vids);
                }

                @Override
                public void onIdLoaded(@NonNull String deviceId, @NonNull String installId, @NonNull String ssID) {
                    Logger.logMessage("onIdLoaded：" + deviceId + "...." + installId + "....." + ssID);
                    // onIdLoaded and onRemoteIdGet write the same two keys with different values,
                    // so whichever runs last decides what is stored.
                    PreferenceHelper.putString(getApplicationContext(),"key_ab_test_group_did",deviceId);
                    PreferenceHelper.putString(getApplicationContext(),"key_ab_test_group_ssid",ssID);

                }

                @Override
                public void onRemoteAbConfigGet(boolean isNewUser, @NonNull JSONObject abConfigs) {
                    try {
                        // Experiment value with -1 as the default, stored as text, so a user
                        // without a group is stored as "-1".
                        int result = AppLog.getAbConfig("new_user_coupon_type", -1).intValue();
                        Logger.logMessage("getAbConfig：" + result);
                        // The event tells listeners to read the stored group again.
                        PreferenceHelper.putString(getApplicationContext(),"key_ab_test_group",String.valueOf(result));
                        org.greenrobot.eventbus.EventBus.getDefault().post(new AbTestChangedEvent());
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
                    // Stores openUdid as the device id and clientUdid as the ssid, replacing what
                    // onIdLoaded wrote.
                    PreferenceHelper.putString(getApplicationContext(),"key_ab_test_group_did",openUdid);
                    PreferenceHelper.putString(getApplicationContext(),"key_ab_test_group_ssid",clientUdid);



                }

            });
        }
        else {
            // With AB tests off the three values are set to "", and buildFlutterParams then sends
            // empty AB fields.
            PreferenceHelper.putString(getApplicationContext(),"key_ab_test_group","");
            PreferenceHelper.putString(getApplicationContext(),"key_ab_test_group_did","");
            PreferenceHelper.putString(getApplicationContext(),"key_ab_test_group_ssid","");
            org.greenrobot.eventbus.EventBus.getDefault().post(new AbTestChangedEvent());

        }
        // For two listed channel ids it also calls onInit, which has no body here.
        if("27003100009".equals(getChannel())||"27003100030".equals(getChannel())) {
            onInit();
        }
    }

    /**
     * 加载保存的域名覆盖项，写入各接口地址的静态字段。
     */
    private void loadHostOverrides() {
        // Each stored host replaces its static default only when it is not empty, so a missing key
        // keeps the built-in host.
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
            App.setApiHost(hdapi);
        }

        String websocket   = PreferenceHelper.getString2(getApplicationContext(), "net_socket_api");
        if (!TextUtils.isEmpty(websocket)) {
            App.socketHost = websocket;
        }


        // 主要地址全部覆盖后，重建 Retrofit 使其生效
        if (!TextUtils.isEmpty(cbHost) && !TextUtils.isEmpty(cpHost) && !TextUtils.isEmpty(upHost)
                && !TextUtils.isEmpty(rechargeUrl) && !TextUtils.isEmpty(banner) && !TextUtils.isEmpty(nurse)) {
            // The Retrofit clients are rebuilt only when all six main hosts are stored. The hdapi
            // and socket overrides change static fields and do not trigger a rebuild. getInstance
            // and the injected appClient must exist, which is why onCreate runs this after
            // initComponent.
            getInstance().getAppClient().resetRetrofits();
            ExpertApiClient.getInstance().resetServices();
            NetClient.getInstance().rebuildRetrofit();
        }

    }

    /**
     * Sends a statistics record with the user name ("" when logged out), the type, record, extra
     * and message. Both callbacks discard the result.
     */
    public void reportUserAction(final String recordMsg,final String type,final String record,final String extra) {
        Logger.logMessage(";;;;;;;;;;;......."+getUserName()+"....."+type+",,,,,,,"+recordMsg);
        appClient.saveCheckStatisticsDetailExtended(getUserName(),type,record,extra,recordMsg, response -> {},error -> {});
    }


    // 百度上报
    private void initNetworkStats() {
        // A reporter that fails is logged, so the error does not leave initSdks.
        try {
            AdReporter.initBaidu(this);
            AdReporter.initTurbo(getApplicationContext());
            AdReporter.reportAppActive();
        } catch (Exception e) {
            Logger.logMessage("baidu上报" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds the injected graph and fills dataManager and appClient. Much of the class depends on
     * this having run.
     */
    private void initComponent() {
        mCaiboAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        mCaiboAppComponent.inject(this);
    }

    /**
     * Post-consent SDK start: it runs push setup on an io thread, then the optional and linked
     * hooks, then the install report. Step 0 skips the push-status request and the device-info
     * upload in startTaskOnThread.
     */
    public void initSdks() {
        if (shouldInitSdk()) {
            // Step 0 leaves out the parts of startTaskOnThread that step 1 adds.
            startTaskOnThread(0);
            initOptionalModules();
            initLinkedSdk(new LinkedSdkEvent());
            initNetworkStats();
        }
    }

    /**
     * Runs once the hosts are settled. It opens the live socket, starts the heartbeat and pulls
     * the switches that hide or show features, each stored as a boolean preference.
     */
    private void applyShieldConfig() {
        connectWebSocket();
        resumeHeartBeat();
        // Example: stored "flavors_number" 4 makes the request send 5.
        flavorsNumber = SettingsPrefs.getInt3(this, "flavors_number", 0) + 1;
        // The request and its handling run on io threads. The error consumer below swallows
        // failures, so the counter is not saved and the next launch sends the same number.
        getInstance().getAppClient().getShieldConfig(flavorsNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<ShieldBean>() {
                    @Override
                    public void accept(ShieldBean shieldBean) throws Exception {
                        // Only a non-null reply with code "0000" and a data list changes anything.
                        if (null != shieldBean) {
                            if ("0000".equals(shieldBean.getCode())) {
                                if (null == shieldBean.getData()) {
                                    return;
                                }
                                // Saved before the switches are written, so the stored version
                                // advances as soon as a usable reply arrives.
                                SettingsPrefs.putInt(CaiboApp.this, "flavors_number", flavorsNumber);
                                Logger.logMessage("hide back");
                                // Each item's switch is stored as true when its STATUS is 0
                                for (ShieldBean.DataBean dataBean : shieldBean.getData()) {
                                    // HIDDEN_SUB_ITEM picks the preference key. Keys missing from
                                    // the reply keep their earlier value, and codes not listed
                                    // here are skipped. Example: {HIDDEN_SUB_ITEM:3, STATUS:0}
                                    // stores shield_video=true, and STATUS 1 stores false.
                                    switch (dataBean.getHIDDEN_SUB_ITEM()) {
                                        case 1:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_recommend", dataBean.getSTATUS() == 0);
                                            break;
                                        case 2:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_information", dataBean.getSTATUS() == 0);
                                            break;
                                        case 3:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_video", dataBean.getSTATUS() == 0);
                                            break;
                                        case 4:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_server", dataBean.getSTATUS() == 0);
                                            break;
                                        case 10:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_server_god", dataBean.getSTATUS() == 0);
                                            break;
                                        case 11:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_server_lottery", dataBean.getSTATUS() == 0);
                                            break;
                                        case 12:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_server_bonus", dataBean.getSTATUS() == 0);
                                            break;
                                        case 13:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_server_database", dataBean.getSTATUS() == 0);
                                            break;
                                        case 14:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_server_vip", dataBean.getSTATUS() == 0);
                                            break;
                                        case 15:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_server_combo", dataBean.getSTATUS() == 0);
                                            break;
                                        case 16:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_server_compass", dataBean.getSTATUS() == 0);
                                            break;
                                        case 17:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_server_experts", dataBean.getSTATUS() == 0);
                                            break;
                                        case 18:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_match_recommend", dataBean.getSTATUS() == 0);
                                            break;
                                        case 19:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_match_vip", dataBean.getSTATUS() == 0);
                                            break;
                                        case 20:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_match_compass", dataBean.getSTATUS() == 0);
                                            break;
                                        case 21:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_expert_bottom", dataBean.getSTATUS() == 0);
                                            break;
                                        case 22:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_vip", dataBean.getSTATUS() == 0);
                                            break;
                                        case 23:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_wallet", dataBean.getSTATUS() == 0);
                                            break;
                                        case 24:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_redpacket", dataBean.getSTATUS() == 0);
                                            break;
                                        case 25:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_bought_plan", dataBean.getSTATUS() == 0);
                                            break;
                                        case 26:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_bought_combo", dataBean.getSTATUS() == 0);
                                            break;
                                        case 27:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_record", dataBean.getSTATUS() == 0);
                                            break;
                                        case 28:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_detail", dataBean.getSTATUS() == 0);
                                            break;
                                        case 29:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_match_index", dataBean.getSTATUS() == 0);
                                            break;
                                        case 30:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_questions", dataBean.getSTATUS() == 0);
                                            break;
                                        case 35:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_call_us", dataBean.getSTATUS() == 0);
                                            break;
                                        case 36:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_feedback", dataBean.getSTATUS() == 0);
                                            break;
                                        case 37:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_first_charge", dataBean.getSTATUS() == 0);
                                            break;
                                        case 38:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_free_three", dataBean.getSTATUS() == 0);
                                            break;
                                        case 39:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_new_welfare", dataBean.getSTATUS() == 0);
                                            break;
                                        case 40:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_first", dataBean.getSTATUS() == 0);
                                            break;
                                        case 42:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_index_focus", dataBean.getSTATUS() == 0);
                                            break;
                                        case 43:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_index_expert", dataBean.getSTATUS() == 0);
                                            break;
                                        case 44:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_index_rank", dataBean.getSTATUS() == 0);
                                            break;
                                        case 46:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_buy_plan", dataBean.getSTATUS() == 0);
                                            break;
                                        case 47:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_buy_class", dataBean.getSTATUS() == 0);
                                            break;
                                        case 49:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_guide", dataBean.getSTATUS() == 0);
                                            break;
                                        case 50:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_interest", dataBean.getSTATUS() == 0);
                                            break;
                                        case 54:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_shield_mine_num", dataBean.getSTATUS() == 0);
                                            break;
                                        case 56:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_shield_mine_tag", dataBean.getSTATUS() == 0);
                                            break;
                                        case 60:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_shield_community_expert", dataBean.getSTATUS() == 0);
                                            break;
                                        case 66:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_shield_expert_rank", dataBean.getSTATUS() == 0);
                                            break;
                                        case 80:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_community", dataBean.getSTATUS() == 0);
                                            break;
                                        case 93:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_shield_reward", dataBean.getSTATUS() == 0);
                                            break;
                                        case 97:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_ranking_hui_bao", dataBean.getSTATUS() == 0);
                                            break;
                                        case 117:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_same_odds", dataBean.getSTATUS() == 0);
                                            break;
                                        case 119:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_invite_code", dataBean.getSTATUS() == 0);
                                            break;
                                        case 122:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_match_analyse_hide", dataBean.getSTATUS() == 0);
                                            break;
                                        case 125:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_match_overview_hide", dataBean.getSTATUS() == 0);
                                            break;
                                        case 133:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_expert_magic", dataBean.getSTATUS() == 0);
                                            break;
                                        case 135:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_expert_temp", dataBean.getSTATUS() == 0);
                                            break;
                                        case 136:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_vip_ai_temp", dataBean.getSTATUS() == 0);
                                            break;
                                        case 138:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_ai_tab_data", dataBean.getSTATUS() == 0);
                                            break;
                                        case 139:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_ai_tab_match", dataBean.getSTATUS() == 0);
                                            break;
                                        case 143:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_plan_match_info", dataBean.getSTATUS() == 0);
                                            break;
                                        case 146:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "show_hide_group", dataBean.getSTATUS() == 0);
                                            break;
                                        // Unknown item codes are ignored.
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Shield-config failures are dropped; the switches keep their stored values.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Push setup, run on an io thread from startTaskOnThread. It initialises Umeng with the
     * channel plus "_fk", routes custom messages and custom click actions to the two handlers, and
     * registers. On success it stores the token, enables push, requests the push status if
     * pushMode is 1 and registers the device-maker channels.
     */
    private void initUmengPush(final int pushMode) {
        UMConfigure.setLogEnabled(false);
        // The analytics channel is the package channel with "_fk" added. Example: a channel of
        // "A1" is reported as "A1_fk".
        UMConfigure.init(getApplicationContext(), ExpertHelper.getAppKey(), getChannel() + "_fk", UMConfigure.DEVICE_TYPE_PHONE, ExpertHelper.getSecretKey());

        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setDisplayNotificationNumber(0);
        // Custom, non-notification messages go to handlePushMessage. The other callbacks only log,
        // apart from the click action below.
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context context, UMessage uMessage) {
                Logger.logMessage("message receive1:" + uMessage.getRaw().toString());
                // handlePushMessage applies the 10-second start-up gate and the live-score filter.
                handlePushMessage(uMessage);
            }

            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                Logger.logMessage("message receive2:" + uMessage.getRaw().toString());
                return super.getNotification(context, uMessage);
            }
        });
        // Taps on plain notifications (launchApp, openActivity) only log. Custom-action taps are
        // routed.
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
                // The custom-action payload is parsed by jumpByPushParams into a screen to open.
                handlePushMessage2(uMessage);
            }

            @Override
            public void dismissNotification(Context context, UMessage uMessage) {
                Logger.logMessage("message receive6:" + uMessage.getRaw().toString());
            }
        });
        // The steps below run only after a device token has been issued.
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Logger.logMessage("device token: " + deviceToken);
                // Stored with a "youmeng_" prefix, which getYoumengToken returns as is. The static
                // instance has been set in onCreate by now.
                PreferenceHelper.putString(CaiboApp.instance, "youmengtoken", "youmeng_" + deviceToken);
                // Enabling is only attempted; both results are ignored.
                pushAgent.enable(new IUmengCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(String code, String message) {
                    }
                });

                // Mode 1 also sends the user name to the server after registration. initSdks
                // passes 0, so that path does not take it.
                if (pushMode == 1) {
                    requestPushStatus();
                }
                // 厂商通道
                registerVendorPush();
            }

            @Override
            public void onFailure(String code, String message) {
                Logger.logMessage("device token :" + code + "..." + message);
            }
        });
        pushAgent.setResourcePackageName("com.sylevo.know");
    }

    /**
     * Refreshes the stored floating-window matches against the server. It sends their play ids,
     * takes the server time and current scores, drops matches that started five or more hours
     * earlier, then starts the float service with what remains or clears the stored list.
     */
    private void updateFloatMatchData(final List<MatchFloatData> idList) {
        // Builds a comma-separated id list. Example: play ids "a", "b", "c" give "a,b,c".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < idList.size(); i++) {
            if (TextUtils.isEmpty(sb.toString())) {
                sb.append(idList.get(i).getPlayId());
            } else {
                sb.append(",");
                sb.append(idList.get(i).getPlayId());
            }
        }
        // The lambda runs when the reply arrives, and errors are ignored. The list is changed in
        // place.
        getInstance().getAppClient().syncFloatMatch(sb.toString(), result -> {
            for (int i = 0; i < idList.size(); i++) {
                idList.get(i).setCurrentTime(DateUtil.parseToMillis(result.getSystime(), "yyyy-MM-dd HH:mm:ss"));
            }
            // Scores and status are copied from the entry whose matchId equals the play id,
            // ignoring case. Matches missing from oldList keep their stored values.
            if (result.getOldList() != null && result.getOldList().size() > 0) {
                List<SyncFloatMatchData.OldListBean> oldList = result.getOldList();
                for (int i = 0; i < idList.size(); i++) {
                    for (int j = 0; j < oldList.size(); j++) {
                        if (!TextUtils.isEmpty(idList.get(i).getPlayId()) && idList.get(i).getPlayId().equalsIgnoreCase(oldList.get(j).getMatchId())) {
                            idList.get(i).setHostScore(oldList.get(j).getScoreHost());
                            idList.get(i).setGuestScore(oldList.get(j).getAwayHost());
                            idList.get(i).setTime(oldList.get(j).getStatus());
                            idList.get(i).setMatchStatus(oldList.get(j).getStart());
                        }
                    }
                }
            }
            // Positions to remove are collected first, so the scan above does not shift while it
            // runs.
            List<Integer> deleteList = new ArrayList<>();
            //开赛超过5小时的比赛从缓存中删除

            for (int i = 0; i < idList.size(); i++) {
                // Age is measured against the server time set above, not the device clock.
                long t = DateUtil.parseToMillis(idList.get(i).getMatchStartTime(), "yyyy-MM-dd HH:mm:ss");
                // 5*60*60*1000 = 18,000,000 ms. Example: start at 12:00:00 and server time at
                // 17:00:00 gives exactly 18,000,000, so the match is removed.
                if (idList.get(i).getCurrentTime() - t >= 5 * 60 * 60 * 1000) {
                    deleteList.add(i);
                }
            }
            if (deleteList.size() > 0) {
                // Removing from the highest position down keeps the lower positions valid.
                for (int i = deleteList.size() - 1; i >= 0; i--) {
                    // intValue() makes this remove(int), by position. Passing the Integer would
                    // call remove(Object) and match nothing.
                    idList.remove(deleteList.get(i).intValue());
                }
            }
            // Any match that remains restarts the window service with the refreshed list.
            if (idList.size() > 0) {
                Intent serviceIntent = new Intent(CaiboApp.this, FloatMatchWindowService.class);
                floatServiceConnection = new FloatMatchConnection(CaiboApp.this, idList);
                // The bind hands the list over through FloatMatchConnection, and startService
                // keeps the service running after an unbind.
                bindService(serviceIntent, floatServiceConnection, Context.BIND_AUTO_CREATE);
                startService(serviceIntent);
            } else {
                // With nothing left, the stored list is cleared so the next launch does not try
                // again.
                PreferenceHelper.putString(CaiboApp.this, "key_float_match_data", "");
            }
        }, error -> {
        });
    }

    /**
     * Compares full class names against the running services. restoreFloatMatch uses it so a
     * window that is already running is not started twice.
     */
    private boolean isServiceRunning(String name) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the whole list without a limit.
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo service : runningServices) {
            Logger.logMessage("service name :" + service.service.getClassName());
            if (name.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checked against activity.getLocalClassName(). That name keeps its package only for classes
     * outside the app's package, so third-party SDK activities such as ad screens keep their full
     * names and match these prefixes.
     */
    private boolean isAdSdkClass(String serviceName) {
        return !TextUtils.isEmpty(serviceName) && (serviceName.startsWith("com.qq.e.ads")
                || serviceName.startsWith("com.kwad.sdk.api.proxy.app")
                || serviceName.startsWith("com.sigmob.sdk.base.common")
                || serviceName.startsWith("com.baidu.mobads.sdk.api")
                || serviceName.startsWith("com.bytedance")
                || serviceName.startsWith("com.byted.live.lite")
                || serviceName.startsWith("com.byazt")
        );
    }

    /**
     * Loads a splash ad on return from the background, unless the stored no-ad flag is set;
     * refreshVipStatus sets that flag from the VIP data.
     */
    private void initSplashAd(Activity activity) {
        // "share_pre_vip_statue" true means the user has the no-ad benefit.
        boolean isShowAd = !NetworkUtils2.getBoolean(this, "share_pre_vip_statue", false);
        if (!isShowAd) {
            return;
        }
        // When AdManager was never initialised (see initAdSdk), the native from an earlier call is
        // kept, and requestSplashAd does nothing if there is none.
        if (AdManager.getAdManager() != null) {
            mAdNative = AdManager.getAdManager().createAdNative(activity);
        }
        requestSplashAd();
    }

    /**
     * Requests a splash ad with a 3000 ms timeout and shows it in a StartAdDialog over the resumed
     * activity once rendered. The dialog is closed and the mediation resources are freed when the
     * ad closes.
     */
    private void requestSplashAd() {
        Logger.logMessage("后台加载开屏1广告");
        Logger.logMessage("........width:" + DisplayUtils.getScreenWidth() + ".......height:" + DisplayUtils.getScreenHeight() + "........" + DisplayUtils.dpToPxRounded(130));
        String codeId = ExpertHelper.getSplashAdId();
        // The server's "reSplash" object in key_ad_params replaces the built-in ids when present.
        String adKeyParams = PreferenceHelper.getString2(CaiboApp.this, "key_ad_params");
        String appId = "YOUR_GDT_APP_ID";
        String safeCodeId = "YOUR_GDT_CODE_ID";
        String appKey = "";
        String adType = "gdt";
        // optString returns "" for a missing key, so an object that is present but lacks a field
        // blanks that default. A parse error keeps every default.
        if (!TextUtils.isEmpty(adKeyParams)) {
            try {
                JSONObject splashJsonObject = new JSONObject(adKeyParams).getJSONObject("reSplash");
                codeId = splashJsonObject.optString("codeId");
                adType = splashJsonObject.optString("safeType");
                appId = splashJsonObject.optString("safeId");
                safeCodeId = splashJsonObject.optString("safeCodeId");
                appKey = splashJsonObject.optString("safeKey");
            } catch (Exception e) {
            }
        }
        // The requested image height is the screen height minus scaleToPxRounded(110), so the ad
        // leaves room at the bottom.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId)
                .setImageAcceptedSize(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight() - DisplayUtils.scaleToPxRounded(110))
                .setMediationAdSlot(
                        new MediationAdSlot.Builder().setMediationSplashRequestInfo(
                                new MediationSplashRequestInfo(adType, safeCodeId, appId, appKey) {
                                }).build())
                .build();
        // Without a native (no AdManager, or VIP), the slot is built but no request is made.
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
                        View splashView = csjSplashAd.getSplashView();
                        // Not shown over the login screen or while no activity is resumed; the
                        // rendered ad is then unused.
                        if (splashView != null && getCurrentActivity() != null && !(getCurrentActivity() instanceof TheLoginActivity)) {
                            final StartAdDialog startAdDialog = new StartAdDialog(getCurrentActivity());
                            startAdDialog.show();
                            // The close listener dismisses the dialog and frees the mediation
                            // resources.
                            csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                                @Override
                                public void onSplashAdShow(CSJSplashAd csjSplashAd) {

                                }

                                @Override
                                public void onSplashAdClick(CSJSplashAd csjSplashAd) {

                                }

                                @Override
                                public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                                    // Nothing to dismiss if the dialog is already gone.
                                    if (startAdDialog != null && startAdDialog.isShowing()) {
                                        try {
                                            Window window = startAdDialog.getWindow();
                                            if (window != null) {
                                                // Dismissing a dialog whose window has already
                                                // detached throws, so it is dismissed only while its
                                                // decor view still has a window token, and the catch
                                                // logs the rest.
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
                                        // Frees the mediation resources that the splash ad held.
                                        csjSplashAd.getMediationManager().destroy();
                                    }
                                }
                            });
                            startAdDialog.addAdView(splashView);
                        }
                    }

                }

                @Override
                public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {

                }
            }, 3000);

        }
    }

    /**
     * Sends the user name after push registration when push mode 1 was asked for. The reply and
     * any error are ignored.
     */
    private void requestPushStatus() {
        ApiRequests.loginByUserInfo(getUserName(), entity -> {
        }, error -> {
        });
    }

    /**
     * Id stored under "unloginid" for logged-out use, read back as stored.
     */
    public String getUnloginId() {
        return PreferenceHelper.getString2(this, "unloginid");
    }

    public void setUnloginId(String unloginId) {
        PreferenceHelper.putString(this, "unloginid", unloginId);
    }

    /**
     * Called directly from initSdks. Its body is empty.
     */
    @Subscribe
    private void initLinkedSdk(LinkedSdkEvent event) {

    }

    /**
     * Throws until onCreate has assigned instance, so it must not be used from static initialisers
     * or before onCreate.
     */
    public static CaiboApp getInstance() {
        if (instance == null) {
            throw new NullPointerException("app not create or be terminated!");
        }
        return instance;
    }

    /**
     * Closes the old socket with normal code 1000, grows the delay, and posts a new connect to the
     * main looper after it.
     */
    private void scheduleReconnect() {
        if (mWebSocket != null) {
            mWebSocket.close(1000, "Normal closure");
        }
        // The delay is doubled before the wait, so the first retry comes after 5000 ms, not 2500.
        mReconnectIntervalMs *= 2;
        // 40 * 1000 caps the delay at 40 seconds; a doubled 40000 (80000) is cut back to 40000.
        if (mReconnectIntervalMs > 40 * 1000) {
            mReconnectIntervalMs = 40 * 1000;
        }
        Logger.logMessage("websocket reConnectTime:" + mReconnectIntervalMs);
        // The main looper only times the delay. connectWebSocket returns at once because OkHttp
        // connects on its own thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> connectWebSocket(), mReconnectIntervalMs);
    }

    /**
     * Registers the five device-maker push channels once the main push token has been issued.
     */
    private void registerVendorPush() {
        MiPushRegistar.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        HuaWeiRegister.register(this);
        OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        VivoRegister.register(this);
        HonorRegister.register(this);
    }


    /**
     * Returns null when either the key or the request type is unknown.
     */
    public static BaseResponse getCallback(String key, int type) {
        if (getCallbackMap().containsKey(key)) {
            return getCallbackMap().get(key).get(type);
        }
        return null;
    }

    /**
     * Drops every request type stored under the key.
     */
    public static void removeCallbacks(String key) {
        getCallbackMap().remove(key);
    }

    /**
     * Removes one request type under the key. An unknown key or type is ignored.
     */
    public static void removeCallback(String key, int type) {
        if (getCallbackMap().containsKey(key)) {
            getCallbackMap().get(key).remove(Integer.valueOf(type));
        }
    }

    /**
     * Called from onActivityResumed when the app was in the background for more than 30 seconds.
     */
    private void restartHeartBeat() {
        Logger.logDebug(TAG, "restartHeartBeat");
        startHeartBeat();
    }

    /**
     * Lazily creates the static map on first access.
     */
    private static HashMap<String, HashMap<Integer, BaseResponse>> getCallbackMap() {
        if (callbackMap == null) {
            callbackMap = new HashMap<String, HashMap<Integer, BaseResponse>>();
        }
        return callbackMap;
    }

    /**
     * Stores the response under its own request type. A second put with the same key and type
     * replaces the first. Example: put("k", r1 of type 2) and then put("k", r2 of type 2) leaves
     * only r2.
     */
    public static void putCallback(String key, BaseResponse callback) {
        HashMap<Integer, BaseResponse> callbacks = getCallbackMap().get(key);
        if (callbacks == null) {
            callbacks = new HashMap<Integer, BaseResponse>();
            callbacks.put(callback.getRequestType(), callback);
            getCallbackMap().put(key, callbacks);
        } else {
            callbacks.put(callback.getRequestType(), callback);
        }
    }

    /**
     * Query string for a URL that has no "?" yet. It begins with "?" and carries the user id and
     * name twice under two spellings, fixed version and source values, the channel, the login sign
     * and the app version. When logged out the id and name are "". buildUserParams is the "&" form
     * for URLs that already have a query.
     */
    public String buildUrlParams() {
        return "?userid=" + getLoginUserId() + "&userId=" + getLoginUserId()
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
     * Never returns null.
     */
    public static String getToken() {
        return TextUtils.isEmpty(sUserId) ? "" : sUserId;
    }

    public void setToken(String token) {
        sUserId = token;
    }

    /**
     * Same storage as setToken.
     */
    public void setSessionId(String sessionId) {
        setToken(sessionId);
    }

    /**
     * Fetches the API hosts. Type 0 is tried first; a non-"0000" reply or an error at type 0
     * retries once with type 1. An error at type 1 goes on to onUseUrlLoaded with the hosts
     * already loaded, while a non-"0000" reply at type 1 ends here without calling it. A good
     * reply updates the static hosts, stores them, and rebuilds the clients when they changed.
     */
    private void fetchUseUrls(final int requestType) {
        appClient.getUseUrl(requestType, entity -> {
            // Only "0000" carries hosts.
            if ("0000".equals(entity.getCode())) {
                UseUrlBean.DataBean dataBean = entity.getData();
                // Empty fields keep the current static host in memory.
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
                // The stored values are the ones loadHostOverrides read at start-up.
                String oldHost = PreferenceHelper.getString2(CaiboApp.this.getApplicationContext(), "net_caibo_host");
                String oldMoApi = PreferenceHelper.getString2(CaiboApp.this.getApplicationContext(), "net_caipiao_host");
                String oldUpload = PreferenceHelper.getString2(CaiboApp.this.getApplicationContext(), "net_newupload_host");
                String oldWap = PreferenceHelper.getString2(CaiboApp.this.getApplicationContext(), "net_rechargeurl");
                String oldCpApi = PreferenceHelper.getString2(CaiboApp.this.getApplicationContext(), "net_server_url");
                String oldTup = PreferenceHelper.getString2(CaiboApp.this.getApplicationContext(), "net_nurseupload");
                String oldPayUrl = PreferenceHelper.getString2(CaiboApp.this.getApplicationContext(), "net_newpay");
                String oldHdApi = PreferenceHelper.getString2(CaiboApp.this.getApplicationContext(), "net_hdapi");
                String oldSocketApi = PreferenceHelper.getString2(CaiboApp.this.getApplicationContext(), "net_socket_api");
                // If any of the nine differs, all nine are stored, empty ones included, and the
                // clients are rebuilt. Example: stored hdapi "h1" and server hdapi "h2" is enough
                // to rewrite all of them.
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
                // The socket, heartbeat and shield switches start after the hosts are set, so they
                // use the new addresses.
                onUseUrlLoaded();
            } else if (requestType == 0) {
                // One retry with type 1 after a non-"0000" reply at type 0.
                fetchUseUrls(1);
            }
        }, error -> {
                    // The same single retry after an error at type 0.
                    if (requestType == 0) {
                        fetchUseUrls(1);
                    } else {
                        // When type 1 fails as well, start-up continues with the current hosts.
                        onUseUrlLoaded();
                    }
                }
        );
    }

    /**
     * Runs once the hosts are settled, from the server or the stored ones: the shield switches
     * are read through them, and the live-score socket and heartbeat start.
     */
    private void onUseUrlLoaded() {
        applyShieldConfig();
    }

    /**
     * Called on the first resume. It restarts the floating match window from the stored list when
     * that list is not empty, overlay drawing is allowed and the service is not already running.
     * Any error is swallowed.
     */
    private void restoreFloatMatch() {
        try {
            String matchData = PreferenceHelper.getStringOrDefault(CaiboApp.this, "key_float_match_data", "");
            // Without the overlay permission the window could not be drawn, so nothing is
            // restarted.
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

    /**
     * Binds the install-referrer service. On success it stores the referrer and reports it with
     * advertisingId and the install and click times. A failed bind or a failing callback rebinds
     * while fewer than three retries have been used.
     */
    public void bindHmsService() {
        hmsConnection = new HmsChannelClient();
        hmsConnection.setCallback(new HmsChannelClient.ChannelCallback() {
            @Override
            public void onSuccess(String referrer, long installTime, long clickTime) {
                Logger.logMessage("HMS connect ads kit ok......" + referrer + "......." + installTime + "......." + clickTime);
                PreferenceHelper.putString(CaiboApp.this, "hw_referrer", referrer);
                // initOaid calls fetchAdvertisingId before this method on the same thread, so
                // advertisingId is normally filled by the time the report is sent.
                appClient.reportHuaWeiAdvers(advertisingId, referrer, String.valueOf(installTime), String.valueOf(clickTime), loginRecord -> {
                    Logger.logMessage("HMS connect result is" + loginRecord.getCode());
                }, error -> {

                });
            }

            @Override
            public void onFail(String reason) {
                Logger.logMessage("HMS connect getChannelInfo RemoteException:" + reason);
                // Shares the retry budget with the bind failure below.
                if (mRetryInterval < 3) {
                    mRetryInterval++;
                    bindHmsService();
                }
            }
        });
        Intent intent = new Intent("com.huawei.android.hms.CHANNEL_SERVICE");
        intent.setPackage("com.huawei.hwid");
        // bindService returns false when the service cannot be found or bound. The retry then
        // starts a new client.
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

    /**
     * Type 0 always runs the check; type 1 runs it once per install, marked before anything is
     * shown. Other types do nothing.
     */
    protected void checkNotificationPermission(int type) {
        // Example: the first type-1 call sets "key_show_notifaction" and checks, and later type-1
        // calls return here without doing anything.
        if (type == 0 || (type == 1 && !PreferenceHelper.getBooleanOrDefault(CaiboApp.this, "key_show_notifaction", false))) {
            if (type == 1) {
                PreferenceHelper.putBoolean(CaiboApp.this, "key_show_notifaction", true);
            }
            //是否开启通知
            boolean enable = DisplayUtils.isNotificationEnabled2(this);
            // The system-settings dialog needs an activity. When there is none, or notifications
            // are already on, the server push settings are checked instead; their dialogs show
            // only when an activity is resumed as the answer arrives.
            if (!enable && currentActivity != null) {
                // The two ClickCallbacks are the enable and dismiss buttons. Both are reported as
                // hd_mynewslist_setting_dialog with the label of the choice.
                DialogUtils.showNotificationOpenDialog(currentActivity, new DialogUtils.ClickCallback() {
                    @Override
                    public void onClick() {
                        // Lets the next onActivityResumed check whether notifications are now on
                        // and report hdAllOn=1.
                        CaiboApp.this.mPrivacyShown = true;
                        trackHdEventWithLabel("mynewslist_setting_dialog", "开启");
                        DisplayUtils.enableNotifications(CaiboApp.this.getCurrentActivity());
                    }
                }, new DialogUtils.ClickCallback() {
                    @Override
                    public void onClick() {
                        trackHdEventWithLabel("mynewslist_setting_dialog", "关闭");
                    }
                });
            } else {
                // The server keeps its own push switches per user. A dialog is offered only for
                // the first switch found off.
                ApiRequests.getUserPushStatus(getUserName(), entity -> {
                    PushStatusBean.DataBean dataBean = entity.getData();
                    //获取用户的推送设置状态
                    if ("0".equals(entity.getCode()) && currentActivity != null) {
                        // The all-notifications switch is checked first, and the match-focus
                        // switch only when that one is "1".
                        if (!"1".equals(dataBean.getHdAllOn())) {
                            DialogUtils.showNotificationOpenDialog(currentActivity,
                                    new PushAllOnConfirmListener(CaiboApp.this, dataBean),
                                    new PushAllOnCancelListener(CaiboApp.this));
                        } else {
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


    /**
     * Appends the user query with the right separator. Example: "page?a=1" gets "&userid=…" and
     * "page" gets "?userid=…". A null or empty url gives "".
     */
    public String appendUrlParams(String url) {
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

	/**
	 * "" when logged out. It reads the account from storage on each call.
	 */
	public String getLoginUserId() {
		if (isLoggedIn())
		return getInstance().getCurrentAccount().userId;
		else return "";
	}

    /**
     * "" when logged out.
     */
    public String getUserName() {
		if (isLoggedIn())
		return getInstance().getCurrentAccount().userName;
		else return "";
	}

	/**
	 * Login sign stored under "key_user_sign"; "" when missing. logout2 sets it to "".
	 */
	public String getUserSign() {
		return PreferenceHelper.getStringOrDefault(instance, "key_user_sign", "");
	}

	public void saveUserSign(String sign) {
		 PreferenceHelper.putString(instance,"key_user_sign",sign);
	}

	/**
	 * Opens an ad with mode 0, which onAdClick treats as a home-screen tile for code "115".
	 */
	public void openAdDirect(AdData.AdBean adBean) {
		openAd(adBean, 0);
	}

	/**
	 * Opens an ad with mode 1.
	 */
	public void openAdLoggedIn(AdData.AdBean adBean) {
		openAd(adBean, 1);
	}


	/**
	 * The encoded WebView user agent, built on first use and then cached.
	 */
	public String getUserAgent() {
		if (TextUtils.isEmpty(mPushToken)) {
			String defUa = WebSettings.getDefaultUserAgent(this);

			Logger.logMessage("..........ua1:" + defUa);

			// Stored URL-encoded so it can be placed in a query string as is.
			mPushToken = AppClient.urlEncode(defUa);
		}
		return mPushToken;
	}

	/**
	 * "&" form of buildUrlParams with the same fields in the same order.
	 */
	public String buildUserParams() {
		return "&userid="+getLoginUserId()+"&userId="+getLoginUserId()+"&username="+getUserName()+"&userName="+getUserName()+"&newversion=android_15.9&source=72&sid=" + getChannel() + "&loginSign=" + getUserSign() + "&version=" + getInstance().getAppVersion() + "&from=match_android";
	}
	/**
	 * Builds the base-info JSON sent to the Flutter side. Logged-in and logged-out objects carry
	 * the same keys, except that logged-out values are blank and loginSign is left out. A JSON
	 * error is swallowed and returns what was put so far.
	 */
	public JSONObject buildFlutterParams() {
		JSONObject parm = new JSONObject();
		try {
			// The logged-in branch reads the account again for each field.
			if(isLoggedIn()){
				parm.put("method", "BaseInfoSet");
				parm.put("userName", getInstance().getCurrentAccount().userName);
				parm.put("nick_name_new", getInstance().getCurrentAccount().nickNameNew);
				parm.put("nickName", getInstance().getCurrentAccount().nickName);
				parm.put("userId", getInstance().getCurrentAccount().userId);
				parm.put("sid", getInstance().getChannel());
				parm.put("source", "72");
				parm.put("macCode", getInstance().getSecretKey());
				parm.put("newVersion", "android_15.9");
				parm.put("apptype", "4");
				parm.put("clinetype", "donggeqiu");
				parm.put("appversion", getInstance().getAppVersion());
				// The access token is the value stored under "userpasswd" by saveUserPassword.
				parm.put("accesstoken", getInstance().getUserPassword());
				parm.put("zhuanjiaurl", ApiUrls.backupApiUrl + "zjtj.action");
				parm.put("hosturl", ApiUrls.backupApiUrl + "mobileClientApi.action?");
				parm.put("hdnewhosturl", App.apiBaseUrl+ "/api/dispatcher");
				parm.put("isTiyu", "0");
				parm.put("netkey", CipherUtil.getInstance().getAesKey());
				parm.put("Androidid", getInstance().getAndroidId());

				parm.put("oaid", getOaid());
				parm.put("abtestFlage", PreferenceHelper.getStringOrDefault(this,"key_ab_test_flag","" ));
				parm.put("abtestssid", PreferenceHelper.getStringOrDefault(this,"key_ab_test_group_ssid","" ));
				parm.put("abtestdeviceid", PreferenceHelper.getStringOrDefault(this,"key_ab_test_group_did","" ));
				parm.put("newusertype", PreferenceHelper.getStringOrDefault(this,"key_ab_test_group","" ));
				parm.put("loginSign", getUserSign());
				// Log a copy without keys and tokens
				JSONObject logged = new JSONObject(parm.toString());
				logged.remove("netkey");
				logged.remove("accesstoken");
				logged.remove("loginSign");
				Logger.logMessage("to flutter param:" + logged.toString());
			}
			else {
				parm.put("method", "BaseInfoSet");
				parm.put("userName", "");
				parm.put("nick_name_new", "");
				parm.put("nickName", "");
				parm.put("userId", "");
				parm.put("sid", getInstance().getChannel());
				parm.put("source", "72");
				parm.put("macCode", getInstance().getSecretKey());
				parm.put("newVersion", "android_15.9");
				parm.put("apptype", "4");
				parm.put("clinetype", "donggeqiu");
				parm.put("appversion", getInstance().getAppVersion());
				parm.put("accesstoken", "");
				parm.put("zhuanjiaurl", ApiUrls.backupApiUrl + "zjtj.action");
				parm.put("hosturl", ApiUrls.backupApiUrl + "mobileClientApi.action?");
				parm.put("hdnewhosturl", App.apiBaseUrl+ "/api/dispatcher");
				parm.put("isTiyu", "0");
				parm.put("netkey", CipherUtil.getInstance().getAesKey());
				parm.put("Androidid", getInstance().getAndroidId());

				parm.put("oaid", getOaid());
				parm.put("abtestFlage", PreferenceHelper.getStringOrDefault(this,"key_ab_test_flag","" ));
				parm.put("abtestssid", PreferenceHelper.getStringOrDefault(this,"key_ab_test_group_ssid","" ));
				parm.put("abtestdeviceid", PreferenceHelper.getStringOrDefault(this,"key_ab_test_group_did","" ));
				parm.put("newusertype", PreferenceHelper.getStringOrDefault(this,"key_ab_test_group","" ));
				// Log a copy without the key
				JSONObject logged = new JSONObject(parm.toString());
				logged.remove("netkey");
				Logger.logMessage("to flutter param:" + logged.toString());
			}
		} catch (Exception e) {
		}

		return parm;
	}

	/**
	 * Sends an "hd_"-prefixed event with a role label, label and value to the statistics server.
	 * After consent the label also goes to the two analytics SDKs. The role label is computed on
	 * first use and then kept.
	 */
	public void trackHdEventFull(String eventId, int sub, String label, String value) {
		if (!NetworkUtils2.isNetworkConnected(this)) {

			// The role is computed once per process: experts code "001" or "002" gives the author
			// label, and anything else, a logged-out user or an error gives the user label.
			// Nothing here clears it, so a later login keeps the first result.
			if(TextUtils.isEmpty(mAbTestSsid))
			{
				try {
					if(isLoggedIn()){
						AccountCache entity = AccountCache.getInstance(this);

						String codeArray = entity.getAccount().expertsCodeArray;
						// Only these two expert codes count as an author.
						if (codeArray!=null && ("001".equals(codeArray)  ||   "002".equals(codeArray))){
							mAbTestSsid ="作者" ;
						}else mAbTestSsid ="用户" ;
					}
					else {
						mAbTestSsid ="用户" ;
					}
				}catch (Exception e)
				{
					mAbTestSsid ="用户" ;
				}

			}
			 // Server record: message "hd_"+eventId, type = role label, record = label, extra =
			 // value.
			 reportUserAction("hd_" + eventId,mAbTestSsid, label, value);
			// The analytics SDKs get events only after privacy consent.
			if (isPrivacyAgreed()) {
				MobclickAgent.onEvent(this, "hd_" + eventId, label);
				EventLogger.logEventParam(this, eventId, label);
			}
		}

	}
	/**
	 * Same as trackHdEventFull, except that the analytics SDKs receive the role label instead of
	 * the label.
	 */
	public void trackHdEventWithRoleAndLabel(String eventId, int sub, String label, String value) {
		if (!NetworkUtils2.isNetworkConnected(this)) {

			if(TextUtils.isEmpty(mAbTestSsid))
			{
				try {
					if(isLoggedIn()){
						AccountCache entity = AccountCache.getInstance(this);

						String codeArray = entity.getAccount().expertsCodeArray;
						if (codeArray!=null && ("001".equals(codeArray)  ||   "002".equals(codeArray))){
							mAbTestSsid ="作者" ;
						}else mAbTestSsid ="用户" ;
					}
					else {
						mAbTestSsid ="用户" ;
					}
				}catch (Exception e)
				{
					mAbTestSsid ="用户" ;
				}

			}

			 reportUserAction( "hd_" +eventId,mAbTestSsid, label, value);
			if (isPrivacyAgreed()) {
				// The role label takes the label's place here.
				MobclickAgent.onEvent(this, "hd_" + eventId, mAbTestSsid);
				EventLogger.logEventParam(this, eventId, mAbTestSsid);
			}
		}
	}

	/**
	 * Sends an "hd_"-prefixed event with a label to the server and, after consent, to analytics.
	 * An empty label sends the bare event to analytics.
	 */
	public void trackHdEventWithLabel(String eventId, String label) {
		if (!NetworkUtils2.isNetworkConnected(this)) {
			// Server record with the label as its module.
			sendUserMessage("hd_" + eventId, label);
			if (isPrivacyAgreed()) {
				// Analytics get the label only when it is not empty.
				if (!TextUtils.isEmpty(label)) {
					MobclickAgent.onEvent(this, "hd_" + eventId, label);
					EventLogger.logEventParam(this, eventId, label);
				} else {
					MobclickAgent.onEvent(this, "hd_" + eventId);
					EventLogger.logEvent(this, eventId);
				}
			}
		}
	}

	/**
	 * Sends an "hd_"-prefixed event labelled with the role to both the server and analytics,
	 * computing the role as in trackHdEventFull.
	 */
	public void trackHdEventWithRole(String eventId, int sub) {
		if (!NetworkUtils2.isNetworkConnected(this)) {

			if(TextUtils.isEmpty(mAbTestSsid))
			{
				try {
					if(isLoggedIn()){
						AccountCache entity = AccountCache.getInstance(this);

						String codeArray = entity.getAccount().expertsCodeArray;
						if (codeArray!=null && ("001".equals(codeArray)  ||   "002".equals(codeArray))){
							mAbTestSsid ="作者" ;
						}else mAbTestSsid ="用户" ;
					}
					else {
						mAbTestSsid ="用户" ;
					}
				}catch (Exception e)
				{
					mAbTestSsid ="用户" ;
				}

			}
			// The role label goes to the server as the module.
			sendUserMessage("hd_" + eventId,mAbTestSsid);
			if (isPrivacyAgreed()) {
				MobclickAgent.onEvent(this, "hd_" + eventId, mAbTestSsid);
				EventLogger.logEventParam(this, eventId, mAbTestSsid);
			}
		}
	}

	/**
	 * These thin wrappers forward to the hd_ trackers: the string-label forms to
	 * trackHdEventWithLabel and the int forms to trackHdEventWithRole.
	 */
	public void logEvent(String eventId) {
		trackHdEvent(eventId);
	}

	public void logEvent(String eventId, String label) {
		trackHdEventWithLabel(eventId, label);
	}

	public void logEventWithValue(String eventId, String label) {
		trackHdEventWithLabel(eventId, label);
	}

	public void logEventWithLabel(String eventId, String label) {
		trackHdEventWithLabel(eventId, label);
	}

	public void trackEventWithValue(String eventId, String label) {
		trackHdEventWithLabel(eventId, label);
	}

	public void trackEventWithLabel(String eventId, String label) {
		trackHdEventWithLabel(eventId, label);
	}

	public void onEventValue(String eventId, int sub) {
		trackHdEventWithRole(eventId, sub);
	}

	public void trackEventWithPosition(String eventId, int sub) {
		trackHdEventWithRole(eventId, sub);
	}

	/**
	 * Sends the bare "hd_" event: "" as the server module, and no label for analytics.
	 */
	public void trackHdEvent(String eventId) {
		if (!NetworkUtils2.isNetworkConnected(this)) {
			sendUserMessage("hd_" + eventId, "");
			if (isPrivacyAgreed()) {
				MobclickAgent.onEvent(this, "hd_" + eventId);
				EventLogger.logEvent(this, eventId);
			}
		}
	}

	/**
	 * Remembers the ad and mode before the login check, so the UserInfoEvent type 6 sent after a
	 * login can reopen it. An ad that needs login, met while logged out, opens the login screen
	 * instead.
	 */
	public void openAd(AdData.AdBean adBean, int flag) {
		this.adBean = adBean;
        this.adOpenMode = flag;
        // needLogin "1" marks ads that require an account.
        if ("1".equals(adBean.getNeedLogin())) {
            if (isLoggedIn()) {
                onAdClick(adBean, flag);
            } else {
				Navigator.goLogin(this);
            }
        } else {
            onAdClick(adBean, flag);
        }
	}
	/**
	 * Fixed version text, sent in the URL helpers, Flutter params and client info.
	 */
	public String getAppVersion() {
		return "8.8.6";
	}

    /**
     * Opens the screen that belongs to the clicked ad's code.
     */
    public void onAdClick(AdData.AdBean data, int who) {
        // Routes by the ad's code. Screens start from the resumed activity when there is one,
        // otherwise from the application context. Codes not listed, and "102", do nothing.
        Logger.logMessage("ad code:"+data.getCode());
        // "100" shows the red-packet details, after a login with request code 6 when logged out.
        if ("100".equals(data.getCode())) {
            if (!isLoggedIn()) {
                // Login code 6 is the same one used by the other ad routes that need an account.
                Navigator.goLogin(currentActivity ==null? this:currentActivity,6);
            } else {
                RedpacketDetailActivity.start(currentActivity ==null? this:currentActivity);
            }
        } else if ("101".equals(data.getCode())) {
            if (!TextUtils.isEmpty(data.getPlayId())) {
                // Lottery class "204" or "210" opens match analysis of type 2, and other classes
                // type 1.
                if ("204".equals(data.getLotteryClassCode()) || "210".equals(data.getLotteryClassCode())) {
                    MatchAnalysisActivity.start(currentActivity ==null? this:currentActivity, 2, data.getPlayId());
                } else {
                    MatchAnalysisActivity.start(currentActivity ==null? this:currentActivity, 1, data.getPlayId());
                }
            }

        } else if ("102".equals(data.getCode())) {

        } else if ("103".equals(data.getCode())) {
            RankActivity.start(currentActivity ==null? this:currentActivity, "0", UrlConfig.resolveLotteryCode(data.getLotteryClassCode()));
        } else if ("104".equals(data.getCode())) {
            //专家订阅
            ExpertSubscribeActivity.start(currentActivity ==null? this:currentActivity);
        } else if ("105".equals(data.getCode())) {
            KnowledgeListActivity.start(currentActivity ==null? this:currentActivity);
        } else if ("106".equals(data.getCode())) {
            Logger.logMessage("============106");
            PredictionActivity.start(currentActivity ==null? this:currentActivity);
        } else if ("107".equals(data.getCode())) {
            CardActivity.start(currentActivity ==null? this:currentActivity);
        } else if ("108".equals(data.getCode())) {//vip中心

            // Mode 100 and 101 choose the source label passed to the VIP page, and other modes use
            // the third label.
            if (who == 100) {
                VIPCenterBuyActivity.start(currentActivity ==null? this:currentActivity, 65,"我的活动弹层");
            } else if (who == 101) {
                VIPCenterBuyActivity.start(currentActivity ==null? this:currentActivity, 65,"首页活动弹层");
            }else {
                VIPCenterBuyActivity.start(currentActivity ==null? this:currentActivity, 65,"首页金刚区");
            }
        } else if ("109".equals(data.getCode())) {
            // The page is built from the alternate module URL with a fixed path.
            CustomWebActivity.startNoTitleWebNoneRefresh(CaiboApp.this, ApiUrls.getAltModuleUrl()+"8_1hdlothall/index.html#/", data.getTitle(), false,"");
        } else if ("110".equals(data.getCode())) {
            // 计算奖金
            if(currentActivity != null){
                // Starts from the activity when there is one, so no new-task flag is needed.
                currentActivity.startActivity(BounsCalActivity.newIntent(CaiboApp.this, "001"));
            }else {
                startActivity(BounsCalActivity.newIntent(CaiboApp.this, "001"));
            }

        } else if ("111".equals(data.getCode())) {
            // "111" prefers integralUrl, which requires a login, over linkUrl, which does not.
            if (!TextUtils.isEmpty(data.getIntegralUrl())) {
                Logger.logMessage("data.getIntegralUrl() = " + data.getIntegralUrl());
                if (!isLoggedIn()) {
                    Navigator.goLogin(currentActivity ==null? this:currentActivity, 6);
                } else {
                    // headFlag "2" opens a titled page with the game type, "1" a page without
                    // title, and other values a normal titled page.
                    if ("2".equals(data.getHeadFlag())) {
                        CustomWebActivity.startNormalWebNoneRefresh(currentActivity ==null? this:currentActivity, data.getIntegralUrl() + "&hdapp=hd" + buildUserParams(), data.getTitle(), true, "TYPE_GAME");
                    } else if ("1".equals(data.getHeadFlag())) {
                        // The separator for "hdapp=hd" depends on whether the URL already has a
                        // query, and the user params then follow with "&".
                        if (data.getIntegralUrl().contains("?")) {
                            CustomWebActivity.startNoTitleWebNoneRefresh(currentActivity ==null? this:currentActivity, data.getIntegralUrl() + "&hdapp=hd" + buildUserParams(), data.getTitle(), false, "");
                        } else {
                            CustomWebActivity.startNoTitleWebNoneRefresh(currentActivity ==null? this:currentActivity, data.getIntegralUrl() + "?hdapp=hd" + buildUserParams(), data.getTitle(), false, "");
                        }
                    } else {
                        if (data.getIntegralUrl().contains("?")) {
                            CustomWebActivity.startNormalWebNoneRefresh(currentActivity ==null? this:currentActivity, data.getIntegralUrl() + "&hdapp=hd" + buildUserParams(), data.getTitle(), false, "");
                        } else {
                            CustomWebActivity.startNormalWebNoneRefresh(currentActivity ==null? this:currentActivity, data.getIntegralUrl() + "?hdapp=hd" + buildUserParams(), data.getTitle(), false, "");
                        }
                    }
                }
            } else if (!TextUtils.isEmpty(data.getLinkUrl())) {
                // The link branch chooses buildUserParams or buildUrlParams by the same "?" test.
                if ("2".equals(data.getHeadFlag())) {
                    CustomWebActivity.startNormalWebNoneRefresh(currentActivity ==null? this:currentActivity, data.getLinkUrl() + "&hdapp=hd" + buildUserParams(), data.getTitle(), true, "TYPE_GAME");
                } else if ("1".equals(data.getHeadFlag())) {
                    if (data.getLinkUrl().contains("?")) {
                        CustomWebActivity.startNoTitleWebNoneRefresh(currentActivity ==null? this:currentActivity, data.getLinkUrl() + buildUserParams(), data.getTitle(), false, "");
                    } else {
                        CustomWebActivity.startNoTitleWebNoneRefresh(currentActivity ==null? this:currentActivity, data.getLinkUrl() + buildUrlParams(), data.getTitle(), false, "");
                    }
                } else {
                    if (data.getLinkUrl().contains("?")) {
                        // Links with this prefix open only after location permission is granted.
                        // The page then gets the user params, and a refusal opens nothing.
                        if (data.getLinkUrl().startsWith("https://t.matchhub.example/module/hdadvert/")) {
                            PermissionRequester.requestLocationPermission(currentActivity, new PermissionRequester.PermissionCallback(){

                                @Override
                                public void onSuccess() {
                                    CustomWebActivity.startNormalWebNoneRefresh(CaiboApp.this, data.getLinkUrl()+buildUserParams(), data.getTitle(), false, "");
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        }else{
                            CustomWebActivity.startNormalWebNoneRefresh(currentActivity ==null? this:currentActivity, data.getLinkUrl() + buildUserParams(), data.getTitle(), false, "");
                        }
                    } else {
                        CustomWebActivity.startNormalWebNoneRefresh(currentActivity ==null? this:currentActivity, data.getLinkUrl() + buildUrlParams(), data.getTitle(), false, "");
                    }
                }
            }
        } else if ("112".equals(data.getCode())) {
            // "112" opens the home screen on a given video tab.
            Intent intent = BallHomeTabActivity.getStartIntent(CaiboApp.this);
            intent.putExtra("tab_position", ViewMode.MODE_C);
            intent.putExtra("tab_position_item", 2);
            // The stored kind is 1-based. Example: kind "3" gives position 2, and an empty kind
            // gives -1. A kind that is not a number throws NumberFormatException out of this
            // method.
            intent.putExtra("tab_video_position", Integer.valueOf(TextUtils.isEmpty(data.getKind()) ? "0" : data.getKind()) - 1);
            // The new-task flag is needed when the application context starts it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if(currentActivity != null){
                currentActivity.startActivity(intent);
            }else {
                startActivity(intent);
            }

        } else if ("113".equals(data.getCode())) {
            VideoActivity.start(currentActivity ==null? this:currentActivity, TextUtils.isEmpty(data.getKind()) ? "" : data.getKind(), TextUtils.isEmpty(data.getVideoId()) ? "" : data.getVideoId());
        } else if ("114".equals(data.getCode())) {
            LiveActivity.launchLiveDetail(currentActivity ==null? this:currentActivity, TextUtils.isEmpty(data.getVideoId()) ? "" : data.getVideoId(), TextUtils.isEmpty(data.getRoomId()) ? "" : data.getRoomId(), TextUtils.isEmpty(data.getPlaceId()) ? "" : data.getPlaceId(), true);
        } else if ("128".equals(data.getCode())) {
            LiveObsActivity.launchLiveDetail(currentActivity ==null? this:currentActivity, TextUtils.isEmpty(data.getVideoId()) ? "" : data.getVideoId(), TextUtils.isEmpty(data.getRoomId()) ? "" : data.getRoomId(), TextUtils.isEmpty(data.getPlaceId()) ? "" : data.getPlaceId(), true);
        } else if ("115".equals(data.getCode())) {
            // Modes 0 and 101 open the author page with a home-tile source label, and other modes
            // use the plain start methods.
            if (who == 0 || 101 == who) {
                if ("001".equals(data.getExpertsClassCode())) {
                    ExpertHelper.startBallBettingDetailDirect(currentActivity ==null? this:currentActivity, data.getExpertsName(), "", data.getLotteryClassCode(), "首页-金刚区-作者");
                } else if ("002".equals(data.getExpertsClassCode())) {
                    ExpertHelper.startFigureDetailDirect(currentActivity ==null? this:currentActivity, data.getExpertsName(), "", data.getLotteryClassCode(), "首页-金刚区-作者");
                }
            } else {
                if ("001".equals(data.getExpertsClassCode())) {
                    ExpertHelper.startBallBettingDetail(currentActivity ==null? this:currentActivity, data.getExpertsName(), "", data.getLotteryClassCode());
                } else if ("002".equals(data.getExpertsClassCode())) {
                    ExpertHelper.startFigureDetail(currentActivity ==null? this:currentActivity, data.getExpertsName(), "", data.getLotteryClassCode());
                }
            }
        } else if ("116".equals(data.getCode())) {//帖子详情
            if(currentActivity != null){
                currentActivity.startActivity(CrazyInfoDetailsActivity.getStartIntent(CaiboApp.this, data.getPostId()));
            }else {
                startActivity(CrazyInfoDetailsActivity.getStartIntent(CaiboApp.this, data.getPostId()));
            }

        } else if ("117".equals(data.getCode())) {
            // "117" asks the tab screens to refresh through EventBus.
            org.greenrobot.eventbus.EventBus.getDefault().post(new TabRefreshEvent());
        } else if ("118".equals(data.getCode())) {
            // "118" fetches the post by the current user name and the ad's blog id, then opens it.
            openCommunityPost(currentActivity ==null? this:currentActivity, getUserName(), data.getComBlogId());
        } else if ("119".equals(data.getCode())) {//方案页
            if ("001".equals(data.getExpertsClassCode())) {
                ExpertHelper.startBallPlanDetail(currentActivity ==null? this:currentActivity, data.getErAgintOrderId(), data.getLotteryClassCode());
            } else if ("002".equals(data.getExpertsClassCode())) {
                ExpertHelper.startSchemeDetailNumber(currentActivity ==null? this:currentActivity, data.getErAgintOrderId(), data.getLotteryClassCode());
            }
        } else if ("121".equals(data.getCode())) {
            FootballDataActivity.start(currentActivity ==null? this:currentActivity, "", String.valueOf(3));
        } else if ("122".equals(data.getCode())) {
            // "122" needs a login and location. The page gets the stored coordinates when they
            // exist.
            if (isLoggedIn()) {
                if (PermissionManager.hasPermission(CaiboApp.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    String location = PreferenceHelper.getStringOrDefault(CaiboApp.this, "key_bannerlocation", "");
                    // The stored value is "latitude,longitude". Example: "30.1,120.2" becomes
                    // longitude=120.2&latitude=30.1.
                    if (location.contains(",")) {
                        String[] array = location.split(",");
                        // Opened from the application context with the last argument 1.
                        CustomWebActivity.startNormalWebNoneRefresh(CaiboApp.this, "https://t.storehub.example/module/storeapp/index.jsp" + "?longitude=" + array[1] + "&latitude=" + array[0], "自助兑奖", 1);
                    } else {
                        CustomWebActivity.startNormalWebNoneRefresh(CaiboApp.this, "https://t.storehub.example/module/storeapp/index.jsp", "自助兑奖", 1);
                    }
                } else {
                    // Without permission it asks first, starts a location request on success, and
                    // reads the stored value after a 1.5 s wait.
                    PermissionRequester.requestLocationPermission(currentActivity, new PermissionRequester.PermissionCallback() {
                        @Override
                        public void onSuccess() {
                            // Starts the location request whose result is read after the delay
                            // below.
                            LocationHelper.getInstance().requestLocation();
                            // give the location request time to store its result
                            DelayUtil.delay(1500L, new TimerCallback() {
                                @Override
                                public void onTimer(long delay) {
                                    String location = PreferenceHelper.getStringOrDefault(CaiboApp.this, "key_bannerlocation", "");
                                    if (location.contains(",")) {
                                        String[] array = location.split(",");
                                        CustomWebActivity.startNormalWebNoneRefresh(CaiboApp.this, "https://t.storehub.example/module/storeapp/index.jsp" + "?longitude=" + array[1] + "&latitude=" + array[0], "自助兑奖", 1);
                                    } else {
                                        CustomWebActivity.startNormalWebNoneRefresh(CaiboApp.this, "https://t.storehub.example/module/storeapp/index.jsp", "自助兑奖", 1);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            } else {
                Navigator.goLogin(CaiboApp.this, 6);
            }
        } else if ("124".equals(data.getCode())) {
            FlutterCommonActivity.start(CaiboApp.this, 3);
        } else if ("125".equals(data.getCode())) {
            // "125" and "126" open home tab 1, item 0, and post ItemCode "0" or "1" to choose its
            // sub-tab.
            BallHomeTabActivity.start(CaiboApp.this, 1, 0);
            org.greenrobot.eventbus.EventBus.getDefault().post(new ItemCode("0"));
        } else if ("126".equals(data.getCode())) {
            BallHomeTabActivity.start(CaiboApp.this, 1, 0);
            org.greenrobot.eventbus.EventBus.getDefault().post(new ItemCode("1"));
        } else if ("127".equals(data.getCode())) {//积分充值
            if (isLoggedIn()) {
                LiveMyRechargeActivity.start(getApplicationContext());
            } else {
                Navigator.goLogin(currentActivity ==null? this:currentActivity);
            }
        }else if ("129".equals(data.getCode())) {
            AskAnswerListActivity.start(CaiboApp.this);
        }else if ("138".equals(data.getCode())) {
            Intent intent = BallHomeTabActivity.getStartIntent(CaiboApp.this);
            intent.putExtra("tab_position", ViewMode.MODE_C);
            intent.putExtra("tab_position_item", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if(currentActivity != null){
                currentActivity.startActivity(intent);
            }else {
                startActivity(intent);
            }
        }else if ("139".equals(data.getCode())) {
            Intent intent = BallHomeTabActivity.getStartIntent(CaiboApp.this);
            intent.putExtra("tab_position", ViewMode.MODE_C);
            intent.putExtra("tab_position_item", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if(currentActivity != null){
                currentActivity.startActivity(intent);
            }else {
                startActivity(intent);
            }
        }else if ("140".equals(data.getCode())) {
            if (!isLoggedIn()) {
                Navigator.goLogin(currentActivity ==null? this:currentActivity, 6);
            } else {
                NewbieRedPackageActivity.start(CaiboApp.this);
            }
        }else  if ("141".equals(data.getCode())) {
            if (!isLoggedIn()) {
                Navigator.goLogin(currentActivity ==null? this:currentActivity, 6);
            } else {
                FlutterCommonActivity.start(CaiboApp.this, 9);
            }
        }else  if ("142".equals(data.getCode())) {//同欧赔列表页
            SameOddsListActivity.start(CaiboApp.this);
        }else  if ("143".equals(data.getCode())) {
            PlanSpreadListActivity.start(CaiboApp.this);
        }else  if ("144".equals(data.getCode())) {
            FlutterCommonActivity.start(CaiboApp.this, 11,data.getTitle()+","+data.getLotteryClassCode());
        }else  if ("145".equals(data.getCode())) {
            // When the community-expert switch is on, the community screen opens on item 3,
            // otherwise on item 4.
            if(PreferenceHelper.getBooleanOrDefault(CaiboApp.this,"key_shield_community_expert",false)){
                BallHomeTabActivity.start(CaiboApp.this, 2, 3);
            }else{
                BallHomeTabActivity.start(CaiboApp.this, 2, 4);
            }
         }else  if ("146".equals(data.getCode())) {
            PlanOrderListActivity.start(CaiboApp.this);
        }else  if ("149".equals(data.getCode())) {
            FlutterCommonActivity.start(CaiboApp.this, 13,"1");
        }else  if ("152".equals(data.getCode())) {
            ExpertHelper.startBallBettingDetailByMatch(CaiboApp.this,data.getExpertsName(), "金刚区");
        }else  if ("153".equals(data.getCode())) {
            ExpertHelper.startBallBettingDetailByTeam(CaiboApp.this,data.getExpertsName(), "金刚区");
        }else  if ("154".equals(data.getCode())) {
            FlutterCommonActivity.start(CaiboApp.this, 12);
        }
    }

    /**
     * Refreshes the VIP flags that other code reads from preferences: no-ad, service-user and the
     * bound service name. A failed request or a logged-out user turns the no-ad flag off, which
     * lets initSplashAd show ads again.
     */
    public void refreshVipStatus() {
        if (isLoggedIn()) {

            // Only code "0" changes the stored flags.
            ApiRequests.getVipMsg(getUserName(), data -> {
                if ("0".equals(data.getCode())) {
                    if ("1".equals(data.getData().getNoAdvertFlag())) {
                        NetworkUtils2.putBoolean(CaiboApp.this, "share_pre_vip_statue", true);
                    } else {
                        NetworkUtils2.putBoolean(CaiboApp.this, "share_pre_vip_statue", false);
                    }
                    if ("1".equals(data.getData().getServiceUserFlag())) {
                        NetworkUtils2.putBoolean(CaiboApp.this, "server_user_flag", true);
                    } else {
                        NetworkUtils2.putBoolean(CaiboApp.this, "server_user_flag", false);
                    }
                    if (!TextUtils.isEmpty(data.getData().getBindServiceNickName())) {
                        NetworkUtils2.putString(CaiboApp.this, "bind_server_name", data.getData().getBindServiceNickName());
                    } else {
                        NetworkUtils2.putString(CaiboApp.this, "bind_server_name", "");
                    }
                }
            }, throwable -> {
                // The other two flags keep their stored values on failure.
                NetworkUtils2.putBoolean(CaiboApp.this, "share_pre_vip_statue", false);
            });

        } else {
            // A logged-out user never has the no-ad flag.
            NetworkUtils2.putBoolean(CaiboApp.this, "share_pre_vip_statue", false);
        }
    }

    public void onStartup() {
    }

    /**
     * Marks the app as logged in and in the background, then logs in to the live service again.
     * LiveLoginIntentService is started whether the login succeeds or fails; on failure the local
     * MySelfInfo cache is cleared and reloaded first.
     */
    public void reloginLive() {
        this.initialized = true;
        this.inForeground = false;
        // LoginHelper runs the auto-login and reports to this callback.
        LoginHelper helper = new LoginHelper(CaiboApp.this, new LoginCallback() {
            @Override
            public void onSuccess() {
                Logger.logMessage("LiveRelogin login");
                Intent intent = new Intent(getInstance(), LiveLoginIntentService.class);
                startService(intent);

            }

            // The cache is cleared and then reloaded from storage before the service starts.
            @Override
            public void onFail(int errorCode, String errorInfo) {
                MySelfInfo.getInstance().clearCache(CaiboApp.getInstance());
                MySelfInfo.getInstance().getCache(CaiboApp.getInstance());
                Intent intent = new Intent(getInstance(), LiveLoginIntentService.class);
                startService(intent);
            }
        });
        helper.autoLogin();

    }
    /**
     * "" before registration; otherwise the token with the "youmeng_" prefix.
     */
    public String getYoumengToken(){
        return PreferenceHelper.getStringOrDefault(instance,"youmengtoken","");
    }

    /**
     * 登出
     */
    public void logout2() {

        // Does nothing when no account is current.
        if (isLoggedIn()) {

            Logger.logMessage("logout start clear data");

            // The account is read before the pointer is cleared, so its userId is still known.
            Account account = CaiboApp.getInstance().getCurrentAccount();
            // After this and the pointer cleared below, isLoggedIn is false, so the remaining
            // steps run as a logged-out user.
            dataManager.removeAccount(account.userId);

            AccountCache.getInstance(getApplicationContext()).clearAccount();

            // Clearing the "current_account" pointer is what makes getCurrentAccount return no
            // account.
            PreferenceHelper.putString(CaiboApp.this, "current_account", null);

            // The access token and login sign are cleared, and the session token is set to null so
            // getSessionSuffix returns "".
            saveUserPassword(null);
            saveUserSign("");
            setToken(null);

            // The server-side logout runs after the local data is gone.
            logout();
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
            org.greenrobot.eventbus.EventBus.getDefault().post(new CloseActivityEvent());
            // Zeroes these unread slots through setValueAndNotify, so registered handlers hear the
            // new value of 0.
            CaiboApp.getInstance().setValueAndNotify(11, 0);
            CaiboApp.getInstance().setValueAndNotify(5, 0);
            CaiboApp.getInstance().setValueAndNotify(10, 0);
            CaiboApp.getInstance().setValueAndNotify(7, 0);
            CaiboApp.getInstance().setValueAndNotify(9, 0);
            CaiboApp.getInstance().setValueAndNotify(6, 0);
            CaiboApp.getInstance().setValueAndNotify(8, 0);
            CaiboApp.getInstance().setValueAndNotify(19, 0);
            CaiboApp.getInstance().setValueAndNotify(31, 0);
            CaiboApp.getInstance().setValueAndNotify(32, 0);
            CaiboApp.getInstance().setValueAndNotify(28, 0);
            CaiboApp.getInstance().setValueAndNotify(33, 0);
            // These per-lottery flags are set back to true.
            PreferenceHelper.putBoolean(this, "ssqkj", true);
            PreferenceHelper.putBoolean(this, "sdkj", true);
            PreferenceHelper.putBoolean(this, "qlckj", true);
            PreferenceHelper.putBoolean(this, "qxckj", true);
            PreferenceHelper.putBoolean(this, "dltkj", true);
            PreferenceHelper.putBoolean(this, "pskj", true);
            PreferenceHelper.putBoolean(this, "eekj", true);
            PreferenceHelper.putBoolean(this, "zckj", true);

            PreferenceHelper.putString(this, "initmachongbao", "");
            PreferenceHelper.putBoolean(this, "checkhongbao", true);
            PreferenceHelper.putString(this, "winpacknum", "");
            PreferenceHelper.putString(this, "youhuimanumhongbao", "");
            PreferenceHelper.putString(this, "key_charge_date", "");

            NetworkUtils2.putString(this, "bind_server_name", "");
            NetworkUtils2.putBoolean(this, "server_user_flag", false);
            SettingsPrefs.putString(CaiboApp.this, "key_authentication", "");
            NetworkUtils2.putBoolean(this, "share_community_earn_status", false);
            // 清除头部装饰的id
            SettingsPrefs.putString(CaiboApp.this, "key_head_wear", "");
            ExpertHelper.enableFlagOne = false;
            ExpertHelper.enableFlagTwo = false;
            ExpertHelper.enableFlagThree = false;
            ExpertHelper.enableFlagFour = false;
            // Clears the "check latest" flags for the lottery views.
            resetFlags();
            onStartup();

            //退出登录，清除当前埋点用户的ID
            AppLog.setUserUniqueID(null);

            // A logged-out user loses the no-ad and VIP flags.
            NetworkUtils2.putBoolean(this, "share_pre_vip_statue", false);
            SharedPrefsUtil.putBoolean(CaiboApp.this, "is_vip", false);
            PreferenceHelper.putInt(this, "welfare_login_new", 0);
            PreferenceHelper.putInt(this, "welfare_unlogin_new", 0);
            PreferenceHelper.putString(this, "key_interest_type", "0");
            PreferenceHelper.putBoolean(this, "push_switch_voice", false);
            PreferenceHelper.putBoolean(this, "push_switch_shock", false);
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent2());
            Logger.logMessage("logout start clear data ok");

            // Goes back to the home screen in a new task, because the application context starts
            // it.
            Intent intent = new Intent(this, BallHomeTabActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Turns live-score custom pushes into SixFieldRecord events. It needs push_type 2008 or 2009,
     * skip_type "110" and six non-empty fields, and posts only while an activity is resumed and
     * event_type is "0". Messages within 10 seconds of onCreate are ignored, and errors are
     * logged.
     */
    public void handlePushMessage(UMessage msg) {
        try {
            //防止短时间内重复处理(间隔10秒)
            if (System.currentTimeMillis() - lastMessageTime >= 10000) {
                // The custom payload must be JSON; otherwise the catch logs it.
                JSONObject msgJson = new JSONObject(msg.custom);
                String pushType = msgJson.optString("push_type");
                // Other push types are ignored here.
                if ("2008".equals(pushType) || "2009".equals(pushType)) {
                    JSONObject jsonObject = msgJson.optJSONObject("push_params");
                    if (jsonObject != null) {
                        String type = jsonObject.optString("skip_type");
                        //110比赛详情
                        if (!TextUtils.isEmpty(type) && type.equals("110")) {
                            String runstartus = jsonObject.optString("event_type");
                            String homeName = jsonObject.optString("host_name");
                            String guestName = jsonObject.optString("guest_name");
                            String homeScore = jsonObject.optString("host_num");
                            String guestScore = jsonObject.optString("guest_num");
                            // The run time is kept in playCenterId.
                            String playCenterId = jsonObject.optString("run_time");
                            String kindStatus = jsonObject.optString("status");
                            // A missing field drops the message.
                            if (!TextUtils.isEmpty(homeName)
                                    && !TextUtils.isEmpty(guestName)
                                    && !TextUtils.isEmpty(homeScore)
                                    && !TextUtils.isEmpty(guestScore)
                                    && !TextUtils.isEmpty(playCenterId)
                                    && !TextUtils.isEmpty(kindStatus)) {
                                // Team names are cut to five characters. Example: "Manchester"
                                // becomes "Manch".
                                if (homeName.length() > 5) {
                                    homeName = homeName.substring(0, 5);
                                }
                                if (guestName.length() > 5) {
                                    guestName = guestName.substring(0, 5);
                                }

                                // flagPending is true only while an activity is resumed.
                                if (flagPending && "0".equals(runstartus)) {
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new SixFieldRecord(homeName, guestName, homeScore, guestScore, playCenterId, kindStatus));
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.logMessage("msg exception is 1:" + e.toString());
        }
    }

    /**
     * Sends the event id as is, without "hd_", to analytics only, unless statistics are turned off
     * and provided consent was given.
     */
    public void trackEvent(String eventId) {
        if (!(NetworkUtils2.isStatisticsDisabled(this))) {
            if (isPrivacyAgreed()) {
                MobclickAgent.onEvent(getApplicationContext(), eventId);
                EventLogger.logEvent(this, eventId);
            }
        }
    }

    /**
     * These overloads forward to the hd_ trackers.
     */
    public void trackEvent(String eventId, int sub) {
        trackHdEventWithRole(eventId, sub);
    }

    public void trackEvent(String eventId, String label) {
        trackHdEventWithLabel(eventId, label);
    }

    public void onEvent(String eventId) {
        trackHdEvent(eventId);
    }

    public void recordEvent(String eventId) {
        trackHdEvent(eventId);
    }


    /**
     * Opens the screen named by push_params.skip_type, starting the home screen first if it is not
     * active so the detail screen sits above it. Most types first send hd_push_to_detail_change
     * with a label for the destination. Unknown or empty types only bring up the home screen, and
     * a JSON error is logged.
     */
    public void jumpByPushParams(String pushParams) {
        try {
            JSONObject jsonObject = new JSONObject(pushParams);
            // A payload without push_params does nothing.
            JSONObject params = jsonObject.optJSONObject("push_params");
            if (params != null) {

                String type = params.optString("skip_type");
                // The home screen is started first so that going back from the detail screen lands
                // on it.
                if (!ActivityStack.isActive(BallHomeTabActivity.class)) {
                    startActivity(BallHomeTabActivity.getStartIntent(CaiboApp.this));
                }

                // An empty skip_type leaves just the home screen.
                if (!TextUtils.isEmpty(type)) {
                    switch (type) {
                        case "1"://打开app
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "打开app");
                            // Type "1" starts the home screen again, even if it was started just
                            // above.
                            startActivity(BallHomeTabActivity.getStartIntent(CaiboApp.this));
                            break;
                        case "102"://足球详情
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "足球详情");

                            MatchAnalysisActivity.start(CaiboApp.this, 1, params.optString("play_id"));
                            break;
                        case "103"://篮球详情
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "篮球详情");

                            MatchAnalysisActivity.start(CaiboApp.this, 2, params.optString("play_id"));
                            break;
                        case "3"://H5
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "H5详情");

                            startActivity(CustomWebActivity.getNormalWebIntent(CaiboApp.this, params.optString("url"), params.optString("title")));
                            break;
                        case "4"://个人主页
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "个人主页");

                            PersonalActivity.start(CaiboApp.this, params.optString("target_username"));
                            break;
                        case "101"://资讯详情
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "资讯详情");

                            startActivity(CrazyInfoDetailsActivity.getStartIntent(this, params.optString("post_id")));
                            break;
                        case "105"://作者详情
                        case "116"://作者详情
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "作者详情");

                            if ("1".equals(params.optString("expert_type"))) {
                                ExpertHelper.startExpertDetailWithSource(CaiboApp.this, params.optString("expert_username"), "",
                                        params.optString("class_code"), "通知栏");
                            } else {
                                ExpertHelper.startExpertDetail(CaiboApp.this, params.optString("expert_username"), "",
                                        params.optString("class_code"));
                            }
                            break;
                        case "106"://短视频列表
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "短视频列表");

                            Intent intent = BallHomeTabActivity.getStartIntent(CaiboApp.this);
                            intent.putExtra("tab_position", ViewMode.MODE_B);
                            intent.putExtra("tab_position_item", 2);
                            intent.putExtra("tab_video_position", -1);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            break;
                        case "107"://视频详情

                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "视频详情");

                            VideoActivity.start(CaiboApp.this, params.optString("kind"), params.optString("videoId"));
                            break;
                        case "108"://直播
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "直播详情");
                            // match_type defaults to 1 when missing or not a number.
                            MatchAnalysisActivity.startWithRoom(CaiboApp.this, NumberParser.parseIntSafe(params.optString("match_type"), 1), params.optString("play_id"), params.optString("room_id"), params.optString("place_id"));
                            break;
                        case "110"://比赛详情
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "比赛详情");

                            // Types "110" and "112" differ only in the tab: 0 or 1. A match_type
                            // other than "1" or "2" opens nothing.
                            String matchType = params.optString("match_type");
                            if ("1".equals(matchType)) {
                                MatchAnalysisActivity.startWithTab(CaiboApp.this, 1, params.optString("play_id"), 0);
                            } else if ("2".equals(matchType)) {
                                MatchAnalysisActivity.startWithTab(CaiboApp.this, 2, params.optString("play_id"), 0);
                            }

                            break;
                        case "112"://比赛详情统计

                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "比赛详情统计");

                            String matchType2 = params.optString("match_type");
                            if ("1".equals(matchType2)) {
                                MatchAnalysisActivity.startWithTab(CaiboApp.this, 1, params.optString("play_id"), 1);
                            } else if ("2".equals(matchType2)) {
                                MatchAnalysisActivity.startWithTab(CaiboApp.this, 2, params.optString("play_id"), 1);
                            }
                            break;
                        case "113"://方案详情
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "方案详情");

                            // Plan type "001" and "002" open different detail screens, and other
                            // values open nothing.
                            String plantype = params.optString("plan_type");
                            if ("001".equals(plantype)) {
                                startActivity(BallPlanDetailActivity.getIntentVip(CaiboApp.this, params.optString("order_id"), params.optString("class_code"), false));
                            } else if ("002".equals(plantype)) {
                                startActivity(SchemeDetailNumberActivity.createIntent(CaiboApp.this,
                                        params.optString("order_id"), params.optString("class_code"), false));
                            }
                            break;
                        case "114"://社区消息

                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "社区消息");

                            MyNewsListActivity.start(CaiboApp.this);
                            break;
                        case "115"://帖子详情
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "帖子详情");

                            PostContentActivity.start(CaiboApp.this, params.optString("blog_id"));
                            break;
                        case "117"://信息详情
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "详情");

                            // This fixed page gets the user id, name and version but no sign or
                            // channel.
                            CustomWebActivity.startNoTitleWebNoneRefresh(this, "http://t.sports-portal.example/module/8_1hdlothall/index.html#/?userid=" + getLoginUserId() + "&userId=" + getLoginUserId() + "&username=" + getUserName() + "&userName=" + getUserName() + "&newversion=android_15.9&from=match_android", "信息", false, "");
                            break;
                        case "118"://红包卡券

                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "红包卡券");

                            startActivity(ExpertCouponActivity.getIntent(CaiboApp.this));
                            break;
                        case "119"://会员中心

                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "会员中心");

                            VIPCenterBuyActivity.start(CaiboApp.this);
                            break;
                        case "120"://H5详情
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "H5详情");

                            CustomWebActivity.startNoTitleWebNoneRefresh(CaiboApp.this, params.optString("url"));
                            break;
                        case "121"://视频方案
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "视频方案");

                            // Status "1" opens the video plan and "0" the message detail.
                            String status = params.optString("status");
                            if ("1".equals(status)) {
                                VideoProjectActivity.start(CaiboApp.this, -1, params.optString("video_id"));
                            } else if ("0".equals(status)) {
                                startActivity(MyNewsDetailActivity.createIntent(CaiboApp.this, params.optString("message_id"), true));
                            }

                            break;
                        case "123"://我的页面
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "我的页面");

                            BallHomeTabActivity.start(this, 4, 0);

                            break;
                        case "124"://已购套餐
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "已购套餐");

                            startActivity(new Intent(this, BoughtPackageListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            break;
                        case "125"://完善资料
                        case "126"://完善资料
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "完善资料");

                            startActivity(CompleteInfoActivity.createIntent(this));
                            break;
                        case "127"://作者订阅
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "作者订阅");

                            ExpertSubscribeActivity.start(CaiboApp.this);
                            break;
                        case "128"://我的订阅
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "我的订阅");

                            ExpertSubscribeActivity.startWithSkipPosition(CaiboApp.this, 1);
                            break;
                        case "129"://历史同比
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "历史同比");

                            SameOddsListActivity.start(CaiboApp.this);
                            break;
                        case "130"://数据模型
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "数据模型");

                            CustomWebActivity.startNoTitleWebNoneRefresh(CaiboApp.this, params.optString("skip_url"));
                            break;
                        case "131"://大数据
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "大数据");

                            PredictionActivity.start(CaiboApp.this);
                            break;
                        case "132":
                            ExpertHelper.startBallBettingDetailByTeam(CaiboApp.this, params.optString("experts_name"), "推送栏");
                            break;
                        case "133"://H5详情
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "H5详情");
                            String url = params.optString("url");
                            String titleType = params.optString("title_type");
                            String titleTop = params.optString("title_top");

                            // title_type "1" opens without a title bar. The URL gets the user
                            // params by appendUrlParams.
                            if ("1".equals(titleType))
                                CustomWebActivity.startNoTitleWebNoneRefresh(this, CaiboApp.getInstance().appendUrlParams(url));
                            else
                                CustomWebActivity.startNormalWebNoneRefresh(this, CaiboApp.getInstance().appendUrlParams(url), titleTop, false, "");
                            break;
                        case "134"://单聊
                            ChatC2CActivity.start(CaiboApp.this, params.optString("fromAccount"));
                            break;
                        case "135":
                            String userName = params.optString("userName");
                            String expertFlag = params.optString("expertFlag");

                            if ("1".equals(expertFlag)) {
                                ExpertHelper.startBallBettingDetailByCode(CaiboApp.this, userName, "推送栏");
                            } else
                                PersonalActivity.startMagicOrder(CaiboApp.this, userName);
                            break;
                        case "136":
                            ExpertHelper.startBallBettingDetailByExpert(CaiboApp.this, params.optString("experts_name"), "推送栏");
                            break;
                        case "137":
                            CardActivity.start(CaiboApp.this);
                            break;
                        case "138":
                            BallPlanTempActivity.startPlanDetail(CaiboApp.this, params.optString("spot_order_id"), "推送栏");
                            break;
                        case "139":
                            // When the chat SDK is logged in the group opens at once; otherwise it
                            // is remembered for the ChatLoginEvent handler.
                            if (TUILogin.isUserLogined()) {
                                TUIConversationUtils.startChatGroupActivity(params.optString("toAccount"), params.optString("sendTitle"));
                            } else {
                                // 未登录时先记下群聊信息，登录后再打开
                                mCurrentRequestId = 139;
                                chatGroupId = params.optString("toAccount");
                                chatGroupName = params.optString("sendTitle");
                                mStartTime = System.currentTimeMillis();
                            }
                            break;
                        case "140":
                            // This variable holds play_id; match_type comes from the line after.
                            String matchType140 = params.optString("play_id");
                            int matchTypeInt = NumberParser.parseIntSafe(params.optString("match_type"), 1);
                            MatchAnalysisActivity.startWithTab(CaiboApp.this, matchTypeInt, matchType140, 10);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            Logger.logMessage("msg exception is:" + e.toString());
        }
    }

    /**
     * Updates one push-status field for the user, for example hdAllOn or focusMatchStatus, to msg.
     * Both results are ignored.
     */
    protected void sendLog(String title, String msg) {
        ApiRequests.updateUserPushStatus(getUserName(), title, msg, data -> {
        }, throwable -> {
        });
    }


    /**
     * Sends the field and code to the analytics SDKs only, with no "hd_" prefix and no server
     * record.
     */
    public void recordEvent(String bi_field, String cp_code) {
        if (NetworkUtils2.isNetworkAvailable(this))
            return;
        if(!isPrivacyAgreed()) {
            return;
        }
        // The analytics SDKs are reached only after consent.
        MobclickAgent.onEvent(getApplicationContext(), bi_field, cp_code);

        EventLogger.logEventParam(this, bi_field, cp_code);
    }

    /**
     * Each argument is "key,value". Arguments without a comma are skipped, and only the first two
     * parts are used. Example: "nickName,Tom" stores nickName=Tom, and "a,b,c" stores a=b. Nothing
     * is written when the account has no userId.
     */
    public void updateUserInfo(String... args) {
        ContentValues values = new ContentValues();
        for (String value : args) {
            // A value whose last character is the comma splits into one part, and subs[1] then
            // throws.
            if (value.contains(",")) {
                String[] subs = value.split(",");
                values.put(subs[0], subs[1]);
            }
        }
        // The current account must exist here.
        String userId = getCurrentAccount().userId;
        if (!TextUtils.isEmpty(userId)) {
            dataManager.updateAccount(userId, values);
        }
    }

    /**
     * Reports a read of the item to the server. Success is ignored and errors go to
     * ErrorToastConsumer on the main thread.
     */
    public void postCrazyState(String matchId, String playType) {
        appClient.infoReadPost(matchId, playType).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Consumer<CrazyState>() {
            @Override
            public void accept(CrazyState entity) throws Exception {

            }
        }, new ErrorToastConsumer());

    }


    /**
     * Writes the values into the current account through AccountManager.
     */
    public void updateAccountInfo(ContentValues contentValues) {
        CaiboApp app = CaiboApp.getInstance();
        String uid = app.getCurrentAccount().userId;
        dataManager.updateAccount(uid, contentValues);
    }


    /**
     * Sends a statistics record with the user name ("" when logged out), module as the type and
     * msg as the record. Only the reply code and message are logged.
     */
    protected void sendUserMessage(String msg, String module) {

        // getCurrentAccount is read twice, so the account is looked up twice.
        appClient.saveCheckStatisticsDetail(getCurrentAccount() != null ? getCurrentAccount().userName : "", module, msg,
                baseStatus -> Logger.logMessage(baseStatus.getCode() + " -- " + baseStatus.getMessage()),
                throwable -> {
                });
    }

    /**
     * Starts the ad SDK when the separate ad consent is stored and the server's ad priority is
     * "1". Priority "2" and others start nothing. fetchAppConfig stores the priority, so until a
     * config arrives the default "0" applies.
     */
    public void initAdSdk() {

        Logger.logMessage("广告类型 = " + PreferenceHelper.getStringOrDefault(this, "key_adver_priority", "0"));
        // Ad consent is kept apart from the privacy consent.
        if (!isPangolinAgreed()) {
            return;
        }
        // Read again rather than reusing the logged value.
        String flag = PreferenceHelper.getStringOrDefault(this, "key_adver_priority", "0");
        switch (flag) {
            case "1":
                // Turns off collection of installed-app status before the SDK starts.
                GlobalSetting.setEnableCollectAppInstallStatus(false);
                AdManager.init(this);
                Logger.logMessage("ad sdk init ok");
                break;
            case "2":
                break;
        }
    }

    /**
     * Runs push setup on an io thread. Step 1 also uploads device info for one listed channel.
     * initSdks uses step 0.
     */
    public void startTaskOnThread(final int step) {
        //异步
        Observable.just("").subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

                initUmengPush(step);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });

        // Runs on the calling thread, while push setup continues in the background.
        if (1 == step) {
            String channel = getChannel();
            if ("27003100025".equals(channel)) {
                uploadDeviceInfo();
            }
        }
    }

    /**
     * Uploads the device info once per install. The flag is set before sending, so a failed upload
     * is not tried again.
     */
    public void uploadDeviceInfo() {
        // An earlier run leaves the flag true and returns here.
        if (PreferenceHelper.getBooleanOrDefault(this, "key_upload_info", false)) {
            return;
        }
        // Marked done before the request.
        PreferenceHelper.putBoolean(this, "key_upload_info", true);
        String imei = getInstance().getImei();
        String appKey = "YOUR_SIGN_KEY";
        String platform = "72";
        String ss = getInstance().getChannel();
        String oaid = getInstance().getOaid();
        String time = StringUtil.formatTime(System.currentTimeMillis());
        StringBuilder builder = new StringBuilder();
        if (imei != null) {
            builder.append(imei);
        } else {
            imei = "000000000000000";
            builder.append(imei);
        }
        // The signed text is imei + channel + time + platform + key, in that order.
        builder.append(ss).append(time).append(platform).append(appKey);
        // The signature is sent together with the same values, so the server can recompute it.
        String sign = SignUtil.encode(builder.toString());
        String code = PreferenceHelper.getStringOrDefault(this, "key_new_maccode_back_code", "");
        LotteryDataManager.getInstance().submitDeviceInfo(code, imei, ss, time, platform, oaid, sign, new ProgressListener() {
            @Override
            public void onProgress(int status, int percent, int rate, Object userTag) {

            }

            @Override
            public void onStatus(int status, int percent, int rate, Object userTag) {

            }
        });

    }

    /**
     * The access token stored under "userpasswd" by saveUserPassword and setAccessToken; "" when
     * missing.
     */
    public String getUserPassword() {
        return PreferenceHelper.getStringOrDefault(instance, "userpasswd", "");
    }

    public void onInit() {

    }


    /**
     * True for five listed channel ids read from the package.
     */
    public boolean isTestAccount() {

        String mChannel = getChannel();

        if ("27003100002".equals(mChannel)
                || "27003100007".equals(mChannel)
                || "27003100008".equals(mChannel)
                || "27003100009".equals(mChannel)
                || "27003100022".equals(mChannel)) {
            return true;
        }

        return false;
    }

    /**
     * Returns the injected AccountManager, which is null before initComponent.
     */
    public AccountManager getAccountService() {
        return dataManager;
    }

    // 按最小屏幕宽度（以 360dp 为基准）缩放
    public int scaleByScreenWidth(int dp) {

        // Example: smallest width 411 dp and dp 100 gives 100*411/360 = 114.16, returned as 114.
        if (mUnreadCount == 0) {
            mUnreadCount = getResources().getConfiguration().smallestScreenWidthDp;
        }

        // The int cast truncates toward zero.
        return (int) (dp * (mUnreadCount * 1.0f) / 360);
    }

    /**
     * The same scaling without the cast. Example: 100 at 411 dp gives 114.17.
     */
    public float scaleFloatByScreenWidth(int dp) {

        if (mUnreadCount == 0) {
            mUnreadCount = getResources().getConfiguration().smallestScreenWidthDp;
        }

        // No rounding is applied.
        return ((dp * (mUnreadCount * 1.0f) / 360));
    }

    public AppClient getAppClient() {
        return appClient;
    }

    /**
     * Fetches a community post by the two ids and opens it on the main thread. A reply other than
     * "0000" shows its message as a toast, and errors are ignored.
     */
    public void openCommunityPost(final Context mContext, String bloodId, String shareId) {
        appClient.getBlogDetail(bloodId, shareId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
          Consumer<CommunityByIdBean>() {
            @Override
            public void accept(CommunityByIdBean communityByIdBean) throws Exception {
                // Only "0000" has a post to open.
                if ("0000".equals(communityByIdBean.getCode())) {
                    PostContentActivity.startWithBean(mContext, communityByIdBean.getData());
                } else {
                    ToastUtil2.showToastText(mContext, communityByIdBean.getMessage());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * The graph built in initComponent.
     */
    public AppComponent getConfigStore() {
        return mCaiboAppComponent;
    }

    /**
     * Reads the stored pointer and the AccountManager on each call; a null account means logged
     * out. It must not run before initComponent.
     */
    public boolean isLoggedIn() {
        return getInstance().getCurrentAccount() != null;
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * True when the stored account holds a user name, the one every user request sends.
     */
    public boolean isUserInfoValid() {
        Account account = getCurrentAccount();
        return account != null && !TextUtils.isEmpty(account.userName);
    }

    /**
     * Keeps the login data the server sent back for the current account.
     */
    public void saveLoginData(LoginSaveData loginData) {
        this.loginData = loginData;
    }

    /**
     * These three alias getCurrentAccount.
     */
    public Account getCurrentUser() {
        return getCurrentAccount();
    }

    public Account getAccount() {
        return getCurrentAccount();
    }

    public Account getUserInfo() {
        return getCurrentAccount();
    }

    /**
     * Looks up the account named by the "current_account" preference. logout2 clears that
     * preference, and isLoggedIn treats a null result as logged out.
     */
    public Account getCurrentAccount() {
        // The pointer is read fresh on each call.
        String currentAccountInfo = PreferenceHelper.getString2(this, "current_account");
        return dataManager.getAccount(currentAccountInfo);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }


    /**
     * Returns the flag set by setPersonalFlag.
     */
    public boolean isReady() {
        return mBackgroundHandled;
    }

    /**
     * Builds the league database handle, version 1 with transactions allowed and empty listeners.
     */
    public void initLeagueDb() {

        // The upgrade and error listeners have no bodies.
        leagueDb = new DbBuilder().setDbName("league_db.db").setDbVersion(1).setAllowTransaction(true).setUpgradeListener(new DbUpgradeListener() {
        }).setErrorListener(new DbErrorListener() {
        });
    }


    /**
     * Only logs before the base class setup; nothing else is prepared this early.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Logger.logMessage("ad sdk init attachBaseContext");
    }

    /**
     * The stored privacy consent that gates SDK setup and analytics.
     */
    public boolean isPrivacyAgreed() {
        return PreferenceHelper.getBooleanOrDefault(this, "key_is_agree_private_two", false);
    }

    /**
     * The separate consent for the ad SDK and splash ads.
     */
    public boolean isPangolinAgreed() {
        return PreferenceHelper.getBooleanOrDefault(this, "key_is_agree_pangolin", false);
    }

    /**
     * Called once the user has agreed to the privacy terms: the SDKs that onCreate held back
     * start now.
     */
    public void setPrivacyAgreeState(int state) {
        // Kept in a field and also passed to initOaid.
        stateCode = state;
        if (isPrivacyAgreed()) {
            initSdks();
            // onCreate passes 0 here, while this path passes the caller's state.
            initOaid(state);
            // The ad SDK starts only in the main process, as in onCreate.
            if (isMainProcess()) {
                initAdSdk();
            }
        }
    }

    /**
     * Fetches the server constants and copies them into preferences and static config. Most values
     * are written only when not empty, so an empty field keeps the old one, but several are
     * written as they come. It can also restart the AB test, preload the default team logos and
     * apply the agreement URLs.
     */
    public void fetchAppConfig(){
        appClient.getConstants(result -> {

                // Only "0000" replies are applied.
                if ("0000".equals(result.getCode())) {

                    // Written whether or not it is empty.
                    PreferenceHelper.putObject(CaiboApp.this, "key_code_traceUserApiFlag", result.getData().getTraceUserApiFlag());

                    if (!TextUtils.isEmpty(result.getData().getH5Domain())) {
                        ApiConfig.hostUrl = result.getData().getH5Domain();
                    }

                    if (!TextUtils.isEmpty(result.getData().getH5ShareDomain())) {
                        ApiConfig.backupHostUrl = result.getData().getH5ShareDomain();
                    }
                    if (!TextUtils.isEmpty(result.getData().getInviteDescription())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_invite_money", result.getData().getInviteDescription());
                    }
                    if (!TextUtils.isEmpty(result.getData().getChuanShanJiaAdversSkip())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_ad_skip", result.getData().getChuanShanJiaAdversSkip());
                    }

                    if (!TextUtils.isEmpty(result.getData().getRecommendRefreshTime())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_community_intertime", result.getData().getRecommendRefreshTime());
                    }
                    if (!TextUtils.isEmpty(result.getData().getInfoListAdversStep())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_chuanshj_step", result.getData().getInfoListAdversStep());
                    }
                    if (!TextUtils.isEmpty(result.getData().getInfoCommentAdversFlag())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_chuanshj_top", result.getData().getInfoCommentAdversFlag());
                    }
                    if (!TextUtils.isEmpty(result.getData().getFkhdDownloadUrl())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_fkhd_url", result.getData().getFkhdDownloadUrl());
                    }
                    if (!TextUtils.isEmpty(result.getData().getFkhdShareImgUrl())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_fkhd_share_img_url", result.getData().getFkhdShareImgUrl());
                    }
                    if (!TextUtils.isEmpty(result.getData().getFkhdDownloadText())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_fkhd_share_text", result.getData().getFkhdDownloadText());
                    }
                    if (!TextUtils.isEmpty(result.getData().getSjbDownloadUrl())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_fkhd_sjb_down_url", result.getData().getSjbDownloadUrl());
                    }
                    if (!TextUtils.isEmpty(result.getData().getSjbShareImgUrl())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_fkhd_sjb_img_url", result.getData().getSjbShareImgUrl());
                    }
                    if (!TextUtils.isEmpty(result.getData().getSjbDownloadText())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_fkhd_sjb_tv", result.getData().getSjbDownloadText());
                    }
                    if (!TextUtils.isEmpty(result.getData().getCounselorUrl())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_fkhd_server", result.getData().getCounselorUrl());
                    }
                    // Stored as text for initAdSdk, which reads it on its next call.
                    if (!TextUtils.isEmpty(result.getData().getAdverPriority())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_adver_priority", "" + result.getData().getAdverPriority());
                        Logger.logMessage("广告类型xxx= " + PreferenceHelper.getStringOrDefault(CaiboApp.this, "key_adver_priority", "1"));
                    }
                    if (!TextUtils.isEmpty(result.getData().getFeedbackUrl())) { // 获取意见反馈链接
                        PreferenceHelper.putObject(CaiboApp.this, "key_feedback_url", result.getData().getFeedbackUrl());
                    }
                    if (!TextUtils.isEmpty(result.getData().getSetMealMsg())) { // 获取套餐余额说明
                        PreferenceHelper.putObject(CaiboApp.this, "key_setmeal_msg", result.getData().getSetMealMsg());
                    }

                    if (!TextUtils.isEmpty(result.getData().getFirstOrderRefundUrl())) { // 首充退款网址
                        PreferenceHelper.putObject(CaiboApp.this, "key_first_order_refundurl", result.getData().getFirstOrderRefundUrl());
                    }
                    if (!TextUtils.isEmpty(result.getData().getVipMissoutRefundUrl())) { // VIP退款网址
                        PreferenceHelper.putObject(CaiboApp.this, "key_vip_missout_refundurl", result.getData().getVipMissoutRefundUrl());
                    }

                    // A head image is announced through ItemSlogan and stored, and an empty one
                    // clears the stored value.
                    if (!TextUtils.isEmpty(result.getData().getHeadImgUrl())) {
                        EventBus.getDefault().post(new ItemSlogan(result.getData().getHeadImgUrl()));
                        PreferenceHelper.putObject(CaiboApp.this, "key_head_img_url", result.getData().getHeadImgUrl());
                    } else {
                        PreferenceHelper.putObject(CaiboApp.this, "key_head_img_url", "");
                    }
                    if (!TextUtils.isEmpty(result.getData().getShareImageUrl())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_share_image_url", result.getData().getShareImageUrl());
                    }

                    // Stored as an int with 4 as the fallback when the text does not parse.
                    if (!TextUtils.isEmpty(result.getData().getAuthCodeLength())) {
                        PreferenceHelper.putInt(CaiboApp.this, "key_auth_code_length", NumberParser.parseIntSafe(result.getData().getAuthCodeLength(), 4));
                    }

                    if (!TextUtils.isEmpty(result.getData().getPlanSetmealHint())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_plan_setmeal_hint", result.getData().getPlanSetmealHint());
                    }
                    if (!TextUtils.isEmpty(result.getData().getSetMealUseMsgUrl())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_setmeal_use_url", result.getData().getSetMealUseMsgUrl());
                    }
                    if (!TextUtils.isEmpty(result.getData().getDataModelUrl())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_data_model_url", result.getData().getDataModelUrl());
                    }
                    if (!TextUtils.isEmpty(result.getData().getExpertApplyUrl())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_expert_enter", result.getData().getExpertApplyUrl());
                    }
                    if (!TextUtils.isEmpty(result.getData().getHistorySameRateStr())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_same_odds_hint", result.getData().getHistorySameRateStr());
                    }
                    if (!TextUtils.isEmpty(result.getData().getMatchTurnStr())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_match_turn_str", result.getData().getMatchTurnStr());
                    }

                    // These values are written as they come, even when empty.
                    PreferenceHelper.putObject(CaiboApp.this, "key_big_data_des", result.getData().getBigDataDesc());
                    PreferenceHelper.putObject(CaiboApp.this, "key_url_report_detail", result.getData().getOrderInformUrl());
                    PreferenceHelper.putObject(CaiboApp.this, "key_url_task_center", result.getData().getTaskCenterUrl());
                    PreferenceHelper.putObject(CaiboApp.this, "key_url_task_change", result.getData().getChangeShopUrl());

                    if (!TextUtils.isEmpty(result.getData().getTestPlayUrl())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_test_play_url", result.getData().getTestPlayUrl());
                    }

                    if (!TextUtils.isEmpty(result.getData().getWendanMissoutRefundUrl())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_wendan_explain_url", result.getData().getWendanMissoutRefundUrl());
                    }
                    PreferenceHelper.putObject(CaiboApp.this, "key_plan_order_explain", result.getData().getPlanIntroduction());
                    PreferenceHelper.putObject(CaiboApp.this, "key_icp_num", result.getData().getICPNum());
                    PreferenceHelper.putObject(CaiboApp.this, "key_icp_url", result.getData().getICPUrl());
                    PreferenceHelper.putObject(CaiboApp.this, "key_plan_rule_url", result.getData().getPlanRuleUrl());
                    PreferenceHelper.putObject(CaiboApp.this, "key_model_upgrade", result.getData().getModelUpgradeFlag());
                    PreferenceHelper.putObject(CaiboApp.this, "key_plan_rule_msg", result.getData().getPlanRuleMsg());
                    PreferenceHelper.putObject(CaiboApp.this, "key_more_order_sp", result.getData().getMoreOrderUrl_saopan());
                    PreferenceHelper.putObject(CaiboApp.this, "key_more_order_ai", result.getData().getMoreOrderUrl_zhenai());
                    PreferenceHelper.putObject(CaiboApp.this, "key_more_order_other", result.getData().getMoreOrderUrl_other());
                    PreferenceHelper.putObject(CaiboApp.this, "key_coupon_introduce", result.getData().getCouponUseIntroUrl());
                    PreferenceHelper.putObject(CaiboApp.this, "key_bouns_msg", result.getData().getLyBonusMsgUrl());
                    PreferenceHelper.putObject(CaiboApp.this, "key_shendan_url", result.getData().getShenDanH5Url());
                    PreferenceHelper.putObject(CaiboApp.this, "key_recharge_hint", result.getData().getRechargeNotice());

                    // The ad params JSON that requestSplashAd reads for its "reSplash" ids.
                    PreferenceHelper.putObject(CaiboApp.this, "key_ad_params", result.getData().getChuanShanJiaParams());
                    PreferenceHelper.putObject(CaiboApp.this, "key_need_auth", result.getData().getIsNeedRealNameAuth());
                    LotteryNames.ssq = result.getData().getSSQ();
                    LotteryNames.cjdlt = result.getData().getCJDLT();
                    LotteryNames.dlt = result.getData().getDLT();
                    LotteryNames.fc3d = result.getData().getFC3D();
                    LotteryNames.pls = result.getData().getPLS();
                    LotteryNames.rxj = result.getData().getRXJ();
                    LotteryNames.elevenFive = result.getData().getELEVENFIVE();

                    // A non-empty flag is stored and, after consent, initAbTest reads it at once.
                    if (!TextUtils.isEmpty(result.getData().getLoadHuoShanSdkFlag())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_ab_test_flag", result.getData().getLoadHuoShanSdkFlag());
                        if (isPrivacyAgreed()) {
                            initAbTest();
                        }
                    }
                    // Joins the phone array with commas. Example: ["a","b"] gives "a,b". A parse
                    // error keeps the old value.
                    if (!TextUtils.isEmpty(result.getData().getServicePhones())) {
                        try {
                            String servicePhones = result.getData().getServicePhones();
                            // Array items are read with optString.
                            JSONArray servicePhoneArray = new JSONArray(servicePhones);
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < servicePhoneArray.length(); i++) {
                                builder.append(servicePhoneArray.optString(i));
                                if (i!=servicePhoneArray.length()-1){
                                    builder.append(",");
                                }
                            }
                            PreferenceHelper.putObject(CaiboApp.this, "key_phone_num", builder.toString());
                        } catch (Exception e) {
                        }
                    }

                    // Each default logo is loaded under a fixed code for the host or guest side of
                    // each sport.
                    if (!TextUtils.isEmpty(result.getData().getDefult_football_host_logo_url())) {
                        ImageUtils.loadLogo(getInstance().getApplicationContext(), result.getData().getDefult_football_host_logo_url(), new Logoable() {
                            @Override
                            public String getCode() {
                                return "halo_football";
                            }

                            @Override
                            public int getSID() {
                                return 0;
                            }
                        });
                    }
                    if (!TextUtils.isEmpty(result.getData().getDefult_football_guest_logo_url())) {
                        ImageUtils.loadLogo(getInstance().getApplicationContext(), result.getData().getDefult_football_guest_logo_url(), new Logoable() {
                            @Override
                            public String getCode() {
                                return "galo_football";
                            }

                            @Override
                            public int getSID() {
                                return 0;
                            }
                        });
                    }
                    if (!TextUtils.isEmpty(result.getData().getDefult_basket_host_logo_url())) {
                        ImageUtils.loadLogo(getInstance().getApplicationContext(), result.getData().getDefult_basket_host_logo_url(), new Logoable() {
                            @Override
                            public String getCode() {
                                return "halo_basket";
                            }

                            @Override
                            public int getSID() {
                                return 0;
                            }
                        });
                    }
                    if (!TextUtils.isEmpty(result.getData().getDefult_basket_guest_logo_url())) {
                        ImageUtils.loadLogo(getInstance().getApplicationContext(), result.getData().getDefult_basket_guest_logo_url(), new Logoable() {
                            @Override
                            public String getCode() {
                                return "galo_basket";
                            }

                            @Override
                            public int getSID() {
                                return 0;
                            }
                        });
                    }

                    PreferenceHelper.putObject(CaiboApp.this, "key_url_chat_group_buy", result.getData().getChatGroupBuy());
                    // Each refresh interval falls back to its default when missing or not a
                    // number. Example: {"footBall":"30"} stores 30 for the football list and the
                    // defaults 60, 10, 10, 30 and 60 for the rest.
                    if (!TextUtils.isEmpty(result.getData().getApiRefreshTimeConfig())) {
                        String interval = result.getData().getApiRefreshTimeConfig();
                        // This parse is outside any try here.
                        JSONObject intervalJson = new JSONObject(interval);
                        PreferenceHelper.putInt(CaiboApp.this, "key_football_list", NumberParser.parseIntSafe(intervalJson.optString("footBall"), 60));
                        PreferenceHelper.putInt(CaiboApp.this, "key_football_detail", NumberParser.parseIntSafe(intervalJson.optString("footBallDetail"), 60));
                        PreferenceHelper.putInt(CaiboApp.this, "key_basketball_list", NumberParser.parseIntSafe(intervalJson.optString("basketBall"), 10));
                        PreferenceHelper.putInt(CaiboApp.this, "key_basketball_detail", NumberParser.parseIntSafe(intervalJson.optString("basketBallDetail"), 10));
                        PreferenceHelper.putInt(CaiboApp.this, "key_floatwindow", NumberParser.parseIntSafe(intervalJson.optString("floatWindow"), 30));
                        PreferenceHelper.putInt(CaiboApp.this, "key_msg_refresh_detail", NumberParser.parseIntSafe(intervalJson.optString("communityMsg"), 60));
                    }


                    // Held in appKey and returned by getAppKey.
                    appKey = result.getData().getSplashDataShowFlag();

                    if (!TextUtils.isEmpty(result.getData().getForetellVipXieYi())) {
                        UrlConfig.foretellVipAgreement = result.getData().getForetellVipXieYi();
                    }
                    if (!TextUtils.isEmpty(result.getData().getForetellUrl())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_foretell_url", result.getData().getForetellUrl());
                    }

                    // The agreement JSON sets the UrlConfig URLs, and applyAgreements is called
                    // after them. A parse error keeps the previous URLs.
                    if (!TextUtils.isEmpty(result.getData().getAppXieYi())) {
                        try {
                            JSONObject agreement = new JSONObject(result.getData().getAppXieYi());
                            // The user agreement and privacy URLs are also stored, while the rest
                            // stay in memory only.
                            SharedPrefsUtil.putString(CaiboApp.this, "key_app_protocol", UrlConfig.userAgreement = agreement.optString("YongHuXieYi"));
                            SharedPrefsUtil.putString(CaiboApp.this, "key_app_privacy", UrlConfig.privacyPolicy = agreement.optString("YinSiXieYi"));
                            UrlConfig.permissionNotice = agreement.optString("QuanXianShuoMing");
                            UrlConfig.thirdPartySdk = agreement.optString("DiSanFangSDK");
                            UrlConfig.faq = agreement.optString("ChangJianWenTi");
                            UrlConfig.contactInfoList = agreement.optString("XinXiShouJiQingDan");
                            UrlConfig.memberAgreement = agreement.optString("HuiYuanXieYi");
                            UrlConfig.chatRules = agreement.optString("LiaoTianShiGuiFan");
                            UrlConfig.inviteFriends = agreement.optString("YaoQingHaoYou");
                            UrlConfig.autoRenew = agreement.optString("ZiDongXuFei");
                            UrlConfig.purchaseTip = agreement.optString("GouMaiTiShi");
                            UrlConfig.applyAgreements();
                        } catch (Exception e) {
                        }

                    }

                }

        }, throwable -> Logger.logMessage("getConstants throwable:" + throwable.toString()));
    }

    /**
     * Before consent it returns the placeholder without reading the device. After consent it reads
     * the id once and caches it; an empty id caches the placeholder, and an exception leaves the
     * cache empty so the next call tries again.
     */
    public String getAndroidId() {
        // onCreate calls this for ExpertApiClient before consent may exist, so that client can get
        // the placeholder.
        if (!isPrivacyAgreed()){
            return "000000000000000";
        }
        // The cache is filled only on the first successful read after consent.
        if (TextUtils.isEmpty(androidId)) {
            try {
                String id = Settings.System.getString(getInstance().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                // An empty result is replaced by the placeholder.
                if (TextUtils.isEmpty(id)) {
                    androidId = "000000000000000";
                } else {
                    Logger.logMessage("android id:" + id);
                    androidId = id;
                }

            } catch (Exception e) {

            }
        }
        return androidId;
    }

    /**
     * "" when logged out.
     */
    public String getMidImage() {
        if (isLoggedIn()) {
            return getInstance().getCurrentAccount().mid_image;
        }
        return "";
    }

    public String getNickName() {
        if (isLoggedIn()) {
            return getInstance().getCurrentAccount().nickName;
        }
        return "";
    }

    /**
     * Stores one unread value and messages every handler registered for that index. Indices
     * outside the array are ignored, and a message is sent even when the value did not change.
     */
    public void setValueAndNotify(int index, int value) {

        // Keeps the index inside the 41 slots created in onCreate.
        if (index < 0 || index >= mTabIndexes.length) {
            return;
        }

        // Stored before the handlers are told, so a handler that reads getUnreadCount sees the new
        // value.
        mTabIndexes[index] = value;
        if (handlersByType.containsKey(index)) {

            List<Handler> handlers = handlersByType.get(index);
            int handlerCount = handlers.size();
            // The count is read once before the loop.
            for (int i = 0; i < handlerCount; i++) {

                Handler handler = handlers.get(i);
                // Each handler gets the message on its own looper's thread.
                Message message = Message.obtain(handler, 100001, index, value);
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Has no range check; an index outside 0..40 throws.
     */
    public int getUnreadCount(int index) {
        return mTabIndexes[index];
    }

    /**
     * The handler gets what=100001, arg1=index and arg2=count each time setValueAndNotify changes
     * that index.
     */
    public void addUnreadHandler(int index, Handler handler) {
        // The list for an index is created on first registration.
        List<Handler> handlers = handlersByType.get(index);
        if (handlers == null) {
            handlers = new ArrayList<>();
            handlersByType.put(index, handlers);
        }
        // Registering the same handler twice adds it once.
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    /**
     * Unknown index or handler is ignored.
     */
    public void removeUnreadHandler(int index, Handler handler) {
        List<Handler> handlers = handlersByType.get(index);
        if (handlers != null) {
            handlers.remove(handler);
        }
    }

    /**
     * True when the cached account has experts code "001" or "002", the same codes the role label
     * uses.
     */
    public boolean isExpert() {
        if (AccountCache.getInstance(this).getAccount() != null) {
            String mExpertsCodeArray = AccountCache.getInstance(this).getAccount().expertsCodeArray;
            if ("001".equals(mExpertsCodeArray)
                    || "002".equals(mExpertsCodeArray)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * buildFlutterParams sends this value as macCode.
     */
    public String getSecretKey() {
        return "";
    }

    public String getDeviceToken() {

        return "";
    }

    /**
     * Stops per-match socket updates for the id. An id that is not present is ignored.
     */
    public void removePendingKey(String key) {

        mSubscribedMatchIds.remove(key);
    }

    public String getImei() {
        return "";
    }

    /**
     * Returns the OAID: the deviceId field when it differs from its default, otherwise the value
     * stored under "key_my_oaid". An empty result becomes the placeholder.
     */
    public String getOaid() {
        String finalDevice = deviceId;
        // The field's default means it was not set, so the stored value is used.
        if ("000000000000".equals(deviceId)) {
            finalDevice = NetworkUtils2.getStoredString(this, "key_my_oaid", "000000000000");
        }
        // An empty stored value becomes the placeholder.
        if (TextUtils.isEmpty(finalDevice)) {
            return "000000000000";
        }
        return finalDevice;
    }

  /**
   * Asks for the OAID through OaidCallback. On devices of two listed brands that have no stored
   * referrer yet, it then reads the advertising id and binds the referrer service on an io thread.
   * A failure to request the OAID is printed and the brand step still runs.
   */
  public void initOaid(int code) {
    try {
      // OaidCallback gets this app and the code from the caller.
      UMConfigure.getOaid(this, new OaidCallback(this, code));
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Build.BRAND is compared ignoring case.
    String manufacturer = Build.BRAND;
    if ("HUAWEI".equalsIgnoreCase(manufacturer) || "HONOR".equalsIgnoreCase(manufacturer)) {
      // A stored referrer means an earlier run already reported it.
      if(TextUtils.isEmpty(PreferenceHelper.getString2(this, "hw_referrer"))) {
        Observable.just("").subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(new Consumer<String>() {
              @Override public void accept(String s) throws Exception {
                // The advertising id is read first on the same thread, so the referrer report that
                // follows can include it.
                fetchAdvertisingId();
                bindHmsService();
              }
            }, new Consumer<Throwable>() {
              @Override public void accept(Throwable throwable) throws Exception {

              }
            });
      }
    }
  }

  // Before the first instance: the socket's client (mHttpClient) takes the proxy choice when built.
  static {
    // Runs once when the class loads, before any instance or its fields exist.
    ApiUrls.useLocalServer();
  }

  /**
   * Start-up order: hosts and injection first, then the host fetch, counters, lifecycle tracking,
   * database and pre-consent analytics. Consent-gated SDKs follow, then the Rx handler,
   * main-process EventBus and ad SDK, and finally the connectivity receiver.
   */
  @Override
  public void onCreate() {
    // The base class must run first so the context is ready.
    super.onCreate();
    // Chooses the local server again at start-up.
    ApiUrls.useLocalServer();
    // Starts the 10-second window in which handlePushMessage ignores messages.
    lastMessageTime = System.currentTimeMillis();
    // Set before any code below calls getInstance.
    instance = this;
    // getChannel reads the channel from the package each time it is called here.
    ExpertApiClient.getInstance().setSid(getChannel());
    // Before consent this passes the placeholder Android id.
    ExpertApiClient.getInstance().setUserName(getAndroidId());
    ExpertApiClient.getInstance().setContext(getApplicationContext());
    ClientInfo.channel = getChannel();
    ClientInfo.versionName = "8.8.6";
    ClientInfo.deviceName = getDeviceName();
    // getAppTypeId creates and stores a random UUID on its first call.
    ClientInfo.appTypeId = getAppTypeId();

    SdkInitializer.init(this);

    // Must come before loadHostOverrides and fetchUseUrls, both of which use the injected
    // appClient.
    initComponent();

    // Stored hosts are applied before the first request goes out.
    loadHostOverrides();

    // Starts the host fetch, which leads to the socket, heartbeat and shield switches. It is not
    // gated by consent.
    fetchUseUrls(0);
    // Starts the data-loading service.
    startService(new Intent(this, LoadDataService.class));

    handlersByType = new Hashtable<>();
    // 41 slots, indices 0 to 40, which the setters check against.
    mTabIndexes = new int[41];

    // Tracks the resumed activity, the activity stack and time in the background.
    registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

      @Override public void onActivityStarted(Activity activity) {
        Logger.logMessage("...........onActivityStarted:"+activity.getLocalClassName());
      }

      @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger.logMessage("...........onActivityCreated:"+activity.getLocalClassName());
      }

      @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Logger.logMessage("...........onActivitySaveInstanceState:"+activity.getLocalClassName());
      }

      @Override public void onActivityStopped(Activity activity) {
        Logger.logMessage("...........onActivityStopped:"+activity.getLocalClassName());
      }

      @Override public void onActivityDestroyed(Activity activity) {
        Logger.logMessage("...........onActivityDestroyed:"+activity.getLocalClassName());
      }

      @Override public void onActivityPaused(Activity activity) {
        Logger.logMessage("...........onActivityPaused:"+activity.getLocalClassName());
        // No activity is resumed while the app is between screens or in the background.
        currentActivity = null;
        flagPending = false;
        // The stack becomes empty when the last resumed activity pauses, and that time is stored.
        app.util.ActivityStack.pop(activity);
        int count = app.util.ActivityStack.size();
        // Switching between two screens also empties the stack briefly, but the next resume comes
        // so soon that no threshold below is reached.
        if (count == 0) {
          lastActiveTime = System.currentTimeMillis();
        }
      }

      @Override public void onActivityPostResumed(@NonNull Activity activity) {
        Logger.logMessage("...........onActivityPostResumed:"+activity.getLocalClassName());
      }

      @Override public void onActivityResumed(Activity activity) {
        Logger.logMessage("...........onActivityResumed:"+activity.getLocalClassName());
        // Set before the checks below so dialogs and ads can use it.
        currentActivity = activity;
        flagPending = true;

        // The user tapped enable in checkNotificationPermission, and the result is reported once
        // notifications are on.
        if (mPrivacyShown) {
          mPrivacyShown = false;
          if (DisplayUtils.isNotificationEnabled2(CaiboApp.this)) {
            sendLog("hdAllOn", "1");
          }
        }

        if (mSettingClicked) {
          mSettingClicked = false;
          if (DisplayUtils.isNotificationEnabled2(CaiboApp.this)) {
            sendLog("hdAllOn", "1");
          }
        }

        // An empty stack at resume means the app is coming back, from the background or from a
        // screen switch.
        int count = app.util.ActivityStack.size();
        if (count == 0) {
          long now = System.currentTimeMillis();
          // More than 30 seconds away restarts the heartbeat.
          if (lastActiveTime != 0 && now - lastActiveTime > 30 * 1000) {
            restartHeartBeat();
          }

          // More than 30 minutes posts IndexHolder(1); the 5-minute check below posts
          // IndexHolder(0) as well. Example: 40 minutes posts 1 and then 0, while 10 minutes posts
          // only 0.
          if (lastActiveTime != 0 && now - lastActiveTime > 30 * 60 * 1000) {
            EventBus.getDefault().post(new IndexHolder(1));
          }

          // More than 5 minutes.
          if (lastActiveTime != 0 && now - lastActiveTime > 5 * 60 * 1000) {
            EventBus.getDefault().post(new IndexHolder(0));
          }

          // More than 35 seconds loads a splash ad, unless the resumed activity belongs to an ad
          // SDK or is the login screen, and only with ad consent. Example: back after 40 seconds
          // on a normal screen loads an ad.
          if (lastActiveTime != 0 && now - lastActiveTime > 35000
              && !isAdSdkClass(activity.getLocalClassName())
              && !(activity instanceof TheLoginActivity)) {
            if (getInstance().isPangolinAgreed()) {
              Logger.logMessage("后台进去前台超过了10秒");
              initSplashAd(activity);
            }
          }
        }
        // Pushed after the checks, so the empty-stack test above sees the state before this
        // activity.
        app.util.ActivityStack.push(activity);
        // Posts the remembered AttentionEvent once and clears the flag.
        if (pendingLoginEvent && !TextUtils.isEmpty(loginName)) {
          pendingLoginEvent = false;
          onEvent(new AttentionEvent(loginName));
        }

        // The floating window is restored once per process, or again after setFirstLaunch(true).
        if (firstLaunch) {
          firstLaunch = false;
          restoreFloatMatch();
        }
      }
    });

    // Builds the league database handle.
    initLeagueDb();

    // Pre-init is allowed before consent. The full init waits in initUmengPush.
    UMConfigure.preInit(getApplicationContext(), ExpertHelper.getAppKey(), getChannel());

    // Stored consent from an earlier launch starts the SDKs now; a first grant does it in
    // setPrivacyAgreeState.
    if (isPrivacyAgreed()) {
      initSdks();
      initOaid(0);
    }

    UrlConfig.sourceCode = "000";
    UrlConfig.userModel = ExpertHelper.getInstance().getUserModel(this);

    // Installs the global Rx error handler.
    initRxErrorHandler();

    // The subscribers and the ad SDK are set up in the main process only.
    if (isMainProcess()) {
      EventBus.getDefault().register(this);
      if (isPrivacyAgreed()) {
        initAdSdk();
      }
    }

    // Initialises the utility library with this application.
    Utils.init(CaiboApp.this);

    // Posts AmountHolder(1) when connectivity changes and the network is available.
    BroadcastReceiver myNetReceiver = new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Only connectivity actions are registered below.
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
          if (NetworkUtil.isNetworkAvailable(CaiboApp.this)) {
            Logger.logMessage("...........2222222222");
            EventBus.getDefault().post(new AmountHolder(1));
          } else {
            Logger.logMessage("...........11111111");
          }
        }
      }
    };

    // A failed registration is ignored.
    try {
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
      registerReceiver(myNetReceiver, intentFilter);
    } catch (Exception ignored) {
    }

    LiveBootstrap.release(getApplicationContext());

    // The call below runs only for one listed channel.
    if ("27003100031".equals(getChannel())) {
      g6.c_2.a(g6.a_2.g(this)
          .c("YOUR_APP_ID")
          .d("YOUR_APP_NAME")
          .b(getChannel())
          .j(getLoginUserId())
          .f());
    }
  }

  /**
   * Opens the group chat remembered by push type 139 if the chat login comes within 5 seconds of
   * the push. The pending marker is cleared either way. Example: a login 3 s after the push opens
   * the chat, and 7 s after opens nothing.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(ChatLoginEvent event) {
    if (mCurrentRequestId == 139) {
      mCurrentRequestId = -1;
      // 5000 ms window measured from the push.
      if (System.currentTimeMillis() - mStartTime < 5000) {
        mStartTime = 0;
        TUIConversationUtils.startChatGroupActivity(chatGroupId, chatGroupName);
      }
    }
  }

  public String getAdvertisingId() {
    return advertisingId;
  }

  /**
   * Clears the "check latest" marks for fifteen listed lottery view ids. logout2 calls it.
   */
  public void resetFlags() {
    LotteryViews.clearCheckLatest(CaiboApp.this, 31);
    LotteryViews.clearCheckLatest(CaiboApp.this, 28);
    LotteryViews.clearCheckLatest(CaiboApp.this, 20);
    LotteryViews.clearCheckLatest(CaiboApp.this, 21);
    LotteryViews.clearCheckLatest(CaiboApp.this, 22);
    LotteryViews.clearCheckLatest(CaiboApp.this, 23);
    LotteryViews.clearCheckLatest(CaiboApp.this, 24);
    LotteryViews.clearCheckLatest(CaiboApp.this, 25);
    LotteryViews.clearCheckLatest(CaiboApp.this, 26);
    LotteryViews.clearCheckLatest(CaiboApp.this, 27);
    LotteryViews.clearCheckLatest(CaiboApp.this, 6);
    LotteryViews.clearCheckLatest(CaiboApp.this, 7);
    LotteryViews.clearCheckLatest(CaiboApp.this, 18);
    LotteryViews.clearCheckLatest(CaiboApp.this, 19);
    LotteryViews.clearCheckLatest(CaiboApp.this, 9);
  }

  /**
   * Reads the advertising id. This is a blocking call, which initOaid runs on an io thread. A
   * failure is logged and the earlier value is kept.
   */
  public void fetchAdvertisingId() {
    AdvertisingIdClient.Info info;
    try {
      info = AdvertisingIdClient.getAdvertisingIdInfo(this);
      // Kept for the referrer report in bindHmsService.
      advertisingId = info.getId();

    } catch (Exception e) {
      Logger.logMessage("HMS connect ..." + e.toString());
    }
  }

  /**
   * Brand and model separated by a space, built once. Example: "Brand Model".
   */
  public String getDeviceName() {
    if (TextUtils.isEmpty(deviceName)) {
      deviceName = Build.BRAND + " " + Build.MODEL;
    }

    return deviceName;
  }

  /**
   * Stores the access token under "userpasswd"; null is written by logout2.
   */
  public void saveUserPassword(String str) {
    PreferenceHelper.putString(instance, "userpasswd", str);
  }

  /**
   * Same storage as saveUserPassword.
   */
  public void setAccessToken(String token) {
    saveUserPassword(token);
  }

  /**
   * Random id created on first use and stored, then returned from preferences on later calls.
   */
  public String getAppTypeId() {
    String id = PreferenceHelper.getStringOrDefault(this, "key_app_type_id", "");
    if (TextUtils.isEmpty(id)) {
      String uniqueId = UUID.randomUUID().toString();
      PreferenceHelper.putString(this, "key_app_type_id", uniqueId);
      return uniqueId;
    } else {
      // Read again from preferences rather than from the local value.
      return PreferenceHelper.getStringOrDefault(this, "key_app_type_id", "");
    }
  }

  /**
   * true makes the next resume restore the floating window again.
   */
  public void setFirstLaunch(boolean firstLaunch) {
    this.firstLaunch = firstLaunch;
  }

  /**
   * Adds a match id for socket forwarding. The set ignores a duplicate.
   */
  public void addSeenKey(String key) {
    mSubscribedMatchIds.add(key);
  }

  /**
   * Sets the same flag that reloginLive sets.
   */
  public void setLoginFlag(boolean flag) {
    this.initialized = flag;
  }

  /**
   * Shows the crash as a toast for 3 seconds, then kills the process.
   */
  @Override public void uncaughtException(final Thread thread, final Throwable ex) {
    // A toast needs a thread with a Looper, so a new thread prepares one. This works even when the
    // crashing thread is the main thread.
    new Thread(new Runnable() {
      @Override public void run() {
        Looper.prepare();
        System.out.println(Thread.currentThread());
        Toast.makeText(getApplicationContext(),
            "thread=" + thread.getId() + "ex=" + ex.toString(),
            Toast.LENGTH_LONG).show();
        Looper.loop();
      }
    }).start();
    // Keeps the process alive long enough for the toast to appear.
    SystemClock.sleep(3000);
    android.os.Process.killProcess(android.os.Process.myPid());
  }

  public void onIdle() throws IOException {
  }

  public String getChannelId() {
    return getChannel();
  }

  /**
   * Reads the channel from the installed package on each call and logs it.
   */
  public String getChannel() {
    String channel = ChannelReaderUtil.getChannel(this);
    Logger.logMessage("channel is:" + channel);
    return channel;
  }

  public void setInForeground(boolean flag) {
    inForeground = flag;
  }

  /**
   * Calls onStartup on every tenth call. Example: calls 1 to 9 only count, and call 10 resets the
   * count to 0 and calls onStartup.
   */
  public void countTick() {
    if (++counter >= 10) {
      counter = 0;
      onStartup();
    }
  }

  /**
   * Posts the user name and reads a binary reply: a short return code, then two strings. For any
   * code other than 3000, the second string becomes the session token. Errors are printed or
   * ignored.
   */
  public void fetchUserData() {
    if (getCurrentAccount() != null) {
      String name = getCurrentAccount().userName;
      if (name != null) {
        // Skipped when logged out or the name is null.
        appClient.postUserRequest(name).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(new Consumer<ResponseBody>() {
              @Override public void accept(ResponseBody body) {
                try {
                  DataInputStream dis =
                      new DataInputStream(new ByteArrayInputStream(body.bytes()));
                  // The code is read as a big-endian short.
                  short retcode = dis.readShort();
                  if (retcode != 3000) {
                    // the first string of the reply is skipped, the second one is the token
                    DataStringReader.readByteString(dis);
                    String token = DataStringReader.readByteString(dis);
                    getInstance().setToken(token);
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            }, new Consumer<Throwable>() {
              @Override public void accept(Throwable throwable) {
              }
            });
      }
    }
  }

  /**
   * Copies the login status and user fields into the current account and stores the access token.
   * Nothing happens when logged out.
   */
  public void saveLoginUser(LoginUserData.DataBean holder) {
    if (isLoggedIn()) {
      LoginUserData.DataBean.UserMapBean data = holder.getUserMap();
      LoginUserData.DataBean.StatusMapBean statusMapBean = holder.getStatusMap();
      ContentValues values = new ContentValues();
      // unionStatus and usertype are written as "".
      values.put("unionStatus", "");
      values.put("authentication",statusMapBean.getAuthentication());
      values.put("isbindmobile",statusMapBean.getIsbindmobile());
      values.put("mid_image", data.getMid_image());
      values.put("register_source", data.getRegister_source());
      values.put("usertype", "");
      values.put("mobile", data.getMobile());
      values.put("registertime", data.getRegister_date());
      updateAccountInfo(values);
      // The token is read from the same status map.
      saveUserPassword(holder.getStatusMap().getAccessToken());
    }
  }

  /**
   * Session suffix for URLs. Example: token "abc" gives ";jsessionid=abc?realsessionId=abc", and a
   * null token gives "".
   */
  public String getSessionSuffix() {
    Logger.logDebug("CaipiaoApplication:", "sessionId:  " + sUserId);
    return sUserId != null ?
        ";jsessionid=" + sUserId + "?realsessionId=" + sUserId
        : "";
  }

  // slots 12, 11 and 32 hold sums of other slots and are refreshed with them
  public void recordStat(int type, int value) {
    // Types outside the counter array are ignored.
    if (type < 0 || type >= mTabIndexes.length) return;
    // Updates one unread slot and the totals built from it. Slots 19 and 33 are stored only, and
    // other types are ignored.
    switch (type) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
        setValueAndNotify(type, value);
        // Slot 4 is not part of slot 12. Example: slots 0..3 = 1, 2, 3, 4 give 12 = 10.
        setValueAndNotify(12, mTabIndexes[2] + mTabIndexes[0] + mTabIndexes[1] + mTabIndexes[3]);
        setValueAndNotify(1, mTabIndexes[1]);
        setValueAndNotify(3, mTabIndexes[3]);
        break;
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 28:
        setValueAndNotify(type, value);
        // Example: slots 5, 6, 7, 10 = 1 each and 28 = 2 give 11 = 6.
        setValueAndNotify(11,
            mTabIndexes[6] + mTabIndexes[5] + mTabIndexes[7] + mTabIndexes[10] + mTabIndexes[28]);
        // Adds 8 and 9 to slot 11's sum. Example: with the values above and 8 = 9 = 1, slot 32 =
        // 8.
        setValueAndNotify(32,
            mTabIndexes[8]
                + mTabIndexes[28]
                + mTabIndexes[6]
                + mTabIndexes[5]
                + mTabIndexes[7]
                + mTabIndexes[9]
                + mTabIndexes[10]);
        break;
      // These slots have no total.
      case 19:
      case 33:
        setValueAndNotify(type, value);
        break;
      default:
        break;
    }
  }

  /**
   * The splash display flag stored by fetchAppConfig.
   */
  public String getAppKey() {
    return appKey;
  }

  /**
   * Sets the flag returned by isReady.
   */
  public void setPersonalFlag(boolean mBackgroundHandled) {
    this.mBackgroundHandled = mBackgroundHandled;
  }

  /**
   * Reports a share with the user name. A missing type or id is sent as "", and the result is
   * ignored.
   */
  @Subscribe public void onEvent(UploadShareEvent e) {
    getInstance().getAppClient()
        .saveHdShareDetail(getUserName(),
            TextUtils.isEmpty(e.getShareType()) ? "" : e.getShareType(),
            !TextUtils.isEmpty(e.getShareId()) ? e.getShareId() : "", staData -> {

            }, throwable -> {

            });
  }

  /**
   * Param "0" sends a role-labelled event, an empty param a bare event, and any other value a
   * labelled one.
   */
  @Subscribe public void onEvent(StaticsData event) {
    if ("0".equals(event.getParam())) {
      trackHdEventWithRole(event.getEvent(), 0);
    } else if (TextUtils.isEmpty(event.getParam())) {
      trackHdEvent(event.getEvent());
    } else {
      trackHdEventWithLabel(event.getEvent(), event.getParam());
    }
  }

  /**
   * The value set by setChannel.
   */
  public String getUserToken() {
    return channel;
  }

  /**
   * Waits 300 ms, then shows the comment red-package dialog over the resumed activity. An activity
   * that is not a FragmentActivity fails the cast, and the error is ignored.
   */
  @Subscribe public void onEvent(CommentResultEvent event) {
    DelayUtil.delay(300, new TimerCallback() {
      @Override public void onTimer(long time) {
        if (currentActivity != null) {
          try {
            // Only FragmentActivity has the support fragment manager the dialog needs.
            FragmentActivity ac = (FragmentActivity) currentActivity;
            CommentRedPackageDialogFragment.newInstance(event.getRedPackageId(), event.getAmount(),
                event.getContent())
                .show(ac.getSupportFragmentManager(), "commentred");
          } catch (Exception e1) {

          }
        }
      }
    });
  }

  /**
   * Fetches the appraise count for the user and posts its lottery list as SelectedCodesEvent on a
   * "0000" reply.
   */
  @Subscribe public void onEvent(UserNameEvent n) {
    appClient.fetchAppraiseCount(n.getUserName()).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<AppraiseCountData>() {
          @Override public void accept(AppraiseCountData info) throws Exception {
            if ("0000".equals(info.getCode())) {
              EventBus.getDefault().post(new SelectedCodesEvent(info.getLotteryList()));
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
          }
        });
  }

  /**
   * Runs DelayedEventCallback after 1 second.
   */
  @Subscribe public void onEvent(DelayedActionEvent u) {
    DelayUtil.delay(1000, new DelayedEventCallback(this));
  }

  /**
   * Routes match detail requests. Id 1 relays as id 2 to an active analysis screen or opens one.
   * Id 0 relays as 7 if active. Id 10 resumes or dismisses EventCenter. Id 8 relays as 9 or
   * dismisses EventCenter and opens the screen.
   */
  @Subscribe public void onEvent(ItemDetail detail) {
    if (1 == detail.getId()) {
      if (ActivityStack.isActive(MatchAnalysisActivity.class)) {
        EventBus.getDefault()
            .post(new ItemDetail(2, detail.getUrl(), detail.getName(), detail.getDescription(),
                detail.getCount()));
      } else {
        // Opened from the application context with the fields from the event.
        MatchAnalysisActivity.start(getInstance().getApplicationContext(), detail.getCount(),
            detail.getDescription(), detail.getUrl(), detail.getName());
      }
    } else if (detail.getId() == 0) {
      if (ActivityStack.isActive(MatchAnalysisActivity.class)) {
        EventBus.getDefault()
            .post(new ItemDetail(7, detail.getUrl(), detail.getName(), detail.getDescription(),
                detail.getCount()));
      }
    } else if (10 == detail.getId()) {
      // EventCenter resumes while the analysis screen is active and is dismissed otherwise.
      if (ActivityStack.isActive(MatchAnalysisActivity.class)) {
        EventCenter.getInstance().resume();
      } else {
        EventCenter.getInstance().dismiss();
      }
    } else if (8 == detail.getId()) {
      if (ActivityStack.isActive(MatchAnalysisActivity.class)) {
        EventBus.getDefault()
            .post(new ItemDetail(9, detail.getUrl(), detail.getName(), detail.getDescription(),
                detail.getCount()));
      } else {
        EventCenter.getInstance().dismiss();
        MatchAnalysisActivity.start(getInstance().getApplicationContext(), detail.getCount(),
            detail.getDescription(), detail.getUrl(), detail.getName());
      }
    }
  }

  /**
   * Shows the alias text as a toast on the main thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(ItemAlias alias) {
    ToastUtil2.showToastText(getApplicationContext(), alias.getAlias());
  }

  /**
   * Runs the notification check with the event's type; see checkNotificationPermission.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(PermissionEvent event) {
    checkNotificationPermission(event.getType());
  }

  /**
   * Offers the one-time notification prompt on a tab change.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(TabSelectEvent2 event) {
    showNotificationDialog(event.getIndex());
  }

  /**
   * On a match follow (status "1") with an activity resumed, it goes straight to the notification
   * check if the hint pref is true, and otherwise offers the match-reminder dialog. Its two
   * buttons send focusMatchStatus "0" or "1", and "1" also runs the check.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(FocusUpdateEvent event) {
    boolean shown =
        NetworkUtils2.getBoolean(this, "show_match_focus_hint",
            false);
    // Without a resumed activity no dialog can be shown.
    if (currentActivity != null && "1".equals(event.getStatus())) {
      if (shown) {
        EventBus.getDefault().post(new PermissionEvent(0));
      } else {
        // Dialog type 4 is the match reminder.
        HintDialogs.showReceiveRemindDialog(currentActivity, 4,
            "是否接收比赛开始、进球、结果的推送提醒，可在【系统设置-通知设置】中修改。",
            view -> {
              sendLog("focusMatchStatus", "0");
            }, view -> {
              sendLog("focusMatchStatus", "1");
              EventBus.getDefault()
                  .post(new PermissionEvent(0));
            });
      }
    }
  }

  /**
   * Same flow as FocusUpdateEvent without the status test, delivered on the posting thread.
   */
  @Subscribe public void onEvent(MatchFocusHintEvent q) {
    boolean shown =
        NetworkUtils2.getBoolean(this, "show_match_focus_hint",
            false);
    if (currentActivity != null) {
      if (shown) {
        EventBus.getDefault().post(new PermissionEvent(0));
      } else {
        HintDialogs.showReceiveRemindDialog(currentActivity, 4,
            "是否接收比赛开始、进球、结果的推送提醒，可在【系统设置-通知设置】中修改。",
            view -> {
              sendLog("focusMatchStatus", "0");
            }, view -> {
              sendLog("focusMatchStatus", "1");
              EventBus.getDefault()
                  .post(new PermissionEvent(0));
            });
      }
    }
  }

  /**
   * For type 1 with the person hint pref false and an activity resumed, it offers the author
   * reminder dialog. Type 1 then posts AttentionEvent("1").
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(BuyPlanEvent event) {
    boolean show =
        NetworkUtils2.getBoolean(this, "show_person_focus_hint",
            false);
    // The pref must be false for the dialog to be shown.
    if (currentActivity != null && 1 == event.getType() && !show) {
      if (show) {
        EventBus.getDefault().post(new PermissionEvent(0));
      } else {
        HintDialogs.showReceiveRemindDialog(currentActivity, 5,
            "是否接收作者发布新方案、新动态、开播推送提醒，可在【系统设置-通知设置】中修改。",
            view -> {
              sendLog("focusExpertStatus", "0");
            }, view -> {
              sendLog("focusExpertStatus", "1");
              EventBus.getDefault().post(new PermissionEvent(0));
            });
      }
    }

    // Type 1 also asks for task awards through AttentionEvent.
    if (1 == event.getType()) {
      EventBus.getDefault().post(new AttentionEvent("1"));
    }
  }

    /**
     * Stores the event value in loginName, which onActivityResumed uses for the pending
     * AttentionEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShareTypeEvent event) {
        shareTypeSet = true;
        loginName = event.getValue();
    }

    /**
     * 通用服务器回调，用于弹出动态得奖框
     *
     * @param loginEvent 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AttentionEvent loginEvent) {
        // Sends the user name and the event value. The popup needs code "0000" and a non-empty
        // task list.
        appClient.findUserTaskReceiveAward(getUserName(), loginEvent.getValue()
                , bean -> {
                    // Empty or failed replies show nothing.
                    if ("0000".equals(bean.getCode()) && bean.getData() != null && bean.getData().getTaskList() != null && bean.getData().getTaskList().size() > 0) {
                        PopShowWardView view = new PopShowWardView(CaiboApp.getInstance().getApplicationContext(), loginEvent.getValue(), 0, bean.getData().getAmountTotal(), bean.getData().getTaskList());
                        // The popup cannot be dismissed by tapping outside and is shown over the
                        // current tracked activity.
                        PopupBuilder.with((Activity) ActivityTracker.getCurrent()).setDismissible(false).setContentView(view).show("show_ward");
                    }
                }
                , throwable -> {
                });
    }

    /**
     * Type 6 reopens the ad remembered by openAd, and types 10 and 64 to 68 open the VIP page. For
     * every type, the continue and head dialogs are queued 500 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent userinfoEvent) {
        // After a login, the ad whose route needed an account is opened again.
        if (6 == userinfoEvent.getType()) {
            if (adOpenMode != -1 && adBean != null) {//登陆后打开带参数的广告
                openAd(adBean, adOpenMode);
                adBean = null;
                adOpenMode = -1;
            }
        } else if (10 == userinfoEvent.getType() || 64 == userinfoEvent.getType() || 65 == userinfoEvent.getType() || 66 == userinfoEvent.getType() || 67 == userinfoEvent.getType() || 68 == userinfoEvent.getType()) {//进入VIP购买页
            VIPCenterBuyActivity.start(CaiboApp.getInstance().getApplicationContext());
        }

        // After 500 ms the four dialogs are queued on the resumed activity.
        DelayUtil.runDelayed(500L, aLong -> {
            if (currentActivity != null) {
                DialogQueue mQueue = DialogQueue.getInstance();
                // Clearing first keeps repeated events from stacking copies.
                mQueue.clear();
                mQueue.add(new ContinueBlackDialog());
                mQueue.add(new ContinueRedDialog());
                mQueue.add(new HeadWearDialogTask());
                mQueue.add(new HeadShareDialog());
                DialogQueue.getInstance().show(currentActivity);
            }
        });
    }

    /**
     * 第一次点击进入专家界面，弹窗选择感兴趣的运动
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyModelN3 emptyModelN3) {
        // Once per install; the flag is set before the interest screen opens.
        if (!PreferenceHelper.getBooleanOrDefault(this, "key_expert_first", false)) {
            PreferenceHelper.putBoolean(this, "key_expert_first", true);
            InterestSelectActivity.start(this, 1);
        }
    }

    /**
     * 一键登陆界面弹出协议确认框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SizeHolder sizeHolder) {
        // Runs only for type 1 while the one-click login screen is resumed.
        if (sizeHolder.getType() == 1) {
            // Other screens ignore the event.
            if (currentActivity instanceof GenLoginAuthActivity) {
                String labelName = "thelogin_prootcal_select_1";
                // The first button reports "不同意" and the second reports consent and then logs in.
                DialogUtils.showUserAgreementDialog(currentActivity, 1, view -> {
                    trackHdEventWithLabel(labelName, "不同意");
                }, view -> {
                    //勾选协议并通过反射触发登陆
                    trackHdEventWithLabel(labelName, "同意并登录");
                    try {
                        GenLoginAuthActivity currentLoginActivity = (GenLoginAuthActivity) currentActivity;

                        // Reads the declared field named "p" by reflection, casts it to CheckBox
                        // and checks it. A missing field or a failed cast is printed.
                        Field privacyInfoPreField = GenLoginAuthActivity.class.getDeclaredField("p");
                        privacyInfoPreField.setAccessible(true);
                        CheckBox privacyInfoPreCheckBox = (CheckBox) privacyInfoPreField.get(currentLoginActivity);
                        privacyInfoPreCheckBox.setChecked(true);

                        // Reads the declared field named "d", casts it to RelativeLayout and
                        // performs its click.
                        Field headerRlField = GenLoginAuthActivity.class.getDeclaredField("d");
                        headerRlField.setAccessible(true);
                        RelativeLayout headerRl = (RelativeLayout) headerRlField.get(currentLoginActivity);
                        headerRl.performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     * 收获台H5活动
     *
     * @param riceEarnEvent 收获台
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RiceEarnEvent riceEarnEvent) {
        // The user name is encoded, while the id, version and channel are added as they are.
        CustomWebActivity.startNoTitleWebNoneRefresh(CaiboApp.this,
                ApiUrls.getAltModuleUrl() + "hdrice/center.html?hdapp=hd&username=" + Uri.encode(getUserName()) + "&userName=" + Uri.encode(getUserName()) + "&userid=" + getLoginUserId() + "&userId=" + getLoginUserId() + "&newversion=android_15.9&source=72&channel=" + CaiboApp.getInstance().getChannel(), "", false, "");
    }
}
