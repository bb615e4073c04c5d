/*
 * Holds a count and two lists of recharge entries, both created empty; count is not derived from
 * either list.
 */
package com.sylevo.protocol.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of the recharge records of an account.
 */
public class RechargeRecordResponse {
    public int count;

    public ArrayList<PrizeInfo> list = new ArrayList<PrizeInfo>();
    public ArrayList<PrizeInfo> items = new ArrayList<PrizeInfo>();

    /**
     * One recharge entry whose amount, time and state all stay as text.
     */
    public static class PrizeInfo implements Serializable {
        public String amount;
        public String time;
        public String typeName;
        public String state;
        public String orderNo;
    }
}
