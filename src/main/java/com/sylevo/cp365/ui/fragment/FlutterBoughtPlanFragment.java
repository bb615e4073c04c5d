/*
 * Hosts a Flutter screen opened on the "YiGou" route and connects it to Dart through two channels.
 * Calls from Dart on the method channel go to FlutterMethodCallHandler, and the fragment pushes
 * JSON strings back through the event channel. onCreate reads routeArgs from the "data" argument
 * before setupChannels runs, so the first onListen can merge those arguments into the initial
 * params message. Login, onResume and EventBus events trigger later pushes. The user's balance is
 * fetched with RxJava and is either sent at once or held until Dart listens. The handler reads the
 * activity and backToFront fields directly.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sylevo.caibo.CaiboApp;
import com.valrovo.expert.provider.AccountCache;

import io.flutter.embedding.android.AbsFlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import event.CommentResultEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import sc.RefreshEvent2;

public class FlutterBoughtPlanFragment extends FlutterCommonFragment {

    /**
     * Latest balance request, disposed in onDestroyView.
     */
    private Disposable subscription;
    Activity activity;
    AccountCache accountCache;
    private FlutterEngine flutterEngine;

    /**
     * JSON object text from the "data" argument. When it is empty, onListen adds no route params.
     */
    private String routeArgs = "";
    /**
     * onListen sets this to 1 when the route args carry backToFront "1". Nothing here resets it.
     * FlutterMethodCallHandler's goMatchList then finishes the activity instead of opening a list.
     */
    int backToFront = 0;

    /**
     * Null until Dart starts listening on the event channel. Every push checks it first.
     */
    private EventChannel.EventSink eventSink;

    /**
     * Last "updateQiuBi" message that arrived before Dart listened; sent from onListen.
     */
    private String pendingQiuBi;

    /**
     * Runs the default Dart entrypoint on the engine from getFlutterEngine, then registers both
     * channels on its messenger. The channel names must match the ones the Dart side opens.
     */
    private void setupChannels() {
        // Flutter端到Android端数据传输初始化
        flutterEngine = getFlutterEngine();
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault()
        );
        DartExecutor dartExecutor = flutterEngine.getDartExecutor();
        MethodChannel methodChannel = new MethodChannel(dartExecutor.getBinaryMessenger(), "homepage/zhuanjiacell");
        methodChannel.setMethodCallHandler(new FlutterMethodCallHandler(FlutterBoughtPlanFragment.this));

        // Android端到Flutter端数据传输初始化
        EventChannel evenTchannel = new EventChannel(dartExecutor.getBinaryMessenger(), "homepage/apptoflutter");
        evenTchannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                // Sends up to three messages in a fixed order: the merged params first, then the
                // expert codes, then any held balance.
                eventSink = events;

                if (eventSink != null) {
                    try {
                        //构造map
                        JSONObject params = CaiboApp.getInstance().buildFlutterParams();
                        if (!TextUtils.isEmpty(routeArgs)) {
                            JSONObject object = new JSONObject(routeArgs);

                            JSONArray l = object.names();
                            // Copies every top-level key of the route args into params as a
                            // string, replacing keys of the same name. For example,
                            // {"backToFront":"1","n":2} adds backToFront "1" and n "2", because
                            // optString turns the number into text.
                            for (int i = 0; l != null && i < l.length(); i++) {
                                String key = l.optString(i);
                                String value = object.optString(key);
                                params.put(key, value);
                            }
                            // Only the exact string "1" sets the flag.
                            if (!TextUtils.isEmpty(object.optString("backToFront")) && "1".equals(object.optString("backToFront"))) {
                                backToFront = 1;
                            }
                        }


                        //初始化回传一个给Fluter，作为后续命令请求
                        eventSink.success(params.toString());

                        // Expert codes are an empty string when the user is logged out or the
                        // account lookup throws.
                        JSONObject juhefanmap = new JSONObject();
                        juhefanmap.put("method", "updateZhuanjia");
                        juhefanmap.put("zhuanJiaCode", getExpertsCode());
                        eventSink.success(juhefanmap.toString());

                        // Sent after the other two messages and then cleared, so a held balance is
                        // delivered once.
                        if (pendingQiuBi != null) {
                            eventSink.success(pendingQiuBi);
                            pendingQiuBi = null;
                        }

                    } catch (Exception ex) {
                        // A JSON error here skips the remaining messages for this listen.
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onCancel(Object arguments) {
            }
        });
    }

    /**
     * Stores the payload under "data" and sets the initial route to the Flutter prefix plus
     * "YiGou".
     */
    public static FlutterBoughtPlanFragment newInstance(String data) {
        Bundle args = new Bundle();
        args.putString("data", data);
        FlutterBoughtPlanFragment fragment = new FlutterBoughtPlanFragment();
        args.putString("initial_route",  AbsFlutterFragment.getFlutterPre()+"YiGou");
        fragment.setArguments(args);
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
        // getExpertsCode reads this cache when onListen runs.
        accountCache = AccountCache.getInstance(getActivity().getApplicationContext());
        routeArgs = getArguments().getString("data", "");


        // Flutter端到Android端数据传输初始化
        setupChannels();
    }

    @Override
    protected void showLoading() {

    }

    @Override
    protected void closeLoading() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null) {
            subscription.dispose();
        }
    }

    /**
     * After a comment result, resends the params and then a "dorefesh" method message. When Dart
     * is not listening, the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentResultEvent commentResultEvent) {
        if (eventSink != null) {
            try {
                //构造map
                JSONObject params = CaiboApp.getInstance().buildFlutterParams();
                eventSink.success(params.toString());

                //回退刷新
                JSONObject juhefanmap = new JSONObject();
                juhefanmap.put("method", "dorefesh");
                eventSink.success(juhefanmap.toString());

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void onLoginSuccess(int type) {
        super.onLoginSuccess(type);
        // Refetches the balance after a login so Dart gets the new account's value.
        subscribeUserMoney();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLogin()) {
            subscribeUserMoney();
        }
    }

    /**
     * Resends only the base params, with no method message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent2 refreshEvent2) {
        if (eventSink != null) {
            try {
                //构造map
                JSONObject params = CaiboApp.getInstance().buildFlutterParams();
                eventSink.success(params.toString());

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Runs getLoginUserInfo on the io scheduler and handles the reply on the main thread. Only
     * result code "0000" produces an "updateQiuBi" message, with QiuBiNum taken from userValidFee.
     * Errors go to ErrorToastConsumer. With no sink yet, pendingQiuBi is overwritten, so only the
     * newest balance is kept.
     */
    private void subscribeUserMoney() {
        subscription = ExpertApiClient.getInstance().getLoginUserInfo(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        userMoney -> {
                            if (userMoney != null && "0000".equals(userMoney.getResultCode())) {
                                try {
                                    JSONObject juhefanmap = new JSONObject();
                                    juhefanmap.put("method", "updateQiuBi");
                                    juhefanmap.put("QiuBiNum", userMoney.getResult().getUserValidFee());
                                    if (eventSink != null) {
                                        eventSink.success(juhefanmap.toString());
                                    } else {
                                        pendingQiuBi = juhefanmap.toString();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        },
                        new ErrorToastConsumer(getActivity())
                );
    }


    /**
     * Returns the account's expertsCodeArray when logged in. It returns "" when logged out or when
     * reading the account throws.
     */
    public String getExpertsCode() {
        try {
            if (isLogin()) {
                return accountCache.getAccount().expertsCodeArray;
            } else {
                return "";
            }
        } catch (Exception ex) {
            return "";
        }
    }
}
