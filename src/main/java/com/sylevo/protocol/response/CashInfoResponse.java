/*
 * Holds a record count and two lists of cash detail entries; both lists start empty rather than
 * null, and count is not derived from either list's size.
 */
package com.sylevo.protocol.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of the account cash records.
 */
public class CashInfoResponse {
    public int count;

    public ArrayList<CashDetailInfo> list = new ArrayList<CashDetailInfo>();
    public ArrayList<CashDetailInfo> items = new ArrayList<CashDetailInfo>();

    /**
     * One cash record; every value, amounts and times included, is kept as text, so a reader must
     * parse what it needs as numbers.
     */
    public static class CashDetailInfo implements Serializable {
        public String typeName;
        public String sourceType;
        public String sourceAmount;
        public String amount;
        public String time;
        public String inOutType;
        public String orderNo;
        public String note;
        public String expressNo;
        public String expressName;
        public String code;
        public String amountForCode20;
        public String direction;
        public String accountNo;
    }
}
