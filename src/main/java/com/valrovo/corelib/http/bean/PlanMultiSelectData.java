/*
 * Carries an order id with two price strings. All three are set together through the only
 * constructor and can be replaced one at a time by the setters. Prices stay text, so any
 * arithmetic or comparison on them is done by callers.
 */
package com.valrovo.corelib.http.bean;

/**
 * Description：校对成功的数据<br>
 */
public class PlanMultiSelectData {
    private String orderId;
    private String initPrice;
    private String combinePrice;

    /**
     * No no-argument constructor exists, so every instance starts with all three values supplied,
     * though any may be null.
     */
    public PlanMultiSelectData(String orderId, String initPrice, String combinePrice) {
        this.orderId = orderId;
        this.initPrice = initPrice;
        this.combinePrice = combinePrice;
    }

    public String getCombinePrice() {
        return combinePrice;
    }

    public String getInitPrice() {
        return initPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setCombinePrice(String combinePrice) {
        this.combinePrice = combinePrice;
    }

    public void setInitPrice(String initPrice) {
        this.initPrice = initPrice;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
