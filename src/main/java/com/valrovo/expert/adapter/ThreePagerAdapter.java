/*
 * Hands a fixed list of fragments to a ViewPager by position, with the page count equal to the
 * list size, or 0 when the list is null.
 */
package com.valrovo.expert.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 固定页面的Fragment适配器
 */
public class ThreePagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;

    public ThreePagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's own instance. FragmentPagerAdapter asks for it only when the
        // FragmentManager has no fragment for that position yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
