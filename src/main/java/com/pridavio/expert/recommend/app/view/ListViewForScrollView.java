/*
 * ListView that measures its height against a very large AT_MOST limit, so it takes the full
 * height of all its rows for use inside a scrolling parent. It also forces over-scroll off
 * whatever mode is requested.
 */
package com.pridavio.expert.recommend.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewForScrollView extends ListView {
    public ListViewForScrollView(Context context) {
        super(context);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by two keeps the size within MeasureSpec's size bits, because the top two
        // bits carry the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * The argument is ignored; every call applies OVER_SCROLL_NEVER.
     */
    @Override
    public void setOverScrollMode(int mode) {
        // 设置了OverScrollMode，就会有回弹效果
        super.setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
