/*
 * Routes the app to the login screen and a help web page, and holds the login behind a
 * privacy-agreement dialog until the user has accepted it once. Each login overload checks the
 * key_is_agree_private_two preference. If it is false, a dialog appears and login opens only from
 * its agree callback; otherwise login opens at once through launchLoginAfterAgree and
 * launchLoginScreen. The overloads differ in the static state they leave: TYPE holds the entry
 * code, skipBanners is true only from the phone overload, and isShowNewbie survives only via the
 * no-code overloads. getName labels entry codes for analytics.
 */
package com.sylevo.cp365.util;

import android.content.Context;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.ui.activity.TheLoginActivity;
import com.sylevo.cp365.ui.fragment.FlutterMineFragment;

import app.util.DialogUtils;

import java.util.HashMap;

import app.common.UrlConfig;
import app.common.ExpertHelper;

public class Navigator {
    /**
     * Read-write static flag. launchLoginScreen resets it to false, so a value survives a login
     * launch only when a caller writes it back afterwards, as goLogin(Context, boolean) and the
     * agree callback of goLogin(Context) do.
     */
    public static boolean isShowNewbie;
    /**
     * Entry-point codes, one per place a login can start, numbered 1 to 72 without gaps or
     * repeats. They are passed to goLogin(Context, int) and turned into analytics labels by
     * getName.
     */
    public static final int NEWUSER_PACKAGE = 1;
    public static final int EXPERT_SUBSCRIPTION = 2;
    public static final int SETMEAL_BUY = 3;
    public static final int PlAN_BUY = 4;
    public static final int PlAN_NUM_BUY = 5;
    public static final int AD_OR_BANNER = 6;
    public static final int EXPERT_LIST_SUBSRIPRION = 7;
    public static final int MATCH_BUY_BIG_DATA = 8;
    public static final int MATCH_BIG_DATA_TO_VIP = 9;
    public static final int ALL_TO_VIP_CENTER = 10;


    public static final int MINE_LOGIN_AFTER = 11;
    public static final int PUBLISH_TEXT = 12;
    public static final int PUBLISH_VIDEO = 13;
    public static final int MATCH_EDIT_CHANNEL = 14;
    public static final int EXPERT_DETAIL_FOCUS = 15;
    public static final int EXPERT_DETAIL_SHARE = 16;
    public static final int PLAN_DETAIL_FOCUS = 17;
    public static final int PLAN_DETAIL_SHARE = 18;
    public static final int MATCH_DETAIL_BUY_SPREAD = 19;
    public static final int MATCH_DETAIL_LIVE_FOCUS = 20;
    public static final int MATCH_DETAIL_LIVE_CHAT = 21;
    public static final int MATCH_DETAIL_LIVE_666 = 22;
    public static final int MATCH_DETAIL_LIVE_GIFT = 23;
    public static final int MATCH_DETAIL_LIVE_PLAN = 24;
    public static final int MATCH_DETAIL_LIVE_LIKE = 25;
    public static final int MATCH_DETAIL_RIGHT_MORE = 26;
    public static final int MATCH_DETAIL_MODEL_CLICK = 27;
    public static final int MATCH_DETAIL_GUESS_RANK = 28;
    public static final int MATCH_DETAIL_GUESS_RECORD = 29;
    public static final int MATCH_DETAIL_GUESS_MORE = 30;
    public static final int MATCH_DETAIL_GUESS_SELECT = 31;
    public static final int MATCH_DETAIL_USE_LIMIT = 32;
    public static final int MATCH_DETAIL_LEFT_PRAISE = 33;
    public static final int MATCH_DETAIL_RIGHT_PRAISE = 34;
    public static final int MATCH_DETAIL_COLLECT = 35;
    public static final int FIND_HOME_EDIT = 36;
    public static final int CRAZY_INFO_PRAISE = 37;
    public static final int CRAZY_INFO_COMMENT = 38;
    public static final int FIEST_PAGE_SERVICE = 39;
    public static final int FIEST_PAGE_MSG = 40;
    public static final int POST_CONTENT_COMMENT = 41;
    public static final int POST_CONTENT_SELECT = 42;
    public static final int POST_CONTENT_LIKE = 43;
    public static final int POST_CONTENT_ATTENTION = 44;
    public static final int POST_CONTENT_ITEM_COMMENT = 45;
    public static final int POST_CONTENT_ITEM_LIKE = 46;
    public static final int VIDEO_NEW_GIFT = 47;
    public static final int VIDEO_NEW_REPORT = 48;
    public static final int VIDEO_NEW_LIKE = 49;
    public static final int VIDEO_NEW_SHARE = 50;
    public static final int MATCH_DETAIL_LIVE_FEE = 51;
    public static final int MATCH_DETAIL_BUY_SPREAD_ALREADY = 52;
    public static final int NEWUSER_PACKAGE_DETAIL = 53;
    public static final int INDEX_TAB = 54;
    public static final int MATCH_TAB = 55;
    public static final int COMMUNITY_TAB = 56;
    public static final int EXPERT_TAB = 57;
    public static final int PAGE_PLAN_DETAIL = 58;
    public static final int PAGE_EXPERT_DETAIL_HISTORY = 59;
    public static final int SET_MEAL_ALREADY_BUY = 60;
    public static final int EXPERT_LIST_SUBSCRIPRION = 61;
    public static final int BIG_DATA_ALREADY_BUY = 62;
    public static final int BIG_DATA_OPEN = 63;
    public static final int MATCH_MATCH_LIVE_ONSALE_VIP = 64;
    public static final int VIP_CENTER_KEY_AREA = 65;
    public static final int VIP_CENTER_PLAN_DETAIL = 66;
    public static final int VIP_CENTER_NUM_DETAIL = 67;
    public static final int VIP_CENTER_INDEX_BUZHONGTUI = 68;
    public static final int MINE_ACT_CLICK = 69;
    public static final int RED_SAVE = 70;
    public static final int BALL_PLAN_ORDER_BUY = 71;
    public static final int MATCH_DETAIL_OBS = 72;

