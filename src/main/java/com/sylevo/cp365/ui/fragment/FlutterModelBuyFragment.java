/*
 * Hosts a Flutter page on the "YiGouShuJu" route and connects it to native Android over two
 * channels. onCreate loads the account cache and then calls setupModelBuyChannels. That method
 * runs the engine's default Dart entrypoint and registers a method handler that turns Dart
 * requests into native actions such as finishing the host activity, logging analytics clicks or
 * opening web pages. It also registers an event stream whose sink is stored once Dart listens. The
 * EventBus handlers reuse that stored sink to push the app's Flutter parameters, and on user-info
 * changes the expert code too, whenever the sink is non-null.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.valrovo.expert.provider.AccountCache;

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

public class FlutterModelBuyFragment extends FlutterCommonFragment {


    /**
     * Captured in onListen and null until Dart subscribes; every push checks it first, so events
     * raised before subscription are dropped, not queued.
     */
    private EventChannel.EventSink eventSink;
    private FlutterEngine flutterEngine;
    /**
     * Stored in onAttach; popBack finishes it, and the null check skips the finish if no activity
     * has been attached.
     */
    private Activity activity;
    /**
     * Set in onCreate and read by getModelBuyExpertsCode, which onEvent(UserInfoEvent) calls.
     */
    AccountCache expertProvider;


    /**
     * Each branch answers the Result exactly once: success(null) for handled methods,
     * notImplemented for unknown names, or error when a cast or launch throws.
     */
    private void setupModelBuyChannels (){
        //获取FlutterEngine并启动默认入口
        flutterEngine = getFlutterEngine();
        // The default Dart entrypoint is started on the same executor whose binary messenger both
        // channels below are built on.
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        DartExecutor dartExecutor = flutterEngine.getDartExecutor();
        MethodChannel methodChannel = new MethodChannel(dartExecutor.getBinaryMessenger(), "homepage/yiGouShuJu");
        methodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
                try {
                    Logger.logMessage("Flutter -> Android 回调内容："+methodCall.method+"....."+methodCall.arguments);
                    if (methodCall.method.equals("popBack")){//返回上一页
                        if(activity!=null){
                            activity.finish();
                        }
                        result.success(null);
                    }else if(methodCall.method.equals("doMobClick")){
                        // Arguments are cast to a String map; a non-map payload throws
                        // ClassCastException, which the catch below reports as "ERROR".
                        HashMap<String,String> hashMap = (HashMap<String, String>) methodCall.arguments();
                        String analyticsId = hashMap.get("eventid");
                        String analyticsLabel = hashMap.get("label");
                        doFlutterClickType(analyticsId,analyticsLabel);
                        result.success(null);
                    }else if(methodCall.method.equals("goshuoming")) {//奖励说明
                        CustomWebActivity.startNormalWebNoneRefresh(getContext(), "https://www.sample-app.example/xieyi/readsm.html","奖励说明",false,"TYPE_GAME");
                        result.success(null);
                    }else if(methodCall.method.equals("goWebView")) {//跳转到webview

                        HashMap<String,String> hashMap = (HashMap<String, String>) methodCall.arguments();
                        String url = hashMap.get("url");
                        CustomWebActivity.startNoTitleWebNoneRefresh(getContext(),url);
                        result.success(null);
                    }else if(methodCall.method.equals("goShuJuMoXing")){//数据模型
                        // The empty default means that when no model URL is stored, nothing opens,
                        // yet the call still succeeds.
                        String cmsModelUrl = PreferenceHelper.getStringOrDefault(getContext(), "key_data_model_url", "");
                        if (!TextUtils.isEmpty(cmsModelUrl)) {
                            // Chooses the separator so the user parameters extend any existing
                            // query: a URL ending in "?a=1" gets "&hdapp=hd..." appended, while
                            // one with no query gets "?hdapp=hd...".
                            if(cmsModelUrl.contains("?")){
                                CustomWebActivity.startNoTitleWebNoneRefresh(getContext(),cmsModelUrl+"&hdapp=hd&username=" + getUserName() + "&userName=" + getUserName() + "&userid=" + getUserID()+ "&userId=" + getUserID()+"&newversion=android_15.9","",false,"");
                            }else{
                                CustomWebActivity.startNoTitleWebNoneRefresh(getContext(),cmsModelUrl+"?hdapp=hd&username=" + getUserName() + "&userName=" + getUserName() + "&userid=" + getUserID()+ "&userId=" + getUserID()+"&newversion=android_15.9","",false,"");
                            }
                        }
                        result.success(null);
                    }else{
                        // Method names not matched above go back to Dart as not implemented.
                        result.notImplemented();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.logMessage("Flutter -> Android 回调内容：异常"+e.toString());
                    // Sends code "ERROR" with the exception text, so the Dart caller receives an
                    // error reply instead of none.
                    result.error("ERROR", e.toString(), null);
                }
            }
        });
        //创建消息通道，用于主动通知flutter发生改变
        final EventChannel eventChannel = new EventChannel(dartExecutor.getBinaryMessenger(), "homepage/apptoflutter");
        eventChannel.setStreamHandler(
                new EventChannel.StreamHandler() {
                    @Override
                    public void onListen(Object arguments, EventChannel.EventSink events) {
                        // On subscription the current Flutter parameter string is sent at once, so
                        // the page starts with the present login state.
                        eventSink = events;
                        if(eventSink!=null){
                            try {
                                events.success(CaiboApp.getInstance().buildFlutterParams().toString());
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
     * Sends two messages in order: the full parameter string, then a JSON object with method
     * "updateZhuanjia" carrying the expert code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent (UserInfoEvent event){
        if(eventSink!=null) {
            try {
                //把登录用户信息传出去
                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method","updateZhuanjia");
                jsonObject.put("zhuanJiaCode", getModelBuyExpertsCode());
                eventSink.success(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };




    /**
     * 初始化fragment获取参数并设置路由
     */
    public static FlutterModelBuyFragment newModelBuyInstance() {
        FlutterModelBuyFragment fragment =  new FlutterModelBuyFragment();
        // The route is the prefix from getFlutterPre joined with "YiGouShuJu", handed over through
        // the "initial_route" argument.
        String route = AbsFlutterFragment.getFlutterPre() + "YiGouShuJu";
        Bundle bundle = new Bundle();
        bundle.putString("initial_route", route);
        fragment.setArguments(bundle);
        return fragment;
    }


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
        // This must be set before setupModelBuyChannels runs, because the stream set up there
        // later drives onEvent, which reads expertProvider.
        expertProvider = AccountCache.getInstance(getActivity().getApplicationContext());
        setupModelBuyChannels();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }




    @Override
    protected void onLoginSuccess(int loginType) {
        super.onLoginSuccess(loginType);
    }


    @Override
    protected void showLoading() {

    }

    @Override
    protected void closeLoading() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }



    /**
     * Returns the cached account's expert code string when logged in and "" otherwise; any
     * exception, such as a missing account, also yields "".
     */
    public String getModelBuyExpertsCode() {
        try {
            if(isLogin()){
                return expertProvider.getAccount().expertsCodeArray;
            }else {
                return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Unlike the user-info handler, this pushes only the parameter string, without the expert-code
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent2 event) {
        if(eventSink!=null) {
            try {
                //把登录用户信息传出去
                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
