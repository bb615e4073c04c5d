/*
 * Shows two child lists in a swipeable pager and keeps a pair of radio buttons in step with
 * whichever page is showing. initView finds the views, builds the two pages and hands them to
 * ThreePagerAdapter. setListener then wires the icon clicks and the two-way sync between buttons
 * and pages. It uses the views that initView stores, so it has to run after initView. The back
 * icon is hidden when the host app's package name matches any of three configured names.
 */
package com.pridavio.expert.recommend.app.fragment;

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

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.activity.SearchActivity;
import com.valrovo.expert.adapter.ThreePagerAdapter;
import com.pridavio.expert.recommend.app.base.BaseFragment;

import java.util.ArrayList;

public class CompetitionThreeFragment extends BaseFragment {
    ViewPager viewPager;
    RadioButton bettingRb;
    RadioButton basketballRb;
    private RadioGroup radioGroup;
    private ImageView returnIv,searchIv;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private ThreePagerAdapter adapter;
    /**
     * Both icons share this listener and it tells them apart by view id: back finishes the host
     * activity, and search opens SearchActivity on top of it.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.competition_three_return) {
                activity.finish();
            } else if (v.getId() == R.id.competition_three_search) {
                Intent intent = new Intent(activity, SearchActivity.class);
                startActivity(intent);
            }

        }
    };

    /**
     * List order sets page indexes: the page built with "1" is index 0 and the one built with "4"
     * is index 1. Both sync listeners below hard-code these positions, so reordering the list
     * would break them.
     */
    private void initFragments() {
        fragments.add(CompetitionChildFragment.newInstance("1"));
        fragments.add(CompetitionChildFragment.newInstance("4"));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View v) {
        radioGroup = (RadioGroup) v.findViewById(R.id.competition_three_title_radioGroup);
        bettingRb = (RadioButton) v.findViewById(R.id.competition_three_rb_betting);
        basketballRb = (RadioButton) v.findViewById(R.id.competition_three_rb_basketball);
        returnIv = (ImageView) v.findViewById(R.id.competition_three_return);
        searchIv = (ImageView) v.findViewById(R.id.competition_three_search);
        viewPager = (ViewPager) v.findViewById(R.id.fragment_competition_three_viewPager);

        initFragments();
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        adapter = new ThreePagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        // Compares the running package against three string resources. If any of them matches, the
        // back arrow is removed from the layout, and otherwise it is shown.
        if (getString(R.string.str_packageName_win).equals(activity.getPackageName()) ||
                getString(R.string.str_packageName_forecast).equals(activity.getPackageName()) ||
                getString(R.string.str_packageName_know).equals(activity.getPackageName())) {
            returnIv.setVisibility(View.GONE);
        } else {
            returnIv.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected View setContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saveInstanceState) {
        return inflater.inflate(R.layout.fragment_competition_three, container, false);
    }

    @Override
    protected void setListener() {
        returnIv.setOnClickListener(clickListener);
        searchIv.setOnClickListener(clickListener);
        // Maps the checked button to page 0 or page 1 and ignores any other id.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.competition_three_rb_betting){
                    viewPager.setCurrentItem(0);
                }else if(checkedId==R.id.competition_three_rb_basketball){
                    viewPager.setCurrentItem(1);
                }
            }
        });
        // Swiping checks the matching button, which fires the group listener above. That listener
        // asks for the page that is already current, so the pager reports no new selection and the
        // two listeners do not loop.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                if(position==0){
                    bettingRb.setChecked(true);
                }else if(1==position){
                    basketballRb.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
