package com.valrovo.expert.ui.fragment;

import android.widget.RadioGroup;

import com.valrovo.expert.R;

/**
 * Checking a title button moves the pager: betting to page 0, asia to page 1. Moving to the page
 * already shown raises no page event, so this does not loop back.
 */
class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final CompetitionThreeFragment fragment;

    CheckedChangeListener(CompetitionThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.competition_three_rb_betting) {
            fragment.viewPager.setCurrentItem(0);
        } else if (checkedId == R.id.competition_three_rb_asia) {
            fragment.viewPager.setCurrentItem(1);
        }
    }
}
