package app.event;


public class KeywordEvent {
    private String keyword;

    private String leagueId;

    private String matchType;

    private Object leagues;

    private String type;

    public KeywordEvent(String keyword, String leagueId) {
        this.keyword = keyword;
        this.leagueId = leagueId;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getMatchType() {
        return matchType;
    }

    public Object getLeagues() {
        return leagues;
    }

    public String getType() {
        return type;
    }
}
