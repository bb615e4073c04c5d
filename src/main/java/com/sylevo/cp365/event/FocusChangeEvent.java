/*
 * Holds the strings isFocus, playId and from, all set only by its constructor.
 */
package com.sylevo.cp365.event;

public class FocusChangeEvent {
    private String isFocus;
    private String playId;
    private String from;

    public FocusChangeEvent(String isFocus, String playId, String from) {
        this.isFocus = isFocus;
        this.playId = playId;
        this.from = from;
    }
}
