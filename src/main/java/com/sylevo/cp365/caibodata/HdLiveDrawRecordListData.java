/*
 * Declares only the nested DataBean: one draw record with draw_type, award_name, create_time and
 * status, all strings readable through getters only.
 */
package com.sylevo.cp365.caibodata;

public class HdLiveDrawRecordListData {
    public static class DataBean {
        private String draw_type;
        private String award_name;
        private String create_time;
        /**
         * status is text, not a number, so callers compare it as a string.
         */
        private String status;

        public String getDraw_type() {
            return draw_type;
        }

        public String getAward_name() {
            return award_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStatus() {
            return status;
        }
    }
}
