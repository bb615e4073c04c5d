package message;

/**
 * Shows (0) or hides (1) the cover over the home tab bar.
 */
public class TabBarCoverEvent {
    private final int state;

    public TabBarCoverEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
