/*
 * Holds a code, a msg and a DataBean that carries only account_balance, as a string.
 */
package com.sylevo.cp365.caibodata;

public class TreasurePersonCenterData {
    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        /**
         * A string, like the balance in TreasureDoExchangeData; check data for null, then parse
         * before use.
         */
        private String account_balance;

        public String getAccount_balance() {
            return account_balance;
        }
    }
}
