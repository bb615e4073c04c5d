/*
 * Hosts a Flutter publishing page and links it to native features through two channels on the
 * fragment's engine. Dart calls into Android over the "homepage/fangAn" method channel to close
 * the page, log clicks, open an ad, log in, pick a video or image, or show a toast. Android sends
 * JSON strings back over the "homepage/apptoflutter" event channel. The sink captured in onListen
 * is the shared state: every push (app params, expert code, balance, picked image URL, video path)
 * goes through it and is skipped while it is null. A picked video arrives as a VideoSelectEvent,
 * is checked for length and compressed on an io thread, and its output path, or the original path
 * on failure, is sent to Dart.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.hw.videoprocessor.VideoProcessor;

import com.hw.videoprocessor.util.VideoProgressListener;

import com.google.gson.GsonBuilder;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.SelectVideoActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.data.UserMoney;
import com.valrovo.expert.provider.AccountCache;

import app.util.DialogUtils;
import app.util.GlideImageLoader;

import log.Logger;

import io.flutter.embedding.android.AbsFlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.event.VideoSelectEvent;

import sc.RefreshEvent2;
import event.UserInfoEvent;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import imagepicker.ImagePickerLauncher;
import imagepicker.ImagePickerOptions;

import app.common.PermissionRequester;

public class FlutterPublishProjectFragment extends AbsFlutterFragment {

    /**
     * Subscription of the most recent balance request; pushUserMoney disposes it before replacing
     * it, and onDestroyView disposes it too.
     */
    private Disposable userMoneyDisposable;
    /**
     * Sink that Flutter hands over in onListen; it stays null until the Dart side subscribes, and
     * every push method checks it before sending.
     */
    private EventChannel.EventSink eventSink;
    private FlutterEngine flutterEngine;
    /**
     * Account cache set in onCreate; getExpertsCode reads the logged-in account's expert code from
     * it.
     */
    AccountCache provider;
    /**
     * Subscription of the video compression pipeline, disposed in onDestroyView so its callbacks
     * stop delivering after the view is gone.
     */
    private Disposable videoDisposable;
    /**
     * Passed to the image picker and compared in onActivityResult to recognise the picker's result
     * among other activity results.
     */
    private final int requestCode = 1151;
    private String firstText = "";
    private String secondText = "";
    private String thirdText = "";
    private String fourthText = "";

    /**
     * Starts the default Dart entrypoint, then registers both channels on the same binary
     * messenger. This runs from onCreate, so the handlers are in place before the page can call in
     * or subscribe.
     */
    private void initFlutterChannels() {
        flutterEngine = getFlutterEngine();
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        DartExecutor dartExecutor = flutterEngine.getDartExecutor();
        MethodChannel homepageFaFangAn = new MethodChannel(dartExecutor.getBinaryMessenger(), "homepage/fangAn");
        homepageFaFangAn.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
                try {
                    Logger.logMessage("Flutter -> Android 回调内容：" + methodCall.method + "....." + methodCall.arguments);
                    // Every recognised method falls through to result.success(null) after the
                    // branch, so Dart receives success as soon as the native action has been
                    // started.
                    if (methodCall.method.equals("popBack")) {//弹回原界面
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    } else if (methodCall.method.equals("doMobClick")) {//点击事件统计
                        // Arguments are cast to a String map; any other argument type throws, and
                        // the catch below answers the call with an error.
                        HashMap<String, String> parmerMap = (HashMap<String, String>) methodCall.arguments();
                        String eventid = parmerMap.get("eventid");
                        String label = parmerMap.get("label");
                        doFlutterClickType(eventid,label);
                    } else if (methodCall.method.equals("goLunBo")) {//轮播图跳转
                        GsonBuilder builder = new GsonBuilder();
                        builder.serializeNulls();
                        // The arguments' toString() must be JSON text for an ad bean; a parse
                        // failure ends in the catch and result.error.
                        AdData.AdBean adBean = builder.create().fromJson(methodCall.arguments.toString(), AdData.AdBean.class);
                        CaiboApp.getInstance().openAdLoggedIn(adBean);
                    } else if (methodCall.method.equals("goLogin")) {//跳转登录
                        Navigator.goLogin(CaiboApp.getInstance());
                    } else if (methodCall.method.equals("showVideoChoose")) {//跳转视频选择
                        // The permission request finishes later, so success is sent to Dart before
                        // the user answers; on grant the chooser opens and the path comes back
                        // through onEvent(VideoSelectEvent).
                        PermissionRequester.requestStorageOrImagesPermission(getActivity(), new PermissionRequester.PermissionCallback() {
                            @Override
                            public void onFail() {
                                showToast("请授予权限");
                            }

                            @Override
                            public void onSuccess() {
                                openVideoChooser();
                            }
                        });

                    } else if (methodCall.method.equals("showImageChoose")) {//跳转图片选择
                        PermissionRequester.requestStorageOrImagesPermission(getActivity(), new PermissionRequester.PermissionCallback() {
                            @Override
                            public void onFail() {
                                showToast("请授予权限");
                            }

                            @Override
                            public void onSuccess() {
                                // The picked image comes back through onActivityResult, which
                                // forwards it to Dart as "ImageURLBack".
                                openImageChooser(1);
                            }
                        });

                    } else if (methodCall.method.equals("showMessage")) {//消息提示--Toast
                        HashMap<String, String> parmerMap = (HashMap<String, String>) methodCall.arguments();
                        String message = parmerMap.get("message");
                        showToast(message);
                    } else {
                        // Returning here skips the success reply below, so each call is answered
                        // only once.
                        result.notImplemented();
                        return;
                    }
                    result.success(null);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.logMessage("Flutter -> Android 回调内容：异常" + e.toString());
                    // Any exception in a branch is answered with error code "error" and the
                    // exception text as the message.
                    result.error("error", e.toString(), null);
                }
            }
        });
        EventChannel caiboData = new EventChannel(dartExecutor.getBinaryMessenger(), "homepage/apptoflutter");
        caiboData.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object o, EventChannel.EventSink eventSink) {
                // Keeps the sink for later pushes, then sends the current state right away: app
                // params, expert code and, when logged in, the balance. The Dart page therefore
                // gets its starting data as soon as it subscribes.
                FlutterPublishProjectFragment.this.eventSink = eventSink;
                if (eventSink != null) {
                    try {
                        eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("method", "updateZhuanjia");
                        jsonObject.put("zhuanJiaCode", getExpertsCode());
                        eventSink.success(jsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Outside the try, so the balance is still requested even if building or
                    // sending the JSON above failed.
                    if (isLogin()) {
                        pushUserMoney();
                    }
                }
            }

            @Override
            public void onCancel(Object o) {

            }
        });
    }

    /**
     * Puts the Flutter route, getFlutterPre() plus "FaFangAn", into the arguments bundle under
     * "initial_route".
     */
    public static FlutterPublishProjectFragment newInstance() {
        Bundle bundle = new Bundle();
        FlutterPublishProjectFragment fragment = new FlutterPublishProjectFragment();
        bundle.putString("initial_route",getFlutterPre()+"FaFangAn");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Opens the picker with white title and status bars and black title text and back icon.
     * selectType goes into selectMode, and requestCode tags the result for onActivityResult.
     */
    private void openImageChooser(int selectType) {
        ImagePickerLauncher.start(this, new ImagePickerOptions.Builder(new GlideImageLoader())
                .titleBarColor(getResources().getColor(R.color.white))
                .statusBarColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.black))
                .backIconColor(getResources().getColor(R.color.black))
                .selectMode(selectType)
                .requestCode(requestCode)
                .build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from this fragment's own picker are handled; cancelled picks and
        // other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            List<String> result = data.getStringArrayListExtra("select_result");
            if (eventSink != null) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("method", "ImageURLBack");
                    // Only the first selected path is sent: for select_result ["/a.jpg", "/b.jpg"]
                    // Dart gets {"method":"ImageURLBack","url":"/a.jpg"}. An empty list throws
                    // here, and the catch only prints it.
                    jsonObject.put("url", result.get(0));
                    eventSink.success(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void openVideoChooser() {
        // A user who is not logged in goes to login instead of the chooser; a logged-in account
        // without a bound mobile number gets the bind-phone dialog.
        if (!isLogin()) {
            Navigator.goLogin(getActivity());
            return;
        }
        if (CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
            SelectVideoActivity.start(getActivity(),1);
        } else {
            DialogUtils.showBindPhoneDialog(getActivity());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before initFlutterChannels, because onListen calls getExpertsCode, which
        // reads provider.
        provider = AccountCache.getInstance(getActivity().getApplicationContext());
        initFlutterChannels();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (userMoneyDisposable != null) {
            userMoneyDisposable.dispose();
        }
        if (videoDisposable != null) {
            videoDisposable.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoSelectEvent event) {
        // Accepts durations from 60 to 300 inclusive, matching the one- and five-minute messages:
        // 59 and 301 are rejected with a toast, while 60 and 300 go on to compression.
        if (event.getDuration() < 60) {
            showToast("视频不能短于1分钟");
            return;
        } else if (event.getDuration() > 300) {
            showToast("视频不能长于5分钟");
            return;
        }
        // Compression runs on an io thread and the result is delivered on the main thread, where
        // the sink is used.
        videoDisposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String path = CaiboApp.getInstance().getCacheDir().getPath();
                // The output file is always tmp.mp4 in the app cache directory, so each
                // compression writes over the previous output. 1364000 is the bitrate given to the
                // processor.
                VideoProcessor.processor(getContext()).input(event.getPath()).output(path + File.separator + "tmp.mp4").bitrate(1364000).progressListener(new VideoProgressListener() {
                    @Override
                    public void onProgress(float v) {
                        Logger.logMessage("..........progress:" + v);
                        // The output path is emitted only once reported progress reaches 1.
                        if (v >= 1) {
                            emitter.onNext(path + File.separator + "tmp.mp4");
                        }
                    }
                }).process();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (eventSink != null) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("method", "VideoURLBack");
                        jsonObject.put("url", s);
                        eventSink.success(jsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.logMessage("compress is:" + e.toString());
                    }
                }
            }
        }, throwable -> {
            // compression failed: hand back the original video path
            if (eventSink != null) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("method", "VideoURLBack");
                    // The reply uses the same "VideoURLBack" shape as success, but the url is the
                    // unprocessed input path.
                    jsonObject.put("url", event.getPath());
                    eventSink.success(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.logMessage("compress is:" + e.toString());
                }
            }
        });

    }

    /**
     * Resends app params and the expert code when user info changes, the same two messages sent
     * from onListen.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent userInfoEvent) {
        if (eventSink != null) {
            try {
                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method", "updateZhuanjia");
                jsonObject.put("zhuanJiaCode", getExpertsCode());
                eventSink.success(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resends only the app params; the expert code and balance are not refreshed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent2 info) {
        if (eventSink != null) {
            try {
                eventSink.success(CaiboApp.getInstance().buildFlutterParams().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * After login the balance is fetched and pushed, so the page shows it without waiting for
     * onResume.
     */
    @Override
    protected void onLoginSuccess(int type) {
        super.onLoginSuccess(type);
        pushUserMoney();
    }

    /**
     * Drops any request still in flight so only the latest answer reaches Dart, then fetches the
     * user's info on an io thread. On the main thread it pushes "updateQiuBi" with the valid fee,
     * but only when the bean is non-null, the result code equals "0000" and the sink exists.
     * Request errors go to ErrorToastConsumer.
     */
    private void pushUserMoney() {
        if (userMoneyDisposable != null) {
            userMoneyDisposable.dispose();
        }
        userMoneyDisposable = ExpertApiClient.getInstance().getLoginUserInfo(getUserName())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserMoney>() {
                    @Override
                    public void accept(UserMoney bean) throws Exception {
                        if (bean != null && "0000".equals(bean.getResultCode()) && eventSink != null) {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("method", "updateQiuBi");
                                jsonObject.put("QiuBiNum", bean.getResult().getUserValidFee());
                                eventSink.success(jsonObject.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new ErrorToastConsumer(getActivity()));
    }

    /**
     * Returns the logged-in account's expert code; returns "" when logged out or when reading the
     * account throws, for example while provider is still null.
     */
    public String getExpertsCode() {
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
     * The loading hooks have no effect on this page.
     */
    @Override
    protected void showLoading() {
        /* no impl*/
    }

    @Override
    protected void closeLoading() {
        /*no impl*/
    }

    /**
     * Refreshes the balance on every resume while logged in, together with the pushes from
     * onListen and onLoginSuccess.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isLogin()){
            pushUserMoney();
        }
    }
}
