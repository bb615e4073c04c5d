/*
 * Hosts a single FlutterMineFragment in the card layout with the toolbar hidden. If a fragment is
 * already in the frame layout, for example after the activity is recreated, it is reused instead
 * of adding a second one. The back key calls the fragment's onSetupDone before default handling.
 */
package com.sylevo.cp365.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityCardBinding;
import com.sylevo.cp365.ui.fragment.FlutterMineFragment;

public class FlutterMineActivity extends BaseActivity {


    private FlutterMineFragment fragment;

    /**
     * Even an empty bundle leaves the intent with non-null extras, so onCreate takes the normal
     * branch instead of finishing.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FlutterMineActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCardBinding databinding = DataBindingUtil.setContentView(this, R.layout.activity_card);
        setTitle("");

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {

            databinding.toolbarActionbar.setVisibility(View.GONE);
            // Looking up the existing fragment first avoids stacking a duplicate over the one the
            // fragment manager restored.
            fragment = (FlutterMineFragment) getSupportFragmentManager().findFragmentById(R.id.frame_layout);
            if (fragment == null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                fragment = FlutterMineFragment.newInstance();
                transaction.add(R.id.frame_layout, fragment);
                transaction.commit();
            }
        } else {
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.onSetupDone();
        }
        return super.onKeyDown(keyCode, event);
    }


}
