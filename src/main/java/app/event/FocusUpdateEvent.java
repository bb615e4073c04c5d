package app.event;


public class FocusUpdateEvent {
    private String status;

    private String source;

    private String playId;

    private Object focus;

    private String sourceTag;

    private Object focusState;

    private String matchId;

    private Object isFocus;

    public FocusUpdateEvent(String status, String matchId, String source) {
        this.matchId = matchId;
        this.status = status;
        this.source = source;
    }

    public String getStatus() {
        return status;
    }

    public String getSource() {
        return source;
    }

    public String getPlayId() {
        return playId;
    }

    public Object getFocus() {
        return focus;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public Object getFocusState() {
        return focusState;
    }

    public String getMatchId() {
        return matchId;
    }

    public Object getIsFocus() {
        return isFocus;
    }
}
