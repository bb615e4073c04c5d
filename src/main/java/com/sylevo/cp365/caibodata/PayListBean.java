/*
 * Carries a code, a message and the payment-way rows as RechargeControl.RechargeWayEntity objects,
 * with setters as well as getters so a reply can be built or altered in code.
 */
package com.sylevo.cp365.caibodata;

import com.sylevo.cp365.caipiaodata.RechargeControl;

import java.util.List;

/**
 * Reply of /api/pay/list: the payment ways offered for a client type, as RechargeWayEntity rows.
 */
public class PayListBean {
    private String code;
    private String msg;
    private List<RechargeControl.RechargeWayEntity> data;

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
     * Returns the stored list itself, not a copy, so edits by the caller change this bean; it is
     * null until set.
     */
    public List<RechargeControl.RechargeWayEntity> getData() {
        return data;
    }

    public void setData(List<RechargeControl.RechargeWayEntity> data) {
        this.data = data;
    }
}
