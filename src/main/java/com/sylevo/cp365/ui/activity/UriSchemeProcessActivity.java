/*
 * Handles a custom-scheme deep link and reads its skipType query parameter. If the home tab
 * activity is already open, skipType "1" opens an expert web page built from a stored template and
 * "2" opens the coupon screen, each only for a logged-in user, and then the activity finishes.
 * Otherwise skipType is stored as the app channel and the app's launch intent starts normal
 * startup. onNewIntent keeps the newest intent, so the flag checks in onResume read the current
 * one.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.microquation.linkedme.android.LinkedME;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;

import app.util2.ActivityTracker;
import log.Logger;
import com.valrovo.expert.ui.activity.ExpertCouponActivity;

public class UriSchemeProcessActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.logMessage("Enter in " + this.getClass().getSimpleName());
        String skipParams = getIntent().getData().getQueryParameter("skipType");
        if (ActivityTracker.isOpen("BallHomeTabActivity")) {
            if ("1".equals(skipParams)) {
                if (CaiboApp.getInstance().isLoggedIn()) {
                    String url2 = PreferenceHelper.getString2(this, "key_expert_enter");
                    if (!TextUtils.isEmpty(url2)) {
                        // Fills the placeholders in the stored template with the user name, the
                        // channel and two fixed values. An empty template opens nothing.
                        CustomWebActivity.startNoTitleWebNoneRefresh(this, url2.replace("userNamePlaceHolder", CaiboApp.getInstance().getUserName())
                                .replace("sidPlaceHolder", CaiboApp.getInstance().getChannel()).replace("sourcePlaceHolder", "72")
                                .replace("newVersionPlaceHolder", "android_15.9"));
                    }
                }
            } else if ("2".equals(skipParams)) {
                if (CaiboApp.getInstance().isLoggedIn()) {
                    startActivity(ExpertCouponActivity.newIntent(this));
                }
            }
            finish();
        } else {
            // This branch does not finish here; onResume finishes the activity once an intent
            // carries FLAG_ACTIVITY_BROUGHT_TO_FRONT.
            CaiboApp.getInstance().setChannel(skipParams);
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both checks test FLAG_ACTIVITY_BROUGHT_TO_FRONT on the current intent. The deep-link SDK
        // is first set to immediate mode, and then the activity finishes.
        if ((UriSchemeProcessActivity.this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            LinkedME.getInstance().setImmediate(true);
        }
        if ((UriSchemeProcessActivity.this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }
}
