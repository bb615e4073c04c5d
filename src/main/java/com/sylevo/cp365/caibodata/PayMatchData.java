/*
 * Carries a showPay int, an amount in payMoeny and a message; with no setters, all three are fixed
 * at construction.
 */
package com.sylevo.cp365.caibodata;

/**
 * 是否显示支付方式弹框
 */
public class PayMatchData {
    /**
     * The two-argument constructor leaves payMsg at this initializer, so it is null only when null
     * is passed explicitly.
     */
    private String payMsg="";
    private int showPay;
    private String payMoeny;

    public PayMatchData(int showPay, String payMoeny) {
        super();
        this.showPay = showPay;
        this.payMoeny = payMoeny;
    }
    
    public PayMatchData(int showPay, String payMoeny,String payMsg) {
        super();
        this.showPay = showPay;
        this.payMoeny = payMoeny;
        this.payMsg = payMsg;
    }
    

    public String getPayMoeny() {
        return payMoeny;
    }

    public String getPayMsg() {
        return payMsg;
    }

    public int getShowPay() {
        return showPay;
    }

}
