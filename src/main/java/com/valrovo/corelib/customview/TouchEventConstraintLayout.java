/*
 * Lets an outside listener see each touch event before the children do and decide whether this
 * layout takes over the gesture. dispatchTouchEvent clears the consumed flag on ACTION_DOWN, then
 * stores the listener's answer for every event; onInterceptTouchEvent returns that flag, so a true
 * answer makes the layout intercept. Dispatch always continues through super.
 */
package com.valrovo.corelib.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import log.Logger;

public class TouchEventConstraintLayout extends ConstraintLayout {
    private boolean consumed = false;

    public TouchEventConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchEventConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private TouchListener touchListener;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        Logger.logMessage("touch dispatchTouchEvent:" + ev.getAction());
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            consumed = false;
        }

        if (touchListener != null) {
            // Coordinates are truncated to whole pixels; the raw pair is relative to the screen,
            // the other pair to this layout.
            consumed = touchListener.onTouch(ev.getAction(),
                    (int) ev.getRawX(),
                    (int) ev.getRawY(),
                    (int) ev.getX(),
                    (int) ev.getY());
        }
        return super.dispatchTouchEvent(ev);
    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Logger.logMessage("touch onInterceptTouchEvent:" + ev.getAction());
        if (consumed) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public interface TouchListener {
        boolean onTouch(int action, int rawX, int rawY, int x, int y);
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }


}
