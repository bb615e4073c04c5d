package app.event;

/**
 * A match was followed or unfollowed somewhere: status is the new focus flag ("1" followed, "0"
 * not), matchId the match's play id, and source the tag of the screen that posted it (screens skip
 * their own events). The getters under other names return the same three values.
 */
public class FocusUpdateEvent {
    private final String status;
    private final String matchId;
    private final String source;

    public FocusUpdateEvent(String status, String matchId, String source) {
        this.status = status;
        this.matchId = matchId;
        this.source = source;
    }

    public String getStatus() {
        return status;
    }

    public String getIsFocus() {
        return status;
    }

    public String getFocus() {
        return status;
    }

    public String getFocusState() {
        return status;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getPlayId() {
        return matchId;
    }

    public String getSource() {
        return source;
    }

    public String getSourceTag() {
        return source;
    }
}
