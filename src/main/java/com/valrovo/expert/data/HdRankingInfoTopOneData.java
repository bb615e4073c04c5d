/*
 * Holds a code and a single data entry with content, type, leagueName and lottery_class_code
 * strings, the last two named in different styles.
 */
package com.valrovo.expert.data;

public class HdRankingInfoTopOneData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        /**
         * A type string; the class defines no set of allowed values.
         */
        private String type;
        private String leagueName;
        private String lottery_class_code;

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public String getLeagueName() {
            return leagueName;
        }

        public String getLottery_class_code() {
            return lottery_class_code;
        }
    }
}
