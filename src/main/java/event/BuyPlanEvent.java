package event;

/**
 * A plan was bought. type 1 asks the screens showing that expert (nickName) to reopen the purchase
 * result, 0 only refreshes; the one-argument form (a plan order id) is a type 0 purchase.
 */
public class BuyPlanEvent {
    private final int type;

    private final String nickName;

    private final String orderId;

    public BuyPlanEvent(int type, String nickName) {
        this.type = type;
        this.nickName = nickName;
        this.orderId = null;
    }

    public BuyPlanEvent(int type) {
        this(type, null);
    }

    public BuyPlanEvent(String orderId) {
        this.type = 0;
        this.nickName = null;
        this.orderId = orderId;
    }

    public int getType() {
        return type;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrderId() {
        return orderId;
    }
}
