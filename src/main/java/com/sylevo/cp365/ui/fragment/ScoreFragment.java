/*
 * Hosts two score pages, football first and basketball second, in a ViewPager with a tab bar, and
 * builds them lazily the first time the view is visible. Visibility, menu creation and menu clicks
 * are passed on to whichever page is current. A sort button opens SortEventActivity and is shown
 * only while the first page is on screen. The page list lives on the fragment rather than the
 * view, so a recreated view gets a new adapter over the same page instances.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sylevo.caibo.databinding.FragmentScoreBinding;
import com.sylevo.cp365.ui.activity.SortEventActivity;
import com.sylevo.know.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScoreFragment extends LazyLoadFragment {

    FragmentScoreBinding binding;

    /**
     * Pages in tab order, football at index 0 and basketball at index 1; every index lookup in
     * this class depends on that order.
     */
    List<LazyLoadFragment> fragments = new ArrayList<>();

    ScoreFootBallFragment footballFragment;
    ScoreBasketBallFragment basketballFragment;

    /**
     * Set in onViewCreated; lazyLoad does nothing until then because it touches binding.
     */
    boolean viewCreated;

    /**
     * Cleared after the first adapter setup, so page 0 is forced as current only once per fragment
     * instance and not on each view recreation.
     */
    boolean firstLoad = true;

    /**
     * Called again on every visibility change; the first branch runs once per view, and the else
     * branch hands the load on to the page currently shown.
     */
    @Override
    protected void lazyLoad() {
        if (viewCreated && isVisible) {
            // A pager without an adapter marks the first visible load of this view, so pages are
            // created once and the adapter once per view; later calls only ask the current page to load.
            if (binding.viewPager.getAdapter() == null) {
                if (fragments.size() == 0) {
                    footballFragment = ScoreFootBallFragment.newInstance();
                    basketballFragment = ScoreBasketBallFragment.newInstance();

                    Collections.addAll(fragments, footballFragment, basketballFragment);
                }

                binding.viewPager.setAdapter(new ScoreLivePagerAdapter(getChildFragmentManager(), fragments));

                binding.tabLayout.setupWithViewPager(binding.viewPager);
                // A limit of 2 covers both pages, so neither page is destroyed when the user
                // swipes away from it.
                binding.viewPager.setOffscreenPageLimit(2);

                // The tab strip is the TabLayout's first child; resizing its tab views by weight,
                // 3 against 2, gives the first tab 60% of the width.
                LinearLayout ll = (LinearLayout) binding.tabLayout.getChildAt(0);

                for (int i = 0; i < ll.getChildCount(); i++) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll.getChildAt(i).getLayoutParams();
                    lp.weight = i == 0 ? 3 : 2;// first tab takes more room

                }
                ll.requestLayout();

                if (firstLoad) {
                    firstLoad = false;
                    binding.viewPager.setCurrentItem(0, false);
                }
            } else {
                fragments.get(binding.viewPager.getCurrentItem()).lazyLoad();
            }
        }
    }

    /**
     * Passes the hidden state to the page on screen; the size check skips this before any page
     * exists.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (fragments.size() > 0) {
            fragments.get(binding.viewPager.getCurrentItem()).onInvisible();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * The current page adds its own items to the menu, so the menu changes with the selected tab.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (fragments.size() > 0) {
            fragments.get(binding.viewPager.getCurrentItem()).onCreateOptionsMenu(menu, inflater);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_score, container, false);
        return binding.getRoot();
    }

    /**
     * The size check stops forwarding before pages exist; the item is reported as consumed in
     * every case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (fragments.size() > binding.viewPager.getCurrentItem()) {
            Fragment f = fragments.get(binding.viewPager.getCurrentItem());
            if (null != f) {
                f.onOptionsItemSelected(item);
            }
        }
        return true;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While dragging, ViewPager reports the left page as position, so the button stays
                // shown while swiping off page 0 and hides only once page 1 has settled.
                binding.sortButton.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs here, after viewCreated is set, because an earlier visibility call could not build
        // the pager without a view.
        lazyLoad();
        binding.sortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SortEventActivity.class));
            }
        });

    }


    /**
     * Titles are chosen by index, so they must stay in the same order as the page list.
     */
    static class ScoreLivePagerAdapter extends FragmentPagerAdapter {

        List<LazyLoadFragment> fragments;
        String[] titles = new String[]{"足球", "篮球"};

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
