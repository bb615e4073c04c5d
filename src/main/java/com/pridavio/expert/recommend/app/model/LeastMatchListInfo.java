/*
 * Holds a paged list of matches. The outer object keeps a result code and one LeastMatchInfoList,
 * which pairs a PageInfo with an ArrayList of LeastMatchInfo rows. Each LeastMatchInfo is a flat
 * record of one match's teams, ranks, league, time and odds, and most of these are strings.
 * Nothing here validates or converts a value, and every getter and setter reads or writes one
 * field directly. LeastMatchInfoList is a non-static inner class, so a list object is created
 * through an enclosing LeastMatchListInfo. Calling toString on the outer object descends into the
 * list and then into its first row.
 */
package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;
import java.util.ArrayList;

public class LeastMatchListInfo implements Serializable {
    
    /**
     * Null after the no-arg constructor until the one-arg constructor or setResult supplies it.
     * getResult returns the same reference that was stored.
     */
    private LeastMatchInfoList result;

    /** "0000" when the list came. */
    private String resultCode;

    /**
     * resultCode has a getter only. No setter or constructor in this class assigns it, so any
     * value it holds must be written straight into the field, for example by reflection or
     * deserialization.
     */
    public String getResultCode() {
        return resultCode;
    }

    public LeastMatchListInfo() {
        super();
    }

    public LeastMatchListInfo(LeastMatchInfoList result) {
        super();
        this.result = result;
    }

    public LeastMatchInfoList getResult() {
        return result;
    }

    public void setResult(LeastMatchInfoList result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // A null result prints as "null". The no-arg constructor leaves result null.
        return "LeastMatchListInfo [result=" + result + "]";
    }

    /**
     * Static nested class, so rows can be built without a LeastMatchListInfo. Ranks, plan counts
     * and odds are strings, while shengPingFu and rangQiu are ints that read 0 when never set.
     */
    public static class LeastMatchInfo implements Serializable {
        private String playId;
        private String matchId;
        private String hostNameSimply;// 主队
        private String hostRankNumber;// 主队排名
        private String guestNameSimply;// 客队
        private String guestRankNumber;// 客队排名
        private String matchTime;
        private String leagueNameSimply;// 联赛
        private String ccId;
        private String planCount;// 方案数
        // 联赛ID
        private String leagueId;
        private String matchStatus;
        private String rangQiuSp;// 让球赔率
        private String spfSp;// 胜平负赔率
        private int shengPingFu;
        private int rangQiu;
        private String rq;
        private String source;
        private String asian_sp;// 亚盘
        /**
         * Starts as an empty string rather than null, unlike every other String field.
         * getInfoSource therefore returns non-null until setInfoSource(null) is called.
         */
        private String infoSource = "";

        /**
         * Leaves every String except infoSource null and both ints at 0. Fields are then filled
         * through the setters.
         */
        public LeastMatchInfo() {
            super();
        }

        /**
         * Sets only playId and ccId; every other field keeps its default. For example,
         * getMatchId() returns null and getRangQiu() returns 0.
         */
        public LeastMatchInfo(String playId, String cc_ID) {
            this.playId = playId;
            this.ccId = cc_ID;
        }

        /**
         * Takes ten String values by position, so swapping two of them, such as hostRankNumber and
         * guestNameSimply, still compiles. leagueId, matchStatus, rangQiuSp, spfSp, rq, source and
         * asian_sp stay null, and shengPingFu and rangQiu stay 0.
         */
        public LeastMatchInfo(String play_ID,String matchId, 
                String host_NAME_SIMPLY,String hostRankNumber,
                String guest_NAME_SIMPLY, 
                String guestRankNumber, String match_TIME,
                String league_NAME_SIMPLY, String cc_ID, String planCount) {
            super();
            this.playId = play_ID;
            this.matchId = matchId;
            this.hostNameSimply = host_NAME_SIMPLY;
            this.hostRankNumber = hostRankNumber;
            this.guestNameSimply = guest_NAME_SIMPLY;
            this.guestRankNumber = guestRankNumber;		
            this.matchTime = match_TIME;
            this.leagueNameSimply = league_NAME_SIMPLY;
            this.ccId = cc_ID;
            this.planCount = planCount;
        }

        public String getAsian_sp() {
            return asian_sp;
        }

        public String getCcId() {
            return ccId;
        }

        public String getGuestNameSimply() {
            return guestNameSimply;
        }

        public String getGuestRankNumber() {
            return guestRankNumber;
        }

        public String getHostNameSimply() {
            return hostNameSimply;
        }

        public String getHostRankNumber() {
            return hostRankNumber;
        }

        public String getInfoSource() {
            return infoSource;
        }

        public String getLeagueId() {
            return leagueId;
        }

        public String getLeagueNameSimply() {
            return leagueNameSimply;
        }

        public String getMatchId() {
            return matchId;
        }

