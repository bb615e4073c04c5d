/*
 * Acts as a settings hub whose layout is data-bound to the activity through `setActivity`. The
 * layout can therefore call the public methods, each of which opens one settings screen or closes
 * this one.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityLookManagerBinding;

import statusbar.StatusBarUtil;

public class LookManagerActivity extends BaseActivity {
    private ActivityLookManagerBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, LookManagerActivity.class);
        context.startActivity(intent);
    }

    public void openAccountSettings() {
        SettingAccountActivity.start(this);
    }

    public void closeActivity() {
        finish();
    }

    public void openPersonalInfo() {
        // Opens the personal page for the current user's name through `startUnchecked`.
        PersonalActivity.startUnchecked(this, getUserName());
    }

    public void openDeviceSettings() {
        SettingDeviceInfoActivity.start(this);
    }

    public void openOtherSettings() {
        SettingOtherInfoActivity.start(this);
    }

    public void openCompleteInfo() {
        startActivity(CompleteInfoActivity.createIntent(this));
    }

    public void openSearchRecords() {
        SettingSearchRecordActivity.start(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_look_manager);
        // This must follow `setContentView`. Without it, the layout's bound click handlers have no
        // activity to call.
        binding.setActivity(this);
        init();
    }

    private void init() {
    }
}
