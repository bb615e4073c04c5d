package app.message;

/**
 * A Flutter page closed; type says which.
 */
public class FlutterCloseEvent {
    private final int type;

    public FlutterCloseEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
