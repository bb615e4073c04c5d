/*
 * Carries one string, regId, set only by its constructor.
 */
package com.sylevo.cp365.event;

public class PushRegIdEvent {
    private String regId;

    public PushRegIdEvent(String regId) {
        this.regId = regId;
    }
}
