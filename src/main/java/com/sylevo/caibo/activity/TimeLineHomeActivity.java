package com.sylevo.caibo.activity;

import android.os.Bundle;

import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.fragment.FocusCommunityFragment;

/**
 * The "my follows" tab of the microblog's main tabs, shown to a logged-in user: the posts of the
 * users he follows.
 */
public class TimeLineHomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.main_myatten);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, FocusCommunityFragment.newInstance(getUserName())).commit();
        }
    }
}
