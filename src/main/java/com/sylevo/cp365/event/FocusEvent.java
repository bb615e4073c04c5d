/*
 * Holds two ints, count and position, both set by its constructor.
 */
package com.sylevo.cp365.event;

public class FocusEvent {
    private int count;
    private int position;

    public FocusEvent(int count, int position) {
        this.count = count;
        this.position = position;
    }
}
