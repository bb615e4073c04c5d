/*
 * Lists the devices logged in to the current account. init() binds an adapter to loginDevices, and
 * loadLoginDevices() asks the server for the list using the user name and this phone's maker and
 * model, then refills that same list on success. The load runs in onCreate and again in every
 * onResume, so a first start sends two requests and each return to this screen refreshes the list.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.AtSettingLoginInfoBinding;
import com.sylevo.cp365.adapter.LoginInfoAdapter;
import com.sylevo.cp365.caibodata.LoginDeviceBean;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtil;

public class SettingLoginInfoActivity extends BaseActivity {

    private AtSettingLoginInfoBinding binding;
    private LoginInfoAdapter adapter;
    private List<LoginDeviceBean.DataBean> loginDevices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.at_setting_login_info);

        binding.setActivity(this);

        init();

        loadLoginDevices();
    }

    @Override
    protected void onResume() {
        super.onResume();

        loadLoginDevices();
    }

    private void loadLoginDevices() {

        // Maker and model joined by one space, sent along with the user name.
        String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        appClient.getLoginDevices(this, getUserName(), deviceName, loginDevicesBean -> {

            if ("0000".equals(loginDevicesBean.getCode())) {
                if (loginDevicesBean.getData() != null) {
                    // The adapter holds this list object, so it is cleared and refilled in place
                    // rather than replaced. For example, three devices set the header to 在线设备(3).
                    loginDevices.clear();
                    loginDevices.addAll(loginDevicesBean.getData());
                    binding.textDevice.setText("在线设备(" + loginDevices.size() + ")");
                }

                // Runs on any "0000" reply, even when data is null, in which case the old rows
                // stay. Other codes and errors change nothing.
                adapter.notifyDataSetChanged();
            }

        }, e -> {});
    }

    private void init() {
        adapter = new LoginInfoAdapter(loginDevices);
        binding.recyclerMain.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMain.setAdapter(adapter);

        binding.includeTitle.btnBack.setOnClickListener(v -> finish());
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingLoginInfoActivity.class);
        context.startActivity(starter);
    }
}
