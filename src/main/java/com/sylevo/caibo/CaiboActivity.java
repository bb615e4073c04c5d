/*
 * Runs the launch splash screen: it binds the views, registers the device once with a signed
 * request, loads a server-chosen loading image or falls back to an ad area, may request a mediated
 * splash ad, and refreshes the cached bottom-tab icons. The image path and the ad path are both
 * cut short by timers, and every exit runs through goToMain, which stops both timers and opens
 * either the guide or the home tabs exactly once. A FinishSplashEvent on EventBus, a skip tap, a
 * banner tap and a return from the background all end the splash the same way.
 */
package com.sylevo.caibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.activity.MessageHandler;
import com.sylevo.caibo.db.HongBao;
import com.sylevo.cp365.caibodata.LoadingPicBean;
import com.sylevo.cp365.caibodata.TabInfoData;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.CardActivity;
import com.sylevo.cp365.ui.activity.CrazyInfoDetailsActivity;
import com.sylevo.cp365.ui.activity.ExpertSubscribeActivity;
import com.sylevo.cp365.ui.activity.FootballDataActivity;
import com.sylevo.cp365.ui.activity.GuideActivity;
import com.sylevo.cp365.ui.activity.KnowledgeListActivity;
import com.sylevo.cp365.ui.activity.LiveActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.sylevo.cp365.ui.activity.TheLoginActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.ui.activity.VideoActivity;

import app.util.ImageUtils;
import app.util.NumberParser;

import ad.AdManager;

import app.lottery.text.CardUtils;

import app.util2.DisplayUtils;
import log.Logger;

import app.lottery2.LotteryViews;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.common.text.StringUtil2;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import event.FinishSplashEvent;
import app.event.ViewMode;

import app.api.LotteryDataManager;

import common.FileUtils;
import app.common.ExpertHelper;
import app.common.NetworkUtils2;

import app.analytics.EventLogger;

import org.greenrobot.eventbus.EventBus;

import channel.ChannelSdk;

public class CaiboActivity extends Activity {

