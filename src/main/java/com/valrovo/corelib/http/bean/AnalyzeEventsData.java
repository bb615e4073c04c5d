/*
 * Response wrapper whose data holds two team records of the same HostMapBean type, one for the
 * host and one for the guest. Each team record has name, logo, goal and lose strings plus a list
 * of per-entry goal and lose pairs.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class AnalyzeEventsData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private AnalyzeEventsData.DataBean.HostMapBean hostMap;
        /**
         * guestMap reuses HostMapBean, so both sides have the same shape.
         */
        private AnalyzeEventsData.DataBean.HostMapBean guestMap;

        public AnalyzeEventsData.DataBean.HostMapBean getHostMap() {
            return hostMap;
        }

        public AnalyzeEventsData.DataBean.HostMapBean getGuestMap() {
            return guestMap;
        }

        public static class HostMapBean {
            private String team_name;
            private String team_logo;
            /**
             * Goal and lose counts are strings: parse them before doing arithmetic, and expect
             * null if they were never set.
             */
            private String goal;
            private String lose;
            private List<DataListBean> dataList;

            public String getTeam_name() {
                return team_name;
            }

            public String getTeam_logo() {
                return team_logo;
            }

            public String getGoal() {
                return goal;
            }

            public String getLose() {
                return lose;
            }

            public List<DataListBean> getDataList() {
                return dataList;
            }

            /**
             * One entry in a team's goal and lose list.
             */
            public static class DataListBean {
                private String goal;
                private String lose;

                public String getGoal() {
                    return goal;
                }

                public String getLose() {
                    return lose;
                }
            }
        }
    }
}
