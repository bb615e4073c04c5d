package app.event;
//SKEL


public class MessageEvent {
    private String message;

    public String getMessage() {
        return message;
    }
}
