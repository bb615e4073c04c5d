/*
 * Opens a screen that hosts a single ExpertRankFragment, built from a position string and a tab
 * passed as intent extras. All three start overloads launch with FLAG_ACTIVITY_NEW_TASK, so any
 * Context can start it, not only an Activity. The int overload first maps an index to a position
 * string. onCreate reads the extras, hides the toolbar and adds the fragment only on a fresh
 * start.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityCardBinding;
import com.sylevo.cp365.ui.fragment.ExpertRankFragment;

public class RankActivity extends BaseStaticsActivity {

    public static final int DEFAULT_VALUE = 0;
    private String position = "100";
    private String tab;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RankActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
    public static void start(Context context, String position, String tab) {
        Intent intent = new Intent(context, RankActivity.class)
                .putExtra("position", position)
                .putExtra("tab", tab);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Maps an index to the position string the fragment receives. The mapping is not the identity
     * past 2: 3 gives "4", 4 gives "5" and 5 gives "3". Any other value, such as -1 or 6, falls
     * back to "100", the same value position has by default.
     */
    public static void start(Context context, int position, String tab) {
        if (position == 0) {
            start(context, "0", tab);
        } else if (position == 1) {
            start(context, "1", tab);
        } else if (position == 2) {
            start(context, "2", tab);
        } else if (position == 3) {
            start(context, "4", tab);
        } else if (position == 4) {
            start(context, "5", tab);
        } else if (position == 5) {
            start(context, "3", tab);
        } else {
            start(context, "100", tab);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_card);
        // Both extras are null when the activity is opened through start(Context); position then
        // keeps the "100" default.
        String extraPosition = getIntent().getStringExtra("position");
        if (extraPosition != null) position = extraPosition;
        tab = getIntent().getStringExtra("tab");
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        binding.toolbarActionbar.setVisibility(View.GONE);

        // After recreation the fragment manager restores the fragment it already holds, so adding
        // another here would put a second copy into frame_layout.
        if (savedInstanceState != null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_layout, ExpertRankFragment.newInstance(position, tab, true));
        transaction.commit();
    }
}
