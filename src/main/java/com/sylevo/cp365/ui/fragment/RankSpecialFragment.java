/*
 * Hosts four ranking pages, each a RankFragment built from a title and an index string, in a
 * ViewPager that a radio group drives as tabs. The two stay in step in both directions. Checking a
 * radio button jumps the pager without animation. Selecting a page, by swipe or by jump, restyles
 * all four buttons and checks the matching one.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentSpecialRankBinding;

import java.util.ArrayList;
import java.util.List;

public class RankSpecialFragment extends BaseFragment {

    private FragmentSpecialRankBinding binding;

    /**
     * Creates the fragment with an empty arguments bundle, since it takes no parameters.
     */
    public static RankSpecialFragment newInstance() {
        RankSpecialFragment fragment = new RankSpecialFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_special_rank, container, false);

        List<Fragment> lists = new ArrayList<>();

        // Page order matters. Indices 0..3 are tied to rb_red, rb_money, rb_deal and rb_active in
        // both listeners below.
        lists.add(RankFragment.newInstance("连红榜", "0"));
        lists.add(RankFragment.newInstance("回报榜", "1"));
        lists.add(RankFragment.newInstance("命中榜", "2"));
        lists.add(RankFragment.newInstance("活跃榜", "3"));

        // A limit equal to the page count (4) keeps every page alive, so switching tabs never
        // tears one down and rebuilds it.
        binding.viewPager.setOffscreenPageLimit(lists.size());
        RankTabPagerAdapter adapter = new RankTabPagerAdapter(getChildFragmentManager(), lists);
        binding.viewPager.setAdapter(adapter);

        // Maps each radio id to its page index; any other id leaves the pager where it is. The
        // false argument switches pages without the scroll animation.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_red) {
                    binding.viewPager.setCurrentItem(0, false);
                } else if (checkedId == R.id.rb_money) {
                    binding.viewPager.setCurrentItem(1, false);
                } else if (checkedId == R.id.rb_deal) {
                    binding.viewPager.setCurrentItem(2, false);
                } else if (checkedId == R.id.rb_active) {
                    binding.viewPager.setCurrentItem(3, false);
                }
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // All four buttons are first reset to the unselected look (size 15, dark gray, no
                // fake bold). The switch then gives one button the selected look (size 20, red,
                // bold), so only the current page's button stays highlighted.
                binding.rbRed.setTextSize(15);
                binding.rbMoney.setTextSize(15);
                binding.rbRed.setTextColor(Color.parseColor("#222222"));
                binding.rbMoney.setTextColor(Color.parseColor("#222222"));
                binding.rbRed.getPaint().setFakeBoldText(false);
                binding.rbMoney.getPaint().setFakeBoldText(false);

                binding.rbDeal.setTextSize(15);
                binding.rbDeal.setTextColor(Color.parseColor("#222222"));
                binding.rbDeal.getPaint().setFakeBoldText(false);
                binding.rbActive.setTextSize(15);
                binding.rbActive.setTextColor(Color.parseColor("#222222"));
                binding.rbActive.getPaint().setFakeBoldText(false);

                switch (position){
                    case 0:
                        binding.rbRed.setTextSize(20);
                        binding.rbRed.setTextColor(Color.parseColor("#D11A1C"));
                        binding.rbRed.getPaint().setFakeBoldText(true);
                        // check() fires onCheckedChanged, which asks the pager for this same
                        // index; the pager is already there, so the exchange ends.
                        binding.radioGroup.check(R.id.rb_red);
                        break;
                    case 1:
                        binding.rbMoney.setTextSize(20);
                        binding.rbMoney.setTextColor(Color.parseColor("#D11A1C"));
                        binding.rbMoney.getPaint().setFakeBoldText(true);
                        binding.radioGroup.check(R.id.rb_money);
                        break;
                    case 2:
                        binding.rbDeal.setTextSize(20);
                        binding.rbDeal.setTextColor(Color.parseColor("#D11A1C"));
                        binding.rbDeal.getPaint().setFakeBoldText(true);
                        binding.radioGroup.check(R.id.rb_deal);
                        break;
                    case 3:
                        binding.rbActive.setTextSize(20);
                        binding.rbActive.setTextColor(Color.parseColor("#D11A1C"));
                        binding.rbActive.getPaint().setFakeBoldText(true);
                        binding.radioGroup.check(R.id.rb_active);
                        break;
                    // Any position outside 0..3 leaves every button unstyled and unchecked.
                    default:
                        binding.radioGroup.clearCheck();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.viewPager.setCurrentItem(0);
        return binding.getRoot();
    }

    /**
     * Serves the prebuilt page fragments by position; the page count is the list size, or 0 for a
     * null list.
     */
    class RankTabPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public RankTabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);

            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the child FragmentManager has no fragment
            // already attached for the position.
            return fragments.get(position);
        }

    }
}
