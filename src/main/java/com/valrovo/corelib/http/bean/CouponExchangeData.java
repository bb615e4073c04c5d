/*
 * Reply to a coupon exchange: a status code, a message and the coupon itself, shaped like a
 * NewUserRedBean coupon list entry.
 */
package com.valrovo.corelib.http.bean;

public class CouponExchangeData {
    private String code;
    /** The coupon the exchange gave. */
    private NewUserRedBean.NewUserCouponListBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public NewUserRedBean.NewUserCouponListBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
