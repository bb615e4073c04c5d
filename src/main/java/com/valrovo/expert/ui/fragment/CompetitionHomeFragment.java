/*
 * Hosts two CompetitionListFragment pages in a ViewPager, with a RadioGroup as the tab bar and
 * buttons to return or open search. onViewCreated calls initViews before bindListeners, and that
 * order is needed because bindListeners uses the views that initViews finds. Two listeners keep
 * tabs and pages in step: checking a radio shows its page, and swiping to a page checks its radio.
 */
package com.valrovo.expert.ui.fragment;

import android.content.Intent;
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
import com.valrovo.expert.ui.activity.SearchActivity;

import java.util.ArrayList;

public class CompetitionHomeFragment extends BaseFragment {

    private ViewPager viewPager;
    private ThreePagerAdapter pagerAdapter;
    private RadioGroup titleRadioGroup;
    private RadioButton bettingRadio, basketballRadio;
    private ImageView returnButton;
    private ImageView searchButton;

    /**
     * Kept on the instance; initViews clears it before refilling, so a view created again does not
     * add duplicate pages.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_competition_three, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
        bindListeners();
    }

    //初始化
    protected void initViews(View view) {
        titleRadioGroup = (RadioGroup) view.findViewById(R.id.competition_three_title_radioGroup);
        bettingRadio = (RadioButton) view.findViewById(R.id.competition_three_rb_betting);
        basketballRadio = (RadioButton) view.findViewById(R.id.competition_three_rb_basketball);
        returnButton = (ImageView) view.findViewById(R.id.competition_three_return);
        searchButton = (ImageView) view.findViewById(R.id.competition_three_search);
        viewPager = (ViewPager) view.findViewById(R.id.fragment_competition_three_viewPager);

        fragments.clear();
        // Index 0 gets lottery type "1" and index 1 gets "4"; these indices match the radio
        // mapping in bindListeners.
        fragments.add(CompetitionListFragment.newInstance("1"));
        fragments.add(CompetitionListFragment.newInstance("4"));

        // The child fragment manager makes the pages belong to this fragment.
        pagerAdapter = new ThreePagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        // The return button is hidden when the running package name equals the string resource,
        // and shown otherwise.
        if (getString(R.string.str_packageName_know).equals(getActivity().getPackageName())) {
            returnButton.setVisibility(View.GONE);
        } else {
            returnButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One listener serves both buttons and tells them apart by view ID.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.competition_three_return) {
                // Closes the activity that hosts this fragment.
                getActivity().finish();
            } else if (v.getId() == R.id.competition_three_search) {
                Intent in = new Intent(getActivity(), SearchActivity.class);
                startActivity(in);
            }
        }
    };

    //控件事件
    protected void bindListeners() {
        //点击事件
        returnButton.setOnClickListener(clickListener);
        searchButton.setOnClickListener(clickListener);

        //RadioGroup
        titleRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The betting radio maps to page 0 and the basketball radio to page 1.
                if (checkedId == R.id.competition_three_rb_betting) {
                    viewPager.setCurrentItem(0);
                } else if (checkedId == R.id.competition_three_rb_basketball) {
                    viewPager.setCurrentItem(1);
                }
            }
        });

        //页面切换监听
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Swipes check the matching radio, so the tab bar follows the page shown.
                if (arg0 == 0) {
                    bettingRadio.setChecked(true);
                } else if (1 == arg0) {
                    basketballRadio.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }
}
