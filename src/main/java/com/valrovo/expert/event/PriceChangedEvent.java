package com.valrovo.expert.event;

/**
 * The special-price page at position changed state: status "0" running, other values ended.
 */
public class PriceChangedEvent {
    private final int position;
    private final String status;

    public PriceChangedEvent(int position, String status) {
        this.position = position;
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public String getStatus() {
        return status;
    }
}
