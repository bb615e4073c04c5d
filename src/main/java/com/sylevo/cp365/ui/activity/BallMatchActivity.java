/*
 * Hosts BallMatchFragment in this activity's container. The fragment is added only on a fresh
 * start, since after re-creation the fragment manager already holds it, and it is marked visible
 * to the user right after the commit.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sylevo.cp365.ui.fragment.BallMatchFragment;
import com.sylevo.know.R;

public class BallMatchActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ball_match);
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            BallMatchFragment ballMatchFragment = BallMatchFragment.newInstance(true);
            fragmentTransaction.replace(R.id.ball_match_container, ballMatchFragment);
            fragmentTransaction.commit();
            ballMatchFragment.setUserVisibleHint(true);
        }

    }
}
