/*
 * Opens a screen that hosts AskAnswetListFragment in frame_layout and passes it the "position"
 * extra. The toolbar title is set and the divider line is shown. Both start methods do nothing
 * unless the user is logged in.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.fragment.AskAnswetListFragment;

import statusbar.StatusBarUtil;

public class AskAnswerListActivity extends BaseActivity {
    public static void start(Context context) {
        if (isLogin()) {
            Intent intent = new Intent(context, AskAnswerListActivity.class);
            // The application's push routes start it without an activity, which has no task.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Unlike the one-argument start, this adds no NEW_TASK flag, so callers pass an Activity
     * context.
     */
    public static void start(Context context, int from) {
        if (isLogin()) {
            Intent intent = new Intent(context, AskAnswerListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("position", from);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(
                this,
                Color.parseColor("#FFFFFF"), true);
        // Stays 0 when there are no extras. getInt also returns 0 when extras exist but "position"
        // is missing.
        int from = 0;
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            from = bundle.getInt("position");
        }
        // The content view must be set before the fragment is added to frame_layout and before
        // findViewById can find line and toolbar_title.
        DataBindingUtil.setContentView(this, R.layout.activity_ask_answer);
        AskAnswetListFragment fragment = AskAnswetListFragment.newInstance(from);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_layout, fragment);
        transaction.commit();
        findViewById(R.id.line).setVisibility(View.VISIBLE);
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("我的咨询");
    }
}
