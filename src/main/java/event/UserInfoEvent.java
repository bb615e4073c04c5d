package event;


public class UserInfoEvent {
    private int type;

    private int code;

    private Object info;

    private int requestCode;

    public UserInfoEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public Object getInfo() {
        return info;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
