package com.sylevo.cp365.caibodata;

public class RiceGuessMessageData {
    public static class DataBean {
        private String NICK_NAME;
        private String BONUS_AMOUNT;

        public String getNICK_NAME() {
            return NICK_NAME;
        }

        public String getBONUS_AMOUNT() {
            return BONUS_AMOUNT;
        }
    }
}
