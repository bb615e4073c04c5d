package sc;

/**
 * The user followed (status 1) or unfollowed (status 0) userName.
 */
public class FollowEvent {
    private final String userName;
    private final int status;

    public FollowEvent(String userName, int status) {
        this.userName = userName;
        this.status = status;
    }

    public String getUserName() {
        return userName;
    }

    public int getStatus() {
        return status;
    }
}
