/*
 * A read-only holder for a reply made of a code, a message and a list of TreasureRecord items,
 * each giving product name, number, type and picture, issue, draw time and bonus status as
 * strings. Nothing here sets a field, so every getter returns null until the fields are filled
 * from outside this class.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class TreasureRecordData {
    private String code;
    private List<TreasureRecord> data;
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it show in this object.
     */
    public List<TreasureRecord> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class TreasureRecord {
        private String product_name;
        private String lottery_time;
        private String product_pic;
        private String bonus_status;
        private String product_type;
        private String issue;
        private String product_no;

        public String getProduct_name() {
            return product_name;
        }

        public String getLottery_time() {
            return lottery_time;
        }

        public String getProduct_pic() {
            return product_pic;
        }

        public String getBonus_status() {
            return bonus_status;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getIssue() {
            return issue;
        }

        public String getProduct_no() {
            return product_no;
        }
    }
}
