/*
 * Cancel callback of the push-setting dialog: it only reports the dialog event with the close
 * label and changes no switch.
 */
package com.sylevo.caibo;

import app.util.DialogUtils;

class FocusMatchCancelListener implements DialogUtils.ClickCallback {
    private final CaiboApp app;

    FocusMatchCancelListener(CaiboApp app) {
        this.app = app;
    }

    @Override
    public void onClick() {
        app.trackHdEventWithLabel("mynewslist_setting_dialog", "关闭");
    }
}
