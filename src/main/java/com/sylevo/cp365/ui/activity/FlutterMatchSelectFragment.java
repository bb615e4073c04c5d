/*
 * Flutter fragment for the "ShaiXuan" route. It receives a data string from its host and sends it
 * to Dart as "exchangeinfo", and Dart sends changes back the same way. setupChannels runs the
 * default Dart entrypoint, then registers the "homepage/matchlist" method channel and the shared
 * event channel. Both popBack and ShaiXuanChange post the returned exchangeinfo as ItemSummary;
 * only popBack finishes the host. The EventBus handlers push fresh params through the sink kept
 * from onListen, so they do nothing until Dart has started listening.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.FragmentFlutterBinding;
import com.sylevo.cp365.ui.fragment.FlutterCommonFragment;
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

import app.event.ItemSummary;

import sc.RefreshEvent2;
import event.UserInfoEvent;

import org.greenrobot.eventbus.EventBus;

public class FlutterMatchSelectFragment extends FlutterCommonFragment {
    /**
     * Assigned in onListen and reused by both EventBus handlers.
     */
    private EventChannel.EventSink eventSink;

    private FlutterEngine flutterEngine;
    private Activity activity;
    private FragmentFlutterBinding binding;
    private String data;

    AccountCache userProvider;

    private void setupChannels() {
        flutterEngine = getFlutterEngine();

        // 执行dart代码的入口
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());


        // Registering handlers on the engine's messenger ties both channels to the Dart isolate
        // started just above.
        DartExecutor dartExecutor = flutterEngine.getDartExecutor();

        MethodChannel methodChannel = new MethodChannel(dartExecutor.getBinaryMessenger(), "homepage/matchlist");
        methodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                // Exceptions, such as an NPE from a null argument map, are logged and leave the
                // call unanswered.
                try {
                    Logger.logMessage("Flutter -> Android 回调内容：" + call.method+"....."+call.arguments);
                    if (call.method.equals("popBack")) {//pop
                        HashMap map = call.arguments();
                        if (null != map && map.containsKey("exchangeinfo")) {
                            String info = (String) map.get("exchangeinfo");
                            EventBus.getDefault().post(new ItemSummary(info));

                        }

                        // The activity is finished first, and only then is the call answered.
                        if (activity != null)
                            activity.finish();
                        result.success(null);

                    } else if (call.method.equals("ShaiXuanChange")) {

                        // Same forwarding as popBack, but the screen stays open, so filter changes
                        // can be posted repeatedly.
                        HashMap map = call.arguments();
                        if (null != map && map.containsKey("exchangeinfo")) {
                            String info = (String) map.get("exchangeinfo");
                            EventBus.getDefault().post(new ItemSummary(info));

                        }
                        result.success(null);
                    }else if(call.method.equals("doMobClick")){
                        // Expects "eventid" and "label" entries; a null map throws and is caught
                        // below.
                        HashMap hashMapData = call.arguments();
                        String eventId = (String) hashMapData.get("eventid");
                        String flutterType = (String) hashMapData.get("label");//这条统计事件的label
                        doFlutterClickType(eventId,flutterType);
                        result.success(null);
                    } else {
                        result.notImplemented();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.logMessage("Flutter -> Android 回调内容：异常" + e.toString());
                }
            }
        });

        EventChannel messageChannel = new EventChannel(dartExecutor.getBinaryMessenger(), "homepage/apptoflutter");
        messageChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, final EventChannel.EventSink events) {
                FlutterMatchSelectFragment.this.eventSink = events;
                if (eventSink != null) {
                    try {

                        JSONObject object = CaiboApp.getInstance().buildFlutterParams();
                        // With org.json, putting a null data removes the key, so Dart gets no
                        // "exchangeinfo" when the fragment was created without data.
                        object.put("exchangeinfo", data);
                        eventSink.success(object.toString());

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
     * Both the data string and the route (prefix plus "ShaiXuan") go into the arguments that
     * onCreate reads back.
     */
    public static FlutterMatchSelectFragment newInstance(String data) {
        FlutterMatchSelectFragment fragment = new FlutterMatchSelectFragment();
        Bundle args = new Bundle();
        args.putString("data", data);
        args.putString("initial_route", AbsFlutterFragment.getFlutterPre() + "ShaiXuan");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the account's expertsCodeArray when logged in. Returns "" when logged out or when
     * reading the account throws.
     */
    public String getExpertsCode() {
        try {
            if (isLogin()) {
                return  userProvider.getAccount().expertsCodeArray;
            }

        } catch (Exception e) {

        }
        return "";
    }

    @Override
    protected void closeLoading() {
        if (binding != null) {
            binding.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userProvider = AccountCache.getInstance(getActivity().getApplicationContext());
        if (getArguments() != null) {
            data = getArguments().getString("data");
        }

        setupChannels();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    protected void onLoginSuccess(int type) {
        super.onLoginSuccess(type);

    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        // Sends two messages in order: the full params first, then an "updateZhuanjia" message
        // with the current expert code.
        if (eventSink != null) {
            try {
                JSONObject object = CaiboApp.getInstance().buildFlutterParams();
                eventSink.success(object.toString());

                object = new JSONObject();
                object.put("method", "updateZhuanjia");
                object.put("zhuanJiaCode", getExpertsCode());
                eventSink.success(object.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent2 event) {
        // Unlike the UserInfoEvent handler, this resends only the params.
        if (eventSink != null) {
            try {
                JSONObject object = CaiboApp.getInstance().buildFlutterParams();
                eventSink.success(object.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void showLoading() {
        if (binding != null) {
            binding.loadingView.setVisibility(View.VISIBLE);
        }
    }
}
