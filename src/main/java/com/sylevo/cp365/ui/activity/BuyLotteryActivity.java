/*
 * Shows three tabs over a ViewPager: two BuyLotteryFragment pages made with byte arguments 4 and
 * 5, and a FollowBuyFragment page. Selecting tab 0 or 1 stores 4 or 5 under gchallchoiceitem, and
 * onCreate reads that preference to reopen page 1 when it holds 5. The third tab shows a title-bar
 * text that toggles LotteryChoosePopWindow. A pick from the popup's fixed list sets that text and
 * hands the chosen lotteryId to followBuyFragment, and a HomeRefreshEvent handler starts the
 * activity again.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.cp365.caibodata.LotteryChooseData;
import com.sylevo.cp365.customview.LotteryChoosePopWindow;
import com.sylevo.cp365.event.HomeRefreshEvent;
import com.sylevo.cp365.ui.fragment.BuyLotteryFragment;
import com.sylevo.cp365.ui.fragment.FollowBuyFragment;
import com.sylevo.know.R;
import com.valrovo.corelib.customview.OnItemClickListener;
import com.valrovo.corelib.util.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;

public class BuyLotteryActivity extends BaseActivity {

    @BindView(R.id.buylottery_tablayout)
    TabLayout mTabLayout;

    @BindView(R.id.buylottery_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.buylottery_tv_lotterychoose)
    TextView tv_lotterychoose;

    BuyLotteryFragment welfareFragment;
    BuyLotteryFragment sportsFragment;
    FollowBuyFragment followBuyFragment;
    LotteryChoosePopWindow chooseWindow;

    /**
     * The titles are index-aligned with the fragment list and with tabIcons in onCreate; the
     * adapter reads titles[position] for each fragment.
     */
    String[] tabTitles = {"福彩", "体彩", "跟单"};

    /**
     * Tab 2 clears the title and shows the lottery picker text; tabs 0 and 1 show a fixed title
     * and hide the picker.
     */
    public void updateTitleForTab(int tabIndex) {
        if (tabIndex == 2) {
            tv_lotterychoose.setVisibility(View.VISIBLE);
            setTitle("");
        } else {
            setTitle("购彩彩票");
            tv_lotterychoose.setVisibility(View.GONE);
        }
    }

    ArrayList<LotteryChooseData> lotteryChoices = new ArrayList<>();

    /**
     * Toggles the popup built in onCreate and flips the arrow icon: up while the popup is open,
     * down once it is hidden.
     */
    @OnClick(R.id.buylottery_tv_lotterychoose)
    void chooseLottery(View view) {
        if (!chooseWindow.isShowing()) {
            chooseWindow.show(view);
            tv_lotterychoose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_title_arrow_up, 0);
        } else {
            chooseWindow.hide(view);
            tv_lotterychoose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_title_arrow_down, 0);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buylottery);
        setTitle(R.string.buylottery);


        // The byte arguments 4 and 5 are the same values saved under gchallchoiceitem when tab 0
        // or tab 1 is selected.
        welfareFragment = BuyLotteryFragment.newInstance((byte) 4);
        sportsFragment = BuyLotteryFragment.newInstance((byte) 5);
        followBuyFragment = new FollowBuyFragment();

        ArrayList<Fragment> fragments = new ArrayList<>();
        Collections.addAll(fragments, welfareFragment, sportsFragment, followBuyFragment);

        BuyLotteryPagerAdapter adapter = new BuyLotteryPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);

        mViewPager.setAdapter(adapter);
        // A limit of 3 with three pages keeps every fragment alive, so switching tabs never
        // rebuilds a page.
        mViewPager.setOffscreenPageLimit(3);
        // setupWithViewPager creates one tab per page from getPageTitle, so the icon loop below
        // must run after it, and tabIcons needs one entry per tab.
        mTabLayout.setupWithViewPager(mViewPager);

        int[] tabIcons = {R.drawable.buylottery_tab_fucai, R.drawable.buylottery_tab_ticai, R.drawable.buylottery_tab_followbuy};

        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setIcon(tabIcons[i]);
            DensityUtils.adjustTab(0,tab);
        }

        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Pages switch without smooth scrolling, then the title and picker follow the new
                // position.
                mViewPager.setCurrentItem(tab.getPosition(), false);
                updateTitleForTab(tab.getPosition());
                if (tab.getPosition() == 0) {
                    welfareFragment.playStationAnimation();
                    // Only tabs 0 and 1 write gchallchoiceitem, so choosing tab 2 leaves the last
                    // lottery tab remembered.
                    PrefsHelper.putInt(getBaseContext(), "gchallchoiceitem", 4);
                } else if (tab.getPosition() == 1) {
                    sportsFragment.playStationAnimation();
                    PrefsHelper.putInt(getBaseContext(), "gchallchoiceitem", 5);
                } else {
                    tv_lotterychoose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // With the default of 4 the pager stays on page 0. A stored 5 selects page 1, posted to
        // the pager's queue so it runs after onCreate returns.
        if (PrefsHelper.getInt(this, "gchallchoiceitem", 4) == 5) {
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    mViewPager.setCurrentItem(1, false);
                }
            });
        }

        // The list is cleared before filling, so a position in the popup matches the index used in
        // the click callback below.
        lotteryChoices.clear();
        lotteryChoices.add(new LotteryChooseData("", "全部彩种"));
        lotteryChoices.add(new LotteryChooseData("201", "竞彩足球"));
        lotteryChoices.add(new LotteryChooseData("200", "竞彩篮球"));
        lotteryChoices.add(new LotteryChooseData("300", "胜负彩"));
        lotteryChoices.add(new LotteryChooseData("301", "任选九"));
        lotteryChoices.add(new LotteryChooseData("110", "七星彩"));
        lotteryChoices.add(new LotteryChooseData("001", "双色球"));
        lotteryChoices.add(new LotteryChooseData("113", "大乐透"));
        lotteryChoices.add(new LotteryChooseData("003", "七乐彩"));
        lotteryChoices.add(new LotteryChooseData("002", "3D"));
        lotteryChoices.add(new LotteryChooseData("108", "排列三"));
        lotteryChoices.add(new LotteryChooseData("109", "排列五"));
        lotteryChoices.add(new LotteryChooseData("400", "北京单场"));

        // The click position indexes lotteryChoices; the chosen entry's name becomes the picker
        // text and its lotteryId goes to followBuyFragment.
        chooseWindow = new LotteryChoosePopWindow(this, lotteryChoices, new OnItemClickListener() {
            @Override
            public void onclick(View view, int position) {
                tv_lotterychoose.setText(lotteryChoices.get(position).lotteryName);
                chooseWindow.hide(view);
                tv_lotterychoose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_title_arrow_down, 0);
                followBuyFragment.setLotteryId(lotteryChoices.get(position).lotteryId);
            }
        });
        // The picker starts on the first entry's name without passing any id to followBuyFragment.
        tv_lotterychoose.setText(lotteryChoices.get(0).lotteryName);
    }


    /**
     * Starts a new BuyLotteryActivity on each HomeRefreshEvent; no intent flags are set.
     */
    @Subscribe
    public void onEvent(HomeRefreshEvent event) {
        Intent intent = new Intent(this, BuyLotteryActivity.class);
        startActivity(intent);
    }

    /**
     * Returns the fragment instances it is given rather than creating them, and takes its count
     * from that list, so titles must have at least as many entries.
     */
    static class BuyLotteryPagerAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> fragments;
        String titles[];

        public BuyLotteryPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] tabTitles) {
            super(fm);
            this.fragments = fragments;
            this.titles = tabTitles;
        }

        @Override
        public int getCount() {
            return fragments.size();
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
