/*
 * Shows the basketball score lists in a tabbed pager that is only built once the fragment has a
 * view and is visible. onCreateView inflates the football score layout and marks the view as
 * inflated. lazyLoad runs from onViewCreated and whenever the base class calls it: the first time
 * it creates the three pages, the adapter and the tabs, and after that it forwards the call to the
 * page on screen. onInvisible forwards to that page as well. The pages list outlives the view, so
 * a rebuilt view reuses the same page fragments.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylevo.caibo.databinding.ScoreFootBallBinding;
import com.sylevo.know.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Basketball twin of ScoreFootBallFragment: live, finished and schedule pages in one pager. The
 * order in pages must match the titles array.
 */
public class ScoreBasketBallFragment extends LazyLoadFragment {
    /**
     * Bound to the football score layout, whose viewPager and tabLayout are used; it stays null
     * until onCreateView.
     */
    ScoreFootBallBinding binding;
    /**
     * Set in onCreateView and never cleared, so any lazyLoad call before the first view exists
     * returns at once.
     */
    boolean inflated;
    /**
     * Filled once; its positions must line up with the adapter's titles.
     */
    List<LazyLoadFragment> pages = new ArrayList<>();

    public static ScoreBasketBallFragment newInstance() {
        Bundle args = new Bundle();
        ScoreBasketBallFragment fragment = new ScoreBasketBallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // Without a view there is no binding to fill, and an invisible page waits for a later
        // call.
        if (!inflated || !isVisible) {
            return;
        }
        // Pages are built once; each view's pager is set up on its first visible load, later loads go to the current page.
        if (binding.viewPager.getAdapter() == null) {
            // On a rebuilt view the adapter is new but pages is kept, so the existing fragments
            // are reused rather than duplicated.
            if (pages.size() == 0) {
                Collections.addAll(pages, ScoreBasketBallRealTimeFragment.newInstance(1),
                        ScoreBasketBallRealTimeFragment.newInstance(2), ScoreBasketBallMatchFragment.newInstance());
            }
            binding.viewPager.setAdapter(new ScoreLivePagerAdapter(getChildFragmentManager(), pages));
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // This keeps all three pages alive, so switching tabs never destroys a page's view.
            binding.viewPager.setOffscreenPageLimit(pages.size());
        } else {
            // The pages are already set up, so only the page on screen refreshes.
            pages.get(binding.viewPager.getCurrentItem()).lazyLoad();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // pages stays empty until the first visible load, and then there is no page to notify.
        if (pages.size() > 0) {
            pages.get(binding.viewPager.getCurrentItem()).onInvisible();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflated = true;
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_score_football, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lazyLoad();
    }

    /**
     * FragmentPagerAdapter reuses a fragment it already attached under its position, so getItem
     * only runs for a position that has none.
     */
    static class ScoreLivePagerAdapter extends FragmentPagerAdapter {
        String[] titles = {"即时", "完场", "赛程"};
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
            // titles has three entries for the three pages, so a fourth page needs a fourth title.
            return titles[position];
        }
    }
}
