/*
 * Reply carrying a list of live text entries, each pairing a content line and a kind with the
 * scoreboard at that moment: both logos, both scores and the remaining time. Scores and time are
 * strings, so no numeric parsing happens here, and a missing value reads as null rather than zero.
 */
package com.valrovo.corelib.http.bean;

public class LiveTextData {
    private String code;
    private java.util.List<DataBean> data;

    public String getCode() {
        return code;
    }

    public java.util.List<DataBean> getData() {
        return data;
    }


    public static class DataBean {
        private String content;
        private String kind;
        private String hostLogo;
        private String guestLogo;
        /**
         * Snake case, unlike the fields around it, so the JSON key must be remain_time exactly.
         */
        private String remain_time;
        private String guestScore;
        private String hostScore;

        public String getContent() {
            return content;
        }

        public String getKind() {
            return kind;
        }

        public String getHostLogo() {
            return hostLogo;
        }

        public String getGuestLogo() {
            return guestLogo;
        }

        public String getRemain_time() {
            return remain_time;
        }

        public String getGuestScore() {
            return guestScore;
        }

        public String getHostScore() {
            return hostScore;
        }
    }
}
