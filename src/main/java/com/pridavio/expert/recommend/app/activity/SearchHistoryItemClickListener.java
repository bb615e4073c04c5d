/*
 * Runs a new plan search for the tapped past keyword. The keyword goes into the search box with
 * the cursor at its end and the history hides. The plan, expert and default pages all return to 1,
 * and the plan tab is selected before searchSchemes runs.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A past keyword is searched again: plans first, from page 1.
 */
class SearchHistoryItemClickListener implements AdapterView.OnItemClickListener {

    final SearchActivity activity;

    SearchHistoryItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.keyword = activity.historyKeywords.get(position);
        activity.searchEdit.setText(activity.keyword);
        activity.searchEdit.setSelection(activity.keyword.length());
        activity.historyScroll.setVisibility(View.GONE);
        activity.schemePage = 1;
        activity.specialistPage = 1;
        activity.defaultPage = 1;
        activity.setSchemeSelected(true);
        activity.setSpecialistSelected(false);
        activity.searchSchemes();
    }
}
