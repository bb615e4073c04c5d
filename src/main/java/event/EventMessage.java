package event;


public class EventMessage {
    private String matchId;

    public EventMessage(int arg0) {
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }
}
