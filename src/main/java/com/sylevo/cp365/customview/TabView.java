package com.sylevo.cp365.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of tabs made of its child views. Tapping a tab selects it and reports
 * onTabSelected(true, index); tapping the tab that is already selected reports
 * onTabSelected(false, index), which the page uses to flip that tab's sort order.
 */
public class TabView extends LinearLayout {

    public interface OnTabSelectListener {
        void onTabSelected(boolean isSelected, int currentIndex);
    }

    private OnTabSelectListener listener;
    private int currentIndex;

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            View child = getChildAt(i);
            child.setSelected(i == currentIndex);
            child.setOnClickListener(v -> selectTab(index));
        }
    }

    private void selectTab(int index) {
        boolean newlySelected = index != currentIndex;
        currentIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (listener != null) {
            listener.onTabSelected(newlySelected, index);
        }
    }
}
