/*
 * Holds a total and four separate lists of the same item type, each starting empty; nothing in the
 * class ties total to any list's size.
 */
package com.sylevo.protocol.response;

import com.sylevo.protocol.model.YhmItem;
import java.util.ArrayList;

/**
 * A page of the coupons of a user.
 */
public class CouponListResult {
    public int total;

    public ArrayList<YhmItem> couponList = new ArrayList<YhmItem>();
    public ArrayList<YhmItem> items = new ArrayList<YhmItem>();
    public ArrayList<YhmItem> coupons = new ArrayList<YhmItem>();
    public ArrayList<YhmItem> yhmItems = new ArrayList<YhmItem>();
}