    /**
     * Handles the reply to the device registration posted in setupMacCode; only what == 0 with
     * arg1 294 is acted on. A result of "0" marks the device as registered, so the next launch
     * skips the request. When both award info and show type are present, six fields are stored
     * joined by "&" in the order award, show type, button, return type, topic, lottery, and
     * "checkhongbao" is set false. For example, award "A" and show type "S" with no other fields
     * give "A&S&" followed by the four nullToText values.
     */
    public MessageHandler hongBaoHandler = new MessageHandler() {

        @Override
        public void handleMessage(Message msg) {
            int code = msg.what;
            int reqId = msg.arg1;
            switch (code) {
                case 0:
                    // reply to the mac code request
                    if (reqId == 294) {
                        HongBao hongBao = (HongBao) msg.obj;
                        if (hongBao.result.equals("0")) {
                            PreferenceHelper.putString(CaiboActivity.this, "new_maccode", "1");
                            PreferenceHelper.putString(CaiboActivity.this, "key_new_maccode_back_code", hongBao.macCodeId);
                        }
                        if (!StringUtil2.isEmpty(hongBao.hbawardInfo) && !StringUtil2.isEmpty(hongBao.hbshowtype)) {
                            PreferenceHelper.putBoolean(CaiboActivity.this, "checkhongbao", false);
                            // The four optional fields go through nullToText so that a null field
                            // does not end up as the text "null" inside the joined string.
                            String hbbuttonInfo = CardUtils.nullToText(hongBao.hbbuttonInfo);
                            String hbtopicId = CardUtils.nullToText(hongBao.hbtopicId);
                            String hblotteryId = CardUtils.nullToText(hongBao.hblotteryId);
                            String hbreturnType = CardUtils.nullToText(hongBao.hbreturnType);
                            PreferenceHelper.putString(CaiboActivity.this, "initmachongbao", hongBao.hbawardInfo + "&" + hongBao.hbshowtype + "&" + hbbuttonInfo + "&" + hbreturnType + "&" + hbtopicId + "&" + hblotteryId);
                        } else {
                            PreferenceHelper.putBoolean(CaiboActivity.this, "checkhongbao", true);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Drives the loading-image countdown; it ticks every 500 ms and is disposed in goToMain and
     * onDestroy.
     */
    Disposable splashDisposable;
    CSJSplashAd splashAd;
    private TTAdNative ttAdNative;
    private ImageView loadingBg;
    private LinearLayout skipLayout;

    private LinearLayout skipContainer;
    private TextView skipTimeText;
    private TextView adSkipTimeText;

    /**
     * Drives the ten-second backstop started by startCountdown; it is disposed wherever the splash
     * timer is.
     */
    private Disposable adTimerDisposable;
    private Disposable loadingPicDisposable;

    /**
     * Set in onPause; onResume reads it so that coming back from another screen or from the
     * background leaves the splash at once.
     */
    private boolean paused = false;
    RelativeLayout adView;
    RelativeLayout adViewRl;
    private String[] positionIds = new String[]{"27003100002", "27003100004", "27003100005", "27003100006", "27003100008", "27003100014"};
    /**
     * A value of 0, or the stored VIP flag, makes the fallback branches open the main screen at
     * once instead of leaving the ad area showing until the countdown ends.
     */
    int vipState = -1;
    boolean adClicked = false;
    boolean adShown = false;

    /**
     * Called once from onCreate after the views are bound, because it attaches the skip listener
     * and starts the image request. Any exception falls through to goToMain, so a failure here
     * never keeps the user on the splash.
     */
    private void setupMacCode() {
        try {
            String macCode = PreferenceHelper.getString2(this, "new_maccode");
            if (CaiboApp.getInstance().isLogin()) {
                CaiboApp.getInstance().refreshVipStatus();
            }

            // Only a device with no stored registration marker posts the request; the marker is
            // written by hongBaoHandler when the server answers with result "0".
            if (TextUtils.isEmpty(macCode)) {
                CaiboApp.getInstance().initOaid(0);
                String imei = CaiboApp.getInstance().getImei();
                String channelId = CaiboApp.getInstance().getChannelId();
                String oaid = CaiboApp.getInstance().getOaid();
                String time = StringUtil2.formatTimestamp(System.currentTimeMillis());
                String equitId = "72";
                String key = "YOUR_SIGN_KEY";
                // The sign is the MD5 of imei, channel, time, equipment id and key concatenated
                // with no separators, in that order. A null imei becomes an empty string both here
                // and in the request, so the server recomputes the same input.
                String rawMD5Str = new StringBuilder().append(imei != null ? imei : "").append(channelId).append(time).append(equitId).append(key).toString();
                String sign = LotteryViews.md5Hex(rawMD5Str);

                LotteryDataManager.getInstance().postMacCode("", imei != null ? imei : "",
                        channelId, time, equitId, oaid, sign, hongBaoHandler);
            }
            skipLayout.setOnClickListener((View view) -> {
                trackEvent("caibo_splash_skip", "跳过");
                goToMain();
            });
            loadLoadingPic();
            // An instance that was only brought to the front of an existing task closes itself
            // instead of staying on the splash.
            if ((CaiboActivity.this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish();
                return;
            }

        } catch (Exception e) {
            goToMain();
        }
    }

    /**
     * Length of the splash countdown measured in 500 ms ticks; handleLoadingPic sets it to 10 on
     * every path, which gives five seconds.
     */
    private long skipTotalCount = 0;
    private long currentSplashTime = 0;

    /**
     * Picks what the splash shows from the server reply, then starts the countdown. A usable reply
     * has a code other than "0001", data, and a non-empty image. Start level "1" shows a given
     * image id only once, start level "2" limits how often it is shown each day, and any other
     * level always shows it. When the image is not shown, the ad area is revealed instead.
     */
    private void handleLoadingPic(LoadingPicBean response) {
        if (response != null && !"0001".equals(response.getCode()) && response.getData() != null && !TextUtils.isEmpty(response.getData().getImage())) {
            skipTotalCount = 10;
            String startLevel = response.getData().getStartLevel();
            if ("1".equals(startLevel)) {
                String adInfo = PreferenceHelper.getString2(this, "key_ad_info_1");
                // The stored id matches, so this image was already shown once and the ad area is
                // revealed in its place.
                if (response.getData().getId().equals(adInfo)) {
                    adViewRl.setVisibility(View.VISIBLE);
                    if (vipState == 0 || NetworkUtils2.getBooleanPref(this, "share_pre_vip_statue", false)
                    ) {
                        goToMain();
                    }
                } else {
                    showLoadingPic(response);
                    PreferenceHelper.putString(this, "key_ad_info_1", response.getData().getId());
                }
            } else if ("2".equals(startLevel)) {
                String adInfo = PreferenceHelper.getString2(this, "key_ad_info_2");
                if (TextUtils.isEmpty(adInfo)) {
                    saveAdRecord(response, 1);
                } else {
                    // The record has the form "id;date;count". With the stored value "x;today;2"
                    // and a limit of 3, the count 2 is below 3, so the record becomes "x;today;3"
                    // and the image is shown. On the next launch 3 is not below 3, so the ad area
                    // is shown instead. A different id or an older date restarts the count at 1.
                    String[] split = adInfo.split(";");
                    if (adInfo.contains(response.getData().getId()) &&
                            split.length == 3 && LotteryViews.currentDate().equals(split[1])) {
                        // Blank or unparsable numbers count as 0, so a missing limit never lets
                        // the image be shown again.
                        if (NumberParser.parseIntTrimmed(split[2], 0) < NumberParser.parseIntTrimmed(response.getData().getStartLevelTimes(), 0)) {
                            saveAdRecord(response, NumberParser.parseIntTrimmed(split[2], 0) + 1);
                        } else {
                            adViewRl.setVisibility(View.VISIBLE);
                            if (vipState == 0 || NetworkUtils2.getBooleanPref(this, "share_pre_vip_statue", false)) {
                                goToMain();
                            }
                        }
                    } else {
                        saveAdRecord(response, 1);
                    }
                }
            } else {
                showLoadingPic(response);
            }
        } else {
            // The reply failed or had no image: the skip button is hidden and the same ten-tick
            // countdown runs over the ad area.
            skipTotalCount = 10;
            skipLayout.setVisibility(View.GONE);
            adViewRl.setVisibility(View.VISIBLE);
            if (vipState == 0 || NetworkUtils2.getBooleanPref(this, "share_pre_vip_statue", false)) {
                goToMain();
            }
        }
        // Counts down in half seconds. The label shows the remaining ticks halved, so tick 0 shows
        // 5, ticks 1 and 2 show 4, and so on down to 1. Tick 10 calls goToMain, about five seconds
        // after the start.
        splashDisposable = Observable.interval(0, 500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {
                        currentSplashTime = time;
                        try {
                            Logger.logMessage("splash time is:" + time + "..........mTotalCount:" + skipTotalCount);
                            if ((skipTotalCount - time) <= 0) {
                                goToMain();
                            } else {
                                Logger.logMessage("skip time: " + skipTotalCount + "......." + time);
                                skipTimeText.setText(String.valueOf((skipTotalCount - time) / 2));
                                adSkipTimeText.setText(String.valueOf((skipTotalCount - time) / 2));
                            }
                        } catch (Exception e) {
                            Logger.logMessage(getClass().getSimpleName() + "刷新异常：2" + e.toString());
                        }
                    }
                });
    }

    /**
     * Gates every analytics SDK call in this class on the stored privacy consent.
     */
    private boolean isPrivacyAgreed() {
        return PreferenceHelper.getBooleanOrDefault(this, "key_is_agree_private_two", false);
    }

    /**
     * Stores today's view count for the start-level "2" image, then shows it.
     */
    private void saveAdRecord(LoadingPicBean response, int times) {
        PreferenceHelper.putString(this, "key_ad_info_2", response.getData().getId() + ";" + LotteryViews.currentDate() + ";" + times);
        showLoadingPic(response);

    }

    /**
     * The single exit point for the splash. Both timers are disposed first so that no further
     * ticks call back in. The isFinishing check makes repeated calls from ticks, events or taps
     * start only one screen. The first run, except on one channel, opens the guide and clears the
     * first-use flag; every later run opens the home tabs.
     */
    final void goToMain() {
        if (splashDisposable != null)
            splashDisposable.dispose();

        if (adTimerDisposable != null)
            adTimerDisposable.dispose();
        if (isFinishing()) return;
        if (PreferenceHelper.getBooleanOrDefault(this, "key_isfirstuse8.7.0",
                true) && !"27003100103".equals(CaiboApp.getInstance().getChannelId())) {
            PreferenceHelper.putBoolean(this, "key_isfirstuse8.7.0", false);
            Intent intent = new Intent(this, GuideActivity.class);
            startActivity(intent);
            finish();
        } else {
            Logger.logMessage("main page home caibo skip to");
            Intent intent = BallHomeTabActivity.getStartIntent(this);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The splash ad is requested only when the stored VIP flag is not set.
     */
    private void loadCsjAd() {
        if (!NetworkUtils2.getBooleanPref(this, "share_pre_vip_statue", false)) {
            if (AdManager.getInstance() != null) {
                ttAdNative = AdManager.getInstance().createAdNative(this);
            }

            loadSplashAd();
        }
    }

    /**
     * Builds the request for the mediated splash ad and loads it with a 3000 ms timeout. Built-in
     * defaults are replaced by the "splash" object stored under "key_ad_params". Because optString
     * returns "" for a missing key, a stored object that lacks a field clears that default rather
     * than keeping it. A parse failure leaves all defaults in place.
     */
    private void loadSplashAd() {
        Logger.logMessage("广告" + "........width:" + DisplayUtils.getScreenWidth() + ".......height:" + DisplayUtils.getScreenHeight() + "........" + DisplayUtils.dpToPxRounded(130));

        String adParams = PreferenceHelper.getString2(this, "key_ad_params");
        String csjCodeId = ExpertHelper.getNativeAdId();
        String safeType = "gdt";
        String safeCodeId = "YOUR_GDT_CODE_ID";
        String safeKey = "";
        String safeId = "YOUR_GDT_APP_ID";

        if (!TextUtils.isEmpty(adParams)) {
            try {
                JSONObject jsonObject1 = new JSONObject(adParams);
                JSONObject jsonObject = jsonObject1.getJSONObject("splash");
                csjCodeId = jsonObject.optString("codeId");
                safeType = jsonObject.optString("safeType");
                safeId = jsonObject.optString("safeId");
                safeCodeId = jsonObject.optString("safeCodeId");
                safeKey = jsonObject.optString("safeKey");
            } catch (Exception e) {
            }
        }

        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(csjCodeId)
                .setImageAcceptedSize(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight() - DisplayUtils.scaleToPxRounded(110))
                .setMediationAdSlot(new MediationAdSlot.Builder().setMediationSplashRequestInfo(new MediationSplashRequestInfo(safeType, safeCodeId, safeId, safeKey) {
                }).build())
                .build();
        // Without an ad client there is nothing to wait for, so the splash ends at once.
        if (ttAdNative != null) {
            Logger.logMessage("ad sdk load splash");
            ttAdNative.loadSplashAd(adSlot, new SplashAdLoadListener(this), 3000); //设置超时时间
        } else {
            goToMain();
        }
    }

    /**
     * Shows the skip button and the remote image. Tapping the image logs the tap and opens the
     * banner target.
     */
    private void showLoadingPic(LoadingPicBean response) {
        skipLayout.setVisibility(View.VISIBLE);
        ImageUtils.loadRemoteImage(CaiboActivity.this, response.getData().getImage(), loadingBg, -1, -1);
        loadingBg.setOnClickListener((View v) -> {
            trackEvent("caibo_splash_skip", "点击");
            handleBannerClick(response.getData());
        });
    }

    /**
     * A one-second ticker that ends the splash once ten ticks have passed, whatever state the ad
     * is in.
     */
    final void startCountdown() {
        adTimerDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {
                        try {
                            Logger.logMessage("splash ad time is:" + time);
                            if (time >= 10) {
                                goToMain();
                            }
                        } catch (Exception e) {
                            Logger.logMessage(getClass().getSimpleName() + "ad 刷新异常：2" + e.toString());
                        }
                    }
                });
    }

    /**
     * Type "0" means the image is not tappable. For every other type goToMain runs first, opening
     * the home tabs or the guide and finishing this screen, and the target screen is then started
     * on top. An unknown type therefore just opens the main screen, as do the cases whose required
     * fields are blank.
     */
    private void handleBannerClick(LoadingPicBean.DataBean data) {
        if ("0".equals(data.getType())) {
            return;
        }
        goToMain();
        switch (data.getType()) {
            case "1":
                String lotteryClassCode = data.getLottery_class_code();
                String expert_id = data.getExpert_id();
                String agint_order_id = data.getAgint_order_id();
                // Opens an expert's plan only when both the lottery class and the expert id are
                // present; the lottery class decides which detail screen is used.
                if (!TextUtils.isEmpty(lotteryClassCode) && !TextUtils.isEmpty(expert_id)) {
                    if (ExpertHelper.isSpecialLottery(lotteryClassCode)) {
                        ExpertHelper.startFigureDetail(this, expert_id, agint_order_id, lotteryClassCode);
                    } else {
                        ExpertHelper.startBallBettingDetail(this, expert_id, agint_order_id, lotteryClassCode);
                    }
                }
                break;
            case "2":  //2:跳转到相应的足彩详情页面
                String play_id = data.getPlay_id();
                String match_type = data.getMatch_type();
                if (!TextUtils.isEmpty(play_id) && !TextUtils.isEmpty(match_type)) {
                    // A match type of "200" maps to mode 2, and any other value to mode 1.
                    MatchAnalysisActivity.start(this, "200".equals(match_type) ? 2 : 1, play_id);
                }
                break;
            case "3":  //3:跳转到相应彩种方案页面
                String agint_order_id1 = data.getAgint_order_id();
                String lotteryClassCode1 = data.getLottery_class_code();
                if (!TextUtils.isEmpty(agint_order_id1) && !TextUtils.isEmpty(lotteryClassCode1)) {
                    if (ExpertHelper.isSpecialLottery(lotteryClassCode1)) {
                        startActivity(SchemeDetailNumberActivity.getStartIntent(this, agint_order_id1, lotteryClassCode1, false));
                    } else {
                        startActivity(BallPlanDetailActivity.getIntent2(this, agint_order_id1, lotteryClassCode1));
                    }
                }
                break;
            case "4":  //4:跳转到文章详情页
                String post_id = data.getPost_id();
                if (!TextUtils.isEmpty(post_id)) {
                    startActivity(CrazyInfoDetailsActivity.getStartIntent(this, post_id));
                }
                break;
            case "5":  //5:跳转到web
                String url = data.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    // For a logged-in user the user name and an app version marker are appended,
                    // joined with "&" when the URL already has a query and with "?" otherwise.
                    if (ExpertHelper.isLoggedIn(this)) {
                        if (url.contains("?")) {
                            url = url + "&userName=" + CaiboApp.getInstance().getCurrentUser().userName + "&newversion=android_15.9";
                        } else {
                            url = url + "?userName=" + CaiboApp.getInstance().getCurrentUser().userName + "&newversion=android_15.9";
                        }
                        Intent intent = CustomWebActivity.getNormalWebIntent(CaiboActivity.this, url, "");
                        startActivity(intent);
                    } else {
                        startActivity(CustomWebActivity.getNormalWebIntent(CaiboActivity.this, url, ""));
                    }
                }
                break;
            case "6":
                //6:跳转到彩金会员中心
                VIPCenterBuyActivity.start(this);
                break;
            case "7":
                //7:跳转到红包卡券
                CardActivity.start(this);
                break;
            case "8":
                ExpertSubscribeActivity.start(this);
                break;
            case "9":
                KnowledgeListActivity.start(this);
                break;
            case "10":
                FootballDataActivity.start(this, "");
                break;
            case "11":
                Intent intent = BallHomeTabActivity.getStartIntent(this);
                intent.putExtra("tab_position", ViewMode.VIDEO);
                intent.putExtra("tab_position_item", 2);
                // The kind is parsed as a 1-based video tab and sent as a 0-based index: kind "3"
                // gives 2, and an empty kind gives -1.
                int superiorId = TextUtils.isEmpty(data.getKind()) ? 0 : Integer.valueOf(data.getKind());
                int subTabPosition = superiorId - 1;
                intent.putExtra("tab_video_position", subTabPosition);
                startActivity(intent);
                break;
            case "12":
                VideoActivity.start(this, TextUtils.isEmpty(data.getKind()) ? "" : data.getKind(), TextUtils.isEmpty(data.getVideoId()) ? "" : data.getVideoId());
                break;
            case "13":
                LiveActivity.startLive(this, TextUtils.isEmpty(data.getVideoId()) ? "" : data.getVideoId(), TextUtils.isEmpty(data.getRoomId()) ? "" : data.getRoomId(), TextUtils.isEmpty(data.getPlaceId()) ? "" : data.getPlaceId(), true);
                break;
            case "14":
                // When the user is not logged in, the URL is only stored in static fields for the
                // login flow to use later; nothing is opened here beyond the main screen.
                if (CaiboApp.getInstance().isLogin()) {
                    // Adds "?" or "&" depending on whether the url already has a query.
                    String url14 = data.getUrl() + (data.getUrl().contains("?") ? "&" : "?") + "hdapp=hd&userName=" + CaiboApp.getInstance().getCurrentUser().userName;
                    startActivity(CustomWebActivity.getNormalWithoutTitle(CaiboActivity.this, url14));
                } else {
                    BallHomeTabActivity.needLoginRedirect = true;
                    TheLoginActivity.redirectUrl = data.getUrl();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The analytics SDKs are called only after privacy consent. The server-side statistics call is
     * always sent, with an empty user id when nobody is logged in, and its result and errors are
     * both ignored.
     */
    final void trackEvent(String id, String label) {
        if (isPrivacyAgreed()) {
            MobclickAgent.onEvent(CaiboActivity.this, id, label);
            EventLogger.logEventParam(CaiboActivity.this, id, label);
        }
        String userId = CaiboApp.getInstance().getCurrentUser() != null ? CaiboApp.getInstance().getCurrentUser().userName : "";
        CaiboApp.getInstance().getAppClient().saveCheckStatisticsDetail(userId, label, id, status -> {
        }, throwable -> {
        });
    }

    /**
     * Requests the loading image sized to the screen. A network error is passed on as a null
     * reply, so the fallback branch still starts the countdown.
     */
    private void loadLoadingPic() {
        loadingPicDisposable = CaiboApp.getInstance().getAppClient().getLoadingPic(String.valueOf(DisplayUtils.getScreenWidth()), String.valueOf(DisplayUtils.getScreenHeight()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoadingPicBean>() {
                    @Override
                    public void accept(LoadingPicBean response) throws Exception {
                        handleLoadingPic(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleLoadingPic(null);
                    }
                });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A launch that only brought an existing task forward finishes before any layout or
        // request work is done.
        if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            Logger.logMessage("caiboactivity oncreate BROUGHT_TO_FRONT");
            finish();
            return;
        }
        Logger.logMessage("caibo onCreate");
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The analytics session settings are applied only after privacy consent.
        if (isPrivacyAgreed()) {
            MobclickAgent.setSessionContinueMillis(60000L);
            MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        }
        this.setContentView(R.layout.loading);
        ImmersionBar.with(this).init();
        loadingBg = (ImageView) findViewById(R.id.loading_framelayoutbg);
        skipLayout = (LinearLayout) findViewById(R.id.skip_ll_view);
        skipContainer = (LinearLayout) findViewById(R.id.layout_skip);
        skipTimeText = (TextView) findViewById(R.id.skip_time_tv);
        adSkipTimeText = (TextView) findViewById(R.id.ad_skip_time_tv);
        adView = (RelativeLayout) findViewById(R.id.ad_view);
        adViewRl = (RelativeLayout) findViewById(R.id.ad_view_rl);

        // EventBus registration must come before any FinishSplashEvent can be posted; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // Needs the views bound above, because it attaches the skip listener and its reply code
        // hides and reveals them.
        setupMacCode();
        // The splash ad is requested only when the ad SDK consent has been given and the stored ad
        // priority is "1".
        if (CaiboApp.getInstance().isPangolinAgreed()) {
            if (PreferenceHelper.getStringOrDefault(CaiboActivity.this, "key_adver_priority", "0").equals("1")) {
                loadCsjAd();
            }
        }
        //缓存Tab数据
        prepareTabInfo();
        CaiboApp.getInstance().fetchAppConfig();
        if ("27003100031".equals(CaiboApp.getInstance().getChannelId())) {
            ChannelSdk.init();
        }
        if (isPrivacyAgreed()) {
            PushAgent.getInstance(this).onAppStart();
        }

    }

    /**
     * Keeps two copies of the tab icons: "one" holds the newest download and "two" the set in use.
     * The background step copies "one" into "two" whenever their recorded keys differ. The network
     * step downloads a fresh "one" when the server key changes or the folder is empty. After each
     * download TabInfoSaveCallback sets the key of "two" to "-1", so the next launch copies the
     * new icons across.
     */
    private void prepareTabInfo() {
        Observable.create((ObservableOnSubscribe<Void>) e -> {
            TabInfoData.DataBean tabOneInfo = (TabInfoData.DataBean) PreferenceHelper.getObject(CaiboActivity.this, new TabInfoData.DataBean(), "key_tab_info_one");
            TabInfoData.DataBean tabTwoInfo = (TabInfoData.DataBean) PreferenceHelper.getObject(CaiboActivity.this, new TabInfoData.DataBean(), "key_tab_info_two");
            // An empty key for "one" means no icons have been downloaded yet, so there is nothing
            // to copy.
            if (TextUtils.isEmpty(tabOneInfo.getKey())) {
                //第一次运行获取不到结果
            } else {
                if (!tabTwoInfo.getKey().equals(tabOneInfo.getKey())) {
                    FileUtils.deleteDir(ImageUtils.getTabCacheDir("two").getAbsolutePath());
                    FileUtils.copyDir(ImageUtils.getTabCacheDir("one").getAbsolutePath(), ImageUtils.getTabCacheDir("two").getAbsolutePath());
                    PreferenceHelper.putObject(CaiboActivity.this, tabOneInfo, "key_tab_info_two");
                }

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Void o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        CaiboApp.getInstance().getAppClient().getTabInfo(new Consumer<TabInfoData>() {
            @Override
            public void accept(final TabInfoData tabInfoData) throws Exception {
                if ("0000".equals(tabInfoData.getCode())) {
                    PreferenceHelper.putString(CaiboActivity.this, "key_tab_info_3_title", tabInfoData.getData().getTitle2());
                    TabInfoData.DataBean tabOneInfo = (TabInfoData.DataBean) PreferenceHelper.getObject(CaiboActivity.this, new TabInfoData.DataBean(), "key_tab_info_one");
                    File image = new File(ImageUtils.getTabCacheDir("one").getAbsolutePath());
                    // The server key matches and the cache folder holds files, so nothing is
                    // downloaded.
                    if (tabInfoData.getData().getKey().equals(tabOneInfo.getKey()) && image.exists() && image.listFiles().length != 0) {

                    } else {
                        FileUtils.deleteDir(ImageUtils.getTabCacheDir("one").getAbsolutePath());
                        // Ten URLs: a checked and an unchecked icon for each of the five tabs, in
                        // tab order.
                        List<String> urls = new ArrayList<>();
                        TabInfoData.DataBean tabInfo = tabInfoData.getData();
                        urls.add(tabInfo.getImg0Checked());
                        urls.add(tabInfo.getImg0Unchecked());
                        urls.add(tabInfo.getImg1Checked());
                        urls.add(tabInfo.getImg1Unchecked());
                        urls.add(tabInfo.getImg2Checked());
                        urls.add(tabInfo.getImg2Unchecked());
                        urls.add(tabInfo.getImg3Checked());
                        urls.add(tabInfo.getImg3Unchecked());
                        urls.add(tabInfo.getImg4Checked());
                        urls.add(tabInfo.getImg4Unchecked());
                        CaiboApp.getInstance().getAppClient().downloadFiles(new int[]{urls.size()}, urls,
                                new TabInfoSaveCallback(CaiboActivity.this, tabInfoData));
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.logMessage("caiboactivity onDestroy");
        EventBus.getDefault().unregister(this);
        if (loadingPicDisposable != null)
            loadingPicDisposable.dispose();
        if (splashDisposable != null)
            splashDisposable.dispose();
        if (adTimerDisposable != null)
            adTimerDisposable.dispose();
        // The mediation manager of a loaded ad is destroyed with this screen; the timers and the
        // image request are disposed above it.
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }
    }

    /**
     * Lets other code end the splash by posting this event; goToMain ignores it when the screen is
     * already finishing.
     */
    @Subscribe
    public void onEvent(FinishSplashEvent e) {
        goToMain();
    }


    @Override
    protected void onPause() {
        super.onPause();
        Logger.logMessage("caiboactivity onPause");
        paused = true;
        if (isPrivacyAgreed()) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.logMessage("caiboactivity onresume");
        if (isPrivacyAgreed()) {
            MobclickAgent.onResume(this);
        }
        // Coming back after any pause, for example from a screen opened by an ad tap, goes
        // straight to the main screen instead of restarting the splash.
        if (paused) {
            goToMain();
        }

    }

}
