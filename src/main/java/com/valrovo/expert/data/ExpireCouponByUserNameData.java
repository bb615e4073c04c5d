/*
 * Carries a result code and a nested result holding one amount, kept as a string that must be
 * parsed for arithmetic.
 */
package com.valrovo.expert.data;

public class ExpireCouponByUserNameData {
    private String resultCode;
    private ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
