/*
 * Holds four values fixed at construction: an int action plus the subType, money and limitMoney
 * strings.
 */
package event;


public class CouponPickEvent {
    private int action;

    private String subType;

    private String money;

    private String limitMoney;

    public CouponPickEvent(int action, String subType, String money, String limitMoney) {
        this.action = action;
        this.subType = subType;
        this.money = money;
        this.limitMoney = limitMoney;
    }

    public int getAction() {
        return action;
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
     * Another name for getSubType; both read the same field.
     */
    public String getCouponType() {
        return subType;
    }

    /**
     * Another name for getMoney.
     */
    public String getMinusMoney() {
        return money;
    }
}
