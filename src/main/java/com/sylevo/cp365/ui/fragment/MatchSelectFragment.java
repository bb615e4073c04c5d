/*
 * Hosts three tabbed child pages for one sport, chosen in onCreate from matchType. setupViewPager
 * wires the pager, the tabs and a separate indicator view. Each tab selection moves the indicator
 * and posts a VisibilityHolder on EventBus that is true only for the first tab when matchType is
 * 1. The same event is posted when this fragment becomes visible to the user, but only after
 * onActivityCreated has run.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentMatchSelectBinding;

import java.util.ArrayList;
import java.util.List;

import app.event.VisibilityHolder;

import org.greenrobot.eventbus.EventBus;

public class MatchSelectFragment extends BaseFragment {

    private FragmentMatchSelectBinding binding;
    /**
     * The order matches the pages added in onCreate, and getPageTitle indexes this array by
     * position.
     */
    private final String[] titles = {"重要", "赛程", "关注"};
    private List<Fragment> fragments = new ArrayList<>();

    //1足球 2篮球
    private int matchType = 1;

    public static MatchSelectFragment newInstance(int type) {
        MatchSelectFragment fragment = new MatchSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("matchType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matchType = getArguments().getInt("matchType");
        }
        // Any value other than 1 takes the second set. The child list is built once per instance,
        // in onCreate, rather than once per view.
        if (matchType==1) {
            fragments.add(FBMatchSelectFragment.newInstance(1));
            fragments.add(MatchTimeFragment.newInstance(1));
            fragments.add(FBMatchSelectFragment.newInstance(2));
        } else {
            fragments.add(BBMatchSelectFragment.newInstance(1));
            fragments.add(MatchTimeFragment.newInstance(2));
            fragments.add(BBMatchSelectFragment.newInstance(2));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_select, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViewPager();
    }

    /**
     * Set in onActivityCreated; until then setUserVisibleHint posts nothing.
     */
    boolean activityReady;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityReady = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (activityReady) {
            if(isVisibleToUser) {
                // Uses the tab last recorded by onTabSelected, so the event matches the page that
                // is showing.
                EventBus.getDefault().post(new VisibilityHolder(matchType==1 && selectedTab == 0));
            }
        }
    }

    static class TitledPagerAdapter extends FragmentPagerAdapter {

        List<Fragment> fragments;
        String[] titles;

        public TitledPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * Updated by onTabSelected and read when posting visibility.
     */
    int selectedTab = 0;

    private void moveIndicatorTo(int selectedTab) {

        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {

                // Centres the indicator under the chosen third of the tab bar. For example, width
                // 900, tab 1 and indicator 60 give 300 + 150 - 30 = 420. The post moves the width
                // reads out of onViewCreated, where the views are not yet measured.
                int x = binding.tabLayout.getWidth()/3 * selectedTab + binding.tabLayout.getWidth()/6 - binding.indicator.getWidth() / 2;
                binding.indicator.setX(x);
            }
        });

    }

    private void setupViewPager() {

        // A limit equal to the page count keeps all three children alive, so switching tabs does
        // not recreate them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // The child manager nests the pages under this fragment.
        binding.viewPager.setAdapter(new TitledPagerAdapter(getChildFragmentManager(), fragments, titles));
        // setupWithViewPager builds the tabs from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                selectedTab = tab.getPosition();
                moveIndicatorTo(selectedTab);
                EventBus.getDefault().post(new VisibilityHolder(matchType==1 && selectedTab == 0));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Starts on the first page and places the indicator there directly, matching selectedTab's
        // initial 0.
        binding.viewPager.setCurrentItem(0);
        moveIndicatorTo(0);
    }
}
