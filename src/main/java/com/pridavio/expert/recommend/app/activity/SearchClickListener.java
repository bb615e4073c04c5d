package com.pridavio.expert.recommend.app.activity;

import android.content.Intent;
import android.view.View;

/**
 * The title's search button opens the expert and plan search.
 */
class SearchClickListener implements View.OnClickListener {

    final CompetitionSchemeActivity activity;

    SearchClickListener(CompetitionSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }
}
