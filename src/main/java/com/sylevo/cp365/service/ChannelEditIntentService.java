/*
 * Sends the user's shown and hidden channel lists to the server and posts a ChannelEditEvent when
 * the reply code is "0000". onHandleIntent copies the "show" and "hidden" extras into fields, and
 * requestChannelEdit then reads them. Nothing is sent when no user is logged in.
 */
package com.sylevo.cp365.service;

import android.content.Intent;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.CrazyState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import events.ChannelEditEvent;

import api.banner.ErrorToastConsumer;

import org.greenrobot.eventbus.EventBus;

public class ChannelEditIntentService extends BaseIntentService {

    /**
     * These fields keep their last values while IntentService reuses the instance, so an intent
     * without extras resends the previous lists. A missing key reads as null.
     */
    private String showChannels = "";
    private String hiddenChannels = "";

    public ChannelEditIntentService() {
        super("channeledit");
    }

    private void requestChannelEdit() {
        if(!CaiboApp.getInstance().isLoggedIn()){
            return;
        }
        String userName = CaiboApp.getInstance().getCurrentAccount().userName;
        appClient.infoEditChannel(userName, showChannels, hiddenChannels)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CrazyState>() {
                    @Override
                    public void accept(CrazyState crazyState) {
                        if(crazyState != null && "0000".equals(crazyState.getCode())){
                            EventBus.getDefault().post(new ChannelEditEvent());
                        }
                    }
                }, new ErrorToastConsumer());
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        if (intent != null && intent.getExtras() != null) {
            showChannels = intent.getExtras().getString("show");
            hiddenChannels = intent.getExtras().getString("hidden");
        }

        requestChannelEdit();

    }
}
