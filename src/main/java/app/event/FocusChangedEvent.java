package app.event;


public class FocusChangedEvent {
    private String source;

    private String status;

    private String matchId;

    private String playId;

    private Object isFocus;

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getPlayId() {
        return playId;
    }

    public Object getIsFocus() {
        return isFocus;
    }
}
