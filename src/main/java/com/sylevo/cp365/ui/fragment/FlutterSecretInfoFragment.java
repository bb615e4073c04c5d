/*
 * Hosts a Flutter screen opened on the "MiBaoList" route, scoped by a channel id passed in through
 * newInstance. Flutter calls arrive on the "homepage/zhuanjiacell" method channel and open login,
 * web, or match screens, or a purchase popup. Native code answers through the
 * "homepage/apptoflutter" event channel, using the sink stored in onListen. The EventBus handlers
 * push the refreshed parameters, the expert code, and a "buyMiBao" notice carrying the bought play
 * id. onResume forwards its call to the purchase popup while that popup is showing.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.cp365.dialog.PopDoBuyView;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.provider.AccountCache;

import app.util.NumberParser;

import log.Logger;

import app.event.ItemNote;

import io.flutter.embedding.android.AbsFlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

import com.lxj.xpopup.enums.PopupStatus;

import popup.PopupBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import sc.RefreshEvent2;
import event.UserInfoEvent;

public class FlutterSecretInfoFragment extends FlutterCommonFragment {

    private FlutterEngine flutterEngine;
    private Activity activity;
    /**
     * Starts as "" and is replaced in onCreate by the "data" argument, which may be null. onListen
     * sends the initial parameters only when this is non-empty.
     */
    private String channelId = "";
    /**
     * Holds the most recent purchase popup so onResume can reach it. It stays null until an
     * "openMiBao" call opens a popup.
     */
    private PopDoBuyView popBuyView;
    AccountCache expertProvider;

    /**
     * Called once from onCreate, after channelId is assigned, so the value is in place before
     * Flutter can subscribe.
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
                        // This opens login directly, with no check of the current login state.
                        Navigator.goLogin(getContext());
                    } else if (methodCall.method.equals("goMatchInfo")) {
                        HashMap<String, String> data = methodCall.arguments();  //playid ballType
                        // Here the sport flag arrives as "ballType" and the match id as "playid",
                        // unlike the key names used by the other fragments. ballType is parsed
                        // with 1 as the fallback argument.
                        MatchAnalysisActivity.startAnalysis(CaiboApp.getInstance(), NumberParser.parseIntSafe(data.get("ballType"), 1), data.get("playid"), 10);

                    } else if (methodCall.method.equals("openMiBao")) {
                        // Logged-out users are sent to login and no popup is built. Either way the
                        // call still gets a success reply.
                        if (isLogin()) {
                            HashMap<String,String> arguments = methodCall.arguments();
                            // The price is taken as the string Flutter sent and passed to BuyModel
                            // unchanged.
                            String price = arguments.get("price");

                            // Fixed purchase fields are set here: type "17", buyType "1", no VIP
                            // purchase, and empty order, play, and match ids. Only the price
                            // varies between calls.
                            BuyModel buyModel = new BuyModel();
                            buyModel.setType("17");
                            buyModel.setPrice(price);
                            buyModel.setOrderId("");
                            buyModel.setBuyByVIP(false);
                            buyModel.setPlayId("");
                            buyModel.setMatchType("");
                            buyModel.setBuyType("1");

                            popBuyView = new PopDoBuyView(getContext(), getActivity(), buyModel);
                            // The popup is assigned to the field before it is shown, so onResume
                            // can find it.
                            PopupBuilder.create(getContext()).setView(popBuyView).show();

                        } else {
                            Navigator.goLogin(getContext());
                        }

                    } else {
                        result.notImplemented();
                        return;
                    }
                    // Unknown methods return early after notImplemented, so only the handled
                    // branches get this null success reply. A thrown exception leaves the call
                    // with neither reply.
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
                FlutterSecretInfoFragment.this.eventSink = eventSink;
                if (eventSink != null) {
                    try {
                        // An empty or null channelId means nothing is sent when Flutter
                        // subscribes. The sink is still stored, so later events can use it.
                        if (TextUtils.isEmpty(channelId)) {

                        } else {
                            JSONObject jsonObject = CaiboApp.getInstance().buildFlutterParams();
                            // The channel id is added to the shared parameter JSON under the key
                            // "chanelid", spelled as it stands.
                            jsonObject.put("chanelid", channelId);
                            eventSink.success(jsonObject.toString());
                        }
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
     * Stores the channel id under "data" and the route built from the shared prefix plus
     * "MiBaoList".
     */
    public static FlutterSecretInfoFragment newInstance(String data) {
        FlutterSecretInfoFragment flutterFragment = new FlutterSecretInfoFragment();

        Bundle args = new Bundle();
        args.putString("data", data);
        String initial_route = AbsFlutterFragment.getFlutterPre() + "MiBaoList";//这里不一样
        args.putString("initial_route", initial_route);
        flutterFragment.setArguments(args);

        return flutterFragment;
    }


    /**
     * Null until Flutter subscribes. Every push checks it first.
     */
    private EventChannel.EventSink eventSink;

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
        // Requires an attached host because it calls getActivity().
        expertProvider = AccountCache.getInstance(getActivity().getApplicationContext());
        channelId = getArguments().getString("data");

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

        // Forwards onResume only while the popup status is Showing or Show. A popup in any other
        // state, or a null field, is left alone.
        if(popBuyView != null){
            if(popBuyView.popupStatus == PopupStatus.Showing || popBuyView.popupStatus == PopupStatus.Show){
                popBuyView.onResume();
            }
        }

    }

    /**
     * Yields "" for logged-out users or when reading the account throws, since the catch swallows
     * the exception.
     */
    public String getExpertsCode() {
        String expertCode = "";

        try {
            if (isLogin()) {
                expertCode = expertProvider.getAccount().expertsCodeArray;
            }
        } catch (Exception e) {
        }

        return expertCode;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  // 使用@Subscribe注解方法以监听事件
    public void onEvent(ItemNote event) {
        try {

            if (eventSink != null) {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("method", "buyMiBao");
                jsonObject.put("playId", event.getNote());

                eventSink.success(jsonObject.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
