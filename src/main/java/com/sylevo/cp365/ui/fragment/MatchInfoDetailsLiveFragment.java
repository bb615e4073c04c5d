/*
 * Shows three child fragments for one match in a ViewPager, switched by a radio group. onCreate
 * copies the match arguments into fields, and onViewCreated passes them to each child's factory
 * method. The radio group and the pager keep each other in step: checking a button moves the
 * pager, and swiping checks the matching button.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentMatchinfoDetailsLiveBinding;

import java.util.ArrayList;
import java.util.List;

public class MatchInfoDetailsLiveFragment extends BaseVisiableFragment {
    private String eventId = "";
    private String lotteryId = "";
    private String issue = "";
    private String playId = "";
    private String matchTime = "";
    private String hostName = "";
    private String guestName = "";
    private String state = "";

    /**
     * Kept in a field after creation. It is also the first tab, so it sits at page index 0.
     */
    private MatchDetailsLiveCountFragment countFragment;

    FragmentMatchinfoDetailsLiveBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields stay empty strings. A missing key makes getString return
        // null.
        if (getArguments() != null) {
            eventId = getArguments().getString("eventId");
            lotteryId = getArguments().getString("lotteryId");
            issue = getArguments().getString("issue");
            playId = getArguments().getString("playId");
            matchTime = getArguments().getString("matchTime");
            hostName = getArguments().getString("hostName");
            guestName = getArguments().getString("guestName");
            state = getArguments().getString("state");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_matchinfo_details_live, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order in which tabs are added sets the page indexes 0, 1 and 2 that both listeners
        // below rely on.
        List<Fragment> tabs = new ArrayList<>();
        countFragment = MatchDetailsLiveCountFragment.newInstance(playId, lotteryId, eventId, state, hostName, guestName, issue, 0, 0);
        tabs.add(countFragment);
        tabs.add(MatchTeamFragment.newInstance(1, playId, hostName, guestName));
        tabs.add(MatchDetailsLiveTextFragment.newInstance(playId, state, lotteryId));
        // With three pages, a limit of 3 keeps every page attached once it has been created.
        binding.viewPager.setOffscreenPageLimit(3);
        // The child fragment manager makes the pages belong to this fragment, not to its activity.
        binding.viewPager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), tabs));
        // Only the first and third buttons send a tracking event. Moving the pager fires
        // onPageSelected, which checks the same button again; RadioGroup reports no change for a
        // button that is already checked, so the two listeners do not loop.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.count_rb) {
                doMobClick("match_football_tongji");
                binding.viewPager.setCurrentItem(0);
            } else if (checkedId == R.id.event_rb) {
                binding.viewPager.setCurrentItem(1);
            } else if (checkedId == R.id.text_rb) {
                doMobClick("match_football_txt_live");
                binding.viewPager.setCurrentItem(2);
            }
        });
        // Keep the tab buttons in sync with the swiped page
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    binding.countRb.setChecked(true);
                } else if (1 == i) {
                    binding.eventRb.setChecked(true);
                } else if (2 == i) {
                    binding.textRb.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * The adapter works over a fixed list that it does not copy. getItem returns the instances
     * built in onViewCreated and does not create new ones.
     */
    static class FragmentListPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;

        public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
    }

}
