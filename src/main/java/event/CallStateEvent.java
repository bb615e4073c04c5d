package event;

/**
 * The state message of a video call (cancelled, refused...): the call mode, the text shown, the
 * room, the session tag and the call time text.
 */
public class CallStateEvent {
    private final int callMode;
    private final String message;
    private final String roomId;
    private final String sessionTag;
    private final String time;

    public CallStateEvent(int callMode, String message, String roomId, String sessionTag, String time) {
        this.callMode = callMode;
        this.message = message;
        this.roomId = roomId;
        this.sessionTag = sessionTag;
        this.time = time;
    }

    public int getCallMode() {
        return callMode;
    }

    public String getMessage() {
        return message;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSessionTag() {
        return sessionTag;
    }

    public String getTime() {
        return time;
    }
}
