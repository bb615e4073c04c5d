/*
 * Hosts a two-page pager, with football at index 0 and basketball at 1, switched by a radio group,
 * plus buttons for the database, the match filter and goal settings. Pages are built in lazyLoad,
 * which does nothing until the view exists and the fragment is visible. Later calls reuse the same
 * page list and pass lazyLoad to the current page. Options menus, item clicks and going invisible
 * are all passed to the current page, and visibility changes are posted on EventBus as
 * ActiveHolder events.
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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentLiveBinding;
import com.sylevo.cp365.ui.activity.BasketballSortEventActivity;
import com.sylevo.cp365.ui.activity.FootballDataActivity;
import com.sylevo.cp365.ui.activity.GoalSettingActivity;
import com.sylevo.cp365.ui.activity.SortEventActivity;
import com.sylevo.cp365.util.Navigator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.common.ExpertHelper;
import app.event.ActiveHolder;
import app.event.RankHolder;

import org.greenrobot.eventbus.EventBus;

public class LiveFragment extends BaseVisiableFragment {

    FragmentLiveBinding binding;

    /**
     * Set in onViewCreated; lazyLoad returns early until then because it uses binding.
     */
    boolean viewCreated;
    /**
     * Ensures the first jump to page 0 happens only once and without animation.
     */
    boolean firstLoad = true;
    /**
     * The football page's last reported position; 0 hides the filter button whenever football is
     * selected.
     */
    private int footballCount;

    /**
     * Pages in pager order, football then basketball. The list stays empty until the first
     * lazyLoad passes its guard, and lazyLoad uses its size as the sign that the pages already
     * exist.
     */
    List<LazyLoadFragment> fragments = new ArrayList<>();
    LiveFootBallFragment footballFragment;
    LiveBasketBallFragment basketballFragment;

    @Override
    protected void lazyLoad() {
        // Pages are built only when the view exists and the fragment is shown; otherwise the call
        // is a no-op.
        if (!viewCreated || !isVisible) {
            return;
        }
        if (fragments.size() == 0) {
            footballFragment = LiveFootBallFragment.newInstance(0);
            // Unless isHomeMineShown is true, the filter button follows the football page: hidden
            // at position 0, shown at any other position. When it is true, the button keeps the
            // hidden state set in onViewCreated.
            footballFragment.setPositionListener(position -> {
                footballCount = position;
                if (!ExpertHelper.getInstance().isHomeMineShown(getActivity())) {
                    if (position == 0) {
                        binding.sortView.setVisibility(View.GONE);
                    } else {
                        binding.sortView.setVisibility(View.VISIBLE);
                    }
                }
            });
            basketballFragment = LiveBasketBallFragment.newInstance();
            Collections.addAll(fragments, footballFragment, basketballFragment);
            // With only two pages, a limit of 2 keeps both attached while the user swipes.
            binding.viewPager.setOffscreenPageLimit(2);
            binding.viewPager.setAdapter(new LivePagerAdapter(getChildFragmentManager(), fragments));
            if (firstLoad) {
                firstLoad = false;
                binding.viewPager.setCurrentItem(0, false);
            }
        } else {
            // onCreateView inflates a new binding each time while the page list survives, so a
            // recreated ViewPager has no adapter and needs one here.
            if (binding.viewPager.getAdapter() == null) {
                binding.viewPager.setOffscreenPageLimit(2);
                binding.viewPager.setAdapter(new LivePagerAdapter(getChildFragmentManager(), fragments));
            }
            // On later visits only the current page is asked to refresh itself.
            fragments.get(binding.viewPager.getCurrentItem()).lazyLoad();
            // Remember today's date for the match sort settings
            String date = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
            if (!date.equals(PreferenceHelper.getStringOrDefault(getActivity(), "key_matchsortdate_date", ""))) {
                PreferenceHelper.putString(getActivity(), "key_matchsortdate_date", date);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag Android would not call this fragment's onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Until lazyLoad has built the pages there is no page to pass the menu to.
        if (fragments.size() > 0) {
            fragments.get(binding.viewPager.getCurrentItem()).onCreateOptionsMenu(menu, inflater);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live, container, false);
        return binding.getRoot();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (fragments.size() > 0) {
            fragments.get(binding.viewPager.getCurrentItem()).onInvisible();
        }
        EventBus.getDefault().post(new ActiveHolder(false));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The index check keeps get() within the list; true is returned either way, so the item
        // counts as handled here whatever the page does.
        if (fragments.size() > binding.viewPager.getCurrentItem()) {
            Fragment f = fragments.get(binding.viewPager.getCurrentItem());
            if (f != null) {
                f.onOptionsItemSelected(item);
            }
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;

        // Keeps the pager page, the settings button and the RankHolder event matched to the chosen
        // sport. The filter button follows the same rules as the football position listener.
        binding.typeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.football) {
                doClickType("home_match_football", userType);
                binding.viewPager.setCurrentItem(0);
                binding.settingView.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new RankHolder(0));
                if (footballCount == 0) {
                    binding.sortView.setVisibility(View.GONE);
                }
            } else if (checkedId == R.id.basketball) {
                doClickType("home_match_basketball", userType);
                binding.viewPager.setCurrentItem(1);
                binding.settingView.setVisibility(View.GONE);
                EventBus.getDefault().post(new RankHolder(1));
                if (!ExpertHelper.getInstance().isHomeMineShown(getActivity())) {
                    binding.sortView.setVisibility(View.VISIBLE);
                }
            }
        });

        // The preference defaults to false, which keeps the database button visible.
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_server_database", false)) {
            binding.databaseView.setVisibility(View.GONE);
        }

        if (ExpertHelper.getInstance().isHomeMineShown(getActivity())) {
            binding.sortView.setVisibility(View.GONE);
        } else {
            binding.sortView.setVisibility(View.VISIBLE);
        }

        // The click is recorded before the login check, so logged-out users are counted too, then
        // sent to login without opening the database screen.
        binding.databaseView.setOnClickListener(v -> {
            doClickType("home_match_database", userType);
            if (ExpertHelper.isNotLoggedIn(getActivity())) {
                Navigator.goLogin(getActivity());
                return;
            }
            FootballDataActivity.start(getActivity(), "");
        });
        binding.sortView.setOnClickListener(v -> {
            // The filter screen depends on which sport is checked; the football screen gets
            // key_from 2 and an empty key_issue in its extras.
            if (binding.footballButton.isChecked()) {
                doClickType("home_match_screen_0", userType);
                Intent intent = new Intent(getContext(), SortEventActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("key_from", 2);
                bundle.putString("key_issue", "");
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                doClickType("home_match_screen_1", userType);
                BasketballSortEventActivity.start(getContext(), "");
            }
        });

        binding.settingView.setOnClickListener(v -> {
            doClickType("home_match_setting", userType);
            startActivity(new Intent(getContext(), GoalSettingActivity.class));
        });

        // Calls lazyLoad now that viewCreated is true, in case a visibility callback came earlier
        // and returned at the guard.
        lazyLoad();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Subscribers receive true here and false from onInvisible, so they can tell whether this
        // tab is active.
        EventBus.getDefault().post(new ActiveHolder(true));
    }

    @Override
    protected boolean isAnalysis() {
        return false;
    }

    /**
     * Serves the shared page list itself, not a copy, as pager pages with empty titles.
     */
    static class LivePagerAdapter extends FragmentPagerAdapter {

        List<LazyLoadFragment> fragments;

        public LivePagerAdapter(FragmentManager fm, List<LazyLoadFragment> fragments) {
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
            return "";
        }
    }

}
