/*
 * Models a reply with a code and a list of rows, each holding NICK_NAME and BONUS_AMOUNT strings.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class RiceGuessMessageData {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String NICK_NAME;
        /**
         * Text, so numeric use needs parsing and a null check.
         */
        private String BONUS_AMOUNT;

        public String getNICK_NAME() {
            return NICK_NAME;
        }

        public String getBONUS_AMOUNT() {
            return BONUS_AMOUNT;
        }
    }
}
