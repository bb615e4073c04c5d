/*
 * Hosts two pages in a pager that a two-button radio header switches between: page 0 is the
 * community feed and page 1 an empty placeholder. Checking a radio button moves the pager, and
 * selecting a page restyles the buttons and checks the matching one, so the two stay in step in
 * both directions. The first page's fragment is tracked for callers through getCommunityFragment.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentCommunitySquareBinding;

import java.util.ArrayList;
import java.util.List;

public class CommunitySquareFragment extends BaseVisiableFragment {

    private FragmentCommunitySquareBinding binding;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Set in initView, then updated in instantiateItem so it points at the instance the pager
     * actually attached.
     */
    private CommunityFragment communityFragment;

    public static CommunitySquareFragment newInstance() {
        Bundle args = new Bundle();
        CommunitySquareFragment fragment = new CommunitySquareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * fragments is cleared first so a recreated view does not append a second pair of pages. The
     * shield preference hides only the radio header; both pages stay in the pager.
     */
    private void initView() {
        if (PreferenceHelper.getBooleanOrDefault(getContext(), "shield_information", false)) {
            binding.radioGroup.setVisibility(View.GONE);
        }

        fragments.clear();
        fragments.add(communityFragment = CommunityFragment.newInstance());
        fragments.add(EmptyFragment.newInstance());

        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));

        // The first button is bolded up front because onPageSelected does not fire for the initial
        // page 0.
        binding.firstRb0.getPaint().setFakeBoldText(true);

        // Each button switch also records an analytics click with the tab's label before moving
        // the pager without animation.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.first_rb_0) {
                doClickType("community_tab", "广场");
                binding.viewPager.setCurrentItem(0, false);
            } else if (checkedId == R.id.first_rb_1) {
                doClickType("community_tab", "资讯");
                binding.viewPager.setCurrentItem(1, false);
            }
        });

        //ViewPager页码改变监听
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both buttons are first reset to 17sp, normal weight and no indicator. The
                // selected one is then enlarged to 24sp, bolded and given the bottom indicator.
                // setChecked keeps the radio group in step when the page changes by swiping.
                binding.firstRb0.setTextSize(17);
                binding.firstRb1.setTextSize(17);
                binding.firstRb0.getPaint().setFakeBoldText(false);
                binding.firstRb1.getPaint().setFakeBoldText(false);
                binding.firstRb0.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.firstRb1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if (position == 0) {
                    binding.firstRb0.setChecked(true);
                    binding.firstRb0.setTextSize(24);
                    binding.firstRb0.getPaint().setFakeBoldText(true);
                    binding.firstRb0.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, com.valrovo.expert.R.drawable.icon_first_indicator_on);
                } else if (1 == position) {
                    binding.firstRb1.setChecked(true);
                    binding.firstRb1.setTextSize(24);
                    binding.firstRb1.getPaint().setFakeBoldText(true);
                    binding.firstRb1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, com.valrovo.expert.R.drawable.icon_first_indicator_on);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void parseArguments(Bundle bundle) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseArguments(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_square, container, false);
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    class FragmentAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * After state restore, FragmentStatePagerAdapter can return a saved fragment without
         * calling getItem. Taking the reference from the returned item keeps communityFragment
         * pointing at the attached instance.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            if (position == 0 && item instanceof CommunityFragment) {
                communityFragment = (CommunityFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Returns null before initView has run.
     */
    public CommunityFragment getCommunityFragment() {
        return communityFragment;
    }

}
