package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import app.util2.ActivityStack;

/**
 * Screen that the foreground live service's notification opens ("轻触返回视频页面"): it brings the
 * video call that is still running back to the front, and closes.
 */
public class CallActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ActivityStack.isActive(CallVideoActivity.class)) {
            Intent intent = new Intent(this, CallVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
        finish();
    }
}
