/*
 * Holds a description and a result with a withdrawal amount and id, a rule, a gain amount, and an
 * SMS message and URL. This class has no result code field.
 */
package com.valrovo.expert.data;

public class KoiDetailBean {
    private KoiDetailBean.ResultBean result;
    private String resultDesc;

    public KoiDetailBean.ResultBean getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public static class ResultBean {
        /**
         * withdrawAmount and gainAmount are both strings, so arithmetic such as subtracting one
         * from the other needs parsing first, and null or malformed text must be handled.
         */
        private String withdrawAmount;
        private String withdrawDatailsId;
        private String rule;
        private String gainAmount;
        private String sMSmessage;
        private String sMSUrl;

        public String getWithdrawAmount() {
            return withdrawAmount;
        }

        public String getWithdrawDatailsId() {
            return withdrawDatailsId;
        }

        public String getRule() {
            return rule;
        }

        public String getGainAmount() {
            return gainAmount;
        }

        public String getSMSmessage() {
            return sMSmessage;
        }

        public String getSMSUrl() {
            return sMSUrl;
        }
    }
}
