package buy;


public class BuyCouponEvent {
    private Object limitMoney;

    private Object money;

    private String subType;

    private Object couponId;

    public Object getLimitMoney() {
        return limitMoney;
    }

    public Object getMoney() {
        return money;
    }

    public String getSubType() {
        return subType;
    }

    public Object getCouponId() {
        return couponId;
    }
}
