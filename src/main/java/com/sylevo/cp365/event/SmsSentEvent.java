/*
 * Carries one phone string, set only by its constructor.
 */
package com.sylevo.cp365.event;

public class SmsSentEvent {
    private String phone;

    public SmsSentEvent(String phone) {
        this.phone = phone;
    }
}
