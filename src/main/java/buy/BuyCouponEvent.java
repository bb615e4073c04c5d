package buy;

/**
 * A coupon was chosen for a purchase: its id, sub type, amount off and the order amount it needs.
 */
public class BuyCouponEvent {
    private final String couponId;
    private final String subType;
    private final String money;
    private final String limitMoney;

    public BuyCouponEvent(String couponId, String subType, String money, String limitMoney) {
        this.couponId = couponId;
        this.subType = subType;
        this.money = money;
        this.limitMoney = limitMoney;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getSubType() {
        return subType;
    }

    public String getMoney() {
        return money;
    }

    public String getLimitMoney() {
        return limitMoney;
    }
}
