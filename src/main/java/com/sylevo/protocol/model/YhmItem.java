/*
 * Holds one coupon's data: nine public string fields that callers read and write directly, and six
 * private ones that only getters read. No method here sets the private fields. The class
 * implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class shape, and adding or removing a field stops older serialized copies from reading back.
 */
package com.sylevo.protocol.model;

import java.io.Serializable;

/**
 * A coupon (youhuima): its amounts and limits and the points it costs.
 */
public class YhmItem implements Serializable {
    public String applyAmount;
    public String money;
    public String needJifen;
    public String status;
    public String limitAmount;
    public String minAmount;
    public String amountLimit;
    public String threshold;
    public String rechargeLimit;
    private String name;
    private String id;
    private String code;
    private String title;
    private String minRecharge;
    private String description;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getMinRecharge() {
        return minRecharge;
    }

    public String getDescription() {
        return description;
    }

    /**
     * minAmount and threshold are public and also have getters, and both ways reach the same
     * field.
     */
    public String getMinAmount() {
        return minAmount;
    }

    public String getThreshold() {
        return threshold;
    }
}
