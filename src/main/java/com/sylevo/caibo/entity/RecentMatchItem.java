package com.sylevo.caibo.entity;

/**
 * A recent match of a team in the match analysis, with its result and odds.
 */
public class RecentMatchItem {
    public String matchId;
    public String leagueId;
    public String leagueName;
    public String seasonId;
    public String roundId;
    public String matchTime;
    public String hostTeamId;
    public String hostName;
    public String guestTeamId;
    public String guestName;
    public String score;
    public String halfScore;
    public String result;
    public String status;
    public String isUpset;
    public String oddsType;
    public String winOdds;
    public String drawOdds;
    public String loseOdds;
}
