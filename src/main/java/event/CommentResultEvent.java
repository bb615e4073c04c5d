package event;

/**
 * A comment was accepted and earned a reward: the reward's type text, its title and its time
 * text, as the reward dialog shows them. getRedPackageId, getAmount and getContent return the same
 * three values in that order.
 */
public class CommentResultEvent {
    private final String text;
    private final String title;
    private final String time;

    public CommentResultEvent(String text, String title, String time) {
        this.text = text;
        this.title = title;
        this.time = time;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getRedPackageId() {
        return text;
    }

    public String getAmount() {
        return title;
    }

    public String getContent() {
        return time;
    }
}
