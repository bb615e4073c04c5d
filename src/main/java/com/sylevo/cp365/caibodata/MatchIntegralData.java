package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * Read-only standings holder whose DataBean holds a home list and a guest list. The two element
 * types, HomeListBean and GuestListBean, declare the same five string fields but are distinct
 * classes.
 */
public class MatchIntegralData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HomeListBean> homeList;
        private List<GuestListBean> guestList;

        public List<HomeListBean> getHomeList() {
            return homeList;
        }

        public List<GuestListBean> getGuestList() {
            return guestList;
        }

        /**
         * A separate type from GuestListBean despite the identical fields, so one method cannot
         * take elements of both lists without overloading or a shared supertype.
         */
        public static class HomeListBean {
            private String ranking;
            private String playNum;
            private String s_p_f_num;
            private String j_s_num;
            private String integral;

            /**
             * A String, so sorting rows by rank needs parsing; text order would put "10" before
             * "2".
             */
            public String getRanking() {
                return ranking;
            }

            public String getPlayNum() {
                return playNum;
            }

            public String getS_p_f_num() {
                return s_p_f_num;
            }

            public String getJ_s_num() {
                return j_s_num;
            }

            public String getIntegral() {
                return integral;
            }
        }

        /**
         * Mirrors HomeListBean field for field; a field added to one must also be added here for
         * the two lists to match.
         */
        public static class GuestListBean {
            private String ranking;
            private String playNum;
            private String s_p_f_num;
            private String j_s_num;
            private String integral;

            public String getRanking() {
                return ranking;
            }

            public String getPlayNum() {
                return playNum;
            }

            public String getS_p_f_num() {
                return s_p_f_num;
            }

            public String getJ_s_num() {
                return j_s_num;
            }

            public String getIntegral() {
                return integral;
            }
        }
    }
}
