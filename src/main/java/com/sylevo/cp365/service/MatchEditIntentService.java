/*
 * Sends the user's match channel choice for football or basketball to the server and posts
 * CodeHolder(1) when the reply code is "0000". onHandleIntent copies the "mine" and "type" extras
 * into fields before submitMatchEdit reads them; nothing is sent when logged out.
 */
package com.sylevo.cp365.service;

import android.content.Intent;

import com.sylevo.caibo.CaiboApp;

import app.event.CodeHolder;

import org.greenrobot.eventbus.EventBus;

public class MatchEditIntentService extends BaseIntentService {

    private String mineValue = "";
    private String secondValue = "";
    private String thirdValue = "";

    private int matchType = 0;

    public MatchEditIntentService() {
        super("matchedit");
    }

    private void submitMatchEdit() {
        if(!CaiboApp.getInstance().isLoggedIn()){
            return;
        }
        String userName = CaiboApp.getInstance().getCurrentAccount().userName;
        // A type of 0 selects football and any other value basketball; a missing "type" extra
        // reads as 0.
        appClient.updateUserMatchChannelDetail(userName
                , matchType == 0 ? "football" : "basketball"
                , mineValue
                , status -> {
                    if("0000".equals(status.getCode())){
                        EventBus.getDefault().post(new CodeHolder(1));
                    }
                }, error -> {
                }
        );
    }


    @Override
    protected void onHandleIntent(Intent intent) {

        if (intent != null && intent.getExtras() != null) {
            mineValue = intent.getExtras().getString("mine");
            matchType = intent.getExtras().getInt("type");
        }

        submitMatchEdit();

    }
}
