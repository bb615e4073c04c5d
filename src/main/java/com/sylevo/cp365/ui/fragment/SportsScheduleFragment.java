/*
 * Hosts a tabbed pager of six score-list child fragments and passes visibility, menu and selection
 * events on to whichever child is current. The children are built only on the first lazyLoad call
 * that finds both the view created and the fragment visible. Later calls re-trigger the current
 * child's lazyLoad instead. The fragments list is shared with the pager adapter and also serves as
 * the "already built" flag, so each delegating method checks its size before indexing by the
 * pager's current item. Tab clicks, an EmptyAttentionEvent and the first build all drive the same
 * ViewPager.
 */
package com.sylevo.cp365.ui.fragment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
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

import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.SportsScheduleBinding;
import com.sylevo.cp365.event.EmptyAttentionEvent;
import com.sylevo.know.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SportsScheduleFragment extends LazyLoadFragment {


    /**
     * Set in onCreateView; every method below that touches the pager or tabs uses it without a
     * null check, so they depend on the view existing.
     */
    SportsScheduleBinding binding;

    ScoreLiveAttentionFragment attentionFragment;
    ScoreLiveFragment footballFragment;
    ScoreLiveFragment competitionFragment;
    ScoreLiveFragment northSingleFragment;
    ScoreLiveFragment chineseSuperFragment;
    ScoreLiveBasketBallFragment basketballFragment;

    /**
     * Empty until the first build; the same instance is handed to the adapter, so its order fixes
     * tab positions (index 2 is the page picked by default and by goFootball).
     */
    List<LazyLoadFragment> fragments = new ArrayList<>();

    /**
     * Set in onViewCreated and checked by lazyLoad, so a visibility change that arrives before the
     * view exists does nothing.
     */
    boolean viewCreated;

    public SportsScheduleFragment() {
        // Required empty public constructor
    }

    public static SportsScheduleFragment newInstance() {

        Bundle args = new Bundle();
        SportsScheduleFragment fragment = new SportsScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sports_schedule, container, false);
        return binding.getRoot();
    }

    /**
     * Makes the default jump to index 2 happen at most once, and only when isHidden() is
     * false at first build.
     */
    boolean needsInitialSelect = true;

    @Override
    protected void lazyLoad() {
        if (viewCreated && isVisible) {

            // Size 0 means the children were never built; nothing here clears the list, so this
            // branch runs once per fragment instance.
            if (fragments.size() == 0) {
                attentionFragment = ScoreLiveAttentionFragment.newInstance();//0
                footballFragment = ScoreLiveFragment.newInstance("300"); //1
                competitionFragment = ScoreLiveFragment.newInstance("201"); //2
                northSingleFragment = ScoreLiveFragment.newInstance("400"); //3
                chineseSuperFragment = ScoreLiveFragment.newInstance("cs");
                basketballFragment = ScoreLiveBasketBallFragment.newInstance();
                Collections.addAll(fragments, attentionFragment, footballFragment, competitionFragment, northSingleFragment, chineseSuperFragment,basketballFragment);
                // The child fragment manager makes the pages children of this fragment rather than
                // of the activity.
                binding.viewPager.setAdapter(new ScoreLivePagerAdapter(getChildFragmentManager(), fragments));
                binding.tabLayout.setupWithViewPager(binding.viewPager);
                // With six pages, a limit of 5 on each side keeps every page attached whatever
                // page is current, so switching tabs does not tear a child down.
                binding.viewPager.setOffscreenPageLimit(5);
                //设置权重
                LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getChildAt(i).getLayoutParams();
                    layoutParams.weight = i == 0 ? 3 : 2;
                }
                // Needed because the weights were changed on the existing params objects without
                // calling setLayoutParams.
                linearLayout.requestLayout();
                if (!isHidden() && needsInitialSelect) {
                    needsInitialSelect = false;
                    // Passing false skips the scroll animation, so the first visible page is index
                    // 2.
                    binding.viewPager.setCurrentItem(2, false);
                }
            } else {
                // Later visibility passes reach only the page on screen; for example, with item 3
                // current, only northSingleFragment reloads.
                fragments.get(binding.viewPager.getCurrentItem()).lazyLoad();
            }
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Guards the case where the fragment is hidden before the children were ever built.
        if (fragments.size() > 0) {
            fragments.get(binding.viewPager.getCurrentItem()).onInvisible();
        }
    }

    /**
     * Runs on the main thread because it changes the pager; it jumps to index 2 without animation
     * from whatever page is current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goFootball(EmptyAttentionEvent event){
        binding.viewPager.setCurrentItem(2,false);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so that onCreateOptionsMenu and onOptionsItemSelected below are called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Delegates only when a child exists at the current index; before the first build the list
        // is empty and the menu stays as the superclass left it.
        if (fragments.size() > binding.viewPager.getCurrentItem()) {
            fragments.get(binding.viewPager.getCurrentItem()).onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (fragments.size() > binding.viewPager.getCurrentItem()) {
            Fragment fragment = fragments.get(binding.viewPager.getCurrentItem());
            if (fragment != null) {
                fragment.onOptionsItemSelected(item);
            }
        }

        // Reports every item as handled, whatever the child did with it.
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewCreated = true;

        // Selecting a tab moves the pager and invalidates the activity menu, so
        // onCreateOptionsMenu runs again for the newly current child.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition(), false);
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.liveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CustomWebActivity.createIntent(getActivity(),"http://app.example/module/expert/h5wx/zhibo.jsp"));
            }
        });


    }

    /**
     * Reads from the same list that lazyLoad fills, so getCount follows that list's size.
     */
    static class ScoreLivePagerAdapter extends FragmentPagerAdapter {

        /**
         * Indexed by position in getPageTitle; it holds six entries to match the six fragments, so
         * both must grow together.
         */
        String[] titles = {"我的关注", "足彩", "竞彩", "北单", "中超", "篮球"};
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
