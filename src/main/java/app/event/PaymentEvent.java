package app.event;

/**
 * A purchase started from a web page was paid: the order id (its result for the page), and the coupon used.
 */
public class PaymentEvent {
    private final String result;
    private final String couponId;
    private final String couponType;

    public PaymentEvent(String result, String couponId, String couponType) {
        this.result = result == null ? "" : result;
        this.couponId = couponId == null ? "" : couponId;
        this.couponType = couponType == null ? "" : couponType;
    }

    public String getResult() {
        return result;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponType() {
        return couponType;
    }
}
