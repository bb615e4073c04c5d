package app.event;


public class H5CommandEvent {
    private String command;

    private String url;

    private String action;

    public String getCommand() {
        return command;
    }

    public String getUrl() {
        return url;
    }

    public String getAction() {
        return action;
    }
}
