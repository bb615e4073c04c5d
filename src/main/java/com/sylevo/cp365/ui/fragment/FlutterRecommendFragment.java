/*
 * Hosts a Flutter page started at the Home route and bridges it with native code in both
 * directions. Dart calls on the homepage/zhuanjiacell method channel are routed by method name to
 * native screens, web pages, login and EventBus posts. EventBus events arriving here become small
 * JSON commands pushed to Dart over the homepage/apptoflutter event channel. The event sink stored
 * when Dart starts listening is the state all pushes share: most pushes are dropped until it
 * exists, and only a location pair is buffered for onListen. A ClickLockEvent mutes incoming calls
 * for one second through the enabled flag. Free-limited plans go from handleUnlock through the
 * dialog listener classes to openPlanDetail.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import delay.DelayUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.FreeAgintOrderFreeCountData;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.BallPlanTempActivity;
import com.sylevo.cp365.ui.activity.CrazyInfoDetailsActivity;
import com.sylevo.cp365.ui.activity.FlutterCommonActivity;
import com.sylevo.cp365.ui.activity.LeagueDataEditActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.PlanOrderListActivity;
import com.sylevo.cp365.ui.activity.PlanSpreadListActivity;
import com.sylevo.cp365.ui.activity.PredictionActivity;
import com.sylevo.cp365.ui.activity.RankActivity;
import com.sylevo.cp365.ui.activity.SameOddsListActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.ui.activity.VideoActivityNew;
import com.sylevo.cp365.ui.activity.VideoProjectActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.data.VipMissOutBean;

import app.util.DialogUtils;
import app.util.LocationHelper;
import app.util.NumberParser;
import app.util.PopupManager;

import log.Logger;

import io.flutter.embedding.android.AbsFlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import event.ClickLockEvent;
import event.CountHolder;
import event.IndexHolder;

import timer.TimerCallback;

import permission.PermissionRequest;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import model.AbTestResetEvent;
import model.AndroidInfoEvent;
import model.CloseAdsEvent;
import app.event.CodeHolder;
import app.event.ContentRecord;
import app.event.CountRecord;
import model.FollowExpertEvent;
import model.GuideEndEvent;
import app.event.HeightHolder;
import app.event.ItemHeader;
import app.event.ItemName;
import app.event.ItemRecord;
import app.event.LoginEvent;
import app.event.NamePair;
import model.SwitchTabEvent;
import model.TabType;

import com.sylevo.cp365.event.RefreshEvent;
import sc.RefreshEvent2;
import message.SetMealTypeEvent;
import message.TabBarCoverEvent;
import event.UserInfoEvent;

import api.banner.ApiConfig;
import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import app.common.ExpertHelper;
import app.common.NetworkUtils2;
import app.common.PermissionRequester;

/**
 * Most EventBus handlers build a JSON object whose method key names the Dart action. UserInfoEvent
 * and RefreshEvent2 instead send the buildFlutterParams payload, and ClickLockEvent sends nothing.
 * Every handler except the ClickLockEvent one is delivered on the main thread.
 */
public class FlutterRecommendFragment extends AbsFlutterFragment {

    /**
     * Taken from the base class in initFlutterChannels and used there only to reach the Dart
     * executor's binary messenger, which both channels share.
     */
    private FlutterEngine flutterEngine;
    /**
     * Holds a location pair that arrived through the sticky NamePair event before Dart was
     * listening; onListen forwards it right after the parameter payload once the sink exists.
     */
    private NamePair location;
    /**
     * Null until Dart subscribes to the event channel; onListen sets it and every outbound push
     * then uses it. Handlers that find it null drop their command, so events posted before Dart
     * listens are lost, apart from the buffered location.
     */
    private EventChannel.EventSink eventSink;
    private List<PermissionRequest> permissionRequests = new ArrayList<>();
    /**
     * Subscription of the latest VIP miss-out request; checkVipMissOut disposes the previous one
     * first, so a second tap cancels the earlier request and only the newest reply opens a screen.
     */
    private Disposable vipDisposable;
    /**
     * Gate checked at the top of every method-channel call. A ClickLockEvent clears it and a 1000
     * ms timer sets it back, so Dart calls made during that second are ignored.
     */
    private boolean enabled = true;

