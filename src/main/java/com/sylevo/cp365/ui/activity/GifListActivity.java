/*
 * Shows GifListFragment full screen under a white status bar. start puts an int type and a play id
 * into the intent. onCreate reads them back, with type defaulting to 1 when absent, and passes
 * both to the fragment. onFinishActivity lets ChatTabHost content close the activity.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityCustomLayoutBinding;
import com.sylevo.cp365.ui.fragment.GifListFragment;

import host.ChatTabHost;

import statusbar.StatusBarUtil;

public class GifListActivity extends BaseActivity implements ChatTabHost {

    private ActivityCustomLayoutBinding binding;

    /**
     * Null when the intent has no "playid" extra, and passed to the fragment as it is.
     */
    private String playId;

    public static void start(Context context, int type, String playId) {
        Intent intent = new Intent(context, GifListActivity.class);
        intent.putExtra("type", type);
        // The lowercase key "playid" must match the key onCreate reads back.
        intent.putExtra("playid", playId);
        context.startActivity(intent);
    }

    @Override
    public void onFinishActivity() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_layout);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"),true);

        playId = getIntent().getStringExtra("playid");
        int  type = getIntent().getIntExtra("type", 1);
        FragmentManager fragmentManager = getSupportFragmentManager();

        // The fragment is created only when the container is empty, so after recreation the
        // restored fragment keeps its own arguments and this intent's values are not applied
        // again.
        if (fragmentManager.findFragmentById(R.id.content) == null) {
            GifListFragment gifListFragment = GifListFragment.newInstance(type, playId);
            fragmentManager.beginTransaction().replace(R.id.content, gifListFragment).commitAllowingStateLoss();
        }
    }
}
