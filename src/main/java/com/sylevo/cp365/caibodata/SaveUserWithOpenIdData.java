/*
 * Models a reply with a code, a message and a DataBean holding OPEN_ID and TOKEN strings.
 */
package com.sylevo.cp365.caibodata;

public class SaveUserWithOpenIdData {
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
        private String OPEN_ID;
        /**
         * Both values read null when the data came back without them.
         */
        private String TOKEN;

        public String getOPEN_ID() {
            return OPEN_ID;
        }

        public String getTOKEN() {
            return TOKEN;
        }
    }
}
