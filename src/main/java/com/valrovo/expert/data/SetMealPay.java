/*
 * Holds an outcome-only response; resultCode and resultDesc sit inside result, so reading either
 * needs result to be non-null first.
 */
package com.valrovo.expert.data;

public class SetMealPay {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String resultCode;
        private String resultDesc;

        public String getResultCode() {
            return resultCode;
        }

        public String getResultDesc() {
            return resultDesc;
        }
    }
}
