package com.sylevo.cp365.ui.activity;

import com.valrovo.corelib.util.dialog.OnDialogClickListener;

class LogoutConfirmListener implements OnDialogClickListener {
    final SettingActivity activity;
    LogoutConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int result) {
        if(result ==1){
            activity.logHdEventWithValue("setting_logout_dialog","确定");
            activity.logout();
        }else {
            activity.logHdEventWithValue("setting_logout_dialog","取消");
        }
    }
}
