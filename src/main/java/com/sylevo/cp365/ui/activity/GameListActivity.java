/*
 * Shows GameListFragment full screen in R.id.content under a white status bar. start launches the
 * activity. onFinishActivity is the ChatTabHost callback that lets hosted content close it.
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
import com.sylevo.cp365.ui.fragment.GameListFragment;

import io.reactivex.annotations.NonNull;

import host.ChatTabHost;

import statusbar.StatusBarUtil;

public class GameListActivity extends BaseActivity implements ChatTabHost {

    public static void start(@NonNull Context context) {
        context.startActivity(new Intent(context, GameListActivity.class));
    }

    private ActivityCustomLayoutBinding binding;

    @Override
    public void onFinishActivity() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_layout);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"),true);
        FragmentManager fragmentManager = getSupportFragmentManager();

        // The fragment is added only when the container is empty, so after recreation the restored
        // fragment is kept and no second one is stacked on it.
        if (fragmentManager.findFragmentById(R.id.content) == null) {
            GameListFragment codeFragment = GameListFragment.newInstance();
            // commitAllowingStateLoss does not throw if state was already saved, but the
            // transaction can then be lost.
            fragmentManager.beginTransaction().replace(R.id.content, codeFragment).commitAllowingStateLoss();
        }
    }

}
