package vip;


public class RenewCancelEvent {
    private int value;

    private int type;

    private int action;

    public RenewCancelEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getType() {
        return type;
    }

    public int getAction() {
        return action;
    }
}
