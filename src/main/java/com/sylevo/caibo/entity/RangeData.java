package com.sylevo.caibo.entity;

import com.sylevo.caibo.model.RemarkItem;
import com.sylevo.caibo.model.StandingItem;
import java.util.ArrayList;

/**
 * The league tables of a match: the league's own, the home and away cards of each team, and cup tables.
 */
public class RangeData {
    public String status;
    public String type;
    public String leagueName;
    public String titleSuffix;
    public String hostTeamId;
    public String hostTeamName;
    public String hostLeagueName;
    public String hostLastRank;
    public String guestTeamId;
    public String guestTeamName;
    public String guestLeagueName;
    public String guestLastRank;
    public ArrayList<StandingItem> leagueStandings;
    public ArrayList<StandingItem> hostRangeItems;
    public ArrayList<StandingItem> guestRangeItems;
    public ArrayList<StandingItem> hostCupStandings;
    public ArrayList<StandingItem> guestCupStandings;
    public ArrayList<RemarkItem> remarks;
}
