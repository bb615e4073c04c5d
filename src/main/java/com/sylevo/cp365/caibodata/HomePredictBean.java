/*
 * Holds a code, a message and one data object with text, type and buttonType strings.
 */
package com.sylevo.cp365.caibodata;

public class HomePredictBean {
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
        private String text;
        private String type;
        /**
         * type and buttonType are separate strings, both left for the caller to interpret; either
         * is null when unset.
         */
        private String buttonType;

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }

        public String getButtonType() {
            return buttonType;
        }
    }
}
