/*
 * Hosts a Flutter screen opened on the "TongBi" route and bridges it to native navigation.
 * onCreate reads the "type" argument, then initFlutterChannels starts the Dart code and registers
 * two channels on the engine's messenger. The "homepage/yigoutongbi" method channel receives
 * Flutter's requests and opens activities or web pages. The "homepage/apptoflutter" event channel
 * hands over a sink, which the EventBus handlers use to push JSON strings back. Every push is
 * skipped until Flutter has subscribed and the sink is stored.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.SameOddsListActivity;
import com.valrovo.expert.provider.AccountCache;

import app.util.NumberParser;

import log.Logger;

import io.flutter.embedding.android.AbsFlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import sc.RefreshEvent2;
import event.UserInfoEvent;

public class FlutterSameOddsBuyFragment extends FlutterCommonFragment {

    /**
     * Overwritten in onCreate from the "type" argument and read only by goMatchList. A fragment
     * built without newInstance gets null here, and the "1".equals(type) check handles that.
     */
    private String type = "0";
    private FlutterEngine flutterEngine;
    /**
     * Set in onAttach and used only to finish the host screen. Both uses check it for null first.
     */
    private Activity activity;
    /**
     * Obtained in onCreate and read only by getExpertsCode.
     */
    AccountCache expertProvider;



    /**
     * Runs once from onCreate. It starts the Dart entry point first and then registers both
     * handlers on the same executor's binary messenger.
     */
    private void initFlutterChannels() {
        flutterEngine = getFlutterEngine();

        //设定engine入口文件，默认为main()
        flutterEngine.getDartExecutor().executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault());


        DartExecutor dc = flutterEngine.getDartExecutor();

        //flutter叫android
        new MethodChannel(dc.getBinaryMessenger(), "homepage/yigoutongbi").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
                try {

                    // Every incoming call is logged with its method name and raw arguments before
                    // dispatch, including calls that end in notImplemented.
                    Logger.logMessage("Flutter -> Android 回调内容：" + methodCall.method + "....." + methodCall.arguments);
                    if (methodCall.method.equals("popBack")) {//退出当前
                        if (activity != null) {
                            activity.finish();
                        }
                    } else if (methodCall.method.equals("doMobClick")) {//处理友盟点击等
                        // The arguments are cast to a string map. A missing "eventid" or "label"
                        // reaches doFlutterClickType as null.
                        HashMap<String, String> data = methodCall.arguments();

                        String eventId = data.get("eventid");
                        String label = data.get("label");
                        doFlutterClickType(eventId, label);
                    } else if (methodCall.method.equals("goshuoming")) {//打开奖励说明
                        CustomWebActivity.startNormalWebNoneRefresh(getContext(), "https://www.sports-app.example/xieyi/readsm.html", "奖励说明", false, "TYPE_GAME");
                    } else if (methodCall.method.equals("goWebView")) {//打开webView
                        HashMap<String, String> data = methodCall.arguments();
                        CustomWebActivity.startNoTitleWebNoneRefresh(getContext(), data.get("url"));
                    } else if (methodCall.method.equals("goShuJuMoXing")) {//打开数据模型
                        // The base URL comes from preferences with "" as the default. When nothing
                        // is stored, the call does nothing and still gets a success reply.
                        String datamodelUrl = PreferenceHelper.getStringOrDefault(getContext(), "key_data_model_url", "");

                        if (!TextUtils.isEmpty(datamodelUrl)) {
                            // This picks the separator for the user parameters. For a stored value
                            // such as "page?a=1" they are joined with "&", and for "page" the
                            // query is started with "?".
                            if (datamodelUrl.contains("?")) {
                                CustomWebActivity.startNoTitleWebNoneRefresh(getContext(), datamodelUrl + "&hdapp=hd&username=" + getUserName() + "&userName=" + getUserName() + "&userid=" + getUserID() + "&userId=" + getUserID() + "&newversion=android_15.9", "", false, "");
                            } else {
                                CustomWebActivity.startNoTitleWebNoneRefresh(getContext(), datamodelUrl + "?hdapp=hd&username=" + getUserName() + "&userName=" + getUserName() + "&userid=" + getUserID() + "&userId=" + getUserID() + "&newversion=android_15.9", "", false, "");
                            }
                        }

                    } else if (methodCall.method.equals("goMatchInfo")) {//打开赛事
                        HashMap<String, String> data = methodCall.arguments();
                        // isBasket is parsed with 1 as the fallback argument, and matchId is
                        // passed through as the raw string.
                        MatchAnalysisActivity.startAnalysis(CaiboApp.getInstance(), NumberParser.parseIntSafe(data.get("isBasket"), 1), data.get("matchId"), 8);

                    } else if (methodCall.method.equals("goMatchList")) {//同赔率列表
                        // For type "1" with an attached activity, the host screen is finished and
                        // the method returns at once. Neither SameOddsListActivity nor the reply
                        // below is reached. Otherwise the list screen is started.
                        if("1".equals(type)){
                            if(activity != null){
                                activity.finish();
                                return;
                            }
                        }
                        SameOddsListActivity.start(getContext());


                    } else {
                        // Unknown methods are reported as not implemented; the handled ones get
                        // a success reply below.
                        result.notImplemented();
                        return;
                    }
                    // Every recognised branch that completes normally replies success with a null
                    // payload. An exception in any branch skips this reply and is printed and
                    // logged instead.
                    result.success(null);


                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.logMessage("Flutter -> Android 回调内容：异常" + e.toString());
                }

            }
        });

        //android叫flutter
        EventChannel sendChannel = new EventChannel(dc.getBinaryMessenger(), "homepage/apptoflutter");
        sendChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object o, EventChannel.EventSink eventSink) {
                // Stores the sink so the EventBus handlers below can push to Flutter. Those
                // handlers do nothing while it is still null.
                FlutterSameOddsBuyFragment.this.eventSink = eventSink;
                if (eventSink != null) {
                    try {
                        // The first message after subscribing is the shared parameter JSON built
                        // by the application object, sent as a string.
                        JSONObject jsonObject = CaiboApp.getInstance().buildFlutterParams();
                        eventSink.success(jsonObject.toString());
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
     * Packs the caller's value under "type" for onCreate to read back, together with the route
     * Flutter should open.
     */
    public static FlutterSameOddsBuyFragment newInstance(String data) {
        FlutterSameOddsBuyFragment flutterFragment = new FlutterSameOddsBuyFragment();

        Bundle args = new Bundle();
        args.putString("type", data);
        // The route is the shared prefix followed by "TongBi", stored under "initial_route".
        String initial_route = AbsFlutterFragment.getFlutterPre() + "TongBi";//这里不一样
        args.putString("initial_route", initial_route);
        flutterFragment.setArguments(args);

        return flutterFragment;
    }


    /**
     * Null until Flutter listens on "homepage/apptoflutter". onCancel does not change it.
     */
    private EventChannel.EventSink eventSink;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses getActivity(), so it relies on onCreate running while the fragment is attached to
        // its host.
        expertProvider = AccountCache.getInstance(getActivity().getApplicationContext());
        type = getArguments().getString("type");

        // Called last, after type and expertProvider are assigned, so the handlers can read both.
        this.initFlutterChannels();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    protected void showLoading() {

    }

    @Override
    protected void closeLoading() {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)  // 使用@Subscribe注解方法以监听事件
    public void onEvent(UserInfoEvent event) {
        try {

            if (eventSink != null) {
                JSONObject jsonObject = CaiboApp.getInstance().buildFlutterParams();
                eventSink.success(jsonObject.toString());

                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("method", "updateZhuanjia");
                jsonObject1.put("zhuanJiaCode", getExpertsCode());
                eventSink.success(jsonObject1.toString());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onLoginSuccess(int requestCode) {
        super.onLoginSuccess(requestCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  // 使用@Subscribe注解方法以监听事件
    public void onEvent(RefreshEvent2 event) {

        try {
            if (eventSink != null) {
                JSONObject jsonObject = CaiboApp.getInstance().buildFlutterParams();
                eventSink.success(jsonObject.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Returns "" when the user is not logged in. It also returns "" when reading the account
     * throws, for example a NullPointerException from a null account, because the exception is
     * swallowed.
     */
    public String getExpertsCode() {
        String expertCode = "";

        try {
            if (isLogin()) {
                expertCode = expertProvider.getAccount().expertsCodeArray;
            }
        } catch (Exception e) {
        }

        return expertCode;
    }


}
