/*
 * Holds a reply with a result code and one expert profile. The profile keeps nineteen string
 * fields, including counts such as totalFans and totalFocus and prices such as jcPrice and
 * numberPrice, so any numeric use must parse them and handle null or malformed text. ExpertAccount
 * holds the same fields as public members and adds isInfoComplete. The two types share no base
 * class, so copying from one to the other means assigning each field separately.
 */
package com.valrovo.expert.data;

public class ExpertBaseInfoData {
    private String resultCode;
    private ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Only getters are defined, so code outside the class can read a profile but not change it;
     * ExpertAccount offers the same data with writable fields.
     */
    public static class ResultBean {
        private String expertsCodeArray;
        private String digAuditStatus;
        private String expertsName;
        private String expertsNickName;
        private String expertsNickNameNew;
        private String expertsStatus;
        private String headPortrait;
        /**
         * A price kept as text; for example "5" must go through Integer.parseInt or similar before
         * comparison, and that throws on null or non-numeric text.
         */
        private String jcPrice;
        private String lottertCodeArray;
        private String mobile;
        private String numberPrice;
        private String smgAuditStatus;
        private String source;
        private String expertsLevelValue;
        private String tjzs;
        /**
         * Unlike the camelCase fields around it, this name uses an underscore, and its getter
         * keeps it as getSaleing_amount.
         */
        private String saleing_amount;
        /**
         * A count stored as a string, like totalFocus below; sorting experts by it as text would
         * put "100" before "20", so parse it first.
         */
        private String totalFans;
        private String totalFocus;
        private String expertsIntroduction;

        public String getExpertsCodeArray() {
            return expertsCodeArray;
        }

        public String getDigAuditStatus() {
            return digAuditStatus;
        }

        public String getExpertsName() {
            return expertsName;
        }

        public String getExpertsNickName() {
            return expertsNickName;
        }

        public String getExpertsNickNameNew() {
            return expertsNickNameNew;
        }

        public String getExpertsStatus() {
            return expertsStatus;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getJcPrice() {
            return jcPrice;
        }

        public String getLottertCodeArray() {
            return lottertCodeArray;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNumberPrice() {
            return numberPrice;
        }

        public String getSmgAuditStatus() {
            return smgAuditStatus;
        }

        public String getSource() {
            return source;
        }

        public String getExpertsLevelValue() {
            return expertsLevelValue;
        }

        public String getTjzs() {
            return tjzs;
        }

        public String getSaleing_amount() {
            return saleing_amount;
        }

        public String getTotalFans() {
            return totalFans;
        }

        public String getTotalFocus() {
            return totalFocus;
        }

        public String getExpertsIntroduction() {
            return expertsIntroduction;
        }
    }
}
