/*
 * Hosts a Flutter page for sharing an expert's poster, and connects that page to native Android.
 * newInstance stores the expert username and the Flutter initial route in the arguments. onCreate
 * reads the username back and then registers the channels, so the arguments must be set before the
 * fragment is created. Flutter calls the method channel to close the screen, log clicks, or hand
 * over poster bytes, which shareImage sends to a WeChat chat, to the WeChat timeline, or to
 * storage. The event channel pushes app parameters plus the username through eventSink: once when
 * Flutter starts listening, and again on user-info and refresh events.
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
import com.sylevo.common.wxapi.MyConstants;
import com.sylevo.common.wxapi.WeixinUtil;
import com.sylevo.cp365.ui.activity.FlutterCommonActivity;
import com.zentarex.common.ScreenShot;
import com.valrovo.expert.data.UploadShareEvent;
import com.valrovo.expert.provider.AccountCache;

import app.util.ImageUtils;

import log.Logger;

import io.flutter.embedding.android.AbsFlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

import event.ShareTypeEvent;
import sc.RefreshEvent2;
import event.UserInfoEvent;

import org.greenrobot.eventbus.EventBus;

import app.common.PermissionRequester;

public class FlutterExpertShareFragment extends FlutterCommonFragment {

  private FlutterEngine flutterEngine;
  /**
   * Captured in onAttach and used by "popBack" to finish the host; it is null before attach, and
   * popBack then does nothing.
   */
  private Activity activity;
  AccountCache expertProvider;
  /**
   * Supplied by Flutter in onListen. It stays null until Flutter listens, so the onEvent pushes
   * are skipped until then.
   */
  private EventChannel.EventSink eventSink;

  /**
   * Stays empty when no arguments exist. It is sent to Flutter as "expertusername" and attached to
   * the share upload events.
   */
  private String expertUsername = "";

  /**
   * The "data" key is read back in onCreate. The route joins the base prefix with "ExpertShare" to
   * pick the Flutter page.
   */
  public static FlutterExpertShareFragment newInstance(String expertUsername) {
    FlutterExpertShareFragment fragment = new FlutterExpertShareFragment();
    Bundle args = new Bundle();
    args.putString("data", expertUsername);
    args.putString("initial_route", AbsFlutterFragment.getFlutterPre() + "ExpertShare");
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * from selects the target. 1 writes the bitmap to a fixed file in the share directory and sends
   * it to a WeChat chat. 2 does the same for the timeline. 0 saves a timestamped copy after asking
   * for permission. Any other value does nothing. Because the file name is fixed, each chat or
   * timeline share overwrites the last one.
   */
  private void shareImage(int from,Bitmap bitmap){
    if(1==from){
      File imgfile = ImageUtils.getCameraShareDir(this.getContext());
      // The directory must exist before the bitmap is written into it.
      if (!imgfile.exists()) {
        imgfile.mkdirs();
      }
      File file = new File(imgfile, "fkhd_share_pic.png");
      MatchTeamDetailFragment.saveBitmap(bitmap,file.getAbsolutePath());
      IWXAPI msgApi = WXAPIFactory.createWXAPI(this.getContext(), MyConstants.WeChat_APP_ID);
      WeixinUtil weixinUtil = new WeixinUtil(this.getContext(), msgApi);
      //发送图片
      weixinUtil.shareToSession(file);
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
    }else if(0==from){
      // Saving waits for the storage or images permission. On denial, a toast asks the user to
      // grant it and nothing is saved.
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
   * Runs the default Dart entrypoint on the engine from the base class, then registers both
   * handlers on that engine's messenger. This is called from onCreate, so getFlutterEngine must
   * already return an engine there.
   */
  private void initFlutterChannels() {
    flutterEngine = getFlutterEngine();
    flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

    DartExecutor dartExecutor = flutterEngine.getDartExecutor();

    new MethodChannel(dartExecutor.getBinaryMessenger(), "homepage/FenXiang").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
      @Override
      public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        try {
          Logger.logMessage("Flutter -> Android 回调内容：" + methodCall.method + "....."+ methodCall.arguments );
          if (methodCall.method.equals("popBack")) {
            //返回键
            if(activity!=null){
              activity.finish();
            }
          }else if (methodCall.method.equals("doMobClick")) {
            // Expects a string map with "eventid" and "label"; a missing key is passed on as null.
            HashMap<String,String> map = (HashMap<String, String>) methodCall.arguments();
            doFlutterClickType(map.get("eventid"),map.get("label"));
          }else if (methodCall.method.equals("ShareToWX")) {
            //微信文件分享
            doClickType("ball_betting_detail_share","微信");
            // Both WeChat paths post the same upload and share-type events with the username
            // before sharing; the save path posts none.
            EventBus.getDefault().post(new UploadShareEvent("7", expertUsername));
            EventBus.getDefault().post(new ShareTypeEvent("19"));
            HashMap<String,Object> map = (HashMap<String, Object>) methodCall.arguments();
            byte[] data = (byte[]) map.get("data");
            // A missing "data" entry throws here and is logged by the catch below. Bytes that do
            // not decode give a null bitmap.
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            shareImage(1, bitmap);
          }else if (methodCall.method.equals("ShareSave")) {
            //保存海报
            doClickType("ball_betting_detail_share","保存海报");
            HashMap<String,Object> map = (HashMap<String, Object>) methodCall.arguments();
            byte[] data = (byte[]) map.get("data");
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            shareImage(0, bitmap);
          }else if (methodCall.method.equals("ShareToWXPYQ")) {
            //朋友圈分享
            doClickType("ball_betting_detail_share","朋友圈");
            EventBus.getDefault().post(new UploadShareEvent("7", expertUsername));
            EventBus.getDefault().post(new ShareTypeEvent("19"));
            HashMap<String,Object> map = (HashMap<String, Object>) methodCall.arguments();
            byte[] data = (byte[]) map.get("data");
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            shareImage(2, bitmap);
          }else if (methodCall.method.equals("goInVite")) { //邀请
            FlutterCommonActivity.start(getContext(), 9);
          }else {
            // Unknown methods answer notImplemented and return early, so success is not sent as
            // well. Every handled method replies success with null after its work.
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
            // The sink is kept for later pushes; onCancel does not clear it.
            eventSink = events;

            if (events != null) {
              try {
                JSONObject mJsonObject = CaiboApp.getInstance().buildFlutterParams();
                mJsonObject.put("expertusername", expertUsername);
                Logger.logMessage("data:" + mJsonObject.toString());
                events.success(mJsonObject.toString());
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

  /**
   * Returns the logged-in account's expertsCodeArray. It returns an empty string when the user is
   * not logged in or when the read throws, because the exception is swallowed.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    this.activity = activity;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs an attached activity; getActivity would be null otherwise.
    expertProvider = AccountCache.getInstance(getActivity().getApplicationContext());
    if (getArguments() != null) {
      // getString returns null when "data" is absent, which replaces the empty default.
      expertUsername = getArguments().getString("data");
    }
    initFlutterChannels();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

  }

  /**
   * Sends two messages in order: the refreshed parameters with the username, then an
   * "updateZhuanjia" command carrying the expert codes. Both are sent only once Flutter is
   * listening.
   */
  @Override
  @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
  public void onEvent(UserInfoEvent event) {
    if (eventSink != null) {
      try {
        JSONObject mJsonObject = CaiboApp.getInstance().buildFlutterParams();
        mJsonObject.put("expertusername", expertUsername);
        eventSink.success(mJsonObject.toString());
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
  protected void onLoginSuccess(int requestCode) {
    super.onLoginSuccess(requestCode);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Resends the app parameters only; unlike the user-info push, this one has no "expertusername"
   * key.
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
   * The timestamped name makes each save a new file instead of overwriting the fixed share file.
   */
  private void saveBitmap(Bitmap bitmap) {
    ScreenShot.saveBitmap(bitmap, "fkhd_share_pic_" + System.currentTimeMillis() + ".png");
    showToast("图片已保存");
  }

  /**
   * Both loading hooks are overridden with empty bodies, so this fragment shows no loading
   * indicator through them.
   */
  @Override
  protected void closeLoading() {
  }

  @Override
  protected void showLoading() {
  }

}
