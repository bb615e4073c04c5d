/*
 * Hosts seven tabs of published plans, each an AlreadyReleasedBettingFragment built for one type
 * code, with tab titles taken from a parallel list. initViews runs from onViewCreated once the
 * layout exists, and the pager uses the child fragment manager so the pages belong to this
 * fragment. loadData and initData are called afterwards and have empty bodies.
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
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valrovo.expert.R;
import com.valrovo.expert.ui.fragment.AlreadyReleasedBettingFragment;

import java.util.ArrayList;

public class PlanPublishFragment extends com.valrovo.expert.ui.fragment.BaseFragment {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private PlanPublishPagerAdapter pagerAdapter;

    public static PlanPublishFragment createInstance() {
        PlanPublishFragment instance = new PlanPublishFragment();
        instance.setArguments(new Bundle());
        return instance;
    }

    private void initData() {

    }

    /**
     * Titles and typeCodes pair up by index: position 0 gets the first title and code "-201".
     * getCount follows typeCodes while getPageTitle indexes titles, so both lists must stay the
     * same length, seven today.
     */
    protected void initViews(View rootView) {
        tabLayout = rootView.findViewById(R.id.tab_layout);
        ArrayList<String> titles = new ArrayList<>();
        titles.add("竞足");
        titles.add("篮球");
        titles.add("足串");
        titles.add("篮串");
        titles.add("亚指");
        titles.add("任选九");
        titles.add("单场");
        viewPager = rootView.findViewById(R.id.released_betting_three_viewPager);
        pagerAdapter = new PlanPublishPagerAdapter(getChildFragmentManager(),titles);
        // With 7 pages, a limit of 6 on each side keeps every page attached. Example: from
        // position 0, pages 1 to 6 are retained.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setAdapter(pagerAdapter);
        // Tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    protected void loadData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_plan_publish, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        loadData();
        initData();
    }

    /**
     * Needs initViews to have run, because viewPager is null before onViewCreated.
     */
    public int getCurrentPosition() {
        return viewPager.getCurrentItem();
    }

    static class PlanPublishPagerAdapter extends FragmentStatePagerAdapter {

        private ArrayList<String> titles;
        String[] typeCodes = new String[]{"-201", "204", "201", "210", "202", "205", "208"};

        public PlanPublishPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return typeCodes.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a new fragment for the type code at that index.
            return AlreadyReleasedBettingFragment.newInstance(typeCodes[position]);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
