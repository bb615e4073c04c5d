package com.sylevo.caibo.activity;

import android.os.Bundle;

import app.common.UrlConfig;

/**
 * The user service agreement that the bet confirm and login screens link to: the agreement page
 * of the start-up config in the web screen.
 */
public class CP365UseProAgreeActivity extends CustomWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtras(getNormalWebIntent(this, UrlConfig.protocolUrl, "用户服务协议"));
        super.onCreate(savedInstanceState);
    }
}
