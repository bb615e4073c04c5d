/*
 * Holds a count and two lists of withdrawal entries, both created empty; count is kept apart from
 * the list sizes.
 */
package com.sylevo.protocol.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of the withdrawal records of an account.
 */
public class WithdrawRecordResponse {
    public int count;

    public ArrayList<RechargeInfo> list = new ArrayList<RechargeInfo>();
    public ArrayList<RechargeInfo> items = new ArrayList<RechargeInfo>();

    /**
     * One withdrawal entry; amount, time, type name, state and order number are all text.
     */
    public static class RechargeInfo implements Serializable {
        public String amount;
        public String time;
        public String typeName;
        public String state;
        public String orderNo;
    }
}
