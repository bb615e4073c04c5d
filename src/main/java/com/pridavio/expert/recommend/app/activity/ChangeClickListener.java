package com.pridavio.expert.recommend.app.activity;

import android.view.View;

/**
 * "Change": the shown category's next page. The followed marks belong to grid positions, so they
 * go.
 */
class ChangeClickListener implements View.OnClickListener {

    final MoreAttentionActivity activity;

    ChangeClickListener(MoreAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.bettingRadio.isChecked()) {
            activity.bettingPage++;
            activity.loadFocusedExperts(String.valueOf(activity.bettingPage));
            activity.bettingAdapter.clearChecked();
        } else {
            activity.numbersPage++;
            activity.loadNumbersExperts(String.valueOf(activity.numbersPage));
            activity.numbersAdapter.clearChecked();
        }
    }
}
