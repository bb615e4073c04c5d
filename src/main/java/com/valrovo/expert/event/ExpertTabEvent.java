package com.valrovo.expert.event;

/**
 * Asks the expert home to switch to the page at index.
 */
public class ExpertTabEvent {
    private final int index;

    public ExpertTabEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
