/*
 * Hosts a Flutter home-page screen in a fragment and bridges it to native code over two channels.
 * On the method channel, Flutter asks the app to open native screens or web pages, show dialogs,
 * or post EventBus tab switches. On the event channel, the fragment pushes JSON strings back to
 * Flutter: user parameters, location and channel-switch commands. The sink captured in onListen is
 * the shared state that most push paths check, and a location that arrives before Flutter listens
 * is held in locationEvent and replayed. initChannels runs from onCreate, and the free-unlock path
 * chains showUnlockDialog's count check into openOrderDetail.
 */
package com.sylevo.cp365.ui.fragment;

import android.Manifest;
import android.os.Bundle;

import androidx.annotation.Nullable;

import delay.DelayUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.customview.CommonDialog;
import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.sylevo.cp365.dialog.DialogHelper;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.CrazyInfoDetailsActivity;
import com.sylevo.cp365.ui.activity.FlutterMineActivity;
import com.sylevo.cp365.ui.activity.LeagueDataEditActivity;
import com.sylevo.cp365.ui.activity.LiveHomepageActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.MyNewsListActivity;
import com.sylevo.cp365.ui.activity.RankActivity;
import com.sylevo.cp365.ui.activity.ReleaseLiveActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.ui.activity.VideoActivityNew;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.data.AdData;

import app.util.LocationHelper;
import app.util.NumberParser;
import app.util.ScreenAdUtil;

import app.util2.LogUtils;

import callbacks.Callback2;

import io.flutter.embedding.android.AbsFlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timer.TimerCallback;

import permission.PermissionCallback;
import permission.PermissionManager;
import permission.PermissionRequest;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.event.CodeHolder;
import event.ExpertListEvent;
import app.event.HeightHolder;
import app.event.ItemName;
import app.event.ItemRecord;
import app.event.NamePair;
import event.TabSwitchEvent;
import app.event.ViewMode;

import sc.RefreshEvent2;
import event.UserInfoEvent;

import app.common.ExpertHelper;
import app.common.UrlConfig;

public class FlutterLiveRecommendFragment extends AbsFlutterFragment {
    /**
     * Set only in onListen, so it stays null until Flutter subscribes to the event channel; push
     * handlers test it before sending.
     */
    private EventChannel.EventSink eventSink;
    /**
     * Assigned in initChannels from getFlutterEngine(); the Dart entrypoint is started on it
     * there.
     */
    private FlutterEngine flutterEngine;
    /**
     * Request list handed to PermissionManager; requestLocationPermission appends the
     * fine-location request to it on each call.
     */
    private List<PermissionRequest> permissionList = new ArrayList<>();
    /**
     * Location that arrived while eventSink was still null; onListen replays it as a getLocation
     * message once Flutter starts listening.
     */
    private NamePair locationEvent;

