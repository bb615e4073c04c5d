package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;

/**
 * Invite orders that are still waiting, opened from the invite page.
 */
public class WaitOrderActivity extends BaseActivity {

    public static void start(Context fromActivity) {
        Intent intent = new Intent(fromActivity, WaitOrderActivity.class);
        fromActivity.startActivity(intent);
    }
}
