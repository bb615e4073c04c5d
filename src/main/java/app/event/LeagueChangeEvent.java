package app.event;


public class LeagueChangeEvent {
    private String date;

    private String filter;

    private Object leagues;

    private String leagueId;

    private String leagueType;

    private String sortType;

    public LeagueChangeEvent(String date, String leagueType) {
        this.leagueType = leagueType;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public String getFilter() {
        return filter;
    }

    public Object getLeagues() {
        return leagues;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueType() {
        return leagueType;
    }

    public String getSortType() {
        return sortType;
    }
}
