/*
 * Hosts the Flutter "my center" page and connects it to native Android screens and app-wide
 * events. setupChannels runs from onCreate and registers two channels. On the method channel,
 * Flutter asks for native actions, mostly a numeric menu type that handleMenuType turns into an
 * activity launch or a web page. On the event channel, the fragment keeps the sink so it can push
 * strings back to Flutter, mostly small JSON objects with a "method" key. Menu requests made while
 * logged out are parked in pendingArgs and replayed when a UserInfoEvent with request code 11
 * arrives. EventBus handlers and visibility changes send account, device, A/B test and headwear
 * updates, or hold them until the page is visible or Flutter is listening.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.BounsCalActivity;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.dialog.PopPhoneView;
import com.sylevo.cp365.ui.activity.AlreadyPublishActivity;
import com.sylevo.cp365.ui.activity.AskAnswerListActivity;
import com.sylevo.cp365.ui.activity.BoughtPackageListActivity;
import com.sylevo.cp365.ui.activity.ChatGroupPayedActivity;
import com.sylevo.cp365.ui.activity.ExchangePackageActivity;
import com.valrovo.expert.ui.activity.ExpertCouponActivity;
import com.sylevo.cp365.ui.activity.ExpertSubscribeActivity;
import com.sylevo.cp365.ui.activity.FlutterCommonActivity;
import com.sylevo.cp365.ui.activity.FragmentCommonActivity;
import com.sylevo.cp365.ui.activity.GameListActivity;
import com.sylevo.cp365.ui.activity.InterestSelectActivity;
import com.sylevo.cp365.ui.activity.LiveMyRechargeActivity;
import com.sylevo.cp365.ui.activity.MoreOrderActivity;
import com.sylevo.cp365.ui.activity.MyCutPriceRecordActivity;
import com.sylevo.cp365.ui.activity.MyNewsListActivity;
import com.sylevo.cp365.ui.activity.NewbieRedPackageActivity;
import com.sylevo.cp365.ui.activity.PersonalActivity;
import com.sylevo.cp365.ui.activity.PersonalServiceActivity;
import com.sylevo.cp365.ui.activity.RedpacketDetailActivity;
import com.sylevo.cp365.ui.activity.RoastActivity;
import com.sylevo.cp365.ui.activity.SalesVolumeActivity;
import com.sylevo.cp365.ui.activity.SettingActivity;
import com.sylevo.cp365.ui.activity.ShareAppActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.ui.activity.VoiceSettingActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.provider.AccountCache;
import com.valrovo.expert.ui.activity.AlreadyReleaseNumberActivity;

import log.Logger;

import io.flutter.embedding.android.AbsFlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import event.CountHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.event.AdPanel;
import appevent.ProfileRefreshEvent;
import app.event.AbTestChangedEvent;
import appevent.DeviceInfoEvent;
import app.event.LoginEvent;
import app.event.ItemHeader;

import sc.RefreshEvent2;
import message.TabBarCoverEvent;
import event.UserInfoEvent;

import app.net.api.ApiRequests;
import app.common.ExpertHelper;
import app.common.NetworkChecker;
import app.common.UrlConfig;
import app.rx.ApiUrls;
import phone.CallHelper;
import popup.PopupBuilder;
import org.greenrobot.eventbus.EventBus;

public class FlutterMineFragment extends AbsFlutterFragment {
    /**
     * Sink handed over when Flutter listens on "homepage/apptoflutter". It is null until then, so
     * every push in this class checks it first. While it is null, data for Flutter is either
     * dropped or parked in a pending field such as pendingHeadwearUrl.
     */
    private EventChannel.EventSink eventSink;
    /**
     * True until the page first becomes visible. onVisibleToUserChanged clears it; onListen only
     * pushes initial data once it is false. So the initial push is made by whichever comes second:
     * the first visibility or Flutter subscribing.
     */
    private boolean firstVisible = true;
    /**
     * Account cache assigned in onCreate before setupChannels runs, so channel callbacks that
     * reach getExpertCode find it already set.
     */
    AccountCache expertProvider;
    private FlutterEngine flutterEngine;

    public void onSetupDone() {
    }

    /**
     * Returns the logged-in account's expertsCodeArray. It returns an empty string when isLogin
     * reports false or when reading the account throws. Callers comparing it with "002" then
     * simply take their non-expert branch.
     */
    public String getExpertCode() {
        try {
            if (isLogin()) {
                return expertProvider.getAccount().expertsCodeArray;
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * Called once from onCreate. Both channels use the engine's binary messenger, and the channel
     * names are the contract with the Dart side, so renaming one breaks the link silently.
     */
    private void setupChannels() {
        flutterEngine = getFlutterEngine();
        DartExecutor executor = flutterEngine.getDartExecutor();
        // Flutter-to-Android calls arrive here by method name. Each branch either acts and returns
        // without replying, or falls to notImplemented for unknown names.
        MethodChannel channel = new MethodChannel(executor.getBinaryMessenger(), "homepage/myCenter");
        channel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
                try {
                    // Logs every incoming call with its arguments before dispatch, which helps
                    // match a native action to the Flutter call that triggered it.
                    Logger.logMessage("Flutter -> Android 回调内容：" + methodCall.method + "....." + methodCall.arguments);
                    if (methodCall.method.equals("goControlByType")) {
                        // The arguments are cast to a string map. A call that sends something else
                        // throws ClassCastException, and the outer catch logs it instead of
                        // crashing.
                        HashMap<String, String> map = (HashMap<String, String>) methodCall.arguments();
                        String type = map.get("type");
                        // Types 27, 26 and 23 are handled before the login check, so settings,
                        // phone contact and help open for guests as well as logged-in users.
                        if ("27".equals(type)) {
                            startActivity(new Intent(getActivity(), SettingActivity.class));
                            return;
                        }
                        if ("26".equals(type)) {
                            // The preference stores numbers separated by commas. For example,
                            // "a,b" becomes a two-entry list shown in the phone popup. With
                            // nothing stored, the generic call dialog from CallHelper is shown
                            // instead.
                            String phoneNumber = PreferenceHelper.getString2(getContext(), "key_phone_num");
                            if (!TextUtils.isEmpty(phoneNumber)) {
                                String[] split = phoneNumber.split(",");
                                List<String> dataList = Arrays.asList(split);
                                PopPhoneView popPhoneView = new PopPhoneView(getContext(), dataList);
                                PopupBuilder.with(FlutterMineFragment.this.getActivity())
                                        .setContent(popPhoneView)
                                        .show("phone");
                                return;
                            }
                            CallHelper.showCallDialog(getActivity());
                            return;
                        }
                        if ("23".equals(type)) {
                            openCustomerService();
                            return;
                        }
                        // Logged-in users get the page at once; every other type needs a login
                        // first.
                        if (isLogin()) {
                            handleMenuType(map);
                            return;
                        }
                        // Remember the request so it can be replayed once login completes
                        pendingArgs = map;
                        // Stores the display title of the parked type. For example, type "8" gives
                        // "已发方案", while an unknown or missing type gives "". pendingTitle is
                        // public and static, so it is readable without a fragment instance.
                        pendingTitle = titleForType(map.get("type"));
                        // For type 29 with isad "0", login opens through the application instance
                        // with "1". Every other parked request uses request code 11, the code
                        // onEvent(UserInfoEvent) checks before replaying pendingArgs.
                        if ("29".equals(type)) {
                            String isAd = map.get("isad");
                            if (!TextUtils.isEmpty(isAd) && "0".equals(isAd)) {
                                Navigator.goLogin(CaiboApp.getInstance(), "1");
                            } else {
                                Navigator.goLogin(getContext(), 11);
                            }
                        } else {
                            Navigator.goLogin(getContext(), 11);
                        }
                    } else if (methodCall.method.equals("doMobClick")) {
                        HashMap<String, String> args = (HashMap<String, String>) methodCall.arguments();
                        // Forwards a Flutter click with its "eventid" and "label" entries to
                        // doFlutterClickType.
                        doFlutterClickType(args.get("eventid"), args.get("label"));
                    } else if (methodCall.method.equals("goLunBo")) {
                        Gson gson = new GsonBuilder().serializeNulls().create();
                        // The argument's string form is parsed as an AdBean JSON object and opened
                        // as a logged-in ad. A malformed string throws, and the outer catch logs
                        // it.
                        AdData.AdBean bean = gson.fromJson(methodCall.arguments.toString(), AdData.AdBean.class);
                        CaiboApp.getInstance().openAdLoggedIn(bean);
                    } else if (methodCall.method.equals("goExpertHome")) {
                        // Reads the expert code and name straight from the account cache. It does
                        // not check login first, so a missing account throws into the outer catch.
                        String expertsCodeArray = AccountCache.getInstance(getContext()).getAccount().expertsCodeArray;
                        String expertName = AccountCache.getInstance(getContext()).getAccount().expertsName;
                        // Only codes "001" and "002" open an author page. Any other code,
                        // including an empty one, does nothing.
                        if ("001".equals(expertsCodeArray)) {
                            ExpertHelper.startBallBettingDetailDirect(getContext(), expertName, "", "0", "我的-作者主页");
                        } else if ("002".equals(expertsCodeArray)) {
                            ExpertHelper.startFigureDetailDirect(getContext(), expertName, "", "0", "我的-作者主页");
                        }
                    } else if (methodCall.method.equals("goLogin")) {
                        HashMap<String, String> args = (HashMap<String, String>) methodCall.arguments();
                        // This call reads the ad flag from the key "ad", not from "isad" as type
                        // 29 does. Only the exact value "0" selects the login variant that takes
                        // "1".
                        String isAd = args.get("ad");
                        if (!TextUtils.isEmpty(isAd) && "0".equals(isAd)) {
                            Navigator.goLogin(CaiboApp.getInstance(), "1");
                        } else {
                            Navigator.goLogin(CaiboApp.getInstance());
                        }
                    } else if (methodCall.method.equals("showMessage")) {
                        HashMap<String, String> args = (HashMap<String, String>) methodCall.arguments();
                        String message = args.get("message");
                        showToast(message);
                    } else if (methodCall.method.equals("popBack")) {
                        // activity is the one stored in onAttach. popBack finishes the whole host
                        // activity, not just this fragment.
                        if (activity != null) {
                            activity.finish();
                        }
                    } else if (methodCall.method.equals("Scrollend")) {
                        // Scroll begin and end are posted on EventBus as CountHolder 0 and 1 for
                        // native subscribers. Nothing is sent back to Flutter.
                        EventBus.getDefault().post(new CountHolder(1));
                    } else if (methodCall.method.equals("Scrollbegin")) {
                        EventBus.getDefault().post(new CountHolder(0));
                    } else if (methodCall.method.equals("showtabarcover")) {
                        // Tab bar cover requests map to TabBarCoverEvent 0 for "showtabarcover"
                        // and 1 for "hiddetabbarcover".
                        EventBus.getDefault().post(new TabBarCoverEvent(0));
                    } else if (methodCall.method.equals("hiddetabbarcover")) {
                        EventBus.getDefault().post(new TabBarCoverEvent(1));
                    } else {
                        result.notImplemented();
                    }
                } catch (Exception e) {
                    // Any failure in a handler is logged here, so a bad call from Flutter never
                    // propagates out of the channel callback.
                    e.printStackTrace();
                    Logger.logMessage("Flutter -> Android 回调内容：异常" + e.toString());
                }
            }
        });

        EventChannel eventChannel = new EventChannel(executor.getBinaryMessenger(), "homepage/apptoflutter");
        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object o, EventChannel.EventSink eventSink) {
                // Keeps the sink for later pushes from the event handlers and from
                // onVisibleToUserChanged.
                FlutterMineFragment.this.eventSink = eventSink;
                // Pushes the common params and the current expert code only when the page has
                // already been shown once. If Flutter subscribes before first visibility,
                // onVisibleToUserChanged sends them instead.
                if (!firstVisible && eventSink != null) {
                    try {
                        eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
                        JSONObject obj = new JSONObject();
                        obj.put("method", "updateZhuanjia");
                        obj.put("zhuanJiaCode", getExpertCode());
                        eventSink.success(obj.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onCancel(Object o) {

            }
        });
    }

    /**
     * Maps a menu type string to the title saved in pendingTitle. Null, empty or unlisted types,
     * such as "34" or "51", give "". Types "17" and "48" share the same title.
     */
    private String titleForType(String type) {
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "1":
                    return "编辑";
                case "2":
                    return "消息";
                case "3":
                    return "帖子";
                case "4":
                    return "关注";
                case "5":
                    return "粉丝";
                case "6":
                    return "Vip";
                case "7":
                    return "我的销量";
                case "8":
                    return "已发方案";
                case "9":
                    return "作者排行";
                case "10":
                    return "钱包";
                case "11":
                    return "红包卡券";
                case "12":
                    return "已购方案";
                case "13":
                    return "已购套餐";
                case "14":
                    return "已购计划单";
                case "15":
                    return "已购课程";
                case "16":
                    return "砍价记录";
                case "17":
                    return "邀请好友";
                case "18":
                    return "签到任务";
                case "19":
                    return "发现";
                case "20":
                    return "兴趣设置";
                case "21":
                    return "兑换商城";
                case "22":
                    return "兑换码";
                case "23":
                    return "常见问题";
                case "24":
                    return "意见反馈";
                case "25":
                    return "在线客服";
                case "26":
                    return "客服电话";
                case "27":
                    return "设置";
                case "28":
                    return "h5游戏";
                case "29":
                    return "登录按钮";
                case "30":
                    return "红包";
                case "31":
                    return "已订作者";
                case "32":
                    return "音频设置";
                case "33":
                    return "大米竞猜";
                case "35":
                    return "分享APP";
                case "36":
                    return "专属客服";
                case "37":
                    return "咨询数量";
                case "38":
                    return "自助兑奖";
                case "39":
                    return "结果信息";
                case "40":
                    return "奖金计算";
                case "45":
                    return "已购模型";
                case "48":
                    return "邀请好友";
                case "50":
                    return "已购同比";
                case "49":
                    return "作者入驻";
                default:
                    return "";
            }
        }
        return "";
    }

    /**
     * Menu request parked while logging in. It is replayed and cleared by onEvent(UserInfoEvent)
     * when the event carries request code 11. A newer logged-out request overwrites an older one.
     */
    private HashMap<String, String> pendingArgs;
    public static String pendingTitle = "";


    // Opens the page that belongs to the menu entry sent from Flutter
    private void handleMenuType(HashMap<String, String> map) {
        // The whole dispatch is wrapped, so a failing launch for one type is logged. The failure
        // does not escape into the channel handler or the UserInfoEvent replay.
        try {
            String type = map.get("type");
            // Types without a case here, such as 26 or 29, open nothing. Types 26 and 23 are
            // normally handled before this method is reached.
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "1": {
                        // Experts open their own author page, chosen by expert code: "002" opens
                        // the figure page, any other code the ball-betting page. Other users get
                        // their personal page at tab 0.
                        if (CaiboApp.getInstance().isExpert()) {
                            if ("002".equals(getExpertCode())) {
                                ExpertHelper.startFigureDetail(getContext(), getUserName(), "", "");
                            } else {
                                ExpertHelper.startBallBettingDetail(getContext(), getUserName(), "", "");
                            }
                        } else {
                            PersonalActivity.startAtPosition(getActivity(), getUserName(), 0);
                        }
                    }
                    break;
                    case "2": {
                        MyNewsListActivity.start(getActivity());
                    }
                    break;
                    case "3": {
                        // The same personal page as type 1 for non-experts, but opened at tab 1.
                        PersonalActivity.startAtPosition(getActivity(), getUserName(), 1);
                    }
                    break;
                    case "4": {
                        // Follow and fan lists share one activity; index 0 shows follows and index
                        // 1 shows fans, with the matching title.
                        FragmentCommonActivity.open(getContext(), 0, "关注", getUserName());
                    }
                    break;
                    case "5": {
                        FragmentCommonActivity.open(getContext(), 1, "粉丝", getUserName());
                    }
                    break;
                    case "6": {
                        VIPCenterBuyActivity.start(getActivity(), "我的_会员中心");
                    }
                    break;
                    case "7": {
                        startActivity(new Intent(getActivity(), SalesVolumeActivity.class));
                    }
                    break;
                    case "8": {
                        // Expert code "002" opens a different published-list activity than every
                        // other code, including the empty code of a non-expert.
                        if ("002".equals(getExpertCode())) {
                            startActivity(new Intent(getActivity(), AlreadyReleaseNumberActivity.class));
                        } else {
                            AlreadyPublishActivity.start(getActivity());
                        }
                    }
                    break;
                    case "9": {
                        // Builds the rank page URL from the user name, expert code, fixed source
                        // and version values, and the app channel. Values are concatenated without
                        // URL encoding.
                        CustomWebActivity.startNormalWithoutTitleRefresh(getContext(),
                                ApiUrls.getAltModuleUrl() + "huodong/hdrank/jfrank.html?userName=" + getUserName() + "&lcode=" + getExpertCode() + "&source=72&version=8.8.6&channel=" + CaiboApp.getInstance().getChannel());
                    }
                    break;
                    case "10": {
                        String toptype = map.get("toptype");
                        // toptype "2" opens the gold recharge view with "-1". Any other value, or
                        // no value, opens the default recharge screen.
                        if (!TextUtils.isEmpty(toptype) && "2".equals(toptype)) {
                            LiveMyRechargeActivity.startGold(getActivity(), "-1");
                        } else {
                            startActivity(LiveMyRechargeActivity.getLiveMyRechargeActivity(getActivity()));
                        }

                    }
                    break;
                    case "11": {
                        String isNewUser = map.get("isNewUser");
                        // isNewUser "1" triggers a server check that may show the welfare dialog.
                        // Otherwise the coupon list opens directly.
                        if ("1".equals(isNewUser)) {
                            checkNewUserWelfare();
                        } else {
                            startActivity(ExpertCouponActivity.getIntent(getActivity()));
                        }
                    }
                    break;
                    case "12": {
                        String condition = map.get("condition");
                        // A non-empty condition is wrapped as JSON for the Flutter page. For
                        // example, "abc" becomes {"condition":"abc"}. An empty condition opens the
                        // page with no extra argument.
                        if (!TextUtils.isEmpty(condition)) {
                            try {
                                JSONObject object = new JSONObject();
                                object.put("condition", condition);
                                FlutterCommonActivity.start(getActivity(), 0, object.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            FlutterCommonActivity.start(getActivity(), 0);
                        }
                    }
                    break;
                    case "13": {
                        startActivity(new Intent(getActivity(), BoughtPackageListActivity.class));
                    }
                    break;
                    case "14": {
                        // Types 14 and 15 both open a web page built from the "url", "needLogin"
                        // and "headFlag" entries of the map.
                        openWebWithParams(map);
                    }
                    break;
                    case "15": {
                        openWebWithParams(map);
                    }
                    break;
                    case "16": {
                        startActivity(new Intent(getActivity(), MyCutPriceRecordActivity.class));
                    }
                    break;
                    case "17": {
                        RedpacketDetailActivity.start(getContext());
                    }
                    break;
                    case "18": {
                        // The URL comes from the stored preference, falling back to the built-in
                        // default. appendUrlParams then adds the app's common query parameters.
                        String link = PreferenceHelper.getStringOrDefault(getContext(),
                                "key_url_task_center", ApiUrls.getAltModuleUrl() + "hdrice/center.html?hdapp=hd");
                        link = CaiboApp.getInstance().appendUrlParams(link);
                        CustomWebActivity.startNoTitleWebNoneRefresh(
                                getContext(),
                                link, "", false, "");
                    }
                    break;
                    case "19": {
                        GameListActivity.start(getContext());
                    }
                    break;
                    case "20": {
                        InterestSelectActivity.start(getContext(), 0);
                    }
                    break;
                    case "21": {
                        // Same pattern as type 18, but with its own preference key and default.
                        String link = PreferenceHelper.getStringOrDefault(getContext(), "key_url_task_change", ApiUrls.getAltModuleUrl() + "hdrice/changeshop.html?hdapp=hd");
                        link = CaiboApp.getInstance().appendUrlParams(link);
                        CustomWebActivity.startNoTitleWebNoneRefresh(
                                getContext(), link, "", false, "");
                    }
                    break;
                    case "22": {
                        ExchangePackageActivity.start(getContext());

                    }
                    break;
                    case "23": {
                        openCustomerService();
                    }
                    break;
                    case "24": {
                        RoastActivity.start(getActivity());
                    }
                    break;
                    case "25": {
                        // Uses the same placeholder substitution as openCustomerService. Here
                        // nothing opens unless a link is stored.
                        String link = PreferenceHelper.getStringOrDefault(getContext(), "key_fkhd_server", "");
                        if (!TextUtils.isEmpty(link)) {
                            link = link.replace("nickNamePlaceholder", getNickName()).replace("userIdPlaceholder", getUserID());
                            CustomWebActivity.startNormalWebNoneRefresh(getActivity(), link, "客服", true, "TYPE_GAME");
                        }
                    }
                    break;
                    case "27": {
                        startActivity(new Intent(getActivity(), SettingActivity.class));
                    }
                    break;
                    case "28": {
                        String h5Url = map.get("config_skip_url");
                        Uri uri = Uri.parse(h5Url);
                        String needLogin = uri.getQueryParameter("needLogin");
                        if ("1".equals(needLogin)) {
                            h5Url = h5Url + getUrlTailNon();
                        }
                        if (!TextUtils.isEmpty(h5Url)) {
                            CustomWebActivity.startNormalWebNoneRefresh(getContext(),
                                    h5Url, map.get("config_data_label"), true, "TYPE_GAME");
                        }

                    }
                    break;
                    case "30": {
                        NewbieRedPackageActivity.start(getContext());
                    }
                    break;
                    case "31": {
                        ExpertSubscribeActivity.startWithSkipPosition(getActivity(), 1);
                    }
                    break;
                    case "32": {
                        VoiceSettingActivity.start(getContext());
                    }
                    break;
                    case "33": {
                        FlutterCommonActivity.start(getContext(), 3);
                    }
                    break;
                    case "35": {
                        ShareAppActivity.start(getContext(), 0);
                    }
                    break;
                    case "36": {
                        PersonalServiceActivity.start(getContext());
                    }
                    break;
                    case "37": {
                        AskAnswerListActivity.start(getContext());
                    }
                    break;
                    case "38": {
                        openSelfRedeemWeb();
                    }
                    break;
                    case "39": {
                        String link = PreferenceHelper.getStringOrDefault(getContext(), "key_bouns_msg",
                                "http://results.example/module/8_1hdlothall/index.html#/?");
                        // Identity values are appended in both casings of each name. No separator
                        // is inserted, so the stored link must already end where a parameter can
                        // start, as the default's trailing "?" does.
                        CustomWebActivity.startNoTitleWebNoneRefresh(
                                getContext(), link + "userid=" + getUserID() + "&userId=" + getUserID() + "&username=" + getUserName() + "&userName=" + getUserName() + "&newversion=android_15.9&from=match_android", "信息", false, "");

                    }
                    break;
                    case "40": {
                        // Opens the bonus calculator with the fixed code "001".
                        startActivity(BounsCalActivity.newIntent(getContext(), "001"));
                    }
                    break;
                    case "45": {
                        FlutterCommonActivity.start(getContext(), 7);
                    }
                    break;
                    case "50": {
                        FlutterCommonActivity.start(getContext(), 10, "0");
                    }
                    break;
                    case "48": {
                        FlutterCommonActivity.start(getContext(), 9);
                    }
                    break;
                    case "49": {
                        // Unlike the other web cases, this preference is read without a default.
                        // The placeholders for user name, channel, source and version are then
                        // replaced in order.
                        String link = PreferenceHelper.getString2(getContext(), "key_expert_enter");
                        link = link.replace("userNamePlaceHolder", getUserName()).replace("sidPlaceHolder", CaiboApp.getInstance().getChannel()).replace("sourcePlaceHolder", "72").replace("newVersionPlaceHolder", "android_15.9");
                        CustomWebActivity.startNoTitleWebNoneRefresh(getContext(), link);
                    }
                    break;
                    case "51": {
                        String playUrl = PreferenceHelper.getStringOrDefault(getContext(),"key_test_play_url","");
                        // Opens nothing unless a URL has been stored for this key.
                        if (!TextUtils.isEmpty(playUrl)){
                            CustomWebActivity.startNoTitleWebNoneRefresh(getContext(),CaiboApp.getInstance().appendUrlParams(playUrl));
                        }
                    }
                    break;
                    case "54": {
                        MoreOrderActivity.start(getContext(), -1);
                    }
                    break;
                    case "55": {
                        // Uses the stored URL or the built-in default, then adds the common
                        // parameters.
                        String shenDanUrl = PreferenceHelper.getStringOrDefault(getContext(),"key_shendan_url","http://picks.example/module/mnsw/h5/index.html#/pages/ShenDan/ShenDan");
                        CustomWebActivity.startNoTitleWebNoneRefresh(getContext(),CaiboApp.getInstance().appendUrlParams(shenDanUrl));
                    }
                    break;
                    case "56": {
                        FlutterCommonActivity.start(getContext(), 15);
                    }
                    break;
                    case "57": {
                        ChatGroupPayedActivity.start(getContext());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logMessage("flutter mine handleMenuType 异常" + e.toString());
        }

    }

    /**
     * Opens a course or plan web page described by the map. Nothing opens when "headFlag" is
     * neither "0" nor "1".
     */
    private void openWebWithParams(HashMap<String, String> map) {
        String url = map.get("url");
        if ("1".equals(map.get("needLogin"))) {
            if (url.contains("?")) {
                url = url + "&username=" + CaiboApp.getInstance().getCurrentAccount().userName + "&userid=" + CaiboApp.getInstance().getCurrentAccount().userId + "&userName=" + CaiboApp.getInstance().getCurrentAccount().userName + "&userId=" + CaiboApp.getInstance().getCurrentAccount().userId;
            } else {
                url = url + "?username=" + CaiboApp.getInstance().getCurrentAccount().userName + "&userid=" + CaiboApp.getInstance().getCurrentAccount().userId + "&userName=" + CaiboApp.getInstance().getCurrentAccount().userName + "&userId=" + CaiboApp.getInstance().getCurrentAccount().userId;
            }
        }
        // headFlag "0" opens a page with a fixed title; headFlag "1" opens one without a title
        // bar.
        if ("0".equals(map.get("headFlag"))) {
            CustomWebActivity.startNormalWebIntent(getContext(), url, "已购课程");
        } else if ("1".equals(map.get("headFlag"))) {
            CustomWebActivity.startNormalWithoutTitle(getContext(), url);
        }
    }

    /**
     * Opens the self-redeem page at a fixed URL with the "自助兑奖" title.
     */
    private void openSelfRedeemWeb() {
        String tempUrl;
        tempUrl = "https://store.example/module/storeapp/index.jsp";
        CustomWebActivity.startNormalWebNoneRefresh(getActivity(),
                tempUrl, "自助兑奖", 1);
    }

    private void openCustomerService() {
        // The stored customer-service link has its nickname and user id placeholders replaced.
        // With nothing stored, an empty value is passed as onlineCustomer.
        String link = PreferenceHelper.getStringOrDefault(getContext(), "key_fkhd_server", "");
        if (!TextUtils.isEmpty(link)) {
            link = link.replace("nickNamePlaceholder", getNickName()).replace("userIdPlaceholder", getUserID());
        } else {
            link = "";
        }
        // When whetherSports() is true, a fixed help page opens instead and the customer-service
        // link is not used.
        if (whetherSports()) {
            startActivity(CustomWebActivity.getNormalWebIntent(getActivity(),
                    "https://help.example/hdgzcms/ty_hdsm.html",
                    "常见问题-" + ExpertHelper.getAppLabel(getActivity())));
            return;
        }
        // The help URL carries the customer-service link as its onlineCustomer parameter,
        // concatenated without encoding.
        String url = UrlConfig.HELP_URL + "?onlineCustomer=" + link;
        if (NetworkChecker.isAvailable(CaiboApp.getInstance().getApplicationContext())) {
            url = UrlConfig.HELP_URL + "?onlineCustomer=" + link;
        }
        Logger.logMessage("ceshiyixia" + url);
        startActivity(CustomWebActivity.getNormalWebIntent(getActivity(),
                url,
                "常见问题-" + ExpertHelper.getAppLabel(getActivity())));
    }

    @Override
    protected void onLoginSuccess(int requestCode) {
        super.onLoginSuccess(requestCode);
    }

    private void checkNewUserWelfare() {
        // Asks the server for new-user coupons under this fragment's tag. Failures go to an empty
        // handler, so nothing is shown on error.
        ApiRequests.getNewUserCouponsWithTag(this, getUserName(),
                expertRespData -> {
                    // The dialog appears only when the response code is "0", the user is flagged
                    // new with "1", and the coupon list is non-empty. Any other combination
                    // silently does nothing.
                    if ("0".equals(expertRespData.getCode())) {
                        if ("1".equals(expertRespData.getData().getIsNewUser())) {
                            if (expertRespData.getData().getNewUserCouponList() != null && expertRespData.getData().getNewUserCouponList().size() > 0) {
                                WelfareDialogFragment dialog = WelfareDialogFragment.newInstance("", "");
                                dialog.setRedBean(expertRespData.getData());
                                // commitAllowingStateLoss lets the dialog be added even if the
                                // activity has already saved its state, so a late response does
                                // not throw.
                                getActivity().getSupportFragmentManager().beginTransaction().add(dialog, "welfare").commitAllowingStateLoss();
                            }
                        }
                    }
                },
                throwable -> {

                });
    }

    /**
     * Creates the fragment with its Flutter entry route in the arguments.
     */
    public static FlutterMineFragment newInstance() {
        Bundle args = new Bundle();
        FlutterMineFragment fragment = new FlutterMineFragment();
        // The route is the shared Flutter prefix plus "MyCenter", passed to the base class under
        // "initial_route".
        String route = AbsFlutterFragment.getFlutterPre() + "MyCenter";
        args.putString("initial_route", route);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These overrides are left empty, so loading calls from the base class show nothing on this
     * page.
     */
    @Override
    protected void closeLoading() {

    }

    @Override
    protected void showLoading() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for the popBack channel call, which finishes this activity.
        this.activity = activity;
    }

    private Activity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before setupChannels. Channel and event callbacks call getExpertCode,
        // which reads this field.
        expertProvider = AccountCache.getInstance(getActivity().getApplicationContext());
        setupChannels();
    }

    private Disposable disposable;
    /**
     * Mirrors the latest visibility reported to onVisibleToUserChanged; onEvent(AdPanel) uses it
     * to decide between showing and deferring.
     */
    private boolean visibleToUser;
    /**
     * Ad panel event received while hidden. It is shown and cleared on the next visibility; only
     * the most recent one is kept.
     */
    private AdPanel pendingActivityEvent;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the subscription only if one was set, so a null disposable is skipped.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private String reservedTitle = "";
    private String reservedLabel = "";
    private String reservedLink = "";
    private String reservedCode = "";


    /**
     * This subscription has no threadMode, so EventBus delivers it on the posting thread, unlike
     * the MAIN subscriptions below.
     */
    @Subscribe
    public void onEvent(AdPanel event) {
        // Show the activity dialog right away when visible, otherwise keep it for later
        if (visibleToUser) {
            // When visible, the dialog is built from the event's ad and caption and shown in the
            // child fragment manager under "activity_mine".
            IndexActivityDialogFragment dialog = IndexActivityDialogFragment.newInstance(event.getAd().getToastUrl(), event.getCaption(), 1);
            dialog.setAdBean(event.getAd());
            dialog.show(getChildFragmentManager(), "activity_mine");
        } else {
            // Deferred until onVisibleToUserChanged reports the page visible. A second hidden
            // event replaces the first.
            pendingActivityEvent = event;
        }
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInvisibleCallback) {
        // Records visibility before the rest of the method runs, so an AdPanel event arriving
        // during these steps sees the new state.
        super.onVisibleToUserChanged(isVisibleToUser, invokeInvisibleCallback);
        visibleToUser = isVisibleToUser;
        // First visibility only: firstVisible is cleared even if the sink is still null. In that
        // case onListen sends the initial data when Flutter subscribes.
        if (isVisibleToUser && firstVisible) {
            firstVisible = false;
            if (eventSink != null) {
                try {
                    eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
                    JSONObject obj = new JSONObject();
                    obj.put("method", "updateZhuanjia");
                    obj.put("zhuanJiaCode", getExpertCode());
                    eventSink.success(obj.toString());
                    // A headwear change that arrived before Flutter listened is sent here once and
                    // then cleared. This happens only on first visibility.
                    if (!TextUtils.isEmpty(pendingHeadwearUrl)) {
                        JSONObject headwear = new JSONObject();
                        headwear.put("method", "ChangeHeadwear");
                        headwear.put("HeadwearUrl", pendingHeadwearUrl);
                        eventSink.success(headwear.toString());
                        pendingHeadwearUrl = "";
                        Logger.logMessage("flutter mine 通知flutter更换头饰");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (isVisibleToUser) {
            // Shows an ad panel event deferred while hidden, then clears it so it is not shown
            // again.
            if (pendingActivityEvent != null) {
                IndexActivityDialogFragment dialog = IndexActivityDialogFragment.newInstance(pendingActivityEvent.getAd().getToastUrl(), pendingActivityEvent.getCaption(), 1);
                dialog.setAdBean(pendingActivityEvent.getAd());
                dialog.show(getChildFragmentManager(), "activity_mine");
                pendingActivityEvent = null;
            }
        }
        // Each visibility change tells Flutter "viewwillappear" or "viewwilldisappear". The
        // message is dropped while the sink is null.
        if (isVisibleToUser && eventSink != null) {
            try {
                JSONObject obj = new JSONObject();
                obj.put("method", "viewwillappear");
                eventSink.success(obj.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!isVisibleToUser && eventSink != null) {
            try {
                JSONObject obj = new JSONObject();
                obj.put("method", "viewwilldisappear");
                eventSink.success(obj.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(UserInfoEvent event) {
        // On user info changes, Flutter receives the common params, the expert code and an
        // "updateQiuBi" prompt, in that order.
        if (eventSink != null) {
            try {
                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
                JSONObject obj = new JSONObject();
                obj.put("method", "updateZhuanjia");
                obj.put("zhuanJiaCode", getExpertCode());
                eventSink.success(obj.toString());
                sendQiuBiUpdate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Request code 11 marks the login started for a parked menu request. That request is then
        // opened and cleared, even when the sink is null.
        if (event.getRequestCode() == 11) {
            if (pendingArgs != null) {
                handleMenuType(pendingArgs);
                pendingArgs = null;
            }
        }
    }

    /**
     * Sends only the method name "updateQiuBi", with no extra fields.
     */
    private void sendQiuBiUpdate() {
        try {
            JSONObject object = new JSONObject();
            object.put("method", "updateQiuBi");
            if (eventSink != null) {
                eventSink.success(object.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        // Login and profile refresh events both just ask Flutter to "refreshUserInfo".
        if (eventSink != null) {
            try {
                JSONObject obj = new JSONObject();
                obj.put("method", "refreshUserInfo");
                eventSink.success(obj.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileRefreshEvent event) {
        if (eventSink != null) {
            try {
                JSONObject obj = new JSONObject();
                obj.put("method", "refreshUserInfo");
                eventSink.success(obj.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent2 event) {
        // Only the common params are pushed; the expert code is not.
        if (eventSink != null) {
            try {
                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceInfoEvent event) {
        // Sends the Android id and OAID together. Errors are swallowed, and nothing is sent while
        // the sink is null.
        try {
            if (eventSink != null) {
                JSONObject object = new JSONObject();
                object.put("method", "setAndroidInfo");
                object.put("Androidid", CaiboApp.getInstance().getAndroidId());
                object.put("oaid", CaiboApp.getInstance().getOaid());
                eventSink.success(object.toString());
            }
        } catch (Exception e) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AbTestChangedEvent event) {
        try {
            // Sends four A/B test values read from preferences, each defaulting to "" when unset.
            if (eventSink != null) {
                JSONObject object = new JSONObject();
                object.put("method", "resetAbtestInfo");
                object.put("abtestFlage", PreferenceHelper.getStringOrDefault(getContext(), "key_ab_test_flag", ""));
                object.put("abtestssid", PreferenceHelper.getStringOrDefault(getContext(), "key_ab_test_group_ssid", ""));
                object.put("abtestdeviceid", PreferenceHelper.getStringOrDefault(getContext(), "key_ab_test_group_did", ""));
                object.put("newusertype", PreferenceHelper.getStringOrDefault(getContext(), "key_ab_test_group", ""));
                eventSink.success(object.toString());
            }
        } catch (Exception e) {

        }
    }

    /**
     * Headwear URL received before Flutter listened. onVisibleToUserChanged sends it on first
     * visibility; a later ItemHeader replaces it.
     */
    private String pendingHeadwearUrl = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemHeader event) {
        try {
            // With a sink, the new headwear goes to Flutter at once; without one, it is held in
            // pendingHeadwearUrl.
            if (eventSink != null) {
                JSONObject object = new JSONObject();
                object.put("method", "ChangeHeadwear");
                object.put("HeadwearUrl", event.getHeader());
                eventSink.success(object.toString());
                Logger.logMessage("flutter mine 通知flutter更换头饰 初始化");
            } else {
                pendingHeadwearUrl = event.getHeader();
                Logger.logMessage("flutter mine 通知flutter更换头饰 未初始化");
            }
        } catch (Exception e) {

        }
    }
}
