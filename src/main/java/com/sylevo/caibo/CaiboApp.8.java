package com.sylevo.caibo;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import delay.DelayUtil;

import com.blankj.utilcode.util.u_2;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.huawei.hms.framework.common.NetworkUtil;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.umeng.commonsdk.UMConfigure;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.TheLoginActivity;
import com.sylevo.cp365.ui.fragment.CommentRedPackageDialogFragment;
import com.valrovo.corelib.http.bean.LoginUserData;
import com.valrovo.expert.data.AppraiseCountData;
import com.valrovo.expert.data.StaticsData;
import com.valrovo.expert.data.UploadShareEvent;

import client.ClientInfo;

import sdk.SdkInitializer;

import util.ActivityTracker;
import app.util2.DisplayUtils;
import app.util2.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import message.ChatLoginEvent;
import event.CommentResultEvent;
import event.IndexHolder;

import callback.TimerCallback;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.FocusUpdateEvent;
import event.MatchFocusHintEvent;
import app.event.ItemAlias;
import event.DelayedActionEvent;
import app.event.ItemDetail;
import app.event.AmountHolder;

import action.BuyPlanEvent;
import action.SelectedCodesEvent;
import action.AttentionEvent;
import action.UserNameEvent;
import action.PermissionEvent;
import action.TabSelectEvent2;

import api.banner.ExpertApiClient;

import xg.c_2;

import app.live.LiveBootstrap;

import app.common.ExpertHelper;
import app.common.ToastUtil2;
import app.common.NetworkUtils2;
import app.common.UrlConfig;

import app.dialog2.HintDialogs;
import app.util.AccountManager;
import base.ActivityStack;
import app.di.AppComponent;
import app.common.text.DataStringReader;
import app.lottery2.LotteryViews;
import manager.EventCenter;

public class CaiboApp extends Application implements Thread.UncaughtExceptionHandler {
  boolean initialized;
  static CaiboApp instance;
  boolean inForeground;
  private static String sUserId;
  int[] mTabIndexes = null;

  private String channel;
  private AppComponent cacheStore;
  Hashtable<Integer, List<android.os.Handler>> handlersByType;
  Activity currentActivity;

  private boolean flagPending;

  private int stateCode;

  @Inject AccountManager dataManager;
  @Inject AppClient appClient;

  private long lastActiveTime = 0;
  private long lastMessageTime = 0;

  private boolean firstLaunch = true;

  private String advertisingId = "";

  private int mCurrentRequestId = -1;
  private long mStartTime = 0L;
  private String chatGroupId;
  private String chatGroupName;
  private String deviceName = "";

  private String loginName = "";

  private boolean mPrivacyShown = false;
  private boolean mSettingClicked = false;
  private boolean mBackgroundHandled = false;
  private boolean pendingLoginEvent = false;

