/*
 * Holds a single erAgintOrderId string, exposed through a getter.
 */
package com.sylevo.cp365.caibodata;

public class GetOrderIdByPlayIdBean {
    private String erAgintOrderId;

    public String getErAgintOrderId() {
        return erAgintOrderId;
    }
}
