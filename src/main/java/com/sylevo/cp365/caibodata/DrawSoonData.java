/*
 * Wraps a list of entries with issue, product, draw and winner details, all as strings. Only
 * lottery_time has a setter, so it alone can be replaced after loading, and nothing else in an
 * entry changes once filled.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class DrawSoonData {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String issue_status;
        private String lottery_time;
        private String product_pic;
        private String product_name;
        private String issue;
        private String product_no;
        /**
         * systime and lottery_time are both strings, so comparing them as times needs parsing into
         * one time type first, since text order follows time order only when both share the same
         * fixed format.
         */
        private String systime;
        private String bonus_nick_name;
        private String participation_time;
        private String luck_number;

        public String getIssue_status() {
            return issue_status;
        }

        public String getLottery_time() {
            return lottery_time;
        }

        /**
         * Replaces the stored value outright; passing null clears it.
         */
        public void setLottery_time(String lottery_time) {
            this.lottery_time = lottery_time;
        }

        public String getProduct_pic() {
            return product_pic;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getIssue() {
            return issue;
        }

        public String getProduct_no() {
            return product_no;
        }

        public String getSystime() {
            return systime;
        }

        public String getBonus_nick_name() {
            return bonus_nick_name;
        }

        public String getParticipation_time() {
            return participation_time;
        }

        public String getLuck_number() {
            return luck_number;
        }
    }
}
