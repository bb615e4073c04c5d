/*
 * Holds display values for a payment result: title, subtitle, money text, an int type, and
 * optional order ids, hint and plan type. Both constructors set the first four and one overload
 * also sets comOrderId; orderId, moneyHint and planType are filled only through setters and stay
 * null otherwise.
 */
package com.sylevo.cp365.caibodata;

public class PayOkData {
    private String title;
    private String subTitle;
    private String money;
    /**
     * type and comOrderId have no setters, so they keep the constructor's values for the life of
     * the object.
     */
    private int type;
    private String moneyHint;
    private String planType;
    private String comOrderId;
    private String orderId;

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getMoneyHint() {
        return moneyHint;
    }

    public void setMoneyHint(String moneyHint) {
        this.moneyHint = moneyHint;
    }

    public int getType() {
        return type;
    }

    /**
     * Leaves comOrderId null; there is no no-argument constructor, so every instance starts with
     * these four values.
     */
    public PayOkData(String title, String subTitle, String money, int type) {
        super();
        this.title = title;
        this.subTitle = subTitle;
        this.money = money;
        this.type = type;
    }
    
    public PayOkData(String title, String subTitle, String money, int type,String comOrderId) {
        super();
        this.title = title;
        this.subTitle = subTitle;
        this.money = money;
        this.type = type;
        this.comOrderId = comOrderId;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getComOrderId() {
        return comOrderId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
