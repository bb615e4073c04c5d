/*
 * Shows bought schemes for three lottery types on a ViewPager of BoughtSchemeChildFragment pages,
 * with a RadioGroup kept in step in both directions. Checking a radio button moves the pager, and
 * selecting a page checks the matching button. onCreate sets the layout, then bindViews looks up
 * the views and attaches the adapter, then setListeners wires both listeners. Calling setListeners
 * before bindViews would meet null view fields.
 */
package com.valrovo.expert.ui.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valrovo.expert.R;
import com.valrovo.expert.adapter.ThreePagerAdapter;
import com.valrovo.expert.ui.fragment.BoughtSchemeChildFragment;

import java.util.ArrayList;

/**
 * 已购方案:  3大彩种（投注、亚盘、数字盘）
 */
public class BoughtSchemeThreeActivity extends BaseActivity {

    private ViewPager viewPager;
    private ThreePagerAdapter pagerAdapter;
    private RadioGroup radioGroup;
    private RadioButton bettingRadio;//投注
    private RadioButton asiaRadio;//亚盘
    private RadioButton numberRadio;//数字盘

    /**
     * Filled once by addFragments and handed to ThreePagerAdapter; its order defines the page
     * positions.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Page positions follow the add order: 0 is 投注 ("-201"), 1 is 亚盘 ("202") and 2 is 数字盘
     * ("3"). The radio listener and onPageSelected rely on these positions.
     */
    private void addFragments() {
        fragments.add(BoughtSchemeChildFragment.newInstance("-201"));//投注
        fragments.add(BoughtSchemeChildFragment.newInstance("202"));//亚盘
        fragments.add(BoughtSchemeChildFragment.newInstance("3"));//数字盘
    }

    protected void bindViews() {
        radioGroup = (RadioGroup) findViewById(R.id.bought_scheme_three_radioGroup);
        bettingRadio = (RadioButton) findViewById(R.id.bought_scheme_three_rb_betting);
        asiaRadio = (RadioButton) findViewById(R.id.bought_scheme_three_rb_asia);
        numberRadio = (RadioButton) findViewById(R.id.bought_scheme_three_rb_number);
        viewPager = (ViewPager) findViewById(R.id.bought_scheme_three_viewPager);
        addFragments();
        pagerAdapter = new ThreePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // A limit of 2 keeps all three pages attached whichever page is current.
        viewPager.setOffscreenPageLimit(2);
    }

    protected void setListeners() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking a button moves the pager. The resulting onPageSelected checks the same
                // button again, which changes nothing, so the two listeners do not bounce.
                if (checkedId == R.id.bought_scheme_three_rb_betting) {
                    viewPager.setCurrentItem(0);
                } else if (checkedId == R.id.bought_scheme_three_rb_asia) {
                    viewPager.setCurrentItem(1);
                } else if (checkedId == R.id.bought_scheme_three_rb_number) {
                    viewPager.setCurrentItem(2);
                }
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {//动态地更改RadioButton的状态
                // A swipe checks the matching button, and the RadioGroup then calls the listener
                // above. Its setCurrentItem targets the page already shown, so it does nothing.
                if (position == 0) {
                    bettingRadio.setChecked(true);
                } else if (1 == position) {
                    asiaRadio.setChecked(true);
                } else if (2 == position) {
                    numberRadio.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    public void onClick(View view) {
        // Closes the screen when the view with the return id is tapped; any other view is ignored.
        if (view.getId() == R.id.bought_scheme_three_return) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shendan_activity_bought_scheme_three);
        bindViews();
        setListeners();
    }

}
