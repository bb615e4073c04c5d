package com.sylevo.caibo;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.entity.UMessage;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.BallPlanTempActivity;
import com.sylevo.cp365.ui.activity.BoughtPackageListActivity;
import com.sylevo.cp365.ui.activity.CardActivity;
import com.sylevo.cp365.ui.activity.ChatC2CActivity;
import com.sylevo.cp365.ui.activity.CompleteInfoActivity;
import com.sylevo.cp365.ui.activity.CrazyInfoDetailsActivity;
import com.sylevo.cp365.ui.activity.ExpertCouponActivity;
import com.sylevo.cp365.ui.activity.ExpertSubscribeActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.MyNewsDetailActivity;
import com.sylevo.cp365.ui.activity.MyNewsListActivity;
import com.sylevo.cp365.ui.activity.PersonalActivity;
import com.sylevo.cp365.ui.activity.PostContentActivity;
import com.sylevo.cp365.ui.activity.PredictionActivity;
import com.sylevo.cp365.ui.activity.SameOddsListActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.ui.activity.VideoActivity;
import com.sylevo.cp365.ui.activity.VideoProjectActivity;
import com.valrovo.expert.provider.AccountCache;

import app.util.AccountManager;
import app.util.NumberParser;

import app.util2.ActivityStack;
import app.util2.Logger;
import app.util2.SettingsPrefs;

import javax.inject.Inject;
import org.json.JSONObject;

import event.CloseActivityEvent;
import app.analytics.EventLogger;
import app.event.SixFieldRecord;
import app.event.ViewMode;
import sc.RefreshEvent2;
import app.common.ExpertHelper;
import app.common.NetworkUtils2;
import app.common.SharedPrefsUtil;

public class CaiboApp extends Application implements Thread.UncaughtExceptionHandler {
    /**
     * Group id and title kept from a type-139 push that arrived before chat login.
     */
    private String chatGroupId;
    private String chatGroupName;
    @Inject
    AccountManager dataManager;
    private boolean flagPending;
    /**
     * At 0 the 10-second gate in handlePushMessage is open for the first message.
     */
    private long lastMessageTime = 0L;
    /**
     * -1 means no request is stored. 139 marks a group-chat push that arrived while TUILogin
     * reported no logged-in user.
     */
    private int mCurrentRequestId = -1;
    /**
     * Set to the clock time at which a deferred request was stored, and 0 until then.
     */
    private long mStartTime = 0L;

    /**
     * 登出
     */
    public void logout2() {

        if (isLoggedIn()) {

            Logger.logMessage("logout start clear data");

            // Read before anything is cleared, since its userId is needed to delete the stored
            // account record.
            Account account = CaiboApp.getInstance().getCurrentAccount();
            dataManager.deleteAccount(account.userId);

            AccountCache.getInstance(getApplicationContext()).clearAccount();

            PreferenceHelper.putString(CaiboApp.this, "current_account", null);

            // Password, sign and token are cleared before logout() runs.
            saveUserPassword(null);
            saveUserSign("");
            setToken(null);

            logout();
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
            xg.c_2.c().j(new CloseActivityEvent());
            // Each listed key is set back to 0 through setValueAndNotify, not written silently.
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
            // These flags are set to true on logout, so the next session starts with them set.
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
            // Static flags live as long as the process, so they are reset here by hand; otherwise
            // the next account would start with them.
            ExpertHelper.enableFlagOne = false;
            ExpertHelper.enableFlagTwo = false;
            ExpertHelper.enableFlagThree = false;
            ExpertHelper.enableFlagFour = false;
            // Runs after the per-account flags above are cleared and before the analytics user ID
            // is dropped.
            resetFlags();
            onStartup();

            //退出登录，清除当前埋点用户的ID
            AppLog.setUserUniqueID(null);

            NetworkUtils2.putBoolean(this, "share_pre_vip_statue", false);
            SharedPrefsUtil.putBoolean(CaiboApp.this, "is_vip", false);
            PreferenceHelper.putInt(this, "welfare_login_new", 0);
            PreferenceHelper.putInt(this, "welfare_unlogin_new", 0);
            PreferenceHelper.putString(this, "key_interest_type", "0");
            PreferenceHelper.putBoolean(this, "push_switch_voice", false);
            PreferenceHelper.putBoolean(this, "push_switch_shock", false);
            // Posted only after every preference above is written, so receivers read the
            // logged-out state.
            xg.c_2.c().j(new RefreshEvent2());
            Logger.logMessage("logout start clear data ok");

            Intent intent = new Intent(this, BallHomeTabActivity.class);
            // Needed because the activity is started from the Application context, which has no
            // task of its own.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Home is opened last, once all state has been cleared.
            startActivity(intent);
        }
    }

