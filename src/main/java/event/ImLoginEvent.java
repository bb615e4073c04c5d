package event;

/**
 * Result of the IM login: status 1 logged in, 0 failed. The no-argument form reports success.
 */
public class ImLoginEvent {
    private final int status;

    public ImLoginEvent() {
        this(1);
    }

    public ImLoginEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
