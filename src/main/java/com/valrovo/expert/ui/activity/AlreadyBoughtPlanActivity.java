/*
 * Shows the expert's bought plans as a tabbed ViewPager, with one fragment per plan category. The
 * expert type read from ExpertHelper picks the tabs. Type "001" gets seven tabs, "002" gets a
 * single tab (the tab strip is hidden and a separate view shown instead), and any other type gets
 * eight. Each tab's code decides which fragment class is created and with which argument. Page
 * selections are recorded as an event labelled with a title looked up by page position.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valrovo.expert.R;
import com.valrovo.expert.databinding.ActivityBoughtSchemeThreeBinding;
import com.valrovo.expert.ui.fragment.AlreadyBoughtBettingFragment;
import com.valrovo.expert.ui.fragment.AlreadyBoughtNumberFragment;
import com.valrovo.expert.ui.fragment.BoughtNineFragment;
import com.valrovo.expert.ui.fragment.BoughtSeasoningFragment;

import app.common.ExpertHelper;

/**
 * 已购买方案
 */
public class AlreadyBoughtPlanActivity extends BaseActivity {

    ActivityBoughtSchemeThreeBinding binding;
    /**
     * Used only for the event label in onPageSelected, indexed by page position; the adapter keeps
     * its own titles for the tab strip.
     */
    private String[] titles;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bought_scheme_three);

        titles = new String[]{"单关", "篮球", "双料", "足球", "数字", "任选", "特价抢购", "单场"};

        // Type "002" has a single page, so the tab strip is hidden (INVISIBLE keeps its space) and
        // numberTabView is shown instead.
        if ("002".equals(ExpertHelper.getInstance().getExpertsType(this))) {
            binding.tabLayout.setVisibility(View.INVISIBLE);
            binding.numberTabView.setVisibility(View.VISIBLE);
        } else {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.numberTabView.setVisibility(View.GONE);
        }

        binding.viewPager.setAdapter(new PlanPagerAdapter(getSupportFragmentManager(), this));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Eight is the largest page count any expert type gets, so every page stays alive and
        // switching tabs does not rebuild fragments.
        binding.viewPager.setOffscreenPageLimit(8);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                recordEventWithDetail("already_buy_plan_tab", titles[arg0]);
            }
        });
    }

    /**
     * titles and codes are parallel arrays of equal length, chosen once per expert type; position
     * i shows titles[i] and the fragment for codes[i]. Being static, the adapter holds no
     * reference to the activity.
     */
    static class PlanPagerAdapter extends FragmentStatePagerAdapter {

        private String[] titles;
        private String[] codes;

        public PlanPagerAdapter(FragmentManager fm, Context mContext) {
            super(fm);

            if ("001".equals(ExpertHelper.getInstance().getExpertsType(mContext))) {
                titles = new String[]{"单关", "篮球", "双料", "足球", "调料包", "任选九", "特价抢购"};
                codes = new String[]{"0", "1", "2", "3", "8", "5", "6"};
            } else if ("002".equals(ExpertHelper.getInstance().getExpertsType(mContext))) {
                titles = new String[]{"数字"};
                codes = new String[]{"4"};
            } else {
                titles = new String[]{"单关", "篮球", "双料", "足球", "数字", "任九", "特价抢购", "单场"};
                codes = new String[]{"0", "1", "2", "3", "4", "5", "6", "7"};
            }

        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int item) {


            // The code, not the position, picks the fragment. For example, type "001" at position
            // 4 has code "8" and gets BoughtSeasoningFragment, while position 5 has code "5" and
            // gets BoughtNineFragment.
            switch (codes[item]) {
                case "0":
                    return AlreadyBoughtBettingFragment.newInstance("-201");
                case "1":
                    return AlreadyBoughtBettingFragment.newInstance("204");
                case "2":
                    return AlreadyBoughtBettingFragment.newInstance("201");
                case "3":
                    return AlreadyBoughtBettingFragment.newInstance("202");
                case "4":
                    return AlreadyBoughtNumberFragment.newInstance("3");
                case "5":
                    return BoughtNineFragment.newInstance();
                case "6":
                    return AlreadyBoughtBettingFragment.newInstance("207");
                case "7":
                    return AlreadyBoughtBettingFragment.newInstance("208");
                case "8":
                    return new BoughtSeasoningFragment();
                default:
                    return null;

            }

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // setupWithViewPager reads these titles to label the tabs.
            return titles[position];
        }
    }

}
