package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;

/**
 * A screen that other screens open; the intent builders below carry the caller's choices as
 * extras, under the parameter names.
 */
public class TimeLineTopicActivity extends BaseActivity {

    public static Intent newIntent(Context context, String arg1) {
        Intent intent = new Intent(context, TimeLineTopicActivity.class);
        intent.putExtra("arg1", arg1);
        return intent;
    }

    public static Intent createIntent(Context context, String text) {
        return newIntent(context, text);
    }
}
