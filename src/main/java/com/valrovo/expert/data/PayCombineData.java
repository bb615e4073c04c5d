/*
 * Read-only response with a code, a message and a DataBean holding resultBuyType and
 * resultFirstBuyType, shaped exactly like PayOddsTypeData; every value is a string that stays null
 * when absent.
 */
package com.valrovo.expert.data;

public class PayCombineData {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }


    public static class DataBean {
        private String resultBuyType;
        private String resultFirstBuyType;

        public String getResultBuyType() {
            return resultBuyType;
        }

        public String getResultFirstBuyType() {
            return resultFirstBuyType;
        }
    }
}
