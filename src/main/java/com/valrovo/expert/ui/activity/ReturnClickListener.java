package com.valrovo.expert.ui.activity;

import android.view.View;

/**
 * The title's back button goes back as the back key does (with RESULT_OK).
 */
class ReturnClickListener implements View.OnClickListener {
    final ExpertDetailBettingActivity activity;

    ReturnClickListener(ExpertDetailBettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
