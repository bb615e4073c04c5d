/*
 * Hosts a two-page ViewPager, recommendations first and followed items second, kept in step with a
 * two-button RadioGroup, plus a top label and a search icon. The host context must implement
 * OnTopClickListener or onAttach throws. Clicking the label sends a logged-out user to login,
 * opens SetMealListActivity when the label contains "套餐卡", and otherwise calls the host's
 * onTopClick. setTopText switches the label between its two texts, which also decides where a
 * logged-in click goes.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylevo.cp365.ui.activity.SetMealListActivity;
import com.sylevo.cp365.util.JingcaiZuQiuIntents;
import com.sylevo.know.R;
import com.valrovo.expert.ui.activity.ExpertListMore1Activity;

/**
 * A simple {@link Fragment} subclass.
 */
public class ExpertPlanHomeFragment extends BaseFragment {

    @BindView(R.id.go_search_iv)
    ImageView mGoSearchIv;
    @BindView(R.id.recommend_rb)
    RadioButton mRecommendRb;
    @BindView(R.id.follow_rb)
    RadioButton mFollowRb;
    @BindView(R.id.expert_plan_rg)
    RadioGroup mExpertPlanRg;
    @BindView(R.id.expert_plan_top_tv)
    TextView mExpertPlanTopTv;
    @BindView(R.id.expert_plan_vp)
    ViewPager mViewPager;

    /**
     * Read from the "param1" and "param2" arguments in onCreate; they stay null when no arguments
     * were set.
     */
    private String paramOne;
    private String paramTwo;

    private OnTopClickListener listener;


    public ExpertPlanHomeFragment() {
    }


    public static ExpertPlanHomeFragment newInstance(String param1, String param2) {
        ExpertPlanHomeFragment fragment = new ExpertPlanHomeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing until the label view is bound, so calls that arrive earlier are lost rather
     * than failing.
     */
    public void setTopText(boolean isSet) {
        if (mExpertPlanTopTv == null) {
            return;
        }
        mExpertPlanTopTv.setText(isSet ? "套餐卡" : "领668元");

    }

    public void showRecommendPage() {
        if (mViewPager != null) {
            // Passing false jumps straight to the first page without the scroll animation.
            mViewPager.setCurrentItem(0, false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing at attach means listener is set from attach until onDetach clears it.
        if (context instanceof OnTopClickListener) {
            listener = (OnTopClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            paramOne = getArguments().getString("param1");
            paramTwo = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_expert_plan_home, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isLogin()) {
            // Logged-out users get the "领668元" label; for logged-in users the text stays as it was
            // until setTopText changes it.
            mExpertPlanTopTv.setText("领668元");
        }
        // The branch depends on the label's current text, so whatever setTopText last wrote
        // decides the target for a logged-in user.
        mExpertPlanTopTv.setOnClickListener(v -> {
            if (!isLogin()) {
                startActivity(JingcaiZuQiuIntents.createLoginIntent(v.getContext()));
            } else {
                if (mExpertPlanTopTv.getText().toString().contains("套餐卡")) {
                    startActivity(new Intent(v.getContext(), SetMealListActivity.class));
                } else {
                    // listener is null after onDetach, so a click that arrives then does nothing.
                    if (listener != null) {
                        listener.onTopClick();
                    }
                }
            }
        });
        // The child fragment manager keeps the page fragments scoped to this fragment.
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        // Checking a button moves the pager, and selecting a page checks the matching button,
        // which then asks for the page already shown.
        mExpertPlanRg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.recommend_rb) {
                mViewPager.setCurrentItem(0);
            } else if (checkedId == R.id.follow_rb) {
                mViewPager.setCurrentItem(1);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mRecommendRb.setChecked(true);
                } else if (1 == position) {
                    mFollowRb.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The search icon click, wired by the generated binding, opens the expert list.
     */
    @OnClick(R.id.go_search_iv)
    void search() {
        startActivity(new Intent(getActivity(), ExpertListMore1Activity.class));
    }

    /**
     * Has no body; the label's click handling is the lambda set in onViewCreated.
     */
    @OnClick(R.id.expert_plan_top_tv)
    void top() {
    }

    public interface OnTopClickListener {
        void onTopClick();
    }

    static class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {

            // Position 0 is the recommendation page and any other position, here only 1, is the
            // followed page; a new fragment is built each time the adapter asks for one.
            return position == 0 ? HomeRecommendFragment.newInstance() : FollowHadFragment.newInstance();
        }
    }
}
