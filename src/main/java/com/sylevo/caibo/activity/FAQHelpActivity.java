package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.common.UrlConfig;

/**
 * The common questions page of the start-up config in the web screen; the intent builders below
 * carry the caller's choices as extras, under the parameter names.
 */
public class FAQHelpActivity extends CustomWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtras(getNormalWebIntent(this, UrlConfig.faqUrl, "常见问题"));
        super.onCreate(savedInstanceState);
    }

    public static Intent createIntent(Context context, int arg1) {
        Intent intent = new Intent(context, FAQHelpActivity.class);
        intent.putExtra("arg1", arg1);
        return intent;
    }

    public static Intent buildIntent(Context context, int arg1) {
        return createIntent(context, arg1);
    }

    public static Intent newIntent(Context context, int arg1) {
        return createIntent(context, arg1);
    }

    public static Intent createIntent(Context context, int arg1, boolean arg2) {
        Intent intent = new Intent(context, FAQHelpActivity.class);
        intent.putExtra("arg1", arg1);
        intent.putExtra("arg2", arg2);
        return intent;
    }

    public static Intent createTopicIntent(Context context, int arg1) {
        return createIntent(context, arg1);
    }
}
