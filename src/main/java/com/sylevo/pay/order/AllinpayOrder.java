package com.sylevo.pay.order;

import com.sylevo.protocol.base.RequestBean;

import java.io.DataInputStream;

/**
 * An Allinpay (LianLian) order: the fields the pay SDK order is built from.
 */
public class AllinpayOrder {
    public String busiPartner;
    public String noOrder;
    public String dtOrder;
    public String oidPartner;
    public String infoOrder;
    public String moneyOrder;
    public String nameGoods;
    public String notifyUrl;
    public String signType;
    public String riskItem;
    public String idNo;
    public String acctName;
    public String userId;
    public String sign;

    /**
     * Reads the answer of the recharge request: the description string, then the fields in
     * order. Null for no answer or one that does not read.
     */
    public static AllinpayOrder parse(DataInputStream stream, short code) {
        if (stream == null) {
            return null;
        }
        try {
            return RequestBean.read(stream, AllinpayOrder.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
