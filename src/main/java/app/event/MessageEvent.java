package app.event;


public class MessageEvent {
    private String message;

    public String getMessage() {
        return message;
    }
}
