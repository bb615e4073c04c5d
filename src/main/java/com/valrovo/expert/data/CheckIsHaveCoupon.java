/*
 * Holds a coupon-check reply: a result code, a description, and a nested result with its own code
 * and a number.
 */
package com.valrovo.expert.data;

public class CheckIsHaveCoupon {
    private String resultCode;
    private String resultDesc;
    private ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * This code is separate from the outer resultCode, so a caller must read the one it means.
         */
        private String code;
        private String number;

        public String getCode() {
            return code;
        }

        public String getNumber() {
            return number;
        }
    }
}