    /**
     * Only push_type 2008 or 2009 with skip_type 110 is acted on. Any parse error is logged and
     * the message is dropped.
     */
    public void handlePushMessage(UMessage msg) {
        try {
            //防止短时间内重复处理(间隔10秒)
            if (System.currentTimeMillis() - lastMessageTime >= 10000) {
                // Throws on a malformed custom body; the catch below logs it.
                JSONObject msgJson = new JSONObject(msg.custom);
                String pushType = msgJson.optString("push_type");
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
                            String playCenterId = jsonObject.optString("run_time");
                            String kindStatus = jsonObject.optString("status");
                            // All six fields must be non-empty. One missing field drops the event
                            // without an error.
                            if (!TextUtils.isEmpty(homeName)
                                    && !TextUtils.isEmpty(guestName)
                                    && !TextUtils.isEmpty(homeScore)
                                    && !TextUtils.isEmpty(guestScore)
                                    && !TextUtils.isEmpty(playCenterId)
                                    && !TextUtils.isEmpty(kindStatus)) {
                                // Team names are capped at 5 characters; a 7-character name keeps
                                // its first 5.
                                if (homeName.length() > 5) {
                                    homeName = homeName.substring(0, 5);
                                }
                                if (guestName.length() > 5) {
                                    guestName = guestName.substring(0, 5);
                                }

                                // The record is posted only while flagPending is set and
                                // event_type equals "0". event_type is not part of the emptiness
                                // check above.
                                if (flagPending && "0".equals(runstartus)) {
                                    xg.c_2.c().j(new SixFieldRecord(homeName, guestName, homeScore, guestScore, playCenterId, kindStatus));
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
     * The event reaches both analytics back ends only when statistics are not disabled and privacy
     * consent is given; otherwise it is dropped.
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
     * Opens the screen named by push_params.skip_type. Home is started first whenever it is not
     * active in the activity stack. With an empty or unknown skip_type, nothing beyond that
     * happens. Any parse or start failure is caught and logged.
     */
    public void jumpByPushParams(String pushParams) {
        try {
            JSONObject jsonObject = new JSONObject(pushParams);
            // Without push_params the method does nothing, not even open home.
            JSONObject jsonObject1 = jsonObject.optJSONObject("push_params");
            if (jsonObject1 != null) {

                String type = jsonObject1.optString("skip_type");
                if (!ActivityStack.isActive(BallHomeTabActivity.class)) {
                    startActivity(BallHomeTabActivity.getStartIntent(CaiboApp.this));
                }

                if (!TextUtils.isEmpty(type)) {
                    switch (type) {
                        case "1"://打开app
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "打开app");
                            // Starts home again, even when the check above has already started it.
                            startActivity(BallHomeTabActivity.getStartIntent(CaiboApp.this));
                            break;
                        case "102"://足球详情
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "足球详情");

                            // Match kind 1 here and 2 in case 103, matching the football and
                            // basketball labels.
                            MatchAnalysisActivity.start(CaiboApp.this, 1, jsonObject1.optString("play_id"));
                            break;
                        case "103"://篮球详情
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "篮球详情");

                            MatchAnalysisActivity.start(CaiboApp.this, 2, jsonObject1.optString("play_id"));
                            break;
                        case "3"://H5
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "H5详情");

                            startActivity(CustomWebActivity.getNormalWebIntent(CaiboApp.this, jsonObject1.optString("url"), jsonObject1.optString("title")));
                            break;
                        case "4"://个人主页
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "个人主页");

                            PersonalActivity.start(CaiboApp.this, jsonObject1.optString("target_username"));
                            break;
                        case "101"://资讯详情
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "资讯详情");

                            startActivity(CrazyInfoDetailsActivity.getStartIntent(this, jsonObject1.optString("post_id")));
                            break;
                        case "105"://作者详情
                        case "116"://作者详情
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "作者详情");

                            // expert_type "1" adds the notification-bar source. Any other value,
                            // including a missing one, uses the plain detail call.
                            if ("1".equals(jsonObject1.optString("expert_type"))) {
                                ExpertHelper.startExpertDetailWithSource(CaiboApp.this, jsonObject1.optString("expert_username"), "",
                                        jsonObject1.optString("class_code"), "通知栏");
                            } else {
                                ExpertHelper.startExpertDetail(CaiboApp.this, jsonObject1.optString("expert_username"), "",
                                        jsonObject1.optString("class_code"));
                            }
                            break;
                        case "106"://短视频列表
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "短视频列表");

                            Intent intent1 = BallHomeTabActivity.getStartIntent(CaiboApp.this);
                            intent1.putExtra("tab_position", ViewMode.MODE_B);
                            intent1.putExtra("tab_position_item", 2);
                            intent1.putExtra("tab_video_position", -1);
                            // The Application context has no task, so the intent must carry
                            // NEW_TASK.
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent1);
                            break;
                        case "107"://视频详情

                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "视频详情");

