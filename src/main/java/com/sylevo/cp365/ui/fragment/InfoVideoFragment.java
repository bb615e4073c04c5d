/*
 * Builds a home screen of four pager pages switched by four radio tabs, of which only tabs 1 and 2
 * are shown, labelled 资讯 and 视频. A tab click logs an event and moves the pager through selectPage.
 * A page change resets every tab's style and lets updateTabStyle highlight the current one, so
 * tabs and pages stay in step whichever one the user touches. All view access goes through the
 * binding made in onCreateView, and onViewCreated builds the pages, wires both listeners and opens
 * on page 1.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentFirstBinding;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.adapter.ThreePagerAdapter;

import java.util.ArrayList;

public class InfoVideoFragment extends BaseVisiableFragment {

    private boolean shieldRecommend;
    private boolean shieldInformation;
    private boolean shieldVideo;
    private boolean shieldServer;
    /**
     * Set in onCreateView; every other method reaches the views through it, so none of them may
     * run before the view exists.
     */
    private FragmentFirstBinding binding;

    @Override
    protected boolean isAnalysis() {
        return false;
    }

    /**
     * Reads four flags from preferences into the fields above, each false when its key has never
     * been stored; onViewCreated calls it before building the pages.
     */
    private void loadShieldSettings() {
        shieldRecommend = PreferenceHelper.getBooleanOrDefault(getContext(), "shield_recommend", false);
        shieldVideo = PreferenceHelper.getBooleanOrDefault(getContext(), "shield_video", false);
        shieldInformation = PreferenceHelper.getBooleanOrDefault(getContext(), "shield_information", false);
        shieldServer = PreferenceHelper.getBooleanOrDefault(getContext(), "shield_server", false);
    }

    /**
     * Moves the pager straight to the page without scroll animation, then highlights the matching
     * tab; when the page really changes, onPageSelected also fires and resets the other tabs.
     */
    private void selectPage(int position, boolean smooth) {
        binding.viewPager.setCurrentItem(position, false);
        updateTabStyle(position);
    }

    /**
     * Applies the selected look (checked, 24sp, fake bold, indicator drawable under the text) to
     * one tab only and never clears the others, which is left to onPageSelected; positions outside
     * 0 to 3 change nothing. setChecked fires the tabGroup listener only when the button was not
     * already checked, so the cycle of listener, selectPage and updateTabStyle stops on its second
     * pass.
     */
    private void updateTabStyle(int position) {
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
        } else if (2 == position) {
            binding.firstRb2.setChecked(true);
            binding.firstRb2.setTextSize(24);
            binding.firstRb2.getPaint().setFakeBoldText(true);
            binding.firstRb2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, com.valrovo.expert.R.drawable.icon_first_indicator_on);
        } else if (3 == position) {
            binding.firstRb3.setChecked(true);
            binding.firstRb3.setTextSize(24);
            binding.firstRb3.getPaint().setFakeBoldText(true);
            binding.firstRb3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, com.valrovo.expert.R.drawable.icon_first_indicator_on);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_first, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadShieldSettings();

        // Pages match tab buttons by index: blank pages sit at 0 and 3, where the buttons are
        // hidden, so the visible tabs 1 and 2 map to FindHomeFragment and HDHomeVideoListFragment.
        final ArrayList<Fragment> fragmentList = new ArrayList<>();
        binding.firstRb0.setVisibility(View.GONE);
        binding.firstRb1.setVisibility(View.VISIBLE);
        binding.firstRb2.setVisibility(View.VISIBLE);
        binding.firstRb3.setVisibility(View.GONE);
        fragmentList.add(EmptyFragment.newInstance());
        {
            FindHomeFragment fragment = FindHomeFragment.newInstance("", "");
            fragmentList.add(fragment);
        }
        {
            HDHomeVideoListFragment fragment = new HDHomeVideoListFragment();
            fragmentList.add(fragment);
        }
        {
            fragmentList.add(EmptyFragment.newInstance());
        }

        // A limit of 4, the list size, exceeds the 3 neighbours any page can have, so the pager
        // keeps every page alive instead of recreating pages on swipes.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        binding.viewPager.setAdapter(new ThreePagerAdapter(getChildFragmentManager(), fragmentList));
        binding.firstRb0.getPaint().setFakeBoldText(true);
        binding.firstRb1.setText("资讯");
        binding.firstRb2.setText("视频");
        // Each checked button id maps to the page at the same index after a click event is
        // recorded through the base class; ids and fragmentList must stay in the same order.
        binding.tabGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            if(id==R.id.first_rb_0)
            {
                doClickType("ball_home_hongdan_tab", userType);
                selectPage(0, false);
            }
            else if(id==R.id.first_rb_1)
            {
                doMobClick("ball_home_video_tab", userType);
                selectPage(1, false);
            }
            else if(id==R.id.first_rb_2)
            {
                doMobClick("ball_home_information_tab", userType);
                selectPage(2, false);
            }
            else if(id==R.id.first_rb_3)
            {
                doClickType("ball_home_service_tab", userType);
                selectPage(3, false);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Resets all four tabs to the plain style (17sp, regular weight, no indicator) before
            // updateTabStyle highlights the new one; without this, earlier tabs would stay
            // highlighted after swiping.
            @Override
            public void onPageSelected(int position) {
                binding.firstRb0.setTextSize(17);
                binding.firstRb1.setTextSize(17);
                binding.firstRb2.setTextSize(17);
                binding.firstRb3.setTextSize(17);
                binding.firstRb0.getPaint().setFakeBoldText(false);
                binding.firstRb1.getPaint().setFakeBoldText(false);
                binding.firstRb2.getPaint().setFakeBoldText(false);
                binding.firstRb3.getPaint().setFakeBoldText(false);
                binding.firstRb0.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.firstRb1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.firstRb2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.firstRb3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Hidden here; the click handler below only takes effect if the view is made visible.
        binding.serviceView.setVisibility(View.GONE);
        binding.serviceView.setOnClickListener(v -> {
            doClickType("ball_home_service");
            if (!isLogin()) {
                Navigator.goLogin(getActivity());
            } else {
                String fkhdServer = PreferenceHelper.getStringOrDefault(getContext(), "key_fkhd_server","");
                // With no stored address (the default is empty) a click by a logged-in user does
                // nothing at all.
                if (!TextUtils.isEmpty(fkhdServer)) {
                    // fill the user's nickname and id into the service page URL
                    CustomWebActivity.startNormalWebNoneRefresh(getActivity(), fkhdServer.replace("nickNamePlaceholder",getNickName()).replace("userIdPlaceholder",getUserID()), "客服",true,"TYPE_GAME");
                }
            }
        });
        // On a fresh pager this differs from the current item 0, so onPageSelected fires and sets
        // the initial styles, and tab 1 becomes checked.
        selectPage(1, false);
    }
}
