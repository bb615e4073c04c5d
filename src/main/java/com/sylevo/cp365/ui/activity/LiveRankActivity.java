/*
 * Shows three ranking lists as pages of a `ViewPager`, each a `RankLiveSubFragment` created with
 * "1", "2" or "3", under a radio group of matching tabs. Checking a tab logs its label and jumps
 * to its page without animation. Selecting a page sets the matching tab's text bold and clears
 * bold from the others. The first page comes from the "position" int extra, defaulting to 0.
 * `start()` adds no extras, so it always opens page 0.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityLiveRankBinding;
import com.sylevo.cp365.ui.fragment.RankLiveSubFragment;

import java.util.ArrayList;
import java.util.List;

public class LiveRankActivity extends BaseStaticsActivity {
    private ActivityLiveRankBinding binding;
    private String tab;
    private int position;

    public static void start(Context context) {
        Intent intent = new Intent(context, LiveRankActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expected range is 0 to 2, matching the three fragments added below.
        position = getIntent().getIntExtra("position", 0);
        tab = getIntent().getStringExtra("tab");
        setTitle("");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_rank);
        List<Fragment> list = new ArrayList<>();
        list.add(RankLiveSubFragment.newInstance("1"));
        list.add(RankLiveSubFragment.newInstance("2"));
        list.add(RankLiveSubFragment.newInstance("3"));
        // A limit equal to the page count (3) keeps every page alive once it is created, so
        // switching tabs does not rebuild or reload a fragment.
        binding.viewPager.setOffscreenPageLimit(list.size());
        binding.viewPager.setAdapter(new RankPagerAdapter(getSupportFragmentManager(), list));
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tab-to-page mapping: `rb_red` goes to 0, `rb_money` to 1, and `rb_deal` to 2.
                // The order must match the order in which the fragments were added.
                if (checkedId == R.id.rb_red) {
                    logHdEventWithValue("rank_tab_click", "主播人气榜");
                    binding.viewPager.setCurrentItem(0, false);
                } else if (checkedId == R.id.rb_money) {
                    logHdEventWithValue("rank_tab_click", "主播魅力榜");
                    binding.viewPager.setCurrentItem(1, false);
                } else if (checkedId == R.id.rb_deal) {
                    logHdEventWithValue("rank_tab_click", "霸气神壕榜");
                    binding.viewPager.setCurrentItem(2, false);
                }
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Bold is cleared on all three tabs first, so exactly one tab is bold after any
                // page change.
                binding.rbRed.getPaint().setFakeBoldText(false);
                binding.rbMoney.getPaint().setFakeBoldText(false);
                binding.rbDeal.getPaint().setFakeBoldText(false);
                switch (position) {
                    case 0:
                        binding.rbRed.getPaint().setFakeBoldText(true);
                        break;
                    case 1:
                        binding.rbMoney.getPaint().setFakeBoldText(true);
                        break;
                    case 2:
                        binding.rbDeal.getPaint().setFakeBoldText(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // `ViewPager` calls `onPageSelected` only when the item differs from the current one,
        // which starts at 0. A start position of 0 therefore fires no callback, so the bold style
        // is applied by hand further down.
        binding.viewPager.setCurrentItem(position);

        binding.ivBack.setOnClickListener(v -> finish());
        // Checking the radio button also fires the tab listener, which logs a click and selects
        // page 1 again. Starting at page 2 changes only the page and its bold style, with no radio
        // check.
        if (position==1){
            binding.rbMoney.setChecked(true);
        }
        if (position == 0) {
            binding.rbRed.getPaint().setFakeBoldText(true);
        }

    }

    /**
     * Serves the prebuilt fragment list by index. It reports zero pages if the list is null.
     */
    class RankPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public RankPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }
}
