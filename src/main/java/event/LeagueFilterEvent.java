package event;

/**
 * A league was chosen in a match-data league filter: type 1 for the host side's list, 2 for the
 * guest side's, with the league's id and name. The filter popup posts it as app.event.MatchTabEvent,
 * which extends this class, so subscribers of either type receive it.
 */
public class LeagueFilterEvent {
    private final int type;
    private final String leagueId;
    private final String leagueName;

    public LeagueFilterEvent(int type, String leagueId, String leagueName) {
        this.type = type;
        this.leagueId = leagueId;
        this.leagueName = leagueName;
    }

    public int getType() {
        return type;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }
}
