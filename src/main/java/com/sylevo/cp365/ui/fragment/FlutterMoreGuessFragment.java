/*
 * Hosts a Flutter page on the "RiceList" route and connects it to native navigation over two
 * channels. onCreate loads the account cache, then setupMoreGuessChannels runs the engine's
 * default Dart entrypoint. It registers a method handler that opens league, match, shop, rule and
 * reward pages and routes logged-out users to login. It also registers an event stream whose sink
 * is kept for later pushes. Opening the reward center arms refreshOnResume, and the next onResume
 * sends one "RefreshRice" message. The EventBus handlers push the app's Flutter parameters through
 * the same sink.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.cp365.ui.activity.LeagueDataDetailActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.util.Navigator;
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

import app.rx.ApiUrls;

public class FlutterMoreGuessFragment extends FlutterCommonFragment {
    /**
     * Captured in onListen and null until Dart subscribes; all pushes in onResume and the EventBus
     * handlers check it, so earlier messages are dropped.
     */
    private EventChannel.EventSink eventSink;
    private FlutterEngine flutterEngine;
    private Activity activity;
    /**
     * Set only when "gohuoqu" opens the reward center for a logged-in user; onResume clears it
     * before sending, so one return from that page triggers exactly one "RefreshRice" push.
     */
    private boolean refreshOnResume = false;
    AccountCache expertProvider;


    /**
     * The if-chain falls through to one shared result.success(null); only unknown methods leave
     * early after notImplemented.
     */
    private void setupMoreGuessChannels (){
        //获取FlutterEngine并启动默认入口
        flutterEngine = getFlutterEngine();
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        DartExecutor dartExecutor = flutterEngine.getDartExecutor();
        MethodChannel methodChannel = new MethodChannel(dartExecutor.getBinaryMessenger(), "homepage/Rice");
        methodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
                try {
                    Logger.logMessage("Flutter -> Android 回调内容："+methodCall.method+"....."+methodCall.arguments);
                    if(methodCall.method.equals("doSelcteLeague")) {
                        // Arguments are cast to a String map; a non-map payload throws and ends in
                        // the catch below.
                        HashMap<String,String> hashMap = (HashMap<String, String>) methodCall.arguments();
                        String cmsName = hashMap.get("leagueName");
                        String cmsId = hashMap.get("leagueId");
                        String matchType = hashMap.get("matchType");
                        String nameShort = hashMap.get("leagueNameShort");
                        // The four map values are passed as read; an absent key arrives as null.
                        LeagueDataDetailActivity.start(getContext(), cmsName, cmsId, matchType, nameShort);
                    }else if (methodCall.method.equals("popBack")){//返回上一页
                        if(activity!=null){
                            activity.finish();
                        }
                    }else if(methodCall.method.equals("doMobClick")){
                        HashMap<String,String> hashMap = (HashMap<String, String>) methodCall.arguments();
                        String analyticsId = hashMap.get("eventid");
                        String analyticsLabel = hashMap.get("label");
                        doFlutterClickType(analyticsId,analyticsLabel);
                    }else if(methodCall.method.equals("goShop")){//商城
                        CustomWebActivity.startNoTitleWebNoneRefresh(getContext(), ApiUrls.getAltModuleUrl() + "hdrice/changeshop.html?userName=" + getUserName());
                    }else if (methodCall.method.equals("goRule")) {//竞猜规则
                        // Unlike the other branches, this builds an intent and starts it through
                        // the fragment's own startActivity.
                        startActivity(CustomWebActivity.getNormalWebIntent(getContext(), ApiUrls.webBaseUrl + "guize_8_1/jcguize.html","竞猜规则"));

                    }else if (methodCall.method.equals("goMatchInfo")) {//查看比赛详情
                        HashMap<String,String> hashMap = (HashMap<String, String>) methodCall.arguments();
                        String playid = hashMap.get("playid");
                        String isBasket = hashMap.get("isBasket");
                        // parseIntSafe is given 1 as its fallback, and the parsed "isBasket" value
                        // becomes the plate type passed on.
                        int plateType = NumberParser.parseIntSafe(isBasket, 1);
                        MatchAnalysisActivity.startAnalysis(getContext() , plateType, playid, 2);

                    }else if(methodCall.method.equals("goshuoming")) {//奖励说明
                        CustomWebActivity.startNormalWebNoneRefresh(getContext(), "https://www.sample-app.example/xieyi/readsm.html","奖励说明",false,"TYPE_GAME");
                    }else if(methodCall.method.equals("gohuoqu")) {//去获取
                        // Logged-out users go to login instead, and no refresh is armed for the
                        // next resume.
                        if(isLogin()){
                            refreshOnResume = true;
                            // The user name is passed through Uri.encode, so characters such as
                            // spaces or "&" cannot split the query; "a b" becomes "a%20b".
                            CustomWebActivity.startNoTitleWebNoneRefresh(getContext(), ApiUrls.getAltModuleUrl() + "hdrice/center.html?"+"hdapp=hd&username=" + Uri.encode(getUserName()) + "&userName=" + Uri.encode(getUserName()) + "&userid=" + getUserID()+ "&userId=" + getUserID()+ "&newversion=android_15.9&source=72&channel="+ CaiboApp.getInstance().getChannel(), "", false, "");
                        }else {
                            Navigator.goLogin(getContext());
                        }
                    }else{
                        result.notImplemented();
                        // Returning here keeps the shared success call below from sending a second
                        // reply.
                        return;
                    }
                    // A single success reply covers every handled branch, including ones that only
                    // navigate.
                    result.success(null);
                } catch (Exception e) {
                    // Exceptions are only printed and logged; no result is sent to Dart on this
                    // path.
                    e.printStackTrace();
                    Logger.logMessage("Flutter -> Android 回调内容：异常"+e.toString());
                }
            }
        });


        //创建消息通道，用于主动通知flutter发生改变
        final EventChannel eventChannel = new EventChannel(dartExecutor.getBinaryMessenger(), "homepage/apptoflutter");
        eventChannel.setStreamHandler(
                new EventChannel.StreamHandler() {
                    @Override
                    public void onListen(Object arguments, EventChannel.EventSink events) {
                        // Stores the sink and immediately sends the parameter string, then the
                        // "updateZhuanjia" message with the expert code, so the page has both from
                        // the start.
                        eventSink = events;
                        if(eventSink!=null){
                            try {
                                events.success(CaiboApp.getInstance().buildFlutterParams().toString());
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("method","updateZhuanjia");
                                jsonObject.put("zhuanJiaCode", getMoreGuessExpertsCode());
                                eventSink.success(jsonObject.toString());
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
     * 初始化fragment获取参数并设置路由
     */
    public static FlutterMoreGuessFragment newMoreGuessInstance() {
        FlutterMoreGuessFragment fragment =  new FlutterMoreGuessFragment();
        // The route is the prefix from getFlutterPre joined with "RiceList", passed through the
        // "initial_route" argument.
        String route = AbsFlutterFragment.getFlutterPre() + "RiceList";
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
        // This must come before setupMoreGuessChannels, because onListen on that stream calls
        // getMoreGuessExpertsCode, which reads expertProvider.
        expertProvider = AccountCache.getInstance(getActivity().getApplicationContext());
        setupMoreGuessChannels();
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
        // The flag is cleared before the sink check, so if no sink exists yet, the refresh is lost
        // rather than kept for a later resume.
        if(refreshOnResume){
            refreshOnResume = false;
            if (eventSink != null) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("method", "RefreshRice");
                    eventSink.success(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the cached account's expert code string when logged in and "" otherwise; any
     * exception, such as a missing account, also yields "".
     */
    public String getMoreGuessExpertsCode() {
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
     * Sends the parameter string and then the "updateZhuanjia" message, in that order, matching
     * what onListen sends on subscription.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(UserInfoEvent event) {
        if(eventSink!=null) {
            try {
                //把登录用户信息传出去
                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method","updateZhuanjia");
                jsonObject.put("zhuanJiaCode", getMoreGuessExpertsCode());
                eventSink.success(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }



    /**
     * Pushes only the parameter string, without the expert-code message sent on user-info changes.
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
