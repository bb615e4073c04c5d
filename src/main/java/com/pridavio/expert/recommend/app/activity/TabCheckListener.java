/*
 * Turns a radio-button check into a ViewPager page change on BoughtSchemeThreeActivity, using the
 * fixed indices 0 to 3.
 */
package com.pridavio.expert.recommend.app.activity;

import android.widget.RadioGroup;

import com.pridavio.expert.recommend.app.R;

/**
 * Opens the page of the checked tab. The pages are ordered betting, basketball, asia, number (see
 * initFragments); BoughtSchemeThreeActivity.TabPageChangeListener maps them back.
 */
class TabCheckListener implements RadioGroup.OnCheckedChangeListener
{
    final BoughtSchemeThreeActivity activity;
    
    TabCheckListener(BoughtSchemeThreeActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // These indices have to match the order in which the pages were added to the pager; an id
        // not listed here leaves the page unchanged. If a tab is added or moved, this chain and
        // the reverse mapping in the page-change listener need the same change.
        if (checkedId == R.id.bought_scheme_three_rb_betting)
        {
            activity.viewPager.setCurrentItem(0);
        }
        else if (checkedId == R.id.bought_scheme_basketball)
        {
            activity.viewPager.setCurrentItem(1);
        }
        else if (checkedId == R.id.bought_scheme_three_rb_asia)
        {
            activity.viewPager.setCurrentItem(2);
        }
        else if (checkedId == R.id.bought_scheme_three_rb_number)
        {
            activity.viewPager.setCurrentItem(3);
        }
    }
}
