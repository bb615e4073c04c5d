/*
 * Shows followed experts split into two tabs, or a hint view in their place when the user is not
 * logged in. onActivityCreated builds two BallAttentionListFragment pages with codes "001" and
 * "002" and binds them to the ViewPager and TabLayout. EventBus events switch between the hint and
 * the tabs later on. AttentionChangedEvent also makes both pages reload, while AttentionHideEvent
 * only swaps the views.
 */
package com.valrovo.expert.ui.fragment;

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
import com.valrovo.expert.R;
import com.valrovo.expert.databinding.BallAttentionBinding;
import com.valrovo.expert.event.AttentionChangedEvent;
import com.valrovo.expert.event.AttentionHideEvent;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 竞技彩关注
 */

public class BallAttentionFragment extends BaseFragment {
    BallAttentionBinding binding;
    /**
     * Both fields are kept so the event handler can reach the pages; they stay null until
     * onActivityCreated runs.
     */
    private BallAttentionListFragment firstListFragment;
    private BallAttentionListFragment secondListFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ball_attention, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Login state is read once here; after that, only the two event handlers below change this
        // visibility.
        if (isLogin()) {
            binding.hintView.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
        } else {
            binding.hintView.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
        }
        binding.hintView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the hint opens the expert page through AppUtils.
                AppUtils.openExpertPage(v.getContext());
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        List<Fragment> list = new ArrayList<>();
        firstListFragment = BallAttentionListFragment.newInstance("001");
        secondListFragment = BallAttentionListFragment.newInstance("002");
        list.add(firstListFragment);
        list.add(secondListFragment);
        // The child fragment manager nests the pages in this fragment's lifecycle.
        binding.viewPager.setAdapter(new BallAttentionPagerAdapter(getChildFragmentManager(), list));
        // setupWithViewPager builds the tabs from the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Logs one analytics event per tab selection, keyed by tab position.
                if (tab.getPosition() == 0) {
                    MobclickAgent.onEvent(getActivity(), "ball_attention_betting");
                } else if (1 == tab.getPosition()) {
                    MobclickAgent.onEvent(getActivity(), "ball_attention_number");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Serves the prebuilt fragments from the list in getItem instead of creating new ones, and
     * takes its titles from a fixed array.
     */
    static class BallAttentionPagerAdapter extends FragmentStatePagerAdapter {
        String[] titles = new String[]{"竞技彩专家", "数字彩专家"};
        List<Fragment> fragments;

        public BallAttentionPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from titles, so the fragment list must hold at least as many
            // entries (two here) or getItem throws IndexOutOfBoundsException.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }


    }


    /**
     * Runs on the main thread because it changes view visibility; it reveals the tabs and reloads
     * both pages from their start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AttentionChangedEvent event) {
        binding.hintView.setVisibility(View.GONE);
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.viewPager.setVisibility(View.VISIBLE);
        // The null checks cover an event that arrives before onActivityCreated has built the
        // pages.
        if (null != firstListFragment) {
            firstListFragment.loadExperts(true);
        }

        if (null != secondListFragment) {
            secondListFragment.loadExperts(true);
        }
    }

    /**
     * Shows the hint and hides the tabs; the pages are neither cleared nor reloaded here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AttentionHideEvent event) {
        binding.hintView.setVisibility(View.VISIBLE);
        binding.tabLayout.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
    }
}
