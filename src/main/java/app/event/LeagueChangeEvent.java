package app.event;

/**
 * The basketball league filter changed: filter is the chosen league ids joined in one string,
 * leagueType the list kind it applies to. The getters under other names return the same two
 * values.
 */
public class LeagueChangeEvent {
    private final String filter;
    private final String leagueType;

    public LeagueChangeEvent(String filter, String leagueType) {
        this.filter = filter;
        this.leagueType = leagueType;
    }

    public String getFilter() {
        return filter;
    }

    public String getLeagueId() {
        return filter;
    }

    public String getLeagues() {
        return filter;
    }

    public String getDate() {
        return filter;
    }

    public String getLeagueType() {
        return leagueType;
    }

    public String getSortType() {
        return leagueType;
    }
}
