package com.valrovo.corelib.http.bean;

public class LiveTextTabData {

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
