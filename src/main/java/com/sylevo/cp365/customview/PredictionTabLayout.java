/*
 * A row of four tabs that can drive a ViewPager. Each tab has a value text, and the third and
 * fourth also have a name that can be set. A tab click calls selectTab with that tab's index and
 * no smooth scroll. selectTab marks that one tab selected and, if a pager was attached through
 * setupWithViewPager, moves the pager to the same index. Selection flows one way: nothing here
 * listens for page changes, so swiping the pager leaves the tab state as it was.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.TabPredictionBinding;

public class PredictionTabLayout extends LinearLayout {
    TabPredictionBinding binding;
    /**
     * Null until setupWithViewPager is called; until then, tab clicks change only the selected
     * state.
     */
    private ViewPager viewPager;

    public PredictionTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.tab_prediction, this, true);
        bindTabClicks();
    }

    private void bindTabClicks() {
        binding.firstTab.setOnClickListener(v -> {
            selectTab(0, false);
        });
        binding.secondTab.setOnClickListener(v -> {
            selectTab(1, false);
        });
        binding.thirdTab.setOnClickListener(v -> {
            selectTab(2, false);
        });
        binding.fourthTab.setOnClickListener(v -> {
            selectTab(3, false);
        });
    }

    /**
     * Clearing first keeps at most one tab selected at a time.
     */
    public void clearSelection() {
        binding.firstTab.setSelected(false);
        binding.secondTab.setSelected(false);
        binding.thirdTab.setSelected(false);
        binding.fourthTab.setSelected(false);
    }

    /**
     * shoudFormat is passed on as ViewPager's smooth-scroll flag. An index outside 0 to 3 selects
     * no tab but is still handed to the pager.
     */
    public void selectTab(int index, boolean shoudFormat) {
        clearSelection();
        switch (index) {
            case 0:
                binding.firstTab.setSelected(true);
                break;
            case 1:
                binding.secondTab.setSelected(true);
                break;
            case 2:
                binding.thirdTab.setSelected(true);
                break;
            case 3:
                binding.fourthTab.setSelected(true);
                break;
            default:
                break;
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(index, shoudFormat);
        }
    }

    public void setFirstTabValue(String text) {
        binding.firstTabValue.setText(text);
    }

    public void setSecondTabValue(String text) {
        binding.secondTabValue.setText(text);
    }

    public void setThirdTabValue(String text) {
        binding.thirdTabValue.setText(text);
    }

    public void setfourthTabValue(String text) {
        binding.fourthTabValue.setText(text);
    }

    public void setThirdTabName(String text) {
        binding.thirdTabName.setText(text);
    }

    public void setFourthTabName(String text) {
        binding.fourthTabName.setText(text);
    }


    /**
     * Only stores the reference; it neither selects a tab nor reads the pager's current item.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
