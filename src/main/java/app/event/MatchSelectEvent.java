package app.event;


public class MatchSelectEvent {
    private String eventId;

    private String playId;

    private String homeTeamName;

    private String awayTeamName;

    private String homeTeamLogo;

    private String awayTeamLogo;

    private Object hostName;

    private Object guestName;

    private String matchId;

    private String matchCode;

    private String ballType;

    private String homeTeam;

    private String awayTeam;

    private String startTime;

    public String getEventId() {
        return eventId;
    }

    public String getPlayId() {
        return playId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getHomeTeamLogo() {
        return homeTeamLogo;
    }

    public String getAwayTeamLogo() {
        return awayTeamLogo;
    }

    public Object getHostName() {
        return hostName;
    }

    public Object getGuestName() {
        return guestName;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchCode() {
        return matchCode;
    }

    public String getBallType() {
        return ballType;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getStartTime() {
        return startTime;
    }
}
