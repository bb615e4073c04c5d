/*
 * Runs the privacy settings screen. It has a switch that stores the personalised-ad choice and
 * pushes it into the TTAdSdk config, and an account item that is shown only when a user is logged
 * in. It also has a dialog for revoking privacy consent, and entries that open policy pages in
 * CustomWebActivity or open other settings screens. The binding receives this activity, so the
 * layout can call its public no-argument methods. Revoking consent clears the stored agreement
 * flags: a logged-in user goes through a server request and logout first, while a logged-out user
 * is sent straight to BallHomeTabActivity.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityPrivacyBinding;
import com.sylevo.cp365.customview.CommonDialog;

import app.util2.SettingsPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.UrlConfig;
import app.common.ExpertHelper;

import statusbar.StatusBarUtil;

/**
 * 隐私设置
 */
public class PrivacySettingActivity extends BaseActivity {


    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so Android needs an Activity context here to start the
     * screen.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PrivacySettingActivity.class);
        context.startActivity(starter);
    }

    private ActivityPrivacyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        // The binding must exist before init runs, because init reads its views; setActivity lets
        // the layout's click bindings reach this activity's public methods.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy);
        binding.setActivity(this);

        init();
    }

    private void init() {
        // The stored preference defaults to true, so a user who never touched the switch sees
        // personalised ads turned on. The listener is attached only after setChecked, so restoring
        // the state here does not call updatePangolinConfig.
        if (PreferenceHelper.getBooleanOrDefault(this, "key_is_agree_pangolin_individuation", true)) {
            //开启个性化应用
            binding.advertisingSwitch.setChecked(true);
        } else {
            //关闭个性化应用
            binding.advertisingSwitch.setChecked(false);
        }
        // Each toggle first updates the live SDK config, then saves the choice so that the next
        // init restores the same switch position.
        binding.advertisingSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //立即开启
                updatePangolinConfig("1");
                PreferenceHelper.putBoolean(this, "key_is_agree_pangolin_individuation", true);
            } else {
                //立即关闭
                updatePangolinConfig("0");
                PreferenceHelper.putBoolean(this, "key_is_agree_pangolin_individuation", false);
            }
        });
        // Login state is read once at creation, so the account item does not change if the user
        // logs in or out while this screen stays open.
        if (BaseActivity.isLogin()) {
            binding.itemAccount.setVisibility(View.VISIBLE);
        } else {
            binding.itemAccount.setVisibility(View.GONE);
        }
    }

    /**
     * 更新穿山甲sdk配置的个性化推荐开关
     *
     * @param isEnableEnabled <p>
     *                          0：关闭
     *                          1：开启
     */
    private void updatePangolinConfig(String isEnableEnabled) {
        // Hands the SDK the JSON built below as its data field; for example, "0" becomes
        // [{"name":"personal_ads_type","value":"0"}].
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(buildPersonalAdsJson(isEnableEnabled))
                .build());

    }

    /**
     * 构建穿山甲个性化配置的json字符串数据
     */
    private String buildPersonalAdsJson(String isEnableEnabled) {
        // Builds a one-element JSON array and passes the value through unchanged as a string; if a
        // JSON exception occurs, it prints the stack trace and returns "".
        try {
            JSONArray contentArray = new JSONArray();
            JSONObject pJsonObject = new JSONObject();
            pJsonObject.put("name", "personal_ads_type");
            pJsonObject.put("value", isEnableEnabled);
            contentArray.put(pJsonObject);
            String string = contentArray.toString();
            return string;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void close2() {
        this.finish();
    }

    /**
     * The left button only dismisses the dialog. The right button branches on login state: a
     * logged-in user goes through requestRevokePrivacy, which does the cleanup on success, while a
     * logged-out user is handled locally below.
     */
    public void showRevokeDialog() {
        new CommonDialog.CommonDialogBuilder(this)
                .setFlags(97)
                .setTitle("隐私政策授权撤销")
                .setMessage(
                        "尊敬的用户您好，您正在撤销隐私政策同意授权，如您确认撤销，在点击【确认撤销】后我们会停止对您提供APP的相关服务并退出登录，撤销同意后若再次需要使用APP，您重新同意授权即可。")
                .setLeftButton("取消", dlg -> dlg.dismiss())
                .setRightButton("确认撤销", dlg -> {
                    if (BaseActivity.isLogin()) {
                        requestRevokePrivacy();
                    } else {
                        // With no session to end on the server, clearing both agreement flags and
                        // returning to the home screen is the whole revoke.
                        PreferenceHelper.putBoolean(this, "key_is_agree_private_two", false);
                        PreferenceHelper.putBoolean(this, "key_is_agree_pangolin", false);
                        Intent intent = new Intent(this, BallHomeTabActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        // Finishing after starting the home screen removes this settings screen
                        // from the back stack.
                        finish();
                    }
                }).build().show();
    }

    /**
     * 撤销用户同意隐私协议授权
     */
    private void requestRevokePrivacy() {
        // Only the code "0000", compared ignoring case, counts as success. In that case it sets
        // the static BallHomeTabActivity.isFirstResume to true, clears both agreement flags, logs
        // out through CaiboApp.logout2 and closes the screen. Any other code shows the server's
        // message, and a request failure shows a fixed retry toast.
        appClient.revokePrivacy(this, CaiboApp.getInstance().getAppTypeId(), "-1", status -> {
            if ("0000".equalsIgnoreCase(status.getCode())) {
                BallHomeTabActivity.isFirstResume = true;
                PreferenceHelper.putBoolean(this, "key_is_agree_private_two", false);
                PreferenceHelper.putBoolean(this, "key_is_agree_pangolin", false);
                CaiboApp.getInstance().logout2();
                finish();
            } else {
                showToast(status.getMessage());
            }
        }, e -> showToast("退出失败请重试"));
    }

    public void openGatherSettings() {
        GatherSettingActivity.start(this);
    }

    public void openCollectList() {
        String url_info_collect_list = UrlConfig.URL_COLLECT_LIST;
        // Each web entry uses a title made of a fixed label, a dash and the app label from
        // ExpertHelper.
        startActivity(CustomWebActivity.getNormalWebIntent(this, url_info_collect_list, "收集清单" + "-" + ExpertHelper.getAppLabel(this)));
    }

    public void openThirdPartySdkList() {
        String url_about_sdk_list = UrlConfig.URL_SDK_LIST;
        startActivity(CustomWebActivity.getNormalWebIntent(this, url_about_sdk_list, "第三方SDK目录" + "-" + ExpertHelper.getAppLabel(this)));
    }

    public void openLookManager() {
        LookManagerActivity.start(this);
    }

    public void openPermissionDescription() {
        String url_app_permission = UrlConfig.URL_PERMISSION;

        startActivity(CustomWebActivity.getNormalWebIntent(this, url_app_permission, "权限说明" + "-" + ExpertHelper.getAppLabel(this)));
    }

    public void openPrivacyAgreement() {
        // The privacy URL is read from SettingsPrefs under "key_app_privacy", with
        // UrlConfig.URL_PRIVACY passed as the default.
        String url_pri = url_pri = SettingsPrefs.getString3(CaiboApp.getInstance().getApplicationContext(), "key_app_privacy", UrlConfig.URL_PRIVACY);

        startActivity(CustomWebActivity.getNormalWebIntent(this, url_pri, "隐私协议" + "-" + ExpertHelper.getAppLabel(this)));
    }

}
