/*
 * Wraps a code, a message and a nested DataBean that holds one orderId string, each with a plain
 * getter and setter.
 */
package com.sylevo.cp365.caibodata;

/**
 * Reply of /api/order/getOrderId: the id of the payment order created for a recharge.
 */
public class PayOrderIdBean {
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
     * Returns null when no data was set, so getData().getOrderId() needs a null check first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
