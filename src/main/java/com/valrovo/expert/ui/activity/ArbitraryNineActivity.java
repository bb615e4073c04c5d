/*
 * Shows the 任选九 list on two pages, one sorted by price and one by popularity, in a ViewPager whose
 * two title buttons both switch pages and toggle sort direction. Each title keeps its own order
 * code and an inactive flag. onClick switches the page, flips the order only when a previous tap
 * on the same title already cleared that flag, and then asks that page's fragment to reload.
 * onPageSelected re-arms both flags and repaints title colors and arrow icons from the current
 * order codes. The adapter swaps in the fragment instances the pager really uses, so onClick
 * reloads the live page.
 */
package com.valrovo.expert.ui.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;
import com.valrovo.expert.R;
import com.valrovo.expert.databinding.ArbitraryNineActivityBinding;
import com.valrovo.expert.ui.fragment.ArbitraryNineFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 任选九
 */
public class ArbitraryNineActivity extends BaseActivity implements View.OnClickListener {

    ArbitraryNineActivityBinding binding;

    /**
     * Order codes passed to loadData: price toggles between "3" (descending) and "2" (ascending),
     * popularity between "5" (descending) and "4" (ascending). Every arrow icon chosen in
     * onPageSelected and onClick is derived from these two values.
     */
    private String priceOrder = "3";//默认是价格降序
    private String hotOrder = "5";//默认是人气降序

    /**
     * These start as the instances built in onCreate, and onClick overwrites them with whatever
     * the adapter returns for position 0 or 1.
     */
    private ArbitraryNineFragment priceFragment;
    private ArbitraryNineFragment hotFragment;

    //点击"价格"之前的（价格的）排序状态
    private boolean priceInactive = true;
    //点击"人气"之前的（人气的）排序状态
    private boolean hotInactive = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_arbitrary_nine);
        setTitle("任选九");
        // Position 0 is price and position 1 is popularity; onClick and onPageSelected hardcode
        // these indices, so the add order below must not change.
        ArrayList<Fragment> fragments = new ArrayList<>();
        priceFragment = ArbitraryNineFragment.newInstance("nine_price");
        hotFragment = ArbitraryNineFragment.newInstance("nine_hot");
        fragments.add(priceFragment);
        fragments.add(hotFragment);
        binding.titlePrice.setOnClickListener(this);
        binding.titleHot.setOnClickListener(this);
        binding.viewPager.setAdapter(new NinePagerAdapter(getSupportFragmentManager(), fragments));
        // This listener repaints the titles and disarms both inactive flags, so a tap that switches
        // pages never flips an order.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                priceInactive = true;
                hotInactive = true;
                if (position == 0) {
                    MobclickAgent.onEvent(ArbitraryNineActivity.this, "ball_arbitraryNine_price");
                    binding.priceText.setTextColor(getResources().getColor(R.color.color_ef2b2b));
                    binding.hotText.setTextColor(getResources().getColor(R.color.color_333333));
                    // The selected title gets a filled ("on") arrow and the other title an "off"
                    // arrow. Each arrow points down for its descending code and up for anything
                    // else.
                    if ("3".equals(priceOrder)) {//降序
                        binding.priceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down_on, 0);
                    } else {
                        binding.priceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_up_on, 0);
                    }
                    if ("5".equals(hotOrder)) {
                        binding.hotText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down_off, 0);
                    } else {
                        binding.hotText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_up_off, 0);
                    }
                } else if (1 == position) {
                    MobclickAgent.onEvent(ArbitraryNineActivity.this, "ball_arbitraryNine_hot");
                    binding.priceText.setTextColor(getResources().getColor(R.color.color_333333));
                    binding.hotText.setTextColor(getResources().getColor(R.color.color_ef2b2b));
                    if ("5".equals(hotOrder)) {
                        binding.hotText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down_on, 0);
                    } else {
                        binding.hotText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_up_on, 0);
                    }
                    if ("3".equals(priceOrder)) {
                        binding.priceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down_off, 0);
                    } else {
                        binding.priceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_up_off, 0);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_price) {
            binding.viewPager.setCurrentItem(0);
            // Trace: on the popularity page, a tap on 价格 calls setCurrentItem(0), which changes
            // the page and fires onPageSelected, setting priceInactive to true, so nothing flips
            // and the flag is then cleared. A second tap leaves the page unchanged, so
            // onPageSelected does not fire, priceOrder goes from "3" to "2" and the page reloads
            // ascending.
            if (!priceInactive) {
                if ("3".equals(priceOrder)) {//降序
                    priceOrder = "2";//升序
                    binding.priceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_up_on, 0);
                } else {
                    priceOrder = "3";//降序
                    binding.priceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down_on, 0);
                }
                // getItem returns the adapter's list entry, which instantiateItem has replaced
                // with the fragment the pager shows, so the reload reaches the visible page.
                priceFragment = (ArbitraryNineFragment) ((NinePagerAdapter) binding.viewPager.getAdapter()).getItem(0);
                priceFragment.loadData(true, priceOrder);
            }
            // Clearing this flag arms the next tap on 价格 to flip the order; setting the other flag
            // makes the next tap on 人气 only select its page.
            priceInactive = false;
            hotInactive = true;
        } else if (v.getId() == R.id.title_hot) {
            binding.viewPager.setCurrentItem(1);
            if (!hotInactive) {
                if ("5".equals(hotOrder)) {//降序
                    hotOrder = "4";//升序
                    binding.hotText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_up_on, 0);
                } else {
                    hotOrder = "5";//降序
                    binding.hotText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down_on, 0);
                }
                hotFragment = (ArbitraryNineFragment) ((NinePagerAdapter) binding.viewPager.getAdapter()).getItem(1);
                hotFragment.loadData(true, hotOrder);
            }
            hotInactive = false;
            priceInactive = true;
        }
    }

    static class NinePagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The constructor replaces this list with the one built in onCreate. getItem,
         * instantiateItem and getCount all share that single list, so writes in instantiateItem
         * change what later getItem calls return.
         */
        private List<Fragment> fragments = new ArrayList<>();

        public NinePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns the fragment it already tracks for this position when there is one, as
            // after state restoration, and otherwise calls getItem. Storing the result keeps
            // getItem in step with the pager.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }
}