        public String getMatchStatus() {
            return matchStatus;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public String getPlanCount() {
            return planCount;
        }

        public String getPlayId() {
            return playId;
        }

        public int getRangQiu() {
            return rangQiu;
        }

        public String getRangQiuSp() {
            return rangQiuSp;
        }

        public String getRq() {
            return rq;
        }

        public int getShengPingFu() {
            return shengPingFu;
        }

        public String getSource() {
            return source;
        }

        public String getSpfSp() {
            return spfSp;
        }

        public void setAsian_sp(String asian_sp) {
            this.asian_sp = asian_sp;
        }

        public void setCcId(String ccId) {
            this.ccId = ccId;
        }

        public void setGuestNameSimply(String guestNameSimply) {
            this.guestNameSimply = guestNameSimply;
        }

        public void setGuestRankNumber(String guestRankNumber) {
            this.guestRankNumber = guestRankNumber;
        }

        public void setHostNameSimply(String hostNameSimply) {
            this.hostNameSimply = hostNameSimply;
        }

        public void setHostRankNumber(String hostRankNumber) {
            this.hostRankNumber = hostRankNumber;
        }

        public void setInfoSource(String infoSource) {
            this.infoSource = infoSource;
        }

        public void setLeagueId(String leagueId) {
            this.leagueId = leagueId;
        }

        public void setLeagueNameSimply(String leagueNameSimply) {
            this.leagueNameSimply = leagueNameSimply;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public void setMatchStatus(String matchStatus) {
            this.matchStatus = matchStatus;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        public void setPlanCount(String planCount) {
            this.planCount = planCount;
        }

        public void setPlayId(String playId) {
            this.playId = playId;
        }

        public void setRangQiu(int rangQiu) {
            this.rangQiu = rangQiu;
        }

        public void setRangQiuSp(String rangQiuSp) {
            this.rangQiuSp = rangQiuSp;
        }

        public void setRq(String rq) {
            this.rq = rq;
        }

        public void setShengPingFu(int shengPingFu) {
            this.shengPingFu = shengPingFu;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSpfSp(String spfSp) {
            this.spfSp = spfSp;
        }

        /**
         * Prints the first seventeen fields in declaration order and leaves out source, asian_sp
         * and infoSource. The two int fields are quoted like strings, so a fresh row shows
         * shengPingFu='0', and a null String shows as 'null' inside quotes.
         */
        @Override
        public String toString() {
            return "LeastMatchInfo{" +
                    "playId='" + playId + '\'' +
                    ", matchId='" + matchId + '\'' +
                    ", hostNameSimply='" + hostNameSimply + '\'' +
                    ", hostRankNumber='" + hostRankNumber + '\'' +
                    ", guestNameSimply='" + guestNameSimply + '\'' +
                    ", guestRankNumber='" + guestRankNumber + '\'' +
                    ", matchTime='" + matchTime + '\'' +
                    ", leagueNameSimply='" + leagueNameSimply + '\'' +
                    ", ccId='" + ccId + '\'' +
                    ", planCount='" + planCount + '\'' +
                    ", leagueId='" + leagueId + '\'' +
                    ", matchStatus='" + matchStatus + '\'' +
                    ", rangQiuSp='" + rangQiuSp + '\'' +
                    ", spfSp='" + spfSp + '\'' +
                    ", shengPingFu='" + shengPingFu + '\'' +
                    ", rangQiu='" + rangQiu + '\'' +
                    ", rq='" + rq + '\'' +
                    '}';
        }
    }

    /**
     * Being a non-static inner class, every instance holds a reference to an enclosing
     * LeastMatchListInfo. Outside the outer class it is built as outer.new LeastMatchInfoList(),
     * and Java serialization of a list also writes that enclosing object.
     */
    public class LeastMatchInfoList implements Serializable {
        
        private PageInfo pageInfo;
        /**
         * Typed as ArrayList rather than List, so setData accepts, and getData returns, only
         * ArrayList instances.
         */
        private ArrayList<LeastMatchInfo> data;
        public LeastMatchInfoList() {
            super();
        }
        
        /**
         * The raw ArrayList parameter is stored as given, with no element type check and no copy.
         * Later changes to the caller's list therefore show through getData.
         */
        public LeastMatchInfoList(PageInfo pageInfo,
                ArrayList data) {
            super();
            this.pageInfo = pageInfo;
            this.data = data;
        }

        /**
         * Returns the stored list itself, so adding or removing elements through it changes this
         * object's data.
         */
        public ArrayList<LeastMatchInfo> getData() {
            return data;
        }
        public PageInfo getPageInfo() {
            return pageInfo;
        }
        public void setData(ArrayList<LeastMatchInfo> data) {
            this.data = data;
        }
        public void setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
        }

        @Override
        public String toString() {
            // Shows only the first element of data, not the whole list. An empty list prints
            // "null". A null pageInfo or null data also prints "null".
            return "LeastMatchListInfo [pageInfo=" + pageInfo + ", data=" + (data != null && data.size()>0?data.get(0).toString():"null") + "]";
        }
    }
}
