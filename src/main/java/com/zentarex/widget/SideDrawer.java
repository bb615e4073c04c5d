package com.zentarex.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 侧边抽屉的把手: a thin strip at the right edge of the screen. Tapping it, or drawing it toward
 * the middle, triggers the listener (the screen then loads its side content).
 */
public class SideDrawer {

    public interface SideDrawerListener {
        void onTriggered();
    }

    private static final String HANDLE_TAG = "side_drawer_handle";

    private SideDrawerListener listener;

    public SideDrawer(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View handle = new View(activity);
        handle.setBackgroundColor(Color.parseColor("#33000000"));
        float density = activity.getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (12 * density),
                (int) (80 * density), Gravity.END | Gravity.CENTER_VERTICAL);
        handle.setOnTouchListener(new View.OnTouchListener() {
            private float downX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getRawX();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (downX - event.getRawX() >= 0 && listener != null) {
                        listener.onTriggered();
                    }
                }
                return true;
            }
        });
        if (content != null) {
            // A drawer made again (on every resume) takes the place of the one before.
            View old = content.findViewWithTag(HANDLE_TAG);
            if (old != null) {
                content.removeView(old);
            }
            handle.setTag(HANDLE_TAG);
            content.addView(handle, params);
        }
    }

    public void setListener(SideDrawerListener listener) {
        this.listener = listener;
    }
}
