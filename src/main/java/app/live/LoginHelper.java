/*
 * Logs the current app account into the live-room and IM SDKs and logs it out again, reporting
 * through LoginCallback or LogoutCallback. autoLogin fetches live credentials from the app server
 * as an Rx request and stores the identifier and signature in MySelfInfo. It then passes them,
 * with the parsed SDK app id, to login2. login2 starts the TRTC live-room login and the TUI login
 * side by side with the same credentials, and only the live-room result reaches loginCallback.
 * logout3 logs out of the live room after a delay and clears the cached user info; clear() drops
 * both callbacks and the context.
 */
package app.live;

import android.content.Context;
import android.text.TextUtils;

import app.callback.LoginCallback;
import app.callback.LogoutCallback;
import api.banner.ErrorToastConsumer;
import app.util2.DisplayUtils;
import log.Logger;

import com.tencent.liteav.liveroom.model.TRTCLiveRoom;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomCallback;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDef;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.timcommon.config.classicui.TUIConfigClassic;
import com.tencent.qcloud.tuikit.tuiconversation.config.classicui.TUIConversationConfigClassic;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.LiveAccountData;
import com.sylevo.cp365.suixinbo.model.MySelfInfo;

import event.ImLoginEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.util.NumberParser;

public class LoginHelper {
    private Context context;
    private LoginCallback loginCallback;
    private LogoutCallback logoutCallback;

    /**
     * Login constructor: logoutCallback stays null, so logout3 results are not reported from this
     * instance.
     */
    public LoginHelper(Context context, LoginCallback callback) {
        this.context = context;
        this.loginCallback = callback;
    }

    /**
     * 用户登录
     */
    public void autoLogin() {
        // When the app has no logged-in account, the else branch reports failure code 1001 without
        // making any network request.
        if (CaiboApp.getInstance().isLoggedIn()) {
            Account account = CaiboApp.getInstance().getCurrentAccount();
            String userId = account.userId;
            String userName = account.userName;
            String unionId = "";
            Logger.logError("LiveLogin ==== ", "userId = " + userId + " userName = " + userName + " unLoginId = " + unionId);
            Observable<LiveAccountData> observable = CaiboApp.getInstance().getAppClient().getLiveAccount(userId, userName, unionId, "2");
            // The request runs on the io scheduler and the result is handled on the main thread.
            // Request errors go to ErrorToastConsumer and are reported to loginCallback.
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LiveAccountData>() {
                @Override
                public void accept(LiveAccountData liveAccountData) {
                    // Only code "0000" proceeds. Any other response is reported to
                    // loginCallback as a failure.
                    if (liveAccountData != null && liveAccountData.getCode().equals("0000")) {
                        // Identifier and signature are written to MySelfInfo and its cache before
                        // the SDK login starts, so they are kept even if login2 later fails.
                        MySelfInfo.getInstance().setId(liveAccountData.getData().getIdentifier());
                        MySelfInfo.getInstance().setUserSig(liveAccountData.getData().getSig());
                        MySelfInfo.getInstance().writeToCache(context);
                        // The SDK app id string is parsed with 0 as the fallback value given to
                        // NumberParser.
                        login2(NumberParser.parseInt(liveAccountData.getData().getSdkAppId(), 0), liveAccountData.getData().getIdentifier(), liveAccountData.getData().getSig());
                    } else if (loginCallback != null) {
                        // The failure code is 0 here. The message is the server's response code,
                        // or an empty string when the response itself is null.
                        loginCallback.onLoginFailed("LoginHelper", 0, liveAccountData == null ? "" : String.valueOf(liveAccountData.getCode()));
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // The throwable is shown through ErrorToastConsumer first. Its message, or
                    // "null" via String.valueOf when absent, is then sent to the callback.
                    new ErrorToastConsumer().accept(throwable);
                    if (loginCallback != null) {
                        loginCallback.onLoginFailed("LoginHelper", 0, String.valueOf(throwable.getMessage()));
                    }
                }
            });
        } else {
            // 用户没有登录
            PreferenceHelper.getStringOrDefault(context, "unloginid", String.valueOf(UUID.randomUUID()));
            // Uses failure code 1001, which sets this case apart from the code-0 failures that
            // autoLogin reports above.
            LoginCallback callback = loginCallback;
            if (callback != null) {
                callback.onLoginFailed("LoginHelper", 1001, "设备没有登录");
            }
        }
    }

