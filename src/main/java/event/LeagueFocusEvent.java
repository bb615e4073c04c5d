package event;

/**
 * A league was followed or unfollowed: the league, the new state, where it happened (0 league page, 1 list) and the match type.
 */
public class LeagueFocusEvent {
    private final String leagueId;
    private final boolean focused;
    private final int type;
    private final String matchType;

    public LeagueFocusEvent(String leagueId, boolean focused, int type, String matchType) {
        this.leagueId = leagueId == null ? "" : leagueId;
        this.focused = focused;
        this.type = type;
        this.matchType = matchType == null ? "" : matchType;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public boolean isFocused() {
        return focused;
    }

    public int getType() {
        return type;
    }

    public String getMatchType() {
        return matchType;
    }
}
