package com.sylevo.net.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of the co-buy schemes of a user.
 */
public class HeMaiListResponse {

    public ArrayList<HeMaiItem> list = new ArrayList<HeMaiItem>();

    public static class HeMaiItem implements Serializable {
        public String date;
        public boolean isHeader;
        public String orderId;
        public String lotteryId;
        public String title;
        public String amount;
    }
}
