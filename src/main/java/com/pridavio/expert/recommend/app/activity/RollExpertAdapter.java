/*
 * Binds each expert entry to a reused row. Glide loads the picture through HeadImageTransform,
 * StarLevelUtil renders the star field, and plain texts show the nickname, price and release time.
 * The click listener is set again on every getView, so a recycled row always opens the expert at
 * its current position.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.model.RollExpertBean;
import com.pridavio.expert.recommend.app.util.StarLevelUtil;
import com.pridavio.expert.recommend.app.view.HeadImageTransform;

import java.util.List;

/**
 * The experts recommending in the match: picture, nickname, star level, price and release time. A
 * row opens the recommendation.
 */
class RollExpertAdapter extends BaseAdapter {

    final RollExpertActivity activity;

    /**
     * Used for inflating, image loading and stars; the activity field only starts the detail
     * screen.
     */
    final Context context;

    final List<RollExpertBean.ResultBean.RollExpertInfo> experts;

    RollExpertAdapter(RollExpertActivity activity, Context context, List<RollExpertBean.ResultBean.RollExpertInfo> experts) {
        this.activity = activity;
        this.context = context;
        this.experts = experts;
    }

    @Override
    public int getCount() {
        return experts.size();
    }

    @Override
    public Object getItem(int position) {
        return experts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates a row only when no recycled view is offered. Every field below is set on
            // each call, so reused rows show no stale data.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_roll_expert, parent, false);
        }
        final RollExpertBean.ResultBean.RollExpertInfo expert = experts.get(position);
        // Shows user_img_bg until the picture loads and applies HeadImageTransform to the loaded
        // image.
        Glide.with(context).load(expert.getHeadPortrait()).placeholder(R.drawable.user_img_bg)
                .transform(new HeadImageTransform(context)).into((ImageView) convertView.findViewById(R.id.roll_expert_head));
        ((TextView) convertView.findViewById(R.id.roll_expert_name)).setText(expert.getExpertNickName());
        // The star value goes to StarLevelUtil, which fills the star text view.
        StarLevelUtil.showStar((TextView) convertView.findViewById(R.id.roll_expert_star), context, expert.getStar());
        ((TextView) convertView.findViewById(R.id.roll_expert_price)).setText(expert.getPrice());
        ((TextView) convertView.findViewById(R.id.roll_expert_time)).setText(expert.getReleaseTime());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final local captures this row's expert, so each click passes that expert's
                // ErAgintOrderId to RollSchemeDetailActivity.
                activity.startActivity(RollSchemeDetailActivity.newIntent(activity, expert.getErAgintOrderId()));
            }
        });
        return convertView;
    }
}
