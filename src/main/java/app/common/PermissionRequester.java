/*
 * Wraps Android runtime-permission requests for images, video, storage, camera, microphone,
 * location and phone state behind a single success/fail callback. Each request method first checks
 * the permissions through PermissionManager; if they are all held, it calls onSuccess at once.
 * Otherwise it builds a TopItemPopup with an explanation, starts a 500 ms RxJava timer that shows
 * that popup on the main thread, and asks PermissionManager for the permissions. When the
 * listener's onFinish arrives, the timer is disposed, the popup may be hidden, and the permissions
 * are read again to choose onSuccess or onFail. The has methods are plain synchronous checks, and
 * the Or methods choose a request by API level 33.
 */
package app.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import log.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import permission.PermissionListener;
import permission.PermissionManager;
import permission.PermissionRequest;
import popup.TopItemPopup;

/**
 * Holds only static members and keeps no state between calls. Each request keeps its popup, start
 * time and timer in locals that the listener captures.
 */
public class PermissionRequester {
    /**
     * Receives the final outcome of a request method. That outcome comes from a fresh permission
     * check, not from the per-permission listener events.
     */
    public interface PermissionCallback {
        /**
         * Called when every permission the calling method needs is held. This happens either at
         * entry, with no request made, or after onFinish rechecks them.
         */
        void onSuccess();

        /**
         * Called after onFinish when the recheck finds that a needed permission is still not held.
         */
        void onFail();
    }

