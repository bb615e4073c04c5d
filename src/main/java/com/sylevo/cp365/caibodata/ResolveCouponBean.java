/*
 * Carries a code and an alreadyPay string, both read-only and null when unset.
 */
package com.sylevo.cp365.caibodata;

public class ResolveCouponBean {
    private String code;
    private String alreadyPay;

    public String getCode() {
        return code;
    }

    public String getAlreadyPay() {
        return alreadyPay;
    }
}
