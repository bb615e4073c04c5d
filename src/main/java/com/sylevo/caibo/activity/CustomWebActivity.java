/*
 * Shows one web page in a WebView and connects it to native features: reward-video ads, image
 * uploads, WeChat binding, payments and navigation to native screens. Static factory methods put
 * Bundle extras such as URL, SHOWTITLE, TITLE, refresh, key_enable, back, key_showclose, type,
 * paramUseHtml, key_pay_code and key_showback into an Intent. onCreate reads those extras to set
 * up the title bar, the swipe-refresh and how the page is loaded. The page calls in through a
 * JavaScript bridge named "android", and native code answers by calling named page functions
 * through evaluateJavascript, from ad, upload and EventBus callbacks. The webView and url fields,
 * the file-chooser callbacks and pendingH5Param are shared state: each is set in one place and
 * later consumed in onActivityResult, onResume or an event handler.
 */
package com.sylevo.caibo.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuikit.timcommon.util.ActivityResultResolver;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.common.wxapi.WeixinUtil;
import com.sylevo.cp365.caibodata.UploadPicData;
import com.sylevo.cp365.dialog.PopDoBuyView;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.zentarex.common.ScreenShot;
import com.valrovo.corelib.customview.CustomWebView;

import app.util.ImageUtils;
import app.util.DialogUtils;
import app.util.NumberParser;
import app.util.GlideImageLoader;
import com.valrovo.corelib.util.ScreenUtils;

import ad.AdManager;

import app.util2.ActivityStack;
import app.util2.DisplayUtils;
import log.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.event.H5CommandEvent;
import event.WebReloadEvent;
import app.event.ItemCaption;
import app.event.LevelHolder;
import app.event.PaymentEvent;
import app.event.ItemTip;

import retrofit2.Call;
import retrofit2.Response;

import imagepicker.ImagePickerLauncher;
import imagepicker.ImagePickerOptions;

import app.common.ExpertHelper;
import app.common.PermissionRequester;

import app.rx.UploadCallback;

import statusbar.StatusBarUtil;

import event.UserInfoEvent;

import sign.SignUtil;

public class CustomWebActivity extends BaseActivity {

    /** The page kind of the red-packet terms (hbxy). */
    public static final String WEB_VIEWTYPE_HB_XY = "hbxy";

    /**
     * When true, url holds HTML markup rather than an address, and onCreate renders it with
     * loadDataWithBaseURL; the value comes from the "paramUseHtml" extra.
     */
    private boolean useHtml;
    /**
     * Pending single-Uri chooser callback from the openFileChooser overloads. onActivityResult
     * answers it for request code 2 and then clears it.
     */
    private ValueCallback<Uri> uploadCallback;
    CustomWebView webView;
    WeixinUtil weixinUtil;
    IWXAPI wxApi;
    /**
     * Taken from the "URL" extra. Besides the first load, it is matched in onCreate and onKeyDown
     * to pick title buttons and back behaviour, and it is the base address that the UserInfoEvent
     * handler reloads.
     */
    String url;
    String title;
    /**
     * showTitle shows the inherited title bar. showTitleUrl instead shows a separate bar
     * containing the address text; showTitleUrl takes priority because its setup hides the title
     * bar.
     */
    boolean showTitle;
    boolean showTitleUrl;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Decides whether a pull-to-refresh reloads the page or only stops the spinner. onCreate reads
     * it from "refresh" and then overrides it.
     */
    boolean reloadOnRefresh;
    boolean enableRefresh;
    ProgressBar progressBar;
    /**
     * Mutable base address to which getExpertZhaomuWebIntent appends the logged-in user id. When
     * nobody is logged in, the trailing parameter is sent empty.
     */
    public static String expertRecruitUrl = "http://public.footballnews.example/webh5/newhtml5/thml/zmzj.html?clientid=";
    FrameLayout contentLayout;
    PopDoBuyView popBuyView;
    /**
     * Taken from the "back" extra. The value "1" makes the back key close the screen at once and
     * turns off swipe refresh; "-1" is the default, which has no special effect.
     */
    private String backAction = "-1";
    /**
     * Taken from "key_pay_code"; JSInterface.finish only closes the screen when this holds one of
     * two codes.
     */
    private String payCode = "";
    private boolean showClose;
    private boolean showBack;
    private String type;
    /**
     * The final decision on whether swiping may refresh, worked out in onCreate from
     * enableRefresh, reloadOnRefresh and backAction.
     */
    private boolean refreshEnabled = true;
    /**
     * At most one multi-file chooser request is outstanding. A new request answers the old one
     * with null before replacing it, and onActivityResult (request code 1) or a permission refusal
     * answers it and clears it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private String cameraImagePath;
    private AlertDialog photoDialog;
    /**
     * Matches setRequestCode(151) in showShareDialog, so onActivityResult sends the picker's
     * result list to uploadImages.
     */
    private final int requestPickImage = 151;
    private final int maxImageCount = 9;
    private final int maxUploadSize = 2000;
    /**
     * URLs returned by the uploads in uploadImages, collected on the main thread and joined when
     * the stream completes.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    /**
     * When set, the next onResume asks the page to refresh its mission list and header exactly
     * once, then clears the flag.
     */
    boolean needRefreshOnResume = false;
    /**
     * Raw JSON of the last h5ToApp request that opened a native screen. onResume passes it back to
     * the page through appToH5, and the field is cleared when the page answers or the call throws.
     */
    private String pendingH5Param = "";
    /**
     * Whether the ad's app download is running, so onDownloadActive logs its message once per
     * active stretch until onIdle resets it.
     */
    private boolean downloading = false;
    /**
     * Allows one H5CommandEvent to act; the handler clears the flag before acting, so later
     * commands are ignored until it is set again.
     */
    boolean awaitingH5Result = false;
    private TTAdNative adNative;
    /**
     * The loaded reward ad. It is set to null right after being shown so that show cannot be
     * called on it twice.
     */
    TTRewardVideoAd rewardVideoAd;

    private void showHelp() {
    }

