package com.pridavio.expert.recommend.app.activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Checks the tab radio button that matches the selected page.
 */
class BoughtSchemeThreeActivity$2 implements ViewPager.OnPageChangeListener
{
    final BoughtSchemeThreeActivity activity;
    
    BoughtSchemeThreeActivity$2(BoughtSchemeThreeActivity activity)
    {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onPageScrollStateChanged(int state)
    {
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }
    
    @Override
    public void onPageSelected(int position)
    {
        // The index order differs from the field order: page 1 is basketball and page 3 is number.
        // Positions above 3 change nothing.
        if (position == 0)
        {
            activity.bettingRadio.setChecked(true);
        }
        else if (1 == position)
        {
            activity.basketballRadio.setChecked(true);
        }
        else if (2 == position)
        {
            activity.asiaRadio.setChecked(true);
        }
        else if (3 == position)
        {
            activity.numberRadio.setChecked(true);
        }
    }
}
