/*
 * Reply with a list of match status entries, each a status string and a message to show for it.
 * Both fields stay null when the server omits them.
 */
package com.valrovo.corelib.http.bean;

public class LiveTextTabData {
    private String code;
    private java.util.List<DataBean> data;

    public String getCode() {
        return code;
    }

    public java.util.List<DataBean> getData() {
        return data;
    }


    public static class DataBean {
        private String matchStatusMsg;
        private String matchStatus;

        public String getMatchStatusMsg() {
            return matchStatusMsg;
        }

        public String getMatchStatus() {
            return matchStatus;
        }
    }
}
