package vip;

/**
 * The automatic renewal of a membership was changed; value says which (1 from the renewal
 * screen). The VIP pages reload on the values they care about. getType and getAction return the
 * same value.
 */
public class RenewCancelEvent {
    private final int value;

    public RenewCancelEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getType() {
        return value;
    }

    public int getAction() {
        return value;
    }
}
