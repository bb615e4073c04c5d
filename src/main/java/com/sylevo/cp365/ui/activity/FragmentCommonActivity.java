/*
 * Shows one of two list fragments in frame_layout, chosen by an integer type passed with the
 * intent. open packs the type, a title and a user id string into the extras, and onCreate reads
 * them back. onCreate then sets the title text and hides the alreadyBuy view. For type 0 or 1 it
 * sets a white status bar and builds the matching fragment from the id string. If the intent
 * carries no extras, the activity finishes at once.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityCardBinding;
import com.sylevo.cp365.ui.fragment.BaseFragment;
import com.sylevo.cp365.ui.fragment.PersonalFansFragment;
import com.sylevo.cp365.ui.fragment.PersonalFocusFragment;

import statusbar.StatusBarUtil;

public class FragmentCommonActivity extends BaseActivity {
    /**
     * Holds the type extra once onCreate has read it, and stays -1 until then.
     */
    private int pageType = -1;
    /**
     * The fragment on screen, which is rebuilt on each onCreate but replaced by the restored
     * instance after recreation.
     */
    private BaseFragment fragment;
    public static void open(Context context, int type, String title, String userId) {
        Intent intent = new Intent(context, FragmentCommonActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", title);
        bundle.putString("data", userId);

        intent.putExtras(bundle);
        // NEW_TASK lets callers pass a context that is not an Activity, such as the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_card);
        Bundle bundle = getIntent().getExtras();
        String title = "";
        if (bundle != null) {
            int type = bundle.getInt("type");
            pageType = type;
            binding.alreadyBuy.setVisibility(View.GONE);
            // Missing "data" becomes an empty string rather than null before it reaches either
            // fragment factory.
            String params = bundle.getString("data", "");
            title = bundle.getString("title", "");
            binding.title.setText(title);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Type 0 builds PersonalFocusFragment and type 1 builds PersonalFansFragment, and both
            // get the same id string and true.
            if (type == 0) {
                StatusBarUtil.setStatusBarColor(this, Color.parseColor("#ffffff"),true);
                fragment = PersonalFocusFragment.newInstance(params,true);
            } else if (1 == type) {
                StatusBarUtil.setStatusBarColor(this, Color.parseColor("#ffffff"),true);
                fragment = PersonalFansFragment.newInstance(params,true);
            }


            // The fragment is added only on a fresh start; after recreation the fragment manager
            // restores the one already in frame_layout.
            if (savedInstanceState == null) {
                transaction.add(R.id.frame_layout, fragment);
                transaction.commit();
            } else {
                // The instance built above is discarded here, so fragment refers to the one the
                // manager actually restored.
                fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.frame_layout);
            }

        } else {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
