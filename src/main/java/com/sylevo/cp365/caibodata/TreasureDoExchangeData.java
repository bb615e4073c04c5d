/*
 * Holds a code, a message and a DataBean with account_balance and exchange_amount.
 */
package com.sylevo.cp365.caibodata;

public class TreasureDoExchangeData {
    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        /**
         * Both amounts are strings and null when unset; parse them before any arithmetic.
         */
        private String account_balance;
        private String exchange_amount;

        public String getAccount_balance() {
            return account_balance;
        }

        public String getExchange_amount() {
            return exchange_amount;
        }
    }
}
