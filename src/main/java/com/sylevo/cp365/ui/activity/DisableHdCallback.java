/*
 * Dialog callback for the refuse choice of the notification prompt: it only logs "关闭" for
 * "mynewslist_setting_dialog" through the activity.
 */
package com.sylevo.cp365.ui.activity;

import app.util.DialogUtils;

class DisableHdCallback implements DialogUtils.ClickCallback {
    final BaseActivity activity;

    DisableHdCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.logHdEventWithValue("mynewslist_setting_dialog", "关闭");
    }
}
