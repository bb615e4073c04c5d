/*
 * Reads one ExpertBean from the Intent under KEY_EXPERT, where newIntent puts it, and fills the
 * expert row layout from it. The title uses the expert's name, or a fallback when the name or the
 * expert is missing. Without an expert, the layout stays as inflated.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.core.bean.ExpertBean;

import app.image.ImageLoader;

/**
 * One expert of the strategy platform, opened from the expert lists with the expert's data: photo,
 * name, kind, weekly win rate and introduction, shown as the expert list's rows show them.
 */
public class StrategyExpertDetailsActivity extends BaseActivity {
    static final String KEY_EXPERT = "ExpertBean";

    ExpertBean expert;

    public static Intent newIntent(Context context, ExpertBean expert) {
        Intent intent = new Intent(context, StrategyExpertDetailsActivity.class);
        // Read back with getSerializableExtra in onCreate, so the bean travels in serialized form.
        intent.putExtra(KEY_EXPERT, expert);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        expert = (ExpertBean) getIntent().getSerializableExtra(KEY_EXPERT);
        // Set before the null check, so even a missing expert leaves a titled screen with a back
        // button.
        setTitle(expert != null && expert.name != null ? expert.name : "专家详情");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        setContentView(R.layout.expret_item_layout);
        if (expert == null) {
            return;
        }
        ImageLoader.load(this, expert.headUrl, (ImageView) findViewById(R.id.expret_photo), R.drawable.icon_default, -1,
                new jp.wasabeef.glide.transformations.RoundedCornersTransformation(5, 0));
        ImageView type = (ImageView) findViewById(R.id.expret_type);
        // Only types "0", "1" and "9" get a badge background; any other type leaves the badge as
        // the layout defines it.
        if ("0".equals(expert.expertType)) {
            type.setBackgroundResource(R.drawable.expert_mingzui);
        } else if ("1".equals(expert.expertType)) {
            type.setBackgroundResource(R.drawable.expert_caopanshou);
        } else if ("9".equals(expert.expertType)) {
            // weekRate is concatenated as it is, e.g. 65 shows as 周胜率65%.
            type.setBackgroundResource(R.drawable.expert_football);
        }
        ((TextView) findViewById(R.id.expret_name)).setText(expert.name);
        ((TextView) findViewById(R.id.expret_rate)).setText("周胜率" + expert.weekRate + "%");
        ((TextView) findViewById(R.id.expret_introduce)).setText(expert.introduce);
    }
}
