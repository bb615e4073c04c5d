/*
 * Stores a league-season bean together with a season title and a season id; the constructor takes
 * the bean first, and the class declares no accessors.
 */
package app.event;

import com.valrovo.expert.data.SeasonMsgDetailData;

public class SeasonLeagueRecord {

    private String seasonTitle;
    private String seasonId;
    private SeasonMsgDetailData.DataBean.LeagueSeasonMsgBean league;

    public SeasonLeagueRecord(SeasonMsgDetailData.DataBean.LeagueSeasonMsgBean league, String seasonTitle, String seasonId) {
        this.seasonTitle = seasonTitle;
        this.seasonId = seasonId;
        this.league = league;
    }
}
