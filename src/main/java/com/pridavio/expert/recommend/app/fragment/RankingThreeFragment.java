/*
 * Hosts two ranking pages in a ViewPager, a RankingChildFragment list and a BunchFragment, and
 * keeps a two-button RadioGroup in step with the visible page in both directions. initView builds
 * the page list, attaches the adapter and decides whether the return button shows. setListener
 * dereferences the view fields that initView fills, so it needs initView to have run first.
 * Checking a button moves the pager and sends an analytics event, and swiping checks the matching
 * button.
 */
package com.pridavio.expert.recommend.app.fragment;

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

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.base.BaseFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class RankingThreeFragment extends BaseFragment{
    private RadioGroup radioGroup;
    private ImageView returnIv;
    RadioButton bettingRb;
    RadioButton asiaRb;
    ViewPager viewPager;

    private RankingThreeAdapter adapter;

    /**
     * Page list shared with the adapter; its order fixes page indexes 0 and 1, which the radio and
     * page listeners rely on.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    protected View setContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ranking_three, container, false);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {
        radioGroup = (RadioGroup) view.findViewById(R.id.ranking_three_title_radioGroup);
        bettingRb = (RadioButton) view.findViewById(R.id.ranking_three_rb_betting);
        asiaRb = (RadioButton) view.findViewById(R.id.ranking_three_rb_asia);
        returnIv = (ImageView) view.findViewById(R.id.ranking_three_return);
        viewPager = (ViewPager) view.findViewById(R.id.fragment_ranking_three_viewPager);

        // Pages must exist before the adapter is attached, because getCount reads this list's
        // size.
        initFragments();
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        adapter = new RankingThreeAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        // The return button is hidden when running under either of these package names
        if (getString(R.string.str_packageName_win).equals(activity.getPackageName()) ||
                getString(R.string.str_packageName_know).equals(activity.getPackageName())) {
            returnIv.setVisibility(View.GONE);
        } else {
            returnIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setListener() {
        returnIv.setOnClickListener(clickListener);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids map to page indexes: betting is page 0 and asia is page 1, matching
                // the order in initFragments.
                if (checkedId == R.id.ranking_three_rb_betting) {
                    viewPager.setCurrentItem(0);
                    MobclickAgent.onEvent(group.getContext(), "Zj_paihangbang_20161014_jingcai");

                } else if (checkedId == R.id.ranking_three_rb_asia) {
                    viewPager.setCurrentItem(1);
                    MobclickAgent.onEvent(group.getContext(), "Zj_paihangbang_20161014_yapan");
                }
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking a button here fires the group listener, which asks for the page already
                // shown, so the two listeners settle instead of bouncing.
                if (position == 0) {
                    bettingRb.setChecked(true);
                } else if (1 == position) {
                    asiaRb.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Order here defines page indexes, so a new page also needs its own radio button and a case in
     * both listeners.
     */
    private void initFragments(){
        fragments.add(RankingChildFragment.newInstance("-201"));
        fragments.add(BunchFragment.newInstance(2, true));
    }

    /**
     * Only the return image is bound to this listener, and a tap on it closes the host activity.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ranking_three_return) {
                activity.finish();
            }
        }
    };

    /**
     * Returns the prebuilt fragments by index, and the shared list's size sets the page count.
     */
    class RankingThreeAdapter extends FragmentPagerAdapter{

        public RankingThreeAdapter(FragmentManager fm) {
            super(fm);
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
