/*
 * ListView measured against a huge AT_MOST height, so it grows to show every row instead of
 * scrolling, for nesting inside another scrolling container.
 */
package com.pridavio.expert.recommend.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyScrollListView extends ListView {

    public MyScrollListView(Context context) {
        super(context);
    }

    public MyScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift leaves the top two bits free for the AT_MOST mode in the packed measure spec.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
