/*
 * Opens the in-play expert screen for the tapped match by handing its play id to
 * RollExpertActivity.createIntent.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A match opens its in-play experts. The footer row carries no match.
 */
class RollRecommendItemClickListener implements AdapterView.OnItemClickListener {

    final RollRecommendActivity activity;

    RollRecommendItemClickListener(RollRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A row outside matches opens nothing, e.g. position 5 when there are 5 matches.
        if (position < 0 || position >= activity.matches.size()) {
            return;
        }
        activity.startActivity(RollExpertActivity.createIntent(activity, activity.matches.get(position).getPlayId()));
    }
}
