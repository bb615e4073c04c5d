package app.event;

/**
 * A fundamentals section was opened: its index, the match and the section name.
 */
public class SectionEvent {
    private final int index;
    private final String matchId;
    private final String name;

    public SectionEvent(int index, String matchId, String name) {
        this.index = index;
        this.matchId = matchId == null ? "" : matchId;
        this.name = name == null ? "" : name;
    }

    public int getIndex() {
        return index;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getName() {
        return name;
    }
}
