/*
 * Basketball match screen with two pager tabs, each a BallBettingFragment built with different
 * arguments, and a side drawer of six sort checkboxes. The checkbox listener keeps at most one box
 * checked, and switching tabs clears them all. The complete button closes the drawer and reloads
 * the fragment for currentTab with the code from getSelectedFilter. The pager adapter's
 * instantiateItem keeps rangFenFragment and bigSmallFragment pointing at the instances the pager
 * shows, so those reloads reach the visible fragments.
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
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.valrovo.expert.R;
import com.valrovo.expert.databinding.ActivityExpertBasketballBinding;
import com.valrovo.expert.ui.fragment.BallBettingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 篮球赛事
 */

public class ExpertBasketballActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    private DrawerLayout drawerLayout;

    //筛选
    private LinearLayout filterView;
    private TextView filterCancelText;//取消
    private TextView filterResetText;//重置
    private TextView filterCompleteText;//完成
    private LinearLayout filterLeagueLayout;//联赛筛选

    private CheckBox scoreGoLowCheck;
    private CheckBox scoreGoHighCheck;
    private CheckBox priceGoLowCheck;
    private CheckBox priceGoHighCheck;
    private CheckBox timeGoNearCheck;
    private CheckBox timeGoFarCheck;

    /**
     * Both fields are replaced from instantiateItem whenever the pager creates or restores a page,
     * so loadData calls go to the shown instances.
     */
    private BallBettingFragment rangFenFragment;
    private BallBettingFragment bigSmallFragment;

    ActivityExpertBasketballBinding binding;

    /**
     * Each setChecked(false) fires onCheckedChanged with false, which does nothing, so clearing
     * the boxes causes no further changes.
     */
    private void uncheckAll() {
        scoreGoLowCheck.setChecked(false);
        scoreGoHighCheck.setChecked(false);
        priceGoHighCheck.setChecked(false);
        priceGoLowCheck.setChecked(false);
        timeGoFarCheck.setChecked(false);
        timeGoNearCheck.setChecked(false);
    }

    /**
     * 返回选中的排序方式，均未选中时为 9
     */
    private String getSelectedFilter() {
        // Boxes are tested in the fixed order 1 to 6, and the first checked one wins. With the
        // single-selection rule in onCheckedChanged, at most one can be checked anyway.
        String selected = "9";
        if (scoreGoLowCheck.isChecked()) {
            selected = "1";
        } else if (scoreGoHighCheck.isChecked()) {
            selected = "2";
        } else if (priceGoLowCheck.isChecked()) {
            selected = "3";
        } else if (priceGoHighCheck.isChecked()) {
            selected = "4";
        } else if (timeGoNearCheck.isChecked()) {
            selected = "5";
        } else if (timeGoFarCheck.isChecked()) {
            selected = "6";
        }
        return selected;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking a box clears the other five, and the uncheck events this fires are ignored, so
        // nothing cascades. Example: ticking price_go_high while score_go_low is checked clears
        // score_go_low, and getSelectedFilter then returns "4".
        if (isChecked) {
            if (buttonView.getId() == R.id.score_go_high) {
                scoreGoLowCheck.setChecked(false);
                priceGoHighCheck.setChecked(false);
                priceGoLowCheck.setChecked(false);
                timeGoNearCheck.setChecked(false);
                timeGoFarCheck.setChecked(false);
            } else if (buttonView.getId() == R.id.score_go_low) {
                scoreGoHighCheck.setChecked(false);
                priceGoHighCheck.setChecked(false);
                priceGoLowCheck.setChecked(false);
                timeGoNearCheck.setChecked(false);
                timeGoFarCheck.setChecked(false);
            } else if (buttonView.getId() == R.id.price_go_high) {
                scoreGoLowCheck.setChecked(false);
                scoreGoHighCheck.setChecked(false);
                priceGoLowCheck.setChecked(false);
                timeGoNearCheck.setChecked(false);
                timeGoFarCheck.setChecked(false);
            } else if (buttonView.getId() == R.id.price_go_low) {
                scoreGoLowCheck.setChecked(false);
                scoreGoHighCheck.setChecked(false);
                priceGoHighCheck.setChecked(false);
                timeGoNearCheck.setChecked(false);
                timeGoFarCheck.setChecked(false);
            } else if (buttonView.getId() == R.id.time_go_far) {
                scoreGoLowCheck.setChecked(false);
                scoreGoHighCheck.setChecked(false);
                priceGoHighCheck.setChecked(false);
                priceGoLowCheck.setChecked(false);
                timeGoNearCheck.setChecked(false);
            } else if (buttonView.getId() == R.id.time_go_near) {
                scoreGoLowCheck.setChecked(false);
                scoreGoHighCheck.setChecked(false);
                priceGoHighCheck.setChecked(false);
                priceGoLowCheck.setChecked(false);
                timeGoFarCheck.setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.filter_cancel_tv){
            drawerLayout.closeDrawer(filterView);
        } else if (v.getId()==R.id.filter_reset_tv){
            // Reset only clears the boxes; the drawer stays open and no data is reloaded until
            // complete is pressed.
            scoreGoLowCheck.setChecked(false);
            scoreGoHighCheck.setChecked(false);
            priceGoHighCheck.setChecked(false);
            priceGoLowCheck.setChecked(false);
            timeGoFarCheck.setChecked(false);
            timeGoNearCheck.setChecked(false);
        } else if (v.getId()==R.id.filter_complete_tv){
            // Example: on tab 1 with time_go_far checked, this calls
            // bigSmallFragment.loadData(true, "6", ""); with no box checked, the code is "9".
            drawerLayout.closeDrawer(filterView);
            if (currentTab == 0) {
                rangFenFragment.loadData(true, getSelectedFilter(), "");
            } else if (1 == currentTab) {
                bigSmallFragment.loadData(true, getSelectedFilter(), "");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expert_basketball);
        setTitle("篮球");
        List<Fragment> fragments = new ArrayList<>();
        // Both pages use "204" and differ only in the second argument, "27" or "29", which stays
        // in the list order that getItem serves.
        rangFenFragment = BallBettingFragment.newInstance("204", "27", "", "");
        bigSmallFragment = BallBettingFragment.newInstance("204", "29", "", "");
        fragments.add(rangFenFragment);
        fragments.add(bigSmallFragment);
        // The page count comes from the two titles, so the fragment list must keep the same two
        // entries in the same order.
        binding.viewPager.setAdapter(new BallBasketPagerAdapter(getSupportFragmentManager(), fragments) {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Keep the fields on the instances the pager actually shows, including restored ones.
                Object item = super.instantiateItem(container, position);
                if (position == 0) {
                    rangFenFragment = (BallBettingFragment) item;
                } else if (position == 1) {
                    bigSmallFragment = (BallBettingFragment) item;
                }
                return item;
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // The league filter section of the shared drawer layout is hidden on this screen.
        filterLeagueLayout = (LinearLayout) findViewById(R.id.filter_league_layout);
        scoreGoLowCheck = (CheckBox) findViewById(R.id.score_go_low);
        scoreGoHighCheck = (CheckBox) findViewById(R.id.score_go_high);
        priceGoLowCheck = (CheckBox) findViewById(R.id.price_go_low);
        priceGoHighCheck = (CheckBox) findViewById(R.id.price_go_high);
        timeGoNearCheck = (CheckBox) findViewById(R.id.time_go_near);
        timeGoFarCheck = (CheckBox) findViewById(R.id.time_go_far);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        filterView = (LinearLayout) findViewById(R.id.filter_view);
        filterCancelText = (TextView) findViewById(R.id.filter_cancel_tv);
        filterResetText = (TextView) findViewById(R.id.filter_reset_tv);
        filterCompleteText = (TextView) findViewById(R.id.filter_complete_tv);
        filterLeagueLayout.setVisibility(View.GONE);
        filterCancelText.setOnClickListener(this);
        filterResetText.setOnClickListener(this);
        filterCompleteText.setOnClickListener(this);
        scoreGoHighCheck.setOnCheckedChangeListener(this);
        scoreGoLowCheck.setOnCheckedChangeListener(this);
        priceGoHighCheck.setOnCheckedChangeListener(this);
        priceGoLowCheck.setOnCheckedChangeListener(this);
        timeGoFarCheck.setOnCheckedChangeListener(this);
        timeGoNearCheck.setOnCheckedChangeListener(this);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Records the tab for the complete button and clears the sort boxes, so the next
                // reload starts from "9" unless a box is ticked again. The tab that is left keeps
                // its earlier data.
                currentTab = tab.getPosition();
                uncheckAll();
                if (tab.getPosition() == 0) {
                    MobclickAgent.onEvent(ExpertBasketballActivity.this, "ball_basketball_rangFen");
                } else if (1 == tab.getPosition()) {
                    MobclickAgent.onEvent(ExpertBasketballActivity.this, "ball_basketball_bigSmall");
                }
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
                // A clickable drawer consumes taps on the open panel, so they do not reach the
                // views beneath it.
                drawerView.setClickable(true);
            }
        });




    }

    /**
     * Starts at 0, matching the first tab, and is updated only by the tab listener.
     */
    private int currentTab = 0;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ball_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter item opens the drawer and logs an analytics event; every item, this one
        // included, is still passed on to the superclass.
        if (item.getItemId() == R.id.menu_ball_filter) {
            drawerLayout.openDrawer(filterView);
            MobclickAgent.onEvent(ExpertBasketballActivity.this, "ball_basketball_filter");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pages come from the list passed in, and the count and titles come from the titles array.
     * FragmentStatePagerAdapter may hand back restored fragments through instantiateItem instead
     * of calling getItem.
     */
    static class BallBasketPagerAdapter extends FragmentStatePagerAdapter {
        String[] titles = {"让分胜负", "大小分"};
        List<Fragment> fragments;

        public BallBasketPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
