/*
 * One coupon with its amount, name, code and minimum amount; only amount is public, and the rest
 * are read through getters.
 */
package com.sylevo.protocol.data;

import java.io.Serializable;

/**
 * A coupon of the QQ wallet recharge.
 */
public class CouponInfo implements Serializable {
    public String amount;
    private String name;
    private String code;
    private String minAmount;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getMinAmount() {
        return minAmount;
    }
}
