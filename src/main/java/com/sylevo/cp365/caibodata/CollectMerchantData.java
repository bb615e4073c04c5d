/*
 * Carries a status and a message string, with no data payload.
 */
package com.sylevo.cp365.caibodata;

public class CollectMerchantData {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
