/*
 * Holds a code and a list of entries, each with two int values.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class ShieldBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Ints default to 0 when never assigned, so an unset value reads the same as an explicit
         * 0.
         */
        private int HIDDEN_SUB_ITEM;
        private int STATUS;

        public int getHIDDEN_SUB_ITEM() {
            return HIDDEN_SUB_ITEM;
        }

        public int getSTATUS() {
            return STATUS;
        }
    }
}