  public void initOaid(int code) {
    try {
      // A failure here is only printed; the Huawei lookup below still runs.
      UMConfigure.getOaid(this, new OaidCallback(this, code));
    } catch (Exception e) {
      e.printStackTrace();
    }

    String manufacturer = Build.BRAND;
    // The HMS advertising id is only looked up on Huawei or Honor brands, and only while no
    // hw_referrer is stored. The lookup runs on an io thread, and its errors are swallowed.
    if ("HUAWEI".equalsIgnoreCase(manufacturer) || "HONOR".equalsIgnoreCase(manufacturer)) {
      if(TextUtils.isEmpty(PreferenceHelper.getString2(this, "hw_referrer"))) {
        Observable.just("").subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(new Consumer<String>() {
              @Override public void accept(String s) throws Exception {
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

  @Override
  public void onCreate() {
    super.onCreate();
    lastMessageTime = System.currentTimeMillis();
    instance = this;
    ExpertApiClient.getInstance().setSid(getChannel());
    ExpertApiClient.getInstance().setUserName(getAndroidId());
    ExpertApiClient.getInstance().setContext(getApplicationContext());
    ClientInfo.channel = getChannel();
    ClientInfo.versionName = "8.8.6";
    ClientInfo.deviceName = getDeviceName();
    ClientInfo.appTypeId = getAppTypeId();

    SdkInitializer.init(this);

    initAppComponent();

    loadHostOverrides();

    fetchUseUrls(0);

    handlersByType = new Hashtable<>();
    // recordStat indexes this array, so it must exist before any stat is recorded.
    mTabIndexes = new int[41];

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
        // Cleared on pause, so the event handlers that test currentActivity for null never show a
        // dialog on a paused activity.
        currentActivity = null;
        flagPending = false;
        ActivityStack.pop(activity);
        int count = ActivityStack.size();
        if (count == 0) {
          // Stamped when the last resumed activity pauses. The return-from-background checks in
          // onActivityResumed measure from here.
          lastActiveTime = System.currentTimeMillis();
        }
      }

      @Override public void onActivityPostResumed(@NonNull Activity activity) {
        Logger.logMessage("...........onActivityPostResumed:"+activity.getLocalClassName());
      }

      @Override public void onActivityResumed(Activity activity) {
        Logger.logMessage("...........onActivityResumed:"+activity.getLocalClassName());
        currentActivity = activity;
        flagPending = true;

        // Each flag is used up on the next resume, so hdAllOn is logged at most once per flag set,
        // and only if notifications are enabled by then.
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

        // The size is read before push, so 0 means every activity had paused, i.e. a return from
        // the background. A switch between two activities also passes through 0, but that gap is
        // short, so none of the thresholds below is reached.
        int count = ActivityStack.size();
        if (count == 0) {
          long now = System.currentTimeMillis();
          // lastActiveTime is 0 until the first time the stack empties, so a cold start skips all
          // of these checks. After 31 minutes away, every check fires: heartbeat restart,
          // IndexHolder(1) and then IndexHolder(0), in that order.
          if (lastActiveTime != 0 && now - lastActiveTime > 30 * 1000) {
            restartHeartBeat();
          }

          if (lastActiveTime != 0 && now - lastActiveTime > 30 * 60 * 1000) {
            c_2.c().j(new IndexHolder(1));
          }

          if (lastActiveTime != 0 && now - lastActiveTime > 5 * 60 * 1000) {
            c_2.c().j(new IndexHolder(0));
          }

          // The splash ad needs more than 35000 ms away and an agreed consent. It is not shown
          // over an ad SDK activity or the login screen.
          if (lastActiveTime != 0 && now - lastActiveTime > 35000
              && !isAdSdkClass(activity.getLocalClassName())
              && !(activity instanceof TheLoginActivity)) {
            if (getInstance().isPangolinAgreed()) {
              Logger.logMessage("后台进去前台超过了10秒");
              initSplashAd(activity);
            }
          }
        }
        ActivityStack.push(activity);
        // A login name that arrives while no activity is resumed is replayed once, on the next
        // resume.
        if (pendingLoginEvent && !TextUtils.isEmpty(loginName)) {
          pendingLoginEvent = false;
          onEvent(new AttentionEvent(loginName));
        }

        // restoreFloatMatch runs only on the first resume. setFirstLaunch(true) makes it run
        // again.
        if (firstLaunch) {
          firstLaunch = false;
          restoreFloatMatch();
        }
      }
    });

    initLeagueDb();

    UMConfigure.preInit(getApplicationContext(), ExpertHelper.getAppKey(), getChannel());

    // preInit above runs before the consent check; the full SDK setup and the OAID lookup wait
    // until privacy has been agreed.
    if (isPrivacyAgreed()) {
      initAfterPrivacy();
      initOaid(0);
    }

    initBaiduStats();
    UrlConfig.sourceCode = "000";
    UrlConfig.userModel = ExpertHelper.getInstance().getUserModel(this);

    initRxErrorHandler();

    // onCreate runs in every process of the app; these steps happen only in the main process.
    if (isMainProcess()) {
      c_2.c().o(this);
      if (isPrivacyAgreed()) {
        initAdSdk();
      }
    }

    u_2.b(CaiboApp.this);

    BroadcastReceiver myNetReceiver = new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The network check runs only for connectivity broadcasts, and AmountHolder(1) is posted
        // only while a network is available.
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
          if (NetworkUtil.isNetworkAvailable(CaiboApp.this)) {
            Logger.logMessage("...........2222222222");
            c_2.c().j(new AmountHolder(1));
          } else {
            Logger.logMessage("...........11111111");
          }
        }
      }
    };

    // A failed registration is ignored, so startup carries on without the network receiver.
    try {
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
      registerReceiver(myNetReceiver, intentFilter);
    } catch (Exception ignored) {
    }

    LiveBootstrap.release(getApplicationContext());

    if ("27003100031".equals(getChannel())) {
      g6.c_2.a(g6.a_2.g(this)
          .c("YOUR_APP_ID")
          .d("YOUR_APP_NAME")
          .b(getChannel())
          .j(getUserId())
          .f());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(ChatLoginEvent event) {
    if (mCurrentRequestId == 139) {
      mCurrentRequestId = -1;
      // The request id is reset before the time test, so an event that arrives more than 5000 ms
      // after mStartTime is dropped for good and opens no chat.
      if (System.currentTimeMillis() - mStartTime < 5000) {
        mStartTime = 0;
        TUIConversationUtils.startChatGroupActivity(chatGroupId, chatGroupName);
      }
    }
  }

  public String getAdvertisingId() {
    return advertisingId;
  }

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

  public void fetchAdvertisingId() {
    AdvertisingIdClient.Info info;
    try {
      info = AdvertisingIdClient.getAdvertisingIdInfo(this);
      // advertisingId stays "" if the lookup throws.
      advertisingId = info.getId();

    } catch (Exception e) {
      Logger.logMessage("HMS connect ..." + e.toString());
    }
  }

  public String getDeviceName() {
    // Brand and model joined by a space, computed once and then cached.
    if (TextUtils.isEmpty(deviceName)) {
      deviceName = Build.BRAND + " " + Build.MODEL;
    }

    return deviceName;
  }

  public void saveUserPassword(String str) {
    PreferenceHelper.putString(instance, "userpasswd", str);
  }

  /**
   * A random UUID is generated once and stored. Later calls read it back, and an empty stored
   * value causes a new one to be made.
   */
  public String getAppTypeId() {
    String id = PreferenceHelper.getStringOrDefault(this, "key_app_type_id", "");
    if (TextUtils.isEmpty(id)) {
      String uniqueId = UUID.randomUUID().toString();
      PreferenceHelper.putString(this, "key_app_type_id", uniqueId);
      return uniqueId;
    } else {
      return PreferenceHelper.getStringOrDefault(this, "key_app_type_id", "");
    }
  }

  public void setFirstLaunch(boolean firstLaunch) {
    this.firstLaunch = firstLaunch;
  }

  private Set<String> mSubscribedMatchIds = new HashSet<>();

  public void addSeenKey(String key) {
    mSubscribedMatchIds.add(key);
  }

  public void setLoginFlag(boolean flag) {
    this.initialized = flag;
  }

  /**
   * Shows the crash on a fresh thread, since the crashing thread may have no usable Looper. This
   * thread then sleeps 3000 ms so the toast has time to appear before the whole process, toast
   * thread included, is killed.
   */
  @Override public void uncaughtException(final Thread thread, final Throwable ex) {
    new Thread(new Runnable() {
      @Override public void run() {
        // Toast needs a Looper on the calling thread. loop() keeps this thread alive until
        // killProcess ends it.
        Looper.prepare();
        System.out.println(Thread.currentThread());
        Toast.makeText(getApplicationContext(),
            "thread=" + thread.getId() + "ex=" + ex.toString(),
            Toast.LENGTH_LONG).show();
        Looper.loop();
      }
    }).start();
    SystemClock.sleep(3000);
    android.os.Process.killProcess(android.os.Process.myPid());
  }

  public void onIdle() throws IOException {
  }

  private int counter = 0;
  public boolean debugFlag = false;

  /**
   * Read and logged on every call, with no caching; onCreate calls this several times.
   */
  public String getChannel() {
    String channel = ChannelReaderUtil.getChannel(this);
    Logger.logMessage("channel is:" + channel);
    return channel;
  }

  public void setInForeground(boolean flag) {
    inForeground = flag;
  }

  public void countTick() {
    // onStartup runs on every 10th call (10th, 20th, ...), and the counter restarts at 0.
    if (++counter >= 10) {
      counter = 0;
      onStartup();
    }
  }

  public void fetchUserData() {
    if (getCurrentAccount() != null) {
      String name = getCurrentAccount().userName;
      if (name != null) {
        appClient.postUserRequest(name).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(new Consumer<ResponseBody>() {
              @Override public void accept(ResponseBody body) {
                try {
                  DataInputStream dis =
                      new DataInputStream(new ByteArrayInputStream(body.bytes()));
                  // The reply is a short code followed by strings. The token is read only when the
                  // code is not 3000. A short or malformed body throws, is caught, and leaves the
                  // token unchanged.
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

  public void saveLoginUser(LoginUserData.DataBean holder) {
    // Does nothing when logged out. When logged in, the holder's user map and status map must be
    // non-null.
    if (isLoggedIn()) {
      LoginUserData.DataBean.UserMapBean data = holder.getUserMap();
      LoginUserData.DataBean.StatusMapBean statusMapBean = holder.getStatusMap();
      ContentValues values = new ContentValues();
      values.put("unionStatus", "");
      values.put("authentication",statusMapBean.getAuthentication());
      values.put("isbindmobile",statusMapBean.getIsbindmobile());
      values.put("mid_image", data.getMid_image());
      values.put("register_source", data.getRegister_source());
      values.put("usertype", "");
      values.put("mobile", data.getMobile());
      values.put("registertime", data.getRegister_date());
      updateAccountInfo(values);
      saveUserPassword(holder.getStatusMap().getAccessToken());
    }
  }

  public String getSessionSuffix() {
    Logger.logDebug("CaipiaoApplication:", "sessionId:  " + sUserId);
    // Empty when there is no session id. For the id "abc" this gives
    // ";jsessionid=abc?realsessionId=abc".
    return sUserId != null ?
        ";jsessionid=" + sUserId + "?realsessionId=" + sUserId
        : "";
  }

  // slots 12, 11 and 32 hold sums of other slots and are refreshed with them
  public void recordStat(int type, int value) {
    // mTabIndexes has 41 slots (0 to 40); any other type is ignored. Slots 12, 11 and 32 are
    // recomputed from the others and are not meant to be set directly.
    if (type < 0 || type >= mTabIndexes.length) return;
    switch (type) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
        setValueAndNotify(type, value);
        // Example: with slots 0, 1, 3 at 1, 2, 3 and a call recordStat(2, 5), slot 12 becomes 1 +
        // 2 + 5 + 3 = 11. Slot 4 is stored but is not part of this sum.
        setValueAndNotify(12, mTabIndexes[2] + mTabIndexes[0] + mTabIndexes[1] + mTabIndexes[3]);
        // Re-sends slots 1 and 3 with their current values, so their listeners are told after
        // every change in this group.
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
        // Slot 11 sums 5, 6, 7, 10 and 28. Slot 32 also adds 8 and 9, so with each of these slots
        // at 1, slot 11 is 5 and slot 32 is 7.
        setValueAndNotify(11,
            mTabIndexes[6] + mTabIndexes[5] + mTabIndexes[7] + mTabIndexes[10] + mTabIndexes[28]);
        setValueAndNotify(32,
            mTabIndexes[8]
                + mTabIndexes[28]
                + mTabIndexes[6]
                + mTabIndexes[5]
                + mTabIndexes[7]
                + mTabIndexes[9]
                + mTabIndexes[10]);
        break;
      // These slots feed no total, so only the slot itself is updated.
      case 19:
      case 33:
        setValueAndNotify(type, value);
        break;
      default:
        break;
    }
  }

  public String getAppKey() {
    return appKey;
  }

  private String appKey = "";

  public void setPersonalFlag(boolean mBackgroundHandled) {
    this.mBackgroundHandled = mBackgroundHandled;
  }

  @Subscribe public void onEvent(UploadShareEvent e) {
    getInstance().getAppClient()
        .saveHdShareDetail(getUserName(),
            TextUtils.isEmpty(e.getShareType()) ? "" : e.getShareType(),
            !TextUtils.isEmpty(e.getShareId()) ? e.getShareId() : "", staData -> {

            }, throwable -> {

            });
  }

  @Subscribe public void onEvent(StaticsData event) {
    // "0" is tested before emptiness, so each event takes exactly one of the three tracking calls.
    if ("0".equals(event.getParam())) {
      trackHdEventWithRole(event.getEvent(), 0);
    } else if (TextUtils.isEmpty(event.getParam())) {
      trackHdEvent(event.getEvent());
    } else {
      trackHdEventWithLabel(event.getEvent(), event.getParam());
    }
  }

  public String getUserToken() {
    return channel;
  }

  @Subscribe public void onEvent(CommentResultEvent event) {
    // After 300 ms the dialog goes to whichever activity is current then. If that activity is not
    // a FragmentActivity, the cast fails and no dialog is shown.
    DelayUtil.delay(300, new TimerCallback() {
      @Override public void onTick(long time) {
        if (currentActivity != null) {
          try {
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

  @Subscribe public void onEvent(UserNameEvent n) {
    appClient.fetchAppraiseCount(n.getUserName()).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<AppraiseCountData>() {
          @Override public void accept(AppraiseCountData info) throws Exception {
            // Only code "0000" forwards the lottery list; errors are swallowed.
            if ("0000".equals(info.getCode())) {
              c_2.c().j(new SelectedCodesEvent(info.getLotteryList()));
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
          }
        });
  }

  @Subscribe public void onEvent(DelayedActionEvent u) {
    DelayUtil.delay(1000, new DelayedEventCallback(this));
  }

  @Subscribe public void onEvent(ItemDetail detail) {
    // Ids 1, 0 and 8 are re-posted as 2, 7 and 9, which this method does not handle, so a re-post
    // does not loop back here. Any other id is ignored.
    if (1 == detail.getId()) {
      if (ActivityTracker.isActive(MatchAnalysisActivity.class)) {
        c_2.c()
            .j(new ItemDetail(2, detail.getUrl(), detail.getName(), detail.getDescription(),
                detail.getCount()));
      } else {
        MatchAnalysisActivity.start(getInstance().getApplicationContext(), detail.getCount(),
            detail.getDescription(), detail.getUrl(), detail.getName());
      }
    } else if (detail.getId() == 0) {
      if (ActivityTracker.isActive(MatchAnalysisActivity.class)) {
        c_2.c()
            .j(new ItemDetail(7, detail.getUrl(), detail.getName(), detail.getDescription(),
                detail.getCount()));
      }
    } else if (10 == detail.getId()) {
      if (ActivityTracker.isActive(MatchAnalysisActivity.class)) {
        EventCenter.getInstance().resume();
      } else {
        EventCenter.getInstance().dismiss();
      }
    } else if (8 == detail.getId()) {
      if (ActivityTracker.isActive(MatchAnalysisActivity.class)) {
        c_2.c()
            .j(new ItemDetail(9, detail.getUrl(), detail.getName(), detail.getDescription(),
                detail.getCount()));
      } else {
        EventCenter.getInstance().dismiss();
        MatchAnalysisActivity.start(getInstance().getApplicationContext(), detail.getCount(),
            detail.getDescription(), detail.getUrl(), detail.getName());
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(ItemAlias alias) {
    ToastUtil2.showToastText(getApplicationContext(), alias.getAlias());
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(PermissionEvent event) {
    checkNotificationPermission(event.getType());
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(TabSelectEvent2 event) {
    showNotificationDialog(event.getIndex());
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(FocusUpdateEvent event) {
    // Once the match hint flag is true, the dialog is skipped and PermissionEvent(0) is posted
    // directly. This handler needs status "1"; the MatchFocusHintEvent handler below does not.
    boolean shown =
        NetworkUtils2.getBoolean(this, "show_match_focus_hint",
            false);
    if (currentActivity != null && "1".equals(event.getStatus())) {
      if (shown) {
        c_2.c().j(new PermissionEvent(0));
      } else {
        HintDialogs.showReceiveRemindDialog(currentActivity, 4,
            "是否接收比赛开始、进球、结果的推送提醒，可在【系统设置-通知设置】中修改。",
            view -> {
              sendLog("focusMatchStatus", "0");
            }, view -> {
              sendLog("focusMatchStatus", "1");
              c_2.c()
                  .j(new PermissionEvent(0));
            });
      }
    }
  }

  @Subscribe public void onEvent(MatchFocusHintEvent q) {
    boolean shown =
        NetworkUtils2.getBoolean(this, "show_match_focus_hint",
            false);
    if (currentActivity != null) {
      if (shown) {
        c_2.c().j(new PermissionEvent(0));
      } else {
        HintDialogs.showReceiveRemindDialog(currentActivity, 4,
            "是否接收比赛开始、进球、结果的推送提醒，可在【系统设置-通知设置】中修改。",
            view -> {
              sendLog("focusMatchStatus", "0");
            }, view -> {
              sendLog("focusMatchStatus", "1");
              c_2.c()
                  .j(new PermissionEvent(0));
            });
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(BuyPlanEvent event) {
    boolean show =
        NetworkUtils2.getBoolean(this, "show_person_focus_hint",
            false);
    if (currentActivity != null && 1 == event.getType() && !show) {
      if (show) {
        c_2.c().j(new PermissionEvent(0));
      } else {
        HintDialogs.showReceiveRemindDialog(currentActivity, 5,
            "是否接收作者发布新方案、新动态、开播推送提醒，可在【系统设置-通知设置】中修改。",
            view -> {
              sendLog("focusExpertStatus", "0");
            }, view -> {
              sendLog("focusExpertStatus", "1");
              c_2.c().j(new PermissionEvent(0));
            });
      }
    }

    // Posted for every type-1 event, whether or not the dialog was shown.
    if (1 == event.getType()) {
      c_2.c().j(new AttentionEvent("1"));
    }
  }
}
