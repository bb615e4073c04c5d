/*
 * Shows the issue lists of four lotteries, one BallNumberFragment per tab, each created with its
 * lottery code, plus a filter drawer of six check boxes opened from the options menu. The boxes
 * act as a single choice: checking one unchecks the rest, and switching tabs or pressing reset
 * clears them all. Pressing complete closes the drawer and asks the selected tab's fragment to
 * reload with a sort code taken from the checked box. selectedTab, kept by the tab listener, ties
 * the filter to the right page.
 */
package com.valrovo.expert.ui.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.valrovo.expert.R;
import com.valrovo.expert.databinding.BallNumberActivityBinding;
import com.valrovo.expert.ui.fragment.BallNumberFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 其它彩种的彩期列表
 */
public class BallNumberActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    BallNumberActivityBinding binding;

    private LinearLayout leagueLayout;
    private CheckBox scoreGoLowBox;
    private CheckBox scoreGoHighBox;
    private CheckBox priceGoLowBox;
    private CheckBox priceGoHighBox;
    private CheckBox timeGoNearBox;
    private CheckBox timeGoFarBox;
    private DrawerLayout drawerLayout;
    private LinearLayout filterView;
    private TextView cancelButton;
    private TextView resetButton;
    private TextView completeButton;

    /**
     * Index of the page the filter applies to, 0 to 3 in tab order. It starts at 0 to match the
     * first page and the 双色球 title set in onCreate.
     */
    private int selectedTab = 0;

    /**
     * Creation-time instances; reloads go through shownFragment instead, since the pager may hold
     * different ones.
     */
    private BallNumberFragment doubleColorFragment;//双色球
    private BallNumberFragment lottoFragment;//大乐透
    private BallNumberFragment fucai3dFragment;//福彩3D
    private BallNumberFragment pailiesanFragment;//排列三

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ball_number);
        setTitle("双色球");
        List<Fragment> fragments = new ArrayList<>();
        // Codes passed to each page, in tab order: 001 双色球, 113 大乐透, 002 福彩3D, 108 排列三. This order
        // must match titles in BallNumberPagerAdapter.
        doubleColorFragment = BallNumberFragment.newInstance("001");
        lottoFragment = BallNumberFragment.newInstance("113");
        fucai3dFragment = BallNumberFragment.newInstance("002");
        pailiesanFragment = BallNumberFragment.newInstance("108");
        fragments.add(doubleColorFragment);
        fragments.add(lottoFragment);
        fragments.add(fucai3dFragment);
        fragments.add(pailiesanFragment);
        binding.viewPager.setAdapter(new BallNumberPagerAdapter(getSupportFragmentManager(), fragments));
        // setupWithViewPager fills the tabs from getPageTitle and keeps tab and page selection in
        // step, so the tab listener below also runs when the user swipes.
        binding.tab.setupWithViewPager(binding.viewPager);
        // A limit of 3 keeps all four pages alive, so the pager holds the instance it shows for
        // every position when loadData is called on it.
        binding.viewPager.setOffscreenPageLimit(3);
        leagueLayout = (LinearLayout) findViewById(R.id.filter_league_layout);
        scoreGoLowBox = (CheckBox) findViewById(R.id.score_go_low);
        scoreGoHighBox = (CheckBox) findViewById(R.id.score_go_high);
        priceGoLowBox = (CheckBox) findViewById(R.id.price_go_low);
        priceGoHighBox = (CheckBox) findViewById(R.id.price_go_high);
        timeGoNearBox = (CheckBox) findViewById(R.id.time_go_near);
        timeGoFarBox = (CheckBox) findViewById(R.id.time_go_far);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        filterView = (LinearLayout) findViewById(R.id.filter_view);
        cancelButton = (TextView) findViewById(R.id.filter_cancel_tv);
        resetButton = (TextView) findViewById(R.id.filter_reset_tv);
        completeButton = (TextView) findViewById(R.id.filter_complete_tv);
        //筛选界面（侧拉栏）里无“赛事”类型
        leagueLayout.setVisibility(View.GONE);
        cancelButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        completeButton.setOnClickListener(this);
        scoreGoHighBox.setOnCheckedChangeListener(this);
        scoreGoLowBox.setOnCheckedChangeListener(this);
        priceGoHighBox.setOnCheckedChangeListener(this);
        priceGoLowBox.setOnCheckedChangeListener(this);
        timeGoFarBox.setOnCheckedChangeListener(this);
        timeGoNearBox.setOnCheckedChangeListener(this);
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every selection, including one caused by a swipe, retitles the screen, logs an
                // analytics event and clears the filter, so a choice made for one lottery does not
                // carry over to the next. The new page is not reloaded here.
                selectedTab = tab.getPosition();
                switch (tab.getPosition()) {
                    case 0:
                        setTitle("双色球");
                        // 统计
                        MobclickAgent.onEvent(BallNumberActivity.this, "ball_number_shuangSeQiu");
                        break;
                    case 1:
                        setTitle("大乐透");
                        // 统计
                        MobclickAgent.onEvent(BallNumberActivity.this, "ball_number_daLeTou");
                        break;
                    case 2:
                        setTitle("福彩3D");
                        // 统计
                        MobclickAgent.onEvent(BallNumberActivity.this, "ball_number_fuCai3D");
                        break;
                    case 3:
                        setTitle("排列三");
                        // 统计
                        MobclickAgent.onEvent(BallNumberActivity.this, "ball_number_paiLieSan");
                        break;
                }
                resetFilterChecks();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Making the open drawer clickable lets it take taps on its own empty areas
                // instead of passing them to the list beneath.
                drawerView.setClickable(true);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ball_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The filter item only opens the drawer; the return value still comes from the superclass.
        if (id == R.id.menu_ball_filter) {
            drawerLayout.openDrawer(filterView);
        }
        return super.onOptionsItemSelected(item);
    }

    private void resetFilterChecks() {
        // Each unchecking reaches onCheckedChanged with isChecked false, which does nothing, so
        // all six boxes end clear.
        scoreGoLowBox.setChecked(false);
        scoreGoHighBox.setChecked(false);
        priceGoHighBox.setChecked(false);
        priceGoLowBox.setChecked(false);
        timeGoFarBox.setChecked(false);
        timeGoNearBox.setChecked(false);
    }

    /**
     * Maps the checked box to a sort code: score low 1, score high 2, price low 3, price high 4,
     * time near 5, time far 6, and 9 when none is checked. Because onCheckedChanged allows at most
     * one box, the first match is the only one. Example: with only priceGoHighBox checked the
     * result is "4".
     */
    private String selectedFilterValue() {
        String value = "9";
        if (scoreGoLowBox.isChecked()) {
            value = "1";
        } else if (scoreGoHighBox.isChecked()) {
            value = "2";
        } else if (priceGoLowBox.isChecked()) {
            value = "3";
        } else if (priceGoHighBox.isChecked()) {
            value = "4";
        } else if (timeGoNearBox.isChecked()) {
            value = "5";
        } else if (timeGoFarBox.isChecked()) {
            value = "6";
        }
        return value;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a newly checked box acts, by unchecking the other five. Those calls come back here
        // with isChecked false and do no further work, so there is no loop. Unchecking a box
        // leaves all six clear, which selectedFilterValue reads as "9".
        if (isChecked) {
            if (buttonView.getId() == R.id.score_go_high) {
                scoreGoLowBox.setChecked(false);
                priceGoHighBox.setChecked(false);
                priceGoLowBox.setChecked(false);
                timeGoNearBox.setChecked(false);
                timeGoFarBox.setChecked(false);
            } else if (buttonView.getId() == R.id.score_go_low) {
                scoreGoHighBox.setChecked(false);
                priceGoHighBox.setChecked(false);
                priceGoLowBox.setChecked(false);
                timeGoNearBox.setChecked(false);
                timeGoFarBox.setChecked(false);
            } else if (buttonView.getId() == R.id.price_go_high) {
                scoreGoLowBox.setChecked(false);
                scoreGoHighBox.setChecked(false);
                priceGoLowBox.setChecked(false);
                timeGoNearBox.setChecked(false);
                timeGoFarBox.setChecked(false);
            } else if (buttonView.getId() == R.id.price_go_low) {
                scoreGoLowBox.setChecked(false);
                scoreGoHighBox.setChecked(false);
                priceGoHighBox.setChecked(false);
                timeGoNearBox.setChecked(false);
                timeGoFarBox.setChecked(false);
            } else if (buttonView.getId() == R.id.time_go_far) {
                scoreGoLowBox.setChecked(false);
                scoreGoHighBox.setChecked(false);
                priceGoHighBox.setChecked(false);
                priceGoLowBox.setChecked(false);
                timeGoNearBox.setChecked(false);
            } else if (buttonView.getId() == R.id.time_go_near) {
                scoreGoLowBox.setChecked(false);
                scoreGoHighBox.setChecked(false);
                priceGoHighBox.setChecked(false);
                priceGoLowBox.setChecked(false);
                timeGoFarBox.setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.filter_cancel_tv) {
            // Cancel closes the drawer but keeps the checks, so they still count at the next
            // complete.
            drawerLayout.closeDrawer(filterView);
        } else if (v.getId() == R.id.filter_reset_tv) {
            // Reset only clears the boxes; nothing reloads until complete is pressed.
            scoreGoLowBox.setChecked(false);
            scoreGoHighBox.setChecked(false);
            priceGoHighBox.setChecked(false);
            priceGoLowBox.setChecked(false);
            timeGoFarBox.setChecked(false);
            timeGoNearBox.setChecked(false);
        } else if (v.getId() == R.id.filter_complete_tv) {
            // Each branch reloads the page at selectedTab with the same filter code; a selectedTab
            // outside 0 to 3 reloads nothing. Example: on the 大乐透 tab with timeGoNearBox checked,
            // page 1 gets loadData(true, "5").
            drawerLayout.closeDrawer(filterView);
            if (selectedTab == 0) {
                shownFragment(0).loadData(true, selectedFilterValue());
            } else if (1 == selectedTab) {
                shownFragment(1).loadData(true, selectedFilterValue());
            } else if (2 == selectedTab) {
                shownFragment(2).loadData(true, selectedFilterValue());
            } else if (3 == selectedTab) {
                shownFragment(3).loadData(true, selectedFilterValue());
            }
        }
    }

    /**
     * Returns the fragment the pager holds for the position, which after recreation is the
     * restored instance rather than the one created in onCreate.
     */
    private BallNumberFragment shownFragment(int position) {
        // instantiateItem returns the fragment the adapter already holds for the position when
        // there is one. With all four pages kept alive, that is the page on screen.
        return (BallNumberFragment) binding.viewPager.getAdapter().instantiateItem(binding.viewPager, position);
    }

    static class BallNumberPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The length of titles sets getCount and the tab labels, so it must match the size and
         * order of the fragment list passed in.
         */
        String[] titles = {"双色球", "大乐透", "福彩3D", "排列三"};
        List<Fragment> fragments;

        public BallNumberPagerAdapter(FragmentManager fm,
                                      List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

}
