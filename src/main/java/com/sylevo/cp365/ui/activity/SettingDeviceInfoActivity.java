/*
 * Shows read-only facts about the running system: language, OS release, API level, an OS name
 * found by reflection and, once the window has focus, the decor view size. Two fields show a fixed
 * placeholder text.
 */
package com.sylevo.cp365.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.AtSettingDeviceinfoBinding;

import java.util.Locale;

import statusbar.StatusBarUtil;

public class SettingDeviceInfoActivity extends BaseActivity {

    private AtSettingDeviceinfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.at_setting_deviceinfo);

        binding.setActivity(this);

        initExtras();

        init();
    }

    private void initExtras() {
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        // The "" + prefix turns each value into text; passed alone, the int SDK_INT would select
        // the setText overload that takes a string resource id.
        binding.tvLanguage.setText(""+Locale.getDefault().getLanguage());
        binding.tvOsVersion.setText(""+Build.VERSION.RELEASE);
        binding.tvSdkVersion.setText(""+Build.VERSION.SDK_INT);
        binding.tvOsName.setText(isHarmonyOs() ? "HarmonyOS" : "Android");
        binding.tvDefaultValue.setText("未知");
        binding.tvDefaultDetail.setText("未知");
    }

    /**
     * Looks up a vendor BuildEx class by reflection and compares its getOsBrand() result with
     * "harmony". When the class or method is absent, or the call fails, the exception is caught
     * and the result is false.
     */
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "harmony".equals(osBrand);
        } catch (Exception e) {
            return false;
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingDeviceInfoActivity.class);
        context.startActivity(starter);
    }

    public void onBackClick() {
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Read here rather than in init(), since the decor view has no size until it has been
            // laid out. The text puts height first, for example 2340 × 1080.
            binding.tvResolution.setText(getWindow().getDecorView().getHeight() + " × " + getWindow().getDecorView().getWidth());
        }
    }

}
