/*
 * Points the follow grid at the betting or the numbers adapter when the category radio changes;
 * each adapter keeps its own items and marks.
 */
package com.pridavio.expert.recommend.app.activity;

import android.widget.RadioGroup;

import com.pridavio.expert.recommend.app.R;

/**
 * Switching the category shows that category's grid as it was; nothing is reloaded.
 */
class CustomizeCheckListener implements RadioGroup.OnCheckedChangeListener {

    final MoreAttentionActivity activity;

    CustomizeCheckListener(MoreAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves the grid's adapter as it was.
        if (checkedId == R.id.specialist_customize_rb_betting) {
            activity.gridView.setAdapter(activity.bettingAdapter);
        } else if (checkedId == R.id.specialist_customize_rb_numbers) {
            activity.gridView.setAdapter(activity.numbersAdapter);
        }
    }
}
