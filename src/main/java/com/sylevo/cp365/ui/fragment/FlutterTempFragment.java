/*
 * Hosts a Flutter screen opened on the "LinChangList" route and routes its requests to native
 * screens. initFlutterChannels, run from onCreate, starts the Dart code and registers two channels
 * on the engine's messenger. Calls on "homepage/zhuanjiacell" open screens, and login-only
 * destinations fall back to the login screen. The sink received on "homepage/apptoflutter" is
 * reused by the EventBus handlers to push parameter updates and a "buyspotOrder" notice.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.ui.activity.BallPlanTempActivity;
import com.sylevo.cp365.ui.activity.FlutterCommonActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.provider.AccountCache;

import log.Logger;

import app.common.ExpertHelper;

import orders.SpotOrderUpdateEvent;
import app.event.ItemTag;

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

public class FlutterTempFragment extends FlutterCommonFragment {

    private FlutterEngine flutterEngine;
    /**
     * Set in onAttach and null-checked before popBack finishes the host.
     */
    private Activity activity;
    AccountCache expertProvider;

    /**
     * Called once from onCreate, after expertProvider is set. It takes no arguments because
     * newInstance passes only a route.
     */
    private void initFlutterChannels() {
        flutterEngine = getFlutterEngine();

        //设定engine入口文件，默认为main()
        flutterEngine.getDartExecutor().executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault());


        DartExecutor dc = flutterEngine.getDartExecutor();

        //flutter叫android
        new MethodChannel(dc.getBinaryMessenger(), "homepage/zhuanjiacell").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
                try {

                    Logger.logMessage("Flutter -> Android 回调内容：" + methodCall.method + "....." + methodCall.arguments);
                    if (methodCall.method.equals("popBack")) {//退出当前
                        if (activity != null) {
                            activity.finish();
                        }
                    } else if (methodCall.method.equals("doMobClick")) {//处理友盟点击等
                        HashMap<String, String> data = methodCall.arguments();

                        String eventId = data.get("eventid");
                        String label = data.get("label");
                        doFlutterClickType(eventId, label);
                    } else if (methodCall.method.equals("goWebView")) {//打开webView
                        HashMap<String, String> data = methodCall.arguments();
                        CustomWebActivity.startNoTitleWebNoneRefresh(getContext(), data.get("url"));
                    } else if (methodCall.method.equals("goLogin")) {//登录
                        Navigator.goLogin(getContext());
                    }else if (methodCall.method.equals("goYiGou")) {//去已购
                        // The purchased screen is opened as FlutterCommonActivity with a JSON
                        // string argument. Here that string is {"titleTag":"4"}, and the integer
                        // argument is 0.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("titleTag","4");
                        FlutterCommonActivity.start(getContext(),0,jsonObject.toString());

                    }else if (methodCall.method.equals("goLinChang")) {//临场详情
                        // Opening the detail requires login. Otherwise login opens instead and
                        // spotOrderId is not read.
                        if(isLogin()){
                            HashMap<String, String> data = methodCall.arguments();
                            BallPlanTempActivity.startPlanDetail(getContext(),data.get("spotOrderId"),"临场列表");
                        }else{
                            Navigator.goLogin(getContext());
                        }

                    }else if (methodCall.method.equals("gozhuanjiaInfo")) {//专家主页
                        if(isLogin()){
                            HashMap<String, String> data = methodCall.arguments();
                            // Also login-only. The expert is identified by the "EXPERTS_NAME"
                            // argument as a raw string.
                            ExpertHelper.startBallBettingDetailByTeam(getContext(),data.get("EXPERTS_NAME"),"临场列表");
                        }else{
                            Navigator.goLogin(getContext());
                        }

                    }else if (methodCall.method.equals("goHomePage")) {//主页

                            // Starts the home tab activity with both integer arguments 0, with no
                            // login check.
                            BallHomeTabActivity.start(getContext(),0,0);


                    }


                    else {
                        // Unknown methods are reported as not implemented; the handled ones get
                        // a success reply below.
                        result.notImplemented();
                        return;
                    }
                    // Reached by every handled branch, including a logged-out fallback to login.
                    // Unknown methods return before this after notImplemented.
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
                // Stores the sink before sending anything, so later events use the same instance.
                // onCancel leaves it unchanged.
                FlutterTempFragment.this.eventSink = eventSink;
                if (eventSink != null) {
                    try {

                        // Unlike the channel-scoped fragment, this sends the parameter JSON
                        // unconditionally when Flutter subscribes.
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
     * Only the route is stored: the shared prefix plus "LinChangList". No other arguments are read
     * back.
     */
    public static FlutterTempFragment newInstance() {
        FlutterTempFragment flutterFragment = new FlutterTempFragment();

        Bundle args = new Bundle();
        String initial_route = AbsFlutterFragment.getFlutterPre() + "LinChangList";//这里不一样
        args.putString("initial_route", initial_route);
        flutterFragment.setArguments(args);

        return flutterFragment;
    }


    /**
     * Null until onListen runs. Every push below checks it.
     */
    private EventChannel.EventSink eventSink;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Kept so the method handler can finish the host screen.
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActivity() must be non-null here, so the fragment must already be attached.
        expertProvider = AccountCache.getInstance(getActivity().getApplicationContext());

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
     * Gives "" when logged out or when reading the account throws, for example on a null account,
     * since the exception is swallowed.
     */
    public String getExpertsCode() {
        String expertCode = "";

        try {
            if (isLogin()) {
                expertCode = this.expertProvider.getAccount().expertsCodeArray;
            }
        } catch (Exception e) {
        }

        return expertCode;
    }

    /**
     * No threadMode is given, so EventBus delivers this on the posting thread, unlike the handlers
     * above. Only the method name "buyspotOrder" is sent, with no order data.
     */
    @Subscribe // 使用@Subscribe注解方法以监听事件
    public void onEvent(ItemTag event) {
        try {

            if (eventSink != null) {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("method", "buyspotOrder");

                eventSink.success(jsonObject.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe // 使用@Subscribe注解方法以监听事件
    public void onEvent(SpotOrderUpdateEvent event) {
        try {

            if (eventSink != null) {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("method", "buyspotOrder");

                eventSink.success(jsonObject.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
