/*
 * Holds a code, a message and one data object with three values: noOrderCount, alreadyHaveAmount
 * and readyDrawAmount.
 */
package com.sylevo.cp365.caibodata;

public class HdInviteProgressData {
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
        /**
         * All three values are strings, the count included, so a missing value is null rather than
         * zero and must be checked before parsing.
         */
        private String noOrderCount;
        private String alreadyHaveAmount;
        private String readyDrawAmount;

        public String getNoOrderCount() {
            return noOrderCount;
        }

        public String getAlreadyHaveAmount() {
            return alreadyHaveAmount;
        }

        public String getReadyDrawAmount() {
            return readyDrawAmount;
        }
    }
}
