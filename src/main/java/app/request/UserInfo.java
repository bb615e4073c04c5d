package app.request;


public class UserInfo {
    private int type;

    public int getType() {
        return type;
    }
}
