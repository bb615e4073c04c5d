/*
 * Holds one match line of a bet record as public text fields plus three flags, with no behaviour
 * of its own. Each string field starts as the empty string, not null, so code reading a record can
 * compare or join any field without a null check, even when only some fields were filled.
 */
package com.sylevo.core.model;

/**
 * One match line of a bet record. Its texts start empty, as a short line leaves them.
 */
public class BetDetail {
    public String matchNo = "";
    public String betType = "";
    public String matchScore = "";
    public String state = "";
    public String leagueName = "";
    public String resultFlag = "";
    public String hostTeam = "";
    public String guestTeam = "";
    public String option = "";
    public String remark = "";
    public String firstOption = "";
    public String secondOption = "";
    public String thirdOption = "";
    public String handicap = "";
    public String halfScore = "";
    public String betContent = "";
    public String singleFlag = "";
    public String levelPrize = "";
    public String optionSuffix = "";
    public String passInfo = "";
    public String matchTime = "";
    public String result = "";
    public String hostName = "";
    public String guestName = "";
    public String winFlag = "";
    public String spOdds = "";
    public String score = "";
    public String danguanFlag = "";
    public String bonus = "";
    public String winOdds = "";
    public String drawOdds = "";
    public String loseOdds = "";
    public String matchType = "";
    public String isWin = "";
    public String tag = "";
    /**
     * The three flags start false, Java's default, and nothing in this class sets them; callers
     * change them directly.
     */
    public boolean marked;
    public boolean isBanker;
    public boolean isDan;
}
