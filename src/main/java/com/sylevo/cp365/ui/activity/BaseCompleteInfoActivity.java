/*
 * On a SaveInfoEvent, delivered on the main thread, calls the subclass's onCompleteInfo, but only
 * when the current account is authenticated and this activity is at the top of its task.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.caibo.CaiboApp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import model.SaveInfoEvent;

public abstract class BaseCompleteInfoActivity extends BaseStaticsActivity {

    protected int pageIndex = -1;
    private String pendingMessage = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveInfo(SaveInfoEvent model) {
        if (CaiboApp.getInstance().getCurrentAccount().isAuthentication() && isTopActivity()) {
            onCompleteInfo();
        }
    }

    protected abstract void onCompleteInfo();
}
