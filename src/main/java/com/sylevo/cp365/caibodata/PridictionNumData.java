/*
 * Models a reply with a code, a message and one DataBean whose eight fields all arrive as strings,
 * read through getters that return them unchanged.
 */
package com.sylevo.cp365.caibodata;

public class PridictionNumData {
    private DataBean data;
    private String code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        /**
         * Every field here is a String, so numeric-looking values such as TOTAL_HIT_COUNT or
         * RETURN_PER must be parsed by the caller, who has to handle null and non-numeric text.
         */
        private String TOTAL_HIT_COUNT;
        private String LASTWEEK_HIT_COUNT;
        private String RETURN_PER;
        private String activityMsg;
        /**
         * A string, not a boolean, so callers compare its text rather than testing it directly.
         */
        private String isBuy;
        private String type;
        private String text;
        private String num;

        public String getTOTAL_HIT_COUNT() {
            return TOTAL_HIT_COUNT;
        }

        public String getLASTWEEK_HIT_COUNT() {
            return LASTWEEK_HIT_COUNT;
        }

        public String getRETURN_PER() {
            return RETURN_PER;
        }

        public String getActivityMsg() {
            return activityMsg;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public String getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public String getNum() {
            return num;
        }
    }
}
