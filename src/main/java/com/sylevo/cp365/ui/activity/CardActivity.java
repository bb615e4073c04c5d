/*
 * Hosts the meal package list fragment under a top bar that has a shortcut to bought packages. The
 * fragment is built with the intent's video id when one is given, and without it otherwise. The
 * shortcut opens the bought list directly when logged in. Otherwise it starts login with request
 * id 60, and onEventReceived opens the list when that same id comes back. A CloseEvent finishes
 * the screen.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityCardBinding;
import com.sylevo.cp365.ui.fragment.SetMealListFragment;
import com.sylevo.cp365.util.Navigator;

import org.greenrobot.eventbus.Subscribe;

import statusbar.StatusBarUtil;

import app.event.CloseEvent;

public class CardActivity extends BaseActivity {

    public String videoId = "";

    public static void start(Context context) {
        Intent intent = new Intent(context, CardActivity.class);
        // NEW_TASK lets this start work from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context, String videoId) {
        Intent intent = new Intent(context, CardActivity.class);
        intent.putExtra("mVideoId", videoId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("");
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        ActivityCardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_card);

        // This is null after the one-argument start, and TextUtils.isEmpty treats null and empty
        // alike.
        videoId = getIntent().getStringExtra("mVideoId");

        if (TextUtils.isEmpty(videoId)) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            SetMealListFragment listFragment = SetMealListFragment.newInstance("", "");
            fragmentTransaction.add(R.id.frame_layout, listFragment);
            fragmentTransaction.commit();
        } else {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            SetMealListFragment listFragment = SetMealListFragment.newInstanceWithVideoId("", "", videoId);
            fragmentTransaction.add(R.id.frame_layout, listFragment);
            fragmentTransaction.commit();
        }

        binding.alreadyBuy.setOnClickListener(view -> {
            logHdEvent("setmeal_list_already_buy");
            if (isLogin()) {
                startActivity(new Intent(CardActivity.this, BoughtPackageListActivity.class));
            } else {
                // This 60 must match the id tested in onEventReceived, which opens the bought list
                // after login.
                Navigator.goLogin(CardActivity.this, 60);
            }
        });
    }

    @Subscribe
    public void onEvent(CloseEvent event) {
        finish();
    }

    @Override
    protected void onEventReceived(int id) {
        super.onEventReceived(id);
        if (id == 60) {
            startActivity(new Intent(CardActivity.this, BoughtPackageListActivity.class));
        }
    }
}
