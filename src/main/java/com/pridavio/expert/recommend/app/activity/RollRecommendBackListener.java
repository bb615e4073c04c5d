/*
 * Finishes the in-play match list activity when the title's back button is tapped.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

/**
 * Title back button: closes the in-play list.
 */
class RollRecommendBackListener implements View.OnClickListener {

    final RollRecommendActivity activity;

    RollRecommendBackListener(RollRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
