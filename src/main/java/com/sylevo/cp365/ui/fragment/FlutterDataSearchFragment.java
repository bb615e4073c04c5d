/*
 * Embeds a Flutter page in a fragment and connects it to native code through a method channel and
 * an event channel on the fragment's engine. onCreate gets the account cache and then calls
 * setupFlutterChannels. That method starts the default Dart entrypoint, dispatches Dart calls to
 * open league details, finish the activity or record a click, and keeps the event sink when Dart
 * listens. Once the sink is set, onListen and the user-info handler push the app parameters
 * followed by the expert code, and the refresh handler pushes parameters alone.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sylevo.caibo.CaiboApp;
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

public class FlutterDataSearchFragment extends FlutterCommonFragment {


    /**
     * Assigned in onCreate. getExpertCode depends on it to read the logged-in account.
     */
    AccountCache expertManager;

    private FlutterEngine flutterEngine;
    /**
     * Null until onListen runs. All pushes check it, so EventBus events received earlier are
     * ignored.
     */
    private EventChannel.EventSink eventSink;
    /**
     * Kept by onAttach so that a "popBack" call can finish the host activity. It stays null before
     * attachment.
     */
    private Activity activity;


    /**
     * Called from onCreate after super.onCreate, when the base class can supply the engine. The
     * entrypoint is started before the handlers are registered on its messenger.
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
                                // A non-map argument throws a ClassCastException. The catch only
                                // logs it, and Dart receives no reply.
                                HashMap hashMap = (HashMap) call.arguments();
                                String leagueId = (String) hashMap.get("leagueName");
                                String matchId = (String) hashMap.get("leagueId");
                                String state = (String) hashMap.get("matchType");
                                String leagueName = (String) hashMap.get("leagueNameShort");
                                // Values are passed positionally in the order read. An absent key
                                // passes null.
                                LeagueDataDetailActivity.start(getContext(), leagueId, matchId, state, leagueName);
                            } else if (call.method.equals("popBack")) {
                                if (activity != null) {
                                    activity.finish();
                                }
                            } else if (call.method.equals("doMobClick")) {
                                HashMap hashMap = (HashMap) call.arguments();
                                String eventid = (String) hashMap.get("eventid");
                                String label = (String) hashMap.get("label");
                                // Click tracking is handled by the base class with the event id
                                // and label taken from the call.
                                doFlutterClickType(eventid, label);
                            } else {
                                // Returning here keeps unknown methods from also receiving the
                                // success reply below.
                                result.notImplemented();
                                return;
                            }
                            // Recognised calls, including popBack with no activity, all reply with
                            // success and null.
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
                // Keeps the sink for the EventBus handlers. onCancel leaves it unchanged.
                eventSink = events;
                if (eventSink != null) {
                    try {
                        // The first message is the app parameters. If building them throws, the
                        // expert code message is skipped as well.
                        eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());

                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("method", "updateZhuanjia");
                        // When the user is not logged in, the code sent is "".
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


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Runs on the main thread. Like onListen, it pushes the parameters followed by the current
     * expert code.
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
        // Stored before onCreate runs, so the channels set up there can use it.
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is non-null because onAttach precedes onCreate. The application context is
        // passed to the cache.
        expertManager = AccountCache.getInstance(getActivity().getApplicationContext());

        // Runs after expertManager is set, so a listen that arrives right away can already read
        // the expert code.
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
     * Returns the account's expertsCodeArray when logged in, otherwise "". Any exception, such as
     * an unassigned expertManager, is swallowed and also yields "".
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
     * Main-thread handler that resends only the app parameters, and only once Dart has listened.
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
