package sc;


public class FollowEvent {
    private String userName;

    private int status;

    public String getUserName() {
        return userName;
    }

    public int getStatus() {
        return status;
    }
}
