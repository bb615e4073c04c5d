/*
 * Holds three strings, isFocus, playId and from; its constructor sets all three and nothing here
 * changes them later.
 */
package com.sylevo.cp365.event;

public class FocusMatchStateEvent {
    private String isFocus;
    private String playId;
    private String from;

    public FocusMatchStateEvent(String isFocus, String playId, String from) {
        this.isFocus = isFocus;
        this.playId = playId;
        this.from = from;
    }
}
