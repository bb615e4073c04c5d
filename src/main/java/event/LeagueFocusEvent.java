package event;


public class LeagueFocusEvent {
    private String matchType;

    private int type;

    public LeagueFocusEvent(String arg0, boolean arg1, int type, String matchType) {
        this.matchType = matchType;
        this.type = type;
    }

    public String getMatchType() {
        return matchType;
    }

    public int getType() {
        return type;
    }
}
