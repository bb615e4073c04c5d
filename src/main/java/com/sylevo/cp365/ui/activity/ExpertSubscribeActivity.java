/*
 * Builds a swipeable subscription screen whose pages are MyTakeFragment instances, and keeps a row
 * of radio buttons in step with the ViewPager. onCreate picks the page set from
 * NetworkChecker.isEnabled. When it returns true there are two pages (codes "001" and "003") and
 * buttons rb0 and rb2 are hidden; otherwise there are four pages ("000", "001", "003", "002"). A
 * button click moves the pager through setCurrentItem, and a page change restyles the buttons
 * through updateTabStyle, so both directions must use the same button-to-index mapping. The
 * optional extras "mVideoId" and "skipPosition" are passed unchanged to every page.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityExpertSubscribeBinding;
import com.sylevo.cp365.ui.fragment.MyTakeFragment;
import com.valrovo.expert.adapter.ThreePagerAdapter;

import java.util.ArrayList;

import app.common.NetworkChecker;

public class ExpertSubscribeActivity extends BaseStaticsActivity {
    /*订阅页面*/
    private ActivityExpertSubscribeBinding binding;
    /**
     * Read from the "mVideoId" extra in onCreate and handed to each page; it stays null when the
     * activity was opened without that extra.
     */
    private String videoId;

    public static void start(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context. No
        // extras are set, so the pages get a null video id and skip position 0.
        context.startActivity(new Intent(context, ExpertSubscribeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void start(Context context, String videoId) {
        Intent intent = new Intent(context, ExpertSubscribeActivity.class);
        intent.putExtra("mVideoId", videoId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The skip position does not choose the starting page; it only reaches each MyTakeFragment,
     * and the pager still opens on index 0.
     */
    public static void startWithSkipPosition(Context context, int skipPosition) {
        Intent intent = new Intent(context, ExpertSubscribeActivity.class);
        intent.putExtra("skipPosition", skipPosition);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expert_subscribe);
        int skipPosition = 0;
        Intent intent = getIntent();
        if (intent != null) {
            videoId = getIntent().getStringExtra("mVideoId");
            skipPosition = getIntent().getIntExtra("skipPosition", 0);
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
         // The page list built here fixes the pager indices, and the same isEnabled check in the
         // click listener and in updateTabStyle must take the same branch. For example, in the
         // two-page case rb1 maps to index 0 and rb11 to index 1, while in the four-page case they
         // map to 1 and 2.
         if(NetworkChecker.isEnabled(CaiboApp.getInstance().getApplicationContext())){
            binding.firstRb0.setVisibility(View.GONE);
            binding.firstRb2.setVisibility(View.GONE);
            fragments.add(MyTakeFragment.newInstance("001",skipPosition,videoId));
            fragments.add(MyTakeFragment.newInstance("003",skipPosition,videoId));
        }else{
            fragments.add(MyTakeFragment.newInstance("000",skipPosition,videoId));
            fragments.add(MyTakeFragment.newInstance("001",skipPosition,videoId));
            fragments.add(MyTakeFragment.newInstance("003",skipPosition,videoId));
            fragments.add(MyTakeFragment.newInstance("002",skipPosition,videoId));
        }

        // A limit equal to the page count keeps every other page alive, so swiping back does not
        // recreate the fragments.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new ThreePagerAdapter(getSupportFragmentManager(), fragments));
        // onPageSelected is not called for the page shown first, so the button for index 0 is
        // bolded by hand here. In the two-page case that button is rb1, because rb0 is hidden.
        if(NetworkChecker.isEnabled(CaiboApp.getInstance().getApplicationContext())){
            binding.firstRb1.getPaint().setFakeBoldText(true);
        }else{
            binding.firstRb0.getPaint().setFakeBoldText(true);
        }
        // Clicks only move the pager; styling is applied later by onPageSelected. Each click also
        // logs an event under one shared event id, with the tab's label as its value.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if(NetworkChecker.isEnabled(CaiboApp.getInstance().getApplicationContext())){
                if (checkedId == R.id.first_rb_1){
                    logHdEventWithValue("ball_home_hongdan_subscribe_tab","足球");
                    setCurrentItem(0);
                }else if (checkedId == R.id.first_rb_11){
                    logHdEventWithValue("ball_home_hongdan_subscribe_tab","篮球");
                    setCurrentItem(1);
                }
            }else{
                if (checkedId == R.id.first_rb_0) {
                    logHdEventWithValue("ball_home_hongdan_subscribe_tab","全部");
                    setCurrentItem(0);
                } else if (checkedId == R.id.first_rb_1) {
                    logHdEventWithValue("ball_home_hongdan_subscribe_tab","足球");
                    setCurrentItem(1);
                } else if (checkedId == R.id.first_rb_11) {
                    logHdEventWithValue("ball_home_hongdan_subscribe_tab","篮球");
                    setCurrentItem(2);
                } else if (checkedId == R.id.first_rb_2) {
                    logHdEventWithValue("ball_home_hongdan_subscribe_tab","数字");
                    setCurrentItem(3);
                }
            }

        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // All four buttons, hidden ones included, go back to the unselected look (size 16,
                // translucent white, not bold) before updateTabStyle highlights one, so no earlier
                // highlight survives.
                binding.firstRb0.setTextSize(16);
                binding.firstRb1.setTextSize(16);
                binding.firstRb11.setTextSize(16);
                binding.firstRb2.setTextSize(16);

                binding.firstRb0.setTextColor(Color.parseColor("#b3ffffff"));
                binding.firstRb1.setTextColor(Color.parseColor("#b3ffffff"));
                binding.firstRb11.setTextColor(Color.parseColor("#b3ffffff"));
                binding.firstRb2.setTextColor(Color.parseColor("#b3ffffff"));

                binding.firstRb0.getPaint().setFakeBoldText(false);
                binding.firstRb1.getPaint().setFakeBoldText(false);
                binding.firstRb11.getPaint().setFakeBoldText(false);
                binding.firstRb2.getPaint().setFakeBoldText(false);

                updateTabStyle(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Checks the button for the selected index and gives it size 22, opaque white and fake bold.
     * Checking it also fires the group listener, which logs an event and requests the index the
     * pager is already on. An index outside the branch's range leaves every button in the reset
     * style.
     */
    private void updateTabStyle(int position) {

        if(NetworkChecker.isEnabled(CaiboApp.getInstance().getApplicationContext())){
            if (position==0){
                binding.firstRb1.setChecked(true);
                binding.firstRb1.setTextColor(Color.parseColor("#ffffffff"));
                binding.firstRb1.setTextSize(22);
                binding.firstRb1.getPaint().setFakeBoldText(true);
            }else if(1==position){
                binding.firstRb11.setChecked(true);
                binding.firstRb11.setTextColor(Color.parseColor("#ffffffff"));
                binding.firstRb11.setTextSize(22);
                binding.firstRb11.getPaint().setFakeBoldText(true);
            }
        }else{
            if (position==0){
                binding.firstRb0.setChecked(true);
                binding.firstRb0.setTextColor(Color.parseColor("#ffffffff"));
                binding.firstRb0.setTextSize(22);
                binding.firstRb0.getPaint().setFakeBoldText(true);
            }else if (1==position){
                binding.firstRb1.setChecked(true);
                binding.firstRb1.setTextColor(Color.parseColor("#ffffffff"));
                binding.firstRb1.setTextSize(22);
                binding.firstRb1.getPaint().setFakeBoldText(true);
            }else if (2==position){
                binding.firstRb11.setChecked(true);
                binding.firstRb11.setTextColor(Color.parseColor("#ffffffff"));
                binding.firstRb11.setTextSize(22);
                binding.firstRb11.getPaint().setFakeBoldText(true);
            }else if (3==position){
                binding.firstRb2.setChecked(true);
                binding.firstRb2.setTextColor(Color.parseColor("#ffffffff"));
                binding.firstRb2.setTextSize(22);
                binding.firstRb2.getPaint().setFakeBoldText(true);
            }
        }

    }

    /**
     * Smooth-scrolls to the index; onPageSelected then restyles the buttons.
     */
    private void setCurrentItem(int position) {
        binding.viewPager.setCurrentItem(position, true);
    }
}
