/*
 * Lists bought in-play items on three pages, each holding one RollBoughtFragment: matches in
 * progress, not started and finished. The radio group drives which page is shown. The page-change
 * listener is empty, so page changes never update the radio group.
 */
package com.valrovo.expert.ui.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valrovo.expert.R;
import com.valrovo.expert.adapter.ThreePagerAdapter;
import com.pridavio.expert.recommend.app.view.NoScrollViewPager;
import com.valrovo.expert.ui.fragment.RollBoughtFragment;

import java.util.ArrayList;

/**
 * 该类为：滚球已买
 */
public class RollBoughtActivity extends BaseActivity {

    private TextView titleText;//title

    private RadioGroup schemeRadioGroup;

    /**
     * The insertion order fixes the page indexes 0, 1 and 2 that the radio handler uses.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private ThreePagerAdapter pagerAdapter;

    private NoScrollViewPager schemePager;

    private void initTitle() {
        titleText = (TextView) findViewById(R.id.title_name_tv);
        titleText.setText(R.string.str_fr_mine_release_already_buy);
        findViewById(R.id.title_return_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    protected void initContent() {
        initTitle();
        schemeRadioGroup = (RadioGroup) findViewById(R.id.roll_bought_scheme_radioGroup);
        schemePager = (NoScrollViewPager) findViewById(R.id.roll_bought_viewPager);

        fragments.add(RollBoughtFragment.newInstance("matchIng"));                      //进行中
        fragments.add(RollBoughtFragment.newInstance("matchBefore"));                   //未开始
        fragments.add(RollBoughtFragment.newInstance("matchFinish"));                   //已完成

        pagerAdapter = new ThreePagerAdapter(getSupportFragmentManager(), fragments);

        schemePager.setAdapter(pagerAdapter);
        schemePager.setCurrentItem(0);
        // With three pages, a limit of 2 keeps both neighbours of any page alive, so all three
        // fragments stay created.
        schemePager.setOffscreenPageLimit(2);

        schemeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio id maps to the page of the same position. Any other id leaves the
                // page unchanged.
                if (checkedId == R.id.roll_bought_rb_ing) {
                    schemePager.setCurrentItem(0);
                } else if (checkedId == R.id.roll_bought_rb_before) {
                    schemePager.setCurrentItem(1);
                } else if (checkedId == R.id.roll_bought_rb_finish) {
                    schemePager.setCurrentItem(2);
                }
            }
        });

        // Every callback is empty; the listener has no effect.
        schemePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before initContent so its findViewById calls succeed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roll_bought);
        initContent();
    }
}
