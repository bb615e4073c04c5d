/*
 * Keeps the search screen's views in step with the search box after each edit; only
 * afterTextChanged does any work.
 */
package com.pridavio.expert.recommend.app.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * The clear icon shows while the box holds text. Emptying the box goes back to the search history.
 */
class SearchTextWatcher implements TextWatcher {

    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // TextUtils.isEmpty covers both null and zero length. Hiding the results list, tabs and
        // empty view here lets the history show alone, while typing text only reveals the clear
        // icon and leaves the results as they were.
        if (TextUtils.isEmpty(s)) {
            activity.clearIcon.setVisibility(View.GONE);
            activity.historyScroll.setVisibility(View.VISIBLE);
            activity.refreshLayout.setVisibility(View.GONE);
            activity.tabLayout.setVisibility(View.GONE);
            activity.emptyLayout.setVisibility(View.GONE);
        } else {
            activity.clearIcon.setVisibility(View.VISIBLE);
        }
    }
}
