// Stand-in for PullToRefreshScrollView of the pull-to-refresh library (com.handmark.pulltorefresh,
// in the app's cp365library build), which no registry serves: a ScrollView under the pull header
// that holds the children the layout gives this view.
package com.handmark.pulltorefresh.cp365library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView scrollView = new ScrollView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(content, new ScrollView.LayoutParams(ScrollView.LayoutParams.MATCH_PARENT,
                ScrollView.LayoutParams.WRAP_CONTENT));
        return scrollView;
    }

    @Override
    protected boolean isReadyForPull() {
        return getRefreshableView().getScrollY() == 0;
    }

    /** The layout's children go into the scrolled content, after the header and the ScrollView. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LinearLayout content = (LinearLayout) getRefreshableView().getChildAt(0);
        while (getChildCount() > 2) {
            View child = getChildAt(2);
            removeViewAt(2);
            content.addView(child);
        }
    }
}
