/*
 * Reply for a paged match list: a DataBean holds two int offsets and a list of rows. Each row
 * describes one match: its date and time, league name and colour, both sides' names, logos and
 * scores, a status and message, ids, a pay status, an AI title and content, and a hit status.
 * Every row field is a string, so a missing key leaves null. Only pay_status has a setter, so
 * callers can change that field in place after parsing.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class OddsListData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The offsets are primitive ints, so when the server leaves them out they read 0 rather
         * than null. A caller paging on them cannot tell a missing value from a real zero.
         */
        private int searchBeginOffset;
        private int searchEndOffset;
        private List<DataListBean> dataList;

        public int getSearchBeginOffset() {
            return searchBeginOffset;
        }

        public int getSearchEndOffset() {
            return searchEndOffset;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            private String match_date;
            private String match_time;
            private String league_type;
            private String host_name;
            private String guest_name;
            private String match_status_msg;
            private String league_name;
            private String league_name_color;
            /**
             * A separate field from match_date and match_time; this class does not combine them or
             * check them against each other.
             */
            private String match_date_time;
            private String match_status;
            private String host_score;
            private String guest_score;
            private String cc_id;
            private String guest_logo;
            private String host_logo;
            private String play_id;
            private String pay_status;
            private String ai_title;
            private String ai_content;
            private String hit_status;

            public String getMatch_date() {
                return match_date;
            }

            public String getMatch_time() {
                return match_time;
            }

            public String getLeague_type() {
                return league_type;
            }

            public String getHost_name() {
                return host_name;
            }

            public String getGuest_name() {
                return guest_name;
            }

            public String getMatch_status_msg() {
                return match_status_msg;
            }

            public String getLeague_name() {
                return league_name;
            }

            public String getLeague_name_color() {
                return league_name_color;
            }

            public String getMatch_date_time() {
                return match_date_time;
            }

            public String getMatch_status() {
                return match_status;
            }

            public String getHost_score() {
                return host_score;
            }

            public String getGuest_score() {
                return guest_score;
            }

            public String getCc_id() {
                return cc_id;
            }

            public String getGuest_logo() {
                return guest_logo;
            }

            public String getHost_logo() {
                return host_logo;
            }

            public String getPlay_id() {
                return play_id;
            }

            public String getPay_status() {
                return pay_status;
            }

            /**
             * The only setter in this class, so a caller can update a row's pay status in place
             * without parsing a new reply.
             */
            public void setPay_status(String pay_status) {
                this.pay_status = pay_status;
            }

            public String getAi_title() {
                return ai_title;
            }

            public String getAi_content() {
                return ai_content;
            }

            public String getHit_status() {
                return hit_status;
            }
        }
    }
}
