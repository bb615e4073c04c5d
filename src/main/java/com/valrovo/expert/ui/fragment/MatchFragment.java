/*
 * Two-tab screen: a radio group above a ViewPager holding two CompetitionChildFragment pages, "1"
 * and "2". onViewCreated finds the views and builds the child list once. It then sets the pager
 * adapter with the child fragment manager and hides the return button for certain package names.
 * The radio group and the pager are linked both ways: checking a radio picks a page, and selecting
 * a page checks its radio.
 */
package com.valrovo.expert.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valrovo.expert.R;
import com.valrovo.expert.adapter.ThreePagerAdapter;

import java.util.ArrayList;

/**
 * 竞猜
 */
public class MatchFragment extends BaseFragment {

    private ViewPager viewPager;
    private RadioGroup titleGroup;
    private RadioButton bettingButton;
    private RadioButton asiaButton;
    private ImageView returnButton;
    private ImageView searchButton;
    /**
     * Kept across view re-creation and filled only while empty, so a new view does not add
     * duplicate pages.
     */
    private ArrayList<Fragment> childFragments = new ArrayList<>();
    private ThreePagerAdapter pagerAdapter;


    public static MatchFragment newInstance() {
        Bundle args = new Bundle();
        MatchFragment fragment = new MatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initFragments() {
        childFragments.add(CompetitionChildFragment.newInstance("1"));
        childFragments.add(CompetitionChildFragment.newInstance("2"));
    }

    /**
     * Return finishes the host activity; the search branch does nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.competition_three_return) {
                getActivity().finish();
            } else if (v.getId() == R.id.competition_three_search) {
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleGroup = (RadioGroup) view.findViewById(R.id.competition_three_title_radioGroup);
        bettingButton = (RadioButton) view.findViewById(R.id.competition_three_rb_betting);
        asiaButton = (RadioButton) view.findViewById(R.id.competition_three_rb_asia);
        returnButton = (ImageView) view.findViewById(R.id.competition_three_return);
        searchButton = (ImageView) view.findViewById(R.id.competition_three_search);
        viewPager = (ViewPager) view.findViewById(R.id.fragment_competition_three_viewPager);
        if (childFragments.isEmpty()) {
            initFragments();
        }
        // The child fragment manager ties the pages to this fragment's lifecycle.
        pagerAdapter = new ThreePagerAdapter(getChildFragmentManager(), childFragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // The return button is hidden when the running package name matches any of three
        // package-name strings, and shown otherwise.
        if (getString(R.string.str_packageName_win).equals(getActivity().getPackageName()) ||
                getString(R.string.str_packageName_forecast).equals(getActivity().getPackageName()) ||
                getString(R.string.str_packageName_know).equals(getActivity().getPackageName())) {
            returnButton.setVisibility(View.GONE);
        } else {
            returnButton.setVisibility(View.VISIBLE);
        }
        returnButton.setOnClickListener(clickListener);
        searchButton.setOnClickListener(clickListener);
        titleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checked ids map to pages 0 and 1; any other id leaves the pager as it is.
                if (checkedId == R.id.competition_three_rb_betting) {
                    viewPager.setCurrentItem(0);
                } else if (checkedId == R.id.competition_three_rb_asia) {
                    viewPager.setCurrentItem(1);
                }
            }
        });
        // Only onPageSelected acts. The radio it checks fires onCheckedChanged, which sets the
        // page that is already current, so the two listeners do not keep calling each other.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    bettingButton.setChecked(true);
                } else if (1 == position) {
                    asiaButton.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
