package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.caibo.R;

/**
 * The points exchange (积分兑换): the user's points and the points rule come with it.
 */
public class MyJifenExchange extends BaseActivity {
    static final String KEY_JIFEN = "myjifen";
    static final String KEY_RULE = "shuomingjifen";

    String jifen;
    String ruleText;

    public static Intent createIntent(Context context, String jifen, String ruleText) {
        Intent intent = new Intent(context, MyJifenExchange.class);
        intent.putExtra(KEY_JIFEN, jifen);
        intent.putExtra(KEY_RULE, ruleText);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jifen = getIntent().getStringExtra(KEY_JIFEN);
        ruleText = getIntent().getStringExtra(KEY_RULE);
        setTitle("积分兑换");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
    }
}
