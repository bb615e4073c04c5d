/*
 * Hosts FlutterPublishProjectFragment in the frame of the shared activity_card layout, with an
 * empty title and the layout's toolbar hidden.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityCardBinding;
import com.sylevo.cp365.ui.fragment.FlutterPublishProjectFragment;

public class PublishProjectActivity extends BaseActivity {

    public static void start(Context context) {
               // No FLAG_ACTIVITY_NEW_TASK is added, so Android needs an Activity context here.
               context.startActivity(new Intent(context, PublishProjectActivity.class));

    }

    public PublishProjectActivity() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        ActivityCardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_card);
        // The reused layout's toolbar is hidden, so only the fragment's frame is visible.
        binding.toolbarActionbar.setVisibility(View.GONE);
        if (savedInstanceState == null) {
            FragmentTransaction beginTransaction = getSupportFragmentManager()
                    .beginTransaction();

            // The fragment is added only on the first onCreate; the fragment manager restores it afterwards.
            beginTransaction.add(R.id.frame_layout, FlutterPublishProjectFragment.newInstance());

            beginTransaction.commit();
        }
    }
}
