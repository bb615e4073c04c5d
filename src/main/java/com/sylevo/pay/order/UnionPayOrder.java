package com.sylevo.pay.order;

import com.sylevo.protocol.base.RequestBean;

import java.io.DataInputStream;

/**
 * A UnionPay order: the result code and message, the merchant and account fields, and the pay info the UnionPay SDK opens.
 */
public class UnionPayOrder {
    public int code;
    public String message;
    public String mchntId;
    public String acctType;
    public String head;
    public String acctName;
    public String acctId;
    public String payInfo;
    public String type;
    public String extra;

    /**
     * Reads the answer of the recharge request: the description string, then the fields in
     * order. Null for no answer or one that does not read.
     */
    public static UnionPayOrder parse(DataInputStream stream, short code) {
        if (stream == null) {
            return null;
        }
        try {
            return RequestBean.read(stream, UnionPayOrder.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
