package event;

/**
 * The user's login state or info changed; type says how (the login type or request code that
 * caused it). getCode and getRequestCode return the same value.
 */
public class UserInfoEvent {
    private final int type;

    public UserInfoEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return type;
    }

    public int getRequestCode() {
        return type;
    }
}
