package com.sylevo.net.data;

import java.io.Serializable;

/**
 * A coupon the card payment screen offers.
 */
public class CouponItem implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
