/*
 * Shows one login device's details and lets the user log it out. start() passes the device as a
 * Serializable extra, and init() reads it back and fills the labels. onLogoutClick() then picks a
 * flow by the device's local flag: a local logout ends the session and returns to the home tab,
 * while a remote one asks the server to mark that device as logged out. Both flows ask for
 * confirmation in a two-button dialog first.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.AtSettingDeviceDetailBinding;
import com.sylevo.cp365.caibodata.LoginDeviceBean;

import app.util.DialogUtils;

import statusbar.StatusBarUtil;

import sc.RefreshEvent2;

import org.greenrobot.eventbus.EventBus;

import app.util2.SettingsPrefs;
import app.common.ToastUtil2;

public class SettingDeviceDetailActivity extends BaseActivity {

    private AtSettingDeviceDetailBinding binding;
    private LoginDeviceBean.DataBean deviceBean;

    /**
     * Local logout: the confirm handler ends the session, opens the home tab, resets the VIP flag,
     * welfare counters and interest type in preferences, and posts RefreshEvent2 so subscribers
     * can reload before this screen finishes.
     */
    private void showLogoutDialog() {
        logHdEventWithValue("setting_logout", userRole);
        DialogUtils.showSimpleDialog(this, "确定退出当前账号?", "取消", "确认退出", event -> {
            logHdEventWithValue("setting_logout_dialog", "取消");
            event.dismiss();
        }, event -> {
            logHdEventWithValue("setting_logout_dialog", "确定");
            // Set before the home tab is started, so the flag is already in place when it resumes.
            BallHomeTabActivity.isFirstResume = true;
            CaiboApp.getInstance().logout2();
            startActivity(new Intent(activity, BallHomeTabActivity.class));
            SettingsPrefs.putBoolean(activity, "is_vip", false);
            PreferenceHelper.putInt(activity, "welfare_login_new", 0);
            PreferenceHelper.putInt(activity, "welfare_unlogin_new", 0);
            PreferenceHelper.putString(activity, "key_interest_type", "0");
            EventBus.getDefault().post(new RefreshEvent2());
            finish();
        });
    }

    private void showRemoteLogoutDialog() {
        // Sends status "1" for this device's id. Only the code "0000" counts as success and closes
        // the screen. Any other code shows the server's message, and a network error is ignored,
        // so the screen stays open.
        DialogUtils.showSimpleDialog(this, "退出登录后，账号将在此设备上退出", "取消", "确认退出", event -> event.dismiss(), event -> appClient.updateLoginPhoneStatus(activity, deviceBean.getId(), "1", status -> {
            if ("0000".equals(status.getCode())) {
                ToastUtil2.showToastText(activity, "已退出");
                finish();
            } else {
                ToastUtil2.showToastText(activity, status.getMessage());
            }
        }, e -> {}));
    }

    /**
     * Reference to this screen, used as the Context in the dialog and network callbacks.
     */
    private SettingDeviceDetailActivity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.at_setting_device_detail);

        binding.setActivity(this);

        // init() must run in onCreate because it reads deviceBean, which onLogoutClick() and both
        // dialogs dereference.
        init();

        initExtras();
    }

    private void initExtras() {
    }

    public static void start(Context context, LoginDeviceBean.DataBean deviceBean) {
        Intent starter = new Intent(context, SettingDeviceDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceBean", deviceBean);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    private void init() {
        // Expects the extras put by start(); launching without them leaves getExtras() null and
        // fails here.
        deviceBean = (LoginDeviceBean.DataBean) getIntent().getExtras().get("deviceBean");

        binding.includeTitle.btnBack.setOnClickListener(v -> finish());
        binding.includeTitle.tvTitle.setText("设备详情");

        binding.tvPhoneType.setText(deviceBean.getPhone_type());
        binding.tvUserArea.setText(deviceBean.getUser_area());
        binding.tvLoginType.setText(deviceBean.getLogin_type());
        binding.tvUpdateTime.setText(deviceBean.getUpdate_time());

        // Only "1" marks the current device, and the binding flag is set only in that case;
        // otherwise it keeps the binding's own value.
        if ("1".equals(deviceBean.getLocal())) {
            binding.setIsLocal(true);
        }
    }

    public void onLogoutClick() {
        // The same "1" test as in init() decides which logout flow runs.
        if ("1".equals(deviceBean.getLocal())) {
            showLogoutDialog();
        } else {
            showRemoteLogoutDialog();
        }
    }

}
