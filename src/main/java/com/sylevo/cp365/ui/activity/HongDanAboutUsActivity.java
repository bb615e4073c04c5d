/*
 * About screen. It shows the channel and the app name with its version, and for certain channel
 * values it swaps the logo and shows a service line. It shows a tappable record number when one is
 * stored in preferences, and it loads the introduction text from the server.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityAboutusHongdanBinding;

import app.util.AppUtils;

import log.Logger;

public class HongDanAboutUsActivity extends BaseActivity {

    private ActivityAboutusHongdanBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutusHongdanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvSid.setText("渠道号" + CaiboApp.getInstance().getChannel());
        binding.tvAppName.setText(getString(AppUtils.getAppName())+"V"+CaiboApp.getInstance().getAppVersion());
        // Only the listed channel values switch the logo to the launcher icon. In full-screen
        // mode, another drawable then replaces that icon.
        if ("27003100002".equals(CaiboApp.getInstance().getChannel())||
                "27003100003".equals(CaiboApp.getInstance().getChannel())||
                "27003100004".equals(CaiboApp.getInstance().getChannel())||
                "27003100005".equals(CaiboApp.getInstance().getChannel())||
                "27003100102".equals(CaiboApp.getInstance().getChannel())
                ) {
            binding.aboutmeIcon.setImageResource(AppUtils.getLauncherIconRes());
            if (isFullScreen()) {
                binding.aboutmeIcon.setImageResource(R.drawable.app_about_sports_icon);
            }
        }
        // The service text is shown for one channel value only and hidden for all others.
        if ("27003100005".equals(CaiboApp.getInstance().getChannel())) {
            binding.tvService.setText("客服电话 400-000-0000");
            binding.tvService.setVisibility(View.VISIBLE);
        } else {
            binding.tvService.setVisibility(View.GONE);
        }

        // The record number and its link are read from preferences under key_icp_num and
        // key_icp_url. An empty or missing number hides the row. The link is read at click time,
        // so the value stored then is the one opened.
        String icp = PreferenceHelper.getString2(this, "key_icp_num");
        if (!TextUtils.isEmpty(icp)) {
            binding.tvRecord.setText(icp);
            binding.tvRecord.setVisibility(View.VISIBLE);
            binding.tvRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = PreferenceHelper.getString2(HongDanAboutUsActivity.this, "key_icp_url");
                    CustomWebActivity.startNormalWebIntent(HongDanAboutUsActivity.this, url, "备案网站");
                }
            });
        } else {
            binding.tvRecord.setVisibility(View.GONE);
        }

        binding.ballMatchReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loadAboutUs();
    }

    private void loadAboutUs() {
        // The intro text is set only on code "0000"; other codes and errors leave the layout's
        // text as it is.
        appClient.getAppIntroduce(this, data -> {
            if ("0000".equals(data.getCode())) {
                Logger.logMessage(".........");
                binding.intro.setText(data.getData());
            }
        }, throwable -> {
        });
    }
}
