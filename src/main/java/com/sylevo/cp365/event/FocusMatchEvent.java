/*
 * Holds a count and a position, both fixed when the object is built.
 */
package com.sylevo.cp365.event;

public class FocusMatchEvent {
    private int count;
    private int position;

    public FocusMatchEvent(int count, int position) {
        this.count = count;
        this.position = position;
    }
}
