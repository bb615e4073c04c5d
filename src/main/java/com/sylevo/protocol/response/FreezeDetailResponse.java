/*
 * Holds a count and two lists of frozen-amount entries; both lists start empty, and count is not
 * tied to their sizes.
 */
package com.sylevo.protocol.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of the frozen amounts of an account.
 */
public class FreezeDetailResponse {
    public int count;

    public ArrayList<FreezeItem> list = new ArrayList<FreezeItem>();
    public ArrayList<FreezeItem> items = new ArrayList<FreezeItem>();

    /**
     * One entry, all text; type sits beside typeName, and nothing here relates the two.
     */
    public static class FreezeItem implements Serializable {
        public String amount;
        public String time;
        public String typeName;
        public String state;
        public String orderNo;
        public String type;
    }
}
