/*
 * Answers the logout confirmation dialog: result 1 logs the confirm choice and calls
 * SettingActivity.logout, and any other result only logs the cancel choice.
 */
package com.sylevo.cp365.ui.activity;

import callbacks.ChoiceCallback;

class LogoutConfirmListener extends ChoiceCallback {
    final SettingActivity activity;
    LogoutConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoice(int result) {
        if(result ==1){
            activity.logHdEventWithValue("setting_logout_dialog","确定");
            activity.logout();
        }else {
            activity.logHdEventWithValue("setting_logout_dialog","取消");
        }
    }
}
