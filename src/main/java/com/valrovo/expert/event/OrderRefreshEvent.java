package com.valrovo.expert.event;

/**
 * Posted after a plan was bought, so the lists showing it reload.
 */
public class OrderRefreshEvent {
    private final String orderId;

    public OrderRefreshEvent(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The plan (order) just bought.
     */
    public String getOrderId() {
        return orderId;
    }
}
