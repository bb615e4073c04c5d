/*
 * Shows game records in a ViewPager with a scrollable TabLayout. setupTabs builds parallel
 * fragment and title lists, passes them to GameRecordAdapter and links the tabs to the pager. It
 * then replaces each tab with a white TextView whose size marks the selection: 20 when selected,
 * 14 otherwise. The lists hold a single football fragment, so there is one tab.
 */
package com.sylevo.cp365.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylevo.cp365.ui.fragment.FootballGameRecordFragment;
import com.sylevo.know.R;

import java.util.ArrayList;
import java.util.List;

public class GameRecordActivity extends BaseActivity {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.recordtab)
    TabLayout mTab;
    @BindView(R.id.matchdetail_indicator)
    ImageView indicator;
    /**
     * These lists run in parallel: titles.get(i) labels fragments.get(i), so both must always be
     * added to together.
     */
    List<Fragment> fragments;
    List<String> titles;
    GameRecordAdapter adapter;
    /**
     * The first page shown; it also decides which tab label starts at the large size.
     */
    int currentIndex = 0;

    FootballGameRecordFragment footballFragment;
    public static int TYPE_ONE = 1;
    public static int TYPE_TWO = 2;
    public static int TYPE_THREE = 3;
    public static int TYPE_FOUR = 4;

    @OnClick(R.id.record_return)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gamerecord);
        // Needs a support action bar. The title and up arrow are hidden, and the record_return
        // view closes the screen instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setupTabs();
    }

    private void setupTabs() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        footballFragment = FootballGameRecordFragment.newInstance();
        fragments.add(footballFragment);
        titles.add("足球竞猜");
        adapter = new GameRecordAdapter(fragments, getSupportFragmentManager(), titles);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(currentIndex);
        // setupWithViewPager creates tabs from the adapter. The adapter supplies no page titles,
        // so the tab text comes only from the TextViews set in the loop below.
        mTab.setupWithViewPager(mViewPager);
        mTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Posted so the width is read after layout; indicatorUnit is one fifth of the tab strip,
        // so 1000 px gives 200.
        mTab.post(new Runnable() {
            @Override
            public void run() {
                tabWidth = mTab.getWidth();
                indicatorUnit = tabWidth * 1.0f / 5;
                int selectedIndex = currentIndex;
            }
        });
        for (int i = 0; i < mTab.getTabCount(); i++) {
            TextView tabItem = new TextView(this);
            tabItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tabItem.setTextColor(Color.WHITE);
            // The starting sizes match the selection listener: 20 for the current page, 14 for the
            // others.
            if (i == mViewPager.getCurrentItem()) {
                tabItem.setTextSize(20);
            } else {
                tabItem.setTextSize(14);
            }
            tabItem.setText(titles.get(i));
            mTab.getTabAt(i).setCustomView(tabItem);
        }

        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The instanceof check skips tabs whose custom view is not a TextView.
                if (tab.getCustomView() instanceof TextView)   ((TextView) tab.getCustomView()).setTextSize(20);
                if (tab.getPosition() == 0) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() instanceof TextView)   ((TextView) tab.getCustomView()).setTextSize(14);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * indicatorUnit starts at 1 and is replaced once the posted runnable measures the tabs.
     */
    int tabWidth = 0;
    float indicatorUnit = 1;

    /**
     * As a static nested class, it holds no reference to the activity. It returns fragments by
     * index from the shared list, and the list size sets how many pages and tabs exist.
     */
    static class GameRecordAdapter extends FragmentPagerAdapter {

        List<Fragment> fragments;
        List<String> titles;

        public GameRecordAdapter(List<Fragment> fragments, FragmentManager fm, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }


        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
