package app.event;

/**
 * A message to show to the user (the home screen shows it in a dialog).
 */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
