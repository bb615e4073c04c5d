/*
 * Pulls the current user's push notification settings from the server and mirrors them into
 * boolean preferences, one per PushSyncData field, where only the string "1" becomes true. The
 * request and its callback both run on the io scheduler, and errors are dropped, leaving the
 * earlier preferences as they were.
 */
package com.sylevo.cp365.service;

import android.content.Intent;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caibodata.PushSyncData;

import log.Logger;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PushSyncIntentService extends BaseIntentService {

    /**
     * IntentService also uses this name for its worker thread.
     */
    public static final String SERVICE_NAME = Logger.tagFor(PushSyncIntentService.class);

    public PushSyncIntentService() {
        super(SERVICE_NAME);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        Account account = CaiboApp.getInstance().getCurrentAccount();
        String userId = account.userId;
        // onHandleIntent returns once the request is subscribed; the preference writes happen
        // later on an io thread.
        appClient.getPushStatus(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<PushSyncData>() {
                    @Override
                    public void accept(PushSyncData pushSyncData) {
                        // Each key is written from the field of the same name; null or any value
                        // other than "1" stores false, so a missing field turns that setting off.
                        PreferenceHelper.putBoolean(PushSyncIntentService.this, "zj", "1".equals(pushSyncData.zj));
                        PreferenceHelper.putBoolean(PushSyncIntentService.this, "ssqkj", "1".equals(pushSyncData.ssqkj));
                        PreferenceHelper.putBoolean(PushSyncIntentService.this, "sdkj", "1".equals(pushSyncData.sdkj));
                        PreferenceHelper.putBoolean(PushSyncIntentService.this, "qlckj", "1".equals(pushSyncData.qlckj));
                        PreferenceHelper.putBoolean(PushSyncIntentService.this, "qxckj", "1".equals(pushSyncData.qxckj));
                        PreferenceHelper.putBoolean(PushSyncIntentService.this, "dltkj", "1".equals(pushSyncData.dltkj));
                        PreferenceHelper.putBoolean(PushSyncIntentService.this, "pskj", "1".equals(pushSyncData.pskj));
                        PreferenceHelper.putBoolean(PushSyncIntentService.this, "eekj", "1".equals(pushSyncData.eekj));
                        PreferenceHelper.putBoolean(PushSyncIntentService.this, "zckj", "1".equals(pushSyncData.zckj));
                        PreferenceHelper.putBoolean(PushSyncIntentService.this, "lcbqckj", "1".equals(pushSyncData.lcbqckj));
                        PreferenceHelper.putBoolean(PushSyncIntentService.this, "scjqkj", "1".equals(pushSyncData.scjqkj));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }
}
