/*
 * Holds a response with a result code and a result of isVip and vipMissOutDes, both strings that
 * stay null when their keys are absent.
 */
package com.valrovo.expert.data;

public class VipMissOutBean {
    private String resultCode;
    private ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String isVip;
        private String vipMissOutDes;

        public String getIsVip() {
            return isVip;
        }

        public String getVipMissOutDes() {
            return vipMissOutDes;
        }
    }
}
