/*
 * Confirm callback of the push-setting dialog; the dialog event is reported before the switch is
 * sent.
 */
package com.sylevo.caibo;

import app.util.DialogUtils;

/**
 * Agreeing turns on the pushes for followed matches.
 */
class FocusMatchConfirmListener implements DialogUtils.ClickCallback {
    private final CaiboApp app;

    FocusMatchConfirmListener(CaiboApp app) {
        this.app = app;
    }

    @Override
    public void onClick() {
        app.trackHdEventWithLabel("mynewslist_setting_dialog", "开启");
        // The value "1" is the on state, the same value PushAllOnConfirmListener checks.
        app.sendLog("focusMatchStatus", "1");
    }
}
