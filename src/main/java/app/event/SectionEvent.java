package app.event;


public class SectionEvent {
    private String matchId;

    private int index;

    public SectionEvent(int index, String matchId, String arg2) {
        this.matchId = matchId;
        this.index = index;
    }

    public String getMatchId() {
        return matchId;
    }

    public int getIndex() {
        return index;
    }
}
