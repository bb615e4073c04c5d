/*
 * Refreshes the stored login user for the logged-in account. It requests user info by user name
 * and, on reply code "0", saves the returned user in CaiboApp, stores an isadmin preference and
 * posts LoginUserSavedEvent. It does nothing when logged out, and request errors are ignored.
 */
package com.sylevo.cp365.service;

import android.content.Intent;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.Account;

import app.net.api.ApiRequests;

import events.LoginUserSavedEvent;

import org.greenrobot.eventbus.EventBus;

public class LoginSaveIntentService extends BaseIntentService {

    public LoginSaveIntentService() {
        super("loginsave");
    }

    private void saveLoginState() {
        if(!CaiboApp.getInstance().isLoggedIn()){
            return;
        }

        Account account = CaiboApp.getInstance().getCurrentAccount();
        String userName = account.userName;

        ApiRequests.loginByUserInfo(userName
                , data -> {
                    if("0".equals(data.getCode())){
                        CaiboApp.getInstance().saveLoginUser(data.getData());
                        // isadmin is true only when the admin status value is exactly "1".
                        PreferenceHelper.putBoolean(this, "isadmin",data.getData().getStatusMap().getComBlogAdmin().equals("1"));
                        EventBus.getDefault().post(new LoginUserSavedEvent());
                    }
                }, error -> {
                }
        );
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        saveLoginState();
    }
}
