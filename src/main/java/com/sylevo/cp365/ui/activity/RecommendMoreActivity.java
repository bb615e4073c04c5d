package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.valrovo.expert.ui.activity.BallNumberActivity;
import com.valrovo.expert.ui.activity.ExpertFootballActivity;

/**
 * 使用 on an expert coupon opens this screen by name with the extra "code": the plans that the
 * coupon is for. "4" (a number lottery coupon) opens the number lottery plans, as the expert home's
 * section code "4" does; any other code the football plans, the home's 更多方案.
 */
public class RecommendMoreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, "4".equals(getIntent().getStringExtra("code"))
                ? BallNumberActivity.class : ExpertFootballActivity.class));
        finish();
    }
}
