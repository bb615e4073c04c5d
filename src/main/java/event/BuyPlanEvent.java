package event;


public class BuyPlanEvent {
    private int type;

    private String nickName;

    public BuyPlanEvent(int type, String nickName) {
        this.type = type;
        this.nickName = nickName;
    }

    public BuyPlanEvent(Object arg0) {
    }

    public int getType() {
        return type;
    }

    public String getNickName() {
        return nickName;
    }
}
