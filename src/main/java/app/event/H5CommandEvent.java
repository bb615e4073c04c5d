package app.event;

/**
 * Tells the web page that started a purchase what to do once it is paid: command (the "next
 * step") "0" reloads the page, "1" loads url, "2" closes the page.
 */
public class H5CommandEvent {
    private final String command;

    private final String url;

    public H5CommandEvent(String command, String url) {
        this.command = command;
        this.url = url;
    }

    public String getCommand() {
        return command;
    }

    public String getUrl() {
        return url;
    }

    /** Same as getCommand. */
    public String getAction() {
        return command;
    }
}
