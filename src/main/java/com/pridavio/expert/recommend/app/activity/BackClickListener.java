package com.pridavio.expert.recommend.app.activity;

import android.view.View;

/**
 * Title back button of the expert's page: goes back as the back key does (with RESULT_OK).
 */
class BackClickListener implements View.OnClickListener {

    final ProfessorDetailActivity activity;

    BackClickListener(ProfessorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
