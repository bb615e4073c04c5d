package com.sylevo.pay.order;

import com.sylevo.protocol.base.RequestBean;

import java.io.DataInputStream;

/**
 * A Tonglian (card) order: the result code and message, the merchant, price and order ids, and the account fields of the pay page.
 */
public class TonglianOrder {
    public int code;
    public String message;
    public String merchantNo;
    public int price;
    public String orderId;
    public String userName;
    public String tradeOrderId;
    public String mchntId;
    public int acctType;
    public String head;
    public String acctName;
    public String acctId;

    /**
     * Reads the answer of the recharge request: the description string, then the fields in
     * order. Null for no answer or one that does not read.
     */
    public static TonglianOrder parse(DataInputStream stream, short code) {
        if (stream == null) {
            return null;
        }
        try {
            return RequestBean.read(stream, TonglianOrder.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
