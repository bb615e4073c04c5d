package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sylevo.caibo.R;

/**
 * The points rules (积分说明): the rule text the points screens hand over.
 */
public class ShuoMing_Jifen extends BaseActivity {
    static final String KEY_RULE = "shuomingjifen";

    public static Intent createIntent(Context context, String ruleText) {
        Intent intent = new Intent(context, ShuoMing_Jifen.class);
        intent.putExtra(KEY_RULE, ruleText);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("积分说明");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        TextView ruleView = new TextView(this);
        int padding = dpToPx(12);
        ruleView.setPadding(padding, padding, padding, padding);
        String rule = getIntent().getStringExtra(KEY_RULE);
        ruleView.setText(rule == null ? "" : rule);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(ruleView);
        setContentView(scrollView);
    }
}
