/*
 * Wraps a code, a message and a data block with surplusCount, title and title1, all strings read
 * through getters.
 */
package com.sylevo.cp365.caibodata;

public class FreeAgintOrderFreeCountData {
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
         * A count stored as a string, so it needs parsing before any arithmetic.
         */
        private String surplusCount;
        private String title;
        private String title1;

        public String getSurplusCount() {
            return surplusCount;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle1() {
            return title1;
        }
    }
}
