/*
 * Hosts the Flutter invitation page and connects it to native Android. newInstance sets only the
 * initial route, and onCreate registers the channels. The method channel handles several kinds of
 * request: closing the screen, a copy-link action that claims a reward, click logging, opening the
 * rules and withdrawal web pages, link sharing to WeChat, and poster bytes passed to shareImage.
 * The event channel pushes app parameters when Flutter listens and on user-info and refresh
 * events. It also sends a "refreshJinE" command on every resume after the first. A successful
 * reward claim starts a second request whose task list is shown in a popup.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.common.wxapi.MyConstants;
import com.sylevo.common.wxapi.ShareNewsUtil;
import com.sylevo.common.wxapi.WeixinUtil;
import com.sylevo.cp365.dialog.PopShowWardView;
import com.zentarex.common.ScreenShot;
import com.valrovo.expert.data.UploadShareEvent;
import com.valrovo.expert.provider.AccountCache;

import app.util.ImageUtils;

import app.util2.ActivityTracker;
import log.Logger;

import io.flutter.embedding.android.AbsFlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import popup.PopupBuilder;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

import event.ShareTypeEvent;
import sc.RefreshEvent2;
import event.UserInfoEvent;

import org.greenrobot.eventbus.EventBus;

import app.common.ExpertHelper;
import app.common.PermissionRequester;
import app.common.UrlConfig;

public class FlutterInviteFragment extends FlutterCommonFragment {

  private FlutterEngine flutterEngine;
  /**
   * Set in onAttach; "popBack" finishes it only when it is non-null.
   */
  private Activity activity;
  AccountCache expertProvider;
  /**
   * Null until Flutter calls onListen; the event pushes check it first.
   */
  private EventChannel.EventSink eventSink;

  /**
   * Only the route is stored, joining the base prefix with "YaoQing"; this page takes no data
   * argument.
   */
  public static FlutterInviteFragment newInstance() {
    FlutterInviteFragment fragment = new FlutterInviteFragment();
    Bundle args = new Bundle();
    args.putString("initial_route", AbsFlutterFragment.getFlutterPre() + "YaoQing");
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The first onResume comes right after creation, so this flag suppresses the refresh command
   * then. Only returning to the page sends it.
   */
  private boolean firstResume = true;

  /**
   * 1 shares the poster file to a WeChat chat, 2 to the timeline, and 0 saves a timestamped copy
   * after the permission check. Any other value does nothing. Both WeChat paths overwrite the same
   * fixed file name.
   */
  private void shareImage(int from,Bitmap bitmap){
    if(1==from){
      File imgfile = ImageUtils.getCameraShareDir(this.getContext());
      if (!imgfile.exists()) {
        imgfile.mkdirs();
      }
      File file = new File(imgfile, "fkhd_share_pic.png");
      MatchTeamDetailFragment.saveBitmap(bitmap,file.getAbsolutePath());
      IWXAPI msgApi = WXAPIFactory.createWXAPI(this.getContext(), MyConstants.WeChat_APP_ID);
      WeixinUtil weixinUtil = new WeixinUtil(this.getContext(), msgApi);
      //发送图片
      weixinUtil.shareToSession(file);
      // The upload and share-type events are posted after the share call, with an empty username.
      // The save path posts none.
      EventBus.getDefault().post(new UploadShareEvent("10",""));
      EventBus.getDefault().post(new ShareTypeEvent("7"));
    }else if(2==from){
      File imgfile = ImageUtils.getCameraShareDir(this.getContext());
      if (!imgfile.exists()) {
        imgfile.mkdirs();
      }
      File file = new File(imgfile, "fkhd_share_pic.png");
      MatchTeamDetailFragment.saveBitmap(bitmap,file.getAbsolutePath());
      IWXAPI msgApi = WXAPIFactory.createWXAPI(this.getContext(), MyConstants.WeChat_APP_ID);
      WeixinUtil weixinUtil = new WeixinUtil(this.getContext(), msgApi);
      //发送图片
      weixinUtil.shareToTimeline(file);
      EventBus.getDefault().post(new UploadShareEvent("10",""));
      EventBus.getDefault().post(new ShareTypeEvent("7"));
    }else if(0==from){
      // On denial, a toast asks for the permission and nothing is saved.
      PermissionRequester.requestStorageOrImagesPermission(getActivity(), new PermissionRequester.PermissionCallback() {
        @Override
        public void onSuccess() {
          saveBitmap(bitmap);
        }

        @Override
        public void onFail() {
          showToast("请授予权限");
        }
      });
    }

  }

  /**
   * Runs the default Dart entrypoint, then registers the handlers. This is called from onCreate,
   * so the base class must already supply the engine there.
   */
  private void initFlutterChannels() {
    flutterEngine = getFlutterEngine();
    flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

    DartExecutor dartExecutor = flutterEngine.getDartExecutor();

    // The channel name must match the one the Flutter page uses.
    new MethodChannel(dartExecutor.getBinaryMessenger(), "homepage/yaoqing").setMethodCallHandler(
        new MethodChannel.MethodCallHandler() {
          @Override
          public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
            try {
              Logger.logMessage("Flutter -> Android 回调内容：" + methodCall.method + "....."+ methodCall.arguments );
              if (methodCall.method.equals("popBack")) {
                //返回键
                if(activity!=null){
                  activity.finish();
                }
              }else if (methodCall.method.equals("CopyURL")) {
                // Shows a "copied" toast, then starts the reward claim chain.
                showToast("已复制");
                reportInviteShare();
              }else if (methodCall.method.equals("doMobClick")) {
                // Expects a string map with "eventid" and "label"; missing keys pass null.
                HashMap<String,String> map = (HashMap<String, String>) methodCall.arguments();
                doFlutterClickType(map.get("eventid"),map.get("label"));
              }else if (methodCall.method.equals("yaoqingshuoming")) {
                //邀请说明
                 startActivity(CustomWebActivity.getNormalWebIntent(getContext(), UrlConfig.INVITE_RULES_URL, "规则"));
              }else if (methodCall.method.equals("wechatinvite")) {
                //微信邀请
                HashMap<String,String> map = (HashMap<String, String>) methodCall.arguments();
                // Reads "content", "url" and "title" from the string map. The thumbnail is the
                // launcher icon decoded from resources, and the share id is "10".
                ShareNewsUtil shareUtil = new ShareNewsUtil.Builder(getActivity())
                    .setContent(map.get("content"))//分享内容
                    .setShareUrl(map.get("url"))//分享url
                    .setTitle(map.get("title"))//分享标题
                    .setShareBitMap(BitmapFactory.decodeResource(getContext().getResources(), ExpertHelper.getLauncherIcon()))//小图bitmap
                    .setShareIdType("10")
                    .create();
                shareUtil.shareFriend();
              }else if (methodCall.method.equals("ShareToWX")) {
                //微信文件分享
                HashMap<String,Object> map = (HashMap<String, Object>) methodCall.arguments();
                // A missing "data" entry throws; the catch below logs it.
                byte[] data = (byte[]) map.get("data");
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                shareImage(1, bitmap);
              }else if (methodCall.method.equals("ShareSave")) {
                //保存海报
                HashMap<String,Object> map = (HashMap<String, Object>) methodCall.arguments();
                byte[] data = (byte[]) map.get("data");
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                shareImage(0, bitmap);
              }else if (methodCall.method.equals("ShareToWXPYQ")) {
                //朋友圈分享
                HashMap<String,Object> map = (HashMap<String, Object>) methodCall.arguments();
                byte[] data = (byte[]) map.get("data");
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                shareImage(2, bitmap);
              } else if (methodCall.method.equals("gotixian")) {
                //收益提现
                HashMap<String,String> map = (HashMap<String, String>) methodCall.arguments();
                // Opens the "url" argument in a web page titled for withdrawal; false and "" are
                // passed as given.
                CustomWebActivity.startNormalWebNoneRefresh(getContext(), map.get("url"), "提现",false, "");
              }else {
                // Unknown methods return after notImplemented, so they never also receive success.
                result.notImplemented();
                return;
              }
              result.success(null);
            } catch (Exception e) {
              e.printStackTrace();
              Logger.logMessage("Flutter -> Android 回调内容：异常" + e.toString());
            }
          }
        });

    new EventChannel(dartExecutor.getBinaryMessenger(), "homepage/apptoflutter").setStreamHandler(
        new EventChannel.StreamHandler() {
          @Override
          public void onListen(Object arguments, EventChannel.EventSink events) {
            // The sink is kept for later pushes; onCancel leaves it set.
            eventSink = events;
            if (events != null) {
              try {
                // The first message carries only the app parameters, with no extra keys.
                JSONObject jsonObject = CaiboApp.getInstance().buildFlutterParams();
                events.success(jsonObject.toString());
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          }

          @Override
          public void onCancel(Object arguments) {
          }
        }
    );
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    this.activity = activity;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    expertProvider = AccountCache.getInstance(getActivity().getApplicationContext());
    initFlutterChannels();
  }

  /**
   * Claims reward task "10" for the current user. Only status code "0000" leads to the popup
   * request; errors are ignored.
   */
  private void reportInviteShare() {
    CaiboApp.getInstance().getAppClient().receiveTaskReward(getUserName(), "10", "", status -> {
      if ("0000".equals(status.getCode())) {
        showWardPopup();
      }
    }, throwable -> {
    });
  }

  /**
   * Requests the user's received awards under "7". The popup appears only when the code is "0000"
   * and the task list is non-empty. It cannot be cancelled and is tagged "show_ward". It is built
   * with the application context and shown on whatever activity ActivityTracker reports as
   * current.
   */
  private void showWardPopup() {
    mAppClient.findUserTaskReceiveAward(getUserName(),"7",bean -> {
      if ("0000".equals(bean.getCode())) {
        if (bean.getData() != null &&
            bean.getData().getTaskList() != null && bean.getData().getTaskList().size() > 0) {
          PopShowWardView wardView = new PopShowWardView(
              CaiboApp.getInstance().getApplicationContext(), "7", 0, bean.getData().getAmountTotal(), bean.getData().getTaskList());
          PopupBuilder.with((Activity) ActivityTracker.getCurrent())
              .setCancelable(false)
              .setContent(wardView)
              .show("show_ward");
        }
      }
    },e->{});
  }

  /**
   * Returns the logged-in account's expertsCodeArray, or an empty string when logged out or when
   * the read throws.
   */
  public String getExpertsCodeArray() {
    String expertsCodeArray = "";
    try {
      if (isLogin()) {
        expertsCodeArray = expertProvider.getAccount().expertsCodeArray;
      }
    } catch (Exception e) {
    }
    return expertsCodeArray;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
  public void onEvent(UserInfoEvent event) {
    // Sends the refreshed parameters first, then the "updateZhuanjia" command with the expert
    // codes, and only while Flutter is listening.
    if (eventSink != null) {
      try {
        JSONObject jsonObject = CaiboApp.getInstance().buildFlutterParams();
        eventSink.success(jsonObject.toString());
        //发送方法
        JSONObject jsonObject2 = new JSONObject();
        jsonObject2.put("method", "updateZhuanjia");
        jsonObject2.put("zhuanJiaCode", getExpertsCodeArray());
        eventSink.success(jsonObject2.toString());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  protected void onLoginSuccess(int requestCode) {
    super.onLoginSuccess(requestCode);
  }

  /**
   * Every resume after the first sends the "refreshJinE" command to Flutter; the first resume
   * returns early.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (firstResume) {
      firstResume = false;
      return;
    }
    try {
      //发送方法
      JSONObject jsonObject2 = new JSONObject();
      jsonObject2.put("method", "refreshJinE");
      eventSink.success(jsonObject2.toString());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Resends the current app parameters when Flutter is listening.
   */
  @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
  public void onEvent(RefreshEvent2 event) {
    if (eventSink != null) {
      try {
        JSONObject jsonObject = CaiboApp.getInstance().buildFlutterParams();
        eventSink.success(jsonObject.toString());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * A timestamped name gives each save its own file, separate from the fixed share file.
   */
  private void saveBitmap(Bitmap bitmap) {
    ScreenShot.saveBitmap(bitmap, "fkhd_share_pic_" + System.currentTimeMillis() + ".png");
    showToast("图片已保存");
  }

  /**
   * The loading hooks are overridden with empty bodies, so no loading indicator is shown through
   * them.
   */
  @Override
  protected void closeLoading() {
  }

  @Override
  protected void showLoading() {
  }

}
