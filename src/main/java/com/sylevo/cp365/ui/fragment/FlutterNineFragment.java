/*
 * Hosts a Flutter page and bridges it to native screens. newInstance packs a type, a
 * comma-separated data string and an initial route into the arguments. onCreate reads them back
 * and calls initFlutterChannels, which starts the Dart entrypoint and registers two channels: a
 * method channel for calls from Flutter and an event channel for pushes to it. Calls from Flutter
 * open web pages, match analysis, expert or plan details and the VIP purchase screen. A plan tap
 * may first pass through a limited-free unlock flow (handleOrderClick, unlockScheme and the dialog
 * listener classes) or a VIP check (checkVipMissOut). The eventSink saved in onListen is shared
 * with the EventBus handlers, which resend parameters when user info changes or a refresh is
 * posted.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.data.VipMissOutBean;
import com.valrovo.expert.provider.AccountCache;

import app.util.PopupManager;
import app.util.DialogUtils;
import app.util.NumberParser;

import log.Logger;

import io.flutter.embedding.android.AbsFlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import sc.RefreshEvent2;
import event.UserInfoEvent;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import app.common.NetworkUtils2;
import app.common.ExpertHelper;

public class FlutterNineFragment extends FlutterCommonFragment {
    /**
     * Set in initFlutterChannels from getFlutterEngine; its DartExecutor's binary messenger
     * carries both channels.
     */
    private FlutterEngine flutterEngine;
    /**
     * Handed over by the Flutter side when it starts listening on the event channel and null until
     * then, so every push checks it first.
     */
    private EventChannel.EventSink eventSink;
    /**
     * Comma-separated pair taken from the arguments. onListen sends the first part as className
     * and the second as classCode.
     */
    private String data = "";
    /**
     * Read from the arguments, with -1 when the key is absent; only the value 0 changes anything,
     * adding isHalf to the first event.
     */
    private int type = -1;
    /**
     * Host activity saved in onAttach; the popBack call from Flutter finishes it.
     */
    private Activity activity;

    /**
     * The route is the Flutter prefix followed by SingleHome. onCreate reads data and type back
     * from these same keys.
     */
    public static FlutterNineFragment newInstance(int type, String data) {
        FlutterNineFragment fragment = new FlutterNineFragment();
        Bundle args = new Bundle();
        args.putString("data",data);
        args.putInt("type",type);
        args.putString("initial_route", AbsFlutterFragment.getFlutterPre() + "SingleHome");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The default Dart entrypoint is started before the channels are registered, and both channels
     * share one executor's messenger. The channel names must match the ones used on the Dart side,
     * or calls and events are never delivered.
     */
    private void initFlutterChannels(){
        flutterEngine = getFlutterEngine();
        flutterEngine.getDartExecutor().executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault());
        DartExecutor dartExecutor = flutterEngine.getDartExecutor();
        //回调或原生调flutter
        new MethodChannel(dartExecutor.getBinaryMessenger(), "homepage/zhuanjiacell").setMethodCallHandler(
                new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
                        // A failed cast or map read in any branch ends in the catch below, which
                        // only logs. Unknown method names get notImplemented, and handled ones a
                        // success reply.
                        try {
                            Logger.logMessage("Flutter -> Android 回调内容：" + methodCall.method+"....."+methodCall.arguments);
                            // popBack closes the host activity and does nothing when the fragment
                            // is not attached, because activity is null then.
                            if(methodCall.method.equals("popBack")){
                                if(activity != null) {
                                    activity.finish();
                                }
                            }else if(methodCall.method.equals("doMobClick")){
                                // Flutter sends its arguments as a map; eventid and label are
                                // passed on to doFlutterClickType.
                                HashMap types= (HashMap) methodCall.arguments();
                                doFlutterClickType((String) types.get("eventid"), (String) types.get("label"));
                            }else if(methodCall.method.equals("goshuoming")){
                                CustomWebActivity.startNormalWebNoneRefresh(FlutterNineFragment.this.getContext(), "https://www.lottery-app.example/xieyi/readsm.html", "奖励说明",false,"TYPE_GAME");
                            }else if(methodCall.method.equals("goWebView")){
                                HashMap params= (HashMap) methodCall.arguments();
                                CustomWebActivity.startNoTitleWebNoneRefresh(FlutterNineFragment.this.getContext(), (String) params.get("url"));
                            }else if(methodCall.method.equals("goShuJuMoXing")){
                                // An empty stored URL opens nothing. Otherwise the user name and
                                // ID are appended, each under two spellings, joined with & when
                                // the URL already has a query and with ? when it does not. For
                                // example, a stored /model becomes /model?hdapp=hd&username=....
                                String dataModelUrl = PreferenceHelper.getStringOrDefault(getContext(), "key_data_model_url","");
                                if(!TextUtils.isEmpty(dataModelUrl)){
                                    if(dataModelUrl.contains("?")){
                                        CustomWebActivity.startNoTitleWebNoneRefresh(FlutterNineFragment.this.getContext(), dataModelUrl + "&hdapp=hd&username="+getUserName()+"&userName="+getUserName()+"&userid="+ getUserID() + "&userId="+ getUserID() + "&newversion=android_15.9","",false,"");
                                    }else{
                                        CustomWebActivity.startNoTitleWebNoneRefresh(FlutterNineFragment.this.getContext(), dataModelUrl + "?hdapp=hd&username="+getUserName()+"&userName="+getUserName()+"&userid="+ getUserID() + "&userId="+ getUserID() + "&newversion=android_15.9","",false,"");
                                    }
                                }
                            } else if(methodCall.method.equals("goMatchInfo")){
                                HashMap params= (HashMap) methodCall.arguments();
                                MatchAnalysisActivity.start(CaiboApp.getInstance(), NumberParser.parseIntSafe((String) params.get("isBasket"),1),(String) params.get("matchId"),8);
                            }else if(methodCall.method.equals("goFananInfo")){
                                // 跳转方案详情页面
                                if(methodCall.arguments != null){
                                    HashMap params= (HashMap) methodCall.arguments();
                                    // Plan taps branch three ways. A free-limited expert identity
                                    // goes to handleOrderClick for logged-in users and to the
                                    // login screen otherwise. A special lottery code opens the
                                    // number-scheme detail. Anything else opens the ball plan
                                    // detail, with a VIP check first when vipMissOut is 1, the
                                    // user is logged in and no_show_vip is false. Null arguments
                                    // open nothing, but success is still returned.
                                    if (ExpertHelper.isFreeLimited((String) params.get("userIdentity"))){
                                        if (isLogin()){
                                            handleOrderClick(params);
                                        }else {
                                            Navigator.goLogin(getContext());
                                        }

                                    }else {

                                        if (ExpertHelper.isSpecialLottery((String) params.get("LOTTEY_CLASS_CODE"))) {
                                            CaiboApp.getInstance().getApplicationContext().startActivity(SchemeDetailNumberActivity.getIntentFull(CaiboApp.getInstance().getApplicationContext(), (String) params.get("ER_AGINT_ORDER_ID"), (String) params.get("LOTTEY_CLASS_CODE"), "1007".equals(params.get("labelcode")), "首页"));
                                        } else {

                                            if ("1".equals((String) params.get("vipMissOut"))) {
                                                if (isLogin()) {
                                                    if (!NetworkUtils2.getBoolean(getActivity(), "no_show_vip", false))
                                                        checkVipMissOut(getUserName(), params);
                                                    else
                                                        CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentFull(CaiboApp.getInstance().getApplicationContext(), (String) params.get("ER_AGINT_ORDER_ID"), (String) params.get("LOTTEY_CLASS_CODE"), "1007".equals(params.get("labelcode")), "首页"));
                                                } else {
                                                    CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentFull(CaiboApp.getInstance().getApplicationContext(), (String) params.get("ER_AGINT_ORDER_ID"), (String) params.get("LOTTEY_CLASS_CODE"), "1007".equals(params.get("labelcode")), "首页"));
                                                }
                                            } else {
                                                CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentFull(CaiboApp.getInstance().getApplicationContext(), (String) params.get("ER_AGINT_ORDER_ID"), (String) params.get("LOTTEY_CLASS_CODE"), "1007".equals(params.get("labelcode")), "首页"));
                                            }
                                        }

                                    }

                                }
                            } else if(methodCall.method.equals("gozhuanjiaInfo")){
                                // 跳转专家详情页面
                                HashMap params= (HashMap) methodCall.arguments();
                                if(methodCall.arguments != null){
                                    // This inner catch stops a failure in navigation from skipping
                                    // the result.success reply further down.
                                    try {
                                        // A FromeType of 1 labels the entry as the plan list, and
                                        // any other value labels it as the recommended-author
                                        // list. The label is passed on as the entry type.
                                        String intoType = "1".equals((String)params.get("FromeType"))?"首页-方案列表":"首页-推荐作者";
                                        // Nothing opens without an expert name. Class code 002
                                        // selects the figure detail screen, and any other code
                                        // selects the ball betting detail.
                                        if (!TextUtils.isEmpty((String) params.get("EXPERTS_NAME"))) {
                                            if ("002".equals(params.get("EXPERTS_CLASS_CODE"))){
                                                ExpertHelper.startFigureDetailWithType(CaiboApp.getInstance().getApplicationContext(),
                                                        (String)params.get("EXPERTS_NAME"),
                                                        "",
                                                        (String)params.get("LOTTEY_CLASS_CODE"),
                                                        intoType);
                                            }else{
                                                ExpertHelper.startBallBettingDetailWithType(CaiboApp.getInstance()
                                                                .getApplicationContext(),
                                                        (String)params.get("EXPERTS_NAME"),
                                                        "",
                                                        (String)params.get("LOTTEY_CLASS_CODE"),
                                                        intoType);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Logger.logMessage("Flutter -> Android 回调内容：异常" + e.toString());
                                    }
                                }
                            }else if(methodCall.method.equals("govip")){
                                VIPCenterBuyActivity.start(FlutterNineFragment.this.getContext());
                            }else{
                                // Returning here skips the success reply, so Flutter receives only
                                // notImplemented for an unknown method.
                                result.notImplemented();
                                return;
                            }
                            result.success(null);
                        }catch (Exception e){
                            e.printStackTrace();
                            Logger.logMessage("Flutter -> Android 回调内容：异常" + e.toString());
                        }
                    }
                });
        //android -》 flutter
        new EventChannel(dartExecutor.getBinaryMessenger(), "homepage/apptoflutter").setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object o, EventChannel.EventSink eventSink) {
                // The sink is kept for the EventBus handlers even when data is empty, but the
                // initial push happens only when data is non-empty.
                FlutterNineFragment.this.eventSink = eventSink;
                if (eventSink != null) {
                    try{
                        if(!TextUtils.isEmpty(data)){
                            JSONObject json = CaiboApp.getInstance().buildFlutterParams();
                            // Splitting "A,B" gives className A and classCode B, and any further
                            // parts are ignored. A value with no comma throws on array[1], and the
                            // catch swallows it, so nothing is sent.
                            String[] array = data.split(",");
                            json.put("className", array[0]);
                            json.put("classCode", array[1]);
                            // A type of 0 adds isHalf=1 to the same payload.
                            if (type == 0) {
                                json.put("isHalf", "1");
                            }
                            eventSink.success(json.toString());
                        }
                    }catch (Exception e){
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
     * Set in onCreate from the application context and read only by getExpertsCodes.
     */
    AccountCache accountCache;

    /**
     * Reached only for logged-in users from the goFananInfo branch. A closeStatus of 1 or 2 asks
     * the server for this order's free-unlock count. Code 0000 shows dialog variant 2 (close or
     * open VIP) when the remaining count is 0, and variant 1 (unlock or open VIP) otherwise. Code
     * 0721 unlocks at once through unlockScheme, and other codes toast the server message. A
     * failed request toasts a retry hint. Any other closeStatus opens the detail directly.
     */
    private void handleOrderClick(final HashMap<String, String> params) {
        final String orderId = params.get("ER_AGINT_ORDER_ID");
        String closeStatus = params.get("closeStatus");
        if ("1".equals(closeStatus)||"2".equals(closeStatus)){
            CaiboApp.getInstance().getAppClient().loadFreeOrderCount(getUserName(), orderId, data -> {
                if ("0000".equals(data.getCode())) {
                    // 剩余领取解锁次数
                    if ("0".equals(data.getData().getSurplusCount())) {
                        DialogUtils.showOptionDialog(getActivity(), 2, data.getData().getTitle(), data.getData().getTitle1(),
                                new LimitFreeCloseListener(FlutterNineFragment.this, params, orderId),
                                new LimitFreeOpenVipListener(FlutterNineFragment.this, params, orderId));
                    } else {
                        DialogUtils.showOptionDialog(getActivity(), 1, data.getData().getTitle(), data.getData().getSurplusCount(),
                                new LimitFreeUnlockListener(FlutterNineFragment.this, params, orderId),
                                new UnlockOpenVipListener(FlutterNineFragment.this, params, orderId));
                    }
                }else if ("0721".equals(data.getCode())) {
                    unlockScheme(params);
                }else {
                    showToast(data.getMessage());
                }
            }, throwable -> showToast("解锁失败，请重试"));
        }else {
            if (ExpertHelper.isSpecialLottery(params.get("LOTTEY_CLASS_CODE"))) {
                // This branch starts the activity from the fragment itself; the other branches
                // start theirs from the application context.
                startActivity(SchemeDetailNumberActivity.getIntentFull(CaiboApp.getInstance().getApplicationContext(),params.get("ER_AGINT_ORDER_ID"), params.get("LOTTEY_CLASS_CODE"),"1007".equals(params.get("labelcode")), "首页"));
            } else {
                startActivity(BallPlanDetailActivity.getIntentFull(CaiboApp.getInstance().getApplicationContext(),params.get("ER_AGINT_ORDER_ID"), params.get("LOTTEY_CLASS_CODE"), "1007".equals(params.get("labelcode")), "首页"));
            }
        }

    }

    /**
     * Spends one free unlock on the server. Code 0000 opens the number-scheme or ball plan detail,
     * chosen by lottery class code. Any other code toasts the server message, and a failed request
     * toasts a retry hint. Called by handleOrderClick on code 0721 and by LimitFreeUnlockListener.
     */
    final void unlockScheme(final HashMap<String, String> map){
        final String orderId = map.get("ER_AGINT_ORDER_ID");
        CaiboApp.getInstance().getAppClient().useFreeOrderCount(getUserName(), orderId, data -> {
            if ("0000".equals(data.getCode())) {
                if (ExpertHelper.isSpecialLottery(map.get("LOTTEY_CLASS_CODE"))) {
                    CaiboApp.getInstance().getApplicationContext().startActivity(SchemeDetailNumberActivity.getIntentFull(CaiboApp.getInstance().getApplicationContext(),map.get("ER_AGINT_ORDER_ID"), map.get("LOTTEY_CLASS_CODE"),"1007".equals(map.get("labelcode")), "首页"));
                } else {
                    CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentFull(CaiboApp.getInstance().getApplicationContext(),map.get("ER_AGINT_ORDER_ID"), map.get("LOTTEY_CLASS_CODE"), "1007".equals(map.get("labelcode")), "首页"));
                }
            } else {
                showToast(data.getMessage());
            }
        }, throwable -> showToast("解锁失败，请重试"));
    }

    /**
     * Returns the logged-in user's expertsCodeArray. It returns an empty string when the user is
     * logged out or when reading the account throws.
     */
    public String getExpertsCodes() {
        String expertsCodeArray = "";
        try {
            if (isLogin()) {
                expertsCodeArray = accountCache.getAccount().expertsCodeArray;
            }
        } catch (Exception e) {

        }
        return expertsCodeArray;
    }

    /**
     * Any earlier request is disposed first, so only the latest tap's check can open a screen. The
     * request runs on the io scheduler, is bound through bindToLifecycle and delivers on the main
     * thread. A result code of 0000 with a result present either shows the VIP dialog, when isVip
     * is 0, whose click opens the plan, or opens the plan directly for any other isVip value. Any
     * other response does nothing, and errors go to ErrorToastConsumer.
     */
    public void checkVipMissOut(String userName, HashMap<String, String> params) {
        if (disposable != null)
            disposable.dispose();
        disposable = ExpertApiClient.getInstance().getVipMissOrderDes(userName)
                .subscribeOn(Schedulers.io())
                .compose(FlutterNineFragment.this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VipMissOutBean>() {
                    @Override
                    public void accept(VipMissOutBean bean) throws Exception {
                        if (bean != null && bean.getResultCode().equals("0000") && bean.getResult() != null) {
                            if ("0".equals(bean.getResult().getIsVip())) {
                                PopupManager.showVipDialog(getActivity(), 2, bean.getResult().getVipMissOutDes(), view -> CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentFull(CaiboApp.getInstance().getApplicationContext(), params.get("ER_AGINT_ORDER_ID"), params.get("LOTTEY_CLASS_CODE"), "1007".equals(params.get("labelcode")), "首页")));
                            } else {
                                CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentFull(CaiboApp.getInstance().getApplicationContext(), params.get("ER_AGINT_ORDER_ID"), params.get("LOTTEY_CLASS_CODE"), "1007".equals(params.get("labelcode")), "首页"));
                            }
                        }
                    }
                }, new ErrorToastConsumer(getActivity()));
    }

    /**
     * Holds the pending VIP check so that a newer tap can cancel it.
     */
    private Disposable disposable;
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
        accountCache = AccountCache.getInstance(getActivity().getApplicationContext());
        data = getArguments().getString("data");
        type = getArguments().getInt("type",-1);
        // Runs after data and type are set, because the onListen callback it registers reads both
        // fields.
        initFlutterChannels();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        if (this.eventSink != null) {
            try {
                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
                JSONObject json = new JSONObject();
                json.put("method", "updateZhuanjia");
                json.put("zhuanJiaCode", getExpertsCodes());
                eventSink.success(json.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void showLoading() {
    }

    @Override
    protected void closeLoading() {
    }

    @Override
    protected void onLoginSuccess(int id) {
        super.onLoginSuccess(id);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent2 event) {
        if (this.eventSink != null) {
            try {
                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
