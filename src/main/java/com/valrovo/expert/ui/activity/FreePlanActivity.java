/*
 * Shows two FreePlanFragment pages, built with codes "001" and "002", under tabs whose titles come
 * from the adapter's fixed two-entry array, matched by position.
 */
package com.valrovo.expert.ui.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valrovo.expert.R;
import com.valrovo.expert.databinding.FreePlanBinding;
import com.valrovo.expert.ui.fragment.FreePlanFragment;

import java.util.ArrayList;
import java.util.List;

public class FreePlanActivity extends BaseActivity {
    FreePlanBinding binding;
    FreePlanFragment firstFragment;
    FreePlanFragment secondFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_freeplan);
        setTitle("免费");
        firstFragment = FreePlanFragment.newInstance("001");
        secondFragment = FreePlanFragment.newInstance("002");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        binding.viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public static class PagerAdapter extends FragmentPagerAdapter {
        /**
         * Fixed at two entries, while the page count comes from the list, so passing more than two
         * fragments would leave later pages without a title.
         */
        String titles[] = new String[]{"竞技彩", "数字彩"};
        List<Fragment> fragments;

        public PagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
