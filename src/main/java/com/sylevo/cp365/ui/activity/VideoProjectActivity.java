/*
 * Hosts a Flutter-backed video fragment in a window that keeps the screen on. Three launch helpers
 * pack data, position and optionally currentPage and expertName into the intent extras, and
 * onCreate hands them to the fragment's factory. After recreation it reuses the fragment the
 * fragment manager restored instead of adding a second one. Back key presses call sendDispose on
 * the fragment before the default key handling.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityCardBinding;
import com.sylevo.cp365.ui.fragment.FlutterVideoProjectFragment;

public class VideoProjectActivity extends BaseActivity {

    private String expertName = "";

    private FlutterVideoProjectFragment fragment;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, unlike the other two helpers, so it can be started from a
     * context that is not an activity; expertName is not passed and onCreate reads it back as an
     * empty string.
     */
    public static void launchWithPage(Context context, int type, String data, int currentPage) {
        Intent intent = new Intent(context, VideoProjectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        bundle.putInt("position", type);
        bundle.putInt("currentPage", currentPage);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launchWithExpert(Context context, int type, String data, int currentPage, String expertName) {
        Intent intent = new Intent(context, VideoProjectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        bundle.putInt("position", type);
        bundle.putInt("currentPage", currentPage);
        bundle.putString("expertName", expertName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Passes no currentPage, so onCreate reads it as 0 through the default of Bundle.getInt.
     */
    public static void start(Context mContext, int position, String tjgmList) {
        Intent intent = new Intent(mContext, VideoProjectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("data", tjgmList);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ActivityCardBinding bindView = DataBindingUtil.setContentView(this, R.layout.activity_card);
        setTitle("");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String data = bundle.getString("data");
            // The two-argument getString returns the empty default when the extra is missing or
            // holds null, as it does for start and launchWithPage.
            expertName = bundle.getString("expertName", "");
            int currentPosition = bundle.getInt("position");
            int currentPage = bundle.getInt("currentPage");
            bindView.toolbarActionbar.setVisibility(View.GONE);
            // After a configuration change or a process restore, the fragment manager has already
            // re-added the fragment to frame_layout; looking it up here keeps a second copy from
            // being added on top.
            if (savedInstanceState != null) {
                fragment = (FlutterVideoProjectFragment) getSupportFragmentManager().findFragmentById(R.id.frame_layout);
            }
            if (fragment == null) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragment = FlutterVideoProjectFragment.newInstance(currentPosition, currentPage, data, expertName);
                fragmentTransaction.add(R.id.frame_layout, fragment);
                fragmentTransaction.commit();
            }
        } else {
            // Without extras there is nothing to show, so the activity closes at once.
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.sendDispose();
        }
        return super.onKeyDown(keyCode, event);

    }
}
