/*
 * Shows the expert's released plans in six ViewPager pages, each an AlreadyReleasedBettingFragment
 * created for one code. A radio group switches pages and is kept in step with swipes. onCreate
 * binds views, wires listeners, then hides six hint views and posts a UserNameEvent on the default
 * EventBus. The SelectedCodesEvent handler shows the hint for each category whose code appears in
 * the event's list. Radio buttons and pages are not in the same order, so both directions of the
 * mapping are spelled out.
 */
package com.valrovo.expert.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valrovo.expert.R;
import com.valrovo.expert.ui.fragment.AlreadyReleasedBettingFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import event.SelectedCodesEvent;
import event.UserNameEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 已发布方案
 */
public class AlreadyReleaseBettingActivity extends BaseActivity {

    private ReleasePagerAdapter adapter;
    private ViewPager viewPager;
    private RadioGroup radioGroup;
    private RadioButton bettingRadioButton;
    private RadioButton bunchRadioButton;
    private RadioButton basketballRadioButton;
    private RadioButton nineRadioButton;
    private RadioButton asiaRadioButton;
    private RadioButton beidanRadioButton;
    /**
     * hint1 to hint6 pair one-to-one with the six codes checked in onEvent, which match the
     * pager's codes in the same order, so hintN belongs to page N-1.
     */
    private TextView hint1View;
    private TextView hint2View;
    private TextView hint3View;
    private TextView hint4View;
    private TextView hint5View;
    private TextView hint6View;

    /**
     * Starts with every hint hidden, then posts the user name to the default EventBus for any
     * subscribers.
     */
    private void initData() {
        hint1View.setVisibility(View.GONE);
        hint2View.setVisibility(View.GONE);
        hint3View.setVisibility(View.GONE);
        hint4View.setVisibility(View.GONE);
        hint5View.setVisibility(View.GONE);
        hint6View.setVisibility(View.GONE);

        EventBus.getDefault().post(new UserNameEvent(getUserName()));
    }


    /**
     * Must run before setListener and initData, because both use the views assigned here.
     */
    protected void initView() {
        hint1View = findViewById(R.id.hint1);
        hint2View = findViewById(R.id.hint2);
        hint3View = findViewById(R.id.hint3);
        hint4View = findViewById(R.id.hint4);
        hint5View = findViewById(R.id.hint5);
        hint6View = findViewById(R.id.hint6);

        radioGroup = findViewById(R.id.released_betting_three_radioGroup);
        bettingRadioButton = findViewById(R.id.released_betting_three_rb_betting);
        bunchRadioButton = findViewById(R.id.released_betting_rb_bunch);
        basketballRadioButton = findViewById(R.id.released_betting_rb_basketball);
        nineRadioButton = findViewById(R.id.released_betting_rb_nine);
        asiaRadioButton = findViewById(R.id.released_betting_rb_asia);
        beidanRadioButton = findViewById(R.id.released_betting_rb_beidan);
        viewPager = findViewById(R.id.released_betting_three_viewPager);
        adapter = new ReleasePagerAdapter(getSupportFragmentManager());
        // Six is the page count, so every page stays alive while switching.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setAdapter(adapter);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_betting_three);

        // The order matters: views are bound first, listeners are wired to them, then the data
        // step hides hints and posts the event.
        initView();

        setListener();

        initData();

    }


    @Subscribe
    public void onEvent(SelectedCodesEvent event) {
        // All hints are hidden first so hints from an earlier event do not linger.
        hint1View.setVisibility(View.GONE);
        hint2View.setVisibility(View.GONE);
        hint3View.setVisibility(View.GONE);
        hint4View.setVisibility(View.GONE);
        hint5View.setVisibility(View.GONE);
        hint6View.setVisibility(View.GONE);
        // Same codes in the same order as ReleasePagerAdapter.
        String[] codes = new String[]{"-201", "204", "201", "202", "205", "208"};

        List<String> list = event.getCodes();


        // A null or empty list leaves every hint hidden. For example, ["204", "208"] shows hint2
        // and hint6.
        if (list != null && list.size() > 0) {

            if (list.contains(codes[0])) {
                hint1View.setVisibility(View.VISIBLE);
            }
            if (list.contains(codes[1])) {
                hint2View.setVisibility(View.VISIBLE);
            }
            if (list.contains(codes[2])) {
                hint3View.setVisibility(View.VISIBLE);
            }
            if (list.contains(codes[3])) {
                hint4View.setVisibility(View.VISIBLE);
            }
            if (list.contains(codes[4])) {
                hint5View.setVisibility(View.VISIBLE);
            }
            if (list.contains(codes[5])) {
                hint6View.setVisibility(View.VISIBLE);
            }

        }
    }

    protected void setListener() {
        findViewById(R.id.released_betting_three_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Maps each radio button to a page; the nine button goes to page 4 and the asia button to
        // page 3.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.released_betting_three_rb_betting) {
                    viewPager.setCurrentItem(0);
                } else if (checkedId == R.id.released_betting_rb_basketball) {
                    viewPager.setCurrentItem(1);
                } else if (checkedId == R.id.released_betting_rb_bunch) {
                    viewPager.setCurrentItem(2);
                } else if (checkedId == R.id.released_betting_rb_nine) {
                    viewPager.setCurrentItem(4);
                } else if (checkedId == R.id.released_betting_rb_asia) {
                    viewPager.setCurrentItem(3);
                } else if (checkedId == R.id.released_betting_rb_beidan) {
                    viewPager.setCurrentItem(5);
                }
            }
        });

        // Reverse mapping from page to button. The setChecked call fires the radio listener, which
        // asks for the page already shown and so leaves the pager where it is.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    bettingRadioButton.setChecked(true);
                } else if (1 == position) {
                    basketballRadioButton.setChecked(true);
                } else if (2 == position) {
                    bunchRadioButton.setChecked(true);
                } else if (4 == position) {
                    nineRadioButton.setChecked(true);
                } else if (3 == position) {
                    asiaRadioButton.setChecked(true);
                } else if (5 == position) {
                    beidanRadioButton.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * One page per code; each page's fragment is created with that code as its argument.
     */
    static class ReleasePagerAdapter extends FragmentStatePagerAdapter {

        String[] codes;

        public ReleasePagerAdapter(FragmentManager fm) {
            super(fm);

            // These codes, in this order, are the ones onEvent checks for the hints.
            codes = new String[]{"-201", "204", "201", "202", "205", "208"};
        }

        @Override
        public int getCount() {
            return codes.length;
        }

        @Override
        public Fragment getItem(int item) {
            return AlreadyReleasedBettingFragment.newInstance(codes[item]);
        }

    }

}
