package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.caibo.R;
import com.sylevo.core.bean.ExpertBean;

/**
 * One expert of the strategy platform, opened from the expert lists with the expert's data.
 */
public class StrategyExpertDetailsActivity extends BaseActivity {
    static final String KEY_EXPERT = "ExpertBean";

    ExpertBean expert;

    public static Intent newIntent(Context context, ExpertBean expert) {
        Intent intent = new Intent(context, StrategyExpertDetailsActivity.class);
        intent.putExtra(KEY_EXPERT, expert);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        expert = (ExpertBean) getIntent().getSerializableExtra(KEY_EXPERT);
        setTitle(expert != null && expert.expertName != null ? expert.expertName : "专家详情");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
    }
}
