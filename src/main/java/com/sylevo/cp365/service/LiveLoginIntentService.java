/*
 * Logs the user into the live-room service under the name from getLoginNickName, first logging out
 * when a different identity is already signed in. Two LoginHelper instances drive this: on success
 * or final failure the login helper's callbacks clear the helper and reset the app's login and
 * foreground flags, while each logout callback continues with tryLogin. The login flag set at the
 * start is cleared on success, on final failure or when there is no name to log in with.
 */
package com.sylevo.cp365.service;

import app.callback.LoginCallback;
import app.callback.LogoutCallback;

import android.content.Intent;
import android.text.TextUtils;

import com.tencent.liteav.liveroom.model.TRTCLiveRoom;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.suixinbo.model.MySelfInfo;

import log.Logger;

import app.event.LiveLoginEvent;

import org.greenrobot.eventbus.EventBus;

import app.live.LoginHelper;

public class LiveLoginIntentService extends BaseIntentService {

    private LoginHelper loginHelper;

    /**
     * Reset to 0 for each intent; onFailure retries while the count is below 3, giving at most
     * four login attempts in all.
     */
    int loginRetryCount = 0;

    public LiveLoginIntentService() {
        super("LiveLogin");
    }

    private void tryLogin() {
        // Without a name no login is attempted: the helper is cleared and the login flag reset.
        if (!TextUtils.isEmpty(getLoginNickName()))
            loginHelper.autoLogin();
        else {
            loginHelper.clear();
            CaiboApp.getInstance().setLoginFlag(false);
        }
    }


    public String getLoginNickName() {
        if (CaiboApp.getInstance().isLoggedIn()) {
            return CaiboApp.getInstance().getCurrentAccount().nickName;
        } else {
            // A logged-out user gets a fixed prefix plus the stored unloginid; with neither an
            // account nor a stored id the result is empty.
            String randomId = PreferenceHelper.getStringOrDefault(this, "unloginid", "");
            if (!TextUtils.isEmpty(randomId)) {
                return "游客" + randomId;
            }
        }
        return "";
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);

        MySelfInfo.getInstance().getCache(getApplicationContext());
        loginRetryCount = 0;

        CaiboApp.getInstance().setLoginFlag(true);
        CaiboApp.getInstance().setInForeground(false);

        // This must be assigned before tryLogin runs, because tryLogin and both logout callbacks
        // use the field.
        loginHelper = new LoginHelper(this, new LoginCallback() {
            @Override
            public void onSuccess() {
                Logger.logMessage("login tx success");
                EventBus.getDefault().post(new LiveLoginEvent());
                loginHelper.clear();
                CaiboApp.getInstance().setLoginFlag(false);
                CaiboApp.getInstance().setInForeground(true);


            }

            @Override
            public void onFailure(String module, int errCode, String errMsg) {
                Logger.logMessage("login tx faile");
                LiveLoginIntentService service = LiveLoginIntentService.this;
                // Example: three failures raise the count to 3, and the fourth failure takes the
                // else branch.
                if (service.loginRetryCount < 3) {
                    service.loginRetryCount++;
                    service.tryLogin();
                } else {
                    loginHelper.clear();
                    CaiboApp.getInstance().setLoginFlag(false);
                    CaiboApp.getInstance().setInForeground(false);
                }
            }
        });


        final LoginHelper logoutHelper = new LoginHelper(this, new LogoutCallback() {

            @Override
            public void onSuccess() {
                Logger.logMessage("logout tx success...");
                tryLogin();
            }

            @Override
            public void onFailure(int i, String s) {
                Logger.logMessage("logout tx faile...");
                CaiboApp.getInstance().setLoginFlag(false);
                CaiboApp.getInstance().setInForeground(false);
                tryLogin();
            }
        });

        // Logout runs only if the live room reports a login and the stored self id is non-empty
        // and differs from the current name; otherwise login starts directly.
        if (TRTCLiveRoom.sharedInstance(CaiboApp.getInstance().getApplicationContext()).isLogin() && !TextUtils.isEmpty(MySelfInfo.getInstance().getId()) && !TextUtils.equals(MySelfInfo.getInstance().getId(), getLoginNickName())) {
            logoutHelper.logout3(0);
        } else {
            tryLogin();
        }
    }
}
