package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.caibo.R;

/**
 * The betting tips (投注技巧) of a play type; the help screens hand over the type code.
 */
public class WanFaJiQiaoNewActivity extends BaseActivity {
    static final String KEY_TYPE = "wanfatype";

    int wanfaType;

    public static Intent buildIntent(Context context, int wanfaType) {
        Intent intent = new Intent(context, WanFaJiQiaoNewActivity.class);
        intent.putExtra(KEY_TYPE, wanfaType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wanfaType = getIntent().getIntExtra(KEY_TYPE, 0);
        setTitle("投注技巧");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
    }
}
