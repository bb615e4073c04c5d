/*
 * Wraps a text string that callers read through getText.
 */
package com.sylevo.cp365.event;

public class InputTextEvent {
    private String text;

    public String getText() {
        return text;
    }
}
