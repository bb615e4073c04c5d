/*
 * Hosts four list pages in a ViewPager, with a title radio group kept in step in both directions.
 * A radio check moves the pager, and a page swipe checks the matching radio. Views and listeners
 * are bound in initViews, called from onViewCreated. The adapter is attached later, in
 * onActivityCreated. The back icon finishes the activity, and the search icon opens
 * SearchActivity.
 */
package com.valrovo.expert.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valrovo.expert.R;
import com.valrovo.expert.ui.activity.SearchActivity;

/**
 * 高手界面的上层界面，仅仅是个平台，为下面的fragment提供ViewPager平台
 */
public class SuperiorHomeFragment extends BaseFragment {

    //组件
    private RadioGroup titleRadioGroup;
    /**
     * One radio per pager page. Their page indices are betting 0, basketball 1, bunch 2 and number
     * 3, which is not the order of the field names.
     */
    private RadioButton bettingRadio;
    private RadioButton bunchRadio;
    private RadioButton numberRadio;
    private RadioButton basketballRadio;
    private ImageView returnButton;
    private ImageView searchButton;
    private ViewPager viewPager;

    //pagerAdapter
    private SuperiorPagerAdapter pagerAdapter;

    //组件的点击事件
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A single listener serves both title icons and tells them apart by view id.
            if (v.getId()==R.id.superior_three_return){
                //返回键
                getActivity().finish();
            }else if (v.getId()==R.id.superior_three_search){
                //搜素的的点击事件
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        }
    };

    /**
     * 初始化组件
     */
    protected void initViews(View page){
        //单选框
        titleRadioGroup= (RadioGroup) page.findViewById(R.id.superior_three_title_radioGroup);
        // These four radios must match the four pages in SuperiorPagerAdapter.
        bettingRadio= (RadioButton) page.findViewById(R.id.superior_three_rb_betting);
        bunchRadio= (RadioButton) page.findViewById(R.id.superior_three_rb_bunch);
        numberRadio= (RadioButton) page.findViewById(R.id.superior_three_rb_number);
        basketballRadio= (RadioButton) page.findViewById(R.id.superior_three_rb_basketball);

        //标题布局上面的两个图标
        returnButton= (ImageView) page.findViewById(R.id.superior_three_return);
        searchButton= (ImageView) page.findViewById(R.id.superior_three_search);

        //ViewPager
        viewPager= (ViewPager) page.findViewById(R.id.fragment_superior_three_viewPager);

        //设置组件的点击事件
        returnButton.setOnClickListener(clickListener);
        // Both icons share clickListener.
        searchButton.setOnClickListener(clickListener);

        //控件之间的联动
        //点击单选框，ViewPager响应改变
        titleRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio to its page index. This must match both getItem and
                // onPageSelected, or the title and the page will drift apart.
                if (checkedId==R.id.superior_three_rb_betting){
                    viewPager.setCurrentItem(0);
                }else if (checkedId==R.id.superior_three_rb_basketball){
                    viewPager.setCurrentItem(1);
                }else if (checkedId ==R.id.superior_three_rb_bunch){
                    viewPager.setCurrentItem(2);
                }else if (checkedId == R.id.superior_three_rb_number){
                    viewPager.setCurrentItem(3);
                }
            }
        });
        //ViewPager滑动之后，进行单选框的改变
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Inverse of the radio mapping. Checking the radio fires onCheckedChanged, which
                // asks for the page already showing, so the exchange goes no further.
                if (position==0){
                    bettingRadio.setChecked(true);
                }else if (1==position){
                    basketballRadio.setChecked(true);
                }else if (2==position){
                    bunchRadio.setChecked(true);
                }else if (3 == position){
                    numberRadio.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //设置ViewPager
        pagerAdapter=new SuperiorPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // 包名与str_packageName_know相同时，不展示返回键
        if (getString(R.string.str_packageName_know).equals(getActivity().getPackageName())){
            returnButton.setVisibility(View.GONE);
        }else{
            returnButton.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragment_superior_three,container,false);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding views here means viewPager exists before onActivityCreated attaches the adapter.
        initViews(view);
    }

    /**
     * Creates page fragments on demand through getItem and may destroy off-screen ones while
     * keeping their saved state. The class is static, so it holds no reference to the host
     * fragment.
     */
    static class SuperiorPagerAdapter extends FragmentStatePagerAdapter{

        public SuperiorPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Pages 0 to 3 match the index mapping in both listeners.
         */
        @Override
        public int getCount() {
            // 与标题中的四个单选框一一对应
            return 4;
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment;
            // Pages 0 and 1 are the same list fragment with codes "-201" and "204". The default
            // branch covers page 3 and any other index.
            switch (position) {
                case 0:
                    fragment = SuperiorFragment.newInstance("-201");
                    break;
                case 1:
                    fragment = SuperiorFragment.newInstance("204");
                    break;
                case 2:
                    fragment = BunchFragment.newInstance(1, true);
                    break;
                default:
                    fragment = SuperiorNumberFragment.newInstance("2");
                    break;
            }
            return fragment;
        }
    }
}
