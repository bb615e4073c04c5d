package com.zentarex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that a ScrollViewExtend feeds touches to. While a page is being dragged sideways the
 * enclosing scroller is kept from taking the gesture; with pagingEnabled off the pages do not
 * swipe.
 */
public class ViewPagerExtend extends ViewPager {

    public boolean pagingEnabled = true;

    public ViewPagerExtend(Context context) {
        super(context);
    }

    public ViewPagerExtend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Told by the page-change listener whether a sideways drag is going on.
     */
    public void setDragging(boolean dragging) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(dragging);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
