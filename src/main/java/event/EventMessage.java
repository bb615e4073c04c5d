package event;

/**
 * A message of the match screens: its type (2 the match's data changed) and the match it is about.
 */
public class EventMessage {
    private final int type;
    private String matchId;

    public EventMessage(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }
}
