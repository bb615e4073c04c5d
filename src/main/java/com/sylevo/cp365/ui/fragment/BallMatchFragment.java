/*
 * Hosts the football and basketball match lists as two tabs in a ViewPager and passes load and
 * hide events on to the current tab. The first lazyLoad that finds the view ready and the fragment
 * visible builds both child fragments and the pager. Later calls forward lazyLoad to the page on
 * screen. When opened from an activity, the fragment shows a back button and calls lazyLoad itself
 * from onActivityCreated.
 */
package com.sylevo.cp365.ui.fragment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.know.R;
import com.valrovo.expert.databinding.FragmentBallMatchBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BallMatchFragment extends LazyLoadFragment {

    FragmentBallMatchBinding binding;

    /**
     * Read from the arguments in onCreate; stays false when no arguments were set.
     */
    private boolean fromActivity;
    /**
     * Set in onViewCreated, so lazyLoad ignores calls that come before the binding exists.
     */
    private boolean ready;

    /**
     * Empty until the first lazyLoad that passes both checks; its size also works as the
     * built-once flag.
     */
    private List<LazyLoadFragment> fragments = new ArrayList<>();

    private BallMatchFootballFragment footballFragment;
    private BallMatchBasketballFragment basketballFragment;

    public static BallMatchFragment newInstance(boolean fromActivity) {
        BallMatchFragment fragment = new BallMatchFragment();
        Bundle args = new Bundle();
        args.putBoolean("fromActivity", fromActivity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        if (ready && isVisible) {
            if (fragments.size() == 0) {
                // The football tab is always created for lottery id "201".
                footballFragment = BallMatchFootballFragment.newInstance("201");
                basketballFragment = BallMatchBasketballFragment.newInstance();
                Collections.addAll(fragments, footballFragment, basketballFragment);
                binding.viewPager.setAdapter(new BallMatchPagerAdapter(getChildFragmentManager(), fragments));
                binding.tabLayout.setupWithViewPager(binding.viewPager);
                // A limit of 2 keeps both pages alive when the user switches tabs.
                binding.viewPager.setOffscreenPageLimit(2);
                binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if (tab.getPosition() == 0) {
                            MobclickAgent.onEvent(getActivity(), "ball_match_football");
                        } else if (1 == tab.getPosition()) {
                            MobclickAgent.onEvent(getActivity(), "ball_match_basketball");
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            } else {
                // Pages follow the order of fragments, so the current item index picks the child
                // to load.
                fragments.get(binding.viewPager.getCurrentItem()).lazyLoad();
            }
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Nothing is forwarded before the children exist.
        if (fragments.size() > 0) {
            fragments.get(binding.viewPager.getCurrentItem()).onInvisible();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle saveInstance) {
        super.onActivityCreated(saveInstance);
        if (fromActivity) {
            lazyLoad();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromActivity = getArguments().getBoolean("fromActivity");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentBallMatchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ball_match, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ready = true;
        if (fromActivity) {
            binding.backView.setVisibility(View.VISIBLE); binding.backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back closes the hosting activity.
                    getActivity().finish();
                }
            });
        } else {
            binding.backView.setVisibility(View.GONE);
        }
    }

    static class BallMatchPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The title order must match the order the fragments list is built in, and getCount uses
         * the title count, so that list needs at least two entries.
         */
        String[] titles = {"足球赛事", "篮球赛事"};
        List<LazyLoadFragment> fragments;

        public BallMatchPagerAdapter(FragmentManager fm, List<LazyLoadFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