    /**
     * The message becomes the popup's explanation text; the title is fixed. Only READ_MEDIA_IMAGES
     * is checked and requested, whatever the API level, and requestImagesOrStoragePermission calls
     * this method only on API level 33 and above.
     */
    public static void requestImagesPermission(Activity activity, String message, PermissionCallback permissionCallback) {
        // Fast path: when the permission is already held, onSuccess runs on the caller's thread,
        // and no popup, timer or system request is created.
        if (PermissionManager.hasPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)) {
            permissionCallback.onSuccess();
        } else {
            // The popup is only built here; nothing shows it until the timer below fires.
            TopItemPopup permissionPopup = new TopItemPopup(activity, "相册", message);
            // Start time of the request. onFinish captures it to tell a quick answer from one that
            // kept the system request open past 500 ms.
            long time = System.currentTimeMillis();
            // The explanation popup only appears if the system request is still open after 500 ms.
            final Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // Runs on the main thread because of observeOn, so view work is allowed
                        // here; it attaches the popup to the activity's content root view.
                        permissionPopup.show(activity.getWindow().getDecorView().findViewById(android.R.id.content));
                    });
            // A single-entry list. PermissionManager takes a list, so the same pattern also serves
            // the multi-permission methods below.
            List<PermissionRequest> permissionRequestList = new ArrayList<>();
            permissionRequestList.add(new PermissionRequest(Manifest.permission.READ_MEDIA_IMAGES));
            // The request is asynchronous: this method returns right after issuing it, and the
            // caller learns the result only through onFinish.
            PermissionManager.create(activity)
                    .permissions(permissionRequestList)
                    .request(new PermissionListener() {

                        // Per-permission grant events are ignored; onFinish makes the final
                        // decision by asking PermissionManager again.
                        @Override
                        public void onGranted(String permission, int requestCode) {

                        }

                        // Only logged; a denial reaches the caller later as onFail, through the
                        // recheck in onFinish.
                        @Override
                        public void onDeny(String permission, int requestCode) {
                            Logger.logMessage("permission onDeny" + permission);
                        }

                        // Only logged. The caller is notified only from onFinish, so a close
                        // produces a callback only if PermissionManager follows it with onFinish.
                        @Override
                        public void onClose() {
                            Logger.logMessage("permission onClose 用户关闭权限申请");
                        }

                        // The only place that reports the result of the request. Both branches
                        // dispose the timer and recheck the permission; they differ only in
                        // whether the popup is hidden.
                        @Override
                        public void onFinish() {
                            Logger.logMessage("permission onFinish 所有权限申请完成:");
                            // Example: a request started at t=10000 ms with onFinish at t=10300 ms
                            // gives 300 < 500, so this branch runs before the timer has fired.
                            // onFinish at t=10800 ms gives 800 and takes the else branch.
                            if ((System.currentTimeMillis() - time) < 500) {
                                // Disposing before the 500 ms mark cancels the timer, so the popup
                                // is never shown.
                                disposable.dispose();
                                if (PermissionManager.hasPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)) {
                                    permissionCallback.onSuccess();
                                } else {
                                    permissionCallback.onFail();
                                }
                            } else {
                                // In this branch the timer has normally fired, so the popup is on
                                // screen. A still queued emission is cancelled, and the popup is
                                // removed before the result is reported.
                                disposable.dispose();
                                permissionPopup.hide();
                                if (PermissionManager.hasPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)) {
                                    permissionCallback.onSuccess();
                                } else {
                                    permissionCallback.onFail();
                                }
                            }
                        }
                    });

        }
    }

    /**
     * Both CAMERA and, below API level 33, WRITE_EXTERNAL_STORAGE must be held for an early
     * onSuccess. If either one is missing, both are requested again, and onSuccess later requires
     * the same.
     */
    public static void requestCameraStoragePermission(Activity activity, PermissionCallback permissionCallback) {

        if (PermissionManager.hasPermission(activity, Manifest.permission.CAMERA)
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || PermissionManager.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            permissionCallback.onSuccess();
        } else {

            // The title and explanation text are fixed here, so this method takes no message
            // argument.
            TopItemPopup permissionPopup = new TopItemPopup(activity, "相机、存储", "用于拍摄照片和视频，供用户更换头像及快捷发表图片、视频内容，拒绝后无法进行快捷拍摄，但并不影响产品其他功能的正常使用。");
            long time = System.currentTimeMillis();
            // Same 500 ms delay as the other request methods: the popup shows only if the system
            // request is still pending by then.
            final Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        permissionPopup.show(activity.getWindow().getDecorView().findViewById(android.R.id.content));
                    });
            List<PermissionRequest> permissionRequestList = new ArrayList<>();
            // WRITE_EXTERNAL_STORAGE is requested even on API level 33 and above, where the
            // recheck in onFinish ignores its outcome.
            permissionRequestList.add(new PermissionRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            permissionRequestList.add(new PermissionRequest(Manifest.permission.CAMERA));
            // Returns immediately; the caller hears back only through onFinish below.
            PermissionManager.create(activity)
                    .permissions(permissionRequestList)
                    .request(new PermissionListener() {

                        @Override
                        public void onGranted(String permission, int requestCode) {

                        }

                        @Override
                        public void onDeny(String permission, int requestCode) {
                            Logger.logMessage("permission onDeny" + permission);
                        }

                        @Override
                        public void onClose() {
                            Logger.logMessage("permission onClose 用户关闭权限申请");
                        }

                        @Override
                        public void onFinish() {
                            Logger.logMessage("permission onFinish 所有权限申请完成");
                            // The time elapsed since the request began decides whether the popup
                            // can already be on screen.
                            if ((System.currentTimeMillis() - time) < 500) {
                                disposable.dispose();
                                // Below API level 33, success needs both permissions, and granting
                                // only the camera still ends in onFail.
                                if (PermissionManager.hasPermission(activity, Manifest.permission.CAMERA)
                                        && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || PermissionManager.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                                    permissionCallback.onSuccess();
                                } else {
                                    permissionCallback.onFail();
                                }
                            } else {
                                // Past the 500 ms mark the timer has normally shown the popup, so
                                // the popup is taken down before the result is reported.
                                disposable.dispose();
                                permissionPopup.hide();
                                // Same condition as the fast path at the top of this method, so
                                // success means the same thing before and after the request.
                                if (PermissionManager.hasPermission(activity, Manifest.permission.CAMERA)
                                        && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || PermissionManager.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                                    permissionCallback.onSuccess();
                                } else {
                                    permissionCallback.onFail();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * CAMERA, RECORD_AUDIO and, below API level 33, WRITE_EXTERNAL_STORAGE must all be held. A
     * single missing one requests all three, and success afterwards again needs the same.
     */
    public static void requestCameraAudioStoragePermission(Activity activity, PermissionCallback permissionCallback) {

        // Three checks joined by &&, and any false one sends the method into the request path.
        // Example: on API level 30 with CAMERA and RECORD_AUDIO granted but storage not, the third
        // check fails and all three permissions are requested.
        if (PermissionManager.hasPermission(activity, Manifest.permission.CAMERA)
                && PermissionManager.hasPermission(activity, Manifest.permission.RECORD_AUDIO)
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || PermissionManager.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            permissionCallback.onSuccess();
        } else {

            // The popup's title and explanation text are fixed here; no message argument is taken.
            TopItemPopup permissionPopup = new TopItemPopup(activity, "相机、麦克风及存储权限使用说明", "用于拍摄/存储照片、录制/存储视频以及视频直播等功能");
            long time = System.currentTimeMillis();
            final Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        permissionPopup.show(activity.getWindow().getDecorView().findViewById(android.R.id.content));
                    });
            List<PermissionRequest> permissionRequestList = new ArrayList<>();
            // The list order is CAMERA, RECORD_AUDIO, then WRITE_EXTERNAL_STORAGE. The storage
            // entry is requested on every API level, even though the check ignores it from level
            // 33 on.
            permissionRequestList.add(new PermissionRequest(Manifest.permission.CAMERA));
            permissionRequestList.add(new PermissionRequest(Manifest.permission.RECORD_AUDIO));
            permissionRequestList.add(new PermissionRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            PermissionManager.create(activity)
                    .permissions(permissionRequestList)
                    .request(new PermissionListener() {

                        @Override
                        public void onGranted(String permission, int requestCode) {

                        }

                        @Override
                        public void onDeny(String permission, int requestCode) {
                            Logger.logMessage("permission onDeny" + permission);
                        }

                        @Override
                        public void onClose() {
                            Logger.logMessage("permission onClose 用户关闭权限申请");
                        }

                        @Override
                        public void onFinish() {
                            Logger.logMessage("permission onFinish 所有权限申请完成");
                            // Unlike the images and camera-storage methods, this branch also hides
                            // the popup, so both branches end by removing it.
                            if ((System.currentTimeMillis() - time) < 500) {
                                disposable.dispose();
                                permissionPopup.hide();
                                // The permissions are checked again, storage only below API level
                                // 33. Any one that is denied produces onFail.
                                if (PermissionManager.hasPermission(activity, Manifest.permission.CAMERA)
                                        && PermissionManager.hasPermission(activity, Manifest.permission.RECORD_AUDIO)
                                        && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || PermissionManager.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                                    permissionCallback.onSuccess();
                                } else {
                                    permissionCallback.onFail();
                                }
                            } else {
                                // Beyond 500 ms the timer has normally fired; disposing still
                                // cancels any emission not yet delivered to the main thread.
                                disposable.dispose();
                                permissionPopup.hide();
                                if (PermissionManager.hasPermission(activity, Manifest.permission.CAMERA)
                                        && PermissionManager.hasPermission(activity, Manifest.permission.RECORD_AUDIO)
                                        && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || PermissionManager.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                                    permissionCallback.onSuccess();
                                } else {
                                    permissionCallback.onFail();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Checks and requests only ACCESS_FINE_LOCATION. onSuccess here does not imply that
     * hasLocationPermission returns true, because that method also needs ACCESS_COARSE_LOCATION.
     */
    public static void requestLocationPermission(Activity activity, PermissionCallback permissionCallback) {

        // Fast path with no popup or request when fine location is already held.
        if (PermissionManager.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {

            permissionCallback.onSuccess();
        } else {

            // The title and explanation text are fixed; no message argument is taken.
            TopItemPopup permissionPopup = new TopItemPopup(activity, "位置权限使用说明", "用于向你推荐你可能感兴趣的内容及附近的相关信息，以提升浏览体验，不授权该权限不影响app其他功能使用");
            long time = System.currentTimeMillis();
            final Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        permissionPopup.show(activity.getWindow().getDecorView().findViewById(android.R.id.content));
                    });
            List<PermissionRequest> permissionRequestList = new ArrayList<>();
            // Only fine location goes into the request list; coarse location is neither requested
            // nor checked on this path.
            permissionRequestList.add(new PermissionRequest(Manifest.permission.ACCESS_FINE_LOCATION));
            PermissionManager.create(activity)
                    .permissions(permissionRequestList)
                    .request(new PermissionListener() {

                        @Override
                        public void onGranted(String permission, int requestCode) {

                        }

                        @Override
                        public void onDeny(String permission, int requestCode) {
                            Logger.logMessage("permission onDeny" + permission);
                        }

                        @Override
                        public void onClose() {
                            Logger.logMessage("permission onClose 用户关闭权限申请");
                        }

                        @Override
                        public void onFinish() {
                            Logger.logMessage("permission onFinish 所有权限申请完成");
                            // Both branches dispose the timer, hide the popup and recheck
                            // ACCESS_FINE_LOCATION, so the elapsed time does not change the
                            // outcome.
                            if ((System.currentTimeMillis() - time) < 500) {
                                disposable.dispose();
                                permissionPopup.hide();
                                if (PermissionManager.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    permissionCallback.onSuccess();
                                } else {
                                    permissionCallback.onFail();
                                }
                            } else {
                                disposable.dispose();
                                permissionPopup.hide();
                                if (PermissionManager.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    permissionCallback.onSuccess();
                                } else {
                                    permissionCallback.onFail();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * A synchronous check with no request or popup. It returns true only when both fine and coarse
     * location are granted, so holding one without the other gives false.
     */
    public static boolean hasLocationPermission(Context context) {

        return PermissionManager.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && PermissionManager.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Requests RECORD_AUDIO only; the title and explanation text are fixed.
     */
    public static void requestMicrophonePermission(Activity activity, PermissionCallback permissionCallback) {

        // Already held: onSuccess runs at once on the caller's thread.
        if (PermissionManager.hasPermission(activity, Manifest.permission.RECORD_AUDIO)) {

            permissionCallback.onSuccess();
        } else {

            TopItemPopup permissionPopup = new TopItemPopup(activity, "麦克风", "用于帮助用户完成音视频信息录制，实现内容发布功能；或用于语音通话；拒绝后无法录入声音或进行通话，但并不影响产品其他功能的正常使用。");
            long time = System.currentTimeMillis();
            final Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        permissionPopup.show(activity.getWindow().getDecorView().findViewById(android.R.id.content));
                    });
            List<PermissionRequest> permissionRequestList = new ArrayList<>();
            permissionRequestList.add(new PermissionRequest(Manifest.permission.RECORD_AUDIO));
            PermissionManager.create(activity)
                    .permissions(permissionRequestList)
                    .request(new PermissionListener() {

                        @Override
                        public void onGranted(String permission, int requestCode) {

                        }

                        @Override
                        public void onDeny(String permission, int requestCode) {
                            Logger.logMessage("permission onDeny" + permission);
                        }

                        @Override
                        public void onClose() {
                            Logger.logMessage("permission onClose 用户关闭权限申请");
                        }

                        @Override
                        public void onFinish() {
                            Logger.logMessage("permission onFinish 所有权限申请完成");
                            // Quick answer: the timer is cancelled before it fires, then
                            // RECORD_AUDIO alone decides which callback runs.
                            if ((System.currentTimeMillis() - time) < 500) {
                                disposable.dispose();
                                if (PermissionManager.hasPermission(activity, Manifest.permission.RECORD_AUDIO)) {
                                    permissionCallback.onSuccess();
                                } else {
                                    permissionCallback.onFail();
                                }
                            } else {
                                // Slow answer: the popup the timer showed is taken down before the
                                // callback runs.
                                disposable.dispose();
                                permissionPopup.hide();
                                if (PermissionManager.hasPermission(activity, Manifest.permission.RECORD_AUDIO)) {
                                    permissionCallback.onSuccess();
                                } else {
                                    permissionCallback.onFail();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Returns the RECORD_AUDIO grant state directly; nothing is requested.
     */
    public static boolean hasMicrophonePermission(Context context) {

        if (PermissionManager.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
            return true;
        }
        return false;
    }

    /**
     * Checks and requests READ_PHONE_STATE alone, with the same timer-and-popup flow as the other
     * request methods.
     */
    public static void requestPhoneStatePermission(Activity activity, String message, PermissionCallback permissionCallback) {

        // Fast path: already granted means onSuccess at once, with no popup or request.
        if (PermissionManager.hasPermission(activity, Manifest.permission.READ_PHONE_STATE)) {

            permissionCallback.onSuccess();
        } else {

            TopItemPopup permissionPopup = new TopItemPopup(activity, "电话", "读取设备通话状态和识别码，识别手机设备ID，用于生成用户标识并完成内容浏览、直播间发言、信息安全防护等主要功能；该权限不会直接拨打电话，不会监听通话内容；拒绝后，其他主要的产品功能无影响。");
            long time = System.currentTimeMillis();
            final Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        permissionPopup.show(activity.getWindow().getDecorView().findViewById(android.R.id.content));
                    });
            // Only READ_PHONE_STATE goes into the request.
            List<PermissionRequest> permissionRequestList = new ArrayList<>();
            permissionRequestList.add(new PermissionRequest(Manifest.permission.READ_PHONE_STATE));
            PermissionManager.create(activity)
                    .permissions(permissionRequestList)
                    .request(new PermissionListener() {

                        @Override
                        public void onGranted(String permission, int requestCode) {

                        }

                        @Override
                        public void onDeny(String permission, int requestCode) {
                            Logger.logMessage("permission onDeny" + permission);
                        }

                        @Override
                        public void onClose() {
                            Logger.logMessage("permission onClose 用户关闭权限申请");
                        }

                        @Override
                        public void onFinish() {
                            Logger.logMessage("permission onFinish 所有权限申请完成:");
                            // Same timing rule as the other methods: under 500 ms since the
                            // request began means the popup has not been shown.
                            if ((System.currentTimeMillis() - time) < 500) {
                                disposable.dispose();
                                if (PermissionManager.hasPermission(activity, Manifest.permission.READ_PHONE_STATE)) {
                                    permissionCallback.onSuccess();
                                } else {
                                    permissionCallback.onFail();
                                }
                            } else {
                                disposable.dispose();
                                permissionPopup.hide();
                                if (PermissionManager.hasPermission(activity, Manifest.permission.READ_PHONE_STATE)) {
                                    permissionCallback.onSuccess();
                                } else {
                                    permissionCallback.onFail();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * True only when READ_PHONE_STATE is granted; no request is made.
     */
    public static boolean hasPhoneStatePermission(Context context) {

        if (PermissionManager.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            return true;
        }
        return false;
    }

    /**
     * Delegates to requestPhoneStatePermission with a preset message, so the flow and callbacks
     * are the same.
     */
    public static void requestPhoneStatePermissionWithDefaultMessage(Activity activity, PermissionCallback permissionCallback) {
        requestPhoneStatePermission(activity, "需要到设置中开启电话权限", permissionCallback);
    }

    /**
     * Checks and requests both WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE on every API
     * level. The Or methods below call it only below API level 33.
     */
    public static void requestStoragePermission(Activity activity, String message, PermissionCallback permissionCallback) {

        // Both permissions must be held for the fast path; if one is missing, both are sent to
        // PermissionManager.
        if (PermissionManager.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionManager.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {

            permissionCallback.onSuccess();
        } else {

            // The caller's message becomes the popup's explanation text.
            TopItemPopup permissionPopup = new TopItemPopup(activity, "存储", message);
            long time = System.currentTimeMillis();
            final Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        permissionPopup.show(activity.getWindow().getDecorView().findViewById(android.R.id.content));
                    });
            List<PermissionRequest> permissionRequestList = new ArrayList<>();
            // WRITE_EXTERNAL_STORAGE comes before READ_EXTERNAL_STORAGE in the request list.
            permissionRequestList.add(new PermissionRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            permissionRequestList.add(new PermissionRequest(Manifest.permission.READ_EXTERNAL_STORAGE));
            PermissionManager.create(activity)
                    .permissions(permissionRequestList)
                    .request(new PermissionListener() {

                        @Override
                        public void onGranted(String permission, int requestCode) {

                        }

                        @Override
                        public void onDeny(String permission, int requestCode) {
                            Logger.logMessage("permission onDeny" + permission);
                        }

                        @Override
                        public void onClose() {
                            Logger.logMessage("permission onClose 用户关闭权限申请");
                        }

                        @Override
                        public void onFinish() {
                            Logger.logMessage("permission onFinish 所有权限申请完成:");
                            if ((System.currentTimeMillis() - time) < 500) {
                                disposable.dispose();
                                // The recheck needs both storage permissions, so granting only one
                                // ends in onFail.
                                if (PermissionManager.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionManager.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    permissionCallback.onSuccess();
                                } else {
                                    permissionCallback.onFail();
                                }
                            } else {
                                disposable.dispose();
                                permissionPopup.hide();
                                if (PermissionManager.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionManager.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    permissionCallback.onSuccess();
                                } else {
                                    permissionCallback.onFail();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Same two-permission condition as requestStoragePermission, evaluated synchronously without
     * any request.
     */
    public static boolean hasStoragePermission(Context context) {

        return PermissionManager.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionManager.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Checks and requests READ_MEDIA_VIDEO only, whatever the API level.
     * requestVideoOrStoragePermission calls it only on API level 33 and above.
     */
    public static void requestVideoPermission(Activity activity, String message, PermissionCallback permissionCallback) {
        if (PermissionManager.hasPermission(activity, Manifest.permission.READ_MEDIA_VIDEO)) {
            permissionCallback.onSuccess();
        } else {
            // The caller's message becomes the popup's explanation text.
            TopItemPopup permissionPopup = new TopItemPopup(activity, "视频", message);
            long time = System.currentTimeMillis();
            final Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        permissionPopup.show(activity.getWindow().getDecorView().findViewById(android.R.id.content));
                    });
            List<PermissionRequest> permissionRequestList = new ArrayList<>();
            permissionRequestList.add(new PermissionRequest(Manifest.permission.READ_MEDIA_VIDEO));
            PermissionManager.create(activity)
                    .permissions(permissionRequestList)
                    .request(new PermissionListener() {

                        @Override
                        public void onGranted(String permission, int requestCode) {

                        }

                        @Override
                        public void onDeny(String permission, int requestCode) {
                            Logger.logMessage("permission onDeny" + permission);
                        }

                        @Override
                        public void onClose() {
                            Logger.logMessage("permission onClose 用户关闭权限申请");
                        }

                        @Override
                        public void onFinish() {
                            Logger.logMessage("permission onFinish 所有权限申请完成:");
                            // Under 500 ms the timer is cancelled before it can show the popup;
                            // over 500 ms, the else branch also hides the popup.
                            if ((System.currentTimeMillis() - time) < 500) {
                                disposable.dispose();
                                if (PermissionManager.hasPermission(activity, Manifest.permission.READ_MEDIA_VIDEO)) {
                                    permissionCallback.onSuccess();
                                } else {
                                    permissionCallback.onFail();
                                }
                            } else {
                                // Past 500 ms the popup is hidden first, then READ_MEDIA_VIDEO
                                // decides which callback runs.
                                disposable.dispose();
                                permissionPopup.hide();
                                if (PermissionManager.hasPermission(activity, Manifest.permission.READ_MEDIA_VIDEO)) {
                                    permissionCallback.onSuccess();
                                } else {
                                    permissionCallback.onFail();
                                }
                            }
                        }
                    });

        }
    }

    /**
     * Chooses the request by API level: below 33 (TIRAMISU) the storage pair is requested, and
     * from 33 on READ_MEDIA_VIDEO. Example: on API level 32 this goes to requestStoragePermission,
     * and on 34 to requestVideoPermission.
     */
    public static void requestVideoOrStoragePermission(Activity activity, PermissionCallback permissionCallback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Storage path with its own preset explanation. The callback is passed through
            // unchanged, so the caller gets the outcome directly.
            requestStoragePermission(activity, "用于读取设备中的图片/音视频内容等信息，以实现头像上传/更换、内容发布，拒绝后无法发布这些信息；或者用于将APP内的图片、日志等信息存储至设备中，拒绝后将无法保存这些信息。如拒绝存储权限不影响产品其他功能的正常使用。",
                    permissionCallback);
        } else {
            requestVideoPermission(activity, "用于读取设备中的视频内容信息，以实现内容发布，拒绝后无法发布这些信息。如拒绝视频权限不影响产品其他功能的正常使用。", permissionCallback);
        }
    }

    /**
     * Same API-level split as requestVideoOrStoragePermission, but the branch for level 33 and
     * above asks for READ_MEDIA_IMAGES.
     */
    public static void requestImagesOrStoragePermission(Activity activity, PermissionCallback permissionCallback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            requestStoragePermission(activity, "用于读取设备中的图片/音视频内容等信息，以实现头像上传/更换、内容发布，拒绝后无法发布这些信息；或者用于将APP内的图片、日志等信息存储至设备中，拒绝后将无法保存这些信息。如拒绝存储权限不影响产品其他功能的正常使用。",
                    permissionCallback);
        } else {
            // Passes a preset images explanation and the caller's callback to
            // requestImagesPermission.
            requestImagesPermission(activity, "用于读取设备中的图片内容信息，以实现头像上传/更换、内容发布，拒绝后无法发布这些信息。如拒绝相册权限不影响产品其他功能的正常使用。", permissionCallback);
        }
    }

    /**
     * Only forwards to requestImagesOrStoragePermission, so the two names behave identically.
     */
    public static void requestStorageOrImagesPermission(Activity activity, PermissionCallback permissionCallback) {
        requestImagesOrStoragePermission(activity, permissionCallback);
    }

    /**
     * Checks CAMERA alone, unlike requestCameraStoragePermission, which below API level 33 also
     * needs storage.
     */
    public static boolean hasCameraPermission(Context context) {

        if (PermissionManager.hasPermission(context, Manifest.permission.CAMERA)) {
            return true;
        }
        return false;
    }
}