    /**
     * Reports whether the user allows this app to post notifications.
     */
    final boolean notificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled(); //这个方法会返回true、false
    }

    /**
     * Requests a reward video and reports the outcome to the page. time counts attempts: when the
     * ad manager is missing on attempt 1, it starts the SDK and calls itself once with time 2, so
     * the recursion stops there. DType picks the flow: 0 drives the sign-card dialogs and
     * signCardCallback(day, '0' or '1'), while 1 reports through lotBtnRiceBackcall and
     * watchRiceVideosCallback. param is only passed on to the dialogs, and day is echoed back
     * unchanged. Example: loadRewardAd(1, 0, p, "3") with the SDK still missing after start-up
     * shows dialog mode 0; its first button sends signCardCallback('3','0').
     */
    final void loadRewardAd(int time, final int DType,String param,final String day) {
        try {
        // Sent with the ad request as media extra, so the ad service's reward callback can tell
        // which reward flow and which channel the view belongs to.
        JSONObject object = new JSONObject();
            object.put("type", DType);    // 1 代表送米接口 0 代表签到卡接口
            object.put("sid", CaiboApp.getInstance().getChannel());
            object.put("source", "72");
            object.put("newVersion", "android_15.9");
            if (AdManager.getTTAdManager() == null) {
                // Only the first attempt may start the SDK, so a manager that stays null ends in
                // the failure path below instead of looping.
                if (time == 1) {
                    Logger.logMessage("ad init start");
                    CaiboApp.getInstance().initAdSdk();
                    loadRewardAd(2,DType,param,day);
                } else {
                    // Second attempt without an ad manager. The sign flow opens its dialog in mode
                    // 0, whose first button tells the page the card was not earned and whose
                    // second button does nothing; the rice flow reports that no ad is available.
                    if(DType == 0) {
                        DialogUtils.showSignVideoDialog(this, 0, param, new DialogUtils.ClickCallback() {
                            @Override
                            public void onClick() {
                                webView.evaluateJavascript("javascript:signCardCallback('" + day + "','0')", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                        Logger.logMessage("...." + value);
                                    }
                                });
                            }
                        }, new DialogUtils.ClickCallback() {
                            @Override
                            public void onClick() {
                            }
                        });
                    }else if(1 == DType){
                        // 1 代表送米接口 0 代表签到卡接口
                        webView.evaluateJavascript("javascript:lotBtnRiceBackcall('false')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                Logger.logMessage("...." + value);
                            }
                        });
                    }
                }
                // Stops here so that no ad request is built without a manager to send it.
                return;
            }
            //创建广告请求参数AdSlot
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(ExpertHelper.getDrawAdId()) //广告位id
                    .setSupportDeepLink(true)
                    .setExpressViewAcceptedSize(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this) - DisplayUtils.dp2px(35)) //期望模板广告view的size
                    .setUserID(getUserName())//用户id
                    .setMediaExtra(object.toString()) //附加参数
                    .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
                    .build();
            //请求广告，对请求回调的广告作渲染处理(要在UI线程中调用)
            adNative = AdManager.getTTAdManager().createAdNative(this);
            // Loading is asynchronous; one of the listener's callbacks below reports the outcome
            // later, on a thread the SDK chooses.
            adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    Logger.logMessage("rewardvideo:" + message);
                    // On a load failure, the sign flow only shows the no-video dialog and answers
                    // '0' if this screen is still registered in ActivityStack, because the page
                    // may already be gone. The rice flow always answers 'false'.
                    if(DType == 0) {
                        if (ActivityStack.isActive(CustomWebActivity.class)) {
                            DialogUtils.showSignNoneVideoDialog(CustomWebActivity.this, param, () -> {
                            });

                            webView.evaluateJavascript("javascript:signCardCallback('" + day + "','0')", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    Logger.logMessage("...." + value);
                                }
                            });
                        }
                    }else if(1 == DType){
                        webView.evaluateJavascript("javascript:lotBtnRiceBackcall('false')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                Logger.logMessage("...." + value);
                            }
                        });
                    }
                }

                //rewardVideoAd 是这次请求到的激励视频广告，可以用作后续操作判断
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // The sign flow opens its dialog in mode 1. The first button declines and
                    // sends '0'; the second button plays the ad. The rice flow immediately tells
                    // the page an ad is ready, and the reward itself arrives later through
                    // onRewardArrived.
                    if(DType == 0) {
                        DialogUtils.showSignVideoDialog(CustomWebActivity.this, 1, param, new DialogUtils.ClickCallback() {
                            @Override
                            public void onClick() {
                                webView.evaluateJavascript("javascript:signCardCallback('" + day + "','0')", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                        Logger.logMessage("...." + value);
                                    }
                                });
                            }
                        }, new DialogUtils.ClickCallback() {
                            @Override
                            public void onClick() {
                                if (rewardVideoAd != null) {
                                    //设置广告播放场景，用于在监控后台区分不同场景的广告的消耗和收益
                                    rewardVideoAd.showRewardVideoAd(CustomWebActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                                    //设置该rewardVideoAd已经被使用，不能连续调用show方法展示广告
                                    rewardVideoAd = null;
                                }
                            }
                        });
                    }else if(1 == DType){
                        webView.evaluateJavascript("javascript:lotBtnRiceBackcall('true')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                Logger.logMessage("...." + value);
                            }
                        });
                    }
                    //此回调可以获取广告类型：ad.getRewardVideoAdType()
                    Logger.logMessage("rewardvideo:rewardVideoAd loaded 广告类型：" + ad.getRewardVideoAdType());
                    // Stored after the dialog opens but before any tap can happen, so the dialog's
                    // play button finds the ad.
                    rewardVideoAd = ad;
                    rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Logger.logMessage("rewardvideo:rewardVideoAd show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Logger.logMessage("rewardvideo:rewardVideoAd bar click");
                        }

                        @Override
                        public void onAdClose() {
                            Logger.logMessage("rewardvideo:rewardVideoAd close");
                        }

                        @Override
                        public void onVideoComplete() {
                            Logger.logMessage("rewardvideo:rewardVideoAd complete");
                        }

                        @Override
                        public void onVideoError() {
                            Logger.logMessage("rewardvideo:rewardVideoAd error");
                            // A playback error in the sign flow answers '0', so the page does not
                            // wait for a reward that will not come.
                            if(DType == 0) {
                                webView.evaluateJavascript("javascript:signCardCallback('" + day + "','0')", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                        Logger.logMessage("...." + value);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                            Logger.logMessage("rewardvideo:verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName);
                        }

                        @Override
                        public void onSkippedVideo() {
                            Logger.logMessage("rewardvideo:rewardVideoAd has onSkippedVideo");
                        }

                        @Override
                        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                            Logger.logMessage("rewardvideo:rewardVideoAd onRewardArrived：" + isRewardValid + "......rewardType:" + rewardType + ".......extraInfo:" + extraInfo.toString());
                            // The reward reaches the page here: signCardCallback with '1' for the
                            // sign flow, or watchRiceVideosCallback('true') for the rice flow.
                            // isRewardValid and rewardType are only logged.
                            if(DType == 0) {
                                webView.evaluateJavascript("javascript:signCardCallback('" + day + "','1')", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                        Logger.logMessage("...." + value);
                                    }
                                });
                            }else if(1 == DType){
                                webView.evaluateJavascript("javascript:watchRiceVideosCallback('true')", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                        Logger.logMessage("...." + value);
                                    }
                                });
                            }
                        }
                    });
                    rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                            downloading = false;
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            Logger.logMessage("rewardvideo:onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                            // The flag keeps the message to one log line per download run instead
                            // of one per progress tick.
                            if (!downloading) {
                                downloading = true;
                                Logger.logMessage("下载中，点击下载区域暂停");
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            Logger.logMessage("rewardvideo:onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                            Logger.logMessage("rewardvideo:下载暂停，点击下载区域继续");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            Logger.logMessage("rewardvideo:onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                            Logger.logMessage("rewardvideo:下载失败，点击下载区域重新下载");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            Logger.logMessage("rewardvideo:onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                            Logger.logMessage("rewardvideo:下载完成，点击下载区域重新下载");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            Logger.logMessage("rewardvideo:onInstalled==,fileName=" + fileName + ",appName=" + appName);
                            Logger.logMessage("rewardvideo:安装完成，点击下载区域打开");
                        }
                    });
                }

                @Override
                public void onRewardVideoCached() {
                    Logger.logMessage("rewardvideo:rewardVideoAd video cached");
                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

                }
            });
        }catch (Exception e){

        }
    }

    /**
     * Sends the nickname and signature to the server, with null or empty values sent as empty
     * strings. Both the success and the error result are ignored, so the page gets no
     * confirmation.
     */
    final void submitUserInfo(String nickName,String signature){
        CaiboApp.getInstance().getAppClient().updateUserInfo(getUserName(),
                TextUtils.isEmpty(nickName)?"":nickName, TextUtils.isEmpty(signature)?"":signature
                ,baseStatus -> {

                },throwable -> {

                });
    }

    /**
     * Opens the image picker in the given select mode with request code 151. The chosen paths come
     * back to onActivityResult under "select_result" and go straight to uploadImages.
     */
    final void showShareDialog(int type) {
        ImagePickerOptions option = new ImagePickerOptions.Builder(new GlideImageLoader())
                .setStatusBarColor(getResources().getColor(R.color.white))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setTitleTextColor(getResources().getColor(R.color.black))
                .setBackIconColor(getResources().getColor(R.color.black))
                .setSelectMode(type)
                .setRequestCode(151).build();
        ImagePickerLauncher.start(CustomWebActivity.this, option);
    }

    /**
     * Asks a camera app to write into image_tmpPhoto.jpg in the share directory. Request code 128
     * brings control back to onActivityResult, which rebuilds the same path and uploads that file.
     */
    final void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File cameraDir = ImageUtils.getShareDir(this);
        if (cameraDir != null) {
            String imagePath = cameraDir + "/" + "image_tmpPhoto.jpg";
            File imageFile = new File(imagePath);
            Uri uri = FileProvider.getUriForFile(CaiboApp.getInstance().getApplicationContext(), "com.sylevo.know.fileprovider", imageFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        startActivityForResult(intent, 128);
    }

    /**
     * Uploads each path on the io scheduler. flatMap runs the uploads concurrently and collects
     * the URLs on the main thread; when all uploads finish, the URLs are joined with commas and
     * passed to the page's doneupimg along with the user name. Because flatMap emits in completion
     * order, images a and b whose uploads finish b first give "urlB,urlA".
     */
    private void uploadImages(List<String> imageSelected) {
        uploadedUrls.clear();

        // The progress dialog opened here is closed in either onError or onComplete, whichever
        // ends the stream.
        showProgressDialog(this, "正在上传，请稍后");

        Observable.fromIterable(imageSelected)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<String, Observable<UploadPicData>>() {
                    @Override
                    public Observable<UploadPicData> apply(String s) {
                        // The upload callbacks are left empty; the emitted UploadPicData alone
                        // carries the result.
                        return appClient.uploadImage(s, new UploadCallback() {
                            @Override
                            public void onLoading(long total, long current) {

                            }

                            @Override
                            public void onSuccess(Call call, Response response) {

                            }

                            @Override
                            public void onFailure(Call call, Throwable throwable) {

                            }
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadPicData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Cleared again at subscription, so a list left over from an earlier run
                        // cannot mix into this one.
                        uploadedUrls.clear();
                    }

                    @Override
                    public void onNext(UploadPicData nurseUploadData) {
                        uploadedUrls.add(nurseUploadData.getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The first failed upload ends the whole stream, so URLs already uploaded
                        // are never sent to the page.
                        showToast("上传失败");
                        dismissDialogs();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialogs();
                        // Builds a comma list with no trailing comma: ["u1","u2","u3"] becomes
                        // "u1,u2,u3", and an empty list gives "".
                        StringBuilder urlS = new StringBuilder();
                        for (int i = 0; i < uploadedUrls.size(); i++) {
                            if (i == 0) {
                                urlS.append(uploadedUrls.get(i));
                            } else {
                                urlS.append(",");
                                urlS.append(uploadedUrls.get(i));
                            }
                        }
                        webView.evaluateJavascript("javascript:doneupimg('" + getUserName() + "','" + urlS.toString() + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                Logger.logMessage("...." + value);
                            }
                        });
                    }
                });
    }

    /**
     * Wraps a GET_CONTENT request for openable images in a system chooser. The empty
     * initial-intent array means the chooser offers only content pickers and no camera entry.
     */
    @NonNull
    private Intent createImageChooserIntent() {
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        Intent[] intentArray = new Intent[0];

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择文件");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

        return chooserIntent;
    }

    /**
     * Checks whether the server already holds a WeChat binding for this user. "0000" is the
     * success code. If an open id is stored, it and the token go to the page's bindwechatinfo;
     * otherwise a WeChat login starts. Any other code shows the server's message, and a request
     * failure shows a retry toast.
     */
    final void bindWechatFromServer(){
        appClient.getWechatBindInfo(getUserName(), booleanBaseStatusWrapper -> {
            if ("0000".equals(booleanBaseStatusWrapper.getCode())) {
                if (!TextUtils.isEmpty(booleanBaseStatusWrapper.getData().getOPEN_ID())) {
                    webView.evaluateJavascript("javascript:bindwechatinfo('" + booleanBaseStatusWrapper.getData().getOPEN_ID() + "','" +
                            booleanBaseStatusWrapper.getData().getTOKEN() + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Logger.logMessage("invake back....js 回调" + value);
                        }
                    });
                } else {
                    startWechatLogin();
                }
            } else {
                showToast(booleanBaseStatusWrapper.getMessage());
            }
        },throwable -> {
            showToast("获取失败，请重试");
        });
    }
    /**
     * Gets the WeChat app id from the server, registers it, and sends an auth request when WeChat
     * is installed. Nothing here receives the auth reply; onWechatLoginEvent is where an ItemTip's
     * text is passed to bindWechat.
     */
    private void startWechatLogin(){
        appClient.getWechatAppId(stringBaseStatusWrapper -> {
            if ("0000".equals(stringBaseStatusWrapper.getCode())) {
                // A local IWXAPI is made on each call; the wxApi field is not touched.
                IWXAPI wxApi = WXAPIFactory.createWXAPI(context, stringBaseStatusWrapper.getData().getAppId());
                wxApi.registerApp(stringBaseStatusWrapper.getData().getAppId());
                if (wxApi.isWXAppInstalled()) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // A fresh random UUID followed by a fixed suffix makes the state different for
                    // every request.
                    req.state = UUID.randomUUID() + "wechat_login_byCp365";
                    wxApi.sendReq(req);
                } else {
                    showToast("未安装微信");
                }
            } else {
                showToast(stringBaseStatusWrapper.getMessage());
            }
        },throwable -> {
            showToast("获取失败，请重试");
        });
    }

    /**
     * Builds a signed address. flag is SignUtil.sign(token + userName) only when the current
     * account has a non-empty userName, and stays "" otherwise; a token "T" and user "u" give
     * sign("Tu"). The query also carries client, sid, the current time in milliseconds,
     * newRequest=1 and the app version.
     */
    public static Intent getActivityWebIntent(Context context) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();

        String url = "http://t.sportsapp.example/huoDong/app/appTuiJian/365huodong.jsp?";
        StringBuilder urlStringBuffer = new StringBuilder(url);

        String sessionID = CaiboApp.getToken();
        String sid = CaiboApp.getInstance().getChannel();
        String userName = CaiboApp.getInstance().getCurrentAccount().userName;
        String flag = "";
        if (userName != null && userName.length() > 0) {
            flag = SignUtil.sign(sessionID + userName);
        }
        long timemillis = System.currentTimeMillis();
        url = urlStringBuffer.append("sessionId=").append(sessionID)
                .append("&flag=").append(flag)
                .append("&client=").append("android")
                .append("&sid=").append(sid)
                .append("&timestamp=").append(timemillis).append("&newRequest=").append("1")
                .append("&version=").append(CaiboApp.getInstance().getAppVersion()).toString().trim();
        bundle.putString("URL", url);
        bundle.putBoolean("SHOWTITLE", true);

        // The back button in onCreate checks for this exact title and, on this page, reloads the
        // start address instead of stepping back.
        bundle.putString("TITLE", "游戏娱乐");
        intent.putExtras(bundle);
        // NEW_TASK lets callers start the screen from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Same signed query as getActivityWebIntent but without version, and without SHOWTITLE, so the
     * title bar stays hidden.
     */
    public static Intent getCJBWebIntent(Context context) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();

        String url = "http://t.sportsapp.example/lottery/financial/financialIndex.jsp?";
        StringBuilder urlStringBuffer = new StringBuilder(url);

        String sessionID = CaiboApp.getToken();
        String sid = CaiboApp.getInstance().getChannel();
        String userName = CaiboApp.getInstance().getCurrentAccount().userName;
        String flag = "";
        if (userName != null && userName.length() > 0) {
            flag = SignUtil.sign(sessionID + userName);
        }
        long timemillis = System.currentTimeMillis();
        url = urlStringBuffer.append("sessionId=").append(sessionID)
                .append("&flag=").append(flag)
                .append("&client=").append("android")
                .append("&sid=").append(sid)
                .append("&timestamp=").append(timemillis).append("&newRequest=").append("1").toString().trim();
        bundle.putString("URL", url);

        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent getZxingResultIntent(Context context, String url) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        bundle.putBoolean("SHOWTITLE", true);
        bundle.putString("TITLE", "扫一扫");
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Same signed query as getActivityWebIntent, including version, but opened without a title
     * bar.
     */
    public static Intent getExpertWebIntent(Context context) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();

        String url = "http://t.sportsapp.example/module/zjtj/jc/expert_dynamic.jsp?";
        StringBuilder urlStringBuffer = new StringBuilder(url);

        String sessionID = CaiboApp.getToken();
        String sid = CaiboApp.getInstance().getChannel();
        String userName = CaiboApp.getInstance().getCurrentAccount().userName;
        String flag = "";
        if (userName != null && userName.length() > 0) {
            flag = SignUtil.sign(sessionID + userName);
        }
        long timemillis = System.currentTimeMillis();
        url = urlStringBuffer.append("sessionId=").append(sessionID)
                .append("&flag=").append(flag)
                .append("&client=").append("android")
                .append("&sid=").append(sid)
                .append("&timestamp=").append(timemillis).append("&newRequest=").append("1")
                .append("&version=").append(CaiboApp.getInstance().getAppVersion()).toString().trim();
        bundle.putString("URL", url);

        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Adds the logged-in user's id after the base address's trailing "clientid=".
     */
    public static Intent getExpertZhaomuWebIntent(Context context) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        String url = expertRecruitUrl;
        if (CaiboApp.getInstance().isLoggedIn()) {
            url += CaiboApp.getInstance().getCurrentAccount().userId;
        }
        bundle.putString("URL", url == null ? "" : url.trim());
        bundle.putBoolean("SHOWTITLE", true);
        bundle.putString("TITLE", "招募作者");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Adds the nickname when logged in and asks for no reload on refresh. onKeyDown gives this
     * address prefix an empty branch, so the back key falls through to the default handling and
     * closes the screen even when the web history could go back.
     */
    public static Intent getQtServiceIntent(Context context) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();

        String url = "http://vipwebchat.tq.cn/pageinfo.jsp?version=vip&admiuin=ADMIUIN_PLACEHOLDER&ltype=0&iscallback=0&page_templete_id=85372&is_message_sms=0&is_send_mail=0&action=acd&acd=1&type_code=3&clientname=";
        if (CaiboApp.getInstance().isLoggedIn()) {
            url = url + CaiboApp.getInstance().getCurrentAccount().nickName;
        }
        bundle.putString("URL", url == null ? "" : url.trim());
        bundle.putBoolean("SHOWTITLE", true);
        bundle.putString("TITLE", "客服");
        bundle.putBoolean("refresh", false);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent getNormalWebIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url == null ? "" : url.trim());
        bundle.putBoolean("SHOWTITLE", true);
        bundle.putString("TITLE", title);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent getJCGreedIntent(Context context) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", "http://www.sportsapp.example/jckt.html");
        bundle.putBoolean("SHOWTITLE", true);
        bundle.putString("TITLE", "课堂");
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    //充值
    public static Intent getRecharge(Context context, String url) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url == null ? "" : url.trim());
        bundle.putBoolean("RECHARGEURL", true);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    // 网点地图
    public static Intent getStopSellingWebIntent(Context context) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();

        String url = "http://t.sportsapp.example/lottery/nearStation/toMap.jsp";
        bundle.putString("URL", url);

        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * onCreate matches this exact address to put a "说明" button on the right of the title bar.
     */
    public static Intent getTransferIntent(Context context) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", "http://m.sportsapp.example/wap/csj/charge/phone/remit.jsp?type=android");
        bundle.putBoolean("SHOWTITLE", true);
        bundle.putString("TITLE", "银汇");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        return intent;
    }


    public static Intent getLotteryWebIntent(Context context, String playType, String url, String lotteryId, String playId) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();

        StringBuilder urlStringBuffer = new StringBuilder();

        String sessionID = CaiboApp.getToken();
        String sid = CaiboApp.getInstance().getChannel();
        String userName = CaiboApp.getInstance().getCurrentAccount().userName;
        String nid = CaiboApp.getInstance().getAppVersion();

        String flag = "";
        if (userName != null && userName.length() > 0) {
            flag = SignUtil.sign(sessionID + userName);
        }

        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            urlStringBuffer.append("http://");
        }

        url = urlStringBuffer.append(url).append("?sessionID=").append(sessionID)
                .append("&sid=").append(sid)
                .append("&newVersion=").append(nid)
                .append("&lotteryId=").append(playType)
                .append("&play=").append(lotteryId)
                .append("&bet=").append(playId)
                .append("&client=").append("android")
                .append("&flag=").append(flag).toString().trim();

        bundle.putString("URL", url);

        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * url must not be null. The pay code later decides whether the page's finish call may close
     * the screen.
     */
    public static Intent getNormalPayWithoutTitle(Context context, String url, String payCode) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url.trim());
        bundle.putString("key_pay_code", payCode);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    //无标题栏跳转方式
    public static Intent getNormalWithoutTitle(Context context, String url) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url == null ? "" : url.trim());
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    //无标题栏跳转方式
    public static Intent getNormalWithoutTitle(Context context, String url, String type) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url.trim());
        bundle.putString("back", type);
        bundle.putBoolean("refresh", false);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    //无标题栏跳转方式
    public static Intent getNormalWithoutTitle(Context context, String url, boolean useHtml) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url == null ? "" : url.trim());
        bundle.putBoolean("paramUseHtml", useHtml);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    //无标题栏跳转方式，不可下拉刷新
    public static Intent getNormalWithoutTitleRefresh(Context context, String url) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url.trim());
        bundle.putBoolean("key_enable", false);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * NEW_TASK is added only when the context is not an Activity, because starting from any other
     * context requires it.
     */
    public static void startNormalWithoutTitle(Context context, String url) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url == null ? "" : url.trim());
        bundle.putBoolean("refresh", false);
        intent.putExtras(bundle);
        if (context instanceof Activity) {
            context.startActivity(intent);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void startNormalWithoutTitleRefresh(Context context, String url) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url.trim());
        bundle.putBoolean("refresh", false);
        intent.putExtras(bundle);
        if (context instanceof Activity) {
            context.startActivity(intent);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Opens at once without a title bar and with swiping off. close sets the close button and type
     * is stored for the screen. url must not be null.
     */
    public static void startNoTitleWebNoneRefresh(Context context, String url, String title, boolean close,String type) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url.trim());
        bundle.putBoolean("SHOWTITLE", false);
        bundle.putBoolean("key_showclose", close);
        bundle.putString("TITLE", title);
        bundle.putString("type", type);
        bundle.putBoolean("key_enable", false);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startNoTitleWebNoneRefresh(Context context, String url) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url.trim());
        bundle.putBoolean("SHOWTITLE", false);
        bundle.putBoolean("key_showclose", false);
        bundle.putString("TITLE", "");
        bundle.putString("type", "");
        bundle.putBoolean("key_enable", false);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startNormalWeb(Context context, String url, String title, boolean showClose,String type) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url.trim());
        bundle.putBoolean("SHOWTITLE", true);
        bundle.putBoolean("key_showclose", showClose);
        bundle.putString("TITLE", title);
        bundle.putString("type", type);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startNormalWebNoneRefresh(Context context, String url, String title, boolean showClose,String type) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url.trim());
        bundle.putBoolean("SHOWTITLE", true);
        bundle.putBoolean("key_showclose", showClose);
        bundle.putString("TITLE", title);
        bundle.putString("type", type);
        bundle.putBoolean("key_enable", false);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * onCreate shows the feedback button only when showBack is exactly 1.
     */
    public static void startNormalWebNoneRefresh(Context context, String url, String title, int showBack) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url.trim());
        bundle.putBoolean("SHOWTITLE", true);
        bundle.putInt("key_showback", showBack);
        bundle.putString("TITLE", title);
        bundle.putBoolean("key_enable", false);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Shows the address bar instead of the titled bar. SHOWTITLE is left false, so onCreate does
     * not read the title given here.
     */
    public static void startNormalWebIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url == null ? "" : url.trim());
        bundle.putBoolean("SHOWTITLE_URL", true);
        bundle.putString("TITLE", title);
        bundle.putBoolean("refresh", false);
        intent.putExtras(bundle);
        if (context instanceof Activity) {
            context.startActivity(intent);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static Intent createIntent(Context context, String url, String title) {
        return getNormalWebIntent(context, url, title);
    }

    public static Intent createIntent(Context context, String url) {
        return getNormalWithoutTitle(context, url);
    }

    public static Intent getUserServiceIntent(Context context) {
        String url = "user";
        return getNormalWebIntent(context, url, "用户服务协议");
    }

    /**
     * Parses the text after the first '?' as '&'-separated pairs, splitting each pair only at its
     * first '=', so a value may itself contain '='. "a?x=1&y=&z=k=v" gives {x=1, y=, z=k=v}.
     * Without a '?', the whole string is parsed. A duplicate key keeps its last value, and no URL
     * decoding is done. It returns null when the input is null or contains no '='.
     */
    public Map<String, String> parseQuery(String params) {
        if (params == null || !params.contains("=")) {
            return null;
        }
        Map<String, String> keyValueMap = new HashMap<String, String>();
        String[] pairs = params.substring(params.indexOf("?") + 1).split("&");
        String[] keyAndValue;
        String key;
        String value;
        for (String pair : pairs) {
            keyAndValue = pair.split("=", 2);
            key = keyAndValue[0];
            value = keyAndValue.length > 1 ? keyAndValue[1] : "";
            keyValueMap.put(key, value);
        }
        return keyValueMap;
    }

    /**
     * Returns the raw, undecoded value of key, or null when the key is absent.
     */
    public String getQueryParam(String url, String key) {
        Map<String, String> maps = parseQuery(url);
        return maps.get(key);
    }

    @Override
    public void onSpecialMessage(int code, Message message) {

    }

    @Override
    public void onRequestSuccess(int code, Message message) {
    }

    @Override
    public void onRequestResult(int code, Message message, boolean successful) {

    }


    /**
     * Returns without changing anything when url is empty. Otherwise it turns on JavaScript and
     * DOM storage, fits wide pages to the screen, keeps zoom gestures but hides the zoom buttons,
     * and installs the page client, the bridge, the chrome client and the download handler.
     * onCreate passes the webView field itself, so the parameter and this.webView are the same
     * view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView(WebView webView, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Fixed at 100 so the system font-size setting does not rescale page text.
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Every load goes to the network, so pages always show current server data.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        WebView.setWebContentsDebuggingEnabled(false);

        webView.getSettings().setDisplayZoomControls(false);
        // Lets an https page load some http resources, such as images, instead of blocking all of
        // them.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);


        webView.setWebViewClient(new CustomWebClient(this));
        // Pages reach JSInterface as window.android. Only its methods marked @JavascriptInterface
        // can be called.
        this.webView.addJavascriptInterface(new JSInterface(), "android");
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar hides at 100%. Below that, it is only made visible when the swipe
                // spinner is not already showing, so two load indicators never appear together.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (!swipeRefresh.isRefreshing()) {
                        if (progressBar.getVisibility() == View.GONE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // The WebView will not open another chooser until the previous callback has been
                // answered, so a leftover request is resolved with null first.
                if (CustomWebActivity.this.filePathCallback != null) {
                    CustomWebActivity.this.filePathCallback.onReceiveValue(null);
                }
                CustomWebActivity.this.filePathCallback = filePathCallback;

                PermissionRequester.requestStorageOrImagesPermission(CustomWebActivity.this, new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        Intent intent = createImageChooserIntent();
                        // Request code 1 sends the result to the Uri[] branch of onActivityResult.
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void onFail() {
                        showToast("请允许权限");
                        // On refusal, answering null frees the page's file input so it can be
                        // tried again.
                        if (CustomWebActivity.this.filePathCallback != null) {
                            CustomWebActivity.this.filePathCallback.onReceiveValue(null);
                            CustomWebActivity.this.filePathCallback = null;
                        }
                    }
                });
                // Returning true tells the WebView that this code will call the callback itself.
                return true;
            }

            // The openFileChooser overloads are not part of the public WebChromeClient class, so
            // they carry no @Override; older WebView versions look them up by name. All of them
            // use request code 2.
            public void openFileChooser(final ValueCallback<Uri> uploadMsg) {

                CustomWebActivity.this.uploadCallback = uploadMsg;
                PermissionRequester.requestCameraStoragePermission(CustomWebActivity.this, new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        Intent i = createImageChooserIntent();
                        startActivityForResult(i, 2);
                    }

                    @Override
                    public void onFail() {
                        showToast("请允许权限");
                    }
                });
            }

            public void openFileChooser(final ValueCallback uploadMsg, final String acceptType) {
                CustomWebActivity.this.uploadCallback = uploadMsg;
                PermissionRequester.requestCameraStoragePermission(CustomWebActivity.this, new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        Intent i = createImageChooserIntent();
                        startActivityForResult(i, 2);
                    }

                    @Override
                    public void onFail() {
                        showToast("请允许权限");
                    }
                });
            }

            public void openFileChooser(final ValueCallback<Uri> uploadMsg, final String acceptType, final String capture) {
                CustomWebActivity.this.uploadCallback = uploadMsg;
                PermissionRequester.requestCameraStoragePermission(CustomWebActivity.this, new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        Intent i = createImageChooserIntent();
                        startActivityForResult(i, 2);
                    }

                    @Override
                    public void onFail() {
                        showToast("请允许权限");
                    }
                });
            }

        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Downloads are handed to any app that can view the address instead of being saved
                // here.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app can view this URL; the download is skipped.
                }
            }
        });
    }

    /**
     * The request code picks the handling: 1 answers the multi-file chooser, 2 the single-file
     * chooser, 151 uploads the picker's selection, and 128 uploads the camera photo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && filePathCallback != null) {
            Uri[] results = null;
            // A cancelled choice still delivers a null result, which the WebView needs in order to
            // reset the file input.
            if (resultCode == RESULT_OK) {
                // With no returned URI, cameraImagePath, when set, is used as the result instead.
                if (data == null || data.getData() == null) {
                    if (cameraImagePath != null) {
                        results = new Uri[]{Uri.parse(cameraImagePath)};
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            filePathCallback.onReceiveValue(results);
            // Cleared so that the next onShowFileChooser does not answer an already-used callback.
            filePathCallback = null;
        } else if (requestCode == 2 && uploadCallback!= null) {
            // The result is null unless the result is OK and an intent came back.
            Uri result = data != null && resultCode == RESULT_OK ? data.getData() : null;
            uploadCallback.onReceiveValue(result);
            uploadCallback = null;
        } else if (requestCode == requestPickImage) {
            if (data != null) {
                // The picker returns the chosen file paths as a string list under "select_result";
                // an empty or missing list uploads nothing.
                List<String> list = data.getStringArrayListExtra("select_result");
                if (list != null && list.size() > 0) {
                    uploadImages(list);
                }
            }
        } else if (requestCode == 128 && resultCode == RESULT_OK) {
            // Rebuilds the fixed path that openCamera gave the camera, because the photo is
            // written to that file rather than returned in data.
            String imagePath = ImageUtils.getShareDir(this) + "/" + "image_tmpPhoto.jpg";
            List<String> list = new ArrayList<>();
            list.add(imagePath);
            uploadImages(list);
        }
    }

    /**
     * The WebView calls these methods on a background thread, not the main thread, so any UI work
     * must be posted.
     */
    public class JSInterface {
        @JavascriptInterface
        public void finish() {
            // The page can only close the screen when it was opened with pay code "145" or "151";
            // for other codes the call is ignored.
            if (!TextUtils.isEmpty(payCode) && ("145".equals(payCode) || "151".equals(payCode))) {
                CustomWebActivity.this.finish();
            }
        }

        /**
         * Reads the action from the "topPgae" key, spelled as written there. goProgramme opens the
         * number-lottery detail when ExpertHelper reports the class code as a number lottery, and
         * the ball-plan detail otherwise. goMatchInfo opens match analysis. After either, the raw
         * request is kept in pendingH5Param so onResume can send it back when the user returns.
         * Unknown actions do nothing and store nothing.
         */
        @JavascriptInterface
        public void h5ToApp(String string) {
            //{"topPgae":"goProgramme(方案详情)","params":{“erAgintOrderId”:"",”lyClassCode"":"like"}}
            //{"topPgae":"goMatchInfo(赛事详情)","params":{“type”:"1",”playid"":"2"}}
            Logger.logMessage("调用了:" + string);
            // Posted to the view's thread because this bridge call arrives off the main thread,
            // and starting activities and touching the WebView must happen on it.
            webView.post(() -> {
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    String action = jsonObject.optString("topPgae");
                    switch (action) {
                        case "goProgramme":
                            JSONObject params1 = jsonObject.optJSONObject("params");
                            String erAgintOrderId = params1.optString("erAgintOrderId");
                            String lyClassCode = params1.optString("lyClassCode");
                            if (ExpertHelper.isNumberLottery(lyClassCode)) {
                                startActivity(SchemeDetailNumberActivity.getStartIntent(CaiboApp.getInstance().getApplicationContext(), erAgintOrderId, lyClassCode, false));
                            } else {
                                startActivity(BallPlanDetailActivity.getIntentVip(CaiboApp.getInstance().getApplicationContext(), erAgintOrderId, lyClassCode, false));
                            }
                            pendingH5Param = string;
                            break;
                        case "goMatchInfo":
                            JSONObject params2 = jsonObject.optJSONObject("params");

                            // 1 and 5 are the fallbacks passed to NumberParser.parseIntSafe for
                            // type and skipType.
                            int type = NumberParser.parseIntSafe(params2.optString("type"), 1);
                            String playid = params2.optString("playid");
                            int skipType = NumberParser.parseIntSafe(params2.optString("skipType"), 5);
                            MatchAnalysisActivity.start(CustomWebActivity.this, type, playid, skipType);
                            pendingH5Param = string;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Malformed JSON or missing params clears any pending request, so no stale
                    // request is sent back in onResume.
                    Logger.logMessage("skip exception:" + e.toString());
                    pendingH5Param = "";
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every launch must carry extras that include "URL", since getExtras() is read without a
        // null check. The steps run in order: extras, then title bars, then views, then refresh
        // rules, then WebView setup, then the page load.
        super.onCreate(savedInstanceState);
        // Registering lets ActivityStack.isActive tell the ad callbacks whether this screen is
        // still alive; onDestroy unregisters it.
        ActivityStack.register(this, getClass());
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), true);
        setContentView(R.layout.activity_customweb);
        url = getIntent().getExtras().getString("URL");
        // 不输出查询参数，避免会话信息进入日志
        int queryStart = url == null ? -1 : url.indexOf('?');
        // Only the part before '?' is logged. For an address without '?', queryStart is -1 and the
        // whole url is logged.
        Logger.logMessage("web url:" + (queryStart >= 0 ? url.substring(0, queryStart) : url));
        payCode = getIntent().getExtras().getString("key_pay_code");
        showTitle = getIntent().getExtras().getBoolean("SHOWTITLE");
        showTitleUrl = getIntent().getExtras().getBoolean("SHOWTITLE_URL");
        reloadOnRefresh = getIntent().getExtras().getBoolean("refresh", true);
        enableRefresh = getIntent().getExtras().getBoolean("key_enable", true);
        // Set to false right after being read, so the "refresh" extra has no effect here. The
        // swipe listener then only stops the spinner, and the check further down turns swiping
        // off.
        reloadOnRefresh = false;
        baseLayout.titleBar.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        backAction = getIntent().getExtras().getString("back", "-1");
        showClose = getIntent().getExtras().getBoolean("key_showclose", false);
        useHtml = getIntent().getExtras().getBoolean("paramUseHtml", false);
        // getInt returns 0 when "key_showback" is absent, so only an explicit 1 shows the feedback
        // button.
        if (1 == getIntent().getExtras().getInt("key_showback")) {
            showBack = true;
        }
        type = getIntent().getExtras().getString("type", "");
        baseLayout.bottomLine.setVisibility(View.GONE);
        if (showBack) {
            showFeedbackButton();
        }
        if (showClose) {
            showCloseButton(view -> {
            });
        }
        contentLayout = (FrameLayout) findViewById(R.id.content);
        // The address-bar mode replaces the title bar and shows the full url, including its query.
        // Its close button steps back through the web history before finishing the screen.
        if (showTitleUrl) {
            StatusBarUtil.setColor(this, Color.parseColor("#ededed"), true);
            baseLayout.titleBar.setVisibility(View.GONE);
            ((RelativeLayout) findViewById(R.id.title_rl)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.url_title)).setText(url);
            findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }

                }
            });
        }
        if (showTitle) {
            title = getIntent().getExtras().getString("TITLE");
            setTitleText(title);

            showLeftImageButton(R.drawable.title_btn_back, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On the titled start page, back reloads the start address and clears the
                    // history instead of stepping back one page; with no history, it closes the
                    // screen.
                    if (baseLayout.titleText.getText().equals("游戏娱乐")) {
                        if (webView.canGoBack()) {
                            // 回到首页并清空历史记录
                            webView.loadUrl(url);
                            webView.clearHistory();
                        } else {
                            finish();
                        }
                        return;
                    }

                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }
            });
            // The right title button depends on the exact address: "说明" on the transfer page, "关闭"
            // on one news page, and hidden for every other page.
            if (url.contains("http://m.sportsapp.example/wap/csj/charge/phone/remit.jsp?type=android")) {
                setRightButtonText("说明", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showHelp();
                    }
                });
            } else if(url.equals("http://news.footballnews.example/h5/c/zqfx16.html")) {
                setRightButtonText("关闭", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            }else {
                setRightButtonVisible(false);
            }


        }


        webView = (CustomWebView) findViewById(R.id.custom_webview);
        progressBar = (ProgressBar) findViewById(R.id.customweb_progress);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.customweb_swiperefresh);
        // Without a title bar, the spinner's start and end positions move down. For a
        // titlebar_height of 144px at density 3, it starts at 72px and ends at 72 + 192 = 264px.
        if (!showTitle) {
            swipeRefresh.setProgressViewOffset(
                    true,
                    (int) getResources().getDimension(R.dimen.titlebar_height) / 2,
                    (int) (getResources().getDimension(R.dimen.titlebar_height) / 2 + 64 * density)
            );
        }
        swipeRefresh.setColorSchemeResources(com.valrovo.corelib.R.color.colorPrimary, R.color.black);

        refreshEnabled = enableRefresh;

        // The spinner always stops here unless reloadOnRefresh is true, in which case the page
        // reloads.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (reloadOnRefresh) {
                    webView.reload();
                } else {
                    swipeRefresh.setRefreshing(false);
                }

            }
        });


        // With reloadOnRefresh false, as set above, refresh ends up disabled for every launch,
        // whatever key_enable says.
        if (!reloadOnRefresh) {
            refreshEnabled = false;
        }
        if ("1".equalsIgnoreCase(backAction)) {
            refreshEnabled = false;
            swipeRefresh.setEnabled(false);
        }

        // The loading dialog opens before the first load starts.
        showLoadingDialog();
        setupWebView(webView, url);
        // Applied after setupWebView, which leaves swipeRefresh alone, so this last decision
        // holds.
        if (!refreshEnabled) {
            swipeRefresh.setEnabled(false);
        }
        if (useHtml) {
            // A null base URL gives the markup an about:blank origin, so relative links and
            // resources inside it do not resolve.
            webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        } else {
            webView.loadUrl(url);
        }
        webView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = webView.getHitTestResult();
                if (null != result) {
                    int type = result.getType();
                    boolean isGif = type == 8;
                    // Only a long press on an image (IMAGE_TYPE or type 8) offers saving and
                    // consumes the press. Any other target returns false so the WebView handles it
                    // as usual.
                    if (type == WebView.HitTestResult.IMAGE_TYPE || isGif) {
                        // 弹出保存图片的对话框
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(v.getContext());
                        final String[] items = {"保存图片"};
                        builder.setItems(items, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Names the file "hdshot" + yyyy-MM-dd-HH-mm-ss + ".png". It hands
                                // the whole webView and its visible height to ScreenShot.shot
                                // rather than the tapped image's address.
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                                String timeText = formatter.format(curDate);
                                String pathf = "hdshot" + timeText + ".png";
                                ScreenShot.shot(CustomWebActivity.this, webView, webView.getHeight(), pathf);
                                showLongToast("图片已保存");

                            }

                        });
                        builder.show();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView releases its renderer and memory; it is done after
        // super.onDestroy, so the view is not used again.
        super.onDestroy();
        webView.destroy();

        ActivityStack.unregister(this);
    }

    /**
     * Passes the caption to the page's buyupdate. Any exception is only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemCaption event) {
        try {
            webView.evaluateJavascript("javascript:buyupdate('" + event.getCaption() + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Logger.logMessage("buyupdate invake back...." + value);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The back key is checked in order. With back "1", it finishes. On an hdAI page with no
     * history, it asks the page to decide through appToH5('judgePop') and consumes the key. On the
     * service page, it falls through to the default handling, which finishes. Otherwise, when the
     * web history can go back, it steps back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("1".equalsIgnoreCase(backAction)) {
                this.finish();
                return true;
            } else if (url.contains("module/hdAI/h5") && !webView.canGoBack()) {
                try {
                    webView.evaluateJavascript("javascript:appToH5('judgePop')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Logger.logMessage("invake back...." + value);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else if (url.contains("http://vipwebchat.tq.cn/pageinfo.jsp?version=vip&admiuin=ADMIUIN_PLACEHOLDER&ltype=0&iscallback=0&page_templete_id=85372&is_message_sms=0&is_send_mail=0&action=acd&acd=1&type_code=3&clientname=")) {

            } else if (webView.canGoBack()) {
                WebBackForwardList history = webView.copyBackForwardList();
                // Reads the entry being returned to. With history [A, B] at index 1, cururl is A.
                // Going back onto either of the two listed addresses also closes the screen.
                String cururl = history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl();
                webView.goBack();
                if (cururl.equalsIgnoreCase("http://m-crazysports.kktv5.com/?cid=71510") || cururl.equalsIgnoreCase("http://betafkty.kktv8.com/?cid=71510")) {
                    this.finish();
                }
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before the page calls so the refresh runs once per request.
        if (needRefreshOnResume) {
            needRefreshOnResume = false;
            webView.evaluateJavascript("javascript:missionList()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Logger.logMessage("...." + value);
                }
            });
            webView.evaluateJavascript("javascript:myRiceHeader()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Logger.logMessage("...." + value);
                }
            });
        }

        // Lets the buy dialog, if one exists, resume its own state along with the screen.
        if (null != popBuyView) {
            popBuyView.onResume();
        }
        // Sends back the request that h5ToApp kept, so the page can restore itself after the
        // native screen closes. The field is cleared only when the page's reply arrives or the
        // call throws, so a resume before the reply sends it again.
        if (!TextUtils.isEmpty(pendingH5Param)) {
            try {
                webView.evaluateJavascript("javascript:appToH5('" + pendingH5Param + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Logger.logMessage("invake back...." + value);
                        pendingH5Param = "";
                    }
                });
            } catch (Exception e) {
                pendingH5Param = "";
                e.printStackTrace();
            }
        }

    }


    /**
     * Sends the event's text to the server as the WeChat bind data. On "0000", the open id and
     * token go to the page's bindwechatinfo; any other code is ignored without a message, and only
     * a request failure shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginEvent(ItemTip event) {
        String data = event.getTip();
        appClient.bindWechat(getUserName(),
                data, booleanBaseStatusWrapper -> {
                    Logger.logMessage(".........."+booleanBaseStatusWrapper.getCode());
                    if ("0000".equals(booleanBaseStatusWrapper.getCode())) {
                        webView.evaluateJavascript("javascript:bindwechatinfo('" + booleanBaseStatusWrapper.getData().getOPEN_ID() + "','" +
                                booleanBaseStatusWrapper.getData().getTOKEN() + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                Logger.logMessage("invake back...." + value);
                            }
                        });
                    }
                }, throwable -> {
                    showToast("绑定失败，请重试");

                });
    }

    /**
     * Shows a full-width dialog 150dp high at the bottom of the screen. The gallery choice gets
     * one image URI, turns it into a file path and uploads it through uploadImages; cancel only
     * closes the dialog.
     */
    public void showPhotoPicker() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, com.valrovo.expert.R.style.NoBgDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.photodialog_layout, null);
        builder.setView(view);
        photoDialog = builder.show();
        builder.setCancelable(true);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = photoDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        params.height = DisplayUtils.dp2px(150);
        photoDialog.getWindow().setAttributes(params);
        Window window = photoDialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(windowParams);
        TextView gallery = (TextView) view.findViewById(R.id.gallery);
        Button cancelButton = (Button) view.findViewById(R.id.photodialog_cancle_btn);
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackEvent("event_faqizhibo_tianjiafengmian_xiangce");
                photoDialog.dismiss();
                // The chosen URI is turned into a file path because uploadImages works on paths. A
                // failed conversion shows the upload-failed toast instead.
                ActivityResultResolver.getSingleContent(CustomWebActivity.this, "image/*", new TUIValueCallback<Uri>() {
                    @Override
                    public void onSuccess(Uri data) {
                        if (data != null) {
                            List<String> list = new ArrayList<>();
                            try {
                                list.add(FileUtil.getPathFromUri(data));

                                if (list.size() > 0) {
                                    uploadImages(list);
                                }
                            } catch (Exception e) {
                                showToast("上传失败");
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                    }
                });
            }
        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackEvent("event_faqizhibo_tianjiafengmian_quxiao");
                photoDialog.dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent event) {
        // Passes the user name and the payment result to the page's payment function.
        webView.evaluateJavascript("javascript:payment('" + getUserName() + "','" + event.getResult() + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Logger.logMessage("...." + value);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LevelHolder event) {
        // Runs the page's shareover function by loading a javascript: address, which returns no
        // value.
        webView.loadUrl("javascript:shareover()");
    }

    /**
     * With no thread mode, EventBus delivers on the posting thread, so posters must be on the main
     * thread for the WebView call.
     */
    @Subscribe
    public void onEvent(WebReloadEvent event) {
        webView.reload();
    }

    @Subscribe
    public void onEvent(H5CommandEvent event) {
        // Acts only while awaitingH5Result is set and clears it first. "0" reloads, "1" loads the
        // event's url, and "2" closes the screen; any other command only uses up the flag. The
        // same rule applies as above: delivery happens on the posting thread.
        if (awaitingH5Result) {
            awaitingH5Result = false;
            if ("0".equals(event.getCommand())) {
                webView.reload();
            } else if ("1".equals(event.getCommand())) {
                webView.loadUrl(event.getUrl());
            } else if ("2".equals(event.getCommand())) {
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        // Rebuilds from the launch url, not the current page, adding the app user's id and name
        // with '&' or '?' as needed: "p?a=1" becomes "p?a=1&userIdApp=7&userNameApp=bob".
        String loadurl = url;
        if (loadurl.contains("?")) {
            loadurl = loadurl + "&userIdApp=" + getUserID() + "&userNameApp=" + getUserName();
        } else {
            loadurl = loadurl + "?userIdApp=" + getUserID() + "&userNameApp=" + getUserName();
        }
        webView.loadUrl(loadurl);
    }


    /**
     * A page has finished loading. A screen opened without a title shows the page's own title.
     */
    void onPageLoaded() {
        // title is only set when the screen opens with a title bar, so titled screens keep their
        // given title unless TITLE was empty.
        if (TextUtils.isEmpty(title) && webView != null && !TextUtils.isEmpty(webView.getTitle())) {
            setTitleText(webView.getTitle());
        }
    }
}
