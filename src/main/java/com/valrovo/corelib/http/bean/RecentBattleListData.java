package com.valrovo.corelib.http.bean;

public class RecentBattleListData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String hostMap;
        private String guestMap;

        public String getHostMap() {
            return hostMap;
        }

        public String getGuestMap() {
            return guestMap;
        }
    }
}
