package uievent;

/**
 * Shows (1) or hides (0) the cover over the match tab bar.
 */
public class TabCoverEvent {
    private final int state;

    public TabCoverEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
