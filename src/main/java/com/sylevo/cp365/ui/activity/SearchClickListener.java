/*
 * Starts the search screen with the match activity as the Intent's context, so it opens on top of
 * that activity in the same task and back returns to the match page.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.view.View;

import com.pridavio.expert.recommend.app.activity.SearchActivity;

/**
 * The title's search button opens the expert and plan search.
 */
class SearchClickListener implements View.OnClickListener {
    final CompetitionSchemeExpertActivity activity;

    SearchClickListener(CompetitionSchemeExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }
}
