/*
 * Holds a second kind of match-detail result: a code, a message, a systime string and one DataBean
 * of flat match fields. Each setter only overwrites its field and each getter returns it, with no
 * parsing, checks or required call order. Field names mix underscore and camel-case forms, and
 * every accessor name repeats its field name exactly, as getHome_name does for home_name, so
 * renaming a field means renaming its pair of accessors too.
 */
package com.sylevo.cp365.caibodata;

/**
 * No constructor, so code, message, data and systime are all null until set.
 */
public class MatchDetailData {

    private String code;
    private String message;
    private DataBean data;
    /**
     * A String, so any use of it as a time needs parsing by the caller.
     */
    private String systime;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored DataBean itself, so edits through it change this response's data; it is
     * null when setData was never called.
     */
    public DataBean getData() {
        return data;
    }

    public String getSystime() {
        return systime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    /**
     * Every field is a String, including the rank numbers and status, so this bean never rejects
     * any content and also never validates it.
     */
    public static class DataBean {

        /**
         * home_name pairs with guest_name further down, and host_image with guest_imgge; the names
         * differ in form, so each accessor has to be looked up by its exact spelling.
         */
        private String home_name;
        private String lotteryId;
        private String match_id;
        /**
         * match_date_all, match_date and match_time are three separate strings; nothing here
         * derives one from another.
         */
        private String match_date_all;
        private String match_status;
        private String host_image;
        private String guest_imgge;
        private String match_date;
        private String season;
        private String league_name;
        private String match_time;
        private String weatherNum;
        /**
         * Stored as String; parsing is the caller's job, and Integer.parseInt on a null or empty
         * value throws NumberFormatException.
         */
        private String hostRankNum;
        private String guestRankNum;
        private String guest_name;
        private String missue;
        /**
         * MatchAnalysisDetailData.MatchData also has an eventId field, but this class holds no
         * reference to it, so the two values are stored independently.
         */
        private String eventId;
        private String league_id;
        private String paly_id;
        /**
         * chatEnd and chatEnd_hd_status are separate strings; setting one leaves the other
         * unchanged.
         */
        private String chatEnd;
        private String chatEnd_hd_status;
        private String matchNo;
        private String matchDay;//轮次
        private String subLeagueId;
        private String has_gen;

        public String getHome_name() {
            return home_name;
        }

        public String getLotteryId() {
            return lotteryId;
        }

        public String getMatch_id() {
            return match_id;
        }

        public String getMatch_date_all() {
            return match_date_all;
        }

        public String getMatch_status() {
            return match_status;
        }

        public String getHost_image() {
            return host_image;
        }

        public String getGuest_imgge() {
            return guest_imgge;
        }

        public String getMatch_date() {
            return match_date;
        }

        public String getSeason() {
            return season;
        }

        public String getLeague_name() {
            return league_name;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getWeatherNum() {
            return weatherNum;
        }

        public String getHostRankNum() {
            return hostRankNum;
        }

        public String getGuestRankNum() {
            return guestRankNum;
        }

        public String getGuest_name() {
            return guest_name;
        }

        public String getMissue() {
            return missue;
        }

        public String getEventId() {
            return eventId;
        }

        public String getLeague_id() {
            return league_id;
        }

        public String getPaly_id() {
            return paly_id;
        }

        public String getChatEnd() {
            return chatEnd;
        }

        public String getChatEnd_hd_status() {
            return chatEnd_hd_status;
        }

        public String getMatchNo() {
            return matchNo;
        }

        public String getMatchDay() {
            return matchDay;
        }

        public String getSubLeagueId() {
            return subLeagueId;
        }

        public String getHas_gen() {
            return has_gen;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public void setLotteryId(String lotteryId) {
            this.lotteryId = lotteryId;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        public void setMatch_date_all(String match_date_all) {
            this.match_date_all = match_date_all;
        }

        public void setMatch_status(String match_status) {
            this.match_status = match_status;
        }

        public void setHost_image(String host_image) {
            this.host_image = host_image;
        }

        public void setGuest_imgge(String guest_imgge) {
            this.guest_imgge = guest_imgge;
        }

        public void setMatch_date(String match_date) {
            this.match_date = match_date;
        }

        public void setSeason(String season) {
            this.season = season;
        }

        public void setLeague_name(String league_name) {
            this.league_name = league_name;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public void setWeatherNum(String weatherNum) {
            this.weatherNum = weatherNum;
        }

        public void setHostRankNum(String hostRankNum) {
            this.hostRankNum = hostRankNum;
        }

        public void setGuestRankNum(String guestRankNum) {
            this.guestRankNum = guestRankNum;
        }

        public void setGuest_name(String guest_name) {
            this.guest_name = guest_name;
        }

        public void setMissue(String missue) {
            this.missue = missue;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setLeague_id(String league_id) {
            this.league_id = league_id;
        }

        public void setPaly_id(String paly_id) {
            this.paly_id = paly_id;
        }

        public void setChatEnd(String chatEnd) {
            this.chatEnd = chatEnd;
        }

        public void setChatEnd_hd_status(String chatEnd_hd_status) {
            this.chatEnd_hd_status = chatEnd_hd_status;
        }

        public void setMatchNo(String matchNo) {
            this.matchNo = matchNo;
        }

        public void setMatchDay(String matchDay) {
            this.matchDay = matchDay;
        }

        public void setSubLeagueId(String subLeagueId) {
            this.subLeagueId = subLeagueId;
        }

        /**
         * Stored as given, like every setter in this bean; null is accepted.
         */
        public void setHas_gen(String has_gen) {
            this.has_gen = has_gen;
        }
    }
}
