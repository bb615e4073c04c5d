/*
 * Holds a reply whose only content is a nested result carrying one code string, read through
 * getters.
 */
package com.valrovo.expert.data;

public class BuyProjectBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