    /**
     * Creates the fragment with its Flutter route in the arguments Bundle under initial_route,
     * built from the getFlutterPre prefix followed by Home.
     */
    public static FlutterRecommendFragment newInstance() {
        FlutterRecommendFragment fragment = new FlutterRecommendFragment();
        Bundle args = new Bundle();
        args.putString("initial_route", AbsFlutterFragment.getFlutterPre() + "Home");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both loading hooks are overridden with empty bodies, so calls to them show and hide nothing
     * on this page.
     */
    @Override
    protected void showLoading() {
    }

    @Override
    protected void closeLoading() {
    }

    /**
     * Channels are set up once per created instance, right after the base onCreate; Dart calls on
     * these channel names find no handler until this has run.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFlutterChannels();
    }

    /**
     * Mutes method-channel calls for 1000 ms; DelayUtil sets enabled back to true when the delay
     * fires. Because no threadMode is given, it runs on the posting thread.
     */
    @Subscribe
    public void onEvent(final ClickLockEvent event) {
        enabled = false;
        DelayUtil.delay(1000L, l -> enabled = true);
    }

    /**
     * Pushes the doJinGangScroll command only once: when the height value is 1 and the stored
     * key_recommend_scroll flag is still false. The flag is written before the 800 ms delay, so a
     * second height of 1 arriving during the delay schedules no second push.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvnet(HeightHolder event) {
        if (1 == event.getHeight() && !PreferenceHelper.getBooleanOrDefault(getContext(), "key_recommend_scroll", false)) {
            PreferenceHelper.putBoolean(getContext(), "key_recommend_scroll", true);
            DelayUtil.delay(800L, new TimerCallback() {
                @Override
                public void onTimer(long tick) {
                    // Any exception from building or sending the command is discarded, so the push
                    // is skipped while the stored flag stays true.
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("method", "doJinGangScroll");
                        eventSink.success(jsonObject.toString());
                    } catch (Exception ignored) {
                    }
                }
            });
        }
    }

    /**
     * Tells Dart to close its ads with a closeAds command; JSON or sink failures are silently
     * discarded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseAdsEvent event) {
        try {
            if (eventSink != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method", "closeAds");
                eventSink.success(jsonObject.toString());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Forwards the end of the guide as a GuideEnd command; nothing is sent before Dart listens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GuideEndEvent emptyModel) {
        try {
            if (eventSink != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method", "GuideEnd");
                eventSink.success(jsonObject.toString());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Sends the device identifiers held by the application object, under the keys Androidid and
     * oaid, in a setAndroidInfo command.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AndroidInfoEvent emptyModel) {
        try {
            if (eventSink != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method", "setAndroidInfo");
                jsonObject.put("Androidid", CaiboApp.getInstance().getAndroidId());
                jsonObject.put("oaid", CaiboApp.getInstance().getOaid());
                eventSink.success(jsonObject.toString());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Re-sends the stored A/B test values to Dart. Each of the four preference keys falls back to
     * an empty string when unset, so the command carries all four fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AbTestResetEvent emptyModel) {
        try {
            if (eventSink != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method", "resetAbtestInfo");
                jsonObject.put("abtestFlage", PreferenceHelper.getStringOrDefault(getContext(), "key_ab_test_flag", ""));
                jsonObject.put("abtestssid", PreferenceHelper.getStringOrDefault(getContext(), "key_ab_test_group_ssid", ""));
                jsonObject.put("abtestdeviceid", PreferenceHelper.getStringOrDefault(getContext(), "key_ab_test_group_did", ""));
                jsonObject.put("newusertype", PreferenceHelper.getStringOrDefault(getContext(), "key_ab_test_group", ""));
                eventSink.success(jsonObject.toString());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Only a count of 14 triggers refreshNewUser; any other count is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ContentRecord event) {
        if (eventSink != null) {
            if (event.getCount() == 14) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("method", "refreshNewUser");
                    eventSink.success(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Code 4 schedules a resetChanel command after 1300 ms. The sink is checked before the timer
     * starts, not when it fires. The timer is bound through bindToLifecycle and delivers on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final CodeHolder event) {
        if (4 == event.getCode()) {
            if (eventSink != null) {
                Observable.timer(1300, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .compose(this.bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("method", "resetChanel");
                                    eventSink.success(jsonObject.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        }
    }

    /**
     * The count is compared through its string form. For example, a long 100 gives "100" and
     * matches, while a double 100.0 gives "100.0" and does not. The remark becomes the index of
     * the goChanel command.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemRecord event) {
        if ("100".equals(String.valueOf(event.getCount()))) {
            if (eventSink != null) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("method", "goChanel");
                    jsonObject.put("index", event.getRemark());
                    eventSink.success(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Switches the Dart channel by id: the event's name is sent as lyid in a goChanelByid command.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemName event) {
        if (eventSink != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method", "goChanelByid");
                jsonObject.put("lyid", event.getName());
                eventSink.success(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sticky, so a location posted before this instance registered is still delivered. With a
     * sink, it is sent as a getLocation command with longitude from first and latitude from
     * second; without one, it is kept in location for onListen. Removing the sticky event
     * afterwards stops the bus from handing it to later registrations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(NamePair event) {
        if (eventSink != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method", "getLocation");
                jsonObject.put("longitude", event.getFirst());
                jsonObject.put("latitude", event.getSecond());
                Logger.logMessage("location param send");
                eventSink.success(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            location = event;
        }
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Overrides the base class's handler and resends the whole buildFlutterParams payload as JSON
     * text, with no method wrapper added here, on each UserInfoEvent.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        if (eventSink != null) {
            try {
                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same payload as the UserInfoEvent handler, sent on each RefreshEvent2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent2 event) {
        if (eventSink != null) {
            try {
                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each LoginEvent sends a refreshVip command.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        if (eventSink != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method", "refreshVip");
                eventSink.success(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends refreshNewUser on every RefreshEvent once Dart is listening, with no extra condition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        if (eventSink != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method", "refreshNewUser");
                eventSink.success(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null or empty type is dropped; otherwise it is passed unchanged as the type of
     * changeTuiJianSubType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SetMealTypeEvent event) {
        if (eventSink != null) {
            if (!TextUtils.isEmpty(event.getType())) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("method", "changeTuiJianSubType");
                    jsonObject.put("type", event.getType());
                    eventSink.success(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Only index 0 sends tabbarReLoad; other indexes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IndexHolder event) {
        if (eventSink != null) {
            if (event.getIndex() == 0) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("method", "tabbarReLoad");
                    eventSink.success(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Passes the header value to Dart as HeadwearUrl in a ChangeHeadwear command.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemHeader event) {
        try {
            if (eventSink != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method", "ChangeHeadwear");
                jsonObject.put("HeadwearUrl", event.getHeader());
                eventSink.success(jsonObject.toString());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Registers both channels. Dart calls are dispatched by method name. An exception in any
     * branch is caught by the outer handler and only logged. Unknown names get notImplemented and
     * handled names a success reply.
     */
    private void initFlutterChannels() {
        Logger.logMessage("main page home initFlutterEngine");
        flutterEngine = getFlutterEngine();
        DartExecutor dartExecutor = flutterEngine.getDartExecutor();
        // Dart must use this exact channel name. The method names below are matched with equals,
        // so case and spelling must match exactly, for example goRanK and not goRank.
        new MethodChannel(dartExecutor.getBinaryMessenger(), "homepage/zhuanjiacell").setMethodCallHandler(
                new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                        try {
                            // Every call is logged with its name and arguments before the enabled
                            // check.
                            Logger.logMessage("Flutter -> Android 回调内容：" + call.method + "....." + call.arguments);
                            // During the lock window the call leaves here before any branch runs,
                            // so neither success nor notImplemented is sent back.
                            if (!enabled) return;
                            // Opens an expert page only when EXPERTS_NAME is non-empty, with a tag
                            // that depends on FromeType being 1. The first matching rule wins:
                            // expertDetailTab 2, 3 or 4 picks that tab; then isLinChang 1 picks
                            // tab three; then EXPERTS_CLASS_CODE 001 opens the class expert page;
                            // otherwise the expert detail opens. For example, expertDetailTab 2
                            // with class code 001 opens tab two.
                            if (call.method.equals("gozhuanjiaInfo")) {
                                // Arguments are read before the null test below; with null
                                // arguments the branch does nothing and the call still gets
                                // success.
                                HashMap<String, String> maps = call.arguments();
                                if (call.arguments != null) {
                                    try {
                                        String tag = "首页-推荐作者";
                                        if ("1".equals(maps.get("FromeType"))) {
                                            tag = "首页-方案列表";
                                        }
                                        if (!TextUtils.isEmpty(maps.get("EXPERTS_NAME"))) {
                                            if ("2".equals(maps.get("expertDetailTab"))) {
                                                ExpertHelper.startExpertTabTwo(CaiboApp.getInstance().getApplicationContext(), maps.get("EXPERTS_NAME"), tag);
                                            } else if ("3".equals(maps.get("expertDetailTab"))) {
                                                ExpertHelper.startExpertTabThree(CaiboApp.getInstance().getApplicationContext(), maps.get("EXPERTS_NAME"), tag);
                                            } else if ("4".equals(maps.get("expertDetailTab"))) {
                                                ExpertHelper.startExpertTabFour(CaiboApp.getInstance().getApplicationContext(), maps.get("EXPERTS_NAME"), tag);
                                            } else if ("1".equals(maps.get("isLinChang"))) {
                                                ExpertHelper.startExpertTabThree(CaiboApp.getInstance().getApplicationContext(), maps.get("EXPERTS_NAME"), tag);
                                            } else if ("001".equals(maps.get("EXPERTS_CLASS_CODE"))) {
                                                ExpertHelper.startClassExpert(CaiboApp.getInstance().getApplicationContext(), maps.get("EXPERTS_NAME"), "", maps.get("LOTTEY_CLASS_CODE"), tag);
                                            } else {
                                                ExpertHelper.startExpertDetail(CaiboApp.getInstance().getApplicationContext(), maps.get("EXPERTS_NAME"), "", maps.get("LOTTEY_CLASS_CODE"), tag);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Logger.logMessage("Flutter -> Android 回调内容：异常" + e.toString());
                                    }
                                }
                            } else if (call.method.equals("showMessage")) {
                                // Displays the message argument through the base class's
                                // showToast.
                                HashMap<String, String> m = call.arguments();
                                String message = m.get("message");
                                showToast(message);
                            } else if (call.method.equals("goLinChang")) {
                                HashMap<String, String> maps = call.arguments();
                                // Opens the plan detail for spotOrderId with a fixed source
                                // string.
                                BallPlanTempActivity.startPlanDetail(getContext(), maps.get("spotOrderId"), "首页");
                            } else if (call.method.equals("doMobClick")) {
                                // Forwards Dart's eventid and label unchanged to
                                // doFlutterClickType.
                                HashMap<String, String> maps = call.arguments();
                                doFlutterClickType(maps.get("eventid"), maps.get("label"));
                            } else if (call.method.equals("goVideoInfo")) {
                                HashMap<String, Object> maps = call.arguments();
                                ArrayList<HashMap<String, Object>> datas = (ArrayList<HashMap<String, Object>>) maps.get("list");
                                int postion = NumberParser.parseIntSafe((String) maps.get("postion"), 0);
                                HashMap<String, Object> bean = datas.get(postion);
                                // String.valueOf turns a missing value into "null", so an item
                                // with no TYPE takes the video path.
                                if ("1".equals(String.valueOf(bean.get("TYPE"))) || "3".equals(String.valueOf(bean.get("TYPE")))) {
                                    MatchAnalysisActivity.startWithRoom(
                                            CaiboApp.getInstance(),
                                            NumberParser.parseIntSafe(String.valueOf(bean.get("MATCH_TYPE")), 1),
                                            String.valueOf(bean.get("PLAY_ID")),
                                            String.valueOf(bean.get("ROOM_ID")),
                                            String.valueOf(bean.get("PLACE_ID"))
                                    );
                                } else {
                                    // Removes TYPE 1 and 3 entries in place from the list Dart
                                    // sent, using the iterator so that removal during iteration is
                                    // allowed.
                                    for (Iterator<HashMap<String, Object>> iter = datas.iterator(); iter.hasNext(); ) {
                                        HashMap<String, Object> b = iter.next();
                                        if ("1".equals(String.valueOf(b.get("TYPE"))) || "3".equals(String.valueOf(b.get("TYPE")))) {
                                            iter.remove();
                                        }
                                    }
                                    // The tapped item's index shifts after the removal, so it is
                                    // looked up again by ID; the first entry with the same ID
                                    // wins, and the old position is kept only if none matches.
                                    // Example: items [video A, match B, video C] with postion 2
                                    // pick C; removing B leaves [A, C], so targetPos becomes 1.
                                    int targetPos = postion;
                                    for (int i = 0; i < datas.size(); i++) {
                                        if (String.valueOf(bean.get("ID")).equals(String.valueOf(datas.get(i).get("ID")))) {
                                            targetPos = i;
                                            break;
                                        }
                                    }
                                    // VIDEO_TYPE 0 hands the whole filtered list as JSON to the
                                    // video player, 1 hands only the tapped item to the project
                                    // page, and any other value opens nothing.
                                    if ("0".equals(String.valueOf(bean.get("VIDEO_TYPE")))) {
                                        VideoActivityNew.startVideoWithPageSize(CaiboApp.getInstance(), "8", "", new Gson().toJson(datas), targetPos, 1, 10);
                                    } else if ("1".equals(String.valueOf(bean.get("VIDEO_TYPE")))) {
                                        VideoProjectActivity.launchWithPage(CaiboApp.getInstance(), targetPos, new Gson().toJson(bean), 1);
                                    }
                                }
                            } else if (call.method.equals("goVideoInfoAll")) {
                                // Switches the main tab through EventBus when whetherSports is
                                // true. Otherwise it opens BallHomeTabActivity at tab 2, with a
                                // sub-index that depends on the stored key_shield_community_expert
                                // flag.
                                if (whetherSports()) {
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new SwitchTabEvent(2, 0));
                                } else {
                                    boolean isClose = PreferenceHelper.getBooleanOrDefault(getContext(), "key_shield_community_expert", false);
                                    if (isClose) {
                                        BallHomeTabActivity.start(getContext(), 2, 3);
                                    } else {
                                        BallHomeTabActivity.start(getContext(), 2, 4);
                                    }
                                }
                            } else if (call.method.equals("goStoreDetail")) {
                                // The URL opens only after location permission is granted, which
                                // also starts a location request; on denial nothing opens. The
                                // arguments are read inside the callback from the captured call.
                                PermissionRequester.requestLocationPermission(getActivity(), new PermissionRequester.PermissionCallback() {
                                    @Override
                                    public void onSuccess() {
                                        LocationHelper.getInstance().requestLocation();
                                        HashMap<String, String> maps = call.arguments();
                                        String detailUrl = maps.get("detailUrl");
                                        String needLogin = maps.get("needLogin");
                                        String headFlag = maps.get("headFlag");
                                        openWebPage(detailUrl, needLogin, headFlag, "彩店地图");
                                    }

                                    @Override
                                    public void onFail() {
                                    }
                                });
                            } else if (call.method.equals("goJinPinDetail")) {
                                // Same as the store page but without a permission step; this
                                // branch and goWangPaiInfo differ only in URL key and title.
                                HashMap<String, String> maps = call.arguments();
                                String courseDetailUrl = maps.get("courseDetailUrl");
                                String needLogin = maps.get("needLogin");
                                String headFlag = maps.get("headFlag");
                                openWebPage(courseDetailUrl, needLogin, headFlag, "精品课");
                            } else if (call.method.equals("goWangPaiInfo")) {
                                HashMap<String, String> maps = call.arguments();
                                String teacherDetailUrl = maps.get("teacherDetailUrl");
                                String needLogin = maps.get("needLogin");
                                String headFlag = maps.get("headFlag");
                                openWebPage(teacherDetailUrl, needLogin, headFlag, "王牌计划师");
                            } else if (call.method.equals("goBiSaiInfo")) {
                                // boll_type 1 starts match analysis with type 1; any other value,
                                // including a missing one, uses 2.
                                HashMap<String, String> maps = call.arguments();
                                if ("1".equals(maps.get("boll_type"))) {
                                    MatchAnalysisActivity.start(CaiboApp.getInstance(), 1, maps.get("playId"));
                                } else {
                                    MatchAnalysisActivity.start(CaiboApp.getInstance(), 2, maps.get("playId"));
                                }
                            } else if (call.method.equals("goRanK")) {
                                // The position string goes through NumberParser.parseIntTrimmed
                                // with 100 given as the default.
                                HashMap<String, String> maps = call.arguments();
                                String postion = maps.get("postion");
                                String lyClassCode = maps.get("lyClassCode");
                                RankActivity.start(CaiboApp.getInstance(), NumberParser.parseIntTrimmed(postion, 100), lyClassCode);
                            } else if (call.method.equals("goZhuanJiaAll")) {
                                RankActivity.start(CaiboApp.getInstance(), "0", "全部");
                            } else if (call.method.equals("haveLoaded")) {

                            } else if (call.method.equals("goAtteionExpert")) {
                                org.greenrobot.eventbus.EventBus.getDefault().post(new FollowExpertEvent());
                            } else if (call.method.equals("goFananInfo")) {
                                if (call.arguments != null) {
                                    HashMap<String, String> maps = call.arguments();
                                    if (ExpertHelper.isFreeLimited(maps.get("userIdentity"))) {
                                        if (isLogin()) {
                                            handleUnlock(maps);
                                        } else {
                                            Navigator.goLogin(getContext());
                                        }
                                    } else if (ExpertHelper.isSpecialLottery(maps.get("LOTTEY_CLASS_CODE"))) {
                                        // The labelcode flag is true only for the exact string
                                        // 1007, here and in every detail launch below.
                                        CaiboApp.getInstance().getApplicationContext().startActivity(SchemeDetailNumberActivity.getStartIntent(CaiboApp.getInstance().getApplicationContext(),
                                                maps.get("ER_AGINT_ORDER_ID"),
                                                maps.get("LOTTEY_CLASS_CODE"),
                                                "1007".equals(maps.get("labelcode")),
                                                "首页"));
                                    } else if ("1".equals(maps.get("vipMissOut"))) {
                                        if (isLogin()) {
                                            // Once no_show_vip is stored, the VIP dialog is
                                            // skipped and the detail opens straight away.
                                            if (!NetworkUtils2.getBoolean(getActivity(), "no_show_vip", false)) {
                                                checkVipMissOut(getUserName(), maps);
                                            } else {
                                                CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentFull(CaiboApp.getInstance().getApplicationContext(),
                                                        maps.get("ER_AGINT_ORDER_ID"),
                                                        maps.get("LOTTEY_CLASS_CODE"),
                                                        "1007".equals(maps.get("labelcode")),
                                                        "首页"));
                                            }
                                        } else {
                                            CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentFull(CaiboApp.getInstance().getApplicationContext(),
                                                    maps.get("ER_AGINT_ORDER_ID"),
                                                    maps.get("LOTTEY_CLASS_CODE"),
                                                    "1007".equals(maps.get("labelcode")),
                                                    "首页"));
                                        }
                                    } else {
                                        CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentFull(CaiboApp.getInstance().getApplicationContext(),
                                                maps.get("ER_AGINT_ORDER_ID"),
                                                maps.get("LOTTEY_CLASS_CODE"),
                                                "1007".equals(maps.get("labelcode")),
                                                "首页"));
                                    }
                                }
                            } else if (call.method.equals("goH5Ad") || call.method.equals("goJinGang") || call.method.equals("goLunBo")) {
                                if (call.arguments != null) {
                                    try {
                                        AdData.AdBean bean = new GsonBuilder().serializeNulls().create().fromJson(call.arguments.toString(), AdData.AdBean.class);
                                        CaiboApp.getInstance().openAdDirect(bean);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Logger.logMessage("Flutter -> Android 回调内容：异常" + e.toString());
                                    }
                                }
                            } else if (call.method.equals("goLogin")) {
                                // isad 0 goes to login with the string 1; anything else, including
                                // a missing value, uses code 54.
                                HashMap<String, String> maps = call.arguments();
                                String isad = maps.get("isad");
                                if (!TextUtils.isEmpty(isad) && "0".equals(isad)) {
                                    Navigator.goLogin(CaiboApp.getInstance(), "1");
                                } else {
                                    Navigator.goLogin(CaiboApp.getInstance(), 54);
                                }
                            } else if (call.method.equals("govip")) {
                                // Opens VIP purchase with fixed source values and no login check
                                // here.
                                VIPCenterBuyActivity.start(getActivity(), 68, "限免方案列表_开通会员");
                            } else if (call.method.equals("goZiXunAll")) {
                                // Switches the main tab to news via SwitchTabEvent; goBiSaiInfoAll
                                // below does the same for the match tab.
                                org.greenrobot.eventbus.EventBus.getDefault().post(new SwitchTabEvent(TabType.NEWS, 1));
                            } else if (call.method.equals("goZiXun")) {
                                HashMap<String, String> maps = call.arguments();
                                String postId = maps.get("postId");
                                // Uses the fragment's own startActivity, unlike branches that
                                // launch from the application context.
                                startActivity(CrazyInfoDetailsActivity.getStartIntent(CaiboApp.getInstance(), postId));
                            } else if (call.method.equals("goBiSaiInfoAll")) {
                                org.greenrobot.eventbus.EventBus.getDefault().post(new SwitchTabEvent(TabType.MATCH, 0));
                            } else if (call.method.equals("goSheZhiPindao")) {
                                // The click is recorded before the login check, so logged-out taps
                                // are counted too.
                                doClickType("recommond_info_edit");
                                if (isLogin()) {
                                    LeagueDataEditActivity.launch(getContext(), 100);
                                } else {
                                    Navigator.goLogin(getContext());
                                }
                            } else if (call.method.equals("gorefundQA")) {
                                // The refund page URL comes from the stored
                                // key_vip_missout_refundurl and is an empty string when unset.
                                CustomWebActivity.startNormalWebNoneRefresh(getContext(), PreferenceHelper.getStringOrDefault(getContext(),
                                        "key_vip_missout_refundurl", ""), "VIP不中退", true, "");
                            } else if (call.method.equals("goNewUser")) {
                                // Logged-in users trigger a CountRecord(1) post for another
                                // subscriber; logged-out users go to login with 1.
                                if (isLogin()) {
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new CountRecord(1));
                                } else {
                                    Navigator.goLogin(getContext(), 1);
                                }
                            } else if (call.method.equals("goSave")) {
                                // Like goNewUser, but posts CountRecord(2) carrying the amount
                                // argument as its label; logged-out users go to login with 70.
                                if (isLogin()) {
                                    HashMap<String, String> maps = call.arguments();
                                    CountRecord countRecord = new CountRecord(2);
                                    countRecord.setLabel(maps.get("amount"));
                                    org.greenrobot.eventbus.EventBus.getDefault().post(countRecord);
                                } else {
                                    Navigator.goLogin(getContext(), 70);
                                }
                            } else if (call.method.equals("goNewUserRule")) {
                                // The rule page URL is the configured host followed by a fixed
                                // path.
                                startActivity(CustomWebActivity.getNormalWebIntent(getContext(), ApiConfig.hostUrl + "/module/integralcp/cms/gift_hdgz.html", "活动规则"));
                            } else if (call.method.equals("goZhibo")) {
                                BallHomeTabActivity.start(getContext(), 1, 0);
                            } else if (call.method.equals("goSaveUserRule")) {
                                HashMap<String, String> maps = call.arguments();
                                String url = maps.get("url");
                                startActivity(CustomWebActivity.getNormalWebIntent(getContext(), url, "红包说明"));
                            } else if (call.method.equals("goRecommendAd")) {
                                HashMap<String, String> maps = call.arguments();
                                String recomType = maps.get("recomType");
                                // recomType 12 to 15 each open one list screen; other values open
                                // nothing and still get success.
                                if ("12".equals(recomType)) {
                                    PredictionActivity.start(getContext());
                                } else if ("13".equals(recomType)) {
                                    PlanSpreadListActivity.start(getContext());
                                } else if ("14".equals(recomType)) {
                                    SameOddsListActivity.start(getContext());
                                } else if ("15".equals(recomType)) {
                                    PlanOrderListActivity.start(getContext());
                                }
                            } else if (call.method.equals("goAIZhuanJia")) {
                                // A needLogin of 1 requires a logged-in user, otherwise login
                                // opens. Either way, hdapp=hd and the getUrlTailNon tail are
                                // appended, joined with & when the URL already has a query and
                                // with ? otherwise: …/p becomes …/p?hdapp=hd… and …/p?a=1 becomes
                                // …/p?a=1&hdapp=hd….
                                HashMap<String, String> maps = call.arguments();
                                String title = maps.get("title");
                                String forwardUrl = maps.get("forwardUrl");
                                String needLogin = maps.get("needLogin");
                                if ("1".equals(needLogin)) {
                                    if (isLogin()) {
                                        if (forwardUrl.contains("?")) {
                                            CustomWebActivity.startNormalWebNoneRefresh(getContext(), forwardUrl + "&hdapp=hd" + getUrlTailNon() , title, false, "");
                                        } else {
                                            CustomWebActivity.startNormalWebNoneRefresh(getContext(), forwardUrl + "?hdapp=hd" + getUrlTailNon() , title, false, "");
                                        }
                                    } else {
                                        Navigator.goLogin(getContext());
                                    }
                                } else {
                                    if (forwardUrl.contains("?")) {
                                        CustomWebActivity.startNormalWebNoneRefresh(getContext(), forwardUrl + "&hdapp=hd" + getUrlTailNon() , title, false, "");
                                    } else {
                                        CustomWebActivity.startNormalWebNoneRefresh(getContext(), forwardUrl + "?hdapp=hd" + getUrlTailNon() , title, false, "");
                                    }
                                }
                            } else if (call.method.equals("Scrollend")) {
                                // Scroll state goes out on EventBus as CountHolder: 1 when
                                // scrolling ends, 0 when it begins.
                                org.greenrobot.eventbus.EventBus.getDefault().post(new CountHolder(1));
                            } else if (call.method.equals("Scrollbegin")) {
                                org.greenrobot.eventbus.EventBus.getDefault().post(new CountHolder(0));
                            } else if (call.method.equals("goLinChangList")) {
                                FlutterCommonActivity.start(getContext(), 12);
                            } else if (call.method.equals("showtabarcover")) {
                                // TabBarCoverEvent 0 is posted for showtabarcover and 1 for
                                // hiddetabbarcover.
                                org.greenrobot.eventbus.EventBus.getDefault().post(new TabBarCoverEvent(0));
                            } else if (call.method.equals("hiddetabbarcover")) {
                                org.greenrobot.eventbus.EventBus.getDefault().post(new TabBarCoverEvent(1));
                            } else if (call.method.equals("goRankBylabelList")) {
                                HashMap<String, String> maps = call.arguments();
                                String clickStatus = maps.get("clickStatus");
                                String type = maps.get("type");
                                String lyClassCode = maps.get("lyClassCode");
                                // Only clickStatus 1 opens the rank page; other values are
                                // ignored.
                                if ("1".equals(clickStatus)) {
                                    RankActivity.start(getContext(), type, lyClassCode);
                                }
                            } else if (call.method.equals("goWordCupZhanji")) {
                                FlutterCommonActivity.start(getContext(), 16);
                            } else {
                                // Unknown method names are answered with notImplemented.
                                result.notImplemented();
                                return;
                            }
                            // Every handled branch reaches this reply, even those that only start
                            // asynchronous work, so success means the request was dispatched, not
                            // that a screen opened.
                            result.success(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.logMessage("Flutter -> Android 回调内容：异常" + e.toString());
                        }
                    }
                }
        );
        new EventChannel(dartExecutor.getBinaryMessenger(), "homepage/apptoflutter").setStreamHandler(
                new EventChannel.StreamHandler() {
                    @Override
                    public void onListen(Object arguments, EventChannel.EventSink events) {
                        Logger.logMessage("main page home recommend listen");
                        // The sink is stored before anything is sent, so handlers that fire from
                        // now on can push. The first push is the full parameter payload, followed
                        // by the buffered location if one arrived earlier.
                        eventSink = events;
                        if (eventSink != null) {
                            try {
                                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
                                if (location != null) {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("method", "getLocation");
                                    jsonObject.put("longitude", location.getFirst());
                                    jsonObject.put("latitude", location.getSecond());
                                    Logger.logMessage("location param send");
                                    eventSink.success(jsonObject.toString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onCancel(Object arguments) {

                    }
                }
        );
    }

    /**
     * Adds the user id and name twice, under lower-case and camel-case keys, plus a fixed
     * newversion value. They are joined with & if the URL already has ? and with ? otherwise, so
     * …/s gives …/s?userid=…&username=…&newversion=…&userId=…&userName=…. A needLogin of 1 sends
     * logged-out users to login instead, and a hideTitle of 1 opens the no-title web page.
     */
    private void openWebPage(String url, String needLogin, String hideTitle, String title) {
        String realUrl = url.contains("?") ? url + "&userid=" + getUserID() + "&username=" + getUserName() + "&newversion=android_15.9&userId=" + getUserID() + "&userName=" + getUserName() :
                url + "?userid=" + getUserID() + "&username=" + getUserName() + "&newversion=android_15.9&userId=" + getUserID() + "&userName=" + getUserName();
        if ("1".equals(needLogin)) {
            if (isLogin()) {
                if ("1".equals(hideTitle)) {
                    CustomWebActivity.startNoTitleWebNoneRefresh(CaiboApp.getInstance(), realUrl, title, false, "");
                } else {
                    CustomWebActivity.startNormalWebNoneRefresh(CaiboApp.getInstance(), realUrl, title, false, "");
                }
            } else {
                Navigator.goLogin(getContext());
            }
        } else {
            if ("1".equals(hideTitle)) {
                CustomWebActivity.startNoTitleWebNoneRefresh(CaiboApp.getInstance(), realUrl, title, false, "");
            } else {
                CustomWebActivity.startNormalWebNoneRefresh(CaiboApp.getInstance(), realUrl, title, false, "");
            }
        }
    }

    /**
     * Only closeStatus 1 or 2 goes through the free-count check; any other status opens the detail
     * straight away without calling openPlanDetail.
     */
    private void handleUnlock(HashMap<String, String> maps) {
        String erAgintOrderId = maps.get("ER_AGINT_ORDER_ID");
        String closeStatus = maps.get("closeStatus");
        if ("1".equals(closeStatus) || "2".equals(closeStatus)) {
            mAppClient.fetchFreeOrderCount(
                    this,
                    getUserName(),
                    erAgintOrderId,
                    new Consumer<FreeAgintOrderFreeCountData>() {
                        @Override
                        public void accept(FreeAgintOrderFreeCountData freeAgintOrderFreeCountData) throws Exception {
                            // Code 0000 shows a dialog: with a surplus of 0 it offers close or
                            // open VIP; otherwise it shows the surplus count and offers unlocking
                            // or VIP. Code 0721 goes straight to openPlanDetail, and any other
                            // code shows the server message as a toast.
                            if ("0000".equals(freeAgintOrderFreeCountData.getCode())) {
                                if ("0".equals(freeAgintOrderFreeCountData.getData().getSurplusCount())) {
                                    DialogUtils.showOptionDialog(
                                            getActivity(),
                                            2,
                                            freeAgintOrderFreeCountData.getData().getTitle(),
                                            freeAgintOrderFreeCountData.getData().getTitle1(),
                                            new ShieldCloseListener(FlutterRecommendFragment.this, maps, erAgintOrderId),
                                            new OpenVipListener(FlutterRecommendFragment.this, maps, erAgintOrderId)
                                    );
                                } else {
                                    // Here the second dialog text is the surplus count itself
                                    // rather than a second title.
                                    DialogUtils.showOptionDialog(
                                            getActivity(),
                                            1,
                                            freeAgintOrderFreeCountData.getData().getTitle(),
                                            freeAgintOrderFreeCountData.getData().getSurplusCount(),
                                            new UnlockOrderListener(FlutterRecommendFragment.this, maps, erAgintOrderId),
                                            new UnlockVipListener(FlutterRecommendFragment.this, maps, erAgintOrderId)
                                    );
                                }
                            } else if ("0721".equals(freeAgintOrderFreeCountData.getCode())) {
                                openPlanDetail(maps);
                            } else {
                                showToast(freeAgintOrderFreeCountData.getMessage());
                            }
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            showToast("解锁失败，请重试");
                        }
                    }
            );
        } else {
            // The plan opens through the fragment's startActivity, with the activity chosen by
            // lottery class as in the other launch paths.
            if (ExpertHelper.isSpecialLottery(maps.get("LOTTEY_CLASS_CODE"))) {
                startActivity(SchemeDetailNumberActivity.getStartIntent(
                        CaiboApp.getInstance().getApplicationContext(),
                        maps.get("ER_AGINT_ORDER_ID"),
                        maps.get("LOTTEY_CLASS_CODE"),
                        "1007".equals(maps.get("labelcode")),
                        "首页"));
            } else {
                startActivity(BallPlanDetailActivity.getIntentFull(
                        CaiboApp.getInstance().getApplicationContext(),
                        maps.get("ER_AGINT_ORDER_ID"),
                        maps.get("LOTTEY_CLASS_CODE"),
                        "1007".equals(maps.get("labelcode")),
                        "首页"));
            }
        }
    }

    /**
     * Package-private so that UnlockOrderListener can call it after a reward ad. It asks
     * mAppClient to consume a free use for the order. Only code 0000 opens the detail:
     * SchemeDetailNumberActivity for a special lottery class, BallPlanDetailActivity otherwise.
     * Other codes toast the server message, and errors toast a retry prompt.
     */
    final void openPlanDetail(HashMap<String, String> maps) {
        String erAgintOrderId = maps.get("ER_AGINT_ORDER_ID");
        mAppClient.consumeFreeOrderCount(
                this,
                getUserName(),
                erAgintOrderId,
                new Consumer<BaseStatus>() {
                    @Override
                    public void accept(BaseStatus plan_hall_data) throws Exception {
                        if ("0000".equals(plan_hall_data.getCode())) {
                            if (ExpertHelper.isSpecialLottery(maps.get("LOTTEY_CLASS_CODE"))) {
                                CaiboApp.getInstance().getApplicationContext().startActivity(SchemeDetailNumberActivity.getStartIntent(
                                        CaiboApp.getInstance().getApplicationContext(),
                                        maps.get("ER_AGINT_ORDER_ID"),
                                        maps.get("LOTTEY_CLASS_CODE"),
                                        "1007".equals(maps.get("labelcode")),
                                        "首页"));
                            } else {
                                CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentFull(
                                        CaiboApp.getInstance().getApplicationContext(),
                                        maps.get("ER_AGINT_ORDER_ID"),
                                        maps.get("LOTTEY_CLASS_CODE"),
                                        "1007".equals(maps.get("labelcode")),
                                        "首页"));
                            }
                        } else {
                            showToast(plan_hall_data.getMessage());
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast("解锁失败，请重试");
                    }
                }
        );
    }

    public void checkVipMissOut(String userId, HashMap<String, String> maps) {
        if (vipDisposable != null) {
            vipDisposable.dispose();
        }
        // The request runs on the io scheduler, is bound with bindToLifecycle, and its reply is
        // handled on the main thread.
        vipDisposable = ExpertApiClient.getInstance().getVipMissOrderDes(userId)
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VipMissOutBean>() {
                    @Override
                    public void accept(VipMissOutBean vipMissOutBean) throws Exception {
                        // Only resultCode 0000 with a non-null result opens anything. isVip 0
                        // shows the miss-out description in a dialog and opens the detail from its
                        // click; any other isVip opens the detail at once. Request errors go to
                        // ErrorToastConsumer.
                        if (vipMissOutBean != null && vipMissOutBean.getResultCode().equals("0000")) {
                            if (vipMissOutBean.getResult() != null) {
                                if ("0".equals(vipMissOutBean.getResult().getIsVip())) {
                                    PopupManager.showVipDialog(getActivity(), 2, vipMissOutBean.getResult().getVipMissOutDes(), v -> {
                                        // The popup's click starts the same detail activity as the
                                        // path without a dialog.
                                        CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentFull(
                                                CaiboApp.getInstance().getApplicationContext(),
                                                maps.get("ER_AGINT_ORDER_ID"),
                                                maps.get("LOTTEY_CLASS_CODE"),
                                                "1007".equals(maps.get("labelcode")),
                                                "首页"));
                                    });
                                } else {
                                    CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentFull(
                                            CaiboApp.getInstance().getApplicationContext(),
                                            maps.get("ER_AGINT_ORDER_ID"),
                                            maps.get("LOTTEY_CLASS_CODE"),
                                            "1007".equals(maps.get("labelcode")),
                                            "首页"));
                                }
                            }
                        }
                    }
                }, new ErrorToastConsumer(getActivity()));
    }
}
