package event;

/**
 * Asks the list screens to reload; refresh true also scrolls back to the top.
 */
public class ListCallback {
    private final boolean refresh;

    public ListCallback() {
        this(false);
    }

    public ListCallback(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
