package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;

/**
 * All topics, opened from the community topic row.
 */
public class TopicMoreActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, TopicMoreActivity.class));
    }
}
