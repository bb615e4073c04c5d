package com.sylevo.caibo;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import com.qq.e.comm.managers.setting.GlobalSetting;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.CommunityByIdBean;
import com.sylevo.cp365.caibodata.CrazyState;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.ui.activity.PostContentActivity;
import com.valrovo.expert.provider.AccountCache;

import db.DbBuilder;
import db.DbErrorListener;
import db.DbUpgradeListener;

import app.util.AccountManager;
import app.util.ImageUtils;
import util.NumberParser;

import app.util2.Logger;
import app.util2.LotteryNames;
import helper.SharedPrefsUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import ad.AdManager;
import app.analytics.AdReporter;
import app.analytics.EventLogger;
import app.net.api.ApiRequests;
import bus.EventDispatcher;
import app.common.NetworkUtils2;
import app.common.ToastUtil2;
import app.common.UrlConfig;
import api.banner.ApiConfig;
import app.api.LotteryDataManager;
import app.di.AppComponent;
import app.event.ItemSlogan;
import message.ProgressListener;
import app.rx.ErrorToastConsumer;
import security.SignUtil;
import text.StringUtil;

/**
 * Process-wide application object. Other code reaches the injected AccountManager and AppClient,
 * and shared state such as the current activity and tab values, through getInstance().
 */
public class CaiboApp extends Application implements Thread.UncaughtExceptionHandler {

    static CaiboApp instance;
    public String appFlavor;
    /**
     * Maps a tab index to the handlers that setValueAndNotify messages when the value at that
     * index changes.
     */
    Hashtable<Integer, List<Handler>> handlersByType;
    Activity currentActivity;

    boolean flag = false;

    protected void sendLog(String title, String msg) {
        ApiRequests.updateUserPushStatus(getUserName(), title, msg, data -> {
        }, throwable -> {
        });
    }


    public void recordEvent(String bi_field, String cp_code) {
        if (NetworkUtils2.isNetworkAvailable(this))
            return;
        // Nothing is sent to either analytics backend until the privacy agreement has been
        // accepted.
        if(!isPrivacyAgreed()) {
            return;
        }
        MobclickAgent.onEvent(getApplicationContext(), bi_field, cp_code);

        EventLogger.logEventParam(this, bi_field, cp_code);
    }

    int[] mTabIndexes = null;
    private int counter = 0;
    public boolean debugFlag = false;
    @Inject
    AccountManager dataManager;

    @Inject
    AppClient appClient;

    private AppComponent cacheStore;
    private long lastActiveTime = 0;
    private long lastMessageTime = 0;
    public String deviceId = "000000000000";
    private String androidId = "";

    private boolean mBackgroundHandled = false;

    private int mUnreadCount = 0;

    private String appKey = "";

    private boolean flagPending;
    public static DbBuilder leagueDb;
    /**
     * Keys are removed through removePendingKey. Removing a key that is absent does nothing.
     */
    private Set<String> mSubscribedMatchIds = new HashSet<>();

    public void updateUserInfo(String... args) {
        ContentValues values = new ContentValues();
        for (String value : args) {
            // Each argument has the form "column,value", for example "nick,abc", which gives
            // nick=abc. Arguments without a comma are skipped, and anything after a second comma
            // is dropped.
            if (value.contains(",")) {
                String[] subs = value.split(",");
                values.put(subs[0], subs[1]);
            }
        }
        String userId = getCurrentAccount().userId;
        // The update is written only when the current account has a non-empty user id.
        if (!TextUtils.isEmpty(userId)) {
            dataManager.updateAccount(userId, values);
        }
    }

