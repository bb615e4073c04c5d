package com.sylevo.cp365.ui.activity;

import android.view.View;

/**
 * Title back button of the match's plan list: closes the page.
 */
class BackClickListener implements View.OnClickListener {
    final CompetitionSchemeExpertActivity activity;

    BackClickListener(CompetitionSchemeExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
