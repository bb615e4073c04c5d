/*
 * Holds a success flag and an integer type, both set once in the constructor; the nested
 * annotation is kept only in source and not in class files.
 */
package com.sylevo.cp365.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BindMobileEvent {
    private boolean success;
    private int type;

    public BindMobileEvent(boolean success, int type) {
        this.success = success;
        this.type = type;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BindMobileType {
    }
}
