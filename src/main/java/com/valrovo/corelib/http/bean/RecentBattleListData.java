/*
 * Reply whose DataBean pairs two HistoryBattleListData.DataBean objects, so each side parses with
 * the same shape as the history reply.
 */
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

    /**
     * Each map is a separate field, so either one can be null on its own.
     */
    public static class DataBean {
        /** The home side's recent matches. */
        private HistoryBattleListData.DataBean hostMap;
        /** The away side's recent matches. */
        private HistoryBattleListData.DataBean guestMap;

        public HistoryBattleListData.DataBean getHostMap() {
            return hostMap;
        }

        public HistoryBattleListData.DataBean getGuestMap() {
            return guestMap;
        }
    }
}
