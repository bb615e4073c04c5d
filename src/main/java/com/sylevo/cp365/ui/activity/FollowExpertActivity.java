/*
 * Shows a screen titled "关注作者" whose attention_container holds a BallAttentionListFragment created
 * with an empty string argument.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.sylevo.caibo.R;
import com.valrovo.expert.ui.fragment.BallAttentionListFragment;

public class FollowExpertActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_expert);
        setTitle("关注作者");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        BallAttentionListFragment fragment = BallAttentionListFragment.newInstance("");

        // replace swaps out whatever fragment already sits in the container, so the container
        // holds just the new list.
        ft.replace(R.id.attention_container, fragment);
        ft.commit();
    }
}
