/*
 * Shows a three-page ViewPager of football live matches, basketball live matches and a data home
 * page behind a radio-group tab bar, keeping the checked tab, the current page, the tab styling
 * and two header buttons in step. lazyLoad builds the page list and adapter on its first call once
 * the view exists and the fragment is visible; later calls refresh only the current page and store
 * today's date in preferences. Each live page reports a match status through a listener, and the
 * last status per sport is cached so a tab switch can decide the sort button's visibility at once.
 * Menu and visibility callbacks go to the current page, and visibility changes are posted on
 * EventBus as ActiveHolder.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentLiveSportsBinding;
import com.sylevo.cp365.ui.activity.BasketballSortEventActivity;
import com.sylevo.cp365.ui.activity.GoalSettingActivity;
import com.sylevo.cp365.ui.activity.SortEventActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.event.ActiveHolder;
import app.event.RankHolder;

import org.greenrobot.eventbus.EventBus;

import app.common.ExpertHelper;

public class LiveSportsFragment extends BaseVisiableFragment {

    FragmentLiveSportsBinding binding;
    LiveFootBallFragment footballFragment;
    LiveFootBallFragment basketballFragment;
    /**
     * Order is fixed: index 0 football, 1 basketball, 2 data, matching the pager positions, the
     * tab branches and the updateTabStyle arguments.
     */
    List<LazyLoadFragment> fragments = new ArrayList<>();

    /**
     * Set in onViewCreated; lazyLoad returns early until then because it needs the binding's
     * views.
     */
    boolean viewCreated;
    /**
     * Last status reported by each sport's page, read on a tab switch; the default 0 keeps the
     * sort button hidden until that page reports 2.
     */
    private int basketballStatus;
    private int footballStatus;
    /**
     * Makes the initial jump to page 0 happen only on the first build.
     */
    boolean firstLoad = true;

    @Override
    protected void lazyLoad() {

        // Either call order works: from onViewCreated before visibility it returns, and the later
        // visible call builds the pages.
        if (!viewCreated || !isVisible) {
            return;
        }
        // An empty list marks the first real load, so pages and listeners are created only once.
        if (fragments.size() == 0) {
            // The sort button is shown only while the current tab reports status 2
            footballFragment = LiveFootBallFragment.newInstance(0);
            // Each listener changes the button only when its own page is current, so an offscreen
            // page's report cannot override the visible tab.
            footballFragment.setPositionListener(matchStatus -> {
                footballStatus = matchStatus;
                if (!ExpertHelper.getInstance().isHomeMineShown(getActivity()) && binding.viewPager.getCurrentItem() == 0) {
                    if (2 == matchStatus) {
                        binding.sortEvent.setVisibility(View.VISIBLE);
                    } else {
                        binding.sortEvent.setVisibility(View.GONE);
                    }
                }
            });
            basketballFragment = LiveFootBallFragment.newInstance(1);
            basketballFragment.setPositionListener(matchStatus -> {
                basketballStatus = matchStatus;
                if (!ExpertHelper.getInstance().isHomeMineShown(getActivity()) && binding.viewPager.getCurrentItem() == 1) {
                    if (2 == matchStatus) {
                        binding.sortEvent.setVisibility(View.VISIBLE);
                    } else {
                        binding.sortEvent.setVisibility(View.GONE);
                    }
                }
            });

            Collections.addAll(fragments, footballFragment, basketballFragment, DataHomeFragment.newInstance(""));

            // A limit of 2 keeps all three pages alive, so both sports keep reporting status and
            // switching tabs does not recreate pages.
            binding.viewPager.setOffscreenPageLimit(2);
            binding.viewPager.setAdapter(new FragmentListAdapter(getChildFragmentManager(), fragments));
            if (firstLoad) {
                firstLoad = false;
                binding.viewPager.setCurrentItem(0, false);
            }
        } else {
            // The page list lives on the fragment while the ViewPager belongs to the view, so a
            // recreated view gets a new adapter over the same list.
            if (binding.viewPager.getAdapter() == null) {
                binding.viewPager.setOffscreenPageLimit(2);
                binding.viewPager.setAdapter(new FragmentListAdapter(getChildFragmentManager(), fragments));
            }
            fragments.get(binding.viewPager.getCurrentItem()).lazyLoad();
            // Remember today's date for the match sort
            String matchsortdate = new SimpleDateFormat("yyyyMMdd")
                    .format(new Date(System.currentTimeMillis()));
            // The pattern yields eight digits (year, month, day); the preference is written only
            // when the stored value differs, so at most once per day.
            if (!matchsortdate.equals(PreferenceHelper.getStringOrDefault(getActivity(), "key_matchsortdate_date", ""))) {
                PreferenceHelper.putString(getActivity(), "key_matchsortdate_date", matchsortdate);
            }
        }
    }

    @Override
    protected boolean isAnalysis() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the menu callbacks below are not delivered to this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Guarded because the menu can be created before lazyLoad has built any pages.
        if (fragments.size() > 0)
            fragments.get(binding.viewPager.getCurrentItem()).onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_sports, container, false);
        return binding.getRoot();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (fragments.size() > 0) {
            // Forwards hiding to the current page, then posts ActiveHolder(false); onVisible posts
            // the true counterpart.
            fragments.get(binding.viewPager.getCurrentItem()).onInvisible();
        }
        EventBus.getDefault().post(new ActiveHolder(false));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Bounds check on the current index; the method returns true whatever the page does with
        // the item.
        if (fragments.size() > binding.viewPager.getCurrentItem()) {
            Fragment fragment = fragments.get(binding.viewPager.getCurrentItem());
            if (fragment != null) {
                fragment.onOptionsItemSelected(item);
            }
        }
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // Each branch logs a click, moves the pager, shows the goal-setting button only for
        // football, posts RankHolder with the sport index (none for data) and recomputes the sort
        // button from the cached status.
        binding.typeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.football) {
                doClickType("home_match_football", userType);
                binding.viewPager.setCurrentItem(0);
                binding.goalSetting.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new RankHolder(0));
                if (2 == footballStatus && !ExpertHelper.getInstance().isHomeMineShown(getActivity())) {
                    binding.sortEvent.setVisibility(View.VISIBLE);
                } else {
                    binding.sortEvent.setVisibility(View.GONE);
                }
                updateTabStyle(0);
            } else if (checkedId == R.id.basketball) {
                doClickType("home_match_basketball", userType);
                binding.viewPager.setCurrentItem(1);
                binding.goalSetting.setVisibility(View.GONE);
                EventBus.getDefault().post(new RankHolder(1));
                if (2 == basketballStatus && !ExpertHelper.getInstance().isHomeMineShown(getActivity())) {
                    binding.sortEvent.setVisibility(View.VISIBLE);
                } else {
                    binding.sortEvent.setVisibility(View.GONE);
                }
                updateTabStyle(1);
            } else if (checkedId == R.id.data) {
                doClickType("home_match_database", userType);
                binding.viewPager.setCurrentItem(2);
                binding.goalSetting.setVisibility(View.GONE);
                binding.sortEvent.setVisibility(View.GONE);
                updateTabStyle(2);
            }
        });
        // Hides only the data tab button; the data page stays in the adapter and can still be
        // reached by swiping.
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_server_database", false)) {
            binding.data.setVisibility(View.GONE);
        }
        // Initial visibility before any status arrives; page 0's first report then corrects it
        // through its listener.
        if (ExpertHelper.getInstance().isHomeMineShown(getActivity())) {
            binding.sortEvent.setVisibility(View.GONE);
        } else {
            binding.sortEvent.setVisibility(View.VISIBLE);
        }
        // Any tab other than football opens the basketball sort screen.
        binding.sortEvent.setOnClickListener(v -> {
            if (binding.football.isChecked()) {
                doClickType("home_match_screen_0", userType);
                SortEventActivity.start(getContext(), "");
            } else {
                doClickType("home_match_screen_1", userType);
                BasketballSortEventActivity.start(getContext(), "");
            }
        });

        binding.goalSetting.setOnClickListener(v -> {
            doClickType("home_match_setting", userType);
            startActivity(new Intent(getContext(), GoalSettingActivity.class));
        });
        // A swipe reaches updateTabStyle, whose setChecked fires the group listener above, so
        // swiping also updates the header buttons; setting the same page there changes nothing.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All three tabs are reset to plain 17sp with no indicator because updateTabStyle
                // styles only the selected tab and never clears the others.
                binding.football.setTextSize(17);
                binding.basketball.setTextSize(17);
                binding.data.setTextSize(17);
                binding.football.getPaint().setFakeBoldText(false);
                binding.basketball.getPaint().setFakeBoldText(false);
                binding.data.getPaint().setFakeBoldText(false);
                binding.football.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.basketball.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.data.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tries the first load now that viewCreated is true; it still does nothing unless the
        // fragment is visible.
        lazyLoad();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        EventBus.getDefault().post(new ActiveHolder(true));
    }

    /**
     * Holds the fragment's own list reference, so getCount and getItem follow that list.
     */
    static class FragmentListAdapter extends FragmentPagerAdapter {


        List<LazyLoadFragment> fragments;

        public FragmentListAdapter(FragmentManager fm, List<LazyLoadFragment> fragments) {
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
            // Titles stay empty; the labels come from the radio buttons.
            return "";
        }
    }

    /**
     * Checks the tab for 0, 1 or 2 and gives it 24sp text, fake bold and the indicator drawable
     * below it; other values change nothing.
     */
    private void updateTabStyle(int type) {
        if (type == 0) {
            binding.football.setChecked(true);
            binding.football.setTextSize(24);
            binding.football.getPaint().setFakeBoldText(true);
            binding.football.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, com.valrovo.expert.R.drawable.icon_first_indicator_on);
        } else if (1 == type) {
            binding.basketball.setChecked(true);
            binding.basketball.setTextSize(24);
            binding.basketball.getPaint().setFakeBoldText(true);
            binding.basketball.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, com.valrovo.expert.R.drawable.icon_first_indicator_on);
        } else if (2 == type) {
            binding.data.setChecked(true);
            binding.data.setTextSize(24);
            binding.data.getPaint().setFakeBoldText(true);
            binding.data.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, com.valrovo.expert.R.drawable.icon_first_indicator_on);
        }
    }
}
