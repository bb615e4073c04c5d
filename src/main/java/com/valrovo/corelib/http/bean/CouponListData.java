/*
 * Reply carrying a status code and a list of coupons, each parsed with NewUserRedBean's coupon
 * element type.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class CouponListData {
    private String code;
    private List<NewUserRedBean.NewUserCouponListBean> data;

    public String getCode() {
        return code;
    }

    public List<NewUserRedBean.NewUserCouponListBean> getData() {
        return data;
    }
}
