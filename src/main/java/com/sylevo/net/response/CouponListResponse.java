/*
 * Holds the coupons of a list answer as CouponItem entries.
 */
package com.sylevo.net.response;

import com.sylevo.net.data.CouponItem;
import java.util.ArrayList;

public class CouponListResponse {

    public ArrayList<CouponItem> couponList = new ArrayList<CouponItem>();
}
