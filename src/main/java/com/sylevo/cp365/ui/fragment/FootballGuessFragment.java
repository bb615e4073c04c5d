/*
 * Hosts two guessing pages in a pager switched by a two-button radio group. Page 0 is built from
 * the match arguments (play, lottery, issue, play type, match and state), and page 1 from the
 * event id. onCreate copies the arguments into fields, then onViewCreated builds both pages from
 * them and picks the starting page from state, so the arguments must be set before the fragment is
 * created. Buttons and pages are kept in step in both directions.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.pridavio.expert.recommend.app.view.NoScrollViewPager;
import com.sylevo.know.R;

import java.util.ArrayList;

public class FootballGuessFragment extends BaseFragment {
    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.football)
    RadioButton mLeft;
    @BindView(R.id.basketball)
    RadioButton mRight;
    /**
     * Rebuilt in onViewCreated; the clear keeps a recreated view from adding the pages a second
     * time.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    TabAdapter tabAdapter;
    private String playId = "";
    private String lotteryId = "";
    private String issue = "";
    private byte playType;
    private String matchId = "";
    private String matchNo = "";
    private String state = "";
    /**
     * Stays null when no arguments are given, unlike the string fields above, which start empty.
     */
    private String eventId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_football_guess, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragments.clear();
        fragments.add(FootballWPLFragment.newInstance(playId, lotteryId, issue, playType, matchId, matchNo, state));
        fragments.add(DayBallGuessFragment.newInstance(eventId));
        tabAdapter = new TabAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(tabAdapter);
        group.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.football:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.basketball:
                    viewPager.setCurrentItem(1);
                    break;
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mLeft.setChecked(true);
                } else if (1 == position) {
                    mRight.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // State "0" opens the first page and any other value opens the second. The listeners are
        // already attached, so the matching button is checked when the page actually changes.
        if (state.equals("0")) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the strings stay empty and playType stays 0, so the empty state leads
        // to the second page.
        if (getArguments() != null) {
            playId = getArguments().getString("playid");
            lotteryId = getArguments().getString("lotteryid");
            issue = getArguments().getString("issue");
            playType = getArguments().getByte("playtype");
            matchId = getArguments().getString("matchid");
            matchNo = getArguments().getString("matchno");
            state = getArguments().getString("state");
            eventId = getArguments().getString("eventid");
        }
    }

    /**
     * FragmentPagerAdapter keeps the created pages in the FragmentManager, and getItem hands out
     * the prebuilt instances. titles needs at least as many entries as fragments, because
     * getPageTitle indexes it directly.
     */
    class TabAdapter extends FragmentPagerAdapter {
        String[] titles = {"胜平负","天天猜球"};
        ArrayList<Fragment> fragments;

        public TabAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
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
