package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.fragment.FollowBuyProgressFragment;

/**
 * The users who followed (跟单) a scheme, opened from the scheme's record with its number: the
 * follow list that the saved record shows under 跟单列表, on a screen of its own.
 */
public class GenDanUserListActivity extends BaseActivity {
    String schemeId;

    public static Intent newIntent(Context context, String schemeId) {
        Intent intent = new Intent(context, GenDanUserListActivity.class);
        intent.putExtra("schemeid", schemeId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        schemeId = getIntent().getStringExtra("schemeid");
        setContentView(R.layout.activity_gendan_userlist);
        setTitle("跟单用户");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.gendanuserlist_container, FollowBuyProgressFragment.newInstance(schemeId))
                    .commit();
        }
    }
}
