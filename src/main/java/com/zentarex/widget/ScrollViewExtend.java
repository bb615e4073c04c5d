/*
 * Vertical scroll view that stacks a header over a pager and routes touches between per-page
 * horizontal scroll views and the pager. bindViews() must come first: it installs the shared touch
 * listener, offsets the pager below the header and sets an initial scroll. addHorizontalViews()
 * then registers one horizontal view per pager page, in page order, because the listener indexes
 * the list by the pager's current item. Each vertical scroll reports its offset to scrollCallback
 * and posts a header reposition.
 */
package com.zentarex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import app.dialog.ResultCallback;


public class ScrollViewExtend extends ScrollView {

    public ArrayList<HorizontalScrollViewExtend> horizontalViews;

    LinearLayout headerLayout;

    boolean viewPagerScrollEnabled=true;

    ResultCallback scrollCallback;
    public ResultCallback getScrollcallBack() {
        return scrollCallback;
    }

    public void setScrollcallBack(ResultCallback scrollcallBack) {
        this.scrollCallback = scrollcallBack;
    }

    ViewPagerExtend viewPager;

    public void setViewPagerScroll(boolean bViewPagerSroll){
        this.viewPagerScrollEnabled=bViewPagerSroll;
    }

    /**
     * Each view receives the listener that exists at call time, and bindViews() both creates that
     * listener and clears this list. Calling this before bindViews() therefore leaves the views
     * without the shared listener and drops them from the list.
     */
    public void addHorizontalViews(HorizontalScrollViewExtend ...    views){
        if(null==horizontalViews) horizontalViews=new ArrayList<HorizontalScrollViewExtend>();
        for (View view:views){
            horizontalViews.add((HorizontalScrollViewExtend) view);
            view.setOnTouchListener(touchListener);
        }
    }

    public void bindViews(ViewPagerExtend viewPager, LinearLayout layout){
        if (horizontalViews!=null)    horizontalViews.clear();
        touchListener=new ScrollTouchListener();
        this.setOnTouchListener(touchListener);
        this.viewPager=viewPager;
        this.headerLayout=layout;
        // Both steps are posted so they run after layout, when the heights are known. The first
        // sets the pager's top margin to the header height and requires the pager to have
        // LinearLayout params.
        layout.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ScrollViewExtend.this.viewPager.getLayoutParams();
                layoutParams.topMargin = headerLayout.getHeight();
                ScrollViewExtend.this.viewPager.setLayoutParams(layoutParams);
            }
        });
        post(new Runnable() {
            @Override
            public void run() {

                // Example: a 1200 px pager in a 700 px view starts at y 500; ScrollView clamps a
                // negative result to 0.
                ScrollViewExtend.this.scrollTo(0, ScrollViewExtend.this.viewPager.getHeight()-
                        getHeight());
            }
        });
    }


    /**
     * Minimum horizontal travel, in pixels, before a move counts as a left or right swipe.
     */
    int touchSlop;

    int currentScrollY=0;
    public ScrollViewExtend(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if(scrollCallback!=null) {
            scrollCallback.onResult(0,t);
        }

        // Stored because layoutUpdater runs later and reads the offset when it runs, not when it
        // was posted.
        currentScrollY=t;

        if((headerLayout!=null)&&headerLayout.getVisibility()==View.VISIBLE){
            post(layoutUpdater);
        }

    }

    private final Runnable layoutUpdater = new Runnable() {
        @Override
        public void run() {
            if (headerLayout != null) {
                // The margin stays 0 while the scroll offset is below the pager height, then goes
                // negative by the excess. Example: pager 800, offset 850 gives -50.
                int topMargin = viewPager.getHeight() - currentScrollY > 0 ? 0 : ScrollViewExtend.this.viewPager.getHeight() - currentScrollY;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ScrollViewExtend.this.headerLayout.getLayoutParams();
                layoutParams.topMargin = topMargin;
                ScrollViewExtend.this.headerLayout.setLayoutParams(layoutParams);
            }
        }
    };

    private float deltaX, deltaY, downX, downY;

    ScrollTouchListener touchListener;

    private class ScrollTouchListener implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent ev) {
            // Both flags are recomputed for each event, and only a MOVE step wider than touchSlop
            // sets one, so DOWN and UP never count as edge swipes.
            boolean allowLeft=false;
            boolean allowRight=false;

            switch (ev.getAction()){
                case MotionEvent.ACTION_DOWN:
                    deltaX = deltaY = 0;
                    downX = ev.getX();
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float moveX = ev.getX();
                    float moveY = ev.getY();
                    deltaX = Math.abs(moveX - downX);
                    deltaY = Math.abs(moveY - downY);
                    if (deltaX > touchSlop && moveX - downX<0) {
                        allowLeft = true;
                    }
                    if (deltaX > touchSlop && moveX - downX>0) {
                        allowRight = true;
                    }
                    // Resetting the anchor makes each delta measure the step since the previous
                    // MOVE, not since DOWN.
                    downX = moveX;
                    downY = moveY;
                    break;
            }
            // With no registered horizontal views, every event goes straight to the pager.
            if(null==horizontalViews || horizontalViews.size()==0) {
                try {
                    viewPager.onTouchEvent(ev);
                } catch (Exception e) {
                    // ignored: the pager may not be bound yet
                }
            }
            // Needs a bound pager and header and a horizontal view at the current page index; when
            // the index is out of range, the event is forwarded nowhere here.
            if (viewPager!=null && horizontalViews!=null && headerLayout!=null && viewPager.getCurrentItem()<horizontalViews.size() && horizontalViews.get(viewPager.getCurrentItem())!=null ) {
                synchronized (horizontalViews.get(viewPager.getCurrentItem())) {
                    try {
                        // While paging is enabled, a swipe pushing past the edge the current view
                        // has reached is withheld from that view: a left swipe at its end, or a
                        // right swipe at its start.
                        if (viewPager.pagingEnabled
                                && ((allowLeft
                                && horizontalViews.get(viewPager.getCurrentItem()).atEnd)
                                || (allowRight
                                && horizontalViews.get(viewPager.getCurrentItem()).atStart))
                                ) {

                        } else {
                            horizontalViews.get(viewPager.getCurrentItem()).onTouchEvent(ev);
                        }


                        // The pager gets the event only while the current horizontal view is at
                        // either edge and setViewPagerScroll() has not disabled it.
                        if(viewPagerScrollEnabled){
                            if(horizontalViews.get(viewPager.getCurrentItem()).atEnd){
                                viewPager.onTouchEvent(ev);
                            }else if(horizontalViews.get(viewPager.getCurrentItem()).atStart){
                                viewPager.onTouchEvent(ev);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Returning false lets the touched view's own onTouchEvent run too, so vertical
            // scrolling keeps working.
            return false;
            }
        }
}
