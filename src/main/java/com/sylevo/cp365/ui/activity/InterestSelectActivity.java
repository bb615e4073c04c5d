/*
 * Hosts InterestSelectDialogFragment for choosing interests. start does nothing when the
 * shield_interest preference is true; otherwise it launches with the type and
 * FLAG_ACTIVITY_NEW_TASK, so a context that is not an activity can call it. On destroy, type 0
 * stores the current user name under key_interest_select, and every type posts a HeightHolder
 * carrying the type on EventBus.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityInterestActBinding;
import com.sylevo.cp365.ui.fragment.InterestSelectDialogFragment;

import statusbar.StatusBarUtil;

import app.event.HeightHolder;

public class InterestSelectActivity extends BaseStaticsActivity {

    private ActivityInterestActBinding binding;
    private int type = 0;

    public static void start(Context context, int type) {
        if (PreferenceHelper.getBooleanOrDefault(context, "shield_interest", false)) return;
        Intent intent = new Intent(context, InterestSelectActivity.class);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        Bundle bundle = getIntent().getExtras();
        // Without extras, type stays 0.
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_interest_act);
        Fragment fragment = InterestSelectDialogFragment.newInstance(type);
        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores it, and adding it again would create a second copy.
        if (savedInstanceState == null) {
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (type == 0) {
            PreferenceHelper.putString(InterestSelectActivity.this, "key_interest_select", getUserName());
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new HeightHolder(type));
    }

}