    //登录live sdk时调用
    public void login2(int sdkAppId, final String id, final String userSig) {
        TRTCLiveRoom liveRoom = TRTCLiveRoom.sharedInstance(context);
        Logger.logError("LiveLogin ==== ", "id = " + id);
        // This is the only callback forwarded to loginCallback: code 0 becomes onLoginSuccess, and
        // anything else becomes onLoginFailed with the SDK code and message.
        liveRoom.login(
                sdkAppId,
                id,
                userSig,
                new TRTCLiveRoomDef.TRTCLiveRoomConfig(false, ""),
                new TRTCLiveRoomCallback.ActionCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        if (code == 0) {
                            Logger.logError("LiveLogin ==== ", "IMLogin success");
                            if (loginCallback != null) {
                                loginCallback.onLoginSuccess();
                            }
                        } else {
                            Logger.logError("LiveLogin ==== ", "IMLogin failed");
                            if (loginCallback != null) {
                                loginCallback.onLoginFailed("LoginHelper", code, msg);
                            }
                        }
                    }
                });
        // TUILogin runs independently of the live-room login. Its failure is only logged and never
        // reaches loginCallback, so the two outcomes can differ.
        TUILogin.login(
                CaiboApp.getInstance(),
                sdkAppId,
                id,
                userSig,
                new TUICallback() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        Logger.logError("TUILogin ==== error", "errorCode:" + errorCode + "......errorMessage:" + errorMessage);
                    }

                    @Override
                    public void onSuccess() {
                        Logger.logError("TUILogin ==== ", "IMLogin success");

                        // On TUI success, a message-list avatar radius of 16, an avatar size of 32
                        // and a conversation avatar corner radius of 24 are scaled by DisplayUtils
                        // before being set in the classic UI config.
                        int avatarRadius = DisplayUtils.scaleToPxRounded(16);
                        TUIConfigClassic.setMessageListAvatarRadius(avatarRadius);

                        int avatarSize = DisplayUtils.scaleToPxRounded(32);
                        TUIConfigClassic.setMessageListAvatarSize(avatarSize);

                        int avatarCornerRadius = DisplayUtils.scaleToPxRounded(24);
                        TUIConversationConfigClassic.setAvatarCornerRadius(avatarCornerRadius);

                        // ImLoginEvent is posted only after the avatar settings above are applied,
                        // so subscribers see them already in place.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new ImLoginEvent());

                    }
                });

    }

    /**
     * 用户登出
     */
    public void logout3(int delay) {
        // The context is copied into a final local because clear() may null the field before the
        // delayed work runs.
        final Context logoutContext = context;
        // The work runs after `delay` seconds on a background scheduler; even a delay of 0 still
        // runs asynchronously. Errors in the chain go to the empty consumer below and are dropped.
        Observable.just("").observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).delay(delay, TimeUnit.SECONDS) .subscribe(new Consumer<String>() {
            @Override
            public void accept(String id) {
                // Logout is skipped when MySelfInfo has no id, and in that case neither logout
                // callback method is called.
                if (!TextUtils.isEmpty(MySelfInfo.getInstance().getId())) {
                    TRTCLiveRoom liveRoom = TRTCLiveRoom.sharedInstance(logoutContext);
                    liveRoom.logout(new TRTCLiveRoomCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                            if (code == 0) {
                                Logger.logError("logout ==== ", "IMLogout succ !");
                                // On success the cached user info is cleared and reloaded before
                                // logoutCallback is notified.
                                MySelfInfo.getInstance().clearCache(logoutContext);
                                MySelfInfo.getInstance().getCache(logoutContext);
                                if (logoutCallback != null) {
                                    logoutCallback.onLogoutSuccess();
                                }
                            } else {
                                Logger.logError("logout ==== ", "IMLogout fail ：LoginHelper|" + code + " msg " + msg);
                                if (logoutCallback != null) {
                                    // The failure code and message are only logged; the callback
                                    // always receives 0 and an empty string.
                                    logoutCallback.onLogoutFailed(0, "");
                                }
                            }
                        }
                    });
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
            }
        });

    }

    /**
     * After this, pending network and SDK callbacks find both callbacks null and report nothing.
     */
    public void clear() {
        loginCallback = null;
        logoutCallback = null;
        context = null;
    }

    /**
     * Logout constructor: loginCallback stays null, so autoLogin and login2 report nothing from
     * this instance.
     */
    public LoginHelper(Context context, LogoutCallback callback) {
        this.context = context;
        this.logoutCallback = callback;
    }
}
