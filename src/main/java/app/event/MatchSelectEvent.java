package app.event;

/**
 * A match was picked in a match chooser. ballType is "1" for football, "2" for basketball. The
 * getters under other names return the same values: matchId is the play id, matchCode the event
 * id, host/home and guest/away the two teams.
 */
public class MatchSelectEvent {
    private final String playId;
    private final String homeTeamName;
    private final String awayTeamName;
    private final String homeTeamLogo;
    private final String awayTeamLogo;
    private final String startTime;
    private final String eventId;
    private final String ballType;

    public MatchSelectEvent(String playId, String homeTeamName, String awayTeamName, String homeTeamLogo,
                            String awayTeamLogo, String startTime, String eventId, String ballType) {
        this.playId = playId;
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
        this.homeTeamLogo = homeTeamLogo;
        this.awayTeamLogo = awayTeamLogo;
        this.startTime = startTime;
        this.eventId = eventId;
        this.ballType = ballType;
    }

    public String getPlayId() {
        return playId;
    }

    public String getMatchId() {
        return playId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getHomeTeam() {
        return homeTeamName;
    }

    public String getHostName() {
        return homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getAwayTeam() {
        return awayTeamName;
    }

    public String getGuestName() {
        return awayTeamName;
    }

    public String getHomeTeamLogo() {
        return homeTeamLogo;
    }

    public String getAwayTeamLogo() {
        return awayTeamLogo;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEventId() {
        return eventId;
    }

    public String getMatchCode() {
        return eventId;
    }

    public String getBallType() {
        return ballType;
    }
}
