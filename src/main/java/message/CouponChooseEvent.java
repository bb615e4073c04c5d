/*
 * Holds four coupon strings, each set only in the constructor and never changed, since there are
 * no setters. Two extra getters return the same fields under other names.
 */
package message;


public class CouponChooseEvent {
    private String couponId;

    private String subType;

    private String money;

    private String limitMoney;

    public CouponChooseEvent(String couponId, String subType, String money, String limitMoney) {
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

    /**
     * Returns subType, the same value as getSubType.
     */
    public String getCouponType() {
        return subType;
    }

    /**
     * Returns money, the same value as getMoney.
     */
    public String getMinusMoney() {
        return money;
    }
}
