package com.zentarex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.zentarex.common.callback.EditImageListener;

/**
 * 可侧滑出菜单的比赛行: the row content, and to its right a menu that a swipe (or showMenu) brings
 * in. Letting go snaps to whichever of the two is nearer; the callbacks hear which one is shown.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    private EditImageListener scrollToMenuCallBack;
    private EditImageListener scrollToContentCallBack;
    private int offsetScrollX = Integer.MAX_VALUE;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollToMenuCallBack(EditImageListener callBack) {
        this.scrollToMenuCallBack = callBack;
    }

    public void setScrollToContentCallBack(EditImageListener callBack) {
        this.scrollToContentCallBack = callBack;
    }

    /**
     * The farthest the row scrolls to show its menu.
     */
    public void setOffsetScrollX(int offsetScrollX) {
        this.offsetScrollX = offsetScrollX;
    }

    private int getMenuScrollX() {
        View child = getChildAt(0);
        int max = child == null ? 0 : Math.max(0, child.getWidth() - getWidth());
        return Math.min(max, Math.max(0, offsetScrollX));
    }

    public void showMenu() {
        smoothScrollTo(getMenuScrollX(), 0);
        if (scrollToMenuCallBack != null) {
            scrollToMenuCallBack.dispatch(0);
        }
    }

    public void showContent() {
        smoothScrollTo(0, 0);
        if (scrollToContentCallBack != null) {
            scrollToContentCallBack.dispatch(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (getScrollX() > getMenuScrollX() / 2) {
                showMenu();
            } else {
                showContent();
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
