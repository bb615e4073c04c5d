/*
 * Hosts four score pages in a ViewPager with a tab bar: two ScoreFootBallRealTimeFragment
 * instances (arguments 1 and 2), a ScoreFootBallMatchFragment and a
 * ScoreFootBallAttentionFragment. It passes visibility, menu and reload calls on to the page at
 * the pager's current index. The pages list is filled once per instance and handed to the pager
 * adapter the first time the fragment loads while inflated and visible.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.sylevo.caibo.databinding.ScoreFootBallBinding;
import com.sylevo.know.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScoreFootBallFragment extends LazyLoadFragment {
    ScoreFootBallBinding binding;
    /**
     * Set in onCreateView so that lazyLoad waits until binding exists.
     */
    boolean inflated;
    List<LazyLoadFragment> pages = new ArrayList<>();
    /**
     * Makes the pager jump to the first tab only on the first setup for this instance.
     */
    boolean firstSelect = true;
    ScoreFootBallRealTimeFragment liveFragment;
    ScoreFootBallRealTimeFragment finishedFragment;
    ScoreFootBallMatchFragment matchFragment;
    ScoreFootBallAttentionFragment attentionFragment;

    public static ScoreFootBallFragment newInstance() {
        Bundle args = new Bundle();
        ScoreFootBallFragment fragment = new ScoreFootBallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        if (!inflated) {
            return;
        }

        if (!isVisible) {
            return;
        }

        // Pages are built only once; the pager is set up on the first visible load after each
        // inflation. Later loads go only to the current page.
        if (binding.viewPager.getAdapter() == null) {
            if (pages.size() == 0) {
                liveFragment = ScoreFootBallRealTimeFragment.newInstance(1);
                finishedFragment = ScoreFootBallRealTimeFragment.newInstance(2);
                matchFragment=ScoreFootBallMatchFragment.newInstance();
                attentionFragment=ScoreFootBallAttentionFragment.newInstance();

                Collections.addAll(pages, liveFragment,finishedFragment,matchFragment,attentionFragment);
            }

            binding.viewPager.setAdapter(new ScoreLivePagerAdapter(getChildFragmentManager(), pages));
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // A limit of 4 keeps all four pages created, so their state and timers survive
            // switching tabs.
            binding.viewPager.setOffscreenPageLimit(4);
            // The tab strip is the tab layout's first child. Giving the first tab weight 3 and the
            // others weight 2 makes it take 3/9 of the width and each of the rest 2/9.
            LinearLayout mTabStrip = (LinearLayout) binding.tabLayout.getChildAt(0);
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                View tabView = mTabStrip.getChildAt(i);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                layoutParams.weight = i == 0 ? 3 : 2;
            }
            mTabStrip.requestLayout();

            if (firstSelect) {
                firstSelect = false;
                binding.viewPager.setCurrentItem(0, false);
            }
        } else {
            // After setup, a reload only reaches the current page, which runs its own visibility
            // checks.
            pages.get(binding.viewPager.getCurrentItem()).lazyLoad();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (pages.size() > 0) {
            pages.get(binding.viewPager.getCurrentItem()).onInvisible();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (pages.size() > 0) {
            pages.get(binding.viewPager.getCurrentItem()).onCreateOptionsMenu(menu, inflater);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflated = true;

        binding = (ScoreFootBallBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_score_football, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The bounds check covers the case where no pages exist yet. The method reports the item
        // as handled whatever the child does with it.
        if (pages.size() > binding.viewPager.getCurrentItem()) {
            Fragment child = pages.get(binding.viewPager.getCurrentItem());
            if (child != null)
                child.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Switches without animation and rebuilds the options menu, so onCreateOptionsMenu
                // can hand it to the newly current page.
                binding.viewPager.setCurrentItem(tab.getPosition(), false);
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // Sets up the pager at once if the fragment is already visible when its view is created.
        lazyLoad();
    }

    static class ScoreLivePagerAdapter extends FragmentPagerAdapter {
        /**
         * The titles match, by index, the order in which pages are added in lazyLoad.
         */
        String[] titles = {"即时","完场","赛程","关注"};
        List<LazyLoadFragment> fragments;

        public ScoreLivePagerAdapter(FragmentManager fm, List<LazyLoadFragment> fragments) {
            super(fm);
            this.fragments = fragments;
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
