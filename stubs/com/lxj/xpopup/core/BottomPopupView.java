// Stand-in for XPopup's BottomPopupView (com.lxj:xpopup, not served by any registry).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;

/**
 * A popup whose content sits at the bottom of the screen.
 */
public abstract class BottomPopupView extends BasePopupView {
    /** While false, touches on the popup are taken and ignored (no drag or outside dismissal). */
    private boolean gestureEnabled = true;

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    public void enableGesture(boolean enable) {
        gestureEnabled = enable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!gestureEnabled) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
