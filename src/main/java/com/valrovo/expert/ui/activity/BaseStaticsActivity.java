/*
 * Logs each screen's entry and reports how long it stayed resumed, as a MobclickAgent event named
 * after the concrete class.
 */
package com.valrovo.expert.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;

import log.Logger;

public class BaseStaticsActivity extends BaseActivity {

    private long pageStartTime;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logMessage("enter in " + getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isPrivacyAgreed()) {
            // Milliseconds since the last onResume; resumed at 1000 and paused at 4500 sends
            // "3500", and nothing is sent without consent.
            MobclickAgent.onEvent(this, getClass().getSimpleName(), String.valueOf(System.currentTimeMillis() - pageStartTime));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageStartTime = System.currentTimeMillis();
    }
}
