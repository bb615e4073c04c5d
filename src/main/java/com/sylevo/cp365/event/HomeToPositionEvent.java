/*
 * Carries a position, fixed by the constructor and read back through getPosition.
 */
package com.sylevo.cp365.event;

public class HomeToPositionEvent {
    private int position;

    public HomeToPositionEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
