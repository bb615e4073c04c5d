/*
 * Carries a batch of match rows with three header values, match_count, match_total and systime,
 * plus a list of OldListBean rows. Each row is a flat record of one match's identifiers, timing,
 * status and per-side score, card and corner values. All values are Strings and none has an
 * initializer, so unset values read as null and the list itself may be null rather than empty.
 * Nothing here ties match_count or match_total to the list's size, so consistency between them
 * depends on whoever fills the object.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class SyncFloatMatchData {

    /**
     * This is not tied to oldList, so bound any loop by oldList.size(), since the two can differ.
     */
    private String match_count;
    private String match_total;
    /**
     * Stored exactly as given; no format or time zone is applied here.
     */
    private String systime;
    /**
     * getOldList returns this same list, not a copy, so edits through it change this object. The
     * list is null until setOldList runs.
     */
    private List<OldListBean> oldList;

    public String getMatch_count() {
        return match_count;
    }

    public void setMatch_count(String match_count) {
        this.match_count = match_count;
    }

    public String getMatch_total() {
        return match_total;
    }

    public void setMatch_total(String match_total) {
        this.match_total = match_total;
    }

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public List<OldListBean> getOldList() {
        return oldList;
    }

    public void setOldList(List<OldListBean> oldList) {
        this.oldList = oldList;
    }

    /**
     * One row of the list. Field names mix snake_case and camelCase, and several pair a home_
     * prefix with a guest_ prefix: score_all, score_half, score_penalty, yellow, red and cornr.
     * The getters follow the field names exactly, including the spelling cornr, so match the
     * prefixes when reading one side.
     */
    public static class OldListBean {
        private String caiguo;
        private String color;
        private String start;
        private String guest_cornr;
        private String matchId;
        private String scoreHost;
        private String xh;
        private String guest_yellow;
        private String guest_score_penalty;
        private String home_cornr;
        private String guest_score_half;
        private String home_yellow;
        private String matchType;
        /**
         * Scores are text, and String comparison puts "10" before "9" because '1' sorts before
         * '9', so parse with Integer.parseInt before comparing scores numerically.
         */
        private String guest_score_all;
        private String home_score_half;
        /**
         * Stored as given; no parsing or time zone handling happens here.
         */
        private String matchTime;
        /**
         * status, liveStatusFlag, liveStatusStr and zcw_match_status are four separate values.
         * Setting one never updates another, so code that changes a row's state must set each one
         * it relies on.
         */
        private String status;
        private String home_score_all;
        private String awayHost;
        private String lotteryId;
        private String home_red;

        private String home_score_penalty;
        private String guest_red;
        private String liveStatusFlag;
        private String liveStatusStr;
        /**
         * These accessors sit above the field they read; Java allows members in any order, so the
         * placement has no effect on behaviour.
         */
        public String getZcw_match_status() {
            return zcw_match_status;
        }

        public void setZcw_match_status(String zcw_match_status) {
            this.zcw_match_status = zcw_match_status;
        }

        private String zcw_match_status;

        public String getHome_score_penalty() {
            return home_score_penalty;
        }

        public void setHome_score_penalty(String home_score_penalty) {
            this.home_score_penalty = home_score_penalty;
        }

        public String getGuest_red() {
            return guest_red;
        }

        public void setGuest_red(String guest_red) {
            this.guest_red = guest_red;
        }

        public String getCaiguo() {
            return caiguo;
        }

        public void setCaiguo(String caiguo) {
            this.caiguo = caiguo;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getGuest_cornr() {
            return guest_cornr;
        }

        public void setGuest_cornr(String guest_cornr) {
            this.guest_cornr = guest_cornr;
        }

        public String getMatchId() {
            return matchId;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public String getScoreHost() {
            return scoreHost;
        }

        public void setScoreHost(String scoreHost) {
            this.scoreHost = scoreHost;
        }

        public String getXh() {
            return xh;
        }

        public void setXh(String xh) {
            this.xh = xh;
        }

        public String getGuest_yellow() {
            return guest_yellow;
        }

        public void setGuest_yellow(String guest_yellow) {
            this.guest_yellow = guest_yellow;
        }

        public String getGuest_score_penalty() {
            return guest_score_penalty;
        }

        public void setGuest_score_penalty(String guest_score_penalty) {
            this.guest_score_penalty = guest_score_penalty;
        }

        public String getHome_cornr() {
            return home_cornr;
        }

        public void setHome_cornr(String home_cornr) {
            this.home_cornr = home_cornr;
        }

        public String getGuest_score_half() {
            return guest_score_half;
        }

        public void setGuest_score_half(String guest_score_half) {
            this.guest_score_half = guest_score_half;
        }

        public String getHome_yellow() {
            return home_yellow;
        }

        public void setHome_yellow(String home_yellow) {
            this.home_yellow = home_yellow;
        }

        public String getMatchType() {
            return matchType;
        }

        public void setMatchType(String matchType) {
            this.matchType = matchType;
        }

        public String getGuest_score_all() {
            return guest_score_all;
        }

        public void setGuest_score_all(String guest_score_all) {
            this.guest_score_all = guest_score_all;
        }

        public String getHome_score_half() {
            return home_score_half;
        }

        public void setHome_score_half(String home_score_half) {
            this.home_score_half = home_score_half;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getHome_score_all() {
            return home_score_all;
        }

        public void setHome_score_all(String home_score_all) {
            this.home_score_all = home_score_all;
        }

        public String getAwayHost() {
            return awayHost;
        }

        public void setAwayHost(String awayHost) {
            this.awayHost = awayHost;
        }

        public String getLotteryId() {
            return lotteryId;
        }

        public void setLotteryId(String lotteryId) {
            this.lotteryId = lotteryId;
        }

        public String getHome_red() {
            return home_red;
        }

        public void setHome_red(String home_red) {
            this.home_red = home_red;
        }

        public String getLiveStatusFlag() {
            return liveStatusFlag;
        }

        public void setLiveStatusFlag(String liveStatusFlag) {
            this.liveStatusFlag = liveStatusFlag;
        }

        public String getLiveStatusStr() {
            return liveStatusStr;
        }

        public void setLiveStatusStr(String liveStatusStr) {
            this.liveStatusStr = liveStatusStr;
        }
    }
}
