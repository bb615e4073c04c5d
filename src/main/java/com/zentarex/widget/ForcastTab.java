package com.zentarex.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * 预测页的标签: the children of the tab group are the tabs of the pager's pages, in order. Tapping
 * a tab turns to its page; turning the page marks its tab and is passed on to the tab listener.
 */
public class ForcastTab implements ViewPager.OnPageChangeListener {

    private final ViewGroup tabGroup;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener tabListener;

    public ForcastTab(Context context, View tabGroupView) {
        this.tabGroup = (ViewGroup) tabGroupView;
        for (int i = 0; i < tabGroup.getChildCount(); i++) {
            final int index = i;
            tabGroup.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                    }
                }
            });
        }
        markTab(0);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        markTab(viewPager.getCurrentItem());
    }

    public void setTabListener(ViewPager.OnPageChangeListener tabListener) {
        this.tabListener = tabListener;
    }

    private void markTab(int position) {
        for (int i = 0; i < tabGroup.getChildCount(); i++) {
            View tab = tabGroup.getChildAt(i);
            tab.setSelected(i == position);
            if (tab instanceof TextView) {
                ((TextView) tab).setTextColor(i == position ? Color.parseColor("#E53935") : Color.DKGRAY);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (tabListener != null) {
            tabListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        markTab(position);
        if (tabListener != null) {
            tabListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (tabListener != null) {
            tabListener.onPageScrollStateChanged(state);
        }
    }
}
