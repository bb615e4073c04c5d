package event;

/**
 * Shows or hides the home header, with or without animation.
 */
public class ToggleHeaderEvent {
    private final boolean show;
    private final boolean animate;

    public ToggleHeaderEvent(boolean show, boolean animate) {
        this.show = show;
        this.animate = animate;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isAnimate() {
        return animate;
    }
}
