/*
 * Embeds a Flutter search page in a fragment and links it to native code through a method channel
 * and an event channel on the fragment's engine. newInstance stores a type and the initial route.
 * onCreate reads the type back, gets the account cache, and then calls setupFlutterChannels. That
 * method starts the default Dart entrypoint, dispatches Dart calls to open league details, finish
 * the activity or record a click, and keeps the event sink when Dart listens. Once the sink
 * exists, onListen and the user-info handler push the app parameters and then the expert code, and
 * the refresh handler pushes parameters alone.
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

public class FlutterDataSearchFragment2 extends FlutterCommonFragment {



    /**
     * Assigned in onCreate. getExpertCode reads the logged-in account through it.
     */
    AccountCache expertManager;

    private FlutterEngine flutterEngine;
    /**
     * Set by onListen and never cleared, since onCancel is empty. Every push is skipped while it
     * is null.
     */
    private EventChannel.EventSink eventSink;
    /**
     * Held from onAttach so that "popBack" can finish the host activity. It is null before
     * attachment.
     */
    private Activity activity;

    /**
     * Stays 1 only when the fragment has no arguments. With arguments lacking "type", getInt
     * returns 0.
     */
    private int searchType = 1;

    /**
     * Runs from onCreate once the base class has an engine. The entrypoint is executed before the
     * method and event channels are attached to its messenger.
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
                                    if (call.method.equals("doSelcteLeague")) {
                                        // The arguments must be a HashMap. Otherwise the cast
                                        // throws, the catch logs it, and Dart gets no reply.
                                        HashMap hashMap = (HashMap) call.arguments();
                                        String leagueId = (String) hashMap.get("leagueName");
                                        String matchId = (String) hashMap.get("leagueId");
                                        String state = (String) hashMap.get("matchType");
                                        String leagueName = (String) hashMap.get("leagueNameShort");
                                        // Each value is read from the key shown and passed in
                                        // order. A missing key passes null.
                                        LeagueDataDetailActivity.start(getContext(), leagueId, matchId, state, leagueName);
                                    } else if (call.method.equals("popBack")) {
                                        // Before onAttach this is null. popBack then does nothing,
                                        // yet still replies with success.
                                        if (activity != null) {
                                            activity.finish();
                                        }
                                    } else if (call.method.equals("doMobClick")) {
                                        HashMap hashMap = (HashMap) call.arguments();
                                        String eventid = (String) hashMap.get("eventid");
                                        String label = (String) hashMap.get("label");
                                        // Delegates click tracking to the base class. A missing
                                        // key passes null.
                                        doFlutterClickType(eventid, label);
                                    } else {
                                        // The return skips the shared success reply, so Dart sees
                                        // the call as not implemented.
                                        result.notImplemented();
                                        return;
                                    }
                                    // Reached only when a recognised branch finishes without
                                    // throwing.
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
                // Stored for the EventBus handlers. The two messages below go out in this order.
                eventSink = events;
                if (eventSink != null) {
                    try {
                        eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("method", "updateZhuanjia");
                        // The code is "" when the user is not logged in, or when reading the
                        // account fails.
                        jsonObject.put("zhuanJiaCode", getExpertCode());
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
     * Example: newInstance(2) stores 2 under "type" and sets "initial_route" to the Flutter prefix
     * plus "ZiliaoSearchZu". Type 1 and any other value set the same route.
     */
    public static FlutterDataSearchFragment2 newInstance(int type) {
        FlutterDataSearchFragment2 fragment = new FlutterDataSearchFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (1 == type) {

            bundle.putString("initial_route", AbsFlutterFragment.getFlutterPre()+"ZiliaoSearchZu");
        } else if (2 == type) {

            bundle.putString("initial_route", AbsFlutterFragment.getFlutterPre()+"ZiliaoSearchZu");
        } else  {
            bundle.putString("initial_route", AbsFlutterFragment.getFlutterPre()+"ZiliaoSearchZu");
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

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
        // Assigned before onCreate, so the handlers registered there can reach the host activity.
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is non-null here because onAttach has run. The cache is obtained with the
        // application context.
        expertManager = AccountCache.getInstance(getActivity().getApplicationContext());

        if (getArguments() != null) {
            // Read before the channels are set up. getInt returns 0 when the key is absent.
            searchType = getArguments().getInt("type");
        }
        // Runs after expertManager is assigned, so getExpertCode works as soon as Dart listens.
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
     * Returns the account's expertsCodeArray when isLogin is true, and "" otherwise. An exception
     * from the cache or the account is swallowed and also returns "".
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

    /**
     * Main-thread handler that resends only the app parameters, and only after Dart has listened.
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
