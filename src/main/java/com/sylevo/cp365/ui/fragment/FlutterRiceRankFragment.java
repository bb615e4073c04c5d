/*
 * Hosts a Flutter ranking page on the fragment's engine. Dart calls the "homepage/Rice" method
 * channel to open league details, close the page, log clicks or open a web page with a fixed
 * explanation. The fragment pushes JSON to Dart over the "homepage/apptoflutter" event channel
 * through a sink captured in onListen. It sends app params and the expert code when Dart
 * subscribes and again on UserInfoEvent, and it sends params only on RefreshEvent2.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.cp365.ui.activity.LeagueDataDetailActivity;
import com.valrovo.expert.provider.AccountCache;

import log.Logger;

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

public class FlutterRiceRankFragment extends FlutterCommonFragment {
    private FlutterEngine flutterEngine;
    /**
     * Null until Dart subscribes in onListen; the push methods check it and skip sending while it
     * is null.
     */
    private EventChannel.EventSink eventSink;
    /**
     * Activity saved in onAttach; popBack finishes this reference rather than calling
     * getActivity().
     */
    private Activity activity;

    /**
     * Set in onCreate before the channels are registered, because getExpertsCode reads it during
     * onListen.
     */
    AccountCache provider;
    /**
     * Runs the default Dart entrypoint, then registers the method handler and the stream handler
     * on the same binary messenger.
     */
    private void initFlutterChannels() {
        flutterEngine = getFlutterEngine();
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        DartExecutor dartExecutor = flutterEngine.getDartExecutor();
        MethodChannel homepageFaFangAn = new MethodChannel(dartExecutor.getBinaryMessenger(), "homepage/Rice");
        homepageFaFangAn.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
                try {
                    Logger.logMessage("Flutter -> Android 回调内容：" + methodCall.method + "....." + methodCall.arguments);
                    // Reads leagueName, leagueId, matchType and leagueNameShort from the argument
                    // map and passes them in that order to the league detail screen; a missing key
                    // is passed as null.
                    if (methodCall.method.equals("doSelcteLeague")){
                        HashMap<String, String> parmerMap = (HashMap<String, String>) methodCall.arguments();
                        String leagueName = parmerMap.get("leagueName");
                        String fieldId = parmerMap.get("leagueId");
                        String matchType = parmerMap.get("matchType");
                        String shortName = parmerMap.get("leagueNameShort");
                        LeagueDataDetailActivity.start(getContext(),leagueName,fieldId,matchType,shortName);
                    } else if (methodCall.method.equals("popBack")) {//弹回原界面
                        if (activity != null) {
                            activity.finish();
                        }
                    } else if (methodCall.method.equals("doMobClick")) {//点击事件统计
                        HashMap<String, String> parmerMap = (HashMap<String, String>) methodCall.arguments();
                        String eventid = parmerMap.get("eventid");
                        String label = parmerMap.get("label");
                        doFlutterClickType(eventid,label);
                    } else if (methodCall.method.equals("goshuoming")){
                        // Opens a fixed explanation page in the app's web activity, with refresh
                        // turned off and the "TYPE_GAME" type.
                        CustomWebActivity.startNormalWebNoneRefresh(getContext(),"https://www.promo.example/xieyi/readsm.html","奖励说明",false,"TYPE_GAME");
                    }else {
                        // Returning skips the shared success reply, so unknown methods get only
                        // notImplemented.
                        result.notImplemented();
                        return;
                    }
                    result.success(null);
                } catch (Exception e) {
                    // This catch only logs the exception and sends no reply on the result.
                    e.printStackTrace();
                    Logger.logMessage("Flutter -> Android 回调内容：异常" + e.toString());
                }
            }
        });
        EventChannel caiboData = new EventChannel(dartExecutor.getBinaryMessenger(), "homepage/apptoflutter");
        caiboData.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object o, EventChannel.EventSink eventSink) {
                // Stores the sink, then immediately sends the app params and the expert code so
                // the page starts with current data.
                FlutterRiceRankFragment.this.eventSink = eventSink;
                if (eventSink != null) {
                    try {
                        eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("method", "updateZhuanjia");
                        jsonObject.put("zhuanJiaCode", getExpertsCode());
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
     * Stores the route getFlutterPre() plus "RiceRank" under "initial_route" in the arguments
     * bundle.
     */
    public static FlutterRiceRankFragment newInstance() {
        FlutterRiceRankFragment fragment = new FlutterRiceRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("initial_route",getFlutterPre()+"RiceRank");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void showLoading() {

    }

    @Override
    protected void closeLoading() {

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
        provider = AccountCache.getInstance(getActivity().getApplicationContext());
        initFlutterChannels();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent userInfoEvent) {
        if (eventSink != null) {
            try {
                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method", "updateZhuanjia");
                jsonObject.put("zhuanJiaCode", getExpertsCode());
                eventSink.success(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onLoginSuccess(int type) {
        super.onLoginSuccess(type);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns the logged-in account's expert code; returns "" when logged out or if reading the
     * account throws.
     */
    public String getExpertsCode() {
        try {
            if (isLogin()) {
                return provider.getAccount().expertsCodeArray;
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent2 info) {
        if (eventSink != null) {
            try {
                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