    private static HashMap<String, Object> cache = new HashMap<>();
    /**
     * Entry code of the most recent login request. goLogin(Context, int) stores its argument, and
     * the other three login overloads reset it to -1. It is written before the privacy check, so
     * it is set even when the dialog is then declined.
     */
    public static int TYPE = -1;

    /**
     * Opens login while keeping the caller's newbie flag. For example, goLogin(ctx, true) leaves
     * isShowNewbie true whether the screen opens now or after the dialog is accepted.
     */
    public static void goLogin(Context context, boolean isShowNewbie) {
        TYPE = -1;
        // This call may start the login screen at once, which clears isShowNewbie, so the flag is
        // assigned afterwards. If the privacy dialog appears instead, agreeing later keeps the
        // flag.
        Navigator.goLogin(context);
        Navigator.isShowNewbie = isShowNewbie;
    }

    /**
     * 问题界面
     */
    public static void goWebProblemActivity(Context context) {
        // Opens the common-questions page in the in-app web activity, titled with a fixed prefix
        // plus the app label from ExpertHelper.
        context.startActivity(CustomWebActivity.getNormalWebIntent(context, UrlConfig.problemUrl,
                "常见问题-" + ExpertHelper.getAppLabel(context)));
    }

    /**
     * Final step of every login path. It clears isShowNewbie, so callers that want to keep the
     * flag must restore it after this returns.
     */
    private static void launchLoginScreen(Context context) {
        BallHomeTabActivity.isFirstResume = true;
        isShowNewbie = false;
        TheLoginActivity.start(context);
    }

    /**
     * Single funnel between the privacy check and the login screen; every overload reaches
     * launchLoginScreen only through here.
     */
    private static void launchLoginAfterAgree(Context context) {
        launchLoginScreen(context);
    }

