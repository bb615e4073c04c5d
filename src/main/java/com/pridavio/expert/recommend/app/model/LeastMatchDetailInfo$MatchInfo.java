package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;

/**
 * Data for one match. Every field is a String and is stored exactly as given, with no parsing or
 * checks. outerInfo is final and not transient, so serializing a match also serializes its owning
 * LeastMatchDetailInfo.
 */
public class LeastMatchDetailInfo$MatchInfo implements Serializable {
    // Owning detail info this match belongs to
    final LeastMatchDetailInfo outerInfo;
    private String CCId;
    private String guestNameSimply;
    private String guestRankNumber;
    private String hostNameSimply;
    private String hostRankNumber;
    private String infoSource;
    private String leagueNameSimply;
    private String matchTime;
    private String match_STATUS;
    private String play_ID;

    private String rang_QIU;
    private String rang_QIU_SP;
    private String rq;
    private String sheng_PING_FU;

    private String spf_SP;

    /**
     * infoSource starts as "" here and in the other constructor. All remaining fields start null.
     */
    public LeastMatchDetailInfo$MatchInfo(LeastMatchDetailInfo outerInfo) {
        this.outerInfo = outerInfo;
        infoSource = "";
    }

    /**
     * The parameter order does not follow the field order: guestRankNumber comes before
     * hostRankNumber, and guestNameSimply is last. All parameters are Strings, so a swapped
     * argument still compiles and lands in the wrong field.
     */
    public LeastMatchDetailInfo$MatchInfo(LeastMatchDetailInfo outerInfo, String leagueNameSimply, String hostNameSimply, String guestRankNumber, String hostRankNumber, String cCId, String matchTime, String guestNameSimply) {
        this.outerInfo = outerInfo;
        this.infoSource = "";
        this.leagueNameSimply = leagueNameSimply;
        this.hostNameSimply = hostNameSimply;
        this.guestRankNumber = guestRankNumber;
        this.hostRankNumber = hostRankNumber;
        CCId = cCId;
        this.matchTime = matchTime;
        this.guestNameSimply = guestNameSimply;
    }

    public String getCCId() {
        return CCId;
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

    public String getLeagueNameSimply() {
        return leagueNameSimply;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getMatch_STATUS() {
        return match_STATUS;
    }

    public String getPlay_ID() {
        return play_ID;
    }

    public String getRang_QIU() {
        return rang_QIU;
    }

    public String getRang_QIU_SP() {
        return rang_QIU_SP;
    }

    public String getRq() {
        return rq;
    }

    public String getSheng_PING_FU() {
        return sheng_PING_FU;
    }

    public String getSpf_SP() {
        return spf_SP;
    }

    public void setCCId(String cCId) {
        CCId = cCId;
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

    public void setLeagueNameSimply(String leagueNameSimply) {
        this.leagueNameSimply = leagueNameSimply;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setMatch_STATUS(String match_STATUS) {
        this.match_STATUS = match_STATUS;
    }

    public void setPlay_ID(String play_ID) {
        this.play_ID = play_ID;
    }

    public void setRang_QIU(String rang_QIU) {
        this.rang_QIU = rang_QIU;
    }

    public void setRang_QIU_SP(String rang_QIU_SP) {
        this.rang_QIU_SP = rang_QIU_SP;
    }

    public void setRq(String rq) {
        this.rq = rq;
    }

    public void setSheng_PING_FU(String sheng_PING_FU) {
        this.sheng_PING_FU = sheng_PING_FU;
    }

    public void setSpf_SP(String spf_SP) {
        this.spf_SP = spf_SP;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null" rather than throwing. infoSource and
        // outerInfo are left out, so two matches that differ only in those print the same text.
        return "MatchInfo{" + "rq='" + rq + '\'' + ", rang_QIU_SP='"
                + rang_QIU_SP + '\'' + ", rang_QIU='" + rang_QIU + '\''
                + ", guestNameSimply='" + guestNameSimply + '\''
                + ", matchTime='" + matchTime + '\''
                + ", leagueNameSimply='" + leagueNameSimply + '\''
                + ", play_ID='" + play_ID + '\'' + ", match_STATUS='"
                + match_STATUS + '\'' + ", hostNameSimply='"
                + hostNameSimply + '\'' + ", sheng_PING_FU='"
                + sheng_PING_FU + '\'' + ", spf_SP='" + spf_SP + '\''
                + ", guestRankNumber='" + guestRankNumber + '\''
                + ", hostRankNumber='" + hostRankNumber + '\''
                + ", CCId='" + CCId + '\'' + '}';
    }

}
