/*
 * Hosts four pages in a ViewPager under a four-button radio tab bar and keeps the two in step both
 * ways. In order, the pages are a TakeListFragment, an expert list of type "1", a plan list, and
 * an expert list of type "2", all built with the same class code. newInstance arguments supply the
 * class code, the starting tab and an optional filter code that switches the first page to its
 * video variant. The tab bar is hidden when isLogin() is false on activity creation and shown
 * again on login. A ContentRecord event with count 13 jumps back to the first page.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.event.ContentRecord;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentMyTakeBinding;
import com.valrovo.corelib.customview.RunTextView;
import com.valrovo.expert.adapter.ThreePagerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTakeFragment extends BaseVisiableFragment{
    private FragmentMyTakeBinding binding;
    RadioButton tab1Rb;
    RadioButton tab2Rb;
    RadioButton tab3Rb;
    RadioButton tab4Rb;
    RadioGroup tabGroup;
    ViewPager viewPager;
    ConstraintLayout container;
    TextView titleView;
    TextView subtitleView;
    RunTextView countDownView;

    /**
     * Page 0, which uses the filtered constructor when filterCode is non-empty.
     */
    private TakeListFragment listFragment;

    private MyTakePlanFragment planFragment;
    /**
     * Pages 1 and 3: the same fragment class with type "1" and "2".
     */
    private MyTakeExpertFragment expertFragment1, expertFragment2;
    private CountDownTimer countDownTimer;
    /**
     * Starting page, taken from "param2". Values 1 to 3 select that page, and other values leave
     * tab 1 bold.
     */
    private int tabIndex = 0;
    private String classCode, filterCode;

    public MyTakeFragment() {
    }

    public static MyTakeFragment newInstance(String param1, int param2, String param3) {
        MyTakeFragment fragment = new MyTakeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putInt("param2", param2);
        args.putString("param3", param3);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called after login and from onViewCreated, and only reveals the bar.
     */
    private void refreshTabGroup() {
        showTabGroup();
    }

    private void hideTabGroup() {
        tabGroup.setVisibility(View.GONE);
    }

    private void showTabGroup() {
        tabGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When not logged in, the tab bar stays hidden until onLoginSuccess shows it.
        if (!isLogin()) {
            hideTabGroup();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            classCode = getArguments().getString("param1");
            tabIndex = getArguments().getInt("param2");
            filterCode = getArguments().getString("param3");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyTakeBinding.inflate(inflater,container,false);
        tab1Rb = binding.oneRb;
        tab2Rb = binding.twoRb;
        tab3Rb = binding.threeRb;
        tab4Rb = binding.fourRb;
        tabGroup = binding.myTakeRg;
        viewPager = binding.myTakeViewpager;
        this.container = binding.layoutActivity;
        titleView = binding.textDes;
        subtitleView = binding.textCounttime;
        countDownView = binding.textCounttimeSmall;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContentRecord event) {
        try {
            if (event == null) {
                return;
            }
            // Count 13 is the value posted by MyTakeExpertFragment's subscribe card, and it
            // returns the user to page 0.
            if (event.getCount() == 13) {//去订阅
                viewPager.setCurrentItem(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onLoginSuccess(int resultCode) {
        super.onLoginSuccess(resultCode);
        refreshTabGroup();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        if (isLogin()) {
            refreshTabGroup();
        }

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // An empty or null filterCode picks the plain list constructor.
        if(TextUtils.isEmpty(filterCode)){
            listFragment = TakeListFragment.newInstance(classCode, "");
        } else{
            listFragment = TakeListFragment.newInstanceWithVideo(classCode, "", filterCode);
        }
        planFragment = MyTakePlanFragment.newInstance(classCode, "");
        expertFragment1 = MyTakeExpertFragment.newInstance(classCode, "1");
        expertFragment2 = MyTakeExpertFragment.newInstance(classCode, "2");
        fragmentList.add(listFragment);
        fragmentList.add(expertFragment1);
        fragmentList.add(planFragment);
        fragmentList.add(expertFragment2);

        // The limit equals the page count, so all four child fragments stay alive and keep their
        // loaded lists when tabs switch.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(new ThreePagerAdapter(getChildFragmentManager(), fragmentList));

        // Tab 1 is bolded for any start index outside 1 to 3. For example, 0 or 5 bold tab 1,
        // while 2 leaves it plain and bolds tab 3 below.
        tab1Rb.getPaint().setFakeBoldText(tabIndex < 1 || tabIndex > 3);

        // The page change listener is attached only later, so this first selection does not
        // trigger it. That is why the matching tab is checked and bolded by hand here.
        viewPager.setCurrentItem(tabIndex);
        if (tabIndex == 1) {
            tab2Rb.setChecked(true);
            tab2Rb.getPaint().setFakeBoldText(true);
        } else if (tabIndex == 2) {
            tab3Rb.setChecked(true);
            tab3Rb.getPaint().setFakeBoldText(true);
        } else if (tabIndex == 3) {
            tab4Rb.setChecked(true);
            tab4Rb.getPaint().setFakeBoldText(true);
        }

        // Attached after the initial setChecked above, so that check does not move the pager
        // again. The false argument jumps to the page without smooth scrolling.
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.oneRb) {
                viewPager.setCurrentItem(0, false);
            } else if (checkedId == R.id.twoRb) {
                viewPager.setCurrentItem(1, false);
            } else if (checkedId == R.id.threeRb) {
                viewPager.setCurrentItem(2, false);
            } else if (checkedId == R.id.fourRb) {
                viewPager.setCurrentItem(3, false);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clearing all four first leaves exactly one bold tab for positions 0 to 3.
                // Checking the button fires the group listener, which asks for the page already
                // shown.
                tab1Rb.getPaint().setFakeBoldText(false);
                tab2Rb.getPaint().setFakeBoldText(false);
                tab3Rb.getPaint().setFakeBoldText(false);
                tab4Rb.getPaint().setFakeBoldText(false);

                if (position == 0) {
                    tab1Rb.setChecked(true);
                    tab1Rb.getPaint().setFakeBoldText(true);

                } else if (1 == position) {

                    tab2Rb.setChecked(true);
                    tab2Rb.getPaint().setFakeBoldText(true);

                } else if (2 == position) {

                    tab3Rb.setChecked(true);
                    tab3Rb.getPaint().setFakeBoldText(true);
                } else if (3 == position) {
                    tab4Rb.setChecked(true);
                    tab4Rb.getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