    /**
     * Login entry that records where it came from. The analytics event fires first with
     * getName(type), so it is logged even if the user then refuses the privacy dialog.
     * isShowNewbie is not restored here, so it ends false once the screen opens.
     */
    public static void goLogin(Context context, int type) {
        CaiboApp.getInstance().trackHdEventWithLabel("login_page_start", getName(type));
        TYPE = type;
        // 未同意隐私协议时先弹出协议对话框，同意后再进入登录页
        if (!PreferenceHelper.getBooleanOrDefault(context, "key_is_agree_private_two", false)) {
            // The dialog attaches to the app's current activity, while the preference writes and
            // the login start use the given context. The first callback only records a refusal;
            // the second handles agreement.
            DialogUtils.showPrivacyAgreement(CaiboApp.getInstance().getCurrentActivity(),
                    dialog -> {
                        CaiboApp.getInstance().trackHdEventWithLabel("ballhometab_private_dialog", "不同意");
                        // Refusal leaves key_is_agree_private_two unset and opens nothing, so the
                        // next login attempt shows the dialog again.
                        PreferenceHelper.putBoolean(context, "key_is_agree_pangolin", false);
                    }, dialog -> {
                        CaiboApp.getInstance().trackHdEventWithLabel("ballhometab_private_dialog", "同意");
                        // Storing agreement here makes later calls take the else branch and skip
                        // the dialog.
                        PreferenceHelper.putBoolean(context, "key_is_agree_private_two", true);
                        PreferenceHelper.putBoolean(context, "key_is_agree_pangolin", true);
                        // Set before the launch so the login screen sees it; only the phone
                        // overload sets it true.
                        TheLoginActivity.skipBanners = false;
                        launchLoginAfterAgree(context);
                    });
        } else {
            TheLoginActivity.skipBanners = false;
            launchLoginAfterAgree(context);
        }
    }

    /**
     * Plain login with no entry code. It clears isShowNewbie up front, so a caller such as
     * goLogin(Context, boolean) must set the flag after this returns.
     */
    public static void goLogin(Context context) {
        TYPE = -1;
        isShowNewbie = false;
        if (!PreferenceHelper.getBooleanOrDefault(context, "key_is_agree_private_two", false)) {
            DialogUtils.showPrivacyAgreement(CaiboApp.getInstance().getCurrentActivity(),
                    dialog -> {
                        CaiboApp.getInstance().trackHdEventWithLabel("ballhometab_private_dialog", "不同意");
                        PreferenceHelper.putBoolean(context, "key_is_agree_pangolin", false);
                    }, dialog -> {
                        CaiboApp.getInstance().trackHdEventWithLabel("ballhometab_private_dialog", "同意");
                        PreferenceHelper.putBoolean(context, "key_is_agree_private_two", true);
                        PreferenceHelper.putBoolean(context, "key_is_agree_pangolin", true);
                        TheLoginActivity.skipBanners = false;
                        // Keeps whatever isShowNewbie holds when the user agrees, since
                        // launchLoginAfterAgree clears it. For example, a true written by
                        // goLogin(Context, boolean) while the dialog was open is restored after
                        // the launch.
                        boolean showNewbie = isShowNewbie;
                        launchLoginAfterAgree(context);
                        isShowNewbie = showNewbie;
                    });
        } else {
            TheLoginActivity.skipBanners = false;
            launchLoginAfterAgree(context);
        }
    }

    /**
     * Login overload that, unlike the others, sets TheLoginActivity.skipBanners to true on both
     * paths. isShowNewbie is not saved, so it ends false once the screen opens.
     */
    public static void goLogin(Context context, String phone) {
        TYPE = -1;
        if (!PreferenceHelper.getBooleanOrDefault(context, "key_is_agree_private_two", false)) {
            DialogUtils.showPrivacyAgreement(CaiboApp.getInstance().getCurrentActivity(),
                    dialog -> {
                        CaiboApp.getInstance().trackHdEventWithLabel("ballhometab_private_dialog", "不同意");
                        PreferenceHelper.putBoolean(context, "key_is_agree_pangolin", false);
                    }, dialog -> {
                        CaiboApp.getInstance().trackHdEventWithLabel("ballhometab_private_dialog", "同意");
                        PreferenceHelper.putBoolean(context, "key_is_agree_private_two", true);
                        PreferenceHelper.putBoolean(context, "key_is_agree_pangolin", true);
                        TheLoginActivity.skipBanners = true;
                        launchLoginAfterAgree(context);
                    });
        } else {
            TheLoginActivity.skipBanners = true;
            launchLoginAfterAgree(context);
        }
    }

