/*
 * Shows bought schemes as four pages in a ViewPager with a RadioGroup of tabs on top.
 * TabCheckListener is attached to the tabs and TabPageChangeListener to the pager, which checks
 * the tab for each selected page. The first three pages are AlreadyBoughtBettingFragment with
 * codes "-201", "204" and "201", the last is BoughtSchemeChildFragment with "3".
 */
package com.pridavio.expert.recommend.app.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pridavio.expert.recommend.app.R;
import com.valrovo.expert.adapter.ThreePagerAdapter;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.pridavio.expert.recommend.app.fragment.AlreadyBoughtBettingFragment;
import com.pridavio.expert.recommend.app.fragment.BoughtSchemeChildFragment;

import java.util.ArrayList;

public class BoughtSchemeThreeActivity extends BaseActivity
{
    ViewPager viewPager;
    // 顶部切换标签
    private RadioGroup tabRadioGroup;
    private ThreePagerAdapter pagerAdapter;
    RadioButton bettingRadio, asiaRadio, numberRadio, basketballRadio;
    
    /**
     * Filled once by initFragments and handed to the adapter, so the list order is the page order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    
    /**
     * List order sets the page index, which TabPageChangeListener maps to tabs: 0 betting, 1
     * basketball, 2 asia, 3 number. Reordering here requires changing that mapping too.
     */
    private void initFragments()
    {
        fragments.add(AlreadyBoughtBettingFragment.newInstance("-201"));
        fragments.add(AlreadyBoughtBettingFragment.newInstance("204"));
        fragments.add(AlreadyBoughtBettingFragment.newInstance("201"));
        fragments.add(BoughtSchemeChildFragment.newInstance("3"));
    }
    
    @Override
    protected int getLayoutId()
    {
        return R.layout.module_activity_bought_scheme_three;
    }
    
    @Override
    protected void initView()
    {
        tabRadioGroup =
            (RadioGroup)findViewById(R.id.bought_scheme_three_radioGroup);
        bettingRadio =
            (RadioButton)findViewById(R.id.bought_scheme_three_rb_betting);
        asiaRadio = (RadioButton)findViewById(R.id.bought_scheme_three_rb_asia);
        numberRadio =
            (RadioButton)findViewById(R.id.bought_scheme_three_rb_number);
        basketballRadio = (RadioButton)findViewById(R.id.bought_scheme_basketball);
        viewPager =
            (ViewPager)findViewById(R.id.bought_scheme_three_viewPager);
        // Must run before the adapter is built, since the adapter takes this list.
        initFragments();
        pagerAdapter = new ThreePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // With four pages, a limit of 3 keeps every page within range of any current page, so once
        // created no page is torn down when switching tabs.
        viewPager.setOffscreenPageLimit(3);
    }
    
    @Override
    protected void initData()
    {
    }
    
    @Override
    protected void setListener()
    {
        // Tab changes go to TabCheckListener, page swipes back to the tabs through
        // TabPageChangeListener.
        tabRadioGroup.setOnCheckedChangeListener(new TabCheckListener(this));
        viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
        
    }
    
    @Override
    public void onClick(View v)
    {
        // Only the return view is handled; it closes the screen.
        switch (v.getId())
        {
            case R.id.bought_scheme_three_return:
                finish();
                break;
            
            default:
                break;
        }
    }
    
    /**
     * Static nested class holding an explicit activity reference; it reads the package-visible
     * radio fields directly.
     */
    static class TabPageChangeListener implements ViewPager.OnPageChangeListener
    {
        final BoughtSchemeThreeActivity activity;
        
        TabPageChangeListener(BoughtSchemeThreeActivity activity)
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
        
        /**
         * Checks the tab for the new page, e.g. swiping to page 2 checks asiaRadio; a position
         * outside 0 to 3 changes nothing.
         */
        @Override
        public void onPageSelected(int position)
        {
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
}
