package app.event;

/**
 * The football league filter changed: keyword is the chosen league ids joined in one string, type
 * the match tab it applies to. The getters under other names return the same two values.
 */
public class KeywordEvent {
    private final String keyword;
    private final String type;

    public KeywordEvent(String keyword, String type) {
        this.keyword = keyword;
        this.type = type;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLeagueId() {
        return keyword;
    }

    public String getLeagues() {
        return keyword;
    }

    public String getType() {
        return type;
    }

    public String getMatchType() {
        return type;
    }
}