    /**
     * Dispatches on the method name. Unknown names are answered with notImplemented;
     * recognised names are answered with a success reply.
     */
    private void handleFlutterCall(MethodCall call, MethodChannel.Result result) {
        // An exception from any branch lands in the catch at the bottom and is only logged, so in
        // that case result receives neither success nor notImplemented.
        try {
            LogUtils.logMessage("Flutter -> Android 回调内容：" + call.method + "....." + call.arguments);
            // The expert detail screen is chosen by EXPERTS_CLASS_CODE: "001" opens the Jcz
            // detail, and any other value, including a missing one, opens the other detail; both
            // pass an empty string as the second argument.
            if (call.method.equals("gozhuanjiaInfo")) {
                HashMap<String, String> value = call.arguments();
                // call.arguments() only casts call.arguments, so value is null exactly when this
                // test fails, and the branch then does nothing but still replies success.
                if (null != call.arguments) {
                    try {
                        boolean isJcz = "001".equals(value.get("EXPERTS_CLASS_CODE"));
                        if (isJcz) {
                            ExpertHelper.openJczExpertDetail(CaiboApp.getInstance().getApplicationContext(),
                                    value.get("EXPERTS_NAME"),
                                    "", value.get("LOTTEY_CLASS_CODE"));
                        } else {
                            ExpertHelper.openOtherExpertDetail(CaiboApp.getInstance().getApplicationContext(),
                                    value.get("EXPERTS_NAME"),
                                    "", value.get("LOTTEY_CLASS_CODE"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.logMessage("Flutter -> Android 回调内容：异常" + e.toString());
                    }
                }
            } else if (call.method.equals("showMessage")) {
                // If Flutter sent no arguments, value is null and the lookup throws; the outer
                // catch logs it and no reply is sent.
                HashMap<String, String> value = call.arguments();
                String msg = value.get("message");
                showToast(msg);
            } else if (call.method.equals("doMobClick")) {
                HashMap<String, String> value = call.arguments();
                String key = value.get("eventid");
                String label = value.get("label");
                // Prefixing "" turns a missing label into the text "null" rather than a null
                // reference, so doFlutterClickType always receives a string.
                doFlutterClickType(key, "" + label);
            } else if (call.method.equals("goVideoInfo")) {
                HashMap<String, Object> value = call.arguments();
                // The first list item is read only for logging; an empty list throws here, and the
                // outer catch stops the video screen from opening.
                ArrayList videoList = (ArrayList) value.get("list");
                Gson gson = new Gson();
                LogUtils.logMessage("ceshiyixia=" + gson.toJson(videoList.get(0)));
                String pos = (String) value.get("postion");
                String page = (String) value.get("page");
                String kind = (String) value.get("kind");
                // Missing or unparseable values fall back to the defaults passed in, 0 for
                // position and 1 for total; for example, pos "3" with page absent gives position 3
                // and total 1.
                int position = NumberParser.parseIntSafe(pos, 0);
                int total = NumberParser.parseIntSafe(page, 1);
                // The whole list is re-serialized to JSON and passed to VideoActivityNew as a
                // string, together with the kind and position.
                String videoJson = new Gson().toJson(videoList);
                VideoActivityNew.startVideo(getActivity(), kind, "", videoJson, position, total);
            } else if (call.method.equals("goVideoInfoAll")) {
                // The tab event depends on whetherSports(): true posts TabSwitchEvent(2, 0), false
                // posts ViewMode.MODE_C with index 2.
                if (whetherSports()) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TabSwitchEvent(2, 0));
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TabSwitchEvent(ViewMode.MODE_C, 2));
                }
            } else if (call.method.equals("goStoreDetail")) {
                // When fine location is already granted, the store map page opens at once;
                // otherwise an authorization dialog with two buttons is shown first.
                if (PermissionManager.hasPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION")) {
                    HashMap value = call.arguments();
                    String url = (String) value.get("detailUrl");
                    String needLogin = (String) value.get("needLogin");
                    String headFlag = (String) value.get("headFlag");
                    openWebPage(url, needLogin, headFlag, "彩店地图");
                } else {
                    DialogHelper.showAuthorizationDialog(getActivity(), "必要权限获取申请",
                            "1、位置信息\n为您推荐附近实体店信息\n如您【同意授权】，请在系统弹窗点击允许授权；（如您禁止授权，并勾选了“禁止后不再提示”则无法弹窗，可在手机设置中打开）；\n如您点击【不同意】，则无法使用该功能",
                            new CommonDialog.OnDialogClickListener() {
                                @Override
                                public void onClick(CommonDialog dialog) {
                                    // This button records the close choice and still opens the
                                    // store page, without asking for location permission.
                                    doClickType("ballhometab_location_dialog", "关闭");
                                    HashMap value = call.arguments();
                                    String url = (String) value.get("detailUrl");
                                    String needLogin = (String) value.get("needLogin");
                                    String headFlag = (String) value.get("headFlag");
                                    openWebPage(url, needLogin, headFlag, "彩店地图");
                                    dialog.dismiss();
                                }
                            }, new CommonDialog.OnDialogClickListener() {
                                @Override
                                public void onClick(CommonDialog dialog) {
                                    doClickType("ballhometab_location_dialog", "允许");
                                    // This button records the allow choice and starts the
                                    // permission flow; the store page is then opened from onFinish
                                    // in requestLocationPermission.
                                    requestLocationPermission(call.arguments());

                                }
                            });
                }
            } else if (call.method.equals("goJinPinDetail")) {
                // goJinPinDetail and goWangPaiInfo follow the same path as the store page,
                // differing only in the URL key and title; openWebPage adds the user query
                // parameters.
                HashMap value = call.arguments();
                String url = (String) value.get("courseDetailUrl");
                String needLogin = (String) value.get("needLogin");
                String headFlag = (String) value.get("headFlag");
                openWebPage(url, needLogin, headFlag, "精品课");
            } else if (call.method.equals("goWangPaiInfo")) {
                HashMap value = call.arguments();
                String url = (String) value.get("teacherDetailUrl");
                String needLogin = (String) value.get("needLogin");
                String headFlag = (String) value.get("headFlag");
                openWebPage(url, needLogin, headFlag, "王牌计划师");
            } else if (call.method.equals("goBiSaiInfo")) {
                HashMap value = call.arguments();
                String bs = (String) value.get("isBasket");
                String sfcId = (String) value.get("playId");
                // A missing or unparseable isBasket defaults to 1, and the application instance is
                // used as the launching context.
                int isBasket = NumberParser.parseIntSafe(bs, 1);
                MatchAnalysisActivity.start(CaiboApp.getInstance(), isBasket, sfcId);
            } else if (call.method.equals("goRanK")) {
                HashMap value = call.arguments();
                String pos = (String) value.get("postion");
                String labelClass = (String) value.get("lyClassCode");
                // The rank position is parsed with the trimming variant, defaulting to 0, and
                // lyClassCode is converted by UrlConfig.toRankClassCode before the screen starts.
                int lotteryClass = NumberParser.parseIntTrimmed(pos, 0);
                RankActivity.start(CaiboApp.getInstance(),
                        lotteryClass, UrlConfig.toRankClassCode(labelClass));
            } else if (call.method.equals("goZhuanJiaAll")) {
                // goZhuanJiaAll and goAtteionExpert both post the same payload-free
                // ExpertListEvent.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ExpertListEvent());
            } else if (call.method.equals("haveLoaded")) {
                // Flutter only reports that it has loaded; nothing to do.
            } else if (call.method.equals("goAtteionExpert")) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new ExpertListEvent());
            } else if (call.method.equals("goFananInfo")) {
                if (null != call.arguments) {
                    HashMap value = call.arguments();
                    String userIdentification = (String) value.get("userIdentity");
                    // Free-unlock identities need a login and then go through the server count
                    // check in showUnlockDialog; other identities open the plan directly, with
                    // number lotteries going to SchemeDetailNumberActivity and the rest to
                    // BallPlanDetailActivity.
                    if (ExpertHelper.isFreeUnlockIdentity(userIdentification)) {
                        if (isLogin()) {
                            showUnlockDialog(value);
                        } else {
                            Navigator.goLogin(getContext());
                        }
                    } else {
                        if (ExpertHelper.isNumberLottery((String) value.get("LOTTEY_CLASS_CODE"))) {
                            // The third argument is true only when labelcode equals "1007"; the
                            // same choice is repeated in openOrderDetail.
                            CaiboApp.getInstance().getApplicationContext().startActivity(SchemeDetailNumberActivity.getStartIntent(CaiboApp.getInstance().getApplicationContext(),
                                    (String) value.get("ER_AGINT_ORDER_ID"),
                                    (String) value.get("LOTTEY_CLASS_CODE"), "1007".equals(value.get("labelcode"))));
                        } else {
                            CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentVip(CaiboApp.getInstance().getApplicationContext(),
                                    (String) value.get("ER_AGINT_ORDER_ID"),
                                    (String) value.get("LOTTEY_CLASS_CODE"), "1007".equals(value.get("labelcode"))));
                        }
                    }
                }
            } else if (call.method.equals("goH5Ad")
                    || call.method.equals("goJinGang") || call.method.equals("goLunBo")) {
                // goH5Ad, goJinGang and goLunBo share this path, which requires login and builds
                // an AdBean from the arguments' string form with Gson.
                if (isLogin()) {
                    if (null != call.arguments) {
                        try {
                            Gson gson = new GsonBuilder()
                                    .serializeNulls().create();
                            AdData.AdBean bean = gson.fromJson(call.arguments.toString(), AdData.AdBean.class);
                            CaiboApp.getInstance().openAdLoggedIn(bean);
                        } catch (Exception e) {
                            // A parse or open failure is caught here rather than in the outer
                            // catch, so the call still falls through to result.success.
                            e.printStackTrace();
                            LogUtils.logMessage("Flutter -> Android 回调内容：异常" + e.toString());
                        }
                    }
                } else {
                    Navigator.goLogin(getContext());
                }
            } else if (call.method.equals("goLogin")) {
                // goLogin and goCener both open FlutterMineActivity rather than Navigator.goLogin.
                FlutterMineActivity.start(getContext());
            } else if (call.method.equals("goZiXunAll")) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new TabSwitchEvent(ViewMode.MODE_C, 4));
            } else if (call.method.equals("goZiXun")) {
                HashMap value = call.arguments();
                String pId = (String) value.get("postId");
                startActivity(CrazyInfoDetailsActivity.getStartIntent(CaiboApp.getInstance(), pId));
            } else if (call.method.equals("goBiSaiInfoAll")) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new TabSwitchEvent(ViewMode.MODE_D, 0));
            } else if (call.method.equals("goSheZhiPindao")) {
                // The click is recorded before the login check, so it is logged for logged-out
                // users as well.
                doClickType("recommond_info_edit");
                if (isLogin()) {
                    // Opens the league edit screen with 100 passed as the second argument.
                    LeagueDataEditActivity.launch(getContext(), 100);
                } else {
                    Navigator.goLogin(getContext());
                }
            } else if (call.method.equals("goMessage")) {
                doClickType("home_first_page_message");
                if (isLogin()) {
                    MyNewsListActivity.start(getActivity());
                } else {
                    Navigator.goLogin(getContext());
                }
            } else if (call.method.equals("goKefu")) {
                doClickType("ball_home_service");
                if (isLogin()) {
                    // Opens a fixed web page with getNickName() appended as the last query value;
                    // this happens only for logged-in users.
                    CustomWebActivity.startNormalWebNoneRefresh(getActivity(), "http://float2006.tq.cn/static.jsp?version=vip&admiuin=YOUR_ADMIN_UIN&ltype=1&iscallback=0&page_templete_id=104722&is_message_sms=0&is_send_mail=0&uin=YOUR_UIN&clientname=" + getNickName(), "客服", true, "TYPE_GAME");
                } else {
                    Navigator.goLogin(getActivity());
                }
            } else if (call.method.equals("goRegist")) {
                doClickType("ball_home_goregist");
                // goRegist records its click and then sends the user to the same login screen as
                // the other unauthenticated paths.
                Navigator.goLogin(getActivity());
            } else if (call.method.equals("goOpenVideo")) {
                ReleaseLiveActivity.launch(getActivity());
            } else if (call.method.equals("goLiveInfo")) {
                HashMap value = call.arguments();
                String anchor_name = (String) value.get("nickName");
                LiveHomepageActivity.launch(getActivity(), anchor_name);
            } else if (call.method.equals("goCener")) {
                FlutterMineActivity.start(getContext());
            }else if (call.method.equals("goWebByURL")){
                // Unlike openWebPage, the url is opened exactly as Flutter sent it, with no user
                // parameters appended.
                HashMap values = call.arguments();
                String url = (String) values.get("url");
                CustomWebActivity.startNormalWebNoneRefresh(getContext(),url, "花边",
                        true, "");
            }else {
                // Unrecognised method names return here so that success is never also sent for
                // them.
                result.notImplemented();
                return;
            }
            // Every recognised branch reaches this line, including those that did nothing because
            // arguments were null or that redirected to login.
            result.success(null);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logMessage("Flutter -> Android 回调内容：异常" + e.toString());
        }

    }

    /**
     * Asks mAppClient.fetchFreeOrderCount about this user and order id. Code "0000" with a
     * remaining count of "0" shows dialog type 2, where the only forward action is buying VIP.
     * Code "0000" with any other count shows type 1, where unlocking plays a reward ad and then
     * calls openOrderDetail. Code "0721" calls openOrderDetail directly, any other code shows the
     * server message as a toast, and a request error shows a retry toast.
     */
    private void showUnlockDialog(HashMap<String, String> value) {
        String ER_AGINT_ORDER_ID = value.get("ER_AGINT_ORDER_ID");
        mAppClient.fetchFreeOrderCount(this, getUserName(), ER_AGINT_ORDER_ID,
                ggFreeData -> {
                    if ("0000".equals(ggFreeData.getCode())) {
                        // The remaining count is compared as a string, so "0" selects the VIP-only
                        // dialog, while a value such as "3" selects type 1 with "3" passed as the
                        // second text.
                        if ("0".equals(ggFreeData.getData().getSurplusCount())) {
                            DialogHelper.showInfoDialog(getActivity(), 2, ggFreeData.getData().getTitle(), ggFreeData.getData().getTitle1(),
                                    new ProjectFreeExplainDialog.ActionListener() {
                                        @Override
                                        public void onAction(ProjectFreeExplainDialog dialog) {
                                            String fname = value.get("EXPERTS_NICK_NAME");
                                            // The close action only records the click with the
                                            // order id and expert nickname.
                                            doClickTypeMoreParam("limit_free_open_vip", "关闭", ER_AGINT_ORDER_ID, fname);
                                        }
                                    }, new ProjectFreeExplainDialog.ActionListener() {
                                        @Override
                                        public void onAction(ProjectFreeExplainDialog dialog) {
                                            String fname = value.get("EXPERTS_NICK_NAME");
                                            doClickTypeMoreParam("limit_free_open_vip", "开通VIP", ER_AGINT_ORDER_ID, fname);
                                            VIPCenterBuyActivity.start(getContext());
                                        }
                                    });
                        } else {
                            DialogHelper.showInfoDialog(getActivity(), 1, ggFreeData.getData().getTitle(), ggFreeData.getData().getSurplusCount(),
                                    new ProjectFreeExplainDialog.ActionListener() {
                                        @Override
                                        public void onAction(ProjectFreeExplainDialog dialog) {
                                            String fname = value.get("EXPERTS_NICK_NAME");
                                            doClickTypeMoreParam("limit_free_unlock", "解锁方案", ER_AGINT_ORDER_ID, fname);
                                            // Only a successful reward ad leads on to
                                            // openOrderDetail; onError is empty, so a failed ad
                                            // ends the flow with no feedback.
                                            ScreenAdUtil.loadRewardAd(2, getActivity(), new Callback2() {
                                                @Override
                                                public void onSuccess() {
                                                    openOrderDetail(value);
                                                }

                                                @Override
                                                public void onError(int code, String msg) {

                                                }
                                            });
                                        }
                                    }, new ProjectFreeExplainDialog.ActionListener() {
                                        @Override
                                        public void onAction(ProjectFreeExplainDialog dialog) {
                                            String fname = value.get("EXPERTS_NICK_NAME");
                                            doClickTypeMoreParam("limit_free_unlock", "开通VIP", ER_AGINT_ORDER_ID, fname);
                                            VIPCenterBuyActivity.start(getContext());
                                        }
                                    });
                        }
                    } else if ("0721".equals(ggFreeData.getCode())) {
                        // This server code skips the dialogs and goes straight to the
                        // consume-and-open step.
                        openOrderDetail(value);
                        return;
                    } else {
                        showToast(ggFreeData.getMessage());
                    }
                }, throwable -> {
                    showToast("解锁失败，请重试");
                });

    }

    /**
     * Calls mAppClient.consumeFreeOrderCount for the order. On "0000" it opens the same detail
     * screen that goFananInfo picks: SchemeDetailNumberActivity for number lotteries, otherwise
     * BallPlanDetailActivity, with the flag true for labelcode "1007". Other codes show the server
     * message, and request errors show the retry toast.
     */
    final void openOrderDetail(HashMap<String, String> value) {
        String ER_AGINT_ORDER_ID = value.get("ER_AGINT_ORDER_ID");

        mAppClient.consumeFreeOrderCount(this, getUserName(), ER_AGINT_ORDER_ID, status -> {
            if ("0000".equals(status.getCode())) {
                if (ExpertHelper.isNumberLottery(value.get("LOTTEY_CLASS_CODE"))) {
                    CaiboApp.getInstance().getApplicationContext().startActivity(SchemeDetailNumberActivity.getStartIntent(CaiboApp.getInstance().getApplicationContext(),
                            value.get("ER_AGINT_ORDER_ID"),
                            value.get("LOTTEY_CLASS_CODE"), "1007".equals(value.get("labelcode"))));
                } else {
                    CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentVip(CaiboApp.getInstance().getApplicationContext(),
                            value.get("ER_AGINT_ORDER_ID"),
                            value.get("LOTTEY_CLASS_CODE"), "1007".equals(value.get("labelcode"))));
                }
            } else {
                showToast(status.getMessage());
            }
        }, throwable -> {
            showToast("解锁失败，请重试");
        });
    }

    /**
     * The user id and name are appended twice, under both lower-case and camel-case keys, along
     * with fixed version and source markers. "&" is used if the URL already has "?", so "page?a=1"
     * becomes "page?a=1&userid=…", while "page" becomes "page?userid=…". url must be non-null for
     * the contains check.
     */
    private void openWebPage(String url, String needLogin, String headFlag, String title) {
        if (url.contains("?")) {
            url = url + "&userid=" + getUserID() + "&username=" + getUserName() + "&newversion=android_15.9&userId=" + getUserID() + "&userName=" + getUserName() + "&from=match_android";
        } else {
            url = url + "?userid=" + getUserID() + "&username=" + getUserName() + "&newversion=android_15.9&userId=" + getUserID() + "&userName=" + getUserName() + "&from=match_android";
        }
        // Only the exact string "1" counts: needLogin "1" sends a logged-out user to login
        // instead, and headFlag "1" picks the page without a title bar. Null or any other value
        // takes the other branch.
        if ("1".equals(needLogin)) {
            if (isLogin()) {
                if ("1".equals(headFlag)) {
                    CustomWebActivity.startNoTitleWebNoneRefresh(CaiboApp.getInstance(), url, title, false, "");
                } else {
                    CustomWebActivity.startNormalWebNoneRefresh(CaiboApp.getInstance(), url, title, false, "");
                }
            } else {
                Navigator.goLogin(getContext());
            }
        } else {
            if ("1".equals(headFlag)) {
                CustomWebActivity.startNoTitleWebNoneRefresh(CaiboApp.getInstance(), url, title, false, "");
            } else {
                CustomWebActivity.startNormalWebNoneRefresh(CaiboApp.getInstance(), url, title, false, "");
            }
        }


    }

    /**
     * Left empty, so no loading indicator is shown for this Flutter page.
     */
    @Override
    protected void showLoading() {

    }

    @Override
    protected void closeLoading() {

    }

    /**
     * The arguments ask the base fragment to attach the engine to the host activity and to start
     * at the "ShouYe" route under the getFlutterPre() prefix.
     */
    public static FlutterLiveRecommendFragment newInstance() {
        Bundle args = new Bundle();
        args.putBoolean("should_attach_engine_to_activity", true);

        FlutterLiveRecommendFragment fragment = new FlutterLiveRecommendFragment();
        args.putString("initial_route", getFlutterPre() + "ShouYe");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts the default Dart entrypoint, then registers both channels on its binary messenger;
     * the channel names must match the ones the Dart side opens.
     */
    private void initChannels() {
        flutterEngine = getFlutterEngine();
        flutterEngine.getDartExecutor().executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault()
        );
        DartExecutor dartExecutor = flutterEngine.getDartExecutor();
        // Calls coming from Flutter
        new MethodChannel(dartExecutor.getBinaryMessenger(), "homepage/zhuanjiacell")
                .setMethodCallHandler(
                        new MethodChannel.MethodCallHandler() {
                            @Override
                            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                                handleFlutterCall(call, result);
                            }
                        }
                );
        // Messages pushed to Flutter
        new EventChannel(dartExecutor.getBinaryMessenger(), "homepage/apptoflutter").setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                // On each listen, the sink is stored, the full parameter JSON from
                // buildFlutterParams is sent, and then any held location follows.
                eventSink = events;
                if (eventSink != null) {
                    try {
                        eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
                        // locationEvent is not cleared after this send, so a later re-listen
                        // replays the same location.
                        if (locationEvent != null) {
                            JSONObject json2 = new JSONObject();
                            json2.put("method", "getLocation");
                            json2.put("longitude", locationEvent.getFirst());
                            json2.put("latitude", locationEvent.getSecond());
                            LogUtils.logMessage("location param send");
                            eventSink.success(json2.toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCancel(Object arguments) {

            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs first so that getFlutterEngine() in initChannels has an engine to
        // return.
        super.onCreate(savedInstanceState);
        initChannels();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeHolder codeHolder) {
        // Only code 4 matters: after a 1300 ms timer, resetChanel is sent on the main thread, and
        // bindToLifecycle drops the pending send once the fragment's lifecycle ends.
        if (4 == codeHolder.getCode() && eventSink != null) {
            Observable.timer(1300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            try {
                                JSONObject json2 = new JSONObject();
                                json2.put("method", "resetChanel");
                                eventSink.success(json2.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Subscribe
    public void onEvnet(HeightHolder holder) {
        // Acts only for height 1 while the stored flag is still false; the flag is written at
        // once, so the delayed scroll command is sent only once while the preference stays set.
        if (1 == holder.getHeight() && !PreferenceHelper.getBooleanOrDefault(getContext(), "key_recommend_scroll", false)) {
            PreferenceHelper.putBoolean(getContext(), "key_recommend_scroll", true);
            // After 800 ms, doJinGangScroll is sent; any exception, including one from a sink that
            // is still null, is swallowed silently.
            DelayUtil.runDelayed(800L, new TimerCallback() {
                @Override
                public void onTimer(long surplus) {
                    try {
                        JSONObject json2 = new JSONObject();
                        json2.put("method", "doJinGangScroll");
                        eventSink.success(json2.toString());
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeResumeWhenUserVisible) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeResumeWhenUserVisible);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemRecord itemRecord) {
        // The count is compared through its string form, so a count of 100 sends goChanel with
        // getRemark() as the index, and any other count is ignored.
        if ("100".equals(String.valueOf(itemRecord.getCount()))) {
            if (eventSink != null) {
                try {
                    JSONObject json2 = new JSONObject();
                    json2.put("method", "goChanel");
                    json2.put("index", itemRecord.getRemark());
                    eventSink.success(json2.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemName itemRecord) {
        // Every ItemName event is forwarded unfiltered as goChanelByid, with the name as lyid.
        if (eventSink != null) {
            try {
                JSONObject json2 = new JSONObject();
                json2.put("method", "goChanelByid");
                json2.put("lyid", itemRecord.getName());
                eventSink.success(json2.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * As a sticky subscriber, this also receives a location posted before registration; with no
     * sink yet, the location is held for onListen.
     */
    @Subscribe(sticky = true)
    public void onEvent(NamePair locationEvent) {
        if (eventSink != null) {
            try {
                JSONObject json2 = new JSONObject();
                json2.put("method", "getLocation");
                json2.put("longitude", locationEvent.getFirst());
                json2.put("latitude", locationEvent.getSecond());
                LogUtils.logMessage("location param send");
                eventSink.success(json2.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Kept until Flutter starts listening
            this.locationEvent = locationEvent;
        }
        // Removing the sticky event stops the same location from being delivered again when a
        // subscriber registers later.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(locationEvent);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent locationEvent) {
        // After a user-info change, the full parameter JSON is resent so that Flutter sees the
        // updated user data.
        if (eventSink != null) {
            try {
                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent2 locationEvent) {
        // A RefreshEvent2 triggers the same full parameter resend as a user-info change.
        if (eventSink != null) {
            try {
                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests fine location through PermissionManager; a grant starts LocationHelper's location
     * request. onFinish opens the store map page from the saved Flutter arguments whatever the
     * outcome.
     */
    protected void requestLocationPermission(HashMap<String, String> value) {
        permissionList.add(new PermissionRequest(Manifest.permission.ACCESS_FINE_LOCATION));
        PermissionManager.create(getActivity()).permissions(permissionList).request(new PermissionCallback() {
            @Override
            public void onGuarantee(String s, int i) {
                LogUtils.logMessage("permission onGuarantee" + s);
                if (s.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    LocationHelper.getInstance().requestLocation();
                }
            }

            @Override
            public void onDeny(String s, int i) {
                LogUtils.logMessage("permission onDeny" + s);
            }

            @Override
            public void onClose() {
                LogUtils.logMessage("permission onClose 用户关闭权限申请");
            }

            @Override
            public void onFinish() {
                LogUtils.logMessage("permission onFinish 所有权限申请完成");
                String url = value.get("detailUrl");
                String needLogin = value.get("needLogin");
                String headFlag = value.get("headFlag");
                openWebPage(url, needLogin, headFlag, "彩店地图");
            }
        });
    }

}
