package app.event;

/**
 * A coupon was picked (or cleared, with empty values) in the red-packet popup: its id, sub type,
 * amount off and the order amount it needs.
 */
public class CouponExchangeEvent {
    private final String couponId;
    private final String subType;
    private final String minusMoney;
    private final String limitMoney;

    public CouponExchangeEvent(String couponId, String subType, String minusMoney, String limitMoney) {
        this.couponId = couponId;
        this.subType = subType;
        this.minusMoney = minusMoney;
        this.limitMoney = limitMoney;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getSubType() {
        return subType;
    }

    public String getMinusMoney() {
        return minusMoney;
    }

    public String getLimitMoney() {
        return limitMoney;
    }
}
