/*
 * Wraps a code, a message and a nested DataBean that holds payUrl and orderId strings, each with a
 * plain getter and setter.
 */
package com.sylevo.cp365.caibodata;

/**
 * Reply of /api/pay/openPay: where the user completes the payment (a cashier page address).
 */
public class PaySuccessBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null until data is set, so callers check it before reading payUrl or orderId.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Keeps payUrl and orderId together in one object; either may be null if the reply leaves it
     * out.
     */
    public static class DataBean {
        private String payUrl;
        private String orderId;

        public String getPayUrl() {
            return payUrl;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
