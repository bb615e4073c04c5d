package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;

/**
 * A screen that other screens open; the intent builders below carry the caller's choices as
 * extras, under the parameter names.
 */
public class FAQHelpActivity extends BaseActivity {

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
