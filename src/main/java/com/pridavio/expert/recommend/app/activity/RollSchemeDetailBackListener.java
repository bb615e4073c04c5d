/*
 * Finishes the in-play plan activity when the title's back button is tapped.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

/**
 * Title back button: closes the plan.
 */
class RollSchemeDetailBackListener implements View.OnClickListener {

    final RollSchemeDetailActivity activity;

    RollSchemeDetailBackListener(RollSchemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
