package com.valrovo.corelib.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class SubPtrClassicFrameLayout extends PtrFrameLayout {

    public SubPtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubPtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private float downX, downY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                // Y uses screen coordinates while X stays view-local.
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float newX = ev.getX();
                float newY = ev.getRawY();
                float offsetX = Math.abs(newX - downX);
                // With no horizontal offset the ratio is Infinity or NaN; the
                // check below fails and super handles the event.
                double tan = Math.abs(newY - downY) / offsetX;
                // mostly horizontal move: bypass the pull-to-refresh handling
                if (tan < 1) {
                    return dispatchTouchEventSupper(ev);
                }
        }
        boolean b = super.dispatchTouchEvent(ev);
        return b;
    }
}
