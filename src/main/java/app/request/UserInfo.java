package app.request;
//SKEL


public class UserInfo {
    private int type;

    public int getType() {
        return type;
    }
}
