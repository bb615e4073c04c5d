/*
 * Wraps one list of coupons that starts empty instead of null.
 */
package com.sylevo.protocol.response;

import com.sylevo.protocol.data.CouponInfo;
import java.util.ArrayList;

public class CouponListInfo {

    public ArrayList<CouponInfo> coupons = new ArrayList<CouponInfo>();
}