                            VideoActivity.start(CaiboApp.this, jsonObject1.optString("kind"), jsonObject1.optString("videoId"));
                            break;
                        case "108"://直播
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "直播详情");
                            // match_type falls back to 1 through parseIntSafe.
                            MatchAnalysisActivity.startLive(CaiboApp.this, NumberParser.parseIntSafe(jsonObject1.optString("match_type"), 1), jsonObject1.optString("play_id"), jsonObject1.optString("room_id"), jsonObject1.optString("place_id"));
                            break;
                        case "110"://比赛详情
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "比赛详情");

                            // Only "1" and "2" open a screen; any other match_type opens nothing
                            // beyond home. Tab 0 is used here and tab 1 in case 112.
                            String matchType = jsonObject1.optString("match_type");
                            if ("1".equals(matchType)) {
                                MatchAnalysisActivity.startWithTab(CaiboApp.this, 1, jsonObject1.optString("play_id"), 0);
                            } else if ("2".equals(matchType)) {
                                MatchAnalysisActivity.startWithTab(CaiboApp.this, 2, jsonObject1.optString("play_id"), 0);
                            }

                            break;
                        case "112"://比赛详情统计

                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "比赛详情统计");

                            String matchType2 = jsonObject1.optString("match_type");
                            if ("1".equals(matchType2)) {
                                MatchAnalysisActivity.startWithTab(CaiboApp.this, 1, jsonObject1.optString("play_id"), 1);
                            } else if ("2".equals(matchType2)) {
                                MatchAnalysisActivity.startWithTab(CaiboApp.this, 2, jsonObject1.optString("play_id"), 1);
                            }
                            break;
                        case "113"://方案详情
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "方案详情");

                            // Only "001" and "002" are handled; any other plan_type opens nothing.
                            String plantype = jsonObject1.optString("plan_type");
                            if ("001".equals(plantype)) {
                                startActivity(BallPlanDetailActivity.getIntentVip(CaiboApp.this, jsonObject1.optString("order_id"), jsonObject1.optString("class_code"), false));
                            } else if ("002".equals(plantype)) {
                                startActivity(SchemeDetailNumberActivity.createIntent(CaiboApp.this,
                                        jsonObject1.optString("order_id"), jsonObject1.optString("class_code"), false));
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

                            PostContentActivity.start(CaiboApp.this, jsonObject1.optString("blog_id"));
                            break;
                        case "117"://信息详情
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "详情");

                            // The user id and name are each sent twice, under lower-case and
                            // camel-case keys.
                            CustomWebActivity.startNoTitleWebNoneRefresh(this, "http://t.sports-portal.example/module/8_1hdlothall/index.html#/?userid=" + getUserId() + "&userId=" + getUserId() + "&username=" + getUserNmae() + "&userName=" + getUserNmae() + "&newversion=android_15.9&from=match_android", "信息", false, "");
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

                            CustomWebActivity.startNoTitleWebNoneRefresh(CaiboApp.this, jsonObject1.optString("url"));
                            break;
                        case "121"://视频方案
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "视频方案");

                            String status = jsonObject1.optString("status");
                            // status "1" opens the video plan and "0" the message detail; other
                            // values open nothing.
                            if ("1".equals(status)) {
                                VideoProjectActivity.start(CaiboApp.this, -1, jsonObject1.optString("video_id"));
                            } else if ("0".equals(status)) {
                                startActivity(MyNewsDetailActivity.createIntent(CaiboApp.this, jsonObject1.optString("message_id"), true));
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

                            CustomWebActivity.startNoTitleWebNoneRefresh(CaiboApp.this, jsonObject1.optString("skip_url"));
                            break;
                        case "131"://大数据
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "大数据");

                            PredictionActivity.start(CaiboApp.this);
                            break;
                        case "132":
                            ExpertHelper.startBallBettingDetailByTeam(CaiboApp.this, jsonObject1.optString("experts_name"), "推送栏");
                            break;
                        case "133"://H5详情
                            //埋点
                            trackHdEventWithLabel("push_to_detail_change", "H5详情");
                            String url = jsonObject1.optString("url");
                            String titleType = jsonObject1.optString("title_type");
                            String titleTop = jsonObject1.optString("title_top");

                            // title_type "1" opens without a title bar. Any other value, including
                            // a missing one, shows title_top as the title.
                            if ("1".equals(titleType))
                                CustomWebActivity.startNoTitleWebNoneRefresh(this, CaiboApp.getInstance().appendUrlParams(url));
                            else
                                CustomWebActivity.startNormalWebNoneRefresh(this, CaiboApp.getInstance().appendUrlParams(url), titleTop, false, "");
                            break;
                        case "134"://单聊
                            ChatC2CActivity.start(CaiboApp.this, jsonObject1.optString("fromAccount"));
                            break;
                        case "135":
                            String userName = jsonObject1.optString("userName");
                            String expertFlag = jsonObject1.optString("expertFlag");

                            if ("1".equals(expertFlag)) {
                                ExpertHelper.startBallBettingDetailByCode(CaiboApp.this, userName, "推送栏");
                            } else
                                PersonalActivity.startMagicOrder(CaiboApp.this, userName);
                            break;
                        case "136":
                            ExpertHelper.startBallBettingDetailByExpert(CaiboApp.this, jsonObject1.optString("experts_name"), "推送栏");
                            break;
                        case "137":
                            CardActivity.start(CaiboApp.this);
                            break;
                        case "138":
                            BallPlanTempActivity.startPlanDetail(CaiboApp.this, jsonObject1.optString("spot_order_id"), "推送栏");
                            break;
                        case "139":
                            // When TUILogin reports no logged-in user, the group id, title,
                            // request code 139 and current time are stored instead of opening the
                            // chat.
                            if (TUILogin.isUserLogined()) {
                                TUIConversationUtils.startChatGroupActivity(jsonObject1.optString("toAccount"), jsonObject1.optString("sendTitle"));
                            } else {
                                // 未登录时先记下群聊信息，登录后再打开
                                mCurrentRequestId = 139;
                                chatGroupId = jsonObject1.optString("toAccount");
                                chatGroupName = jsonObject1.optString("sendTitle");
                                mStartTime = System.currentTimeMillis();
                            }
                            break;
                        case "140":
                            // matchType140 holds play_id, which is passed as the match id; tab 10
                            // is opened.
                            String matchType140 = jsonObject1.optString("play_id");
                            int matchTypeInt = NumberParser.parseIntSafe(jsonObject1.optString("match_type"), 1);
                            MatchAnalysisActivity.startWithTab(CaiboApp.this, matchTypeInt, matchType140, 10);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            Logger.logMessage("msg exception is:" + e.toString());
        }
    }
}
