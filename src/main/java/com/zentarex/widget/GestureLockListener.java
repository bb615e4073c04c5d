package com.zentarex.widget;

import java.util.Queue;

/**
 * Told when a gesture is drawn on a GestureLockView.
 */
public interface GestureLockListener {
    /**
     * @param selectedViewList the points passed, in order, numbered 0-8 row by row
     * @return true to keep the drawn gesture on screen, false to clear it
     */
    boolean onGestureComplete(Queue<Integer> selectedViewList);
}
