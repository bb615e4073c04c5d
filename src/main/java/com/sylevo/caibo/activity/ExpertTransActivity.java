package com.sylevo.caibo.activity;

import android.os.Bundle;

/**
 * 常见问题 of the expert module's 我的, which opens this screen by name: hands on to the app's
 * common questions page and closes.
 */
public class ExpertTransActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(FAQHelpActivity.createIntent(this, 0, false));
        finish();
    }
}
