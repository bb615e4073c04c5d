/*
 * Sets up a gesture lock through three screens. The more-items screen's gesture row starts the
 * settings screen, a drawing there starts the repeat step, and the same four-point path drawn
 * again on that step closes both screens. The row's status is then checked after the more-items
 * screen is paused and resumed. The draw helper turns grid point numbers into touch events at the
 * centres of a three-by-three grid fitted into the view.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The gesture lock job: from the more-items gesture row the user draws a gesture, repeats it on
 * the second step, and the row then says the lock is on.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    @Test
    public void aGestureDrawnTwiceIsSavedAndTurnsTheLockOn() {
        LocalServer.signIn("7", "tester");
        PreferenceHelper.putString(CaiboApp.getInstance(), "logintype", "0");
        ActivityController<MoreItemsActivity> more = Robolectric.buildActivity(MoreItemsActivity.class).setup();
        TextView status = more.get().findViewById(R.id.setting_tv_gesturelock_statue);
        assertEquals("未设置", status.getText().toString());

        more.get().findViewById(R.id.settings_rela_gesturelock).performClick();
        Intent settings = shadowOf(more.get()).getNextStartedActivity();
        GestureLockSettingsActivity first = Robolectric.buildActivity(GestureLockSettingsActivity.class, settings).setup().get();
        // Points 0, 1, 2 and 5 trace the top row from left to right and then drop to the middle of
        // the right column.
        draw(first.findViewById(R.id.gesture_settings_gestureview), 0, 1, 2, 5);

        Intent repeat = shadowOf(first).getNextStartedActivity();
        GestureLockCreateStup2Activity second = Robolectric.buildActivity(GestureLockCreateStup2Activity.class, repeat).setup().get();
        draw(second.findViewById(R.id.gesture_create_stup2_gestureview), 0, 1, 2, 5);

        // A repeat that matches the first drawing finishes both the repeat step and the settings
        // screen beneath it.
        assertTrue(second.isFinishing());
        assertTrue(first.isFinishing());
        // The row text is checked only after a pause and resume of the more-items screen, not
        // straight after the drawing.
        more.pause().resume();
        assertEquals("开启", status.getText().toString());
    }

    /** Drags a finger through the points (numbered 0-8 row by row) of a laid-out gesture view. */
    private static void draw(View view, int... points) {
        // Idles the main looper first so that pending layout runs and the view has its real width
        // and height before coordinates are computed from them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The grid is a square fitted to the shorter side. For example, a 600x900 view gives
        // 200-pixel cells, with the square centred (900-600)/2 = 150 pixels from the top.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            // The column is point % 3 and the row is point / 3, plus half a cell to reach the
            // centre. Point 5 in that 600x900 view gives x = 0 + 200*2.5 = 500 and y = 150 +
            // 200*1.5 = 450.
            float x = (view.getWidth() - cell * 3) / 2 + cell * (points[i] % 3 + 0.5f);
            float y = (view.getHeight() - cell * 3) / 2 + cell * (points[i] / 3 + 0.5f);
            // The first point presses down and later points move; an up event is sent at the last
            // point's position. All events share one timestamp.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
            if (i == points.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }
}
