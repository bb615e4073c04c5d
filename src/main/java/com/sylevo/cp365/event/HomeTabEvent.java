/*
 * Wraps an int index that callers read through getIndex.
 */
package com.sylevo.cp365.event;

public class HomeTabEvent {
    private int index;

    public int getIndex() {
        return index;
    }
}