    public void postCrazyState(String matchId, String playType) {
        // The response body is unused. Errors are shown through ErrorToastConsumer.
        appClient.infoReadPost(matchId, playType).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Consumer<CrazyState>() {
            @Override
            public void accept(CrazyState entity) throws Exception {

            }
        }, new ErrorToastConsumer());

    }


    public void updateAccountInfo(ContentValues contentValues) {
        CaiboApp app = CaiboApp.getInstance();
        String uid = app.getCurrentAccount().userId;
        dataManager.updateAccount(uid, contentValues);
    }


    protected void sendUserMessage(String msg, String module) {

        // Sent with an empty user name when nobody is logged in. The server status is only logged,
        // and failures are ignored.
        appClient.saveCheckStatisticsDetail(getCurrentAccount() != null ? getCurrentAccount().userName : "", module, msg,
                baseStatus -> Logger.logMessage(baseStatus.getCode() + " -- " + baseStatus.getMessage()),
                throwable -> {
                });
    }


    // 百度上报
    public void initNetworkStats() {
        // Initialization failures are logged and never reach the caller.
        try {
            AdReporter.initBaidu(this);
        } catch (Exception e) {
            Logger.logMessage("baidu上报" + e.getMessage());
            e.printStackTrace();
        }
    }

    public void initAdSdk() {

        Logger.logMessage("广告类型 = " + PreferenceHelper.getStringOrDefault(this, "key_adver_priority", "0"));
        // Ad SDK setup needs its own consent flag, separate from the privacy agreement.
        if (!isPangolinAgreed()) {
            return;
        }
        String flag = PreferenceHelper.getStringOrDefault(this, "key_adver_priority", "0");
        // Only priority "1" initializes the SDK. "2" and the default "0" do nothing here.
        switch (flag) {
            case "1":
                GlobalSetting.setEnableCollectAppInstallStatus(false);
                AdManager.init(this);
                Logger.logMessage("ad sdk init ok");
                break;
            case "2":
                break;
        }
    }

    /**
     * Push setup runs on an IO thread, and its errors are dropped. The channel report below runs
     * on the calling thread without waiting for it, and only for step 1 on a single channel.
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

        if (1 == step) {
            String channel = getChannel();
            if ("27003100025".equals(channel)) {
                initChannelReport();
            }
        }
    }

    public void uploadDeviceInfo() {
        // The flag is stored before the request is sent. A failed submission is therefore never
        // retried on later calls, and the device info goes out at most once while the preference
        // survives.
        if (PreferenceHelper.getBooleanOrDefault(this, "key_upload_info", false)) {
            return;
        }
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
        // The signed string is imei (or fifteen zeros), channel, time, platform and key,
        // concatenated in that order with no separators. The server must rebuild it in the same
        // order or the signature will not match.
        builder.append(ss).append(time).append(platform).append(appKey);
        String sign = SignUtil.encode(builder.toString());
        String code = PreferenceHelper.getStringOrDefault(this, "key_new_maccode_back_code", "");
        LotteryDataManager.getInstance().submitDeviceInfo(code, imei, ss, time, platform, oaid, sign, new ProgressListener() {
            @Override
            public void onProgress(int status, int percent, int rate, Object userTag) {

            }

            @Override
            public void onComplete(int status, int percent, int rate, Object userTag) {

            }
        });

    }

    public String getUserPassword() {
        // Returns "" when no password has been stored.
        return PreferenceHelper.getStringOrDefault(instance, "userpasswd", "");
    }

    public void onInit() {

    }


    /**
     * True only for the five listed channel values.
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

    public AccountManager getAccountService() {
        return dataManager;
    }

    // 按最小屏幕宽度（以 360dp 为基准）缩放
    public int scaleByScreenWidth(int dp) {

        if (mUnreadCount == 0) {
            mUnreadCount = getResources().getConfiguration().smallestScreenWidthDp;
        }

        // Scales a dp value relative to a 360dp-wide reference. mUnreadCount caches
        // smallestScreenWidthDp, and 0 means it has not been read yet. Example: 20dp on a 411dp
        // device gives 20 * 411 / 360 = 22.83, which the int cast truncates to 22. On a 360dp
        // device the value comes back unchanged.
        return (int) (dp * (mUnreadCount * 1.0f) / 360);
    }

    public float scaleFloatByScreenWidth(int dp) {

        if (mUnreadCount == 0) {
            mUnreadCount = getResources().getConfiguration().smallestScreenWidthDp;
        }

        // Same scaling without truncation, so 20dp on a 411dp device gives 22.83f. Shares the
        // mUnreadCount cache with scaleByScreenWidth.
        return ((dp * (mUnreadCount * 1.0f) / 360));
    }

    public AppClient getAppClient() {
        return appClient;
    }

    public void openCommunityPost(final Context mContext, String bloodId, String shareId) {
        appClient.getBlogDetail(bloodId, shareId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
          Consumer<CommunityByIdBean>() {
            @Override
            public void accept(CommunityByIdBean communityByIdBean) throws Exception {
                // "0000" is the success code. Otherwise the server message is shown as a toast,
                // and network errors are ignored.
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

    public AppComponent getConfigStore() {
        return cacheStore;
    }

    /**
     * Re-reads the account on every call, and getMidImage and getNickName then read it a second
     * time.
     */
    public boolean isLoggedIn() {
        return getInstance().getCurrentAccount() != null;
    }

    public Account getCurrentAccount() {
        // The preference holds the key of the active account. Lookup goes through the account
        // store on every call.
        String currentAccountInfo = PreferenceHelper.getString2(this, "current_account");
        return dataManager.getAccount(currentAccountInfo);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }


    public boolean isReady() {
        return mBackgroundHandled;
    }

    public void initLeagueDb() {

        // Each call replaces the shared static instance. Version 1 with transactions allowed, and
        // both listeners use only their default behavior.
        leagueDb = new DbBuilder().setDbName("league_db.db").setDbVersion(1).setAllowTransaction(true).setUpgradeListener(new DbUpgradeListener() {
        }).setErrorListener(new DbErrorListener() {
        });
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Logger.logMessage("ad sdk init attachBaseContext");
    }

    public boolean isPrivacyAgreed() {
        return PreferenceHelper.getBooleanOrDefault(this, "key_is_agree_private_two", false);
    }

    public boolean isPangolinAgreed() {
        return PreferenceHelper.getBooleanOrDefault(this, "key_is_agree_pangolin", false);
    }

    public void fetchAppConfig(){
        appClient.getConstants(result -> {

                // Only the "0000" response code applies settings. Any other code leaves every
                // previously stored value and static field as it was.
                if ("0000".equals(result.getCode())) {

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
                    // Stored as a String through concatenation. initAdSdk reads it back with "0"
                    // as its default, so the two sides must agree on the string form.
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

                    // An empty head image clears the stored URL so a stale one is not shown. The
                    // event is posted only when a URL is present, and before it is stored.
                    if (!TextUtils.isEmpty(result.getData().getHeadImgUrl())) {
                        EventDispatcher.getDefault().post(new ItemSlogan(result.getData().getHeadImgUrl()));
                        PreferenceHelper.putObject(CaiboApp.this, "key_head_img_url", result.getData().getHeadImgUrl());
                    } else {
                        PreferenceHelper.putObject(CaiboApp.this, "key_head_img_url", "");
                    }
                    if (!TextUtils.isEmpty(result.getData().getShareImageUrl())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_share_image_url", result.getData().getShareImageUrl());
                    }

                    if (!TextUtils.isEmpty(result.getData().getAuthCodeLength())) {
                        // A value that cannot be parsed falls back to 4 digits.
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

                    // Unlike the guarded keys above, these are written even when the server sends
                    // an empty value. Each successful fetch replaces what was stored before.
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

                    PreferenceHelper.putObject(CaiboApp.this, "key_ad_params", result.getData().getChuanShanJiaParams());
                    PreferenceHelper.putObject(CaiboApp.this, "key_need_auth", result.getData().getIsNeedRealNameAuth());
                    LotteryNames.ssq = result.getData().getSSQ();
                    LotteryNames.cjdlt = result.getData().getCJDLT();
                    LotteryNames.dlt = result.getData().getDLT();
                    LotteryNames.fc3d = result.getData().getFC3D();
                    LotteryNames.pls = result.getData().getPLS();
                    LotteryNames.rxj = result.getData().getRXJ();
                    LotteryNames.elevenFive = result.getData().getELEVENFIVE();

                    // The flag is always stored when present. The AB test initializes now only if
                    // privacy consent has already been given.
                    if (!TextUtils.isEmpty(result.getData().getLoadHuoShanSdkFlag())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_ab_test_flag", result.getData().getLoadHuoShanSdkFlag());
                        if (isPrivacyAgreed()) {
                            initAbTest();
                        }
                    }
                    // Joins the JSON array into a comma-separated string with no trailing comma,
                    // for example ["a","b"] becomes "a,b". Malformed JSON is swallowed, which
                    // leaves key_phone_num at its previous value.
                    if (!TextUtils.isEmpty(result.getData().getServicePhones())) {
                        try {
                            String servicePhones = result.getData().getServicePhones();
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
                    // Each interval falls back to its own default (60, 60, 10, 10, 30, 60) when
                    // its field is missing or not an integer, because optString returns "" for an
                    // absent key.
                    if (!TextUtils.isEmpty(result.getData().getApiRefreshTimeConfig())) {
                        String interval = result.getData().getApiRefreshTimeConfig();
                        JSONObject intervalJson = new JSONObject(interval);
                        PreferenceHelper.putInt(CaiboApp.this, "key_football_list", NumberParser.parseIntSafe(intervalJson.optString("footBall"), 60));
                        PreferenceHelper.putInt(CaiboApp.this, "key_football_detail", NumberParser.parseIntSafe(intervalJson.optString("footBallDetail"), 60));
                        PreferenceHelper.putInt(CaiboApp.this, "key_basketball_list", NumberParser.parseIntSafe(intervalJson.optString("basketBall"), 10));
                        PreferenceHelper.putInt(CaiboApp.this, "key_basketball_detail", NumberParser.parseIntSafe(intervalJson.optString("basketBallDetail"), 10));
                        PreferenceHelper.putInt(CaiboApp.this, "key_floatwindow", NumberParser.parseIntSafe(intervalJson.optString("floatWindow"), 30));
                        PreferenceHelper.putInt(CaiboApp.this, "key_msg_refresh_detail", NumberParser.parseIntSafe(intervalJson.optString("communityMsg"), 60));
                    }


                    // Overwritten on every successful fetch, including with an empty value.
                    appKey = result.getData().getSplashDataShowFlag();

                    if (!TextUtils.isEmpty(result.getData().getForetellVipXieYi())) {
                        UrlConfig.foretellVipAgreement = result.getData().getForetellVipXieYi();
                    }
                    if (!TextUtils.isEmpty(result.getData().getForetellUrl())) {
                        PreferenceHelper.putObject(CaiboApp.this, "key_foretell_url", result.getData().getForetellUrl());
                    }

                    // If parsing fails, the exception is swallowed. UrlConfig fields assigned
                    // before the failure keep their new values, and the rest keep their old ones.
                    if (!TextUtils.isEmpty(result.getData().getAppXieYi())) {
                        try {
                            JSONObject agreement = new JSONObject(result.getData().getAppXieYi());
                            // Each assignment inside the argument updates the UrlConfig field and
                            // persists the same value in one step.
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
                        } catch (Exception e) {
                        }

                    }

                }

        }, throwable -> Logger.logMessage("getConstants throwable:" + throwable.toString()));
    }

    /**
     * Without privacy consent the placeholder is returned but not cached, so the real id is read
     * on the first call after consent. An empty system value is cached as the placeholder so it is
     * not queried again. An exception leaves androidId empty, so the next call retries.
     */
    public String getAndroidId() {
        if (!isPrivacyAgreed()){
            return "000000000000000";
        }
        if (TextUtils.isEmpty(androidId)) {
            try {
                String id = Settings.System.getString(getInstance().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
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

    public void setValueAndNotify(int index, int value) {

        // Indexes outside [0, mTabIndexes.length) are ignored silently. The stored value does not
        // change and no handler is notified.
        if (index < 0 || index >= mTabIndexes.length) {
            return;
        }

        mTabIndexes[index] = value;
        if (handlersByType.containsKey(index)) {

            List<Handler> handlers = handlersByType.get(index);
            int handlerCount = handlers.size();
            for (int i = 0; i < handlerCount; i++) {

                Handler handler = handlers.get(i);
                // Listeners receive what=100001, arg1=index and arg2=value, in the order their
                // handlers appear in the list for that index.
                Message message = Message.obtain(handler, 100001, index, value);
                handler.sendMessage(message);
            }
        }
    }

    /**
     * True only for expert codes "001" and "002". Returns false when there is no cached user.
     */
    public boolean isExpert() {
        if (AccountCache.getInstance(this).getCurrentUser() != null) {
            String mExpertsCodeArray = AccountCache.getInstance(this).getCurrentUser().expertsCodeArray;
            if ("001".equals(mExpertsCodeArray)
                    || "002".equals(mExpertsCodeArray)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public String getSecretKey() {
        return "";
    }

    public String getDeviceToken() {

        return "";
    }

    public void removePendingKey(String key) {

        mSubscribedMatchIds.remove(key);
    }

    public String getImei() {
        return "";
    }

    /**
     * Falls back to the stored OAID only while deviceId still holds its initial placeholder. The
     * result is never null or empty, since either case becomes "000000000000".
     */
    public String getOaid() {
        String finalDevice = deviceId;
        if ("000000000000".equals(deviceId)) {
            finalDevice = NetworkUtils2.getStoredString(this, "key_my_oaid", "000000000000");
        }
        if (TextUtils.isEmpty(finalDevice)) {
            return "000000000000";
        }
        return finalDevice;
    }

}
