/*
 * A page of bet records: a count and the BetItem entries, where each BetItem holds the fields of
 * one record.
 */
package com.sylevo.net.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of bet records.
 */
public class BetListResponse {
    public int count;

    /**
     * When filled by RequestBean.read, this list is read as a short count followed by each
     * BetItem's fields in declaration order, so reordering the fields changes what is read.
     */
    public ArrayList<BetItem> items = new ArrayList<BetItem>();

    public static class BetItem implements Serializable {
        public boolean isTitle;
        public String openType;
        public String name;
        public String detail;
        public String schemeId;
        public String lotteryId;
        public String amount;
        public String betStatus;
        public String winStatus;
        public String time;
        public String lotteryType;
        public String orderid;
        public String longOrderId;
        public String muserName;
        public String status;
        public String createtime;
    }
}
