package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.cp365.ui.fragment.TopicListFragment;

/**
 * All topics, opened from the community topic row: the topic list page, whose rows open each
 * topic's page.
 */
public class TopicMoreActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, TopicMoreActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("全部话题");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, TopicListFragment.newInstance()).commit();
        }
    }
}
