/*
 * Shows the expert home screen: a tabbed ViewPager of child fragments plus a search button, with
 * the set of tabs depending on a stored preference. onViewCreated builds the pages and titles,
 * connects the XTabLayout to the pager, and routes tab taps through a listener. That listener logs
 * each tap and, for the fourth tab, opens RankActivity instead of switching pages. currentTab
 * holds the last page the user really moved to, so the listener can fall back to it. An EventBus
 * subscriber lets other code jump the pager to a page by index, and MyPagerAdapter serves the
 * prepared list and titles by position.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.ui.activity.RankActivity;
import com.sylevo.know.R;
import com.valrovo.expert.event.ExpertTabEvent;
import com.valrovo.expert.ui.activity.SearchActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpertHomeFragment extends BaseVisiableFragment {


    @BindView(R.id.expert_tablayout)
    XTabLayout mExpertTablayout;
    @BindView(R.id.expert_viewpager)
    ViewPager mExpertViewpager;


    /**
     * Index of the last tab other than the rank tab that was chosen. It starts at 0, and the pager
     * is put back on it after the rank tab opens its activity.
     */
    private int currentTab;
    @BindView(R.id.go_search)
    ImageView mGoSearchView;


    /**
     * Stores the two strings under "param1" and "param2" in the argument Bundle, so they come back
     * when the system recreates the fragment.
     */
    public static ExpertHomeFragment newInstance(String param1, String param2) {
        ExpertHomeFragment fragment = new ExpertHomeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_expert_home, container, false);
    }


    /**
     * Runs on the main thread and moves straight to event.getIndex() without animation. The null
     * check covers events that arrive while the view fields are not bound, before onViewCreated or
     * after unbinding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExpertTabEvent event) {
        if (mExpertViewpager != null) {
            mExpertViewpager.setCurrentItem(event.getIndex(), false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String[] titles = new String[]{"关注", "全部", "订阅", "排行"};
        ArrayList<Fragment> fragments = new ArrayList<>();

        // With "key_shield_expert_rank" true, the fourth title and page are left out, giving three
        // tabs. Otherwise EmptyFragment fills the fourth slot, because that tab opens RankActivity
        // rather than showing a page. Both branches add the first three pages in the same order,
        // so positions 0 to 2 mean the same in either layout.
        if(PreferenceHelper.getBooleanOrDefault(getContext(),"key_shield_expert_rank",false)){
            titles = new String[]{"关注", "全部", "订阅"};
            fragments.add(FollowHadFragment.newInstance());
            fragments.add(FollowNbFragment.newInstance(0));
            fragments.add(TakeListFragment.newInstance("000", "1"));

        }else{
            fragments.add(FollowHadFragment.newInstance());
            fragments.add(FollowNbFragment.newInstance(0));
            fragments.add(TakeListFragment.newInstance("000", "1"));
            fragments.add(EmptyFragment.newInstance());
        }

        // Keeps every page alive (3 or 4), so switching tabs does not rebuild the child fragments.
        mExpertViewpager.setOffscreenPageLimit(fragments.size());
        mExpertViewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), fragments, titles));
        mExpertTablayout.setupWithViewPager(mExpertViewpager);

        mExpertTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Positions 0 to 3 are each logged with their own title. Position 3 exists only
                // when the rank tab is not shielded.
                if (tab.getPosition() == 0) {
                    doClickType("home_expert_tab", "关注");
                } else if (tab.getPosition() == 1) {
                    doClickType("home_expert_tab", "全部");
                } else if (tab.getPosition() == 2) {
                    doClickType("home_expert_tab", "订阅");
                } else if (tab.getPosition() == 3) {
                    doClickType("home_expert_tab", "排行");
                }

                // The rank tab opens its own page and keeps the previous tab selected
                if (3 == tab.getPosition()) {

                    RankActivity.start(getActivity());
                } else {
                    currentTab = tab.getPosition();
                }


                // Example: the user is on tab 1 and taps the rank tab. currentTab stays 1,
                // RankActivity starts, and both the pager and the tab strip are set back to 1. For
                // any other tab these calls simply confirm the tab just chosen.
                mExpertViewpager.setCurrentItem(currentTab, false);
                mExpertTablayout.getTabAt(currentTab).select();

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }

        });

        // Logs the search tap and opens SearchActivity from the clicked view's context.
        mGoSearchView.setOnClickListener(view1 -> {
            doClickType("home_expert_tab", "搜索");
            startActivity(new Intent(view1.getContext(), SearchActivity.class));
        });


    }

    //ViewPager
    static class MyPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The adapter keeps the caller's list and title array. getCount comes from the list, and
         * getPageTitle indexes titles by the same position, so titles must have at least as many
         * entries as fragments.
         */
        private ArrayList<Fragment> fragments;
        private String[] titles;

        public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance already built in onViewCreated rather than creating a new one
            // on each call.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
