package app.event;


public class CouponExchangeEvent {
    private String couponId;

    private String minusMoney;

    public CouponExchangeEvent(String couponId, Object arg1, String minusMoney, String arg3) {
        this.couponId = couponId;
        this.minusMoney = minusMoney;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getMinusMoney() {
        return minusMoney;
    }
}
