/*
 * ViewPager with swipe paging off by default. While scanScrollEnabled is false it neither
 * intercepts nor consumes touch events, so touches pass on to children and parents.
 * setScanScroll(true) restores ViewPager's own touch handling. The flag is checked only in the two
 * touch methods.
 */
package com.pridavio.expert.recommend.app.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Description: ViewPager 不可左右滚动
 */

public class NoScrollViewPager extends ViewPager {

    private boolean scanScrollEnabled = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the gesture with the child views.
        if (scanScrollEnabled==false){
            return  false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false reports the touch as unhandled by the pager.
        if (scanScrollEnabled==false){
            return  false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    public void setScanScroll(boolean isScrollable) {
        scanScrollEnabled =isScrollable;
    }
}
