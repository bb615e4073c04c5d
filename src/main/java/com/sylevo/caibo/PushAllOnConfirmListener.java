package com.sylevo.caibo;

import com.valrovo.corelib.http.bean.PushStatusBean;

import app.util.DialogUtils;

/**
 * Agreeing to the push prompt turns the master switch on, and the match-follow switch too when it
 * is off.
 */
class PushAllOnConfirmListener implements DialogUtils.ClickCallback {
    private final CaiboApp app;
    private final PushStatusBean.DataBean status;

    PushAllOnConfirmListener(CaiboApp app, PushStatusBean.DataBean status) {
        this.app = app;
        this.status = status;
    }

    @Override
    public void onClick() {
        app.trackHdEventWithLabel("mynewslist_setting_dialog", "开启");
        app.sendLog("hdAllOn", "1");
        if (!"1".equals(status.getFocusMatchStatus())) {
            app.sendLog("focusMatchStatus", "1");
        }
    }
}
