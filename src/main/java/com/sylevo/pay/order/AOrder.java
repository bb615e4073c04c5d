package com.sylevo.pay.order;

import com.sylevo.protocol.base.RequestBean;

import java.io.DataInputStream;

/**
 * An order of the A-pay channel: the pay info the pay SDK opens, its type and extra data.
 */
public class AOrder {
    public String payInfo;
    public String type;
    public String extra;

    /**
     * Reads the answer of the recharge request: the description string, then the fields in
     * order. Null for no answer or one that does not read.
     */
    public static AOrder parse(DataInputStream stream, short code) {
        if (stream == null) {
            return null;
        }
        try {
            return RequestBean.read(stream, AOrder.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
