/*
 * Horizontal scroll view that records whether it sits at its left or right limit and copies each
 * scroll position onto linked scroll views. ScrollViewExtend reads atStart and atEnd to decide
 * whether a horizontal swipe goes to this view or to the pager.
 */
package com.zentarex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.sylevo.caibo.R;

import java.util.ArrayList;

public class HorizontalScrollViewExtend extends HorizontalScrollView {
    public boolean atEnd = false;
    public boolean atStart = false;
    ArrayList<HorizontalScrollView> linkedScrollViews;

    public HorizontalScrollViewExtend(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HorizontalScrollViewExtend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        int mission_item_issuebg_width=getResources().getDimensionPixelSize(R.dimen.mission_item_issuebg_width);
        // The right limit is the child's measured width minus this view's width plus one
        // issue-background width. Example: a child of 1500, a view of 1000 and an extra 120 give
        // 620. atEnd becomes true only on an exact match with that value.
        int maxScrollX=getChildAt(0).getMeasuredWidth()-getMeasuredWidth()+mission_item_issuebg_width;
        if(getScrollX()==0){
            atStart =true;
            atEnd=false;
        }else if(getScrollX()==maxScrollX){
            atStart =false;
            atEnd=true;
        }else{
            atStart =false;
            atEnd=false;
        }


        // Linked views are moved to the same l and t; the list is package-visible and stays null
        // unless code in this package fills it.
        if (null != linkedScrollViews) {
            for (HorizontalScrollView linkedScrollView : linkedScrollViews) {
                linkedScrollView.scrollTo(l, t);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

}
