/*
 * Shows three AlreadyReleasedBettingFragment pages in a ViewPager and keeps a row of radio buttons
 * in step with the page on screen. Each page is built from a different code ("-201", "204", "201")
 * plus the user name that newIntent stores under the "userName" extra. initView reads that extra
 * back, builds the fragments, and hands them to a ThreePagerAdapter. The user name must be read
 * before addFragments runs, because each fragment receives it when it is created. The radio
 * group's own listener is a separate RadioCheckedListener object.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pridavio.expert.recommend.app.R;
import com.valrovo.expert.adapter.ThreePagerAdapter;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.pridavio.expert.recommend.app.fragment.AlreadyReleasedBettingFragment;

import java.util.ArrayList;

public class AlreadyBettingThreeActivity extends BaseActivity {
    private String userName;

    private RadioGroup radioGroup;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ThreePagerAdapter pagerAdapter;
    ViewPager viewPager;
    RadioButton rbBunch;
    RadioButton rbBetting;
    RadioButton rbBasketball;

    /**
     * Builds the intent that launches this screen, carrying the user name under the same
     * "userName" key that initView reads.
     */
    public static Intent newIntent(Context context, String userName){
        Intent intent = new Intent(context, AlreadyBettingThreeActivity.class);
        intent.putExtra("userName",userName);
        return intent;
    }

    private void addFragments() {
        // The list order fixes the page index: "-201" is page 0, "204" is page 1 and "201" is page
        // 2. onPageSelected relies on this order.
        fragments.add(AlreadyReleasedBettingFragment.newInstance("-201", userName));
        fragments.add(AlreadyReleasedBettingFragment.newInstance("204", userName));
        fragments.add(AlreadyReleasedBettingFragment.newInstance("201", userName));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_already_betting_three;
    }

    @Override
    protected void initView() {
        userName=getIntent().getStringExtra("userName");
        radioGroup = (RadioGroup) findViewById(R.id.released_betting_three_radioGroup);
        rbBetting = (RadioButton) findViewById(R.id.released_betting_three_rb_betting);
        rbBunch = (RadioButton) findViewById(R.id.released_betting_rb_bunch);
        rbBasketball = (RadioButton) findViewById(R.id.released_betting_rb_basketball);
        viewPager = (ViewPager) findViewById(R.id.released_betting_three_viewPager);
        // Runs only after userName has been read from the intent, so every fragment gets the user
        // name rather than null.
        addFragments();
        pagerAdapter = new ThreePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Opens on page 0, the "-201" fragment.
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        radioGroup.setOnCheckedChangeListener(new RadioCheckedListener(this));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps a page to its button in the order set by addFragments: 0 checks rbBetting,
                // 1 checks rbBasketball and 2 checks rbBunch. Any other position leaves the
                // buttons unchanged.
                if (position == 0) {
                    rbBetting.setChecked(true);
                } else if (1 == position) {
                    rbBasketball.setChecked(true);
                } else if (2 == position) {
                    rbBunch.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the return view closes the screen; clicks from any other view are ignored here.
        if (v.getId()==R.id.released_betting_three_return){
            finish();
        }
    }

}
