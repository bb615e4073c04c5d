/*
 * Sets up the kept-posts screen. newIntent stores a user id and name under "userid" and
 * "username", and onCreate reads them back before it sets the title and the back button.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.caibo.R;

/**
 * The posts a user keeps (我的收藏).
 */
public class TimeLineFavListActivity extends BaseActivity {
    String userId;
    String userName;

    /**
     * The two extra keys here must match the ones onCreate reads, or both fields come back null.
     */
    public static Intent newIntent(Context context, String userId, String userName) {
        Intent intent = new Intent(context, TimeLineFavListActivity.class);
        intent.putExtra("userid", userId);
        intent.putExtra("username", userName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getStringExtra("userid");
        userName = getIntent().getStringExtra("username");
        setTitle("我的收藏");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
    }
}
