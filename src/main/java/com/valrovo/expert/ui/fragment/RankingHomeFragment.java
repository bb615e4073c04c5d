/*
 * Shows a two-page ranking screen whose header radio group and ViewPager are kept in step in both
 * directions, with page 0 a RankingChildFragment and page 1 a BunchFragment. onViewCreated calls
 * initViews before initListeners, and that order is required because the listeners dereference the
 * view fields that initViews assigns. The return button finishes the host activity and is hidden
 * when the app's package name equals a string resource.
 */
package com.valrovo.expert.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.umeng.analytics.MobclickAgent;
import com.valrovo.expert.R;

import java.util.ArrayList;

public class RankingHomeFragment extends BaseFragment {

    private ImageView returnButton;
    private RadioGroup radioGroup;
    private RadioButton bettingRadio, bunchRadio;//竞猜、抱团
    private ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private RankingThreeAdapter adapter;

    protected void initListeners() {
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A swipe makes onPageSelected check the matching radio, which lands here again
                // with that page already current, so a swipe to page 0 also records the analytics
                // event unless the betting radio was already checked.
                if (checkedId == R.id.ranking_three_rb_betting) {
                    viewPager.setCurrentItem(0);
                    MobclickAgent.onEvent(group.getContext(),"Zj_paihangbang_20161014_jingcai");
                } else if (checkedId == R.id.ranking_three_rb_bunch) {
                    viewPager.setCurrentItem(1);
                }
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the page onto the radios; any other position changes nothing.
                if (position == 0) {
                    bettingRadio.setChecked(true);
                } else if (1 == position) {
                    bunchRadio.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    protected void initViews(View containerView) {
        radioGroup = (RadioGroup) containerView.findViewById(R.id.ranking_three_title_radioGroup);
        bettingRadio = (RadioButton) containerView.findViewById(R.id.ranking_three_rb_betting);
        bunchRadio = (RadioButton) containerView.findViewById(R.id.ranking_three_rb_bunch);
        returnButton = (ImageView) containerView.findViewById(R.id.ranking_three_return);
        viewPager = (ViewPager) containerView.findViewById(R.id.fragment_ranking_three_viewPager);

        // initViews runs again whenever the view is recreated, so the list is emptied first to
        // keep two pages rather than appending more.
        fragments.clear();
        fragments.add(RankingChildFragment.newInstance("-201"));
        fragments.add(BunchFragment.newInstance(2,true));

        // FragmentPagerAdapter calls getItem only for positions with no fragment already in the
        // child manager, so after recreation the existing pages can be shown instead of the new
        // instances.
        adapter = new RankingThreeAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);

        // Equal strings hide the return button; otherwise it is shown.
        if(getString(R.string.str_packageName_know).equals(getActivity().getPackageName())){
            returnButton.setVisibility(View.GONE);
        } else {
            returnButton.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ranking_three, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initListeners();
    }

    /**
     * Serves pages by position straight from the list it is given, which is the fragment's own
     * list held by reference.
     */
    static class RankingThreeAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments = new ArrayList<>();

        public RankingThreeAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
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
