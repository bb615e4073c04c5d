/*
 * Hosts a Flutter page, whose initial route is set by newInstance, and links it to native code
 * through two channels on the fragment's engine. The method channel "homepage/zhuanjiacell"
 * answers calls from Dart. "popBack" may post an ItemSummary on the EventBus and then closes the
 * host activity, and "doMobClick" forwards an event id and label to doFlutterClickType. The event
 * channel "homepage/apptoflutter" pushes app parameters when Dart starts listening. The channels
 * are registered in onCreate, so the engine must exist by then.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.FragmentFlutterBinding;
import com.sylevo.cp365.ui.fragment.FlutterCommonFragment;
import com.valrovo.expert.provider.AccountCache;

import app.util2.LogUtils;

import io.flutter.embedding.android.AbsFlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

import app.event.ItemSummary;

import org.greenrobot.eventbus.EventBus;

public class FlutterAllianceRecordFragment extends FlutterCommonFragment {
    AccountCache provider;
    /**
     * Set in onAttach and used by "popBack" to close the host; the null check covers calls that
     * arrive while no activity has been attached.
     */
    private Activity activity;
    private FlutterEngine flutterEngine;
    private FragmentFlutterBinding binding;
    private EventChannel.EventSink eventSink;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provider = AccountCache.getInstance(getActivity().getApplicationContext());

        Bundle arguments = getArguments();
        setupChannels();
    }

    @Override
    protected void onLoginSuccess(int code) {
        super.onLoginSuccess(code);
    }

    public static FlutterAllianceRecordFragment newInstance() {
        FlutterAllianceRecordFragment fragment = new FlutterAllianceRecordFragment();
        Bundle bundle = new Bundle();
        // The route is the prefix from AbsFlutterFragment.getFlutterPre() followed by
        // "WordCupZhanji".
        bundle.putString("initial_route", AbsFlutterFragment.getFlutterPre() + "WordCupZhanji");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void setupChannels() {
        flutterEngine = getFlutterEngine();
        // Starts the default Dart entrypoint, then registers both channels on the same executor's
        // binary messenger.
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        DartExecutor dartExecutor = flutterEngine.getDartExecutor();
        new MethodChannel(dartExecutor.getBinaryMessenger(), "homepage/zhuanjiacell").setMethodCallHandler(
                new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                        //回调处理
                        try {
                            LogUtils.logMessage("Flutter -> Android 回调内容：" + call.method+"....."+call.arguments);

                            if (call.method.equals("popBack")) {
                                HashMap<String, String> params = call.arguments();
                                // "exchangeinfo" is optional; when present, its value is posted
                                // before the host activity is asked to finish.
                                if (params != null && params.containsKey("exchangeinfo")) {
                                    String exchangeinfo = params.get("exchangeinfo");
                                    EventBus.getDefault().post(new ItemSummary(exchangeinfo));
                                }
                                if (activity != null) {
                                    activity.finish();
                                }
                                result.success(null);
                            } else if (call.method.equals("doMobClick")) {
                                HashMap<String, String> params = call.arguments();
                                // The arguments must be a non-null map. Otherwise the lookup
                                // throws into the catch below, which only logs, so the Dart call
                                // gets no reply.
                                doFlutterClickType(params.get("eventid"), params.get("label"));
                                result.success(null);
                            } else {
                                result.notImplemented();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.logMessage("Flutter -> Android 回调内容：异常" + e.toString());
                        }
                    }
                });


        new EventChannel(dartExecutor.getBinaryMessenger(), "homepage/apptoflutter").setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object o, EventChannel.EventSink eventSink) {
                // Each listen sends the current app parameters once, as the string form of
                // CaiboApp.buildFlutterParams(); errors while sending are only printed.
                FlutterAllianceRecordFragment.this.eventSink = eventSink;
                if (eventSink != null) {
                    try {  eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
                    } catch (Exception e) {  e.printStackTrace();
                    }
                }
            }
            @Override
            public void onCancel(Object o) {

            }
        });
    }


    @Override
    protected void showLoading(){
        // Both loading methods do nothing while binding is null.
        if (binding != null) {
            binding.loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void closeLoading(){
        if (binding != null) {
            binding.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
