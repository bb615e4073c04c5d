/*
 * Swaps the shared grid, class code and empty icon between the betting and numbers tabs, using the
 * lists already loaded; nothing is requested.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.pridavio.expert.recommend.app.R;

/**
 * Switching tabs shows that tab's experts as they are, with their class code and empty picture;
 * nothing is reloaded.
 */
class CustomizeTabChangeListener implements RadioGroup.OnCheckedChangeListener {

    final SpecialistCustomizeActivity activity;

    CustomizeTabChangeListener(SpecialistCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.specialist_customize_rb_betting) {
            activity.gridView.setAdapter(activity.bettingAdapter);
            // The class code is set again on each switch: "001" for betting and "002" for numbers,
            // the same codes the item clicks pass on.
            activity.bettingAdapter.setExpertClassCode("001");
            // The empty icon follows the list now shown, e.g. it is visible for an empty numbers
            // list even if the betting list has items.
            activity.emptyIcon.setVisibility(activity.bettingList.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (checkedId == R.id.specialist_customize_rb_numbers) {
            activity.gridView.setAdapter(activity.numbersAdapter);
            activity.numbersAdapter.setExpertClassCode("002");
            activity.emptyIcon.setVisibility(activity.numbersList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
