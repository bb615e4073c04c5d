package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.caibo.R;

/**
 * The users who followed (跟单) a scheme, opened from the scheme's record with its number.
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
        setTitle("跟单用户");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
    }
}
