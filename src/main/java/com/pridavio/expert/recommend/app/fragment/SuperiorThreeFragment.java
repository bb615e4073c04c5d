/*
 * Hosts four pre-built child fragments in a ViewPager under four radio-button tabs, plus return
 * and search icons. initView finds the views, fills the fragment list and attaches the adapter.
 * setListener then links the tabs and the pager, so tapping a tab turns the page and swiping
 * checks the matching tab. The fragment list is state shared by the two: initFragments fills it
 * and the inner adapter serves pages from it.
 */
package com.pridavio.expert.recommend.app.fragment;

import android.content.Intent;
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
import com.pridavio.expert.recommend.app.activity.SearchActivity;
import com.pridavio.expert.recommend.app.base.BaseFragment;

import java.util.ArrayList;

public class SuperiorThreeFragment extends BaseFragment {
    RadioButton basketballRb;
    RadioButton bettingRb;
    RadioButton bunchRb;
    RadioButton numberRb;

    ViewPager viewPager;

    private RadioGroup radioGroup;
    private ImageView returnIv, searchIv;
    private SuperiorThreeAdapter adapter;

    /**
     * initFragments fixes the page order, and both tab mappings in setListener depend on that
     * order.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected View setContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_superior_three, container, false);
    }

    @Override
    protected void initView(View view) {
        radioGroup = (RadioGroup) view.findViewById(R.id.superior_three_title_radioGroup);
        bettingRb = (RadioButton) view.findViewById(R.id.superior_three_rb_betting);
        bunchRb = (RadioButton) view.findViewById(R.id.superior_three_rb_asia);
        numberRb = (RadioButton) view.findViewById(R.id.superior_three_rb_number);
        basketballRb = (RadioButton) view.findViewById(R.id.superior_three_rb_basketball);
        returnIv = (ImageView) view.findViewById(R.id.superior_three_return);
        searchIv = (ImageView) view.findViewById(R.id.superior_three_search);
        viewPager = (ViewPager) view.findViewById(R.id.fragment_superior_three_viewPager);
        // The list is filled before setAdapter because the pager reads getCount from the adapter
        // as soon as the adapter is attached.
        initFragments();
        adapter = new SuperiorThreeAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // With four pages, a limit of 2 keeps up to two pages alive on each side of the current
        // one. From page 0, pages 1 and 2 stay loaded, and page 3 is created only when the user
        // moves toward it.
        viewPager.setOffscreenPageLimit(2);
        // The return icon is hidden when the app's package name equals either of two string
        // resources, and shown otherwise. When it is shown, tapping it finishes the host activity.
        if (getString(R.string.str_packageName_win).equals(activity.getPackageName()) || getString(R.string.str_packageName_know).equals(activity
                .getPackageName())) {
            returnIv.setVisibility(View.GONE);
        } else {
            returnIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        returnIv.setOnClickListener(clickListener);
        searchIv.setOnClickListener(clickListener);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tab ids do not follow the order of the buttons' fields: betting goes to page 0,
                // basketball to 1, the asia-id button to 2 and number to 3. This mapping must
                // mirror onPageSelected below.
                if (checkedId == R.id.superior_three_rb_betting) {
                    viewPager.setCurrentItem(0);
                } else if (checkedId == R.id.superior_three_rb_asia) {
                    viewPager.setCurrentItem(2);
                } else if (checkedId == R.id.superior_three_rb_number) {
                    viewPager.setCurrentItem(3);
                } else if (checkedId == R.id.superior_three_rb_basketball) {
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
                // This is the inverse of the tab mapping. For example, a swipe to page 2 checks
                // bunchRb, and that check maps its id back to page 2, so the two listeners agree
                // instead of pulling each other apart.
                if (position == 0) {
                    bettingRb.setChecked(true);
                } else if (1 == position) {
                    basketballRb.setChecked(true);
                } else if (2 == position) {
                    bunchRb.setChecked(true);
                } else if (3 == position) {
                    numberRb.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * @function 初始化FragmentList
     */
    private void initFragments() {
        // Clearing first keeps exactly four entries if initView runs again for a new view, because
        // this field outlives the view.
        fragments.clear();
        fragments.add(SuperiorFragment.newInstance("-201"));
        fragments.add(SuperiorFragment.newInstance("204"));
        fragments.add(BunchFragment.newInstance(1, true));
        fragments.add(SuperiorChildFragment.newInstance("2"));
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both icons share this listener, which tells them apart by view id.
            if (v.getId() == R.id.superior_three_return) {
                activity.finish();
            } else if (v.getId() == R.id.superior_three_search) {
                Intent intent = new Intent(activity, SearchActivity.class);
                startActivity(intent);
            }
        }
    };

    class SuperiorThreeAdapter extends FragmentPagerAdapter {

        public SuperiorThreeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance instead of creating a new one. FragmentPagerAdapter
            // calls this only when the child fragment manager holds no fragment for that position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
