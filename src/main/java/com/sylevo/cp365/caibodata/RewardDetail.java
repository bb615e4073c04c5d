/*
 * Holds seven strings fixed at construction and read through getters, with no way to change them
 * afterwards.
 */
package com.sylevo.cp365.caibodata;

/**
 * One account-flow record as the reward detail screen binds it.
 */
public class RewardDetail {
    private String title;
    private String status;
    private String orderId;
    private String amount;
    private String createTime;
    private String typeInfo;
    private String remark;

    /**
     * Arguments go in the order title, status, orderId, amount, createTime, typeInfo, remark. All
     * are strings, so swapping two of them still compiles but mislabels the record.
     */
    public RewardDetail(String title, String status, String orderId, String amount, String createTime, String typeInfo, String remark) {
        this.title = title;
        this.status = status;
        this.orderId = orderId;
        this.amount = amount;
        this.createTime = createTime;
        this.typeInfo = typeInfo;
        this.remark = remark;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Returned exactly as stored, so formatting or parsing is up to the caller.
     */
    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTypeInfo() {
        return typeInfo;
    }

    public String getRemark() {
        return remark;
    }
}
