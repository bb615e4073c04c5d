/*
 * Hosts three chat group list tabs, of types "1", "2" and "3", in a ViewPager joined to a
 * TabLayout, and reports each tab selection with the tab's label. The fragment list built in
 * onViewCreated is the same list the pager adapter reads, so its order sets both the page order
 * and the meaning of each title.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.R;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupParentFragment extends BaseVisiableFragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Shared by reference with the pager adapter; the titles list built next must keep the same
     * size and order.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static ChatGroupParentFragment newInstance() {
        return new ChatGroupParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_chat_group_parent, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tabLayout = view.findViewById(R.id.tab);
        viewPager = view.findViewById(R.id.viewpager);

        // Cleared first so that building the view again does not append a second set of three
        // pages.
        fragments.clear();
        fragments.add(ChatGroupListFragment.newInstance("1"));
        fragments.add(ChatGroupListFragment.newInstance("2"));
        fragments.add(ChatGroupListFragment.newInstance("3"));

        List<String> titles = new ArrayList<>();
        titles.add("球迷社群");
        titles.add("粉丝社群");
        titles.add("专享社群");

        ChatGroupPagerAdapter adapter = new ChatGroupPagerAdapter(getChildFragmentManager(), fragments, titles);

        // A limit equal to the page count keeps all three list fragments alive, so switching tabs
        // does not rebuild their lists.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0, or any other position not matched below, reports the first label.
                String type = "球迷";
                if(tab.getPosition() == 1){
                    type = "粉丝";
                }else if (tab.getPosition() == 2){
                    type = "专享";
                }
                doClickType("chat_group_tab_type",type);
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
     * Reads both lists by position; a titles list shorter than the fragments list would make
     * getPageTitle throw IndexOutOfBoundsException.
     */
    private static class ChatGroupPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        private List<String> titles;

        public ChatGroupPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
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
            // Returns the instance created in onViewCreated instead of building a new one for each
            // page.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
