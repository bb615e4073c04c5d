/*
 * A tap calls finish() on the CompetitionSchemeActivity passed in, with no result set and nothing
 * asked first.
 */
package com.valrovo.expert.ui.activity;

import android.view.View;

/**
 * The title's back button closes the screen.
 */
class BackClickListener implements View.OnClickListener {
    final CompetitionSchemeActivity activity;

    BackClickListener(CompetitionSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