    /**
     * Maps an entry code to the label sent with the login_page_start event. Codes without a case,
     * such as PlAN_NUM_BUY (5), MATCH_BIG_DATA_TO_VIP (9) or -1, fall to the default and yield
     * 其他页面 followed by the number, e.g. 其他页面5.
     */
    public static String getName(int type) {
        switch (type) {
            case AD_OR_BANNER:
                return "首页_轮播";
            case NEWUSER_PACKAGE:
                return "首页_新人红包";
            case EXPERT_SUBSCRIPTION:
                return "作者详情_订阅";
            case SETMEAL_BUY:
                return "套餐卡相关_列表";
            case PlAN_BUY:
                return "方案详情_购买";
            case EXPERT_LIST_SUBSRIPRION:
                return "作者_点阅";
            case MATCH_BUY_BIG_DATA:
                return "比赛详情_购买大数据";

            case ALL_TO_VIP_CENTER:
                return "会员相关";
            case MINE_LOGIN_AFTER:
                // Reads FlutterMineFragment.pendingTitle at call time, so the label follows
                // whatever that field holds when goLogin runs.
                return "我的_" + FlutterMineFragment.pendingTitle;
            case PUBLISH_TEXT:
                return "社区_发表文字";
            case PUBLISH_VIDEO:
                return "社区_发表视频";
            case MATCH_EDIT_CHANNEL:
                return "比赛列表_编辑频道";
            case EXPERT_DETAIL_FOCUS:
                return "作者详情_关注";
            case EXPERT_DETAIL_SHARE:
                return "作者详情_分享";
            case PLAN_DETAIL_FOCUS:
                return "方案详情_关注";
            case PLAN_DETAIL_SHARE:
                return "方案详情_分享";
            case MATCH_DETAIL_BUY_SPREAD:
                return "比赛详情_购买方案分布";
            case MATCH_DETAIL_LIVE_FOCUS:
                return "比赛详情_直播关注";
            case MATCH_DETAIL_LIVE_CHAT:
                return "比赛详情_直播聊天";
            case MATCH_DETAIL_LIVE_666:
                return "比赛详情_直播666";
            case MATCH_DETAIL_LIVE_GIFT:
                return "比赛详情_直播礼物";
            case MATCH_DETAIL_LIVE_PLAN:
                return "比赛详情_直播查看方案";
            case MATCH_DETAIL_LIVE_LIKE:
                return "比赛详情_直播点赞";
            case MATCH_DETAIL_RIGHT_MORE:
                return "比赛详情_反馈";
            case MATCH_DETAIL_MODEL_CLICK:
                return "比赛详情_模型查看";
            case MATCH_DETAIL_GUESS_RANK:
                return "比赛详情_竞猜排名";
            case MATCH_DETAIL_GUESS_RECORD:
                return "比赛详情_竞猜记录";
            case MATCH_DETAIL_GUESS_MORE:
                return "比赛详情_更多竞猜";
            case MATCH_DETAIL_GUESS_SELECT:
                return "比赛详情_点击竞猜";
            case MATCH_DETAIL_USE_LIMIT:
                return "比赛详情_限免";
            case MATCH_DETAIL_LEFT_PRAISE:
                return "比赛详情_点赞左";
            case MATCH_DETAIL_RIGHT_PRAISE:
                return "比赛详情_点赞右";
            case MATCH_DETAIL_COLLECT:
                return "比赛详情_收藏";
            case FIND_HOME_EDIT:
                return "首页_资讯_编辑";
            case FIEST_PAGE_SERVICE:
                return "首页_客服";
            case FIEST_PAGE_MSG:
                return "首页_消息";
            case MATCH_DETAIL_BUY_SPREAD_ALREADY:
                return "比赛详情_已购方案分布";
            case NEWUSER_PACKAGE_DETAIL:
                return "首页_红包弹窗";
            case INDEX_TAB:
                return "首页";
            case MATCH_TAB:
                return "比赛列表";
            case COMMUNITY_TAB:
                return "社区_点赞";
            case EXPERT_TAB:
                return "作者_关注";
            case PAGE_PLAN_DETAIL:
                return "方案详情_历史战绩";
            case PAGE_EXPERT_DETAIL_HISTORY:
                return "作者详情_历史战绩";
            case SET_MEAL_ALREADY_BUY:
                return "套餐卡相关_已购套餐";
            case EXPERT_LIST_SUBSCRIPRION:
                return "订阅相关_订阅作者";
            case BIG_DATA_ALREADY_BUY:
                return "大数据相关_已购方案";
            case BIG_DATA_OPEN:
                return "大数据相关_立即登录";
            case MATCH_MATCH_LIVE_ONSALE_VIP:
                return "比赛详情_直播VIP";
            // Also reached by the codes 37, 38, 41 to 51 and 65 to 72, which have no case above.
            default:
                return "其他页面" + type;
        }
    }
}
