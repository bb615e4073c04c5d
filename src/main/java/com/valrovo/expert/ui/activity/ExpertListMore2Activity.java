/*
 * Shows six expert categories as tabs over a ViewPager, each page an ExpertListMoreFragment built
 * with its own category code. The "type" int extra chooses which tab opens first; the titles
 * array, the fragments list and those indexes must stay in the same order.
 */
package com.valrovo.expert.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import com.umeng.analytics.MobclickAgent;
import com.valrovo.expert.R;
import com.valrovo.expert.ui.fragment.ExpertListMoreFragment;

import java.util.ArrayList;

public class ExpertListMore2Activity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Tab order; the adapter's page count comes from this array's length, so it must match the
     * number of fragments.
     */
    String titles[] = new String[]{"足球名将", "TV名嘴", "媒体记者", "彩票专家", "篮球大咖", "民间高手"};
    ArrayList<ExpertListMoreFragment> fragments = new ArrayList<>();

    ExpertListMoreFragment reporterFragment;
    ExpertListMoreFragment footballFragment;
    ExpertListMoreFragment tvFragment;
    ExpertListMoreFragment basketballFragment;
    ExpertListMoreFragment lotteryFragment;
    ExpertListMoreFragment folkFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_list_more2);
        setTitle("名人专家");
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.expert_more_list2_viewpager);
        ((FrameLayout) findViewById(R.id.fl_search2)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(view.getContext(), SearchActivity.class));
                        MobclickAgent.onEvent(ExpertListMore2Activity.this, "event_expertmore_search");
                    }
                }
        );
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        // Codes run "1" to "6" in tab order, so tab index type always pairs with code type + 1.
        footballFragment = ExpertListMoreFragment.newInstance("1");
        tvFragment = ExpertListMoreFragment.newInstance("2");
        reporterFragment = ExpertListMoreFragment.newInstance("3");
        lotteryFragment = ExpertListMoreFragment.newInstance("4");
        basketballFragment = ExpertListMoreFragment.newInstance("5");
        folkFragment = ExpertListMoreFragment.newInstance("6");
        // Guarantees exactly six entries, in the same order as titles.
        fragments.clear();
        fragments.add(footballFragment);
        fragments.add(tvFragment);
        fragments.add(reporterFragment);
        fragments.add(lotteryFragment);
        fragments.add(basketballFragment);
        fragments.add(folkFragment);
        viewPager.setAdapter(new ExpertListMoreAdapter(getSupportFragmentManager(), titles, fragments));
        tabLayout.setupWithViewPager(viewPager);
        // Tapping a tab scrolls the pager to its page with the default animation.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Defaults to the first tab when no type is passed. For example, type 3 opens the lottery
        // tab, whose fragment was built with "4".
        int type = getIntent().getIntExtra("type", 0);
        tabLayout.getTabAt(type).select();
    }

    /**
     * An inner class that keeps a reference to the activity's list rather than a copy.
     */
    class ExpertListMoreAdapter extends FragmentPagerAdapter {

        String tabTitles[];
        ArrayList<ExpertListMoreFragment> fragments;

        public ExpertListMoreAdapter(FragmentManager fm, String titles[], ArrayList<ExpertListMoreFragment> fragments) {
            super(fm);
            tabTitles = titles;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
