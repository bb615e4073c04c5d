/*
 * Dialog callback for the accept choice: logs "开启" for "mynewslist_setting_dialog", then sets the
 * server push type "hdAllOn" to "1" through swichStatus.
 */
package com.sylevo.cp365.ui.activity;

import app.util.DialogUtils;

class EnableHdCallback implements DialogUtils.ClickCallback {
    final BaseActivity activity;

    EnableHdCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.logHdEventWithValue("mynewslist_setting_dialog", "开启");
        activity.swichStatus("hdAllOn", "1");
    }
}
