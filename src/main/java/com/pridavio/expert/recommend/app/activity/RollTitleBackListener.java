package com.pridavio.expert.recommend.app.activity;

import android.view.View;

/**
 * Title back button: goes back as the back key does (with RESULT_OK).
 */
class RollTitleBackListener implements View.OnClickListener {

    final RollExpertActivity activity;

    RollTitleBackListener(RollExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
