/*
 * Hosts a Flutter page inside a fragment: it starts the default Dart entrypoint and wires two
 * channels on the same messenger. On the method channel, Dart asks Android to close the screen,
 * toast, record clicks, open ads, login or expert pages, or show a purchase dialog. On the event
 * channel, Android pushes JSON strings to Dart. onCreate reads the newInstance arguments into
 * position, currentPage and either videoId or dataArray/expertName, then calls setupChannels;
 * those fields shape the first setInfoData message. The sink captured when Dart starts listening
 * is shared by the lifecycle callbacks and EventBus handlers, and each of them sends only once
 * that sink exists.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.provider.AccountCache;

import log.Logger;

import io.flutter.embedding.android.AbsFlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import com.sylevo.cp365.event.RefreshEvent;
import sc.RefreshEvent2;
import event.UserInfoEvent;

import app.common.DateUtil;
import app.common.ExpertHelper;

/**
 * Bridges one Flutter detail page to native screens. Every push to Dart is a JSON string whose
 * "method" key names the action.
 */
public class FlutterVideoProjectFragment extends AbsFlutterFragment {

    private FlutterEngine flutterEngine;
    private Disposable subscription;
    /**
     * Stays null until Dart subscribes in onListen, so every sender checks it first. A later
     * onListen replaces it.
     */
    private EventChannel.EventSink eventSink;
    AccountCache provider;
    private String expertName;
    /**
     * A value of -1 selects single-video mode, where "data" is a video id; any other value means
     * "data" is a list payload.
     */
    private int position;
    /**
     * Sent to Dart one higher, as pageNum.
     */
    private int currentPage;
    /**
     * Empty defaults mean the JSON puts in onListen never receive null for the field of the mode
     * that was not chosen.
     */
    private String videoId = "";
    private String dataArray = "";
    private Disposable eventDisposable;

