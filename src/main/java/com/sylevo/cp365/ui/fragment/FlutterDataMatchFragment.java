/*
 * Embeds a Flutter page in a fragment and links it to native code through two channels on the
 * fragment's own engine. onAttach keeps the host activity, and onCreate reads the map text from
 * the arguments and then calls setupFlutterChannels. That method starts the default Dart
 * entrypoint, handles calls coming from Dart, and stores the event sink once Dart starts
 * listening. The stored sink is the shared state: onListen pushes the app parameters and a
 * "resetMapInfo" message, and the two EventBus handlers push fresh parameters only after the sink
 * exists. newInstance builds the "data" and "initial_route" arguments that onCreate and the base
 * class read.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.ui.activity.LeagueDataDetailActivity;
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

public class FlutterDataMatchFragment extends FlutterCommonFragment {

    /**
     * Assigned in onCreate from the application context. getExpertCode reads the logged-in account
     * from it.
     */
    AccountCache expertManager;

    private FlutterEngine flutterEngine;
    /**
     * Null until Dart listens on the event channel. Every push checks it first, so events arriving
     * earlier are dropped. onCancel does not clear it.
     */
    private EventChannel.EventSink eventSink;
    /**
     * JSON object text from the "data" argument. It is read in onCreate before the channels exist,
     * so onListen can send it.
     */
    private String mapInfo;
    /**
     * Set in onAttach so that a "popBack" call from Dart can finish the host activity.
     */
    private Activity activity;

    /**
     * Must run after the base class can return an engine, which is why onCreate calls it after
     * super.onCreate. It runs the default entrypoint first, then registers both channels on that
     * engine's binary messenger.
     */
    private void setupFlutterChannels() {
        flutterEngine = this.getFlutterEngine();
        flutterEngine.getDartExecutor().executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault());
        DartExecutor dartExecutor = flutterEngine.getDartExecutor();
        new MethodChannel(dartExecutor.getBinaryMessenger(), "homepage/ziliaoku").
                setMethodCallHandler(new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                        try {
                            Logger.logMessage("Flutter -> Android 回调内容：" + call.method + "....." + call.arguments);
                            // Method names are matched exactly as case-sensitive strings. Any
                            // other name falls through to notImplemented.
                            if (call.method.equals("doSelcteLeague")) {
                                // The arguments must be a HashMap of strings. A different type
                                // throws a ClassCastException, which the catch logs, and no
                                // success reply is sent.
                                HashMap hashMap = (HashMap) call.arguments();
                                String leagueId = (String) hashMap.get("leagueName");
                                String matchId = (String) hashMap.get("leagueId");
                                String state = (String) hashMap.get("matchType");
                                String leagueName = (String) hashMap.get("leagueNameShort");
                                // The four values are read from the keys shown and passed in this
                                // order. A missing key passes null.
                                LeagueDataDetailActivity.start(getContext(), leagueId, matchId, state, leagueName);
                            } else if (call.method.equals("popBack")) {
                                // activity is null before onAttach, and in that case popBack does
                                // nothing but still replies with success.
                                if (activity != null) {
                                    activity.finish();
                                }
                            } else if (call.method.equals("doMobClick")) {
                                HashMap hashMap = (HashMap) call.arguments();
                                String eventid = (String) hashMap.get("eventid");
                                String label = (String) hashMap.get("label");
                                // Hands the event id and label to the base class's click handling.
                                // Either value may be null if its key is absent.
                                doFlutterClickType(eventid, label);
                            } else {
                                // The early return stops an unknown method from also reaching
                                // result.success below.
                                result.notImplemented();
                                return;
                            }
                            // Every recognised method replies with null, and only after its action
                            // has finished without throwing.
                            result.success(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.logMessage("Flutter -> Android 回调内容：异常" + e.toString());
                        }

                    }
                }
        );
        EventChannel eventChannel = new EventChannel(dartExecutor.getBinaryMessenger(), "homepage/apptoflutter");
        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                // Keeps the sink for later pushes from the EventBus handlers.
                eventSink = events;
                if (eventSink != null) {
                    try {
                        // The app parameters are sent first, then the map message. If the
                        // parameters call throws, neither message is sent.
                        eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("method", "resetMapInfo");
                        // mapInfo is parsed as a JSON object. Text that does not parse throws
                        // inside the try, so Dart receives only the parameters message.
                        jsonObject.put("map", new JSONObject(mapInfo));
                        eventSink.success(jsonObject.toString());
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

    /**
     * Example: newInstance("{\"a\":1}") stores that text under "data" and sets "initial_route" to
     * the Flutter prefix plus "ZiliaoCountury".
     */
    public static FlutterDataMatchFragment newInstance(String mapInfo) {
        FlutterDataMatchFragment fragment = new FlutterDataMatchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", mapInfo);
        bundle.putString("initial_route", AbsFlutterFragment.getFlutterPre()+"ZiliaoCountury");
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the account's expertsCodeArray when isLogin is true, and "" otherwise. Any exception
     * also gives "", including when expertManager is not yet assigned because onCreate has not
     * run.
     */
    public String getExpertCode() {
        try {
            if(isLogin()){
                return expertManager.getAccount().expertsCodeArray;
            }
        } catch (Exception e) {
        }
        return "";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Runs on the main thread. It sends the current parameters, then an "updateZhuanjia" message
     * with the expert code. Nothing is sent before Dart listens.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        if (eventSink != null) {
            try {
                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method", "updateZhuanjia");
                jsonObject.put("zhuanJiaCode", getExpertCode());
                eventSink.success(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onLoginSuccess(int loginType) {
        super.onLoginSuccess(loginType);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is available here because onAttach has already run. The application context
        // keeps the cache from holding the activity.
        expertManager = AccountCache.getInstance(getActivity().getApplicationContext());
        if (getArguments() != null) {
            // Without arguments mapInfo stays null, so the map message fails to build in onListen.
            mapInfo = getArguments().getString("data");
        }
        // Called last, so expertManager and mapInfo are already set when Dart first listens.
        setupFlutterChannels();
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Runs on the main thread and resends only the app parameters. No map or expert code message
     * is sent.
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
}
