/*
 * Shows the account settings screen and shows the current account's registration time. The
 * activity hands itself to the layout binding, whose public methods close it or open the
 * login-info, password-change and log-off screens.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.AtSettingAccountBinding;

import statusbar.StatusBarUtil;

public class SettingAccountActivity extends BaseActivity {
    private AtSettingAccountBinding binding;

    public static void start(Context context){
        Intent starter = new Intent(context, SettingAccountActivity.class);
        context.startActivity(starter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.at_setting_account);
        binding.setActivity(this);
        init();
        // The registration time is filled once on creation and not refreshed on resume.
        refreshRegisterTime();
    }

    private void init() {

    }
    public void closeActivity(){finish();}

    public void openLoginInfo(){
        SettingLoginInfoActivity.start(this);
    }

    public void openChangePassword(){startActivity(new Intent(this, ChangePswActivity.class));}

    /**
     * Logs the "setting_logoff" event with the user's role before opening the log-off screen.
     */
    public void openLogOff(){
        logHdEventWithValue("setting_logoff", userRole);
        LogOffActivity.start(this);
    }


    /**
     * Gives an empty string when not logged in, so the current account is only read for a
     * logged-in user.
     */
    public String getRegisterTime(){return isLogin() ? CaiboApp.getInstance().getCurrentAccount().registerTime : "";}
    private void refreshRegisterTime(){
        binding.registerTimeTv.setText(getRegisterTime());
    }
}
