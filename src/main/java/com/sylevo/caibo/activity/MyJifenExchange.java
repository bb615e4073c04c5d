package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sylevo.caibo.R;

/**
 * The points exchange (积分兑换): the user's points and the points rule come with it, and the
 * screen shows both.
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
        int padding = dpToPx(12);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        TextView jifenView = new TextView(this);
        jifenView.setText("我的积分：" + (jifen == null ? "0" : jifen));
        content.addView(jifenView);
        TextView ruleView = new TextView(this);
        ruleView.setPadding(0, padding, 0, 0);
        ruleView.setText(ruleText == null ? "" : ruleText);
        content.addView(ruleView);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
    }
}
