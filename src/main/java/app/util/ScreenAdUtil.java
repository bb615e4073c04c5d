/*
 * Loads and shows a rewarded video through the ad SDK and reports the result through a Callback2.
 * Screen-measuring helpers size the ad. loadRewardAd builds an AdSlot from the screen width in dp
 * and from getContentHeight, adds JSON extra data, and shows the ad as soon as its video is
 * cached. Success is reported only on close, after a valid reward has arrived. When the SDK
 * manager is missing, it initializes the SDK and retries if that made the manager available.
 * getContentHeight sets immersive window flags and subtracts the status bar only when hasNotch
 * finds a notch, checking several vendor probes before the Android P cutout API.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.util.UserUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

import ad.AdManager;
import callbacks.Callback2;
import app.common.ExpertHelper;
import app.common.ToastUtil2;
import app.util2.DisplayUtils;
import log.Logger;

public class ScreenAdUtil {



    /**
     * Failures call callback.onError with code 0 for a load error, 1 for a playback error and 2
     * for an invalid reward, each with a toast.
     */
    public static void loadRewardAd(int adsType, Activity activity, final Callback2 callback) {
        try {
            // A one-element array lets the anonymous listeners set the flag. It records whether
            // onRewardArrived reported a valid reward before the ad closed.
            final boolean[] verify = {false};
            // Sent to the SDK as media extra data in its JSON string form.
            JSONObject object = new JSONObject();
            object.put("type", adsType);
            object.put("sid", CaiboApp.getInstance().getChannel());//渠道
            object.put("source", "72");
            object.put("newVersion", "android_15.9");//版本


            if (AdManager.getTtAdManager() != null) {
                // The accepted size is in dp: the screen width in dp, and the content height
                // (already in dp from getContentHeight) less 35.
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(ExpertHelper.getAdAppId())
                        .setAdLoadType(TTAdLoadType.LOAD)
                        .setExpressViewAcceptedSize(getScreenWidthDp(activity),getContentHeight(activity)-35)
                        .setUserID(UserUtil.getUserName())//用户id
                        .setMediaExtra(object.toString())
                        .setOrientation(TTAdConstant.VERTICAL)//期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                        .build();
                // A new TTAdNative bound to this activity is created on each call.
                TTAdNative mTTAdNative = AdManager.getTtAdManager().createAdNative(activity);
                mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Logger.logMessage("rewardvideo:onerror"+message);
                        callback.onError(0, message);
                        ToastUtil2.showToastText(CaiboApp.getInstance().getApplicationContext(), "获取限免广告失败");
                    }

                    @Override
                    public void onRewardVideoCached() {
                        Logger.logMessage("rewardvideo:rewardVideoAd video cached");
                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ad) {
                        Logger.logMessage("rewardvideo:rewardVideoAd video cached.....");
                        // The ad is shown as soon as its video is cached, so callers never show it
                        // themselves. The no-argument overload above only logs.
                        ad.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_plan");

                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        Logger.logMessage("rewardvideo:rewardVideoAd loaded 广告类型：" + ad.getRewardVideoAdType());
                        // The interaction listener is attached when the ad loads. Showing happens
                        // separately, in onRewardVideoCached.
                        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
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
                                // onSuccess fires only here, and only if a valid reward arrived
                                // earlier. A close without one calls no callback method.
                                if (verify[0]) {
                                    callback.onSuccess();
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                Logger.logMessage("rewardvideo:rewardVideoAd complete");
                            }

                            @Override
                            public void onVideoError() {
                                Logger.logMessage("rewardvideo:rewardVideoAd error");
                                callback.onError(1, "视频播放失败");
                                ToastUtil2.showToastText(CaiboApp.getInstance().getApplicationContext(), "广告播放失败");
                            }

                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                                Logger.logMessage("rewardvideo:verify:" + rewardVerify + " amount:" + rewardAmount +
                                        " name:" + rewardName);
                            }


                            @Override
                            public void onSkippedVideo() {
                                Logger.logMessage("rewardvideo:rewardVideoAd has onSkippedVideo");
                            }

                            @Override
                            public void onRewardArrived(boolean isRewardValidate, int rewardType, Bundle extraInfo) {
                                Logger.logMessage("rewardvideo:rewardVideoAd onRewardArrived：" + isRewardValidate + "......rewardType:" + rewardType + ".......extraInfo:" + extraInfo.toString());
                                // A valid reward only sets the flag and leaves onSuccess to
                                // onAdClose. An invalid reward reports code 2 at once.
                                if (isRewardValidate) {
                                    verify[0] = true;

                                } else {
                                    callback.onError(2, "奖励无效");
                                    ToastUtil2.showToastText(CaiboApp.getInstance().getApplicationContext(), "奖励无效");
                                }
                            }
                        });
                    }

                });
            }else{
                Logger.logMessage("ad init start");
                CaiboApp.getInstance().initAdSdk();
                // The retry happens only if initAdSdk made the manager available right away;
                // otherwise the call ends without telling the callback. The retry goes straight to
                // the load branch, so it normally recurses once.
                if(AdManager.getTtAdManager()!=null){
                    Logger.logMessage("ad init start ok");
                    loadRewardAd(adsType,activity,callback);
                }
            }
        } catch (Exception ignored) {
        }
    }



    /**
     * Returns the usable height in dp, e.g. a 2400 px screen at density 3 gives 800 without a
     * notch, or 768 with a 96 px status bar.
     */
    public static float getContentHeight(Activity activity) {
        // Immersive flags are applied as a side effect on each call, before measuring.
        setImmersiveFlags(activity);//先设置沉浸式
        float contentH=0;
        int screenHPx=getScreenHeightPx(activity);
        boolean hasNotch = hasNotch(activity);
        if(hasNotch){
            float status=getStatusBarHeight(activity);
            // dpToPx divides by density, so this turns px into dp: (2400 - 96) / 3 + 0.5 = 768.5,
            // truncated to 768.
            contentH= dpToPx(activity,screenHPx-status);

        }else{
            contentH= dpToPx(activity,screenHPx);
        }
        return contentH;
    }

    /**
     * 获取系统属性
     *
     * @return 未获取到返回0
     */
    public static int getSystemPropertyInt(String key,Activity activity) {
        // Calls SystemProperties.getInt through reflection with a default of 0, and only on MIUI.
        // Elsewhere, and on any reflection failure, it returns 0.
        if (isMiui()) {
            try {
                ClassLoader localClassLoader = activity.getClassLoader();
                Class<?> class_SystemProperties = localClassLoader.loadClass("android.os.SystemProperties");
                Method method = class_SystemProperties.getMethod("getInt", new Class[]{String.class, int.class});
                return (int) method.invoke(class_SystemProperties, new String(key), new Integer(0));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     *  屏幕高度（px）
     */
    public static int getScreenHeightPx(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics measures the whole display, including areas under the system bars.
        display.getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * 屏幕宽度（dp)
     */
    public static float getScreenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // A density of 0 or less is treated as 1 so the division cannot fail.
        if (density <= 0.0f) {
            density = 1.0f;
        }
        // Adding 0.5 shifts the value without rounding it, since the result stays a float, e.g.
        // 1080 px at density 2.75 gives 393.23.
        return context.getResources().getDisplayMetrics().widthPixels / density + 0.5f;
    }


    /**
     * px
     */
    public static float getStatusBarHeight(Context context) {
        float result = 0;
        // Looks up the platform's status_bar_height dimension by name. If it is not found, the id
        // is 0 and the result stays 0.
        int resourceId = context.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    public static boolean hasHuaweiNotch(Context context) {
        boolean ret = false;
        try {
            // Probes a vendor class through reflection. Any failure, including a missing class,
            // leaves the result false.
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Throwable e) {
        }
        return ret;
    }

    public static boolean hasOppoNotch(Context context) {
        // False on any device that does not declare this system feature.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    public static boolean hasVivoNotch(Context context) {
        boolean isVivoNotch = false;
        try {
            // Same reflective probe pattern as hasHuaweiNotch: any throwable yields false.
            Class aClass = context.getClassLoader().loadClass("android.util.FtFeature");
            Method get = aClass.getMethod("isFeatureSupport", int.class);
            isVivoNotch = (boolean) get.invoke(aClass, 0x20);

        } catch (Throwable e) {
        }
        return isVivoNotch;
    }

    public static boolean hasNotch(Activity activity) {
        boolean ret = false;
        // Probes run in order and stop at the first positive. The Android P cutout check is used
        // only when every vendor probe is negative.
        int mi = getSystemPropertyInt("ro.miui.notch",activity);
        if (mi == 1) {//xiaomi
            ret = true;
        } else if(hasHuaweiNotch(activity)){
            ret = true;//huawei
        }else if(hasOppoNotch(activity)){
            ret = true;//oppo
        }else if (hasVivoNotch(activity)){
            ret = true;//vivo
        } else {
            ret=hasDisplayCutout(activity);//android p
        }
        return ret;
    }

    /**
     * 设置沉浸式
     */
    public static void setImmersiveFlags(Activity activity) {
        if (activity == null) {
            return;
        }

        try {
            // These flags let content lay out behind the status and navigation bars and keep
            // navigation hidden in immersive mode.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            int flagTransparentStatus = 0x08000000;
            activity.getWindow().addFlags(flagTransparentStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Android P 9.0
     */
    public static boolean hasDisplayCutout(Activity activity) {

        // Below API 28 the method returns false without probing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Class windowInsetsClass = Class.forName("android.view.WindowInsets");
                Method getDisplayCutout = windowInsetsClass.getMethod("getDisplayCutout");
                // getRootWindowInsets is null until the view is attached, and invoking on null
                // throws. That exception is caught and gives false, so the answer is meaningful
                // only once the window is attached.
                Object result = getDisplayCutout.invoke(activity.getWindow().getDecorView().getRootWindowInsets());
                if (result != null) {
                    return true;
                }
                return false;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    public static boolean isMiui() {
        try {
            // MIUI is detected only by whether the class miui.os.Build can be loaded.
            Class.forName("miui.os.Build");
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * PX转成DP
     */
    public static int dpToPx(Context context, float dp) {
        // Despite the name, this divides by density and so converts px to dp, e.g. 300 px at
        // density 3 gives 100.5, truncated to 100. A density of 0 or less is treated as 1.
        float scale = context.getResources().getDisplayMetrics().density;
        if (scale <= 0.0f) {
            scale = 1.0f;
        }
        return (int) (dp / scale + 0.5f);
    }

}