    /**
     * The meaning of data depends on position: a video id when position is -1, otherwise the
     * serialized array. expertName is only read in the second case.
     */
    public static FlutterVideoProjectFragment newInstance(int position, int currentPage, String data, String expertName) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("currentPage", currentPage);
        args.putString("data", data);
        args.putString("expertName", expertName);
        FlutterVideoProjectFragment fragment = new FlutterVideoProjectFragment();
        // The initial route is the base class prefix followed by "FangAnDetail", and the Flutter
        // side opens on that page.
        args.putString(
                "initial_route",
                AbsFlutterFragment.getFlutterPre() + "FangAnDetail");

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs from onCreate. The Dart entrypoint is executed on the fragment's engine, and both
     * channels are registered on that executor's binary messenger.
     */
    private void setupChannels() {
        flutterEngine = getFlutterEngine();
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        DartExecutor dartExecutor = flutterEngine.getDartExecutor();

        new MethodChannel(dartExecutor.getBinaryMessenger(), "homepage/fangAnXiangQing")
                .setMethodCallHandler(new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                        try {
                            // Logs every incoming call with its method name and raw arguments
                            // before dispatch.
                            Logger.logMessage("Flutter -> Android 回调内容：" + call.method + "....." + call.arguments);
                            if (call.method.equals("popBack")) {
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            } else if (call.method.equals("showMessage")) {
                                // Expects a map with a string "message". A non-map argument throws
                                // a ClassCastException, which the catch below logs, and no reply
                                // is sent to Dart.
                                HashMap hashMap = (HashMap) call.arguments();
                                String message = (String) hashMap.get("message");
                                showToast(message);
                            }  else if (call.method.equals("doMobClick")) {
                                HashMap hashMap = (HashMap) call.arguments();
                                doFlutterClickType((String) hashMap.get("eventid"), (String) hashMap.get("label"));
                            }else if (call.method.equals("goLunBo")) {
                                Gson gson = new GsonBuilder().serializeNulls().create();
                                // The arguments' string form is parsed as JSON into an ad bean,
                                // which the app then opens.
                                AdData.AdBean adBean = gson.fromJson(call.arguments.toString(), AdData.AdBean.class);
                                CaiboApp.getInstance().openAdLoggedIn(adBean);
                            } else if (call.method.equals("showLogin")) {
                                Navigator.goLogin(CaiboApp.getInstance());
                            } else if (call.method.equals("goCenter")) {
                                HashMap hashMap = (HashMap) call.arguments();
                                // An EXPERTS_CLASS_CODE of "001" opens the ball-betting detail.
                                // Any other value, including a missing key, opens the figure
                                // detail. Both receive USER_NAME and ClassCode.
                                if ("001".equals(hashMap.get("EXPERTS_CLASS_CODE"))) {
                                    ExpertHelper.startBallBettingDetail(CaiboApp.getInstance().getApplicationContext(), (String) hashMap.get("USER_NAME"), "", (String) hashMap.get("ClassCode"));
                                } else {
                                    ExpertHelper.startFigureDetail(CaiboApp.getInstance().getApplicationContext(), (String) hashMap.get("USER_NAME"), "", (String) hashMap.get("ClassCode"));
                                }
                            } else if (call.method.equals("showPopup")) {
                                //下单显示购买弹窗
                                if (!isVideoProjectActivityTop()) {
                                    // Returns before result.success, so Dart gets no reply when
                                    // the dialog is skipped.
                                    return;
                                }

                                // The payload is nested. planInfo holds the plan fields and a
                                // contentInfo list of match maps, and expertInfo holds the
                                // nickname. A missing planInfo or expertInfo throws and is caught
                                // below.
                                HashMap hashMap = (HashMap) call.arguments();
                                HashMap planInfo = (HashMap) hashMap.get("planInfo");
                                List realList = (List) planInfo.get("contentInfo");
                                HashMap expertInfo = (HashMap) hashMap.get("expertInfo");
                                BuyModel buyModel = new BuyModel();
                                buyModel.setPrice((String) planInfo.get("discountPrice"));
                                buyModel.setOrderId((String) planInfo.get("erAgintOrderId"));//订单id
                                buyModel.setLotteryClassCode((String) planInfo.get("lcortatzeyrfykcccClassCode"));
                                // The expert class code is fixed to "001" here, whatever the
                                // payload says.
                                buyModel.setExpertClassCode("001");
                                buyModel.setExpertNickname((String) expertInfo.get("expertsNickName"));
                                buyModel.setRecommendTitle((String) planInfo.get("recommendTitle"));
                                // Only the string "1" turns on VIP buying. A numeric 1 compares
                                // unequal and yields false.
                                buyModel.setBuyByVIP("1".equals(planInfo.get("is_vip")));
                                buyModel.setVipPrice((String) planInfo.get("vip_pric"));
                                // The lottery class code picks the layout. "205" shows a deadline
                                // and issue with no match rows. "201" needs two matches. Any other
                                // code shows the first match if there is one.
                                if ("205".equals(planInfo.get("lcortatzeyrfykcccClassCode"))) {
                                    buyModel.setDeadline("截止日期  " + DateUtil.formatDate((String) planInfo.get("closeTime"), "MM-dd HH:mm"));
                                    buyModel.setIssue((String) planInfo.get("erIssue"));
                                } else if ("201".equals(planInfo.get("lcortatzeyrfykcccClassCode"))) {
                                    // With only one entry under "201", both match slots stay
                                    // unset. For example, a contentInfo of size 1 produces a
                                    // dialog with no match rows.
                                    if (realList.size() > 1) {
                                        // League info joins leagueName, matchesId and matchTime
                                        // formatted as MM-dd HH:mm, separated by two spaces each.
                                        buyModel.setLeagueInfo1((String) ((HashMap) realList.get(0)).get("leagueName") + "  " + (String) ((HashMap) realList.get(0)).get("matchesId") + "  " + DateUtil.formatDate((String) ((HashMap) realList.get(0)).get("matchTime"), "MM-dd HH:mm"));
                                        buyModel.setHostName1((String) ((HashMap) realList.get(0)).get("homeName"));
                                        buyModel.setGuestName1((String) ((HashMap) realList.get(0)).get("awayName"));
                                        buyModel.setHostLogo1((String) ((HashMap) realList.get(0)).get("hostLogo"));
                                        buyModel.setGuestLogo1((String) ((HashMap) realList.get(0)).get("awayLogo"));

                                        buyModel.setLeagueInfo2((String) ((HashMap) realList.get(1)).get("leagueName") + "  " + (String) ((HashMap) realList.get(1)).get("matchesId") + "  " + DateUtil.formatDate((String) ((HashMap) realList.get(1)).get("matchTime"), "MM-dd HH:mm"));
                                        buyModel.setHostName2((String) ((HashMap) realList.get(1)).get("homeName"));
                                        buyModel.setGuestName2((String) ((HashMap) realList.get(1)).get("awayName"));
                                        buyModel.setHostLogo2((String) ((HashMap) realList.get(1)).get("hostLogo"));
                                        buyModel.setGuestLogo2((String) ((HashMap) realList.get(1)).get("awayLogo"));
                                    }
                                } else {
                                    // An empty contentInfo leaves the match slots unset. A null
                                    // one throws and is caught below.
                                    if (realList.size() > 0) {
                                        buyModel.setLeagueInfo1((String) ((HashMap) realList.get(0)).get("leagueName") + "  " + (String) ((HashMap) realList.get(0)).get("matchesId") + "  " + DateUtil.formatDate((String) ((HashMap) realList.get(0)).get("matchTime"), "MM-dd HH:mm"));
                                        buyModel.setHostName1((String) ((HashMap) realList.get(0)).get("homeName"));
                                        buyModel.setGuestName1((String) ((HashMap) realList.get(0)).get("awayName"));
                                        buyModel.setHostLogo1((String) ((HashMap) realList.get(0)).get("hostLogo"));
                                        buyModel.setGuestLogo1((String) ((HashMap) realList.get(0)).get("awayLogo"));
                                    }
                                }
                                // Opens the purchase flow with the assembled model and the prompt
                                // text shown to the user.
                                ExpertHelper.startDoBuy(getActivity(), buyModel, "原创不易，赞赏后继续观看");

                            } else {
                                // Unknown method names are reported as not implemented. The handled
                                // branches get a success reply below.
                                result.notImplemented();
                                return;
                            }
                            // Reached by every handled method except a skipped showPopup. Unknown
                            // methods reply notImplemented and return earlier.
                            result.success(null);
                        } catch (Exception e) {
                            // Any failure in a branch lands here and is only logged. The call's
                            // result is then never answered.
                            e.printStackTrace();
                            Logger.logMessage("Flutter -> Android 回调内容：异常" + e.toString());
                        }
                    }
                });

        // Carries the Android to Dart direction. Android pushes through the sink stored in
        // onListen.
        EventChannel eventChannel = new EventChannel(dartExecutor.getBinaryMessenger(), "homepage/apptoflutter");
        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object o, EventChannel.EventSink sink) {
                // Stored before the null check, so a null sink also clears the field.
                eventSink = sink;

                if (null != sink) {
                    try {
                        // Dart first receives the app-wide parameter string, then the setInfoData
                        // payload.
                        sink.success(CaiboApp.getInstance().buildFlutterParams().toString());
                        JSONObject json = new JSONObject();
                        json.put("method", "setInfoData");

                        // In single-video mode only videoId is sent. Otherwise the array goes with
                        // canloadMode "1" and a one-based page number, so currentPage 0 gives
                        // pageNum "1".
                        if (-1 == position) {
                            json.put("videoId", videoId);
                        } else {
                            json.put("dataArray", dataArray);
                            json.put("canloadMode", "1");
                            json.put("pageNum", String.valueOf(currentPage + 1));
                            // ExpertName is added only when non-empty, so an empty argument leaves
                            // the key absent.
                            if(!TextUtils.isEmpty(expertName)){
                                json.put("ExpertName", expertName);
                            }
                        }

                        // Sent in both modes, so single-video mode sends curpage "-1".
                        json.put("curpage", String.valueOf(position));

                        sink.success(json.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Does nothing, so eventSink keeps the last sink and later pushes still target it.
            @Override
            public void onCancel(Object o) {
                //停止传输
            }
        });
    }

    private void reloadOnLogin() {

    }

    /**
     * Tells Dart to dispose. Nothing is sent if Dart has never listened.
     */
    public void sendDispose() {
        if (null != eventSink) {
            try {
                JSONObject json = new JSONObject();
                json.put("method", "dispose");

                eventSink.success(json.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Returns the account's expertsCodeArray when logged in. It returns "" when logged out, or
     * when reading the account throws, for example on a null account.
     */
    public String getExpertsCodeArray() {
        try {
            if (isLogin()) {
                return provider.getAccount().expertsCodeArray;
            }
        } catch (Exception e) {
            return "";
        }

        return "";
    }

    /**
     * Checks the front task's top activity with ActivityManager.getRunningTasks(1). The match is a
     * substring test, so any class name containing "VideoProjectActivity" counts. A detached
     * fragment makes getActivity() null, and the resulting exception reaches the channel handler's
     * catch.
     */
    protected boolean isVideoProjectActivityTop() {
        boolean isTop = false;
        ActivityManager am = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);//获取当前界面界面
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        String className = cn.getClassName();
        if (className.contains("VideoProjectActivity")) {
            isTop = true;
        }
        return isTop;
    }

    /**
     * Empty, so the base class's loading calls show nothing in this fragment.
     */
    @Override
    protected void showLoading() {

    }

    @Override
    protected void closeLoading() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Arguments must have been set, as newInstance does, or getArguments() is null and this throws
     * before the channels exist.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provider = AccountCache.getInstance(getActivity().getApplicationContext());
        position = getArguments().getInt("position");
        currentPage = getArguments().getInt("currentPage");
        // The same -1 test as onListen decides whether "data" is stored as videoId or as dataArray
        // with expertName.
        if (-1 == position) {
            videoId = getArguments().getString("data", "");
        } else {
            dataArray = getArguments().getString("data", "");
            expertName = getArguments().getString("expertName", "");
        }

        setupChannels();
    }

    /**
     * Disposes whichever Rx disposables are non-null once the view is torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (null != eventDisposable) {
            eventDisposable.dispose();
        }
        if (null != subscription) {
            subscription.dispose();
        }

    }

    /**
     * Delivered on the main thread, where Flutter event sinks must be called. It re-sends the app
     * parameters, then updateZhuanjia with the current expert codes, which are "" when logged out.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {

        if (null != eventSink) {
            try {
                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
                JSONObject json = new JSONObject();
                json.put("method", "updateZhuanjia");
                json.put("zhuanJiaCode", getExpertsCodeArray());

                eventSink.success(json.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onLoginSuccess(int requestCode) {
        super.onLoginSuccess(requestCode);
        reloadOnLogin();
    }

    /**
     * Sends "palyerstop" so the Dart player pauses while the fragment is not in front. onResume
     * sends the matching "palyerplay".
     */
    @Override
    public void onPause() {
        super.onPause();

        if (null != eventSink) {
            try {
                JSONObject json = new JSONObject();
                json.put("method", "palyerstop");

                eventSink.success(json.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // reloadOnLogin runs only when a user is logged in at resume. onLoginSuccess also calls
        // it.
        if (isLogin()) {
            reloadOnLogin();
        }

        if (null != eventSink) {
            try {
                JSONObject json = new JSONObject();
                json.put("method", "palyerplay");

                eventSink.success(json.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Asks Dart to reload its data. The event carries no fields that are read here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {

        if (null != eventSink) {
            try {
                JSONObject json = new JSONObject();
                json.put("method", "reloadData");

                eventSink.success(json.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Re-sends only the app-wide parameter string, without a "method" message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent2 event) {
        if (null != eventSink) {
            try {
                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
