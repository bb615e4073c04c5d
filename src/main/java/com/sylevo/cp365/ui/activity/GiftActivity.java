/*
 * Two-page pager of GiftFragment instances for one user name, with tabs titled "收到" and "送出".
 * createIntent packs the name. onCreate builds the two fragments, links the TabLayout to the
 * ViewPager and moves a separate indicator view as the pager scrolls. indicatorOffset is measured
 * after layout and shared by the posted runnable and the scroll listener.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityGiftBinding;
import com.sylevo.cp365.ui.fragment.GiftFragment;

import java.util.ArrayList;
import java.util.List;

public class GiftActivity extends BaseActivity {

    ActivityGiftBinding binding;
    private String chosenUserName = "";
    /**
     * X position of the indicator at page 0, which stays 0 until the posted runnable runs after
     * layout.
     */
    private float indicatorOffset;

    public static Intent createIntent(Context context, String chosenUserName) {
        Intent intent = new Intent(context, GiftActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("chosenUserName", chosenUserName);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gift);
        // Requires the extras bundle that createIntent adds; a missing name key gives an empty
        // string.
        chosenUserName = getIntent().getExtras().getString("chosenUserName", "");

        List<Fragment> fragments = new ArrayList<Fragment>();
        // The list order must match the titles array: "1" goes under "收到" at index 0 and "2" under
        // "送出" at index 1.
        fragments.add(GiftFragment.newInstance(chosenUserName,"1"));
        fragments.add(GiftFragment.newInstance(chosenUserName,"2"));
        binding.viewPager.setAdapter(new GiftPagerAdapter(getSupportFragmentManager(), fragments));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setOffscreenPageLimit(2);
        // Posting delays the measurement until after layout, when the tab and indicator widths are
        // known rather than 0.
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // Center the indicator under the first tab
                indicatorOffset = binding.tabLayout.getLeft()+binding.tabLayout.getWidth()/4-binding.indicator.getWidth()/2;
                // With left 0, tab layout width 1080 and indicator width 60, the offset is 0 + 270
                // - 30 = 240, putting the indicator's centre at 270, the middle of the first 540
                // px tab; the divisions are integer.
                binding.indicator.setX(indicatorOffset);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Continuing the same example with a 1080 px pager: at position 0 with 540 px
            // scrolled, x = 0 + 540/1080 × 540 + 240 = 510; at position 1 with no offset, x = 540
            // + 240 = 780, under the second tab.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Move the indicator along with the pager scroll, one half tab width per page
                binding.indicator.setX(position*(binding.tabLayout.getWidth()/2)+positionOffsetPixels*1.0f/binding.viewPager.getWidth()*(binding.tabLayout.getWidth()/2)+indicatorOffset);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * getCount comes from the titles array, which has two entries, not from the list, so the list
     * must hold at least two fragments in title order.
     */
    static class  GiftPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();
        private String[] titles = {"收到","送出"};
        public GiftPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            // Replaces the list created by the field initializer with the caller's list.
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return titles.length;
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
