/*
 * Flutter fragment for the "MyPeishi" route that bridges its Dart page to Android. onCreate caches
 * the account provider and then calls setupChannels. setupChannels runs the default Dart
 * entrypoint and registers a method channel and an event channel on the same messenger. Dart calls
 * close the host activity, record click statistics, save a chosen headwear URL and broadcast it
 * over EventBus, or open a post draft. When Dart starts listening, the app's Flutter params JSON
 * is sent once.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.FragmentFlutterBinding;
import com.sylevo.cp365.ui.fragment.FlutterCommonFragment;
import com.valrovo.expert.provider.AccountCache;

import log.Logger;
import app.util2.SettingsPrefs;

import io.flutter.embedding.android.AbsFlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

import org.json.JSONObject;

import app.event.ItemSummary;
import app.event.ItemHeader;

import org.greenrobot.eventbus.EventBus;

public class FlutterHeadWearFragment extends FlutterCommonFragment {
    /**
     * Set in onListen. Its only use is the single params message sent there.
     */
    private EventChannel.EventSink eventSink;

    private FlutterEngine flutterEngine;
    private Activity activity;
    private FragmentFlutterBinding binding;
    private String data;

    AccountCache userProvider;
    private View rootView;

    /**
     * Needs getFlutterEngine to return an engine by the time onCreate calls it. Both channels
     * share the engine's binary messenger, so Dart must use these exact channel names.
     */
    private void setupChannels() {
        flutterEngine = getFlutterEngine();

        // 执行dart代码的入口
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());


        DartExecutor dartExecutor = flutterEngine.getDartExecutor();

        MethodChannel methodChannel = new MethodChannel(dartExecutor.getBinaryMessenger(), "homepage/myPeishi");
        methodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                // Any exception is logged and swallowed, for example a ClassCastException from a
                // non-string argument or an NPE from a missing argument map. In that case result
                // is never answered.
                try {
                    Logger.logMessage("Flutter -> Android 回调内容：" + call.method+"....."+call.arguments);
                    if (call.method.equals("popBack")) {//pop
                        // popBack arguments are optional. When "exchangeinfo" is present it is
                        // forwarded as ItemSummary, and the call is answered before the host
                        // activity finishes.
                        HashMap map = call.arguments();
                        if (null != map && map.containsKey("exchangeinfo")) {
                            String info = (String) map.get("exchangeinfo");
                            EventBus.getDefault().post(new ItemSummary(info));

                        }

                        result.success(null);
                        if (activity != null)
                            activity.finish();

                    }else if(call.method.equals("doMobClick")){
                        // Expects a map with "eventid" and "label". A null map throws here and is
                        // caught below.
                        HashMap hashMapData = call.arguments();
                        String eventId = (String) hashMapData.get("eventid");
                        String flutterType = (String) hashMapData.get("label");//这条统计事件的label
                        doFlutterClickType(eventId,flutterType);
                        result.success(null);
                    }else if(call.method.equals("ChangeHeadwear")){//更換头箍
                        HashMap hashMapData = call.arguments();
                        String wear = (String) hashMapData.get("HeadwearUrl");
                        // The URL is stored under "key_head_wear" before ItemHeader is posted, so
                        // subscribers that read the preference see the new value.
                        SettingsPrefs.putString(getContext(), "key_head_wear", wear);
                        EventBus.getDefault().post(new ItemHeader(wear));
                        result.success(null);
                    } else if (call.method.equals("shareHeadwear")) {//分享
                        HashMap hashMapData = call.arguments();
                        String topicName = (String) hashMapData.get("topicName");
                        String topicId = (String) hashMapData.get("topicId");
                        String comBlogContent = (String) hashMapData.get("comBlogContent");
                        String comBlogUrl = (String) hashMapData.get("comBlogUrl");
                        // All four strings come straight from the Dart map and may be null if a
                        // key is missing.
                        PublishPostActivity.startWithTopicDraft(getContext(), topicName, topicId, comBlogContent, comBlogUrl);
                        result.success(null);
                    } else {
                        // Any other method name is reported back to Dart as not implemented.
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
                FlutterHeadWearFragment.this.eventSink = events;
                if (eventSink != null) {
                    try {

                        // Sent as a JSON string on each listen. If building or sending fails, the
                        // error is only printed.
                        JSONObject object = CaiboApp.getInstance().buildFlutterParams();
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
     * Sets only the route (prefix plus "MyPeishi") and no "data", so the data field stays null.
     */
    public static FlutterHeadWearFragment newInstance() {
        FlutterHeadWearFragment fragment = new FlutterHeadWearFragment();
        Bundle args = new Bundle();

        args.putString("initial_route", AbsFlutterFragment.getFlutterPre() + "MyPeishi");
        fragment.setArguments(args);
        return fragment;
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
        // Uses the application context so the cached provider does not hold this activity.
        userProvider = AccountCache.getInstance(getActivity().getApplicationContext());

        if (getArguments() != null) {
            data = getArguments().getString("data");
        }

        // Runs after the arguments are read, so the channel handlers can see data.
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;


    }

    @Override
    protected void showLoading() {
        if (binding != null) {
            binding.loadingView.setVisibility(View.VISIBLE);
        }
    }
}
